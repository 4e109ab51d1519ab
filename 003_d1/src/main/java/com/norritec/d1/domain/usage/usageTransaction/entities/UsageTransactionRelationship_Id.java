/*
 * Composite key of a relationship: the owning usage transaction's id plus a relationship-type
 * lookup, stored under the column keys D1_USAGE_ID and USAGE_REL_TYPE_FLG. It can be built from
 * the parent entity, from the parent's id, or from a column-to-value map, and toMap turns it back
 * into a map with the same two keys in that order. The parent entity is cached in a transient
 * field and loaded from the id on the first getUsage call.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.d1.api.lookup.UsageRelationshipTypeLookup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UsageTransactionRelationship_Id extends EntityCompositeId<UsageTransactionRelationship> {

	/**
	 * Sentinel key built from UsageTransaction_Id.NULL; UsageTransactionRelationship_Per passes it
	 * to privateSetAbstractDTOValuesMiddle as the null key.
	 */
	public static final UsageTransactionRelationship_Id NULL = new UsageTransactionRelationship_Id(
            UsageTransaction_Id.NULL, LookupHelper.getLookupInstance(UsageRelationshipTypeLookup.class, ""));

    // Transient reference to the cached object of this type.
    private transient UsageTransaction _usage;

    // D1_USAGE_ID
	private UsageTransaction_Id _usageId;

    // USAGE_REL_TYPE_FLG
	private UsageRelationshipTypeLookup _usageRelationshipType;

    /**
     * Column keys in key order, shared by all instances and returned by getConstructorFields; they
     * are the same keys the map constructor reads and toMap writes.
     */
    private static Collection<String> constructorFields;

    static {
        constructorFields = new ArrayList<String>();
        constructorFields.add("D1_USAGE_ID");
        constructorFields.add("USAGE_REL_TYPE_FLG");
    }

    /**
     * setUsage caches the entity and takes its id; a null entity leaves both the entity and the id
     * null.
     */
    public UsageTransactionRelationship_Id(UsageTransaction usage,
            UsageRelationshipTypeLookup usageRelationshipType) {
        setUsage(usage);
        setUsageRelationshipType(usageRelationshipType);
    }

    /**
     * Only the id is stored; the entity stays null until getUsage loads it.
     */
    public UsageTransactionRelationship_Id(UsageTransaction_Id usageId,
            UsageRelationshipTypeLookup usageRelationshipType) {
        setUsageId(usageId);
        setUsageRelationshipType(usageRelationshipType);
    }

    /**
     * The full map goes to the superclass, but only D1_USAGE_ID is copied into a one-entry map for
     * UsageTransaction_Id. For example, {D1_USAGE_ID: u, USAGE_REL_TYPE_FLG: t} gives a usage id
     * built from {D1_USAGE_ID: u} and a type from t. Any other keys are ignored here.
     */
    public UsageTransactionRelationship_Id(Map<String, Object> valuePairs) {
        super(valuePairs);

        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("D1_USAGE_ID", valuePairs.get("D1_USAGE_ID"));
        setUsageId(new UsageTransaction_Id(subMap));
        // The value is cast to Lookup, so a value of another type throws ClassCastException; the
        // setter then converts it to the specific lookup type.
        setUsageRelationshipType((Lookup)valuePairs.get("USAGE_REL_TYPE_FLG"));
    }

    private UsageTransactionRelationship_Id() {
    }

    /**
     * LinkedHashMap keeps D1_USAGE_ID ahead of USAGE_REL_TYPE_FLG. With a null usage id, the value
     * comes from UsageTransaction_Id.NULL's map, so the key is still present.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();

        Map<String, Object> subMap;
        if (_usageId != null) {
            subMap = _usageId.toMap();
        } else {
            subMap = UsageTransaction_Id.NULL.toMap();
        }
        map.put("D1_USAGE_ID", subMap.get("D1_USAGE_ID"));
        map.put("USAGE_REL_TYPE_FLG", _usageRelationshipType);
        return map;
    }

    /**
     * Loads the entity on the first call and reuses it afterwards; calling this while the usage id
     * is null throws NullPointerException.
     */
    public UsageTransaction getUsage() {
        if (_usage == null) {
            _usage = (UsageTransaction)_usageId.getEntity();
        }
        return _usage;
    }

    private void setUsage(UsageTransaction aValue) {
        _usage = aValue;
        if (aValue == null) {
            _usageId = null;
        }
        else {
            _usageId = aValue.getId();
        }
    }

    private void setUsageId(UsageTransaction_Id anId) {
        _usageId = anId;
    }

    public UsageTransaction_Id getUsageId() {
        return _usageId;
    }

    // USAGE_REL_TYPE_FLG
	public UsageRelationshipTypeLookup getUsageRelationshipType() {
        return _usageRelationshipType;
    }

    /**
     * LookupHelper converts whatever Lookup it is given into a UsageRelationshipTypeLookup, which
     * the map constructor relies on because it casts only to Lookup.
     */
    private void setUsageRelationshipType(Lookup lookup) {
        _usageRelationshipType = LookupHelper.getLookupInstance(UsageRelationshipTypeLookup.class, lookup);
    }

    public String getEntityName() {
        return "usageTransactionRelationship";
    }

    /**
     * Lists property names, not column names, in a new array on each call.
     */
    public String[] getManyToOneProperties() {

        String[] fields = new String[1];
        fields[0] = "usageId";
        return fields;
    }

    public String[] getSimpleProperties() {
        String[] fields = new String[1];
        fields[0] = "usageRelationshipType";
        return fields;
    }

    protected java.util.Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * Returns a new, empty list on each call, so no property is listed.
     */
    public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
    }

    public Class<UsageTransactionRelationship> getEntityInterface() {
        return UsageTransactionRelationship.class;
    }
}
