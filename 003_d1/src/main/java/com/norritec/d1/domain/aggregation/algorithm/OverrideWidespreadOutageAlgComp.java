/*
 * Contract for an enter-status algorithm on an aggregator measuring component. The framework sets
 * the business object key and action, calls invoke, then reads the status getters to decide the
 * transition. getNextStatusCondition returns the d1 lookup type, not the base lookup used by the
 * scan algorithm interfaces.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface OverrideWidespreadOutageAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	void invoke();

	void setBusinessObject(BusinessObject bo);

	/**
	 * In the implementation, this key is what invoke reads the aggregator from, so it must be set
	 * first.
	 */
	void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey);

	
	/**
	 *@param boAction
	 *		Sets the Business Object Action.
	 */
	public void setAction(BusinessObjectActionLookup boAction);

	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public BusinessObjectStatusReason_Id getStatusChangeReasonId();

	public boolean getForcePostProcessing();
}
