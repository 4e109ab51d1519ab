/*
 * Data transfer object carrying an install event log's status, characteristic values, description,
 * log time, entry type and version, plus keys to the user, message, status reason and
 * characteristic type. String fields start empty, the log time starts null and the entry type
 * starts as the lookup instance for an empty code. Several string setters route values through
 * modifyVarCharString with a length. Each key has a fetch method that resolves the referenced
 * entity or returns null, and newEntity builds the log entity from this DTO.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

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

public class InstallEventLog_DTO extends AbstractDataTransferObject<InstallEventLog> implements
		Versioned {

	/**
	 * No initializer, so a new DTO starts at version 0.
	 */
	private long					version;

	private String					status				= "";

	private String					adhocCharacteristicValue						= "";

	private String					characteristicValue						= "";

	private String					characteristicValueForeignKey1						= "";
	
	private String					characteristicValueFK2						= "";

	private String					characteristicValueFK3						= "";
	
	private String					characteristicValueFk4						= "";
	
	private String					characteristicValueFK5						= "";
	
	private String					longDescription						= "";

	private DateTime				logDateTime			= null;

	/**
	 * The default entry type is set from LookupHelper for the empty code instead of being left
	 * null.
	 */
	private LogEntryTypeLookup		logEntryType		= (LogEntryTypeLookup) LookupHelper
																.getLookupInstance(
																	LogEntryTypeLookup.class, "");

	private User_Id					userId;

	private Message_Id				messageId;

	private BusinessObjectStatusReason_Id		statusReasonId;

	private CharacteristicType_Id	characteristicTypeId;

	public String entityName() {
		return "installEventLog";
	}

	public InstallEventLog_Id getId() {
		// Casts the abstract id held by the base class.
		return (InstallEventLog_Id) getAbstractId();
	}
	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String getStatus() {
		return this.status;
	}

	/**
	 * Assigned as given, without the modifyVarCharString length handling that most other string
	 * setters apply.
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// Passes the field name and a length of 254 to modifyVarCharString and stores what it
		// returns.
		this.adhocCharacteristicValue = modifyVarCharString(
			"adhocCharacteristicValue", value, 254);
	}

	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	/**
	 * Assigned directly, like status, with no length passed to modifyVarCharString.
	 */
	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		// Each of the five foreign-key value setters makes the same call with a length of 50.
		this.characteristicValueForeignKey1 = modifyVarCharString(
			"characteristicValueForeignKey1", value, 50);
	}

	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString(
			"characteristicValueFK2", value, 50);
	}

	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString(
			"characteristicValueFK3", value, 50);
	}

	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString(
			"characteristicValueFk4", value, 50);
	}

	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString(
			"characteristicValueFK5", value, 50);
	}

	public String getLongDescription() {
		return this.longDescription;
	}

	public void setLongDescription(String value) {
		// The long description uses a length of 4000, the largest of these fields.
		this.longDescription = modifyVarCharString("longDescription",
			value, 4000);
	}

	public DateTime getLogDateTime() {
		return this.logDateTime;
	}

	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	}

	public LogEntryTypeLookup getLogEntryType() {
		return this.logEntryType;
	}

	public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
		// Takes the base LogEntryTypeLookup and casts it to the d1 subtype. An instance of another
		// subtype throws ClassCastException, while null is stored as null.
		this.logEntryType = (LogEntryTypeLookup) value;
	}

	public User_Id getUserId() {
		return this.userId;
	}

	public void setUserId(User_Id theValue) {
		this.userId = theValue;
	}

	public User fetchUser() {
		User_Id id = getUserId();
		// Returns null for a missing or null key; otherwise the entity is resolved through the
		// key. The message, status reason and characteristic type fetches follow the same pattern.
		if ((id != null) && !id.isNull()) {
			return (User) id.getEntity();
		}
		else {
			return null;
		}
	}

	public Message_Id getMessageId() {
		return this.messageId;
	}

	public void setMessageId(Message_Id theValue) {
		this.messageId = theValue;
	}

	public Message fetchMessage() {
		Message_Id id = getMessageId();
		if ((id != null) && !id.isNull()) {
			return (Message) id.getEntity();
		}
		else {
			return null;
		}
	}

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		return this.statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
		this.statusReasonId = theValue;
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		BusinessObjectStatusReason_Id id = getStatusReasonId();
		if ((id != null) && !id.isNull()) {
			return (BusinessObjectStatusReason) id
					.getEntity();
		}
		else {
			return null;
		}
	}

	public CharacteristicType_Id getCharacteristicTypeId() {
		return this.characteristicTypeId;
	}

	public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
		this.characteristicTypeId = theValue;
	}

	public CharacteristicType fetchCharacteristicType() {
		CharacteristicType_Id id = getCharacteristicTypeId();
		if ((id != null) && !id.isNull()) {
			return (CharacteristicType) id.getEntity();
		}
		else {
			return null;
		}
	}
	
	public InstallEventLog newEntity() {
		// Casts the framework-built entity to InstallEventLog.
		return (InstallEventLog) abstractNewEntity();
	}
}
