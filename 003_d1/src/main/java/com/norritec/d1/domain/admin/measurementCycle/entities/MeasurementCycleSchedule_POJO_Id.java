package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class MeasurementCycleSchedule_POJO_Id
	extends HibernatePOJOCompositeId
	{

	private MeasurementCycle_POJO _measurementCycle;
	private MeasurementCycle_POJO_Id _measurementCycleId;
	private Date _scheduleSelectionDate;

	/**
	 * @generated
	 */
	public MeasurementCycle_POJO getMeasurementCycle() {
		return _measurementCycle;
	}

	/**
	 * @generated
	 */
	protected void setMeasurementCycle(MeasurementCycle_POJO aValue) {
		_measurementCycle = aValue;
		if (aValue == null) {
			_measurementCycleId = null;
		} else {
			_measurementCycleId = aValue.getId();
		}
	}

	/**
	 * @generated
	 */
	protected void setMeasurementCycleId(MeasurementCycle_POJO_Id anId) {
		_measurementCycleId = anId;
	}

	/**
	 * @generated
	 */
	public MeasurementCycle_POJO_Id getMeasurementCycleId() {
		return _measurementCycleId;
	}

	/**
	 * @generated
	 */
	public Date getScheduleSelectionDate() {
		return _scheduleSelectionDate;
	}

	/**
	 * @generated
	 */
	protected void setScheduleSelectionDate(Date value) {
		_scheduleSelectionDate = value;
	}

	public String getEntityName() {
	    return "measurementCycleSchedule";
	}

	/**
	 * @generated
	 */
	public String[] getManyToOneProperties() {
		return new String[] {
				"measurementCycleId"
				};
	}

	/***
	 * @generated
	 */
	public String[] getSimpleProperties() {
		return new String[] {
				"scheduleSelectionDate"
				};
	}

}
