package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import java.math.BigInteger;

/** Time of use within a time of use group. */
public class TimeOfUseGroupTOU_POJO {
  
	
	/** key.*/	
	private TimeOfUseGroupTOU_POJO_Id id;	
	
	/** sequence*/
	private BigInteger sequence;
	
    /** version.*/
    public long version;	

    /** Gets id.*/
	public TimeOfUseGroupTOU_POJO_Id getId(){
        // Plain bean holding the key, the sequence and the version, with none of the framework's
        // freshness or change handling.
        return id;
    }

    /** Sets id.*/
    public void setId(TimeOfUseGroupTOU_POJO_Id newId) {
    	id = newId;
    }	
	
	
    /** Gets sequence.*/
	public BigInteger getSequence(){
        return sequence;
    }	
	
    /** Sets sequence.*/
    public void setSequence(BigInteger value){
    	sequence = value;
    }	
	
    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

	/**
	 * Describes the entity by its key alone.
	 */
	public String toString() {
	    return "Entity: " + id.toString();	    
	}
}
