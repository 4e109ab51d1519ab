/*
 * Base class for the address comparison status component. It has no soft parameters, ignores the
 * action it is given, and never asks for post-processing.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CompareAddressConstituentsAlgComp_Gen extends
AbstractAlgorithmComponent implements CompareAddressConstituentsAlgComp {

	protected final void validateParameterTypes() {
	}
	
	public void setAction(BusinessObjectActionLookup boAction) {
		// Not implemented
	}
	
	public boolean getForcePostProcessing() {
		return false;
	}

}
