/*
 * Detached copy of a relationship's key, version and related usage id, filled by
 * UsageTransactionRelationship_Per.getDTO and read back by its setAbstractDTOValues.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageTransactionRelationship_DTO extends AbstractDataTransferObject<UsageTransactionRelationship>
        implements Versioned {

    private long version;
    private UsageTransaction_Id relatedUsageId; // related usage

    public String entityName() {
        return "usageTransactionRelationship";
    }

    /**
     * Gets the ID of this relationship.
     */

    public UsageTransactionRelationship_Id getId() {
        // The base class holds the key; this only casts it to the relationship's id type.
        return (UsageTransactionRelationship_Id)getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    public UsageTransaction_Id getRelatedUsageId() {
        return relatedUsageId;
    }

    public void setRelatedUsageId(UsageTransaction_Id theValue) {
        relatedUsageId = theValue;
    }

    /**
     * Returns null when no related usage id is set or it is the null id; otherwise it loads the
     * entity through the id, and setAbstractDTOValues catches EntityIsArchivedError from this
     * call.
     */
    public UsageTransaction fetchRelatedUsage() {
        UsageTransaction_Id id = getRelatedUsageId();
        if (id == null || id.isNull()) {
            return null;
        }
        return (UsageTransaction)id.getEntity();
    }

    public UsageTransactionRelationship newEntity() {
        return (UsageTransactionRelationship)abstractNewEntity();
    }
}
