/*
 * Declares a request pre-processing algorithm: the caller passes the request instance and the
 * action through setRequest and setAction, calls invoke, and then reads the request and action
 * back through getRequest and getInputBusinessObjectActionLookup.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

public interface DetermineTransactionBOAlgComp extends com.norritec.base.api.BusinessComponent,
		com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot {

	public void invoke();

	public com.norritec.base.api.businessObject.BusinessObjectInstance getRequest();

	public com.norritec.base.api.lookup.BusinessObjectActionLookup getInputBusinessObjectActionLookup();

	public void setAction(com.norritec.base.api.lookup.BusinessObjectActionLookup action);

	public void setRequest(com.norritec.base.api.businessObject.BusinessObjectInstance request);

	public com.norritec.base.api.businessObject.BusinessObjectStatusCode getNextStatus();

	public com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * Reports, together with the status getters, how the framework should handle the status
	 * transition after pre-processing.
	 */
	public boolean getSkipAutoTransitioning();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject businessObject);

	public void setBusinessObjectKey(com.norritec.base.api.businessObject.BusinessObjectInstanceKey businessObjectKey);
}
