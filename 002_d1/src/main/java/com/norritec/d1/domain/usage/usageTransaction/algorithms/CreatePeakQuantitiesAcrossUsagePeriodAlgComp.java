/*
 * Declares the algorithm contract for the exit-status spot. The caller passes in the business
 * object and its instance key through the setters, runs invoke, and then reads the next status,
 * the transition condition and the use-default flag through the getters.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;

/**
 * @AlgorithmComponent()
 */
public interface CreatePeakQuantitiesAcrossUsagePeriodAlgComp extends
		BusinessComponent, BusinessObjectExitStatusAlgorithmSpot {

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
	 * @Upgradable
	 */
	void setBusinessObject(BusinessObject businessObject);

	/**
	 * @this=paTransactionId
	 * @display
	 * @Upgradable
	 */
	void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	/**
	 * Runs the algorithm using the business object and key already supplied through the two
	 * setters above.
	 */
	void invoke();

}
