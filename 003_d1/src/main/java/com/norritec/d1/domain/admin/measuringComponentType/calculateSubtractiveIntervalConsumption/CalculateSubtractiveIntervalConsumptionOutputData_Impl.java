/*
 * Holds the exception list for the output type that calculateConsumption returns. The field starts
 * null and the setter replaces it wholesale, so a null list and an empty list are separate states
 * a reader can meet.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption;

import com.norritec.base.api.GenericBusinessComponent;

import java.util.List;

public class CalculateSubtractiveIntervalConsumptionOutputData_Impl extends GenericBusinessComponent implements CalculateSubtractiveIntervalConsumptionOutputData {

	private List<CalculateSubtractiveIntervalConsumptionExceptionListData> calculateSubtractiveIntervalConsumptionExceptionList;

	public List<CalculateSubtractiveIntervalConsumptionExceptionListData> getCalculateSubtractiveIntervalConsumptionExceptionList() {
		return this.calculateSubtractiveIntervalConsumptionExceptionList;
	}

	public void setCalculateSubtractiveIntervalConsumptionExceptionList(List<CalculateSubtractiveIntervalConsumptionExceptionListData> calculateSubtractiveIntervalConsumptionExceptionList) {
		this.calculateSubtractiveIntervalConsumptionExceptionList = calculateSubtractiveIntervalConsumptionExceptionList;
	}

}
