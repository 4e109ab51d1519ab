/*
 * Supplies the characteristic value a factor takes for a service point, as one algorithm of the
 * factor characteristic source spot. Callers set the input data, run invoke, then read
 * getCharValue. invoke checks the factor and the period end. It then packs the factor's
 * characteristic type, the period start and the device, usage subscription, measuring component
 * and service point into a retrieval data object. Finally it runs the service point retrieval
 * routine on that object and keeps the value the routine puts back.
 */
package com.norritec.d1.domain.admin.factor.factorCharacteristicSource;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.routines.RetrieveCharacteristicValueServicePoint;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

/**
 * @AlgorithmComponent (softParameters={})
 */
public class FactorCharacteristicSourceServicePointAlgComp_Impl extends
        FactorCharacteristicSourceServicePointAlgComp_Gen implements FactorCharacteristicSourceAlgorithmSpot {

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
        // The effective date is taken from the period start only when one is given; otherwise the
        // new data object keeps whatever it holds by default.
        if (notNull(startDt)) {
            retrieveCharacteristicValueData.setEffectiveDateTime(startDt);
        }
        retrieveCharacteristicValueData.setDevice(device);
        retrieveCharacteristicValueData.setUsageSubscription(usageSubscription);
        retrieveCharacteristicValueData.setMeasuringComponent(measuringComponent);
        retrieveCharacteristicValueData.setServicePoint(servicePoint);

        // Call the retrieval routine

        RetrieveCharacteristicValueServicePoint retrieveCharacteristicValueServicePoint = RetrieveCharacteristicValueServicePoint.Factory
                .newInstance();

        // The routine works on the data object handed in here and writes its result back into it,
        // which is read out below.
        retrieveCharacteristicValueServicePoint.setRetrieveCharacteristicValueData(retrieveCharacteristicValueData);

        retrieveCharacteristicValueServicePoint.getCharacteristicValueForServicePoint();

        RetrieveCharacteristicValueData getRetrieveCharacteristicValueData = retrieveCharacteristicValueServicePoint
                .getRetrieveCharacteristicValueData();

        // The characteristic value found by the routine becomes what getCharValue returns.
        resultCharVal = getRetrieveCharacteristicValueData.getCharacteristicValue();
    }

}
