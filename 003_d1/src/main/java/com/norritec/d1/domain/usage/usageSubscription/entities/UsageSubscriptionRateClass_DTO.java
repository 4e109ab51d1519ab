/*
 * Carries a rate class's values between the entity and callers: the composite id, a version and
 * the rate class code. The code starts as an empty string rather than null, so a fresh DTO reads
 * as empty. newEntity builds the entity from these values.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Generated DTO Implementation for usageSubscriptionRateClass
 */
public class UsageSubscriptionRateClass_DTO extends AbstractDataTransferObject<UsageSubscriptionRateClass> implements Versioned {

    private long version;

    public String entityName() {
        return "usageSubscriptionRateClass";
    }

    public UsageSubscriptionRateClass_Id getId() {
        return (UsageSubscriptionRateClass_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
    private String rateClassCode = "";
    public String getRateClassCode() {
        return rateClassCode;
    }

    public void setRateClassCode(String value) {
        rateClassCode = value;
    }

    public UsageSubscriptionRateClass newEntity() {
        return (UsageSubscriptionRateClass) abstractNewEntity();
    }
}
