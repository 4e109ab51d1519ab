/*
 * Plain bean holding a relationship's composite id, sequence and version, each with a getter and a
 * setter and no checks; toString prefixes the id's own string with "Entity: ".
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import java.math.BigInteger;

public class DynamicOptionTypeRelationship_POJO {
	private DynamicOptionTypeRelationship_POJO_Id id;

	public DynamicOptionTypeRelationship_POJO_Id getId() {
		return id;
	}

	public void setId(DynamicOptionTypeRelationship_POJO_Id newId) {
		this.id = newId;
	}
	
	private BigInteger sequence;
	
	public BigInteger getSequence() {
		return sequence;
	}
	
	public void setSequence(BigInteger value) {
		this.sequence = value;
	}
	

	public long version;
	
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		version = newVersion;
	}
	
	public String toString() {
		return "Entity: " + id.toString();
	}
}
