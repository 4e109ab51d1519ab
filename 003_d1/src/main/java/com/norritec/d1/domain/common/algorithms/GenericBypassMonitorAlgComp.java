/*
 * Declares the contract for an enter-status algorithm that decides whether a business object moves
 * on to another status. The caller passes the business object and its key through the setters and
 * calls invoke. It then reads the outcome from the getters: the next status, the transition
 * condition, whether to use the default next status, a status reason and the post-processing flag.
 */
package com.norritec.d1.domain.common.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface GenericBypassMonitorAlgComp extends BusinessComponent,BusinessObjectEnterStatusAlgorithmSpot {

	public void invoke();
	
	public BusinessObjectInstance getRequest();
	
	public BusinessObjectStatusCode getNextStatus();
	
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	
	public void setBusinessObject( BusinessObject businessObject );

	public void setBusinessObjectKey( BusinessObjectInstanceKey businessObjectKey );
	
	/**
	 * True when the algorithm wants the caller's default next status instead of a named transition
	 * condition.
	 */
	public boolean getUseDefaultNextStatus();
	  
	/**
	 * Set the BusinessObjectActionLookup.
	 */
	public void setAction( BusinessObjectActionLookup boAction );
	  
	/**
	  * BusinessObjectStatusReason ID associated with the status transition.
	  */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId();

	public boolean getForcePostProcessing();
}
