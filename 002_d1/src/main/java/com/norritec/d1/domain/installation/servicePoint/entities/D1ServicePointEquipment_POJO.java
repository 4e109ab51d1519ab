/*
 * Holds a service point equipment record's id, comments, removal time, equipment count, data area,
 * sequence, active flag and version as plain fields, each with a getter and setter. Setters store
 * values exactly as given, with no length checks and no defaults, so object fields stay null and
 * version stays 0 until set.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public class D1ServicePointEquipment_POJO {

	  public D1ServicePointEquipment_POJO_Id getId() {
	    return this.id;
	  }

	  public void setId(D1ServicePointEquipment_POJO_Id id) {
	    this.id = id;
	  }

	  private D1ServicePointEquipment_POJO_Id id;
	  public java.lang.String getComments() {
	    return this.comments;
	  }

	  /**
	   * Unlike the DTO setter, there is no 254-character length check, so a longer string is kept
	   * whole.
	   */
	  public void setComments(java.lang.String comments) {
	    this.comments = comments;
	  }

	  private java.lang.String comments;
	  public com.norritec.base.api.datatypes.DateTime getRemovalDateTime() {
	    return this.removalDateTime;
	  }

	  public void setRemovalDateTime(com.norritec.base.api.datatypes.DateTime removalDateTime) {
	    this.removalDateTime = removalDateTime;
	  }

	  private com.norritec.base.api.datatypes.DateTime removalDateTime;
	  public com.ibm.icu.math.BigDecimal getEquipmentCount() {
	    return this.equipmentCount;
	  }

	  public void setEquipmentCount(com.ibm.icu.math.BigDecimal equipmentCount) {
	    this.equipmentCount = equipmentCount;
	  }

	  /**
	   * Starts as null, not zero as in the DTO, so callers reading it before a set must allow for
	   * null.
	   */
	  private com.ibm.icu.math.BigDecimal equipmentCount;
	  public java.lang.String getBusinessObjectDataArea() {
	    return this.businessObjectDataArea;
	  }

	  public void setBusinessObjectDataArea(java.lang.String businessObjectDataArea) {
	    this.businessObjectDataArea = businessObjectDataArea;
	  }

	  private java.lang.String businessObjectDataArea;
	  public java.math.BigInteger getSequence() {
	    return this.sequence;
	  }

	  public void setSequence(java.math.BigInteger sequence) {
	    this.sequence = sequence;
	  }

	  private java.math.BigInteger sequence;
	  public java.lang.String getActiveInactive() {
	    return this.activeInactive;
	  }

	  public void setActiveInactive(java.lang.String activeInactive) {
	    this.activeInactive = activeInactive;
	  }

	  private java.lang.String activeInactive;
	  
	  public long version;

	  public long getVersion() {
	    return version;
	  }

	  public void setVersion(long version) {
	    this.version = version;
	  }

	  /**
	   * Returns a String representation of this object.
	   */
	  @Override
	  public String toString() {
	    // Requires id to be set first, because a null id throws NullPointerException here.
	    return "Entity: " + this.id.toString();
	  }

	


}
