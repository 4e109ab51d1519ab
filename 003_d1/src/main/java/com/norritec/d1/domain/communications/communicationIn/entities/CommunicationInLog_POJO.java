package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

/**
 * Persistent state of a log entry as mapped by Hibernate. Setters store values as given, with no
 * checks or copying.
 */
public class CommunicationInLog_POJO {
    private CommunicationInLog_POJO_Id id;
    private String status;
    /**
     * Held here as a HibernatePOJOLookup, while the entity exposes it as a LogEntryTypeLookup.
     */
    private HibernatePOJOLookup logEntryType;
    private String characteristicValue;
    private String adhocCharacteristicValue;
    /**
     * Five foreign-key value fields with mixed spellings (ForeignKey1, FK2, FK3, Fk4, FK5). Each
     * getter and setter repeats its field's exact spelling, so renaming a field means renaming its
     * accessors too.
     */
    private String characteristicValueForeignKey1;
    private String characteristicValueFK2;
    private String characteristicValueFK3;
    private String characteristicValueFk4;
    private String characteristicValueFK5;
    private String longDescription;
    private DateTime logDateTime;
    /**
     * The user is held as a full User_POJO, while message, status reason and characteristic type
     * are held only by their POJO ids.
     */
    private User_POJO user;
    private Message_POJO_Id messageId;
    private BusinessObjectStatusReason_POJO_Id statusReasonId;
    private CharacteristicType_POJO_Id characteristicTypeId;

    /**
     * Starts as an empty HashSet, so getParameters returns null only after setParameters(null).
     * The raw Set does not check element types.
     */
    private Set parameters = new HashSet();
    /**
     * Public and also reachable through getVersion and setVersion; both paths touch this same
     * field.
     */
    public long version;

    public CommunicationInLog_POJO() {
    }

    /**
     * The id is a CommunicationInLog_POJO_Id, the Hibernate form of the composite key, not a
     * CommunicationInLog_Id.
     */
    public CommunicationInLog_POJO_Id getId() {
        return this.id;
    }

    public void setId(CommunicationInLog_POJO_Id newId) {
        this.id = newId;
    }

    /**
     * Returns the field status.
     * @return String
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the field status.
     * @param value The new value to set.
     */
    public void setStatus(String value) {
        status = value;
    }

    /**
     * Returns the field logEntryType.
     * @return com.norritec.base.support.api.HibernatePOJOLookup
     */
    public HibernatePOJOLookup getLogEntryType() {
        return logEntryType;
    }

    /**
     * Sets the field logEntryType.
     * @param value The new value to set.
     */
    public void setLogEntryType(HibernatePOJOLookup value) {
        logEntryType = value;
    }

    /**
     * Returns the field characteristicValue.
     * @return String
     */
    public String getCharacteristicValue() {
        return characteristicValue;
    }

    /**
     * Sets the field characteristicValue.
     * @param value The new value to set.
     */
    public void setCharacteristicValue(String value) {
        characteristicValue = value;
    }

    /**
     * Returns the field adhocCharacteristicValue.
     * @return String
     */
    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    /**
     * Sets the field adhocCharacteristicValue.
     * @param value The new value to set.
     */
    public void setAdhocCharacteristicValue(String value) {
        adhocCharacteristicValue = value;
    }

    /**
     * Returns the field characteristicValueForeignKey1.
     * @return String
     */
    public String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }

    /**
     * Sets the field characteristicValueForeignKey1.
     * @param value The new value to set.
     */
    public void setCharacteristicValueForeignKey1(String value) {
        characteristicValueForeignKey1 = value;
    }

    /**
     * Returns the field characteristicValueFK2.
     * @return String
     */
    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }

    /**
     * Sets the field characteristicValueFK2.
     * @param value The new value to set.
     */
    public void setCharacteristicValueFK2(String value) {
        characteristicValueFK2 = value;
    }

    /**
     * Returns the field characteristicValueFK3.
     * @return String
     */
    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }

    /**
     * Sets the field characteristicValueFK3.
     * @param value The new value to set.
     */
    public void setCharacteristicValueFK3(String value) {
        characteristicValueFK3 = value;
    }

    /**
     * Returns the field characteristicValueFk4.
     * @return String
     */
    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    /**
     * Sets the field characteristicValueFk4.
     * @param value The new value to set.
     */
    public void setCharacteristicValueFk4(String value) {
        characteristicValueFk4 = value;
    }

    /**
     * Returns the field characteristicValueFK5.
     * @return String
     */
    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    /**
     * Sets the field characteristicValueFK5.
     * @param value The new value to set.
     */
    public void setCharacteristicValueFK5(String value) {
        characteristicValueFK5 = value;
    }

    /**
     * Returns the field longDescription.
     * @return String
     */
    public String getLongDescription() {
        return longDescription;
    }

    /**
     * Sets the field longDescription.
     * @param value The new value to set.
     */
    public void setLongDescription(String value) {
        longDescription = value;
    }

    /**
     * Returns the field logDateTime.
     * @return com.norritec.base.api.datatypes.DateTime
     */
    public DateTime getLogDateTime() {
        return logDateTime;
    }

    /**
     * Sets the field logDateTime.
     * @param value The new value to set.
     */
    public void setLogDateTime(DateTime value) {
        logDateTime = value;
    }

    /**
     * Returns the field user.
     * @return User_POJO
     */
    public User_POJO getUser() {
        return user;
    }

    /**
     * Sets the field user.
     * @param theValue The new value to set.
     */
    public void setUser(User_POJO theValue) {
        user = theValue;
    }

    /**
     * Returns the field messageId.
     * @return com.norritec.base.domain.common.message.Message_POJO_Id
     */
    public Message_POJO_Id getMessageId() {
        return this.messageId;
    }

    /**
     * Set the id field for the messageId property.
     *
     * @param newId The new value to set.
     */
    public void setMessageId(Message_POJO_Id newId) {
        this.messageId = newId;
    }

    /**
     * Returns the field statusReasonId.
     * @return com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id
     */
    public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
        return this.statusReasonId;
    }

    /**
     * Set the id field for the statusReasonId property.
     *
     * @param newId The new value to set.
     */
    public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
        this.statusReasonId = newId;
    }

    /**
     * Returns the field characteristicTypeId.
     * @return com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id
     */
    public CharacteristicType_POJO_Id getCharacteristicTypeId() {
        return this.characteristicTypeId;
    }

    /**
     * Set the id field for the characteristicTypeId property.
     *
     * @param newId The new value to set.
     */
    public void setCharacteristicTypeId(CharacteristicType_POJO_Id newId) {
        this.characteristicTypeId = newId;
    }

    public Set getParameters() {
        return parameters;
    }

    /**
     * Replaces the reference without copying; the caller's set becomes the live collection, and
     * later changes to it show here.
     */
    public void setParameters(Set newSet) {
        parameters = newSet;
    }

    public long getVersion() {
        return this.version;
    }
    public void setVersion(long newVersion) {
        version = newVersion;
    }

    /**
     * This returns a string containing the information for this object.
     * @return java.lang.String
     */
    @Override
    public java.lang.String toString() {
        // Requires id to be set; with a null id this throws NullPointerException.
        return "Entity: " + this.id.toString();
    }
}
