/*
 * Base class for dynamic option rule entities. Its accessors, DTO conversions and owning-list
 * lookup all throw UnsupportedOperationException, so a subclass must override each one before it
 * is used. thisEntity gives subclasses the current object typed as the rule interface.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;

import java.util.List;

public abstract class DynamicOptionRule_Gen extends
        com.norritec.base.support.api.AbstractBusinessEntity<DynamicOptionRule> {


    protected DynamicOptionRule thisEntity() {
        // The cast succeeds only when the concrete subclass also implements DynamicOptionRule.
        return (DynamicOptionRule) this;
    }

    
    public DynamicOptionRule_Id getId()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public java.math.BigInteger getSequence()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public com.norritec.d1.api.lookup.DynamicOptionEventCategoryLookup getDynamicOptionEventCategory()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DynamicOptionRule_DTO lowestDto)
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DynamicOptionRule_DTO getDTO()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }


    /**
     * This overload takes the generic DTO type, so callers holding only that type reach this
     * method rather than the typed one above.
     */
    public void setDTO(DataTransferObject<DynamicOptionRule> dto)
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }


    public List<SimpleEntityList<DynamicOptionRule>> getOwningLists()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
