/*
 * Base class for the usage subscription identifier entity. Its accessors and DTO conversions all
 * throw UnsupportedOperationException, so a subclass must override each one before it can be used.
 * Only the constructor and thisEntity work as written.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Abstract generated parent for the UsageSubscriptionIdentifier business entity.
 */
public abstract class UsageSubscriptionIdentifier_Gen extends
        AbstractBusinessEntity<UsageSubscriptionIdentifier> {

    /**
     * Standard constructor
     */
    public UsageSubscriptionIdentifier_Gen() {
    }

    /**
     * Casts itself to the entity interface, which succeeds only when the concrete subclass
     * implements UsageSubscriptionIdentifier, since this abstract class does not declare it.
     */
    protected UsageSubscriptionIdentifier thisEntity() {
        return (UsageSubscriptionIdentifier) this;
    }

    public UsageSubscriptionIdentifier_Id getId() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public String getIdValue() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    /**
     * There are two setDTO overloads, one typed to the identifier DTO and one to the generic
     * DataTransferObject, and both throw here.
     */
    public void setDTO(UsageSubscriptionIdentifier_DTO lowestDto) {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public UsageSubscriptionIdentifier_DTO getDTO() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<UsageSubscriptionIdentifier> dto) {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public List<SimpleEntityList<UsageSubscriptionIdentifier>> getOwningLists() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }
}
