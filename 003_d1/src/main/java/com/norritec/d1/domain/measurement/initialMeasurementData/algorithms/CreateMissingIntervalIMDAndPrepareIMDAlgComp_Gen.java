/*
 * Holds the soft parameters for the algorithm that fills missing intervals and prepares the
 * initial measurement data, turning indexes 0 to 5 into typed getters. Indexes 0, 1 and 3 are
 * optional strings, index 2 is an optional business object looked up by id, and indexes 4 and 5
 * are required strings. validateParameterTypes calls every getter so that each getter's checks
 * run.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CreateMissingIntervalIMDAndPrepareIMDAlgComp_Gen
	extends AbstractAlgorithmComponent
	implements CreateMissingIntervalIMDAndPrepareIMDAlgComp {

	public CreateMissingIntervalIMDAndPrepareIMDAlgComp_Gen() {
	}

	public final String getConditionFlagValueforMissing() {
		String result = (String) getSoftParameter (
			0
		);
		return result;
	}
	public final String getConditionFlagValueforDisconnected() {
		String result = (String) getSoftParameter (
			1
		);
		return result;
	}
	public final BusinessObject getOutageActivityTypeBO() {
		String idValue = (String) getSoftParameter (
			2
		);

		// When nothing is configured, the getter returns null before building any id, so this
		// business object is optional here, unlike in the subtractive variant.
		if (idValue == null) {
			return null;
		}
		BusinessObject_Id id =  new BusinessObject_Id ( idValue );
		BusinessObject result = id.getEntity();
		validateSoftEntityExists(
			"outageActivityTypeBO", 
			2,
			id, 
			result
		);
		return result;
	}
	public final String getConditionFlagValueforOutage() {
		String result = (String) getSoftParameter (
			3
		);
		return result;
	}
	public final String getEstimationSuppressionActivityTypeBO() {
		String result = (String) getSoftParameter (
			4
		);


		// Only indexes 4 and 5 pass their name and index to reportRequiredParameter when unset,
		// while indexes 0, 1 and 3 just return null.
		if(result==null)
		{
			reportRequiredParameter (
			"estimationSuppressionActivityTypeBO",
			4
			);
		}
		return result;
	}
	public final String getConditionCodeForOutageFill() {
		String result = (String) getSoftParameter (
			5
		);


		if(result==null)
		{
			reportRequiredParameter (
			"conditionCodeForOutageFill",
			5
			);
		}
		return result;
	}
	protected final void validateParameterTypes() {
		getConditionFlagValueforMissing();
		getConditionFlagValueforDisconnected();
		getOutageActivityTypeBO();
		getConditionFlagValueforOutage();
		getEstimationSuppressionActivityTypeBO();
		getConditionCodeForOutageFill();
	}
	/**
	 * The status-spot extras are fixed: the action is ignored, no status reason is given and
	 * post-processing is never forced.
	 */
	public void setAction(BusinessObjectActionLookup boAction) {}	
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	public boolean getForcePostProcessing() {
		return false;
	}
}
