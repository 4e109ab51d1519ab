/*
 * Plain holder for one service-type language row, with public fields for the id, the description
 * and the version; the id and description setters are protected.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

public class ServiceTypeD1_Language_POJO
{
  public ServiceTypeD1_POJO_LanguageId id;
  public String description; // Size=100
  public long version;

  public ServiceTypeD1_POJO_LanguageId getId()
  {
    return this.id;
  }

  protected void setId(ServiceTypeD1_POJO_LanguageId newId) {
    this.id = newId;
  }

  public String getDescription() {
    return this.description;
  }

  protected void setDescription(String value) {
    this.description = value;
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
}
