/*
 * Defines the contract for a component plugged into the request-preprocessing spot for business
 * objects. A caller supplies the request, action, business object and key through setters, runs
 * invoke, and reads the request and next-status results through getters. The interface itself
 * enforces no call order.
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

public abstract interface ValidateAndDeriveInputsAlgComp extends BusinessComponent, PreprocessBusinessObjectRequestAlgorithmSpot
{
	public abstract void invoke();

	/**
	 * Paired with setRequest, so the caller can read the request back after invoke.
	 */
	public abstract BusinessObjectInstance getRequest();

	public abstract void setAction(BusinessObjectActionLookup boAction);

	public abstract void setRequest(BusinessObjectInstance request);

	public abstract BusinessObjectStatusCode getNextStatus();

	public abstract BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

	/**
	 * The input action has its own getter and setter, separate from the write-only action passed
	 * to setAction.
	 */
	public abstract BusinessObjectActionLookup getInputBusinessObjectActionLookup();

	public abstract void setInputBusinessObjectActionLookup(BusinessObjectActionLookup inputBoAction);

	public abstract boolean getSkipAutoTransitioning();

	public abstract boolean getUseDefaultNextStatus();

	public abstract void setBusinessObject(BusinessObject businessObject);

	public abstract void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
}
