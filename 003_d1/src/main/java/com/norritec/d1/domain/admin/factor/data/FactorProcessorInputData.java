/*
 * Declares a nine-property input bundle: a characteristic value, usage subscription, device,
 * measuring component, service point, period start and end, and two Bool switches named fillGaps
 * and errorIfNoValue. Its property types match a subset of FactorBoRetrieveValueInputData under
 * different names. For example, characteristicValue corresponds to charValueToBeUsed, and fillGaps
 * corresponds to isFillGap.
 */
package com.norritec.d1.domain.admin.factor.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

public interface FactorProcessorInputData extends BusinessComponent {
    /**
     * Obtains instances through the current session, like the other bundles in this package.
     */
    static public class Factory {
        static public FactorProcessorInputData newInstance() {
            return SessionHolder.getSession().getBusinessComponent(FactorProcessorInputData.class);
        }
    }

    String getCharacteristicValue();

    void setCharacteristicValue(String characteristicValue);

    Device getDevice();

    void setDevice(Device device);

    /**
     * Bool switches are objects, so either can be null as well as set to a value.
     */
    Bool getErrorIfNoValue();

    void setErrorIfNoValue(Bool errorIfNoValue);

    Bool getFillGaps();

    void setFillGaps(Bool fillGaps);

    MeasuringComponent getMeasuringComponent();

    void setMeasuringComponent(MeasuringComponent measuringComponent);

    /**
     * The interface places no ordering rule between this end and periodStartDateTime.
     */
    DateTime getPeriodEndDateTime();

    void setPeriodEndDateTime(DateTime periodEndDateTime);

    DateTime getPeriodStartDateTime();

    void setPeriodStartDateTime(DateTime periodStartDateTime);

    ServicePointD1 getServicePoint();

    void setServicePoint(ServicePointD1 servicePoint);

    UsageSubscription getUsageSubscription();

    void setUsageSubscription(UsageSubscription usageSubscription);

}
