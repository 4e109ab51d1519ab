package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;

/**
 * Build an information string which is displayed to users for a usage
 * subscription market participant.
 */
public interface UsageSubscriptionMarketParticipantInfoAlgComp extends BusinessComponent, BusinessObjectInfoAlgorithmSpot {
	/**
	 * This method sets up the BO instance of the BO configured on the BO option
	 * for the algorithm.
	 */
	public void setBusinessObject(BusinessObjectInstance businessObject);

	/**
	 * This method returns the string that will be displayed to the user at the time that
	 * the BO instance is maintained.
	 */
	public String getInfo();

	/**
	 * This method constructs the information string.
	 */
	public void invoke();
}
