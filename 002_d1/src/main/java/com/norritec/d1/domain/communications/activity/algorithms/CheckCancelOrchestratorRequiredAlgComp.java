/*
 * Declares the enter-status contract that CheckCancelOrchestratorRequiredAlgComp_Impl fills in.
 * Setters supply the business object and its instance key, invoke runs the check, and the getters
 * report the next status, transition condition, default-status flag and status change reason.
 * Unlike the cancel completion event contract, its transition condition type comes from the base
 * lookup package rather than the d1 one.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface CheckCancelOrchestratorRequiredAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot{

	public abstract BusinessObjectStatusCode getNextStatus();

	public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public abstract boolean getUseDefaultNextStatus();

	public abstract void setBusinessObject(BusinessObject businessObject);

	public abstract void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public abstract void invoke();

	public abstract BusinessObjectStatusReason_Id getStatusChangeReasonId();

}
