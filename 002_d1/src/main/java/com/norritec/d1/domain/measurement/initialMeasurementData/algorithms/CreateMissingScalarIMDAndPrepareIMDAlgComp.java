/*
 * Declares a business component that also fills the enter-status algorithm spot. It receives the
 * business object and its instance key through setters. Because invoke takes and returns nothing,
 * callers read its result from the next status, transition condition and default-next-status
 * getters.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface CreateMissingScalarIMDAndPrepareIMDAlgComp extends BusinessComponent,BusinessObjectEnterStatusAlgorithmSpot {

	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public void invoke();
	}
