/*
 * Finds a factor's characteristic value for a measuring component through the
 * RetrieveCharacteristicValueMeasuringComponent routine, following the same steps as the device
 * algorithm. After the executer stores the input data, invoke checks that a factor exists and that
 * the end date is present and not before the start. It then fills a
 * RetrieveCharacteristicValueData with the factor's characteristic type, the legal-time start and
 * the four entities from the input. The routine then fills in the value, which is kept for
 * getCharValue.
 */
package com.norritec.d1.domain.admin.factor.factorCharacteristicSource;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.routines.RetrieveCharacteristicValueMeasuringComponent;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

public class FactorCharacteristicSourceMeasuringComponentAlgComp_Impl
		extends FactorCharacteristicSourceMeasuringComponentAlgComp_Gen
		implements FactorCharacteristicSourceAlgorithmSpot {

	/**
	 * Stored by the executer before invoke; every lookup field comes from it.
	 */
	private FactorCharacteristicSourceAlgorithmInputData factorCharacteristicSourceAlgorithmInputData;
	/**
	 * The routine's answer, available only after invoke has run.
	 */
	private String resultCharVal;
	
	@Override
	public String getCharValue() {
		return resultCharVal;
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
		
		CharacteristicType charType = null;

		// A missing factor adds an error and leaves charType null, and that null characteristic
		// type still goes into the retrieval data.
		if (factor == null) {
			this.addError(MessageRepository.factorNotFound());
		} else {
			charType = (CharacteristicType) factor.getFactorCharacteristicTypeId().getEntity();
		}

		// Only the start date reaches the retrieval; the end date is used here for validation
		// alone.
		if (endDt == null) {
			this.addError(MessageRepository.endtDateIsRequired());
		} else if (endDt.isBefore(startDt)) {
			this.addError(MessageRepository.periodEndDateCannotBeBeforePeriodStartDate());
		}

		RetrieveCharacteristicValueData retrieveCharacteristicValueData = RetrieveCharacteristicValueData.Factory.newInstance();
		retrieveCharacteristicValueData.setCharacteristicType(charType);
		
		// The same installation time zone serves as both zone arguments of the shift.
		TimeZone timeZone = InstallationHelper.fetchTimeZone();
	    ShiftStandardDateTimeToLegal shiftToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
	    
		// When the start is null the effective date time is never set.
		if (notNull(startDt))
	    {
	        DateTime legalStartDateTime =  shiftToLegal.shiftToLegal( timeZone, timeZone, startDt );
	        retrieveCharacteristicValueData.setEffectiveDateTime(legalStartDateTime);
	    }
	    
	    retrieveCharacteristicValueData.setDevice(device);
	    retrieveCharacteristicValueData.setUsageSubscription(usageSubscription);
	    retrieveCharacteristicValueData.setMeasuringComponent(measuringComponent);
	    retrieveCharacteristicValueData.setServicePoint(servicePoint);
		
		// The routine must receive the data before getCharacteristicValueForMeasuringComponent
		// runs; the value is then read from the data object returned by
		// getRetrieveCharacteristicValueData.
		RetrieveCharacteristicValueMeasuringComponent retrieveCharacteristicValueMeasuringComponent = RetrieveCharacteristicValueMeasuringComponent.Factory.newInstance();

		retrieveCharacteristicValueMeasuringComponent
				.setRetrieveCharacteristicValueData(retrieveCharacteristicValueData);
		retrieveCharacteristicValueMeasuringComponent.getCharacteristicValueForMeasuringComponent();
		RetrieveCharacteristicValueData getRetrieveCharacteristicValueData = retrieveCharacteristicValueMeasuringComponent
						.getRetrieveCharacteristicValueData();
		resultCharVal = getRetrieveCharacteristicValueData.getCharacteristicValue();
	}
}
