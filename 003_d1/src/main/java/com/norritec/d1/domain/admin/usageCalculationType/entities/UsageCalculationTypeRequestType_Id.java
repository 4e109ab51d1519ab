/*
 * Composite key whose only part is the owning usage calculation type's id. It can be built from
 * the parent entity, the parent's id or a column map, and when flattened it yields a single
 * "D1_USG_CAL_TYPE_CD" entry. The parent entity is kept in a transient field that is filled from
 * the id on first use. The NULL constant wraps the parent id's NULL and serves as the marker for a
 * row with no key yet.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite id of UsageCalculationTypeRequestType.
 */
public class UsageCalculationTypeRequestType_Id extends
        EntityCompositeId<UsageCalculationTypeRequestType> {

    /**
     * Stores both the entity and its id, so a later getUsageCalculationType needs no lookup.
     */
    public UsageCalculationTypeRequestType_Id(UsageCalculationType _usageCalculationType) {
        setUsageCalculationType(_usageCalculationType);
    }

    public UsageCalculationTypeRequestType_Id(UsageCalculationType_Id _usageCalculationTypeId) {
        setUsageCalculationTypeId(_usageCalculationTypeId);
    }

    /**
     * The whole map goes to the superclass, but only the type code is copied into the sub-map that
     * builds the parent id; any other keys are ignored for it.
     */
    public UsageCalculationTypeRequestType_Id(Map<String, Object> valuePairs) {
        super(valuePairs);
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("D1_USG_CAL_TYPE_CD", valuePairs.get("D1_USG_CAL_TYPE_CD"));
        setUsageCalculationTypeId(new UsageCalculationType_Id(subMap));
    }

    private UsageCalculationTypeRequestType_Id() {
        super();
    }

    public static final UsageCalculationTypeRequestType_Id NULL = new UsageCalculationTypeRequestType_Id(
            UsageCalculationType_Id.NULL);

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();

        Map<String, Object> subMap;
        // A missing parent id falls back to the NULL id's map, so the "D1_USG_CAL_TYPE_CD" key is
        // present in either case.
        if (_usageCalculationTypeId != null) {
            subMap = _usageCalculationTypeId.toMap();
        } else {
            subMap = UsageCalculationType_Id.NULL.toMap();
        }
        map.put("D1_USG_CAL_TYPE_CD", subMap.get("D1_USG_CAL_TYPE_CD"));
        return map;
    }

    /**
     * The first call resolves the entity through the id's getEntity and caches it, and later calls
     * return the cached object.
     */
    public UsageCalculationType getUsageCalculationType() {
        if (_usageCalculationType == null) {
            _usageCalculationType = _usageCalculationTypeId.getEntity();
        }
        return _usageCalculationType;
    }

    /**
     * Transient, so only the id is serialized, and the entity is looked up again after
     * deserialization.
     */
    private transient UsageCalculationType _usageCalculationType;

    private UsageCalculationType_Id _usageCalculationTypeId;

    /**
     * Setting a null entity also clears the id, which keeps the two fields consistent.
     */
    private void setUsageCalculationType(UsageCalculationType aValue) {
        this._usageCalculationType = aValue;
        if (aValue == null) {
            this._usageCalculationTypeId = null;
        } else {
            this._usageCalculationTypeId = aValue.getId();
        }
    }

    private void setUsageCalculationTypeId(UsageCalculationType_Id anId) {
        this._usageCalculationTypeId = anId;
    }

    public UsageCalculationType_Id getUsageCalculationTypeId() {
        return this._usageCalculationTypeId;
    }

    public String getEntityName() {
        return "usageCalculationTypeRequestType";
    }

    public String[] getManyToOneProperties() {
        return new String[] {"usageCalculationTypeId"};
    }

    public String[] getSimpleProperties() {
        return new String[] {};
    }

    /**
     * A static list filled once in the static block and returned directly by getConstructorFields,
     * so all instances share it.
     */
    private static Collection<String> constructorFields = new ArrayList<String>();
    static {
        constructorFields.add("D1_USG_CAL_TYPE_CD");
    }

    @Override
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * A new empty list is returned on each call, so no part of this key may be null.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<UsageCalculationTypeRequestType> getEntityInterface() {
        return UsageCalculationTypeRequestType.class;
    }

}
