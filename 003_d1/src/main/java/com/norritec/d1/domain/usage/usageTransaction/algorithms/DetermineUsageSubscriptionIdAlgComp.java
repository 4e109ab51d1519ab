/*
 * Declares the contract for an algorithm that plugs into the preprocess business object request
 * spot, combined with the business component type. It redeclares each method of that spot: setters
 * supply the request, the action and the business object, and getters read back the request and
 * the next-status choice.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

/**
 * Algorithm for determining the Usage Subscription Id.
 */
public interface DetermineUsageSubscriptionIdAlgComp extends
		BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot  {

	
	BusinessObjectInstance getRequest();
	void setRequest(BusinessObjectInstance businessObjectInstance);
	
	/**
	 * A preprocess step that leaves the status alone can return null for both status getters and
	 * false for the default flag.
	 */
	BusinessObjectStatusCode getNextStatus();
	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	boolean getUseDefaultNextStatus();
	void setBusinessObject(BusinessObject businessObject);
	
	BusinessObjectActionLookup getInputBusinessObjectActionLookup();
	void setAction(BusinessObjectActionLookup businessObjectActionLookup);		
	/**
	 * Runs the algorithm against the values the setters supplied.
	 */
	void invoke();


}
