package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

/**
 * getNextStatusCondition returns the d1 BusinessObjectStatusTransitionConditionLookup, not the
 * base lookup used by the sibling interfaces, so implementations must import the d1 type.
 */
public interface TransitionUsageTransactionAlgComp extends BusinessComponent, 
    BusinessObjectEnterStatusAlgorithmSpot{
  
   /**
    *Execute
    */
	public void invoke();
  
  /**
   * Get the next status from a component
   */
	public BusinessObjectStatusCode getNextStatus();
	
  /**
   * Get the next business object status condition.
   */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	
  /**
   * Get the value that decides whether to use the default or explicit status
   */
	public boolean getUseDefaultNextStatus();
	
  /**
   * Set the business object that this algorithm is acting on.
   */
	
	public void setBusinessObject(BusinessObject bo);
  
  /**
   * Set the business object instance key that this algorithm is acting on.
   */
 
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

}
