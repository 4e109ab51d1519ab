/*
 * Holds an activity log's state as a plain bean: an ActivityLog_POJO_Id composite id, status and
 * characteristic strings, the log entry type as a HibernatePOJOLookup, references to user,
 * message, status reason and characteristic type, a set of parameters and a concurrency version.
 * Every setter assigns its argument directly, with none of the modifyVarCharString calls or casts
 * that ActivityLog_DTO makes. Only the parameters set starts non-null; the version starts at zero
 * and every other field at null. The user is held as a User_POJO object, while message, status
 * reason and characteristic type are held only as their POJO id types.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class ActivityLog_POJO {
    
    /**
     * Calls toString on id, so it throws NullPointerException if setId has not been called.
     */
    public String toString() {
        return "Entity: " + id.toString();
    }
    
    //**************************************************************
    // Fields
    //**************************************************************
    
    /**
     * ID
     */
    private ActivityLog_POJO_Id id;
    
    /**
     * Status
     */
    private String status;
    
    /**
     * Log Entry Type
     */
    private HibernatePOJOLookup logEntryType;
    
    /**
     * Characteristic value
     */
    private String characteristicValue;
    
    /**
     * Adhoc Characteristic Value
     */
    private String adhocCharacteristicValue;
    
    /**
     * Char Value Foreign Key 1
     */
    private String characteristicValueForeignKey1;
    
    /**
     * Char Value Foreign Key 2
     */
    private String characteristicValueFK2;
    
    /**
     * Char Value Foreign Key 3
     */
    private String characteristicValueFK3;
    
    /**
     * Char Value Foreign Key 4
     */
    private String characteristicValueFk4;
    
    /**
     * Char Value Foreign Key 5
     */
    private String characteristicValueFK5;
    
    /**
     * Long Description
     */
    private String longDescription;
    
    /**
     * Log Date/Time
     */
    private DateTime logDateTime;
    
    /**
     * User Id
     */
    private User_POJO user;
    
    /**
     * Message ID
     */
    private Message_POJO_Id messageId;
    
    /**
     * Status Reason
     */
    private BusinessObjectStatusReason_POJO_Id statusReasonId;
    
    /**
     * Characteristic Type
     */
    private CharacteristicType_POJO_Id characteristicTypeId;
    
    /**
     * Collection of ActivityLogParameter
     */
    private Set parameters = new HashSet();
    
    /**
     * The concurrency version.
     */
    public long version;
    
    /**
     * Returns null until setId has been called.
     */
    public ActivityLog_POJO_Id getId() {
        return this.id;
    }
    
    public void setId(ActivityLog_POJO_Id newId) {
        this.id = newId;
    }
    
    public String getStatus() {
        return this.status;
    }
    
    public void setStatus(String value) {
        this.status = value;
    }
    
    public HibernatePOJOLookup getLogEntryType() {
        return this.logEntryType;
    }
    
    /**
     * Stores the lookup as given; there is no cast to a narrower lookup type as in the DTO setter.
     */
    public void setLogEntryType(HibernatePOJOLookup value) {
        this.logEntryType = value;
    }
    
    public String getCharacteristicValue() {
        return this.characteristicValue;
    }
    
    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }
    
    public String getAdhocCharacteristicValue() {
        return this.adhocCharacteristicValue;
    }
    
    /**
     * Stored without the 254 length passed by the DTO setter.
     */
    public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = value;
    }
    
    public String getCharacteristicValueForeignKey1() {
        return this.characteristicValueForeignKey1;
    }
    
    /**
     * The five foreign-key setters store values as given, with none of the DTO's length 50
     * handling.
     */
    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = value;
    }
    
    public String getCharacteristicValueFK2() {
        return this.characteristicValueFK2;
    }
    
    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = value;
    }
    
    public String getCharacteristicValueFK3() {
        return this.characteristicValueFK3;
    }
    
    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = value;
    }
    
    public String getCharacteristicValueFk4() {
        return this.characteristicValueFk4;
    }
    
    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = value;
    }
    
    public String getCharacteristicValueFK5() {
        return this.characteristicValueFK5;
    }
    
    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = value;
    }
    
    public String getLongDescription() {
        return this.longDescription;
    }
    
    /**
     * Stored without the 4000 length passed by the DTO setter.
     */
    public void setLongDescription(String value) {
        this.longDescription = value;
    }
    
    public DateTime getLogDateTime() {
        return this.logDateTime;
    }
    
    public void setLogDateTime(DateTime value) {
        this.logDateTime = value;
    }
    
    /**
     * Returns the user object itself, whereas ActivityLog_DTO exposes only a User_Id and resolves
     * it with fetchUser.
     */
    public User_POJO getUser() {
        return this.user;
    }
    
    public void setUser(User_POJO theValue) {
        this.user = theValue;
    }
    
    public Message_POJO_Id getMessageId() {
        return this.messageId;
    }
    
    public void setMessageId(Message_POJO_Id newId) {
        this.messageId = newId;
    }
    
    public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
        return this.statusReasonId;
    }
    
    public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
        this.statusReasonId = newId;
    }
    
    public CharacteristicType_POJO_Id getCharacteristicTypeId() {
        return this.characteristicTypeId;
    }
    
    public void setCharacteristicTypeId(CharacteristicType_POJO_Id newId) {
        this.characteristicTypeId = newId;
    }
    
    /**
     * Returns the set held in this object, not a copy, so adding or removing elements changes this
     * object's parameters; the raw Set type means element types are unchecked.
     */
    public Set getParameters() {
        return this.parameters;
    }
    
    /**
     * Replaces the whole set; passing null makes getParameters return null from then on.
     */
    public void setParameters(Set newSet) {
        this.parameters = newSet;
    }
    
    /**
     * The version field is public, so code can also read or write it directly without this getter
     * or setVersion.
     */
    public long getVersion() {
        return this.version;
    }
    
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
}
