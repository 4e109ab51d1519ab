/*
 * Defines the mutable input passed to periodic estimation algorithms: the measuring component, a
 * device configuration end date-time and a trace flag. Each value has a getter and a setter.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public interface PeriodicEstimationInputData extends BusinessComponent {
    MeasuringComponent getMeasuringComponent();
    void setMeasuringComponent(MeasuringComponent measuringComponent);

    DateTime getDeviceConfigEndDateTime();
    void setDeviceConfigEndDateTime(DateTime dateTime);

    boolean isTraceOn();
    void setTraceOn(boolean isTraceOn);

    public static class Factory {
        public static PeriodicEstimationInputData newInstance() {
            // Obtains the instance from the current session's component lookup instead of
            // constructing the implementation directly.
            return SessionHolder.getSession().getBusinessComponent(PeriodicEstimationInputData.class);
        }
    }
}
