/*
 * Declares a business component for the business-object enter-status algorithm spot. On top of the
 * setters and invoke it adds getters for a next status, its transition condition, a flag for using
 * the default next status, and a status change reason.
 */
package com.norritec.d1.domain.common.toDo.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface ToDoEntryCreationForBOInErrorAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
	
	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * Only declares the flag, and nothing shown here defines how it combines with getNextStatus.
	 */
	boolean getUseDefaultNextStatus();

	BusinessObjectStatusReason_Id getStatusChangeReasonId();

	void  setBusinessObject(BusinessObject bo);

	void  setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

	void invoke();

}
