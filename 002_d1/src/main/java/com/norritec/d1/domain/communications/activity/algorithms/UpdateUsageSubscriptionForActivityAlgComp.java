/*
 * Declares the contract for a plug-in spot that updates a usage subscription for an activity when
 * a business object enters a status. Implementations receive the business object and key through
 * setters, act in invoke, and report a next status, a transition condition, a default next status
 * flag and a status change reason.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

/**
 * Use this plug-in spot to update a usage subscription for an activity.
 */
public interface UpdateUsageSubscriptionForActivityAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * Only getter in these spots that returns a status reason id alongside the next status.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public void invoke();
}
