package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.Versioned;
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

public class NetworkLocationLog_DTO
		extends
			AbstractDataTransferObject<NetworkLocationLog>
		implements
			Versioned {

	// Version
	private long version;
	/**
	 * The string fields start as empty strings rather than null. logDateTime and the id references
	 * start as null.
	 */
	private String status = ("");
	private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(
			LogEntryTypeLookup.class, "");
	private java.lang.String adhocCharacteristicValue = ("");
	private java.lang.String characteristicValue = ("");
	private java.lang.String characteristicValueForeignKey1 = ("");
	private java.lang.String characteristicValueFK2 = ("");
	private java.lang.String characteristicValueFK3 = ("");
	private java.lang.String characteristicValueFk4 = ("");
	private java.lang.String characteristicValueFK5 = ("");
	private java.lang.String longDescription = ("");
	private com.norritec.base.api.datatypes.DateTime logDateTime = (null);
	private User_Id userId;
	private Message_Id messageId;
	private BusinessObjectStatusReason_Id statusReasonId;
	private CharacteristicType_Id characteristicTypeId;

	public String entityName() {
		return "networkLocationLog";
	}

	@Override
	public NetworkLocationLog_Id getId() {
		return (NetworkLocationLog_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String value) {
		status = value;
	}

	/**
	 * The type of entry that is being logged about the network location. The
	 * network location information can be entered in a log to keep track of:
	 * changes, comments, test results, etc.
	 */
	public LogEntryTypeLookup getLogEntryType() {
		return logEntryType;
	}

	/**
	 * Accepts the base LogEntryTypeLookup but stores the d1 subtype. Any other subtype makes the
	 * cast throw.
	 */
	public void setLogEntryType(
			com.norritec.base.api.lookup.LogEntryTypeLookup value) {
		logEntryType = (LogEntryTypeLookup) value;
	}

	/**
	 * The value for the characteristic type selected on the log entry (if
	 * applicable).
	 */
	public java.lang.String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(java.lang.String value) {
		// Passed through modifyVarCharString under its property name with a limit of 254.
		adhocCharacteristicValue = modifyVarCharString(
				"adhocCharacteristicValue", value, 254);
	}

	/**
	 * The value(s) associated with the characteristic(s) defined on the current
	 * log entry. The characteristic type determines the type and length of the
	 * characteristic value.
	 */
	public java.lang.String getCharacteristicValue() {
		return characteristicValue;
	}

	public void setCharacteristicValue(java.lang.String value) {
		// Stored as given, with no length limit applied, unlike the other characteristic strings.
		characteristicValue = value;
	}

	/**
	 * A reference to the key value of First foreign key characteristic for the
	 * current log entry. It can be used in conjunction with search key
	 * characteristics to quickly search the database to return the desired
	 * records that contain this characteristic value. Helps in searching a
	 * foreign key value quickly.
	 */
	public java.lang.String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(java.lang.String value) {
		// Each of the five foreign key values goes through modifyVarCharString with a limit of 50.
		characteristicValueForeignKey1 = modifyVarCharString(
				"characteristicValueForeignKey1", value, 50);
	}

	/**
	 * For searching a log characteristic foreign key value quickly.
	 */
	public java.lang.String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(java.lang.String value) {
		characteristicValueFK2 = modifyVarCharString(
				"characteristicValueFK2", value, 50);
	}

	/**
	 * For searching a log characteristic foreign key value quickly.
	 */
	public java.lang.String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(java.lang.String value) {
		characteristicValueFK3 = modifyVarCharString(
				"characteristicValueFK3", value, 50);
	}

	/**
	 * For searching a log characteristic foreign key value quickly.
	 */
	public java.lang.String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(java.lang.String value) {
		characteristicValueFk4 = modifyVarCharString(
				"characteristicValueFk4", value, 50);
	}

	/**
	 * For searching a log characteristic foreign key value quickly.
	 */
	public java.lang.String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(java.lang.String value) {
		characteristicValueFK5 = modifyVarCharString(
				"characteristicValueFK5", value, 50);
	}

	/**
	 * The long description associated with the current network location log
	 * entry.
	 */
	public java.lang.String getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(java.lang.String value) {
		// The largest limit on this DTO is 4000.
		longDescription = modifyVarCharString("longDescription", value, 4000);
	}

	/**
	 * The date and time when the current log entry was made.
	 */
	public com.norritec.base.api.datatypes.DateTime getLogDateTime() {
		return logDateTime;
	}

	public void setLogDateTime(com.norritec.base.api.datatypes.DateTime value) {
		// Stored as given, and null is allowed.
		logDateTime = value;
	}

	/**
	 * A reference to the user ID of the system user on this network location
	 * log entry.
	 */
	public User_Id getUserId() {
		return userId;
	}

	public void setUserId(User_Id theValue) {
		userId = theValue;
	}

	/**
	 * Returns the associated entity class of type User.
	 */
	public User fetchUser() {
		User_Id id = getUserId();
		// Returns null when the id is unset or null-valued. Otherwise the user is loaded from the
		// id. The other fetch methods follow the same rule.
		if ((id != null) && (!id.isNull())) {
			return (User) id.getEntity();
		}
		return null;
	}

	/**
	 * The support message ID associated with the current network location log
	 * entry.
	 */
	public Message_Id getMessageId() {
		return messageId;
	}

	public void setMessageId(Message_Id theValue) {
		messageId = theValue;
	}

	/**
	 * Returns the associated entity class of type Message.
	 */
	public Message fetchMessage() {
		Message_Id id = getMessageId();
		if ((id != null) && (!id.isNull())) {
			return (Message) id.getEntity();
		}
		return null;
	}

	/**
	 * The status reason of the current log entry.
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		return statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
		statusReasonId = theValue;
	}

	/**
	 * Returns the associated entity class of type BusinessObjectStatusReason.
	 */
	public BusinessObjectStatusReason fetchStatusReason() {
		BusinessObjectStatusReason_Id id = getStatusReasonId();
		if ((id != null) && (!id.isNull())) {
			return (BusinessObjectStatusReason) id.getEntity();
		}
		return null;
	}

	/**
	 * The characteristic type of the current network location log entry.
	 */
	public CharacteristicType_Id getCharacteristicTypeId() {
		return characteristicTypeId;
	}

	public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
		characteristicTypeId = theValue;
	}

	/**
	 * Returns the associated entity class of type CharacteristicType.
	 */
	public CharacteristicType fetchCharacteristicType() {
		CharacteristicType_Id id = getCharacteristicTypeId();
		if ((id != null) && (!id.isNull())) {
			return (CharacteristicType) id.getEntity();
		}
		return null;
	}

	/**
	 * Creates a new entity from this DTO.
	 */
	@Override
	public NetworkLocationLog newEntity() {
		// The base class builds the entity from this DTO. Only the cast is done here.
		return (NetworkLocationLog) this.abstractNewEntity();
	}

}
