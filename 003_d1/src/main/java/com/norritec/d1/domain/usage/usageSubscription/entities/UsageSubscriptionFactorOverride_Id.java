/*
 * Identifies one factor override of a usage subscription by three parts: the owning subscription's
 * id, the factor's id and a start date-time. An id can be built from entities, from ids, or from a
 * column-keyed map. toMap writes the same three keys in the same order, so a map it produces can
 * be passed back to the map constructor. Referenced entities are held in transient fields and
 * loaded on first request from the stored ids. Those ids and the start date-time are the only
 * non-transient state.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * CompositeId class for the UsageSubscriptionFactorOverride entity.
 */
public class UsageSubscriptionFactorOverride_Id extends
        EntityCompositeId<UsageSubscriptionFactorOverride> {
    /**
     * Shared empty id built from the NULL ids of both references and no start date-time; the
     * persistence class passes it to privateSetAbstractDTOValuesMiddle when applying a DTO.
     */
    public static final UsageSubscriptionFactorOverride_Id NULL = new UsageSubscriptionFactorOverride_Id(
            UsageSubscription_Id.NULL, Factor_Id.NULL, null);

    /**
     * Column keys of the id, filled once by the static block at the end of the class and returned
     * by getConstructorFields; the order US_ID, FACTOR_CD, START_DTTM matches the keys toMap
     * writes.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();

    /**
     * Create a new UsageSubscriptionFactorOverride_Id
     */
    public UsageSubscriptionFactorOverride_Id(UsageSubscription usageSubscription, Factor factor,
            DateTime startDateTime) {
        // setUsageSubscription and setFactor store the entity and also take its id, so the getters
        // answer without a load; a null entity leaves the matching id null.
        setUsageSubscription(usageSubscription);
        setFactor(factor);
        setStartDateTime(startDateTime);
    }

    /**
     * Create a new UsageSubscriptionFactorOverride_Id
     */
    public UsageSubscriptionFactorOverride_Id(UsageSubscription_Id usageSubscriptionId,
            Factor_Id factorId, DateTime startDateTime) {
        // Only ids are stored here; the entity fields stay null until a getter loads them through
        // getEntity.
        setUsageSubscriptionId(usageSubscriptionId);
        setFactorId(factorId);
        setStartDateTime(startDateTime);
    }

    /**
     * Create a new UsageSubscriptionFactorOverride_Id
     */
    public UsageSubscriptionFactorOverride_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        // Each referenced id is built from its own one-entry map, e.g. {US_ID: x} for
        // UsageSubscription_Id, and a fresh map is made for the factor so it holds only FACTOR_CD;
        // a missing key gives a null entry, and START_DTTM must be a DateTime or null or the cast
        // throws.
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("US_ID", valuePairs.get("US_ID"));
        setUsageSubscriptionId(new UsageSubscription_Id(subMap));
        subMap = new HashMap<String, Object>();
        subMap.put("FACTOR_CD", valuePairs.get("FACTOR_CD"));
        setFactorId(new Factor_Id(subMap));
        setStartDateTime((DateTime) valuePairs.get("START_DTTM"));
    }

    private UsageSubscriptionFactorOverride_Id() {
    }

    /**
     * Returns an insertion-ordered map with the three column keys; each reference contributes only
     * its own column from its own toMap, and a null reference falls back to that type's NULL id,
     * e.g. with no factor id FACTOR_CD is read from Factor_Id.NULL.toMap(); the start date-time is
     * written as is, null included.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        if (_usageSubscriptionId != null) {
            subMap = _usageSubscriptionId.toMap();
        } else {
            subMap = UsageSubscription_Id.NULL.toMap();
        }
        map.put("US_ID", subMap.get("US_ID"));
        if (_factorId != null) {
            subMap = _factorId.toMap();
        } else {
            subMap = Factor_Id.NULL.toMap();
        }
        map.put("FACTOR_CD", subMap.get("FACTOR_CD"));
        map.put("START_DTTM", _startDateTime);
        return map;
    }

    /**
     * Cache of the subscription entity; being transient it is not serialized, and the getter
     * reloads it from _usageSubscriptionId when it is null.
     */
    private transient UsageSubscription _usageSubscription;

    private UsageSubscription_Id _usageSubscriptionId;

    public UsageSubscription getUsageSubscription() {
        // Loads on first call through the stored id and keeps the result, which requires a
        // non-null _usageSubscriptionId.
        if (_usageSubscription == null) {
            _usageSubscription = (UsageSubscription) _usageSubscriptionId.getEntity();
        }
        return _usageSubscription;
    }

    private void setUsageSubscription(UsageSubscription aValue) {
        _usageSubscription = aValue;
        if (aValue == null) {
            _usageSubscriptionId = null;
        } else {
            _usageSubscriptionId = aValue.getId();
        }
    }

    /**
     * Sets the id alone and leaves any cached entity in place.
     */
    private void setUsageSubscriptionId(UsageSubscription_Id anId) {
        _usageSubscriptionId = anId;
    }

    public UsageSubscription_Id getUsageSubscriptionId() {
        return _usageSubscriptionId;
    }

    private transient Factor _factor;

    private Factor_Id _factorId;

    public Factor getFactor() {
        if (_factor == null) {
            // Same lazy load as getUsageSubscription, through _factorId.
            _factor = (Factor) _factorId.getEntity();
        }
        return _factor;
    }

    private void setFactor(Factor aValue) {
        _factor = aValue;
        if (aValue == null) {
            _factorId = null;
        } else {
            _factorId = aValue.getId();
        }
    }

    private void setFactorId(Factor_Id anId) {
        _factorId = anId;
    }

    public Factor_Id getFactorId() {
        return _factorId;
    }

    private DateTime _startDateTime;

    public DateTime getStartDateTime() {
        return _startDateTime;
    }

    private void setStartDateTime(DateTime value) {
        _startDateTime = value;
    }

    public String getEntityName() {
        return "usageSubscriptionFactorOverride";
    }

    /**
     * Names the properties that refer to other entities, as opposed to the plain start date-time
     * listed by getSimpleProperties.
     */
    public String[] getManyToOneProperties() {
        return new String[] { "usageSubscriptionId", "factorId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "startDateTime" };
    }

    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * Returns a new empty list on each call, so none of the three key parts is declared as allowed
     * to be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<UsageSubscriptionFactorOverride> getEntityInterface() {
        return UsageSubscriptionFactorOverride.class;
    }

    static {
        // Runs once when the class loads, after NULL has already been created.
        constructorFields.add("US_ID");
        constructorFields.add("FACTOR_CD");
        constructorFields.add("START_DTTM");
    }
}
