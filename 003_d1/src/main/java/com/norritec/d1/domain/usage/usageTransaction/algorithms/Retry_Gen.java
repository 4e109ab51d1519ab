package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Generated base with two optional soft parameters: discardedTransitionCondition at index 0 and
 * reCalculate at index 1. Each holds a transition condition lookup value.
 */
public abstract class Retry_Gen extends
		AbstractAlgorithmComponent implements Retry {

/** 			
	This integer constant identifies the parameter associated with
	the type: discardedTransitionCondition */
	protected final static int DISCARDED_TRANSITION_CONDITION = 0;

/** 
	This method retrieves the soft parameter associated with the
	type: discardedTransitionCondition */
	public final String getDiscardedTransitionCondition(){
		String result = getSoftParameter(DISCARDED_TRANSITION_CONDITION );

		return result;
	}

/** 			
	This integer constant identifies the parameter associated with
	the type: reCalculate */
	protected final static int REC_ALCULATE = 1;

/** 
	This method retrieves the soft parameter associated with the
	type: reCalculate */
	public final String getReCalculate(){
		String result = getSoftParameter(REC_ALCULATE );

		return result;
	}

/**
 * Calls the getters, but neither reports a missing value, so an unset parameter passes validation.
 */
protected final void validateParameterTypes(){  
	getDiscardedTransitionCondition();	
	getReCalculate();	
}
public void setAction(BusinessObjectActionLookup boAction) {  
}
public BusinessObjectStatusReason_Id getStatusChangeReasonId() {  
return null; }
public boolean getForcePostProcessing() {  
return false; }
}
