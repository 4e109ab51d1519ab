/*
 * Carries a snapshot of one entity's non-key values, with the key held by the base class: version,
 * sequence and the id of the extra map reference. The persistent class fills it in getDTO and
 * reads it back in setAbstractDTOValues.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

import java.math.BigInteger;

public class TimeOfUseMapDynamicOption_DTO extends
		AbstractDataTransferObject<TimeOfUseMapDynamicOption> implements
		Versioned {
	private long version;

	/**
	 * Starts at zero, so a new DTO reports 0 rather than null until a sequence is set.
	 */
	private BigInteger sequence = BigInteger.ZERO;

	private TimeOfUseMapD1_Id dynamicTimeOfUseMapId;

	public String entityName() {
		return "timeOfUseMapDynamicOption";
	}

	public TimeOfUseMapDynamicOption_Id getId() {
		return (TimeOfUseMapDynamicOption_Id) getAbstractId();
	}

	public long getVersion() {
		return this.version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	public BigInteger getSequence() {
		return this.sequence;
	}

	public void setSequence(BigInteger value) {
		this.sequence = value;
	}

	public TimeOfUseMapD1_Id getDynamicTimeOfUseMapId() {
		return this.dynamicTimeOfUseMapId;
	}

	public void setDynamicTimeOfUseMapId(TimeOfUseMapD1_Id theValue) {
		this.dynamicTimeOfUseMapId = theValue;
	}

	/**
	 * Loads the referenced map through its id, or returns null when the id is absent or is a
	 * null-marker id.
	 */
	public TimeOfUseMapD1 fetchDynamicTimeOfUseMap() {
		TimeOfUseMapD1_Id id = getDynamicTimeOfUseMapId();
		if ((id != null) && (!id.isNull()))
      return (TimeOfUseMapD1) id.getEntity();
		return null;
	}

	/**
	 * The base class creates the entity; the cast gives callers the typed interface.
	 */
	public TimeOfUseMapDynamicOption newEntity() {
		return (TimeOfUseMapDynamicOption) abstractNewEntity();
	}
}
