/*
 * Hand-off contract the executer uses on each condition mapping component: inputs go in through
 * the two setters, and the mapped interval comes back through the getter.
 */
package com.norritec.d1.domain.admin.measuringComponentType.conditionMapping;

import com.norritec.base.api.algorithms.AlgorithmSpot;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.SubtractiveIntervalListData;

public interface ConditionMappingAlgorithmSpot extends AlgorithmSpot {
	public void setConditionMappingInputData(ConditionMappingInputData param);

	public void setCurrentSubtractiveIntervalData(SubtractiveIntervalListData param);

	public SubtractiveIntervalListData getCurrentSubtractiveIntervalData();
}
