/*
 * Declares the contract of an algorithm component that plugs into a business object's enter-status
 * spot. The setters take the action, the business object and its instance key as input, and invoke
 * does the work. The getters then report the outcome: the next status, the transition condition,
 * the status-change reason, whether the default next status applies and whether post-processing is
 * forced.
 */
package com.norritec.d1.domain.communications.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;

public interface RetrieveSettlementTransactionSQsForContractAlgComp extends
	BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Runs the algorithm; any result is read back afterwards through the getters below.
	 */
	public void invoke();

	public boolean getForcePostProcessing();

	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public BusinessObjectStatusReason_Id getStatusChangeReasonId();

	public boolean getUseDefaultNextStatus();

	public void setAction(BusinessObjectActionLookup action);

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
}
