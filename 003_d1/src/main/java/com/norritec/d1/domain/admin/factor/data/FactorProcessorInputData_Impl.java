/*
 * Implements the nine-property input bundle with one private field per property. Every setter
 * stores the reference it is given, and every getter returns that same reference. Nothing is
 * validated, copied or defaulted, so each property is null until set, and null can be set to clear
 * it. Entity, String, Bool and DateTime objects passed in are shared with whoever reads them back.
 */
package com.norritec.d1.domain.admin.factor.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

public class FactorProcessorInputData_Impl extends GenericBusinessComponent implements FactorProcessorInputData {

    /**
     * Named characteristicValue here, where the other input bundle uses charValueToBeUsed for a
     * String property.
     */
    private String characteristicValue;
 
    private UsageSubscription usageSubscription;
 
    private Device device;
 
    private MeasuringComponent measuringComponent;
 
    private ServicePointD1 servicePoint;
 
    /**
     * Start and end are separate fields with no ordering check between them.
     */
    private DateTime periodStartDateTime;
 
    private DateTime periodEndDateTime;
 
    /**
     * These Bool objects are left null when unset. No false default is applied.
     */
    private Bool fillGaps;
 
    private Bool errorIfNoValue;

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#getCharacteristicValue()
     */
    public String getCharacteristicValue() {
        return characteristicValue;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#setCharacteristicValue(java.lang.String)
     */
    public void setCharacteristicValue(String characteristicValue) {
        // Stores the caller's String as given. An empty string is not turned into null, and null
        // is not turned into an empty string.
        this.characteristicValue = characteristicValue;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#getDevice()
     */
    public Device getDevice() {
        return device;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#setDevice(com.norritec.d1.domain.deviceManagement.device.entities.Device)
     */
    public void setDevice(Device device) {
        // Overwrites any earlier device. Passing null clears it.
        this.device = device;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#getErrorIfNoValue()
     */
    public Bool getErrorIfNoValue() {
        return errorIfNoValue;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#setErrorIfNoValue(com.norritec.base.api.datatypes.Bool)
     */
    public void setErrorIfNoValue(Bool errorIfNoValue) {
        // Keeps the caller's Bool object. A null stays null rather than being read as false here.
        this.errorIfNoValue = errorIfNoValue;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#getFillGaps()
     */
    public Bool getFillGaps() {
        return fillGaps;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#setFillGaps(com.norritec.base.api.datatypes.Bool)
     */
    public void setFillGaps(Bool fillGaps) {
        // Stored as given with no default, independent of errorIfNoValue.
        this.fillGaps = fillGaps;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#getMeasuringComponent()
     */
    public MeasuringComponent getMeasuringComponent() {
        return measuringComponent;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#setMeasuringComponent(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent)
     */
    public void setMeasuringComponent(MeasuringComponent measuringComponent) {
        // Not checked against device. Each of the two holds whatever was last set on it.
        this.measuringComponent = measuringComponent;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#getPeriodEndDateTime()
     */
    public DateTime getPeriodEndDateTime() {
        return periodEndDateTime;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#setPeriodEndDateTime(com.norritec.base.api.datatypes.DateTime)
     */
    public void setPeriodEndDateTime(DateTime periodEndDateTime) {
        // Stores the caller's DateTime object, not a copy, and applies no comparison with the
        // start.
        this.periodEndDateTime = periodEndDateTime;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#getPeriodStartDateTime()
     */
    public DateTime getPeriodStartDateTime() {
        return periodStartDateTime;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#setPeriodStartDateTime(com.norritec.base.api.datatypes.DateTime)
     */
    public void setPeriodStartDateTime(DateTime periodStartDateTime) {
        // Accepts any DateTime, including null, and does not compare it with the stored end.
        this.periodStartDateTime = periodStartDateTime;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#getServicePoint()
     */
    public ServicePointD1 getServicePoint() {
        return servicePoint;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#setServicePoint(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1)
     */
    public void setServicePoint(ServicePointD1 servicePoint) {
        // Overwrites any earlier service point with the given reference.
        this.servicePoint = servicePoint;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#getUsageSubscription()
     */
    public UsageSubscription getUsageSubscription() {
        return usageSubscription;
    }

    /**
     * @see com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData#setUsageSubscription(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription)
     */
    public void setUsageSubscription(UsageSubscription usageSubscription) {
        // Stores the caller's UsageSubscription entity itself, so later changes to that entity
        // show through the getter.
        this.usageSubscription = usageSubscription;
    }

}
