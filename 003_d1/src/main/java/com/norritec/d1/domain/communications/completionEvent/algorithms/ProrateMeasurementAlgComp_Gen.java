/*
 * Base for the prorate measurement algorithm: it reads the one required soft parameter and answers
 * the action, status reason and post-processing calls with fixed values, leaving the status-entry
 * logic to a subclass.
 */
package com.norritec.d1.domain.communications.completionEvent.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ProrateMeasurementAlgComp_Gen extends AbstractAlgorithmComponent implements ProrateMeasurementAlgComp {

	public ProrateMeasurementAlgComp_Gen() {
	}

	/**
	 * Measurement condition (required).
	 */
	public final String getMeasurementConditionParameter() {
		// Soft parameter position 0; a missing value is reported as a required parameter and null
		// is still returned.
		String result = getSoftParameter(0);

		if (result == null) {
			reportRequiredParameter("measurementConditionParameter", 0);
		}

		return result;
	}

	/**
	 * Calling the getter is enough to validate, because the getter does the required-parameter
	 * check.
	 */
	protected final void validateParameterTypes() {
		getMeasurementConditionParameter();
	}

	public void setAction(BusinessObjectActionLookup businessobjectactionlookup) {
	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	public boolean getForcePostProcessing() {
		return false;
	}
}
