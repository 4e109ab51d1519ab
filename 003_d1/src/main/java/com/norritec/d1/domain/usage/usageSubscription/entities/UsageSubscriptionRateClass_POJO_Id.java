/*
 * Plain composite key for the rate class POJO, holding the owning usage subscription POJO, its id
 * and an effective date. Setting the subscription also sets its id, or clears it on null. Setting
 * the id alone leaves the subscription reference unchanged, so the two can differ. The
 * property-name methods list usageSubscriptionId as the one reference and effectiveDate as the one
 * simple property.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

/**
 * POJO Primary Key implementation for usageSubscriptionRateClass.
 *
 */
public class UsageSubscriptionRateClass_POJO_Id extends HibernatePOJOCompositeId {

    private UsageSubscription_POJO _usageSubscription;
    private UsageSubscription_POJO_Id _usageSubscriptionId;
    private Date _effectiveDate;

    public UsageSubscription_POJO getUsageSubscription() {
        return _usageSubscription;
    }

    protected void setUsageSubscription(UsageSubscription_POJO aValue) {
        _usageSubscription = aValue;
        if (aValue == null) {
            _usageSubscriptionId = null;
        }
        else {
            _usageSubscriptionId = aValue.getId();
        }
    }

    /**
     * Sets only the id; the cached subscription POJO is not cleared or reloaded here.
     */
    protected void setUsageSubscriptionId(UsageSubscription_POJO_Id anId) {
        _usageSubscriptionId = anId;
    }

    public UsageSubscription_POJO_Id getUsageSubscriptionId() {
        return _usageSubscriptionId;
    }

    public Date getEffectiveDate() {
        return _effectiveDate;
    }

    protected void setEffectiveDate(Date value) {
        _effectiveDate = value;
    }

    public String getEntityName() {
        return "usageSubscriptionRateClass";
    }

    /**
     * @return the names of all many to one properties, never <b>null</b>.
     */
    public String[] getManyToOneProperties() {
        return new String[] {"usageSubscriptionId"};
    }

    /**
     * @return the names of all non-reference properties, never <b>null</b>.
     */
    public String[] getSimpleProperties() {
        return new String[] {"effectiveDate"};
    }

}
