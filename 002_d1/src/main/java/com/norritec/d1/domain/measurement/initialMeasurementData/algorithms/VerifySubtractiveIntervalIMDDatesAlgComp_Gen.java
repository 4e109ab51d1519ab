/*
 * Supplies typed soft parameters and fixed default results for the status-entry date-verification
 * component. Six getters read soft parameters at positions 0 through 5, and validateParameterTypes
 * runs all six. invoke and the object, key and condition methods are left abstract for a subclass.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class VerifySubtractiveIntervalIMDDatesAlgComp_Gen extends AbstractAlgorithmComponent
		implements VerifySubtractiveIntervalIMDDatesAlgComp
{
	public final Bool getSetProcessDataFlag()
	{
		// Position 0 is read as a boolean. If it is null, reportRequiredParameter receives its
		// name and position, and if that call returns, the null goes back to the caller.
		Bool result = getBooleanSoftParameter(0);
		if (result == null)
			reportRequiredParameter("setProcessDataFlag", 0);
		return result;
	}

	public final String getConditionValueForMissing()
	{
		// Positions 1 to 5 are read as strings and get the same null check.
		String result = getSoftParameter(1);
		if (result == null)
			reportRequiredParameter("conditionValueForMissing", 1);
		return result;
	}

	public final String getConditionBottomRangeValueForMissing()
	{
		String result = getSoftParameter(2);
		if (result == null)
			reportRequiredParameter("conditionBottomRangeValueForMissing", 2);
		return result;
	}

	public final String getConditionTopRangeValueForMissing()
	{
		String result = getSoftParameter(3);
		if (result == null)
			reportRequiredParameter("conditionTopRangeValueForMissing", 3);
		return result;
	}

	public final String getConditionBottomRangeValueForEstimated()
	{
		String result = getSoftParameter(4);
		if (result == null)
			reportRequiredParameter("conditionBottomRangeValueForEstimated", 4);
		return result;
	}

	public final String getConditionTopRangeValueForEstimated()
	{
		String result = getSoftParameter(5);
		if (result == null)
			reportRequiredParameter("conditionTopRangeValueForEstimated", 5);
		return result;
	}

	protected final void validateParameterTypes()
	{
		// The results are discarded. Each call only runs one parameter's null check, in position
		// order.
		getSetProcessDataFlag();
		getConditionValueForMissing();
		getConditionBottomRangeValueForMissing();
		getConditionTopRangeValueForMissing();
		getConditionBottomRangeValueForEstimated();
		getConditionTopRangeValueForEstimated();
	}

	/**
	 * The action is ignored. The getters below return fixed values: no next status, no default
	 * next status, no status reason and no forced post-processing.
	 */
	public void setAction(BusinessObjectActionLookup boAction)
	{
	}

	public BusinessObjectStatusCode getNextStatus()
	{
		return null;
	}

	public boolean getUseDefaultNextStatus()
	{
		return false;
	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId()
	{
		return null;
	}

	public boolean getForcePostProcessing()
	{
		return false;
	}
}
