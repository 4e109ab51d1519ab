/*
 * Abstract base for the default algorithm with no soft parameters. Validation does nothing, the
 * action is ignored, no reason id is given, and post-processing is never forced.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Default IMD Algorithm.
 */
public abstract class DefaultIMDAlgComp_Gen  extends AbstractAlgorithmComponent implements DefaultIMDAlgComp {

	public DefaultIMDAlgComp_Gen(){
	}

	/**
	 * The body is empty because the class reads no soft parameters.
	 */
	protected final void validateParameterTypes() {
	}

	public void setAction ( BusinessObjectActionLookup boAction ) {
	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
	return null;
	}

	public boolean getForcePostProcessing() {
		return false;
	}


}
