/*
 * Declares the business-component contract for an enter-status algorithm. The business object and
 * its instance key are supplied through setters before invoke. The next status, its transition
 * condition and the default-next-status choice are then read through the getters.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface FailParentActivityAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
	public BusinessObjectStatusCode getNextStatus();

	/**
	 * The override narrows the return type to the d1 transition condition lookup, which must be a
	 * subtype of the inherited one.
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public void invoke();
}
