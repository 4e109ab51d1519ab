/*
 * Works out the factor values for a period. It checks the input, defaults its flags, then settles
 * the characteristic value to use: the caller's non-blank value, or else what the factor's
 * characteristic source algorithm returns. It then runs the factor's business object
 * RETRIEVE_VALUE algorithms and copies their gap flag and value list into the output. When the
 * OPTION_TYPE multi time zone setting is yes, the period dates are first shifted from the
 * installation time zone to a target zone. convertDateTimeIfMTZIsYes stores that result in
 * instance fields, which invokeRetrieveValuesAlgorithm reads straight afterwards, so the two must
 * run in that order.
 */
package com.norritec.d1.domain.admin.factor.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.InputDateIsInDSTLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueInputData;
import com.norritec.d1.domain.admin.factor.data.FactorBoRetrieveValueOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValue;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValue_Id;
import com.norritec.d1.domain.admin.factor.factorBoRetrieveValue.FactorBoRetrieveValueAlgorithmSpot;
import com.norritec.d1.domain.admin.factor.factorBoRetrieveValue.FactorBoRetrieveValueExecuter;
import com.norritec.d1.domain.admin.factor.factorCharacteristicSource.FactorCharacteristicSourceAlgorithmExecuter;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

/**
 * Routine for getting the Factor value
 */

public class FactorProcessor_Impl extends GenericBusinessComponent implements FactorProcessor {

	/**
	 * Constant for the factor
	 */
	private static final String FACTOR_CODE ="factor";
	/**
	 * Option type handed to MultiTimeZoneHelper to read the multi time zone support setting.
	 */
	private static final String OPTION_TYPE ="D1MT";
	/**
	 * Name of the service that shifts a date time from one time zone to another.
	 */
	private static final String SERVICE_NAME ="F1SHIFTTIME";
	/**
	 * These fields are written by convertDateTimeIfMTZIsYes and read right after it in
	 * invokeRetrieveValuesAlgorithm, so they carry state between the two calls on this instance.
	 */
	private DateTime convertedStartDateTime=null;
	private DateTime convertedEndDateTime=null;
	private MeasuringComponent mcEntity=null;
	private MultiTimeZoneSupportLookup multiTimeZoneEnabled=null;
	TimeZone targetTimeZone=null;

	/**
	 * Executes the factor processor
	 * 
	 * @param factor
	 * @param factorProcessorInputData
	 * @return factorProcessorOutputData
	 */

	public FactorProcessorOutputData executeFactorProcessor(Factor factor,
			FactorProcessorInputData factorProcessorInputData) {

		// Defaults are filled in after validation so that ErrorIfNoValue is non-null by the time
		// retrieveCharacteristicValue calls isTrue on it.
		validateInputParameters(factor, factorProcessorInputData);
		setDefaultValues(factorProcessorInputData);

		// Business object name used by retrieveCharacteristicValue to read the factor's business
		// object.
		String boName = factor.getBusinessObject().getId().getIdValue();
		FactorProcessorOutputData factorProcessorOutputData = FactorProcessorOutputData.Factory
				.newInstance();
		/**
		 * Set the character value used to call retrieve values
		 * 
		 */

		if (factorProcessorInputData.getCharacteristicValue() != null
				&& factorProcessorInputData.getCharacteristicValue().trim()
						.length() > 0) {

			// A caller value counts only if it is non-blank, so "  " falls to the source
			// algorithm. validateInputParameters has already looked this value up for the factor.
			factorProcessorOutputData
					.setCharacteristicValueUsed(factorProcessorInputData
							.getCharacteristicValue());
		} else {

			// The algorithm result may be null or blank. That raises an error only when
			// ErrorIfNoValue is true, and it is still recorded as the value used.
			String charValue = retrieveCharacteristicValue(
					factorProcessorInputData, boName, factor
							.getCharacteristicSourceAlgorithm().getId(), factor);

			factorProcessorOutputData
					.setCharacteristicValueUsed(charValue);

		}

		/**
		 * Set the factor class used from the factor
		 * 
		 */
		factorProcessorOutputData.setFactorClassUsed(factor.getFactorClass());
		/**
		 * Invoke the factor Bo Retrieve value algorithms
		 * 
		 */

		factorProcessorOutputData = invokeRetrieveValuesAlgorithm(factor,
				factorProcessorInputData, factorProcessorOutputData);

		// The output always holds the characteristic value used and the factor class. The gap flag
		// and values are added only when the retrieve algorithms produced output.
		return factorProcessorOutputData;

	}
	/**
	 * Validate the input parameters
	 * @param factor
	 * @param factorProcessorInputData
	 */
	private void validateInputParameters(Factor factor,
			FactorProcessorInputData factorProcessorInputData) {
		if (factor == null) {
			addError(MessageRepository.factorNotFound());
		}

		if (factorProcessorInputData.getPeriodStartDateTime() == null) {
			addError(MessageRepository.startDateIsRequired());
		}
		if (factorProcessorInputData.getPeriodEndDateTime() == null) {
			addError(MessageRepository.endtDateIsRequired());
		}
		// Only an end strictly before the start is reported, so a zero-length period passes this
		// check.
		if (factorProcessorInputData.getPeriodEndDateTime().isBefore(
				factorProcessorInputData.getPeriodStartDateTime())) {
			addError(MessageRepository
					.periodEndDateCannotBeBeforePeriodStartDate());
		}
		String charValueToBeUsed = factorProcessorInputData
				.getCharacteristicValue();
		// The lookup is keyed by factor id, the factor's characteristic type and the supplied
		// value. No entity means the value is not defined for this factor, and the error reports
		// the period and all three keys.
		if (notBlank(charValueToBeUsed)) {
			FactorCharacteristicValue factorCharValue = new FactorCharacteristicValue_Id(
					factor.getId(),
					factor.getFactorCharacteristicTypeId(),
					factorProcessorInputData.getCharacteristicValue())
					.getEntity();
			if (isNull(factorCharValue)) {
				DateTime periodStartDate = factorProcessorInputData
						.getPeriodStartDateTime();
				DateTime periodEndDate = factorProcessorInputData
						.getPeriodEndDateTime();
				String factorCharType = factor.getFactorCharacteristicTypeId()
						.getIdValue();
				String factorCharValueToBeUsed = charValueToBeUsed;
				addError(MessageRepository.noValueFoundForThePeriod(
						periodStartDate, periodEndDate, factor.getId()
								.getTrimmedValue(), factorCharType,
						factorCharValueToBeUsed));
			}
		}
	}
	
	/**
	 * Set the default values
	 * @param factorProcessorInputData
	 */
	private void setDefaultValues(FactorProcessorInputData factorProcessorInputData) {
		// Only null flags are defaulted to FALSE. An explicit TRUE or FALSE from the caller is
		// kept.
		if(factorProcessorInputData.getErrorIfNoValue()==null)
			factorProcessorInputData.setErrorIfNoValue(Bool.FALSE);
		if(factorProcessorInputData.getFillGaps()==null)
			factorProcessorInputData.setFillGaps(Bool.FALSE);
		
	}
	/**
	 * Converts the period date times to the target time zone when multi time zone support is enabled
	 * @param factorProcessorInputData
	 */
	private void convertDateTimeIfMTZIsYes(
			FactorProcessorInputData factorProcessorInputData) {
		DeviceConfiguration deviceConfig=null;
		TimeZone sourceTimeZone=null;
		/**
		 * Set initially to Input provided by the caller
		 */
		convertedStartDateTime=factorProcessorInputData.getPeriodStartDateTime();
		convertedEndDateTime=factorProcessorInputData.getPeriodEndDateTime();
		// Cleared on each call so a zone or measuring component from an earlier call on this
		// instance is not reused.
		targetTimeZone=null;
		mcEntity=null;
		MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
		multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);
		// Conversion happens only when the setting exists and is yes.
		if(notNull(multiTimeZoneEnabled)&& multiTimeZoneEnabled.isYes()){
			// Find the desired time zone if Usage Subscription is provided
			if(notNull(factorProcessorInputData.getUsageSubscription())){
				// A usage subscription's time zone takes precedence over anything derived from
				// devices.
				targetTimeZone = new TimeZone_Id(factorProcessorInputData.getUsageSubscription().getTimeZone()).getEntity();
			}
			// If not found then find using device config based on MC or Device
			if(isNull(targetTimeZone)){
				// A measuring component is preferred over a device. For a device, the
				// configuration used is the one in effect at the period start.
				if (notNull(factorProcessorInputData.getMeasuringComponent())) {
					mcEntity = new MeasuringComponent_Id(factorProcessorInputData
							.getMeasuringComponent().getId().getTrimmedValue()).getEntity();
					deviceConfig = mcEntity.fetchDeviceConfiguration();
				} else if (notNull(factorProcessorInputData.getDevice())) {
					// get the device configuration using the effective date time
					SQLResultRow resultRow = retrieveEffectiveDatedDeviceConifg(factorProcessorInputData.getDevice(), convertedStartDateTime);
					if (notNull(resultRow)) {
						deviceConfig = new DeviceConfiguration_Id(resultRow.getString("DEVICE_CONFIG_ID")).getEntity();
					}
				}
				// The service point, device configuration and measuring component may each be null
				// here, and the deriver receives them as they are.
				TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
				targetTimeZone = timeZoneDeriver.getTimeZone(factorProcessorInputData.getServicePoint(),deviceConfig,mcEntity);
			}
			// The installation time zone is the source zone for the shift.
			sourceTimeZone=InstallationHelper.fetchTimeZone();
			// If source and target are not same then call the service
			if(notNull(sourceTimeZone)&& notNull(targetTimeZone) && !sourceTimeZone.equals(targetTimeZone)){
				// Both ends are shifted with the DST flag ASSUME_YES, so an ambiguous local time
				// is treated as falling in daylight time.
				convertedStartDateTime = shiftEffectiveDateTime(sourceTimeZone,
			    		targetTimeZone, factorProcessorInputData.getPeriodStartDateTime(), InputDateIsInDSTLookup.constants.ASSUME_YES);
				convertedEndDateTime = shiftEffectiveDateTime(sourceTimeZone,
			    		targetTimeZone, factorProcessorInputData.getPeriodEndDateTime(), InputDateIsInDSTLookup.constants.ASSUME_YES);
			}
		}
	}
	
	/**
	 * Retrieve Effective dated device configuration
	 * @param device
	 * @param startDateTime
	 * @return
	 */
	private SQLResultRow retrieveEffectiveDatedDeviceConifg(Device device,DateTime startDateTime) {
		StringBuilder hqlQuery = new StringBuilder();
		hqlQuery.append("SELECT DEVICE_CONFIG_ID  ");
		hqlQuery.append("FROM D1_DVC_CFG  ");
		hqlQuery.append("WHERE D1_DEVICE_ID  = :deviceId ");
		// The subquery picks the latest effective date at or before the start. With configurations
		// effective at T1 and T3 and a start at T2 between them, the T1 row is returned. When none
		// is effective yet, firstRow yields no row, which the caller checks for.
		hqlQuery.append("AND EFF_DTTM = (SELECT MAX(EFF_DTTM) FROM D1_DVC_CFG  WHERE D1_DEVICE_ID = :deviceId  AND EFF_DTTM <=:effectiveDateTime)");
		PreparedStatement statement = createPreparedStatement(
				hqlQuery.toString(), this.getClass().getName());
		statement.bindEntity("deviceId", device);
		statement.bindDateTime("effectiveDateTime", startDateTime);
		return statement.firstRow();
	}

	/**
	 * Retrieves the Caracter value if provided the Factor Char Source Algorithm
	 * 
	 * @param factorProcessorInputData
	 * @param boName
	 * @param algoId
	 * @param factor
	 * @return
	 */
	private String retrieveCharacteristicValue(
			FactorProcessorInputData factorProcessorInputData, String boName,
			Algorithm_Id algoId, Factor factor) {

		/**
		 * Set the values to input of the Factor Char Source Algorithm
		 * 
		 */
		FactorCharacteristicSourceAlgorithmInputData factorCharacteristicSourceAlgorithmInputData = FactorCharacteristicSourceAlgorithmInputData.Factory
				.newInstance();
		// The source algorithm receives the caller's period dates, not the time zone shifted ones
		// given to the retrieve-value algorithms.
		factorCharacteristicSourceAlgorithmInputData
				.setDevice(factorProcessorInputData.getDevice());
		factorCharacteristicSourceAlgorithmInputData
				.setPeriodEndDateTime(factorProcessorInputData
						.getPeriodEndDateTime());
		factorCharacteristicSourceAlgorithmInputData
				.setPeriodStartDateTime(factorProcessorInputData
						.getPeriodStartDateTime());
		factorCharacteristicSourceAlgorithmInputData.setFactor(factor);
		// Reads the factor's business object, keyed by the factor id under the "factor" element.
		BusinessObjectInstance boInstance = BusinessObjectInstance
				.create(boName);
		boInstance.set(FACTOR_CODE, factor.getId().getIdValue());
		boInstance = BusinessObjectDispatcher.read(boInstance);
		factorCharacteristicSourceAlgorithmInputData
				.setMeasuringComponent(factorProcessorInputData
						.getMeasuringComponent());
		factorCharacteristicSourceAlgorithmInputData
				.setServicePoint(factorProcessorInputData.getServicePoint());
		factorCharacteristicSourceAlgorithmInputData
				.setUsageSubscription(factorProcessorInputData
						.getUsageSubscription());

		/**
		 * Invoke the Factor Char source Algorithm
		 * 
		 */
		FactorCharacteristicSourceAlgorithmExecuter executer = FactorCharacteristicSourceAlgorithmExecuter.Factory
				.newInstance();
		// The algorithm to run is the one identified by the factor's characteristic source
		// algorithm id.
		String charValue = executer
				.invokeFactorCharacteristicSourceAlgSpot(
						factorCharacteristicSourceAlgorithmInputData,
						algoId.getIdValue());
		/**
		 * Error if no values is received
		 */
		if ((charValue == null || charValue.trim().length() == 0)
				&& factorProcessorInputData.getErrorIfNoValue().isTrue())

			addError(MessageRepository.characteristicValueNotFound());
		// A blank or null value is returned as is, whether or not an error was added.
		return charValue;
	}
	/**
	 * Shifts the date time from the installation time zone to the device or usage subscription time zone
	 * @param installationTimeZone
	 * @param deviceOrUSTimeZone
	 * @param dateTime
	 * @param inputDateIsInDST
	 * @return DateTime
	 */
	
	private DateTime shiftEffectiveDateTime(TimeZone installationTimeZone,
				TimeZone deviceOrUSTimeZone, DateTime dateTime,InputDateIsInDSTLookup inputDateIsInDST){
				// Stays null when either zone is missing. The only caller has already checked
				// both.
				DateTime result = null;
				if(notNull(installationTimeZone) &&  notNull(deviceOrUSTimeZone)){
				PageBody body = new PageBody();
				// The request carries the date as a string, the source and target zone codes taken
				// from the entity ids, legal time switches on input and output, and the DST
				// assumption.
				body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME, dateTime.toString());
				body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW, Boolean.TRUE);
				body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD,installationTimeZone.getId().getIdValue());
				body.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD,deviceOrUSTimeZone.getId().getIdValue());
				body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW, Boolean.TRUE);
				body.put(ShiftDateTimeService_Gen.STRUCTURE.F1_INPUT_IS_IN_DST_FLG, inputDateIsInDST.toString());
				// invoke ShiftDateTime service to shift the date and time to
				// the target time zone.
				body.setActionFlag("change");
				// Runs as a change action in the current session's request context under internal
				// security. The shifted value comes back in F1_OUT_DTTM as an ISO string.
				body = ServiceDispatcher.changeItemInSession(SERVICE_NAME, body,
				SessionHolder.getSession().getRequestContext(),ServiceExecutionPolicy.INTERNAL_SECURITY);
				result = DateTime.fromIso(body.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM));		
				}
				return result;
	}
	
	/**
	 * Invokes the Factor Bo retrieve value
	 * 
	 * @param factor
	 * @param factorProcessorInputData
	 * @param factorProcessorOutputData
	 * @return
	 */
	private FactorProcessorOutputData invokeRetrieveValuesAlgorithm(
			Factor factor,
			FactorProcessorInputData factorProcessorInputData,
			FactorProcessorOutputData factorProcessorOutputData) {

		/**
		 * Set the values to input of the retrieve value algorithms
		 */
		FactorBoRetrieveValueInputData factorBoRetrieveValueInputData = FactorBoRetrieveValueInputData.Factory
				.newInstance();

		// Receives the characteristic value settled in executeFactorProcessor, whether from the
		// caller or from the source algorithm.
		factorBoRetrieveValueInputData
				.setCharValueToBeUsed(factorProcessorOutputData
						.getCharacteristicValueUsed());

		factorBoRetrieveValueInputData.setFactorClass(factor.getFactorClass());
		factorBoRetrieveValueInputData
				.setDevice(factorProcessorInputData.getDevice());

		factorBoRetrieveValueInputData.setFactor(factor);
		factorBoRetrieveValueInputData.setIsErrorIfNoValue(factorProcessorInputData.getErrorIfNoValue());
		factorBoRetrieveValueInputData.setIsFillGap(factorProcessorInputData.getFillGaps());

		factorBoRetrieveValueInputData
				.setMeasuringComponent(factorProcessorInputData
						.getMeasuringComponent());
		// set the Date time and the Time Zone
		convertDateTimeIfMTZIsYes(factorProcessorInputData);
		// The conversion call just above must come first, because it fills targetTimeZone and the
		// converted dates used here. The time zone is set only when one was found.
		if(notNull(targetTimeZone))
		factorBoRetrieveValueInputData.setTimeZone(targetTimeZone);
		factorBoRetrieveValueInputData.setPeriodEndDateTime(convertedEndDateTime);
		factorBoRetrieveValueInputData.setPeriodStartDateTime(convertedStartDateTime);

		factorBoRetrieveValueInputData
				.setServicePoint(factorProcessorInputData.getServicePoint());
		factorBoRetrieveValueInputData
				.setUsageSubscription(factorProcessorInputData
						.getUsageSubscription());

		/**
		 * Invoke the retrieve value algorithms
		 * 
		 */

		FactorBoRetrieveValueExecuter factorBoRetrieveValueExecuter = new FactorBoRetrieveValueExecuter(
				factorBoRetrieveValueInputData);

		// Runs the factor's business object algorithms for the RETRIEVE_VALUE event at the
		// FactorBoRetrieveValueAlgorithmSpot, through the executer, which holds the input and
		// gathers their output.
		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(factor,
				BusinessObjectSystemEventLookup.constants.RETRIEVE_VALUE,
				factorBoRetrieveValueExecuter,
				FactorBoRetrieveValueAlgorithmSpot.class);

		FactorBoRetrieveValueOutputData factorBoRetrieveValueOutputData = factorBoRetrieveValueExecuter
				.getFactorBoRetrieveValueOutputData();

		/**
		 * Modify the output with the values returned by the retrieve value algorithms
		 * 
		 */
		if (notNull(factorBoRetrieveValueOutputData)) {
			// When the executer returns no output, the gap flag and factor values stay unset in
			// the result.
			factorProcessorOutputData
					.setFoundGap(factorBoRetrieveValueOutputData.getIsFoundGap());
			factorProcessorOutputData
					.setFactorValues(factorBoRetrieveValueOutputData
							.getFactorValueList());
		}
		return factorProcessorOutputData;

	}
}
