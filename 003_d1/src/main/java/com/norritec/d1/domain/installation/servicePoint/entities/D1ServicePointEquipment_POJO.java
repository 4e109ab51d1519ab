package com.norritec.d1.domain.installation.servicePoint.entities;

/**
 * This class is used internally by the persistence mechanisms. It is basically the simplest possible POJO.
 *
 */
public class D1ServicePointEquipment_POJO {
  /**
   * Composite id.
   */
  private D1ServicePointEquipment_POJO_Id id;

  /**
   * The single composite id carries all key parts. This object has no separate key fields.
   */
  public D1ServicePointEquipment_POJO_Id getId() {
    return id;
  }

  public void setId(D1ServicePointEquipment_POJO_Id newId) {
    id = newId;
  }

  /** property comments */
  private String comments;

  public String getComments() {
    return comments;
  }

  public void setComments(String value) {
    this.comments = value;
  }

  /** property removalDateTime */
  private com.norritec.base.api.datatypes.DateTime removalDateTime;

  public com.norritec.base.api.datatypes.DateTime getRemovalDateTime() {
    return removalDateTime;
  }

  public void setRemovalDateTime(com.norritec.base.api.datatypes.DateTime value) {
    this.removalDateTime = value;
  }

  /**
   * The version checking property.
   *
   */
  public long version;

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }

  /**
   * Provide a String representation of this entity.
   *
   */
  public String toString() {
    // Throws NullPointerException if no id has been set.
    return "Entity: " + id.toString();
  }
}
