/*
 * Declares the contract for a component that runs when a device event business object enters a
 * status. It receives the business object and the instance key before invoke. It also reports the
 * next status, that status's transition condition, whether to use the default next status, and a
 * status change reason.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface CreateDeviceEventToDoAlgComp extends BusinessComponent,
		BusinessObjectEnterStatusAlgorithmSpot {
	public BusinessObjectStatusCode getNextStatus();

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

	public BusinessObjectStatusReason_Id getStatusChangeReasonId();

	public void invoke();

}
