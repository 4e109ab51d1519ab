/*
 * Declares the enter-status algorithm contract for raising a To Do on a snapshot exception. invoke
 * works on the BO and key given to the two setters. The getters then report the outcome: the next
 * status, its transition condition, whether the default next status applies, and a status change
 * reason.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

/**
 * To Do to be created for IMS exception
 */
public interface CreateIMSToDoAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
	public BusinessObjectStatusCode getNextStatus() ;

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();
	
	public void setBusinessObject(BusinessObject businessObject);
	
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
	
	public BusinessObjectStatusReason_Id getStatusChangeReasonId();
	
	public void invoke();
}
