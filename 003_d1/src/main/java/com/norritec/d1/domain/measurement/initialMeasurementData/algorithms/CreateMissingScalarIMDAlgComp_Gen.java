/*
 * Holds the soft parameters for the scalar missing-data algorithm, in the same shape as the
 * interval one. Its one optional parameter at index 0 gives the missing condition value, and the
 * status-spot extras ignore the action, give no reason and never force post-processing.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CreateMissingScalarIMDAlgComp_Gen
	extends AbstractAlgorithmComponent
	implements CreateMissingScalarIMDAlgComp {


	public CreateMissingScalarIMDAlgComp_Gen() {
	}

	public final String getConditionFlagValueforMissing() {
		String result = (String) getSoftParameter (
			0
		);
		return result;
	}
	protected final void validateParameterTypes() {
		/* No required validations. */
		getConditionFlagValueforMissing();
	}
	public void setAction(BusinessObjectActionLookup boAction) {}
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	public boolean getForcePostProcessing() {
		return false;
	}
}
