/*
 * Carries the fields of a market product log between callers and the entity. These are strings, a
 * log entry type lookup, a log date time, a version and the ids of four related entities. Most
 * string fields start as empty strings. Several setters pass values through modifyVarCharString
 * with a column length, while the status and characteristic value setters store values as given.
 * Each related id has a fetch method that resolves it to its entity only when the id is present
 * and not null. newEntity turns the DTO into a MarketProductLog through the inherited
 * abstractNewEntity.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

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
 * This is the generated DTO class for entity MarketProductLog
 */
public class MarketProductLog_DTO extends AbstractDataTransferObject<MarketProductLog>
        implements Versioned {

    /**
     * Version counter required by the Versioned interface, read and written only through
     * getVersion and setVersion.
     */
    private long  version;

    // ----------------------------------------
    // DTO property variables
    // ----------------------------------------
    private String  status = ""; //$NON-NLS-1$

    private String  longDescription = ""; //$NON-NLS-1$

    private String  characteristicValueForeignKey1 = ""; //$NON-NLS-1$

    private String  characteristicValueFK2 = ""; //$NON-NLS-1$

    private String  characteristicValueFK5 = ""; //$NON-NLS-1$

    private String  characteristicValue = ""; //$NON-NLS-1$

    private String  adhocCharacteristicValue = ""; //$NON-NLS-1$

    /**
     * Defaults to the lookup instance for an empty code rather than null, matching the
     * empty-string defaults of the string fields.
     */
    private LogEntryTypeLookup  logEntryType = (LogEntryTypeLookup) LookupHelper.getLookupInstance(LogEntryTypeLookup.class, ""); //$NON-NLS-1$

    private String  characteristicValueFK3 = ""; //$NON-NLS-1$

    private String  characteristicValueFk4 = ""; //$NON-NLS-1$

    /**
     * The only property field that starts as null instead of an empty value.
     */
    private DateTime  logDateTime = null;

    // ----------------------------------------
    // DTO parent ID variables
    // ----------------------------------------
    private User_Id  userId;

    /**
     * Related ids start as null; the fetch methods below treat null and null-valued ids alike.
     */
    private Message_Id  messageId;

    private BusinessObjectStatusReason_Id  statusReasonId;

    private CharacteristicType_Id  characteristicTypeId;

    public String entityName() {
        return "marketProductLog";
    }


    @Override
    public MarketProductLog_Id getId() {
        // The id is held by the abstract base and is cast here to the log's own id type.
        return (MarketProductLog_Id)getAbstractId();
    }


    public long getVersion() {
        return version;
    }


    public void setVersion(long newVersion) {
        version = newVersion;
    }


    // ----------------------------------------
    // DTO property methods
    // ----------------------------------------

    public String getStatus() {
        return status;
    }


    /**
     * Stored as given, without the length handling the other string setters apply.
     */
    public void setStatus(String value) {
        status = value;
    }


    public String getLongDescription() {
        return longDescription;
    }


    public void setLongDescription(String value) {
        // Passes the value with a limit of 4000 to modifyVarCharString; the characteristic foreign
        // key setters use 50 and the adhoc value uses 254.
        this.longDescription = modifyVarCharString("longDescription", value, 4000); //$NON-NLS-1$
    }


    public String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }


    public void setCharacteristicValueForeignKey1(String value) {
        // The property name passed with the value matches the field name, with limit 50.
        this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50); //$NON-NLS-1$
    }


    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }


    public void setCharacteristicValueFK2(String value) {
        this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50); //$NON-NLS-1$
    }


    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }


    public void setCharacteristicValueFK5(String value) {
        this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50); //$NON-NLS-1$
    }


    public String getCharacteristicValue() {
        return characteristicValue;
    }


    /**
     * Like setStatus, this stores the value as given, while the foreign key and adhoc setters go
     * through modifyVarCharString.
     */
    public void setCharacteristicValue(String value) {
        characteristicValue = value;
    }


    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }


    public void setAdhocCharacteristicValue(String value) {
        // Limit 254, the only setter here with this length.
        this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254); //$NON-NLS-1$
    }


    public LogEntryTypeLookup getLogEntryType() {
        return logEntryType;
    }


    /**
     * Accepts the base LogEntryTypeLookup type and casts it to the d1 one, so a value of any other
     * subtype throws ClassCastException.
     */
    public void setLogEntryType(com.norritec.base.api.lookup.LogEntryTypeLookup value) {
        logEntryType = (LogEntryTypeLookup) value;
    }


    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }


    public void setCharacteristicValueFK3(String value) {
        this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50); //$NON-NLS-1$
    }


    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }


    public void setCharacteristicValueFk4(String value) {
        // The property name keeps the field's own spelling, Fk4, rather than FK4 as used by the
        // sibling fields.
        this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50); //$NON-NLS-1$
    }


    public DateTime getLogDateTime() {
        return logDateTime;
    }


    public void setLogDateTime(DateTime value) {
        logDateTime = value;
    }


    // ----------------------------------------
    // DTO parent ID methods
    // ----------------------------------------

    public User_Id getUserId() {
        return this.userId;
    }


    public void setUserId(User_Id theValue) {
        this.userId = theValue;
    }


    public User fetchUser() {
        User_Id id = this.getUserId();
        // Returns null for a missing or null-valued user id; otherwise the user is loaded through
        // getEntity.
        return (id == null) || id.isNull() ? null : (User) id.getEntity();
    }


    public Message_Id getMessageId() {
        return this.messageId;
    }


    public void setMessageId(Message_Id theValue) {
        this.messageId = theValue;
    }


    public Message fetchMessage() {
        Message_Id id = this.getMessageId();
        // Same null rule as fetchUser, applied to the message id.
        return (id == null) || id.isNull() ? null : (Message) id.getEntity();
    }


    public BusinessObjectStatusReason_Id getStatusReasonId() {
        return this.statusReasonId;
    }


    public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
        this.statusReasonId = theValue;
    }


    public BusinessObjectStatusReason fetchStatusReason() {
        BusinessObjectStatusReason_Id id = this.getStatusReasonId();
        // Same null rule, applied to the status reason id.
        return (id == null) || id.isNull() ? null : (BusinessObjectStatusReason) id.getEntity();
    }


    public CharacteristicType_Id getCharacteristicTypeId() {
        return this.characteristicTypeId;
    }


    public void setCharacteristicTypeId(CharacteristicType_Id theValue) {
        this.characteristicTypeId = theValue;
    }


    public CharacteristicType fetchCharacteristicType() {
        CharacteristicType_Id id = this.getCharacteristicTypeId();
        // Same null rule, applied to the characteristic type id.
        return (id == null) || id.isNull() ? null : (CharacteristicType) id.getEntity();
    }


    @Override
    public MarketProductLog newEntity() {
        // Casts the entity built by abstractNewEntity from this DTO to MarketProductLog.
        return (MarketProductLog) abstractNewEntity();
    }

}
