package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

/**
 * Data transfer object for a Dynamic Option Log entry.
 */
public class DynamicOptionLog_DTO extends AbstractDataTransferObject<DynamicOptionLog> implements Versioned {
	/**
	 * Defines the version of a Dynamic Option Log.
	 */
	private long version;

	/**
	 * Log entry type (Error, Info, etc.).
	 */
	private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");

	/**
	 * When the warning is logged.
	 */
	private DateTime logDateTime = null;

	/**
	 * Log Description.
	 */
	private String longDescription = "";

	/**
	 * Status.
	 */
	private String status = "";

	/**
	 * Dynamic Option Log Characteristic Value.
	 */
	private String characteristicValue = "";

	/**
	 * Dynamic Option Log Ad hoc Characteristic Value.
	 */
	private String adhocCharacteristicValue = "";

	/**
	 * Foreign Key.
	 */
	private String characteristicValueForeignKey1 = "";

	/**
	 * Foreign Key 2.
	 */
	private String characteristicValueFK2 = "";

	/**
	 * Foreign Key 3.
	 */
	private String characteristicValueFK3 = "";

	/**
	 * Foreign Key 4.
	 */
	private String characteristicValueFk4 = "";

	/**
	 * Foreign Key 5.
	 */
	private String characteristicValueFK5 = "";

	/**
	 * Status Reason.
	 */
	private String statusReason = "";

	/**
	 * The id fields start null, unlike the string fields, which start empty.
	 */
	private User_Id userId;

	private Message_Id messageId;

	private CharacteristicType_Id characteristicTypeId;

	/**
	 * Entity name for this DTO.
	 */
	public String entityName() {
		return "dynamicOptionLog";
	}

	/**
	 * Id.
	 */
	public DynamicOptionLog_Id getId() {
		// The id is held by the base class and cast to this entity's id type.
		return (DynamicOptionLog_Id) getAbstractId();
	}

	/**
	 * Defines the version of a Dynamic Option Log.
	 */
	public long getVersion() {
		return this.version;
	}

	/**
	 * Defines the version of a Dynamic Option Log.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Log entry type (Error, Info, etc.).
	 */
	public LogEntryTypeLookup getLogEntryType() {
		return this.logEntryType;
	}

	/**
	 * Log entry type (Error, Info, etc.).
	 */
	public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
		// The parameter is the base lookup type. It is cast to the d1 LogEntryTypeLookup, so any
		// other subclass fails the cast.
		this.logEntryType = (LogEntryTypeLookup) value;
	}

	/**
	 * When the warning is logged.
	 */
	public DateTime getLogDateTime() {
		return this.logDateTime;
	}

	/**
	 * When the warning is logged.
	 */
	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	}

	/**
	 * Log Description.
	 */
	public String getLongDescription() {
		return this.longDescription;
	}

	/**
	 * Log Description.
	 */
	public void setLongDescription(String value) {
		// Checked by modifyVarCharString against a limit of 4000 characters under the name
		// longDescription.
		this.longDescription = modifyVarCharString("longDescription", value, 4000);
	}

	/**
	 * Status.
	 */
	public String getStatus() {
		return this.status;
	}

	/**
	 * Status.
	 */
	public void setStatus(String value) {
		// Stored as given. Unlike most string setters here, no length limit is applied.
		this.status = value;
	}

	/**
	 * Dynamic Option Log Characteristic Value.
	 */
	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	/**
	 * Dynamic Option Log Characteristic Value.
	 */
	public void setCharacteristicValue(String value) {
		// Stored as given without a length limit, unlike adhocCharacteristicValue and the foreign
		// key values.
		this.characteristicValue = value;
	}

	/**
	 * Dynamic Option Log Ad hoc Characteristic Value.
	 */
	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	/**
	 * Dynamic Option Log Ad hoc Characteristic Value.
	 */
	public void setAdhocCharacteristicValue(String value) {
		// Limit of 254 characters.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	/**
	 * Foreign Key.
	 */
	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	/**
	 * Foreign Key.
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		// Each of the five foreign key values shares the same 50-character limit.
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	/**
	 * Foreign Key 2.
	 */
	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	/**
	 * Foreign Key 2.
	 */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	/**
	 * Foreign Key 3.
	 */
	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	/**
	 * Foreign Key 3.
	 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	/**
	 * Foreign Key 4.
	 */
	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	/**
	 * Foreign Key 4.
	 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	/**
	 * Foreign Key 5.
	 */
	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	/**
	 * Foreign Key 5.
	 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	/**
	 * Status Reason.
	 */
	public String getStatusReason() {
		return this.statusReason;
	}

	/**
	 * Status Reason.
	 */
	public void setStatusReason(String value) {
		// Limit of 30 characters.
		this.statusReason = modifyVarCharString("statusReason", value, 30);
	}

	public User_Id getUserId() {
		return this.userId;
	}

	public void setUserId(User_Id theValue) {
		this.userId = theValue;
	}

	/**
	 * Returns null for a missing or NULL id instead of trying to load a user.
	 */
	public User fetchUser() {
		User_Id id = getUserId();

		if (id != null && !id.isNull())
			return (User) id.getEntity();
		else
			return null;

	}

	/**
	 * Message ID.
	 */
	public Message_Id getMessageId() {
		return this.messageId;
	}

	/**
	 * Message ID.
	 */
	public void setMessageId(Message_Id theValue) {
		this.messageId = theValue;
	}

	/**
	 * Message ID.
	 */
	public Message fetchMessage() {
		Message_Id id = getMessageId();

		// A NULL message id is treated like no id, so nothing is loaded.
		if (id != null && !id.isNull())
			return (Message) id.getEntity();
		else
			return null;

	}

	/**
	 * Characteristic Type ID.
	 */
	public CharacteristicType_Id getCharacteristicTypeId() {
		return this.characteristicTypeId;
	}

	/**
	 * Characteristic Type ID.
	 */
	public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
		this.characteristicTypeId = theValue;
	}

	/**
	 * Characteristic Type ID.
	 */
	public CharacteristicType fetchCharacteristicType() {
		CharacteristicType_Id id = getCharacteristicTypeId();

		// A NULL characteristic type id is treated like no id, so nothing is loaded.
		if (id != null && !id.isNull())
			return (CharacteristicType) id.getEntity();
		else
			return null;

	}

	/**
	 * Returns a Dynamic Option Log Business Entity built from this DTO.
	 */
	public DynamicOptionLog newEntity() {
		// The entity is built by the base class from the values held in this DTO, including its id
		// and version.
		return (DynamicOptionLog) abstractNewEntity();
	}

}
