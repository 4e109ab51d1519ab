package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Mapping-side holder for the same fields as UsageTransactionLog_DTO. Its setters store values
 * without the DTO's length limits. It holds the user as a User_POJO rather than an id, and the log
 * entry type as a HibernatePOJOLookup.
 */
public class UsageTransactionLog_POJO {

	// The complete owning Id for this entity - includes the parent's id
	private UsageTransactionLog_POJO_Id id;

	// The current status of the log
	private String status;

	// This defines the type of log.
	private HibernatePOJOLookup logEntryType;

	// Identifies actual alphanumeric, numeric, data value.
	private String characteristicValue;

	// An ad hoc value that can be assigned to this characteristic to bypass foreign key validation.
	private String adhocCharacteristicValue;

	// Identifies the a/n foreign key value corresponding to this characteristic value.
	private String characteristicValueForeignKey1;

	// Identifies the a/n foreign key value corresponding to this characteristic value.
	private String characteristicValueFK2;

	// Identifies the a/n foreign key value corresponding to this characteristic value.
	private String characteristicValueFK3;

	// Identifies the a/n foreign key value corresponding to this characteristic value.
	private String characteristicValueFk4;

	// Identifies the a/n foreign key value corresponding to this characteristic value.
	private String characteristicValueFK5;

	// The message about the activity being logged.
	private String longDescription;

	// Date and time activity occurred.
	private DateTime logDateTime;

	// The user id of the last user to update this status record.
	private User_POJO user;

	// Message with associated message parameters.
	private Message_POJO_Id messageId;

	// The reason
	private BusinessObjectStatusReason_POJO_Id statusReasonId;

	// Uniquely identifies current characteristic type.
	private CharacteristicType_POJO_Id characteristicTypeId;

	/**
	 * Raw Set whose elements are not type checked. It starts empty, so the getter returns a
	 * non-null set until setUsageTransactionLogParameters replaces it.
	 */
	private java.util.Set usageTransactionLogParameters = new java.util.HashSet();

	public UsageTransactionLog_POJO_Id getId() {
		return id;
	}

	public void setId(UsageTransactionLog_POJO_Id newId) {
		id = newId;
	}

	// The current status of the log
	public String getStatus() {

		return status;
	}

	public void setStatus(String value) {

		this.status = value;
	}

	// This defines the type of log.
	public HibernatePOJOLookup getLogEntryType() {

		return logEntryType;
	}

	public void setLogEntryType(HibernatePOJOLookup value) {

		this.logEntryType = value;
	}

	// Identifies actual alphanumeric, numeric, data value.
	public String getCharacteristicValue() {

		return characteristicValue;
	}

	public void setCharacteristicValue(String value) {

		this.characteristicValue = value;
	}

	// An ad hoc value that can be assigned to this characteristic to bypass foreign key validation.
	public String getAdhocCharacteristicValue() {

		return adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {

		this.adhocCharacteristicValue = value;
	}

	// Identifies the a/n foreign key value corresponding to this characteristic value.
	public String getCharacteristicValueForeignKey1() {

		return characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {

		this.characteristicValueForeignKey1 = value;
	}

	// Identifies the a/n foreign key value corresponding to this characteristic value.
	public String getCharacteristicValueFK2() {

		return characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {

		this.characteristicValueFK2 = value;
	}

	// Identifies the a/n foreign key value corresponding to this characteristic value.
	public String getCharacteristicValueFK3() {

		return characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {

		this.characteristicValueFK3 = value;
	}

	// Identifies the a/n foreign key value corresponding to this characteristic value.
	public String getCharacteristicValueFk4() {

		return characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {

		this.characteristicValueFk4 = value;
	}

	// Identifies the a/n foreign key value corresponding to this characteristic value.
	public String getCharacteristicValueFK5() {

		return characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {

		this.characteristicValueFK5 = value;
	}

	// The message about the activity being logged.
	public String getLongDescription() {

		return longDescription;
	}

	public void setLongDescription(String value) {

		this.longDescription = value;
	}

	// Date and time activity occurred.
	public DateTime getLogDateTime() {

		return logDateTime;
	}

	public void setLogDateTime(DateTime value) {

		this.logDateTime = value;
	}

	// The user id of the last user to update this status record.
	public User_POJO getUser() {

		return user;
	}

	public void setUser(User_POJO theValue) {

		this.user = theValue;
	}

	// Message with associated message parameters.
	public Message_POJO_Id getMessageId() {

		return messageId;
	}

	public void setMessageId(Message_POJO_Id newId) {

		messageId = newId;
	}

	// The reason
	public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {

		return statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {

		statusReasonId = newId;
	}

	// Uniquely identifies current characteristic type.
	public CharacteristicType_POJO_Id getCharacteristicTypeId() {

		return characteristicTypeId;
	}

	public void setCharacteristicTypeId(CharacteristicType_POJO_Id newId) {

		characteristicTypeId = newId;
	}

	public java.util.Set getUsageTransactionLogParameters() {
		return usageTransactionLogParameters;
	}

	public void setUsageTransactionLogParameters(java.util.Set newSet) {
		// Replaces the set reference. A null argument is accepted and then returned by the getter.
		usageTransactionLogParameters = newSet;
	}

	/**
	 * Public field, so it can be written directly as well as through setVersion.
	 */
	public long version;

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String toString() {
		// Throws NullPointerException while id is unset.
		return "Entity: " + id.toString();
	}

}
