/*
 * Holds one network location log entry as plain mutable state, with a getter and setter for each
 * column. Its fields match the values the log entity exposes through its accessors. The entry is
 * keyed by a composite id made of a network location and a sequence number. The related message,
 * status reason and characteristic type are kept only as id objects, while the user is held as a
 * whole User_POJO. No method checks or copies its values: each setter stores the reference it is
 * given.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class NetworkLocationLog_POJO {

    /**
     * Composite key of network location and sequence number; toString dereferences it, so it must
     * be set before any string form is asked for.
     */
    private NetworkLocationLog_POJO_Id id;

    private String status;
    /**
     * Held as a HibernatePOJOLookup rather than a String, while the entity side exposes the same
     * column as a LogEntryTypeLookup.
     */
    private HibernatePOJOLookup logEntryType;
    private String adhocCharacteristicValue;
    private String characteristicValue;
    private String characteristicValueForeignKey1;
    private String characteristicValueFK2;
    private String characteristicValueFK3;
    private String characteristicValueFk4;
    private String characteristicValueFK5;
    private String longDescription;
    private com.norritec.base.api.datatypes.DateTime logDateTime;
    /**
     * A whole related object, unlike the three references below, which are held only as their id
     * objects.
     */
    private com.norritec.base.domain.security.user.User_POJO user;
    private com.norritec.base.domain.common.message.Message_POJO_Id messageId;
    private com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id statusReasonId;
    private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id characteristicTypeId;
    /**
     * Starts as an empty raw HashSet, so getParameters returns a usable set until setParameters
     * stores something else, null included.
     */
    private java.util.Set parameters = new java.util.HashSet();
    /**
     * Public and starting at 0, so code can write it directly without going through setVersion.
     */
    public long version;


    /** Primary key */
    public NetworkLocationLog_POJO_Id getId() {
        return id;
    }

    /**
     * Accepts null without complaint; toString will then throw NullPointerException.
     */
    public void setId(NetworkLocationLog_POJO_Id newId) {
        this.id = newId;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public HibernatePOJOLookup getLogEntryType() {
        return logEntryType;
    }

    public void setLogEntryType(HibernatePOJOLookup value) {
        this.logEntryType = value;
    }

    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = value;
    }

    public String getCharacteristicValue() {
        return characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }

    public String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = value;
    }

    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = value;
    }

    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = value;
    }

    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = value;
    }

    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = value;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String value) {
        this.longDescription = value;
    }

    public com.norritec.base.api.datatypes.DateTime getLogDateTime() {
        return logDateTime;
    }

    public void setLogDateTime(com.norritec.base.api.datatypes.DateTime value) {
        this.logDateTime = value;
    }

    public com.norritec.base.domain.security.user.User_POJO getUser() {
        return user;
    }

    public void setUser(com.norritec.base.domain.security.user.User_POJO theValue) {
        this.user = theValue;
    }

    public com.norritec.base.domain.common.message.Message_POJO_Id getMessageId() {
        return messageId;
    }

    public void setMessageId(com.norritec.base.domain.common.message.Message_POJO_Id newId) {
        this.messageId = newId;
    }

    public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
        return statusReasonId;
    }

    public void setStatusReasonId(com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id newId) {
        this.statusReasonId = newId;
    }

    public com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id getCharacteristicTypeId() {
        return characteristicTypeId;
    }

    public void setCharacteristicTypeId(com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id newId) {
        this.characteristicTypeId = newId;
    }

    public java.util.Set getParameters() {
        return parameters;
    }

    public void setParameters(java.util.Set newSet) {
        // Replaces the whole set reference rather than copying elements, so later changes to the
        // caller's set show through getParameters.
        this.parameters = newSet;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }


    /**
     * Provide information about the POJO.
     */
    @Override
    public String toString() {
        // Throws NullPointerException while id is null; otherwise puts "Entity: " before the id's
        // own string form.
        return "Entity: " + this.id.toString();
    }

} // End Class
