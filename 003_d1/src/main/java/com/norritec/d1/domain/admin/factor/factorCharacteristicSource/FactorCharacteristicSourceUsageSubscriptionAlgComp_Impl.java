/*
 * Supplies the characteristic value a factor takes for a usage subscription, as one algorithm of
 * the factor characteristic source spot. Callers set the input data, run invoke, then read
 * getCharValue. invoke checks the factor and the period end, then builds retrieval data from the
 * factor's characteristic type and the device, usage subscription, measuring component and service
 * point. The effective date in that data is the period start shifted from standard to legal time
 * in the installation's time zone. It then runs the usage subscription retrieval routine on that
 * data and keeps the value the routine puts back.
 */
package com.norritec.d1.domain.admin.factor.factorCharacteristicSource;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.routines.RetrieveCharacteristicValueUsageSubscription;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

/**
 * @AlgorithmComponent (softParameters={})
 */
public class FactorCharacteristicSourceUsageSubscriptionAlgComp_Impl extends
        FactorCharacteristicSourceUsageSubscriptionAlgComp_Gen implements FactorCharacteristicSourceAlgorithmSpot {

    /**
     * Input stored by setFactorCharacteristicSourceAlgorithmInputData; invoke reads it with no
     * null check, so the setter must run before invoke.
     */
    private FactorCharacteristicSourceAlgorithmInputData factorCharacteristicSourceAlgorithmInputData;

    /**
     * Null until invoke has run; each invoke replaces it with the value the routine returned.
     */
    private String resultCharVal;

    @Override
    public String getCharValue() {
        return this.resultCharVal;
    }

    @Override
    public void setFactorCharacteristicSourceAlgorithmInputData(
            FactorCharacteristicSourceAlgorithmInputData factorCharacteristicSourceAlgorithmInputData) {
        this.factorCharacteristicSourceAlgorithmInputData = factorCharacteristicSourceAlgorithmInputData;
    }

    @Override
    public void invoke() {
        Factor factor = factorCharacteristicSourceAlgorithmInputData.getFactor();

        DateTime startDt = factorCharacteristicSourceAlgorithmInputData.getPeriodStartDateTime();
        DateTime endDt = factorCharacteristicSourceAlgorithmInputData.getPeriodEndDateTime();
        Device device = factorCharacteristicSourceAlgorithmInputData.getDevice();
        UsageSubscription usageSubscription = factorCharacteristicSourceAlgorithmInputData.getUsageSubscription();
        MeasuringComponent measuringComponent = factorCharacteristicSourceAlgorithmInputData.getMeasuringComponent();
        ServicePointD1 servicePoint = factorCharacteristicSourceAlgorithmInputData.getServicePoint();

        // Stays null when no factor was given, and in that case null is what reaches the routine
        // as the characteristic type.
        CharacteristicType charType = null;
        if (factor == null) {
            addError(MessageRepository.factorNotFound());
        } else {
            // Read the characteristic type corresponding to the factor.
            charType = factor.getFactorCharacteristicTypeId().getEntity();
        }

        // An end date is required; the order check below runs only when one is present.
        if (endDt == null) {
            addError(MessageRepository.endtDateIsRequired());
        } else {
            // An end of 08:00 against a start of 10:00 on the same day lies before the start, so
            // it is reported.
            if (endDt.isBefore(startDt)) {
                addError(MessageRepository.periodEndDateCannotBeBeforePeriodStartDate());
            }
        }

        RetrieveCharacteristicValueData retrieveCharacteristicValueData = RetrieveCharacteristicValueData.Factory
                .newInstance();

        retrieveCharacteristicValueData.setCharacteristicType(charType);

        // Before calling the Routine we need to shift the time to legal zone.
        TimeZone timeZone = new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();

        // The time zone used for the shift was looked up just above from the installation's time
        // zone code.
        ShiftStandardDateTimeToLegal shiftToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();

        // The installation zone is passed as both zone arguments, and the shifted start, not the
        // raw one, is what the routine sees as the effective date.
        DateTime legalStartDateTime = shiftToLegal.shiftToLegal(timeZone, timeZone, startDt);
        retrieveCharacteristicValueData.setEffectiveDateTime(legalStartDateTime);

        // The remaining inputs are passed to the routine unchanged.
        retrieveCharacteristicValueData.setDevice(device);
        retrieveCharacteristicValueData.setUsageSubscription(usageSubscription);
        retrieveCharacteristicValueData.setMeasuringComponent(measuringComponent);
        retrieveCharacteristicValueData.setServicePoint(servicePoint);

        // Call the retrieval routine

        RetrieveCharacteristicValueUsageSubscription retrieveCharacteristicValueUsageSubscription = RetrieveCharacteristicValueUsageSubscription.Factory
                .newInstance();

        // The routine works on the data object handed in here and writes its result back into it,
        // which is read out below.
        retrieveCharacteristicValueUsageSubscription.setRetrieveCharacteristicValueData(retrieveCharacteristicValueData);

        retrieveCharacteristicValueUsageSubscription.getCharacteristicValuesForUsageSubscription();

        RetrieveCharacteristicValueData getRetrieveCharacteristicValueData = retrieveCharacteristicValueUsageSubscription
                .getRetrieveCharacteristicValueData();

        // The characteristic value found by the routine becomes what getCharValue returns.
        resultCharVal = getRetrieveCharacteristicValueData.getCharacteristicValue();
    }

}
