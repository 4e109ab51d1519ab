/*
 * Declares a request pre-processing algorithm. The caller hands in the request instance and the
 * action through setRequest and setAction or setInputBusinessObjectActionLookup, and then calls
 * invoke. Afterwards it reads the request and action back through getRequest and
 * getInputBusinessObjectActionLookup, together with the status and auto-transition flags.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

public interface DeriveServiceProviderandMeasuringComponentAlgComp extends com.norritec.base.api.BusinessComponent,
		com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot {

	public void invoke();

	/**
	 * Resolves a device identifier to a device id within the given ServiceProviderD1.
	 */
	public java.lang.String retrieveDeviceId(java.lang.String deviceIdentifier, com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 serviceProvider);

	public com.norritec.base.api.businessObject.BusinessObjectInstance getRequest();

	public void setAction(com.norritec.base.api.lookup.BusinessObjectActionLookup action);

	public void setRequest(com.norritec.base.api.businessObject.BusinessObjectInstance request);
	
	public com.norritec.base.api.businessObject.BusinessObjectStatusCode getNextStatus();

	public com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	public com.norritec.base.api.lookup.BusinessObjectActionLookup getInputBusinessObjectActionLookup();

	public void setInputBusinessObjectActionLookup(com.norritec.base.api.lookup.BusinessObjectActionLookup action);

	public boolean getSkipAutoTransitioning();

	public boolean getUseDefaultNextStatus();

	public void setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject businessObject);

	public void setBusinessObjectKey(com.norritec.base.api.businessObject.BusinessObjectInstanceKey businessObjectKey);
}
