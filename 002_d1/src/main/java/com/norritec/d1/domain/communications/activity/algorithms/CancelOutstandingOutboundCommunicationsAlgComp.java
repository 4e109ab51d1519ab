/*
 * Declares a component for the enter-status algorithm spot. It takes the business object and its
 * instance key through two setters and does its work in invoke. It then exposes the next status, a
 * transition condition from the d1 lookup, and whether the default next status should be used.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface CancelOutstandingOutboundCommunicationsAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	public abstract BusinessObjectStatusCode getNextStatus();

	public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public abstract boolean getUseDefaultNextStatus();

	public abstract void setBusinessObject(BusinessObject businessObject);

	public abstract void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public abstract void invoke();

}
