/*
 * Plain JavaBean form of a McComparisonPeriodLog record, with one private field and a getter and
 * setter pair per column plus a public version field. Its fields match those of
 * McComparisonPeriodLog_DTO, but references are held as objects of other POJO classes, the key as
 * a McComparisonPeriodLog_POJO_Id and the log entry type as a HibernatePOJOLookup. Setters store
 * values exactly as given, with none of the length limits the DTO applies, and every field starts
 * as null or zero.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * POJO Class
 */
public class McComparisonPeriodLog_POJO {

    /**
     * Composite key of comparison period and sequence; toString depends on it being set.
     */
    private McComparisonPeriodLog_POJO_Id id;

    private String status;

    private String description;

    private String characteristicValueForeignKey1;

    private String characteristicValueFK2;

    private String characteristicValueFK5;

    private String characteristicValue;

    private String adhocCharacteristicValue;

    /**
     * Held as a HibernatePOJOLookup rather than the LogEntryTypeLookup used by the DTO and entity.
     */
    private HibernatePOJOLookup logEntryType;

    private String characteristicValueFK3;

    private String characteristicValueFk4;

    private DateTime logDateTime;

    /**
     * The user and characteristic type are kept as whole POJO objects, while the message below is
     * kept only as a Message_POJO_Id.
     */
    private User_POJO user;

    private CharacteristicType_POJO characteristicType;

    private Message_POJO_Id messageId;

    /**
     * Public as well as reachable through getVersion and setVersion, so direct field writes skip
     * the setter.
     */
    public long version;

    /**
     * Constructor for McComparisonPeriodLog_POJO.
     */
    public McComparisonPeriodLog_POJO() {
    }

    public McComparisonPeriodLog_POJO_Id getId() {
        return this.id;
    }

    public void setId(McComparisonPeriodLog_POJO_Id newId) {
        this.id = newId;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String value) {
        // The DTO passes description through modifyVarCharString with a limit of 100, but this
        // setter stores any value unchanged.
        this.description = value;
    }

    public String getCharacteristicValueForeignKey1() {
        return this.characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = value;
    }

    public String getCharacteristicValueFK2() {
        return this.characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = value;
    }

    public String getCharacteristicValueFK5() {
        return this.characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = value;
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

    public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = value;
    }

    public HibernatePOJOLookup getLogEntryType() {
        return this.logEntryType;
    }

    public void setLogEntryType(HibernatePOJOLookup value) {
        this.logEntryType = value;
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

    public DateTime getLogDateTime() {
        return this.logDateTime;
    }

    public void setLogDateTime(DateTime value) {
        this.logDateTime = value;
    }

    public User_POJO getUser() {
        return this.user;
    }

    /**
     * Stores the object reference itself, so later changes to that User_POJO are seen through
     * getUser.
     */
    public void setUser(User_POJO theValue) {
        this.user = theValue;
    }

    public CharacteristicType_POJO getCharacteristicType() {
        return this.characteristicType;
    }

    public void setCharacteristicType(CharacteristicType_POJO theValue) {
        this.characteristicType = theValue;
    }

    public Message_POJO_Id getMessageId() {
        return this.messageId;
    }

    public void setMessageId(Message_POJO_Id newId) {
        this.messageId = newId;
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    @Override
    public String toString() {
        // Requires id to be set: with a null id the call to id.toString throws
        // NullPointerException.
        return "Entity: " + id.toString();
    }
}
