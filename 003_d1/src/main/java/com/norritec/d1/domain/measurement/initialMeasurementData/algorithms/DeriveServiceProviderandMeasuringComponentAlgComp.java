/*
 * Contract for an algorithm that runs while a business object request is preprocessed. It exposes
 * the request to read and replace, the action and an input action lookup, and the status choices.
 * It also declares a device id lookup from a premise id and a service provider.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

public interface DeriveServiceProviderandMeasuringComponentAlgComp extends BusinessComponent,PreprocessBusinessObjectRequestAlgorithmSpot{

	void invoke();

	/**
	 * Takes a premise id and a service provider entity and returns a device id string.
	 */
	String retrieveDeviceId(String strPremiseId, ServiceProviderD1 serviceProviderD1_BSN);

	/**
	 * getRequest and setRequest expose the business object request instance that is being
	 * preprocessed.
	 */
	BusinessObjectInstance getRequest();

	void setAction(BusinessObjectActionLookup businessObjectDeploy_DTL);

	void setRequest(BusinessObjectInstance businessObjectInstance);

	BusinessObjectStatusCode getNextStatus();

	BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * Getter and setter pair for the action lookup held for the input business object.
	 */
	BusinessObjectActionLookup getInputBusinessObjectActionLookup();

	void setInputBusinessObjectActionLookup(
			BusinessObjectActionLookup inputBusinessObjectActionLookup);

	boolean getSkipAutoTransitioning();

	boolean getUseDefaultNextStatus();

	void setBusinessObject(BusinessObject businessObject);

	void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

}
