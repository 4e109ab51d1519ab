/*
 * Declares an algorithm component for a business object exit-status spot rather than an
 * enter-status one. Setters pass in the instance key and the business object. Then invoke runs the
 * algorithm, and getters report a next status, a transition condition and a flag for using the
 * default next status.
 */
package com.norritec.d1.domain.syncRequest.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;

public abstract interface SyncRequestClearExceptionsAlgComp extends
		BusinessComponent, BusinessObjectExitStatusAlgorithmSpot {

	void setBusinessObjectKey(
			BusinessObjectInstanceKey businessObjectInstanceKey);

	void setBusinessObject(BusinessObject sync);

	void invoke();

	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	boolean getUseDefaultNextStatus();

}
