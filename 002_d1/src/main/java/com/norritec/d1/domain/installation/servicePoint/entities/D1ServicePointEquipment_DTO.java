package com.norritec.d1.domain.installation.servicePoint.entities;

/**
 * Detached copy of the entity's values. The version is carried along so that a later update can be
 * checked for concurrent change.
 */
public class D1ServicePointEquipment_DTO extends com.norritec.base.support.impl.AbstractDataTransferObject<D1ServicePointEquipment> implements
    com.norritec.base.api.Versioned {

  /**
   * <p>
   *  Version of this persistent entity, as it was when this DTO was populated.  For use with optimistic locking.  
   * </p>
   */
  private long version;

  /**
   * <p>
   * Gets the version of this persistent object, for use with optimistic locking.  
   * </p>
   */
  public long getVersion() {
    return this.version;
  }

  /**
   * <p>
   * Sets the version of this persistent object, for use with optimistic locking.
   * </p>
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
  /**
   * The name of this entity.
   */
  public java.lang.String entityName() {
    // Must match the entity name used by the property holder and the persistent class.
    return "d1ServicePointEquipment";
  }

  /**
   * <p>
   * The ID of this entity.
   * </p>
   * 
   * @return the ID of this entity
   */
  @Override
  public D1ServicePointEquipment_Id getId() {
    // The cast assumes the stored id is a D1ServicePointEquipment_Id; any other type throws
    // ClassCastException.
    return (D1ServicePointEquipment_Id)getAbstractId();
  }

  /**
  * The comments for the D1ServicePointEquipment DTO.
  */
  private java.lang.String comments = "";

  /**
  * Access method for the comments property.
  * 
  * @return The comments property for this DTO.
  */
  public java.lang.String getComments() {
    return this.comments;
  }

  /**
  * Setter method for the comments property.  This method will perform a length check. The maximum length is 254.
  * 
  * @param comments The new value for the comments property.
  */
  public void setComments(final java.lang.String comments) {
    // Only comments is length-checked here, against the column's 254. The other string setters
    // store their values as given.
    this.comments = modifyVarCharString("comments", comments, 254);
  }

  /**
  * The removalDateTime for the D1ServicePointEquipment DTO.
  */
  private com.norritec.base.api.datatypes.DateTime removalDateTime = null;

  /**
  * Access method for the removalDateTime property.
  * 
  * @return The removalDateTime property for this DTO.
  */
  public com.norritec.base.api.datatypes.DateTime getRemovalDateTime() {
    return this.removalDateTime;
  }

  /**
  * Setter method for the removalDateTime property.
  * 
  * @param removalDateTime The new value for the removalDateTime property.
  */
  public void setRemovalDateTime(final com.norritec.base.api.datatypes.DateTime removalDateTime) {
    this.removalDateTime = removalDateTime;
  }

  /**
  * The equipmentCount for the D1ServicePointEquipment DTO.
  */
  private com.ibm.icu.math.BigDecimal equipmentCount = com.ibm.icu.math.BigDecimal.ZERO;

  /**
  * Access method for the equipmentCount property.
  * 
  * @return The equipmentCount property for this DTO.
  */
  public com.ibm.icu.math.BigDecimal getEquipmentCount() {
    return this.equipmentCount;
  }

  /**
  * Setter method for the equipmentCount property.
  * 
  * @param equipmentCount The new value for the equipmentCount property.
  */
  public void setEquipmentCount(final com.ibm.icu.math.BigDecimal equipmentCount) {
    // Passing null replaces the ZERO default with null.
    this.equipmentCount = equipmentCount;
  }

  /**
  * The businessObjectDataArea for the D1ServicePointEquipment DTO.
  */
  private java.lang.String businessObjectDataArea = "";

  /**
  * Access method for the businessObjectDataArea property.
  * 
  * @return The businessObjectDataArea property for this DTO.
  */
  public java.lang.String getBusinessObjectDataArea() {
    return this.businessObjectDataArea;
  }

  /**
  * Setter method for the businessObjectDataArea property.
  * 
  * @param businessObjectDataArea The new value for the businessObjectDataArea property.
  */
  public void setBusinessObjectDataArea(final java.lang.String businessObjectDataArea) {
    this.businessObjectDataArea = businessObjectDataArea;
  }

  /**
  * The sequence for the D1ServicePointEquipment DTO.
  */
  private java.math.BigInteger sequence = java.math.BigInteger.ZERO;

  /**
  * Access method for the sequence property.
  * 
  * @return The sequence property for this DTO.
  */
  public java.math.BigInteger getSequence() {
    return this.sequence;
  }

  /**
  * Setter method for the sequence property.
  * 
  * @param sequence The new value for the sequence property.
  */
  public void setSequence(final java.math.BigInteger sequence) {
    this.sequence = sequence;
  }

  /**
  * The activeInactive for the D1ServicePointEquipment DTO.
  */
  private java.lang.String activeInactive = "";

  /**
  * Access method for the activeInactive property.
  * 
  * @return The activeInactive property for this DTO.
  */
  public java.lang.String getActiveInactive() {
    return this.activeInactive;
  }

  /**
  * Setter method for the activeInactive property.
  * 
  * @param activeInactive The new value for the activeInactive property.
  */
  public void setActiveInactive(final java.lang.String activeInactive) {
    this.activeInactive = activeInactive;
  }

  /**
   * <p>
   * Creates a new object of type D1ServicePointEquipment associated with this DTO.
   * </p>
   * 
   * @return a new D1ServicePointEquipment.
   */
  @Override
  public D1ServicePointEquipment newEntity() {
    return (D1ServicePointEquipment)abstractNewEntity();
  }
}
