/*
 * Supplies fixed defaults for the timeliness component: there are no soft parameters to validate,
 * the given action is ignored, no status change reason is reported, and post-processing is not
 * forced.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class DetermineInitialMeasurementDataTimelinessAlgComp_Gen extends AbstractAlgorithmComponent 
implements	DetermineInitialMeasurementDataTimelinessAlgComp
{
	/**
	 * Empty because this component declares no soft parameters.
	 */
	protected final void validateParameterTypes() {
	}

	public void setAction(BusinessObjectActionLookup boAction) {
		
	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	public boolean getForcePostProcessing() {
		return false;
	}
}
