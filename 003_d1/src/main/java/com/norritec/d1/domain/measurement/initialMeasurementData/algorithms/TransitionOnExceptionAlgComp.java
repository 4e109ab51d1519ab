package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

/**
 * TransitionOnExceptionAlgComp Interface.
 */
public interface TransitionOnExceptionAlgComp extends BusinessComponent,
		BusinessObjectStatusAutoTransitionAlgorithmSpot {

	/**
	 * Gets the Next Status Code for the IMD from the algorithm.
	 * 
	 * @return - Next Status
	 */
	BusinessObjectStatusCode getNextStatus();
	
	/**
	 * Gets the Next Status Condition.
	 * @return - Next Status Condition
	 */
	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	
	/**
	 * Gets the Skip auto transitioning rule.
	 * @return - Skip auto transition
	 */
	boolean getSkipAutoTransitioning();
	
	/**
	 * Gets whether using default next status rule.
	 * @return - Use default next status
	 */
	boolean getUseDefaultNextStatus();
	
	/**
	 * Sets the Incoming Business Object in the algorithm component
	 * @param bo
	 */
	void setBusinessObject(BusinessObject bo);

	
	/**
	 * Sets the Business Object Key in the algorithm component
     * @param boKey
	 */
	void setBusinessObjectKey(BusinessObjectInstanceKey boKey);
  
	/**
	 * Invokes the algorithm component.
	 */
	void invoke();
}
