/*
 * Declares a session-provided component that carries one MeasuringComponent, obtained through
 * Factory, which casts whatever the current session returns for this interface.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public interface CalculateSubtractiveIntervalConsumptionData extends BusinessComponent {

    /**
     * Returns null until setMeasuringComponent has been called on the implementation.
     */
    public MeasuringComponent getMeasuringComponent();

    public void setMeasuringComponent(MeasuringComponent measuringComponent);

    public static class Factory {

        public static CalculateSubtractiveIntervalConsumptionData newInstance() {
            return (CalculateSubtractiveIntervalConsumptionData) SessionHolder.getSession()
                    .getBusinessComponent(CalculateSubtractiveIntervalConsumptionData.class);
        }

    }

}
