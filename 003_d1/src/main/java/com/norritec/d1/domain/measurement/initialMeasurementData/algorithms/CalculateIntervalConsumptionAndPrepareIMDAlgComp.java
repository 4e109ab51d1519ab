/*
 * Declares what an algorithm run on entering a business object status must offer: setters for the
 * object and its key, an invoke entry point, and getters that report the next status, its
 * transition condition and whether the default next status applies.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface CalculateIntervalConsumptionAndPrepareIMDAlgComp extends BusinessComponent,
				BusinessObjectEnterStatusAlgorithmSpot {
	public BusinessObjectStatusCode getNextStatus();

 public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(BusinessObject bo);

	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey);

	public void invoke();

}
