package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

/**
 * BO enter status algorithm. Cancels outstanding Outbound Communications linked to the Activity.
 * The discard reason is the BO Status reason.
 */
public interface CancelOutstandingOutboundCommunicationsAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	BusinessObjectStatusCode getNextStatus();

	/**
	 * Reported alongside getNextStatusCondition to say how the next status is chosen.
	 */
	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	boolean getUseDefaultNextStatus();

	void setBusinessObject(BusinessObject businessObject);

	void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

	/**
	 * The business object and key must be set first; the shown implementation returns without work
	 * if either is null.
	 */
	void invoke();

}
