package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * Id holder for the POJO form: the parent POJO, the parent's id and a sequence. It has no map
 * constructor or toMap.
 */
public class UsageCalculationTypeUSTypeUsageGroup_POJO_Id extends HibernatePOJOCompositeId {
    
	/**
     * Relationship property to back the <code>getUsageCalculationTypeUSType</code> and related methods.
     */
    private UsageCalculationTypeUSType_POJO _usageCalculationTypeUSType;

    /**
     * Relationship property to back the <code>getUsageCalculationTypeUSTypeId</code> and related methods.
     */
    private UsageCalculationTypeUSType_POJO_Id _usageCalculationTypeUSTypeId;

    /**
     * Simple property to back the <code>getSequence</code> and related methods.
     */
    private BigInteger _sequence;

    /**
     * Returns the value of the <code>usageCalculationTypeUSType</code> property.
     * 
     * @return the value of the property
     */
    public UsageCalculationTypeUSType_POJO getUsageCalculationTypeUSType() {
        // Returns the stored object with no lazy load, so it is null when only the parent id was
        // set.
        return _usageCalculationTypeUSType;
    }

    /**
     * Sets the value of the <code>usageCalculationTypeUSType</code> property.
     * 
     * @param aValue the value to set the property to
     */
    protected void setUsageCalculationTypeUSType(UsageCalculationTypeUSType_POJO aValue) {
        // Keeps the parent and its id in step. Null clears both.
        _usageCalculationTypeUSType = aValue;
        if (aValue == null) {
            _usageCalculationTypeUSTypeId = null;
        }
        else {
            _usageCalculationTypeUSTypeId = aValue.getId();
        }
    }

    /**
     * Sets the ID of an <code>usageCalculationTypeUSType</code>.
     * 
     * @param anId the Id of an entity
     */
    protected void setUsageCalculationTypeUSTypeId(UsageCalculationTypeUSType_POJO_Id anId) {
        // Sets only the id, so afterwards it can disagree with the stored parent object.
        _usageCalculationTypeUSTypeId = anId;
    }

    /**
     * Returns the value of the <code>usageCalculationTypeUSTypeId</code> property.
     * 
     * @return the ID of an entity
     */
    public UsageCalculationTypeUSType_POJO_Id getUsageCalculationTypeUSTypeId() {
        return _usageCalculationTypeUSTypeId;
    }

    /**
     * Returns the value of the <code>sequence</code> property.
     * 
     * @return the value of the property
     */
    public BigInteger getSequence() {
        return _sequence;
    }

    /**
     * Sets the value of the <code>sequence</code> property.
     * 
     * @param value the value to set the property to
     */
    protected void setSequence(BigInteger value) {
        _sequence = value;
    }

    public String getEntityName() {
        return "usageCalculationTypeUSTypeUsageGroup";
    }

    public String[] getManyToOneProperties() {
        return new String[] { "usageCalculationTypeUSTypeId", };
    }

    public String[] getSimpleProperties() {
        return new String[] { "sequence", };
    }

}
