package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

import java.math.BigInteger;

/**
 * Detached copy of the entity's data. The id is held by the base class.
 */
public class TimeOfUseGroupTOU_DTO extends AbstractDataTransferObject<TimeOfUseGroupTOU> implements Versioned {
    private long version;
    /**
     * Starts at zero, so a new DTO whose sequence is never set carries 0, not null.
     */
    private BigInteger sequence = BigInteger.ZERO;
    
    
   /**
    * Gets the name of this entity.
    */
    public String entityName() {
        return "timeOfUseGroupTOU";
    }

    public TimeOfUseGroupTOU_Id getId() {
        return (TimeOfUseGroupTOU_Id) getAbstractId();
    }
    
    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }
 
    
    /**
     * Gets the sequence property.
     *
     * @return The sequence property.
     */
    public BigInteger getSequence() {
        return sequence;
    }

    /**
     * Sets the sequence property.
     *
     * @param The sequence property.
     */
    public void setSequence(BigInteger value) {
        this.sequence = value;
    }
    
	/**
     * Returns a new entity with the data from this DTO.
     */
    public TimeOfUseGroupTOU newEntity() {
        // Builds an entity from this DTO's values through the base class.
        return (TimeOfUseGroupTOU)abstractNewEntity();
    }

}
