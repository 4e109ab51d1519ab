/*
 * Declares a status auto-transition algorithm component that receives a business object and
 * instance key through setters, runs invoke, and reports the next status, status reason,
 * transition condition and two flags through getters.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface WaitTimeOutChildAlgComp extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot  {
	  public final static String ACTIVITY_ID = "activityId";
	  /**
	   * 2147483647 is Integer.MAX_VALUE, the same value WaitTimeOutAlgComp_Impl uses to mean that
	   * no expiration period is configured.
	   */
	  public final static int NEVER_EXPIRE = 2147483647;
	 
	  public abstract BusinessObjectStatusCode getNextStatus();
	    
	  public abstract BusinessObjectStatusReason_Id getStatusChangeReasonId();

	  public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	  public abstract boolean getSkipAutoTransitioning();

	  public abstract boolean getUseDefaultNextStatus();

	  public abstract void setBusinessObject(BusinessObject paramBusinessObject);
	  
	  public abstract void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey);

	  public abstract void invoke();
}
