/*
 * Abstract base class for the entity implementation. thisEntity is the only method here that does
 * not throw. The id getter, every value getter, both setDTO overloads, getDTO and getOwningLists
 * throw UnsupportedOperationException, so a subclass has to override whichever of them callers
 * reach. thisEntity casts the object to the entity interface for code that needs that type.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageSubscriptionTypeCharacteristic_Gen
    extends
        AbstractBusinessEntity<UsageSubscriptionTypeCharacteristic> {

    /**
     * The cast throws ClassCastException unless the runtime class also implements
     * UsageSubscriptionTypeCharacteristic.
     */
    protected UsageSubscriptionTypeCharacteristic thisEntity() {
        return (UsageSubscriptionTypeCharacteristic) this;
    }

    /**
     * The id getter and the value getters below throw until overridden.
     */
    public UsageSubscriptionTypeCharacteristic_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getAdhocCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueForeignKey1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFk4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getSearchCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Overload taking this entity's own DTO type; the overridden setDTO below takes the generic
     * DataTransferObject.
     */
    public void setDTO(UsageSubscriptionTypeCharacteristic_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    @Override
    public UsageSubscriptionTypeCharacteristic_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    @Override
    public void setDTO(DataTransferObject<UsageSubscriptionTypeCharacteristic> newDTO) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Would return the lists that own this child entity; it throws until overridden.
     */
    @Override
    public List<SimpleEntityList<UsageSubscriptionTypeCharacteristic>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
