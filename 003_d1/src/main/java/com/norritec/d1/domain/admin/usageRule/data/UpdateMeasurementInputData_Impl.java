/*
 * Stores the three input values as plain fields that start as null, so each getter returns null
 * until its setter is called. The list is kept and returned as given, without copying, so later
 * changes by the caller show through the getter.
 */
package com.norritec.d1.domain.admin.usageRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;

import java.util.List;

public class UpdateMeasurementInputData_Impl extends GenericBusinessComponent implements UpdateMeasurementInputData {
        
	private String measuringComponent = null;
	private DateTime startDateTime = null;
	private List<ValueIdentifiersInputData> ValueIdentifiersInputData = null ;


	@Override
	public String getMeasuringComponent() {
		return measuringComponent;
	}
	/**
	 * Takes the measuring component id string as is, with no lookup or validation.
	 */
	@Override
	public void setMeasuringComponent(String measuringComponent) {
		this.measuringComponent = measuringComponent;
	}

	@Override
	public DateTime getStartDateTime() {
		return startDateTime;
	}
	@Override
	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	@Override
	public List<ValueIdentifiersInputData> getValueIdentifiersInputData() {
		return ValueIdentifiersInputData;
	}
	@Override
	public void setValueIdentifiersInputData(List<ValueIdentifiersInputData> list) {
		this.ValueIdentifiersInputData = list;		
	}

}
