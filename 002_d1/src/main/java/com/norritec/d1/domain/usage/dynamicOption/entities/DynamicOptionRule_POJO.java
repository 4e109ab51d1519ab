/*
 * Plain holder of a dynamic option rule's key, sequence, event category and version, with a getter
 * and setter for each value.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class DynamicOptionRule_POJO {

	/**
	 * Primary key
	 */
	private DynamicOptionRule_POJO_Id id;
    /**
     * Sequence
     */
    private java.math.BigInteger sequence;
    /**
     * Dynamic Option Event Category
     */
    private HibernatePOJOLookup dynamicOptionEventCategory;


	/**
	 * Needed for optimistic locking.
	 */
	public long version;
	
	public DynamicOptionRule_POJO_Id getId() {
		return this.id;
	}

	public void setId(DynamicOptionRule_POJO_Id newId) {
		this.id = newId;
	}

    
    public java.math.BigInteger getSequence() {
        return sequence;
    }

    public void setSequence(java.math.BigInteger value) {
        this.sequence = value;
    }

    
    public HibernatePOJOLookup getDynamicOptionEventCategory() {
        return dynamicOptionEventCategory;
    }

    public void setDynamicOptionEventCategory(HibernatePOJOLookup value) {
        this.dynamicOptionEventCategory = value;
    }

    
	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public String toString() {
		// The id must be set before this is called, because id.toString is called on it directly.
		return "Entity: " + id.toString();
	}
}
