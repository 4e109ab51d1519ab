/*
 * Declares a business component that also acts as an enter-status algorithm spot. Setters take the
 * business object and its instance key. invoke has neither parameters nor a return value, so
 * results come back only through the getters for the next status, the transition condition and the
 * default-next-status flag.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface CreateMissingScalarIMDAlgComp extends BusinessComponent,BusinessObjectEnterStatusAlgorithmSpot {

	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public void invoke();
	}
