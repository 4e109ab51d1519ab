package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Enter status algorithm for sending a success response to the external requester of an activity.
 */
public interface SendSuccessResponseToExternalRequesterAlgComp extends
		BusinessComponent,
		BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * The next status
	 * 
	 * @return the next status (foreign key reference to the D1_BO_STATUS table)
	 */
	public BusinessObjectStatusCode getNextStatus();

	/**
	 * This method is invoked by the business object processor to provide the BO
	 */
	public void setBusinessObject(BusinessObject bo);

	/**
	 * This method is invoked by the business object processor to provide the BO
	 * Instance key This needs to be done because the business object may not be
	 * an instance until the algorithm is called
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey);

	/**
	 * Used to determine if this algorithm should set the next status
	 */
	public boolean getUseDefaultNextStatus();

	/**
	 * Returns the value of the Next Status Condition. The next status condition
	 * needs to have a condition type/id defined in the state transition.
	 * Otherwise, the algorithm does nothing.
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * Runs when the activity enters the attached status. The business object processor supplies
	 * the BO and its instance key through the setters before calling this, because the instance
	 * may not exist until the algorithm is called.
	 */
	public void invoke();
}
