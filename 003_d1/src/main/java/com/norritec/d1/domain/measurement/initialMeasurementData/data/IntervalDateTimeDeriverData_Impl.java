/*
 * Implements IntervalDateTimeDeriverData as three private fields with matching accessors; each
 * setter stores its argument as given and each getter returns it, so any property not yet set
 * reads as null.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.DataAreaInstance;

/**
 * @BusinessComponent
 */
public class IntervalDateTimeDeriverData_Impl
		extends GenericBusinessComponent
		implements IntervalDateTimeDeriverData {
	
	
	private String dataAreaName;
	private DataAreaInstance dataAreaData;
	private String measuringComponentId;
	
	public DataAreaInstance getDataAreaData() {
		return this.dataAreaData;
	}

	/**
	 * The name and the instance are set separately, so nothing here keeps dataAreaName consistent
	 * with the DataAreaInstance stored in this object.
	 */
	public void setDataAreaData(DataAreaInstance dataAreaInstance) {
		this.dataAreaData = dataAreaInstance;
	}

	public String getDataAreaName() {
		return this.dataAreaName;
	}

	public void setDataAreaName(String dataAreaName) {
		this.dataAreaName = dataAreaName;
	}

	public String getMeasuringComponentId() {
		return this.measuringComponentId;
	}

	public void setMeasuringComponentId(String measuringComponentId) {
		this.measuringComponentId = measuringComponentId;
	}

}
