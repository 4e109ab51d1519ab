/*
 * Plain bean holding a factor override's composite id, value, end date-time and version, with
 * matching getters and setters and none of the freshness checks or DTO handling of the persistence
 * class.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;

public class UsageSubscriptionFactorOverride_POJO {
    private UsageSubscriptionFactorOverride_POJO_Id id;

    private BigDecimal value;

    private DateTime endDateTime;

    /**
     * Version attribute.
     */
    public long version;

    public UsageSubscriptionFactorOverride_POJO_Id getId() {
        return id;
    }

    public void setId(UsageSubscriptionFactorOverride_POJO_Id newId) {
        id = newId;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public DateTime getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(DateTime value) {
        this.endDateTime = value;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

    /**
     * Expects id to be set; the text is the id's own toString after a fixed prefix.
     */
    public String toString() {
        return "Entity: " + id.toString();
    }
}
