/*
 * Data transfer object for a measuring component log. It carries a version, status, log entry
 * type, characteristic values and their foreign key parts, a long description, a log date-time,
 * and keys of the related user, message, status reason and characteristic type. String fields
 * start empty rather than null, and the lookup starts as the instance for the empty code, so unset
 * properties read as blanks. Some string setters pass their value through modifyVarCharString with
 * the property name and a length limit; the rest store values as given. Each fetch method turns a
 * key into its entity, and newEntity builds an entity from this DTO.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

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
 * Data transfer object for entity MeasuringComponentLog.
 */
public class MeasuringComponentLog_DTO extends AbstractDataTransferObject<MeasuringComponentLog> implements Versioned {

    /**
     * Read and written through the Versioned accessors; a new DTO starts at version 0.
     */
    private long version;
    /**
     * Status and characteristicValue are the only string properties here that are stored with no
     * length limit.
     */
    private String status = "";
    /**
     * Resolved for the empty code through LookupHelper when the DTO is created, so getLogEntryType
     * returns a lookup, not null, until null is set.
     */
    private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");
    private String characteristicValue = "";
    private String adhocCharacteristicValue = "";
    private String characteristicValueForeignKey1 = "";
    private String characteristicValueFK2 = "";
    private String characteristicValueFK3 = "";
    private String characteristicValueFk4 = "";
    private String characteristicValueFK5 = "";
    private String longDescription = "";
    /**
     * Unlike the string fields, the date-time and the four related keys default to null.
     */
    private DateTime logDateTime = null;
    private User_Id userId;
    private Message_Id messageId;
    private BusinessObjectStatusReason_Id statusReasonId;
    private CharacteristicType_Id characteristicTypeId;

	public MeasuringComponentLog_DTO()
	{
	}

	public String entityName()
	{
		return "measuringComponentLog";
	}	

	public MeasuringComponentLog_Id getId()
	{
		// Cast of the inherited id; null until an id is set.
		return (MeasuringComponentLog_Id)getAbstractId();
	}

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    // Property Status
    public String getStatus() {
        return status;    
    }

    public void setStatus(String value) {
        this.status = value;
    }
    // Property Log Entry Type
    public LogEntryTypeLookup getLogEntryType() {
        return logEntryType;    
    }

    /**
     * Accepts the base lookup type but stores it as the d1 type. A value that is not a d1
     * LogEntryTypeLookup throws ClassCastException, while null passes the cast.
     */
    public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
        this.logEntryType = (LogEntryTypeLookup) value;
    }
    // Property Characteristic Value
    public String getCharacteristicValue() {
        return characteristicValue;    
    }

    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }
    // Property Adhoc Characteristic Value
    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;    
    }

    public void setAdhocCharacteristicValue(String value) {
        // Limit of 254, passed with the property name so modifyVarCharString knows which property
        // it handles.
        this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
    }
    // Property Characteristic Value Foreign Key 1
    public String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;    
    }

    public void setCharacteristicValueForeignKey1(String value) {
        // All five foreign key parts share a limit of 50.
        this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
    }
    // Property Characteristic Value Foreign Key 2
    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;    
    }

    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
    }
    // Property Characteristic Value Foreign Key 3
    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;    
    }

    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
    }
    // Property Characteristic Value Foreign Key 4
    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;    
    }

    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
    }
    // Property Characteristic Value Foreign Key 5
    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;    
    }

    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
    }
    // Property Long Description
    public String getLongDescription() {
        return longDescription;    
    }

    public void setLongDescription(String value) {
        // The largest limit in this DTO, 4000.
        this.longDescription = modifyVarCharString("longDescription", value, 4000);
    }
    // Property Log Date And Time
    public DateTime getLogDateTime() {
        return logDateTime;    
    }

    public void setLogDateTime(DateTime value) {
        this.logDateTime = value;
    }
    // Property User ID
    public User_Id getUserId() {
        return userId;
    }

    public void setUserId(User_Id theValue) {
        this.userId = theValue;
    }

    public User fetchUser() {
        User_Id id  = getUserId();
        // Returns null for both a missing key and a NULL-valued key, so callers need only one null
        // check; otherwise the key resolves its own entity.
        return (id == null || id.isNull()) ? null : (User) id.getEntity();
    }

    // Property Message
    public Message_Id getMessageId() {
        return messageId;
    }

    public void setMessageId(Message_Id theValue) {
        this.messageId = theValue;
    }

    public Message fetchMessage() {
        Message_Id id  = getMessageId();
        // Same rule as fetchUser: null for a missing or NULL key, otherwise the entity resolved
        // through the key.
        return (id == null || id.isNull()) ? null : (Message) id.getEntity();
    }

    // Property Status Reason
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        return statusReasonId;
    }

    public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
        this.statusReasonId = theValue;
    }

    public BusinessObjectStatusReason fetchStatusReason() {
        BusinessObjectStatusReason_Id id  = getStatusReasonId();
        // Same null rule again, so a cleared status reason and an unset one both give null.
        return (id == null || id.isNull()) ? null : (BusinessObjectStatusReason) id.getEntity();
    }

    // Property Characteristic Type
    public CharacteristicType_Id getCharacteristicTypeId() {
        return characteristicTypeId;
    }

    public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
        this.characteristicTypeId = theValue;
    }

    public CharacteristicType fetchCharacteristicType() {
        CharacteristicType_Id id  = getCharacteristicTypeId();
        // The same null rule applies to the characteristic type key.
        return (id == null || id.isNull()) ? null : (CharacteristicType) id.getEntity();
    }

	public MeasuringComponentLog newEntity() {
		// Builds the entity from this DTO's state through the inherited abstractNewEntity and
		// casts it to the entity type.
		return (MeasuringComponentLog)abstractNewEntity();
	}
    
}
