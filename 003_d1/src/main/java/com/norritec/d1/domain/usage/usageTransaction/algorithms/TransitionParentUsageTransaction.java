/*
 * Declares the contract for an algorithm that runs when a business object enters a status. The
 * business object and its instance key are supplied through the two setters, and then invoke runs.
 * The three getters report the next status, its transition condition and whether the default next
 * status applies.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Extends the enter-status algorithm spot, so an implementation must also answer the spot's own
 * members, such as the status reason, post-processing and action.
 */
public interface TransitionParentUsageTransaction extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * @return BusinessObjectStatusCode
	 */
	BusinessObjectStatusCode getNextStatus();

	/**
	 * @return BusinessObjectStatusTransitionConditionLookup
	 */
	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * @return boolean
	 */
	boolean getUseDefaultNextStatus();

	/**
	 * @param businessObject
	 */
	void setBusinessObject(BusinessObject businessObject);

	/**
	 * @param businessObjectKey
	 */
	void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	/**
	 * Invoke Business Component
	 */
	void invoke();

}
