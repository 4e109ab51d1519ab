/*
 * Plain counterpart of UsageTransactionRelationship_Id built on HibernatePOJOCompositeId, holding
 * the parent usage POJO, its id and a relationship-type lookup. Its setters are protected, so only
 * this package and subclasses can fill it. The entity name and property-name arrays match those of
 * UsageTransactionRelationship_Id.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class UsageTransactionRelationship_POJO_Id extends HibernatePOJOCompositeId {

    // Transient reference to the cached object of this type.
	private UsageTransaction_POJO _usage;

    // The ID to the cached object of this type.
	private UsageTransaction_POJO_Id _usageId; // D1_USAGE_ID

    private HibernatePOJOLookup _usageRelationshipType;

    public UsageTransaction_POJO getUsage() {
        return _usage;
    }

    /**
     * Keeps the stored id in step with the POJO; a null POJO clears the id too.
     */
    protected void setUsage(UsageTransaction_POJO aValue) {
        _usage = aValue;
        if (aValue == null) {
            _usageId = null;
        }
        else {
            _usageId = aValue.getId();
        }
    }

    /**
     * Changes only the id; the cached POJO is left as it was.
     */
    protected void setUsageId(UsageTransaction_POJO_Id anId) {
        _usageId = anId;
    }

    public UsageTransaction_POJO_Id getUsageId() {
        return _usageId;
    }

    public HibernatePOJOLookup getUsageRelationshipType() {
        return _usageRelationshipType;
    }

    protected void setUsageRelationshipType(HibernatePOJOLookup lookup) {
        _usageRelationshipType = lookup;
    }

    public String getEntityName() {
        return "usageTransactionRelationship";
    }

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
}
