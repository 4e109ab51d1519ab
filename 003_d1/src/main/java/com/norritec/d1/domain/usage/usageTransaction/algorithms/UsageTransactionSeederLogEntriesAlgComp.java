/*
 * Declares the enter-status contract for a seeder log entries algorithm. It has the same members
 * as the parent-transition contract. The business object and its key are set first and invoke then
 * runs. The next status, its condition and the use-default flag are read back afterwards.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Extends the enter-status spot, so implementations must also answer the spot's members for status
 * reason, post-processing and action.
 */
public interface UsageTransactionSeederLogEntriesAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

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
