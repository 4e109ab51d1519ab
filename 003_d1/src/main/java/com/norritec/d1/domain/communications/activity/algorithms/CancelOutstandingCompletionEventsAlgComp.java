package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

/**
 * BO enter status algorithm. Cancels outstanding Completion Records linked to the Activity.
 * The discard reason is the BO Status reason.
 */
public interface CancelOutstandingCompletionEventsAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Always null here; the next step is given by a transition condition, not by a fixed status
	 * code.
	 */
	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * Reported alongside getNextStatusCondition to say how the next status is chosen.
	 */
	boolean getUseDefaultNextStatus();

	void setBusinessObject(BusinessObject businessObject);

	void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

	/**
	 * The business object and key must be set first; the shown implementation returns without work
	 * if either is null.
	 */
	void invoke();

}
