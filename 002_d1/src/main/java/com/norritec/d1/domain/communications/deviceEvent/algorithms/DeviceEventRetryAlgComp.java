package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

/**
 * -----------------Program Description-----------------------------------------------------------
 * Business component for the spot 'Retry algorithm for D1-DeviceEventRetry form' where
 * if retry until date is expired the rejection transition is done.
 */
public interface DeviceEventRetryAlgComp extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot {

	/**
	 * Executes the algorithm.
	 */
	public void invoke();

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
	 * Returns whether to skip auto status transition, or not.
	 * 
	 */
	public boolean getSkipAutoTransitioning();

	/**
	 * Returns the status change reason to be associated with the new status.
	 * 
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId();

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
