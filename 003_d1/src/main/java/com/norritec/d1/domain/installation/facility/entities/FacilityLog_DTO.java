/*
 * Carries a facility log's field values as a detached copy, keyed by an id that the base class
 * holds. Text fields start as empty strings. The date and the user, message, status reason and
 * characteristic type references start as null, and the references hold ids only, which the fetch
 * methods turn into entities on demand. Most text setters pass their value through the base
 * class's modifyVarCharString with a size for each field. newEntity asks the base class to build
 * the facility log.
 */
package com.norritec.d1.domain.installation.facility.entities;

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
 * Facility Log
 * 
 */
public class FacilityLog_DTO extends AbstractDataTransferObject<FacilityLog> implements Versioned {
	private long version;

	/**
	 * Text fields start as empty strings rather than null, so a new DTO's getters return "" until
	 * a setter runs.
	 */
	private String status = "";

	/**
	 * Filled at construction from LookupHelper for the empty code, so the field is set even before
	 * setLogEntryType is called.
	 */
	private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(
			LogEntryTypeLookup.class, "");

	private String adhocCharacteristicValue = "";

	private String characteristicValue = "";

	private String characteristicValueForeignKey1 = "";

	private String characteristicValueFK2 = "";

	private String characteristicValueFK3 = "";

	private String characteristicValueFk4 = "";

	private String characteristicValueFK5 = "";

	private String longDescription = "";

	/**
	 * The log time and the four id fields below start as null, so readers must handle a DTO whose
	 * date or references were never set.
	 */
	private DateTime logDateTime = null;

	private User_Id userId;

	private Message_Id messageId;

	private BusinessObjectStatusReason_Id statusReasonId;

	private CharacteristicType_Id characteristicTypeId;

	/**
	 * @return The entity name this DTO represents.
	 * @see com.norritec.base.api.DataTransferObject#entityName()
	 */
	public String entityName() {
		// Gives the same entity name as FacilityLog_Id.getEntityName, so string checks match both
		// the DTO and the id.
		return "facilityLog";
	}

	/**
	 * @see com.norritec.base.api.DataTransferObject#getId()
	 */
	@Override
	public FacilityLog_Id getId() {
		// The id is stored in the base class, and the cast assumes it is a FacilityLog_Id; any
		// other type throws ClassCastException.
		return (FacilityLog_Id) getAbstractId();
	}

	/**
	 * @see com.norritec.base.api.Versioned#getVersion()
	 */
	public long getVersion() {
		return version;
	}

	/**
	 * Set the version of this BO. The version is used for verifying that the BO has not been changed since the caller
	 * last read it.
	 * 
	 * @see com.norritec.base.api.Versioned#setVersion(long)
	 * @param newVersion Version of this BO
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * 
	 * Status
	 * 
	 */
	public String getStatus() {
		return this.status;
	}

	/**
	 * 
	 * Status
	 * 
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * 
	 * Log Entry Type
	 * 
	 */
	public LogEntryTypeLookup getLogEntryType() {
		return this.logEntryType;
	}

	/**
	 * 
	 * Log Entry Type
	 * 
	 */
	public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
		// The parameter is the base-package LogEntryTypeLookup, cast to the d1 subtype stored
		// here; a value of any other subtype makes the cast throw ClassCastException.
		this.logEntryType = (LogEntryTypeLookup) value;
	}

	/**
	 * 
	 * Adhoc Characteristic Value
	 * 
	 */
	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	/**
	 * 
	 * Adhoc Characteristic Value
	 * 
	 */
	public void setAdhocCharacteristicValue(String value) {
		// The property name and a size of 254 go to the base class's modifyVarCharString, and its
		// result, not the raw argument, is what gets stored.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	/**
	 * 
	 * Characteristic Value
	 * 
	 */
	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	/**
	 * 
	 * Characteristic Value
	 * 
	 */
	public void setCharacteristicValue(String value) {
		// Stored as given, without modifyVarCharString, so unlike the setters around it this one
		// takes the argument unchanged, null included.
		this.characteristicValue = value;
	}

	/**
	 * 
	 * Characteristic Value Foreign Key1
	 * 
	 */
	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	/**
	 * 
	 * Characteristic Value Foreign Key1
	 * 
	 */
	public void setCharacteristicValueForeignKey1(String value) {
		// The five foreign key setters share a size of 50, against 254 for the ad hoc value and
		// 4000 for the long description.
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	/**
	 * 
	 * Foreign Key 2
	 * 
	 */
	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	/**
	 * 
	 * Foreign Key 2
	 * 
	 */
	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	/**
	 * 
	 * Foreign Key 3
	 * 
	 */
	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	/**
	 * 
	 * Foreign Key 3
	 * 
	 */
	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	/**
	 * 
	 * Foreign Key 4
	 * 
	 */
	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	/**
	 * 
	 * Foreign Key 4
	 * 
	 */
	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	/**
	 * 
	 * Foreign Key 5
	 * 
	 */
	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	/**
	 * 
	 * Foreign Key 5
	 * 
	 */
	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	/**
	 * 
	 * Long Description
	 * 
	 */
	public String getLongDescription() {
		return this.longDescription;
	}

	/**
	 * 
	 * Long Description
	 * 
	 */
	public void setLongDescription(String value) {
		this.longDescription = modifyVarCharString("longDescription", value, 4000);
	}

	/**
	 * 
	 * Log Date/Time
	 * 
	 */
	public DateTime getLogDateTime() {
		return this.logDateTime;
	}

	/**
	 * 
	 * Log Date/Time
	 * 
	 */
	public void setLogDateTime(DateTime value) {
		this.logDateTime = value;
	}

	/**
	 * 
	 * User
	 * 
	 */
	public User_Id getUserId() {
		return this.userId;
	}

	/**
	 * 
	 * User
	 * 
	 */
	public void setUserId(User_Id theValue) {
		this.userId = theValue;
	}

	/**
	 * Lookup function for the related user.
	 * 
	 */
	public User fetchUser() {
		User_Id id = getUserId();
		// An id that is null, or whose isNull() is true, gives null with no entity lookup;
		// otherwise getEntity resolves the user, for example after setUserId was called with a
		// real id.
		return ((id == null) || id.isNull()) ? null : id.getEntity();
	}

	/**
	 * 
	 * Message
	 * 
	 */
	public Message_Id getMessageId() {
		return this.messageId;
	}

	/**
	 * 
	 * Message
	 * 
	 */
	public void setMessageId(Message_Id theValue) {
		this.messageId = theValue;
	}

	/**
	 * Lookup function for the related message.
	 * 
	 */
	public Message fetchMessage() {
		Message_Id id = getMessageId();
		// Same rule as fetchUser: a null or null-valued message id returns null without a lookup.
		return ((id == null) || id.isNull()) ? null : id.getEntity();
	}

	/**
	 * 
	 * Status Reason
	 * 
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		return this.statusReasonId;
	}

	/**
	 * 
	 * Status Reason
	 * 
	 */
	public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
		this.statusReasonId = theValue;
	}

	/**
	 * Lookup function for the related status reason value.
	 * 
	 */
	public BusinessObjectStatusReason fetchStatusReason() {
		BusinessObjectStatusReason_Id id = getStatusReasonId();
		// Same null guard, so only a set, non-null status reason id is resolved to its entity.
		return ((id == null) || id.isNull()) ? null : id.getEntity();
	}

	/**
	 * 
	 * Characteristic Type
	 * 
	 */
	public CharacteristicType_Id getCharacteristicTypeId() {
		return this.characteristicTypeId;
	}

	/**
	 * 
	 * Characteristic Type
	 * 
	 */
	public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
		this.characteristicTypeId = theValue;
	}

	/**
	 * Lookup function for the related characteristic-type.
	 * 
	 */
	public CharacteristicType fetchCharacteristicType() {
		CharacteristicType_Id id = getCharacteristicTypeId();
		return ((id == null) || id.isNull()) ? null : id.getEntity();
	}

	/**
	 * @see com.norritec.base.api.DataTransferObject#newEntity()
	 */
	@Override
	public FacilityLog newEntity() {
		// Creation is left to the base class's abstractNewEntity, and the cast relies on this DTO
		// building a FacilityLog.
		return (FacilityLog) abstractNewEntity();
	}
}
