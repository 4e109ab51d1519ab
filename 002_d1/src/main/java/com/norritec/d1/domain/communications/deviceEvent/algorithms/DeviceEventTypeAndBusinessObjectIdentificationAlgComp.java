package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

/**
 * -----------------Program Description-----------------------------------------------------------
 * Business component for the spot 'D1-DeviceEventTypeAndBusinessObjectIdentificationAlgo'.
 * 
 * 
 */
public interface DeviceEventTypeAndBusinessObjectIdentificationAlgComp extends
		BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot {

	/**
	 * Executes the algorithm.
	 */
	public void invoke();
	
	/**
	 * Returns the business object instance.
	 */
	public BusinessObjectInstance getRequest();
	
	/**
	 * Used to set the business object action that was taken.
	 */
	public void setAction(BusinessObjectActionLookup action);
	/**
	 * Used to set the business object instance.
	 */
	public void setRequest(BusinessObjectInstance request);
	
	/**
	 * Returns the next status to be transitioned to.
	 * 
	 */
	public BusinessObjectStatusCode getNextStatus();

	/**
	 * Returns the next status condition.
	 * 
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	
	/**
	 * Used to get the business object action that is being taken.
	 */
	public BusinessObjectActionLookup getInputBusinessObjectActionLookup();

	/**
	 * Used to set the business object action that is being taken.
	 */
	public void setInputBusinessObjectActionLookup(BusinessObjectActionLookup actionLookup);
	
	/**
	 * Returns whether to skip auto status transition, or not.
	 * 
	 */
	public boolean getSkipAutoTransitioning();

	/**
	 * Returns whether next status is set by the superclass or not.
	 * 
	 */
	public boolean getUseDefaultNextStatus();
	
	/**
	 * Used to set the business object type for this algorithm.
	 */
	public void setBusinessObject(BusinessObject businessObject);
	
	/**
	 * Used to set the business object key instance.
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

}
