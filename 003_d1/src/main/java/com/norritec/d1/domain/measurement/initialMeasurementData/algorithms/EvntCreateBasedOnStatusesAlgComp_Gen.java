/*
 * Abstract base for the enter-status component; it reads its one soft parameter and gives fixed
 * defaults for status reason, action and forced post-processing.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class EvntCreateBasedOnStatusesAlgComp_Gen extends AbstractAlgorithmComponent
		implements EvntCreateBasedOnStatusesAlgComp {

	/**
	 * Reads soft parameter 0 and reports it as a required parameter when it is missing.
	 */
	public final String getEventMapLookup() {
		String result = getSoftParameter(0);
		if (result == null) {
			reportRequiredParameter("eventMapLookup", 0);
		}
		return result;
	}

	/**
	 * Validation reads the parameter, so a missing value is reported here.
	 */
	protected final void validateParameterTypes() {
		this.getEventMapLookup();
	}

	/**
	 * No status change reason is given, setAction ignores its argument, and post-processing is not
	 * forced.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	public void setAction(BusinessObjectActionLookup boAction) {
	}

	public boolean getForcePostProcessing() {
		return false;
	}
}
