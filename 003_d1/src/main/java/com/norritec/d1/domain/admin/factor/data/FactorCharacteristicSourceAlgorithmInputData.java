/*
 * Declares a seven-property input bundle: a Factor, usage subscription, device, measuring
 * component, service point and a period given by start and end date-times. Unlike
 * FactorBoRetrieveValueInputData, it carries no characteristic value, time zone, class lookup,
 * settlement unit or Bool switches. Each property is a get/set pair with no rules of its own.
 */
package com.norritec.d1.domain.admin.factor.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

public interface FactorCharacteristicSourceAlgorithmInputData extends BusinessComponent {
    /**
     * Instances come from the session returned by SessionHolder.getSession(), which picks the
     * implementing class for this interface type.
     */
    static public class Factory {
        static public FactorCharacteristicSourceAlgorithmInputData newInstance() {
            return SessionHolder.getSession().getBusinessComponent(FactorCharacteristicSourceAlgorithmInputData.class);
        }
    }

    Factor getFactor();

    void setFactor(Factor factor);

    UsageSubscription getUsageSubscription();

    void setUsageSubscription(UsageSubscription usageSubscription);

    Device getDevice();

    void setDevice(Device device);

    MeasuringComponent getMeasuringComponent();

    void setMeasuringComponent(MeasuringComponent measuringComponent);

    ServicePointD1 getServicePoint();

    void setServicePoint(ServicePointD1 servicePoint);

    DateTime getPeriodEndDateTime();

    void setPeriodEndDateTime(DateTime periodEndDateTime);

    DateTime getPeriodStartDateTime();

    void setPeriodStartDateTime(DateTime periodStartDateTime);

}
