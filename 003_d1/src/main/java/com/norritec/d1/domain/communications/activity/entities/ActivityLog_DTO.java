/*
 * Carries an activity log's editable values as a transfer object for ActivityLog: plain fields
 * with getters and setters, a version for Versioned, and id-typed references that the fetch
 * methods turn into entities. Several string setters pass the value, the field name and a length
 * (254, 50 or 4000) through the inherited modifyVarCharString and store what it returns instead of
 * the raw value. getId and newEntity cast what the inherited getAbstractId and abstractNewEntity
 * return to the activity log types.
 */
package com.norritec.d1.domain.communications.activity.entities;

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

public class ActivityLog_DTO extends AbstractDataTransferObject<ActivityLog> implements Versioned {
    private long version;
    /**
     * String fields start as empty strings, so their getters return non-null until a setter is
     * given null; logDateTime and the four id fields start as null.
     */
    private String status = "";
    /**
     * Starts as a lookup instance obtained from LookupHelper rather than null, so getLogEntryType
     * returns an object before any setter runs.
     */
    private LogEntryTypeLookup logEntryType = LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");
    private String characteristicValue = "";
    private String adhocCharacteristicValue = "";
    private String characteristicValueForeignKey1 = "";
    private String characteristicValueFK2 = "";
    private String characteristicValueFK3 = "";
    private String characteristicValueFk4 = "";
    private String characteristicValueFK5 = "";
    private String longDescription = "";
    private DateTime logDateTime = null;
    private User_Id userId;
    private Message_Id messageId;
    private BusinessObjectStatusReason_Id statusReasonId;
    private CharacteristicType_Id characteristicTypeId;
    
    public ActivityLog_DTO () {
    }
    
    /**
     * The same fixed name that ActivityLog_Id.getEntityName returns.
     */
    public String entityName() {
        return "activityLog";
    }
    
    /**
     * Casts the inherited id, so a stored id that is not an ActivityLog_Id throws
     * ClassCastException here.
     */
    public ActivityLog_Id getId() {
        return (ActivityLog_Id) getAbstractId();
    }
    
    /**
     * This method returns the entity version
     */
    public long getVersion() {
        return version;
    }
    
    /**
     * This method sets the entity version
     */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
    
    public String getStatus() {
        return this.status;
    }
    
    public void setStatus(String value) {
        this.status = value;
    }
    
    public LogEntryTypeLookup getLogEntryType() {
        return this.logEntryType;
    }
    
    /**
     * Accepts the base lookup type but stores it cast to the d1 LogEntryTypeLookup, so callers
     * must pass an instance of the d1 type or get ClassCastException.
     */
    public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
        this.logEntryType = (LogEntryTypeLookup) value;
    }
    
    public String getCharacteristicValue() {
        return this.characteristicValue;
    }
    
    /**
     * Unlike the other characteristic strings, this value is assigned as given without passing
     * through modifyVarCharString.
     */
    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }
    
    public String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
    }
    
    public void setAdhocCharacteristicValue(String value) {
        // Stores the result of modifyVarCharString called with this field's name and 254, not the
        // raw argument.
        this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
    }
    
    public String getCharacteristicValueForeignKey1() {
        return this.characteristicValueForeignKey1;
    }
    
    public void setCharacteristicValueForeignKey1(String value) {
        // Each of the five foreign-key setters passes its own field name, spelled as the field is,
        // and the same length 50.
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
        // Uses the largest length in this class, 4000.
        this.longDescription = modifyVarCharString("longDescription", value, 4000);
    }
    
    public DateTime getLogDateTime() {
        return this.logDateTime;
    }
    
    public void setLogDateTime(DateTime value) {
        this.logDateTime = value;
    }
    
    public User_Id getUserId() {
        return this.userId;
    }
    
    public void setUserId(User_Id  theValue) {
        this.userId = theValue;
    }
    
    /**
     * Resolves the entity only when the id is non-null and not a null id; in either other case it
     * returns null, so callers must check the result.
     */
    public User fetchUser() {
        User_Id id = getUserId();
        if(id != null && !id.isNull()) {
            return id.getEntity();
        }
        
        return null;
    }
    
    public Message_Id getMessageId() {
        return this.messageId;
    }
    
    public void setMessageId(Message_Id  theValue) {
        this.messageId = theValue;
    }
    
    /**
     * Same null handling as fetchUser: a missing or null message id yields null instead of a
     * lookup.
     */
    public Message fetchMessage() {
        Message_Id id = getMessageId();
        if(id != null && !id.isNull()) {
            return id.getEntity();
        }
        
        return null;
    }
    
    public BusinessObjectStatusReason_Id getStatusReasonId() {
        return this.statusReasonId;
    }
    
    public void setStatusReasonId(BusinessObjectStatusReason_Id  theValue) {
        this.statusReasonId = theValue;
    }
    
    /**
     * Returns null for a missing or null status reason id; otherwise asks the id for its entity.
     */
    public BusinessObjectStatusReason fetchStatusReason() {
        BusinessObjectStatusReason_Id id = getStatusReasonId();
        if(id != null && !id.isNull()) {
            return id.getEntity();
        }
        
        return null;
    }
    
    public CharacteristicType_Id getCharacteristicTypeId() {
        return this.characteristicTypeId;
    }
    
    public void setCharacteristicTypeId(CharacteristicType_Id  theValue) {
        this.characteristicTypeId = theValue;
    }
    
    /**
     * Returns null for a missing or null characteristic type id; otherwise asks the id for its
     * entity.
     */
    public CharacteristicType fetchCharacteristicType() {
        CharacteristicType_Id id = getCharacteristicTypeId();
        if(id != null && !id.isNull()) {
            return id.getEntity();
        }
        
        return null;
    }
    
    /**
     * Casts the inherited abstractNewEntity result, so it throws ClassCastException if that object
     * is not an ActivityLog.
     */
    public ActivityLog newEntity() {
        return (ActivityLog) abstractNewEntity();
    }
}
