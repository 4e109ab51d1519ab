/*
 * Declares an enter-status algorithm component that receives the business object and its instance
 * key through setters and runs in invoke. It exposes a next status code, a transition condition
 * typed from the base lookup package, a status change reason id, and a flag for using the default
 * next status.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface CompareAddressConstituentsAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	public abstract BusinessObjectStatusCode getNextStatus();

	public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public abstract BusinessObjectStatusReason_Id getStatusChangeReasonId();

	public abstract boolean getUseDefaultNextStatus();

	public abstract void setBusinessObject(BusinessObject businessObject);

	public abstract void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public abstract void invoke();

}
