/*
 * Plain bean form of a specification entity, holding a POJO composite id, a sequence and a
 * version; toString prints the id after an entity prefix. Unlike the entity, it has no freshness
 * checks or DTO handling.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import java.math.BigInteger;

public class DynamicOptionSpecification_POJO {
	private DynamicOptionSpecification_POJO_Id id;
	
	private BigInteger sequence;
	public long version;

	public DynamicOptionSpecification_POJO_Id getId() {
		return id;
	}

	public void setId(DynamicOptionSpecification_POJO_Id newId) {
		id = newId;
	}


	public BigInteger getSequence() {
		return sequence;
	}

	public void setSequence(BigInteger value) {
		sequence = value;
	}

	public long getVersion(){
		return version;
	}
	public void setVersion(long newVersion){
		version = newVersion;
	}

	
	public String toString(){
		return "Entity: "+id.toString();
	}
}
