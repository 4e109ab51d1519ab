/*
 * Declares an enter-status algorithm component for scalar consumption. The caller supplies the
 * business object and its instance key, then calls invoke. Afterwards it reads the next status,
 * its transition condition, and whether the default next status applies.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface CalculateScalarConsumptionIMDAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
	public void invoke();

	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);

	/**
	 * Declared after the status methods; the interface does not say how it is ordered relative to
	 * invoke.
	 */
	public void setMeasurementQuantity();
}
