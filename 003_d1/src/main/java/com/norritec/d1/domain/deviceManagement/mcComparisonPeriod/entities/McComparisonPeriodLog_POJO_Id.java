/*
 * Composite key of a McComparisonPeriodLog in POJO form, made of a comparison period, held both as
 * an object and as its id, and a BigInteger sequence, with property-name lists for traversal.
 */
package com.norritec.d1.domain.deviceManagement.mcComparisonPeriod.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * POJO Id Class
 */
public class McComparisonPeriodLog_POJO_Id extends HibernatePOJOCompositeId {

    private McComparisonPeriod_POJO _comparisonPeriod;
    private McComparisonPeriod_POJO_Id _comparisonPeriodId;
    private BigInteger _sequence;

    /**
     * Constructor for McComparisonPeriodLog_POJO_Id.
     */
    public McComparisonPeriodLog_POJO_Id() {
    }

    public McComparisonPeriod_POJO getComparisonPeriod() {
        return this._comparisonPeriod;
    }

    /**
     * Keeps the id in step with the object: null clears the id, otherwise the id is copied from
     * aValue.getId().
     */
    protected void setComparisonPeriod(McComparisonPeriod_POJO aValue) {
        this._comparisonPeriod = aValue;
        if (aValue == null) {
            this._comparisonPeriodId = null;
        } else {
            this._comparisonPeriodId = aValue.getId();
        }
    }

    /**
     * Sets only the id and leaves _comparisonPeriod as it was, so the object and the id can then
     * disagree.
     */
    protected void setComparisonPeriodId(McComparisonPeriod_POJO_Id anId) {
        this._comparisonPeriodId = anId;
    }

    public McComparisonPeriod_POJO_Id getComparisonPeriodId() {
        return this._comparisonPeriodId;
    }

    public BigInteger getSequence() {
        return this._sequence;
    }

    protected void setSequence(BigInteger value) {
        this._sequence = value;
    }

    /*
     * Returns the name of the entity.
     * @return The entity name.
     */
    public String getEntityName() {
        return "mcComparisonPeriodLog";
    }

    // Used to traverse many to one properties
    public String[] getManyToOneProperties() {
        // The name matches the getter getComparisonPeriodId, just as getSimpleProperties names
        // getSequence.
        return (new String[] { "comparisonPeriodId" });
    }

    // Used to traverse simple properties
    public String[] getSimpleProperties() {
        return (new String[] { "sequence" });
    }
}
