/*
 * Declares an enter-status spot for a default measurement data algorithm. It offers next-status
 * queries, setters for the business object and its key, and invoke. No implementation of invoke or
 * the next-status queries appears here.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Default IMD Algorithm.
 */
public interface DefaultIMDAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

    /**
     * Main method to invoke to action the algorithm
     */
    public void invoke();

    /**
     * DefaultIMDAlgComp_Gen does not define the three next-status methods, so a concrete subclass
     * has to supply them.
     */
    public BusinessObjectStatusCode getNextStatus();

    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    public boolean getUseDefaultNextStatus();

    /**
     * Business object the algorithm spot is invoked against.
     */
    public void setBusinessObject(BusinessObject businessObject);

    /**
     * This setter is likewise left undefined by DefaultIMDAlgComp_Gen.
     */
    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);
}
