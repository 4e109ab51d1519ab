/*
 * Base class that gives fixed answers for the algorithm members its subclass leaves alone: no
 * action handling, no status change reason and no forced post-processing.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class DefaultStartDateTimeAlgComp_Gen extends AbstractAlgorithmComponent implements
		DefaultStartDateTimeAlgComp {

	/**
	 * Final and empty, so no parameter type is checked and subclasses cannot add a check here.
	 */
	@Override
	protected final void validateParameterTypes() {
	}
	
	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
	}
	
	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}
	
	@Override
	public boolean getForcePostProcessing() {
		return false;
	}
}
