/*
 * Data transfer object carrying the values of one service point log: status, characteristic values
 * and foreign keys, a long description, a log time, an entry type, and the ids of the related
 * user, message, status reason and characteristic type. The constructor starts every string field
 * as an empty string and the entry type as the lookup instance for an empty code, while the ids
 * and logDateTime start null. Several setters pass values through modifyVarCharString with a field
 * name and a length limit. The fetch methods turn an id into its entity, and newEntity builds an
 * entity from this DTO.
 */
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

/*-- DTO class for the ServicePointLog business entity. --*/
public class ServicePointLog_DTO extends AbstractDataTransferObject<ServicePointLog>  implements Versioned {

	/*-- Properties. --*/
	/*-- Simple Fields --*/
	private long version;

	private String status;

	private String adhocCharacteristicValue;

	private String characteristicValue;

	private String characteristicValueForeignKey1;

	private String characteristicValueFK2;

	private String characteristicValueFK3;

	private String characteristicValueFk4;

	private String characteristicValueFK5;

	private String longDescription;

	private DateTime logDateTime;

	/*-- Simple Enum Fields --*/
	private LogEntryTypeLookup logEntryType;

	/*-- Foreign Key Fields. --*/
	private User_Id userId;

	private Message_Id messageId;

	private BusinessObjectStatusReason_Id statusReasonId;

	private CharacteristicType_Id characteristicTypeId;

	/*-- Methods --*/
	public ServicePointLog_DTO() {
		// Text fields start as empty strings, so their getters return "" rather than null until a
		// value is set.
		this.status = "";
		this.adhocCharacteristicValue = "";
		this.characteristicValue = "";
		this.characteristicValueForeignKey1 = "";
		this.characteristicValueFK2 = "";
		this.characteristicValueFK3 = "";
		this.characteristicValueFk4 = "";
		this.characteristicValueFK5 = "";
		this.longDescription = "";
		this.logDateTime = null;
		// The entry type starts as a lookup instance rather than null.
		this.logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");
	}

	public String entityName() {
		return "servicePointLog";
	}

	public ServicePointLog_Id getId() {
		// Casts the id held by the base class to this entity's id type.
		return (ServicePointLog_Id) getAbstractId();
	}

    public long getVersion() {
        return version;
    }
    
    public void setVersion(long newVersion) {
        version = newVersion;
    }
    
	public String getStatus() {
		return this.status;
	}

	public void setStatus(String value) {
		this.status = value;
	}

	public String getAdhocCharacteristicValue() {
		return this.adhocCharacteristicValue;
	}

	public void setAdhocCharacteristicValue(String value) {
		// Runs the value through modifyVarCharString with the field name and a limit of 254,
		// whereas setStatus and setCharacteristicValue store the value exactly as given.
		this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
	}

	public String getCharacteristicValue() {
		return this.characteristicValue;
	}

	public void setCharacteristicValue(String value) {
		this.characteristicValue = value;
	}

	public String getCharacteristicValueForeignKey1() {
		return this.characteristicValueForeignKey1;
	}

	public void setCharacteristicValueForeignKey1(String value) {
		// All five characteristic foreign-key setters use a limit of 50 and pass the field name
		// exactly as spelled, including the mixed FK and Fk forms.
		this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
	}

	public String getCharacteristicValueFK2() {
		return this.characteristicValueFK2;
	}

	public void setCharacteristicValueFK2(String value) {
		this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
	}

	public String getCharacteristicValueFK3() {
		return this.characteristicValueFK3;
	}

	public void setCharacteristicValueFK3(String value) {
		this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
	}

	public String getCharacteristicValueFk4() {
		return this.characteristicValueFk4;
	}

	public void setCharacteristicValueFk4(String value) {
		this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
	}

	public String getCharacteristicValueFK5() {
		return this.characteristicValueFK5;
	}

	public void setCharacteristicValueFK5(String value) {
		this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
	}

	public String getLongDescription() {
		return this.longDescription;
	}

	public void setLongDescription(String value) {
		// The long description has the largest limit here, 4000.
		this.longDescription = modifyVarCharString("longDescription", value, 4000);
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
		// Takes the base-package LogEntryTypeLookup and casts it to the d1 type held here; a
		// non-null value of another type throws ClassCastException.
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
		// A null id and an id whose isNull is true both give null without any entity lookup; for
		// example, a new DTO, whose userId starts null, returns null.
		if (id == null || id.isNull()) {
			return null;
		}
		else {
			return (User) id.getEntity();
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
		// Applies the same null rule as fetchUser.
		if (id == null || id.isNull()) {
			return null;
		}
		else {
			return (Message) id.getEntity();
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
		// Applies the same null rule as fetchUser.
		if (id == null || id.isNull()) {
			return null;
		}
		else {
			return (BusinessObjectStatusReason) id.getEntity();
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
		// Applies the same null rule as fetchUser.
		if (id == null || id.isNull()) {
			return null;
		}
		else {
			return (CharacteristicType) id.getEntity();
		}
	}

	public ServicePointLog newEntity() {
		// Casts whatever abstractNewEntity builds to ServicePointLog.
		return (ServicePointLog) abstractNewEntity();

	}
}
