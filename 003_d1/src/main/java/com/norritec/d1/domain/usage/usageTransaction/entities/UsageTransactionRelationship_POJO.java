/*
 * Plain bean form of a relationship: a key, the related usage transaction and a version, with no
 * behaviour beyond accessors.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

public class UsageTransactionRelationship_POJO {

    private UsageTransactionRelationship_POJO_Id id;
    private UsageTransaction_POJO relatedUsage;

    public long version;

    public UsageTransactionRelationship_POJO_Id getId() {
        return id;
    }

    public void setId(UsageTransactionRelationship_POJO_Id newId) {
        id = newId;
    }

    public UsageTransaction_POJO getRelatedUsage() {
        return relatedUsage;
    }

    public void setRelatedUsage(UsageTransaction_POJO theValue) {
        relatedUsage = theValue;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    /**
     * Throws NullPointerException while no id has been set.
     */
    public String toString() {
        return "Entity: " + id.toString();
    }

}
