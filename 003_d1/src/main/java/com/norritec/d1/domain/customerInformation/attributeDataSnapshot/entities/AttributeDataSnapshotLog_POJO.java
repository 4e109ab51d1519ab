/*
 * Plain mutable bean holding the stored state of one attribute data snapshot log entry, with one
 * getter and setter per field and no logic between them. Its key is an
 * AttributeDataSnapshotLog_POJO_Id. Message, status reason and characteristic type are kept only
 * as POJO ids, while the user is held as a whole User_POJO and the log entry type as a
 * HibernatePOJOLookup. Field names mirror the accessor names of AttributeDataSnapshotLog_Gen,
 * including the irregular ForeignKey1 and Fk4 spellings.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class AttributeDataSnapshotLog_POJO {

	private AttributeDataSnapshotLog_POJO_Id id;
	private java.lang.String status;
	private java.lang.String longDescription;
	private java.lang.String characteristicValueForeignKey1;
	private java.lang.String characteristicValueFK2;
	private java.lang.String characteristicValueFK5;
	private java.lang.String characteristicValue;
	private java.lang.String adhocCharacteristicValue;
	/**
	 * Stored as the generic HibernatePOJOLookup rather than a typed lookup.
	 */
	private HibernatePOJOLookup logEntryType;
	private java.lang.String characteristicValueFK3;
	private java.lang.String characteristicValueFk4;
	private DateTime logDateTime;
	private User_POJO user;
	
	private Message_POJO_Id messageId;
	private BusinessObjectStatusReason_POJO_Id statusReasonId;
	private CharacteristicType_POJO_Id characteristicTypeId;
	/**
	 * Raw Set that starts empty, so getParameters returns a usable set until setParameters
	 * replaces it. Element types are not checked.
	 */
	private Set parameters = new HashSet();


	/**
	 * Public, yet also reachable through getVersion and setVersion. Like every long field, it
	 * starts at 0.
	 */
	public long version;


	/**
	 * Leaves every field null except parameters, which starts as an empty set, and version, which
	 * starts at 0.
	 */
	public AttributeDataSnapshotLog_POJO() {
	}

	 public AttributeDataSnapshotLog_POJO_Id getId() {
	 return id;
	 }
	
	 public void setId(AttributeDataSnapshotLog_POJO_Id newId) {
	 id = newId;
	 }



	public java.lang.String getStatus() {
		return status;
	}

	public void setStatus(java.lang.String value) {
		this.status = value;
	}
	public java.lang.String getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(java.lang.String value) {
		this.longDescription = value;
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
	public java.lang.String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(java.lang.String value) {
		this.characteristicValueFK5 = value;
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
	public HibernatePOJOLookup getLogEntryType() {
		return logEntryType;
	}

	public void setLogEntryType(HibernatePOJOLookup value) {
		this.logEntryType = value;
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
	public DateTime getLogDateTime() {
		return logDateTime;
	}

	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	}

    /**
     * Returns the whole User_POJO object, not an id as is done for the other linked records.
     */
    public User_POJO getUser() {
		return user;
	}
    
	public void setUser(User_POJO theValue) {
		user = theValue;
	}



	public Message_POJO_Id getMessageId() {
		return messageId;
	}

	public void setMessageId(Message_POJO_Id newId) {
		messageId = newId;
	}


	public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
		return statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
		statusReasonId = newId;
	}


	public CharacteristicType_POJO_Id getCharacteristicTypeId() {
		return characteristicTypeId;
	}

	public void setCharacteristicTypeId(CharacteristicType_POJO_Id newId) {
		characteristicTypeId = newId;
	}

	public Set getParameters() {
		return parameters;
	}

	/**
	 * Stores the given set reference without copying it, so later changes to newSet show through
	 * getParameters. A null argument makes getParameters return null.
	 */
	public void setParameters(Set newSet) {
		parameters = newSet;
	}


	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}


	/**
	 * Requires id to be set, since toString is called on it; with a null id it throws
	 * NullPointerException. For an id whose toString gives K, the result is "Entity: K".
	 */
	@Override
	public String toString() {
		return "" + "Entity: " + this.id.toString();
	}

}
