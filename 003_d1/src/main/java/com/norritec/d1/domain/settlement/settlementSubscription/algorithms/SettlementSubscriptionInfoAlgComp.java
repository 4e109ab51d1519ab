package com.norritec.d1.domain.settlement.settlementSubscription.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;

/**
 * Business object info algorithm component for settlement subscriptions. Returns information to be
 * displayed for the business object.
 */
public interface SettlementSubscriptionInfoAlgComp extends BusinessComponent,
    BusinessObjectInfoAlgorithmSpot {

	/** 
	 * This method builds the Settlement Subscription info.
	 */
	public void invoke();
	
	/**
	 * Returns the text built by the most recent invoke call.
	 */
	public String getInfo();
	
	/**
	 * The business object must be set before invoke, which reads it.
	 */
	public void setBusinessObject(BusinessObjectInstance businessObject);
	
}
