/*
 * Data transfer object for a registration point log entry. It carries text and characteristic
 * fields, a log entry type, a timestamp, and keys to a message, user, status reason and
 * characteristic type. Most string setters pass their value through modifyVarCharString with a
 * column length limit. The fetch methods turn each key into its entity, and newEntity builds a log
 * entity from this DTO.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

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

public class D1RegistrationPointLog_DTO extends AbstractDataTransferObject<D1RegistrationPointLog> implements Versioned {

	/**
	 * Version number carried between the entity and this DTO, exposed through the Versioned
	 * interface.
	 */
	private long version;
	
	/**
	 * String fields start as empty strings rather than null.
	 */
	private String status = "";

	private String longDescription = "";

	private String characteristicValueForeignKey1 = "";

	private String characteristicValueFK2 = "";

	private String characteristicValueFK5 = "";

	private String characteristicValue = "";

	private String adhocCharacteristicValue = "";

	/**
	 * Starts as the lookup instance for the empty value, not as null.
	 */
	private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");

	private String characteristicValueFK3 = "";

	private String characteristicValueFk4 = "";

	/**
	 * No timestamp until one is set.
	 */
	private DateTime logDateTime = null;
	private Message_Id messageId;

	private User_Id userId;

	private BusinessObjectStatusReason_Id statusReasonId;

	private CharacteristicType_Id characteristicTypeId;

	public String entityName() {
		return "d1RegistrationPointLog";
	}

	/**
	 * The key is held by the base class and only cast here.
	 */
	public D1RegistrationPointLog_Id getId() {
		return (D1RegistrationPointLog_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

    public void setVersion(long newVersion) {
        version = newVersion;
    }
	
	public String getStatus() {
		return this.status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public String getLongDescription() {
		return this.longDescription;
	}

	public void setLongDescription(String value) {
		// Limited to 4000 by modifyVarCharString, which is also given the property name.
		this.longDescription = modifyVarCharString("longDescription", value, 4000);
	}

	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		// The foreign-key characteristic fields share a 50-character limit.
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		// Stored as given, with no length check, like status.
		this.characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// Limited to 254.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	public LogEntryTypeLookup getLogEntryType() {
		return this.logEntryType;
	}

	/**
	 * Takes the base lookup type and casts it to the d1 subtype, so any other lookup instance
	 * fails the cast.
	 */
	public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
		this.logEntryType = (LogEntryTypeLookup) value;
	}

	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	public DateTime getLogDateTime() {
		return this.logDateTime;
	}

	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	}

	public Message_Id getMessageId() {
		return this.messageId;
	}

	public void setMessageId(Message_Id theValue) {
		this.messageId = theValue;
	}

	/**
	 * Returns null when the key is missing or null-valued; otherwise the entity is loaded through
	 * the key.
	 */
	public Message fetchMessage() {
		Message_Id id = getMessageId();
		if (id != null && !id.isNull()) {
			return (Message) id.getEntity();
		}
		return null;
	}

	public User_Id getUserId() {
		return this.userId;
	}

	public void setUserId(User_Id theValue) {
		this.userId = theValue;
	}

	/**
	 * Same null handling as fetchMessage, applied to the user key.
	 */
	public User fetchUser() {
		User_Id id = getUserId();
		if (id != null && !id.isNull()) {
			return (User) id.getEntity();
		}
		return null;
	}

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		return this.statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
		this.statusReasonId = theValue;
	}

	/**
	 * Same pattern for the status reason key.
	 */
	public BusinessObjectStatusReason fetchStatusReason() {
		BusinessObjectStatusReason_Id id = getStatusReasonId();
		if (id != null && !id.isNull()) {
			return (BusinessObjectStatusReason) id.getEntity();
		}
		return null;
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return this.characteristicTypeId;
	}

	public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
		this.characteristicTypeId = theValue;
	}

	/**
	 * Same pattern for the characteristic type key.
	 */
	public CharacteristicType fetchCharacteristicType() {
		CharacteristicType_Id id = getCharacteristicTypeId();
		if (id != null && !id.isNull()) {
			return (CharacteristicType) id.getEntity();
		}
		return null;
	}

	/**
	 * The base class builds the entity, which is cast to the log type.
	 */
	public D1RegistrationPointLog newEntity() {
		return (D1RegistrationPointLog) abstractNewEntity();
	}
}
