/*
 * Builds ServerMessage objects, with one static factory method per message number. Each factory
 * appends its arguments to a new MessageParameters in a fixed order. It then asks the single
 * shared MessageRepository for that message through getMessage. getMessage and the upper-case
 * message constants are inherited from AdminMessages, since this class declares neither. Many
 * messages come in two overloads: one hands DateTime values to addLocalizableValue, the other
 * takes date text the caller has already formatted. The only state is the lazily created
 * singleton, which no factory changes after its first creation.
 */
package com.norritec.d1.domain.admin.mdmMessage;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateFormat;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.UsageGroupClassLookup;
import com.norritec.d1.api.lookup.VariableNameLookup;
import com.norritec.d1.api.lookup.VectorTypeLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.shared.common.ServerMessage;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

/**
 * Message Repository for Admin Message Categories.
 */
public class MessageRepository extends AdminMessages {

	/**
	 * The one shared repository. It stays null until getInstance first runs, and every factory in
	 * the class then reuses that same object.
	 */
	private static MessageRepository instance;

	/**
	 * Private, so callers reach messages only through the static factories. After the first call
	 * it returns the same instance every time.
	 */
	private static MessageRepository getInstance() {
		if (instance == null) { // Instantiate on first use
			instance = new MessageRepository();
		}
		return instance;
	}

	/**
	 * For message number 10101
	 */
	public static ServerMessage inputMcTypeMustReferenceUOMThatIsNotFlaggedAsMeasuresPeak(String MCType) {
		// The type name is the message's only parameter, appended as raw text.
		MessageParameters messageParameters = new MessageParameters();
		messageParameters.addRawString(MCType);
		// Calls getInstance inline instead of storing it in a local variable; the object reached
		// is the same singleton.
		return getInstance().getMessage(INPUT_MC_TYPE_MUST_REFERENCE_A_UOM_THAT_IS_NOT_FLAGGED_AS_MEASURES_PEAK, messageParameters);
	}

	/**
	 * For message number 10102
	 */
	public static ServerMessage inputMcTypeMustReferenceUOMThatIsFlaggedAsMeasuresPeak(String MCType) {
		// Same shape as the factory above: one raw-text type name. Only the message constant
		// differs, and it selects the opposite peak-flag wording.
		MessageParameters messageParameters = new MessageParameters();
		messageParameters.addRawString(MCType);
		return getInstance().getMessage(INPUT_MC_TYPE_MUST_REFERENCE_A_UOM_THAT_IS_FLAGGED_AS_MEASURES_PEAK, messageParameters);
	}

	/**
	 * For message number 10103
	 */
	public static ServerMessage historicalPreWindowAndPostWindowAreRequired() {
		// Uses the one-argument getMessage, so this message is built with no parameters at all.
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(HISTORICAL_PRE_WINDOW_AND_POST_WINDOW_ARE_REQUIRED);
	}

	/**
	 * For message number 10106
	 */
	public static ServerMessage conditionBottomRangeValueForSystemEstimatedAndConditionTopRangeValueForSystemEstimatedIsRequired() {
		// No parameters. The caller needs nothing beyond choosing this factory.
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(CONDITION_BOTTOM_RANGE_VALUE_FOR_SYSTEM_ESTIMATED_AND_CONDITION_TOP_RANGE_VALUE_FOR_SYSTEM_ESTIMATED_IS_REQUIRED);
	}

	/**
	 * For message number 10107
	 */
	public static ServerMessage conditionBottomRangeValueAndConditionTopRangeValueForNonNormalIsRequired() {
		// Like the factory above, this one carries no parameters and differs only in the message
		// constant it requests.
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(CONDITION_BOTTOM_RANGE_VALUE_AND_CONDITION_TOP_RANGE_VALUE_FOR_NON_NORMAL_IS_REQUIRED);
	}

	/**
	 * For message number 10135
	 */
	public static ServerMessage measurementStartAndEndDateTimeCannotBeSame() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASUREMENT_START_DTTM_AND_END_DTTM_CANNOT_BE_SAME);
	}

	/**
	 * For message number 10122
	 */
	public static ServerMessage atleastOneOfTheRangeParmsIsRequired() {
		// Parameterless. The caller does not say which range parameter was absent, so the message
		// cannot name it.
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(ATLEAST_ONE_OF_THE_RANGE_PARMS_IS_REQUIRED);
	}

	/**
	 * For message number 10158
	 */
	public static ServerMessage initMsrmtValueCalFunctionIsMissing() {
		// Parameterless message, fetched from the shared instance.
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INIT_MSRMT_CAL_FUNC_MUST_BE_PROVIDED_WHEN_VAR_NAME_IS_POPULATED);
	}

	/**
	 * For message number 10159
	 */
	public static ServerMessage channelStatsMeasrCompTypeAndValIdenTypeMustBeProvided() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(CHANNEL_STAT_MEASR_COMP_TYPE_AND_VALUE_IDEN_TYPE_MUST_BE_PROVIDED);
	}

	/**
	 * For message number 10160
	 */
	public static ServerMessage invalidEquation() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INVALID_EQUATION);
	}

	/**
	 * For message number 10161
	 */
	public static ServerMessage exceptionSeverityMustBePopulated() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(EXCP_SEVERITY_MUST_BE_POPULATED_WHEN_EXCP_TYPE_IS_PROVIDED);
	}

	/**
	 * For message number 10162
	 */
	public static ServerMessage exceptionTypeMustBePopulated() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(EXCP_TYPE_MUST_BE_POPULATED_WHEN_EXCP_SEVERITY_IS_PROVIDED);
	}

	/**
	 * For message number 10163
	 */
	public static ServerMessage statisticsInclusionDaysMustBePositive() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(STATISTICS_INCLUSION_DAYS_MUST_BE_POSITIVE);
	}

	/**
	 * For message number 10108
	 */
	public static ServerMessage noDataFoundException(DateTime startDateTime, DateTime endDateTime) {
		// Both ends go in as DateTime objects through addLocalizableValue, start first and end
		// second. The String overload below fills the same two slots with text.
		MessageParameters parms = new MessageParameters();
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NO_DATA_FOUND_EXCEPTION, parms);
	}

	/**
	 * For message number 10108
	 */
	public static ServerMessage noDataFoundException(String startDateTime, String endDateTime) {
		// Text version of the overload above: both strings are appended through addRawString in
		// start, end order, so their positions match the DateTime variant.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(startDateTime);
		parms.addRawString(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NO_DATA_FOUND_EXCEPTION, parms);
	}

	/**
	 * For message number 10157
	 */
	public static ServerMessage noDataFoundExceptionOnProfileMeasuringComponent(String profileMC, String startDateTime,
			String endDateTime) {
		// Three raw strings in this order: profile component, start, end. No DateTime overload
		// exists for this message.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(profileMC);
		parms.addRawString(startDateTime);
		parms.addRawString(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NO_DATA_FOUND_EXCEPTION_ON_PROFILE_MEASURING_COMPONENT, parms);
	}

	/**
	 * For message number 10170
	 */
	public static ServerMessage measurementsFoundOnDisconnectedDevice(String measuringComponent, BigDecimal threshold) {
		// The component text fills the first slot and the threshold the second. threshold is
		// com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so a caller holding a java.math
		// value must convert it first.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measuringComponent);
		parms.addBigDecimal(threshold);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASUREMENTS_FOUND_ON_DISCONNECTED_DEVICE, parms);
	}

	/**
	 * For message number 10171
	 */
	public static ServerMessage measurementsFoundOnUninstalledDevice(String measuringComponent) {
		// Single raw-text parameter naming the component.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measuringComponent);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASUREMENTS_FOUND_ON_UNINSTALLED_DEVICE, parms);
	}

	/**
	 * For message number 10172
	 */
	public static ServerMessage measurementsFoundWhenNoUsgaeSubscriptionAttached(String measuringComponent) {
		// One raw-text parameter, same pattern as the uninstalled-device factory above.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measuringComponent);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASUREMENTS_FOUND_WHEN_NO_USAGE_SUBSCRIPTION_ATTACHED, parms);
	}

	/**
	 * For message number 10185
	 */
	public static ServerMessage maximumHoursToEstimateExceeded(String gapDuration, String maxHoursToEstimate) {
		// Both values arrive as text and are appended unchanged in argument order, gap first. The
		// caller decides how the durations read, because no numeric formatting happens here.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(gapDuration);
		parms.addRawString(maxHoursToEstimate);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MAX_HOURS_TO_ESTIMATE_EXCEEDED, parms);
	}

	/**
	 * For message number 10186
	 */
	public static ServerMessage maximumIMDsToCreateExceeded(String imdsToFillGap, String maxIMDsToCreate) {
		// Counts arrive as strings: the count needed to fill the gap first, then the configured
		// maximum.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(imdsToFillGap);
		parms.addRawString(maxIMDsToCreate);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MAX_IMDS_TO_CREATE_EXCEEDED, parms);
	}

	/**
	 * For message number 10109
	 */
	public static ServerMessage highUsageFoundException(BigDecimal consumption, BigDecimal highValue,
			DateTime startDateTime, DateTime endDateTime) {
		// Order is consumption, limit, start, end. The two numbers go through addBigDecimal and
		// the two date-times through addLocalizableValue.
		MessageParameters parms = new MessageParameters();
		parms.addBigDecimal(consumption);
		parms.addBigDecimal(highValue);
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(HIGH_USAGE_FOUND_EXCEPTION, parms);
	}

	/**
	 * For message number 10109
	 */
	public static ServerMessage highUsageFoundException(BigDecimal consumption, BigDecimal highValue,
			String startDateTime, String endDateTime) {
		// Same four slots as the overload above, but the dates are caller-formatted text.
		// Consumption and limit still go in as ICU BigDecimal values.
		MessageParameters parms = new MessageParameters();
		parms.addBigDecimal(consumption);
		parms.addBigDecimal(highValue);
		parms.addRawString(startDateTime);
		parms.addRawString(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(HIGH_USAGE_FOUND_EXCEPTION, parms);
	}

	/**
	 * For message number 10111
	 */
	public static ServerMessage lowUsageFoundException(BigDecimal consumption, BigDecimal lowValue,
			DateTime startDateTime, DateTime endDateTime) {
		// Mirror of highUsageFoundException for the low limit: consumption, low value, then start
		// and end date-times.
		MessageParameters parms = new MessageParameters();
		parms.addBigDecimal(consumption);
		parms.addBigDecimal(lowValue);
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(LOW_USAGE_FOUND_EXCEPTION, parms);
	}

	/**
	 * For message number 10111
	 */
	public static ServerMessage lowUsageFoundException(BigDecimal consumption, BigDecimal lowValue,
			String startDateTime, String endDateTime) {
		// Text-date overload of the low-usage message. The parameter order matches the DateTime
		// variant above.
		MessageParameters parms = new MessageParameters();
		parms.addBigDecimal(consumption);
		parms.addBigDecimal(lowValue);
		parms.addRawString(startDateTime);
		parms.addRawString(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(LOW_USAGE_FOUND_EXCEPTION, parms);
	}

	/**
	 * For message number 10110
	 */
	public static ServerMessage outageFoundException(DateTime startDateTime, DateTime endDateTime) {
		// Two DateTime parameters, start then end. No other value is included.
		MessageParameters parms = new MessageParameters();
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(OUTAGE_FOUND_EXCEPTION, parms);
	}

	/**
	 * For message number 10110
	 */
	public static ServerMessage outageFoundException(String startDateTime, String endDateTime) {
		// String variant with the same two slots in the same order.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(startDateTime);
		parms.addRawString(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(OUTAGE_FOUND_EXCEPTION, parms);
	}

	/**
	 * For message number 10148
	 */
	public static ServerMessage historicalConsumptionForMCIsNegativeSoHighLowCheckIsSkipped(String measuringComponent) {
		// Single component parameter. The zero-consumption counterpart below has the same shape
		// with a different constant.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measuringComponent);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(HISTORICAL_CONSUMPTION_IS_NEGATIVE_HIGHLOW_CHECK_IS_SKIPPED, parms);
	}

	/**
	 * For message number 10149
	 */
	public static ServerMessage historicalConsumptionForMCIsZeroSoHighLowCheckIsSkipped(String measuringComponent) {
		// Same single-parameter shape as the negative-consumption factory just above.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measuringComponent);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(HISTORICAL_CONSUMPTION_IS_ZERO_HIGHLOW_CHECK_IS_SKIPPED, parms);
	}

	/**
	 * For message number 10025
	 */
	public static ServerMessage zeroConsumptionFoundForMeasuringComponent(String measrComp, DateTime startDateTime,
			DateTime endDateTime) {
		// Component text first, then start and end as DateTime values. That gives three
		// parameters.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measrComp);
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(ZERO_CONSUMPTION_FOUND_EXCEPTION, parms);
	}

	/**
	 * For message number 10025
	 */
	public static ServerMessage zeroConsumptionFoundForMeasuringComponent(String measrComp, String startDateTime,
			String endDateTime) {
		// Three raw strings in the same order as the DateTime overload above.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measrComp);
		parms.addRawString(startDateTime);
		parms.addRawString(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(ZERO_CONSUMPTION_FOUND_EXCEPTION, parms);
	}

	/**
	 * For message number 10025
	 */
	public static ServerMessage zeroConsumptionFoundForMeasuringComponent(String measrComp, String endDateTime) {
		// This overload has no start date, so only the component and the end text are appended.
		// The same message number therefore receives two parameters here instead of three.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measrComp);
		parms.addRawString(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(ZERO_CONSUMPTION_FOUND_EXCEPTION, parms);
	}

	/**
	 * For message number 10115
	 */
	public static ServerMessage inputParamMeasuringComponenetIsMissing() {
		// Returns the same message constant as inputParamMeasuringComponentIsMissing further down,
		// so the two factories produce identical messages.
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INPUT_PARAMETER_MEASURING_COMPONENT_IS_MISSING);
	}

	/**
	 * For message number 10027
	 */
	public static ServerMessage inputParamCheckForOutageInputDataIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless message requested from the shared instance.
		return repo.getMessage(INPUT_PARAMETER_CHECH_FOR_OUTAGE_INPUT_DATA_MISSING);
	}

	/**
	 * For message number 10028
	 */
	public static ServerMessage outageConditionTopBottomRangeAreMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(OUTAGE_CONDITION_TOP_BOTTOM_RANGE_ARE_MISSING);
	}

	/**
	 * For message number 10131
	 */
	public static ServerMessage inputParameterMeasuringQuantityIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless. inputParamQuantityIsMissing below uses a different constant for a similar
		// condition.
		return repo.getMessage(INPUT_PARAMETER_MEASURING_QUANTITY_IS_MISSING);
	}

	/**
	 * For message number 10026
	 */
	public static ServerMessage inputParamQuantityIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INPUT_PARAMETER_QUANTITY_IS_MISSING);
	}

	/**
	 * For message number 10147
	 */
	public static ServerMessage noRelatedMeasuringComponentFound() {
		MessageRepository repo = MessageRepository.getInstance();
		// No parameters, so the related component cannot be named in this message.
		return repo.getMessage(NO_RELATED_MC_FOUND);
	}

	/**
	 * For message number 10033
	 */
	public static ServerMessage inputParamMeasrCompAndExtMeasrCompMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless. It covers the case where both identifying inputs are absent together.
		return repo.getMessage(INPUT_PARAMETER_MC_AND_EXT_MC_ARE_MISSING);
	}

	/**
	 * For message number 10034
	 */
	public static ServerMessage inputParamMeasurementDateTimeMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INPUT_PARAMETER_MEASUREMENT_DATE_TIME_IS_MISSING);
	}

	/**
	 * For message number 10035
	 */
	public static ServerMessage inputMeasrCompShouldBeScalar() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless. measrCompShouldBeScalar below uses a separate constant for the non-input
		// case.
		return repo.getMessage(INPUT_PARAMETER_MEASURING_COMP_SHOULD_BE_SCALAR);
	}

	/**
	 * For message number 10044
	 */
	public static ServerMessage measrCompShouldBeScalar() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless counterpart of inputMeasrCompShouldBeScalar, using its own message
		// constant.
		return repo.getMessage(IMEASURING_COMP_SHOULD_BE_SCALAR);
	}

	/**
	 * For message number 10038
	 */
	public static ServerMessage highLowTolernaceValuesNotDefinedOnMasterConfig() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(HIGH_LOW_VALUES_NOT_DEFINED_ON_MASTER_CONFIG);
	}

	/**
	 * For message number 10042
	 */
	public static ServerMessage masterConfigBONotDefined() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MASTER_CONFIG_BO_NOT_DEFINED);
	}

	/**
	 * For message number 10041
	 */
	public static ServerMessage unableToFindMeasurementsForEstimation() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(UNABLE_TO_FIND_MEASUREMENTS_FOR_ESTIMATION);
	}

	/**
	 * For message number 10036
	 */
	public static ServerMessage inputMeasrCompShouldHaveAEstimationVEEGroup(String measuringComponent) {
		// The component text is the only parameter.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measuringComponent);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASR_COMP_SHOULD_HAVE_A_ESTIMATION_VEE_GROUP, parms);
	}

	/**
	 * For message number 10039
	 */
	public static ServerMessage unableToDetermineToleranceValueForFactor(Factor factor) {
		MessageParameters parms = new MessageParameters();
		// Only the factor's id value is shown. factor must be non-null, because getId is called on
		// it directly.
		parms.addRawString(factor.getId().getIdValue());
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(UNABLE_TO_DETERMINE_TOLERANCE_VALUE, parms);
	}

	/**
	 * For message number 10037
	 */
	public static ServerMessage measrCompCantBeDerivedUsingExtMeasrCompId(String extMeasrCompIdentifier) {
		MessageParameters parms = new MessageParameters();
		// The external identifier text is the sole parameter.
		parms.addRawString(extMeasrCompIdentifier);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASR_COMP_CANT_BE_DERIVED_USING_EXT_MEASR_COMP_ID, parms);
	}

	/**
	 * For message number 10043
	 */
	public static ServerMessage moreThanOneMCExistsForMCIdentifier(String extMeasrCompIdentifier) {
		MessageParameters parms = new MessageParameters();
		// Same single-identifier shape as the factory above, but for the case where the lookup
		// matched more than one component.
		parms.addRawString(extMeasrCompIdentifier);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MORE_THAN_ONE_MC_EXISTS_FOR_MC_IDENTIFIER, parms);
	}

	/**
	 * For message number 10040
	 */
	public static ServerMessage unableToEstimateValue(String measuringComponent) {
		MessageParameters parms = new MessageParameters();
		// Single component parameter.
		parms.addRawString(measuringComponent);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(UNABLE_TO_ESTIMATE_VALUE, parms);
	}

	/**
	 * For message number 10143
	 */
	public static ServerMessage conditionBottomRangeValueAndConditionTopRangeValueForOutageIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(CONDITION_BOTTOM_RANGE_VALUE_AND_CONDITION_TOP_RANGE_VALUE_FOR_OUTAGE_IS_REQUIRED);
	}

	/**
	 * For message number 10144
	 */
	public static ServerMessage historicalDataNotFound() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(HISTORICAL_DATA_NOT_FOUND);
	}

	/**
	 * For message number 10231
	 */
	public static ServerMessage maximumMissingIntervalsExceeded(String currentPercent, String minimumPercent) {
		// Both percentages come in as preformatted text: current value first, then the minimum.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(currentPercent);
		parms.addRawString(minimumPercent);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MAXIMUM_MISSING_INTERVALS_EXCEEDED, parms);
	}

	/**
	 * For message number 10232
	 */
	public static ServerMessage relatedEstimationMCNotConfigured() {
		// No parameters. The three related-configuration factories that follow are also
		// parameterless.
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(RELATED_ESTIMATION_MC_NOT_CONFIGURED);
	}

	/**
	 * For message number 10239
	 */
	public static ServerMessage relatedUSNotConfigured() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(RELATED_US_NOT_CONFIGURED);
	}

	/**
	 * For message number 10233
	 */
	public static ServerMessage relatedWeatherMCNotConfigured() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(RELATED_WEATHER_MC_NOT_CONFIGURED);
	}

	/**
	 * For message number 10234
	 */
	public static ServerMessage atleastOneComparisonPeriodShouldExist(String measuringComponent) {
		// One raw-text component parameter.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measuringComponent);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(ATLEAST_ONE_COMPARISON_PERIOD_SHOULD_EXIST, parms);
	}

	/**
	 * For message number 10235
	 */
	public static ServerMessage minComparisonPeriodsDoNotExist(String totalComparisonPeriods, String daysToAverage) {
		// Total period count first, then days to average, both as text.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(totalComparisonPeriods);
		parms.addRawString(daysToAverage);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MIN_COMPARISON_PERIODS_DOES_NOT_EXIST, parms);
	}

	/**
	 * For message number 10236
	 */
	public static ServerMessage insufficientInputIntervalsFound(String measuringComponent) {
		// Single component parameter. insufficientInputIntervalsFoundMDSI below has the same shape
		// with its own constant.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measuringComponent);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INSUFFICIENT_INPUT_INTEVALS, parms);
	}

	/**
	 * For message number 10240
	 */
	public static ServerMessage insufficientInputIntervalsFoundMDSI(String US) {
		// US is the argument name as written. Its text is the only parameter.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(US);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INSUFFICIENT_INPUT_INTEVALS_MDSI, parms);
	}

	/**
	 * For message number 10114
	 */
	public static ServerMessage negativeConsumptionFoundForMeasuringComponent(String measuringComponentId,
			DateTime startDateTime, DateTime endDateTime) {
		// Component id, then start and end as DateTime values.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measuringComponentId);
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NEGATIVE_CONSUMPTION_FOUND_FOR_THE_MASURING_COMPONENT, parms);
	}

	/**
	 * For message number 10114
	 */
	public static ServerMessage negativeConsumptionFoundForMeasuringComponent(String measuringComponentId,
			String startDateTime, String endDateTime) {
		// Text-date overload of the message above, with the slot order unchanged.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measuringComponentId);
		parms.addRawString(startDateTime);
		parms.addRawString(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NEGATIVE_CONSUMPTION_FOUND_FOR_THE_MASURING_COMPONENT, parms);
	}

	/**
	 * For message number 10145
	 */
	public static ServerMessage negativeConsumptionFoundForMCWithoutStartDateTime(String measuringComponentId,
			DateTime endDateTime) {
		// No start value: the component id and then the end date-time, two parameters in all.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measuringComponentId);
		parms.addLocalizableValue(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NEGATIVE_CONSUMPTION_FOUND_FOR_THE_MC_WITHOUT_STDTTM, parms);
	}

	/**
	 * For message number 10145
	 */
	public static ServerMessage negativeConsumptionFoundForMCWithoutStartDateTime(String measuringComponentId,
			String endDateTime) {
		// Two raw strings: component id, then end text.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measuringComponentId);
		parms.addRawString(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NEGATIVE_CONSUMPTION_FOUND_FOR_THE_MC_WITHOUT_STDTTM, parms);
	}

	/**
	 * For message number 10112
	 */
	public static ServerMessage noMeasurementsFoundForRelatedMC() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NO_MEASUREMENTS_FOUND_FOR_RELATED_MEASURING_COMPONENT);
	}

	/**
	 * For message number 10113
	 */
	public static ServerMessage consumptionOfMCAndRelatedMCDoesNotMatch(String measuringComponentId) {
		MessageParameters parms = new MessageParameters();
		// The component id is the only parameter. The related component is not named.
		parms.addRawString(measuringComponentId);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(CONSUMPTION_OF_MEASURING_COMPONENT_AND_RELATED_MEASURING_COMPONENT_DO_NOT_MATCH, parms);
	}

	/**
	 * For message number 10001
	 */
	public static ServerMessage calculatedConsumptionIsEmpty(String measuringQuantity) {
		MessageParameters parms = new MessageParameters();
		// Reuses the generic input-required message and fills its single slot with the quantity
		// name through addRawString. The other factories for this message fill it through addField
		// instead.
		parms.addRawString(measuringQuantity);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INPUT_PARAMETER_IS_REQUIRED, parms);
	}

	/**
	 * For message number 10618
	 */
	public static ServerMessage weekRangeMustHaveAtleastOneWeekDayRange() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(WEEK_RANGE_MUST_HAVE_ATLEAST_ONE_WEEK_DAY_RANGE);
	}

	/**
	 * For message number 10627
	 */
	public static ServerMessage invalidWeekRangeDateFormat(String dateStr, String dateFormat) {
		// The date text goes first as a raw string. The expected format follows tagged
		// DATE_FORMAT_PARAMETER, so it is added with a parameter type rather than as plain text.
		MessageParameters messageParameters = new MessageParameters();
		messageParameters.addRawString(dateStr);
		messageParameters.addRawParameter(dateFormat, MessageParameterTypeLookup.constants.DATE_FORMAT_PARAMETER);
		return getInstance().getMessage(INVALID_DATE_FORMAT, messageParameters);
	}

	/**
	 * For message number 10633
	 */
	public static ServerMessage invalidHourRangeTimeFormat(String dateStr, String timeFormat1, String timeFormat2) {
		MessageParameters messageParameters = new MessageParameters();
		// The offending text comes first, then two accepted time formats, each tagged
		// TIME_FORMAT_PARAMETER. That is three parameters in total.
		messageParameters.addRawString(dateStr);
		messageParameters.addRawParameter(timeFormat1, MessageParameterTypeLookup.constants.TIME_FORMAT_PARAMETER);
		messageParameters.addRawParameter(timeFormat2, MessageParameterTypeLookup.constants.TIME_FORMAT_PARAMETER);
		return getInstance().getMessage(INVALID_TIME_FORMAT, messageParameters);
	}

	/**
	 * For message number 10622
	 */
	public static ServerMessage weekdayRangeMustHaveAtleastOneHourRangeAssociatedToIt() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(WEEKDAY_RANGE_MUST_HAVE_ATLEAST_ONE_HOUR_RANGE);
	}

	/**
	 * For message number 10623
	 */
	public static ServerMessage hourRangeTOUMustExistInTOUMapTemplatesTOUGroupTOUCollection() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(HOUR_RNG_TOU_MUST_EXTS_IN_TOU_MAP_TMPL_TOU_COL);
	}

	/**
	 * For message number 10625
	 */
	public static ServerMessage hourRangeMustContainFullSecondsPerInterval() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(HOUR_RNG_TOU_MUST_CONTAIN_FULL_SPI);
	}

	/**
	 * For message number 10624
	 */
	public static ServerMessage startTimeMustBeMultipleOfSecondsPerInterval() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(START_TIME_MUST_BE_MULTIPLE_OF_SPI);
	}

	/**
	 * For message number 10629
	 */
	public static ServerMessage hourRangesOverlapWithinAWeekRange() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(HOUR_RANGES_OVRLAP_WITHIN_WEEK_RNG);
	}

	/**
	 * For message number 10630
	 */
	public static ServerMessage hourRangesOverlapWithinAnOverlappingWeekdayRangeAndOverlappingWeekRange() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(HR_RNGS_OVRLP_WTHN_OVRLAPG_WKDY_RNG_AND_OVRLAPG_WEEK_RNG);
	}

	/**
	 * For message number 10631
	 */
	public static ServerMessage hourRangesOverlapWthinAnOverlappingWeekdayRangeOfAWeekRange() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(HR_RNGS_OVRLP_WTHN_OVRLAPG_WKDY_RNG_OF_A_WEEK_RNG);
	}

	/**
	 * For message number 10637
	 */
	public static ServerMessage hourOverlap(String date1, String date2, String weekDay1, String weekDay2, Time start1,
			Time end1, Time start2, Time end2) {
		// One DateFormat is built per call and shared by all four Time values so they render
		// alike. start1, end1, start2 and end2 must be non-null, because toString(format) is
		// called on each.
		DateFormat format = new DateFormat("hh:mmaa");
		MessageRepository repo = MessageRepository.getInstance();
		MessageParameters parms = new MessageParameters();

		// The two dates and two weekdays are tagged MESSAGE_PARAMETER and come before the times.
		// The sequence date1, date2, weekDay1, weekDay2 fixes their positions among the eight
		// values.
		parms.addRawParameter(date1, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		parms.addRawParameter(date2, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		parms.addRawParameter(weekDay1, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		parms.addRawParameter(weekDay2, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		// The times follow as formatted text tagged TIME_FORMAT_PARAMETER: the first range's start
		// and end, then the second range's.
		parms.addRawParameter(start1.toString(format), MessageParameterTypeLookup.constants.TIME_FORMAT_PARAMETER);
		parms.addRawParameter(end1.toString(format), MessageParameterTypeLookup.constants.TIME_FORMAT_PARAMETER);
		parms.addRawParameter(start2.toString(format), MessageParameterTypeLookup.constants.TIME_FORMAT_PARAMETER);
		parms.addRawParameter(end2.toString(format), MessageParameterTypeLookup.constants.TIME_FORMAT_PARAMETER);
		return repo.getMessage(HOUR_OVERLAP, parms);
	}

	/**
	 * For message number 10638
	 */
	public static ServerMessage weekAndHourOverlap(String date1, String date2, String weekDay1, String weekDay2,
			String weekDay3, String weekDay4, Time start1, Time end1, Time start2, Time end2) {
		// Same per-call DateFormat as hourOverlap. All four Time arguments must be non-null for
		// the toString(format) calls below.
		DateFormat format = new DateFormat("hh:mmaa");
		MessageRepository repo = MessageRepository.getInstance();
		MessageParameters parms = new MessageParameters();

		// Two dates, then four weekdays, all MESSAGE_PARAMETER; together with the four times that
		// makes ten parameters.
		parms.addRawParameter(date1, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		parms.addRawParameter(date2, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		parms.addRawParameter(weekDay1, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		parms.addRawParameter(weekDay2, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		parms.addRawParameter(weekDay3, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		parms.addRawParameter(weekDay4, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		// Time strings occupy slots seven to ten: first range start and end, then second range
		// start and end.
		parms.addRawParameter(start1.toString(format), MessageParameterTypeLookup.constants.TIME_FORMAT_PARAMETER);
		parms.addRawParameter(end1.toString(format), MessageParameterTypeLookup.constants.TIME_FORMAT_PARAMETER);
		parms.addRawParameter(start2.toString(format), MessageParameterTypeLookup.constants.TIME_FORMAT_PARAMETER);
		parms.addRawParameter(end2.toString(format), MessageParameterTypeLookup.constants.TIME_FORMAT_PARAMETER);
		return repo.getMessage(WEEK_AND_HOUR_OVERLAP, parms);
	}

	/**
	 * For message number 10639
	 */
	public static ServerMessage dateWeekAndHourOverlap(String date1, String date2, String date3, String date4,
			String weekDay1, String weekDay2, String weekDay3, String weekDay4, Time start1, Time end1, Time start2,
			Time end2) {
		// Widest overlap message: the DateFormat is again built per call and applied to four
		// non-null Time values.
		DateFormat format = new DateFormat("hh:mmaa");
		MessageRepository repo = MessageRepository.getInstance();
		MessageParameters parms = new MessageParameters();

		// Four dates and four weekdays fill the first eight slots, each tagged MESSAGE_PARAMETER,
		// in argument order.
		parms.addRawParameter(date1, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		parms.addRawParameter(date2, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		parms.addRawParameter(date3, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		parms.addRawParameter(date4, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		parms.addRawParameter(weekDay1, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		parms.addRawParameter(weekDay2, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		parms.addRawParameter(weekDay3, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		parms.addRawParameter(weekDay4, MessageParameterTypeLookup.constants.MESSAGE_PARAMETER);
		// The formatted times fill slots nine to twelve, so this message carries twelve
		// parameters.
		parms.addRawParameter(start1.toString(format), MessageParameterTypeLookup.constants.TIME_FORMAT_PARAMETER);
		parms.addRawParameter(end1.toString(format), MessageParameterTypeLookup.constants.TIME_FORMAT_PARAMETER);
		parms.addRawParameter(start2.toString(format), MessageParameterTypeLookup.constants.TIME_FORMAT_PARAMETER);
		parms.addRawParameter(end2.toString(format), MessageParameterTypeLookup.constants.TIME_FORMAT_PARAMETER);
		return repo.getMessage(DATE_WEEK_AND_HOUR_OVERLAP, parms);
	}

	/**
	 * For message number 11301
	 */
	public static ServerMessage inputParameterValueUsagesubscriptiontIsMissing() {
		// Parameterless. Its settlement counterpart follows the same pattern with its own
		// constant.
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INPUT_PRAMETER_VALUE_USAGE_SUBSCRIPTION_IS_MISSING);
	}

	/**
	 * For message number 11302
	 */
	public static ServerMessage noValidUsagesubscriptionWasFoundForPk1(String pk1) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// The key goes in through addField rather than addRawString, unlike most factories in this
		// class.
		parms.addField(pk1);
		return repo.getMessage(NO_VALID_USAGE_SUBSCRIPTION_WAS_FOUND, parms);
	}

	/**
	 * For message number 11304
	 */
	public static ServerMessage inputParameterValueSettlementSubscriptionIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless settlement counterpart of inputParameterValueUsagesubscriptiontIsMissing.
		return repo.getMessage(INPUT_PRAMETER_VALUE_SETTLEMENT_SUBSCRIPTION_IS_MISSING);
	}

	/**
	 * For message number 11305
	 */
	public static ServerMessage noValidSettlementSubscriptionWasFoundForPk1(String pk1) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Key added through addField, as in the usage-subscription variant above.
		parms.addField(pk1);
		return repo.getMessage(NO_VALID_SETTLEMENT_SUBSCRIPTION_WAS_FOUND, parms);
	}

	/**
	 * For message number 10012
	 */
	public static ServerMessage inputParamVeeRuleIdIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INPUT_PARAMETER_VEE_RULE_ID_IS_REQUIRED);
	}

	/**
	 * For message number 10014
	 */
	public static ServerMessage inputOutputParamInitialMeasurementBO() {
		MessageRepository repo = MessageRepository.getInstance();
		// No parameters are attached.
		return repo.getMessage(INPUT_OUTPUT_PARAMETER_INITIAL_MEASUREMENT_BO_IS_REQUIRED);
	}

	/**
	 * For message number 10001
	 */
	public static ServerMessage inputParamVeeRuleIsMissing(String pk1) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Shares the generic input-required message with several other factories. Here the slot is
		// filled through addField with the caller's text.
		parms.addField(pk1);
		return repo.getMessage(INPUT_PARAMETER_IS_REQUIRED, parms);
	}

	/**
	 * For message number 10001
	 */
	public static ServerMessage inputParamVeeVeeInitialMeasurementDataIsMissing(String pk1) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Same message and the same single addField slot as inputParamVeeRuleIsMissing, under a
		// different method name.
		parms.addField(pk1);
		return repo.getMessage(INPUT_PARAMETER_IS_REQUIRED, parms);
	}

	/**
	 * For message number 10115
	 */
	public static ServerMessage inputParamMeasuringComponentIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		// Identical in effect to inputParamMeasuringComponenetIsMissing above: same constant, no
		// parameters.
		return repo.getMessage(INPUT_PARAMETER_MEASURING_COMPONENT_IS_MISSING);
	}

	/**
	 * For message number 10508
	 */
	public static ServerMessage priorReadMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless. subsequentReadMissing below is its counterpart.
		return repo.getMessage(PRIOR_READ_MISSING);
	}

	/**
	 * For message number 10510
	 */
	public static ServerMessage subsequentReadMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SUBSEQUENT_READ_MISSING);
	}

	/**
	 * For message number 10509
	 */
	public static ServerMessage negativeAdjustmentFactor(String val) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// The value text is added through addField, making it the only parameter.
		parms.addField(val);
		return repo.getMessage(ADJUSTMENT_FACTOR_IS_NEGATIVE, parms);
	}

	/**
	 * For message number 10020
	 */
	public static ServerMessage inputParamExternalSourceIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INPUT_PARAMETER_EXTERNAL_SOURCE_IS_MISSING);
	}

	/**
	 * For message number 10021
	 */
	public static ServerMessage siblingMeasuringComponentDoesNotHaveIMD(List measuringComponents) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();

		// measuringComponents is a raw List and its iterator is treated as holding
		// MeasuringComponent. Any element of another type throws ClassCastException where next()
		// is assigned below.
		Iterator<MeasuringComponent> measrComponents = measuringComponents.iterator();
		while (measrComponents.hasNext()) {
			MeasuringComponent measrComponentsItr = measrComponents.next();
			// hasNext is checked again after taking an element, to tell whether it is the last
			// one. Every id except the last gets a trailing comma and space. For ids A, B, C the
			// fields are "A, ", "B, ", "C". Each id becomes its own field rather than one joined
			// string. An empty list adds no fields, so the message is built with none.
			if (measrComponents.hasNext()) {
				parms.addField(measrComponentsItr.getId().getTrimmedValue() + ", ");
			} else {
				parms.addField(measrComponentsItr.getId().getTrimmedValue());
			}
		}
		return repo.getMessage(SIBLING_MEASURING_COMPONENT_DOES_NOTEXIST_FOR_IMD, parms);
	}

	/**
	 * For message number 10013
	 */
	public static ServerMessage inputParamVeeGroupIdIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INPUT_PARAMETER_VEE_GROUP_ID_IS_REQUIRED);
	}

	/**
	 * For message number 10032
	 */
	public static ServerMessage scalarReplacementRuleCanNotBeUsedForScalarMeasuringComponent() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless. The interval counterpart below has the same shape.
		return repo.getMessage(SCALAR_REPLACEMENT_RULE_CAN_NOT_BE_PLUGGED);
	}

	/**
	 * For message number 10031
	 */
	public static ServerMessage intervalReplacementRuleCanNotBeUsedForScalarMeasuringComponent() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INTERVAL_REPLACEMENT_RULE_CAN_NOT_BE_PLUGGED);
	}

	/**
	 * For message number 10919
	 */
	public static ServerMessage dvcCorrespondingToDeviceConfigurationIdForMeasCompMissing(String dvcConfigId,
			String measrCompId) {
		MessageParameters parms = new MessageParameters();
		// Device configuration id first, then component id, both raw text.
		parms.addRawString(dvcConfigId);
		parms.addRawString(measrCompId);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(DEVICE_CORRESPONDING_TO_DEVICE_CONFIGURATION_ID_FOR_MEASURING_COMPONENT_MISSING, parms);
	}

	/**
	 * For message number 10001
	 */
	public static ServerMessage minimumNumberOfIntervalsIsMissing(String pk1) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// One more factory on the generic input-required message: its single slot is filled
		// through addField with the caller's text.
		parms.addField(pk1);
		return repo.getMessage(INPUT_PARAMETER_IS_REQUIRED, parms);
	}

	/**
	 * For message number 10003
	 */
	public static ServerMessage insufficientNumberOfIntervals(String expectedMinNumberOfIntervals) {
		MessageParameters messageParameters = new MessageParameters();
		messageParameters.addRawString(expectedMinNumberOfIntervals);
		// getMessage receives the literal message number instead of a named constant.
		// insufficientInputException further down builds the same message the same way.
		return getInstance().getMessage(10003, messageParameters);
	}

	/**
	 * For message number 10004
	 */
	public static ServerMessage historicalCheckDaysRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless message.
		return repo.getMessage(HISTORICAL_CHECK_DAYS_REQUIRED);
	}

	/**
	 * For message number 10017
	 */
	public static ServerMessage inputParamterDeviceIdentifierIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INPUT_PARAMETER_DEVICE_IDENTIFIER_NUMBER_IS_REQUIRED);
	}

	/**
	 * For message number 10002
	 */
	public static ServerMessage deviceIdentifierDoesNotMatchDeviceIdentifierType(String inputDeviceIdentifierNumber,
			String deviceIdentifierNumber, String deviceIdentifierType) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters messageParameters = new MessageParameters();
		// Order: the number given on input, the number found, then the identifier type. All three
		// are raw text.
		messageParameters.addRawString(inputDeviceIdentifierNumber);
		messageParameters.addRawString(deviceIdentifierNumber);
		messageParameters.addRawString(deviceIdentifierType);
		return repo.getMessage(DEVICE_IDENTIFIER_DOES_NOT_MATCH_DEVICE_IDENTIFIER_TYPE, messageParameters);
	}

	/**
	 * For message number 10015
	 */
	public static ServerMessage inputParameterRegisterMultiplierIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INPUT_PARAMETER_REGISTER_MULTIPLIER_IS_REQUIRED);
	}

	/**
	 * For message number 10010
	 */
	public static ServerMessage registerMultiplierDoesNotMatchMCConstant(String registerMultiplier,
			BigDecimal measuringComponentMultiplier) {
		MessageParameters parms = new MessageParameters();
		// The register multiplier arrives as text and the component's multiplier as an ICU
		// BigDecimal. They are appended in that order.
		parms.addRawString(registerMultiplier);
		parms.addBigDecimal(measuringComponentMultiplier);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(REGISTER_MULTIPLIER_DOES_NOT_MATCH_MC_CONSTANT, parms);
	}

	/**
	 * For message number 10016
	 */
	public static ServerMessage inputParameterUnitOfMeausreIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INPUT_PARAMETER_UNIT_OF_MEASURE_IS_REQUIRED);
	}

	/**
	 * For message number 10047
	 */
	public static ServerMessage lessQualityMeasurements() {
		MessageRepository repo = MessageRepository.getInstance();
		// No parameters, so the date-time of the conflicting measurement is not shown.
		return repo.getMessage(IMD_MSRMNTS_ARE_LESS_QUALITY_THAN_EXISTING_MSRMNTS_FOR_SAME_DTTM);
	}

	/**
	 * For message number 10011
	 */
	public static ServerMessage inputUOMDoesNotMatchUOMOnMCType(String unitOfMeasure, String uomId) {
		MessageParameters parms = new MessageParameters();
		// The input unit of measure comes first, then the unit from the component type.
		parms.addRawString(unitOfMeasure);
		parms.addRawString(uomId);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INPUT_UOM_DOES_NOT_MATCH_UOM_ON_MC_TYPE, parms);
	}

	/**
	 * For message number 10007
	 */
	public static ServerMessage rejectAllForExistingIntervalMeasurement(DateTime startDt, DateTime endDt) {
		MessageParameters parms = new MessageParameters();
		// Start and end of the existing interval measurement, as DateTime values.
		parms.addLocalizableValue(startDt);
		parms.addLocalizableValue(endDt);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(REJECT_ALL_IF_INTERVAL_MEASUREMENT_EXISTS, parms);
	}

	/**
	 * For message number 10007
	 */
	public static ServerMessage rejectAllForExistingIntervalMeasurement(String startDt, String endDt) {
		MessageParameters parms = new MessageParameters();
		// Text overload of the same reject-all message, with start and end in the same order.
		parms.addRawString(startDt);
		parms.addRawString(endDt);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(REJECT_ALL_IF_INTERVAL_MEASUREMENT_EXISTS, parms);
	}

	/**
	 * For message number 10022
	 */
	public static ServerMessage rejectIfManualForExistingIntervalMeasurement(DateTime startDt, DateTime endDt) {
		MessageParameters parms = new MessageParameters();
		// Same two DateTime slots as rejectAllForExistingIntervalMeasurement, but for the
		// reject-if-manual message.
		parms.addLocalizableValue(startDt);
		parms.addLocalizableValue(endDt);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(REJECT_IF_MANUAL_IF_INTERVAL_MEASUREMENT_EXISTS, parms);
	}

	/**
	 * For message number 10022
	 */
	public static ServerMessage rejectIfManualForExistingIntervalMeasurement(String startDt, String endDt) {
		MessageParameters parms = new MessageParameters();
		// Text-date variant of the reject-if-manual interval message.
		parms.addRawString(startDt);
		parms.addRawString(endDt);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(REJECT_IF_MANUAL_IF_INTERVAL_MEASUREMENT_EXISTS, parms);
	}

	/**
	 * For message number 10018
	 */
	public static ServerMessage inputParameterSPIIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INPUT_PARAMETER_SECONDS_PER_INTERVAL_IS_REQUIRED);
	}

	/**
	 * For message number 10009
	 */
	public static ServerMessage secondsPerIntervalDoesNotMatch(String secondsPerInterval,
			String secondsPerIntervalFromMC) {
		MessageParameters parms = new MessageParameters();
		// Input seconds-per-interval first, then the value from the component. Both are strings.
		parms.addRawString(secondsPerInterval);
		parms.addRawString(secondsPerIntervalFromMC);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SECONDS_PER_INTERVAL_DOES_NOT_MATCH, parms);
	}

	/**
	 * For message number 10008
	 */
	public static ServerMessage rejectAllForExistingScalarMeasurement(String measuringComponentId, DateTime dateTime) {
		MessageParameters parms = new MessageParameters();
		// Component id, then the single measurement date-time. That makes two parameters rather
		// than the start and end pair of the interval variants.
		parms.addRawString(measuringComponentId);
		parms.addLocalizableValue(dateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(REJECT_ALL_IF_SCALAR_MEASUREMENT_EXISTS, parms);
	}

	/**
	 * For message number 10008
	 */
	public static ServerMessage rejectAllForExistingScalarMeasurement(String measuringComponentId, String dateTime) {
		MessageParameters parms = new MessageParameters();
		// Same two slots as above, with the date already formatted as text.
		parms.addRawString(measuringComponentId);
		parms.addRawString(dateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(REJECT_ALL_IF_SCALAR_MEASUREMENT_EXISTS, parms);
	}

	/**
	 * For message number 10023
	 */
	public static ServerMessage rejectIfManualForExistingScalarMeasurement(String measuringComponentId,
			DateTime dateTime) {
		MessageParameters parms = new MessageParameters();
		// Reject-if-manual scalar message: component id, then DateTime.
		parms.addRawString(measuringComponentId);
		parms.addLocalizableValue(dateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(REJECT_IF_MANUAL_IF_SCALAR_MEASUREMENT_EXISTS, parms);
	}

	/**
	 * For message number 10023
	 */
	public static ServerMessage rejectIfManualForExistingScalarMeasurement(String measuringComponentId,
			String dateTime) {
		MessageParameters parms = new MessageParameters();
		// Text-date counterpart of the factory above.
		parms.addRawString(measuringComponentId);
		parms.addRawString(dateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(REJECT_IF_MANUAL_IF_SCALAR_MEASUREMENT_EXISTS, parms);
	}

	/**
	 * For message number 10003
	 */
	public static ServerMessage insufficientInputException(String minIntervalSize) {
		MessageParameters parms = new MessageParameters();
		parms.addRawString(minIntervalSize);
		MessageRepository repo = MessageRepository.getInstance();
		// Builds the same message as insufficientNumberOfIntervals, again addressed by literal
		// number with a single raw-text value.
		return repo.getMessage(10003, parms);
	}

	/**
	 * For message number 10030
	 */
	public static ServerMessage spikeDetectedInCurrentInterval(DateTime startDate, DateTime endDate,
			BigDecimal spikePercentage, String spikeCheckDescription, BigDecimal spikeTolerance) {
		// Five values in this order: start, end, spike percentage, check description, tolerance.
		// The dates are DateTime values and the two numbers are ICU BigDecimal.
		MessageParameters parms = new MessageParameters();
		parms.addLocalizableValue(startDate);
		parms.addLocalizableValue(endDate);
		parms.addBigDecimal(spikePercentage);
		parms.addRawString(spikeCheckDescription);
		parms.addBigDecimal(spikeTolerance);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SPIKE_DETECTED_IN_INTERVAL_RANGE, parms);
	}

	/**
	 * For message number 10030
	 */
	public static ServerMessage spikeDetectedInCurrentInterval(String startDate, String endDate,
			BigDecimal spikePercentage, String spikeCheckDescription, BigDecimal spikeTolerance) {
		// Same five-slot order as the DateTime overload, with the first two as caller-formatted
		// text.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(startDate);
		parms.addRawString(endDate);
		parms.addBigDecimal(spikePercentage);
		parms.addRawString(spikeCheckDescription);
		parms.addBigDecimal(spikeTolerance);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SPIKE_DETECTED_IN_INTERVAL_RANGE, parms);
	}

	/**
	 * For message number 10029
	 */
	public static ServerMessage spikeDetectedInEntireInterval(BigDecimal spikePercentage, String spikeCheckDescription,
			BigDecimal spikeTolerance) {
		// Entire-interval variant with no dates: percentage, description, tolerance.
		MessageParameters parms = new MessageParameters();
		parms.addBigDecimal(spikePercentage);
		parms.addRawString(spikeCheckDescription);
		parms.addBigDecimal(spikeTolerance);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SPIKE_DETECTED_IN_ENTIRE_INTERVAL, parms);
	}

	/**
	 * For message number 10707
	 */
	public static ServerMessage startDateTimeIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless. endDateTimeIsMissing below is the matching end-side message.
		return repo.getMessage(START_DATE_TIME_EMPTY_ERROR);
	}

	/**
	 * For message number 10708
	 */
	public static ServerMessage endDateTimeIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(END_DATE_TIME_EMPTY_ERROR);
	}

	/**
	 * For message number 10713
	 */
	public static ServerMessage uomOrTouOrSqiRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		// No parameters. It names no specific missing field among the three.
		return repo.getMessage(UOM_OR_TOU_OR_SQI_IS_REQUIRED);
	}

	/**
	 * For message number 10757
	 */
	public static ServerMessage atleastOneEntryInTheVariableDefinitionListMustBeProvided() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless.
		return repo.getMessage(ATLEAST_ONE_ENTRY_IN_THE_VARIABLE_DEFN_LIST_MUST_BE_PROVIDED);
	}

	/**
	 * For message number 10714
	 */
	public static ServerMessage uomOrTouOrSqiRequiredForChannelAccumulation() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless. uomOrTouOrSqiRequired above uses a separate constant for the general
		// case.
		return repo.getMessage(UOM_OR_TOU_OR_SQI_REQUIRED_FOR_CHANNEL_ACCUMULATION);
	}

	/**
	 * For message number 10721
	 */
	public static ServerMessage mathFunctionIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MATH_FUNCTION_IS_MISSING);
	}

	/**
	 * For message number 10756
	 */
	public static ServerMessage mathFunctionMemberVariableIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MATH_FUNCTION_MEMBER_VARIABLE_IS_MISSING);
	}

	/**
	 * For message number 10725
	 */
	public static ServerMessage singleValueVariableIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SINGLE_VALUE_VARIABLE_IS_MISSING);
	}

	/**
	 * For message number 10722
	 */
	public static ServerMessage mathematicalExpressionIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MATHEMATICAL_EXPRESSION_IS_MISSING);
	}

	/**
	 * For message number 10720
	 */
	public static ServerMessage mathematicalExpressionError() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MATHEMATICAL_EXPRESSION_ERROR);
	}

	/**
	 * For message number 10719
	 */
	public static ServerMessage singleValueVariableError() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SINGLE_VALUE_VARIABLE_ERROR);
	}

	/**
	 * For message number 10718
	 */
	public static ServerMessage memberVariableError() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEMBER_VARIABLE_ERROR);
	}

	/**
	 * For message number 10723
	 */
	public static ServerMessage usagePeriodIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(USAGE_PERIOD_IS_MISSING);
	}

	/**
	 * For message number 10724
	 */
	public static ServerMessage calculationTypeValueIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(CALCULATION_TYPE_VALUE_IS_MISSING);
	}

	/**
	 * For message number 10717
	 */
	public static ServerMessage variableDefinitionListIsEmpty() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless.
		return repo.getMessage(VARIABLE_DEFINITION_LIST_IS_EMPTY);
	}

	/**
	 * For message number 10715
	 */
	public static ServerMessage setFunctionIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SET_FUNCTION_IS_MISSING);
	}

	/**
	 * For message number 10726
	 */
	public static ServerMessage factorValueIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(FACTOR_VALUE_IS_MISSING);
	}

	/**
	 * For message number 10736
	 */
	public static ServerMessage toleranceCriterionIsMet(String usageGroup, String usageRule, BigDecimal derivedValue,
			String comparisionOperator, BigDecimal tolerance, String uom, String tou, String sqi) {
		// usageGroup, usageRule, derivedValue, comparisionOperator, tolerance and uom are always
		// appended in that order. uom is added even when it is null or blank.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(usageGroup);
		parms.addRawString(usageRule);
		parms.addBigDecimal(derivedValue);
		parms.addRawString(comparisionOperator);
		parms.addBigDecimal(tolerance);
		parms.addRawString(uom);
		// tou is appended only when it is non-null and has at least one non-space character.
		// Otherwise it takes no slot, so the parameter count varies from six to eight.
		if (tou != null && tou.trim().length() > 0) {
			parms.addRawString(tou);
		}
		// sqi follows the same rule. If tou is blank but sqi is set, sqi lands in the seventh slot
		// where tou would have gone. With uom "U", tou "" and sqi "S", the last two values are
		// "U", "S".
		if (sqi != null && sqi.trim().length() > 0) {
			parms.addRawString(sqi);
		}
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(TOLERANCE_CRITERION_IS_MET, parms);
	}

	/**
	 * For message number 10889
	 */
	public static ServerMessage noDeviceInstalledOnServicePoint() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless.
		return repo.getMessage(NO_DEVICE_INSTALLED_ON_SERVICEPOINT);
	}

	/**
	 * For message number 10709
	 */
	public static ServerMessage usagePeriodsError(DateTime startDateTime, DateTime endDateTime) {
		MessageParameters parms = new MessageParameters();
		// Start and end as DateTime values. startDateGreaterThanEndDateError below builds exactly
		// the same message with the same parameters.
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(START_DATE_TIME_GREATER_THAN_END_DATE_TIME_ERROR, parms);
	}

	/**
	 * For message number 10709
	 */
	public static ServerMessage usagePeriodsError(String formattedStartDateTime, String formattedEndDateTime) {
		MessageParameters parms = new MessageParameters();
		// Text overload: both formatted strings are appended in start, end order.
		parms.addRawString(formattedStartDateTime);
		parms.addRawString(formattedEndDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(START_DATE_TIME_GREATER_THAN_END_DATE_TIME_ERROR, parms);
	}

	/**
	 * For message number 10709
	 */
	public static ServerMessage startDateGreaterThanEndDateError(DateTime startDateTime, DateTime endDateTime) {
		MessageParameters parms = new MessageParameters();
		// Identical in effect to the DateTime usagePeriodsError overload: same constant, same two
		// localizable values.
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(START_DATE_TIME_GREATER_THAN_END_DATE_TIME_ERROR, parms);
	}

	/**
	 * For message number 10710
	 */
	public static ServerMessage variableDefinitionNotFound(VariableNameLookup varName) {
		MessageParameters parms = new MessageParameters();
		// The variable name goes in through addLookup, as a lookup value rather than text.
		parms.addLookup(varName);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(VAR_DEF_NOT_FOUND, parms);
	}

	/**
	 * For message number 10711
	 */
	public static ServerMessage multipleValuesReturnedFromFactorProcessor(EntityId factorId, EntityId usId,
			DateTime start, DateTime end) {
		MessageParameters parms = new MessageParameters();
		// Both ids go in through addEntityIdValues, factor first, followed by the start and end
		// date-times.
		parms.addEntityIdValues(factorId);
		parms.addEntityIdValues(usId);
		parms.addLocalizableValue(start);
		parms.addLocalizableValue(end);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MULT_VAL_RETURNED_FROM_FACTOR_PROCESSOR, parms);
	}

	/**
	 * For message number 10711
	 */
	public static ServerMessage multipleValuesReturnedFromFactorProcessor(EntityId factorId, EntityId usId,
			String formattedStartDateTime, String formattedEndDateTime) {
		MessageParameters parms = new MessageParameters();
		// Same two entity-id slots as above, with the period passed as caller-formatted text.
		parms.addEntityIdValues(factorId);
		parms.addEntityIdValues(usId);
		parms.addRawString(formattedStartDateTime);
		parms.addRawString(formattedEndDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MULT_VAL_RETURNED_FROM_FACTOR_PROCESSOR, parms);
	}

	/**
	 * For message number 10712
	 */
	public static ServerMessage mathExpressionParseError(String mathExpression, Exception ex) {
		MessageParameters parms = new MessageParameters();
		parms.addRawString(mathExpression);
		// ex must be non-null. Throwable.toString yields the exception's class name, plus ": " and
		// its message when the message is not null, so that whole string becomes the second
		// parameter.
		parms.addRawString(ex.toString());
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MATH_EXPR_PARSE_ERROR, parms);
	}

	/**
	 * For message number 10729
	 */
	public static ServerMessage errorValidatingUsageAgainstTolerance(String usageSubscriptionId) {
		MessageParameters parms = new MessageParameters();
		// Single raw-text id.
		parms.addRawString(usageSubscriptionId);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(ERROR_VALIDATING_USAGE_AGAINST_TOLERANCE_FOR_INPUT_USAGE_SUBSCRIPTION, parms);
	}

	/**
	 * For message number 10730
	 */
	public static ServerMessage measurementNotFoundForMCWithinPeriodEstimationNotAllowed(String measuringComponentId,
			DateTime startDateTime, DateTime endDateTime) {
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measuringComponentId);
		// Unlike most DateTime overloads here, the dates are turned into text with
		// toLocalizedString and added as raw strings. Both overloads of this message therefore
		// deliver plain text. startDateTime and endDateTime must be non-null.
		parms.addRawString(startDateTime.toLocalizedString());
		parms.addRawString(endDateTime.toLocalizedString());
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASUREMENT_NOT_FOUND_FOR_MC_WITHIN_PERIOD_EST_NOT_ALLOWED, parms);
	}

	/**
	 * For message number 10730
	 */
	public static ServerMessage measurementNotFoundForMCWithinPeriodEstimationNotAllowed(String measuringComponentId,
			String startDateTime, String endDateTime) {
		MessageParameters parms = new MessageParameters();
		// Text variant: the component id plus the two caller-formatted dates.
		parms.addRawString(measuringComponentId);
		parms.addRawString(startDateTime);
		parms.addRawString(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASUREMENT_NOT_FOUND_FOR_MC_WITHIN_PERIOD_EST_NOT_ALLOWED, parms);
	}

	/**
	 * For message number 10731
	 */
	public static ServerMessage measurementNotFoundForMCWithinPeriodNoTimeToEstimate(String measuringComponentId,
			DateTime startDateTime, DateTime endDateTime) {
		MessageParameters parms = new MessageParameters();
		// As in the estimation-not-allowed factory, the DateTime values are converted to localized
		// text here, so both must be non-null.
		parms.addRawString(measuringComponentId);
		parms.addRawString(startDateTime.toLocalizedString());
		parms.addRawString(endDateTime.toLocalizedString());
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASUREMENT_NOT_FOUND_FOR_MC_WITHIN_PERIOD_NOTIME_TO_ESTIMATE, parms);
	}

	/**
	 * For message number 10731
	 */
	public static ServerMessage measurementNotFoundForMCWithinPeriodNoTimeToEstimate(String measuringComponentId,
			String startDateTime, String endDateTime) {
		MessageParameters parms = new MessageParameters();
		// Strings pass straight to addRawString in component, start, end order.
		parms.addRawString(measuringComponentId);
		parms.addRawString(startDateTime);
		parms.addRawString(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASUREMENT_NOT_FOUND_FOR_MC_WITHIN_PERIOD_NOTIME_TO_ESTIMATE, parms);
	}

	/**
	 * For message number 10732
	 */
	public static ServerMessage measurementNotFoundForMCAndDateTime(String measuringComponentId, DateTime dateTime) {
		MessageParameters parms = new MessageParameters();
		// dateTime is converted with toLocalizedString before being added, so it must be non-null.
		parms.addRawString(measuringComponentId);
		parms.addRawString(dateTime.toLocalizedString());
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASUREMENT_NOT_FOUND_FOR_MC_AND_DATETIME, parms);
	}

	/**
	 * For message number 10146
	 */
	public static ServerMessage negativeAdjustmentMultiplierCalculated(BigDecimal adjustmentMultiplier) {
		MessageParameters parms = new MessageParameters();
		// The computed multiplier is the only parameter, as an ICU BigDecimal.
		parms.addBigDecimal(adjustmentMultiplier);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NEGATIVE_ADJUSTMENT_MULTIPLIER_CALCULATED, parms);
	}

	/**
	 * For message number 10732
	 */
	public static ServerMessage measurementNotFoundForMCAndDateTime(String measuringComponentId, String strDateTime) {
		MessageParameters parms = new MessageParameters();
		// Text-date overload of measurementNotFoundForMCAndDateTime, declared apart from its
		// DateTime sibling.
		parms.addRawString(measuringComponentId);
		parms.addRawString(strDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASUREMENT_NOT_FOUND_FOR_MC_AND_DATETIME, parms);
	}

	/**
	 * For message number 10733
	 */
	public static ServerMessage startEstimateRangeNotValid() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(START_ESTIMATE_RANGE_NOT_VALID);
	}

	/**
	 * For message number 10734
	 */
	public static ServerMessage endEstimateRangeNotValid() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(END_ESTIMATE_RANGE_NOT_VALID);
	}

	/**
	 * For message number 10735
	 */
	public static ServerMessage startEstimateRangeGreaterThanEndEstimateRange(BigInteger startEstimateRange,
			BigInteger endEstimateRange) {
		MessageParameters parms = new MessageParameters();
		// Both range ends go in through addBigInteger. By contrast,
		// regularBottomRangeMustBeLessThanTopRange turns its BigInteger values into strings first.
		parms.addBigInteger(startEstimateRange);
		parms.addBigInteger(endEstimateRange);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(START_ESTIMATE_RANGE_GREATER_THAN_END_ESTIMATE_RANGE, parms);
	}

	/**
	 * For message number 10201
	 */
	public static ServerMessage estimatedValueExceedsLimitBasedOnPreviousReadings(BigDecimal estimatedConsumption,
			BigDecimal derivedReading) {
		MessageParameters parms = new MessageParameters();
		// Estimated consumption first, then the derived reading. Both are ICU BigDecimal.
		parms.addBigDecimal(estimatedConsumption);
		parms.addBigDecimal(derivedReading);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(ESTIMATED_VALUE_EXCEEDS_LIMIT_BASED_ON_PREV_READING, parms);
	}

	/**
	 * For message number 10202
	 */
	public static ServerMessage maximumPercentageOfMissingIntervalsExceededToleranceSetting(String maximumPercentage,
			String toleranceSetting) {
		MessageParameters parms = new MessageParameters();
		// Both values come in as text: the observed percentage, then the tolerance setting.
		parms.addRawString(maximumPercentage);
		parms.addRawString(toleranceSetting);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MISSING_INTERVALS_EXCEEDS_MAXIMUM, parms);
	}

	/**
	 * For message number 10206
	 */
	public static ServerMessage numberOfHoursToInterpolatePerGroupExceedsMaximum(
			String numberOfInterpolatedIntervalsInHours, String maximumIntervalsPerGroupInHours) {
		MessageParameters parms = new MessageParameters();
		// Interpolated hours first, then the per-group maximum, as text.
		parms.addRawString(numberOfInterpolatedIntervalsInHours);
		parms.addRawString(maximumIntervalsPerGroupInHours);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NUMBER_OF_HOURS_PER_GROUP_TO_INTERPOLATE_EXCEEDS_MAXIMUM, parms);
	}

	/**
	 * For message number 10203
	 */
	public static ServerMessage bottomTopRangeConditionValuesNotEnteredTogether() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless.
		return repo.getMessage(BOTTOM_TOP_RANGE_CONDITION_VALUES_NOT_ENTERED_TOGETHER);
	}

	/**
	 * For message number 10204
	 */
	public static ServerMessage quantityIsMissingForScalarMeasuringComponents() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(QUANTITY_IS_MISSING_FOR_SCALAR_MEASURING_COMPONENTS);
	}

	/**
	 * For message number 10220
	 */
	public static ServerMessage currentMeasuringComponentIsNotFlaggedAsInterval(String measuringComponentId) {
		MessageParameters parms = new MessageParameters();
		// The component id is the only parameter. relatedMeasuringComponentIsNotFlaggedAsScalar
		// below has the same shape.
		parms.addRawString(measuringComponentId);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(CURRENT_MEASURING_COMPONENT_IS_NOT_INTERVAL, parms);
	}

	/**
	 * For message number 10221
	 */
	public static ServerMessage relatedMeasuringComponentIsNotFlaggedAsScalar(String measuringComponentId) {
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measuringComponentId);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(RELATED_MEASURING_COMPONENT_IS_NOT_SCALAR, parms);
	}

	/**
	 * For message number 10746
	 */
	public static ServerMessage startDatesNotAlignedForThoseLinkedB4UsageStartDate() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless. The alignment messages that follow are also parameterless.
		return repo.getMessage(START_DATES_NOT_ALIGNED_FOR_THOSE_LINKED_B4_USAGE_STARTDATE);
	}

	/**
	 * For message number 10747
	 */
	public static ServerMessage endDatesNotAlignedForThoseLinkedBeyondUsageEndDate() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(END_DATES_NOT_ALIGNED_FOR_THOSE_LINKED_BEYOND_USAGE_ENDDATE);
	}

	/**
	 * For message number 10748
	 */
	public static ServerMessage endDateNotAlignedForThoseLinkedBeyondEstimateDate() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(END_DATES_NOT_ALIGNED_FOR_THOSE_LINKED_BEYOND_ESTIMATEDATE);
	}

	/**
	 * For message number 10749
	 */
	public static ServerMessage scalarMCStartDateRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SCALARMC_STARTDATE_REQUIRED);
	}

	/**
	 * For message number 10750
	 */
	public static ServerMessage scalarMCEndDateRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SCALARMC_ENDDATE_REQUIRED);
	}

	/**
	 * For message number 10751
	 */
	public static ServerMessage measurementCycleRouteRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASUREMENT_CYCLE_ROUTE_REQUIRED);
	}

	/**
	 * For message number 10752
	 */
	public static ServerMessage measurementCycleRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASUREMENT_CYCLE_REQUIRED);
	}

	/**
	 * For message number 10753
	 */
	public static ServerMessage measurementCycleScheduleNotFoundForMeasurementCycle(MeasurementCycle measurementCycle,
			DateTime startDate, DateTime endDate) {
		MessageParameters parms = new MessageParameters();
		// measurementCycle must be non-null, and only its id value appears. The start and end are
		// then converted to localized text, so they must be non-null too.
		parms.addRawString(measurementCycle.getId().getIdValue());
		parms.addRawString(startDate.toLocalizedString());
		parms.addRawString(endDate.toLocalizedString());
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASUREMENT_CYCLE_SCHEDULE_NOT_FOUND_FOR_MEASUREMENT_CYCLE, parms);
	}

	/**
	 * For message number 10753
	 */
	public static ServerMessage measurementCycleScheduleNotFoundForMeasurementCycle(MeasurementCycle measurementCycle,
			String startDate, String endDate) {
		MessageParameters parms = new MessageParameters();
		// Same cycle id slot. The dates arrive as text and are appended as given.
		parms.addRawString(measurementCycle.getId().getIdValue());
		parms.addRawString(startDate);
		parms.addRawString(endDate);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASUREMENT_CYCLE_SCHEDULE_NOT_FOUND_FOR_MEASUREMENT_CYCLE, parms);
	}

	/**
	 * For message number 10798
	 */
	public static ServerMessage measurementCycleScheduleWorkDateNotFoundForMeasurementCycle(
			MeasurementCycle measurementCycle, DateTime startDate, DateTime endDate) {
		MessageParameters parms = new MessageParameters();
		// Same three-slot layout as the schedule-not-found factory, for the work-date message.
		parms.addRawString(measurementCycle.getId().getIdValue());
		parms.addRawString(startDate.toLocalizedString());
		parms.addRawString(endDate.toLocalizedString());
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASUREMENT_CYCLE_SCHEDULE_WORK_DATE_NOT_FOUND_FOR_MEASUREMENT_CYCLE, parms);
	}

	/**
	 * For message number 10798
	 */
	public static ServerMessage measurementCycleScheduleWorkDateNotFoundForMeasurementCycle(
			MeasurementCycle measurementCycle, String startDate, String endDate) {
		MessageParameters parms = new MessageParameters();
		// Text-date overload of the work-date message.
		parms.addRawString(measurementCycle.getId().getIdValue());
		parms.addRawString(startDate);
		parms.addRawString(endDate);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASUREMENT_CYCLE_SCHEDULE_WORK_DATE_NOT_FOUND_FOR_MEASUREMENT_CYCLE, parms);
	}

	/**
	 * For message number 10797
	 */
	public static ServerMessage retryUntilDateTimeIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless.
		return repo.getMessage(RETRY_UNTIL_DATE_TIME);
	}

	/**
	 * For message number 10754
	 */
	public static ServerMessage scalarMCEndDateTimeFromRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SCALARMC_ENDDATETIMEFROM_REQUIRED);
	}

	/**
	 * For message number 10755
	 */
	public static ServerMessage endDatesNotAlignedBetweenThoseLinkedBeyondEndDateAndThoseAreNot() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(END_DATES_NOT_ALIGNED_BETWEEN_THOSE_LINKED_BEYOND_ENDDATE_AND_THOSE_ARE_NOT);
	}

	/**
	 * For message number 10737
	 */
	public static ServerMessage intervalMcStartDateTimeIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INTERVAL_MC_START_DATE_TIME_IS_MISSING);
	}

	/**
	 * For message number 10738
	 */
	public static ServerMessage intervalMcEndDateTimeToIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INTERVAL_MC_END_DATE_TIME_TO_IS_MISSING);
	}

	/**
	 * For message number 10739
	 */
	public static ServerMessage intervalMcEndDateTimeFromIsMissing() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INTERVAL_MC_END_DATE_TIME_FROM_IS_MISSING);
	}

	/**
	 * For message number 10740
	 */
	public static ServerMessage intervalMcPeriodsError(DateTime startDateTime, DateTime endDateTime) {
		MessageParameters parms = new MessageParameters();
		// Start then end as DateTime values, matching the String overload below.
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INTERVAL_MC_START_DATE_TIME_IS_GREATER_THAN_INTERVAL_MC_END_DATE_TIME_TO_ERROR, parms);
	}

	/**
	 * For message number 10740
	 */
	public static ServerMessage intervalMcPeriodsError(String formattedStartDateTime, String formattedEndDateTime) {
		MessageParameters parms = new MessageParameters();
		parms.addRawString(formattedStartDateTime);
		parms.addRawString(formattedEndDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INTERVAL_MC_START_DATE_TIME_IS_GREATER_THAN_INTERVAL_MC_END_DATE_TIME_TO_ERROR, parms);
	}

	/**
	 * For message number 10741
	 */
	public static ServerMessage intervalMcEndDateTimeFromLessThanStartDateTimeError(DateTime startDateTime,
			DateTime endDateTime) {
		MessageParameters parms = new MessageParameters();
		// Two DateTime values in start, end order.
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INTERVAL_MC_END_DATE_TIME_FROM_IS_LESS_THAN_INTERVAL_MC_START_DATE_TIME_ERROR, parms);
	}

	/**
	 * For message number 10741
	 */
	public static ServerMessage intervalMcEndDateTimeFromLessThanStartDateTimeError(String formattedStartDateTime,
			String formattedEndDateTime) {
		MessageParameters parms = new MessageParameters();
		parms.addRawString(formattedStartDateTime);
		parms.addRawString(formattedEndDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INTERVAL_MC_END_DATE_TIME_FROM_IS_LESS_THAN_INTERVAL_MC_START_DATE_TIME_ERROR, parms);
	}

	/**
	 * For message number 10742
	 */
	public static ServerMessage intervalMcEndDateTimeFromGreaterThanStartDateTimeError(DateTime startDateTime,
			DateTime endDateTime) {
		MessageParameters parms = new MessageParameters();
		// Despite the method name, the arguments are added as given: startDateTime first,
		// endDateTime second.
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INTERVAL_MC_END_DATE_TIME_FROM_IS_GREATER_THAN_INTERVAL_MC_END_DATE_TIME_TO_ERROR, parms);
	}

	/**
	 * For message number 10742
	 */
	public static ServerMessage intervalMcEndDateTimeFromGreaterThanStartDateTimeError(String formattedStartDateTime,
			String formattedEndDateTime) {
		MessageParameters parms = new MessageParameters();
		parms.addRawString(formattedStartDateTime);
		parms.addRawString(formattedEndDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INTERVAL_MC_END_DATE_TIME_FROM_IS_GREATER_THAN_INTERVAL_MC_END_DATE_TIME_TO_ERROR, parms);
	}

	/**
	 * For message number 10743
	 */
	public static ServerMessage endPeriodsNotAlignedWithUsagePeriodError(String spIdStr,
			String measuringComponentIdStr, DateTime workUsagePeriodEndDateTime,
			DateTime workIntervalUsagePeriodEndDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// The SP id and component id come first as text, followed by the two period ends as
		// DateTime values.
		parms.addRawString(spIdStr);
		parms.addRawString(measuringComponentIdStr);
		parms.addLocalizableValue(workUsagePeriodEndDateTime);
		parms.addLocalizableValue(workIntervalUsagePeriodEndDateTime);
		return repo.getMessage(END_PERIODS_NOT_ALIGNED_WITH_USAGE_PERIOD_ERROR, parms);
	}

	/**
	 * For message number 10743
	 */
	public static ServerMessage endPeriodsNotAlignedWithUsagePeriodError(String spIdStr,
			String measuringComponentIdStr, String formattedWorkUsagePeriodEndDateTime,
			String formattedWorkIntervalUsagePeriodEndDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// All four values are text here, in the same order as the DateTime overload.
		parms.addRawString(spIdStr);
		parms.addRawString(measuringComponentIdStr);
		parms.addRawString(formattedWorkUsagePeriodEndDateTime);
		parms.addRawString(formattedWorkIntervalUsagePeriodEndDateTime);
		return repo.getMessage(END_PERIODS_NOT_ALIGNED_WITH_USAGE_PERIOD_ERROR, parms);
	}

	/**
	 * For message number 10744
	 */
	public static ServerMessage usagePeriodsCannotBeAdjustedError() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(USAGE_PERIODS_CANNOT_BE_ADJUSTED_ERROR);
	}

	/**
	 * For message number 10745
	 */
	public static ServerMessage workUsagePeriodsCannotBeLinkedError(DateTime formattedStartDateTime,
			DateTime formattedEndDateTime, DateTime formattedWorkUsagePeriodEndDateTime,
			DateTime formattedWorkIntervalUsagePeriodEndDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// The parameters are named formatted..., but they are DateTime values and go through
		// addLocalizableValue. The names do not mean preformatted text.
		parms.addLocalizableValue(formattedStartDateTime);
		parms.addLocalizableValue(formattedEndDateTime);
		parms.addLocalizableValue(formattedWorkUsagePeriodEndDateTime);
		parms.addLocalizableValue(formattedWorkIntervalUsagePeriodEndDateTime);
		return repo.getMessage(WORK_USAGE_PERIODS_CANNOT_BE_LINKED_ERROR, parms);
	}

	/**
	 * For message number 10745
	 */
	public static ServerMessage workUsagePeriodsCannotBeLinkedError(String startDateTime, String endDateTime,
			String workUsagePeriodEndDateTime, String workIntervalUsagePeriodEndDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Text overload with the same four-slot order: start, end, work usage period end, work
		// interval period end.
		parms.addRawString(startDateTime);
		parms.addRawString(endDateTime);
		parms.addRawString(workUsagePeriodEndDateTime);
		parms.addRawString(workIntervalUsagePeriodEndDateTime);
		return repo.getMessage(WORK_USAGE_PERIODS_CANNOT_BE_LINKED_ERROR, parms);
	}

	/**
	 * For message number 10205
	 */
	public static ServerMessage noMeasurementProvided() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NO_MEASUREMENT_PROVIDED);
	}

	/**
	 * For message number 10024
	 */
	public static ServerMessage cannotPerformIntervalSpikeCheck() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(CANNOT_PERFORM_INTERVAL_SPIKE_CHECK);
	}

	/**
	 * For message number 10758
	 */
	public static ServerMessage estimateMeasurmentNotCreated(String measuringComponentId, DateTime startDateTime) {
		MessageParameters parms = new MessageParameters();
		// Component id, then start date-time. There is no end value.
		parms.addRawString(measuringComponentId);
		parms.addLocalizableValue(startDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(ESTIMATE_MEASUREMENT_NOT_CREATED_FOR_MC_AND_DATETIME, parms);
	}

	/**
	 * For message number 10758
	 */
	public static ServerMessage estimateMeasurmentNotCreated(String measuringComponentId, String startDateTime) {
		MessageParameters parms = new MessageParameters();
		// Text-date version of the same two-slot message.
		parms.addRawString(measuringComponentId);
		parms.addRawString(startDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(ESTIMATE_MEASUREMENT_NOT_CREATED_FOR_MC_AND_DATETIME, parms);
	}

	/**
	 * For message number 10759
	 */
	public static ServerMessage startDateTimeAndSpiOrMeasurementDateTimeIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(START_DATE_TIME_AND_SPI_OR_MEASUREMENT_DATE_TIME_IS_REQUIRED);
	}

	/**
	 * For message number 10760
	 */
	public static ServerMessage profileFactorIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(PROFILE_FACTOR_IS_REQUIRED);
	}

	/**
	 * For message number 10761
	 */
	public static ServerMessage primaryMeasurementIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(PRIMARY_MEASUREMENT_IS_REQUIRED);
	}

	/**
	 * For message number 10762
	 */
	public static ServerMessage measuringComponentIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MEASUREMENT_COMPONENT_IS_REQUIRED);
	}

	/**
	 * For message number 10920
	 */
	public static ServerMessage identifierTypeAndValueIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(IDENTIFIER_TYPE_AND_VALUE_IS_REQUIRED);
	}

	/**
	 * For message number 10521
	 */
	public static ServerMessage mcSetIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MC_SET_IS_REQUIRED);
	}

	/**
	 * For message number 10522
	 */
	public static ServerMessage valueIdentifierTypeIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(VAL_IDENTIFIER_TYPE_IS_REQUIRED);
	}

	/**
	 * For message number 10523
	 */
	public static ServerMessage onlyActiveMCSetsAllowed() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(ACTIVE_MC_SET_ALLOWED);
	}

	/**
	 * For message number 10524
	 */
	public static ServerMessage onlyIntervalMCSetAllowed() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INTERVAL_MC_TYPE_ALLOWED);
	}

	/**
	 * For message number 10525
	 */
	public static ServerMessage vectorTypeNotAllowed(VectorTypeLookup vectorType) {
		MessageParameters parms = new MessageParameters();
		// The caller's vector type fills the first slot. The second is always the SETTLEMENT usage
		// group class constant, whatever the input.
		parms.addLookup(vectorType);
		parms.addLookup(UsageGroupClassLookup.constants.SETTLEMENT);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(VECTOR_TYPE_NOT_ALLOWED, parms);
	}

	/**
	 * For message number 10921
	 */
	public static ServerMessage touMapTemplateIsRequiredToReferenceTOUMapByTemplate() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(TOU_MAP_TEMPLATE_IS_REQUIRED);
	}

	/**
	 * For message number 10763
	 */
	public static ServerMessage factorIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(FACTOR_IS_REQUIRED);
	}

	/**
	 * For message number 10764
	 */
	public static ServerMessage setFunctionIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SET_FUNCTION_IS_REQUIRED);
	}

	/**
	 * For message number 10765
	 */
	public static ServerMessage intervalSetIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INTERVAL_SET_IS_REQUIRED);
	}

	/**
	 * For message number 10766
	 */
	public static ServerMessage simpleVectorFormulaIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SIMPLE_VECTOR_FORMULA_IS_REQUIRED);
	}

	/**
	 * For message number 10767
	 */
	public static ServerMessage falseFormulaIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(FALSE_FORMULA_IS_REQUIRED);
	}

	/**
	 * For message number 10768
	 */
	public static ServerMessage trueFormulaIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(TRUE_FORMULA_IS_REQUIRED);
	}

	/**
	 * For message number 10769
	 */
	public static ServerMessage operand1IsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(OPERAND1_IS_REQUIRED);
	}

	/**
	 * For message number 10770
	 */
	public static ServerMessage operand2IsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(OPERAND2_IS_REQUIRED);
	}

	/**
	 * For message number 10771
	 */
	public static ServerMessage operatorIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(OPERATOR_IS_REQUIRED);
	}

	/**
	 * For message number 10772
	 */
	public static ServerMessage trueActionAndFalseActionBothCannotBeCheckNextCondition() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(TRUE_ACTION_AND_FALSEA_ACTION_CANNOT_BE_CHECK_NEXT_CONDITION);
	}

	/**
	 * For message number 10773
	 */
	public static ServerMessage sqEntryQuantitySourceIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SQ_ENTRY_QUANTITY_SOURCE_IS_REQUIRED);
	}

	/**
	 * For message number 10774
	 */
	public static ServerMessage scalarFormulaIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SCALAR_FORMULA_IS_REQUIRED);
	}

	/**
	 * For message number 10775
	 */
	public static ServerMessage setFunctionAgainstDerivedVectorIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SET_FUNCTION_AGAINST_DERIVED_VECTOR_IS_REQUIRED);
	}

	/**
	 * For message number 10776
	 */
	public static ServerMessage saveDerivedVectorIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SAVE_DERIVED_VECTOR_IS_REQUIRED);
	}

	/**
	 * For message number 10777
	 */
	public static ServerMessage touMapIdIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(TOU_MAP_ID_IS_REQUIRED);
	}

	/**
	 * For message number 10778
	 */
	public static ServerMessage calculateFunctionIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(CALCULATE_FUNCTION_IS_REQUIRED);
	}

	/**
	 * For message number 10779
	 */
	public static ServerMessage commonIntervalSizeIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(COMMON_INTERVAL_SIZE_IS_REQUIRED);
	}

	/**
	 * For message number 10780
	 */
	public static ServerMessage noAssociatedMeasuringComponentFoundForFactor(String profileFactor) {
		MessageParameters parms = new MessageParameters();
		// The profile factor text is the sole parameter.
		parms.addRawString(profileFactor);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NO_ASSOCIATED_MEASURING_COMPONENT_FOR_FACTOR, parms);
	}

	/**
	 * For message number 10781
	 */
	public static ServerMessage outputSpiOfCurrentMcDoesNotMathcOutputSpiOfPreviousMc(String currMcId, String prevMcId) {
		MessageParameters parms = new MessageParameters();
		// Current component id first, then the previous one.
		parms.addRawString(currMcId);
		parms.addRawString(prevMcId);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(OUTPUT_SPI_OF_MC_DOES_NOT_MATCH_OUTPUT_SPI_OF_PREVIOUS_MC, parms);
	}

	/**
	 * For message number 10782
	 */
	public static ServerMessage noContiguousMeasurementsFound(DateTime intervalMcEndDateTimeFrom,
			DateTime minDateTImeOfAllIntervals) {
		MessageParameters parms = new MessageParameters();
		// The component's end-from date-time first, then the earliest interval date-time.
		parms.addLocalizableValue(intervalMcEndDateTimeFrom);
		parms.addLocalizableValue(minDateTImeOfAllIntervals);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NO_CONTIGUOUS_MEASUREMENTS_FOUND, parms);
	}

	/**
	 * For message number 10784
	 */
	public static ServerMessage mutipleMCsLinkedToUSCommonSPIIsRequired(String uom, String tou, String sqi) {
		MessageParameters parms = new MessageParameters();
		// uom, tou and sqi are all appended unconditionally as raw strings. Unlike the
		// slash-joined factories near the end of the class, every call yields three parameters
		// even when some are blank.
		parms.addRawString(uom);
		parms.addRawString(tou);
		parms.addRawString(sqi);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MULTIPLE_MCS_LINKED_TO_US_COMMON_SPI_IS_REQUIRED, parms);
	}

	/**
	 * For message number 10785
	 */
	public static ServerMessage mutipleSQsFoundCommonSPIIsRequired(String uom, String tou, String sqi) {
		MessageParameters parms = new MessageParameters();
		// Same unconditional three-slot layout as mutipleMCsLinkedToUSCommonSPIIsRequired.
		parms.addRawString(uom);
		parms.addRawString(tou);
		parms.addRawString(sqi);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(MULTIPLE_SQS_FOUND_COMMON_SPI_IS_REQUIRED, parms);
	}

	/**
	 * For message number 10786
	 */
	public static ServerMessage IntervalSizeMissingInTheMatchedSQ() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INTERVAL_SIZE_MISSING_IN_THE_MATCHED_SQS);
	}

	/**
	 * For message number 10787
	 */
	public static ServerMessage resultUOMIsRequiredIfInsertSqEntryIsYes() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(RESULT_UOM_IS_REQUIRED_IF_INSER_SQ_ENTRY_IS_YES);
	}

	/**
	 * For message number 10788
	 */
	public static ServerMessage uomTouSqiIsRequiredForVectorType(String vectorType) {
		MessageParameters parms = new MessageParameters();
		// The vector type text is the only parameter.
		parms.addRawString(vectorType);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(UOM_TOU_SQI_IS_REQUIRED_FOR_VECTOR_TYPE, parms);
	}

	/**
	 * For message number 10789
	 */
	public static ServerMessage uomTouSqiIsRequiredForScalarVariableTypeUsageTransactionServiceQuantity() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(UOM_TOU_SQI_IS_REQUIRED_FOR_VARIABLE_TYPE_USAGE_TRANSACTION_SERVICE_QUANTITY);
	}

	/**
	 * For message number 10790
	 */
	public static ServerMessage curveNotContinuousForMeasuringComponent(EntityId mcId, DateTime startDateTime,
			DateTime endDateTime, DateTime missingDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// The component id goes in as entity id values, followed by start, end and the missing
		// date-time as DateTime values.
		parms.addEntityIdValues(mcId);
		parms.addLocalizableValue(startDateTime);
		parms.addLocalizableValue(endDateTime);
		parms.addLocalizableValue(missingDateTime);
		return repo.getMessage(CURVE_NOT_CONTINUOUS_FOR_MC, parms);
	}

	/**
	 * For message number 10790
	 */
	public static ServerMessage curveNotContinuousForMeasuringComponent(EntityId mcId, String formattedStartDateTime,
			String formattedEndDateTime, String formattedMissingDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Same entity-id slot, with the three date-times already formatted as text.
		parms.addEntityIdValues(mcId);
		parms.addRawString(formattedStartDateTime);
		parms.addRawString(formattedEndDateTime);
		parms.addRawString(formattedMissingDateTime);
		return repo.getMessage(CURVE_NOT_CONTINUOUS_FOR_MC, parms);
	}

	/**
	 * For message number 10791
	 */
	public static ServerMessage noMCsMatchesUomTouSqiSpecifiedInUsageRuleOfTypeCHLUS(String usageRuleDescription,
			String vectorNo, String vectorType) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Rule description, vector number, vector type, all raw text.
		parms.addRawString(usageRuleDescription);
		parms.addRawString(vectorNo);
		parms.addRawString(vectorType);
		return repo.getMessage(NO_MCS_MATCHES_UOM_TOU_SQI_SPECIFIED_IN_USAGE_RULE_OF_VECTOR_TYPE_CHLUS, parms);
	}

	/**
	 * For message number 10792
	 */
	public static ServerMessage noValueIdentifierMatchesUomTouSqiSpecifiedInUsageRule(String usageRuleDescription,
			String vectorNo, String vectorType) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Three raw strings: rule description, vector number, vector type.
		parms.addRawString(usageRuleDescription);
		parms.addRawString(vectorNo);
		parms.addRawString(vectorType);
		return repo.getMessage(NO_VALUE_IDENTIFIER_MATCHES_UOM_TOU_SQI_SPECIFIED_IN_USAGE_RULE, parms);
	}

	/**
	 * For message number 10792
	 */
	public static ServerMessage noValueIdentifierMatchesValueIdentifierSpecifiedInUsageRule(
			String usageRuleDescription, String vectorNo, String vectorType) {
		MessageRepository repo = MessageRepository.getInstance();

		// Builds the same message number and constant as the factory above, with identical
		// parameters.
		MessageParameters parms = new MessageParameters();
		parms.addRawString(usageRuleDescription);
		parms.addRawString(vectorNo);
		parms.addRawString(vectorType);
		return repo.getMessage(NO_VALUE_IDENTIFIER_MATCHES_UOM_TOU_SQI_SPECIFIED_IN_USAGE_RULE, parms);
	}

	/**
	 * For message number 10793
	 */
	public static ServerMessage noSQsMatchesUomTouSqiSpecifiedInUsageRuleUTSQ(String usageRuleDescription,
			String vectorNo, String vectorType) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Same three-string layout as the value-identifier factories, with its own constant.
		parms.addRawString(usageRuleDescription);
		parms.addRawString(vectorNo);
		parms.addRawString(vectorType);
		return repo.getMessage(NO_SQS_MATCHESUOM_TOU_SQI_SPECIFIED_IN_USAGE_RULE_OF_VECTOR_TYPE_UTSQ, parms);
	}

	/**
	 * For message number 10794
	 */
	public static ServerMessage commonSPIShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(String spi,
			DateTime startDateTime, DateTime endDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// spi comes first, then the end date-time before the start. This is the reverse of the
		// argument order, so the end value takes the second slot and the start the third.
		parms.addRawString(spi);
		parms.addLocalizableValue(endDateTime);
		parms.addLocalizableValue(startDateTime);
		return repo.getMessage(COMMON_SPI_SHOULD_BE_LESS_THAN_DIFFERNCE_OF_USAGE_PERIOD_START_AND_END_DATETIMES, parms);
	}

	/**
	 * For message number 10794
	 */
	public static ServerMessage commonSPIShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(String spi,
			String formattedStartDateTime, String formattedEndDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// The String overload keeps the same reversed order: formatted end, then formatted start.
		parms.addRawString(spi);
		parms.addRawString(formattedEndDateTime);
		parms.addRawString(formattedStartDateTime);
		return repo.getMessage(COMMON_SPI_SHOULD_BE_LESS_THAN_DIFFERNCE_OF_USAGE_PERIOD_START_AND_END_DATETIMES, parms);
	}

	/**
	 * For message number 10795
	 */
	public static ServerMessage vectorTypeMcSpiShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(String vectorType,
			String mcId, DateTime startDateTime, DateTime endDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Vector type and component id first, then end before start, the same reversed pair as the
		// common-SPI factory.
		parms.addRawString(vectorType);
		parms.addRawString(mcId);
		parms.addLocalizableValue(endDateTime);
		parms.addLocalizableValue(startDateTime);
		return repo.getMessage(VECTOR_TYPE_MC_SPI_SHOULD_BE_LESS_THAN_DIFFERNCE_OF_USAGE_PERIOD_START_AND_END_DATETIMES, parms);
	}

	/**
	 * For message number 10795
	 */
	public static ServerMessage vectorTypeMcSpiShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(String vectorType,
			String mcId, String formattedStartDateTime, String formattedEndDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Text variant, again appending the end before the start.
		parms.addRawString(vectorType);
		parms.addRawString(mcId);
		parms.addRawString(formattedEndDateTime);
		parms.addRawString(formattedStartDateTime);
		return repo.getMessage(VECTOR_TYPE_MC_SPI_SHOULD_BE_LESS_THAN_DIFFERNCE_OF_USAGE_PERIOD_START_AND_END_DATETIMES, parms);
	}

	/**
	 * For message number 10526
	 */
	public static ServerMessage vectorTypeMCSetSpiShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(String vectorType,
			String mcSet, String formattedStartDateTime, String formattedEndDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// The component set name replaces the component id. End and start are again appended end
		// first.
		parms.addRawString(vectorType);
		parms.addRawString(mcSet);
		parms.addRawString(formattedEndDateTime);
		parms.addRawString(formattedStartDateTime);
		return repo.getMessage(VECTOR_TYPE_MC_SET_SPI_SHOULD_BE_LESS_THAN_DIFFERNCE_OF_USAGE_PERIOD_START_AND_END_DATETIMES, parms);
	}

	/**
	 * For message number 10796
	 */
	public static ServerMessage vectorTypeUTSQSpiShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(String spi,
			DateTime startDateTime, DateTime endDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// spi, then end, then start, as DateTime values.
		parms.addRawString(spi);
		parms.addLocalizableValue(endDateTime);
		parms.addLocalizableValue(startDateTime);
		return repo.getMessage(VECTOR_TYPE_USTSQ_SPI_SHOULD_BE_LESS_THAN_DIFFERNCE_OF_USAGE_PERIOD_START_AND_END_DATETIMES, parms);
	}

	/**
	 * For message number 10796
	 */
	public static ServerMessage vectorTypeUTSQSpiShouldBeLessThanDiffOfUsagePeriodStartEndDateTimes(String spi,
			String formattedStartDateTime, String formattedEndDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Text overload with the same end-before-start order.
		parms.addRawString(spi);
		parms.addRawString(formattedEndDateTime);
		parms.addRawString(formattedStartDateTime);
		return repo.getMessage(VECTOR_TYPE_USTSQ_SPI_SHOULD_BE_LESS_THAN_DIFFERNCE_OF_USAGE_PERIOD_START_AND_END_DATETIMES, parms);
	}

	/**
	 * For message number 10501
	 */
	public static ServerMessage uomMeasuresPeakMCHowToUseNonPeak() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless. uomMeasuresNonPeakMCHowToUsePeak below is the opposite case.
		return repo.getMessage(UOM_MEASURES_PEAK_MC_HOW_TO_USE_IS_NOT_PEAK);
	}

	/**
	 * For message number 10503
	 */
	public static ServerMessage intervalMCPeriodMustBeSpecified() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INTERVAL_MC_PERIOD_MUST_BE_SPECIFIED);
	}

	/**
	 * For message number 10502
	 */
	public static ServerMessage uomMeasuresNonPeakMCHowToUsePeak() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(UOM_MEASURES_NON_PEAK_MC_HOW_TO_USE_IS_PEAK);
	}

	/**
	 * For message number 10806
	 */
	public static ServerMessage imdNotFoundForMCAndDateTime(String measuringComponentId, DateTime dateTime) {
		MessageParameters parms = new MessageParameters();
		parms.addRawString(measuringComponentId);
		// The DateTime is converted to localized text before being added, so it must be non-null.
		parms.addRawString(dateTime.toLocalizedString());
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(IMD_NOT_FOUND_FOR_MC_AND_DATETIME, parms);
	}

	/**
	 * For message number 10806
	 */
	public static ServerMessage imdNotFoundForMCAndDateTime(String measuringComponentId, String strDateTime) {
		MessageParameters parms = new MessageParameters();
		// Text-date overload for the same message.
		parms.addRawString(measuringComponentId);
		parms.addRawString(strDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(IMD_NOT_FOUND_FOR_MC_AND_DATETIME, parms);
	}

	/**
	 * For message number 10804
	 */
	public static ServerMessage startMeasurementSearchOptionParameterValueIsRequiredWhenFindMeasurementsWithinUSStartStopDayParameterValueIsTrue() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(START_MSRMT_SEARCH_OPTION_IS_REQUIRED);
	}

	/**
	 * For message number 10805
	 */
	public static ServerMessage stopMeasurementSearchOptionParameterValueIsRequiredWhenFindMeasurementsWithinUSStartStopDayParameterValueIsTrue() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(STOP_MSRMT_SEARCH_OPTION_IS_REQUIRED);
	}

	/**
	 * For message number 10808
	 */
	public static ServerMessage setFunctionIsNotAppliedFinalVectorDoesNotExist(String functionDescription) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// The function description is the only parameter.
		parms.addRawString(functionDescription);
		return repo.getMessage(SET_FUNCTION_IS_NOT_APPLIED_FINAL_VECTOR_DOES_NOT_EXIST, parms);
	}

	/**
	 * For message number 10809
	 */
	public static ServerMessage noContiguousMeasurementsFoundAfterLastMeasurementDttm(
			DateTime minDateTImeOfAllIntervals) {
		MessageParameters parms = new MessageParameters();
		// A single DateTime: the earliest interval date-time.
		parms.addLocalizableValue(minDateTImeOfAllIntervals);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NO_CONTIGUOUS_MSRMTS_FOUND_AFTER_LAST_MSRMT_DTTM, parms);
	}

	/**
	 * For message number 10809
	 */
	public static ServerMessage noContiguousMeasurementsFoundAfterLastMeasurementDttm(String formattedDateTime) {
		MessageParameters parms = new MessageParameters();
		// The same message with the date already formatted.
		parms.addRawString(formattedDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NO_CONTIGUOUS_MSRMTS_FOUND_AFTER_LAST_MSRMT_DTTM, parms);
	}

	/**
	 * For message number 10810
	 */
	public static ServerMessage meterScheduledExpectedWorkDate(Date expectedWorkDate) {
		MessageParameters parms = new MessageParameters();
		// Takes a Date rather than a DateTime, still passed through addLocalizableValue.
		parms.addLocalizableValue(expectedWorkDate);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(METER_SCHEDULED_EXPECTED_WORK_DATE, parms);
	}

	/**
	 * For message number 10832
	 */
	public static ServerMessage scalarVariblesReferenceIntervalSetIsRequired(String setFunctionValue) {
		MessageParameters parms = new MessageParameters();
		// The set function value text is the only parameter.
		parms.addRawString(setFunctionValue);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SCALAR_VARIABLES_REFERENCE_INTERVAL_SET_IS_REQUIRED, parms);
	}

	/**
	 * For message number 10833
	 */
	public static ServerMessage resultsReferenceIntervalSetIsRequired(String setFunctionAgainstDerivedVectorValue) {
		MessageParameters parms = new MessageParameters();
		parms.addRawString(setFunctionAgainstDerivedVectorValue);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(RESULTS_REFERENCE_INTERVAL_SET_IS_REQUIRED, parms);
	}

	/**
	 * For message number 10834
	 */
	public static ServerMessage referenceIntervalSetCannotBeFinalValueVector() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(REFERENCE_INTERVAL_SET_CANNOT_BE_FV);
	}

	/**
	 * For message number 10830
	 */
	public static ServerMessage regularBottomRangeMustBeLessThanTopRange(BigInteger bottomRangeValue,
			BigInteger topRangeValue) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters messageParameters = new MessageParameters();
		// bottomRangeValue and topRangeValue must be non-null. Their BigInteger.toString results
		// are plain decimal digits, such as "15", added as raw text rather than through
		// addBigInteger.
		messageParameters.addRawString(bottomRangeValue.toString());
		messageParameters.addRawString(topRangeValue.toString());
		return repo.getMessage(BOTTM_RANGE_MUST_BE_LESSS_THAN_TOP_RANGE, messageParameters);
	}

	/**
	 * For message number 10835
	 */
	public static ServerMessage regularBottomTopRangeConditionsMustBeProvided() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(REGULAR_BOTTOM_TOP_RANGE_CONDITIONS_MUST_BE_PROVIDED);
	}

	/**
	 * For message number 10836
	 */
	public static ServerMessage noSQsMatchesUomTouSqiSpecifiedInUsageRuleUTSQWithSingleVector(
			String usageRuleDescription, String vectorType) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Two strings only, rule description then vector type. Unlike the three-argument UTSQ
		// variant, there is no vector number.
		parms.addRawString(usageRuleDescription);
		parms.addRawString(vectorType);
		return repo.getMessage(NO_SQS_MATCHESUOM_TOU_SQI_SPECIFIED_IN_USAGE_RULE_UTSQ, parms);
	}

	/**
	 * For message number 10837
	 */
	public static ServerMessage spiOfAssociatedMCForProfileFactorIsNotSameAsSourceSPI(String vectorType) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// The vector type text is the only parameter.
		parms.addRawString(vectorType);
		return repo.getMessage(SPI_OF_ASSOCIATED_MC_FOR_PROFILE_FACTOR_ISNOT_SAME_AS_SOURCESPI, parms);
	}

	/**
	 * For message number 10838
	 */
	public static ServerMessage noValueIdentifierMatchesUomTouSqiSpecifiedInUsageRuleWithSingleVector(
			String usageRuleDescription, String vectorType) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Single-vector variant: rule description and vector type, with no vector number.
		parms.addRawString(usageRuleDescription);
		parms.addRawString(vectorType);
		return repo.getMessage(NO_VALUE_IDENTIFIER_MATCHES_UOM_TOU_SQI_SPECIFIED_IN_USAGE_RULE_SINGLE_VECTOR, parms);
	}

	/**
	 * For message number 10839
	 */
	public static ServerMessage sourceIntervalDataDoesNotExistForVectorType(String vectoryTypeDesc) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// The vector type description is the sole parameter.
		parms.addRawString(vectoryTypeDesc);
		return repo.getMessage(NO_SOURCE_INTERVAL_DATA_EXISTS, parms);
	}

	/**
	 * For message number 10851
	 */
	public static ServerMessage noPrecedingMeasurement() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless. noSubsequentMeasurement below mirrors it.
		return repo.getMessage(NO_PRECEDING_MEASUREMENT);
	}

	/**
	 * For message number 10852
	 */
	public static ServerMessage noSubsequentMeasurement() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NO_SUBSEQUENT_MEASUREMENT);
	}

	/**
	 * For message number 10853
	 */
	public static ServerMessage precedingReadIsOfLesserQuality() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless. subsequentReadIsOfLesserQuality below mirrors it.
		return repo.getMessage(PRECEDING_READ_IS_OF_LESSER_QLTY);
	}

	/**
	 * For message number 10854
	 */
	public static ServerMessage subsequentReadIsOfLesserQuality() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(SUBSEQUENT_READ_IS_OF_LESSER_QLTY);
	}

	/**
	 * For message number 10855
	 */
	public static ServerMessage relatedMCMsrmtPercentageIsLess(MeasuringComponent relatedMeasuringComponent,
			BigDecimal calculatedRelatedMCMsrmtPercentage, BigDecimal requiredRelatedMCMsrmtPercentage) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// relatedMeasuringComponent must be non-null. Its id value goes in as raw text, followed
		// by the calculated percentage and then the required percentage.
		parms.addRawString(relatedMeasuringComponent.getId().getIdValue());
		parms.addBigDecimal(calculatedRelatedMCMsrmtPercentage);
		parms.addBigDecimal(requiredRelatedMCMsrmtPercentage);
		return repo.getMessage(RELATED_MC_MSRMNT_PERCENTAGE_LESS, parms);
	}

	/**
	 * For message number 10856
	 */
	public static ServerMessage startMeasurementIsNotFoundForMeasuringComponentAndDateTime(
			MeasuringComponent measuringComponent, DateTime dateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// getId's result is cast to SingleFieldId before addEntityIdValues, so an id of any other
		// type throws ClassCastException here. measuringComponent must be non-null.
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		parms.addLocalizableValue(dateTime);
		return repo.getMessage(START_MEASUREMENT_IS_NOT_FOUND_FOR_MEASURING_COMPONENT_AND_DATE_TIME, parms);
	}

	/**
	 * For message number 10856
	 */
	public static ServerMessage startMeasurementIsNotFoundForMeasuringComponentAndDateTime(
			MeasuringComponent measuringComponent, String strDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		// Same id slot as the DateTime overload. The date-time arrives as text.
		parms.addRawString(strDateTime);
		return repo.getMessage(START_MEASUREMENT_IS_NOT_FOUND_FOR_MEASURING_COMPONENT_AND_DATE_TIME, parms);
	}

	/**
	 * For message number 10857
	 */
	public static ServerMessage measuringComponentEndReadingNotFoundOnTheDateBreak(
			MeasuringComponent measuringComponent, DateTime dateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Same SingleFieldId cast as the start-measurement factories, followed by the date-break
		// date-time.
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		parms.addLocalizableValue(dateTime);
		return repo.getMessage(MEASURING_COMPONENT_END_READING_NOT_FOUND_ON_THE_DATE_BREAK, parms);
	}

	/**
	 * For message number 10857
	 */
	public static ServerMessage measuringComponentEndReadingNotFoundOnTheDateBreak(
			MeasuringComponent measuringComponent, String strDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		// Text-date overload of the date-break end-reading message.
		parms.addRawString(strDateTime);
		return repo.getMessage(MEASURING_COMPONENT_END_READING_NOT_FOUND_ON_THE_DATE_BREAK, parms);
	}

	/**
	 * For message number 10858
	 */
	public static ServerMessage measuringComponentConsumptionNotFoundOnTheDateBreakPeriod(
			MeasuringComponent measuringComponent, DateTime stDateTime, DateTime endDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Cast id, then the start and end of the date-break period as DateTime values.
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		parms.addLocalizableValue(stDateTime);
		parms.addLocalizableValue(endDateTime);
		return repo.getMessage(MEASURING_COMPONENT_CONSUMPTION_NOT_FOUND_ON_THE_DATE_BREAK_PERIOD, parms);
	}

	/**
	 * For message number 10858
	 */
	public static ServerMessage measuringComponentConsumptionNotFoundOnTheDateBreakPeriod(
			MeasuringComponent measuringComponent, String stDateTime, String endDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Same cast id, with the period given as text.
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		parms.addRawString(stDateTime);
		parms.addRawString(endDateTime);
		return repo.getMessage(MEASURING_COMPONENT_CONSUMPTION_NOT_FOUND_ON_THE_DATE_BREAK_PERIOD, parms);
	}

	/**
	 * For message number 10859
	 */
	public static ServerMessage measuringComponentEndReadingNotFoundOnTheEndDate(MeasuringComponent measuringComponent,
			DateTime endDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Component id, then the end date-time.
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		parms.addLocalizableValue(endDateTime);
		return repo.getMessage(MEASURING_COMPONENT_END_READING_NOT_FOUND_ON_THE_END_DATE, parms);
	}

	/**
	 * For message number 10859
	 */
	public static ServerMessage measuringComponentEndReadingNotFoundOnTheEndDate(MeasuringComponent measuringComponent,
			String strEndDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Text overload with the end date-time already formatted.
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		parms.addRawString(strEndDateTime);
		return repo.getMessage(MEASURING_COMPONENT_END_READING_NOT_FOUND_ON_THE_END_DATE, parms);
	}

	/**
	 * For message number 10860
	 */
	public static ServerMessage measuringComponentConsumptionNotFoundOnThePeriod(MeasuringComponent measuringComponent,
			DateTime stDateTime, DateTime endDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Cast id followed by start and end date-times.
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		parms.addLocalizableValue(stDateTime);
		parms.addLocalizableValue(endDateTime);
		return repo.getMessage(MEASURING_COMPONENT_CONSUMPTION_NOT_FOUND_ON_PERIOD, parms);
	}

	/**
	 * For message number 10860
	 */
	public static ServerMessage measuringComponentConsumptionNotFoundOnThePeriod(MeasuringComponent measuringComponent,
			String stDateTime, String endDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// String variant of the consumption-not-found message.
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		parms.addRawString(stDateTime);
		parms.addRawString(endDateTime);
		return repo.getMessage(MEASURING_COMPONENT_CONSUMPTION_NOT_FOUND_ON_PERIOD, parms);
	}

	/**
	 * For message number 10866
	 */
	public static ServerMessage directChannelRelationshionTypeIsRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(DIRECT_CHANNEL_REL_TYPE_IS_REQUIRED);
	}

	/**
	 * For message number 10862
	 */
	public static ServerMessage vectorUomIsNotCompatableWithTargetUom(String vectorDescription) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Vector description text only.
		parms.addRawString(vectorDescription);
		return repo.getMessage(VECTOR_UOM_IS_NOT_COMPATABLE_WITH_TARGET_UOM, parms);
	}

	/**
	 * For message number 10863
	 */
	public static ServerMessage noMeasuringComponentFoundForIntervalTierVector(String vectorDescription) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Vector description text only, under a different message constant.
		parms.addRawString(vectorDescription);
		return repo.getMessage(NO_MEASURING_COMPONENT_FOUND_FOR_INTERVAL_TIER_VECTOR, parms);
	}

	/**
	 * For message number 10864
	 */
	public static ServerMessage usagePeriodDatesDifferenceIsLessThanCommonSpi() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(USAGE_PERIOD_DATES_DIFFERENCE_IS_LESS_THAN_COMMON_SPI);
	}

	/**
	 * For message number 10865
	 */
	public static ServerMessage noValueIdentifierMatchesUomTouSqiSpecifiedInIntervalTierCalcUsageRule(String usageRule,
			String vectorDescription, String vectorType) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Usage rule, vector description, vector type, in that order.
		parms.addRawString(usageRule);
		parms.addRawString(vectorDescription);
		parms.addRawString(vectorType);
		return repo.getMessage(NO_VALUE_IDENTIFIER_MATCHES_UOM_TOU_SQI_SPECIFIED_IN_INTERVAL_TIERS_USG_RULE, parms);
	}

	/**
	 * For message number 10867
	 */
	public static ServerMessage intervalTiersUomTouSqiCombinationMustBeUnique() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless.
		return repo.getMessage(INTERVAL_TIERS_UOM_TOU_SQI_COMBINATION_MUST_BE_UNIQUE);
	}

	/**
	 * For message number 10887
	 */
	public static ServerMessage measuringComponentHowToUseMustNotBeCheck(String vectorDescription) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Single vector description parameter.
		parms.addRawString(vectorDescription);
		return repo.getMessage(MEASURING_COMPONENT_HOW_TO_USE_MUST_NOT_BE_CHECK, parms);
	}

	/**
	 * For message number 10888
	 */
	public static ServerMessage finalVectorDoesNotExist() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(FINAL_VECTOR_DOES_NOT_EXIST);
	}

	/**
	 * For message number 10899
	 */
	public static ServerMessage noHistoricalScalarDataFound() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NO_HISTORICAL_SCALAR_DATA_FOUND);
	}

	/**
	 * For message number 10890
	 */
	public static ServerMessage curveNotContinuousForUTAlignmentIntervalMC(MeasuringComponent measuringComponent,
			String formattedStartDateTime, String formattedEndDateTime, String formattedMissingDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// The id is cast to SingleFieldId, followed by three caller-formatted strings: start, end
		// and the missing date-time.
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		parms.addRawString(formattedStartDateTime);
		parms.addRawString(formattedEndDateTime);
		parms.addRawString(formattedMissingDateTime);
		return repo.getMessage(CURVE_NOT_CONTINUOUS_FOR_UT_INTERVAL_MC, parms);
	}

	/**
	 * For message number 10891
	 */
	public static ServerMessage curveNotContinuousForUTAlignmentScalarMC(MeasuringComponent measuringComponent,
			String formattedEndDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Scalar variant: the cast id and only the end text.
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		parms.addRawString(formattedEndDateTime);
		return repo.getMessage(CURVE_NOT_CONTINUOUS_FOR_UT_SCALAR_MC, parms);
	}

	/**
	 * For message number 10892
	 */
	public static ServerMessage curveNotContinuousForUTAlignmentAutoReadMC(MeasuringComponent measuringComponent,
			String formattedStartDateTime, String formattedEndDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Auto-read variant: the cast id with start and end text.
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		parms.addRawString(formattedStartDateTime);
		parms.addRawString(formattedEndDateTime);
		return repo.getMessage(CURVE_NOT_CONTINUOUS_FOR_UT_AUTO_READ_MC, parms);
	}

	/**
	 * For message number 10893
	 */
	public static ServerMessage recentDataForThePeriodIsLowQuality(MeasuringComponent measuringComponent,
			String formattedStartDateTime, String formattedEndDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Cast id, then the start and end of the low-quality period as text.
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		parms.addRawString(formattedStartDateTime);
		parms.addRawString(formattedEndDateTime);
		return repo.getMessage(RECENT_DATA_FOR_THE_PERIOD_IS_LOW_QUALITY, parms);
	}

	/**
	 * For message number 10894
	 */
	public static ServerMessage mcDataForThePeriodIsLowQuality(MeasuringComponent measuringComponent,
			String formattedStartDateTime, String formattedEndDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Same layout as recentDataForThePeriodIsLowQuality, with its own message constant.
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		parms.addRawString(formattedStartDateTime);
		parms.addRawString(formattedEndDateTime);
		return repo.getMessage(MC_DATA_FOR_THE_PERIOD_IS_LOW_QUALITY, parms);
	}

	/**
	 * For message number 10174
	 */
	public static ServerMessage tooManyConsecutiveIntervalsFound(MeasuringComponent measuringComponent,
			String startDateTimeString, String endDateTimeString) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Cast id plus the start and end text of the run of intervals.
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		parms.addRawString(startDateTimeString);
		parms.addRawString(endDateTimeString);
		return repo.getMessage(TOO_MANY_CONSECUTIVE_INTERVALS_FOUND, parms);
	}

	/**
	 * For message number 10175
	 */
	public static ServerMessage lessConsecutiveIntervalsFound(MeasuringComponent measuringComponent) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Only the cast component id is included.
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		return repo.getMessage(LESS_CONSECUTIVE_INTERVALS_FOUND, parms);
	}

	/**
	 * For message number 10176
	 */
	public static ServerMessage lessIntervalsFoundPriorToIMD(MeasuringComponent measuringComponent) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Single cast id, the same shape as lessConsecutiveIntervalsFound.
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		return repo.getMessage(LESS_INTERVALS_FOUND_PRIOR_TO_IMD, parms);
	}

	/**
	 * For message number 11618
	 */
	public static ServerMessage refMCBySysGenIdMakeDataMigrationDifficult() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless. The TOU map counterpart below has the same shape.
		return repo.getMessage(REF_MC_SYSGENID_MAKES_DATAMIGRATION_DIFFICULT);
	}

	/**
	 * For message number 11615
	 */
	public static ServerMessage refTOUMapIdBySysGenIdMakeDataMigrationDifficult() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(REF_TOUMAPID_SYSGENID_MAKES_DATAMIGRATION_DIFFICULT);
	}

	/**
	 * For message number 11624
	 */
	public static ServerMessage noTouMapFoundForTemplateAndTimeZone(String touMapTemplate, TimeZone_Id timeZoneId) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		parms.addRawString(touMapTemplate);
		// The time zone id goes in through addEntityIdValues directly, without the SingleFieldId
		// cast used for component ids.
		parms.addEntityIdValues(timeZoneId);
		return repo.getMessage(NO_TOUMAP_FOR_TEMPLATE_AND_TIMEZONE, parms);
	}

	/**
	 * For message number 11625
	 */
	public static ServerMessage noTouMapFoundForTemplate(String touMapTemplate) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// The template text is the only parameter. This is the variant without a time zone.
		parms.addRawString(touMapTemplate);
		return repo.getMessage(NO_TOUMAP_FOR_TEMPLATE, parms);
	}

	/**
	 * For message number 11626
	 */
	public static ServerMessage multipleTouMapFoundForTemplateAndTimeZone(String touMapTemplate,
			TimeZone_Id timeZoneId) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		parms.addRawString(touMapTemplate);
		// Template text then time zone id, the same layout as the no-map factory above.
		parms.addEntityIdValues(timeZoneId);
		return repo.getMessage(MULTIPLE_TOUMAP_FOR_TEMPLATE_AND_TIMEZONE, parms);
	}

	/**
	 * For message number 11627
	 */
	public static ServerMessage multipleTouMapFoundForTemplate(String touMapTemplate) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		parms.addRawString(touMapTemplate);
		return repo.getMessage(MULTIPLE_TOUMAP_FOR_TEMPLATE, parms);
	}

	/**
	 * For message number 11620
	 */
	public static ServerMessage noMCFoundForGivenIdentifierAndTimeZone(
			MeasuringComponentIdentifierTypeLookup identifierType, String idValue, TimeZone_Id timeZoneId) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// The identifier type is a lookup, yet it is added through addLocalizableValue rather than
		// addLookup. The raw id value and the time zone follow.
		parms.addLocalizableValue(identifierType);
		parms.addRawString(idValue);
		parms.addEntityIdValues(timeZoneId);
		return repo.getMessage(NO_MC_FOR_IDENTIFIER_AND_TIMEZONE, parms);
	}

	/**
	 * For message number 11621
	 */
	public static ServerMessage noMCFoundForGivenIdentifier(MeasuringComponentIdentifierTypeLookup identifierType,
			String idValue) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Same first two slots as above, without the time zone.
		parms.addLocalizableValue(identifierType);
		parms.addRawString(idValue);
		return repo.getMessage(NO_MC_FOR_IDENTIFIER, parms);
	}

	/**
	 * For message number 11622
	 */
	public static ServerMessage multipleMCFoundForGivenIdentifierAndTimeZone(
			MeasuringComponentIdentifierTypeLookup identifierType, String idValue, TimeZone_Id timeZoneId) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Identifier type, id value and time zone, the same layout as the no-component factory.
		parms.addLocalizableValue(identifierType);
		parms.addRawString(idValue);
		parms.addEntityIdValues(timeZoneId);
		return repo.getMessage(MULTIPLE_MC_FOR_IDENTIFIER_AND_TIMEZONE, parms);
	}

	/**
	 * For message number 11623
	 */
	public static ServerMessage multipleMCFoundForGivenIdentifier(MeasuringComponentIdentifierTypeLookup identifierType,
			String idValue) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Two slots, identifier type and id value, for the case with no time zone.
		parms.addLocalizableValue(identifierType);
		parms.addRawString(idValue);
		return repo.getMessage(MULTIPLE_MC_FOR_IDENTIFIER, parms);
	}

	/**
	 * For message number 10188
	 */
	public static ServerMessage channelStatMCNotFound(MeasuringComponentType mcType, String idValue) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// mcType must be non-null, and its id is cast to SingleFieldId. The id value text follows.
		parms.addEntityIdValues((SingleFieldId) mcType.getId());
		parms.addRawString(idValue);
		return repo.getMessage(CHANNEL_STATISTICS_MC_NOT_FOUND, parms);
	}

	/**
	 * For message number 10189
	 */
	public static ServerMessage noChannelStatMsrmtForIMD() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless. dynamicComparisonValidationFailure and invalidEqn below are parameterless
		// as well.
		return repo.getMessage(NO_CHN_STAT_MSRMT_FOR_IMD);
	}

	/**
	 * For message number 10190
	 */
	public static ServerMessage dynamicComparisonValidationFailure() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(DYN_COMP_VALDATION_FAILURE);
	}

	/**
	 * For message number 10191
	 */
	public static ServerMessage invalidEqn() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(INVALID_EQN);
	}

	/**
	 * For message number 10062
	 */
	public static ServerMessage continuousEstimationDetected(BigInteger daysOfEstimationAllowable,
			DateTime imdEndDateTime, String mcId) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Allowed days as a BigInteger first, then the end date-time, then the component id as
		// text.
		parms.addBigInteger(daysOfEstimationAllowable);
		parms.addLocalizableValue(imdEndDateTime);
		parms.addRawString(mcId);
		return repo.getMessage(CONTINUOUS_ESTIMATION_DETECTED, parms);
	}

	/**
	 * For message number 10953
	 */
	public static ServerMessage currentUsageForUomTouSqiIsNotFound1() {
		MessageRepository repo = MessageRepository.getInstance();
		// Same message constant as currentUsageForUomTouSqiIsNotFound, but sent with no
		// parameters.
		return repo.getMessage(CURRENT_USAGE_FOR_UOM_TOU_SQI_NOT_FOUND);
	}

	/**
	 * For message number 10953
	 */
	public static ServerMessage currentUsageForUomTouSqiIsNotFound(String uom, String tou, String sqi) {
		MessageParameters parms = new MessageParameters();
		// Builds a slash-separated label from whichever of uom, tou and sqi are non-blank, meaning
		// non-null with at least one non-space character. Each piece and each "/" is added as its
		// own raw parameter. After uom, a "/" is added if either tou or sqi follows.
		if (uom != null && uom.trim().length() > 0) {
			parms.addRawString(uom);
			if (tou != null && tou.trim().length() > 0) {
				parms.addRawString("/");
			}
			else if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}
		// After tou, a "/" is added only when sqi follows, so no separator trails the last piece.
		if (tou != null && tou.trim().length() > 0) {
			parms.addRawString(tou);
			if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}

		// Traces: "U", "", "S" gives "U", "/", "S". "U", "T", "S" gives "U", "/", "T", "/", "S".
		// All three blank gives a message with no parameters.
		if (sqi != null && sqi.trim().length() > 0) {
			parms.addRawString(sqi);
		}
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(CURRENT_USAGE_FOR_UOM_TOU_SQI_NOT_FOUND, parms);
	}

	/**
	 * For message number 10954
	 */
	public static ServerMessage previousYearUsageTransactionIsNotFound() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless. The previous-only and both-missing cases below use their own constants.
		return repo.getMessage(NO_PREVIOUS_YEAR_UT_FOUND);
	}

	/**
	 * For message number 10966
	 */
	public static ServerMessage previousUsageTransactionIsNotFound() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NO_PREVIOUS_UT_FOUND);
	}

	/**
	 * For message number 10967
	 */
	public static ServerMessage previousYearAndPreviousUsageTransactionAreNotFound() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NO_PREVIOUS_YEAR_AND_PREVIOUS_UT_FOUND);
	}

	/**
	 * For message number 10955
	 */
	public static ServerMessage historicalUsageForUomTouSqiIsNotFound(String uom, String tou, String sqi) {
		MessageParameters parms = new MessageParameters();
		// Same separator rules as currentUsageForUomTouSqiIsNotFound. For uom "U" with tou and sqi
		// blank, the only parameter is "U".
		if (uom != null && uom.trim().length() > 0) {
			parms.addRawString(uom);
			if (tou != null && tou.trim().length() > 0) {
				parms.addRawString("/");
			}
			else if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}
		if (tou != null && tou.trim().length() > 0) {
			parms.addRawString(tou);
			if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}

		if (sqi != null && sqi.trim().length() > 0) {
			parms.addRawString(sqi);
		}
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(HISTORICAL_USAGE_FOR_UOM_TOU_SQI_NOT_FOUND, parms);
	}

	/**
	 * For message number 10956
	 */
	public static ServerMessage historialUsageHasTooManyLowQualityMeasurements(String uom, String tou, String sqi) {
		MessageParameters parms = new MessageParameters();
		// Same label building as above. For uom blank, tou "T" and sqi "S", the parameters are
		// "T", "/", "S".
		if (uom != null && uom.trim().length() > 0) {
			parms.addRawString(uom);
			if (tou != null && tou.trim().length() > 0) {
				parms.addRawString("/");
			}
			else if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}
		if (tou != null && tou.trim().length() > 0) {
			parms.addRawString(tou);
			if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}

		if (sqi != null && sqi.trim().length() > 0) {
			parms.addRawString(sqi);
		}
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(HISTORICAL_USAGE_HAS_TOO_MANY_LOW_QLTY_MSRMTS, parms);
	}

	/**
	 * For message number 10957
	 */
	public static ServerMessage currentUsageFailedHighExceptionCheck(BigDecimal currentSQ, String uom, String tou,
			String sqi, BigDecimal lowLimit, BigDecimal highLimit) {
		MessageParameters parms = new MessageParameters();
		// The three numbers come first in this order: current quantity, low limit, high limit. The
		// uom/tou/sqi label pieces follow from the fourth slot on, so their count shifts no
		// number.
		parms.addBigDecimal(currentSQ);
		parms.addBigDecimal(lowLimit);
		parms.addBigDecimal(highLimit);
		// The label uses the same "/" joining rules as currentUsageForUomTouSqiIsNotFound.
		if (uom != null && uom.trim().length() > 0) {
			parms.addRawString(uom);
			if (tou != null && tou.trim().length() > 0) {
				parms.addRawString("/");
			}
			else if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}
		if (tou != null && tou.trim().length() > 0) {
			parms.addRawString(tou);
			if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}

		if (sqi != null && sqi.trim().length() > 0) {
			parms.addRawString(sqi);
		}
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(CURRENT_USAGE_FAILED_HIGH_EXCEPTION_CHECK, parms);
	}

	/**
	 * For message number 10958
	 */
	public static ServerMessage currentUsageFailedLowExceptionCheck(BigDecimal currentSQ, String uom, String tou,
			String sqi, BigDecimal lowLimit, BigDecimal highLimit) {
		MessageParameters parms = new MessageParameters();
		// Same order as the high-check factory: current quantity, low limit, high limit, then the
		// label pieces.
		parms.addBigDecimal(currentSQ);
		parms.addBigDecimal(lowLimit);
		parms.addBigDecimal(highLimit);
		// For uom "U", tou "T" and sqi blank, this block adds "U" and "/", and the tou block adds
		// "T".
		if (uom != null && uom.trim().length() > 0) {
			parms.addRawString(uom);
			if (tou != null && tou.trim().length() > 0) {
				parms.addRawString("/");
			}
			else if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}
		if (tou != null && tou.trim().length() > 0) {
			parms.addRawString(tou);
			if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}

		if (sqi != null && sqi.trim().length() > 0) {
			parms.addRawString(sqi);
		}
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(CURRENT_USAGE_FAILED_LOW_EXCEPTION_CHECK, parms);
	}

	/**
	 * For message number 10968
	 */
	public static ServerMessage currentUsageForUomTouSqiIsZeroSoHighLowCheckIsSkipped(String uom, String tou, String sqi) {
		MessageParameters parms = new MessageParameters();
		// Label-only message: no numbers, just the joined uom/tou/sqi pieces.
		if (uom != null && uom.trim().length() > 0) {
			parms.addRawString(uom);
			if (tou != null && tou.trim().length() > 0) {
				parms.addRawString("/");
			}
			else if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}
		if (tou != null && tou.trim().length() > 0) {
			parms.addRawString(tou);
			if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}

		if (sqi != null && sqi.trim().length() > 0) {
			parms.addRawString(sqi);
		}
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(CURRENT_USAGE_IS_ZERO_HIGHLOW_CHECK_IS_SKIPPED, parms);
	}

	/**
	 * For message number 10969
	 */
	public static ServerMessage currentUsageForUomTouSqiIsNegativeSoHighLowCheckIsSkipped(String uom, String tou,
			String sqi) {
		MessageParameters parms = new MessageParameters();
		// Same slash-joined label as the zero-usage factory above, with its own constant.
		if (uom != null && uom.trim().length() > 0) {
			parms.addRawString(uom);
			if (tou != null && tou.trim().length() > 0) {
				parms.addRawString("/");
			}
			else if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}
		if (tou != null && tou.trim().length() > 0) {
			parms.addRawString(tou);
			if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}

		if (sqi != null && sqi.trim().length() > 0) {
			parms.addRawString(sqi);
		}
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(CURRENT_USAGE_IS_NEGATIVE_HIGHLOW_CHECK_IS_SKIPPED, parms);
	}

	/**
	 * For message number 10970
	 */
	public static ServerMessage historicalUsageForUomTouSqiIsZeroSoHighLowCheckIsSkipped(String uom, String tou, String sqi) {
		MessageParameters parms = new MessageParameters();
		// Label pieces only. With all three inputs blank the message carries no parameters.
		if (uom != null && uom.trim().length() > 0) {
			parms.addRawString(uom);
			if (tou != null && tou.trim().length() > 0) {
				parms.addRawString("/");
			}
			else if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}
		if (tou != null && tou.trim().length() > 0) {
			parms.addRawString(tou);
			if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}

		if (sqi != null && sqi.trim().length() > 0) {
			parms.addRawString(sqi);
		}
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(HISTORICAL_USAGE_IS_ZERO_HIGHLOW_CHECK_IS_SKIPPED, parms);
	}

	/**
	 * For message number 10971
	 */
	public static ServerMessage historicalUsageForUomTouSqiIsNegativeSoHighLowCheckIsSkipped(String uom, String tou,
			String sqi) {
		MessageParameters parms = new MessageParameters();
		// Same label logic as the other historical-usage factories.
		if (uom != null && uom.trim().length() > 0) {
			parms.addRawString(uom);
			if (tou != null && tou.trim().length() > 0) {
				parms.addRawString("/");
			}
			else if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}
		if (tou != null && tou.trim().length() > 0) {
			parms.addRawString(tou);
			if (sqi != null && sqi.trim().length() > 0) {
				parms.addRawString("/");
			}
		}

		if (sqi != null && sqi.trim().length() > 0) {
			parms.addRawString(sqi);
		}
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(HISTORICAL_USAGE_IS_NEGATIVE_HIGHLOW_CHECK_IS_SKIPPED, parms);
	}

	/**
	 * For message number 10963
	 */
	public static ServerMessage currentUsageHighCheckFailedOnLastYearHistoricalUsage() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless. The low-check counterpart follows.
		return repo.getMessage(CURRENT_USG_HIGH_CHECK_FAILED_ON_LAST_YEAR_HISTORICAL_UT);
	}

	/**
	 * For message number 10964
	 */
	public static ServerMessage currentUsageLowCheckFailedOnLastYearHistoricalUsage() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(CURRENT_USG_LOW_CHECK_FAILED_ON_LAST_YEAR_HISTORICAL_UT);
	}

	/**
	 * For message number 20115
	 */
	public static ServerMessage calculatedDiffGreaterThanAllowedDiff(String calDiff, String allowedDiff) {
		MessageRepository repo = MessageRepository.getInstance();
		MessageParameters parms = new MessageParameters();
		// Both strings are parsed into ICU BigDecimal values. Text that is not a valid number
		// throws NumberFormatException before any message is built, and neither argument may be
		// null.
		parms.addBigDecimal(new BigDecimal(calDiff));
		parms.addBigDecimal(new BigDecimal(allowedDiff));
		return repo.getMessage(CAL_DIFF_GREATER_THAN_ALLOWED_DIFF, parms);
	}

	/**
	 * For message number 10959
	 */
	public static ServerMessage estimateBottomTopRangeConditionsMustBeProvided() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(ESTIMATE_BOTTOM_TOP_RANGE_CONDITIONS_MUST_BE_PROVIDED);
	}

	/**
	 * For message number 10506
	 */
	public static ServerMessage holdHasBeenPlaced(String holdType, String untilExpirationDate) {
		MessageRepository repo = MessageRepository.getInstance();
		MessageParameters parms = new MessageParameters();
		parms.addRawString(holdType);
		// untilExpirationDate must be non-null, because isEmpty is called on it. An empty string
		// drops the expiry and leaves the hold type as the only parameter. A whitespace-only
		// string still counts as present, since nothing is trimmed here.
		if (!untilExpirationDate.isEmpty()) {
			parms.addRawString(untilExpirationDate);
		}
		return repo.getMessage(HOLD_HAS_BEEN_PLACED, parms);
	}

	/**
	 * For message number 10511
	 */
	public static ServerMessage measuringComponentEndReadingNotFoundOnTheEndDateTime(
			MeasuringComponent measuringComponent, String strEndDateTime) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Cast component id, then the end text, under the same pattern as the 10859 factories but
		// with a different constant.
		parms.addEntityIdValues((SingleFieldId) measuringComponent.getId());
		parms.addRawString(strEndDateTime);
		return repo.getMessage(MC_END_READING_NOT_FOUND_ON_THE_END_DATE, parms);
	}

	/**
	 * For message number 10237
	 */
	public static ServerMessage noRelatedMCConfiguredForProjectionMC(String measuringComponent,
			String relatedMCEstimationBasis) {
		MessageParameters parms = new MessageParameters();
		// Component text first, then the estimation basis.
		parms.addRawString(measuringComponent);
		parms.addRawString(relatedMCEstimationBasis);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NO_RELATED_MC_CONFIGURED_FOR_PROJECTION_MC, parms);
	}

	/**
	 * For message number 10546
	 */
	public static ServerMessage profileFactorIsRequiredInProfileSQ() {
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(PROFILE_FACTOR_IS_REQUIRED_IN_PROFILE_SQ);
	}

	/**
	 * For message number 10547
	 */
	public static ServerMessage noRelatedDynamicOptionFoundForDynamicOptionType(String dynamicOptionType) {
		MessageParameters parms = new MessageParameters();
		// The option type text is the only parameter.
		parms.addRawString(dynamicOptionType);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NO_ASSOCIATED_DYNAMIC_OPTION_FOUND_FOR_DYNAMIC_OPTION_TYPE, parms);
	}

	/**
	 * For message number 10548
	 */
	public static ServerMessage noRelatedDynamicOptionEventsFoundForDynamicOption(String dynamicOption,
			String startDttm, String endDttm) {
		MessageParameters parms = new MessageParameters();
		// The option name, then start and end as text.
		parms.addRawString(dynamicOption);
		parms.addRawString(startDttm);
		parms.addRawString(endDttm);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NO_ASSOCIATED_DYNAMIC_OPTION_EVENTS_FOUND_FOR_DYNAMIC_OPTION, parms);
	}

	/**
	 * For message number 10238
	 */
	public static ServerMessage noMeasurementsFoundBetweenUTPeriod(String measuringComponentId, String startDateTime,
			String endDateTime) {
		MessageParameters parms = new MessageParameters();
		// Component id plus the usage period start and end, all text.
		parms.addRawString(measuringComponentId);
		parms.addRawString(startDateTime);
		parms.addRawString(endDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		return repo.getMessage(NO_MSRMTS_FOUND_BETWEEN_UT_PERIOD, parms);
	}

	/**
	 * For message number 20500
	 */
	public static ServerMessage invalidDeviceConfigurationType(String algCd, String dvcCfgType) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// algCd first, then the configuration type, both raw text.
		parms.addRawString(algCd);
		parms.addRawString(dvcCfgType);
		return repo.getMessage(INVALID_DVC_CFG_TYP, parms);
	}

	/**
	 * For message number 20501
	 */
	public static ServerMessage utScalarMCDetailMissing(String utId, String ruleCd, String usageType) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Three raw strings: utId, ruleCd and usageType. The interval variant below uses the same
		// order.
		parms.addRawString(utId);
		parms.addRawString(ruleCd);
		parms.addRawString(usageType);
		return repo.getMessage(UT_SCALAR_MC_DETAILS_MISSING, parms);
	}

	/**
	 * For message number 20502
	 */
	public static ServerMessage utIntervalMCDetailMissing(String utId, String ruleCd, String usageType) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Same three-string layout as utScalarMCDetailMissing.
		parms.addRawString(utId);
		parms.addRawString(ruleCd);
		parms.addRawString(usageType);
		return repo.getMessage(UT_INTERVAL_MC_DETAILS_MISSING, parms);
	}

	/**
	 * For message number 20511
	 */
	public static ServerMessage usNotFoundWithSrcTargetIdType(String srcIdType, String srcIdVal, String targetIdType) {
		MessageRepository repo = MessageRepository.getInstance();

		MessageParameters parms = new MessageParameters();
		// Source id type, source id value, then target id type.
		parms.addRawString(srcIdType);
		parms.addRawString(srcIdVal);
		parms.addRawString(targetIdType);
		return repo.getMessage(US_NOT_FOUND_FOR_TRGT_ID_TYPE_AND_SRC_ID_VAL, parms);
	}

	/**
	 * For message number 10927
	 */
	public static ServerMessage numericDigitsOfScalarReadExceedsNumDigitsToLeft(BigInteger numDigitsScalarRead,
			BigDecimal scalarRead, BigInteger numDigitsToLeft, MeasuringComponent mc) {
		MessageRepository repo = MessageRepository.getInstance();
		MessageParameters parms = new MessageParameters();
		// Digit count of the read, the read itself, the allowed digit count, then the component's
		// id value. mc must be non-null.
		parms.addBigInteger(numDigitsScalarRead);
		parms.addBigDecimal(scalarRead);
		parms.addBigInteger(numDigitsToLeft);
		parms.addRawString(mc.getId().getIdValue());
		return repo.getMessage(NUM_OF_DIGITS_IN_NUMERIC_PART_OF_SCALAR_READ_EXCEEDS_NUM_DIGITS_TO_LEFT_OF_MC, parms);
	}

	/**
	 * For message number 10928
	 */
	public static ServerMessage readOverflowExceptionTypeExceptionSeverityNotConfigured(String VeeRuleCd) {
		MessageRepository repo = MessageRepository.getInstance();
		MessageParameters parms = new MessageParameters();
		// The rule code text is the only parameter.
		parms.addRawString(VeeRuleCd);
		return repo.getMessage(READ_OVERFLOW_EXCEPTION_TYPE_AND_EXCEPTION_SEVERITY_HAS_TO_BE_CONFIGURED, parms);
	}

	/**
	 * For message number 10975
	 */
	public static ServerMessage negativeProrationException(BigDecimal estimatedQuantity, String mcType) {
		MessageRepository repo = MessageRepository.getInstance();
		MessageParameters parms = new MessageParameters();
		// Estimated quantity as an ICU BigDecimal, then the component type text.
		parms.addBigDecimal(estimatedQuantity);
		parms.addRawString(mcType);
		return repo.getMessage(NEGATIVE_PRORATION_EXCEPTION, parms);
	}
	
	/**
	 * For message number 10976
	 */
	public static ServerMessage rolloverException(BigDecimal prorationQuantity, String measurementCondition, BigDecimal endRead, BigDecimal subsequentReading, String subsequentMsrmtCndtn,String msrmtDateTime) {
		MessageRepository repo = MessageRepository.getInstance();
		MessageParameters parms = new MessageParameters();
		// Six values, alternating numbers and text: proration quantity, its condition, end read,
		// subsequent reading, subsequent condition, then the measurement date-time text.
		parms.addBigDecimal(prorationQuantity);
		parms.addRawString(measurementCondition);
		parms.addBigDecimal(endRead);
		parms.addBigDecimal(subsequentReading);
		parms.addRawString(subsequentMsrmtCndtn);
		parms.addRawString(msrmtDateTime);
		return repo.getMessage(ROLLOVER_EXCEPTION, parms);
	}

	/**
	 * For message number 10977
	 */
	public static ServerMessage batchProcessDateShouldBeAfterLastExtractThruDate(DateTime currentExtractDateTime,
			DateTime lastExtractDateTime) {
		// The current run date time, then the last extract date time.
		MessageParameters parms = new MessageParameters();
		parms.addLocalizableValue(currentExtractDateTime);
		parms.addLocalizableValue(lastExtractDateTime);
		MessageRepository repo = MessageRepository.getInstance();
		// The message is addressed by its literal number rather than a named constant.
		return repo.getMessage(10977, parms);
	}

	/**
	 * For message number 10978
	 */
	public static ServerMessage imdExtractControlNotFound() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless, requested by literal number.
		return repo.getMessage(10978);
	}

	/**
	 * For message number 10979
	 */
	public static ServerMessage imdExtractControlExportThruDTTMRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless, addressed by literal number.
		return repo.getMessage(10979);
	}

	/**
	 * For message number 10980
	 */
	public static ServerMessage measurementExtractControlNotFound() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless, requested by literal number like the three factories around it.
		return repo.getMessage(10980);
	}

	/**
	 * For message number 10981
	 */
	public static ServerMessage measurementExtractControlExportThruDTTMRequired() {
		MessageRepository repo = MessageRepository.getInstance();
		// Parameterless. Like the other extract-control messages, it is addressed by literal
		// number.
		return repo.getMessage(10981);
	}
}
