/*
 * Holds the persisted state of a product log entry as plain mutable fields. The fields are a
 * composite MarketProductLog_POJO_Id, text for status, description and characteristic values, a
 * lookup for the log entry type, a timestamp, a user object, and the ids of a message, status
 * reason and characteristic type. Each field has a getter and setter that store and return it as
 * is, with no checks or conversion. A public long version and a raw Set of parameters complete the
 * state, and toString reports only the id.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;
import com.norritec.base.domain.common.message.Message_POJO_Id;
import com.norritec.base.domain.security.user.User_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

/**
 * Product Log Entry
 */
@SuppressWarnings("unused")
public class MarketProductLog_POJO {
    /**
     * Composite key of product and sequence; toString reads it, so it has to be set before the
     * object is printed.
     */
    private MarketProductLog_POJO_Id id;

    private String status;

    private String longDescription;

    /**
     * These characteristic fields keep uneven spellings (ForeignKey1, FK2, FK3, Fk4, FK5); each
     * getter and setter follows its field's exact spelling, and MarketProductLog_Gen declares
     * getters with the same names.
     */
    private String characteristicValueForeignKey1;

    private String characteristicValueFK2;

    private String characteristicValueFK5;

    private String characteristicValue;

    private String adhocCharacteristicValue;

    /**
     * Kept as a HibernatePOJOLookup rather than the LogEntryTypeLookup that MarketProductLog_Gen
     * declares for this property.
     */
    private HibernatePOJOLookup logEntryType;

    private String characteristicValueFK3;

    private String characteristicValueFk4;

    private DateTime logDateTime;

    /**
     * User is kept as a whole User_POJO, while message, status reason and characteristic type
     * below are kept only as their POJO id objects.
     */
    private User_POJO user;

    private Message_POJO_Id messageId;

    private BusinessObjectStatusReason_POJO_Id statusReasonId;

    private CharacteristicType_POJO_Id characteristicTypeId;

    /**
     * Raw Set that starts as an empty HashSet, so a new object returns a non-null set; its element
     * type is not declared.
     */
    private Set parameters = new HashSet();

    /**
     * Public and also reachable through getVersion and setVersion, which read and write this same
     * field; it starts at 0 on a new object.
     */
    public long version;

    public MarketProductLog_POJO_Id getId() {
        return id;
    }

    public void setId(MarketProductLog_POJO_Id newId) {
        this.id = newId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String value) {
        this.longDescription = value;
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

    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = value;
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

    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = value;
    }

    public DateTime getLogDateTime() {
        return logDateTime;
    }

    public void setLogDateTime(DateTime value) {
        this.logDateTime = value;
    }

    public User_POJO getUser() {
        return user;
    }

    public void setUser(User_POJO theValue) {
        this.user = theValue;
    }

    public Message_POJO_Id getMessageId() {
        return messageId;
    }

    public void setMessageId(Message_POJO_Id newId) {
        this.messageId = newId;
    }

    public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
        return statusReasonId;
    }

    public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
        this.statusReasonId = newId;
    }

    public CharacteristicType_POJO_Id getCharacteristicTypeId() {
        return characteristicTypeId;
    }

    public void setCharacteristicTypeId(CharacteristicType_POJO_Id newId) {
        this.characteristicTypeId = newId;
    }

    /**
     * Returns the stored set itself, so a caller that adds or removes elements changes this
     * object's parameters.
     */
    public Set getParameters() {
        return parameters;
    }

    /**
     * Replaces the reference rather than the contents; passing null makes getParameters return
     * null afterwards.
     */
    public void setParameters(Set newSet) {
        this.parameters = newSet;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    @Override
    public String toString() {
        // Gives "Entity: " followed by the id's own toString, and throws NullPointerException
        // while id is null.
        return "Entity: " + this.id.toString();
    }
}
