/*
 * Implements the seven-property bundle with one private field per property. Setters store the
 * given reference and getters return it, with no validation, copying or defaulting. Each property
 * is therefore null until set, and setting null clears it again. The same entity and DateTime
 * objects a caller passes in are the ones later readers receive.
 */
package com.norritec.d1.domain.admin.factor.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

/**
 * No constructor and no field initializers, so every property of a new instance reads as null.
 */
public class FactorCharacteristicSourceAlgorithmInputData_Impl extends GenericBusinessComponent implements FactorCharacteristicSourceAlgorithmInputData {

    /**
     * The only factor-type field here. No MultiVariableFactor or class lookup is held alongside
     * it.
     */
    private Factor factor;
 
    private UsageSubscription usageSubscription;
 
    private Device device;
 
    private MeasuringComponent measuringComponent;
 
    private ServicePointD1 servicePoint;
 
    /**
     * Start and end are stored separately with no ordering check, so an end before the start is
     * kept as given.
     */
    private DateTime periodStartDateTime;
 
    private DateTime periodEndDateTime;

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData#getFactor()
     */
    public Factor getFactor() {
        return factor;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData#setFactor(com.norritec.d1.domain.admin.factor.entities.Factor)
     */
    public void setFactor(Factor factor) {
        // Overwrites any earlier factor. No other field is touched.
        this.factor = factor;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData#getUsageSubscription()
     */
    public UsageSubscription getUsageSubscription() {
        return usageSubscription;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData#setUsageSubscription(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription)
     */
    public void setUsageSubscription(UsageSubscription usageSubscription) {
        // Stores the caller's UsageSubscription entity itself, so changes made to that entity
        // later are visible through the getter.
        this.usageSubscription = usageSubscription;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData#getDevice()
     */
    public Device getDevice() {
        return device;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData#setDevice(com.norritec.d1.domain.deviceManagement.device.entities.Device)
     */
    public void setDevice(Device device) {
        // Passing null clears the device. Nothing checks it against measuringComponent or
        // servicePoint.
        this.device = device;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData#getMeasuringComponent()
     */
    public MeasuringComponent getMeasuringComponent() {
        return measuringComponent;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData#setMeasuringComponent(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent)
     */
    public void setMeasuringComponent(MeasuringComponent measuringComponent) {
        // Kept independent of device. No link between the two is checked or derived here.
        this.measuringComponent = measuringComponent;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData#getServicePoint()
     */
    public ServicePointD1 getServicePoint() {
        return servicePoint;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData#setServicePoint(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1)
     */
    public void setServicePoint(ServicePointD1 servicePoint) {
        // Overwrites any earlier service point, and setting null clears it.
        this.servicePoint = servicePoint;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData#getPeriodEndDateTime()
     */
    public DateTime getPeriodEndDateTime() {
        // Returns the stored DateTime object itself, not a copy, or null if the end was never set.
        return periodEndDateTime;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData#setPeriodEndDateTime(com.norritec.base.api.datatypes.DateTime)
     */
    public void setPeriodEndDateTime(DateTime periodEndDateTime) {
        // Accepts any DateTime, including null, with no comparison to periodStartDateTime.
        this.periodEndDateTime = periodEndDateTime;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData#getPeriodStartDateTime()
     */
    public DateTime getPeriodStartDateTime() {
        // Returns the stored reference unchanged, or null when the start was never set.
        return periodStartDateTime;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData#setPeriodStartDateTime(com.norritec.base.api.datatypes.DateTime)
     */
    public void setPeriodStartDateTime(DateTime periodStartDateTime) {
        // Stores the caller's object as given. No check relates it to the end, so an end earlier
        // than this start still holds.
        this.periodStartDateTime = periodStartDateTime;
    }

}
