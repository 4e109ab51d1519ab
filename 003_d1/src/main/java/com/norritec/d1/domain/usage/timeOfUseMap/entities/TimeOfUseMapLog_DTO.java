package com.norritec.d1.domain.usage.timeOfUseMap.entities;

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
 * Represents business information for entity TimeOfUseMapLog.
 */

public class TimeOfUseMapLog_DTO extends
		AbstractDataTransferObject<TimeOfUseMapLog> implements Versioned {

	private long version;

	/**
	 * Starts as a lookup instance rather than null, so getLogEntryType returns an object until a
	 * setter replaces it.
	 */
	private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) LookupHelper
			.getLookupInstance(LogEntryTypeLookup.class, "");

	/**
	 * Only logDateTime and the id references start as null; every string field starts as an empty
	 * string.
	 */
	private DateTime logDateTime = null;

	private String longDescription = "";

	private String status = "";

	private String characteristicValue = "";

	private String adhocCharacteristicValue = "";

	private String characteristicValueForeignKey1 = "";

	private String characteristicValueFK2 = "";

	private String characteristicValueFK3 = "";

	private String characteristicValueFk4 = "";

	private String characteristicValueFK5 = "";

	private User_Id userId;

	private Message_Id messageId;

	private BusinessObjectStatusReason_Id statusReasonId;

	private CharacteristicType_Id characteristicTypeId;

	public String entityName() {
		return "timeOfUseMapLog";
	}

	@Override
	public TimeOfUseMapLog_Id getId() {
		return (TimeOfUseMapLog_Id) getAbstractId();
	}

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Get the value of the logEntryType property.
	 * 
	 * @return value of the logEntryType property
	 */
	public LogEntryTypeLookup getLogEntryType() {
		return logEntryType;
	}

	/**
	 * Set the value of the logEntryType property.
	 * 
	 * @param value
	 *            value to set
	 */
	public void setLogEntryType(
			com.norritec.base.api.lookup.LogEntryTypeLookup value) {
		// Takes the base LogEntryTypeLookup and casts it to the d1 subtype. Any other subtype
		// throws ClassCastException.
		this.logEntryType = (LogEntryTypeLookup) value;
	}

	/**
	 * Get the value of the logDateTime property.
	 * 
	 * @return value of the logDateTime property
	 */
	public DateTime getLogDateTime() {
		return logDateTime;
	}

	/**
	 * Set the value of the logDateTime property.
	 * 
	 * @param value
	 *            value to set
	 */
	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	}

	/**
	 * Get the value of the longDescription property.
	 * 
	 * @return value of the longDescription property
	 */
	public String getLongDescription() {
		return longDescription;
	}

	/**
	 * Set the value of the longDescription property.
	 * 
	 * @param value
	 *            value to set
	 */
	public void setLongDescription(String value) {
		// Goes through modifyVarCharString with a maximum length of 4000. The stored value is what
		// that call returns.
		this.longDescription = (String) this.modifyVarCharString(
				"longDescription", value, 4000);
	}

	/**
	 * Get the value of the status property.
	 * 
	 * @return value of the status property
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Set the value of the status property.
	 * 
	 * @param value
	 *            value to set
	 */
	public void setStatus(String value) {
		// Stored as given, with no length limit, unlike the other string setters here.
		this.status = value;
	}

	/**
	 * Get the value of the characteristicValue property.
	 * 
	 * @return value of the characteristicValue property
	 */
	public String getCharacteristicValue() {
		return characteristicValue;
	}

	/**
	 * Set the value of the characteristicValue property.
	 * 
	 * @param value
	 *            value to set
	 */
	public void setCharacteristicValue(String value) {
		// Stored as given, with no length limit.
		this.characteristicValue = value;
	}

	/**
	 * Get the value of the adhocCharacteristicValue property.
	 * 
	 * @return value of the adhocCharacteristicValue property
	 */
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	/**
	 * Set the value of the adhocCharacteristicValue property.
	 * 
	 * @param value
	 *            value to set
	 */
	public void setAdhocCharacteristicValue(String value) {
		// Goes through modifyVarCharString with a maximum length of 254.
		this.adhocCharacteristicValue = (String) this.modifyVarCharString(
				"adhocCharacteristicValue", value, 254);
	}

	/**
	 * Get the value of the characteristicValueForeignKey1 property.
	 * 
	 * @return value of the characteristicValueForeignKey1 property
	 */
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	/**
	 * Set the value of the characteristicValueForeignKey1 property.
	 * 
	 * @param value
	 *            value to set
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		// Each of the five characteristic foreign key values goes through modifyVarCharString with
		// a maximum length of 50.
		this.characteristicValueForeignKey1 = (String) this.modifyVarCharString(
				"characteristicValueForeignKey1", value, 50);
	}

	/**
	 * Get the value of the characteristicValueFK2 property.
	 * 
	 * @return value of the characteristicValueFK2 property
	 */
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	/**
	 * Set the value of the characteristicValueFK2 property.
	 * 
	 * @param value
	 *            value to set
	 */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = (String) this.modifyVarCharString(
				"characteristicValueFK2", value, 50);
	}

	/**
	 * Get the value of the characteristicValueFK3 property.
	 * 
	 * @return value of the characteristicValueFK3 property
	 */
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	/**
	 * Set the value of the characteristicValueFK3 property.
	 * 
	 * @param value
	 *            value to set
	 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = (String) this.modifyVarCharString(
				"characteristicValueFK3", value, 50);
	}

	/**
	 * Get the value of the characteristicValueFk4 property.
	 * 
	 * @return value of the characteristicValueFk4 property
	 */
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	/**
	 * Set the value of the characteristicValueFk4 property.
	 * 
	 * @param value
	 *            value to set
	 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = (String) this.modifyVarCharString(
				"characteristicValueFk4", value, 50);
	}

	/**
	 * Get the value of the characteristicValueFK5 property.
	 * 
	 * @return value of the characteristicValueFK5 property
	 */
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	/**
	 * Set the value of the characteristicValueFK5 property.
	 * 
	 * @param value
	 *            value to set
	 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = (String) this.modifyVarCharString(
				"characteristicValueFK5", value, 50);
	}

	/**
	 * Get the value of the user property.
	 */
	public User_Id getUserId() {
		return userId;
	}

	/**
	 * Set the value of the user property.
	 * 
	 * @param theValue -
		 *            value to set
	 */
	public void setUserId(User_Id theValue) {
		this.userId = theValue;
	}

	/**
	 * Returns null for a missing or null-valued user id without a lookup; otherwise loads the User
	 * entity.
	 */
	public User fetchUser() {
		User_Id id = getUserId();
		if (id != null && !id.isNull()) {
			return (User) id.getEntity();
		}
		return null;
	}

	/**
	 * Get the value of the message property.
	 */
	public Message_Id getMessageId() {
		return messageId;
	}

	/**
	 * Set the value of the message property.
	 * 
	 * @param theValue -
		 *            value to set
	 */
	public void setMessageId(Message_Id theValue) {
		this.messageId = theValue;
	}

	/**
	 * Same rule as fetchUser: null for a missing or null-valued id, otherwise the loaded Message.
	 */
	public Message fetchMessage() {
		Message_Id id = getMessageId();
		if (id != null && !id.isNull()) {
			return (Message) id.getEntity();
		}
		return null;
	}

	/**
	 * Get the value of the statusReason property.
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		return statusReasonId;
	}

	/**
	 * Set the value of the statusReason property.
	 * 
	 * @param theValue -
		 *            value to set
	 */
	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
		this.statusReasonId = theValue;
	}

	/**
	 * Same rule as fetchUser, for the status reason.
	 */
	public BusinessObjectStatusReason fetchStatusReason() {
		BusinessObjectStatusReason_Id id = getStatusReasonId();
		if (id != null && !id.isNull()) {
			return (BusinessObjectStatusReason) id.getEntity();
		}
		return null;
	}

	/**
	 * Get the value of the characteristicType property.
	 */
	public CharacteristicType_Id getCharacteristicTypeId() {
		return characteristicTypeId;
	}

	/**
	 * Set the value of the characteristicType property.
	 * 
	 * @param theValue -
		 *            value to set
	 */
	public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
		this.characteristicTypeId = theValue;
	}

	/**
	 * Same rule as fetchUser, for the characteristic type.
	 */
	public CharacteristicType fetchCharacteristicType() {
		CharacteristicType_Id id = getCharacteristicTypeId();
		if (id != null && !id.isNull()) {
			return (CharacteristicType) id.getEntity();
		}
		return null;
	}

	@Override
	public TimeOfUseMapLog newEntity() {
		// Builds a new TimeOfUseMapLog entity from the values held in this DTO.
		return (TimeOfUseMapLog) abstractNewEntity();
	}
}
