/*
 * Declares the abstract base of a product log entry and the accessors it offers: status, text and
 * characteristic values, log entry type, timestamp, user, linked message, status reason and
 * characteristic type, plus DTO, parameter and owning-list access. The class holds no state of its
 * own, and every accessor body here throws UnsupportedOperationException. Such an accessor yields
 * data only on a subclass that overrides it. thisEntity lets base-class code treat the instance as
 * the MarketProductLog type it was declared with.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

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
 * Product Log Entry
 */
@SuppressWarnings("unused")
public abstract class MarketProductLog_Gen extends AbstractBusinessEntity<MarketProductLog> {


    /**
     * Casts this object to the MarketProductLog type argument given to AbstractBusinessEntity; for
     * a subclass that is not also a MarketProductLog the cast throws ClassCastException at
     * runtime.
     */
    protected MarketProductLog thisEntity() {
        return (MarketProductLog) this;
    }

    // Constructors
    public MarketProductLog_Gen() {
    }

    // Getters and Setters
    public MarketProductLog_Id getId() {
        // Throws on every call here; the declared key type is the composite of a market product id
        // and a sequence number shown in MarketProductLog_Id.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getStatus() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getLongDescription() {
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

    /**
     * Declared as LogEntryTypeLookup here, while MarketProductLog_POJO keeps the same property as
     * a HibernatePOJOLookup.
     */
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
     * User is declared as the whole entity, whereas message, status reason and characteristic type
     * each come as a pair: a get method typed with the key and a fetch method typed with the
     * related entity.
     */
    public User getUser() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Message_Id getMessageId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Message fetchMessage() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BusinessObjectStatusReason_Id getStatusReasonId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BusinessObjectStatusReason fetchStatusReason() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public CharacteristicType_Id getCharacteristicTypeId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public CharacteristicType fetchCharacteristicType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // DTO Getters and Setters
    public void setDTO(MarketProductLog_DTO lowestDto) {
        // Typed overload taking MarketProductLog_DTO; the declared type of the argument decides at
        // compile time whether this one or the DataTransferObject<MarketProductLog> overload
        // further down is called.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Overrides a method inherited from AbstractBusinessEntity, so calls made through the base
     * type also land on this throwing body.
     */
    @Override
    public MarketProductLog_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // Parameter Getters and Setters
    public MarketProductLogParameters getParameters() {
        // Declared to return MarketProductLogParameters, whereas MarketProductLog_POJO keeps
        // parameters as a raw Set.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // Generic DTO Getters and Setters
    public void setDTO(DataTransferObject<MarketProductLog> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Declared to return a List whose elements are SimpleEntityList<MarketProductLog>; like the
     * other accessors, the body here only throws.
     */
    public List<SimpleEntityList<MarketProductLog>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }


}
