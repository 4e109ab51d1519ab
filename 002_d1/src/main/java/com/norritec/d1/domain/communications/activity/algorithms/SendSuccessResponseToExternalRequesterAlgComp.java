/*
 * Declares the contract for a plug-in spot that sends a success response to an external requester
 * on entering a status. Implementations receive the business object and its instance key through
 * setters, run in invoke, and return a next status, a transition condition from the base lookup
 * and a default next status flag.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Use this plug-in spot to send a success response to the external requester.
 */
public interface SendSuccessResponseToExternalRequesterAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public void invoke();
}
