/*
 * Plain holder for a language row: its key, description, long description and version, with public
 * fields plus accessors. Setters for the key and texts are protected, while the version setter is
 * public.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

public class ServicePointQuantityTypeIdentifier_Language_POJO
{
  public ServicePointQuantityTypeIdentifier_POJO_LanguageId id;
  public String description;
  public String longDescription;
  public long version;
  
  public ServicePointQuantityTypeIdentifier_POJO_LanguageId getId()
  {
    return this.id;
  }
  
  protected void setId(ServicePointQuantityTypeIdentifier_POJO_LanguageId id) {
    this.id = id;
  }
  
  public String getDescription() {
    return this.description;
  }
  
  protected void setDescription(String description) {
    this.description = description;
  }
  
  public String getLongDescription() {
    return this.longDescription;
  }
  
  protected void setLongDescription(String longDescription) {
    this.longDescription = longDescription;
  }
  
  public long getVersion() {
    return this.version;
  }
  
  public void setVersion(long version) {
    this.version = version;
  }
}
