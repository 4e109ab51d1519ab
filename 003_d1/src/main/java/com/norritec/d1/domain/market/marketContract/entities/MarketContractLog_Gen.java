/*
 * Defines the read and transfer interface of a market contract log entry: status, long
 * description, log entry type, log time, user, a characteristic value split into several parts,
 * and links to a message, a status reason and a characteristic type. The class keeps no state, and
 * every method body only throws UnsupportedOperationException, so any method a caller uses must be
 * overridden in a subclass. Each of the three linked records is reached in two steps: a get...Id
 * method returns its key and a matching fetch... method returns the record. DTO exchange runs
 * through getDTO and the two setDTO overloads.
 */
package com.norritec.d1.domain.market.marketContract.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.util.List;

/**
 * Market Contract Log
 */
public abstract class MarketContractLog_Gen extends AbstractBusinessEntity<MarketContractLog> {

    /**
     * Narrows this object to the entity type; the cast succeeds only when the runtime object is
     * also a MarketContractLog, and otherwise it throws ClassCastException.
     */
    protected MarketContractLog thisEntity() {

        return (MarketContractLog) this;
    }

    /**
     * Get the ID for this entity.  The 
     * ID of the update log.  This is a system generated ID
     */
    public MarketContractLog_Id getId() {

        // Every accessor in this class has this body, so a caller gets a value only from a
        // subclass that overrides the method.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get Status.
     */
    public String getStatus() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getLongDescription() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get Primary FK 1.
     */
    public String getCharacteristicValueForeignKey1() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get FK2.
     */
    public String getCharacteristicValueFK2() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get FK5.
     */
    public String getCharacteristicValueFK5() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The characteristic value is spread over this plain value, an ad hoc value and five
     * foreign-key parts, each with its own accessor; note the inconsistent names
     * getCharacteristicValueForeignKey1, getCharacteristicValueFK2 and getCharacteristicValueFk4
     * when searching for callers.
     */
    public String getCharacteristicValue() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getAdhocCharacteristicValue() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get Log entry type.
     */
    public LogEntryTypeLookup getLogEntryType() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get FK FK3.
     */
    public String getCharacteristicValueFK3() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get FK FK4.
     */
    public String getCharacteristicValueFk4() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get Logged Datetime.
     */
    public DateTime getLogDateTime() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the User entity directly, unlike message, status reason and characteristic type,
     * which are exposed first as keys with separate fetch methods.
     */
    public User getUser() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get D1 Message ID for the log entry.
     */
    public Message_Id getMessageId() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the message associated with this log entry.
     */
    public Message fetchMessage() {

        // Counterpart of getMessageId: that method returns only the key, and this one returns the
        // Message record it identifies.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get status reason association.  Reason code for lifecycle action (i.e. cancel reason, complete reason).
     */
    public BusinessObjectStatusReason_Id getStatusReasonId() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get status reason association.  Reason code for lifecycle action (i.e. cancel reason, complete reason).
     */
    public BusinessObjectStatusReason fetchStatusReason() {

        // Counterpart of getStatusReasonId, returning the status reason record rather than its
        // key.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public CharacteristicType_Id getCharacteristicTypeId() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Counterpart of getCharacteristicTypeId, returning the CharacteristicType record rather than
     * its key.
     */
    public CharacteristicType fetchCharacteristicType() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The compiler picks this overload whenever the argument's static type is
     * MarketContractLog_DTO; an argument typed only as DataTransferObject<MarketContractLog> goes
     * to the overload further down.
     */
    public void setDTO(MarketContractLog_DTO lowestDto) {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Declared with the entity-specific MarketContractLog_DTO return type, so callers need no
     * cast.
     */
    @Override
    public MarketContractLog_DTO getDTO() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the Entity Parameter holder for the Market Contract Log business entity.
     */
    public MarketContractLogParameters getParameters() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<MarketContractLog> dto) {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Determines the {@link SimpleEntityList}s this entity is owned by, if any
     */
    public List<SimpleEntityList<MarketContractLog>> getOwningLists() {

        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
