/*
 * Defines a status-entry component. The caller sets the business object and its key, calls invoke,
 * and then reads the resulting transition condition.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;

public abstract interface VerifySubtractiveIntervalIMDDatesAlgComp extends BusinessComponent,
		BusinessObjectEnterStatusAlgorithmSpot
{
	/**
	 * This condition lookup type comes from the d1 api package, not from the base package used by
	 * the request-preprocessing contract.
	 */
	public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public abstract void setBusinessObject(BusinessObject businessObject);

	public abstract void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public abstract void invoke();
}
