/*
 * Plain holder for one localized description row, exposing its composite id, text and version both
 * as public fields and through accessors; the id and description setters are protected.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

public class DynamicOptionType_Language_POJO {

  // Fields
  public DynamicOptionType_POJO_LanguageId id;

  public String description;

  public long version;

  public DynamicOptionType_Language_POJO() {
  }

  public DynamicOptionType_POJO_LanguageId getId() {
    return id;
  }

  protected void setId(DynamicOptionType_POJO_LanguageId newId) {
    this.id = newId;
  }

  public String getDescription() {
    return description;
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
