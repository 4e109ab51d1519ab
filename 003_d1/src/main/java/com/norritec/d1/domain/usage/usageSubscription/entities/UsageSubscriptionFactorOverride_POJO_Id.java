/*
 * Plain-bean counterpart of the factor override id, keyed by the subscription bean, the factor
 * bean and a start date-time. Setting a referenced bean also records its id, while the id setters
 * change only the id. The getters return stored fields without any loading. The entity name and
 * property name arrays repeat those of the domain id class.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.factor.entities.Factor_POJO;
import com.norritec.d1.domain.admin.factor.entities.Factor_POJO_Id;

/**
 * POJO composite id for the UsageSubscriptionFactorOverride class.
 */
public class UsageSubscriptionFactorOverride_POJO_Id extends HibernatePOJOCompositeId {
    private UsageSubscription_POJO _usageSubscription;

    private UsageSubscription_POJO_Id _usageSubscriptionId;

    public UsageSubscription_POJO getUsageSubscription() {
        return _usageSubscription;
    }

    /**
     * A null bean clears the stored id too, so bean and id agree when this setter is used.
     */
    protected void setUsageSubscription(UsageSubscription_POJO aValue) {
        _usageSubscription = aValue;
        if (aValue == null) {
            _usageSubscriptionId = null;
        } else {
            _usageSubscriptionId = aValue.getId();
        }
    }

    /**
     * Leaves _usageSubscription as it is, so if only ids are set, getUsageSubscription returns
     * null unless a bean was set earlier.
     */
    protected void setUsageSubscriptionId(UsageSubscription_POJO_Id anId) {
        _usageSubscriptionId = anId;
    }

    public UsageSubscription_POJO_Id getUsageSubscriptionId() {
        return _usageSubscriptionId;
    }

    private Factor_POJO _factor;

    private Factor_POJO_Id _factorId;

    public Factor_POJO getFactor() {
        return _factor;
    }

    protected void setFactor(Factor_POJO aValue) {
        _factor = aValue;
        if (aValue == null) {
            _factorId = null;
        } else {
            _factorId = aValue.getId();
        }
    }

    /**
     * Same as setUsageSubscriptionId: only the id changes and _factor keeps its earlier value.
     */
    protected void setFactorId(Factor_POJO_Id anId) {
        _factorId = anId;
    }

    public Factor_POJO_Id getFactorId() {
        return _factorId;
    }

    private DateTime _startDateTime;

    public DateTime getStartDateTime() {
        return _startDateTime;
    }

    protected void setStartDateTime(DateTime value) {
        _startDateTime = value;
    }

    public String getEntityName() {
        return "usageSubscriptionFactorOverride";
    }

    public String[] getManyToOneProperties() {
        return new String[] { "usageSubscriptionId", "factorId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "startDateTime" };
    }
}
