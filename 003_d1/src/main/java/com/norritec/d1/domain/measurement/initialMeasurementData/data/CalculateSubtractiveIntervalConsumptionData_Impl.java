/*
 * Holds the single MeasuringComponent for the interface; the field is package-private and
 * explicitly null, so code in this package can also read or write it without the accessors.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public class CalculateSubtractiveIntervalConsumptionData_Impl extends GenericBusinessComponent
        implements CalculateSubtractiveIntervalConsumptionData {

    MeasuringComponent measuringComponent = null;

    @Override
    public MeasuringComponent getMeasuringComponent() {
        return this.measuringComponent;
    }

    @Override
    public void setMeasuringComponent(MeasuringComponent measuringComponent) {
        this.measuringComponent = measuringComponent;
    }
}
