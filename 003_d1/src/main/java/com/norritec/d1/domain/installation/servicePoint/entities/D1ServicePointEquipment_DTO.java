package com.norritec.d1.domain.installation.servicePoint.entities;

/**
 * Data-transfer object for d1ServicePointEquipment.
 *
 */
public class D1ServicePointEquipment_DTO extends com.norritec.base.support.impl.AbstractDataTransferObject<D1ServicePointEquipment>
        implements com.norritec.base.api.Versioned {
  /**
   * The version checking property.
   *
   */
  private long version;
  /**
   * Property comments.
   *
   */
  private String comments = "";
  /**
   * Property removalDateTime.
   *
   */
  private com.norritec.base.api.datatypes.DateTime removalDateTime = null;

  public String entityName() {
  return "d1ServicePointEquipment";
  }

  /**
   * @return Return the id
   */
  public D1ServicePointEquipment_Id getId() {
  // The id is held by the base class. The cast assumes only this entity's composite id is ever
  // stored there.
  return (D1ServicePointEquipment_Id) getAbstractId();
  }

  /**
   * The version checking property.
   *
   */
  public long getVersion() {
  return version;
  }

  /**
   * The version checking property.
   *
   */
  public void setVersion(long newVersion) {
  version = newVersion;
  }
  /**
   * Property to return property comments
   * @return Return the property String
   */
  public String getComments() {
  return comments;
  }
  /**
   * Property to set property comments
   */
  public void setComments(String value) {
  // Passes the value through modifyVarCharString with a 254 limit, the same length declared for
  // the comments column in the entity properties.
  comments = modifyVarCharString("comments", value, 254);
  }
  /**
   * Property to return property removalDateTime
   * @return Return the property com.norritec.base.api.datatypes.DateTime
   */
  public com.norritec.base.api.datatypes.DateTime getRemovalDateTime() {
  return removalDateTime;
  }
  /**
   * Property to set property removalDateTime
   */
  public void setRemovalDateTime(com.norritec.base.api.datatypes.DateTime value) {
  // Stored as given. Null is the default and means the period check is skipped.
  removalDateTime = value;
  }

  @Override
  public D1ServicePointEquipment newEntity() {
    return (D1ServicePointEquipment) abstractNewEntity();
  }
}
