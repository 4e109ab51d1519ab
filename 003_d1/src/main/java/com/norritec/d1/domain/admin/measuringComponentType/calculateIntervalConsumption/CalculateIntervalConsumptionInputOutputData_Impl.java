/*
 * Keeps the interval list by reference: the setter stores the caller's list, and the getter
 * returns that same list, which is null until set.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption;

import com.norritec.base.api.GenericBusinessComponent;

import java.util.List;

public class CalculateIntervalConsumptionInputOutputData_Impl extends GenericBusinessComponent implements CalculateIntervalConsumptionInputOutputData {

	private List<IntervalListData> intervalListData = null;

	

	public List<IntervalListData> getIntervalListData(){
		return this.intervalListData;
		
	}

	

	public void setIntervalListData(List<IntervalListData> intervalListData){
		this.intervalListData = intervalListData;
		
	}

}
