/*
 * Fills gaps in a list of interval consumption readings by linear interpolation between the
 * readings on either side of each gap. interpolate walks a copy of the list, drops intervals whose
 * condition is in the exclusion range, and counts runs of consecutive intervals whose condition is
 * in the interpolation range or whose matching result equals one. A run's left edge comes from the
 * interval before it, or from a stored measurement one interval before the start date when the run
 * begins the list. Its right edge comes from the interval that ends it, or from a stored
 * measurement one interval after the end date when the run reaches the end. A run longer in hours
 * than the configured maximum is left unchanged and raises a VEE exception instead. The per-run
 * state lives in fields shared by the methods, and the three setters supply the rule, type and
 * severity copied into each raised exception.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleExceptionData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleVariablesData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalInterpolationInputData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalInterpolationInputOutputData;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The number of intervals to be interpolated must be less or equal than the maximum number allowed in a group;
 * otherwise, the exception will occur.
 * 
 * If one of the gap edges is not available (from either the measurement record or the consumption condition list -
 * for the first interval in the case of the gap's first interval), the algorithm will use the same edge measurement
 * value.
 * 
 */

public class IntervalInterpolation_Impl extends GenericBusinessComponent implements IntervalInterpolation {

    /**
     * Shared by every instance; nearly all methods write debug lines through it.
     */
    public final static Logger logger = LoggerFactory.getLogger(IntervalInterpolation_Impl.class);
    // CONSTANTS FOR TRACE TABLE FIELD NAMES
    private static final String NO_OF_INTERPOLATED_INT_IN_HRS = "NO_OF_INTERPOLATED_INT_IN_HRS";
    /**
     * Field name whose long label describes the final eligibility flag in the trace output.
     */
    private static final String ELIGIBLE_FOR_ESTIMATION = "ELIGIBLE_FOR_ESTIMATION";
    /**
     * Seconds per interval of the measuring component; set by determineSpi before any gap is
     * measured in hours or any edge measurement is looked up.
     */
    private TimeInterval spi;
    /**
     * Left edge value of the gap in progress, or null when no left edge was found.
     */
    private BigDecimal startingValue;
    /**
     * Right edge value of the gap being closed, or null when no right edge was found.
     */
    private BigDecimal endingValue;
    /**
     * Step added to each successive gap interval in a linear fill.
     */
    private BigDecimal estimationAdder;
    /**
     * Count of intervals in the gap in progress; reset to zero whenever a non-gap interval is
     * read.
     */
    private BigDecimal numberOfInterpolatedIntervals = BigDecimal.ZERO;
    /**
     * Rounding field whose math context and scale drive the subtraction, division and addition in
     * the fill.
     */
    private String fieldName = "MSRMT_VAL";
    private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
    private MathContext mathContext = roundingHelper.getContext(fieldName);
    /**
     * True while consecutive gap intervals are being counted and nothing has yet been added for
     * them to the new list.
     */
    private Boolean gapInProgress = false;
    private Boolean isEligibleForEstimation;
    private Boolean isExceptionCreated;
    /**
     * Same list object as the caller's exceptions unless the caller had none, in which case
     * addException creates one and interpolate hands it back.
     */
    private List<VeeRuleExceptionData> veeExceptions;
    private VeeRule veeRule;
    private ExceptionType exceptionType;
    private ExceptionSeverityLookup exceptionSeverity;
    /**
     * Copied from the input at the start of interpolate; trace entries are built only when this is
     * true.
     */
    boolean isTraceOn = false;
    // trace values
    private List<VeeRuleVariablesData> veeRuleVariablesDataList = new ArrayList<>();
    /**
     * Index appended to each hours trace entry, counting from zero across the gaps that exceed the
     * maximum.
     */
    int countOfInterpolatedMissingIndexForTrace = 0;



    /**
     * Cleared to false by interpolate as soon as any gap exceeds the maximum number of hours; true
     * otherwise.
     */
    @Override
    public Boolean getIsEligibleForEstimation() {
        return isEligibleForEstimation;
    }



    /**
     * True once interpolate has added at least one exception for an oversized gap.
     */
    @Override
    public Boolean getIsExceptionCreated() {
        return isExceptionCreated;
    }



    /**
     * The rule stored on each exception raised for an oversized gap.
     */
    @Override
    public void setVeeRule(VeeRule veeRule) {
        this.veeRule = veeRule;
    }



    @Override
    public void setExceptionType(ExceptionType exceptionType) {
        this.exceptionType = exceptionType;
    }



    @Override
    public void setExceptionSeverity(ExceptionSeverityLookup exceptionSeverity) {
        this.exceptionSeverity = exceptionSeverity;
    }



    /**
     * Result flags are reset at the start of each call, then input ranges are checked and the
     * interval length is read before the loop, because gap handling inside the loop measures gaps
     * in hours and queries edge measurements by interval length.
     */
    @Override
    public void interpolate(IntervalInterpolationInputData inputData,
            IntervalInterpolationInputOutputData inputOutputData) {
        logger.debug("IntervalInterpolation_Impl: interpolate()");
        isEligibleForEstimation = true;
        isExceptionCreated = false;
        isTraceOn = inputData.isTraceOn();
        showInputOutputValues(inputData);
        validateInputValues(inputData);
        determineSpi(inputData.getMeasuringComponent());
        // A copy without the excluded intervals, so that currentIndex is also the position of each
        // interval read from it; the entries are the caller's own objects.
        List<ConsumptionAmountAndConditionData> inputOutputIntervalList = new ArrayList<>(inputOutputData.getIntervalConsumptionList());
        List<ConsumptionAmountAndConditionData> newIntervalList = new ArrayList<>();
        List<ResultsData> resultsList = inputOutputData.getResultsList();
        // Taken from the caller so new exceptions are appended after any already present, with
        // sequence numbers continuing from them.
        veeExceptions = inputOutputData.getVeeExceptions();
        ConsumptionAmountAndConditionData measurementData = null;
        BigDecimal currentConsumptionAmount = BigDecimal.ZERO;
        String currentConditionValue = "";
        BigDecimal currentResultValue = BigDecimal.ZERO;
        int currentIndex = 0;
        Iterator<ConsumptionAmountAndConditionData> iter = inputOutputIntervalList.iterator();
        while (iter.hasNext()) {
            logger.debug("IntervalInterpolation_Impl: interpolate: currentIndex = " + currentIndex);
            measurementData = iter.next();
            currentConsumptionAmount = measurementData.getConsumptionAmount();
            currentConditionValue = measurementData.getCondition();
            // When a results list is given, its entry at the same position decides gap membership
            // too: a result of exactly one marks the interval as a gap interval whatever its
            // condition.
            if (notNull(resultsList)) {
                currentResultValue = resultsList.get(currentIndex).getResult();
            }
            logger.debug("IntervalInterpolation_Impl: interpolate: currentConsumptionAmount = "
                    + currentConsumptionAmount);
            logger.debug("IntervalInterpolation_Impl: interpolate: currentConditionValue = " + currentConditionValue);
            logger.debug("IntervalInterpolation_Impl: interpolate: currentResultValue = " + currentResultValue);
            // Skip intervals whose condition is in the exclusion range
            if (notBlank(currentConditionValue) && isInExclusionRange(inputData, currentConditionValue)) {
                // Removing through the iterator keeps the copy's positions equal to currentIndex,
                // which the edge lookups and gap fills index into.
                iter.remove();
                continue;
            }
            processInterval(inputData, inputOutputIntervalList, newIntervalList, measurementData,
                    currentConditionValue, currentIndex, currentResultValue);
            // Advanced only for intervals that stay in the list, so it ends as the count of kept
            // intervals.
            currentIndex++;
        }
        // A gap that runs to the end of the list has no closing interval, so its right edge is
        // looked up as a stored measurement one interval after the end date.
        if (gapInProgress) {
            gapInProgress = false;
            // The index passed is that of the last kept interval; for an empty list the loop never
            // runs, the gap flag stays false and the new list stays empty.
            processLastInterval(inputData, inputOutputIntervalList, newIntervalList, currentIndex - 1);
        } else if (isBlankOrNull(currentConditionValue) && newIntervalList.size() < currentIndex) { // Last Index Rule -- Check for the rule that if currentConditionValue is blank for the
                                                           // last index and the loop has not added it yet, then we add consumption of last index to new intervalList so that it is matching actual list
            newIntervalList.add(currentIndex - 1, measurementData);
            // Both branches above leave newIntervalList holding one entry per kept interval, in
            // the same order as the copy.
            logger.debug("IntervalInterpolation_Impl: interpolate: currentConditionValue = " + currentConditionValue);
            if (notNull(measurementData)) {
                logger.debug("IntervalInterpolation_Impl: interpolate: measurementData.getConsumptionAmount() = "
                        + measurementData.getConsumptionAmount());
            }
            logger.debug("IntervalInterpolation_Impl: interpolate: (currentIndex - 1) = " + (currentIndex - 1));
            logger.debug("IntervalInterpolation_Impl: interpolate: last: newIntervalList.size() = "
                    + newIntervalList.size());
        }
        // The caller's list is replaced, so excluded intervals drop out and the returned list can
        // be shorter than the one passed in.
        inputOutputData.setIntervalConsumptionList(newIntervalList);
        // Recorded after the loop so the trace shows the flag after all gaps, including a trailing
        // one, were checked.
        setTraceListForField(ELIGIBLE_FOR_ESTIMATION, isEligibleForEstimation.toString());
        inputOutputData.setVeeExceptions(veeExceptions);
        inputOutputData.setVeeRuleVariablesDataList(veeRuleVariablesDataList);
    }



    /**
     * Only writes debug lines for the dates and the condition value ranges; it changes nothing.
     */
    private void showInputOutputValues(IntervalInterpolationInputData inputData) {
        logger.debug("IntervalInterpolation_Impl: interpolate: inputData.getStartDateTime() = "
                + inputData.getStartDateTime());
        logger.debug("IntervalInterpolation_Impl: interpolate: inputData.getEndDateTime() = "
                + inputData.getEndDateTime());
        logger.debug("IntervalInterpolation_Impl: inputData.getBottomRangeConditionValueForMissing() = "
                + inputData.getBottomRangeConditionValueForMissing());
        logger.debug("IntervalInterpolation_Impl: inputData.getTopRangeConditionValueForMissing() = "
                + inputData.getTopRangeConditionValueForMissing());
        logger.debug("IntervalInterpolation_Impl: inputData.getBottomRangeConditionValueForOutage = "
                + inputData.getBottomRangeConditionValueForOutage());
        logger.debug("IntervalInterpolation_Impl: inputData.getTopRangeConditionValueForOutage = "
                + inputData.getTopRangeConditionValueForOutage());
        logger.debug("IntervalInterpolation_Impl: inputData.getBottomRangeConditionValueToExclude() = "
                + inputData.getBottomRangeConditionValueToExclude());
        logger.debug("IntervalInterpolation_Impl: inputData.getTopRangeConditionValueToExclude() = "
                + inputData.getTopRangeConditionValueToExclude());
        logger.debug("IntervalInterpolation_Impl: inputData.getBottomRangeConditionValueToInterpolate() = "
                + inputData.getBottomRangeConditionValueToInterpolate());
        logger.debug("IntervalInterpolation_Impl: inputData.getTopRangeConditionValueToInterpolate() = "
                + inputData.getTopRangeConditionValueToInterpolate());
    }



    /**
     * The missing, outage and exclusion ranges each need both bounds or neither; the interpolation
     * range is not checked here.
     */
    private void validateInputValues(IntervalInterpolationInputData inputData) {
        checkIfBothBottomTopRangeConditionValuesEntered(inputData.getBottomRangeConditionValueForMissing(),
                inputData.getTopRangeConditionValueForMissing());
        checkIfBothBottomTopRangeConditionValuesEntered(inputData.getBottomRangeConditionValueForOutage(),
                inputData.getTopRangeConditionValueForOutage());
        checkIfBothBottomTopRangeConditionValuesEntered(inputData.getBottomRangeConditionValueToExclude(),
                inputData.getTopRangeConditionValueToExclude());
    }



    /**
     * Adds an error when exactly one of the two bounds is blank; both blank or both filled passes.
     */
    private void checkIfBothBottomTopRangeConditionValuesEntered(String bottomRangeConditionValue,
            String topRangeConditionValue) {
        if (notBlank(bottomRangeConditionValue) && isBlankOrNull(topRangeConditionValue)
                || isBlankOrNull(bottomRangeConditionValue) && notBlank(topRangeConditionValue)) {
            addError(MessageRepository.bottomTopRangeConditionValuesNotEnteredTogether());
        }
    }



    /**
     * Decides whether one kept interval belongs to a gap. Gap intervals are only counted and are
     * not added to the new list yet; a non-gap interval first closes any open gap, which writes
     * the gap's entries, and is then added itself, so the new list stays in the same order as the
     * copy.
     */
    private void processInterval(IntervalInterpolationInputData inputData,
            List<ConsumptionAmountAndConditionData> inputOutputIntervalList,
            List<ConsumptionAmountAndConditionData> newIntervalList, ConsumptionAmountAndConditionData measurementData,
            String currentConditionValue, int currentIndex, BigDecimal currentResultValue) {
        // Stays true unless the zero-only option is set to yes and this interval's amount is
        // non-zero, so with the option on, non-zero intervals never join a gap.
        boolean isInterpolateOnlyZeroQuantityIntervals = true;

        if (notNull(inputData.getInterpolateOnlyZeroQuantityIntervals())
                && inputData.getInterpolateOnlyZeroQuantityIntervals().isYes()) {
            // compareTo ignores scale, so an amount such as 0.00 counts as zero.
            if (measurementData.getConsumptionAmount().compareTo(BigDecimal.ZERO) != 0) {
                isInterpolateOnlyZeroQuantityIntervals = false;
            }
        }

        // A blank condition never joins a gap, even when the matching result equals one.
        if (notBlank(currentConditionValue)
                && (isInsideInterpolationRange(inputData, currentConditionValue) || currentResultValue
                        .compareTo(BigDecimal.ONE) == 0) && isInterpolateOnlyZeroQuantityIntervals) {
            // Only the first interval of a gap finds the left edge; later gap intervals only raise
            // the count.
            if (!gapInProgress) { // this is only done for the first interval encountered in this state. For the subsequent intervals, it is skipped
                gapInProgress = true;
                processGapInterval(inputData, inputOutputIntervalList, currentIndex);
            }
            // For example, gap intervals at kept positions 2, 3 and 4 leave this count at 3 when
            // position 5 ends the gap.
            numberOfInterpolatedIntervals = numberOfInterpolatedIntervals.add(BigDecimal.ONE);
            logger.debug("IntervalInterpolation_Impl: interpolate: numberOfInterpolatedIntervals = "
                    + numberOfInterpolatedIntervals);
        } else {
            // A non-gap interval right after a gap closes it; its own amount becomes the right
            // edge.
            if (gapInProgress) {
                // interpolation process is collapsed
                gapInProgress = false;
                processExistingInterval(inputData, inputOutputIntervalList, newIntervalList, currentIndex,
                        measurementData);
            }
            // if not number add the value to the list
            startingValue = null;
            endingValue = null;
            estimationAdder = BigDecimal.ZERO;
            numberOfInterpolatedIntervals = BigDecimal.ZERO;
            // Inserting at currentIndex works because the list now holds exactly currentIndex
            // entries, the just-closed gap's entries included.
            newIntervalList.add(currentIndex, measurementData);
            logger.debug("IntervalInterpolation_Impl: interpolate: not blank: currentIndex = " + currentIndex);
            logger.debug("IntervalInterpolation_Impl: interpolate: not blank: newIntervalList.size() = "
                    + newIntervalList.size());
        }
    }



    /**
     * Finds the left edge for a gap that starts at currentIndex. The interval before it in the
     * copy is always a non-gap interval, since any earlier gap was closed by one, so its amount is
     * used as it stands.
     */
    private void processGapInterval(IntervalInterpolationInputData inputData,
            List<ConsumptionAmountAndConditionData> inputOutputIntervalList, int currentIndex) {
        // Cleared so no right edge is left over from an earlier gap.
        endingValue = null; // endingValue is set once the gap is closed
        // A gap at the first kept position has no interval before it, so the stored measurement
        // one interval before the start date is used; with none, startingValue stays null.
        if (currentIndex == 0) { // found the edge interval
            Measurement prevMeasurement = retrieveMeasurementForMc(inputData, true);
            logger.debug("IntervalInterpolation_Impl: prevMeasurement = " + prevMeasurement);
            if (notNull(prevMeasurement)) {
                startingValue = prevMeasurement.getMeasurementValue();
            } else {
                startingValue = null;
            }
        } else {
            ConsumptionAmountAndConditionData prevMeasurementData = inputOutputIntervalList.get(currentIndex - 1);
            startingValue = prevMeasurementData.getConsumptionAmount();
        }
    }



    /**
     * Closes a gap at the interval at currentIndex. With 3 gap intervals ended at position 5, the
     * gap starts at 5 - 3 = 2 and covers positions 2 to 4.
     */
    private void processExistingInterval(IntervalInterpolationInputData inputData,
            List<ConsumptionAmountAndConditionData> inputOutputIntervalList,
            List<ConsumptionAmountAndConditionData> newIntervalList, int currentIndex,
            ConsumptionAmountAndConditionData measurementData) {
        MeasuringComponent mc = inputData.getMeasuringComponent();
        // We get the ending value
        endingValue = measurementData.getConsumptionAmount();
        // This is the starting index for first gap that we got in this interval list..
        int startingGapIndex = currentIndex - numberOfInterpolatedIntervals.intValue();
        logger.debug("IntervalInterpolation_Impl: processExistingInterval: endingValue = " + endingValue);
        logger.debug("IntervalInterpolation_Impl: processExistingInterval: currentIndex = " + currentIndex);
        logger.debug("IntervalInterpolation_Impl: processExistingInterval: startingGapIndex = " + startingGapIndex);
        logger.debug("IntervalInterpolation_Impl: processExistingInterval: numberOfInterpolatedIntervals = "
                + numberOfInterpolatedIntervals);
        logger.debug("IntervalInterpolation_Impl: processExistingInterval: inputData.getMaximumIntervalsPerGroupInHours() = "
                + inputData.getMaximumIntervalsPerGroupInHours());
        // Check if number of intervals is bigger than we specified.
        BigDecimal numberOfInterpolatedIntervalsInHours = determineNumberOfInterpolatedIntervalsInHours();
        // compareTo returning 1 means strictly greater, so a gap exactly at the maximum is still
        // interpolated; with no maximum set, any length is allowed.
        if (notNull(inputData.getMaximumIntervalsPerGroupInHours())
                && (numberOfInterpolatedIntervalsInHours.compareTo(inputData.getMaximumIntervalsPerGroupInHours()) == 1)) {
            isEligibleForEstimation = false;
            isExceptionCreated = true;
            // The exception message carries both the gap length in hours and the maximum, as
            // trimmed strings.
            addException(numberOfInterpolatedIntervalsInHours.toString().trim(), inputData
                    .getMaximumIntervalsPerGroupInHours().toString().trim());
            // A null condition to assign makes the fill copy every gap interval unchanged into the
            // new list, which keeps the new list aligned without estimating.
            fillGapInNewIntervalListWithSameValue(startingGapIndex, inputOutputIntervalList, newIntervalList, null,
                    BigDecimal.ZERO, mc);
            // Even when VEE Exception is raised, we set the trace field for
            // reference in trace table (if there any exceptions raised)
            setTraceListForField(NO_OF_INTERPOLATED_INT_IN_HRS, numberOfInterpolatedIntervalsInHours.toString(),
                    countOfInterpolatedMissingIndexForTrace++);
            // Returning here skips processGap, so an oversized gap is never filled.
            return;
        }
        processGap(inputData, inputOutputIntervalList, newIntervalList, startingGapIndex);
    }



    /**
     * Converts the gap's interval count to hours: count times the interval length in seconds,
     * divided by 3600 under the rounding context. For example, 6 intervals of 900 seconds give
     * 5400 seconds, which is 1.5 hours.
     */
    private BigDecimal determineNumberOfInterpolatedIntervalsInHours() {
        BigDecimal numberOfInterpolatedIntervalsInSeconds = numberOfInterpolatedIntervals.multiply(BigDecimal
                .valueOf(spi.getAsSeconds()));
        BigDecimal numberOfInterpolatedIntervalsInHours = numberOfInterpolatedIntervalsInSeconds.divide(new BigDecimal(
                3600), mathContext);
        logger.debug("IntervalInterpolation_Impl: determineNumberOfInterpolatedIntervalsInHours: numberOfInterpolatedIntervals = "
                + numberOfInterpolatedIntervals);
        logger.debug("IntervalInterpolation_Impl: determineNumberOfInterpolatedIntervalsInHours: spi.getAsSeconds()) = "
                + spi.getAsSeconds());
        logger.debug("IntervalInterpolation_Impl: determineNumberOfInterpolatedIntervalsInHours: numberOfInterpolatedIntervalsInSeconds = "
                + numberOfInterpolatedIntervalsInSeconds);
        logger.debug("IntervalInterpolation_Impl: determineNumberOfInterpolatedIntervalsInHours: numberOfInterpolatedIntervalsInHours = "
                + numberOfInterpolatedIntervalsInHours);
        return numberOfInterpolatedIntervalsInHours;
    }



    /**
     * The sequence is one more than the list's size before adding, so exceptions are numbered 1,
     * 2, 3 after any already in the list.
     */
    private void addException(String numberOfInterpolatedIntervalsInHours, String maximumIntervalsPerGroupInHours) {
        if (isNull(veeExceptions)) {
            veeExceptions = new ArrayList<VeeRuleExceptionData>();
        }
        VeeRuleExceptionData veeExceptionData = VeeRuleExceptionData.Factory.newInstance();
        veeExceptionData.setVeeRule(veeRule);
        veeExceptionData.setExceptionSeverity(exceptionSeverity);
        veeExceptionData.setExceptionType(exceptionType);
        veeExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance()
                .convertServerMessageToMdmMessage(
                        MessageRepository.numberOfHoursToInterpolatePerGroupExceedsMaximum(
                                numberOfInterpolatedIntervalsInHours, maximumIntervalsPerGroupInHours)));
        veeExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
        veeExceptions.add(veeExceptionData);
    }



    /**
     * Closes a gap that reaches the last kept interval. For 10 kept intervals with the last 3 in
     * the gap, lastIndex is 9 and the gap starts at 9 + 1 - 3 = 7.
     */
    private void processLastInterval(IntervalInterpolationInputData inputData,
            List<ConsumptionAmountAndConditionData> inputOutputIntervalList,
            List<ConsumptionAmountAndConditionData> newIntervalList, int lastIndex) {
        logger.debug("IntervalInterpolation_Impl: interpolate: lastIndex = " + lastIndex);
        MeasuringComponent mc = inputData.getMeasuringComponent();
        // Get next valid measurement
        Measurement nextMeasurement = retrieveMeasurementForMc(inputData, false);
        if (notNull(nextMeasurement)) {
            endingValue = nextMeasurement.getMeasurementValue();
        } else {
            endingValue = null;
        }
        // This is the starting index for first gap that we got in this interval list..
        int startingGapIndex = lastIndex + 1 - numberOfInterpolatedIntervals.intValue();
        logger.debug("IntervalInterpolation_Impl: processLastInterval: endingValue = " + endingValue);
        logger.debug("IntervalInterpolation_Impl: processLastInterval: lastIndex = " + lastIndex);
        logger.debug("IntervalInterpolation_Impl: processLastInterval: startingGapIndex = " + startingGapIndex);
        logger.debug("IntervalInterpolation_Impl: processLastInterval: numberOfInterpolatedIntervals = "
                + numberOfInterpolatedIntervals);
        logger.debug("IntervalInterpolation_Impl: processLastInterval: inputData.getMaximumIntervalsPerGroupInHours() = "
                + inputData.getMaximumIntervalsPerGroupInHours());
        // Check if number of intervals is bigger than we specified.
        BigDecimal numberOfInterpolatedIntervalsInHours = determineNumberOfInterpolatedIntervalsInHours();
        // Same maximum check as for a gap ended by an interval; an oversized trailing gap is
        // copied unchanged and raises an exception.
        if (notNull(inputData.getMaximumIntervalsPerGroupInHours())
                && (numberOfInterpolatedIntervalsInHours.compareTo(inputData.getMaximumIntervalsPerGroupInHours()) == 1)) {
            isEligibleForEstimation = false;
            isExceptionCreated = true;
            addException(numberOfInterpolatedIntervalsInHours.toString().trim(), inputData
                    .getMaximumIntervalsPerGroupInHours().toString().trim());
            fillGapInNewIntervalListWithSameValue(startingGapIndex, inputOutputIntervalList, newIntervalList, null,
                    BigDecimal.ZERO, mc);
            // Even when VEE Exception is raised, we set the trace field for
            // reference in trace table (if there any exceptions
            // raised)
            setTraceListForField(NO_OF_INTERPOLATED_INT_IN_HRS, numberOfInterpolatedIntervalsInHours.toString(),
                    countOfInterpolatedMissingIndexForTrace++);
            return;
        }
        processGap(inputData, inputOutputIntervalList, newIntervalList, startingGapIndex);
    }



    /**
     * Chooses the fill for a gap once both edge values are known and writes the gap's intervals
     * into the new list from startingGapIndex on.
     */
    private void processGap(IntervalInterpolationInputData inputData,
            List<ConsumptionAmountAndConditionData> inputOutputIntervalList,
            List<ConsumptionAmountAndConditionData> newIntervalList, int startingGapIndex) {
        MeasuringComponent measuringComponent = inputData.getMeasuringComponent();
        // Both edges give a linear fill. With only one edge, that edge's value is repeated over
        // the gap. With neither edge, the gap intervals are copied into the new list unchanged.
        if (notNull(startingValue) && notNull(endingValue)) {
            // The step is computed here, only when both edges exist, and is then read by the
            // linear fill through the field.
            estimationAdder = calculateEstimationAdder();
            fillGapInNewIntervalList(startingGapIndex, inputOutputIntervalList, newIntervalList,
                    inputData.getConditionValueToAssign(), measuringComponent);
        } else if (notNull(startingValue)) {
            // There is no ending edge value, so the starting value is repeated over the gap
            fillGapInNewIntervalListWithSameValue(startingGapIndex, inputOutputIntervalList, newIntervalList,
                    inputData.getConditionValueToAssign(), startingValue, measuringComponent);
        } else if (notNull(endingValue)) {
            fillGapInNewIntervalListWithSameValue(startingGapIndex, inputOutputIntervalList, newIntervalList,
                    inputData.getConditionValueToAssign(), endingValue, measuringComponent);
        } else {
            // With neither edge, a null condition makes the fill copy the gap intervals unchanged.
            fillGapInNewIntervalListWithSameValue(startingGapIndex, inputOutputIntervalList, newIntervalList, null,
                    BigDecimal.ZERO, measuringComponent);
        }
    }



    /**
     * Writes the gap's intervals from startingGapIndex into the new list, replacing each amount
     * with the next point on the line from startingValue. Entries are the same objects as in the
     * copy, so their amounts and conditions are changed in place.
     */
    private void fillGapInNewIntervalList(int startingGapIndex,
            List<ConsumptionAmountAndConditionData> inputOutputIntervalList,
            List<ConsumptionAmountAndConditionData> newIntervalList, String conditionValueToAssign, MeasuringComponent mc) {
        logger.debug("IntervalInterpolation_Impl: fillGapInNewIntervalList: startingGapIndex = " + startingGapIndex);
        logger.debug("IntervalInterpolation_Impl: fillGapInNewIntervalList: numberOfInterpolatedIntervals = "
                + numberOfInterpolatedIntervals);
        // Starts at the left edge and is advanced before first use, so the first gap interval gets
        // startingValue plus one step, never the edge value itself.
        BigDecimal interpolatedValue = startingValue;
        BigInteger numberOfDigitsRight = mc.getNumberOfDigitsRight();
        // Runs once per counted gap interval, over positions startingGapIndex to startingGapIndex
        // plus the count minus one.
        for (int i = startingGapIndex; i < startingGapIndex + numberOfInterpolatedIntervals.intValue(); i++) {
            logger.debug("IntervalInterpolation_Impl: fillGapInNewIntervalList:  i = " + i);
            ConsumptionAmountAndConditionData refilledMeasurementData = inputOutputIntervalList.get(i);
            interpolatedValue = interpolatedValue.add(estimationAdder, mathContext); // using the estimation adder for the gap
            // The running value is rounded to the component's decimal places at every step, so
            // each later value builds on the rounded one.
            interpolatedValue = roundingHelper.scaleValue(numberOfDigitsRight, interpolatedValue);
            logger.debug("IntervalInterpolation_Impl: fillGapInNewIntervalList: refilledMeasurementData.getConsumptionAmount() = "
                    + refilledMeasurementData.getConsumptionAmount());
            logger.debug("IntervalInterpolation_Impl: fillGapInNewIntervalList: refilledMeasurementData.getCondition() = "
                    + refilledMeasurementData.getCondition());
            // We fill with the interpolatedValue if the interval has a condition, otherwise we keep the original value
            if (notBlank(refilledMeasurementData.getCondition())) {
                // An interval with a blank condition keeps its amount, but the running value still
                // advances past it, so later intervals stay on the line.
                refilledMeasurementData
                        .setConsumptionAmount(roundingHelper.scaleValue(numberOfDigitsRight, interpolatedValue));
                refilledMeasurementData.setCondition(conditionValueToAssign);
            }
            // Inserting at i works because the new list holds exactly i entries when each gap
            // interval is reached.
            newIntervalList.add(i, refilledMeasurementData);
            logger.debug("IntervalInterpolation_Impl: fillGapInNewIntervalList: newIntervalList index = " + i);
            logger.debug("IntervalInterpolation_Impl: fillGapInNewIntervalList: newIntervalList.size() = "
                    + newIntervalList.size());
        }
    }



    /**
     * Writes the gap's intervals into the new list with one fixed amount instead of a line, using
     * the same in-place update and positions as the linear fill.
     */
    private void fillGapInNewIntervalListWithSameValue(int startingGapIndex,
            List<ConsumptionAmountAndConditionData> inputOutputIntervalList,
            List<ConsumptionAmountAndConditionData> newIntervalList, String conditionValueToAssign,
            BigDecimal sameValue, MeasuringComponent measuringComponent) {
        logger.debug("IntervalInterpolation_Impl: fillGapInNewIntervalListWithSameValue: startingGapIndex = "
                + startingGapIndex);
        logger.debug("IntervalInterpolation_Impl: fillGapInNewIntervalListWithSameValue: numberOfInterpolatedIntervals = "
                + numberOfInterpolatedIntervals);
        BigInteger numberOfDigitsRight = measuringComponent.getNumberOfDigitsRight();
        for (int i = startingGapIndex; i < startingGapIndex + numberOfInterpolatedIntervals.intValue(); i++) {
            logger.debug("IntervalInterpolation_Impl: fillGapInNewIntervalListWithSameValue:  i = " + i);
            ConsumptionAmountAndConditionData refilledMeasurementData = inputOutputIntervalList.get(i);
            logger.debug("IntervalInterpolation_Impl: fillGapInNewIntervalListWithSameValue: refilledMeasurementData.getConsumptionAmount() = "
                    + refilledMeasurementData.getConsumptionAmount());
            logger.debug("IntervalInterpolation_Impl: fillGapInNewIntervalListWithSameValue: refilledMeasurementData.getCondition() = "
                    + refilledMeasurementData.getCondition());
            // A value is written only when both the interval's condition and the condition to
            // assign are non-blank; passing a null condition to assign therefore leaves every gap
            // interval as it was.
            if (notBlank(refilledMeasurementData.getCondition()) && notBlank(conditionValueToAssign)) {
                refilledMeasurementData.setConsumptionAmount(roundingHelper.scaleValue(numberOfDigitsRight,
                        sameValue));
                refilledMeasurementData.setCondition(conditionValueToAssign);
            }
            newIntervalList.add(i, refilledMeasurementData);
            logger.debug("IntervalInterpolation_Impl: fillGapInNewIntervalListWithSameValue: newIntervalList index = "
                    + i);
            logger.debug("IntervalInterpolation_Impl: fillGapInNewIntervalListWithSameValue: newIntervalList.size() = "
                    + newIntervalList.size());
        }
    }



    /**
     * The range test uses String.compareTo, so conditions are ordered character by character, not
     * as numbers. A blank bottom bound matches nothing; a bottom bound alone matches only itself;
     * with both bounds, the range is inclusive at each end.
     */
    private boolean isInExclusionRange(IntervalInterpolationInputData inputData,
            String condition) {
        if (notBlank(inputData.getBottomRangeConditionValueToExclude())) {
            if (inputData.getBottomRangeConditionValueToExclude().compareTo(condition) == 0) {
                return true;
            }
            if (notBlank(inputData.getTopRangeConditionValueToExclude())) {
                if (inputData.getTopRangeConditionValueToExclude().compareTo(condition) == 0) {
                    return true;
                }
                if (inputData.getBottomRangeConditionValueToExclude().compareTo(condition) < 0
                        && inputData.getTopRangeConditionValueToExclude().compareTo(condition) > 0) {
                    return true;
                }
            }
        }
        return false;
    }



    /**
     * Same inclusive, character-by-character range test as the exclusion check, applied to the
     * interpolation bounds.
     */
    private boolean isInsideInterpolationRange(IntervalInterpolationInputData inputData,
            String condition) {
        if (notBlank(inputData.getBottomRangeConditionValueToInterpolate())) {
            if (inputData.getBottomRangeConditionValueToInterpolate().compareTo(condition) == 0) {
                return true;
            }
            if (notBlank(inputData.getTopRangeConditionValueToInterpolate())) {
                if (inputData.getTopRangeConditionValueToInterpolate().compareTo(condition) == 0) {
                    return true;
                }
                if (inputData.getBottomRangeConditionValueToInterpolate().compareTo(condition) < 0
                        && inputData.getTopRangeConditionValueToInterpolate().compareTo(condition) > 0) {
                    return true;
                }
            }
        }
        return false;
    }



    /**
     * It is assumed that the records has the same SPI.
     */
    private void determineSpi(MeasuringComponent measuringComponent) {
        // The interval length comes from the component's type, so one length is used for every
        // interval in the list.
        logger.debug("IntervalInterpolation_Impl: determineSpi: mc id = " + measuringComponent.getId().getIdValue());
        if (logger.isDebugEnabled()) {
            logger.debug("IntervalInterpolation_Impl: determineSpi:  MC = " + measuringComponent.getId().getIdValue());
        }
        if (notNull(measuringComponent)) {
            MeasuringComponentType mcType = measuringComponent.getMeasuringComponentType();
            spi = mcType.getSecondsPerInterval();
            logger.debug("IntervalInterpolation_Impl: determineSpi: spi = " + spi.getAsSeconds());
        }
    }



    /**
     * Finds a usable stored measurement for the component at exactly one interval before the start
     * date, when isPrevious is true, or one interval after the end date otherwise; returns null
     * when there is none.
     */
    private Measurement retrieveMeasurementForMc(IntervalInterpolationInputData inputData, Boolean isPrevious) {
        logger.debug("IntervalInterpolation_Impl: retrieveMeasurementForMc: isPrevious = " + isPrevious);
        DateTime measurementDttm;
        if (isPrevious) {
            measurementDttm = inputData.getStartDateTime().subtract(spi);
            logger.debug("IntervalInterpolation_Impl: retrieveMeasurementForMc: Previous measurementDttm = "
                    + measurementDttm);
            logger.debug("IntervalInterpolation_Impl: retrieveMeasurementForMc: inputData.getStartDateTime() = "
                    + inputData.getStartDateTime());
        } else {
            measurementDttm = inputData.getEndDateTime().add(spi);
            logger.debug("IntervalInterpolation_Impl: retrieveMeasurementForMc: inputData.getEndDateTime() = "
                    + inputData.getEndDateTime());
            logger.debug("IntervalInterpolation_Impl: retrieveMeasurementForMc: Next measurementDttm = "
                    + measurementDttm);
        }
        // Besides matching component and time, the measurement must not be marked do-not-use.
        StringBuffer queryString = new StringBuffer();
        queryString.append("FROM Measurement msrmt");
        queryString.append(" WHERE msrmt.id.measuringComponent = :mc");
        queryString.append(" AND msrmt.useMeasurement != :doNotUse");
        queryString.append(" AND msrmt.id.measurementDateTime = :measurementDateTime");
        // The missing and outage ranges are left out when their bottom bound is blank;
        // validateInputValues has already required the top bound whenever the bottom one is set.
        if (notBlank(inputData.getBottomRangeConditionValueForMissing())) {
            queryString
                    .append(" AND not (msrmt.measurementCondition between :missingBottomRange and :missingTopRange) ");
        }
        if (notBlank(inputData.getBottomRangeConditionValueForOutage())) {
            queryString
                    .append(" AND not (msrmt.measurementCondition between :outageBottomRange and :outageTopRange) ");
        }
        Query<QueryResultRow> query = createQuery(queryString.toString());
        query.bindEntity("mc", inputData.getMeasuringComponent());
        query.bindDateTime("measurementDateTime", measurementDttm);
        // Binds the do-not-use value that the query's inequality excludes.
        query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
        if (notBlank(inputData.getBottomRangeConditionValueForMissing())) {
            query.bindStringProperty("missingBottomRange", Measurement.properties.measurementCondition, inputData
                    .getBottomRangeConditionValueForMissing());
            query.bindStringProperty("missingTopRange", Measurement.properties.measurementCondition, inputData
                    .getTopRangeConditionValueForMissing());
        }
        if (notBlank(inputData.getBottomRangeConditionValueForOutage())) {
            query.bindStringProperty("outageBottomRange", Measurement.properties.measurementCondition, inputData
                    .getBottomRangeConditionValueForOutage());
            query.bindStringProperty("outageTopRange", Measurement.properties.measurementCondition, inputData
                    .getTopRangeConditionValueForOutage());
        }
        // The query returns only the key columns; the full measurement is loaded afterwards
        // through its id.
        query.addResult("measuringComponentId", "msrmt.id.measuringComponent.id");
        query.addResult("dateTime", "msrmt.id.measurementDateTime");
        query.orderBy("dateTime", 1);
        // An empty result gives null, which callers treat as a missing edge.
        if (query.list().isEmpty()) {
            return null;
        }
        // Rebuilds the measurement's id from the component id and date time of the first row, then
        // loads the entity through it.
        QueryResultRow row = query.firstRow();
        MeasuringComponent_Id mcId = (MeasuringComponent_Id) row.get("measuringComponentId");
        return (Measurement) new Measurement_Id((MeasuringComponent) mcId.getEntity(), row.getDateTime("dateTime"))
                .getEntity();
    }



    /**
     * Computes the step between gap intervals as (endingValue - startingValue) / (count + 1),
     * rounding after the subtraction and after the division. The divisor is one more than the
     * count because a gap of n intervals splits the span between its two edges into n + 1 steps;
     * for start 10, end 20 and 4 gap intervals, the step is 10 / 5 = 2, giving 12, 14, 16 and 18.
     */
    private BigDecimal calculateEstimationAdder() {
        logger.debug("IntervalInterpolation_Impl: calculateEstimationAdder: startingValue = " + startingValue);
        logger.debug("IntervalInterpolation_Impl: calculateEstimationAdder: endingValue = " + endingValue);
        logger.debug("IntervalInterpolation_Impl: calculateEstimationAdder: numberOfInterpolatedIntervals = "
                + numberOfInterpolatedIntervals);
        logger.debug("IntervalInterpolation_Impl: calculateEstimationAdder: numberOfInterpolatedIntervals if  bypass first or last Interval = "
                + numberOfInterpolatedIntervals);
        BigDecimal valueDifference = endingValue.subtract(startingValue, mathContext);
        valueDifference = roundingHelper.scaleValue(fieldName, valueDifference);
        BigDecimal divisor = numberOfInterpolatedIntervals.add(BigDecimal.ONE);
        estimationAdder = valueDifference.divide(divisor, mathContext);
        estimationAdder = roundingHelper.scaleValue(fieldName, estimationAdder);
        logger.debug("IntervalInterpolation_Impl: calculateEstimationAdder: estimationAdder =  " + estimationAdder);
        return estimationAdder;
    }



    /**
     * Adds one trace entry labelled by the field's long label; a blank value is written as the
     * text NULL.
     */
    private void setTraceListForField(String mdFieldName, String value) {
        if (notNull(isTraceOn) && isTraceOn) {
            VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
            String fieldDesc = retrieveFieldDescription(mdFieldName);
            veeRuleVariablesData.setDescription(fieldDesc);
            if (notBlank(value)) {
                veeRuleVariablesData.setValue(value);
            } else {
                veeRuleVariablesData.setValue("NULL");
            }
            veeRuleVariablesDataList.add(veeRuleVariablesData);
        }
    }



    /**
     * Like the two-argument form, but appends [arrayCount] to the label so repeated entries for
     * one field can be told apart.
     */
    private void setTraceListForField(String fieldName, String value, int arrayCount) {
        if (notNull(isTraceOn) && isTraceOn) {
            VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
            String fieldDesc = retrieveFieldDescription(fieldName);
            veeRuleVariablesData.setDescription(fieldDesc + "[" + arrayCount + "]");
            if (notBlank(value)) {
                veeRuleVariablesData.setValue(value);
            } else {
                veeRuleVariablesData.setValue("NULL");
            }
            veeRuleVariablesDataList.add(veeRuleVariablesData);
        }
    }



    /**
     * Looks up the long label of the given field.
     */
    private String retrieveFieldDescription(String mdFieldName) {
        // Runs the field label business service once for each trace entry and returns its
        // longLabel output.
        BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
        bsInstance.set("field", mdFieldName);
        BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
        String fieldDescription = result.getString("longLabel");
        return fieldDescription;
    }
}
