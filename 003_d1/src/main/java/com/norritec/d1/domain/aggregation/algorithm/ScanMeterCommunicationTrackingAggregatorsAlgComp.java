/*
 * Declares the contract for an enter-status algorithm that scans for missing communication
 * tracking aggregators. Setters take the business object, its instance key and the action, and
 * invoke does the work. The getters then report the outcome: the next status and its condition,
 * whether the default next status should be used, a status change reason, and whether
 * post-processing is forced.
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

	void invoke();

	void setBusinessObject(BusinessObject businessObject);

	void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	void setAction(BusinessObjectActionLookup action);
	
	BusinessObjectStatusCode getNextStatus();
	
	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	
	boolean getUseDefaultNextStatus();
	
	BusinessObjectStatusReason_Id getStatusChangeReasonId();
	
	boolean getForcePostProcessing();
}
