package com.norritec.d1.domain.measurement.measurementServices.common;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;

/**
 * Implementation class for MeasuringComponentInstallationData class. Holds information about a MC installation event
 * for use in processing some services.
 *  
 */
public class MeasuringComponentInstallationData_Impl extends GenericBusinessComponent implements
        MeasuringComponentInstallationData {

    /**
     * The four fields are independent. Nothing here checks that the install event, the component
     * and the two date times agree with each other.
     */
    private MeasuringComponent measuringComponent;
    private DateTime installDateTime;
    private DateTime removalDateTime;
    private InstallEvent installEvent;

    /**
     * @return the measuringComponent
     */
    @Override
	public MeasuringComponent getMeasuringComponent() {
        return measuringComponent;
    }

    /**
     * @param measuringComponent the measuringComponent to set
     */
    @Override
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
        // Stores the reference as passed; null is accepted.
        this.measuringComponent = measuringComponent;
    }

    /**
     * @return the installDateTime
     */
    @Override
	public DateTime getInstallDateTime() {
        return installDateTime;
    }

    /**
     * @param installDateTime the installDateTime to set
     */
    @Override
	public void setInstallDateTime(DateTime installDateTime) {
        // No ordering against the removal date time is enforced here.
        this.installDateTime = installDateTime;
    }

    /**
     * @return the removalDateTime
     */
    @Override
	public DateTime getRemovalDateTime() {
        return removalDateTime;
    }

    /**
     * @param removalDateTime the removalDateTime to set
     */
    @Override
	public void setRemovalDateTime(DateTime removalDateTime) {
        // Null is accepted and stored as is.
        this.removalDateTime = removalDateTime;
    }

    /**
     * @return the installEvent
     */
    @Override
	public InstallEvent getInstallEvent() {
        return installEvent;
    }

    /**
     * @param installEvent the installEvent to set
     */
    @Override
	public void setInstallEvent(InstallEvent installEvent) {
        this.installEvent = installEvent;
    }

}
