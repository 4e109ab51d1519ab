/*
 * Declares an enter-status algorithm component for the business object framework. The business
 * object or its key is passed in through the setters, and invoke runs the check. The getters
 * report the next status, its transition condition and whether the default next status applies.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * Enter-status algorithm that checks whether a subtractive interval IMD may be force completed.
 */
public interface CheckForForceCompleteSubtractiveIntervalImdAlgComp
        extends
            BusinessComponent,
            BusinessObjectEnterStatusAlgorithmSpot {
    BusinessObjectStatusCode getNextStatus();

    BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    boolean getUseDefaultNextStatus();

    void setBusinessObject(BusinessObject bo);

    void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey);

    void invoke();
}
