/*
 * Declares an enter-status algorithm component that, beyond business object and key setters and
 * invoke, accepts an action and reports a status change reason and a post-processing flag,
 * alongside the next status, its condition and the default-status flag.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface ScanMeterCommunicationTrackingAggregatorsAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
	public abstract void invoke();

	public abstract void setBusinessObject(BusinessObject bo);

	public abstract void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey);

	public abstract void setAction(BusinessObjectActionLookup action);

	public abstract BusinessObjectStatusCode getNextStatus();

	/**
	 * Returns the base api condition lookup, whereas the widespread outage interface with the same
	 * member set uses the d1 lookup type.
	 */
	public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public abstract boolean getUseDefaultNextStatus();

	public abstract BusinessObjectStatusReason_Id getStatusChangeReasonId();

	public abstract boolean getForcePostProcessing();
}
