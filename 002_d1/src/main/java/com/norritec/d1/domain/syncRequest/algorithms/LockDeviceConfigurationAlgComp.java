/*
 * Declares the contract of an algorithm component for a business object enter-status spot. Setters
 * take the instance key and the business object. Then invoke runs the algorithm, and three getters
 * report a next status, a transition condition and whether the default next status applies.
 */
package com.norritec.d1.domain.syncRequest.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * 
 * Sync Request Enter status Algorithm
 * 
 * 
 */
public abstract interface LockDeviceConfigurationAlgComp extends
		BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	void setBusinessObjectKey(
			BusinessObjectInstanceKey businessObjectInstanceKey);

	void setBusinessObject(BusinessObject sync);

	void invoke();

	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	boolean getUseDefaultNextStatus();

}
