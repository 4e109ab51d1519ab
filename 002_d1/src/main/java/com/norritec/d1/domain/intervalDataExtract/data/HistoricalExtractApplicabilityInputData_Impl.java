/*
 * Carries what the historical extract applicability step is given about one initial measurement.
 * That is the measurement, its from and to date-times, the measuring component, device, service
 * point and usage subscription it relates to, their types, unit of measure, time of use and
 * service quantity identifier, plus a list of AdditionalDetailsData. Every field is a plain
 * reference set and read through matching accessors, with no validation, defaults or derivation.
 * Callers must therefore fill in whatever the consumer reads before passing the object on. The
 * answer comes back as a list of CetListData inside HistoricalExtractApplicabilityOutputData.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.List;

public class HistoricalExtractApplicabilityInputData_Impl extends GenericBusinessComponent implements HistoricalExtractApplicabilityInputData {

    // Fields
    private InitialMeasurementData imd;
    /**
     * The two date-times are stored independently. Nothing here checks that the from value comes
     * before the to value, or that either one is set.
     */
    private DateTime imdFromDateTime;
    private DateTime imdToDateTime;
    private MeasuringComponent measuringComponent;
    private Device device;
    private ServicePointD1 servicePoint;
    private UsageSubscription usageSubscription;
    /**
     * The type fields are separate from the service point and usage subscription fields and are
     * not looked up from them, so each must be set by the caller on its own.
     */
    private ServicePointTypeD1 servicePointType;
    private UsageSubscriptionType usType;
    private UnitOfMeasureD1 uom;
    private TimeOfUseD1 tou;
    private ServiceQuantityIdentifierD1 sqi;
    /**
     * Holds the caller's list itself rather than a copy. Later changes made to that list through
     * either reference show up in both places.
     */
    private List<AdditionalDetailsData> additionalDetailsData;

    /**
     * Every field starts null until its setter is called, and each getter returns exactly what was
     * last stored.
     */
    @Override
    public InitialMeasurementData getImd() {
        return imd;
    }

    @Override
    public void setImd(InitialMeasurementData value) {
        this.imd = value;
    }

    @Override
    public DateTime getImdFromDateTime() {
        return imdFromDateTime;
    }

    @Override
    public void setImdFromDateTime(DateTime value) {
        this.imdFromDateTime = value;
    }

    @Override
    public DateTime getImdToDateTime() {
        return imdToDateTime;
    }

    @Override
    public void setImdToDateTime(DateTime value) {
        this.imdToDateTime = value;
    }

    @Override
    public MeasuringComponent getMeasuringComponent() {
        return measuringComponent;
    }

    @Override
    public void setMeasuringComponent(MeasuringComponent value) {
        this.measuringComponent = value;
    }

    @Override
    public Device getDevice() {
        return device;
    }

    @Override
    public void setDevice(Device value) {
        this.device = value;
    }

    @Override
    public ServicePointD1 getServicePoint() {
        return servicePoint;
    }

    @Override
    public void setServicePoint(ServicePointD1 value) {
        this.servicePoint = value;
    }

    @Override
    public UsageSubscription getUsageSubscription() {
        return usageSubscription;
    }

    @Override
    public void setUsageSubscription(UsageSubscription value) {
        this.usageSubscription = value;
    }

    @Override
    public ServicePointTypeD1 getServicePointType() {
        return servicePointType;
    }

    @Override
    public void setServicePointType(ServicePointTypeD1 value) {
        this.servicePointType = value;
    }

    @Override
    public UsageSubscriptionType getUsType() {
        return usType;
    }

    @Override
    public void setUsType(UsageSubscriptionType value) {
        this.usType = value;
    }

    @Override
    public UnitOfMeasureD1 getUom() {
        return uom;
    }

    @Override
    public void setUom(UnitOfMeasureD1 value) {
        this.uom = value;
    }

    @Override
    public TimeOfUseD1 getTou() {
        return tou;
    }

    @Override
    public void setTou(TimeOfUseD1 value) {
        this.tou = value;
    }

    @Override
    public ServiceQuantityIdentifierD1 getSqi() {
        return sqi;
    }

    @Override
    public void setSqi(ServiceQuantityIdentifierD1 value) {
        this.sqi = value;
    }

    @Override
    public List<AdditionalDetailsData> getAdditionalDetailsData() {
        return additionalDetailsData;
    }

    @Override
    public void setAdditionalDetailsData(List<AdditionalDetailsData> value) {
        // Stores the reference unchanged. Passing null makes getAdditionalDetailsData return null,
        // not an empty list.
        this.additionalDetailsData = value;
    }

}
