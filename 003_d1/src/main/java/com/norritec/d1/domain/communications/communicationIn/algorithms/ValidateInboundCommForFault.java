/*
 * Declares an enter-status algorithm that inspects an inbound communication's business object for
 * a reported fault. The key arrives through setBusinessObjectKey and invoke performs the check.
 * The three status getters then report the outcome. Its transition-condition type is imported from
 * the d1 lookup package, unlike the base package used by the settlement interfaces.
 */
package com.norritec.d1.domain.communications.communicationIn.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface ValidateInboundCommForFault extends BusinessComponent,
        BusinessObjectEnterStatusAlgorithmSpot {
   
	
	/** For Enter Status Business component */
	public BusinessObjectStatusCode getNextStatus();
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	public boolean getUseDefaultNextStatus();
	public void setBusinessObject(BusinessObject businessObject);
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
 	/** For Enter Status Business component */
	
	public void invoke();
}
