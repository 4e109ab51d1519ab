/*
 * Declares the contract for a plug-in spot that updates the event date and time on a parent
 * activity when a business object enters a status. Besides the setters for business object and
 * key, invoke, and the next status getters, it adds a flag for skipping auto transitioning.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Use this plug-in spot to update the event date/time on the parent activity.
 */
public interface UpdateParentActivityEventDateTimeAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * Only method in these spots for skipping auto transitioning; the others declare just a next
	 * status, a condition and the default flag.
	 */
	public boolean getSkipAutoTransitioning();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public void invoke();
}
