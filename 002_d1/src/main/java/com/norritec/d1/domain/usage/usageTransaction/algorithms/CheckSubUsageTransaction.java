/*
 * Declares an auto-transition algorithm contract for a business object's status. The setters pass
 * in the business object and its key, and invoke runs the check. The getters report the next
 * status or transition condition, whether to use the default next status, and whether
 * auto-transitioning should be skipped.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;

public interface CheckSubUsageTransaction extends BusinessComponent, BusinessObjectStatusAutoTransitionAlgorithmSpot {

	public void invoke();

	public BusinessObjectStatusCode getNextStatus();

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getSkipAutoTransitioning();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject); 

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	/**
	 * Unlike the enter-status contracts, this one also exchanges a whole business object instance
	 * through a getter and setter pair.
	 */
	public BusinessObjectInstance getInputBusinessObjectInstance();

	public void setInputBusinessObjectInstance(BusinessObjectInstance businessObjectInstance);

}
