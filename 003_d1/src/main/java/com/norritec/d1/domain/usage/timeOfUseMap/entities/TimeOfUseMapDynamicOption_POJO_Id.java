/*
 * Hibernate composite id for TimeOfUseMapDynamicOption_POJO that pairs a map POJO with a dynamic
 * option POJO. It keeps each object alongside its id, and the object setters derive the id from
 * the object. It also reports the same entity name and reference names as
 * TimeOfUseMapDynamicOption_Id.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_POJO;
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_POJO_Id;

public class TimeOfUseMapDynamicOption_POJO_Id extends
		HibernatePOJOCompositeId {
	private TimeOfUseMapD1_POJO _timeOfUseMap;
	private TimeOfUseMapD1_POJO_Id _timeOfUseMapId;
	private DynamicOption_POJO _dynamicOption;
	private DynamicOption_POJO_Id _dynamicOptionId;

	public TimeOfUseMapD1_POJO getTimeOfUseMap() {
		return this._timeOfUseMap;
	}

	/**
	 * Keeps the id in step with the object, or clears it when the object is null.
	 */
	protected void setTimeOfUseMap(TimeOfUseMapD1_POJO aValue) {
		this._timeOfUseMap = aValue;
		if (aValue == null)
			this._timeOfUseMapId = null;
		else
			this._timeOfUseMapId = aValue.getId();
	}

	/**
	 * Sets only the id, leaving any stored object as it is.
	 */
	protected void setTimeOfUseMapId(TimeOfUseMapD1_POJO_Id anId) {
		this._timeOfUseMapId = anId;
	}

	public TimeOfUseMapD1_POJO_Id getTimeOfUseMapId() {
		return this._timeOfUseMapId;
	}

	public DynamicOption_POJO getDynamicOption() {
		return this._dynamicOption;
	}

	protected void setDynamicOption(DynamicOption_POJO aValue) {
		this._dynamicOption = aValue;
		if (aValue == null)
			this._dynamicOptionId = null;
		else
			this._dynamicOptionId = aValue.getId();
	}

	protected void setDynamicOptionId(DynamicOption_POJO_Id anId) {
		this._dynamicOptionId = anId;
	}

	public DynamicOption_POJO_Id getDynamicOptionId() {
		return this._dynamicOptionId;
	}

	public String getEntityName() {
		return "timeOfUseMapDynamicOption";
	}

	/**
	 * Matches TimeOfUseMapDynamicOption_Id, which returns the same names in the same order.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "timeOfUseMapId", "dynamicOptionId" };
	}

	public String[] getSimpleProperties() {
		return new String[0];
	}
}
