/*
 * Carries a dynamic option rule's sequence, event category and version apart from the entity, and
 * creates a new entity from those values through newEntity.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.DynamicOptionEventCategoryLookup;

import java.math.BigInteger;

public class DynamicOptionRule_DTO extends AbstractDataTransferObject<DynamicOptionRule> implements Versioned {

    private long version;
    /**
     * The sequence starts at zero rather than null, so a DTO whose sequence is never set still
     * carries a number.
     */
    private java.math.BigInteger sequence = BigInteger.ZERO;
    /**
     * The event category is initialised through LookupHelper with an empty code instead of being
     * left null.
     */
    private DynamicOptionEventCategoryLookup dynamicOptionEventCategory = (DynamicOptionEventCategoryLookup) LookupHelper
                .getLookupInstance(DynamicOptionEventCategoryLookup.class, "");

    public String entityName()
    {
        return "dynamicOptionRule";
    }
    
    public DynamicOptionRule_Id getId()
    {
        // The id is kept in the abstract superclass; the cast assumes a DynamicOptionRule_Id was
        // stored.
        return (DynamicOptionRule_Id) super.getAbstractId();
    }


    public long getVersion()
    {
        return  version;
    }

    public void setVersion(long newVersion)
    {
        version = newVersion;
    }

    public java.math.BigInteger getSequence()
    {
        return  sequence;
    }

    public void setSequence(java.math.BigInteger  value)
    {
        sequence = value;
    }

    public com.norritec.d1.api.lookup.DynamicOptionEventCategoryLookup getDynamicOptionEventCategory()
    {
        return  dynamicOptionEventCategory;
    }

    public void setDynamicOptionEventCategory(com.norritec.d1.api.lookup.DynamicOptionEventCategoryLookup  value)
    {
        dynamicOptionEventCategory = value;
    }

    
    public DynamicOptionRule newEntity()
    {
        // Entity creation is left to the superclass, and the result is cast to the rule interface.
        return (DynamicOptionRule) super.abstractNewEntity();
    }
    
}
