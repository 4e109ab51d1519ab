/*
 * Declares the business-component contract for an algorithm attached where a business object
 * enters a status. invoke works on the business object and instance key given through the setters.
 * The getters report the next status, its transition condition and whether the default next status
 * is used.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public interface PassParentActivityAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
	public BusinessObjectStatusCode getNextStatus();

	/**
	 * Redeclared with the d1 condition lookup, a covariant return that must be a subtype of the
	 * spot's declared type.
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public void invoke();
}
