/*
 * Declares a BO enter-status algorithm component: two setters take the business object and its
 * instance key, invoke runs the algorithm, and three getters expose next-status information.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

/**
 * BO enter status algorithm for cancelling outstanding Outbound Communications of a Communication.
 */
public interface CancelOutstandingOutboundCommunicationsForCommunicationAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	boolean getUseDefaultNextStatus();

	void setBusinessObject(BusinessObject businessObject);

	/**
	 * Receives the key of the business object instance whose status change triggers the algorithm.
	 */
	void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

	void invoke();

}
