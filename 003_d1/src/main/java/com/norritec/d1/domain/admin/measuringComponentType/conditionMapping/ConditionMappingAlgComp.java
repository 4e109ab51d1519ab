/*
 * Algorithm component contract: a caller sets the mapping inputs and the interval, calls invoke,
 * then reads the interval back through the getter.
 */
package com.norritec.d1.domain.admin.measuringComponentType.conditionMapping;

import com.norritec.base.api.BusinessComponent;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.SubtractiveIntervalListData;

/**
 * Service representation of ConditionMappingAlgComp.
 * 
 */
public interface ConditionMappingAlgComp extends BusinessComponent, ConditionMappingAlgorithmSpot
{
	/**
	 * Both setters must be called first, because the implementation dereferences both values
	 * without null checks.
	 */
	public void invoke();

	public void setConditionMappingInputData(ConditionMappingInputData conditionMappingInputData);

	public void setCurrentSubtractiveIntervalData(SubtractiveIntervalListData currentSubtractiveIntervalData);

	public SubtractiveIntervalListData getCurrentSubtractiveIntervalData();

}
