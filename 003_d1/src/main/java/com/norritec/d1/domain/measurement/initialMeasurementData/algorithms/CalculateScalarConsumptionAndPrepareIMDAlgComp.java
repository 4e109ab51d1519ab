/*
 * Declares an enter-status algorithm component for scalar consumption and record preparation. The
 * caller passes in the business object and its key, then calls invoke. After that it reads the
 * next status, its transition condition, and whether the default next status applies.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface CalculateScalarConsumptionAndPrepareIMDAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {
	public void invoke();

	/**
	 * Declared next to invoke; the interface does not say when it is called relative to invoke.
	 */
	public void setMeasurementQuantity();
	
	public BusinessObjectStatusCode getNextStatus();

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject businessObject);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);
}
