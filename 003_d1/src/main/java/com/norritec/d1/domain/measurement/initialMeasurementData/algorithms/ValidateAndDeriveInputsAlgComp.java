package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;

/**
 * Algorithm component plugged into the preprocess business object request spot. Callers set the
 * request, action, business object and key before calling invoke, and read next status, its
 * condition and the two flags afterwards. Each getter and setter carries one named input or output
 * of the spot.
 */
public interface ValidateAndDeriveInputsAlgComp extends BusinessComponent,
        PreprocessBusinessObjectRequestAlgorithmSpot {
    // BEGIN_COMPONENT_INTERFACE
    // BEGIN_GETTERS_SETTERS

    // Implementation for the business processing.
    // invoke
    public void invoke();

    // Getter for the individual processing input parameter.
    // request
    public BusinessObjectInstance getRequest();

    // Setter for the individual processing input parameter.
    // action
    public void setAction(BusinessObjectActionLookup lookup);

    // Setter for the individual processing input parameter.
    // request
    public void setRequest(BusinessObjectInstance businessObjectInstance);

    // Getter for the individual processing output parameter.
    // nextStatus
    public BusinessObjectStatusCode getNextStatus();

    // Getter for the individual processing output parameter.
    // nextStatusCondition
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    // Getter for the individual processing input parameter.
    // inputBusinessObjectActionLookup
    public BusinessObjectActionLookup getInputBusinessObjectActionLookup();

    // Setter for the individual processing input parameter.
    // inputBusinessObjectActionLookup
    public void setInputBusinessObjectActionLookup(BusinessObjectActionLookup lookup);

    // Getter for the individual processing output parameter.
    // skipAutoTransitioning
    public boolean getSkipAutoTransitioning();

    // Getter for the individual processing output parameter.
    // useDefaultNextStatus
    public boolean getUseDefaultNextStatus();

    // END_GETTERS_SETTERS
    public void setBusinessObject(BusinessObject businessObject);

    /**
     * These two setters sit outside the getter and setter block but are still part of the
     * component interface the spot calls before invoke.
     */
    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey);
    // END_COMPONENT_INTERFACE
}
