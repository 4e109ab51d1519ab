/*
 * Carries one installation of a measuring component for service processing: the component, its
 * install and removal date-times and the install event. Each is set and read through paired
 * accessors, and a nested factory supplies the implementation.
 */
package com.norritec.d1.domain.measurement.measurementServices.common;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;

/**
 * Holds information about a MC installation event for use in processing some services.
 */
public interface MeasuringComponentInstallationData extends BusinessComponent {

    public MeasuringComponent getMeasuringComponent();

    public void setMeasuringComponent(MeasuringComponent measuringComponent);

    public DateTime getInstallDateTime();

    public void setInstallDateTime(DateTime installDateTime);

    public DateTime getRemovalDateTime();

    public void setRemovalDateTime(DateTime removalDateTime);

    public InstallEvent getInstallEvent();

    public void setInstallEvent(InstallEvent installEvent);

    /***************************************************************************************
     * Standard factory class for retrieving the BusinessComponent implementation.
     ****************************************************************************************/
    static public class Factory {
        /** Instantiates a new instance of this class */
        public static MeasuringComponentInstallationData newInstance() {
            // The implementation comes from the business-component lookup of the session that
            // SessionHolder returns at call time, keyed on this interface. The result is cast to
            // the interface.
            return (MeasuringComponentInstallationData) SessionHolder.getSession().getBusinessComponent(
                    MeasuringComponentInstallationData.class);
        }
    }

}
