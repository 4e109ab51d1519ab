/*
 * Base entity class for the rate class in which every accessor and DTO method throws
 * UnsupportedOperationException. A subclass must override getId, getRateClassCode, both setDTO
 * forms, getDTO and getOwningLists before the entity can be read or written. Only thisEntity works
 * as it stands.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Generated Implementation class for UsageSubscriptionRateClass.
 *
 */
public abstract class UsageSubscriptionRateClass_Gen extends AbstractBusinessEntity<UsageSubscriptionRateClass> {

    protected UsageSubscriptionRateClass thisEntity() {
        // The cast succeeds only for subclasses that also implement UsageSubscriptionRateClass;
        // otherwise it throws ClassCastException.
        return (UsageSubscriptionRateClass) this;
    }

    public UsageSubscriptionRateClass_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getRateClassCode() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(UsageSubscriptionRateClass_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageSubscriptionRateClass_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<UsageSubscriptionRateClass> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public List<SimpleEntityList<UsageSubscriptionRateClass>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
