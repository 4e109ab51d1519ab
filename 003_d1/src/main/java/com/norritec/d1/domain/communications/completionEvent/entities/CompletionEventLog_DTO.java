/*
 * Carries the editable values of one completion event log row between callers and the entity. Text
 * fields start as empty strings and the entry type starts as the lookup for an empty value, so
 * unset values read as empty rather than null. Most text setters pass input through
 * modifyVarCharString with a per-column limit. Related records are held only as ids, and each
 * fetch method turns an id into its entity on demand, returning null for a missing or null id.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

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

public class CompletionEventLog_DTO extends  AbstractDataTransferObject<CompletionEventLog> implements
		Versioned {
		
	/**
	 * Version number required by Versioned, read and written here only through getVersion and
	 * setVersion.
	 */
	private long version;
	private String status = "";
	/**
	 * Starts as the lookup instance for an empty code rather than null, so getLogEntryType returns
	 * a lookup even before a type is set.
	 */
	private LogEntryTypeLookup logEntryType =
		(LogEntryTypeLookup) LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");
	private String characteristicValue = "";
	private String adhocCharacteristicValue = "";
	private String characteristicValueForeignKey1 = "";
	private String characteristicValueFK2 = "";
	private String characteristicValueFK3 = "";
	private String characteristicValueFk4 = "";
	private String characteristicValueFK5 = "";
	private String longDescription = "";
	private DateTime logDateTime = null;
	private User_Id userId;
	private Message_Id messageId;
	private BusinessObjectStatusReason_Id statusReasonId;
	private CharacteristicType_Id characteristicTypeId;
	
	public String entityName() {
		// Returns completionEventLog, the same entity name that CompletionEventLog_Id and its POJO
		// id report.
		return "completionEventLog";
	}

	public CompletionEventLog_Id getId() {
		// Narrows the id held by the base class; if that id is not a CompletionEventLog_Id, the
		// cast fails with ClassCastException.
		return (CompletionEventLog_Id)getAbstractId();
	}

	@Override
	public long getVersion() {
		return this.version;
	}
	
	@Override
	public void setVersion(long newVersion) {
		this.version = newVersion;		
	}

	public String getStatus() {
		return status;
	}

	/**
	 * The value is stored as given: setStatus and setCharacteristicValue are the only text setters
	 * here that skip modifyVarCharString.
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	public LogEntryTypeLookup getLogEntryType() {
		return logEntryType;
	}

	/**
	 * Accepts the base API lookup type and casts it to the d1 LogEntryTypeLookup, so passing any
	 * other implementation fails with ClassCastException.
	 */
	public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
		this.logEntryType = (LogEntryTypeLookup) value;
	}

	public String getCharacteristicValue() {
		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// Passes the field name and a limit of 254 to modifyVarCharString; the foreign key values
		// below use 50 and the long description uses 4000.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	public String getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(String value) {
		this.longDescription = modifyVarCharString("longDescription", value, 4000);
	}

	public DateTime getLogDateTime() {
		return logDateTime;
	}

	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	}

	
	/**
	 * Get the user id
	 */
	public User_Id getUserId() {
		return userId;
	}

	/**
	 * Set the user
	 */
	public void setUserId(User_Id theValue) {
		this.userId = theValue;
	}

	/**
	 * Get the user
	 */
	public User fetchUser() {
		User_Id id = getUserId();
	
		// A null reference and an id whose isNull is true both count as no user and give null;
		// only a real id is resolved through getEntity. The message, status reason and
		// characteristic type fetches follow the same rule.
		if (id == null || id.isNull()) {
			return null;
		} else {
			return id.getEntity();
		}
	}
	
	public Message_Id getMessageId() {
		return messageId;
	}

	/**
	 * Set the message
	 */
	public void setMessageId(Message_Id theValue) {
		this.messageId = theValue;
	}

	/**
	 * Get the message
	 */
	public Message fetchMessage() {
		Message_Id id = getMessageId();
	
		if (id == null || id.isNull()) {
			return null;
		} else {
			return id.getEntity();
		}
	}

	/**
	 * Get the status reason id
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		return statusReasonId;
	}

	/**
	 * Set the status reason
	 */
	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
		this.statusReasonId = theValue;
	}

	/**
	 * Get the status reason
	 */
	public BusinessObjectStatusReason fetchStatusReason() {
		BusinessObjectStatusReason_Id id = getStatusReasonId();
	
		if (id == null || id.isNull()) {
			return null;
		} else {
			return id.getEntity();
		}
	}
	
	public CharacteristicType_Id getCharacteristicTypeId() {
		return characteristicTypeId;
	}

	/**
	 * Set the characteristic type
	 */
	public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
		this.characteristicTypeId = theValue;
	}

	/**
	 * Get the characteristic type
	 */
	public CharacteristicType fetchCharacteristicType() {
		CharacteristicType_Id id = getCharacteristicTypeId();
	
		if (id == null || id.isNull()) {
			return null;
		} else {
			return id.getEntity();
		}
	}
	
	@Override
	public CompletionEventLog newEntity() {

		// Creating the entity is left entirely to the base class's abstractNewEntity.
		return abstractNewEntity();

	}
	

}
