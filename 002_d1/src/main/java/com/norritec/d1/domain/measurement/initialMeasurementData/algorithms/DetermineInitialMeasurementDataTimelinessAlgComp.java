/*
 * Declares the contract for DetermineInitialMeasurementDataTimelinessAlgComp_Impl, whose invoke
 * reads initialMeasurementDataId from the key passed to setBusinessObjectKey, so that setter must
 * be called with a non-null key before invoke.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

public interface DetermineInitialMeasurementDataTimelinessAlgComp extends com.norritec.base.api.BusinessComponent ,com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot{

	public com.norritec.base.api.businessObject.BusinessObjectStatusCode getNextStatus();

	public com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject businessObject);

	public void setBusinessObjectKey(com.norritec.base.api.businessObject.BusinessObjectInstanceKey businessObjectKey);
	
	public void invoke();
}
