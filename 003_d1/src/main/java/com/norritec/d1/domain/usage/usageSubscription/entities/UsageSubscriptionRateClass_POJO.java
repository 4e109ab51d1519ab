/*
 * Plain mutable holder for a rate class row: a POJO composite id, the rate class code and a public
 * version field, with getters and setters. toString reports the entity by its id's string form.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

public class UsageSubscriptionRateClass_POJO {
    private UsageSubscriptionRateClass_POJO_Id id;

    private String rateClassCode;
    public long version;

    public UsageSubscriptionRateClass_POJO_Id getId() {
        return id;
    }

    public void setId(UsageSubscriptionRateClass_POJO_Id newId) {
        this.id = newId;
    }

    public String getRateClassCode() {
        return rateClassCode;
    }

    public void setRateClassCode(String value) {
        this.rateClassCode = value;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    
    public String toString() {
        return "Entity: " + id.toString();
    }
}
