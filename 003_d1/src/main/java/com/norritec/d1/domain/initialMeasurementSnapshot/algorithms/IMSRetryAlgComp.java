/*
 * Declares the auto-transition contract for deciding whether a snapshot BO retries or is rejected.
 * In IMSRetryAlgComp_Impl, invoke sets only the transition condition. The next status stays null
 * and useDefaultNextStatus stays false, so the outcome is carried by getNextStatusCondition alone.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

/**
 * Algorithm to check if BO needs Automatic Retry
 */
public interface IMSRetryAlgComp extends BusinessComponent,
		BusinessObjectStatusAutoTransitionAlgorithmSpot {

	public BusinessObjectStatusCode getNextStatus();
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	public boolean getSkipAutoTransitioning();
	/**
	 * IMSRetryAlgComp_Impl returns null here.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId();
	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject) ;
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
	public void invoke();
}
