/*
 * Mutable field holder for one measuring component log record, keyed by a
 * MeasuringComponentLog_POJO_Id. Its fields mirror the getters of MeasuringComponentLog_Gen. Most
 * related records are held by their POJO ids (message, status reason, characteristic type) rather
 * than as objects. The user, however, is held as a User_POJO and the log entry type as a
 * HibernatePOJOLookup. Every accessor reads or writes its field directly, with no checks and no
 * copies, so callers own validation.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class MeasuringComponentLog_POJO {

	private com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog_POJO_Id id;
	private java.lang.String status;
	/**
	 * Lookup value for the entry type, where the Gen entity exposes a LogEntryTypeLookup instead.
	 */
	private HibernatePOJOLookup logEntryType;
	private java.lang.String characteristicValue;
	private java.lang.String adhocCharacteristicValue;
	/**
	 * The five foreign key part fields use the spellings ForeignKey1, FK2, FK3, Fk4 and FK5. Each
	 * getter and setter repeats its field's spelling exactly, so any rename has to change the
	 * field and both of its accessors together.
	 */
	private java.lang.String characteristicValueForeignKey1;
	private java.lang.String characteristicValueFK2;
	private java.lang.String characteristicValueFK3;
	private java.lang.String characteristicValueFk4;
	private java.lang.String characteristicValueFK5;
	private java.lang.String longDescription;
	private com.norritec.base.api.datatypes.DateTime logDateTime;
	/**
	 * Held as the full user record, unlike the other references, which are held as ids.
	 */
	private com.norritec.base.domain.security.user.User_POJO user;
	private com.norritec.base.domain.common.message.Message_POJO_Id messageId;
	private com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id statusReasonId;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id characteristicTypeId;
	/**
	 * Raw Set that starts empty, so getParameters returns a non-null set until setParameters
	 * replaces it.
	 */
	private Set parameters = new HashSet();

	
	 /**
	  * Public, and also exposed through getVersion and setVersion; it starts at 0 for a new
	  * instance.
	  */
	 public long version ;
 
  
	public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog_POJO_Id getId() {
  	  return this.id;
  	}
	/**
	 * The key is stored as given; toString relies on it being set.
	 */
	public void setId(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog_POJO_Id newId) {
  	  this.id = newId;
  	}
	public java.lang.String getStatus() {
  	  return this.status;
  	}
	/**
	 * Status is a free string here, and no value is checked.
	 */
	public void setStatus(java.lang.String value) {
  	  this.status = value;
  	}
	public HibernatePOJOLookup getLogEntryType() {
	  return this.logEntryType;
	}
	public void setLogEntryType(HibernatePOJOLookup value) {
	  this.logEntryType = value;
	}
	public java.lang.String getCharacteristicValue() {
  	  return this.characteristicValue;
  	}
	public void setCharacteristicValue(java.lang.String value) {
  	  this.characteristicValue = value;
  	}
	public java.lang.String getAdhocCharacteristicValue() {
  	  return this.adhocCharacteristicValue;
  	}
	public void setAdhocCharacteristicValue(java.lang.String value) {
  	  this.adhocCharacteristicValue = value;
  	}
	public java.lang.String getCharacteristicValueForeignKey1() {
  	  return this.characteristicValueForeignKey1;
  	}
	public void setCharacteristicValueForeignKey1(java.lang.String value) {
  	  this.characteristicValueForeignKey1 = value;
  	}
	public java.lang.String getCharacteristicValueFK2() {
  	  return this.characteristicValueFK2;
  	}
	public void setCharacteristicValueFK2(java.lang.String value) {
  	  this.characteristicValueFK2 = value;
  	}
	public java.lang.String getCharacteristicValueFK3() {
  	  return this.characteristicValueFK3;
  	}
	public void setCharacteristicValueFK3(java.lang.String value) {
  	  this.characteristicValueFK3 = value;
  	}
	public java.lang.String getCharacteristicValueFk4() {
  	  return this.characteristicValueFk4;
  	}
	public void setCharacteristicValueFk4(java.lang.String value) {
  	  this.characteristicValueFk4 = value;
  	}
	public java.lang.String getCharacteristicValueFK5() {
  	  return this.characteristicValueFK5;
  	}
	public void setCharacteristicValueFK5(java.lang.String value) {
  	  this.characteristicValueFK5 = value;
  	}
	public java.lang.String getLongDescription() {
  	  return this.longDescription;
  	}
	public void setLongDescription(java.lang.String value) {
  	  this.longDescription = value;
  	}
	public com.norritec.base.api.datatypes.DateTime getLogDateTime() {
  	  return this.logDateTime;
  	}
	/**
	 * Stored as the DateTime passed in, with no conversion.
	 */
	public void setLogDateTime(com.norritec.base.api.datatypes.DateTime value) {
  	  this.logDateTime = value;
  	}
	public com.norritec.base.domain.security.user.User_POJO getUser() {
  		return this.user;
  	}
	public void setUser(com.norritec.base.domain.security.user.User_POJO theValue) {
  		this.user = theValue;
  	}
	public com.norritec.base.domain.common.message.Message_POJO_Id getMessageId() {
  	  return this.messageId;
  	}
	public void setMessageId(com.norritec.base.domain.common.message.Message_POJO_Id newId) {
  	  this.messageId = newId;
  	}
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
  	  return this.statusReasonId;
  	}
	public void setStatusReasonId(com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id newId) {
  	  this.statusReasonId = newId;
  	}
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id getCharacteristicTypeId() {
  	  return this.characteristicTypeId;
  	}
	public void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id newId) {
  	  this.characteristicTypeId = newId;
  	}

	public Set getParameters() {
  	  return this.parameters;
  	}

	/**
	 * Replaces the set reference itself; the previous set is not cleared or copied, and null is
	 * accepted.
	 */
	public void setParameters(Set newSet) {
  	  this.parameters = newSet;
  	}

	public long getVersion() {
    return this.version;
  }


  public void setVersion(long newVersion) {
    this.version = newVersion;
  }  
  
  	@Override
  	public java.lang.String toString() {
  		// Built only from the key, as "Entity: " followed by id.toString(), so it depends on id
  		// being set.
  		return "Entity: " +  id.toString();
  	}
  	

}
