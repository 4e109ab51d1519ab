package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Contract for an algorithm that runs when a business object enters a status. It supplies the next
 * status decisions and the business object and key it acts on.
 */
public interface UpdateParentActivityEventDateTimeAlgComp
	extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * This method is used to determine the status to which the algorithm
	 * sets the business object if the status transition is Always.
	 */		
	public BusinessObjectStatusCode getNextStatus();

	/**
	 * This method is used to determine the status transition condition
	 * to which the conditional status transition algorithm is associated.
	 */		
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * This method is used to determine whether we are performing a 
	 * default or conditional transition.
	 */		
	public boolean getUseDefaultNextStatus();

	/**
	 * This method is used to determine whether subsequent auto status transitions are skipped.
	 */		
	public boolean getSkipAutoTransitioning();
	
	/**
	 * Supplies the business object whose status is being entered.
	 */
	public void setBusinessObject(BusinessObject bo);

	/**
	 * Supplies the key of the business object instance to act on.
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

	/**
	 * Runs the algorithm against the business object and key supplied through the two setters
	 * above.
	 */
	public void invoke();
	}
