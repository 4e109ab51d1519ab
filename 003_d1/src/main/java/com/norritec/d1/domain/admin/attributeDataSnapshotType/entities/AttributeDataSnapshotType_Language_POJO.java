/*
 * Holds the stored fields of one attribute data snapshot type language row as public fields: its
 * key, description, long description and version number, each with a plain getter and setter.
 */
package com.norritec.d1.domain.admin.attributeDataSnapshotType.entities;

public class AttributeDataSnapshotType_Language_POJO {
  /**
   * Keyed by AttributeDataSnapshotType_POJO_LanguageId rather than the entity's
   * AttributeDataSnapshotType_LanguageId.
   */
  public AttributeDataSnapshotType_POJO_LanguageId id;
  public java.lang.String description;
  public java.lang.String longDescription;
  /**
   * A primitive long, so a newly constructed instance starts at version 0 rather than null.
   */
  public long version;
  
  public AttributeDataSnapshotType_Language_POJO() {
  }
  
  public com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType_POJO_LanguageId getId() {
      return id;
  }
  /**
   * The id, description and long description setters are protected while setVersion is public;
   * because all four fields are public, they can also be read and written directly.
   */
  protected void setId(com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType_POJO_LanguageId newId) {
      id = newId;
  }
  public java.lang.String getDescription() {
      return description;
  }
  protected void setDescription(java.lang.String value) {
      description = value;
  }
  public java.lang.String getLongDescription() {
      return longDescription;
  }
  protected void setLongDescription(java.lang.String value) {
      longDescription = value;
  }
  public long getVersion() {
      return version;
  }
  public void setVersion(long newVersion) {
      version = newVersion;
  }
}
