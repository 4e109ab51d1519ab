package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

/**
 * Auto-transition spot, unlike the enter-status spots of its sibling interfaces;
 * getSkipAutoTransitioning is declared only here, alongside the usual next status getters and BO
 * setters.
 */
public interface TransitionOnExceptionAlgComp  extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot{

	/**
	 * Get Skip Auto Transitioning.
	 */
	public boolean getSkipAutoTransitioning();
    
	 /**
	   * Get the next status
	   */
		BusinessObjectStatusCode getNextStatus();
		
	   /**
	    *  Get the next Status Condition
	    */
		BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
		
	   /**
	    *  Get the value that decides whether to use the default or explicit state
	    */
		boolean getUseDefaultNextStatus();
		
	  /**
	   * Set the Business Object  
	   */
		void setBusinessObject(BusinessObject bo);
		
	   /**
	    *  Set the Business Object Key
	    */
		void setBusinessObjectKey(BusinessObjectInstanceKey objectInstanceKey);
	
		
		
		void  invoke();
}
