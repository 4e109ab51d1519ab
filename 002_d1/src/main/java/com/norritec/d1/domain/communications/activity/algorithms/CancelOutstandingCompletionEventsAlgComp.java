/*
 * Declares the contract for a status-entry algorithm that cancels a business object's outstanding
 * completion events, combining BusinessComponent with the enter-status algorithm spot.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface CancelOutstandingCompletionEventsAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot{

	public abstract BusinessObjectStatusCode getNextStatus();

	public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public abstract boolean getUseDefaultNextStatus();

	public abstract void setBusinessObject(BusinessObject businessObject);

	public abstract void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	/**
	 * Runs the cancellation; the implementation in this package does nothing unless both the
	 * business object and its instance key have been set first.
	 */
	public abstract void invoke();

}
