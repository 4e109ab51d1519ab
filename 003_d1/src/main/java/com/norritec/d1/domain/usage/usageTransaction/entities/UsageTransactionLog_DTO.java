package com.norritec.d1.domain.usage.usageTransaction.entities;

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

/**
 * Carries the log's field values. String fields start as empty strings, not null, and the log
 * entry type starts as the lookup instance for the empty value. The date-time and every id start
 * as null.
 */
public class UsageTransactionLog_DTO extends AbstractDataTransferObject<UsageTransactionLog> implements Versioned {

	/**
	 * Held for Versioned and stored as given, with no check here.
	 */
	private long version;

	/**
	 * The current status of the log
	 */
	private String status = "";

	/**
	 * This defines the type of log.
	 */
	private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");

	/**
	 * Identifies actual alphanumeric, numeric, data value.
	 */
	private String characteristicValue = "";

	/**
	 * An ad hoc value that can be assigned to this characteristic to bypass foreign key validation.
	 */
	private String adhocCharacteristicValue = "";

	/**
	 * Identifies the a/n foreign key value corresponding to this characteristic value.
	 */
	private String characteristicValueForeignKey1 = "";

	/**
	 * Identifies the a/n foreign key value corresponding to this characteristic value.
	 */
	private String characteristicValueFK2 = "";

	/**
	 * Identifies the a/n foreign key value corresponding to this characteristic value.
	 */
	private String characteristicValueFK3 = "";

	/**
	 * Identifies the a/n foreign key value corresponding to this characteristic value.
	 */
	private String characteristicValueFk4 = "";

	/**
	 * Identifies the a/n foreign key value corresponding to this characteristic value.
	 */
	private String characteristicValueFK5 = "";

	/**
	 * The message about the activity being logged.
	 */
	private String longDescription = "";

	/**
	 * Date and time activity occurred.
	 */
	private DateTime logDateTime = null;

	/**
	 * The user id of the last user to update this status record.
	 */
	private User_Id userId;

	/**
	 * Message with associated message parameters.
	 */
	private Message_Id messageId;

	/**
	 * The reason
	 */
	private BusinessObjectStatusReason_Id statusReasonId;

	/**
	 * Uniquely identifies current characteristic type.
	 */
	private CharacteristicType_Id characteristicTypeId;

	public String entityName() {
		return "usageTransactionLog";
	}

	public UsageTransactionLog_Id getId() {
		return (UsageTransactionLog_Id) getAbstractId();
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * The current status of the log
	 */
	public String getStatus() {

		return status;
	}

	/**
	 * Stored as given, with no length limit. This differs from the fields routed through
	 * modifyVarCharString.
	 */
	public void setStatus(String value) {

		this.status = value;
	}

	/**
	 * This defines the type of log.
	 */
	public LogEntryTypeLookup getLogEntryType() {

		return logEntryType;
	}

	/**
	 * Takes the base API lookup type but stores the d1 subtype. A value of any other
	 * LogEntryTypeLookup class fails the cast with ClassCastException.
	 */
	public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {

		this.logEntryType = (LogEntryTypeLookup) value;
	}

	/**
	 * Identifies actual alphanumeric, numeric, data value.
	 */
	public String getCharacteristicValue() {

		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {

		this.characteristicValue = value;
	}

	/**
	 * An ad hoc value that can be assigned to this characteristic to bypass foreign key validation.
	 */
	public String getAdhocCharacteristicValue() {

		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {

		// Limited to 254 characters through modifyVarCharString, keyed by the property name.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	/**
	 * Identifies the a/n foreign key value corresponding to this characteristic value.
	 */
	public String getCharacteristicValueForeignKey1() {

		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {

		// Limited to 50 characters. The same limit applies to FK2 through FK5.
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	/**
	 * Identifies the a/n foreign key value corresponding to this characteristic value.
	 */
	public String getCharacteristicValueFK2() {

		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {

		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	/**
	 * Identifies the a/n foreign key value corresponding to this characteristic value.
	 */
	public String getCharacteristicValueFK3() {

		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {

		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	/**
	 * Identifies the a/n foreign key value corresponding to this characteristic value.
	 */
	public String getCharacteristicValueFk4() {

		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {

		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	/**
	 * Identifies the a/n foreign key value corresponding to this characteristic value.
	 */
	public String getCharacteristicValueFK5() {

		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {

		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	/**
	 * The message about the activity being logged.
	 */
	public String getLongDescription() {

		return longDescription;
	}

	public void setLongDescription(String value) {

		// Limited to 4000 characters.
		this.longDescription = modifyVarCharString("longDescription", value, 4000);
	}

	/**
	 * Date and time activity occurred.
	 */
	public DateTime getLogDateTime() {

		return logDateTime;
	}

	public void setLogDateTime(DateTime value) {

		this.logDateTime = value;
	}

	/**
	 * The user id of the last user to update this status record.
	 */
	public User_Id getUserId() {

		return userId;
	}

	public void setUserId(User_Id theValue) {

		this.userId = theValue;
	}

	/**
	 * Returns null when the id is null or reports isNull(), and otherwise resolves the entity from
	 * the id. The other fetch methods follow the same rule.
	 */
	public User fetchUser() {
		User_Id id = getUserId();
		if ((id != null) && !id.isNull()) {
			return (User) id.getEntity();
		}
		return null;
	}

	/**
	 * Message with associated message parameters.
	 */
	public Message_Id getMessageId() {

		return messageId;
	}

	public void setMessageId(Message_Id theValue) {

		this.messageId = theValue;
	}

	public Message fetchMessage() {
		Message_Id id = getMessageId();
		if ((id != null) && !id.isNull()) {
			return (Message) id.getEntity();
		}
		return null;
	}

	/**
	 * The reason
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId() {

		return statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {

		this.statusReasonId = theValue;
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		BusinessObjectStatusReason_Id id = getStatusReasonId();
		if ((id != null) && !id.isNull()) {
			return (BusinessObjectStatusReason) id.getEntity();
		}
		return null;
	}

	/**
	 * Uniquely identifies current characteristic type.
	 */
	public CharacteristicType_Id getCharacteristicTypeId() {

		return characteristicTypeId;
	}

	public void setCharacteristicTypeId(CharacteristicType_Id theValue) {

		this.characteristicTypeId = theValue;
	}

	public CharacteristicType fetchCharacteristicType() {
		CharacteristicType_Id id = getCharacteristicTypeId();
		if ((id != null) && !id.isNull()) {
			return (CharacteristicType) id.getEntity();
		}
		return null;
	}

	/**
	 * Builds the entity from this DTO's current values.
	 */
	public UsageTransactionLog newEntity() {

		return (UsageTransactionLog) abstractNewEntity();
	}

}
