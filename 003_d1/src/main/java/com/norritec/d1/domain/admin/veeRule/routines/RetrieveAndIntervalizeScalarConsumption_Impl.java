/*
 * Fetches usable scalar readings for a scalar measuring component over a requested period and
 * returns them wrapped with high-quality flags, for use by a VEE rule. The readings are first
 * filtered by a minimum condition and, when a required coverage percentage is given, checked
 * against how much of the period they cover. When partial intervalization is switched on, readings
 * that cross a period boundary are trimmed: either by subtracting interval consumption found
 * outside the period, or by converting them to intervals with a profile or straight-line method
 * and summing the part inside. The public entry method stores its input and a fresh trace list in
 * fields, and every private helper reads those fields, so the helpers only work inside that call.
 * Trace variables are collected along the way and attached to the output in a finally block.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValue;
import com.norritec.d1.domain.admin.factor.entities.FactorCharacteristicValues;
import com.norritec.d1.domain.admin.factor.routines.FactorProcessor;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.routines.MeasuringComponentTypeProfileHelper;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleTraceData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleVariablesData;
import com.norritec.d1.domain.admin.veeRule.data.RetrieveAndIntervalizeScalarConsumptionInputData;
import com.norritec.d1.domain.admin.veeRule.data.RetrieveAndIntervalizeScalarConsumptionOutputData;
import com.norritec.d1.domain.admin.veeRule.data.ScalarConsumptionWithHighQualityData;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.common.FinalConsumptionPeriod;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionInputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionToInterval;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetriever;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionAndInstallationHistoryRetrieverOutputData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RetrieveAndIntervalizeScalarConsumption_Impl
		extends
			GenericBusinessComponent
		implements
			RetrieveAndIntervalizeScalarConsumption {

	/**
	 * Field names passed to the label lookup; the returned long label becomes the description of
	 * each trace variable.
	 */
	private static final String INTERVALIZATION_METHOD = "INTERVALIZATION_METHOD";
	private static final String PROFILE_FACTOR_CD = "PROFILE_FACTOR_CD";
	private static final String PROFILE_FACTOR_VALUE = "PROFILE_FACTOR_VALUE";
	private static final String REL_MC_PERCENT_MSRMT_COVERAGE = "REL_MC_PERCENT_MSRMT_COVERAGE";
	private static final String SCALAR_FIRST_READ_FLG = "SCALAR_FIRST_READ_FLG";
	private static final String PROFILE = "Profile";
	private static final String STRAIGHT_LINE = "Straight-Line";
	private static final int HUNDRED = 100;
	/**
	 * Rounding key used both to build the division context and to scale the coverage percentage.
	 */
	private static final String CONSUMPTION = "MSRMT_VAL";

	private RetrieveAndIntervalizeScalarConsumptionInputData inputData;
	private List<VeeRuleVariablesData> veeRuleVariablesDataList;
	RoundingHelper rh = RoundingHelper.Factory.newInstance();
	/**
	 * Built once per instance from the rounding helper and used as the precision for the coverage
	 * division.
	 */
	MathContext msrCtx = rh.getContext(CONSUMPTION);

	private static final Logger logger = LoggerFactory
			.getLogger(RetrieveAndIntervalizeScalarConsumption_Impl.class);

	/**
	 * Works through a fixed sequence, returning as soon as a step settles the result: first-read
	 * check, validation, retrieval, condition filter, coverage check, high-quality wrapping, then
	 * optional boundary trimming. isDataAvailable and isRequiredRelatedMcMeasurementPercentage
	 * start as true and are only set to false by specific exits below.
	 */
	@Override
	public RetrieveAndIntervalizeScalarConsumptionOutputData retrieveAndIntervalizeScalarConsumption(
			RetrieveAndIntervalizeScalarConsumptionInputData retrieveAndIntervalizeScalarConsumptionInputData) {

		RetrieveAndIntervalizeScalarConsumptionOutputData outputData = RetrieveAndIntervalizeScalarConsumptionOutputData.Factory
				.newInstance();
		// Reset on every call so trace variables and their first-value-wins check never carry over
		// from an earlier call.
		this.veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
		outputData.setIsDataAvailable(true);
		outputData.setIsRequiredRelatedMcMeasurementPercentage(true);

		List<ScalarConsumptionWithHighQualityData> sclrConsmpWithHighQualityList = new ArrayList<ScalarConsumptionWithHighQualityData>();

		// Returns before the try block, so this exit gets no trace data attached.
		if (isNull(retrieveAndIntervalizeScalarConsumptionInputData)) {
			outputData.setHighQualityScalarConsumptionData(sclrConsmpWithHighQualityList);
			return outputData;
		}
		
		this.inputData = retrieveAndIntervalizeScalarConsumptionInputData;

		// The finally block attaches the trace list on every exit inside the try, including the
		// early returns.
		try {
			// A missing start means there is no earlier read to measure from, so the call records
			// the first-read trace flag and returns an empty list.
			if (isNull(retrieveAndIntervalizeScalarConsumptionInputData
					.getStartDateTime())) {
				setTraceDataList(SCALAR_FIRST_READ_FLG, "TRUE");
				outputData
						.setHighQualityScalarConsumptionData(sclrConsmpWithHighQualityList);
				return outputData;
			}

			validateInputParameter();

			List<ScalarConsumptionData> scalarConsList = retrieveScalarConsumption();
			// This exit leaves the high-quality list unset rather than empty.
			if ((isNull(scalarConsList)) || (scalarConsList.size() == 0)) {
				outputData.setIsDataAvailable(false);
				return outputData;
			}

			// Drops readings whose numeric condition is below the minimum; with minimum "3", a
			// reading of condition "2" is removed and one of "3" is kept. Both strings are parsed
			// with new BigInteger, which throws NumberFormatException on a non-numeric value.
			if (!isBlankOrNull(this.inputData
					.getMinimumRelatedMeasurementCondition())) {
				BigInteger mimimumRelatedMsrmtCondition = new BigInteger(
						this.inputData.getMinimumRelatedMeasurementCondition());
				Iterator<ScalarConsumptionData> scalarConsumptionDataItr = scalarConsList
						.iterator();
				ScalarConsumptionData consumptionData;
				while (scalarConsumptionDataItr.hasNext()) {
					consumptionData = scalarConsumptionDataItr.next();
					BigInteger scalarConsumptionCondition = new BigInteger(
							consumptionData.getCondition());
					if (mimimumRelatedMsrmtCondition
							.compareTo(scalarConsumptionCondition) > 0) {
						scalarConsumptionDataItr.remove();
					}
				}
			}

			// The coverage check runs only when a required percentage is supplied; the filter
			// above may have emptied the list, which is reported as no data.
			if (notNull(this.inputData
					.getRelatedMcMeasurementPercentageRequired())) {
				if (scalarConsList.isEmpty()) {
					outputData.setIsDataAvailable(false);
					return outputData;
				}
				BigDecimal relatedMCPercentMsrmtCoverage = calculateScalarMCMeasurementCoverage(scalarConsList);
				outputData
						.setRelatedMCPercentMsrmtCoverage(relatedMCPercentMsrmtCoverage);

				// A null coverage (zero-length requested period) skips the comparison. With
				// coverage 75 and a required 80, the call flags the shortfall and returns without
				// a reading list.
				if (notNull(relatedMCPercentMsrmtCoverage)
						&& relatedMCPercentMsrmtCoverage.compareTo(this.inputData.getRelatedMcMeasurementPercentageRequired()) < 0) {
					outputData.setIsRequiredRelatedMcMeasurementPercentage(false);
					return outputData;
				}
			}

			// From here the reading list holds wrappers, so later steps can replace the reading
			// inside a wrapper or drop the wrapper.
			sclrConsmpWithHighQualityList = buildSclrConsmpWithHighQualityList(scalarConsList);

			// Unless partial intervalization is set to something other than null, blank or "no",
			// the wrapped readings are returned as retrieved, with no boundary trimming.
			if ((isNull(this.inputData
					.getIntervalizePartialScalarMeasurements()))
					|| (this.inputData.getIntervalizePartialScalarMeasurements()
							.isBlankLookupValue())
					|| (this.inputData.getIntervalizePartialScalarMeasurements()
							.isNo())) {
				outputData
						.setHighQualityScalarConsumptionData(sclrConsmpWithHighQualityList);
				return outputData;
			}

			// A null profile id makes every conversion below use the straight-line method.
			String profileMCId = retrieveProfileMCId();
			sclrConsmpWithHighQualityList = processScalarConsumptionDataList(
					sclrConsmpWithHighQualityList, profileMCId, outputData);
			// Every reading may have been dropped, as a first read, as one ending at the period
			// start, or because conversion produced nothing.
			if ((isNull(sclrConsmpWithHighQualityList))
					|| (sclrConsmpWithHighQualityList.isEmpty())) {
				outputData.setIsDataAvailable(false);
				return outputData;
			}
			outputData
					.setHighQualityScalarConsumptionData(sclrConsmpWithHighQualityList);
		} finally {

			VeeRuleTraceData veeRuleTraceData = VeeRuleTraceData.Factory
					.newInstance();

			veeRuleTraceData.setVeeRuleVariables(this.veeRuleVariablesDataList);

			outputData.setVeeRuleTraceData(veeRuleTraceData);
		}
		return outputData;
	}

	/**
	 * Measures coverage as the span from the first reading's start to the last reading's end,
	 * clamped to the requested period, as a percentage of that period; gaps between readings are
	 * not subtracted. Example: period 00:00 to 24:00 (86400 s), readings spanning 06:00 to 30:00
	 * are clamped to 06:00 to 24:00 (64800 s), giving 64800 / 86400 × 100 = 75.
	 */
	private BigDecimal calculateScalarMCMeasurementCoverage(
			List<ScalarConsumptionData> scalarConsList) {

		BigDecimal imdDurationInSecond = new BigDecimal(this.inputData
				.getEndDateTime()
				.difference(this.inputData.getStartDateTime()).getAsSeconds());

		ScalarConsumptionData firstScalarConsumptionData = scalarConsList
				.get(0);

		DateTime scalarStartDateTime = firstScalarConsumptionData
				.getStartDateTime();
		// A first read carries no start, so its end stands in for the start of the covered span.
		if (isNull(scalarStartDateTime)) {
			scalarStartDateTime = firstScalarConsumptionData.getEndDateTime();
		}
		DateTime scalarEndDateTime = scalarConsList
				.get(scalarConsList.size() - 1).getEndDateTime();

		DateTime scalarStartDateTimeForMsrmtCoverage = null;
		if (scalarStartDateTime
				.compareTo(this.inputData.getStartDateTime()) < 0) {
			scalarStartDateTimeForMsrmtCoverage = this.inputData
					.getStartDateTime();
		} else {
			scalarStartDateTimeForMsrmtCoverage = scalarStartDateTime;
		}

		DateTime scalarEndDateTimeForMsrmtCoverage = null;
		if (scalarEndDateTime.compareTo(this.inputData.getEndDateTime()) > 0) {
			scalarEndDateTimeForMsrmtCoverage = this.inputData.getEndDateTime();
		} else {
			scalarEndDateTimeForMsrmtCoverage = scalarEndDateTime;
		}

		BigDecimal relatedMcDuration = new BigDecimal(
				scalarEndDateTimeForMsrmtCoverage.difference(
						scalarStartDateTimeForMsrmtCoverage).getAsSeconds());

		BigDecimal relatedMCPercentMsrmtCoverage = null;
		// A zero-length requested period yields null and records no trace variable, which makes
		// the caller skip the comparison.
		if (BigDecimal.ZERO.compareTo(imdDurationInSecond) != 0) {
			relatedMCPercentMsrmtCoverage = rh
					.scaleValue(
							CONSUMPTION,
							(relatedMcDuration
									.divide(imdDurationInSecond, this.msrCtx))
									.multiply(BigDecimal.valueOf(100L)));

			setTraceDataList(REL_MC_PERCENT_MSRMT_COVERAGE,
					relatedMCPercentMsrmtCoverage.toString());
		}

		return relatedMCPercentMsrmtCoverage;
	}

	/**
	 * Walks the wrapped readings and edits the list in place. First reads and readings that end
	 * exactly at the requested start are removed, and readings lying fully inside the period are
	 * kept unchanged. Each boundary-crossing reading is either trimmed using interval consumption
	 * from the related interval component or, when there is none, converted and prorated; an entry
	 * whose conversion returns nothing is removed.
	 */
	private List<ScalarConsumptionWithHighQualityData> processScalarConsumptionDataList(
			List<ScalarConsumptionWithHighQualityData> scalarConsList,
			String profileMCId, RetrieveAndIntervalizeScalarConsumptionOutputData outputData) {
		ScalarConsumptionData scalarConData;

		Iterator<ScalarConsumptionWithHighQualityData> scalarConsIterator = scalarConsList
				.iterator();
		while (scalarConsIterator.hasNext()) {
			ScalarConsumptionWithHighQualityData highQualityConsumptionData = scalarConsIterator
					.next();
			scalarConData = highQualityConsumptionData.getScalarConsumption();
			if (isNull(scalarConData.getStartDateTime())) {
				scalarConsIterator.remove();
				continue;
			}
			// A reading that ends at the requested start contributes nothing to the period.
			if (this.inputData.getStartDateTime().compareTo(
					scalarConData.getEndDateTime()) == 0) {
				scalarConsIterator.remove();
				continue;
			}

			if ((scalarConData.getStartDateTime().isSameOrAfter(this.inputData
					.getStartDateTime()))
					&& (scalarConData.getEndDateTime().isSameOrBefore(this.inputData
							.getEndDateTime()))) {
				continue;
			}

			// Null when no interval component is given, which sends the reading to the conversion
			// branch below.
			List<IntervalConsumptionData> intervalDataWithinScalarPeriod = retrieveIntervalConsumptionWithinScalarPeriod(scalarConData);

			if ((notNull(intervalDataWithinScalarPeriod))
					&& (intervalDataWithinScalarPeriod.size() > 0)) {
				BigDecimal totalInyQntyWithinSclrPeriod = BigDecimal.ZERO;

				DateTime lastIntervalDateTime = intervalDataWithinScalarPeriod
						.get(intervalDataWithinScalarPeriod.size() - 1)
						.getDateTime();

				// Sum the interval consumption that lies outside the requested period
				for (IntervalConsumptionData intData : intervalDataWithinScalarPeriod) {
					// Interval entries stamped from start + SPI up to and including the end count
					// as inside the period; all others are summed as outside consumption. With
					// start 00:00 and a 900-second SPI, the first entry counted as inside is
					// stamped 00:15.
					if (intData.getDateTime().isSameOrAfter(
							this.inputData.getStartDateTime().add(
									this.inputData.getTargetSPI()))
							&& intData.getDateTime().isSameOrBefore(
									this.inputData.getEndDateTime())) {
						continue;
					}

					totalInyQntyWithinSclrPeriod = totalInyQntyWithinSclrPeriod
							.add(intData.getConsumptionAmount());

				}
				// Because && binds tighter than ||, this matches either (last interval after the
				// requested end but before the reading's end) or (last interval exactly at the
				// requested start and the requested end before the reading's end), that is,
				// interval data that stops short of the reading's end.
				if ((lastIntervalDateTime.isAfter(this.inputData
						.getStartDateTime()))
						&& (lastIntervalDateTime
								.isAfter(this.inputData.getEndDateTime()))
						&& (lastIntervalDateTime.isBefore(scalarConData
								.getEndDateTime()))
						|| (lastIntervalDateTime.compareTo(this.inputData
								.getStartDateTime()) == 0)
						&& (this.inputData.getEndDateTime()
								.isBefore(scalarConData.getEndDateTime()))) {

					// This changes scalarConData in place; the block below is skipped when this
					// one runs.
					scalarConData
							.setConsumptionAmount(scalarConData
									.getConsumptionAmount()
									.subtract(totalInyQntyWithinSclrPeriod));

					// Moving the start to the requested start makes
					// intervalizeAndProrateMeasurement take its third case, so the reduced amount
					// is spread from the requested start to the requested end.
					scalarConData.setStartDateTime(this.inputData
							.getStartDateTime());
					ScalarConsumptionData scalarConsumptionData = intervalizeAndProrateMeasurement(
							profileMCId, scalarConData);

					if (notNull(scalarConsumptionData)) {
						highQualityConsumptionData
								.setScalarConsumption(scalarConsumptionData);
					} else {
						scalarConsIterator.remove();
					}
				}
				else if ((lastIntervalDateTime.compareTo(this.inputData
						.getStartDateTime()) == 0)
						|| (lastIntervalDateTime.compareTo(scalarConData
								.getEndDateTime()) == 0)) {

					ScalarConsumptionData newScalarConsumptionData = ScalarConsumptionData.Factory
							.newInstance();

					newScalarConsumptionData
							.setConsumptionAmount(scalarConData
									.getConsumptionAmount()
									.subtract(totalInyQntyWithinSclrPeriod));

					DateTime finalStartDateTime = null;
					DateTime finalEndDateTime = null;
					// Same three-way clipping as in intervalizeAndProrateMeasurement, applied to a
					// new record so the retrieved reading is left untouched.
					if ((notNull(scalarConData.getStartDateTime()))
							&& (this.inputData.getStartDateTime()
									.isAfter(scalarConData.getStartDateTime()))
							&& (this.inputData.getStartDateTime()
									.isBefore(scalarConData.getEndDateTime()))
							&& (this.inputData.getEndDateTime()
									.isAfter(scalarConData.getStartDateTime()))
							&& (this.inputData.getEndDateTime().isBefore(scalarConData.getEndDateTime()))) {

						finalStartDateTime = this.inputData.getStartDateTime();
						finalEndDateTime = this.inputData.getEndDateTime();
					} else if ((notNull(scalarConData.getStartDateTime()))
							&& (this.inputData.getStartDateTime()
									.isAfter(scalarConData.getStartDateTime()))
							&& (this.inputData.getStartDateTime()
									.isBefore(scalarConData.getEndDateTime()))) {

						finalStartDateTime = this.inputData.getStartDateTime();
						finalEndDateTime = scalarConData.getEndDateTime();
					} else {
						finalStartDateTime = scalarConData.getStartDateTime();
						finalEndDateTime = this.inputData.getEndDateTime();
					}
					newScalarConsumptionData
							.setStartDateTime(finalStartDateTime);
					newScalarConsumptionData.setEndDateTime(finalEndDateTime);

					highQualityConsumptionData
							.setScalarConsumption(newScalarConsumptionData);
				}
			} else {
				// No interval data to trim with, so the reading is converted and only the part
				// inside the clipped period is kept.
				ScalarConsumptionData scalarConsumptionData = intervalizeAndProrateMeasurement(
						profileMCId, scalarConData);

				if (notNull(scalarConsumptionData)) {
					highQualityConsumptionData
							.setScalarConsumption(scalarConsumptionData);
				} else {
					scalarConsIterator.remove();
				}
			}
		}
		return scalarConsList;
	}

	/**
	 * Asks the input's interval component for entries over the full period of the scalar reading,
	 * in standard time.
	 */
	private List<IntervalConsumptionData> retrieveIntervalConsumptionWithinScalarPeriod(
			ScalarConsumptionData scalarConData) {

		ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory
				.newInstance();
		crInput.setStartDateTime(scalarConData.getStartDateTime());
		crInput.setEndDateTime(scalarConData.getEndDateTime());
		crInput.setShouldUseStandardTime(Bool.TRUE);

		if (isNull(this.inputData.getIntervalMC())) {
			return null;
		}
		List<IntervalConsumptionData> intConsumptionInSclrPeriod = this.inputData
				.getIntervalMC().retrieveIntervalConsumption(crInput);
		return intConsumptionInSclrPeriod;
	}

	/**
	 * Checks that a measuring component is present, that its type is scalar, and that an end date
	 * is given, reporting each problem through addError.
	 */
	private void validateInputParameter() {
		if (isNull(this.inputData.getMeasuringComponent())) {
			addError(MessageRepository.inputParamMeasuringComponentIsMissing());
		}

		if (!this.inputData.getMeasuringComponent().getMeasuringComponentType()
				.getIntervalScalar().isScalar()) {
			addError(MessageRepository.inputMeasrCompShouldBeScalar());
		}

		if (isNull(this.inputData.getEndDateTime())) {
			addError(MessageRepository.endDateTimeIsMissing());
		}
	}

	/**
	 * Retrieves only usable readings for the requested period; partial readings that cross the
	 * period edges are included only when partial intervalization is "yes".
	 */
	private List<ScalarConsumptionData> retrieveScalarConsumption() {

		ConsumptionRetrieverInputData coInputData = ConsumptionRetrieverInputData.Factory
				.newInstance();

		coInputData.setStartDateTime(this.inputData.getStartDateTime());
		coInputData.setEndDateTime(this.inputData.getEndDateTime());
		coInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);

		if ((notNull(this.inputData.getIntervalizePartialScalarMeasurements()))
				&& (this.inputData.getIntervalizePartialScalarMeasurements()
						.isYes())) {
			coInputData.setShouldIncludePartialScalar(Bool.TRUE);
		} else {
			coInputData.setShouldIncludePartialScalar(Bool.FALSE);
		}

		ScalarConsumptionAndInstallationHistoryRetrieverInputData scrInput = ScalarConsumptionAndInstallationHistoryRetrieverInputData.Factory
				.newInstance();

		scrInput.setConsumptionRetrieverInputData(coInputData);

		ScalarConsumptionAndInstallationHistoryRetriever scr = ScalarConsumptionAndInstallationHistoryRetriever.Factory
				.newInstance();

		ScalarConsumptionAndInstallationHistoryRetrieverOutputData scrOutput = scr
				.retrieveScalarConsumption(
						this.inputData.getMeasuringComponent(), scrInput);

		List<ScalarConsumptionData> scalarConslist = scrOutput
				.getScalarConsumptionList();
		return scalarConslist;
	}

	/**
	 * Takes the default scalar-to-interval profile factor of the component's type and evaluates it
	 * over the requested period with gap filling and no-value errors turned off. The string value
	 * of the first factor value is used as the profile component id. The result is null when the
	 * type, the factor or any factor value is missing.
	 */
	private String retrieveProfileMCId() {
		String profileMCId = null;
		if (isNull(this.inputData.getMeasuringComponent()
				.getMeasuringComponentType())) {
			return profileMCId;
		}
		MeasuringComponentTypeProfileHelper measuringComponentTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory
				.newInstance();
		Factor profileFactor = measuringComponentTypeProfileHelper
				.retrieveDefaultScalarToIntervalConversionProfile(this.inputData
						.getMeasuringComponent().getMeasuringComponentType());
		if (notNull(profileFactor)) {
			FactorProcessor factorProcessor = FactorProcessor.Factory
					.newInstance();

			FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory
					.newInstance();
			if (notNull(profileFactor.getCharacteristicValues())) {

				FactorCharacteristicValues factorCharacteristicValues = profileFactor
						.getCharacteristicValues();
				// Only the first characteristic value is passed to the factor processor and
				// traced.
				if (factorCharacteristicValues.iterator().hasNext()) {
					factorProcessorInputData
							.setCharacteristicValue(((FactorCharacteristicValue) factorCharacteristicValues
									.iterator().next())
									.fetchIdFactorCharacteristicValue());

					setTraceDataList(PROFILE_FACTOR_CD,
							factorProcessorInputData.getCharacteristicValue());
				}
			}

			factorProcessorInputData
					.setPeriodStartDateTime(this.inputData.getStartDateTime());
			factorProcessorInputData.setPeriodEndDateTime(this.inputData
					.getEndDateTime());
			factorProcessorInputData.setFillGaps(Bool.FALSE);
			factorProcessorInputData.setErrorIfNoValue(Bool.FALSE);
			FactorProcessorOutputData factorProcessorOutputData = factorProcessor
					.executeFactorProcessor(profileFactor,
							factorProcessorInputData);

			List factorValueList = factorProcessorOutputData.getFactorValues();

			if ((notNull(factorValueList)) && (factorValueList.size() > 0)) {
				FactorValues factorValues = (FactorValues) factorValueList
						.get(0);
				profileMCId = factorValues.getStringValue();

				setTraceDataList(PROFILE_FACTOR_VALUE, profileMCId);
			}
		}
		return profileMCId;
	}

	/**
	 * Clips the reading to the requested period, converts it to intervals and returns a new
	 * reading holding the sum of the interval amounts over the clipped period, or null when
	 * conversion yields no intervals.
	 */
	private ScalarConsumptionData intervalizeAndProrateMeasurement(
			String profileMcId, ScalarConsumptionData scalarConData) {

		List<ConsumptionAmountAndConditionData> consAmountAndCondtionList = null;
		ScalarConsumptionData returnScalarConsumptionData = null;

		BigDecimal intervalTotalAmount = BigDecimal.ZERO;

		DateTime finalStartDateTime = null;
		DateTime finalEndDateTime = null;
		// Case 1: the requested period lies strictly inside the reading, so the whole period is
		// used. Case 2: only the requested start falls inside, giving requested start to reading
		// end. Otherwise: reading start to requested end. Example: a reading from 22:00 to 02:00
		// with a requested day of 00:00 to 24:00 takes case 2, giving 00:00 to 02:00.
		if ((notNull(scalarConData.getStartDateTime()))
				&& (this.inputData.getStartDateTime().isAfter(scalarConData
						.getStartDateTime()))
				&& (this.inputData.getStartDateTime().isBefore(scalarConData
						.getEndDateTime()))
				&& (this.inputData.getEndDateTime().isAfter(scalarConData
						.getStartDateTime()))
				&& (this.inputData.getEndDateTime().isBefore(scalarConData
						.getEndDateTime()))) {

			finalStartDateTime = this.inputData.getStartDateTime();
			finalEndDateTime = this.inputData.getEndDateTime();
		} else if ((notNull(scalarConData.getStartDateTime()))
				&& (this.inputData.getStartDateTime().isAfter(scalarConData
						.getStartDateTime()))
				&& (this.inputData.getStartDateTime().isBefore(scalarConData
						.getEndDateTime()))) {
			finalStartDateTime = this.inputData.getStartDateTime();
			finalEndDateTime = scalarConData.getEndDateTime();
		} else {
			finalStartDateTime = scalarConData.getStartDateTime();
			finalEndDateTime = this.inputData.getEndDateTime();
		}

		// Only an ApplicationError from this first attempt is caught; the straight-line fallback
		// below runs outside the try, so its errors reach the caller.
		try {
			ConvertScalarConsumptionOutputData convrtScalarConsOutputData = convertScalarToInterval(
					profileMcId, scalarConData, finalStartDateTime,
					finalEndDateTime);
			consAmountAndCondtionList = convrtScalarConsOutputData
					.getIntervalConsumptionList();

			if ((notNull(consAmountAndCondtionList))
					&& (consAmountAndCondtionList.size() > 0)) {

				// When profileMcId is null the first attempt was already straight-line, so the
				// trace names that method.
				if (notNull(profileMcId)) {
					setTraceDataList(INTERVALIZATION_METHOD, PROFILE);
				} else {
					setTraceDataList(INTERVALIZATION_METHOD, STRAIGHT_LINE);
				}

			}

		} catch (ApplicationError ae) {
			logger.debug(" error occured while intervalizing Scalar Consumption from profile method ( Profile id: "
					+ profileMcId
					+ " ) : "
					+ ae.getServerMessage()
					+ " .. switching to straight line method");
		}

		// Fall back to straight-line intervalization
		if ((isNull(consAmountAndCondtionList))
				|| (consAmountAndCondtionList.size() == 0)) {
			consAmountAndCondtionList = convertScalarToInterval(null,
					scalarConData, finalStartDateTime, finalEndDateTime)
					.getIntervalConsumptionList();

			// setTraceDataList keeps the first value per label, so this does not overwrite a
			// "Profile" trace recorded on an earlier reading in the same call.
			setTraceDataList(INTERVALIZATION_METHOD, STRAIGHT_LINE);
		}

		if ((notNull(consAmountAndCondtionList))
				&& (consAmountAndCondtionList.size() > 0)) {

			// The returned amount is the sum of the interval amounts inside the clipped period,
			// not the original reading amount.
			for (ConsumptionAmountAndConditionData consAmountAndCond : consAmountAndCondtionList) {
				intervalTotalAmount = intervalTotalAmount
						.add(consAmountAndCond.getConsumptionAmount());
			}

			returnScalarConsumptionData = ScalarConsumptionData.Factory
					.newInstance();

			returnScalarConsumptionData.setConsumptionAmount(intervalTotalAmount);
			returnScalarConsumptionData.setStartDateTime(finalStartDateTime);
			returnScalarConsumptionData.setEndDateTime(finalEndDateTime);

		}

		return returnScalarConsumptionData;
	}

	/**
	 * Builds a conversion request for one reading with the target unit of measure and SPI; a
	 * non-blank profile id selects profile-based conversion against that component, otherwise the
	 * straight-line switch is set.
	 */
	private ConvertScalarConsumptionOutputData convertScalarToInterval(
			String profileMcId, ScalarConsumptionData scalarConData,
			DateTime finalStartDateTime, DateTime finalEndDateTime) {

		ConvertScalarConsumptionInputData convrtScalarConsInputdata = ConvertScalarConsumptionInputData.Factory
				.newInstance();

		convrtScalarConsInputdata.setMeasuringComponentType(this.inputData
				.getMeasuringComponent().getMeasuringComponentType());
		convrtScalarConsInputdata.setIntervalUnitOfMeasure(this.inputData
				.getTargetUOM());
		convrtScalarConsInputdata.setSecondsPerInterval(this.inputData
				.getTargetSPI());

		if (notBlank(profileMcId)) {
			convrtScalarConsInputdata.setUseStraightLineSwitch(Boolean.FALSE);
			convrtScalarConsInputdata
					.setIntervalProfileMeasuringComponent(profileMcId);
		} else {
			convrtScalarConsInputdata.setUseStraightLineSwitch(Boolean.TRUE);
		}

		FinalConsumptionPeriod finalConsumptionPeriod = FinalConsumptionPeriod.Factory
				.newInstance();
		finalConsumptionPeriod.setStartDateTime(finalStartDateTime);
		finalConsumptionPeriod.setEndDateTime(finalEndDateTime);
		convrtScalarConsInputdata
				.setFinalConsumptionPeriod(finalConsumptionPeriod);
		List<ScalarConsumptionData> mL = new ArrayList<ScalarConsumptionData>();
		mL.add(scalarConData);
		convrtScalarConsInputdata.setScalarConsumptionList(mL);

		ConvertScalarConsumptionOutputData convrtScalarConsOutputdata = null;

		convrtScalarConsOutputdata = ConvertScalarConsumptionToInterval.Factory
				.newInstance()
				.convertScalarToInterval(convrtScalarConsInputdata);
		return convrtScalarConsOutputdata;
	}

	/**
	 * Resolves the field's label first, then stores the pair only when the value is non-null and
	 * no variable with that label exists yet, so the first value recorded for a label stays for
	 * the rest of the call.
	 */
	private void setTraceDataList(String field, String value) {

		String fieldDesc = retrieveNextTransitionState(field);

		if (notNull(value) && !isSameValueExistingInTraceDataList(fieldDesc)) {

			VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory
					.newInstance();
			veeRuleVariablesData.setDescription(fieldDesc);
			veeRuleVariablesData.setValue(value);

			this.veeRuleVariablesDataList.add(veeRuleVariablesData);
		}

	}

	// Looks up the long label of the given field
	private String retrieveNextTransitionState(String fieldName) {

		// Calls the F1-GetFieldLabel business service on every trace attempt, even when the value
		// is null and nothing gets stored.
		BusinessServiceInstance bsInstance = BusinessServiceInstance
				.create("F1-GetFieldLabel");

		bsInstance.set("field", fieldName);

		BusinessServiceInstance result = BusinessServiceDispatcher
				.execute(bsInstance);

		String fieldDescription = result.getString("longLabel");

		return fieldDescription;
	}

	/**
	 * Matches on the description (label) only; the stored value plays no part.
	 */
	private boolean isSameValueExistingInTraceDataList(String field) {

		for (VeeRuleVariablesData veeRuleVarData : this.veeRuleVariablesDataList) {
			if (notNull(field) && notNull(veeRuleVarData)
					&& field.equals(veeRuleVarData.getDescription())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Wraps each reading in order. When a threshold is set, a non-blank condition that compares
	 * below the threshold marks the reading as not high quality, and a blank condition or one at
	 * or above the threshold marks it as high quality. With no threshold the flag is left unset.
	 */
	private List<ScalarConsumptionWithHighQualityData> buildSclrConsmpWithHighQualityList(
			List<ScalarConsumptionData> scalarConsList) {

		List<ScalarConsumptionWithHighQualityData> sclrConsmpWithHighQualityList = new ArrayList<ScalarConsumptionWithHighQualityData>();
		for (ScalarConsumptionData sConsData : scalarConsList) {
			ScalarConsumptionWithHighQualityData sclrConsmpWithHighQualityData = ScalarConsumptionWithHighQualityData.Factory
					.newInstance();

			sclrConsmpWithHighQualityData.setScalarConsumption(sConsData);
			if (notBlank(this.inputData.getHighQualityThreshold())) {
				// Condition and threshold are compared with compareTo as they come, not parsed as
				// numbers as in the minimum-condition filter.
				if ((notBlank(sConsData.getCondition()))
						&& (notNull(this.inputData.getHighQualityThreshold()))
						&& (sConsData.getCondition().compareTo(this.inputData
								.getHighQualityThreshold()) < 0)) {
					sclrConsmpWithHighQualityData
							.setIsHighQualityMeasurements(false);
				} else {
					sclrConsmpWithHighQualityData
							.setIsHighQualityMeasurements(true);
				}
			}
			sclrConsmpWithHighQualityList
					.add(sclrConsmpWithHighQualityData);
		}
		return sclrConsmpWithHighQualityList;
	}
}
