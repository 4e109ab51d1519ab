/*
 * Carries the field values of one initial measurement data log entry between callers and the
 * entity, on top of AbstractDataTransferObject. Plain setters store values as given. The free-text
 * and key-value setters first pass input through the inherited modifyVarCharString, with the field
 * name and a length bound, and store its result. Related records are held only as id objects, and
 * each fetch method turns one into its entity on demand. newEntity and getId cast the base class's
 * results to this entity's own types.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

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

public class InitialMeasurementDataLog_DTO extends AbstractDataTransferObject<InitialMeasurementDataLog> implements
        Versioned {

    /**
     * Version number exposed through Versioned; it starts at 0 and changes only through
     * setVersion.
     */
    private long                 version;

    /**
     * String fields start as empty strings rather than null, so their getters return an empty
     * string until a setter runs.
     */
    private java.lang.String     status = "";

    private java.lang.String     characteristicValue = "";

    private java.lang.String     adhocCharacteristicValue = "";

    private java.lang.String     characteristicValueForeignKey1 = "";

    private java.lang.String     characteristicValueFK2 = "";

    private java.lang.String     characteristicValueFK3 = "";

    private java.lang.String     characteristicValueFk4 = "";

    private java.lang.String     characteristicValueFK5 = "";

    private java.lang.String     longDescription = "";

    /**
     * Both timestamps start as null, unlike the string fields.
     */
    private DateTime             logDateTime = null;

    /**
     * Starts as the instance LookupHelper returns for LogEntryTypeLookup with an empty code, not
     * as null, so getLogEntryType has a value before any setter runs.
     */
    private LogEntryTypeLookup   logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "");

    private DateTime             lastUpdateDateTime = null;

    /**
     * References to related records are stored only as id objects; they start null and are
     * resolved by the fetch methods further down.
     */
    private User_Id              userId;

    private Message_Id           messageId;

    private BusinessObjectStatusReason_Id statusReasonId;

    private CharacteristicType_Id characteristicTypeId;

    /**
     * @examplevalue "initialMeasurementDataLog"
     */
    public String entityName () {
        // Same entity name that both id classes return from getEntityName.
        return "initialMeasurementDataLog";
    }
    
    public InitialMeasurementDataLog_Id getId() {
        // Casts the id held by the base class; an id of any other type throws ClassCastException
        // here.
        return (InitialMeasurementDataLog_Id)getAbstractId();
    }

    /**
     * @examplevalue 0
     */
    public long getVersion () {
        return version;
    }

    public void setVersion (long newVersion) {
        version = newVersion;
    }
    public java.lang.String getStatus() {
        return status;
    }

    /**
     * Stored exactly as given, without the modifyVarCharString step that the bounded setters below
     * use.
     */
    public void setStatus(java.lang.String value){
        this.status = value;
    }
    public java.lang.String getCharacteristicValue() {
        return characteristicValue;
    }

    /**
     * Also stored unfiltered, like status.
     */
    public void setCharacteristicValue(java.lang.String value){
        this.characteristicValue = value;
    }
    public java.lang.String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(java.lang.String value){
        
        // The stored value is what modifyVarCharString returns for this field name and bound 254,
        // not the raw argument; the five key-value setters use 50 and longDescription uses 4000.
        String filteredValue = modifyVarCharString("adhocCharacteristicValue", value,254);
        
        this.adhocCharacteristicValue = filteredValue;
    }
    public java.lang.String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(java.lang.String value){
        
        String filteredValue = modifyVarCharString("characteristicValueForeignKey1", value,50);
        
        this.characteristicValueForeignKey1 = filteredValue;
    }
    public java.lang.String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(java.lang.String value){
        
        String filteredValue = modifyVarCharString("characteristicValueFK2", value,50);
        
        this.characteristicValueFK2 = filteredValue;
    }
    public java.lang.String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(java.lang.String value){
        
        String filteredValue = modifyVarCharString("characteristicValueFK3", value,50);
        
        this.characteristicValueFK3 = filteredValue;
    }
    public java.lang.String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(java.lang.String value){
        
        String filteredValue = modifyVarCharString("characteristicValueFk4", value,50);
        
        this.characteristicValueFk4 = filteredValue;
    }
    public java.lang.String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(java.lang.String value){
        
        String filteredValue = modifyVarCharString("characteristicValueFK5", value,50);
        
        this.characteristicValueFK5 = filteredValue;
    }
    public java.lang.String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(java.lang.String value){
        
        // Widest bound in the class, 4000, for the long free-text field.
        String filteredValue = modifyVarCharString("longDescription", value,4000);
        
        this.longDescription = filteredValue;
    }
    public DateTime getLogDateTime() {
        return logDateTime;
    }

    public void setLogDateTime(DateTime value){
        this.logDateTime = value;
    }
    public LogEntryTypeLookup getLogEntryType() {
        return logEntryType;
    }

    /**
     * The parameter type comes from a different package than the field type. The cast throws
     * ClassCastException unless the argument is also a com.norritec.d1 LogEntryTypeLookup.
     */
    public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value){
        this.logEntryType = (LogEntryTypeLookup)value;
    }
    public DateTime getLastUpdateDateTime() {
        return lastUpdateDateTime;
    }

    public void setLastUpdateDateTime(DateTime value){
        this.lastUpdateDateTime = value;
    }

    public User_Id getUserId() {
        return userId;
    }

    public void setUserId(User_Id theValue){
        this.userId = theValue;
    }
    
    public User fetchUser() {
        // Returns null both when no id was set and when the id reports isNull(); only otherwise
        // does getEntity load the user and the result get cast.
        User_Id id = getUserId();
        if (id != null && !id.isNull()){
            return (User) id.getEntity();
        }
        return null;
    }

    public Message_Id getMessageId() {
        return messageId;
    }

    public void setMessageId(Message_Id theValue){
        this.messageId = theValue;
    }
    
    public Message fetchMessage() {
        // Same null rule as fetchUser: no id or a null-valued id gives null instead of a lookup.
        Message_Id id = getMessageId();
        if (id != null && !id.isNull()){
            return (Message) id.getEntity();
        }
        return null;
    }

    public BusinessObjectStatusReason_Id getStatusReasonId() {
        return statusReasonId;
    }

    public void setStatusReasonId(BusinessObjectStatusReason_Id theValue){
        this.statusReasonId = theValue;
    }
    
    public BusinessObjectStatusReason fetchStatusReason() {
        // Same null rule as fetchUser, applied to the status reason id.
        BusinessObjectStatusReason_Id id = getStatusReasonId();
        if (id != null && !id.isNull()){
            return (BusinessObjectStatusReason) id.getEntity();
        }
        return null;
    }

    public CharacteristicType_Id getCharacteristicTypeId() {
        return characteristicTypeId;
    }

    public void setCharacteristicTypeId(CharacteristicType_Id theValue){
        this.characteristicTypeId = theValue;
    }
    
    public CharacteristicType fetchCharacteristicType() {
        // Same null rule as fetchUser, applied to the characteristic type id.
        CharacteristicType_Id id = getCharacteristicTypeId();
        if (id != null && !id.isNull()){
            return (CharacteristicType) id.getEntity();
        }
        return null;
    }
    
    public InitialMeasurementDataLog newEntity() {
        // Delegates creation to the base class and casts the result to InitialMeasurementDataLog.
        return (InitialMeasurementDataLog)abstractNewEntity();
    }        
}
