/*
 * Plain data holder mirroring the language entity of a settlement unit: its composite id, short
 * and long description, and a version number. The fields are public, while the id and text setters
 * are protected, so only subclasses and same-package code write through those setters.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

public class SettlementUnit_Language_POJO {

  public SettlementUnit_POJO_LanguageId id;

  public SettlementUnit_POJO_LanguageId getId() {
    return id;
  }

  protected void setId(SettlementUnit_POJO_LanguageId newId) {
    this.id = newId;
  }

  public String description;

  public String getDescription() {
    return this.description;
  }

  protected void setDescription(String value) {
    this.description = value;
  }

  public String longDescription;

  public String getLongDescription() {
    return this.longDescription;
  }

  protected void setLongDescription(String value) {
    this.longDescription = value;
  }

  public long version;

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

}
