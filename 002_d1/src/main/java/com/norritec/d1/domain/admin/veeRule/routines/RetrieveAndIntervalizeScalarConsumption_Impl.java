/*
 * Retrieves scalar consumption for a measuring component over a requested (IMD) period. It filters
 * the readings by a minimum condition and checks their coverage of the period. When partial
 * scalars may be intervalized, it reworks scalars that extend past the period so only the
 * in-period share remains. The public entry method stores its input and a fresh trace list in
 * instance fields, and every private helper reads these fields, so the helpers only make sense
 * during that call. Data flows from the scalar retriever, through the condition filter and the
 * coverage check, into quality-flag wrappers. Each scalar then either has known interval amounts
 * subtracted from it or is converted by profile or straight line and summed. The label/value pairs
 * recorded along the way are attached to the output in a finally block on every path except a null
 * input.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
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

/**
 * The RetrieveAndIntervalizeScalarConsumption routine retrieves scalar consumption for the given period using the
 * Scalar Consumption And Installation History retriever. The retrieved scalar measurements are filtered by the
 * minimum related measurement condition and checked against the required related measurement coverage. When partial
 * scalar measurements should be intervalized, scalar measurements that extend beyond the period are prorated into it.
 *
 */
public class RetrieveAndIntervalizeScalarConsumption_Impl extends GenericBusinessComponent implements
        RetrieveAndIntervalizeScalarConsumption {

    /**
     * Field names passed to setTraceDataList; each one is turned into its long label before it is
     * stored as a trace description.
     */
    private static final String INTERVALIZATION_METHOD        = "INTERVALIZATION_METHOD";
    private static final String PROFILE_FACTOR_CD             = "PROFILE_FACTOR_CD";
    private static final String PROFILE_FACTOR_VALUE          = "PROFILE_FACTOR_VALUE";
    private static final String REL_MC_PERCENT_MSRMT_COVERAGE = "REL_MC_PERCENT_MSRMT_COVERAGE";
    private static final String SCALAR_FIRST_READ_FLG         = "SCALAR_FIRST_READ_FLG";
    /**
     * PROFILE and STRAIGHT_LINE are the values recorded under INTERVALIZATION_METHOD to show which
     * conversion produced the interval data.
     */
    private static final String PROFILE                       = "Profile";
    private static final String STRAIGHT_LINE                 = "Straight-Line";
    /**
     * Turns the coverage ratio into a percentage.
     */
    private static final int            HUNDRED                           = 100;
    /**
     * Rounding key: it selects both the MathContext used for the coverage division and the scale
     * applied to the resulting percentage.
     */
    private static final String CONSUMPTION = "MSRMT_VAL";

    /**
     * Assigned at the start of each call, after the null check, and read by every helper instead
     * of being passed as a parameter.
     */
    private RetrieveAndIntervalizeScalarConsumptionInputData inputData;

    /**
     * Recreated at the very start of each call so trace entries never carry over between calls; it
     * is attached to the output in the finally block.
     */
    private List<VeeRuleVariablesData>                      veeRuleVariablesDataList;
    RoundingHelper rh = RoundingHelper.Factory.newInstance();
    /**
     * Derived once per instance from the rounding helper; it limits the precision of the coverage
     * division.
     */
    MathContext msrCtx = rh.getContext(CONSUMPTION);

    private static final Logger logger = LoggerFactory.getLogger(RetrieveAndIntervalizeScalarConsumption_Impl.class);

    @Override
    public RetrieveAndIntervalizeScalarConsumptionOutputData retrieveAndIntervalizeScalarConsumption(
            RetrieveAndIntervalizeScalarConsumptionInputData retrieveAndIntervalizeScalarConsumptionInputData) {
        // Both flags start true and are only set false by the specific early exits below, so a
        // false flag points to the exit that was taken.
        RetrieveAndIntervalizeScalarConsumptionOutputData outputData = RetrieveAndIntervalizeScalarConsumptionOutputData.Factory
                .newInstance();

        veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();

        outputData.setIsDataAvailable(true);
        outputData.setIsRequiredRelatedMcMeasurementPercentage(true);

        List<ScalarConsumptionWithHighQualityData> sclrConsmpWithHighQualityList = new ArrayList<ScalarConsumptionWithHighQualityData>();
        // A null input returns before the try block, so this path produces no trace data and an
        // empty high-quality list.
        if (isNull(retrieveAndIntervalizeScalarConsumptionInputData)) {
            outputData.setHighQualityScalarConsumptionData(sclrConsmpWithHighQualityList);
            return outputData;
        }

        inputData = retrieveAndIntervalizeScalarConsumptionInputData;
        try {
            // A missing start date records the first-read flag in the trace and returns an empty
            // list, without validation or retrieval.
            if (isNull(retrieveAndIntervalizeScalarConsumptionInputData.getStartDateTime())) {
                setTraceDataList(SCALAR_FIRST_READ_FLG, "TRUE");
                outputData.setHighQualityScalarConsumptionData(sclrConsmpWithHighQualityList);
                return outputData;
            }

            // Errors are raised through addError; these checks run before any retrieval.
            validateInputParameter();

            // Retrieve scalar Consumption
            List<ScalarConsumptionData> scalarConsList = retrieveScalarConsumption();

            // With no consumption at all, only the availability flag changes and the high-quality
            // list is left unset.
            if (isNull(scalarConsList) || scalarConsList.size() == 0) {
                outputData.setIsDataAvailable(false);
                return outputData;
            }

            // Drops every scalar whose condition is numerically lower than the minimum; both
            // values are parsed as BigInteger, so they must be integer strings. Example: a minimum
            // of "30" removes a condition of "20" but keeps "30" and "40".
            if (!isBlankOrNull(inputData.getMinimumRelatedMeasurementCondition())) {
                BigInteger mimimumRelatedMsrmtCondition = new BigInteger(
                        inputData.getMinimumRelatedMeasurementCondition());
                Iterator<ScalarConsumptionData> scalarConsumptionDataItr = scalarConsList.iterator();

                while (scalarConsumptionDataItr.hasNext()) {
                    ScalarConsumptionData consumptionData = scalarConsumptionDataItr.next();

                    BigInteger scalarConsumptionCondition = new BigInteger(consumptionData.getCondition());

                    if (mimimumRelatedMsrmtCondition.compareTo(scalarConsumptionCondition) > 0) {
                        scalarConsumptionDataItr.remove();
                    }
                }
            }

            // The coverage check runs only when a required percentage is supplied; if the filter
            // above emptied the list, this is reported as no data rather than as zero coverage.
            if (notNull(inputData.getRelatedMcMeasurementPercentageRequired())) {

                if (scalarConsList.isEmpty()) {
                    outputData.setIsDataAvailable(false);
                    return outputData;
                }

                // The computed coverage is placed in the output even when it fails the
                // requirement.
                BigDecimal relatedMCPercentMsrmtCoverage = calculateScalarMCMeasurementCoverage(scalarConsList);
                outputData.setRelatedMCPercentMsrmtCoverage(relatedMCPercentMsrmtCoverage);

                // A null coverage means the IMD period has zero length; the requirement is then
                // not checked and processing continues.
                if (notNull(relatedMCPercentMsrmtCoverage)) {
                    // Example: a requirement of 80 with a computed 75 sets the flag false and
                    // returns without any high-quality list.
                    if (relatedMCPercentMsrmtCoverage.compareTo(inputData.getRelatedMcMeasurementPercentageRequired()) < 0) {
                        outputData.setIsRequiredRelatedMcMeasurementPercentage(false);
                        return outputData;
                    }
                }
            }
            // Wrapping happens before the intervalize decision, so the quality flags are present
            // whether or not the scalars are later prorated.
            sclrConsmpWithHighQualityList = buildSclrConsmpWithHighQualityList(scalarConsList);
            if (isNull(inputData.getIntervalizePartialScalarMeasurements())
                    || inputData.getIntervalizePartialScalarMeasurements().isBlankLookupValue()
                    || inputData.getIntervalizePartialScalarMeasurements().isNo()) {
                // when intervalizePartialScalarMeasurements Switch value is No or not supplied then
                // return the scalar consumption as is, without prorating
                outputData.setHighQualityScalarConsumptionData(sclrConsmpWithHighQualityList);
                return outputData;
            }

            // A null profile id makes the later conversion fall back to straight-line
            // intervalization.
            String profileMCId = retrieveProfileMCId();

            // The helper changes and removes entries of this list in place and returns the same
            // list.
            sclrConsmpWithHighQualityList = processScalarConsumptionDataList(sclrConsmpWithHighQualityList,
                    profileMCId, outputData);
            // If every scalar was dropped during processing (special scalars, scalars ending at
            // the IMD start, or scalars that could not be intervalized), the call reports no data.
            if (isNull(sclrConsmpWithHighQualityList) || sclrConsmpWithHighQualityList.isEmpty()) {
                outputData.setIsDataAvailable(false);
                return outputData;
            } else {
                outputData.setHighQualityScalarConsumptionData(sclrConsmpWithHighQualityList);
            }
        } finally {
            // Runs on every path inside the try, including the early returns and any exception, so
            // the trace collected so far is always attached.
            VeeRuleTraceData veeRuleTraceData = VeeRuleTraceData.Factory.newInstance();
            veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
            outputData.setVeeRuleTraceData(veeRuleTraceData);
        }

        return outputData;
    }

    /**
     * Calculates the percentage of the IMD period covered by the scalar consumption.
     *
     * @param scalarConsList
     * @return BigDecimal, or null when the IMD period has no duration
     */
    private BigDecimal calculateScalarMCMeasurementCoverage(List<ScalarConsumptionData> scalarConsList) {

        // Length of the IMD period in seconds; it is the denominator of the coverage ratio.
        BigDecimal imdDurationInSecond = new BigDecimal(inputData.getEndDateTime()
                .difference(inputData.getStartDateTime()).getAsSeconds());

        // The covered span runs from the first entry's start to the last entry's end, so any time
        // between entries inside that span counts as covered.
        ScalarConsumptionData firstScalarConsumptionData = scalarConsList.get(0);
        DateTime scalarStartDateTime = firstScalarConsumptionData.getStartDateTime();
        // A scalar with no start date has only an end date, and that end then serves as the span
        // start.
        if (isNull(scalarStartDateTime)) {
            // Special Scalar Case
            scalarStartDateTime = firstScalarConsumptionData.getEndDateTime();
        }
        DateTime scalarEndDateTime = scalarConsList.get(scalarConsList.size() - 1).getEndDateTime();
        DateTime scalarStartDateTimeForMsrmtCoverage = null;
        // The span is clamped to the IMD window on both sides so it never counts time outside the
        // IMD.
        if (scalarStartDateTime.compareTo(inputData.getStartDateTime()) < 0) {
            scalarStartDateTimeForMsrmtCoverage = inputData.getStartDateTime();
        } else {
            scalarStartDateTimeForMsrmtCoverage = scalarStartDateTime;
        }
        DateTime scalarEndDateTimeForMsrmtCoverage = null;
        if (scalarEndDateTime.compareTo(inputData.getEndDateTime()) > 0) {
            scalarEndDateTimeForMsrmtCoverage = inputData.getEndDateTime();
        } else {
            scalarEndDateTimeForMsrmtCoverage = scalarEndDateTime;
        }

        // Example: a one-day IMD (86400 s) with scalars running from six hours before its start to
        // 18 hours after it clamps to 0..64800 s, giving 64800 / 86400 * 100 = 75.
        BigDecimal relatedMcDuration = new BigDecimal(scalarEndDateTimeForMsrmtCoverage.difference(
                scalarStartDateTimeForMsrmtCoverage).getAsSeconds());

        BigDecimal relatedMCPercentMsrmtCoverage = null;
        // For a zero-length IMD the division is skipped, and the method returns null without
        // adding a trace entry.
        if (BigDecimal.ZERO.compareTo(imdDurationInSecond) != 0) {
            relatedMCPercentMsrmtCoverage = rh.scaleValue(CONSUMPTION, 
                    (relatedMcDuration.divide(imdDurationInSecond, msrCtx).multiply(BigDecimal.valueOf(HUNDRED))));
            setTraceDataList(REL_MC_PERCENT_MSRMT_COVERAGE,
                    relatedMCPercentMsrmtCoverage.toString());
        }

        return relatedMCPercentMsrmtCoverage;
    }

    /**
     *
     * @param scalarConsList
     * @param profileMCId
     * @param outputData
     * @return List<ScalarConsumptionWithHighQualityData>
     */
    private List<ScalarConsumptionWithHighQualityData> processScalarConsumptionDataList(
            List<ScalarConsumptionWithHighQualityData> scalarConsList, String profileMCId,
            RetrieveAndIntervalizeScalarConsumptionOutputData outputData) {
        // Walks the wrapped scalars. Entries lying fully inside the IMD are kept as they are.
        // Every other entry either has its scalar replaced by an in-period version or is removed.
        Iterator<ScalarConsumptionWithHighQualityData> scalarConsIterator = scalarConsList.iterator();
        while (scalarConsIterator.hasNext()) {
            ScalarConsumptionWithHighQualityData highQualityConsumptionData = scalarConsIterator.next();
            ScalarConsumptionData scalarConData = highQualityConsumptionData.getScalarConsumption();

            // Scalars with no start date (special scalars) cannot be prorated and are removed;
            // removal goes through the iterator so the loop stays valid.
            if (isNull(scalarConData.getStartDateTime())) {
                // remove Special Scalar Case
                scalarConsIterator.remove();
                continue;
            }

            // A scalar ending exactly at the IMD start adds nothing to the period and is removed.
            if (inputData.getStartDateTime().compareTo(scalarConData.getEndDateTime()) == 0) {
                // remove scalar consumption whose EndDateTime equals the IMD StartDate
                scalarConsIterator.remove();
                continue;
            }

            // Only scalars that start before the IMD or end after it are reworked. Example: a
            // scalar running exactly from IMD start to IMD end is kept, while one starting a day
            // earlier is reworked.
            if (!(scalarConData.getStartDateTime().isSameOrAfter(inputData.getStartDateTime()) && scalarConData
                    .getEndDateTime().isSameOrBefore(inputData.getEndDateTime()))) {
                // if scalar consumption is within IMD Period
                // means scalarConData.getStartDateTime()>= inputData.getStartDateTime()
                // && scalarConData.getEndDateTime() <= inputData.getEndDateTime() => DO NOT INTERVALIZE,
                // it will be included as is in scalar consumptions output

                List<IntervalConsumptionData> intervalDataWithinScalarPeriod = retrieveIntervalConsumptionWithinScalarPeriod(scalarConData);

                if (notNull(intervalDataWithinScalarPeriod) && intervalDataWithinScalarPeriod.size() > 0) {
                    // interval consumption recorded within the scalar period but outside the IMD period
                    // is subtracted from the scalar consumption

                    BigDecimal totalInyQntyWithinSclrPeriod = BigDecimal.ZERO;
                    String lowestIntCondWithinSclrPeriod = null;
                    // The last element of the list is used as the latest interval reading.
                    DateTime lastIntervalDateTime = intervalDataWithinScalarPeriod.get(
                            intervalDataWithinScalarPeriod.size() - 1).getDateTime();
                    int totalIntervalsInScalarPeriod = 0;
                    // An interval dated from IMD start plus the target SPI up to the IMD end, both
                    // inclusive, counts as inside the IMD and is skipped. One dated exactly at the
                    // IMD start counts as outside. Example: with an hourly target SPI, a reading
                    // at the IMD start is summed but one at IMD start plus one hour is not.
                    for (IntervalConsumptionData intData : intervalDataWithinScalarPeriod) {
                        // skip intervals from IMD Start + Target SPI up to the IMD end
                        if (!(intData.getDateTime().isSameOrAfter(inputData.getStartDateTime()
                                .add(inputData.getTargetSPI()))
                                && intData.getDateTime().isSameOrBefore(inputData.getEndDateTime()))) {

                            totalInyQntyWithinSclrPeriod = totalInyQntyWithinSclrPeriod.add(intData
                                    .getConsumptionAmount());
                            totalIntervalsInScalarPeriod++;
                            // The lowest condition is tracked only when non-IMD interval
                            // conditions are to be included; conditions are compared as strings.
                            if (notNull(inputData.getIncludeNonIMDIntervalConditions())
                                    && inputData.getIncludeNonIMDIntervalConditions().isYes()) {
                                if (isNull(lowestIntCondWithinSclrPeriod)
                                        || lowestIntCondWithinSclrPeriod.compareTo(intData.getCondition()) > 0) {
                                    lowestIntCondWithinSclrPeriod = intData.getCondition();
                                }
                            }

                        }
                    }

                    // Interval counts use the interval component's own seconds per interval, and
                    // integer division drops any partial interval. Example: a three-day scalar
                    // (259200 s) with an SPI of 3600 gives 72 intervals, and a one-day IMD gives
                    // 24.
                    long spi = inputData.getIntervalMC().getMeasuringComponentType().getSecondsPerInterval()
                            .getAsSeconds();
                    long totalScalarPeriodIntervals = scalarConData.getEndDateTime()
                            .difference(scalarConData.getStartDateTime()).getAsSeconds()
                            / spi;
                    long imdPeriodIntervals = inputData.getEndDateTime().difference(inputData.getStartDateTime())
                            .getAsSeconds()
                            / spi;

                    // When enabled, a scalar whose condition is higher than the lowest non-IMD
                    // interval condition takes that lower condition. Its quality flag is then
                    // recalculated against the threshold the same way as when the wrapper was
                    // built.
                    if (notNull(inputData.getIncludeNonIMDIntervalConditions())
                            && inputData.getIncludeNonIMDIntervalConditions().isYes()
                            && notNull(lowestIntCondWithinSclrPeriod) && notNull(scalarConData.getCondition())
                            && scalarConData.getCondition().compareTo(lowestIntCondWithinSclrPeriod) > 0) {
                        scalarConData.setCondition(lowestIntCondWithinSclrPeriod);

                        if (notBlank(inputData.getHighQualityThreshold())) {

                            if (notBlank(scalarConData.getCondition())
                                    && notNull(inputData.getHighQualityThreshold())
                                    && scalarConData.getCondition().compareTo(inputData.getHighQualityThreshold()) < 0) {
                                highQualityConsumptionData.setIsHighQualityMeasurements(false);
                            } else {
                                highQualityConsumptionData.setIsHighQualityMeasurements(true);
                            }
                        }

                    }

                    // First case, which cuts the scalar down and prorates it. Either the latest
                    // interval lies after the IMD end and is before the scalar end, or it is at
                    // the scalar end with more intervals left than the IMD holds. Or the latest
                    // interval sits at the IMD start while the scalar ends after the IMD.
                    if ((lastIntervalDateTime.isAfter(inputData.getStartDateTime())
                            && lastIntervalDateTime.isAfter(inputData.getEndDateTime()) && (lastIntervalDateTime
                            .isBefore(scalarConData.getEndDateTime())
                            || (lastIntervalDateTime.compareTo(scalarConData.getEndDateTime()) == 0 && (totalScalarPeriodIntervals
                            - totalIntervalsInScalarPeriod > imdPeriodIntervals))
                    ))
                            || (lastIntervalDateTime.compareTo(inputData.getStartDateTime()) == 0 && inputData
                                    .getEndDateTime().isBefore(scalarConData.getEndDateTime()))) {
                        /*
                         * ENDDATETIME OF SCALAR READ PERIOD LATER THAN IMD END DATE && INTERVAL READ DATE TIME LATER
                         * THAN IMD END DATE
                         */

                        scalarConData.setConsumptionAmount(scalarConData.getConsumptionAmount().subtract(
                                totalInyQntyWithinSclrPeriod));

                        // The scalar object itself is changed in place: after the subtraction
                        // above, it is moved to start at the IMD start.
                        scalarConData.setStartDateTime(inputData.getStartDateTime());

                        // The new end covers only the intervals not accounted for by readings. The
                        // argument is seconds times 1000, that is, milliseconds. Example: 72
                        // scalar intervals minus 48 counted readings at 3600 s gives IMD start
                        // plus 24 hours.
                        DateTime derivedEndDateTime = scalarConData.getStartDateTime().add(
                                new TimeInterval(
                                        (totalScalarPeriodIntervals - totalIntervalsInScalarPeriod) * spi * 1000));

                        scalarConData.setEndDateTime(derivedEndDateTime);
                        // The local end is set to the same value, with no conversion between the
                        // two.
                        scalarConData.setLocalEndDateTime(derivedEndDateTime);

                        // The adjusted scalar is intervalized over its window and replaced by the
                        // summed result; if nothing comes back, the entry is removed.
                        ScalarConsumptionData scalarConsumptionData = intervalizeAndProrateMeasurement(profileMCId,
                                scalarConData);

                        if (notNull(scalarConsumptionData)) {
                            highQualityConsumptionData.setScalarConsumption(scalarConsumptionData);
                        } else {
                            // REMOVE IF THE SCALAR COULD NOT BE INTERVALIZED
                            scalarConsIterator.remove();
                            continue;
                        }

                    } else if (lastIntervalDateTime.compareTo(inputData.getStartDateTime()) == 0
                            || lastIntervalDateTime.compareTo(scalarConData.getEndDateTime()) == 0) {
                        // last interval is at the IMD start or at the scalar end: adjust the scalar period

                        ScalarConsumptionData newScalarConsumptionData = ScalarConsumptionData.Factory.newInstance();
                        // Second case: the latest interval is at the IMD start or at the scalar
                        // end without meeting the first case. A new scalar holding only the
                        // reduced amount and a clipped window replaces the old one, with no
                        // intervalization; its condition is not carried over.
                        newScalarConsumptionData.setConsumptionAmount(scalarConData.getConsumptionAmount().subtract(
                                totalInyQntyWithinSclrPeriod));

                        DateTime finalStartDateTime = null;
                        DateTime finalEndDateTime = null;

                        // The window choice mirrors intervalizeAndProrateMeasurement. It uses the
                        // IMD bounds when the IMD lies strictly inside the scalar. It uses IMD
                        // start to scalar end when only the IMD start is inside. Otherwise it uses
                        // scalar start to IMD end.
                        if (notNull(scalarConData.getStartDateTime())
                                && inputData.getStartDateTime().isAfter(scalarConData.getStartDateTime())
                                && inputData.getStartDateTime().isBefore(scalarConData.getEndDateTime())
                                && inputData.getEndDateTime().isAfter(scalarConData.getStartDateTime())
                                && inputData.getEndDateTime().isBefore(scalarConData.getEndDateTime())) {
                            finalStartDateTime = inputData.getStartDateTime();
                            finalEndDateTime = inputData.getEndDateTime();
                        } else if (notNull(scalarConData.getStartDateTime())
                                && inputData.getStartDateTime().isAfter(scalarConData.getStartDateTime())
                                && inputData.getStartDateTime().isBefore(scalarConData.getEndDateTime())) {
                            finalStartDateTime = inputData.getStartDateTime();
                            finalEndDateTime = scalarConData.getEndDateTime();
                        } else {
                            finalStartDateTime = scalarConData.getStartDateTime();
                            finalEndDateTime = inputData.getEndDateTime();
                        }

                        newScalarConsumptionData.setStartDateTime(finalStartDateTime);
                        newScalarConsumptionData.setEndDateTime(finalEndDateTime);
                        // If neither case matched, the scalar stays as retrieved apart from any
                        // condition update above.
                        highQualityConsumptionData.setScalarConsumption(newScalarConsumptionData);

                    }
                } else {
                    // With no interval readings, or no interval component, the whole scalar is
                    // prorated into the IMD by profile or straight line, and the entry is removed
                    // if that yields nothing.
                    ScalarConsumptionData scalarConsumptionData = intervalizeAndProrateMeasurement(profileMCId,
                            scalarConData);

                    if (notNull(scalarConsumptionData)) {
                        highQualityConsumptionData.setScalarConsumption(scalarConsumptionData);
                    } else {
                        // remove if no interval data could be retrieved
                        scalarConsIterator.remove();
                        continue;
                    }
                }
            }
        }
        // The same list object that was passed in, minus the removed entries.
        return scalarConsList;
    }

    /**
     * @param scalarConData
     * @return List<IntervalConsumptionData>
     */
    private List<IntervalConsumptionData> retrieveIntervalConsumptionWithinScalarPeriod(
            ScalarConsumptionData scalarConData) {

        // prepare consumption retriever
        ConsumptionRetrieverInputData crInput = ConsumptionRetrieverInputData.Factory.newInstance();
        // Requests the full scalar period in standard time, so intervals on both sides of the IMD
        // are included in the request.
        crInput.setStartDateTime(scalarConData.getStartDateTime());
        crInput.setEndDateTime(scalarConData.getEndDateTime());
        crInput.setShouldUseStandardTime(Bool.TRUE);

        // Without an interval component there is nothing to subtract, and the null result sends
        // the caller down the plain proration path.
        if (isNull(inputData.getIntervalMC())) {
            return null;
        }
        
        List<IntervalConsumptionData> intConsumptionInSclrPeriod = inputData.getIntervalMC().retrieveIntervalConsumption(
                crInput);
        return intConsumptionInSclrPeriod;
    }

    /**
     * Validates the input data.
     */
    private void validateInputParameter() {
        // Raises errors for a missing component, a component type that is not scalar, or a missing
        // end date; the caller checks the start date before this runs.
        if (isNull(inputData.getMeasuringComponent())) {
            addError(MessageRepository.inputParamMeasuringComponentIsMissing());
        }

        if (!inputData.getMeasuringComponent().getMeasuringComponentType().getIntervalScalar().isScalar()) {
            addError(MessageRepository.inputMeasrCompShouldBeScalar());
        }

        if (isNull(inputData.getEndDateTime())) {
            addError(MessageRepository.endDateTimeIsMissing());
        }
    }

    /**
     * @return List<ScalarConsumptionData>
     */
    private List<ScalarConsumptionData> retrieveScalarConsumption() {
        // Create input for Retriever Scalar Consumption and Installation Hist
        ConsumptionRetrieverInputData coInputData = ConsumptionRetrieverInputData.Factory.newInstance();
        // Only usable measurements are requested over the IMD period.
        coInputData.setStartDateTime(inputData.getStartDateTime());
        coInputData.setEndDateTime(inputData.getEndDateTime());
        coInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
        // Partial scalars are requested only when the intervalize switch is Yes, matching the
        // caller's later decision to prorate.
        if (notNull(inputData.getIntervalizePartialScalarMeasurements())
                && inputData.getIntervalizePartialScalarMeasurements().isYes()) {
            coInputData.setShouldIncludePartialScalar(Bool.TRUE);
        } else {
            coInputData.setShouldIncludePartialScalar(Bool.FALSE);
        }

        ScalarConsumptionAndInstallationHistoryRetrieverInputData scrInput = ScalarConsumptionAndInstallationHistoryRetrieverInputData.Factory
                .newInstance();
        scrInput.setConsumptionRetrieverInputData(coInputData);

        // Invoke Retriever Scalar Consumption and Installation Hist
        ScalarConsumptionAndInstallationHistoryRetriever scr = ScalarConsumptionAndInstallationHistoryRetriever.Factory
                .newInstance();
        ScalarConsumptionAndInstallationHistoryRetrieverOutputData scrOutput = scr.retrieveScalarConsumption(
                inputData.getMeasuringComponent(), scrInput);

        // The list is returned as the retriever gave it and may be null, which the caller handles.
        List<ScalarConsumptionData> scalarConslist = scrOutput.getScalarConsumptionList();
        return scalarConslist;
    }

    /**
     * Retrieves the profile measuring component id from the default scalar to interval conversion profile.
     * 
     * @return String
     */
    private String retrieveProfileMCId() {
        // Stays null, which means straight-line conversion, when the component has no type, no
        // default conversion profile factor exists, or the factor yields no values.
        String profileMCId = null;

        if (isNull(inputData.getMeasuringComponent().getMeasuringComponentType())) {
            return profileMCId;
        }
        MeasuringComponentTypeProfileHelper measuringComponentTypeProfileHelper = MeasuringComponentTypeProfileHelper.Factory
                .newInstance();

        Factor profileFactor = measuringComponentTypeProfileHelper
                .retrieveDefaultScalarToIntervalConversionProfile(inputData.getMeasuringComponent()
                        .getMeasuringComponentType());

        if (notNull(profileFactor)) {
            FactorProcessor factorProcessor = FactorProcessor.Factory.newInstance();
            FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory.newInstance();

            if (notNull(profileFactor.getCharacteristicValues())) {
                FactorCharacteristicValues factorCharacteristicValues = profileFactor.getCharacteristicValues();

                // Only the first characteristic value of the factor is used, and it is traced as
                // the profile factor code.
                if (factorCharacteristicValues.iterator().hasNext()) {
                    factorProcessorInputData.setCharacteristicValue(((FactorCharacteristicValue) factorCharacteristicValues.iterator().next())
                            .fetchIdFactorCharacteristicValue());
                    setTraceDataList(PROFILE_FACTOR_CD, factorProcessorInputData.getCharacteristicValue());
                }
            }

            // The factor is evaluated over the IMD period with gap filling off and no error on
            // missing values, so an empty result is possible and is handled below.
            factorProcessorInputData.setPeriodStartDateTime(inputData.getStartDateTime());
            factorProcessorInputData.setPeriodEndDateTime(inputData.getEndDateTime());
            factorProcessorInputData.setFillGaps(Bool.FALSE);
            factorProcessorInputData.setErrorIfNoValue(Bool.FALSE);

            FactorProcessorOutputData factorProcessorOutputData = factorProcessor.executeFactorProcessor(
                    profileFactor, factorProcessorInputData);
            List factorValueList = factorProcessorOutputData.getFactorValues();

            if (notNull(factorValueList) && factorValueList.size() > 0) {
                // The string of the first factor value is taken as the profile measuring component
                // id.
                FactorValues factorValues = (FactorValues) factorValueList.get(0);

                profileMCId = factorValues.getStringValue();
                setTraceDataList(PROFILE_FACTOR_VALUE, profileMCId);
            }

        }
        return profileMCId;
    }

    /**
     * @param profileMcId
     * @param scalarConData
     * @return ScalarConsumptionData
     */
    private ScalarConsumptionData intervalizeAndProrateMeasurement(String profileMcId,
            ScalarConsumptionData scalarConData) {
        // Clips the scalar to a window inside the IMD and converts it to intervals by profile,
        // falling back to straight line. It returns a new scalar holding the sum of the interval
        // amounts over that window, or null if no intervals were produced.
        List<ConsumptionAmountAndConditionData> consAmountAndCondtionList = null;
        ScalarConsumptionData returnScalarConsumptionData = null;
        BigDecimal intervalTotalAmount = BigDecimal.ZERO;
        DateTime finalStartDateTime = null;
        DateTime finalEndDateTime = null;

        // Example: a scalar from day 1 to day 5 with an IMD from day 2 to day 3 gives the IMD
        // bounds. An IMD from day 2 to day 6 gives day 2 to day 5. A scalar from day 2 to day 5
        // with an IMD from day 1 to day 3 gives day 2 to day 3.
        if (notNull(scalarConData.getStartDateTime())
                && inputData.getStartDateTime().isAfter(scalarConData.getStartDateTime())
                && inputData.getStartDateTime().isBefore(scalarConData.getEndDateTime())
                && inputData.getEndDateTime().isAfter(scalarConData.getStartDateTime())
                && inputData.getEndDateTime().isBefore(scalarConData.getEndDateTime())) {
            finalStartDateTime = inputData.getStartDateTime();
            finalEndDateTime = inputData.getEndDateTime();
        } else if (notNull(scalarConData.getStartDateTime())
                && inputData.getStartDateTime().isAfter(scalarConData.getStartDateTime())
                && inputData.getStartDateTime().isBefore(scalarConData.getEndDateTime())) {
            finalStartDateTime = inputData.getStartDateTime();
            finalEndDateTime = scalarConData.getEndDateTime();
        } else {
            finalStartDateTime = scalarConData.getStartDateTime();
            finalEndDateTime = inputData.getEndDateTime();
        }

        // An ApplicationError from the first conversion is caught and logged, leaving the list
        // null so the straight-line retry below runs.
        try {
            ConvertScalarConsumptionOutputData convrtScalarConsOutputData = convertScalarToInterval(profileMcId,
                    scalarConData, finalStartDateTime, finalEndDateTime);
            consAmountAndCondtionList = convrtScalarConsOutputData.getIntervalConsumptionList();
            if (notNull(consAmountAndCondtionList) && consAmountAndCondtionList.size() > 0) {
                // The trace keeps only the first value for each label, so the method recorded for
                // the first intervalized scalar is the one reported.
                if (notNull(profileMcId)) {
                    setTraceDataList(INTERVALIZATION_METHOD, PROFILE);
                } else {
                    setTraceDataList(INTERVALIZATION_METHOD, STRAIGHT_LINE);
                }
            }
        } catch (ApplicationError ae) {
            logger.debug(" error occured while intervalizing Scalar Consumption from profile method ( Profile id: "
                    + profileMcId + " ) :" + " " + ae.getServerMessage() + " .. switching to straight line method");
        }
        // The straight-line retry passes a null id and is not inside a try, so an error here
        // propagates; it also runs when the first attempt was already straight line but returned
        // nothing.
        if (isNull(consAmountAndCondtionList) || consAmountAndCondtionList.size() == 0) {
            consAmountAndCondtionList = convertScalarToInterval(null, scalarConData, finalStartDateTime,
                    finalEndDateTime).getIntervalConsumptionList();
            setTraceDataList(INTERVALIZATION_METHOD, STRAIGHT_LINE);
        }
        // Amounts are summed with no rounding. The returned scalar carries only the amount and the
        // window, not the condition.
        if (notNull(consAmountAndCondtionList) && consAmountAndCondtionList.size() > 0) {
            for (ConsumptionAmountAndConditionData consAmountAndCond : consAmountAndCondtionList) {
                intervalTotalAmount = intervalTotalAmount.add(consAmountAndCond.getConsumptionAmount());
            }
            returnScalarConsumptionData = ScalarConsumptionData.Factory.newInstance();
            returnScalarConsumptionData.setConsumptionAmount(intervalTotalAmount);
            returnScalarConsumptionData.setStartDateTime(finalStartDateTime);
            returnScalarConsumptionData.setEndDateTime(finalEndDateTime);
        }
        return returnScalarConsumptionData;
    }

    /**
     * @param profileMcId
     * @param scalarConData
     * @param finalStartDateTime
     * @param finalEndDateTime
     * @return ConvertScalarConsumptionOutputData
     */
    private ConvertScalarConsumptionOutputData convertScalarToInterval(String profileMcId,
            ScalarConsumptionData scalarConData, DateTime finalStartDateTime, DateTime finalEndDateTime) {
        // Builds a conversion request for this single scalar, aimed at the input's target UOM and
        // SPI over the clipped window. A non-blank profile id selects profile conversion, and
        // anything else selects straight line.
        ConvertScalarConsumptionInputData convrtScalarConsInputdata = ConvertScalarConsumptionInputData.Factory
                .newInstance();
        convrtScalarConsInputdata.setMeasuringComponentType(inputData.getMeasuringComponent()
                .getMeasuringComponentType());
        convrtScalarConsInputdata.setIntervalUnitOfMeasure(inputData.getTargetUOM());
        convrtScalarConsInputdata.setSecondsPerInterval(inputData.getTargetSPI());

        if (notBlank(profileMcId)) {
            convrtScalarConsInputdata.setUseStraightLineSwitch(Boolean.FALSE);
            convrtScalarConsInputdata.setIntervalProfileMeasuringComponent(profileMcId);
        } else {
            convrtScalarConsInputdata.setUseStraightLineSwitch(Boolean.TRUE);
        }

        FinalConsumptionPeriod finalConsumptionPeriod = FinalConsumptionPeriod.Factory.newInstance();
        finalConsumptionPeriod.setStartDateTime(finalStartDateTime);
        finalConsumptionPeriod.setEndDateTime(finalEndDateTime);
        convrtScalarConsInputdata.setFinalConsumptionPeriod(finalConsumptionPeriod);
        List<ScalarConsumptionData> scalarConsumptionList = new ArrayList<ScalarConsumptionData>();
        scalarConsumptionList.add(scalarConData);
        convrtScalarConsInputdata.setScalarConsumptionList(scalarConsumptionList);
        ConvertScalarConsumptionOutputData convrtScalarConsOutputdata = null;
        convrtScalarConsOutputdata = ConvertScalarConsumptionToInterval.Factory.newInstance()
                .convertScalarToInterval(convrtScalarConsInputdata);
        return convrtScalarConsOutputdata;
    }

    /**
     * @param field
     * @param value
     */
    private void setTraceDataList(String field, String value) {
        // The label lookup runs on every call, even when the value is null and nothing gets
        // stored.
        String fieldDesc = retrieveNextTransitionState(field);
        // Entries are keyed by label: once a label is present, later values for it are ignored, so
        // the first recorded value wins.
        if (notNull(value) && !isSameValueExistingInTraceDataList(fieldDesc)) {
            VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
            veeRuleVariablesData.setDescription(fieldDesc);
            veeRuleVariablesData.setValue(value);
            veeRuleVariablesDataList.add(veeRuleVariablesData);
        }
    }

    /**
     * Returns the long label of the given field
     * 
     * @param fieldName
     * @return String
     */
    private String retrieveNextTransitionState(String fieldName) {

        // Dispatches the F1-GetFieldLabel business service with the field name and returns its
        // long label, which becomes the trace entry's description.
        BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
        bsInstance.set("field", fieldName);
        BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
        String fieldDescription = result.getString("longLabel");
        return fieldDescription;
    }

    /**
     * @param field
     * @return boolean
     */
    private boolean isSameValueExistingInTraceDataList(String field) {
        // Matches on description only; values are not compared, and a null label never matches.
        for (VeeRuleVariablesData veeRuleVarData : veeRuleVariablesDataList) {
            if (notNull(field) && notNull(veeRuleVarData)) {
                if (field.equals(veeRuleVarData.getDescription())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Below method creates ScalarConsumptionWithHighQualityData objects. ScalarConsumptionWithHighQualityData object
     * contains boolean value e.g.( isHighQualityMeasurements )
     * which tells whether scalar consumption is of high quality or low quality. This boolean value is only set if the
     * high quality threshold parameter is populated.
     * 
     * @param scalarConsList
     * @return List<ScalarConsumptionWithHighQualityData>
     */
    private List<ScalarConsumptionWithHighQualityData> buildSclrConsmpWithHighQualityList(
            List<ScalarConsumptionData> scalarConsList) {

        // Creates one wrapper per scalar, in the same order as the input list.
        List<ScalarConsumptionWithHighQualityData> sclrConsmpWithHighQualityList = new ArrayList<ScalarConsumptionWithHighQualityData>();
        for (ScalarConsumptionData sConsData : scalarConsList) {
            ScalarConsumptionWithHighQualityData sclrConsmpWithHighQualityData = ScalarConsumptionWithHighQualityData.Factory
                    .newInstance();
            sclrConsmpWithHighQualityData.setScalarConsumption(sConsData);
            // The flag is set only when a threshold is given. Conditions are compared with the
            // threshold as strings. A condition below the threshold marks the scalar low quality,
            // and a blank condition counts as high quality. Example: with a threshold of "50", a
            // condition of "40" gives false and "60" gives true.
            if (notBlank(inputData.getHighQualityThreshold())) {

                if (notBlank(sConsData.getCondition()) && notNull(inputData.getHighQualityThreshold())
                        && sConsData.getCondition().compareTo(inputData.getHighQualityThreshold()) < 0) {
                    sclrConsmpWithHighQualityData.setIsHighQualityMeasurements(false);
                } else {
                    sclrConsmpWithHighQualityData.setIsHighQualityMeasurements(true);
                }
            }
            sclrConsmpWithHighQualityList.add(sclrConsmpWithHighQualityData);
        }
        return sclrConsmpWithHighQualityList;
    }
}
