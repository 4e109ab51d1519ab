/*
 * Computes either an estimated consumption value or a high and low tolerance range for a measuring
 * component from its own historical scalar or interval consumption. determineEstimatedRangeValues
 * first validates the input and copies the measurement dates into fields. It then picks a
 * historical window (the same period last year, the span before the current period, or the input
 * dates), with the first two each falling back to the other, and retrieves usable measurements for
 * that window. The data is discarded when coverage, non-normal, system-estimated or user-edited
 * percentages break their limits. Accepted data is reduced to an average daily usage scaled by
 * current on-days, or to a historical maximum, and tolerance percentages or factor values turn
 * that into the range. All steps share instance fields (output, window, measurement dates,
 * measured duration, raw-SQL flag), so calls on one instance must not overlap.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateInterval;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.veeRule.data.DetermineEstimatedRangeValuesInputData;
import com.norritec.d1.domain.admin.veeRule.data.DetermineEstimatedRangeValuesOutputData;
import com.norritec.d1.domain.admin.veeRule.data.VeeNonNormalData;
import com.norritec.d1.domain.admin.veeRule.data.VeeRangeParameters;
import com.norritec.d1.domain.admin.veeRule.data.VeeSystemEstimatedData;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormula;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaInputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaOutputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ConditionalFormulaData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ScalarStringData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.VariableDefinitionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.SPIntervalConsumptionAndInstallHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.SPScalarConsumptionAndInstallHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The helpers isNull, notNull and addError used throughout are not declared here and come from the
 * supertypes; every validation problem is reported through addError rather than by a return value.
 */
public class DetermineEstimatedRangeValues_Impl extends
		GenericBusinessComponent implements DetermineEstimatedRangeValues {

	/**
	 * Turns a ratio into a percentage in the coverage checks, and turns a percentage tolerance
	 * back into a multiplier in the range calculations.
	 */
	private static final int HUNDRED = 100;
	/**
	 * Converts the measured interval duration, held in seconds, into days for the interval average
	 * daily usage; 2592000 seconds become 30 days.
	 */
	private static final int SECONDS_PER_DAY = 86400;
	/**
	 * Key passed to RoundingHelper for the math context of usage arithmetic and for the final
	 * scaleValue rounding of average-based outputs.
	 */
	private static final String CONSUMPTION = "MSRMT_VAL";
	/**
	 * Key passed to RoundingHelper for the math context of duration arithmetic: interval count
	 * times seconds per interval, and seconds to days.
	 */
	private static final String DURATION = "D1_DURATION_CONTEXT";
	/**
	 * Start of the historical window of the most recent retrieval attempt. The retrieve methods
	 * set it before the consumption retrievers read it, and the average calculation reads it again
	 * afterwards for on-day counts.
	 */
	private DateTime startDateTime;
	/**
	 * End of the same historical window. After a fallback it holds the fallback window, because
	 * each retrieval attempt overwrites both fields.
	 */
	private DateTime endDateTime;

	/**
	 * Copied from the input during validation; the last-year and last-reading windows, the
	 * coverage denominator, the installation lookup and the factor period all derive from these
	 * two fields.
	 */
	private DateTime measurementStartDateTime;
	/**
	 * Paired with measurementStartDateTime; also anchors the last-year window and is the point in
	 * time used to find the current installation.
	 */
	private DateTime measurementEndDateTime;
	/**
	 * Scalar retrieval sums into this value from zero, while interval retrieval replaces it.
	 */
	private BigDecimal totalDurationOfHistoricalMeasurements = BigDecimal.ZERO;
	/**
	 * Replaced by a new object on every call; helper methods write the flag, the estimate and the
	 * high and low values into it instead of returning them.
	 */
	private DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData;
	// Create an instance of RoundingHelper
	private RoundingHelper rh = RoundingHelper.Factory.newInstance();
	/**
	 * Assigned at the start of each call, before validation, because validation, retrieval, totals
	 * and maximum all branch on its interval or scalar kind.
	 */
	private MeasuringComponentType measuringComponentType;
	// Passed on to the interval consumption retrievers when set
	private Bool isRawSql = Bool.FALSE;

	/**
	 * Retrieves appropriate historical data depending on the historical look
	 * first parameter, and tolerance parameters calculates an estimated value
	 * or a high and low range.
	 */
	@Override
	public DetermineEstimatedRangeValuesOutputData determineEstimatedRangeValues(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {

		// Remains null when the historical-look-first option matches none of the three branches
		// below.
		List historicalData = null;

		// A fresh output per call, so an object returned earlier is never modified by a later call
		// on the same instance.
		estimatedRangeValuesOutputData = DetermineEstimatedRangeValuesOutputData.Factory
				.newInstance();
		// Starts false; the getHistoricalData methods set it true when neither the chosen source
		// nor its fallback yields acceptable data, and that skips the calculation.
		estimatedRangeValuesOutputData.setNoDataAvailable(false);
		// Must be read before validation, because validateComparisonMethodData and
		// validateNonNormalPercentageData both dereference this field.
		measuringComponentType = estimatedRangeValuesInputData
				.getMeasuringComponent().getMeasuringComponentType();

		// Validate input data
		validateInputParameters(estimatedRangeValuesInputData);

		// Last year falls back to the last reading, last reading falls back to last year, and
		// input dates has no fallback.
		if (estimatedRangeValuesInputData.getHistoricalLookFirst().isLastYear()) {
			historicalData = getHistoricalDataForLastYear(estimatedRangeValuesInputData);
		} else if (estimatedRangeValuesInputData.getHistoricalLookFirst()
				.isLastReading()) {
			historicalData = getHistoricalDataForLastReading(estimatedRangeValuesInputData);
		} else if (estimatedRangeValuesInputData.getHistoricalLookFirst()
				.isInputDates()) {
			historicalData = getHistoricalDataForInputDates(estimatedRangeValuesInputData);
		}

		// Calculation only runs on accepted data; average and maximum are the two methods, and
		// which one is allowed was already checked against the unit of measure's peak flag.
		if (!estimatedRangeValuesOutputData.getNoDataAvailable()) {
			if (estimatedRangeValuesInputData.getComparisonMethod().isAverage()) {
				calculateUsingHistoricalAverageDailyUsage(
						estimatedRangeValuesInputData, historicalData);
			} else if (estimatedRangeValuesInputData.getComparisonMethod()
					.isMaximum()) {
				calculateUsingHistoricalMaximum(estimatedRangeValuesInputData,
						historicalData);
			}
		}
		// Holds the flag, and, depending on the execution mode, either the estimated value or the
		// high and low values.
		return estimatedRangeValuesOutputData;
	}

	@Override
	public DetermineEstimatedRangeValuesOutputData determineEstimatedRangeValues(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			Bool isRawSqlLocal) {
		// Stored on the instance and never reset, so later calls to the one-argument method on the
		// same instance keep passing this last value to the interval retrievers.
		this.isRawSql = isRawSqlLocal;
		return determineEstimatedRangeValues(estimatedRangeValuesInputData);
	}

	/**
	 * Validates the comparison method, historical look first, execution mode,
	 * system estimated, non normal and measurement period input values.
	 */
	private void validateInputParameters(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {
		// Runs every check and keeps going after a reported error; the date check runs last and is
		// the one that fills the measurement date fields the retrieval relies on.
		validateComparisonMethodData(estimatedRangeValuesInputData);
		validateHistoricalLookFirstData(estimatedRangeValuesInputData);
		validateExecutionModeData(estimatedRangeValuesInputData);
		validateSystemEstimateData(estimatedRangeValuesInputData);
		validateNonNormalPercentageData(estimatedRangeValuesInputData);
		validateInputMeasurementStartAndEndDateTimes(estimatedRangeValuesInputData);

	}

	/**
	 * Validates the start and end date entered in the input
	 * 
	 * @param estimatedRangeValuesInputData
	 */
	private void validateInputMeasurementStartAndEndDateTimes(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {
		// Missing start and missing end are reported separately, so both can be reported in one
		// call.
		if (isNull(estimatedRangeValuesInputData.getMeasurementStartDateTime())) {
			this.addError(MessageRepository.startDateTimeIsMissing());
		}
		if (isNull(estimatedRangeValuesInputData.getMeasurementEndDateTime())) {
			this.addError(MessageRepository.endDateTimeIsMissing());
		}
		// The fields are filled even when a date is missing; later code reads them without a null
		// check.
		measurementStartDateTime = estimatedRangeValuesInputData
				.getMeasurementStartDateTime();
		measurementEndDateTime = estimatedRangeValuesInputData
				.getMeasurementEndDateTime();
		// A start after the end and an equal start and end are both rejected; a zero-length period
		// would be the divisor of the coverage percentage.
		if (measurementStartDateTime.isAfter(measurementEndDateTime)) {
			this.addError(MessageRepository.usagePeriodsError(
					measurementStartDateTime, measurementEndDateTime));
		}
		// compareTo is used for equality because two DateTime objects for the same instant need
		// not be the same reference.
		if (measurementStartDateTime.compareTo(measurementEndDateTime) == 0) {
			this.addError(MessageRepository
					.measurementStartAndEndDateTimeCannotBeSame());
		}
	}

	/**
	 * Condition acceptable percentage if specified both
	 * condition bottom range value and condition top range value must exist for
	 * an interval measuring component
	 * 
	 */
	private void validateNonNormalPercentageData(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {
		VeeNonNormalData nonNormalData = estimatedRangeValuesInputData
				.getNonNormalData();
		// Checked only when an acceptable percentage is given and only for interval types; the
		// scalar path never reads non-normal data.
		if (notNull(nonNormalData)
				&& notNull(nonNormalData.getAcceptablePercentage())) {
			// For interval types both bounds are needed because
			// populateValidateHistoricalNonNormalPercentageForIntervalMCData builds its between
			// test from both of them.
			if (measuringComponentType.getIntervalScalar().isInterval()) {
				if (isNull(nonNormalData.getTopRangeValue())
						|| isNull(nonNormalData.getBottomRangeValue())) {
					this.addError(MessageRepository
							.conditionBottomRangeValueAndConditionTopRangeValueForNonNormalIsRequired());
				}
			}
		}
	}

	/**
	 * Condition acceptable percentage if specified both condition bottom range
	 * value and condition top range value must exist for a measuring component
	 * 
	 * 
	 */
	private void validateSystemEstimateData(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {
		VeeSystemEstimatedData systemEstimatedData = estimatedRangeValuesInputData
				.getSystemEstimatedData();
		// Unlike the non-normal rule this holds for scalar and interval types alike, because both
		// system-estimated formula builders read both bounds.
		if (notNull(systemEstimatedData)
				&& notNull(systemEstimatedData.getAcceptablePercentage())) {
			if (isNull(systemEstimatedData.getTopRangeValue())
					|| isNull(systemEstimatedData.getBottomRangeValue())) {
				this.addError(MessageRepository
						.conditionBottomRangeValueForSystemEstimatedAndConditionTopRangeValueForSystemEstimatedIsRequired());
			}
		}
	}

	/**
	 * If range is to be returned, at the least one of the Range Parameters has
	 * to be defined.
	 * 
	 */
	private void validateExecutionModeData(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {
		// May be null; the check below only requires it when a range is to be returned.
		VeeRangeParameters rangeParameters = estimatedRangeValuesInputData
				.getRangeParameters();
		// Range parameters must be supplied when a range is returned; at least one of the four
		// must then be set.
		if (estimatedRangeValuesInputData.getExecutionMode().isReturnRange()) {
			// && binds tighter than ||, so this reads as: no range parameters at all, or all four
			// tolerance settings null. One set value in any of the four is enough.
			if (isNull(rangeParameters)
					|| isNull(rangeParameters.getHighTolerancePercentage())
					&& isNull(rangeParameters.getHighToleranceFactor())
					&& isNull(rangeParameters.getLowTolerancePercentage())
					&& isNull(rangeParameters.getLowToleranceFactor())) {
				this.addError(MessageRepository
						.atleastOneOfTheRangeParmsIsRequired());
			}
		}
	}

	/**
	 * If historical look first is input dates, then historical period values
	 * are not required. In all other cases, they are required.
	 * 
	 */
	private void validateHistoricalLookFirstData(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {
		// The pre and post windows are needed because the last-year and last-reading window
		// arithmetic calls negate and intValue on them; input dates uses the measurement period
		// directly.
		if (!estimatedRangeValuesInputData.getHistoricalLookFirst()
				.isInputDates()) {
			if (isNull(estimatedRangeValuesInputData.getHistoricalPreWindow())
					|| isNull(estimatedRangeValuesInputData
							.getHistoricalPostWindow())) {
				this.addError(MessageRepository
						.historicalPreWindowAndPostWindowAreRequired());
			}
		}
	}

	/**
	 * Validate Comparison Method
	 * 
	 * 
	 */
	private void validateComparisonMethodData(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {
		// With no primary value identifier, or no unit of measure behind it, the comparison method
		// is accepted without any check.
		MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = measuringComponentType
				.determinePrimaryMeasurementValueIdentifier();
		if (notNull(mcTypeValueIdentifier)) {
			UnitOfMeasureD1 unitOfMeasureD1 = (UnitOfMeasureD1) mcTypeValueIdentifier
					.getUnitOfMeasureId().getEntity();
			if (notNull(unitOfMeasureD1)) {
				MeasuresPeakQuantityLookup measuresPeakQuantity = unitOfMeasureD1
						.getMeasuresPeakQuantity();
				// Average requires a unit not flagged as measuring peak quantity; maximum requires
				// a flagged one. Any other comparison method passes here.
				if (estimatedRangeValuesInputData.getComparisonMethod()
						.isAverage() && measuresPeakQuantity.isMeasurePeakQuantity()) {
					this.addError(MessageRepository
							.inputMcTypeMustReferenceUOMThatIsNotFlaggedAsMeasuresPeak(measuringComponentType
									.fetchLanguageDescription()));
				} else if (estimatedRangeValuesInputData
						.getComparisonMethod().isMaximum()
						&& measuresPeakQuantity.isDoesNotMeasurePeakQuantity()) {
					this.addError(MessageRepository
							.inputMcTypeMustReferenceUOMThatIsFlaggedAsMeasuresPeak(measuringComponentType
									.fetchLanguageDescription()));
				}
			}
		}
	}

	/**
	 * Method to get data from last year
	 * 
	 * @param estimatedRangeValuesInputData
	 * @return historicalData
	 */
	private List getHistoricalDataForLastYear(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {
		List historicalData = null;
		// The retrieve methods return null for both empty and rejected data, so the non-empty test
		// here mainly guards the list type.
		List historicalDataLastYearList = retrieveHistoricalFromLastYear(estimatedRangeValuesInputData);
		if (notNull(historicalDataLastYearList)
				&& !historicalDataLastYearList.isEmpty()) {
			historicalData = historicalDataLastYearList;
		} else {
			// The fallback call overwrites startDateTime and endDateTime, so the later on-day
			// count uses the last-reading window when this branch is taken.
			List historicalDataLastReadingList = retrieveHistoricalFromLastReading(estimatedRangeValuesInputData);
			if (notNull(historicalDataLastReadingList)
					&& !historicalDataLastReadingList.isEmpty()) {
				historicalData = historicalDataLastReadingList;
			} else {
				// Both sources failed; the flag makes determineEstimatedRangeValues skip the
				// calculation and return the output without values.
				estimatedRangeValuesOutputData.setNoDataAvailable(Boolean.TRUE);
			}
		}
		return historicalData;
	}

	/**
	 * Method to get data from last reading
	 * 
	 * @param estimatedRangeValuesInputData
	 * @return historicalData
	 */
	private List getHistoricalDataForLastReading(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {
		List historicalData = null;
		List historicalDataLastReadingList = retrieveHistoricalFromLastReading(estimatedRangeValuesInputData);
		// A null test is enough here because retrieveScalarConsumption and
		// retrieveIntervalConsumption return null instead of an empty list.
		if (isNull(historicalDataLastReadingList)) {
			List historicalDataLastYearList = retrieveHistoricalFromLastYear(estimatedRangeValuesInputData);
			if (isNull(historicalDataLastYearList)) {
				estimatedRangeValuesOutputData.setNoDataAvailable(Boolean.TRUE);
			} else {
				historicalData = historicalDataLastYearList;
			}
		} else {
			historicalData = historicalDataLastReadingList;
		}
		return historicalData;
	}

	/**
	 * Method to get input dates
	 * 
	 * @param estimatedRangeValuesInputData
	 * @return historicalData
	 */
	private List getHistoricalDataForInputDates(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {
		// No fallback: if the measurement period itself has no acceptable data, the call reports
		// that no data is available.
		List historicalDataInputDatesList = retrieveDataForInputDates(estimatedRangeValuesInputData);
		if (isNull(historicalDataInputDatesList)
				|| historicalDataInputDatesList.isEmpty()) {
			estimatedRangeValuesOutputData.setNoDataAvailable(Boolean.TRUE);
		}
		return historicalDataInputDatesList;
	}

	/**
	 * Get historical usage for last year
	 * 
	 * @param estimatedRangeValuesInputData
	 * @return
	 */
	private List retrieveHistoricalFromLastYear(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {

		List historicalData = null;
		// The window is anchored one year before the measurement end. With a pre-window of 5 and
		// post-window of 10 it runs from five days before that anchor to nine days after it.
		DateTime lastYearDateTime = measurementEndDateTime.addYears(-1);
		startDateTime = lastYearDateTime
				.addDays(estimatedRangeValuesInputData.getHistoricalPreWindow()
						.negate().intValue());
		// The minus one keeps the anchor day inside the post-window count: a post-window of 1 ends
		// on the anchor itself.
		endDateTime = lastYearDateTime.addDays(estimatedRangeValuesInputData
				.getHistoricalPostWindow().intValue() - 1);

		// Two independent ifs; a type that is neither scalar nor interval leaves the result null,
		// which callers treat as no data.
		if (measuringComponentType.getIntervalScalar().isScalar()) {
			historicalData = retrieveScalarConsumption(estimatedRangeValuesInputData);
		}
		if (measuringComponentType.getIntervalScalar().isInterval()) {
			historicalData = retrieveIntervalConsumption(estimatedRangeValuesInputData);
		}
		return historicalData;
	}

	/**
	 * Get historical usage from the last reading
	 * 
	 * @param estimatedRangeValuesInputData
	 * @return
	 */
	private List retrieveHistoricalFromLastReading(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {

		List historicalData = null;
		// Days back equal the length of the current period plus the pre-window; a 30-day period
		// with a pre-window of 5 moves the start 35 days before the measurement start.
		BigInteger noOfDays = BigInteger.valueOf(
				measurementEndDateTime.difference(measurementStartDateTime)
						.getTotalDays()).add(
				estimatedRangeValuesInputData.getHistoricalPreWindow());

		startDateTime = measurementStartDateTime.addDays(noOfDays.negate()
				.intValue());
		// The window ends where the current period begins, so it covers the span just before the
		// period being estimated.
		endDateTime = measurementStartDateTime;

		if (measuringComponentType.getIntervalScalar().isScalar()) {
			historicalData = retrieveScalarConsumption(estimatedRangeValuesInputData);
		}
		if (measuringComponentType.getIntervalScalar().isInterval()) {
			historicalData = retrieveIntervalConsumption(estimatedRangeValuesInputData);
		}
		return historicalData;
	}

	/**
	 * Retrieve data for input dates
	 * 
	 * @param estimatedRangeValuesInputData
	 * @return
	 */
	private List retrieveDataForInputDates(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {

		List historicalData = null;
		// The window is the measurement period itself, and validation skipped the pre and post
		// windows for this option.
		startDateTime = measurementStartDateTime;
		endDateTime = measurementEndDateTime;

		if (measuringComponentType.getIntervalScalar().isScalar()) {
			historicalData = retrieveScalarConsumption(estimatedRangeValuesInputData);
		}
		if (measuringComponentType.getIntervalScalar().isInterval()) {
			historicalData = retrieveIntervalConsumption(estimatedRangeValuesInputData);
		}
		return historicalData;
	}

	/**
	 * Get scalar consumption
	 * 
	 * @param estimatedRangeValuesInputData
	 * @return
	 */
	private List retrieveScalarConsumption(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {

		List<ScalarConsumptionData> historicalData = null;
		MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = measuringComponentType
				.determinePrimaryMeasurementValueIdentifier();

		// Only usable measurements are asked for, in standard time, for the value identifier type
		// of the primary measurement value identifier.
		ConsumptionRetrieverInputData retrieverInputData = ConsumptionRetrieverInputData.Factory
				.newInstance();
		retrieverInputData.setStartDateTime(startDateTime);
		retrieverInputData.setEndDateTime(endDateTime);
		retrieverInputData.setShouldUseStandardTime(Bool.TRUE);
		retrieverInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
		retrieverInputData.setValueIdentifierType(mcTypeValueIdentifier
				.fetchIdValueIdentifierType());

		ScalarConsumptionAndInstallationHistoryRetrieverInputData scalarConsumptionRetrieverInputData = ScalarConsumptionAndInstallationHistoryRetrieverInputData.Factory
				.newInstance();
		ScalarConsumptionAndInstallationHistoryRetrieverOutputData scalarConsumptionRetrieverOutputData = null;

		// For a physical component the device configuration's installation at the measurement end
		// selects the service point whose history is read; with no installation the output stays
		// null and no data is returned.
		if (measuringComponentType.getMeasuringComponentClass().isPhysical()) {
			DeviceConfiguration deviceConfig = (DeviceConfiguration) estimatedRangeValuesInputData
					.getMeasuringComponent().getDeviceConfigurationId()
					.getEntity();
			InstallEvent installEvent = deviceConfig
					.retrieveCurrentInstallationInformation(measurementEndDateTime);
			if (notNull(installEvent)) {
				ServicePointD1 servicePointD1 = installEvent.getServicePoint();
				scalarConsumptionRetrieverInputData
						.setConsumptionRetrieverInputData(retrieverInputData);
				SPScalarConsumptionAndInstallHistoryRetriever spScalarConsumptionRetriever = SPScalarConsumptionAndInstallHistoryRetriever.Factory
						.newInstance();
				scalarConsumptionRetrieverOutputData = spScalarConsumptionRetriever
						.retrieveScalarConsumption(servicePointD1,
								scalarConsumptionRetrieverInputData);
			}
		} else {
			// A non-physical component is read directly through the measuring component instead of
			// through a service point.
			scalarConsumptionRetrieverInputData
					.setConsumptionRetrieverInputData(retrieverInputData);
			ScalarConsumptionAndInstallationHistoryRetriever scalarConsumptionRetriever = ScalarConsumptionAndInstallationHistoryRetriever.Factory
					.newInstance();
			scalarConsumptionRetrieverOutputData = scalarConsumptionRetriever
					.retrieveScalarConsumption(
							estimatedRangeValuesInputData
									.getMeasuringComponent(),
							scalarConsumptionRetrieverInputData);
		}
		// An output without a list or with an empty list leaves historicalData null.
		if (notNull(scalarConsumptionRetrieverOutputData)
				&& notNull(scalarConsumptionRetrieverOutputData
						.getScalarConsumptionList())
				&& !scalarConsumptionRetrieverOutputData
						.getScalarConsumptionList().isEmpty()) {
			historicalData = scalarConsumptionRetrieverOutputData
					.getScalarConsumptionList();
		}

		// Returning null rather than an empty list is what the getHistoricalData methods test
		// before falling back.
		if (isNull(historicalData)
				|| notNull(historicalData) && historicalData.isEmpty()) {
			return null;
		} else {
			/**
			 * i) If total duration of historical measurements as a percentage
			 * of the supplied date range does NOT meet the historical
			 * percentage required populate the Historical Data Available Flag
			 * as FALSE and exit
			 * 
			 * ii) If the resulting calculated historical system estimated
			 * percentage is greater than the acceptable percentage populate the
			 * historical data available flag as FALSE and exit
			 * 
			 * iii) Unless Historic look first is Input Dates If the resulting
			 * calculated historical user edited percentage is greater than the
			 * acceptable percentage populate the historical data available flag
			 * as FALSE and exit
			 */
			if (!isScalarMeasuringComponentsValid(
					estimatedRangeValuesInputData, historicalData)) {
				// Any failed check discards the whole retrieval, so the caller either falls back
				// to the other source or reports no data.
				return null;
			}
		}
		return historicalData;
	}

	/**
	 * Get interval consumption
	 * 
	 * @param estimatedRangeValuesInputData
	 * @return
	 */
	private List retrieveIntervalConsumption(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {

		List<IntervalConsumptionData> historicalData = null;
		MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = measuringComponentType
				.determinePrimaryMeasurementValueIdentifier();

		ConsumptionRetrieverInputData retrieverInputData = ConsumptionRetrieverInputData.Factory
				.newInstance();
		// The same retrieval settings as the scalar path; only the retriever classes and the
		// raw-SQL choice differ.
		retrieverInputData.setStartDateTime(startDateTime);
		retrieverInputData.setEndDateTime(endDateTime);
		retrieverInputData.setShouldUseStandardTime(Bool.TRUE);
		retrieverInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
		retrieverInputData.setValueIdentifierType(mcTypeValueIdentifier
				.fetchIdValueIdentifierType());

		IntervalConsumptionAndInstallationHistoryRetrieverInputData intervalConsumptionRetrieverInputData = IntervalConsumptionAndInstallationHistoryRetrieverInputData.Factory
				.newInstance();
		IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutputData = null;

		// Same physical versus non-physical choice as the scalar path: the installation at the
		// measurement end gives the service point, and without one the output stays null.
		if (measuringComponentType.getMeasuringComponentClass().isPhysical()) {

			DeviceConfiguration deviceConfig = (DeviceConfiguration) estimatedRangeValuesInputData
					.getMeasuringComponent().getDeviceConfigurationId()
					.getEntity();
			InstallEvent installEvent = deviceConfig
					.retrieveCurrentInstallationInformation(measurementEndDateTime);
			if (notNull(installEvent)) {
				ServicePointD1 servicePointD1 = installEvent.getServicePoint();
				intervalConsumptionRetrieverInputData
						.setConsumptionRetrieverInputData(retrieverInputData);
				SPIntervalConsumptionAndInstallHistoryRetriever spIntervalConsumptionRetriever = SPIntervalConsumptionAndInstallHistoryRetriever.Factory
						.newInstance();
				// The three-argument retriever overload is only used when the raw-SQL flag is
				// true; otherwise the two-argument overload runs.
				if (isRawSql.isTrue()) {
					intervalConsumptionRetrieverOutputData = spIntervalConsumptionRetriever
							.retrieveIntervalConsumption(servicePointD1,
									intervalConsumptionRetrieverInputData,
									isRawSql);
				} else {
					intervalConsumptionRetrieverOutputData = spIntervalConsumptionRetriever
							.retrieveIntervalConsumption(servicePointD1,
									intervalConsumptionRetrieverInputData);

				}
			}
		} else {
			intervalConsumptionRetrieverInputData
					.setConsumptionRetrieverInputData(retrieverInputData);
			IntervalConsumptionAndInstallationHistoryRetriever intervalConsumptionRetriever = IntervalConsumptionAndInstallationHistoryRetriever.Factory
					.newInstance();
			if (isRawSql.isTrue()) {
				intervalConsumptionRetrieverOutputData = intervalConsumptionRetriever
						.retrieveIntervalConsumption(
								estimatedRangeValuesInputData
										.getMeasuringComponent(),
								intervalConsumptionRetrieverInputData, isRawSql);
			} else {
				intervalConsumptionRetrieverOutputData = intervalConsumptionRetriever
						.retrieveIntervalConsumption(
								estimatedRangeValuesInputData
										.getMeasuringComponent(),
								intervalConsumptionRetrieverInputData);

			}
		}
		// An output without a list or with an empty list leaves historicalData null, which returns
		// null below.
		if (notNull(intervalConsumptionRetrieverOutputData)
				&& notNull(intervalConsumptionRetrieverOutputData
						.getIntervalConsumptionList())
				&& !intervalConsumptionRetrieverOutputData
						.getIntervalConsumptionList().isEmpty()) {
			historicalData = intervalConsumptionRetrieverOutputData
					.getIntervalConsumptionList();
		}

		if (isNull(historicalData)
				|| notNull(historicalData) && historicalData.isEmpty()) {
			return null;
		} else {
			/**
			 * i) If total duration of historical measurements as a percentage
			 * of the supplied date range does NOT meet the historical
			 * percentage required populate the Historical Data Available Flag
			 * as FALSE
			 * 
			 * 
			 * ii) If the resulting calculated historical system estimated
			 * percentage is greater than the acceptable percentage populate the
			 * historical data available flag as FALSE and exit
			 * 
			 * iii) If the resulting calculated historical user edited
			 * percentage is greater than the acceptable percentage populate
			 * the historical data available flag as FALSE
			 * 
			 */
			if (!validateIntervalMeasuringComponents(
					estimatedRangeValuesInputData,
					intervalConsumptionRetrieverOutputData)) {
				// The whole output, including its seconds per interval, goes to validation,
				// because the coverage check needs the interval length.
				return null;
			}
		}
		return historicalData;
	}

	/**
	 * Validate the historical usage data
	 * 
	 * @param estimatedRangeValuesInputData
	 * @param historicalData
	 * @return
	 */
	private boolean isScalarMeasuringComponentsValid(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			List<ScalarConsumptionData> historicalData) {

		// The first list gets one entry per reading that has a start; the second gets the
		// user-edited subset, and it holds the same objects rather than copies.
		List<ConsumptionAmountAndConditionData> intervalConsumptionList1 = new ArrayList<ConsumptionAmountAndConditionData>();
		List<ConsumptionAmountAndConditionData> intervalConsumptionList2 = new ArrayList<ConsumptionAmountAndConditionData>();
		// Reset on each validation so that a fallback retrieval does not add its duration to the
		// first attempt's total.
		totalDurationOfHistoricalMeasurements = BigDecimal.ZERO;

		for (ScalarConsumptionData scalarConsumptionData : historicalData) {
			// Readings without a start are skipped entirely: they add no duration and enter
			// neither list.
			if (notNull(scalarConsumptionData.getStartDateTime())) {
				// Find the difference between the start time and endtime.
				DateInterval dateInterval = scalarConsumptionData
						.getEndDateTime().difference(
								scalarConsumptionData.getStartDateTime());
				// After finding the difference storing it in the data structure
				// IntervalConsumption
				ConsumptionAmountAndConditionData consumptionAmountAndConditionData = ConsumptionAmountAndConditionData.Factory
						.newInstance();

				// The amount stored is the reading's length in seconds, not its usage, so the
				// formula percentages are weighted by time; a two-day reading counts 172800.
				consumptionAmountAndConditionData.setConsumptionAmount(BigDecimal.valueOf(dateInterval.getAsSeconds()));
				consumptionAmountAndConditionData
						.setCondition(scalarConsumptionData.getCondition());

				intervalConsumptionList1.add(consumptionAmountAndConditionData);
				totalDurationOfHistoricalMeasurements = totalDurationOfHistoricalMeasurements.add(BigDecimal.valueOf(dateInterval.getAsSeconds()));

				// The user-edited test reads the indicator without a null check, unlike the
				// interval variant.
				if (scalarConsumptionData.getUserEditedIndicator().isUserEdited()) {
					intervalConsumptionList2.add(consumptionAmountAndConditionData);

				}

			}

		}

		// The second list is a subset of the first, so this fails exactly when no reading had a
		// start.
		if (intervalConsumptionList1.isEmpty() && intervalConsumptionList2.isEmpty()){
			return false;
		}

		// The system-estimated check runs over all readings that have a start, before the
		// user-edited and coverage checks.
		if (!validateHistoricalSystemEstimatedPercentageForScalarMC(
				estimatedRangeValuesInputData, intervalConsumptionList1)) {
			return false;
		}

		// For input dates the user-edited limit is not applied to scalar data; the interval path
		// applies it in every case.
		if (!estimatedRangeValuesInputData.getHistoricalLookFirst()
				.isInputDates()) {
			if (!validateHistoricalUserEditedPercentageForScalarMC(
					estimatedRangeValuesInputData, intervalConsumptionList1,
					intervalConsumptionList2)) {
				return false;
			}
		}

		// The denominator is the current measurement period, not the historical window. Readings
		// summing to 20 days against a 30-day period give 20*86400*100/(30*86400) ≈ 66.67 percent.
		BigDecimal differenceBetweenStartAndEndDates = BigDecimal.valueOf(measurementEndDateTime
						.difference(measurementStartDateTime).getAsSeconds());


		BigDecimal calculatedHistoricalPercentage = totalDurationOfHistoricalMeasurements.multiply(BigDecimal.valueOf(HUNDRED))
						.divide(differenceBetweenStartAndEndDates, MathContext.DEFAULT);
				
				// Only a result strictly below the required percentage fails; exactly equal
				// passes.
				if (calculatedHistoricalPercentage
						.compareTo(estimatedRangeValuesInputData
								.getHistoricalPercentageRequired()) == -1) {
					return false;
				}
		
		return true;
	}

	/**
	 * Passes when no system-estimated data or no acceptable percentage is given. Otherwise it runs
	 * ApplyFormula twice and fails only when the resulting percentage exceeds the acceptable one.
	 */
	private boolean validateHistoricalSystemEstimatedPercentageForScalarMC(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			List<ConsumptionAmountAndConditionData> intervalConsumptionList) {

		if (isNull(estimatedRangeValuesInputData.getSystemEstimatedData())) {
			return true;
		}
		if (isNull(estimatedRangeValuesInputData.getSystemEstimatedData()
				.getAcceptablePercentage())) {
			return true;
		}
		ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory
				.newInstance();
		// The list holds reading durations in seconds built by isScalarMeasuringComponentsValid,
		// not usage amounts.
		applyFormulaInputData
				.setIntervalConsumptionList1(intervalConsumptionList);

		populateValidateHistoricalSystemEstimatedPercentageForScalarMCData(
				estimatedRangeValuesInputData, applyFormulaInputData);

		ApplyFormula applyFormula = ApplyFormula.Factory.newInstance();
		ApplyFormulaOutputData applyFormulaOutputData = ApplyFormulaOutputData.Factory
				.newInstance();
		// First pass: the conditional formula and final value formula set by the populate method
		// are applied to the duration list.
		applyFormulaOutputData = applyFormula
				.applyFormula(applyFormulaInputData);

		// Get the total value and store it in a variable
		String finalValueResult = applyFormulaOutputData.getFinalValueResult()
				.toString();

		// set new variable for TOT(IV1)
		List<VariableDefinitionData> variableDefinitionList = new ArrayList<VariableDefinitionData>();
		VariableDefinitionData variableDefinitionData = VariableDefinitionData.Factory
				.newInstance();
		// The first result is placed as text into the second formula; a first result of 86400
		// gives the formula 86400/V1*100, where V1 is the single variable defined here.
		variableDefinitionData.setVariable("setFunc=TOT(IV1)");
		variableDefinitionList.add(variableDefinitionData);

		ApplyFormulaInputData percentageFormulaInputData = ApplyFormulaInputData.Factory
				.newInstance();
		// The same duration list is passed again so that the variable defined for the second pass
		// works on the same readings as the first.
		percentageFormulaInputData.setIntervalConsumptionList1(intervalConsumptionList);
		percentageFormulaInputData.setVariableDefinitionList(variableDefinitionList);
		percentageFormulaInputData.setSimpleFormula(finalValueResult + "/V1*100");

		ApplyFormula percentageFormula = ApplyFormula.Factory.newInstance();
		ApplyFormulaOutputData percentageFormulaOutputData = ApplyFormulaOutputData.Factory
				.newInstance();
		percentageFormulaOutputData = percentageFormula
				.applyFormula(percentageFormulaInputData);
		// Only the first entry of the results list is read, and it is cast to ResultsData.
		BigDecimal systemEstimatedPercentage = ((ResultsData) percentageFormulaOutputData.getResultsList().get(0)).getResult();

		// A null percentage passes the check rather than failing it.
		if (isNull(systemEstimatedPercentage)){
			return true;
		}
		// Only a percentage strictly above the acceptable one fails; exactly equal passes.
		if (systemEstimatedPercentage.compareTo(estimatedRangeValuesInputData
						.getSystemEstimatedData().getAcceptablePercentage()) == 1) {
			return false;
		}
		return true;
	}

	/**
	 * Both bounds are read without null checks; validateSystemEstimateData reports a missing bound
	 * when an acceptable percentage is given.
	 */
	private void populateValidateHistoricalSystemEstimatedPercentageForScalarMCData(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			ApplyFormulaInputData applyFormulaInputData) {
		// scalarStringData
		List<ScalarStringData> scalarStringList = new ArrayList<ScalarStringData>();
		ScalarStringData scalarStringData1 = ScalarStringData.Factory
				.newInstance();
		// The bottom bound is added first and the top second, matching the SS1 then SS2 order in
		// the between operand below.
		scalarStringData1.setScalarString(estimatedRangeValuesInputData
				.getSystemEstimatedData().getBottomRangeValue().toString());
		scalarStringList.add(scalarStringData1);

		ScalarStringData scalarStringData2 = ScalarStringData.Factory
				.newInstance();
		scalarStringData2.setScalarString(estimatedRangeValuesInputData
				.getSystemEstimatedData().getTopRangeValue().toString());
		scalarStringList.add(scalarStringData2);
		applyFormulaInputData.setScalarStringList(scalarStringList);

		ConditionalFormulaData conditionalFormulaData = ConditionalFormulaData.Factory
				.newInstance();
		// Readings whose condition lies between the two bounds keep their value, and all others
		// contribute zero.
		conditionalFormulaData.setOperand1("formula='IC1'");
		conditionalFormulaData.setOperand2("between='SS1,SS2'");
		conditionalFormulaData.setOperator("operator='between'");
		conditionalFormulaData.setTrueAction("formula='IV1'");
		conditionalFormulaData.setFalseAction("formula='0'");
		List<ConditionalFormulaData> conditionalFormulaList = new ArrayList<ConditionalFormulaData>();
		conditionalFormulaList.add(conditionalFormulaData);
		applyFormulaInputData.setConditionalFormulaList(conditionalFormulaList);

		List<VariableDefinitionData> variableDefinitionList = new ArrayList<VariableDefinitionData>();
		VariableDefinitionData variableDefinitionData1 = VariableDefinitionData.Factory
				.newInstance();
		variableDefinitionData1.setVariable("setFunc=TOT(FV)");
		variableDefinitionList.add(variableDefinitionData1);
		applyFormulaInputData.setVariableDefinitionList(variableDefinitionList);
		// The final value formula is just V1, the one variable defined above, and its result is
		// copied into the second pass as text.
		applyFormulaInputData.setFinalValueFormula("V1");

	}

	/**
	 * Passes when no user-edited limit is set. Otherwise totals for all readings and for the
	 * user-edited subset are combined by one formula and compared with the limit.
	 */
	private boolean validateHistoricalUserEditedPercentageForScalarMC(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			List<ConsumptionAmountAndConditionData> intervalConsumptionList1,
			List<ConsumptionAmountAndConditionData> intervalConsumptionList2) {

		if (isNull(estimatedRangeValuesInputData
				.getHistoricalPercentageUserEdited())) {
			return true;
		}
		ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory
				.newInstance();
		applyFormulaInputData
				.setIntervalConsumptionList1(intervalConsumptionList1);
		applyFormulaInputData
				.setIntervalConsumptionList2(intervalConsumptionList2);

		// set new variables for TOT(IV1) and TOT(IV2)
		List<VariableDefinitionData> variableDefinitionList = new ArrayList<VariableDefinitionData>();
		VariableDefinitionData variableDefinitionData1 = VariableDefinitionData.Factory
				.newInstance();
		variableDefinitionData1.setVariable("setFunc=TOT(IV1)");
		variableDefinitionList.add(variableDefinitionData1);

		VariableDefinitionData variableDefinitionData2 = VariableDefinitionData.Factory
				.newInstance();
		variableDefinitionData2.setVariable("setFunc=TOT(IV2)");
		variableDefinitionList.add(variableDefinitionData2);

		applyFormulaInputData.setVariableDefinitionList(variableDefinitionList);

		// If the two totals come to 259200 and 2592000 seconds, this formula gives 10, which fails
		// any limit below 10.
		applyFormulaInputData.setSimpleFormula("V2/V1*100");

		ApplyFormula percentageFormula = ApplyFormula.Factory.newInstance();
		ApplyFormulaOutputData applyFormulaOutputData = ApplyFormulaOutputData.Factory
				.newInstance();
		applyFormulaOutputData = percentageFormula
				.applyFormula(applyFormulaInputData);
		// The first result is used without a cast here, unlike the system-estimated scalar check.
		BigDecimal userEditedPercentage = applyFormulaOutputData
				.getResultsList().get(0).getResult();

		// A null result passes; only a value strictly above the limit fails.
		if (isNull(userEditedPercentage)){
			return true;
		}
		if (userEditedPercentage.compareTo(estimatedRangeValuesInputData
				.getHistoricalPercentageUserEdited()) == 1) {
			return false;
		}
		return true;
	}

	/**
	 * Returns true only when the non-normal, system-estimated and user-edited checks pass and
	 * coverage meets the required percentage; the first failure returns false at once.
	 */
	private boolean validateIntervalMeasuringComponents(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			IntervalConsumptionAndInstallationHistoryRetrieverOutputData intervalConsumptionRetrieverOutputData) {

		boolean validData = true;

		List<IntervalConsumptionData> historicalDataFromIntervalConsumptionRetrieverList = intervalConsumptionRetrieverOutputData
				.getIntervalConsumptionList();

		List<ConsumptionAmountAndConditionData> historicalData = new ArrayList<ConsumptionAmountAndConditionData>();

		// Copies only amount and condition, which is all the non-normal and system-estimated
		// formulas read.
		for (IntervalConsumptionData historicalDataFromIntervalConsumptionRetriever : historicalDataFromIntervalConsumptionRetrieverList) {
			ConsumptionAmountAndConditionData consumptionAmountAndConditionData = ConsumptionAmountAndConditionData.Factory
					.newInstance();
			consumptionAmountAndConditionData
					.setConsumptionAmount(historicalDataFromIntervalConsumptionRetriever
							.getConsumptionAmount());
			consumptionAmountAndConditionData
					.setCondition(historicalDataFromIntervalConsumptionRetriever
							.getCondition());
			historicalData.add(consumptionAmountAndConditionData);
		}

		// The order sets which check runs first, and every later check is skipped once one fails.
		if (validateHistoricalNonNormalPercentageForIntervalMC(
				estimatedRangeValuesInputData, historicalData)) {
			if (validateHistoricalSystemEstimatedPercentageForIntervalMC(
					estimatedRangeValuesInputData, historicalData)) {
				// The user-edited check receives the retriever's own list because it needs each
				// entry's user-edited indicator, which the copied list lacks.
				if (validateHistoricalUserEditedPercentageForIntervalMC(
						estimatedRangeValuesInputData,
						historicalDataFromIntervalConsumptionRetrieverList)) {

					BigDecimal intervalConsumptionRetrieverListSize = BigDecimal
							.valueOf
							(historicalDataFromIntervalConsumptionRetrieverList
									.size());

					// The interval length comes from the retriever output, so coverage is counted
					// in intervals, not from per-entry timestamps.
					TimeInterval spi = intervalConsumptionRetrieverOutputData
							.getSecondsPerInterval();

					// Stored in the field because the average calculation later turns it into
					// usage days; 2880 intervals of 900 seconds give 2592000 seconds.
					totalDurationOfHistoricalMeasurements = intervalConsumptionRetrieverListSize.multiply(BigDecimal.valueOf(spi.getAsSeconds()), rh.getContext(DURATION));

					// The current measurement period is the denominator; 2592000 measured seconds
					// against a 30-day period give 100 percent.
					BigDecimal differenceBetweenStartAndEndDates = BigDecimal
							.valueOf(measurementEndDateTime.difference(
							measurementStartDateTime).getAsSeconds());


					BigDecimal calculatedHistoricalPercentage = totalDurationOfHistoricalMeasurements
							.multiply(BigDecimal.valueOf(HUNDRED)).divide
							(differenceBetweenStartAndEndDates, MathContext.DEFAULT);


					// Strictly below the required percentage fails; equal passes.
					if (calculatedHistoricalPercentage
							.compareTo(estimatedRangeValuesInputData
									.getHistoricalPercentageRequired()) == -1) {
						
						return false;
					}

				} else {
					return false;
				}
			} else {
				return false;
			}

		} else {
			return false;
		}
		return validData;
	}

	/**
	 * Method to validate historical non normal percentage
	 * 
	 * @param estimatedRangeValuesInputData
	 * @param historicalData
	 * @return
	 */
	private boolean validateHistoricalNonNormalPercentageForIntervalMC(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			List<ConsumptionAmountAndConditionData> historicalData) {
		// Passes when no non-normal data or no acceptable percentage is given, so the formula runs
		// only when a limit exists.
		boolean validData = true;
		VeeNonNormalData nonNormalData = estimatedRangeValuesInputData
				.getNonNormalData();

		if (notNull(nonNormalData) && notNull(nonNormalData.getAcceptablePercentage())) {
			
			ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory.newInstance();
			ApplyFormulaOutputData applyFormulaOutputData = ApplyFormulaOutputData.Factory.newInstance();
			
			populateValidateHistoricalNonNormalPercentageForIntervalMCData(historicalData, nonNormalData, applyFormulaInputData);
			
			ApplyFormula applyFormula = ApplyFormula.Factory.newInstance();
			BigDecimal nonNormalPercentage = BigDecimal.ZERO;

			applyFormulaOutputData = applyFormula.applyFormula( applyFormulaInputData);
			// The final value result is used directly here, not the results list used by the
			// scalar checks.
			nonNormalPercentage = applyFormulaOutputData .getFinalValueResult();

			// Only a percentage strictly above the acceptable one fails.
			if (nonNormalPercentage.compareTo(nonNormalData .getAcceptablePercentage()) == 1) {
				validData = false;
			}
		}
		return validData;
	}

	/**
	 * Both bounds are wrapped in BigDecimal before being written as text;
	 * validateNonNormalPercentageData reports missing bounds when a percentage is set.
	 */
	private void populateValidateHistoricalNonNormalPercentageForIntervalMCData(
			List<ConsumptionAmountAndConditionData> historicalData,
			VeeNonNormalData nonNormalData,
			ApplyFormulaInputData applyFormulaInputData) {
		applyFormulaInputData.setIntervalConsumptionList1(historicalData);

		List<ScalarStringData> scalarStringList = new ArrayList<ScalarStringData>();
		ScalarStringData scalarStringData1 = ScalarStringData.Factory
				.newInstance();
		scalarStringData1
				.setScalarString(new BigDecimal(nonNormalData
						.getBottomRangeValue()).toString());
		ScalarStringData scalarStringData2 = ScalarStringData.Factory
				.newInstance();
		scalarStringData2.setScalarString(new BigDecimal(nonNormalData
				.getTopRangeValue()).toString());

		scalarStringList.add(scalarStringData1);
		scalarStringList.add(scalarStringData2);
		applyFormulaInputData.setScalarStringList(scalarStringList);

		List<ConditionalFormulaData> conditionalFormulaList = new ArrayList<ConditionalFormulaData>();
		ConditionalFormulaData conditionalFormulaData = ConditionalFormulaData.Factory
				.newInstance();
		// Entries whose condition lies between the two bounds score 1 and all others 0.
		conditionalFormulaData.setOperand1("formula='IC1'");
		conditionalFormulaData.setOperator("operator='between'");
		conditionalFormulaData.setOperand2("between='SS1,SS2'");
		conditionalFormulaData.setTrueAction(" formula='1' ");
		conditionalFormulaData.setFalseAction("formula='0'");
		conditionalFormulaList.add(conditionalFormulaData);
		applyFormulaInputData.setConditionalFormulaList(conditionalFormulaList);

		List<VariableDefinitionData> variableDefinitionList = new ArrayList<VariableDefinitionData>();

		VariableDefinitionData variableDefinitionData1 = VariableDefinitionData.Factory
				.newInstance();
		// Two variables are defined, a total and a count, and the final formula below divides the
		// first by the second.
		variableDefinitionData1.setVariable("setFunc=TOT(FV)");

		VariableDefinitionData variableDefinitionData2 = VariableDefinitionData.Factory
				.newInstance();
		variableDefinitionData2.setVariable("setFunc=CNT(FV)");
		variableDefinitionList.add(variableDefinitionData1);
		variableDefinitionList.add(variableDefinitionData2);

		applyFormulaInputData.setVariableDefinitionList(variableDefinitionList);

		// If 12 of 96 entries score 1, with V1 the total and V2 the count, the formula gives 12.5.
		applyFormulaInputData.setFinalValueFormula("V1/V2*100");

	}

	/**
	 * Method to validate the historical system estimated percentage
	 * 
	 * @param estimatedRangeValuesInputData
	 * @param historicalData
	 * @return
	 */
	private boolean validateHistoricalSystemEstimatedPercentageForIntervalMC(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			List<ConsumptionAmountAndConditionData> historicalData) {

		// Passes when no system-estimated data or no acceptable percentage is given.
		boolean validData = true;
		VeeSystemEstimatedData systemEstimatedData = estimatedRangeValuesInputData
				.getSystemEstimatedData();
		if (notNull(systemEstimatedData)
				&& notNull(systemEstimatedData.getAcceptablePercentage())) {
			
			ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory.newInstance();
			ApplyFormulaOutputData applyFormulaOutputData = ApplyFormulaOutputData.Factory
					.newInstance();
			
			populateValidateHistoricalSystemEstimatedPercentageForIntervalMCData(historicalData, systemEstimatedData, applyFormulaInputData);
			
			ApplyFormula applyFormula = ApplyFormula.Factory.newInstance();
			BigDecimal systemEstimatedPercentage = BigDecimal.ZERO;

			applyFormulaOutputData = applyFormula
					.applyFormula(applyFormulaInputData);
			// The final value result is compared directly; only strictly above the acceptable
			// percentage fails.
			systemEstimatedPercentage = applyFormulaOutputData
					.getFinalValueResult();

			if (systemEstimatedPercentage.compareTo(systemEstimatedData
					.getAcceptablePercentage()) == 1) {
				validData = false;
			}
		}
		return validData;

	}

	/**
	 * Built the same way as the non-normal formula, but with the system-estimated bounds, so the
	 * result is the share of entries whose condition falls in that range.
	 */
	private void populateValidateHistoricalSystemEstimatedPercentageForIntervalMCData(
			List<ConsumptionAmountAndConditionData> historicalData,
			VeeSystemEstimatedData systemEstimatedData,
			ApplyFormulaInputData applyFormulaInputData) {
		applyFormulaInputData.setIntervalConsumptionList1(historicalData);

		List<ScalarStringData> scalarStringDataList = new ArrayList<ScalarStringData>();

		ScalarStringData scalarStringData1 = ScalarStringData.Factory.newInstance();
		scalarStringData1.setScalarString(new BigDecimal(systemEstimatedData.getBottomRangeValue()).toString());

		ScalarStringData scalarStringData2 = ScalarStringData.Factory.newInstance();
		scalarStringData2.setScalarString(new BigDecimal(systemEstimatedData.getTopRangeValue()).toString());

		scalarStringDataList.add(scalarStringData1);
		scalarStringDataList.add(scalarStringData2);
		applyFormulaInputData.setScalarStringList(scalarStringDataList);

		List<ConditionalFormulaData> conditionalFormulaList = new ArrayList<ConditionalFormulaData>();

		ConditionalFormulaData conditionalFormulaData = ConditionalFormulaData.Factory.newInstance();
		conditionalFormulaData.setOperand1("formula='IC1'");
		conditionalFormulaData.setOperator("operator='between'");
		conditionalFormulaData.setOperand2("between='SS1,SS2'");
		conditionalFormulaData.setTrueAction(" formula='1' ");
		conditionalFormulaData.setFalseAction("formula='0' ");
		conditionalFormulaList.add(conditionalFormulaData);
		applyFormulaInputData.setConditionalFormulaList(conditionalFormulaList);

		List<VariableDefinitionData> variableDefinitionList = new ArrayList<VariableDefinitionData>();
		VariableDefinitionData variableDefinitionData1 = VariableDefinitionData.Factory.newInstance();
		variableDefinitionData1.setVariable("setFunc=TOT(FV)");
		VariableDefinitionData variableDefinitionData2 = VariableDefinitionData.Factory.newInstance();
		variableDefinitionData2.setVariable("setFunc=CNT(FV)");
		
		variableDefinitionList.add(variableDefinitionData1);
		variableDefinitionList.add(variableDefinitionData2);
		applyFormulaInputData.setVariableDefinitionList(variableDefinitionList);
		
		applyFormulaInputData.setFinalValueFormula("V1/V2*100");

	}

	/**
	 * Method to validate the user edited percentage
	 * 
	 * @param estimatedRangeValuesInputData
	 * @param historicalDataFromIntervalConsumptionRetrieverList
	 * @return
	 */
	private boolean validateHistoricalUserEditedPercentageForIntervalMC(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			List<IntervalConsumptionData> historicalDataFromIntervalConsumptionRetrieverList) {

		// Runs for every historical look first option, including input dates, unlike the scalar
		// user-edited check.
		boolean validData = true;

		BigDecimal acceptableUserEditedPercentage = estimatedRangeValuesInputData.getHistoricalPercentageUserEdited();

		// With no user-edited limit set the check passes without running a formula.
		if (notNull(acceptableUserEditedPercentage)) {
			ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory.newInstance();
			ApplyFormulaOutputData applyFormulaOutputData = ApplyFormulaOutputData.Factory.newInstance();
			
			populateValidateHistoricalUserEditedPercentageData(historicalDataFromIntervalConsumptionRetrieverList,
					applyFormulaInputData);
			
			ApplyFormula applyFormula = ApplyFormula.Factory.newInstance();

			BigDecimal userEditedPercentage = BigDecimal.ZERO;
			applyFormulaOutputData = applyFormula.applyFormula(applyFormulaInputData);
			userEditedPercentage = applyFormulaOutputData.getFinalValueResult();

			// Only a percentage strictly above the limit fails.
			if (userEditedPercentage.compareTo(acceptableUserEditedPercentage) == 1) {
				validData = false;
			}
		}
		return validData;

	}

	/**
	 * Builds a new list whose condition encodes the user-edited indicator, so the same
	 * total-over-count formula as the other interval checks can be reused.
	 */
	private void populateValidateHistoricalUserEditedPercentageData(
			List<IntervalConsumptionData> historicalDataFromIntervalConsumptionRetrieverList,
			ApplyFormulaInputData applyFormulaInputData) {
		List<ConsumptionAmountAndConditionData> intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		ConsumptionAmountAndConditionData consumptionAmountAndConditionData = null;
		
		for (IntervalConsumptionData historicalDataFromIntervalConsumptionRetriever : historicalDataFromIntervalConsumptionRetrieverList) {
			consumptionAmountAndConditionData = ConsumptionAmountAndConditionData.Factory.newInstance();
			consumptionAmountAndConditionData.setConsumptionAmount(historicalDataFromIntervalConsumptionRetriever.getConsumptionAmount());
			
			// A missing indicator counts as not user edited.
			if (notNull(historicalDataFromIntervalConsumptionRetriever.getUserEditedIndicator()) 
					&& historicalDataFromIntervalConsumptionRetriever.getUserEditedIndicator().isUserEdited()) {
				consumptionAmountAndConditionData.setCondition("1");
			} else {
				consumptionAmountAndConditionData.setCondition("0");
			}
			intervalConsumptionList.add(consumptionAmountAndConditionData);
		}
		applyFormulaInputData.setIntervalConsumptionList1(intervalConsumptionList);

		List<ConditionalFormulaData> conditionalFormulaList = new ArrayList<ConditionalFormulaData>();
		ConditionalFormulaData conditionalFormulaData = ConditionalFormulaData.Factory.newInstance();
		// Entries whose encoded condition equals 1 score 1 and all others 0.
		conditionalFormulaData.setOperand1("formula='IC1' ");
		conditionalFormulaData.setOperator("operator='=' ");
		conditionalFormulaData.setOperand2("formula='1' ");
		conditionalFormulaData.setTrueAction(" formula='1' ");
		conditionalFormulaData.setFalseAction("formula='0' ");
		
		conditionalFormulaList.add(conditionalFormulaData);

		applyFormulaInputData.setConditionalFormulaList(conditionalFormulaList);

		List<VariableDefinitionData> variableDefinitionList = new ArrayList<VariableDefinitionData>();
		VariableDefinitionData variableDefinitionData1 = VariableDefinitionData.Factory.newInstance();
		variableDefinitionData1.setVariable("setFunc=TOT(FV)");
		VariableDefinitionData variableDefinitionData2 = VariableDefinitionData.Factory.newInstance();
		variableDefinitionData2.setVariable("setFunc=CNT(FV)");
		
		variableDefinitionList.add(variableDefinitionData1);
		variableDefinitionList.add(variableDefinitionData2);

		applyFormulaInputData.setVariableDefinitionList(variableDefinitionList);
		// With 5 of 100 entries user edited this formula gives 5, which fails a limit of 4.
		applyFormulaInputData.setFinalValueFormula("V1/V2*100");

	}

	/**
	 * Calculate the historical average daily usage (ADU)
	 * 
	 * @param estimatedRangeValuesInputData
	 * @param historicalData
	 */
	private void calculateUsingHistoricalAverageDailyUsage(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			List historicalData) {

		// Sums usage over the accepted historical data; the list must hold the type matching the
		// measuring component type.
		BigDecimal totalHistoricalUsage = calculateTotalHistoricalUsage(historicalData);
		// Uses the window fields, which after a fallback hold the fallback window, so on-days
		// match the data that was actually used.
		BigDecimal totalNoOfOnDays = calculateTotalNoOfOnDays(
				estimatedRangeValuesInputData.getMeasuringComponent(),
				startDateTime, endDateTime);

		// Scalar data divides by on-days in the window, interval data by measured duration in
		// days.
		BigDecimal totalHistoricalUsageDays = calculateTotalHistoricalUsageDays(totalNoOfOnDays);
		BigDecimal historicalAverageDailyUsage = BigDecimal.ZERO;
		// Zero usage days give a zero average instead of dividing by zero, so the estimate or
		// range also becomes zero.
		if (totalHistoricalUsageDays.compareTo(BigDecimal.ZERO)==0) {
			historicalAverageDailyUsage = BigDecimal.ZERO;
		} else {
			// 300 units over 30 usage days give an average of 10 per day, rounded with the
			// consumption context.
			historicalAverageDailyUsage = totalHistoricalUsage.divide(
					totalHistoricalUsageDays, rh.getContext(CONSUMPTION));

		}
		// On-days of the current measurement period, taken from the input rather than the window
		// fields.
		BigDecimal totalNoOfOnDaysForCurrentPeriod = calculateTotalNoOfOnDays(
				estimatedRangeValuesInputData.getMeasuringComponent(),
				estimatedRangeValuesInputData.getMeasurementStartDateTime(),
				estimatedRangeValuesInputData.getMeasurementEndDateTime());

		// Only the return-range and estimate-scalar modes write a result; any other mode leaves
		// both empty.
		if (estimatedRangeValuesInputData.getExecutionMode().isReturnRange()) {
			calculateHighLowConsumptionOutputValuesUsingHistoricalADU(
					estimatedRangeValuesInputData, historicalAverageDailyUsage,
					totalNoOfOnDaysForCurrentPeriod);
		} else if (estimatedRangeValuesInputData.getExecutionMode()
				.isEstimateScalar()) {
			calculateEstimatedOutputValueUsingHistoricalADU(
					historicalAverageDailyUsage, totalNoOfOnDaysForCurrentPeriod);
		}
	}

	/**
	 * Calculate the historical maximum value
	 * 
	 * @param estimatedRangeValuesInputData
	 * @param historicalData
	 */
	private DetermineEstimatedRangeValuesOutputData calculateUsingHistoricalMaximum(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			List historicalData) {

		// The maximum comes from one entry, so no on-day count or duration is needed on this path.
		BigDecimal historicalMaximum = calculateHistoricalMaximumValue(historicalData);

		if (estimatedRangeValuesInputData.getExecutionMode().isReturnRange()) {
			calculateHighLowConsuptionValuesUsingHistoricalMaximum(
					estimatedRangeValuesInputData, historicalMaximum);
		} else if (estimatedRangeValuesInputData.getExecutionMode()
				.isEstimateScalar()) {
			// The maximum is returned as the estimate unscaled, unlike the average path, which
			// applies scaleValue.
			BigDecimal estimatedValue = historicalMaximum;
			estimatedRangeValuesOutputData.setEstimatedValue(estimatedValue);
		}
		return estimatedRangeValuesOutputData;
	}

	/**
	 * Calculate total historical usage
	 * 
	 * @param historicalData
	 * @return
	 */
	private BigDecimal calculateTotalHistoricalUsage(List historicalData) {

		BigDecimal tempTotalHistoricalUsage = BigDecimal.ZERO;
		// Each addition uses the consumption context, so rounding can happen per step on long
		// lists.
		MathContext ctx = rh.getContext(CONSUMPTION);

		for (Iterator iterator = historicalData.iterator(); iterator.hasNext();) {
			// The component type is checked for each element; the element must match it or the
			// cast fails.
			if (measuringComponentType.getIntervalScalar().isScalar()) {
				ScalarConsumptionData scalarConsumptionData = (ScalarConsumptionData) iterator
						.next();
				tempTotalHistoricalUsage = scalarConsumptionData
						.getConsumptionAmount().add(tempTotalHistoricalUsage, ctx);
			} else if (measuringComponentType.getIntervalScalar().isInterval()) {
				IntervalConsumptionData intervalConsumptionData = (IntervalConsumptionData) iterator
						.next();
				tempTotalHistoricalUsage = intervalConsumptionData
						.getConsumptionAmount().add(tempTotalHistoricalUsage, ctx);
			}
		}
		return tempTotalHistoricalUsage;
	}

	/**
	 * Calculate the total number of on days in the given period
	 * 
	 * @param mc
	 * @param inStartDateTime
	 * @param inEndDateTime
	 * @return
	 */
	private BigDecimal calculateTotalNoOfOnDays(MeasuringComponent mc,
			DateTime inStartDateTime, DateTime inEndDateTime) {

		// An empty or null installation history gives zero on-days.
		BigDecimal noOfOnDays = BigDecimal.ZERO;
		List<InstallEvent> ies = mc.getInstallationHistory(inStartDateTime,
				inEndDateTime, -1);

		if (notNull(ies) && !ies.isEmpty()) {
			Iterator<InstallEvent> iter = ies.iterator();
			while (iter.hasNext()) {
				InstallEvent ie = iter.next();
				// Each installation event's on-days for the period are added up after conversion
				// through double.
				noOfOnDays = noOfOnDays.add(BigDecimal.valueOf(ie
						.retrieveOnDaysForPeriod(inStartDateTime, inEndDateTime)
						.doubleValue()));
			}
		}
		return noOfOnDays;
	}

	/**
	 * Calculate the total number of historical usage days
	 * 
	 * @param totalNoOfOnDays
	 * @return
	 */
	private BigDecimal calculateTotalHistoricalUsageDays(
			BigDecimal totalNoOfOnDays) {

		// The default of one applies only when the type is neither scalar nor interval.
		BigDecimal tempTotalHistoricalUsageDays = BigDecimal.ONE;

		if (measuringComponentType.getIntervalScalar().isScalar()) {
			tempTotalHistoricalUsageDays = totalNoOfOnDays;
		} else if (measuringComponentType.getIntervalScalar().isInterval()) {
			// Depends on totalDurationOfHistoricalMeasurements having been set by
			// validateIntervalMeasuringComponents for the same retrieval.
			tempTotalHistoricalUsageDays = totalDurationOfHistoricalMeasurements
					.divide(new BigDecimal(SECONDS_PER_DAY), rh
							.getContext(DURATION));
		}

		return tempTotalHistoricalUsageDays;
	}

	/**
	 * Calculate the high low consumption values when average method is used
	 * 
	 * @param estimatedRangeValuesInputData
	 * @param historicalAverageDailyUsage
	 * @param totalNoOfOnDays
	 */
	private void calculateHighLowConsumptionOutputValuesUsingHistoricalADU(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			BigDecimal historicalAverageDailyUsage, BigDecimal totalNoOfOnDays) {
		// High and low are computed independently, each from its own percentage or factor.
		calculateHighConsumptionValueUsingHistoricalADU(
				estimatedRangeValuesInputData, historicalAverageDailyUsage,
				totalNoOfOnDays);
		calculateLowConsumptionValueUsingHistoricalADU(
				estimatedRangeValuesInputData, historicalAverageDailyUsage,
				totalNoOfOnDays);
	}

	/**
	 * Calculate the high consumption value when average method is used
	 * 
	 * @param estimatedRangeValuesInputData
	 * @param historicalAverageDailyUsage
	 * @param totalNoOfOnDays
	 */
	private void calculateHighConsumptionValueUsingHistoricalADU(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			BigDecimal historicalAverageDailyUsage, BigDecimal totalNoOfOnDays) {
		// set defaults
		BigDecimal highConsumptionValue = BigDecimal.ZERO;
		MathContext ctx = rh.getContext(CONSUMPTION);

		/*
		 * calculating high consumption value with high tolerance percentage
		 * specified
		 */
		if (notNull(estimatedRangeValuesInputData.getRangeParameters()
				.getHighTolerancePercentage())) {
			// A percentage wins over a factor. An average of 10, a high percentage of 120 and 31
			// on-days give 10*120*31/100 = 372.
			highConsumptionValue = ((historicalAverageDailyUsage.multiply
					(estimatedRangeValuesInputData.getRangeParameters()
							.getHighTolerancePercentage(), ctx))
					.multiply(totalNoOfOnDays, ctx)).divide(BigDecimal.valueOf(HUNDRED), ctx);
			/*
			 * calculating high consumption value with high tolerance factor
			 * specified
			 */
		} else if (notNull(estimatedRangeValuesInputData.getRangeParameters()
				.getHighToleranceFactor())) {
			// Only used when no high percentage is given; validation only guarantees that one of
			// the four range parameters is set, so neither may be.
			Factor highToleranceFactorCode = estimatedRangeValuesInputData
					.getRangeParameters().getHighToleranceFactor();
			BigDecimal highToleranceValue = calculateToleranceValue(
					estimatedRangeValuesInputData, highToleranceFactorCode);

			// A factor is a plain multiplier with no division by one hundred: 10*1.2*31 gives 372,
			// the same as 120 percent.
			highConsumptionValue = (historicalAverageDailyUsage
					.multiply(highToleranceValue, ctx)).multiply(totalNoOfOnDays, ctx);
		}
		// If neither percentage nor factor is set the high value is zero, scaled like any other.
		estimatedRangeValuesOutputData.setHighValue(rh.scaleValue
				(CONSUMPTION, highConsumptionValue));
	}

	/**
	 * Calculate the low consumption value when average method is used
	 * 
	 * @param estimatedRangeValuesInputData
	 * @param historicalAverageDailyUsage
	 * @param totalNoOfOnDays
	 */
	private void calculateLowConsumptionValueUsingHistoricalADU(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			BigDecimal historicalAverageDailyUsage, BigDecimal totalNoOfOnDays) {
		// set defaults
		BigDecimal lowConsumptionValue = BigDecimal.ZERO;
		MathContext ctx = rh.getContext(CONSUMPTION);

		/*
		 * calculating low consumption value with low tolerance percentage
		 * specified
		 */
		if (notNull(estimatedRangeValuesInputData.getRangeParameters()
				.getLowTolerancePercentage())) {
			// An average of 10, a low percentage of 80 and 31 on-days give 10*80*31/100 = 248.
			lowConsumptionValue = ((historicalAverageDailyUsage.multiply(estimatedRangeValuesInputData
					.getRangeParameters().getLowTolerancePercentage(), ctx))
					.multiply(totalNoOfOnDays, ctx)).divide(BigDecimal.valueOf(HUNDRED), ctx);

			/*
			 * calculating low consumption value with low tolerance factor
			 * specified
			 */
		} else if (notNull(estimatedRangeValuesInputData.getRangeParameters()
				.getLowToleranceFactor())) {
			Factor lowToleranceFactorCode = estimatedRangeValuesInputData
					.getRangeParameters().getLowToleranceFactor();
			BigDecimal lowToleranceValue = calculateToleranceValue(
					estimatedRangeValuesInputData, lowToleranceFactorCode);
			// With a factor of 0.8 the same inputs give 10*0.8*31 = 248.
			lowConsumptionValue = (historicalAverageDailyUsage
					.multiply(lowToleranceValue, ctx)).multiply(totalNoOfOnDays, ctx);
		}
		// Zero when neither a low percentage nor a low factor is given.
		estimatedRangeValuesOutputData.setLowValue(rh.scaleValue
				(CONSUMPTION, lowConsumptionValue));
	}

	/**
	 * Calculate the estimated value when average method is used
	 * 
	 * @param historicalAverageDailyUsage
	 * @param totalNoOfOnDays
	 */
	private void calculateEstimatedOutputValueUsingHistoricalADU(
			BigDecimal historicalAverageDailyUsage, BigDecimal totalNoOfOnDays) {
		// An average of 10 per day over 31 on-days gives an estimate of 310 before scaling.
		BigDecimal estimatedValue = historicalAverageDailyUsage
				.multiply(totalNoOfOnDays, rh.getContext(CONSUMPTION));
		estimatedRangeValuesOutputData.setEstimatedValue(rh.scaleValue
				(CONSUMPTION, estimatedValue));
	}

	/**
	 * Calculate the maximum value from historical data
	 * 
	 * @param historicalData
	 * @return
	 */
	private BigDecimal calculateHistoricalMaximumValue(List historicalData) {
		// Zero when the type is neither scalar nor interval.
		BigDecimal maxValue = BigDecimal.ZERO;

		if (measuringComponentType.getIntervalScalar().isScalar()) {
			maxValue = calculateMaxValueForScalarConsumption(historicalData);
		} else if (measuringComponentType.getIntervalScalar().isInterval()) {
			maxValue = calculateMaxValueForIntervalConsumption(historicalData);
		}
		return maxValue;
	}

	/**
	 * Calculate the maximum value for interval consumption
	 * 
	 * @param historicalData
	 * @return
	 */
	private BigDecimal calculateMaxValueForIntervalConsumption(
			List historicalData) {

		int count = 0;
		BigDecimal maxValue = BigDecimal.ZERO;
		BigDecimal tempConsumptionValue = BigDecimal.ZERO;

		for (Iterator iterator = historicalData.iterator(); iterator.hasNext();) {
			IntervalConsumptionData intervalConsumptionData = (IntervalConsumptionData) iterator
					.next();
			tempConsumptionValue = intervalConsumptionData
					.getConsumptionAmount();
			if (notNull(tempConsumptionValue)) {
				count++;
				// The first non-null amount seeds the maximum, so a list of negative amounts
				// returns its largest negative rather than zero.
				if (count == 1) {
					maxValue = tempConsumptionValue;
				} else {
					// Only a strictly larger amount replaces the current maximum; entries with
					// null amounts are ignored, and all null gives zero.
					if (maxValue.compareTo(tempConsumptionValue) == -1) {
						maxValue = tempConsumptionValue;
					}
				}
			}
		}
		return maxValue;
	}

	/**
	 * Calculate the maximum value for scalar consumption
	 * 
	 * @param historicalData
	 * @return
	 */
	private BigDecimal calculateMaxValueForScalarConsumption(List historicalData) {

		int count = 0;
		BigDecimal maxValue = BigDecimal.ZERO;
		BigDecimal tempConsumptionValue = BigDecimal.ZERO;

		for (Iterator iterator = historicalData.iterator(); iterator.hasNext();) {
			ScalarConsumptionData scalarConsumptionData = (ScalarConsumptionData) iterator
					.next();
			tempConsumptionValue = scalarConsumptionData.getConsumptionAmount();

			if (notNull(tempConsumptionValue)) {
				count++;
				// Same seeding as the interval version: the first non-null amount starts the
				// comparison.
				if (count == 1) {
					maxValue = tempConsumptionValue;
				} else {
					if (maxValue.compareTo(tempConsumptionValue) == -1) {
						maxValue = tempConsumptionValue;
					}
				}
			}
		}
		return maxValue;
	}

	/**
	 * Calculate the high low consumption value when max method is used
	 * 
	 * @param estimatedRangeValuesInputData
	 * @param historicalMaximum
	 */
	private void calculateHighLowConsuptionValuesUsingHistoricalMaximum(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			BigDecimal historicalMaximum) {
		// High and low are computed independently from the same maximum.
		calculateHighConsumptionValueUsingHistoricalMaximum(
				estimatedRangeValuesInputData, historicalMaximum);
		calculateLowConsumptionValueUsingHistoricalMaximum(
				estimatedRangeValuesInputData, historicalMaximum);
	}

	/**
	 * Calculate the high consumption value when max method is used
	 * 
	 * @param estimatedRangeValuesInputData
	 * @param historicalMaximum
	 */
	private void calculateHighConsumptionValueUsingHistoricalMaximum(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			BigDecimal historicalMaximum) {

		BigDecimal highConsumptionValue = BigDecimal.ZERO;
		MathContext ctx = rh.getContext(CONSUMPTION);

		/*
		 * calculating high consumption value with high tolerance percentage
		 * specified
		 */
		if (notNull(estimatedRangeValuesInputData.getRangeParameters()
				.getHighTolerancePercentage())) {
			// A maximum of 50 with a high percentage of 110 gives 50*110/100 = 55.
			highConsumptionValue = (historicalMaximum.multiply(estimatedRangeValuesInputData
					.getRangeParameters().getHighTolerancePercentage(), ctx))
					.divide(BigDecimal.valueOf(HUNDRED), ctx);

			/*
			 * calculating high consumption value with high tolerance factor
			 * specified
			 */
		} else if (notNull(estimatedRangeValuesInputData.getRangeParameters()
				.getHighToleranceFactor())) {
			Factor highToleranceFactorCode = estimatedRangeValuesInputData
					.getRangeParameters().getHighToleranceFactor();
			BigDecimal highToleranceValue = calculateToleranceValue(
					estimatedRangeValuesInputData, highToleranceFactorCode);
			// A factor multiplies the maximum directly; a factor of 1.1 on 50 gives 55.
			highConsumptionValue = historicalMaximum.multiply(
					highToleranceValue, ctx);
		}
		// Not passed through scaleValue, unlike the average-based high value.
		estimatedRangeValuesOutputData.setHighValue(highConsumptionValue);
	}

	/**
	 * Calculate the low consumption value when max method is used
	 * 
	 * @param estimatedRangeValuesInputData
	 * @param historicalMaximum
	 */
	private void calculateLowConsumptionValueUsingHistoricalMaximum(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			BigDecimal historicalMaximum) {

		BigDecimal lowConsumptionValue = BigDecimal.ZERO;
		MathContext ctx = rh.getContext(CONSUMPTION);

		/*
		 * calculating low consumption value with low tolerance percentage
		 * specified
		 */
		if (notNull(estimatedRangeValuesInputData.getRangeParameters()
				.getLowTolerancePercentage())) {
			// A maximum of 50 with a low percentage of 90 gives 45.
			lowConsumptionValue = (historicalMaximum.multiply(estimatedRangeValuesInputData
					.getRangeParameters().getLowTolerancePercentage(), ctx))
					.divide(BigDecimal.valueOf(HUNDRED), ctx);

			/*
			 * calculating low consumption value with low tolerance factor
			 * specified
			 */
		} else if (notNull(estimatedRangeValuesInputData.getRangeParameters()
				.getLowToleranceFactor())) {
			Factor lowToleranceFactorCode = estimatedRangeValuesInputData
					.getRangeParameters().getLowToleranceFactor();

			BigDecimal lowToleranceValue = calculateToleranceValue(
					estimatedRangeValuesInputData, lowToleranceFactorCode);
			// A factor of 0.9 on a maximum of 50 gives 45.
			lowConsumptionValue = historicalMaximum.multiply(
					lowToleranceValue, ctx);
		}
		// Zero when neither a low percentage nor a low factor is given, and not scaled.
		estimatedRangeValuesOutputData.setLowValue(lowConsumptionValue);
	}

	/**
	 * Method to calculate the tolerance value
	 * 
	 * @param estimatedRangeValuesInputData
	 * @param factorCode
	 * @return
	 */
	private BigDecimal calculateToleranceValue(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			Factor factorCode) {

		// A null factor or a null processor output leaves the tolerance at zero, which makes the
		// related high or low value zero.
		BigDecimal tolVal = BigDecimal.ZERO;
		FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory
				.newInstance();
		setFactorProcessorInputData(estimatedRangeValuesInputData,
				factorProcessorInputData);
		// The factor's values are looked up for the measuring component at the measurement end.
		FactorProcessorOutputData factorProcessorOutputData = isNull(factorCode) ? null
				: factorCode
						.retrieveFactorValues(factorProcessorInputData);

		if (notNull(factorProcessorOutputData)) {
			tolVal = retrieveFactorValue(factorProcessorOutputData);
		}
		return tolVal;
	}

	/**
	 * Method to retrieve the factor value
	 * 
	 * @param factorProcessorOutputData
	 * @return
	 */
	private BigDecimal retrieveFactorValue(
			FactorProcessorOutputData factorProcessorOutputData) {
		List<FactorValues> factorValuesList = factorProcessorOutputData
				.getFactorValues();
		BigDecimal tolVal = BigDecimal.ZERO;
		Iterator<FactorValues> factorValuesListIterator = factorValuesList
				.iterator();
		// The first value with a numeric value wins; if none has one, the tolerance is zero.
		while (factorValuesListIterator.hasNext()) {
			FactorValues factorValue = factorValuesListIterator
					.next();
			if (notNull(factorValue.getNumericValue())) {
				tolVal = factorValue.getNumericValue();
				break;
			}
		}
		return tolVal;
	}

	/*
	 * This method is used to populate the factor processor input value
	 * 
	 * @param estimatedRangeValuesInputData
	 * 
	 * @param factorProcessorInputData
	 * 
	 * @return FactorProcessorInputData
	 */
	private FactorProcessorInputData setFactorProcessorInputData(
			DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData,
			FactorProcessorInputData factorProcessorInputData) {
		factorProcessorInputData.setMeasuringComponent(estimatedRangeValuesInputData
				.getMeasuringComponent());
		// Start and end are both the measurement end, so the factor is read as of that one point
		// in time.
		factorProcessorInputData
				.setPeriodStartDateTime(measurementEndDateTime);
		factorProcessorInputData.setPeriodEndDateTime(measurementEndDateTime);
		// The error-if-no-value flag is always set to true for these tolerance lookups.
		factorProcessorInputData.setErrorIfNoValue(Bool.TRUE);

		return factorProcessorInputData;
	}
}
