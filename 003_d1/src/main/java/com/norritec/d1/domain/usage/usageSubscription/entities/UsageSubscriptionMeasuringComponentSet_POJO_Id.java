/*
 * Bean form of the composite key, paralleling UsageSubscriptionMeasuringComponentSet_Id: it holds
 * the parent usage subscription POJO, that parent's id and the relationship-type lookup. Setters
 * are protected, so only this class, its subclasses and its package can fill them. Setting the
 * parent POJO also sets the parent id.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class UsageSubscriptionMeasuringComponentSet_POJO_Id extends HibernatePOJOCompositeId {

    private UsageSubscription_POJO _usageSubscription;
    private UsageSubscription_POJO_Id _usageSubscriptionId;
    private HibernatePOJOLookup _usMcsetRelType;

    public UsageSubscriptionMeasuringComponentSet_POJO_Id() {
    }

    // Many-to-one parent reference for usageSubscriptionId
    public UsageSubscription_POJO getUsageSubscription() {
        return _usageSubscription;
    }

    /**
     * A null parent clears the id; otherwise the id is taken from the parent POJO.
     */
    protected void setUsageSubscription(UsageSubscription_POJO aValue) {
        _usageSubscription = aValue;
        if (aValue == null) {
            _usageSubscriptionId = null;
        } else {
            _usageSubscriptionId = aValue.getId();
        }
    }

    // Many-to-one parent reference ID for usageSubscriptionId
    protected void setUsageSubscriptionId(UsageSubscription_POJO_Id anId) {
        // Changes only the id; the parent POJO field keeps whatever value it had.
        _usageSubscriptionId = anId;
    }

    public UsageSubscription_POJO_Id getUsageSubscriptionId() {
        return _usageSubscriptionId;
    }

    public HibernatePOJOLookup getUsMcsetRelType() {
        return _usMcsetRelType;
    }

    // Simple lookup for usMcsetRelType
    protected void setUsMcsetRelType(HibernatePOJOLookup lookup) {
        _usMcsetRelType = lookup;
    }

    public String getEntityName() {
        return "usageSubscriptionMeasuringComponentSet";
    }

    /**
     * Same split as in the entity key: usageSubscriptionId refers to another entity, and
     * usMcsetRelType is a plain value.
     */
    public String[] getManyToOneProperties() {
        return new String[] { "usageSubscriptionId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "usMcsetRelType" };
    }
    
}
