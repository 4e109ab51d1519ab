/*
 * Abstract base for the parent-activity event date-time algorithm that gives fixed answers for
 * framework hooks. It has no parameter types to validate, and its action setter ignores its
 * argument. It gives no status change reason and does not force post-processing; the rest is left
 * to subclasses.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @AlgorithmComponent (softParameters={})
 */
public abstract class UpdateParentActivityEventDateTimeAlgComp_Gen extends AbstractAlgorithmComponent
	implements com.norritec.d1.domain.communications.activity.algorithms.UpdateParentActivityEventDateTimeAlgComp {

	/**
	 * Constructs the algorithm component
	 */
	public UpdateParentActivityEventDateTimeAlgComp_Gen(){

	}
	
	/**
	 * Do not change this implementation unless you know what you are doing!
	 */
	protected final void validateParameterTypes(){

	}

	public void setAction(BusinessObjectActionLookup boActionLookup) {
		
	}
	
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}
	
	public boolean getForcePostProcessing() {
		return false;
	}
}
