/*
 * Abstract base for the log parameter entity. Each accessor throws UnsupportedOperationException,
 * so a call works only when a subclass overrides it. The persistent subclass in this package
 * overrides getId, both value getters, the DataTransferObject overload of setDTO, getDTO and
 * getOwningLists.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.SimpleEntityList;

public abstract class UsageTransactionLogParameter_Gen extends com.norritec.base.support.api.AbstractBusinessEntity<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionLogParameter> {

    /**
     * The cast succeeds only for subclasses that implement UsageTransactionLogParameter, as the
     * persistent subclass does; this class does not implement it itself.
     */
    protected com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionLogParameter thisEntity() {
        return (com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionLogParameter)this;
    }

    public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionLogParameter_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public java.lang.String getMessageParameterValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.base.api.lookup.MessageParameterTypeLookup getMessageParameterType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The persistent subclass overrides only the DataTransferObject overload of setDTO and not
     * this typed one, so calls to this overload still throw.
     */
    public void setDTO(com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionLogParameter_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionLogParameter_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionLogParameter> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The persistent override lists the parent log's parameter collection as the owner.
     */
    public java.util.List<SimpleEntityList<com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionLogParameter>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}
