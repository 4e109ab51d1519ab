package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

/**
 * <p/>
 * Calculates Interval Consumption quantity by multiplying the Measuring Component Multiplier to the
 * interval read quantity For Interval Data and updates Measurement Quantity in
 * RawMeasurementInfoGroup of IMD Data Area
 * <ul>
 * <li>For Interval Data, interval read quantity is multiplied by the Measuring Component
 * Multiplier for each interval and the derived interval consumption quantity is updated back into
 * the IMD Data Area.</li>
 * </ul>
 * 
 */
public interface CalculateIntervalConsumptionIMDAlgComp
        extends
            BusinessComponent,
            BusinessObjectEnterStatusAlgorithmSpot {
    BusinessObjectStatusCode getNextStatus();

    /**
     * The transition is driven by this condition; getNextStatus may return null while
     * getUseDefaultNextStatus is false.
     */
    BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    boolean getUseDefaultNextStatus();

    void setBusinessObject(BusinessObject bo);

    /**
     * invoke reads the initial measurement data id from this key, so the key must be set before
     * invoke is called.
     */
    void setBusinessObjectKey(BusinessObjectInstanceKey boRequest);

    void invoke();
}
