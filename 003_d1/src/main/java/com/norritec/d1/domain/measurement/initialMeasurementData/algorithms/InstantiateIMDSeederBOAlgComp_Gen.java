/*
 * Abstract base that fixes the remaining status-entry members: it ignores the action, returns no
 * status change reason and never forces post-processing.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class InstantiateIMDSeederBOAlgComp_Gen extends AbstractAlgorithmComponent implements InstantiateIMDSeederBOAlgComp {
	protected final void validateParameterTypes() {
	}
	public void setAction(BusinessObjectActionLookup boAction){

	}
	/**
	 * Returns null to report no status change reason for the transition.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId(){
		return null;

	}
	public boolean getForcePostProcessing(){
		return false;

	}
}
