/*
 * Holds the field values of one McComparisonPeriodLog record in memory so they can be read,
 * changed and turned into an entity through newEntity. String fields start as empty strings, the
 * log entry type starts as the lookup instance for an empty code, and the date and the three
 * reference ids start as null. Most string setters pass the value through modifyVarCharString
 * together with the field name and a length limit, while status and characteristicValue are stored
 * exactly as given. Each reference id has a fetch method that resolves it to its entity only when
 * the id is present and not a null id.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

/**
 * This class represents the DTO, Data Transfer Object, for the McComparisonPeriodLog business entity.  You can use the DTO to
 * manage the data on the entity.
 */
public class McComparisonPeriodLog_DTO extends AbstractDataTransferObject<McComparisonPeriodLog> implements Versioned {

    /**
     * Version counter exposed through the Versioned interface; nothing in this class changes it
     * apart from setVersion.
     */
    private long version;

    private String status = "";

    private String description = "";

    private String characteristicValueForeignKey1 = "";

    private String characteristicValueFK2 = "";

    private String characteristicValueFK5 = "";

    private String characteristicValue = "";

    private String adhocCharacteristicValue = "";

    /**
     * Starts as the lookup instance that LookupHelper returns for an empty code, so
     * getLogEntryType returns that lookup rather than a caller's value until setLogEntryType is
     * called.
     */
    private LogEntryTypeLookup logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(LogEntryTypeLookup.class,"");

    private String characteristicValueFK3 = "";

    private String characteristicValueFk4 = "";

    /**
     * Unlike the string fields, the log time has no empty default and stays null until
     * setLogDateTime is called.
     */
    private DateTime logDateTime = null;

    private User_Id userId;

    private CharacteristicType_Id characteristicTypeId;

    private Message_Id messageId;

    /**
     * Returns the name of the entity.
     */
    public String entityName() {
        return "mcComparisonPeriodLog";
    }

    @Override
    public McComparisonPeriodLog_Id getId() {
        // Casts the id kept by the parent class; the cast holds only when that id is a
        // McComparisonPeriodLog_Id.
        return (McComparisonPeriodLog_Id)getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        // Passes the field name and a limit of 100 to modifyVarCharString; the key-part setters
        // below use 50 and the ad hoc value uses 254.
        this.description = modifyVarCharString("description", value, 100);
    }

    public String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }

    public void setCharacteristicValueForeignKey1(String value) {
        this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
    }

    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }

    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
    }

    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
    }

    public String getCharacteristicValue() {
        return characteristicValue;
    }

    public void setCharacteristicValue(String value) {
        // Stored without going through modifyVarCharString, so no length limit is applied here;
        // the same holds for setStatus.
        this.characteristicValue = value;
    }

    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    public void setAdhocCharacteristicValue(String value) {
        this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
    }

    public LogEntryTypeLookup getLogEntryType() {
        return logEntryType;
    }

    public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
        // Accepts the base LogEntryTypeLookup type and casts it to the d1 subtype, so any other
        // subtype throws ClassCastException while null is stored as null.
        this.logEntryType = (LogEntryTypeLookup) value;
    }

    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }

    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
    }

    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    public void setCharacteristicValueFk4(String value) {
        this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
    }

    public DateTime getLogDateTime() {
        return logDateTime;
    }

    public void setLogDateTime(DateTime value) {
        this.logDateTime = value;
    }

    public User_Id getUserId() {
        return userId;
    }

    public void setUserId(User_Id theValue) {
        this.userId = theValue;
    }

    public User fetchUser() {
        User_Id id = getUserId();
        // Both checks are needed: a missing id and an id that reports isNull both give null
        // instead of calling getEntity.
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    public CharacteristicType_Id getCharacteristicTypeId() {
        return characteristicTypeId;
    }

    public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
        this.characteristicTypeId = theValue;
    }

    public CharacteristicType fetchCharacteristicType() {
        CharacteristicType_Id id = getCharacteristicTypeId();
        // Same guard as fetchUser, applied to the characteristic type id.
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    public Message_Id getMessageId() {
        return messageId;
    }

    public void setMessageId(Message_Id theValue) {
        this.messageId = theValue;
    }

    public Message fetchMessage() {
        Message_Id id = getMessageId();
        if (id != null && !id.isNull()) {
            return id.getEntity();
        }
        return null;
    }

    /**
     * Return an entity object that is populated with information contained in this DTO.
     */
    @Override
    public McComparisonPeriodLog newEntity() {
        // Builds the entity through the parent's abstractNewEntity and casts the result to
        // McComparisonPeriodLog.
        return (McComparisonPeriodLog) abstractNewEntity();
    }
}
