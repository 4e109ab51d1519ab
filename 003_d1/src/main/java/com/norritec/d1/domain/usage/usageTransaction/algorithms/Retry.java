package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

/**
 * Auto-transition contract. invoke decides whether the usage transaction is retried or discarded.
 * The getters then report the resulting next status, condition, default-status flag and skip flag.
 */
public interface Retry  extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot {

 


	/** 
	This method will retrieve next status of the usage transaction	  
	@return next status
 */

abstract public BusinessObjectStatusCode getNextStatus();

 


	/** 
	This method will retrieve next status condition
	@return next status condition
 */

abstract public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

 


	/** 
	This method will retrieve flag to determine if default status transition to be used
 */

abstract public boolean getUseDefaultNextStatus();

 


	/** 
	This method will set business object passed into algorithm
	parameter bo business object 
 */

abstract public void setBusinessObject(BusinessObject bo);

 


	/** 
	This method will set business object key passed into 
	the algorithm parameter boRequest business object instance key		  
 */

abstract public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

 


	/** 
	This method will retrieve boolean to specify if algorithm should skip auto transitioning  
	@return true or false whether auto-transition is required
 */

abstract public boolean getSkipAutoTransitioning();

 


	/** 
	This method will determine the next status condition for retrying the usage
	transaction, or for discarding it once the retry period has passed.		  
 */

abstract public void invoke();
}
