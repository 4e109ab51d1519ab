package com.norritec.d1.domain.usage.dynamicOption.entities;

/**
 * A set of rate schedules specific to the dynamic option.
 */
public class DynamicOptionRate_POJO {

	/**
	 * Primary key
	 */
	private DynamicOptionRate_POJO_Id id;

    /**
     * Sequence
     */
    private java.math.BigInteger sequence;

	/**
	 * Needed for optimistic locking.
	 */
	public long version;
	
	/**
	 * The key is a composite of the dynamic option and the rate schedule, held in
	 * DynamicOptionRate_POJO_Id.
	 */
	public DynamicOptionRate_POJO_Id getId() {
		return this.id;
	}

	public void setId(DynamicOptionRate_POJO_Id newId) {
		this.id = newId;
	}

    
    public java.math.BigInteger getSequence() {
        return sequence;
    }

    public void setSequence(java.math.BigInteger value) {
        this.sequence = value;
    }

    
	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Shows the row by its key alone; sequence and version are left out.
	 */
	public String toString() {
		return "Entity: " + id.toString();
	}
}
