/*
 * Declares a business component that acts as a business object enter-status algorithm by
 * redeclaring that spot's methods. The caller supplies the business object and its key, calls
 * invoke, and then reads the next status, the transition condition and the default-status flag.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public  interface CreateReaderRemarkAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

	@Override
	public void invoke();

	@Override
	public BusinessObjectStatusCode getNextStatus();

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	@Override
	public boolean getUseDefaultNextStatus();

	@Override
	public void setBusinessObject(BusinessObject businessObject);

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

}
