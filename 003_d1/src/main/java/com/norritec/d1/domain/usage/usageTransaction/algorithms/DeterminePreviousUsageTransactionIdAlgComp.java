/*
 * Declares a preprocessing algorithm for business-object requests on usage transactions. Setters
 * take the business object, the triggering action and the incoming request. Getters return the
 * request and the status-transition choices, and invoke runs the algorithm.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

/**
 * Determines the previous usage transaction id and updates it on the current usage transaction
 * 
 * @AlgorithmComponent()
 */
public interface DeterminePreviousUsageTransactionIdAlgComp extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot {

	public com.norritec.base.api.businessObject.BusinessObjectInstance getRequest();
	
	public void setRequest(com.norritec.base.api.businessObject.BusinessObjectInstance request);
	
	/**
	 * Together with getNextStatusCondition and getUseDefaultNextStatus, this lets the component
	 * name an alternative next status or fall back to the one configured for the business object.
	 */
	public com.norritec.base.api.businessObject.BusinessObjectStatusCode getNextStatus();
	
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	
	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(
	   com.norritec.base.domain.common.businessObject.BusinessObject inputBusinessObject);
	
	public BusinessObjectActionLookup getInputBusinessObjectActionLookup();

	public void setAction(
	   com.norritec.base.api.lookup.BusinessObjectActionLookup action);
	
	public void invoke();
}
