/*
 * Adapter between the business object algorithm dispatcher and condition mapping components. It
 * holds the inputs and pushes them into each component before that component runs. Afterwards it
 * reads the interval back, so the getter returns the last value a component handed back.
 */
package com.norritec.d1.domain.admin.measuringComponentType.conditionMapping;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.domain.admin.measuringComponentType.calculateSubtractiveIntervalConsumption.SubtractiveIntervalListData;

public class ConditionMappingAlgorithmExecuter extends BusinessObjectEventAlgorithmExecuter<ConditionMappingAlgorithmSpot> {

	private ConditionMappingInputData conditionMappingInputData;
	private SubtractiveIntervalListData curentSubtractiveIntervalData;

	public ConditionMappingAlgorithmExecuter(ConditionMappingInputData conditionMappingInputData, SubtractiveIntervalListData curentSubtractiveIntervalData) {
		this.conditionMappingInputData = conditionMappingInputData;
		this.curentSubtractiveIntervalData = curentSubtractiveIntervalData;
	}

	public SubtractiveIntervalListData getCurentSubtractiveIntervalData() {
		return curentSubtractiveIntervalData;
	}

	@Override
	public void prepareInputs(ConditionMappingAlgorithmSpot algComp) {

		algComp.setConditionMappingInputData(conditionMappingInputData);
		algComp.setCurrentSubtractiveIntervalData(getCurentSubtractiveIntervalData());

	}

	@Override
	protected void prepareOutputs(ConditionMappingAlgorithmSpot algComp) {

		curentSubtractiveIntervalData = algComp.getCurrentSubtractiveIntervalData();
	}

	/**
	 * Like prepareOutputs, this replaces the held interval with the component's. It answers true
	 * exactly when that interval is non-null.
	 */
	@Override
	protected boolean shouldTerminate(ConditionMappingAlgorithmSpot algComp) {
		curentSubtractiveIntervalData = algComp.getCurrentSubtractiveIntervalData();
		if( curentSubtractiveIntervalData == null )
			return false;
		else
			return true;
	}
}
