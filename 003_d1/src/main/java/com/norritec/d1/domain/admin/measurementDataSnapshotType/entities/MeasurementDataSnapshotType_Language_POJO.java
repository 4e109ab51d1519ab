/*
 * Plain holder for one language row's id, three texts and version. Its fields are public, and its
 * setters are protected except setVersion.
 */
package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

public class MeasurementDataSnapshotType_Language_POJO {
  public MeasurementDataSnapshotType_POJO_LanguageId id;

  public String description;

  public String longDescription;

  public String descrShort;

  /**
   * Version number carried with the row; this class only stores it.
   */
  public long version;

  public MeasurementDataSnapshotType_POJO_LanguageId getId() {
    return this.id;
  }

  /**
   * Protected setters limit writes through accessors to subclasses and this package. The public
   * fields can still be assigned directly.
   */
  protected void setId(MeasurementDataSnapshotType_POJO_LanguageId newId) {
    this.id = newId;
  }

  public String getDescription() {
    return this.description;
  }

  protected void setDescription(String value) {
    this.description = value;
  }

  public String getLongDescription() {
    return this.longDescription;
  }

  protected void setLongDescription(String value) {
    this.longDescription = value;
  }

  public String getDescrShort() {
    return this.descrShort;
  }

  protected void setDescrShort(String value) {
    this.descrShort = value;
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
}
