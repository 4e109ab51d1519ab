package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;

/** Input data for Retrieve Additional Details Bean. */

public interface RetrieveAdditionalDetailsInputData extends BusinessComponent {

    /** Gets the value for the field IMD. */
    InitialMeasurementData getImd();

    /** Sets the value for the field IMD. */
    void setImd(InitialMeasurementData value);

    /** Gets the value for the field IMD FROM DATETIME. */
    DateTime getImdFromDateTime();

    /** Sets the value for the field IMD FROM DATETIME. */
    void setImdFromDateTime(DateTime value);

    /** Gets the value for the field IMD TO DATETIME. */
    DateTime getImdToDateTime();

    /** Sets the value for the field IMD TO DATETIME. */
    void setImdToDateTime(DateTime value);

    /** Gets the value for the field MEASURING COMPONENT. */
    MeasuringComponent getMeasuringComponent();

    /** Sets the value for the field MEASURING COMPONENT. */
    void setMeasuringComponent(MeasuringComponent value);

    /** Gets the value for the field DEVICE. */
    Device getDevice();

    /** Sets the value for the field DEVICE. */
    void setDevice(Device value);

    /** Gets the value for the field SERVICE POINT. */
    ServicePointD1 getServicePoint();

    /** Sets the value for the field SERVICE POINT. */
    void setServicePoint(ServicePointD1 value);

    /** Gets the value for the field CET BO. */
    String getCetBo();

    /** Sets the value for the field CET BO. */
    void setCetBo(String value);

    /**
     * Returns a new instance of {@link RetrieveAdditionalDetailsInputData}
     *
     * @return - instance of {@link RetrieveAdditionalDetailsInputData}
     */
    public static class Factory {
        /**
         * Obtained from the current session rather than constructed, so the framework chooses the
         * implementing class. All fields start null, including the CET BO string. The IMD from and
         * to date-times are not checked for order. The measuring component, device and service
         * point are not checked against the IMD, so consumers must not assume they agree.
         */
        public static RetrieveAdditionalDetailsInputData newInstance() {
            return (RetrieveAdditionalDetailsInputData) SessionHolder.getSession().getBusinessComponent(RetrieveAdditionalDetailsInputData.class);
        }
    }

}
