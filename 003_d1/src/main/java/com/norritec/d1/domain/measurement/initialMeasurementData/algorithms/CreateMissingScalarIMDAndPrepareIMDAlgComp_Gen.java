/*
 * Reads an algorithm's six soft parameters by their positions 0 to 5 through typed getters, for a
 * subclass that implements the enter-status algorithm interface. Parameters 1 to 4 are required:
 * when one is null, its getter reports it by name and position. Parameters 0 and 5 pass null
 * through. validateParameterTypes calls every getter, so all required gaps are reported in one
 * pass. The status-related methods return fixed defaults.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CreateMissingScalarIMDAndPrepareIMDAlgComp_Gen extends AbstractAlgorithmComponent
implements CreateMissingScalarIMDAndPrepareIMDAlgComp {

	// BEGIN_DOMAIN_GETTERS
	/**
	 * conditionFlagValueforMissing
	 */
	public final String getConditionFlagValueforMissing() {
		String result;
		{
			// Position 0 is optional, so a missing value comes back as null with no report.
			result = getSoftParameter(0);
		}
		return result;
	}
	/**
	 * estimationSuppressionActivityTypeBO
	 */
	public final String getEstimationSuppressionActivityTypeBO() {
		String result;
		{
			result = getSoftParameter(1);
			// A null here means the required parameter is unset. It is reported with its name and
			// position 1, and the null is still returned to the caller.
			if (result == null) {
				reportRequiredParameter("estimationSuppressionActivityTypeBO", 1);
			}
		}
		return result;
	}
	/**
	 * outageActivityTypeBusinessObject
	 */
	public final String getOutageActivityTypeBusinessObject() {
		String result;
		{
			result = getSoftParameter(2);
			if (result == null) {
				reportRequiredParameter("outageActivityTypeBusinessObject", 2);
			}
		}
		return result;
	}
	/**
	 * conditionCodeForOutage
	 */
	public final String getConditionCodeForOutage() {
		String result;
		{
			result = getSoftParameter(3);
			if (result == null) {
				reportRequiredParameter("conditionCodeForOutage", 3);
			}
		}
		return result;
	}
	/**
	 * conditionCodeForOutageFill
	 */
	public final String getConditionCodeForOutageFill() {
		String result;
		{
			result = getSoftParameter(4);
			if (result == null) {
				reportRequiredParameter("conditionCodeForOutageFill", 4);
			}
		}
		return result;
	}
	/**
	 * conditionFlagValueforDisconnected
	 */
	public final String getConditionFlagValueforDisconnected() {
		String result;
		{
			result = getSoftParameter(5);
		}
		return result;
	}
	// END_DOMAIN_GETTERS

	/**
	 * Validates the soft parameters by reading each of them.
	 */
	protected final void validateParameterTypes() {
		// BEGIN_PARAMETER_COLLECTION
		getConditionFlagValueforMissing();
		// The null checks in the getters do the validating. Only the calls for positions 1 to 4
		// can report a missing value.
		getEstimationSuppressionActivityTypeBO();
		getOutageActivityTypeBusinessObject();
		getConditionCodeForOutage();
		getConditionCodeForOutageFill();
		getConditionFlagValueforDisconnected();
		// END_PARAMETER_COLLECTION
	}
	/**
	 * The empty body means the given action has no effect on this component.
	 */
	public void setAction(BusinessObjectActionLookup boAction) {
	}
	/**
	 * The value returned from this method is the status reason that will be used when the business object changes status.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		// Returning null supplies no status reason for the change.
		return null;
	}
	public boolean getForcePostProcessing() {
		// A constant false, so this component never asks for post-processing.
		return false;
	}
}
