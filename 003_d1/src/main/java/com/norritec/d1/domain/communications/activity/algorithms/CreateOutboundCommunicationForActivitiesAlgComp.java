package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

/**
 * 
 * This enter algorithm is used to communicate the activity information to external system
 * 
 */
public interface CreateOutboundCommunicationForActivitiesAlgComp extends
		BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * The shown implementation returns null here and false for the default next status, so the
	 * transition is steered only by the condition.
	 */
	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();
	
	/**
	 * The business object that owns the algorithm type.
	 */
	public void setBusinessObject(BusinessObject bo);

	/**
	 * The business object key of the business object processed by the business
	 * object.
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);
	public BusinessObjectStatusReason_Id getStatusChangeReasonId();
	public void invoke();
}
