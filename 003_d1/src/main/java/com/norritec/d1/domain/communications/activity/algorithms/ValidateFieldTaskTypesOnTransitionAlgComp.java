/*
 * Contract for the algorithm that runs when an activity enters a status and checks its field task
 * type for duplicates or conflicts. The framework passes in the business object and its key
 * through the setters and calls invoke. It then reads back the next status, the transition
 * condition, the default-next-status flag and the status change reason.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface ValidateFieldTaskTypesOnTransitionAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	  public BusinessObjectStatusCode getNextStatus();

	  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	  public boolean getUseDefaultNextStatus();

	  public void setBusinessObject(BusinessObject businessObject);

	  public void setBusinessObjectKey(BusinessObjectInstanceKey boKey);

	  public void invoke();

	  public BusinessObjectStatusReason_Id getStatusChangeReasonId();
	}
