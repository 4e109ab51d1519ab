/*
 * Declares the same enter-status algorithm contract: the business object and its instance key come
 * in through the setters, invoke does the work, and the three getters report which next status, if
 * any, to use.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

public interface DefaultIMDScalarAlgComp extends com.norritec.base.api.BusinessComponent ,com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot{

	public void invoke();
	
	public com.norritec.base.api.businessObject.BusinessObjectStatusCode getNextStatus();

	public com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject businessObject);

	public void setBusinessObjectKey(com.norritec.base.api.businessObject.BusinessObjectInstanceKey businessObjectKey);
	
}
