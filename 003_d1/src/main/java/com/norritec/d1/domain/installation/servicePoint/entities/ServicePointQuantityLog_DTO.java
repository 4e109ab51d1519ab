package com.norritec.d1.domain.installation.servicePoint.entities;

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
 * DTO for one service point quantity log entry. String fields start as empty strings rather than
 * null. The version supports the Versioned contract.
 */
public class ServicePointQuantityLog_DTO extends AbstractDataTransferObject<ServicePointQuantityLog> implements Versioned {
	private long version;
	/**
	 * Empty string, not null, is the default, so getters return "" for fields never set.
	 */
	private String status = "";
	private String longDescription = "";
	private String characteristicValueForeignKey1 = "";
	private String characteristicValueFK2 = "";
	private String characteristicValueFK5 = "";
	private String characteristicValue = "";
	private String adhocCharacteristicValue = "";
	/**
	 * Defaults to the lookup instance for the empty value rather than null.
	 */
	private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup)LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");
	private String characteristicValueFK3 = "";
	private String characteristicValueFk4 = "";
	/**
	 * The date-time and all related ids start as null, unlike the string fields.
	 */
	private DateTime logDateTime = null;
	private User_Id userId;
	private Message_Id messageId;
	private BusinessObjectStatusReason_Id statusReasonId;
	private CharacteristicType_Id characteristicTypeId;

	/**
	 * The constructor for ServicePointQuantityLog_DTO
	 */
	public ServicePointQuantityLog_DTO() {
}

	/**
	 * Returns the name of the entity for this DTO.
	 */
	public String entityName() {
		return "servicePointQuantityLog";
	}

	/**
	 * Returns the ID associated with this DTO.
	 */
	public ServicePointQuantityLog_Id getId() {
		return (ServicePointQuantityLog_Id)getAbstractId();
	}

	/**
	 * Returns the version of this DTO.
	 */
	public long getVersion() {
		// Returns 0 until a version is set.
		return version;
	}

	/**
	 * Sets the version of this DTO.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Returns the 'status' field.
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the 'status' field.
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * Returns the 'longDescription' field.
	 */
	public String getLongDescription() {
		return longDescription;
	}

	/**
	 * Sets the 'longDescription' field.
	 */
	public void setLongDescription(String value) {
		// The value goes through modifyVarCharString with its field name and a limit of 4000.
		this.longDescription = modifyVarCharString("longDescription", value, 4000);
	}

	/**
	 * Returns the 'characteristicValueForeignKey1' field.
	 */
	public String getCharacteristicValueForeignKey1() {
		return characteristicValueForeignKey1;
	}

	/**
	 * Sets the 'characteristicValueForeignKey1' field.
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		// This and the other foreign-key value setters pass a limit of 50.
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	/**
	 * Returns the 'characteristicValueFK2' field.
	 */
	public String getCharacteristicValueFK2() {
		return characteristicValueFK2;
	}

	/**
	 * Sets the 'characteristicValueFK2' field.
	 */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	/**
	 * Returns the 'characteristicValueFK5' field.
	 */
	public String getCharacteristicValueFK5() {
		return characteristicValueFK5;
	}

	/**
	 * Sets the 'characteristicValueFK5' field.
	 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	/**
	 * Returns the 'characteristicValue' field.
	 */
	public String getCharacteristicValue() {
		return characteristicValue;
	}

	/**
	 * Sets the 'characteristicValue' field.
	 */
	public void setCharacteristicValue(String value) {
		// Stored exactly as given. No modifyVarCharString call or length limit is applied here, as
		// with status.
		this.characteristicValue = value;
	}

	/**
	 * Returns the 'adhocCharacteristicValue' field.
	 */
	public String getAdhocCharacteristicValue() {
		return adhocCharacteristicValue;
	}

	/**
	 * Sets the 'adhocCharacteristicValue' field.
	 */
	public void setAdhocCharacteristicValue(String value) {
		// Passes a limit of 254, not the 50 used for the foreign-key values.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	/**
	 * Returns the 'logEntryType' field.
	 */
	public LogEntryTypeLookup getLogEntryType() {
		return logEntryType;
	}

	/**
	 * Sets the 'logEntryType' field.
	 */
	public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
		// The parameter is the base LogEntryTypeLookup, cast to the d1 subtype. A value of another
		// subtype throws ClassCastException.
		this.logEntryType = (LogEntryTypeLookup) value;
	}

	/**
	 * Returns the 'characteristicValueFK3' field.
	 */
	public String getCharacteristicValueFK3() {
		return characteristicValueFK3;
	}

	/**
	 * Sets the 'characteristicValueFK3' field.
	 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	/**
	 * Returns the 'characteristicValueFk4' field.
	 */
	public String getCharacteristicValueFk4() {
		return characteristicValueFk4;
	}

	/**
	 * Sets the 'characteristicValueFk4' field.
	 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	/**
	 * Returns the 'logDateTime' field.
	 */
	public DateTime getLogDateTime() {
		return logDateTime;
	}

	/**
	 * Sets the 'logDateTime' field.
	 */
	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	}

	/**
	 * Returns the ID instance associated with the 'userId' field.
	 * It returns null if no value is provided for this field.
	 */
	public User_Id getUserId() {
		return userId;
	}

	/**
	 * Sets the ID instance associated with the 'userId' field.
	 */
	public void setUserId(User_Id theValue) {
		this.userId = theValue;
	}

	/**
	 * Returns the User instance corresponding to this ID.
	 */
	public User fetchUser() {
		// A null or NULL id returns null without a lookup. Only a real id loads the User.
		User_Id id = getUserId();
		if (id != null && !id.isNull())
			return (User)id.getEntity();
		else
			return null;
	}
	
	/**
	 * Returns the ID instance associated with the 'messageId' field.
	 * It returns null if no value is provided for this field.
	 */
	public Message_Id getMessageId() {
		return messageId;
	}

	/**
	 * Sets the ID instance associated with the 'messageId' field.
	 */
	public void setMessageId(Message_Id theValue) {
		this.messageId = theValue;
	}

	/**
	 * Returns the Message instance corresponding to this ID.
	 */
	public Message fetchMessage() {
		// Same rule as fetchUser: only a non-null, non-NULL id loads the Message.
		Message_Id id = getMessageId();
		if (id != null && !id.isNull())
			return (Message)id.getEntity();
		else
			return null;
	}
	
	/**
	 * Returns the ID instance associated with the 'statusReasonId' field.
	 * It returns null if no value is provided for this field.
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		return statusReasonId;
	}

	/**
	 * Sets the ID instance associated with the 'statusReasonId' field.
	 */
	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
		this.statusReasonId = theValue;
	}

	/**
	 * Returns the BusinessObjectStatusReason instance corresponding to this ID.
	 */
	public BusinessObjectStatusReason fetchStatusReason() {
		BusinessObjectStatusReason_Id id = getStatusReasonId();
		if (id != null && !id.isNull())
			return (BusinessObjectStatusReason)id.getEntity();
		else
			return null;
	}
	
	/**
	 * Returns the ID instance associated with the 'characteristicTypeId' field.
	 * It returns null if no value is provided for this field.
	 */
	public CharacteristicType_Id getCharacteristicTypeId() {
		return characteristicTypeId;
	}

	/**
	 * Sets the ID instance associated with the 'characteristicTypeId' field.
	 */
	public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
		this.characteristicTypeId = theValue;
	}

	/**
	 * Returns the CharacteristicType instance corresponding to this ID.
	 */
	public CharacteristicType fetchCharacteristicType() {
		CharacteristicType_Id id = getCharacteristicTypeId();
		if (id != null && !id.isNull())
			return (CharacteristicType)id.getEntity();
		else
			return null;
	}
	
	/**
	 * Creates a new instance of the corresponding ServicePointQuantityLog
	 */
	public ServicePointQuantityLog newEntity() {
		// The new entity is created from this DTO's values by the framework.
		return (ServicePointQuantityLog) abstractNewEntity();
	}

}
