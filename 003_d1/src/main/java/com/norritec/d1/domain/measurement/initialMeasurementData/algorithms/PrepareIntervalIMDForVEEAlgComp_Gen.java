/*
 * Abstract base that gives the interval preparation algorithm fixed defaults: no parameters are
 * validated, the action is ignored, no status change reason is supplied and post processing is not
 * forced, leaving the rest to the concrete subclass.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @AlgorithmComponent
 *
 * @ImplementationClass com.norritec.d1.domain.measurement.initialMeasurementData.algorithms.PrepareIntervalIMDForVEEAlgComp_Impl
 */
public abstract class PrepareIntervalIMDForVEEAlgComp_Gen extends AbstractAlgorithmComponent implements PrepareIntervalIMDForVEEAlgComp {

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
