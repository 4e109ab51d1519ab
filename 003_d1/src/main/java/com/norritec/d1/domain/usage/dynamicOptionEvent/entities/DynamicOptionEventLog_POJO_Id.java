/*
 * Key object for the stored log entry: the owning event's POJO with its key, plus a sequence
 * number. Its setters are protected, so only subclasses and classes in this package can change it.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import java.math.BigInteger;

public class DynamicOptionEventLog_POJO_Id extends com.norritec.base.api.datatypes.HibernatePOJOCompositeId {

	private DynamicOptionEvent_POJO _dynamicOptionEvent;
	private DynamicOptionEvent_POJO_Id _dynamicOptionEventId;
	private BigInteger _sequence;

	public DynamicOptionEvent_POJO getDynamicOptionEvent() {
		return _dynamicOptionEvent;
	}

	/**
	 * Setting the event also copies its key; null clears both.
	 */
	protected void setDynamicOptionEvent(DynamicOptionEvent_POJO aValue) {
		_dynamicOptionEvent = aValue;
		if(aValue == null) {
			_dynamicOptionEventId = null;
		} else {
			_dynamicOptionEventId = aValue.getId();
		}
	}

	protected void setDynamicOptionEventId(DynamicOptionEvent_POJO_Id anId) {
		_dynamicOptionEventId = anId;
	}

	public DynamicOptionEvent_POJO_Id getDynamicOptionEventId() {
		return _dynamicOptionEventId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	protected void setSequence(BigInteger value) {
		_sequence = value;
	}

	public String getEntityName() {
		return "dynamicOptionEventLog";
	}

	public String[] getManyToOneProperties() {
		return new String[]{"dynamicOptionEventId", };
	}

	public String[] getSimpleProperties() {
		return new String[]{"sequence", };
	}
}
