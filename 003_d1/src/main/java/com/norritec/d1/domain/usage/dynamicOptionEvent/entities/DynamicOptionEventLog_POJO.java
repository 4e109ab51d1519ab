/*
 * Plain holder for the stored state of a dynamic option event log entry, with one private field
 * and a getter and setter pair per property of the entity API. Related records are kept in two
 * forms: the user as a full POJO, while the message and the characteristic type are held only as
 * their POJO keys. The key is a DynamicOptionEventLog_POJO_Id, and a version counter and a raw set
 * of parameters travel with it.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

public class DynamicOptionEventLog_POJO {
	private DynamicOptionEventLog_POJO_Id id;
	/**
	 * Held as the generic HibernatePOJOLookup type, where the entity API returns a
	 * LogEntryTypeLookup.
	 */
	private com.norritec.base.support.api.HibernatePOJOLookup logEntryType;
	private com.norritec.base.api.datatypes.DateTime logDateTime;
	private java.lang.String longDescription;
	private java.lang.String status;
	private java.lang.String characteristicValue;
	private java.lang.String adhocCharacteristicValue;
	private java.lang.String characteristicValueForeignKey1;
	private java.lang.String characteristicValueFK2;
	private java.lang.String characteristicValueFK3;
	private java.lang.String characteristicValueFk4;
	private java.lang.String characteristicValueFK5;
	private java.lang.String statusReason;
	/**
	 * Full referenced object, unlike messageId and characteristicTypeId below, which hold only
	 * keys.
	 */
	private com.norritec.base.domain.security.user.User_POJO user;
	/**
	 * Only the message key is kept here; no message object is stored.
	 */
	private com.norritec.base.domain.common.message.Message_POJO_Id messageId;
	private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id characteristicTypeId;

	
	/**
	 * Raw set that starts empty, so getParameters on a new object returns an empty set rather than
	 * null.
	 */
	private java.util.Set parameters = new java.util.HashSet();

	/**
	 * Public as well as reachable through getVersion and setVersion, so it can be read or written
	 * either way.
	 */
	public long version;

	public DynamicOptionEventLog_POJO_Id getId() {
		return id;
	}

	public void setId(DynamicOptionEventLog_POJO_Id newId) {
		this.id = newId;
	}

	public com.norritec.base.support.api.HibernatePOJOLookup getLogEntryType() {
		return logEntryType;
	}

	public void setLogEntryType(com.norritec.base.support.api.HibernatePOJOLookup value) {
		this.logEntryType = value;
	}

	public com.norritec.base.api.datatypes.DateTime getLogDateTime() {
		return logDateTime;
	}

	public void setLogDateTime(com.norritec.base.api.datatypes.DateTime value) {
		this.logDateTime = value;
	}

	public java.lang.String getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(java.lang.String value) {
		this.longDescription = value;
	}

	public java.lang.String getStatus() {
		return status;
	}

	public void setStatus(java.lang.String value) {
		this.status = value;
	}

	public java.lang.String getCharacteristicValue() {
		return characteristicValue;
	}

	public void setCharacteristicValue(java.lang.String value) {
		this.characteristicValue = value;
	}

	public java.lang.String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(java.lang.String value) {
		this.adhocCharacteristicValue = value;
	}

	public java.lang.String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(java.lang.String value) {
		this.characteristicValueForeignKey1 = value;
	}

	public java.lang.String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(java.lang.String value) {
		this.characteristicValueFK2 = value;
	}

	public java.lang.String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(java.lang.String value) {
		this.characteristicValueFK3 = value;
	}

	public java.lang.String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(java.lang.String value) {
		this.characteristicValueFk4 = value;
	}

	public java.lang.String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(java.lang.String value) {
		this.characteristicValueFK5 = value;
	}

	public java.lang.String getStatusReason() {
		return statusReason;
	}

	public void setStatusReason(java.lang.String value) {
		this.statusReason = value;
	}

	public com.norritec.base.domain.security.user.User_POJO getUser() {
		return user;
	}

	public void setUser(com.norritec.base.domain.security.user.User_POJO theValue) {
		this.user = theValue;
	}

	public com.norritec.base.domain.common.message.Message_POJO_Id getMessageId() {
		return messageId;
	}

	public void setMessageId(com.norritec.base.domain.common.message.Message_POJO_Id newId) {
		this.messageId = newId;
	}

	public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return characteristicTypeId;
	}

	public void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id newId) {
		this.characteristicTypeId = newId;
	}

	public java.util.Set getParameters() {
		return this.parameters;
	}

	/**
	 * Replaces the set reference; the earlier set is no longer held by this object.
	 */
	public void setParameters(java.util.Set newSet) {
		this.parameters = newSet;
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	@Override
	public String toString() {
		// The key must be set before this is called, since id.toString() is called on it directly;
		// the result is the text Entity: followed by the key's own string form.
		return "Entity: " + id.toString();
	}
}
