package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

/**
 * @BusinessComponentType ALGORITHM @BusinessComponentName
 *                        DeterminePreviousUsageTransactionIdAlgComp
 * 
 * @Algorithm
 */
public interface DeterminePreviousUsageTransactionIdAlgComp extends BusinessComponent,
		PreprocessBusinessObjectRequestAlgorithmSpot {

	/**
	 * The value returned in this instance attribute is the request passed in by
	 * the process or usage that kicked off the preprocessing algorithm.
	 */
	BusinessObjectInstance getRequest();

	/**
	 * It is invalid for any preprocessing algorithms to set this instance
	 * attribute to null. It is appropriate to add to or alter the request
	 * supplied by setting a different request for the algorithm to return.
	 * 
	 * @this=paRequest
	 */
	void setRequest(BusinessObjectInstance request);

	/**
	 * Get Next Status
	 */
	BusinessObjectStatusCode getNextStatus();

	/**
	 * Get Next Status Condition
	 */
	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * Get Use Default Next Status
	 */
	boolean getUseDefaultNextStatus();

	/**
	 * @this=paTransactionType
	 * @optional
	 */
	void setBusinessObject(BusinessObject businessObject);

	/**
	 * @this=paBusinessObjectAction
	 * @optional
	 */
	BusinessObjectActionLookup getInputBusinessObjectActionLookup();

	/**
	 * It is invalid for any preprocessing algorithms to set this instance
	 * attribute to null.
	 * 
	 * @this=paBusinessObjectAction
	 * @optional
	 */
	void setAction(BusinessObjectActionLookup action);

	/**
	 * Runs with the request, business object and action set beforehand; getRequest afterwards
	 * yields the request to use, so any replacement passed to setRequest must be a full request
	 * and never null.
	 */
	void invoke();

}
