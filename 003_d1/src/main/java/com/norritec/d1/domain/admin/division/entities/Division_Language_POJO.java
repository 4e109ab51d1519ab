/*
 * Plain persistence holder for one Division language row: a composite id of division and language,
 * the two description texts, and a version number. The fields are public and also have accessors,
 * and only the version setter is public.
 */
package com.norritec.d1.domain.admin.division.entities;

/**
 * Persistent POJO Class: Division_Language_POJO
 */
public class Division_Language_POJO {
  
  public Division_POJO_LanguageId id;
  
  public Division_POJO_LanguageId getId() {
    return id;
  }
  
  protected void setId(Division_POJO_LanguageId newId) {
    id = newId;
  }
  
  public String description;
  
  public String getDescription() {
    return description;
  }
  
  protected void setDescription(String value) {
    description = value;
  }
  
  public String longDescription;
  
  public String getLongDescription() {
    return longDescription;
  }
  
  protected void setLongDescription(String value) {
    longDescription = value;
  }
  
  public long version;
  
  public long getVersion() {
    return version;
  }
  
  public void setVersion(long newVersion) {
    version = newVersion;
  }
}
