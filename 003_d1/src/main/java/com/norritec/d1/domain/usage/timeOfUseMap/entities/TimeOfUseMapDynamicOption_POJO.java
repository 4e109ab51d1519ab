/*
 * Plain object mapped by Hibernate for the link entity, holding its composite id, sequence, extra
 * map reference and version with simple getters and setters.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import java.math.BigInteger;

public class TimeOfUseMapDynamicOption_POJO {
	private TimeOfUseMapDynamicOption_POJO_Id id;
	private BigInteger sequence;
	private TimeOfUseMapD1_POJO dynamicTimeOfUseMap;
	/**
	 * Public and also reachable through getVersion and setVersion.
	 */
	public long version;

	public TimeOfUseMapDynamicOption_POJO_Id getId() {
		return this.id;
	}

	public void setId(TimeOfUseMapDynamicOption_POJO_Id newId) {
		this.id = newId;
	}

	public BigInteger getSequence() {
		return this.sequence;
	}

	public void setSequence(BigInteger value) {
		this.sequence = value;
	}

	public TimeOfUseMapD1_POJO getDynamicTimeOfUseMap() {
		return this.dynamicTimeOfUseMap;
	}

	public void setDynamicTimeOfUseMap(TimeOfUseMapD1_POJO theValue) {
		this.dynamicTimeOfUseMap = theValue;
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Needs id to be set; with a null id this throws NullPointerException.
	 */
	public String toString() {
		return "Entity: " + this.id.toString();
	}
}
