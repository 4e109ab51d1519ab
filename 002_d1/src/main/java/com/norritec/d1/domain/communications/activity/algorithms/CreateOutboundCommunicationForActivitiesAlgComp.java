/*
 * Declares another enter-status algorithm component with the same members as the address
 * comparison contract, in a different order. Setters take the business object and instance key,
 * invoke does the work, and getters return the next status, a base-lookup transition condition, a
 * default-status flag and a status change reason id.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface CreateOutboundCommunicationForActivitiesAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	public abstract BusinessObjectStatusCode getNextStatus();

	public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public abstract boolean getUseDefaultNextStatus();

	public abstract void setBusinessObject(BusinessObject businessObject);

	public abstract void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public abstract BusinessObjectStatusReason_Id getStatusChangeReasonId();

	public abstract void invoke();

}
