/*
 * Data transfer object for an attribute-values log, holding plain fields, a version, and key
 * fields that point to a user, a message, a status reason and a characteristic type. Most text
 * fields start as empty strings, the log entry type starts as the lookup for an empty code, and
 * the log time and the keys start as null. Setters for length-limited text pass the field name and
 * a column length to modifyVarCharString. The fetch methods turn a key into its entity only when
 * the key is present and not null-valued, and newEntity builds the log entity.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

public class AttributeValuesLog_DTO extends AbstractDataTransferObject<AttributeValuesLog> implements Versioned{

	public String entityName() {
		return "attributeValuesLog";
	}
	
	@Override
	public AttributeValuesLog_Id getId() {
			// Casts the stored abstract id to the log's own key type.
			return (AttributeValuesLog_Id) this.getAbstractId();
	}

	//fields begin here
	private long version;
	/**
	 * Text fields default to empty strings, so the getters of a fresh DTO return "" rather than
	 * null.
	 */
	private java.lang.String status = "";
	private java.lang.String longDescription = "";
	private java.lang.String characteristicValueForeignKey1 = "";
	private java.lang.String characteristicValueFK2 = "";
	private java.lang.String characteristicValueFK5 = "";
	private java.lang.String characteristicValue = "";
	private java.lang.String adhocCharacteristicValue = "";
	/**
	 * Lookup instance for the empty code, obtained from LookupHelper when each DTO is constructed.
	 */
	private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");
	private java.lang.String characteristicValueFK3 = "";
	private java.lang.String characteristicValueFk4 = "";
	/**
	 * The only field that is set to null explicitly; the key fields below are null by default.
	 */
	private DateTime logDateTime = null;
	private User_Id userId;
	private Message_Id messageId;
	private BusinessObjectStatusReason_Id statusReasonId;
	private CharacteristicType_Id characteristicTypeId;

	
	//methods begin here
	
	/** get version field */
	public long getVersion() {
		return this.version;
	}
	/** set version field */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}	
	/** get status field */
	public java.lang.String getStatus() {
		return status;
	}

	/** set status field */
	public void setStatus(java.lang.String value) {
		// Stored exactly as given, without the length routing that the limited text fields use.
		this.status = value;
	}

	/** get longDescription field */
	public java.lang.String getLongDescription() {
		return longDescription;
	}

	/** set longDescription field */
	public void setLongDescription(java.lang.String value) {
		// Passes the field name and a limit of 4000 to modifyVarCharString and stores whatever it
		// returns.
		this.longDescription = modifyVarCharString("longDescription", value, 4000);
	}

	/** get characteristicValueForeignKey1 field */
	public java.lang.String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	/** set characteristicValueForeignKey1 field */
	public void setCharacteristicValueForeignKey1(java.lang.String value) {
		// Same routing with a limit of 50; the setters for FK2, FK3, Fk4 and FK5 use the same
		// limit.
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	/** get characteristicValueFK2 field */
	public java.lang.String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	/** set characteristicValueFK2 field */
	public void setCharacteristicValueFK2(java.lang.String value) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	/** get characteristicValueFK5 field */
	public java.lang.String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	/** set characteristicValueFK5 field */
	public void setCharacteristicValueFK5(java.lang.String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	/** get characteristicValue field */
	public java.lang.String getCharacteristicValue() {
		return characteristicValue;
	}

	/** set characteristicValue field */
	public void setCharacteristicValue(java.lang.String value) {
		// Stored unchanged, unlike the foreign-key and ad hoc characteristic fields, which go
		// through modifyVarCharString.
		this.characteristicValue = value;
	}

	/** get adhocCharacteristicValue field */
	public java.lang.String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	/** set adhocCharacteristicValue field */
	public void setAdhocCharacteristicValue(java.lang.String value) {
		// The limit here is 254, larger than the 50 used for the foreign-key parts.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	/** get logEntryType field */
	public LogEntryTypeLookup getLogEntryType() {
		return logEntryType;
	}

	/** set logEntryType field */
	public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
		// The parameter is declared as the base lookup type but is cast to the d1 lookup type; a
		// non-null value of another type throws ClassCastException.
		this.logEntryType = (LogEntryTypeLookup) value;
	}

	/** get characteristicValueFK3 field */
	public java.lang.String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	/** set characteristicValueFK3 field */
	public void setCharacteristicValueFK3(java.lang.String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	/** get characteristicValueFk4 field */
	public java.lang.String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	/** set characteristicValueFk4 field */
	public void setCharacteristicValueFk4(java.lang.String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	/** get logDateTime field */
	public DateTime getLogDateTime() {
		return logDateTime;
	}

	/** set logDateTime field */
	public void setLogDateTime(DateTime value) {
		// Stored as given; null is accepted and is also the default.
		this.logDateTime = value;
	}

	/** get userId field */
	public User_Id getUserId() {
		return userId;
	}

	/** set userId field */
	public void setUserId(User_Id theValue) {
		this.userId = theValue;
	}

	public User fetchUser() {
		User_Id id = this.getUserId();
		// A missing key and a null-valued key both return null, so the entity is loaded only for a
		// real key.
		if (id != null && !id.isNull()) {
			return (User) id.getEntity();
		}

		return null;
	}

	/** get messageId field */
	public Message_Id getMessageId() {
		return messageId;
	}

	/** set messageId field */
	public void setMessageId(Message_Id theValue) {
		this.messageId = theValue;
	}

	public Message fetchMessage() {
		Message_Id id = this.getMessageId();
		// Same null handling as fetchUser, applied to the message key.
		if (id != null && !id.isNull()) {
			return (Message) id.getEntity();
		}

		return null;
	}

	/** get statusReasonId field */
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		return statusReasonId;
	}

	/** set statusReasonId field */
	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
		this.statusReasonId = theValue;
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		BusinessObjectStatusReason_Id id = this.getStatusReasonId();
		// Same null handling, applied to the status reason key.
		if (id != null && !id.isNull()) {
			return (BusinessObjectStatusReason) id.getEntity();
		}

		return null;
	}

	/** get characteristicTypeId field */
	public CharacteristicType_Id getCharacteristicTypeId() {
		return characteristicTypeId;
	}

	/** set characteristicTypeId field */
	public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
		this.characteristicTypeId = theValue;
	}

	public CharacteristicType fetchCharacteristicType() {
		CharacteristicType_Id id = this.getCharacteristicTypeId();
		// Same null handling, applied to the characteristic type key.
		if (id != null && !id.isNull()) {
			return (CharacteristicType) id.getEntity();
		}

		return null;
	}

	public AttributeValuesLog newEntity() {
		// Delegates to abstractNewEntity in the base class and casts the result to the log entity
		// type.
		return (AttributeValuesLog) this.abstractNewEntity();
	}
}
