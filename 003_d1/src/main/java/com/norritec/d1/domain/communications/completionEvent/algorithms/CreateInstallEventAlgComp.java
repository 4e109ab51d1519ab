/*
 * Declares a business component that also serves as a business object enter-status algorithm spot.
 * A caller can supply a business object and its instance key, run the component through invoke,
 * and then read the next status, whether the default next status applies, and the transition
 * condition.
 */
package com.norritec.d1.domain.communications.completionEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface CreateInstallEventAlgComp
	extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
	
	@Override
    public void setBusinessObject(BusinessObject businessObject);

    @Override
    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

    @Override
    public void invoke();

	@Override
	public BusinessObjectStatusCode getNextStatus();


	@Override
	public boolean getUseDefaultNextStatus();


	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	
}
