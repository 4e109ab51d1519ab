/*
 * Carries the interval list that goes into and comes back from the calculation as a single field.
 * The setter stores the list reference itself and the getter returns it, so every holder of that
 * list sees later changes to it.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption;

import com.norritec.base.api.GenericBusinessComponent;

import java.util.List;

public class CalculateSubtractiveIntervalConsumptionInputOutputData_Impl extends GenericBusinessComponent implements CalculateSubtractiveIntervalConsumptionInputOutputData {

	private List<SubtractiveIntervalListData> subtractiveIntervalList;

	public List<SubtractiveIntervalListData> getSubtractiveIntervalList() {
		return this.subtractiveIntervalList;
	}

	public void setSubtractiveIntervalList(List<SubtractiveIntervalListData> subtractiveIntervalList) {
		this.subtractiveIntervalList = subtractiveIntervalList;
	}

}
