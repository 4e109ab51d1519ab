/*
 * Gives fixed answers for post-processing, the status change reason and the action. The interface
 * methods it does not define are left to AbstractAlgorithmComponent or to a concrete subclass.
 */
package com.norritec.d1.domain.communications.completionEvent.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CreateInstallEventAlgComp_Gen extends AbstractAlgorithmComponent implements CreateInstallEventAlgComp 
{
    
	/**
	 * Constructor 
	 */ 
	public CreateInstallEventAlgComp_Gen() {
	}
		
	/**
	 * Declared final and empty, so subclasses cannot add parameter type checks here.
	 */
	protected final void validateParameterTypes() {
	}

	public boolean getForcePostProcessing() {
		return false;
	}

	/**
	 * Always returns null, so no status change reason id is supplied.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}
	
	/**
	 * The given action is neither stored nor used.
	 */
	public void setAction(BusinessObjectActionLookup boAction) {
		
	}

}
