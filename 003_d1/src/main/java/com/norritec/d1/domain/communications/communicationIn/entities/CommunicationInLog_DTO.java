package com.norritec.d1.domain.communications.communicationIn.entities;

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
 * DTO for a log entry. String fields start as empty strings and the lookup as a lookup instance,
 * never null. Related entities are held as ids.
 */
public class CommunicationInLog_DTO extends AbstractDataTransferObject<CommunicationInLog> implements
Versioned {
    /**
	* The entity version number.
	*/
	private long version;
    /**
	* String field.
	*/
	private String status = "";
    /**
    *
    * The type of the log entry.
    */
    private LogEntryTypeLookup logEntryType = LookupHelper.getLookupInstance(
    LogEntryTypeLookup.class, "");
    /**
	* String field.
	*/
	private String characteristicValue = "";
    /**
	* String field.
	*
	* Length: 254
	*/
	private String adhocCharacteristicValue = "";
    /**
	* String field.
	*
	* Length: 50
	*/
	private String characteristicValueForeignKey1 = "";
    /**
	* String field.
	*
	* Length: 50
	*/
	private String characteristicValueFK2 = "";
    /**
	* String field.
	*
	* Length: 50
	*/
	private String characteristicValueFK3 = "";
    /**
	* String field.
	*
	* Length: 50
	*/
	private String characteristicValueFk4 = "";
    /**
	* String field.
	*
	* Length: 50
	*/
	private String characteristicValueFK5 = "";
    /**
	* String field.
	*
	* Length: 4000
	*/
	private String longDescription = "";
    /**
    *
    * The date/time  the log entry is created
    */
    private DateTime logDateTime = null;
    /**
	* Reference to the User entity
	*/
	private User_Id userId;
    /**
	* Reference to the Message entity
	*/
	private Message_Id messageId;
    /**
	* Reference to the BusinessObjectStatusReason entity
	*/
	private BusinessObjectStatusReason_Id statusReasonId;
    /**
	* Reference to the CharacteristicType entity
	*/
	private CharacteristicType_Id characteristicTypeId;
    /**
	* Entity name accessor.
	*/
	public String entityName() {
		return "communicationInLog";
	}
    /**
	* Access the id with the correct type.
	*/
	public CommunicationInLog_Id getId() {
		// The stored id is cast to the log's own id type.
		return (CommunicationInLog_Id) getAbstractId();
	}
    /**
	* Standard getter for versioned objects.
	*/
	public long getVersion() {
		return version;
	}
    /**
	* Standard setter for versioned objects.
	*/
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
    /**
	* Get method for the status property.
	*/
	public String getStatus() {
		return this.status;
	}
    /**
	* Property to set.
	*/
	public void setStatus(String value) {
		// Stored as given. Unlike the length-limited fields below, no modifyVarCharString call is
		// made.
		this.status = value;
	}
    /**
	* Get method for the logEntryType property.
	*/
	public LogEntryTypeLookup getLogEntryType() {
		return (LogEntryTypeLookup) this.logEntryType;
	}
    /**
	* Property to set.
	*/
	public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
		// Takes the base lookup type and casts it to the d1 type. A value of any other subclass
		// throws ClassCastException.
		this.logEntryType = (LogEntryTypeLookup) value;
	}
    /**
	* Get method for the characteristicValue property.
	*/
	public String getCharacteristicValue() {
		return this.characteristicValue;
	}
    /**
	* Property to set.
	*/
	public void setCharacteristicValue(String value) {
		// Stored as given, with no length limit applied here.
		this.characteristicValue = value;
	}
    /**
	* Get method for the adhocCharacteristicValue property.
	*/
	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}
    /**
	* Property to set.
	*/
	public void setAdhocCharacteristicValue(String value) {

		// Passes through modifyVarCharString with limit 254, the length noted on the field.
		this.adhocCharacteristicValue = modifyVarCharString(
		"adhocCharacteristicValue", value, 254);

	}
    /**
	* Get method for the characteristicValueForeignKey1 property.
	*/
	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}
    /**
	* Property to set.
	*/
	public void setCharacteristicValueForeignKey1(String value) {

		// Passes through modifyVarCharString with limit 50, as do the other foreign key parts.
		this.characteristicValueForeignKey1 = modifyVarCharString(
		"characteristicValueForeignKey1", value, 50);

	}
    /**
	* Get method for the characteristicValueFK2 property.
	*/
	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}
    /**
	* Property to set.
	*/
	public void setCharacteristicValueFK2(String value) {

		// Limit 50, same as the other foreign key parts.
		this.characteristicValueFK2 = modifyVarCharString(
		"characteristicValueFK2", value, 50);

	}
    /**
	* Get method for the characteristicValueFK3 property.
	*/
	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}
    /**
	* Property to set.
	*/
	public void setCharacteristicValueFK3(String value) {

		// Limit 50, same as the other foreign key parts.
		this.characteristicValueFK3 = modifyVarCharString(
		"characteristicValueFK3", value, 50);

	}
    /**
	* Get method for the characteristicValueFk4 property.
	*/
	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}
    /**
	* Property to set.
	*/
	public void setCharacteristicValueFk4(String value) {

		// Limit 50. The property name string must match the field's odd casing.
		this.characteristicValueFk4 = modifyVarCharString(
		"characteristicValueFk4", value, 50);

	}
    /**
	* Get method for the characteristicValueFK5 property.
	*/
	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}
    /**
	* Property to set.
	*/
	public void setCharacteristicValueFK5(String value) {

		// Limit 50, same as the other foreign key parts.
		this.characteristicValueFK5 = modifyVarCharString(
		"characteristicValueFK5", value, 50);

	}
    /**
	* Get method for the longDescription property.
	*/
	public String getLongDescription() {
		return this.longDescription;
	}
    /**
	* Property to set.
	*/
	public void setLongDescription(String value) {

		// Limit 4000, the largest of the length-limited fields.
		this.longDescription = modifyVarCharString(
		"longDescription", value, 4000);

	}
    /**
	* Get method for the logDateTime property.
	*/
	public DateTime getLogDateTime() {
		return this.logDateTime;
	}
    /**
	* Property to set.
	*/
	public void setLogDateTime(DateTime value) {
		// Starts as null, unlike the string fields.
		this.logDateTime = value;
	}
    /**
	* Get method for the user relation.
	*/
	public User_Id getUserId() {
		return this.userId;
	}
    /**
	* Set method for the user relation.
	*/
	public void setUserId(User_Id theValue) {
		this.userId = theValue;
	}
    /**
	* Tie method for the user relation.
	*/
	public User fetchUser() {

		User_Id id = getUserId();

		// A null or NULL id returns null, so no lookup is made for an empty reference.
		if (id == null || id.isNull())
			return null;

		return (User) id.getEntity();
	}
    /**
	* Get method for the message relation.
	*/
	public Message_Id getMessageId() {
		return this.messageId;
	}
    /**
	* Set method for the message relation.
	*/
	public void setMessageId(Message_Id theValue) {
		this.messageId = theValue;
	}
    /**
	* Tie method for the message relation.
	*/
	public Message fetchMessage() {

		Message_Id id = getMessageId();

		// A null or NULL id returns null without a lookup.
		if (id == null || id.isNull())
			return null;

		return (Message) id.getEntity();
	}
    /**
	* Get method for the statusReason relation.
	*/
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		return this.statusReasonId;
	}
    /**
	* Set method for the statusReason relation.
	*/
	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
		this.statusReasonId = theValue;
	}
    /**
	* Tie method for the statusReason relation.
	*/
	public BusinessObjectStatusReason fetchStatusReason() {

		BusinessObjectStatusReason_Id id = getStatusReasonId();

		// A null or NULL id returns null without a lookup.
		if (id == null || id.isNull())
			return null;

		return (BusinessObjectStatusReason) id.getEntity();
	}
    /**
	* Get method for the characteristicType relation.
	*/
	public CharacteristicType_Id getCharacteristicTypeId() {
		return this.characteristicTypeId;
	}
    /**
	* Set method for the characteristicType relation.
	*/
	public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
		this.characteristicTypeId = theValue;
	}
    /**
	* Tie method for the characteristicType relation.
	*/
	public CharacteristicType fetchCharacteristicType() {

		CharacteristicType_Id id = getCharacteristicTypeId();

		// A null or NULL id returns null without a lookup.
		if (id == null || id.isNull())
			return null;

		return (CharacteristicType) id.getEntity();
	}
    /**
	* Create a new entity for this DTO.
	*/
	public CommunicationInLog newEntity() {
		// Creates the entity from this DTO's current values.
		return (CommunicationInLog) abstractNewEntity();
	}
}
