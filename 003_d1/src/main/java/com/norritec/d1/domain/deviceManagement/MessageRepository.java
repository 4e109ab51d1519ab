/*
 * Builds localized ServerMessage objects for device-management validation and processing errors,
 * such as TOU map gaps, interval mismatches, estimation settings and external device lookups.
 * Every public static factory fetches one shared MessageRepository and, when the message has
 * placeholders, fills a new MessageParameters in placeholder order. It then passes a numeric code
 * inherited from DeviceManagementMessages to the inherited getMessage. Many messages come in
 * overload pairs: one takes DateTime values for the message layer to localize, the other takes
 * strings the caller has already formatted. Callers need no setup first, because each factory
 * obtains the instance itself.
 */
package com.norritec.d1.domain.deviceManagement;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

/**
 * Extending DeviceManagementMessages lets the factories name codes such as
 * CURVE_NOT_CONTINUOUS_FOR_MC without qualification. It also supplies the getMessage forms used
 * here, one taking only a code and one taking a code plus MessageParameters.
 */
public class MessageRepository extends DeviceManagementMessages {

	// =================================================
	// SINGLETON Instance
	// =================================================
	private static MessageRepository instance;

	/**
	 * Private, so outside code reaches the repository only through the static factories below; the
	 * first call builds the instance and every later call returns the object held in the static
	 * field.
	 */
	private static MessageRepository getInstance() {
		// The field is null only until the first factory runs; it is assigned only here, so after
		// that the branch is skipped and the same object is reused.
		if (instance == null) {
			instance = new MessageRepository();
		}
		return instance;
	}

	// =================================================
	// Message Factory Methods
	// =================================================

	public static ServerMessage validVeeGroupForMeasuringComponent(EntityId mcTypeId) {
		// The measuring component type id is the only value and fills placeholder {0} of code
		// 10418.
		MessageRepository repo = getInstance();
		// Each call builds its own local MessageParameters, so values added for one message never
		// carry into another even though the repository object is shared.
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcTypeId);
		return repo.getMessage(VALID_VEE_GROUP_FOR_MC, parms);
	}

	/**
	 * Code 10419 has no placeholders, so the code-only getMessage is used.
	 */
	public static ServerMessage maxInstallDtTimeGreaterThannewInstallDtTime() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INSTALLED_DVC_CFG_EFFDT_TM);
	}

	/**
	 * Paired with the previous factory: 10474 requires max install to be after or equal to new
	 * install, while 10419 requires strictly after, so the caller picks the rule by picking the
	 * method.
	 */
	public static ServerMessage maxInstallDtTimeEqualnewInstallDtTime() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INSTALLED_DVC_CFG_EFFDT_EQUAL);
	}

	/**
	 * Values are appended in placeholder order: id {0}, start {1}, end {2}, missing interval {3}.
	 * So the missing interval, passed last, lands where the text says "starting at {3}".
	 */
	public static ServerMessage curveNotContinuousForMeasuringComponent(EntityId mcId, DateTime startDateTime, DateTime endDateTime, DateTime missingDateTime) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcId);
		// addLocalizableValue passes the DateTime itself and leaves its display format to the
		// message layer, unlike the String overload below.
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		parms.addLocalizableValue(missingDateTime);
		return repo.getMessage(CURVE_NOT_CONTINUOUS_FOR_MC, parms);
	}

	/**
	 * For callers that have already formatted the three times; addRawString inserts each text as
	 * given, so the caller owns the format and the placeholder order stays the same as the
	 * DateTime form.
	 */
	public static ServerMessage curveNotContinuousForMeasuringComponent(EntityId mcId, String formattedStartDateTime, String formattedEndDateTime, String formattedMissingIntervalDateTime) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcId);
		parms.addRawString(formattedStartDateTime);
		parms.addRawString(formattedEndDateTime);
		parms.addRawString(formattedMissingIntervalDateTime);
		return repo.getMessage(CURVE_NOT_CONTINUOUS_FOR_MC, parms);
	}

	/**
	 * For 12052 the id fills {0}, the supplied period start {1} and its end {2}.
	 */
	public static ServerMessage measurementDataNotMatchIntervalSize(EntityId mcId, DateTime startDateTime, DateTime endDateTime) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcId);
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		return repo.getMessage(MEASUREMENT_DATA_NOT_MATCH_INTERVAL_SIZE, parms);
	}

	/**
	 * Same three slots as the DateTime form, with the times taken as preformatted text.
	 */
	public static ServerMessage measurementDataNotMatchIntervalSize(EntityId mcId, String formattedStartDateTime, String formattedEndDateTime) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcId);
		parms.addRawString(formattedStartDateTime);
		parms.addRawString(formattedEndDateTime);
		return repo.getMessage(MEASUREMENT_DATA_NOT_MATCH_INTERVAL_SIZE, parms);
	}

	/**
	 * Code 12060 uses the same layout: measuring component id, interval start, interval end.
	 */
	public static ServerMessage errorInDateAdjustmentOfMeasuringComponent(EntityId mcId, DateTime startDateTime, DateTime endDateTime) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcId);
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		return repo.getMessage(ERROR_IN_DATE_ADJUSTMENT_OF_MC, parms);
	}

	/**
	 * Raw-string twin of the previous method; only how the two times are rendered differs.
	 */
	public static ServerMessage errorInDateAdjustmentOfMeasuringComponent(EntityId mcId, String formattedStartDateTime, String formattedEndDateTime) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcId);
		parms.addRawString(formattedStartDateTime);
		parms.addRawString(formattedEndDateTime);
		return repo.getMessage(ERROR_IN_DATE_ADJUSTMENT_OF_MC, parms);
	}

	/**
	 * The type id fills {0} of 12053, which asks for seconds per interval to be supplied.
	 */
	public static ServerMessage secondsPerIntervalMissingFromMCTpye(EntityId mcTypeId) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcTypeId);
		return repo.getMessage(SECONDS_PER_INTV_MISSING_FROM_MC_TYPE, parms);
	}

	/**
	 * Code 10426 covers a missing value; the zero case has its own code in the next method.
	 */
	public static ServerMessage numberOfHoursToEstimateMissingFromMCTpye(EntityId mcTypeId) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcTypeId);
		return repo.getMessage(HOURS_TO_ESTIMATE_MISSING_FROM_MC_TYPE, parms);
	}

	/**
	 * Code 10427 is for a value that is present but zero, which its text rejects in favour of 1 to
	 * 999 hours.
	 */
	public static ServerMessage numberOfHoursToEstimateIsZero(EntityId mcTypeId) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcTypeId);
		return repo.getMessage(HOURS_TO_ESTIMATE_IS_ZERO, parms);
	}

	/**
	 * Code 10430's text requires the hours to wait to be zero or more; the type id fills {0}.
	 */
	public static ServerMessage numberOfHoursToWaitIsZero(EntityId mcTypeId) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcTypeId);
		return repo.getMessage(HOURS_TO_WAIT_BEFORE_ESTIMATION_IS_ZERO, parms);
	}

	/**
	 * Code 10429 covers the hours-to-wait value being absent on the type given as {0}.
	 */
	public static ServerMessage numberOfHoursToWaitBeforeEstimateMissingFromMCTpye(EntityId mcTypeId) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcTypeId);
		return repo.getMessage(NUMBER_OF_HOURS_TO_WAIT_MISSING_FROM_MC_TYPE, parms);
	}

	/**
	 * A message for a flag pair, with no values to insert.
	 */
	public static ServerMessage createToDoAndCreateIMDFlagsCannotBeSetToNoAtTheSameTime() {
		MessageRepository repo = getInstance();
		return repo.getMessage(BOTH_FLAGS_CREATE_TODO_AND_CREATE_IMD_CANNOT_BE_SET_TO_NO);
	}

	/**
	 * Code 10433 carries no values; it ties the To Do type to the Create To Do flag being Yes.
	 */
	public static ServerMessage toDoTypeRequiredIfCreateToDoFlagSetToYes() {
		MessageRepository repo = getInstance();
		return repo.getMessage(TODO_TYPE_REQUIRED_IF_CREATE_TODO_FLAG_SET_TO_YES);
	}

	/**
	 * Code-only message for an unrecognised To Do type.
	 */
	public static ServerMessage invalidToDoType() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INVALID_TO_DO_TYPE);
	}

	/**
	 * The measuring component id fills {0} and the cut-off DateTime fills {1}.
	 */
	public static ServerMessage noMeasurementsReceivedForMCAfterDateTime(EntityId mcId, DateTime dateTime) {

		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcId);
		parms.addLocalizableValue(dateTime);
		return repo.getMessage(NO_MEASUREMENTS_RECEIVED_FOR_MC_AFTER_DATETIME_TODO, parms);

	}

	/**
	 * Code 12054 covers seconds per interval present but zero, separate from the missing case in
	 * 12053.
	 */
	public static ServerMessage secondsPerIntervalIsZero(EntityId mcTypeId) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcTypeId);
		return repo.getMessage(SECONDS_PER_INTV_IS_ZERO, parms);
	}

	// 12055 TOU Map {0} for interval {1} to {2} must be set up.
	public static ServerMessage touMapDataMissing(EntityId touMapId, DateTime startDateTime, DateTime endDateTime) {
		// The TOU map id fills {0}, then the interval start {1} and end {2}.
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(touMapId);
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		return repo.getMessage(TOU_MAP_DATA_MISSING, parms);
	}

	/**
	 * Takes no arguments, so code 12057 is returned without inserted values.
	 */
	public static ServerMessage touMapStartEndDateTimeMustBothBeProvidedOrNeither() {
		MessageRepository repo = getInstance();
		return repo.getMessage(TOU_MAP_START_END_DTTM_BOTH_OR_NEITHER_PROVIDED);
	}

	// 12059 TOU Map {0} - End date time must be after start date time. Start
	// date: {1}, end date: {2}
	public static ServerMessage touMapEndDateTimeMustBeAfterStartDateTime() {
		// Uses the code-only getMessage, so no TOU map id or dates are attached to 12059.
		MessageRepository repo = getInstance();
		return repo.getMessage(TOU_MAP_END_DATE_TIME_MUST_BE_AFTER_START_DATE_TIME);
	}

	// 12058 End date time must be after start date time: {0}  .
	public static ServerMessage endDateTimeMustBeAfterStartDateTime() {
		// Code-only lookup of 12058.
		MessageRepository repo = getInstance();
		return repo.getMessage(END_DATE_TIME_MUST_BE_AFTER_START_DATE_TIME);
	}

	/**
	 * The type id fills {0} of 10423.
	 */
	public static ServerMessage mcTypeValidationForDeviceConfiguration(EntityId mcTypeId) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcTypeId);
		return repo.getMessage(VALID_DVC_CFG_TYPE_FOR_DVC, parms);
	}

	/**
	 * Code 10416 has no placeholders.
	 */
	public static ServerMessage sameServiceTypeForModelAndDvcType() {
		MessageRepository repo = getInstance();
		return repo.getMessage(SAME_SERVICE_TYPE_FOR_MODEL_AND_DEVICE_TYPE);
	}

	/**
	 * Code-only message for a manufacturer and model pair that does not fit the device type.
	 */
	public static ServerMessage invalidManufacturerModelCombination() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INVALID_MANUFACTURER_MODEL_COMBO);
	}

	/**
	 * Code-only message 10408.
	 */
	public static ServerMessage manufacturerMustBeProvided() {
		MessageRepository repo = getInstance();
		return repo.getMessage(MANUFACTURER_MUST_BE_PROVIDED);
	}

	/**
	 * Code 12501 has no placeholders, so the rejected id is not echoed back.
	 */
	public static ServerMessage invalidExternalDeviceId() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INVALID_EXT_DEVICE_ID);
	}

	/**
	 * Code-only message 12502 for an unmapped external system id.
	 */
	public static ServerMessage invalidExternalSystemId() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INVALID_EXT_SYSTEM_ID);
	}

	/**
	 * Both identifiers are plain strings added raw: external device identifier {0}, external
	 * system id {1}.
	 */
	public static ServerMessage noDeviceFound(String externaDevId, String externalSystemId) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(externaDevId);
		parameters.addRawString(externalSystemId);
		return repo.getMessage(NO_DVC_EXISTS, parameters);
	}

	/**
	 * Same two values as the no-match case; code 12504 is for the case where more than one device
	 * matches.
	 */
	public static ServerMessage moreDeviceFound(String externaDevId, String externalSystemId) {
		MessageRepository repo = getInstance();
		MessageParameters parameters = new MessageParameters();
		parameters.addRawString(externaDevId);
		parameters.addRawString(externalSystemId);
		return repo.getMessage(MORE_DVC_EXISTS, parameters);
	}

	/**
	 * Code-only message 12505 about the two measurement conditions.
	 */
	public static ServerMessage lowMsrmtConditionAndHighMsrmtConditionAreRequired() {
		MessageRepository repo = getInstance();
		return repo.getMessage(LOW_MSRMT_CONDITION_AND_HIGH_MSRMT_COND_ARE_REQUIRED);
	}

	/**
	 * Four values in order: TOU map id {0}, measuring component id {1}, start {2}, end {3}.
	 */
	public static ServerMessage touMapDataMissingForMeasuringComponent(EntityId touMapId, EntityId mcId, DateTime startDateTime, DateTime endDateTime) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(touMapId);
		parms.addEntityIdValues(mcId);
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		return repo.getMessage(TOU_MAP_DATA_MISSING_FOR_MC, parms);
	}

	/**
	 * Three ids fill 12064 in order: US dynamic options {0}, TOU map collection {1}, dynamic
	 * options {2}.
	 */
	public static ServerMessage usDynamicOptionsDoesNotExistOnTOUMapDynamicOptionCollection(EntityId usId, EntityId touMapId, EntityId dynOptId) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(usId);
		parms.addEntityIdValues(touMapId);
		parms.addEntityIdValues(dynOptId);
		return repo.getMessage(US_DYN_OPT_DOES_NOT_EXIST_ON_TOU_MAP_DYN_OPT_COLL, parms);
	}

	/**
	 * Preformatted-string form of the four-value TOU map message, same placeholder order.
	 */
	public static ServerMessage touMapDataMissingForMeasuringComponent(EntityId touMapId, EntityId mcId, String formattedStartDateTime, String formattedEndDateTime) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(touMapId);
		parms.addEntityIdValues(mcId);
		parms.addRawString(formattedStartDateTime);
		parms.addRawString(formattedEndDateTime);
		return repo.getMessage(TOU_MAP_DATA_MISSING_FOR_MC, parms);
	}

	/**
	 * For 12061 the measuring component id fills {0}, then start {1} and end {2}.
	 */
	public static ServerMessage tempTouMapDataMissingForMeasuringComponent(EntityId mcId, DateTime startDateTime, DateTime endDateTime) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcId);
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		return repo.getMessage(TEMP_TOU_MAP_DATA_MISSING_FOR_MC, parms);
	}

	/**
	 * Same three slots with the times given as preformatted text.
	 */
	public static ServerMessage tempTouMapDataMissingForMeasuringComponent(EntityId mcId, String formattedStartDateTime, String formattedEndDateTime) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcId);
		parms.addRawString(formattedStartDateTime);
		parms.addRawString(formattedEndDateTime);
		return repo.getMessage(TEMP_TOU_MAP_DATA_MISSING_FOR_MC, parms);
	}

	/**
	 * No entity id is added, since the text for 12062 has only the two interval placeholders {0}
	 * and {1}.
	 */
	public static ServerMessage tempTouMapDataMissingForTempMeasuringComponent(DateTime startDateTime, DateTime endDateTime) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		return repo.getMessage(TEMP_TOU_MAP_DATA_MISSING_FOR_TEMP_MC, parms);
	}

	/**
	 * Raw-string form of 12062; the two texts fill {0} and {1}.
	 */
	public static ServerMessage tempTouMapDataMissingForTempMeasuringComponent(String formattedStartDateTime, String formattedEndDateTime) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addRawString(formattedStartDateTime);
		parms.addRawString(formattedEndDateTime);
		return repo.getMessage(TEMP_TOU_MAP_DATA_MISSING_FOR_TEMP_MC, parms);
	}

	/**
	 * Adds the TOU map id ahead of the two interval times.
	 */
	public static ServerMessage touMapDataMissingForTempMeasuringComponent(EntityId touMapId, DateTime startDateTime, DateTime endDateTime) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(touMapId);
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		return repo.getMessage(TOU_MAP_DATA_MISSING_FOR_TEMP_MC, parms);
	}

	/**
	 * Same value order as the DateTime form, with the times as preformatted text.
	 */
	public static ServerMessage touMapDataMissingForTempMeasuringComponent(EntityId touMapId, String formattedStartDateTime, String formattedEndDateTime) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(touMapId);
		parms.addRawString(formattedStartDateTime);
		parms.addRawString(formattedEndDateTime);
		return repo.getMessage(TOU_MAP_DATA_MISSING_FOR_TEMP_MC, parms);
	}

	/**
	 * Code-only message 10447.
	 */
	public static ServerMessage invalidDeviceConfigurationId() {
		MessageRepository repo = getInstance();
		return repo.getMessage(INVALID_DVC_CONFIG_ID);
	}

	// 10169 Unable to insert hourly Periodic date times in the Temp Measurement
	// Data Actual GTT for Measuring Component {0}.
	public static ServerMessage unableToInsertPeriodicDateTimesInGTT() {
		// Uses the code-only getMessage, so no measuring component is attached.
		MessageRepository repo = getInstance();
		return repo.getMessage(UNABLE_TO_INSERT_PERIODIC_DATE_TIME_INTO_GTT);
	}

	/**
	 * Code-only message 10172.
	 */
	public static ServerMessage unableToRetrieveNoOfHours() {
		MessageRepository repo = getInstance();
		return repo.getMessage(UNABLE_TO_RETRIEVE_NO_OF_HOURS_FROM_FEATURED_CONFIG);
	}

	/**
	 * Code 10173 has no placeholders.
	 */
	public static ServerMessage earlyThresholdRequiredWhenExpectedHrsBetweenMsrmtProvided() {
		MessageRepository repo = getInstance();
		return repo.getMessage(EARLY_TRESHOLD_REQUIRED_WHEN_ECPECTED_HRS_BT_MSRMT_PROVIDED);
	}

	/**
	 * Mirror of the early-threshold message, using code 10174.
	 */
	public static ServerMessage lateThresholdRequiredWhenExpectedHrsBetweenMsrmtProvided() {
		MessageRepository repo = getInstance();
		return repo.getMessage(LATE_TRESHOLD_REQUIRED_WHEN_ECPECTED_HRS_BT_MSRMT_PROVIDED);
	}

	// 10170 Expected Hours between Measurements must be provided on Measuring
	// Component Type {0}.
	public static ServerMessage expectedHoursBetweenMeasurementsMissing(EntityId mcType) {
		// The type id fills {0} of 10170.
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcType);
		return repo.getMessage(EXPECTED_HOURS_BET_MSRMT_MISSING, parms);
	}
	
	// 10171 First Daily Measurement Time must be populated on Measuring Component
	// Type {0}..
	public static ServerMessage firstDailyMeasurementTimeMissing(EntityId mcType) {
		// The type id fills {0} of 10171.
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcType);
		return repo.getMessage(FIRST_DAILY_MSRMT_TIME_MISSING, parms);
	}
	
	/**
	 * The time zone name is added as a raw string to code 20007.
	 */
	public static ServerMessage unableToDetermineTimeZone(String timeZoneName) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addRawString(timeZoneName);
		return repo.getMessage(UNABLE_TO_RETRIEVE_TIMEZONE,parms);
	}

	public static ServerMessage reprocessMeasurementDueToMultiplierChange() {

		// Calls getInstance inline instead of through a local variable; it is still the same
		// shared instance.
		return (getInstance().getMessage(MEASUREMENT_REPROCESS_DUE_TO_CHANGE_IN_MULTIPLIER));
	}

	public static ServerMessage multiplierValueUpdated(BigDecimal oldMCMultiplier, BigDecimal newMCMultiplier) {
		// The multipliers are ICU BigDecimal values, not java.math ones; passing 1 then 2.5 makes
		// 1 the "from" value {0} and 2.5 the "to" value {1}.
		MessageParameters msgParams = new MessageParameters();
		msgParams.addBigDecimal(oldMCMultiplier);
		msgParams.addBigDecimal(newMCMultiplier);
		return (getInstance().getMessage(MEASUREMENT_MULTIPLIER_UPDATED, msgParams));
	}

	/**
	 * Code-only message 10699.
	 */
	public static ServerMessage measurementReprocessingNoActivityTypeExists() {
		MessageRepository repo = getInstance();
		return repo.getMessage(MEASUREMENT_REPROCESSING_NO_ACTIVITY_TYPE_EXISTS);
	}
	
	/**
	 * The data source text is added raw to fill {0} of 10477.
	 */
	public static ServerMessage constituentGTTTableMissing(String dataSrc) {
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addRawString(dataSrc);
		return repo.getMessage(CONS_GTT_TABLE_MISSING, parms);
	}

	// 10178 Read Method is not automatic, estimation cannot be performed
	public static ServerMessage readMethodIsNotAutomatic(EntityId mcTypeId) {
		// The type id is added as a value for code 10178.
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcTypeId);

		return repo.getMessage(READ_METHOD_NOT_AUTOMATIC,parms);
	}

	// 10179 Measuring Component Type: {0} has Actuals or Corrections to Initiate Re-Estimation set to NO.  No estimation can be performed.
	public static ServerMessage actualsOrCorrectionsInitiateReEstimationIsNotYes(EntityId mcTypeId) {
		// The type id fills {0} of 10179.
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues(mcTypeId);

		return repo.getMessage(ACTUALS_OR_CORRECTIONS_INITIATE_REESTIMATION_NOT_YES,parms);
	}

	// 10166 Expected Hours between Measurements must divide evenly into 24.
	public static ServerMessage expectedHoursBetMsrmtsMustBeEvenlyDivisibleInto24() {
		// An empty MessageParameters is passed because 10166 has no placeholders; the parameter
		// form of getMessage is used instead of the code-only one.
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		return repo.getMessage(EXPECTED_HOURS_BET_MSRMTS_MUST_BE_EVENLY_DIVISIBLE_INTO_24,parms);
	}

	// 12506 Removal Date Time {0} must not be earlier than Install Date Time {1} of the device equipment.
	public static ServerMessage deviceEquipmentInstallDateTimeLessThanRemovalDateTime(DateTime removalDateTime, DateTime installDateTime) {
		// Removal time is added first ({0}), then install time ({1}), matching the 12506 text even
		// though the method name mentions install first.
		MessageRepository repo = getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addLocalizableValue(removalDateTime);
		parms.addLocalizableValue(installDateTime);
		return repo.getMessage(DVC_EQUIP_INSTALL_DTTM_LESS_THAN_REMOVAL_DTTM, parms);
	}
}
