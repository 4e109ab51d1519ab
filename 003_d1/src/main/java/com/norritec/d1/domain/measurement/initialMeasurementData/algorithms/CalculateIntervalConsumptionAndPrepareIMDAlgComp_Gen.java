package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/** 
 * 
 * Gen class for the CalculateIntervalConsumptionAndPrepareIMDAlgComp_Impl component.
 * There is usually no reason to edit this class.
 * 
*/

public abstract class CalculateIntervalConsumptionAndPrepareIMDAlgComp_Gen extends AbstractAlgorithmComponent implements CalculateIntervalConsumptionAndPrepareIMDAlgComp 
{
	
	//Parameter 0: Default Condition value - To Configure in algorithm
	public final String getDefaultConditionValue()
	{
		// Soft parameter 0 holds the default condition value configured on the algorithm.
		String result = getSoftParameter(0);
		return result;
	}

	protected final void validateParameterTypes()
	{
		// The parameter is read here only so that its access is exercised when parameters are
		// validated.
		getDefaultConditionValue();
	}
	
	/**
	 * The action is ignored by this component.
	 */
	public void setAction(BusinessObjectActionLookup boAction)
	{
		
	}
	
	public BusinessObjectStatusReason_Id getStatusChangeReasonId()
	{
		// No status change reason is supplied.
		return null;
	}
	
	public boolean getForcePostProcessing()
	{
		return (false);
	}
	

}
