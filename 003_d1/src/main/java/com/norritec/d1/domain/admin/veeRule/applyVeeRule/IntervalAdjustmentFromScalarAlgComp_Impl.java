/*
 * Adjusts the post-VEE interval measurements of an Initial Measurement Data set so that, period by
 * period, they follow the consumption of a related scalar measuring component. invoke loads the
 * rule's business object into BOExceptionData and BOAdjustData and the IMD into InputOutputIMD. It
 * then finds the related scalar component, fetches that component's consumption split into the
 * interval component's interval length, and trims the interval list to the span the scalar data
 * covers. Depending on the intervals-to-adjust option, one of two paths runs.
 * Restrict-by-condition scales only in-range intervals by a computed multiplier; the other path
 * adjusts every interval to the scalar amount. Results are written back in order into the IMD
 * list, exceptions are appended to the shared input/output data, and trace variables are attached
 * in a finally block.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.AdjustAllIntervalForEmptyIMDLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.InterploateZeroQuantityIntervalLookup;
import com.norritec.d1.api.lookup.IntervalsToAdjustLookup;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.PreventNegativeAdjustmentLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.veeRule.data.IntervalInterpolationInputData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalInterpolationInputOutputData;
import com.norritec.d1.domain.admin.veeRule.data.RetrieveAndIntervalizeScalarConsumptionInputData;
import com.norritec.d1.domain.admin.veeRule.data.RetrieveAndIntervalizeScalarConsumptionOutputData;
import com.norritec.d1.domain.admin.veeRule.data.ScalarConsumptionWithHighQualityData;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;
import com.norritec.d1.domain.admin.veeRule.routines.IntervalInterpolation;
import com.norritec.d1.domain.admin.veeRule.routines.RetrieveAndIntervalizeScalarConsumption;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.formulae.AdjustIntervalsToSuppliedValue;
import com.norritec.d1.domain.common.formulae.MultiplyIntervalsWithinConditionRangeByScalarValue;
import com.norritec.d1.domain.common.formulae.SumIntervalsOutsideConditionRange;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ScalarValuesData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *This algorithm applies an adjustment factor to each interval returned by the post-VEE measurements returned from the Initial measurements in a Measurement Data Set. 
This allows an Interval Measuring Component's consumption to match a Scalar Measuring Component's consumption.
 */
public class IntervalAdjustmentFromScalarAlgComp_Impl extends IntervalAdjustmentFromScalarAlgComp_Gen implements
        ApplyVeeRuleAlgorithmSpot {
    /**
     * Keys set on the rule's business object before it is read, identifying the rule by its VEE
     * group and its rule code.
     */
    private static final String VEE_RULE = "veeRule";
    private static final String VEE_GROUP = "veeGroup";
    private static final Logger logger = LoggerFactory.getLogger(IntervalAdjustmentFromScalarAlgComp.class);
    /**
     * The data structure associated with the MDS used for processing the current
     * portion of the current MDS against the currently under test VEE Rule.
     */
    private ApplyVeeRuleAlgorithmInputData inputData;
    /**
     * Contains the primary input and output data for algorithm.
     * 
     */
    private ApplyVeeRuleAlgorithmInputOutputData inputOutputData;
    /**
     * Instance containing the post-VEE Measurement data from the Initial
     * Measurement Data
     */
    private InputOutputIMD inputOutputIMD = new InputOutputIMD();
    /**
     * Read once per invoke by retrieveParameters; BOExceptionData and BOAdjustData both pull their
     * settings from it, so it must be loaded before either of their extract methods runs.
     */
    private BusinessObjectInstance veeRuleBOInstance;
    /**
     * Helper class for easy passing around of exception type/severity variables.
     */
    private BOExceptionData boExceptionData = new BOExceptionData();
    /**
     * Helper class for easy passing around of adjustment related variables.
     */
    private BOAdjustData boAdjustData = new BOAdjustData();

    /**
     * Trace variables collected during one invoke. invoke replaces it with a new list before
     * anything is traced, and setTraceList attaches it to the last trace entry at the end.
     */
    private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
    /**
     * Taken from the input/output data by setTraceListForField; it stays null when no field is
     * traced, in which case setTraceList does nothing.
     */
    private List<VeeRuleTraceData> veeRuleTraceList;
    /**
     * Read from the IMD's trace flag at the start of invoke; every trace method checks it and
     * records nothing unless it is Yes.
     */
    private TraceOnLookup isTraceOn;
    /**
     * Field name handed to RoundingHelper to get the math context used for every sum, difference
     * and division of measurement values in this class.
     */
    private static final String CONSUMPTION = "MSRMT_VAL";
    
    /**
     * Field names of trace entries; retrieveFieldDescription turns each into its display label
     * through a business service call.
     */
    private static final String ADJUSTMENT_MULTIPLIER = "ADJUSTMENT_MULTIPLIER";
    private static final String SCALAR_ADJUSTMENT_TARGET = "SCALAR_ADJUSTMENT_TARGET";
    private static final String REL_MEASR_COMP_ID = "REL_MEASR_COMP_ID";

    /**
     * Trace field names for the interpolation outcome and for the eligibility check that ends
     * invoke early.
     */
    private static final String ELIGIBLE_FOR_ESTIMATION = "ELIGIBLE_FOR_ESTIMATION";
    private static final String IS_EXCEPTION_CREATED = "IS_EXCEPTION_CREATED";
    private static final String EXECUTION_ELIGIBILITY = "EXECUTION_ELIGIBILITY";
    private static final String TRACE = "isTraceOn";
    /**
     * Trace field names for the per-period entries built by createTraceList: the high-quality flag
     * sub-entry and the scalar period's start-end text.
     */
    private static final String HIGH_QUALITY_TRC = "HIGH_QUALITY_TRC";
    private static final String SCLR_STRT_END_DTTM_TRC = "SCLR_STRT_END_DTTM_TRC";

    /**
     * For rounding to necessary numer of digits.
     */
    RoundingHelper rh = RoundingHelper.Factory.newInstance();
    /**
     * to maintain the precision for the measurement value while performing any operation 
     */
    MathContext msrCtx = rh.getContext(CONSUMPTION);

    /**
     * Contains the primary input data for algorithm.
     * 
     * @see com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleAlgorithmSpot#setApplyVeeRuleAlgorithmInputData(com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleAlgorithmInputData)
     */
    @Override
    public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData myInputData) {
        // Must be set before invoke: readVeeRuleBo, addException and the measuring component
        // checks all read the rule and the component from this object.
        this.inputData = myInputData;
    }

    /**
     * Contains the primary input and output data for algorithm.
     * 
     * @see #getApplyVeeRuleAlgorithmInputOutputData()
     * @see com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleAlgorithmSpot#setApplyVeeRuleAlgorithmInputOutputData(com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleAlgorithmInputOutputData)
     */
    @Override
    public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData myInputOutputData) {
        // Also must be set before invoke, since InputOutputIMD.extract reads the IMD from it and
        // exceptions and trace entries are written back into it.
        this.inputOutputData = myInputOutputData;
    }

    /**
     * The object for the primary input and output data for algorithm. The object
     * returned should return only those values set in the setter method.
     * 
     * @see #setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData)
     * @see com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleAlgorithmSpot#getApplyVeeRuleAlgorithmInputOutputData()
     */
    @Override
    public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
        return this.inputOutputData;
    }

    /**{@inheritDoc}}
     * @see com.norritec.shared.common.Invocable#invoke()
     */
    @Override
    public void invoke() {
        // Becomes true when the all-intervals adjustment should run: either the rule asks for all
        // intervals, or restrict-by-condition falls back because the in-range data is all zero.
        boolean isEligibleToSwitchToAllMethod = false;
        // Runs first because every later step reads the rule settings and the IMD intervals that
        // it loads.
        retrieveParameters();
        boolean isInterpolationSuccessful = true;
        veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();
        // The trace flag lives on the IMD, not on the rule; it has to be read before the first
        // setTraceListForField call below.
        isTraceOn = (TraceOnLookup) this.inputOutputData.getVeeInitialMeasurementData().getLookup(TRACE);

        // Every return inside this block passes through the finally block, so collected trace
        // variables are published on early exits as well.
        try {
            // Without a measuring component nothing can be checked, so an insufficient-input
            // exception is raised and no interval is changed.
            if (isNull(this.inputData.getMeasuringComponent())) {
                addException(this.boExceptionData.insufficientInputDataExceptionType,
                        this.boExceptionData.insufficientInputDataExceptionSeverity,
                        MessageRepository
                                .inputParamMeasuringComponentIsMissing());
                return;
            }
            MeasuringComponent mc = this.inputData.getMeasuringComponent();
            // Only interval components are adjusted; for any other component the rule just records
            // that it was not eligible and leaves the data alone.
            if (!mc.getMeasuringComponentType().getIntervalScalar().isInterval()) {
                setTraceListForField(EXECUTION_ELIGIBILITY, false+"", null, -1);
                return; // do nothing if MC is not interval
            }
            // The scalar component whose consumption becomes the adjustment target;
            // relatedScalarMC looks for it in both directions of the consumption-check relation.
            MeasuringComponent rmc = relatedScalarMC(mc.getId());
            logger.debug("Related MC: " + rmc);
            // Traced before the null check so the trace shows NULL when no related component
            // exists; in that case the rule ends without raising an exception.
            setTraceListForField(REL_MEASR_COMP_ID, isNull(rmc) ? "NULL" : rmc.getId().getIdValue(), null, -1);
            if (isNull(rmc)) {
                return;
            }
            // A related component that is not scalar cannot supply a target, so the rule records
            // ineligibility and stops.
            if (!rmc.getMeasuringComponentType().getIntervalScalar().isScalar()) {
                setTraceListForField(EXECUTION_ELIGIBILITY, false+"", null, -1);
                // do nothing if related MC is not scalar
                return;
            }
            // Seconds per interval of the interval component; used to round scalar times to
            // interval boundaries and to turn durations into interval counts.
            TimeInterval spi = mc.getMeasuringComponentType().getSecondsPerInterval();
            IntervalPeriodHelper iph = IntervalPeriodHelper.Factory.newInstance();

            // Null here means an exception was already raised for missing scalar data or too
            // little related coverage, so the rule simply ends.
            RetrieveAndIntervalizeScalarConsumptionOutputData scalarConsumptionOutputData = findIntervalizedScalarConsumptionData(rmc);

            if (null == scalarConsumptionOutputData) {
                return;
            }

            List<ScalarConsumptionWithHighQualityData> sclrConsmpWithHighQualityList = scalarConsumptionOutputData
                    .getScalarConsumptionWithHighQualityData();
            // The next block works out whether the scalar data covers only part of the IMD window.
            // intervalStartBasedOnScalar counts the IMD intervals before the first scalar period;
            // totalIntervalsBasedOnScalar counts the intervals the scalar data spans when it ends
            // early. Both stay 0 for full coverage.
            boolean partial = false;
            long intervalStartBasedOnScalar = 0;
            long totalIntervalsBasedOnScalar = 0;

            if (notNull(sclrConsmpWithHighQualityList) && !sclrConsmpWithHighQualityList.isEmpty()) {
                DateTime scalarStartDateTime = sclrConsmpWithHighQualityList.get(0).getScalarConsumption()
                        .getStartDateTime();

                if (notNull(scalarStartDateTime)) {
                    // Rounded down to an interval boundary so the skipped count is a whole number.
                    // Example with 900-second intervals: an IMD starting at 00:00 and scalar data
                    // starting at 01:00 give 3600 / 900 = 4 intervals to skip.
                    scalarStartDateTime = iph.roundDateTime(scalarStartDateTime, spi, RoundingMethodD1Lookup.constants.ROUND_DOWN);
                    if (inputOutputIMD.startDateTime.compareTo(scalarStartDateTime) < 0) {
                        partial = true;
                        long diff = scalarStartDateTime.difference(inputOutputIMD.startDateTime).getAsSeconds();
                        intervalStartBasedOnScalar = (diff / spi.getAsSeconds());
                    }
                }

                DateTime scalarEndDateTime = sclrConsmpWithHighQualityList.get((sclrConsmpWithHighQualityList.size() - 1))
                        .getScalarConsumption().getEndDateTime();
                // The scalar end is rounded up to an interval boundary; when it falls before the
                // IMD end, the span from the rounded scalar start is counted. Example: scalar data
                // from 01:00 to 23:00 with 900-second intervals gives 79200 / 900 = 88 intervals.
                scalarEndDateTime = iph.roundDateTime(scalarEndDateTime, spi, RoundingMethodD1Lookup.constants.ROUND_UP);
                if (scalarEndDateTime.compareTo(inputOutputIMD.endDateTime) < 0) {
                    partial = true;
                    long diff = scalarEndDateTime.difference(scalarStartDateTime).getAsSeconds();
                    totalIntervalsBasedOnScalar = (diff / spi.getAsSeconds());
                }
            }
            List<ConsumptionAmountAndConditionData> intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
            // For partial coverage, skips the first intervalStartBasedOnScalar IMD entries and
            // copies the rest until start plus total have been passed. With start 4 and total 88,
            // entries 5 to 92 are taken. When only the start is trimmed, total stays 0, the stop
            // test never matches and every remaining entry is copied. The copied entries are the
            // same objects held in the IMD list.
            if (partial) {
                long i = 0;
                Iterator iter = inputOutputIMD.intervalConsumptionList.iterator();
                while (iter.hasNext()) {
                    i++;
                    if (i <= intervalStartBasedOnScalar) {
                        iter.next();
                    } else {
                        intervalConsumptionList.add((ConsumptionAmountAndConditionData) iter.next());
                        if (i == intervalStartBasedOnScalar + totalIntervalsBasedOnScalar) {
                            break;
                        }
                    }
                }
            } else {
                // Full coverage works directly on the IMD list.
                intervalConsumptionList = inputOutputIMD.intervalConsumptionList;
            }

            // Optional pre-step: interpolate zero-quantity or missing intervals before adjusting.
            // When interpolation raises an exception, that exception has already been stored and
            // the rule ends without adjusting.
            if (notNull(boAdjustData.interpolateZeroQuantityInterval) && boAdjustData.interpolateZeroQuantityInterval.isYes()) {
                isInterpolationSuccessful = interpolatingZeroQuantityMissingIntervals(intervalConsumptionList);
                if (!isInterpolationSuccessful) {
                    return;
                }
            }
            // Both time zones are used only to format period boundaries in trace entries.
            TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
            TimeZone mcTZ = timeZoneDeriver.getTimeZone(null, null, mc);
            TimeZone installationTZ = InstallationHelper.fetchTimeZone();

            // Restrict-by-condition scales only intervals whose condition lies inside the
            // configured range; any other option goes straight to the all-intervals path.
            if (this.boAdjustData.intervalsToAdjust.isRestrictByCondition()) {
                // restrict by condition: switch to all intervals when the measurements
                // in range are all zero and the option is set
                if (isAllMeasurementsHaveZeroValues()
                        && notNull(this.boAdjustData.adjustAllIntervalsForEmptyIMD)
                        && boAdjustData.adjustAllIntervalsForEmptyIMD.isYes()) {
                    isEligibleToSwitchToAllMethod = true;
                } else {
                    // A null or empty list means no adjustment was produced, for example when a
                    // negative multiplier was blocked with an exception, and then nothing is
                    // written back.
                    List<AdjustedIntervalsData> adjustmentDataList = populateAdjustedIntervalsDataForRestrictByCond(
                            sclrConsmpWithHighQualityList, intervalConsumptionList,
                            spi, rmc, intervalStartBasedOnScalar, installationTZ,
                            mcTZ);
                    if (adjustmentDataList == null || adjustmentDataList.isEmpty()) {
                        return;
                    }
                    // Passing true makes applyResultsByCondition leave intervals outside the
                    // condition range unchanged while writing results.
                    applyResultsByCondition(
                            adjustmentDataList, true,
                            partial,
                            intervalStartBasedOnScalar);
                }
            } else {
                // if - allIntervals
                isEligibleToSwitchToAllMethod = true;
            }
            // A restrict-by-condition run that did not fall back is finished at this point.
            if (!isEligibleToSwitchToAllMethod) {
                return;
            }

            // Each scalar period's amount becomes the target for the intervals it covers; here the
            // results are written with no condition filter.
            List<AdjustedIntervalsData> adjustmentDataList = populateAdjustedIntervalsDataForAllMethod(
                    sclrConsmpWithHighQualityList, intervalConsumptionList,
                    intervalStartBasedOnScalar, spi, rmc, installationTZ,
                    mcTZ);
            if (adjustmentDataList == null || adjustmentDataList.isEmpty()) {
                return;
            }
            // apply the results to all intervals
            applyResultsByCondition(adjustmentDataList, false, partial,
                    intervalStartBasedOnScalar);
        } finally {
            setTraceList();
        }
    }

    /**
     * Populates the AdjustedIntervalsData list for all Method
     * 
     * @param sclrConsmpWithHighQualityList
     * @param intervalConsumptionList
     * @param intervalStartBasedOnScalar
     * @param spi
     * @param rmc
     * @param installationTZ
     * @param mcTZ
     * @return
     */
    private List<AdjustedIntervalsData> populateAdjustedIntervalsDataForAllMethod(
            List<ScalarConsumptionWithHighQualityData> sclrConsmpWithHighQualityList,
            List<ConsumptionAmountAndConditionData> intervalConsumptionList,
            long intervalStartBasedOnScalar, TimeInterval spi, MeasuringComponent rmc,
            TimeZone installationTZ, TimeZone mcTZ) {
        List<AdjustedIntervalsData> adjustmentDataList = new ArrayList<AdjustedIntervalsData>();
        // Periods start at the first interval the scalar data covers: the IMD start moved forward
        // by the skipped intervals, e.g. 4 × 900 s = 3600 s. The product is cast to int for
        // addSeconds.
        DateTime intervalStartDateTime = this.inputOutputIMD.startDateTime;
        int traceCount = 0;
        if (intervalStartBasedOnScalar != 0) {
            intervalStartDateTime = intervalStartDateTime
                    .addSeconds((int) (spi.getAsSeconds() * intervalStartBasedOnScalar));
        }
        Iterator<ScalarConsumptionWithHighQualityData> iterScalar = sclrConsmpWithHighQualityList.iterator();
        // Takes the first scalar entry; the list must hold at least one, since next() on an empty
        // iterator throws.
        ScalarConsumptionWithHighQualityData sData = iterScalar.next();
        DateTime intervalEndDateTime = sData.getScalarConsumption().getEndDateTime();
        // Number of intervals in the current scalar period, from the period start to the scalar
        // entry's end. Example with 3600-second intervals: a period from 00:00 to 06:00 gives 6.
        long specificIntervalsBasedOnScalar = (intervalEndDateTime.difference(intervalStartDateTime)
                .getAsSeconds() / spi.getAsSeconds());
        long count = 0;
        List<ConsumptionAmountAndConditionData> newIntervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
        Iterator<ConsumptionAmountAndConditionData> iter = intervalConsumptionList.iterator();
        // Collects intervals until the period's count is reached, then adjusts that group to the
        // period's amount. A count of zero or less still closes the group after one interval,
        // because count is already 1 at the first test.
        while (iter.hasNext()) {
            count++;
            newIntervalConsumptionList.add(iter.next());
            if (count < specificIntervalsBasedOnScalar) {
                continue;
            }
            AdjustedIntervalsData adjustedIntervalsData = adjustIntervalsToSuppliedValue(
                    newIntervalConsumptionList, sData.getScalarConsumption().getConsumptionAmount());

            // One failed group discards the whole result, so invoke writes nothing back.
            if (isNull(adjustedIntervalsData)) {
                return null;
            }
            // adding IsHighQualityMeasurements
            if (notNull(sData.getIsHighQualityMeasurements())) {
                // Unboxed into the primitive flag; when the scalar entry has no value the flag
                // keeps its default of false.
                adjustedIntervalsData.setHighQuality(sData.getIsHighQualityMeasurements());
            }

            adjustmentDataList.add(adjustedIntervalsData);
           
            // here we are setting TraceList for different dates
            createTraceList(sclrConsmpWithHighQualityList, installationTZ,
                    mcTZ, intervalStartDateTime, intervalEndDateTime, sData.getScalarConsumption().getConsumptionAmount(),
                    adjustedIntervalsData.isHighQuality(), null, traceCount++);
            
            // After the last scalar period the loop stops, so leftover intervals get no result and
            // keep their values. Intervals collected for a period that never reaches its count are
            // dropped as well when the loop runs out.
            if (!iterScalar.hasNext()) {
                break;
            }
            // Resets for the next period, which starts where the previous scalar entry ended, so
            // consecutive periods follow each other without gaps or overlap.
            newIntervalConsumptionList.clear();
            sData = iterScalar.next();
            count = 0;
            intervalStartDateTime = intervalEndDateTime;
            intervalEndDateTime = sData.getScalarConsumption().getEndDateTime();
            specificIntervalsBasedOnScalar = (intervalEndDateTime.difference(intervalStartDateTime)
                    .getAsSeconds() / spi.getAsSeconds());
        }
        return adjustmentDataList;
    }

    /**
     * @param intervalConsumptionList
     * @param scalarAdjustmentTarget
     * @return
     */
    private AdjustedIntervalsData adjustIntervalsToSuppliedValue(
            List<ConsumptionAmountAndConditionData> intervalConsumptionList,
            BigDecimal scalarAdjustmentTarget) {

        // Wraps the target in a one-element scalar list, the form the formula takes, runs the
        // formula on the group and keeps its per-interval results. A null result list is passed on
        // as null so the caller abandons the whole adjustment.
        AdjustIntervalsToSuppliedValue adjuster = AdjustIntervalsToSuppliedValue.Factory
                .newInstance();
        List<ScalarValuesData> scalarValuesList = new ArrayList<ScalarValuesData>();
        ScalarValuesData scalarValuesData = ScalarValuesData.Factory.newInstance();
        scalarValuesData.setValue(scalarAdjustmentTarget);
        scalarValuesList.add(scalarValuesData);
        adjuster.setScalarValuesList(scalarValuesList);
        adjuster.setIntervalConsumptionList(intervalConsumptionList);
        adjuster.adjustIntervalsToSuppliedValue();
        List<ResultsData> resultDataList = adjuster.getResultsList();
        if (isNull(resultDataList)) {
            return null;
        }
        AdjustedIntervalsData adjustedIntervalsData = new AdjustedIntervalsData();
        adjustedIntervalsData.setResultsData(resultDataList);
        return adjustedIntervalsData;
    }

    /**
     * This method add the algo level Trace information onto the IMD level.
     */
    private void setTraceList() {
        // Attaches all collected variables to the last entry of the trace list and stores the list
        // back. veeRuleTraceList is only assigned in setTraceListForField, so nothing happens when
        // no field was traced during this run.
        if (notNull(isTraceOn) && isTraceOn.isYes()) {
            if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
                VeeRuleTraceData veeRuleTraceData = null;
                int veeRuleTraceListSize = veeRuleTraceList.size();
                veeRuleTraceData = veeRuleTraceList.get((veeRuleTraceListSize - 1)); 
                veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
                veeRuleTraceList.set((veeRuleTraceListSize - 1), veeRuleTraceData);
                this.inputOutputData.setVeeTraceList(veeRuleTraceList);
            }
        }
    }

    /**
     * Sets the trace information for the field value passed.
     * 
     * @param fieldName
     *            - Field Name
     * @param value
     *            - Field value
     */
    private void setTraceListForField(String fieldName, String value,
            List<VeeRuleSubVariablesData> subTraceList, int traceCount) {
        // Adds nothing unless tracing is on and the input/output data already holds at least one
        // trace entry for the variables to be attached to.
        if (notNull(isTraceOn) && isTraceOn.isYes()) {
            veeRuleTraceList = this.inputOutputData.getVeeTraceList();
            if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
                VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory
                        .newInstance();
                String fieldDesc = retrieveFieldDescription(fieldName);
                // A count of -1 means a single value; any other count is appended as an index,
                // e.g. label[2] for the third scalar period.
                if(traceCount!=-1){
                    veeRuleVariablesData.setDescription(fieldDesc+"["+traceCount+"]");
                }else{
                    veeRuleVariablesData.setDescription(fieldDesc);
                }
                // Blank values are shown as the text NULL so the trace entry always carries a
                // value.
                if (notBlank(value)) {
                    veeRuleVariablesData.setValue(value);
                } else {
                    veeRuleVariablesData.setValue("NULL");
                }
                if (notNull(subTraceList) && !subTraceList.isEmpty()) {
                    veeRuleVariablesData.setVeeRuleSubVariablesData(subTraceList);
                }
                veeRuleVariablesDataList.add(veeRuleVariablesData);

            }
        }

    }

    /**
     * @param fieldName
     * @param value
     * @return
     */
    private VeeRuleSubVariablesData getSubTraceDataForArray(String fieldName, String value) {
        VeeRuleSubVariablesData veeRuleTraceVariablesData = VeeRuleSubVariablesData.Factory
                .newInstance();
        // With tracing off an empty object is still returned; createTraceList only calls this
        // after checking that tracing is on.
        if (notNull(isTraceOn) && isTraceOn.isYes()) {
            String fieldDesc = retrieveFieldDescription(fieldName);
            veeRuleTraceVariablesData.setDescription(fieldDesc);
            if (notBlank(value)) {
                veeRuleTraceVariablesData.setValue(value);
            } else {
                veeRuleTraceVariablesData.setValue("NULL");
            }
        }
        return veeRuleTraceVariablesData;
    }

    /**
     * Gives the field description.
     * 
     * @param fieldName
     *            - field Name
     * @return - Field Label
     */
    private String retrieveFieldDescription(String fieldName) {
        // Calls the F1-GetFieldLabel business service and returns its long label, so each traced
        // field costs one service call.
        BusinessServiceInstance bsInstance = BusinessServiceInstance
                .create("F1-GetFieldLabel");
        bsInstance.set("field", fieldName);
        BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
        String fieldDescription = result.getString("longLabel");
        return fieldDescription;
    }

    /**
     * @param sclrConsmpWithHighQualityList
     * @param intervalConsumptionList
     * @param spi
     * @param rmc
     * @param intervalStartBasedOnScalar
     * @param installationTZ
     * @param mcTZ
     * @return
     */
    private List<AdjustedIntervalsData> populateAdjustedIntervalsDataForRestrictByCond(
            List<ScalarConsumptionWithHighQualityData> sclrConsmpWithHighQualityList,
            List<ConsumptionAmountAndConditionData> intervalConsumptionList,
            TimeInterval spi, MeasuringComponent rmc,
            long intervalStartBasedOnScalar, TimeZone installationTZ, TimeZone mcTZ) {
        // Walks the scalar periods exactly as populateAdjustedIntervalsDataForAllMethod does, but
        // each group is scaled by a condition-based multiplier, and that multiplier is traced too.
        List<AdjustedIntervalsData> adjustmentDataList = new ArrayList<AdjustedIntervalsData>();
        DateTime intervalStartDateTime = inputOutputIMD.startDateTime;
        int traceCount = 0;
        // The first period begins after the intervals skipped at the start, e.g. 4 skipped
        // 900-second intervals move it forward by 3600 seconds.
        if (intervalStartBasedOnScalar != 0) {
            intervalStartDateTime = intervalStartDateTime
                    .addSeconds((int) (spi.getAsSeconds() * intervalStartBasedOnScalar));
        }
        Iterator<ScalarConsumptionWithHighQualityData> iterScalar = sclrConsmpWithHighQualityList.iterator();
        ScalarConsumptionWithHighQualityData sData = iterScalar.next();
        DateTime intervalEndDateTime = sData.getScalarConsumption().getEndDateTime();
        // Interval count of the first period, from its start to the first scalar entry's end.
        long specificIntervalsBasedOnScalar = (intervalEndDateTime.difference(intervalStartDateTime)
                .getAsSeconds() / spi.getAsSeconds());
        long count = 0;
        List<ConsumptionAmountAndConditionData> newIntervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
        Iterator<ConsumptionAmountAndConditionData> iter = intervalConsumptionList.iterator();
        while (iter.hasNext()) {
            count++;
            newIntervalConsumptionList.add(iter.next());
            // Groups are closed only when the current period's interval count is reached; a count
            // of zero or less closes after a single interval.
            if (count < specificIntervalsBasedOnScalar) {
                continue;
            }
            AdjustedIntervalsData adjustedIntervalsData = findAdjustmentMultiplierAndAdjustIntervalsByCond(
                    newIntervalConsumptionList, sData.getScalarConsumption().getConsumptionAmount());
            // A null here comes from a blocked negative multiplier or from a formula returning no
            // results; any exception is already raised, and the whole list is dropped.
            if (isNull(adjustedIntervalsData)) {
                return null;
            }
            // adding IsHighQualityMeasurements
            if (notNull(sData.getIsHighQualityMeasurements())) {
                adjustedIntervalsData.setHighQuality(sData.getIsHighQualityMeasurements());
            }

            adjustmentDataList.add(adjustedIntervalsData);
            // Unlike the all-intervals path, the multiplier goes into this period's trace entry.
            createTraceList(sclrConsmpWithHighQualityList, 
                    installationTZ, mcTZ,
                    intervalStartDateTime, intervalEndDateTime,sData.getScalarConsumption().getConsumptionAmount(),
                    adjustedIntervalsData.isHighQuality(),adjustedIntervalsData.getAdjustmentMultiplier(), traceCount++);
            
            // Intervals past the last scalar period get no result and keep their values.
            if (!iterScalar.hasNext()) {
                break;
            }
            newIntervalConsumptionList.clear();
            sData = iterScalar.next();
            count = 0;
            // The next period starts at the previous scalar end, and its interval count is
            // measured from there.
            intervalStartDateTime = intervalEndDateTime;
            intervalEndDateTime = sData.getScalarConsumption().getEndDateTime();
            specificIntervalsBasedOnScalar = (intervalEndDateTime.difference(intervalStartDateTime)
                    .getAsSeconds() / spi.getAsSeconds());
        }
        return adjustmentDataList;
    }

    /**
     * @param sclrConsmpWithHighQualityList
     * @param installationTZ
     * @param mcTZ
     * @param intervalStartDateTime
     * @param intervalEndDateTime
     * @param scalarAdjustmentTarget 
     * @param isHighQuality 
     * @param adjustmentMul 
     */
    private void createTraceList(
            List<ScalarConsumptionWithHighQualityData> sclrConsmpWithHighQualityList, 
            TimeZone installationTZ, TimeZone mcTZ, 
            DateTime intervalStartDateTime, DateTime intervalEndDateTime, BigDecimal scalarAdjustmentTarget, Boolean isHighQuality, 
            BigDecimal adjustmentMul, int traceCount) {
        // Builds one indexed trace entry per scalar period. Its value is the period start and end
        // in the component's time zone, and its sub-entries hold the target amount, the multiplier
        // when present and the high-quality flag.
        if (notNull(isTraceOn) && isTraceOn.isYes()){
            List<VeeRuleSubVariablesData> subTraceListForAdjustmentMul = new ArrayList<VeeRuleSubVariablesData>();
            String intervalStartBasedOnScalarStr = shiftDateTimeWithDuplicateHourForMessage(
                    intervalStartDateTime, installationTZ, mcTZ);
            String intervalEndBasedOnScalarStr = shiftDateTimeWithDuplicateHourForMessage(
                    intervalEndDateTime, installationTZ, mcTZ);
            subTraceListForAdjustmentMul.add(getSubTraceDataForArray(
                    SCALAR_ADJUSTMENT_TARGET, scalarAdjustmentTarget.toString()));
            // The all-intervals path passes null here, so its entries have no multiplier row.
            if(notNull(adjustmentMul)){
                subTraceListForAdjustmentMul.add(getSubTraceDataForArray(
                        ADJUSTMENT_MULTIPLIER, adjustmentMul.toString()));
            }
            
            subTraceListForAdjustmentMul.add(getSubTraceDataForArray(
                    HIGH_QUALITY_TRC, notNull(isHighQuality) ? isHighQuality.toString() : "NULL"));
            setTraceListForField(SCLR_STRT_END_DTTM_TRC, intervalStartBasedOnScalarStr+" - "+intervalEndBasedOnScalarStr, 
                    subTraceListForAdjustmentMul, traceCount);
        }
    }

    /**
     * @param intervalConsumptionList
     * @param scalarAdjustmentTarget
     * @return
     */
    private AdjustedIntervalsData findAdjustmentMultiplierAndAdjustIntervalsByCond(
            List<ConsumptionAmountAndConditionData> intervalConsumptionList, BigDecimal scalarAdjustmentTarget) {
        // Sums the group's intervals through the condition-range formula using the rule's bottom
        // and top conditions; this sum is held out of the scaling in the ratio below.
        SumIntervalsOutsideConditionRange summer = SumIntervalsOutsideConditionRange.Factory
                .newInstance();
        summer.setBottomAdjustCondition(this.boAdjustData.bottomAdjustCondition);
        summer.setTopAdjustCondition(this.boAdjustData.topAdjustCondition);
        summer.setIntervalConsumptionList(intervalConsumptionList);
        summer.sumIntervalsOutsideConditionRange();
        BigDecimal intervalsNotAdjusted = summer.getIntervalSum();
        // Total of every interval in the group, added under the measurement math context.
        BigDecimal total = BigDecimal.ZERO;
        for (ConsumptionAmountAndConditionData ccData : intervalConsumptionList) {
            total = total.add(ccData.getConsumptionAmount(), msrCtx);
        }
        // Multiplier = (target - summed part) / (total - summed part). Example: target 120, total
        // 100 and summed part 20 give 100 / 80 = 1.25.
        BigDecimal diff1 = scalarAdjustmentTarget.subtract(intervalsNotAdjusted, msrCtx);
        BigDecimal diff2 = total.subtract(intervalsNotAdjusted, msrCtx);
        BigDecimal adjustmentMultiplier;
            try {
            // A zero denominator, compared as a double, or any ArithmeticException from the
            // division yields a multiplier of 0.
            adjustmentMultiplier = (BigDecimal.ZERO.doubleValue() == diff2
                    .doubleValue() ? BigDecimal.ZERO : diff1.divide(diff2, msrCtx));
        } catch (ArithmeticException e) {
            adjustmentMultiplier = BigDecimal.ZERO;
        }
        // With prevent-negative set, a multiplier below zero raises the configured exception and
        // returns null, which stops all writing for this run.
        if (notNull(this.boAdjustData.preventNegativeAdjustments)
                && this.boAdjustData.preventNegativeAdjustments.isYes()
                && (adjustmentMultiplier.compareTo(BigDecimal.ZERO) < 0)) {
            addException(this.boExceptionData.negativeAdjustmentsExceptionType,
                    this.boExceptionData.negativeAdjustmentsExceptionSeverity,
                    MessageRepository.negativeAdjustmentMultiplierCalculated(adjustmentMultiplier));
            return null;
        }
        AdjustedIntervalsData adjustedIntervalsData = adjustIntervalsByCondition(intervalConsumptionList, adjustmentMultiplier);
        return adjustedIntervalsData;
    }

    /**
     * @param intervalConsumptionList
     * @param adjustmentMultiplier
     * @return
     */
    private AdjustedIntervalsData adjustIntervalsByCondition(
            List<ConsumptionAmountAndConditionData> intervalConsumptionList, BigDecimal adjustmentMultiplier) {
        MultiplyIntervalsWithinConditionRangeByScalarValue multiplier;
        multiplier = MultiplyIntervalsWithinConditionRangeByScalarValue.Factory.newInstance();
        AdjustedIntervalsData adjustedIntervalsData = new AdjustedIntervalsData();
        // Runs the multiply formula with the multiplier and the same condition range; the
        // multiplier is stored with the results so the trace can show it.
        multiplier.setAdjustmentMultiplier(adjustmentMultiplier);
        multiplier.setBottomAdjustCondition(this.boAdjustData.bottomAdjustCondition);
        multiplier.setTopAdjustCondition(this.boAdjustData.topAdjustCondition);
        multiplier.setIntervalConsumptionList(intervalConsumptionList);
        multiplier.multiplyIntervalsWithinConditionRangeByScalarValue();
        List<ResultsData> resultDataList = multiplier.getResultList();
        if (isNull(resultDataList)) {
            return null;
        }
        adjustedIntervalsData.setResultsData(resultDataList);
        adjustedIntervalsData.setAdjustmentMultiplier(adjustmentMultiplier);
        return adjustedIntervalsData;
    }

    /**
     * Call Interval Interpolation routine with the necessary data
     * 
     * @param intervalConsumptionList
     *            for post VEE data
     * @return boolean isInterpolationSuccessful
     */
    private boolean interpolatingZeroQuantityMissingIntervals(
            List<ConsumptionAmountAndConditionData> intervalConsumptionList) {
        // Hands the interval list and the current exception list to the interpolation routine,
        // configured with the rule and its interpolation exception type and severity.
        IntervalInterpolationInputData intervalInterpolationInputData = populateInterpolationInputData();

        IntervalInterpolationInputOutputData intervalInterpolationInputOutputData = IntervalInterpolationInputOutputData.Factory
                .newInstance();

        intervalInterpolationInputOutputData
                .setIntervalConsumptionList(intervalConsumptionList);
        intervalInterpolationInputOutputData.setVeeExceptions(this.inputOutputData
                .getVeeExceptionList());

        IntervalInterpolation intervalInterpolation = IntervalInterpolation.Factory
                .newInstance();
        intervalInterpolation.setVeeRule(inputData.getVeeRule());
        intervalInterpolation
                .setExceptionType(this.boExceptionData.interpolizationExceptionType);
        intervalInterpolation
                .setExceptionSeverity(this.boExceptionData.interpolizationExceptionSeverity);

        intervalInterpolation
                .interpolate(intervalInterpolationInputData, intervalInterpolationInputOutputData);
        
        // Records the routine's eligibility and exception flags in the trace before the outcome is
        // checked.
        setTraceList(intervalInterpolation);
        
        // get values from IntervalInterpolation into - Interval Consumption List.
        intervalConsumptionList = intervalInterpolationInputOutputData.getIntervalConsumptionList();
        
        // When the routine created an exception, its exception list is copied back onto the rule's
        // output, and false makes invoke stop before any adjustment.
        if (intervalInterpolation.getIsExceptionCreated()) {
            this.inputOutputData.setVeeExceptionList(intervalInterpolationInputOutputData
                    .getVeeExceptions());
            return false;
        }
        return true;
    }

    /**
     * Populates input data required for interval interpolation
     * 
     * @return IntervalInterpolationInputData
     */
    private IntervalInterpolationInputData populateInterpolationInputData() {
        IntervalInterpolationInputData intervalInterpolationInputData = IntervalInterpolationInputData.Factory
                .newInstance();

        // Uses the full IMD window, not the span trimmed to the scalar data.
        intervalInterpolationInputData.setMeasuringComponent(inputData.getMeasuringComponent());
        intervalInterpolationInputData.setStartDateTime(inputOutputIMD.startDateTime);
        intervalInterpolationInputData.setEndDateTime(inputOutputIMD.endDateTime);
        // The range pairs come from getters this class inherits; the exclusion pair below is set
        // only when its values are present.
        intervalInterpolationInputData
                .setBottomRangeConditionValueToInterpolate(getConditionBottomRangeForInterpolation());
        intervalInterpolationInputData
                .setTopRangeConditionValueToInterpolate(getConditionTopRangeForInterpolation());

        intervalInterpolationInputData
                .setBottomRangeConditionValueForMissing(getConditionBottomRangeForMissing());

        intervalInterpolationInputData
                .setTopRangeConditionValueForMissing(getConditionTopRangeForMissing());

        intervalInterpolationInputData
                .setBottomRangeConditionValueForOutage(getConditionBottomRangeForOutage());

        intervalInterpolationInputData
                .setTopRangeConditionValueForOutage(getConditionTopRangeForOutage());

        if (notNull(getConditionBottomRangeForExclusion())) {
            intervalInterpolationInputData
                    .setBottomRangeConditionValueToExclude(getConditionBottomRangeForExclusion());
        }

        if (notNull(getConditionTopRangeForExclusion())) {
            intervalInterpolationInputData
                    .setTopRangeConditionValueToExclude(getConditionTopRangeForExclusion());
        }

        // The bottom adjustment condition is passed as the condition value the routine assigns.
        intervalInterpolationInputData.setConditionValueToAssign(this.boAdjustData.bottomAdjustCondition); 
        
        //For Zero Qty Interval Interpolation
        if (notNull(this.boAdjustData.interpolateZeroQuantityInterval)) {
            intervalInterpolationInputData.setInterpolateOnlyZeroQuantityIntervals(this.boAdjustData.interpolateZeroQuantityInterval);
            if (notNull(this.boAdjustData.maximumConsecutiveHoursToInterpolate) && this.boAdjustData.interpolateZeroQuantityInterval.isYes()) {
                intervalInterpolationInputData.setMaximumIntervalsPerGroupInHours(this.boAdjustData.maximumConsecutiveHoursToInterpolate);
            }
        }

        return intervalInterpolationInputData;
    }

    /**
     * @param intervalInterpolation
     */
    private void setTraceList(IntervalInterpolation intervalInterpolation) {
        // Records both flags only when tracing is on and the routine returned a value for them.
        if (notNull(isTraceOn) && isTraceOn.isYes()) {
            if (notNull(intervalInterpolation.getIsEligibleForEstimation())) {
                setTraceListForField(ELIGIBLE_FOR_ESTIMATION, intervalInterpolation
                        .getIsEligibleForEstimation().toString(), null, -1);
            }
            if (notNull(intervalInterpolation.getIsExceptionCreated())) {
                setTraceListForField(IS_EXCEPTION_CREATED, intervalInterpolation.getIsExceptionCreated()
                        .toString(), null, -1);
            }
        }
    }

    /**
     * Loops through the given adjustment data and apply the new scalar values
     * against the interval consumption list returned by IMD level.
     * 
     * @param adjustmentDataList
     *            - List of adjustment data.
     * @param restrictCondition
     *            - indicates whether the adjustment is on all the intervals or
     *            only those packets with matching condition.
     * @param partial
     * @param intervalStart
     */
    private void applyResultsByCondition(List<AdjustedIntervalsData> adjustmentDataList,
            boolean restrictCondition, boolean partial, long intervalStart) {
        // Walks the full IMD list. For partial coverage it first consumes exactly intervalStart
        // entries: with 4, entries 1 to 4 are passed, and the test breaks at i = 5 without
        // consuming another.
        int i = 0;
        Iterator<ConsumptionAmountAndConditionData> consList = inputOutputIMD.intervalConsumptionList
                .iterator();
        if (partial) {
            while (consList.hasNext()) {
                i++;
                if (i > intervalStart) {
                    break;
                }
                consList.next();
            }
        }
        // MC scale value is fetched to set the value upto required number of digits
        BigInteger numberOfDigitsRight = inputData.getMeasuringComponent()
                .getNumberOfDigitsRight();
        // Results are paired with IMD intervals purely by position, group after group; writing
        // stops when the IMD list runs out.
        for (AdjustedIntervalsData adjustedIntervalsData : adjustmentDataList) {
            List<ResultsData> resultList = adjustedIntervalsData.getResultsData();

            for (ResultsData rData : resultList) {
                if (!consList.hasNext()) {
                    break;
                }
                ConsumptionAmountAndConditionData consData = consList.next();
                // In restrict mode an interval with no condition, or one outside the range, keeps
                // its value, but its result is still consumed so later positions stay aligned. The
                // range test compares strings, so the order is lexicographic.
                if (restrictCondition
                        && (isBlankOrNull(consData.getCondition())
                                || consData.getCondition().compareTo(
                                        this.boAdjustData.bottomAdjustCondition) < 0
                                || consData.getCondition().compareTo(
                                        this.boAdjustData.topAdjustCondition) > 0)) {
                    continue;
                }

                // The new amount is scaled to the component's number of digits to the right of the
                // decimal point.
                consData.setConsumptionAmount(rh.scaleValue(numberOfDigitsRight, rData.getResult()));
                // High-quality groups get the override condition when both high-quality settings
                // are configured; every other written interval gets the configured
                // adjusted-interval condition.
                if (notNull(adjustedIntervalsData.isHighQuality())
                        && adjustedIntervalsData.isHighQuality()
                        && notBlank(this.boAdjustData.minimumConditionQualitytoOverride)
                        && notBlank(this.boAdjustData.overrideConditionValue)) {
                    consData.setCondition(this.boAdjustData.overrideConditionValue);
                } else {
                    consData.setCondition(this.boAdjustData.outputCondition);
                }
            }
        }
        // Copies all intervals, changed or not, back into the IMD business object.
        inputOutputIMD.packMeasurementList();
    }

    /**
     * @param rmc
     * @return
     */
    private RetrieveAndIntervalizeScalarConsumptionOutputData findIntervalizedScalarConsumptionData(
            MeasuringComponent rmc) {
        // Asks the routine for the related component's consumption over the full IMD window, then
        // merges the routine's own trace variables into this rule's list.
        RetrieveAndIntervalizeScalarConsumptionOutputData scalarConsumptionOutputData = retrieveScalarConsumption(
                rmc, inputOutputIMD.startDateTime, inputOutputIMD.endDateTime);

        if (notNull(scalarConsumptionOutputData.getVeeRuleTraceData())
                && notNull(scalarConsumptionOutputData.getVeeRuleTraceData()
                        .getVeeRuleVariables())) {
            veeRuleVariablesDataList.addAll(scalarConsumptionOutputData.getVeeRuleTraceData()
                    .getVeeRuleVariables());
        }

        // No scalar data raises the interval-adjustment exception; too little coverage raises the
        // related-measurement-percentage exception with the found and required percentages. Both
        // return null and end invoke.
        if (notNull(scalarConsumptionOutputData) && !scalarConsumptionOutputData.isDataAvailable()) {
            addException(
                    this.boExceptionData.intervalAdjustmentExceptionType,
                    this.boExceptionData.intervalAdjustmentExceptionSeverity,
                    MessageRepository.measurementNotFoundForMCAndDateTime(rmc.getId().getIdValue(),
                            inputOutputIMD.startDateTime));
            return null;
        }

        if (notNull(scalarConsumptionOutputData)
                && !scalarConsumptionOutputData.isRequiredRelatedMcMeasurementPercentage()) {
            addException(
                    this.boExceptionData.insufficientRelatedMCMsrmtsPercentageExceptionType,
                    this.boExceptionData.insufficientRelatedMCMsrmtsPercentageExceptionSeverity,
                    MessageRepository.relatedMCMsrmtPercentageIsLess(
                            rmc,
                            scalarConsumptionOutputData.getRelatedMCPercentMsrmtCoverage(),
                            this.boAdjustData.requiredScalarRelatedMcPercentRequired));
            return null;
        }
        return scalarConsumptionOutputData;
    }

    /**
     * @param exceptionType
     *            - Exception Type
     * @param exceptionSeverity
     *            - Exception Severity
     * @param serverMessage
     *            - MDM Message
     */
    private void addException(ExceptionType exceptionType,
            ExceptionSeverityLookup exceptionSeverity, ServerMessage serverMessage) {
        // Appends to the existing exception list, creating it when absent, and stores it back on
        // the input/output data.
        List<VeeRuleExceptionData> veeExceptions = this.inputOutputData
                .getVeeExceptionList();
        if (isNull(veeExceptions)) {
            veeExceptions = new ArrayList<VeeRuleExceptionData>();
        }
        VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory
                .newInstance();
        // When either value is configured both are copied, so one of them may be null.
        if ((notNull(exceptionType)) || (notNull(exceptionSeverity))) {
            veeRuleExceptionData.setExceptionType(exceptionType);
            veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
        }
        veeRuleExceptionData.setVeeRule(inputData.getVeeRule());
        ServerMessageToMdmMessageConverter msgConv = ServerMessageToMdmMessageConverter.Factory
                .newInstance();
        MdmMessageData mdmMsg = msgConv.convertServerMessageToMdmMessage(serverMessage);
        veeRuleExceptionData.setMdmMessageData(mdmMsg);
        // The sequence is one-based and follows list order: with two exceptions already present
        // the new one gets 3.
        veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
        veeExceptions.add(veeRuleExceptionData);
        this.inputOutputData.setVeeExceptionList(veeExceptions);
    }

    /**
     * Retrieves the user configured parameters for the VEE Rule.
     * 
     */
    private void retrieveParameters() {

        // Order matters: the two BO helpers read veeRuleBOInstance, so it is loaded first; the IMD
        // extract depends only on inputOutputData.
        veeRuleBOInstance = readVeeRuleBo();

        this.boExceptionData.extract();
        this.boAdjustData.extract();
        this.inputOutputIMD.extract();
    }

    /**
     * Returns the configured VEE Rule BO instance.
     * 
     * @return BOInstance
     */
    private BusinessObjectInstance readVeeRuleBo() {
        // Creates an instance of the rule's configured business object, keys it by VEE group and
        // rule, reads it, and logs how long the read took.
        BusinessObjectInstance boInst = BusinessObjectInstance.create(this.inputData
                .getVeeRuleBo());
        VeeRule_Id veeRuleId = inputData.getVeeRule().getId();
        boInst.set(VEE_GROUP, veeRuleId.getVeeGroupId().getIdValue());
        boInst.set(VEE_RULE, veeRuleId.getVeeRule());

        long startTime = System.currentTimeMillis();
        boInst = BusinessObjectDispatcher.read(boInst);
        long endTime = System.currentTimeMillis();

        logger
                .debug("Reading BO:"+ boInst.getSchemaName()
                        +", in IntervalAdjustmentFromScalarAlgComp_Impl (D2-INTADJSCA)."
                        +"Reason: to read configured options on the VEE rule.  Time Taken:"
                        + (endTime - startTime) + " ms");
        return boInst;
    }

    /**
     * Returns the related Measuring Component for which
     * the consumption data is necessary to retrieve.
     * 
     * @param measuringComponentId
     * @return - relatedMeasuringComponent
     */
    private MeasuringComponent relatedScalarMC(MeasuringComponent_Id measuringComponentId) {
        // First looks for a consumption-check relation stored on this component and takes that
        // relation's related component.
        RelatedMeasuringComponent_Id relMcId = new RelatedMeasuringComponent_Id(measuringComponentId,
                    MeasuringComponentRelationshipTypeLookup.constants.CONSUMPTION_CHECK);

        MeasuringComponent relatedMeasuringComponent = null;
        if (notNull(relMcId)) {
            RelatedMeasuringComponent relMc = (RelatedMeasuringComponent) relMcId
                    .getEntity();
            if (notNull(relMc)) {
                relatedMeasuringComponent = relMc.getRelatedMeasuringComponent();
            }
        }

        // Otherwise searches the other direction: a relation whose related component is this one,
        // returning the owning component of the first match. With several matches the first in
        // query order wins; with none the result is null.
        if (isNull(relatedMeasuringComponent)) {
            Query<MeasuringComponent_Id> relatedMCQuery = createQuery(
                    "from RelatedMeasuringComponent relatedMC where relatedMC.relatedMeasuringComponent = :inputMC",
                    this.getClass().getName());
            relatedMCQuery.bindId("inputMC", measuringComponentId);
            relatedMCQuery.addResult("mcId", "relatedMC.id.measuringComponent.id");
            List<MeasuringComponent_Id> relatedMeasuringComponentList = relatedMCQuery.list();
            if (notNull(relatedMeasuringComponentList)
                    && relatedMeasuringComponentList.size() > 0) {
                MeasuringComponent_Id relatedMCId = relatedMeasuringComponentList.get(0);
                relatedMeasuringComponent = (MeasuringComponent) relatedMCId.getEntity();
            }
        }
        return relatedMeasuringComponent;
    }

    /**
     * Retrieve scalar consumption list for given measuring component
     * 
     * @param relatedMC
     * @param start
     * @param end
     * @return scalarConsumptionOutputData
     * 
     */
    private RetrieveAndIntervalizeScalarConsumptionOutputData retrieveScalarConsumption(
            MeasuringComponent relatedMC, DateTime start, DateTime end) {

        // Packs the request for the intervalizing routine: the related component, the interval
        // component, the IMD window and the rule's partial-measurement setting.
        RetrieveAndIntervalizeScalarConsumptionInputData scalarConsumptionInputData = RetrieveAndIntervalizeScalarConsumptionInputData.Factory
                .newInstance();
        scalarConsumptionInputData.setMeasuringComponent(relatedMC);
        scalarConsumptionInputData.setIntervalMC(inputData.getMeasuringComponent());
        scalarConsumptionInputData.setStartDateTime(start);
        scalarConsumptionInputData.setEndDateTime(end);
        scalarConsumptionInputData
                .setIntervalizePartialScalarMeasurements(getIntervalizePartialScalarMeasurements());
        // targeted to interval MC so that every interval has matching MSRMT scalar
        // dataSet
        scalarConsumptionInputData.setTargetSPI(inputData.getMeasuringComponent()
                .getMeasuringComponentType().getSecondsPerInterval());
        // targeted to interval MC UOM so that unit is consistent
        scalarConsumptionInputData.setTargetUOM(inputData.getMeasuringComponent()
                .getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier()
                .fetchUnitOfMeasure());
        // high quality for formula
        scalarConsumptionInputData.setHighQualityThreshold(boAdjustData.minimumConditionQualitytoOverride);
        // related measurement percentage required
        scalarConsumptionInputData.setRelatedMcMeasurementPercentageRequired(this.boAdjustData.requiredScalarRelatedMcPercentRequired);
        // minimumRelatedMsrmtCondition
        scalarConsumptionInputData.setMinimumRelatedMeasurementCondition(this.boAdjustData.minimumRelatedMsrmtCondition);

        // The routine's output carries the periods, their quality flags, the coverage checks and
        // its own trace data.
        RetrieveAndIntervalizeScalarConsumption intervalizeScalarConsumption = RetrieveAndIntervalizeScalarConsumption.Factory
                .newInstance();
        RetrieveAndIntervalizeScalarConsumptionOutputData scalarConsumptionOutputData = intervalizeScalarConsumption
                .retrieveAndIntervalizeScalarConsumption(scalarConsumptionInputData);

        return scalarConsumptionOutputData;
    }

    /**
     * The measurements returned in the Initial Measurement Data for the BO Schema
     * and the Business Object level is stored in this helper class.
     */
    private class InputOutputIMD {
        /**
         * Element names in the IMD schema: the post-VEE group with its start and end, and each
         * measurement's quantity and condition.
         */
        private static final String POST_VEE_GROUP = "postVEE";
        private static final String START_DATE = "stDt";
        private static final String END_DATE = "enDt";
        private static final String MEASUREMENT_GROUP = "msrs";
        private static final String MEASUREMENT_LIST = "mL";
        private static final String CONSUMPTION_QTY = "q";
        private static final String CONDITION_FLAG = "fc";
        /**
         * Set by extract; packMeasurementList writes through postVEEGroup, so extract must run
         * first.
         */
        private SchemaInstance imdInstance;
        private COTSInstanceNode postVEEGroup;
        private DateTime startDateTime;
        private DateTime endDateTime;
        /**
         * Working copy of the measurements in IMD order; every adjustment edits these objects, and
         * packMeasurementList copies them back.
         */
        private List<ConsumptionAmountAndConditionData> intervalConsumptionList;

        private void extract() {
            this.imdInstance = inputOutputData.getVeeInitialMeasurementData();
            this.postVEEGroup = this.imdInstance.getGroupFromPath(POST_VEE_GROUP);
            this.startDateTime = this.postVEEGroup.getDateTime(START_DATE);
            this.endDateTime = this.postVEEGroup.getDateTime(END_DATE);
            extractMeasurementList();
        }

        /**
         * Builds one entry per measurement node, in the same order as the nodes.
         */
        private void extractMeasurementList() {
            COTSInstanceList measurementList = this.postVEEGroup
                    .getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
            intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
            Iterator<COTSInstanceListNode> measIter = measurementList.iterator();
            while (measIter.hasNext()) {
                COTSInstanceListNode measurementNode = measIter.next();
                ConsumptionAmountAndConditionData interval = ConsumptionAmountAndConditionData.Factory
                        .newInstance();
                interval.setConsumptionAmount(measurementNode.getNumber(CONSUMPTION_QTY));
                ExtendedLookupValue_Id fc = measurementNode.getExtendedLookupId(CONDITION_FLAG);
                // Conditions are trimmed; a measurement without a condition keeps a null one,
                // which restrict mode treats as out of range.
                if (notNull(fc)) {
                    interval.setCondition(fc.getValue().trim());
                }
                intervalConsumptionList.add(interval);
            }
        }

        /**
         * Writes amounts and conditions back by position into the same node list, stopping at the
         * shorter of the two lists.
         */
        private void packMeasurementList() {
            COTSInstanceList measurementList = this.postVEEGroup
                    .getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
            Iterator<ConsumptionAmountAndConditionData> intIter = intervalConsumptionList
                    .iterator();
            Iterator<COTSInstanceListNode> measIter = measurementList.iterator();
            while (measIter.hasNext()) {
                COTSInstanceListNode measurementNode = measIter.next();
                if (!intIter.hasNext()) {
                    break;
                }
                ConsumptionAmountAndConditionData interval = intIter.next();
                // MC scale value is fetched to set the value upto required number of
                // digits
                BigInteger numberOfDigitsRight = inputData.getMeasuringComponent()
                        .getNumberOfDigitsRight();
                // Amounts are scaled again to the component's digits right, so values set
                // elsewhere in the list also end up rounded.
                measurementNode.set(CONSUMPTION_QTY, rh.scaleValue(numberOfDigitsRight,
                        interval.getConsumptionAmount()));
                measurementNode.setXMLString(CONDITION_FLAG, interval.getCondition());
            }
        }

    }

    /**
     * Helper Class for the Exception Data stored in the configure VEE Rule Business
     * Object level
     */
    private class BOExceptionData {
        /**
         * Group names on the rule's business object; each group holds an exception type and a
         * severity.
         */
        private static final String INTERVAL_ADJ_EXCP = "intervalAdjustmentException";
        private static final String INSUFFIC_INP_EXCP = "insufficientInputDataExceptions";
        private static final String EXCEPTION_TYPE = "exceptionType";
        private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
        private static final String INTERPOLIZATION_FAILURE = "interpolizationFailure";
        private static final String INSUFFICIENT_RELATED_MC_MSRMTS_EXCEPTIONS = "insufficientRelatedMCMsrmtsException";
        private static final String NEGATIVE_ADJ_EXCP_LBL = "negativeAdjustmentsException";
        private ExceptionType intervalAdjustmentExceptionType;
        private ExceptionSeverityLookup intervalAdjustmentExceptionSeverity;
        private ExceptionType insufficientInputDataExceptionType;
        private ExceptionSeverityLookup insufficientInputDataExceptionSeverity;
        private ExceptionType insufficientRelatedMCMsrmtsPercentageExceptionType;
        private ExceptionSeverityLookup insufficientRelatedMCMsrmtsPercentageExceptionSeverity;
        private ExceptionType interpolizationExceptionType;
        private ExceptionSeverityLookup interpolizationExceptionSeverity;

        private ExceptionType negativeAdjustmentsExceptionType;
        private ExceptionSeverityLookup negativeAdjustmentsExceptionSeverity;

        /**
         * Reads type and severity for five situations: interval adjustment, insufficient input,
         * insufficient related measurements, interpolation failure and negative adjustment.
         * veeRuleBOInstance must already be read.
         */
        private void extract() {
            COTSInstanceNode group = veeRuleBOInstance.getGroupFromPath(INTERVAL_ADJ_EXCP);
            intervalAdjustmentExceptionType = (ExceptionType) group.getEntity(EXCEPTION_TYPE,
                    ExceptionType.class);
            intervalAdjustmentExceptionSeverity = (ExceptionSeverityLookup) group
                    .getLookup(EXCEPTION_SEVERITY);
            group = veeRuleBOInstance.getGroupFromPath(INSUFFIC_INP_EXCP);
            insufficientInputDataExceptionType = (ExceptionType) group.getEntity(
                    EXCEPTION_TYPE, ExceptionType.class);
            insufficientInputDataExceptionSeverity = (ExceptionSeverityLookup) group
                    .getLookup(EXCEPTION_SEVERITY);
            group = veeRuleBOInstance
                    .getGroupFromPath(INSUFFICIENT_RELATED_MC_MSRMTS_EXCEPTIONS);
            insufficientRelatedMCMsrmtsPercentageExceptionType = (ExceptionType) group
                    .getEntity(EXCEPTION_TYPE, ExceptionType.class);
            insufficientRelatedMCMsrmtsPercentageExceptionSeverity = (ExceptionSeverityLookup) group
                    .getLookup(EXCEPTION_SEVERITY);
            group = veeRuleBOInstance.getGroupFromPath(INTERPOLIZATION_FAILURE);
            interpolizationExceptionType = (ExceptionType) group.getEntity(EXCEPTION_TYPE,
                    ExceptionType.class);
            interpolizationExceptionSeverity = (ExceptionSeverityLookup) group
                    .getLookup(EXCEPTION_SEVERITY);
            group = veeRuleBOInstance.getGroupFromPath(NEGATIVE_ADJ_EXCP_LBL);
            negativeAdjustmentsExceptionType = (ExceptionType) group.getEntity(
                    EXCEPTION_TYPE, ExceptionType.class);
            negativeAdjustmentsExceptionSeverity = (ExceptionSeverityLookup) group
                    .getLookup(EXCEPTION_SEVERITY);
        }
    }

    /**
     * Helper class for easy passing around of adjustment related variables.
     */
    private class BOAdjustData {
        /**
         * Element names read from the rule's adjustment group and its high-quality estimate group.
         */
        private static final String INTERVAL_ADJUSTMENT_DATA = "intervalAdjustmentFromScalarData";
        private static final String HIGH_QUALITY_ESTIMATE_CONFIGURATION = "highQualityEstimateConfiguration";
        private static final String INTERVALS_TO_ADJUST = "intervalsToAdjust";
        private static final String BOTTOM_ADJUST_COND = "bottomRangeAdjustmentConditionValue";
        private static final String TOP_ADJUST_COND = "topRangeAdjustmentConditionValue";
        private static final String OUTPUT_ADJUST_COND = "adjustedIntervalConditionValue";
        private static final String MIN_COND_QULTY_TO_OVERRIDE_FLG = "minimumConditionQualitytoOverride";
        private static final String OVERRIDE_COND_VALUE_FLG = "overrideConditionValue";
        private static final String ADJUST_ALL_INTERVALS_FOR_EMPTY_IMD = "adjustAllIntervalsForEmptyIMD";
        private static final String INTERPOLATE_ZERO_QTY_INT_FLG = "interpolateZeroQuantityInterval";
        private static final String MAX_CONS_HRS_TO_INTERPOLATE = "maximumConsecutiveHoursToInterpolate";
        private static final String SCALAR_MC_MSRMT_PERCENTAGE = "requiredScalarMCMsrmtPercentage";
        private static final String PREVENT_NEG_ADJ_FLG = "preventNegativeAdjustments";
        private static final String MIN_RELATED_MSRMT_CONDITION = "minimumRelatedMeasurementCondition";

        private IntervalsToAdjustLookup intervalsToAdjust;
        private String bottomAdjustCondition;
        private String topAdjustCondition;
        private String outputCondition;
        private String minimumConditionQualitytoOverride;
        private String overrideConditionValue;
        private AdjustAllIntervalForEmptyIMDLookup adjustAllIntervalsForEmptyIMD;
        private InterploateZeroQuantityIntervalLookup interpolateZeroQuantityInterval;
        private BigDecimal maximumConsecutiveHoursToInterpolate;
        private BigDecimal requiredScalarRelatedMcPercentRequired;
        private PreventNegativeAdjustmentLookup preventNegativeAdjustments;
        private String minimumRelatedMsrmtCondition;

        /**
         * Initializes all the necessary data from configured BO instance extracted.
         */
        private void extract() {
            // Lookups that are absent are kept as null; condition values that are absent become
            // empty strings, which the notBlank checks later treat as not set.
            COTSInstanceNode adjustmentDataInstance = veeRuleBOInstance
                    .getGroupFromPath(INTERVAL_ADJUSTMENT_DATA);
            COTSInstanceNode highQualityEstimateConfiguration = veeRuleBOInstance
                    .getGroupFromPath(HIGH_QUALITY_ESTIMATE_CONFIGURATION);
            Lookup lookup = adjustmentDataInstance.getLookup(INTERVALS_TO_ADJUST);
            this.intervalsToAdjust = notNull(lookup) ? (IntervalsToAdjustLookup) lookup
                    : null;
            ExtendedLookupValue_Id fldMD = adjustmentDataInstance
                    .getExtendedLookupId(BOTTOM_ADJUST_COND);
            // Bottom and top conditions bound the range used both for the multiplier sum and for
            // choosing which intervals are written in restrict mode.
            this.bottomAdjustCondition = (notNull(fldMD) && notNull(fldMD.getValue())) ? fldMD
                    .getValue() : "";

            fldMD = adjustmentDataInstance.getExtendedLookupId(TOP_ADJUST_COND);
            this.topAdjustCondition = (notNull(fldMD) && notNull(fldMD.getValue())) ? fldMD
                    .getValue() : "";

            fldMD = adjustmentDataInstance.getExtendedLookupId(OUTPUT_ADJUST_COND);
            this.outputCondition = (notNull(fldMD) && notNull(fldMD.getValue())) ? fldMD
                    .getValue() : "";

            // The high-quality settings come from their own group; applyResultsByCondition needs
            // both to be non-blank before it applies the override condition.
            ExtendedLookupValue_Id minimumConditionQualitytoOverrideMD = highQualityEstimateConfiguration
                    .getExtendedLookupId(MIN_COND_QULTY_TO_OVERRIDE_FLG);
            this.minimumConditionQualitytoOverride = (notNull(minimumConditionQualitytoOverrideMD) && notNull(minimumConditionQualitytoOverrideMD
                    .getValue())) ? minimumConditionQualitytoOverrideMD.getValue() : "";

            ExtendedLookupValue_Id overrideConditionValueMD = highQualityEstimateConfiguration
                    .getExtendedLookupId(OVERRIDE_COND_VALUE_FLG);
            this.overrideConditionValue = (notNull(overrideConditionValueMD) && notNull(overrideConditionValueMD
                    .getValue())) ? overrideConditionValueMD.getValue() : "";
            // All Intervals Switch if IMD is Empty
            lookup = adjustmentDataInstance.getLookup(ADJUST_ALL_INTERVALS_FOR_EMPTY_IMD);
            this.adjustAllIntervalsForEmptyIMD = notNull(lookup) ? (AdjustAllIntervalForEmptyIMDLookup) lookup
                    : null;
            //For Zero Qty Interval Interpolation
            lookup = adjustmentDataInstance.getLookup(INTERPOLATE_ZERO_QTY_INT_FLG);
            this.interpolateZeroQuantityInterval = notNull(lookup) ? (InterploateZeroQuantityIntervalLookup) lookup
                    : null;
            // Prevent Negative Adjustment
            lookup = adjustmentDataInstance.getLookup(PREVENT_NEG_ADJ_FLG);
            this.preventNegativeAdjustments = notNull(lookup) ? (PreventNegativeAdjustmentLookup) lookup
                    : null;
            // Numeric settings are parsed from the field's text and stay null when the field is
            // empty.
            COTSFieldDataAndMD maxConsecutiveHoursToInterpolate = adjustmentDataInstance
                    .getFieldAndMD(MAX_CONS_HRS_TO_INTERPOLATE);
            if (notNull(maxConsecutiveHoursToInterpolate)
                    && notNull(maxConsecutiveHoursToInterpolate.getValue())
                    && notBlank(maxConsecutiveHoursToInterpolate.getValue()
                                    .toString())) {
                this.maximumConsecutiveHoursToInterpolate = new BigDecimal(
                        maxConsecutiveHoursToInterpolate.getValue().toString());
            }
             COTSFieldDataAndMD requiredScalarRelatedMcMsrmtPercentage = adjustmentDataInstance
                    .getFieldAndMD(SCALAR_MC_MSRMT_PERCENTAGE);
            if (notNull(requiredScalarRelatedMcMsrmtPercentage)
                    && notNull(requiredScalarRelatedMcMsrmtPercentage.getValue())
                    && notBlank(requiredScalarRelatedMcMsrmtPercentage.getValue()
                                    .toString())) {
                this.requiredScalarRelatedMcPercentRequired = new BigDecimal(
                        requiredScalarRelatedMcMsrmtPercentage.getValue().toString());
            }
            
            // Minimum condition a related scalar measurement needs, passed on to the intervalizing
            // routine.
            fldMD = adjustmentDataInstance.getExtendedLookupId(MIN_RELATED_MSRMT_CONDITION);
            this.minimumRelatedMsrmtCondition = (notNull(fldMD) && notNull(fldMD.getValue())) ? fldMD
                    .getValue() : "";
        }
    }

    /**
     * Returns true only when both range bounds are set, the IMD list is not empty, and every
     * interval has a condition inside the range with a null or zero amount. Any interval out of
     * range, without a condition or with a nonzero amount gives false, as does a missing bound.
     * Conditions and bounds are parsed as integers, so they must be numeric.
     */
    private boolean isAllMeasurementsHaveZeroValues() {
        boolean isAllRecordsHaveZeroQuantity = false;
        BigInteger conditionValue = null;
        BigInteger bottomRangeCond = null;
        BigInteger topRangeCond = null;
        if (notBlank(boAdjustData.bottomAdjustCondition)) {
            bottomRangeCond = new BigInteger(boAdjustData.bottomAdjustCondition);
        }
        if (notBlank(boAdjustData.topAdjustCondition)) {
            topRangeCond = new BigInteger(boAdjustData.topAdjustCondition);
        }
        for (ConsumptionAmountAndConditionData consData : inputOutputIMD.intervalConsumptionList){
            conditionValue = notBlank(consData.getCondition()) ? new BigInteger(consData.getCondition()) : null;
            if (notNull(bottomRangeCond) && notNull(topRangeCond)) {
                if (notNull(conditionValue) && conditionValue.compareTo(bottomRangeCond) >= 0 && conditionValue.compareTo(topRangeCond) <= 0) {
                    if (!isNull(consData.getConsumptionAmount()) && consData.getConsumptionAmount().compareTo(BigDecimal.ZERO) != 0) {
                        return false;
                    } else {
                        isAllRecordsHaveZeroQuantity = true;
                    }
                } else {
                    return false;
                }
            }
        }
        return isAllRecordsHaveZeroQuantity;
    }
    
    /**
     * Formats a time for trace text through the duplicate-hour routine, going from the
     * installation zone to the component's zone with the flags shown; a null time gives a single
     * space.
     */
    private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime, TimeZone installationTZ, TimeZone mcTZ) {
        if (isNull(dateTime)) {
            return " ";
        }
        ShiftDateTimeWithDuplicateHourInputOutputData shiftInputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
                .newInstance();

        shiftInputOutputData.setDateTime(dateTime);

        shiftInputOutputData.setInLegalSwitch(Boolean.FALSE);

        shiftInputOutputData.setOutputLegalSwitch(Boolean.TRUE);

        shiftInputOutputData.setTimeZone(installationTZ);
        shiftInputOutputData.setTargetTimeZone(mcTZ);
        shiftInputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);

        ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory
                .newInstance();
        shiftDateTime.shiftDateTimeWithDuplicateHour(shiftInputOutputData);

        return shiftInputOutputData.getFormattedDateTime();
    }

    /**
     * Helper class to pass the values between MultiplyIntervalsWithinConditionRangeByScalarValue
     * and AdjustIntervalsToSuppliedValue formula
     * 
     */
    private class AdjustedIntervalsData {
        /**
         * Defaults to false; it is set only from scalar entries that carry a quality value.
         */
        private boolean isHighQuality;
        private List<ResultsData> resultsData;
        /**
         * Set only on the restrict-by-condition path; stays null on the all-intervals path, so
         * those trace entries have no multiplier.
         */
        private BigDecimal adjustmentMultiplier;

        /**
         * @return the adjustmentMultiplier
         */
        public BigDecimal getAdjustmentMultiplier() {
            return adjustmentMultiplier;
        }

        /**
         * @param adjustmentMultiplier the adjustmentMultiplier to set
         */
        public void setAdjustmentMultiplier(BigDecimal adjustmentMultiplier) {
            this.adjustmentMultiplier = adjustmentMultiplier;
        }

        /**
         * @return the resultsData
         */
        public List<ResultsData> getResultsData() {
            return resultsData;
        }

        /**
         * @param resultsData the resultsData to set
         */
        public void setResultsData(List<ResultsData> resultsData) {
            this.resultsData = resultsData;
        }

        /**
         * @return the isHighQuality
         */
        public boolean isHighQuality() {
            return isHighQuality;
        }

        /**
         * @param isHighQuality the isHighQuality to set
         */
        public void setHighQuality(boolean isHighQuality) {
            this.isHighQuality = isHighQuality;
        }
    }
}
