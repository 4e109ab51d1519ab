/*
 * Transfer object for a usage subscription identifier, carrying its id, version and string value.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class UsageSubscriptionIdentifier_DTO extends
        AbstractDataTransferObject<UsageSubscriptionIdentifier> implements Versioned {

    public String entityName() {
        return "usageSubscriptionIdentifier";
    }

    public UsageSubscriptionIdentifier_Id getId() {
        return (UsageSubscriptionIdentifier_Id) getAbstractId();
    }

    private long version;

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    /**
     * Starts as an empty string rather than null; the setter passes each new value through
     * modifyVarCharString with the 120 limit that matches the column length.
     */
    private String idValue = "";

    public String getIdValue() {
        return idValue;
    }

    public void setIdValue(String value) {
        this.idValue = modifyVarCharString("idValue", value, 120);
    }

    public UsageSubscriptionIdentifier newEntity() {
        return (UsageSubscriptionIdentifier) abstractNewEntity();
    }

}
