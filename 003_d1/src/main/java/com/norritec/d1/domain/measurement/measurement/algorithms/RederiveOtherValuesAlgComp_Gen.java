package com.norritec.d1.domain.measurement.measurement.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Generated base of the algorithm that re-derives a measurement's other values.
 */
public abstract class RederiveOtherValuesAlgComp_Gen extends AbstractAlgorithmComponent implements RederiveOtherValuesAlgComp {


	/**
	 * This algorithm has no parameters to verify.
	 */
	protected final void validateParameterTypes() {
	}

	/**
	 * This algorithm does not use the action, so the setter ignores it.
	 */
	public void setAction(BusinessObjectActionLookup boAction){}

	
	/**
	 * The algorithm never supplies a status change reason.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId(){
		return null;
	}
	
	/**
	 * Post-processing is never forced.
	 */
	public boolean getForcePostProcessing() {
		return false;
	}

}
