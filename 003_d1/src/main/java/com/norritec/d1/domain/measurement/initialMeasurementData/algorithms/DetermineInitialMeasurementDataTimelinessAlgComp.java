/*
 * Declares a component that plugs into the business object enter-status spot. Callers hand it the
 * object and its instance key through the setters, run invoke, then read the next status, its
 * transition condition and the default-next-status flag. The implementation reads the key inside
 * invoke, so setBusinessObjectKey must come first.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface DetermineInitialMeasurementDataTimelinessAlgComp extends BusinessComponent, 
BusinessObjectEnterStatusAlgorithmSpot
{
	public BusinessObjectStatusCode getNextStatus();
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();
	public boolean getUseDefaultNextStatus();
	public void setBusinessObject(BusinessObject bo);
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);
	public void invoke();
}
