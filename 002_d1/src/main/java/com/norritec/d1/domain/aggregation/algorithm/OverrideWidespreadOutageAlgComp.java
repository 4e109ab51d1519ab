/*
 * Declares an enter-status algorithm component with setters for the business object, its key and
 * the action, an invoke method, and getters for the next status, its condition, the default-status
 * flag, a status change reason and a post-processing flag.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface OverrideWidespreadOutageAlgComp extends BusinessComponent,BusinessObjectEnterStatusAlgorithmSpot {
	public abstract void invoke();

	public abstract void setBusinessObject(BusinessObject bo);

	public abstract void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey);

	public abstract void setAction(BusinessObjectActionLookup action);

	public abstract BusinessObjectStatusCode getNextStatus();

	/**
	 * The condition type comes from the d1 api lookup package, unlike the sibling interfaces here,
	 * which use the base one, so implementations must import this type.
	 */
	public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public abstract boolean getUseDefaultNextStatus();

	public abstract BusinessObjectStatusReason_Id getStatusChangeReasonId();

	public abstract boolean getForcePostProcessing();
}
