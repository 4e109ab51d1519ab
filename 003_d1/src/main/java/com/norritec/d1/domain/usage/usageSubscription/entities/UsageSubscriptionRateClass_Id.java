/*
 * Composite key of a rate class: a usage subscription, held as an id with the entity cached beside
 * it, plus an effective date. It can be built from the entity, from the id, or from a column map
 * keyed US_ID and EFFDT, and toMap turns it back into such a map in that order. The entity
 * reference is transient and is loaded from the id when first needed, so the id and the date are
 * what the key keeps across serialization.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Primary Key implementation for usageSubscriptionRateClass.
 *
 */
public class UsageSubscriptionRateClass_Id extends EntityCompositeId<UsageSubscriptionRateClass> {

    /**
     * Null key built from the usage subscription's null id and a null date.
     */
    public static final UsageSubscriptionRateClass_Id NULL =
        new UsageSubscriptionRateClass_Id(UsageSubscription_Id.NULL, null);
    /**
     * Column names, in key order, that the map constructor reads and the base class receives
     * through getConstructorFields.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
    static {
        constructorFields.add("US_ID");
        constructorFields.add("EFFDT");
    }

    
    /**
     * Transient cache of the entity; only the id survives serialization, and getUsageSubscription
     * refills this field from it.
     */
    private transient UsageSubscription _usageSubscription;
    private UsageSubscription_Id _usageSubscriptionId;
    private Date _effectiveDate;

    public UsageSubscriptionRateClass_Id(
        UsageSubscription usageSubscription,
        Date effectiveDate) {
        
        setUsageSubscription(usageSubscription);
        setEffectiveDate(effectiveDate);
    }

    public UsageSubscriptionRateClass_Id(
        UsageSubscription_Id usageSubscriptionId,
        Date effectiveDate) {
        
        setUsageSubscriptionId(usageSubscriptionId);
        setEffectiveDate(effectiveDate);
    }

    public UsageSubscriptionRateClass_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        Map<String, Object> subMap = new HashMap<String, Object>();
        // US_ID is copied into a map of its own so the usage subscription's id class can build
        // itself from it; for example, the map {US_ID: x, EFFDT: d} gives a subscription id built
        // from {US_ID: x} and the date d.
        subMap.put("US_ID",
            valuePairs.get("US_ID"));
        setUsageSubscriptionId(new UsageSubscription_Id(subMap));
        setEffectiveDate((com.norritec.base.api.datatypes.Date) valuePairs.get("EFFDT"));
    }

    private UsageSubscriptionRateClass_Id() {
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap = null;
        // Without a usage subscription id, US_ID is taken from the null id's map, so the result
        // still has both entries.
        if (_usageSubscriptionId != null) {
            subMap = _usageSubscriptionId.toMap();
        }
        else {
            subMap = UsageSubscription_Id.NULL.toMap();
        }
        // The LinkedHashMap keeps US_ID before EFFDT, the same order as constructorFields.
        map.put("US_ID", subMap.get("US_ID"));
        map.put("EFFDT", _effectiveDate);
        return map;
    }

    public UsageSubscription getUsageSubscription() {
        if (_usageSubscription == null) {
            // On first access the entity is loaded from the id and cached; later calls return the
            // cached instance.
            _usageSubscription = (UsageSubscription) _usageSubscriptionId.getEntity();
        }
        return _usageSubscription;
    }

    private void setUsageSubscription(UsageSubscription aValue) {
        _usageSubscription = aValue;
        if (aValue == null) {
            _usageSubscriptionId = null;
        }
        else {
            // Setting the entity also sets the id from it, so toMap and getUsageSubscriptionId
            // refer to the same subscription; null clears both.
            _usageSubscriptionId = aValue.getId();
        }
    }

    private void setUsageSubscriptionId(UsageSubscription_Id anId) {
        _usageSubscriptionId = anId;
    }

    public UsageSubscription_Id getUsageSubscriptionId() {
        return _usageSubscriptionId;
    }

    public Date getEffectiveDate() {
        return _effectiveDate;
    }

    private void setEffectiveDate(Date value) {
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

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    public List<String> getAllowedNullProperties() {
        // A new empty list is returned on each call, so no key property is listed as allowed to be
        // null.
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<UsageSubscriptionRateClass> getEntityInterface() {
        return UsageSubscriptionRateClass.class;
    }
}
