package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CheckForMeasurementsAndProrateAlgComp_Gen extends
		AbstractAlgorithmComponent implements CheckForMeasurementsAndProrateAlgComp {
	/**
	 * <p>Description: Enter the prorate switch.</p>
	 * <p>ALGORITHM PARAM DESC</p>
	 */
	public final Bool getProrateRead() {
		Bool result = getBooleanSoftParameter(0);

		// Parameter 0 is required: a missing value is reported, but null is still returned to the
		// caller.
		if (result == null) {

			reportRequiredParameter("prorateRead", 0);
		}

		return result;
	}

	/**
	 * <p>Description: Set this switch if the demand Code Component needs to
	 * be skipped.</p>
	 * <p>ALGORITHM PARAM DESC</p>
	 */
	public final Bool getSkipDemandMeaurementComponent() {
		// Parameter 1 is optional, so null means the switch was not configured.
		Bool result = getBooleanSoftParameter(1);

		return result;
	}

	public void setAction(BusinessObjectActionLookup boAction){
	}

	public boolean getForcePostProcessing(){
		return false;
	}

	protected final void validateParameterTypes() {
		getProrateRead();
		getSkipDemandMeaurementComponent();
	}
}
