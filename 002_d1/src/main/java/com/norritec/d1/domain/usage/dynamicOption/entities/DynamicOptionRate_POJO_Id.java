package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

/**
 * A set of rate schedules specific to the dynamic option.
 */
public class DynamicOptionRate_POJO_Id extends HibernatePOJOCompositeId {

	/**
	 * A reference to a DynamicOption.
	 */
	private DynamicOption_POJO _dynamicOption;
	private DynamicOption_POJO_Id _dynamicOptionId;
	/**
	 * Rate schedule.
	 */
	private String _rateSchedule;

	/**
	 * A reference to a DynamicOption.
	 */
	public DynamicOption_POJO getDynamicOption() {
		return _dynamicOption;
	}

	/**
	 * Setting the reference also sets the id from it, so the two fields agree; null clears both.
	 */
	protected void setDynamicOption(DynamicOption_POJO aValue) {
		_dynamicOption = aValue;
		if (aValue == null) {
			_dynamicOptionId = null;
		} else {
			_dynamicOptionId = aValue.getId();
		}
	}

	/**
	 * Changes only the id; the object reference is left as it was.
	 */
	protected void setDynamicOptionId(DynamicOption_POJO_Id anId) {
		_dynamicOptionId = anId;
	}

	public DynamicOption_POJO_Id getDynamicOptionId() {
		return _dynamicOptionId;
	}

	/**
	 * Rate schedule.
	 */
	public String getRateSchedule() {
		return _rateSchedule;
	}

	protected void setRateSchedule(String value) {
		// Checked against a length of 254, then upper-cased, so "res1" is held as "RES1"; null
		// stays null.
		this._rateSchedule = validateAndFormatStringComponent("D1_RS_CD                      ", value, 254);
        this._rateSchedule = (_rateSchedule == null) ? _rateSchedule : _rateSchedule.toUpperCase();     
	}

	/**
	 * Gets the name of the entity for which this Id represents a primary key.
	 */
	public String getEntityName() {
		return "dynamicOptionRate";
	}

	/**
	 * Gets the names of the ManyToOne properties.
	 */
	public String[] getManyToOneProperties() {
		return new String[] { "dynamicOptionId" };
	}

	/**
	 * Gets the names of the simple properties.
	 */
	public String[] getSimpleProperties() {
		return new String[] { "rateSchedule" };
	}
}
