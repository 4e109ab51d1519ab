/*
 * Base class for the relationship entity that fixes the entity type for AbstractBusinessEntity and
 * supplies default accessor bodies. Each of those bodies throws UnsupportedOperationException.
 * UsageTransactionRelationship_Impl extends it unchanged, and UsageTransactionRelationship_Per
 * overrides getId, getRelatedUsage, getDTO, setDTO taking a DataTransferObject, and
 * getOwningLists.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class UsageTransactionRelationship_Gen
        extends AbstractBusinessEntity<UsageTransactionRelationship> {

    /**
     * The cast succeeds only for subclasses that also implement UsageTransactionRelationship, as
     * UsageTransactionRelationship_Per does.
     */
    protected UsageTransactionRelationship thisEntity() {
        return (UsageTransactionRelationship)this;
    }

    // ************************************************
    // PROPERTY: id
    // ************************************************

    public UsageTransactionRelationship_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // ************************************************
    // PROPERTY: relatedUsageId
    // ************************************************

    public UsageTransaction getRelatedUsage() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(UsageTransactionRelationship_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageTransactionRelationship_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<UsageTransactionRelationship> baseDTO) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public List<SimpleEntityList<UsageTransactionRelationship>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
