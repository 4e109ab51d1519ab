/*
 * Declares the read accessors, DTO conversion and owning-list access of the McComparisonPeriodLog
 * entity, while giving each of them a body that only throws UnsupportedOperationException. Any
 * call on an object of this class whose runtime type does not override the method therefore fails
 * at once. References appear in two forms: user and characteristic type are returned as entities,
 * while the message is offered both as an id and as a fetched entity, in the same way as the DTO.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.util.List;

/**
 * Abstract base class of the entity; it is never constructed directly, only through a subclass.
 */
public abstract class McComparisonPeriodLog_Gen extends AbstractBusinessEntity<McComparisonPeriodLog> {

    /**
     * Returns this object as the entity type.
     */
    protected McComparisonPeriodLog thisEntity() {
        // The cast succeeds only when the runtime object is a McComparisonPeriodLog; otherwise it
        // throws ClassCastException.
        return (McComparisonPeriodLog) this;
    }

    public McComparisonPeriodLog_Id getId() {
        // Every accessor from here on follows the same pattern: it throws
        // UnsupportedOperationException with the same message unless a subclass overrides it.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getStatus() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueForeignKey1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getAdhocCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public LogEntryTypeLookup getLogEntryType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFk4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DateTime getLogDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the user entity directly, whereas the DTO keeps only a User_Id and resolves it
     * through fetchUser.
     */
    public User getUser() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public CharacteristicType getCharacteristicType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Only the message keeps both an id getter and a fetch method here, matching getMessageId and
     * fetchMessage on the DTO.
     */
    public Message_Id getMessageId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Message fetchMessage() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Takes the concrete DTO type; the overload below takes the general DataTransferObject, and
     * Java picks between them by the static type of the argument at the call site.
     */
    public void setDTO(McComparisonPeriodLog_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    @Override
    public McComparisonPeriodLog_DTO getDTO() {
        // Narrows the return type to McComparisonPeriodLog_DTO, so callers get the typed accessors
        // without a cast.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<McComparisonPeriodLog> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the lists that own this entity, typed as a list of SimpleEntityList of
     * McComparisonPeriodLog.
     */
    public List<SimpleEntityList<McComparisonPeriodLog>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
