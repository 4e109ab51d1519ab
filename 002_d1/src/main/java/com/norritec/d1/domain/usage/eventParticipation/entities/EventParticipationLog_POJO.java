/*
 * Mutable bean holding a log entry's stored values, keyed by EventParticipationLog_POJO_Id. Each
 * setter stores its argument without checks or copies, and each getter returns the field
 * unchanged. Related records are held in different forms: the user as a whole User_POJO, the
 * message and characteristic type only as key objects, and the log entry type as a
 * HibernatePOJOLookup. The version number is readable and writable both through its accessors and
 * directly as a public field.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

public class EventParticipationLog_POJO {
    /**
     * Composite key of this entry; toString dereferences it, so it must be set before the object
     * is printed.
     */
    private EventParticipationLog_POJO_Id id;

    private String statusReason;

    private String longDescription;

    private String characteristicValueFK2;

    /**
     * Stored as a generic lookup object, unlike the typed LogEntryTypeLookup returned by the
     * entity's accessor.
     */
    private HibernatePOJOLookup logEntryType;

    private String characteristicValueFK3;

    private String characteristicValueFK5;

    private String characteristicValue;

    private String characteristicValueFk4;

    private String status;

    private DateTime logDateTime;

    private String adhocCharacteristicValue;

    private String characteristicValueForeignKey1;

    /**
     * Holds the whole user object, while the message and characteristic type below are held only
     * by key.
     */
    private User_POJO user;

    private Message_POJO_Id messageId;

    private CharacteristicType_POJO_Id characteristicTypeId;

    /**
     * Starts as an empty set, so getParameters returns null only after setParameters(null); the
     * raw Set type means element types are not checked.
     */
    private Set parameters = new HashSet();

    /**
     * Public, so code can change it directly without going through setVersion.
     */
    public long version;

    public EventParticipationLog_POJO_Id getId() {
        return id;
    }

    public void setId(EventParticipationLog_POJO_Id newId) {
        this.id = newId;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(String value) {
        this.statusReason = value;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String value) {
        this.longDescription = value;
    }

    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = value;
    }

    public HibernatePOJOLookup getLogEntryType() {
        return logEntryType;
    }

    public void setLogEntryType(HibernatePOJOLookup value) {
        this.logEntryType = value;
    }

    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = value;
    }

    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = value;
    }

    public String getCharacteristicValue() {
        return characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }

    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public DateTime getLogDateTime() {
        return logDateTime;
    }

    public void setLogDateTime(DateTime value) {
        this.logDateTime = value;
    }

    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = value;
    }

    public String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = value;
    }

    public User_POJO getUser() {
        return user;
    }

    public void setUser(User_POJO theValue) {
        user = theValue;
    }

    public Message_POJO_Id getMessageId() {
        return messageId;
    }

    public void setMessageId(Message_POJO_Id newId) {
        this.messageId = newId;
    }

    public CharacteristicType_POJO_Id getCharacteristicTypeId() {
        return characteristicTypeId;
    }

    public void setCharacteristicTypeId(CharacteristicType_POJO_Id newId) {
        this.characteristicTypeId = newId;
    }

    public Set getParameters() {
        return parameters;
    }

    /**
     * Keeps the caller's set itself rather than a copy, so later changes by either side are seen
     * by both.
     */
    public void setParameters(Set newSet) {
        parameters = newSet;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * Throws NullPointerException when no id has been set.
     */
    public String toString() {
        return "Entity: " + this.id.toString();
    }
}
