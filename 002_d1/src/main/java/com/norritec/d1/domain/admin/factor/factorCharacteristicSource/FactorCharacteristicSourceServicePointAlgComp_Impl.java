/*
 * Produces the characteristic value for a factor over a period by collecting the factor, period,
 * device, usage subscription, measuring component and service point from the input data, checking
 * them, and handing them to the service point retrieval routine. The caller must set the input
 * data before invoke, because invoke reads that field without a null check. getCharValue then
 * returns what the last invoke stored. The characteristic type comes from the factor, and the
 * period start serves as the effective date of the lookup.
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
import com.norritec.d1.domain.admin.factor.routines.RetrieveCharacteristicValueServicePoint;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

/**
 * AlgorithmComponent for Factor Characteristic Source Service Point
 * algorithm.
 * 
 */
public class FactorCharacteristicSourceServicePointAlgComp_Impl
		extends FactorCharacteristicSourceServicePointAlgComp_Gen implements
		FactorCharacteristicSourceAlgorithmSpot {

	/**
	 * Holds the caller's input. It must be set through the setter before invoke runs.
	 */
	private FactorCharacteristicSourceAlgorithmInputData factorCharacteristicSourceAlgorithmInputData;
	/**
	 * Result of the most recent invoke. It is null before any invoke, and also when neither the
	 * service point nor its parent holds a value for the type at the start date.
	 */
	private String resultCharVal;

	private static final Logger logger = LoggerFactory
			.getLogger(FactorCharacteristicSourceServicePointAlgComp_Impl.class);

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

		// extracting object references and values from the
		// FactorCharacteristicSourceAlgorithmInputData object;
		Factor factor = factorCharacteristicSourceAlgorithmInputData.getFactor();
		DateTime startDt = factorCharacteristicSourceAlgorithmInputData
				.getPeriodStartDateTime();
		DateTime endDt = factorCharacteristicSourceAlgorithmInputData
				.getPeriodEndDateTime();
		Device device = factorCharacteristicSourceAlgorithmInputData.getDevice();
		UsageSubscription usageSubscription = factorCharacteristicSourceAlgorithmInputData
				.getUsageSubscription();
		MeasuringComponent measuringComponent = factorCharacteristicSourceAlgorithmInputData
				.getMeasuringComponent();
		ServicePointD1 servicePoint = factorCharacteristicSourceAlgorithmInputData
				.getServicePoint();
		// Stays null when no factor is given. The routine's own validation then also records a
		// missing CHAR_TYPE_CD field.
		CharacteristicType charType = null;
		// performing validations
		if (factor == null) {
			addError(MessageRepository.factorNotFound());
		} else {
			charType = (CharacteristicType) factor.getFactorCharacteristicTypeId()
					.getEntity();
		}
		// The end date is used only for this check and is not passed to the routine, which looks
		// values up at the start date alone.
		if (endDt == null) {
			addError(MessageRepository.endtDateIsRequired());
		} else if (endDt.isBefore(startDt)) {
			addError(MessageRepository
					.periodEndDateCannotBeBeforePeriodStartDate());
		}
		// performing the actual execution
		// setting the required variables to pass to the
		// RetrieveCharacteristicValueServicePoint routine
		RetrieveCharacteristicValueData retrieveCharacteristicValueData = RetrieveCharacteristicValueData.Factory
				.newInstance();
		retrieveCharacteristicValueData.setCharacteristicType(charType);
		// The installation time zone is passed as both the source and the target zone of the
		// shift.
		TimeZone timeZone = InstallationHelper.fetchTimeZone();
		ShiftStandardDateTimeToLegal shiftToLegal = ShiftStandardDateTimeToLegal.Factory
				.newInstance();
		// With a null start date no effective date is set, so the routine's validation reports the
		// missing EFF_DTTM field.
		if (notNull(startDt)) {
			DateTime legalStartDateTime = shiftToLegal.shiftToLegal(timeZone,
					timeZone, startDt);
			retrieveCharacteristicValueData
					.setEffectiveDateTime(legalStartDateTime);
			retrieveCharacteristicValueData.setEffectiveDateTime(startDt);
		}
		// Every possible source of the service point is passed on, and the routine decides which
		// one wins.
		retrieveCharacteristicValueData.setDevice(device);
		retrieveCharacteristicValueData.setUsageSubscription(usageSubscription);
		retrieveCharacteristicValueData.setMeasuringComponent(measuringComponent);
		retrieveCharacteristicValueData.setServicePoint(servicePoint);
		// invoking the routine to get the value
		RetrieveCharacteristicValueServicePoint retrieveCharacteristicValueServicePoint = RetrieveCharacteristicValueServicePoint.Factory
				.newInstance();
		retrieveCharacteristicValueServicePoint
				.setRetrieveCharacteristicValueData(retrieveCharacteristicValueData);
		// The routine writes its result back into the same data object, which is read through its
		// getter below.
		retrieveCharacteristicValueServicePoint.getCharacteristicValueForServicePoint();
		RetrieveCharacteristicValueData getRetrieveCharacteristicValueData = retrieveCharacteristicValueServicePoint
				.getRetrieveCharacteristicValueData();
		// This can be null when no characteristic row matches, so callers must accept a null
		// value.
		resultCharVal = getRetrieveCharacteristicValueData.getCharacteristicValue();
	}

}
