/*
 * Declares the enter-status algorithm contract for reprocessing a usage transaction seeder. The
 * framework passes in the business object and its instance key through the setters and calls
 * invoke. It then reads the next status, the transition condition, and whether the default next
 * status should be used.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface AttemptReprocessUsageTransactionSeederBOAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	public void invoke();
	
	public BusinessObjectStatusCode getNextStatus();

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

}
