/*
 * Declares the contract for a plug-in spot that processes a usage transaction when a business
 * object enters a status. Implementations receive the business object and its instance key through
 * two setters, do their work in invoke, and report a next status, a transition condition and
 * whether to use the default next status.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

/**
 * Use this plug-in spot to process a usage transaction.
 */
public interface ProcessUsageTransactionAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	public BusinessObjectStatusCode getNextStatus();

	/**
	 * Uses the d1 lookup type, the same one the parent activity algorithm uses, rather than the
	 * base lookup type.
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public void invoke();
}
