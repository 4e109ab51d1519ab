/*
 * Declares a component for the status auto-transition algorithm spot rather than the enter-status
 * one. It takes a business object and instance key and runs in invoke. It reports a next status, a
 * d1 transition condition, a reason id and a default-status flag, and, unique among these
 * contracts, whether auto-transitioning should be skipped.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface CheckForMeasurementsAndProrateAlgComp extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot {

	public abstract BusinessObjectStatusCode getNextStatus();

	public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public abstract boolean getSkipAutoTransitioning();

	public abstract BusinessObjectStatusReason_Id getStatusChangeReasonId();

	public abstract boolean getUseDefaultNextStatus();

	public abstract void setBusinessObject(BusinessObject businessObject);

	public abstract void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public abstract void invoke();

}
