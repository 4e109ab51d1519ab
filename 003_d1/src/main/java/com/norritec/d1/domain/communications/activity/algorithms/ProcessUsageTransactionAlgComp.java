/*
 * Declares the contract of an algorithm that runs when a business object enters a status. The
 * framework supplies the business object and its instance key through the setters and then calls
 * invoke. After that it can read the next status, the next-status condition and whether to use the
 * default next status.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface ProcessUsageTransactionAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

  BusinessObjectStatusCode getNextStatus();

  BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

  boolean getUseDefaultNextStatus();

  void setBusinessObject(BusinessObject businessObject);

  void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
	
	void invoke();
}
