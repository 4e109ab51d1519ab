/*
 * Declares the contract of an enter-status algorithm component: setters for the business object
 * and its key, a single invoke, and getters for the next status, its condition and the
 * default-next-status flag.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface ValidateActivityTypeDiscardInvalidAlgComp extends BusinessComponent , BusinessObjectEnterStatusAlgorithmSpot{

	  BusinessObjectStatusCode getNextStatus();
	  
	  /**
	   * The condition type comes from the d1 API lookup package, not the base API package used by
	   * the other contracts here.
	   */
	  BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	  
	  boolean getUseDefaultNextStatus();
	  
	  void setBusinessObject(BusinessObject businessObject);
	  
	  void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
	  
	  void invoke();

}
