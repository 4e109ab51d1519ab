package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.InterploateZeroQuantityIntervalLookup;
import com.norritec.d1.api.lookup.ProrateConsumptionForEmptyIMDLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.veeRule.data.IntervalInterpolationInputData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalInterpolationInputOutputData;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;
import com.norritec.d1.domain.admin.veeRule.routines.IntervalInterpolation;
import com.norritec.d1.domain.common.data.MdmMessageData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.EvaluatePriorAndSubsequentEstimates;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormula;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaInputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaOutputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ScalarValuesData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.VariableDefinitionData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

/**
 * The caller supplies the input and input/output data through the setters before invoke. The
 * working state, including held exceptions, trace counters, the exit flag and the rule options,
 * lives in instance fields that the private helpers share instead of passing it as arguments.
 */
public class SubtractiveIntervalAdjustmentVEEAlgComp_Impl
    extends
    SubtractiveIntervalAdjustmentVEEAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot {

  private static final Logger logger = LoggerFactory.getLogger(SubtractiveIntervalAdjustmentVEEAlgComp.class);
  /**
   * Property names that key the VEE rule business object read in readVeeRuleBo, and the name of
   * the IMD group that holds the post-VEE measurements.
   */
  private static final String VEE_RULE = "veeRule";
  private static final String VEE_GROUP = "veeGroup";
  private static final String POST_VEE = "postVEE";
  /**
   * Element names inside the post-VEE group and its measurement nodes: quantity, start and end
   * date, the measurement list and group, final condition, reading and reading condition. The same
   * names are used to read the nodes in invoke and to write adjusted values back in
   * populateConsmptListToPostVEE.
   */
  private static final String MEASUREMENT_LIST = "mL";
  private static final String QUANTITY = "q";
  private static final String START_DATE = "stDt";
  private static final String END_DATE = "enDt";
  private static final String MEASUREMENT_GROUP = "msrs";
  private static final String FINAL_CONDITION = "fc";
  private static final String READING_NODE = "r";
  private static final String READING_CONDITION = "rc";
  /**
   * CONSUMPTION selects the rounding helper's math context for measurement values. The other names
   * are field names resolved to labels through retrieveFieldDescription when trace variables are
   * built.
   */
  private static final String CONSUMPTION = "MSRMT_VAL";
  private static final String ADJUSTMENT_MULTIPLIER = "ADJUSTMENT_MULTIPLIER";
  private static final String EXECUTION_ELIGIBILITY = "EXECUTION_ELIGIBILITY";
  private static final String TRACE = "isTraceOn";

  /**
   * Both data objects are set by the caller before invoke runs; inputOutputData also receives
   * exceptions, trace variables and the rewritten IMD.
   */
  private ApplyVeeRuleAlgorithmInputData inputData;
  private ApplyVeeRuleAlgorithmInputOutputData inputOutputData;
  /**
   * Filled by retrieveParameters, and it must be read before boExceptionData.extract and
   * boAdjustData.extract, because both extract calls read their groups from it.
   */
  private BusinessObjectInstance veeRuleBOInstance;
  private BOExceptionData boExceptionData = new BOExceptionData();
  private BOAdjustData boAdjustData = new BOAdjustData();

  /**
   * These three are filled lazily by shiftDateTimeWithDuplicateHour and are used only to format
   * date times in trace output.
   */
  private DeviceConfiguration deviceConfig;
  private TimeZone installationTimeZone;
  private TimeZone mcTimeZone;

  /**
   * Regular start/end and regular-outage condition ranges, copied from the algorithm parameters at
   * the start of invoke. Any interval or stored measurement whose condition falls in either range
   * counts as a regular reading that can bound an adjustment set.
   */
  private String conditionBottomRangeValueStartEnd;
  private String conditionTopRangeValueStartEnd;
  private String conditionBottomRangeValueOutage;
  private String conditionTopRangeValueOutage;

  /**
   * Recreated at the start of each invoke; each setTraceListForField call appends to it, and
   * setTraceList attaches it to the last entry of the shared trace list.
   */
  private List<VeeRuleVariablesData> veeRuleVariablesDataList = null;
  private List<VeeRuleTraceData> veeRuleTraceList;
  private TraceOnLookup isTraceOn;
  private RoundingHelper rh = RoundingHelper.Factory.newInstance();
  /**
   * The math context for the CONSUMPTION field; every division for multipliers and prorated values
   * uses it, so it sets their precision.
   */
  private MathContext msrCtx = rh.getContext(CONSUMPTION);

  /**
   * Exceptions held during the scan and the adjustment, each numbered by its position in this
   * list. When the run completes, only one of them is published: the first with Issues severity,
   * or else the first held.
   */
  private List<VeeRuleExceptionData> veeExceptionsHolder = new ArrayList<VeeRuleExceptionData>();
  /**
   * Counters used as the "[n]" suffix on ADJUSTMENT_MULTIPLIER and SKIP_NEGATIVE_ADJ_TRC trace
   * entries. replaceWithEstimatedDataFrom advances each at most once per set, so successive sets
   * produce [1], [2] and so on.
   */
  private int adjustmentMultiplierCount = 1;
  private int negAdjustmentCount = 1;

  /**
   * Set by replaceWithEstimatedDataFrom when a terminating negative-adjustment exception is
   * raised, so that invoke stops before writing anything back.
   */
  private boolean isExit = false;

  @Override
  public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData myInputData) {
    inputData = myInputData;
  }

  @Override
  public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData myInputOutputData) {
    inputOutputData = myInputOutputData;
  }

  @Override
  public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
    return inputOutputData;
  }

  /**
   * Parameters and condition ranges must be loaded before the scan, because every range check
   * reads the fields they set. The try/finally makes sure trace variables are attached on every
   * early return as well as on a normal finish.
   */
  @Override
  public void invoke() {

    retrieveParameters();
    retrieveAlgParameterValues();
    veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();

    // A null lookup or any value other than Yes switches tracing off; every trace helper checks
    // this flag again before building entries.
    isTraceOn = (TraceOnLookup) inputOutputData.getVeeInitialMeasurementData().getLookup(TRACE);

    try {

      MeasuringComponent mc = inputData.getMeasuringComponent();
      // Only interval, subtractive components are adjusted; any other component leaves the IMD
      // untouched and records only an eligibility trace of false.
      if (!isNull(mc) && mc.getMeasuringComponentType().getIntervalScalar().isInterval()
          && mc.getMeasuringComponentType().getConsumptiveSubtractive().isSubtractive()) {

        Element imdElement = inputOutputData.getVeeInitialMeasurementData().getElement();
        Element postVEEgroup = imdElement.element(POST_VEE);

        DateTime imdStartDateTime = null;
        // The start date is optional. Without it, intervals get no date time, the prior-reading
        // search never runs and interpolation is skipped.
        if (notNull(postVEEgroup.elementText(START_DATE))) {
          imdStartDateTime = DateTime.fromIso(postVEEgroup.elementText(START_DATE));
        }
        DateTime imdEndDateTime = DateTime.fromIso(postVEEgroup.elementText(END_DATE));

        Element msrmtGroup = postVEEgroup.element(MEASUREMENT_GROUP);
        // An IMD with no measurement group returns with no changes; the finally block still
        // attaches any trace collected so far.
        if (isNull(msrmtGroup)) {
          return;
        }
        List<Element> postVEEMsrsList = msrmtGroup.elements();

        if (!isNull(postVEEMsrsList) && !postVEEMsrsList.isEmpty()) {

          // Stays true only while every quantity seen so far is zero and its conditions are not
          // regular; once it turns false it cannot turn back. For example, quantities 0, 0, 5
          // clear the flag at the third node, while 0, 0, 0 keep it set.
          boolean isAllMissingWithInIMD = true;
          List<ConsumptionAmountAndConditionData> intervalConsmListToProcess = new ArrayList<ConsumptionAmountAndConditionData>();
          DateTime intervalDateTime = imdStartDateTime;
          TimeInterval spi = mc.getMeasuringComponentType().getSecondsPerInterval();
          int msrmtCounter = 1;
          for (Element postVEEMsrsListNode : postVEEMsrsList) {

            ConsumptionAmountAndConditionData intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory
                .newInstance();

            // Reading and reading condition are parsed as decimals; a node without them leaves the
            // fields null, which later makes isReadingConditionWithInRegularRange return false for
            // that interval.
            if (notNull(postVEEMsrsListNode.element(READING_NODE))) {
              intervalConsumptionNode.setReading(new BigDecimal(postVEEMsrsListNode.element(READING_NODE).getText()));
            }

            if (notNull(postVEEMsrsListNode.element(READING_CONDITION))) {
              intervalConsumptionNode.setReadingCondition(new BigDecimal(postVEEMsrsListNode.element(READING_CONDITION)
                  .getText()));
            }

            if (notNull(postVEEMsrsListNode.element(FINAL_CONDITION))) {
              intervalConsumptionNode.setCondition(postVEEMsrsListNode.element(FINAL_CONDITION).getText());
            }

            if (notNull(postVEEMsrsListNode.element(QUANTITY))) {
              String readingCondition = null;
              String finalCondition = null;
              // The quantity text is parsed as a decimal. A node without a quantity keeps a null
              // consumption amount and does not change the all-missing flag.
              BigDecimal quantity = new BigDecimal(postVEEMsrsListNode.element(QUANTITY).getText());
              if (notNull(postVEEMsrsListNode.element(READING_CONDITION))) {
                readingCondition = postVEEMsrsListNode.element(READING_CONDITION).getText();
              }
              if (notNull(postVEEMsrsListNode.element(FINAL_CONDITION))) {
                finalCondition = postVEEMsrsListNode.element(FINAL_CONDITION).getText();
              }

              // The helper returns TRUE when either condition lies in either regular range, not
              // only when both do. On the last node, while everything before it was still
              // all-missing, the result is forced to FALSE, so a zero final interval with regular
              // conditions cannot by itself clear the flag.
              Bool isFCandRCInRegularRange = Bool.FALSE;
              if (notBlank(readingCondition) && notBlank(finalCondition)) {
                isFCandRCInRegularRange = checkIfbothReadingAndMeasurementConditionWithInRegularRange(readingCondition,
                    finalCondition);
                if (isFCandRCInRegularRange.isTrue() && msrmtCounter == postVEEMsrsList.size() && isAllMissingWithInIMD) {
                  isFCandRCInRegularRange = Bool.FALSE;
                }
              }

              // A zero quantity keeps the all-missing state only when no regular condition
              // applies; any non-zero quantity, or a zero carrying a regular condition on a node
              // other than the last, clears it for good.
              if ((BigDecimal.ZERO.compareTo(quantity) == 0) && isAllMissingWithInIMD && isFCandRCInRegularRange.isFalse()) {
                isAllMissingWithInIMD = true;
              } else {
                isAllMissingWithInIMD = false;
              }
              intervalConsumptionNode.setConsumptionAmount(quantity);
            }

            // Each interval is stamped with its end time: the running date time advances by one
            // interval length before it is assigned. With a 00:00 start and 15-minute intervals,
            // the first node gets 00:15 and the second 00:30, matching the measurement date times
            // that the prior and subsequent searches compare against.
            if (notNull(imdStartDateTime)) {
              intervalDateTime = intervalDateTime.add(spi);
              intervalConsumptionNode.setDateTime(intervalDateTime);
            }
            intervalConsmListToProcess.add(intervalConsumptionNode);

            msrmtCounter++;
          }

          if (isAllMissingWithInIMD) {
            setTraceListForField("IS_ALL_MISSING_MSRMT_TRC", "Yes");
          }

          // Interpolation runs only when the flag is Yes, the IMD is not all-missing and it has a
          // start date. A failed interpolation returns null, and the unmodified list is kept.
          if (notNull(boAdjustData.interpolateZeroQuantityInterval) && boAdjustData.interpolateZeroQuantityInterval.isYes()
              && !isAllMissingWithInIMD && notNull(imdStartDateTime)) {

            // The start passed is start plus one interval, so it equals the first interval's own
            // date time as stamped above.
            List<ConsumptionAmountAndConditionData> intrpolatedIntervalConsmList = interpolatingZeroQuantityMissingIntervals(
                intervalConsmListToProcess, imdStartDateTime.add(spi), imdEndDateTime);

            if (notNull(intrpolatedIntervalConsmList) && !intrpolatedIntervalConsmList.isEmpty()) {
              intervalConsmListToProcess = intrpolatedIntervalConsmList;
            }
          }

          // Scan state: intervalSetToAdj collects the current run of adjustable intervals. The
          // start and end readings bound that run, priorConsumptionListBeforeIMD holds stored
          // intervals found before the IMD, and each completed run becomes one
          // IntervalSetToBeEstimated.
          List<IntervalSetToBeEstimated> intervalSetToBeEstimatedList = new ArrayList<SubtractiveIntervalAdjustmentVEEAlgComp_Impl.IntervalSetToBeEstimated>();
          List<ConsumptionAmountAndConditionData> intervalSetToAdj = new ArrayList<ConsumptionAmountAndConditionData>();
          BigDecimal startReadingForSet = null;
          BigDecimal endReadingForSet = null;
          boolean isAdjustableSetFound = false;
          BigDecimal startReadingFromPriorIMDSearch = null;
          List<ConsumptionAmountAndConditionData> priorConsumptionListBeforeIMD = null;
          boolean shouldSkipFirstSet = false;
          int mlCount = 0;

          Iterator<ConsumptionAmountAndConditionData> iter = intervalConsmListToProcess.iterator();
          while (iter.hasNext()) {

            ConsumptionAmountAndConditionData ml = iter.next();
            // An interval is adjustable when its final condition lies in the rule's adjustment
            // range and its reading condition is not regular; an interval that carries a regular
            // reading bounds a set rather than being adjusted.
            Bool isMLInRange = isMeasurementConditionWithinRange(ml.getCondition(), boAdjustData.bottomAdjustCondition,
                boAdjustData.topAdjustCondition);
            if (isMLInRange.isTrue()) {
              boolean isMLRCInRange = isReadingConditionWithInRegularRange(ml);

              if (isMLRCInRange) {
                isMLInRange = Bool.FALSE;
              }
            }

            if (isMLInRange.isTrue()) {

              isAdjustableSetFound = true;

              // Only when the IMD's very first interval is adjustable does the start reading have
              // to come from before the IMD; otherwise it comes from the last regular interval
              // seen in the scan.
              if ((mlCount == 0) && (notNull(imdStartDateTime))) {

                if (isReadingConditionWithInRegularRange(ml)) {
                  startReadingFromPriorIMDSearch = ml.getReading();
                } else {

                  // Looks backward through stored measurements for a regular reading. A null
                  // result means none was found, and the first set is then left unadjusted, or the
                  // run ends when the configured severity is Terminate.
                  Map<String, Object> priorSearchInfoHolder = searchPriorEstimate(mc, imdStartDateTime);
                  if (isNull(priorSearchInfoHolder)) {
                    if (notNull(boExceptionData.missingStartOrEndRegularReadingExceptionSeverity)
                        && notNull(boExceptionData.missingStartOrEndRegularReadingExceptionType)) {

                      VeeRuleExceptionData veeRuleExceptionData = getVEERuleException(
                          boExceptionData.missingStartOrEndRegularReadingExceptionType,
                          boExceptionData.missingStartOrEndRegularReadingExceptionSeverity, MessageRepository.priorReadMissing(),
                          veeExceptionsHolder.size() + 1);
                      veeExceptionsHolder.add(veeRuleExceptionData);

                      if (boExceptionData.missingStartOrEndRegularReadingExceptionSeverity.isTerminate()) {
                        if (notNull(isTraceOn) && isTraceOn.isYes()) {
                          setTraceListForField("PRIOR_MSRMT_COUNT_TRC", "0");
                        }
                        addException(veeRuleExceptionData);
                        return;
                      }
                    }
                    // Marks the first set so the apply loop passes over it, because it has no
                    // start reading to scale against.
                    shouldSkipFirstSet = true;

                    if (notNull(isTraceOn) && isTraceOn.isYes()) {

                      List<VeeRuleSubVariablesData> subTraceList = new ArrayList<VeeRuleSubVariablesData>();
                      subTraceList.add(getSubTraceDataForArray("SKIP_FIRST_MSRMT_SET_TRC", "Yes", null));
                      setTraceListForField("PRIOR_MSRMT_COUNT_TRC", "0", subTraceList, 0);
                    }
                  } else {

                    // The prior intervals found between the regular reading and the IMD become
                    // part of the known consumption outside the set; the start reading is held
                    // until the set is closed.
                    List<ConsumptionAmountAndConditionData> priorConsumptionList = (List<ConsumptionAmountAndConditionData>) priorSearchInfoHolder
                        .get("INTERVAL_CONS_LIST");

                    priorConsumptionListBeforeIMD = priorConsumptionList;
                    startReadingFromPriorIMDSearch = (BigDecimal) priorSearchInfoHolder.get("START_READING_VALUE");
                  }
                }
              }

              // The end reading tracks the latest interval added, but it is replaced when the set
              // closes, either by the closing interval's reading or by the subsequent search.
              intervalSetToAdj.add(ml);
              endReadingForSet = ml.getReading();

              // The last interval of the IMD is adjustable, so the set runs to the IMD's end and
              // its end reading has to be found after the IMD end date.
              if (mlCount == intervalConsmListToProcess.size() - 1) {

                Map<String, Object> subsequentSearchInfoHolder = searchSubsequentEstimate(mc, imdEndDateTime);

                if (notNull(startReadingFromPriorIMDSearch)) {
                  startReadingForSet = startReadingFromPriorIMDSearch;
                }

                // An interval only reaches this branch when its reading condition is outside the
                // regular ranges, so the end reading is cleared here and can only come from the
                // subsequent search.
                if (!isReadingConditionWithInRegularRange(ml)) {
                  endReadingForSet = null;
                }
                // With no reading after the IMD the set cannot be bounded. A configured exception
                // is held, and with Terminate severity it is published and the run ends, after the
                // set is written to trace.
                if (isNull(subsequentSearchInfoHolder) && isNull(endReadingForSet)) {

                  if (notNull(boExceptionData.missingStartOrEndRegularReadingExceptionSeverity)
                      && notNull(boExceptionData.missingStartOrEndRegularReadingExceptionType)) {

                    VeeRuleExceptionData veeRuleExceptionData = getVEERuleException(
                        boExceptionData.missingStartOrEndRegularReadingExceptionType,
                        boExceptionData.missingStartOrEndRegularReadingExceptionSeverity, MessageRepository.subsequentReadMissing(),
                        veeExceptionsHolder.size() + 1);
                    veeExceptionsHolder.add(veeRuleExceptionData);

                    if (boExceptionData.missingStartOrEndRegularReadingExceptionSeverity.isTerminate()) {
                      if (notNull(isTraceOn) && isTraceOn.isYes()) {

                        List<VeeRuleSubVariablesData> subTraceList = new ArrayList<VeeRuleSubVariablesData>();
                        if (notNull(startReadingForSet)) {
                          subTraceList.add(getSubTraceDataForArray("START_READ", startReadingForSet.toString()));
                        }
                        int intervalDataCount = 0;
                        if (notNull(intervalSetToAdj)) {
                          for (ConsumptionAmountAndConditionData intervalData : intervalSetToAdj) {
                            subTraceList.add(getSubTraceDataForArray("MSRMT_DTTM_CONSUMPTION_TRC",
                                shiftDateTimeWithDuplicateHour(intervalData.getDateTime()) + " :: "
                                    + intervalData.getConsumptionAmount(), intervalDataCount++));
                          }
                        }

                        subTraceList.add(getSubTraceDataForArray("SUBSEQUENT_MSRMT_COUNT_TRC", "0"));
                        setTraceListForField("INTERVAL_SET_TRC", String.valueOf(intervalSetToAdj.size()), subTraceList,
                            intervalSetToBeEstimatedList.size() + 1);
                      }
                      addException(veeRuleExceptionData);
                      return;
                    }
                  }

                  // When the severity is not Terminate, or no exception is configured, the set is
                  // traced with a skip marker and never added to the estimate list, so its
                  // intervals keep their values.
                  if (notNull(isTraceOn) && isTraceOn.isYes()) {

                    List<VeeRuleSubVariablesData> subTraceList = new ArrayList<VeeRuleSubVariablesData>();
                    if (notNull(startReadingForSet)) {
                      subTraceList.add(getSubTraceDataForArray("START_READ", startReadingForSet.toString()));
                    }
                    int intervalDataCount = 0;
                    if (notNull(intervalSetToAdj) && !intervalSetToAdj.isEmpty()) {

                      for (ConsumptionAmountAndConditionData intervalData : intervalSetToAdj) {
                        subTraceList.add(getSubTraceDataForArray("MSRMT_DTTM_CONSUMPTION_TRC",
                            shiftDateTimeWithDuplicateHour(intervalData.getDateTime()) + " :: "
                                + intervalData.getConsumptionAmount(), intervalDataCount++));
                      }
                    }

                    subTraceList.add(getSubTraceDataForArray("SUBSEQUENT_MSRMT_COUNT_TRC", "0"));
                    subTraceList.add(getSubTraceDataForArray("SKIP_LAST_MSRMT_SET_TRC", "Yes"));
                    if (intervalSetToAdj.size() > 0) {
                      setTraceListForField("INTERVAL_SET_TRC", String.valueOf(intervalSetToAdj.size()), subTraceList,
                          intervalSetToBeEstimatedList.size() + 1);
                    }
                  }
                } else {

                  // The subsequent search supplies both the end reading and the stored intervals
                  // between the IMD end and that reading, which count as consumption outside the
                  // set.
                  List<ConsumptionAmountAndConditionData> subsequentConsumptionList = null;
                  if (notNull(subsequentSearchInfoHolder)) {
                    subsequentConsumptionList = (List<ConsumptionAmountAndConditionData>) subsequentSearchInfoHolder
                        .get("INTERVAL_CONS_LIST");

                    endReadingForSet = (BigDecimal) subsequentSearchInfoHolder.get("END_READING_VALUE");
                  }
                  // The all-missing flag is passed through so that an all-zero IMD keeps the prior
                  // and subsequent intervals separate for proration instead of merging them.
                  IntervalSetToBeEstimated intervalSetToBeEstimated = getIntervalSetToEstimated(intervalSetToAdj,
                      startReadingForSet, endReadingForSet, priorConsumptionListBeforeIMD, subsequentConsumptionList,
                      isAllMissingWithInIMD);
                  intervalSetToBeEstimatedList.add(intervalSetToBeEstimated);

                  if (notNull(isTraceOn) && isTraceOn.isYes()) {

                    int subsequentDataCount = 0;
                    List<VeeRuleSubVariablesData> subTraceList = new ArrayList<VeeRuleSubVariablesData>();
                    if (notNull(startReadingForSet)) {
                      subTraceList.add(getSubTraceDataForArray("START_READ", startReadingForSet.toString()));
                    }
                    if (notNull(endReadingForSet)) {
                      subTraceList.add(getSubTraceDataForArray("END_READ", endReadingForSet.toString()));
                    }

                    int totalIntervalFound = intervalSetToAdj.size();
                    for (ConsumptionAmountAndConditionData subsequentData : intervalSetToAdj) {
                      subTraceList.add(getSubTraceDataForArray("MSRMT_DTTM_CONSUMPTION_TRC",
                          shiftDateTimeWithDuplicateHour(subsequentData.getDateTime()) + " :: "
                              + subsequentData.getConsumptionAmount(), subsequentDataCount++));
                    }
                    if ((notNull(subsequentConsumptionList) && !subsequentConsumptionList.isEmpty())) {

                      totalIntervalFound += subsequentConsumptionList.size();
                      for (ConsumptionAmountAndConditionData subsequentData : subsequentConsumptionList) {
                        subTraceList.add(getSubTraceDataForArray("MSRMT_DTTM_CONSUMPTION_TRC",
                            shiftDateTimeWithDuplicateHour(subsequentData.getDateTime()) + " :: "
                                + subsequentData.getConsumptionAmount(), subsequentDataCount++));
                      }
                    }
                    // The trace index is the list size after the add, so it matches the set's
                    // one-based position in intervalSetToBeEstimatedList.
                    setTraceListForField("INTERVAL_SET_TRC", String.valueOf(totalIntervalFound), subTraceList,
                        intervalSetToBeEstimatedList.size());
                  }
                }
              }
            } else {

              // A non-adjustable interval closes any open set. A pending start reading from the
              // prior search is moved to the set and cleared, so it is used only once.
              if (notNull(startReadingFromPriorIMDSearch)) {
                startReadingForSet = startReadingFromPriorIMDSearch;
                startReadingFromPriorIMDSearch = null;
              }
              // A regular reading condition always supplies the end reading. Otherwise the
              // interval's reading is used only if no non-zero end reading is held yet.
              if (isNull(endReadingForSet) || endReadingForSet.equals(BigDecimal.ZERO)) {
                endReadingForSet = ml.getReading();
              }
              if (isReadingConditionWithInRegularRange(ml)) {
                endReadingForSet = ml.getReading();
              }

              if (isAdjustableSetFound) {

                Bool isConditionRegular = isMeasurementConditionWithinRange(ml.getCondition(), conditionBottomRangeValueStartEnd,
                    conditionTopRangeValueStartEnd);
                Bool isConditionInRegularOutage = isMeasurementConditionWithinRange(ml.getCondition(),
                    conditionBottomRangeValueOutage, conditionTopRangeValueOutage);
                // The closing interval joins the set unless its condition lies in both the regular
                // start/end range and the outage range at once, so in most cases the bounding
                // interval is scaled along with the run.
                if (isConditionRegular.isFalse() || isConditionInRegularOutage.isFalse()) {
                  intervalSetToAdj.add(ml);
                }

                // No subsequent list is passed here, because the set is closed inside the IMD;
                // only prior intervals, if any, count as outside consumption.
                IntervalSetToBeEstimated intervalSetToBeEstimated = getIntervalSetToEstimated(intervalSetToAdj, startReadingForSet,
                    endReadingForSet, priorConsumptionListBeforeIMD, null, false);
                intervalSetToBeEstimatedList.add(intervalSetToBeEstimated);

                if (notNull(isTraceOn) && isTraceOn.isYes()) {
                  int intervalDataCount = 0;
                  List<VeeRuleSubVariablesData> subTraceList = new ArrayList<VeeRuleSubVariablesData>();
                  if (notNull(startReadingForSet)) {
                    subTraceList.add(getSubTraceDataForArray("START_READ", startReadingForSet.toString()));
                  }
                  if (notNull(endReadingForSet)) {
                    subTraceList.add(getSubTraceDataForArray("END_READ", endReadingForSet.toString()));
                  }

                  int totalIntervalFound = 0;
                  if (notNull(priorConsumptionListBeforeIMD) && !priorConsumptionListBeforeIMD.isEmpty()) {
                    totalIntervalFound = priorConsumptionListBeforeIMD.size();

                    for (ConsumptionAmountAndConditionData intervalData : priorConsumptionListBeforeIMD) {

                      subTraceList.add(getSubTraceDataForArray("MSRMT_DTTM_CONSUMPTION_TRC",
                          shiftDateTimeWithDuplicateHour(intervalData.getDateTime()) + " :: "
                              + intervalData.getConsumptionAmount(), intervalDataCount++));
                    }
                  }

                  for (ConsumptionAmountAndConditionData intervalData : intervalSetToAdj) {

                    subTraceList.add(getSubTraceDataForArray("MSRMT_DTTM_CONSUMPTION_TRC",
                        shiftDateTimeWithDuplicateHour(intervalData.getDateTime()) + " :: "
                            + intervalData.getConsumptionAmount(), intervalDataCount++));
                  }
                  totalIntervalFound += intervalSetToAdj.size();
                  setTraceListForField("INTERVAL_SET_TRC", String.valueOf(totalIntervalFound), subTraceList,
                      intervalSetToBeEstimatedList.size());
                }

                // Resets the set state so the next adjustable interval starts a new set. The prior
                // list is dropped because it applies only to the first set.
                priorConsumptionListBeforeIMD = null;
                isAdjustableSetFound = false;
                intervalSetToAdj = new ArrayList<ConsumptionAmountAndConditionData>();
              }
              // A regular reading on a non-adjustable interval becomes the start reading for the
              // next set that may follow.
              if (isReadingConditionWithInRegularRange(ml)) {
                startReadingForSet = ml.getReading();
              }
            }
            mlCount++;

          }

          // Applies each collected set in scan order; setCount is incremented on every pass
          // because it is the left operand of the && test.
          int setCount = 0;
          for (IntervalSetToBeEstimated intervalSetFound : intervalSetToBeEstimatedList) {

            if ((++setCount == 1) && shouldSkipFirstSet) {
              continue;
            } else {
              if (!isAllMissingWithInIMD) {

                // A null result means the set totals were zero and no ratio can be formed; invoke
                // then returns without writing any set back into the IMD.
                List<ResultsData> resultDataList = adjustSetFromApplyFormula(intervalSetFound.getFirstIntervalSet(),
                    intervalSetFound.getSecondIntervalSet(), intervalSetFound.getStartReading(), intervalSetFound.getEndReading());

                if (isNull(resultDataList)) {
                  return;
                }

                // Matches formula results to IMD intervals by date time. Results for prior or
                // subsequent intervals lie outside the IMD dates and are ignored.
                replaceWithEstimatedDataFrom(intervalConsmListToProcess, resultDataList);

                if (isExit) {
                  return;
                }
              } else if (boAdjustData.prorateConsumptionForEmptyIMD.isYes()) {

                intervalConsmListToProcess = adjustAllMissingMsrmt(intervalSetFound.getFirstIntervalSet(),
                    intervalSetFound.getSecondIntervalSet(), intervalSetFound.getStartReading(), intervalSetFound.getEndReading(),
                    intervalConsmListToProcess);

                if (isNull(intervalConsmListToProcess)) {
                  return;
                }
                break;
              }
            }
          }
          // Writes the adjusted quantities and conditions back into the same post-VEE group the
          // nodes were read from, then stores the IMD on the output.
          SchemaInstance imdInstance = inputOutputData.getVeeInitialMeasurementData();
          COTSInstanceNode postVEEGroup = imdInstance.getGroupFromPath(POST_VEE);
          populateConsmptListToPostVEE(intervalConsmListToProcess, postVEEGroup);
          inputOutputData.setVeeInitialMeasurementData(imdInstance);

          // Only one held exception is published: the first with Issues severity, or else the
          // first held. Terminating exceptions were already published at the point where they
          // ended the run.
          if (!veeExceptionsHolder.isEmpty()) {
            for (VeeRuleExceptionData excpData : veeExceptionsHolder) {
              if (excpData.getExceptionSeverity().isIssues()) {
                addException(excpData);
                return;
              }
            }

            addException(veeExceptionsHolder.get(0));
          }
        }
      } else {
        setTraceListForField(EXECUTION_ELIGIBILITY, "false");
      }

    } finally {
      setTraceList();
    }
  }

  /**
   * Returns TRUE when either condition lies in either the regular start/end range or the outage
   * range. For example, a regular reading condition with an out-of-range final condition still
   * gives TRUE.
   */
  private Bool checkIfbothReadingAndMeasurementConditionWithInRegularRange(String readingCondition, String finalCondition) {

    Bool isReadingConditionInRegularRange = isMeasurementConditionWithinRange(readingCondition,
        conditionBottomRangeValueStartEnd, conditionTopRangeValueStartEnd);
    Bool isReadingConditionInRegularOutageRange = isMeasurementConditionWithinRange(readingCondition,
        conditionBottomRangeValueOutage, conditionTopRangeValueOutage);
    Bool isFinalConditionInRegularRange = isMeasurementConditionWithinRange(finalCondition, conditionBottomRangeValueStartEnd,
        conditionTopRangeValueStartEnd);
    Bool isFinalConditionInRegularOutageRange = isMeasurementConditionWithinRange(finalCondition,
        conditionBottomRangeValueOutage, conditionTopRangeValueOutage);

    if (isReadingConditionInRegularRange.isTrue() || isReadingConditionInRegularOutageRange.isTrue()
        || isFinalConditionInRegularRange.isTrue() || isFinalConditionInRegularOutageRange.isTrue()) {
      return Bool.TRUE;
    } else {
      return Bool.FALSE;
    }

  }

  /**
   * Copies the four range bounds from the algorithm parameters; blank bounds make every range
   * check against them return FALSE.
   */
  private void retrieveAlgParameterValues() {
    this.conditionBottomRangeValueStartEnd = getConditionBottomRangeForStartEndReading();
    this.conditionTopRangeValueStartEnd = getConditionTopRangeForStartEndReading();
    this.conditionBottomRangeValueOutage = getConditionBottomRangeForOutage();
    this.conditionTopRangeValueOutage = getConditionTopRangeForOutage();
  }

  /**
   * True when the interval's reading condition lies in the regular start/end range or the outage
   * range; a null reading condition always gives false.
   */
  private boolean isReadingConditionWithInRegularRange(ConsumptionAmountAndConditionData ml) {
    if (notNull(ml.getReadingCondition())) {
      Bool isReadingCondBetStartEndRange = isMeasurementConditionWithinRange(ml.getReadingCondition().toString(),
          conditionBottomRangeValueStartEnd, conditionTopRangeValueStartEnd);
      if (isReadingCondBetStartEndRange.isTrue()) {
        return true;
      }
      Bool isReadingCondBetOutageRange = isMeasurementConditionWithinRange(ml.getReadingCondition().toString(),
          conditionBottomRangeValueOutage, conditionTopRangeValueOutage);
      if (isReadingCondBetOutageRange.isTrue()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Chooses which lists feed the formula. With both prior and subsequent intervals, their merge is
   * the first list and the set is the second. With only one of them, that list is the first. With
   * neither, the set itself is the first list and there is no second. For an all-missing IMD, the
   * prior and subsequent lists are kept as the first and second.
   */
  private IntervalSetToBeEstimated getIntervalSetToEstimated(List<ConsumptionAmountAndConditionData> intervalSetToAdj,
      BigDecimal startReadingForSet, BigDecimal endReadingForSet, List<ConsumptionAmountAndConditionData> priorConsumptionListBeforeIMD,
      List<ConsumptionAmountAndConditionData> subsequentConsumptionList, boolean isAllMissingWithInIMD) {

    IntervalSetToBeEstimated intervalSetToBeEstimated = new IntervalSetToBeEstimated();
    intervalSetToBeEstimated.setStartReading(startReadingForSet);
    intervalSetToBeEstimated.setEndReading(endReadingForSet);

    if (isAllMissingWithInIMD) {
      intervalSetToBeEstimated.setFirstIntervalSet(priorConsumptionListBeforeIMD);
      intervalSetToBeEstimated.setSecondIntervalSet(subsequentConsumptionList);
    } else if (notNull(priorConsumptionListBeforeIMD) && !priorConsumptionListBeforeIMD.isEmpty()
        && notNull(subsequentConsumptionList) && !subsequentConsumptionList.isEmpty()) {
      // addAll appends the subsequent intervals into the prior list object itself, so the list
      // held by the caller grows as well.
      priorConsumptionListBeforeIMD.addAll(subsequentConsumptionList);
      intervalSetToBeEstimated.setFirstIntervalSet(priorConsumptionListBeforeIMD);
      intervalSetToBeEstimated.setSecondIntervalSet(intervalSetToAdj);
    } else if (notNull(subsequentConsumptionList) && !subsequentConsumptionList.isEmpty()) {
      intervalSetToBeEstimated.setFirstIntervalSet(subsequentConsumptionList);
      intervalSetToBeEstimated.setSecondIntervalSet(intervalSetToAdj);
    } else if (notNull(priorConsumptionListBeforeIMD) && !priorConsumptionListBeforeIMD.isEmpty()) {
      intervalSetToBeEstimated.setFirstIntervalSet(priorConsumptionListBeforeIMD);
      intervalSetToBeEstimated.setSecondIntervalSet(intervalSetToAdj);
    } else {
      intervalSetToBeEstimated.setFirstIntervalSet(intervalSetToAdj);
    }
    return intervalSetToBeEstimated;
  }

  /**
   * For each result, finds the interval with the same date time, traces the multiplier, and checks
   * for a sign change before replacing the quantity and setting the output condition.
   */
  private void replaceWithEstimatedDataFrom(List<ConsumptionAmountAndConditionData> intervalConsmListToProcess,
      List<ResultsData> resultDataList) {

    boolean skipAdjustMultiplierTrace = false;
    boolean skipNegativeAdjustmentTrace = false;

    for (ResultsData data : resultDataList) {

      int index = 0;
      for (ConsumptionAmountAndConditionData ml : intervalConsmListToProcess) {

        // Only the first interval with an equal date time is updated, because the inner loop
        // breaks after it.
        if (data.getDateTime().equals(ml.getDateTime())) {

          BigDecimal preValue = ml.getConsumptionAmount();
          BigDecimal newEstimatedValue = data.getResult();

          if (notNull(isTraceOn) && isTraceOn.isYes()) {

            // The multiplier is new value divided by old value, traced once per call. A zero or
            // null old value is skipped, because the division would fail.
            if (notNull(preValue) && notNull(newEstimatedValue) && (preValue.compareTo(BigDecimal.ZERO)) != 0
                && (!skipAdjustMultiplierTrace)) {
              setTraceListForField(ADJUSTMENT_MULTIPLIER, (newEstimatedValue.divide(preValue, msrCtx)).toString(), null,
                  adjustmentMultiplierCount);
              skipAdjustMultiplierTrace = true;
              adjustmentMultiplierCount++;
            }
          }

          // compareTo returns -1, 0 or 1, and && binds tighter than ||, so this tests for a
          // positive value turning negative or a negative turning positive. A change to or from
          // zero does not count.
          boolean skipUpdateDueToNegativeAdj = false;
          if (((preValue.compareTo(BigDecimal.ZERO)) == 1)
              && ((newEstimatedValue.compareTo(BigDecimal.ZERO)) == -1)
              || (((preValue.compareTo(BigDecimal.ZERO)) == -1) && ((newEstimatedValue.compareTo(BigDecimal.ZERO)) == 1))) {

            if (!skipNegativeAdjustmentTrace) {
              setTraceListForField("SKIP_NEGATIVE_ADJ_TRC", "Yes", null, negAdjustmentCount);
              skipNegativeAdjustmentTrace = true;
              negAdjustmentCount++;
            }

            // With an exception configured, the sign-flipped interval keeps its old value; with
            // Terminate severity the whole run stops through isExit. Without a configured
            // exception, the flipped value is still written.
            if (notNull(boExceptionData.negativeAdjustmentsExceptionType)
                && notNull(boExceptionData.negativeAdjustmentsExceptionSeverity)) {

              VeeRuleExceptionData veeRuleExceptionData = getVEERuleException(boExceptionData.negativeAdjustmentsExceptionType,
                  boExceptionData.negativeAdjustmentsExceptionSeverity,
                  MessageRepository.negativeAdjustmentFactor((newEstimatedValue.divide(preValue, msrCtx)).toString()),
                  veeExceptionsHolder.size() + 1);
              veeExceptionsHolder.add(veeRuleExceptionData);

              if (boExceptionData.negativeAdjustmentsExceptionSeverity.isTerminate()) {
                addException(veeRuleExceptionData);
                isExit = true;
                return;
              }
              skipUpdateDueToNegativeAdj = true;
            }
            skipNegativeAdjustmentTrace = true;
          }

          if (!skipUpdateDueToNegativeAdj) {
            ml.setConsumptionAmount(data.getResult());
            ml.setCondition(boAdjustData.outputCondition);
            intervalConsmListToProcess.set(index, ml);
          }
          break;
        }
        index++;
      }
    }
  }

  /**
   * Spreads the reading movement, less the consumption recorded outside the IMD, evenly over every
   * IMD interval, and gives each the output condition.
   */
  private List<ConsumptionAmountAndConditionData> adjustAllMissingMsrmt(List<ConsumptionAmountAndConditionData> firstIntervalSet,
      List<ConsumptionAmountAndConditionData> secondIntervalSet, BigDecimal startReading, BigDecimal endReading,
      List<ConsumptionAmountAndConditionData> intervalConsmListToProcess) {

    BigDecimal nonIMDConsumption = BigDecimal.ZERO;
    if (notNull(firstIntervalSet)) {
      for (ConsumptionAmountAndConditionData data : firstIntervalSet) {

        nonIMDConsumption = nonIMDConsumption.add(data.getConsumptionAmount());
      }
    }

    if (notNull(secondIntervalSet)) {
      for (ConsumptionAmountAndConditionData data : secondIntervalSet) {

        nonIMDConsumption = nonIMDConsumption.add(data.getConsumptionAmount());
      }
    }

    // For example, readings 500 and 530, 6 units in the prior and subsequent intervals, and 24 IMD
    // intervals give (530 - 500 - 6) / 24 = 1 per interval.
    BigDecimal eachIntervalValue = (endReading.subtract(startReading).subtract(nonIMDConsumption)).divide(BigDecimal
        .valueOf(intervalConsmListToProcess.size()), msrCtx);

    // A negative share only raises an exception when one is configured. Terminate severity
    // publishes it and returns null, which makes invoke return before writing back; otherwise the
    // negative share is still applied.
    if (((eachIntervalValue.compareTo(BigDecimal.ZERO)) == -1)
        && notNull(boExceptionData.negativeAdjustmentsExceptionType)
        && notNull(boExceptionData.negativeAdjustmentsExceptionSeverity)) {

      VeeRuleExceptionData veeRuleExceptionData = getVEERuleException(boExceptionData.negativeAdjustmentsExceptionType,
          boExceptionData.negativeAdjustmentsExceptionSeverity,
          MessageRepository.negativeAdjustmentFactor(eachIntervalValue.toString()), veeExceptionsHolder.size() + 1);
      veeExceptionsHolder.add(veeRuleExceptionData);

      if (boExceptionData.negativeAdjustmentsExceptionSeverity.isTerminate()) {
        setTraceListForField("INTERVAL_VALUE", eachIntervalValue.toString());
        addException(veeRuleExceptionData);
        return null;
      }
    }

    if (notNull(eachIntervalValue)) {
      setTraceListForField("INTERVAL_VALUE", eachIntervalValue.toString());
    }

    // Every interval of the IMD is overwritten, not only those in a set.
    int index = 0;
    for (ConsumptionAmountAndConditionData ml : intervalConsmListToProcess) {

      ml.setConsumptionAmount(eachIntervalValue);
      ml.setCondition(boAdjustData.outputCondition);
      intervalConsmListToProcess.set(index, ml);
      index++;
    }
    return intervalConsmListToProcess;
  }

  /**
   * Builds an ApplyFormula request that scales every interval in the first and second lists by one
   * ratio. The caller keeps only the results that match IMD interval times.
   */
  private List<ResultsData> adjustSetFromApplyFormula(List<ConsumptionAmountAndConditionData> firstConsumptionList,
      List<ConsumptionAmountAndConditionData> secondIntervalSetToAdj, BigDecimal startReadForSet, BigDecimal endReadForSet) {

    List<ConsumptionAmountAndConditionData> fullIntervalList = new ArrayList<ConsumptionAmountAndConditionData>();
    List<ConsumptionAmountAndConditionData> coveredIntervalList = new ArrayList<ConsumptionAmountAndConditionData>();

    BigDecimal totalFirstConsumptionListConsumption = BigDecimal.ZERO;

    if (notNull(firstConsumptionList) && firstConsumptionList.size() > 0) {

      for (ConsumptionAmountAndConditionData firstIntervalSetConsumption : firstConsumptionList) {
        fullIntervalList.add(firstIntervalSetConsumption);
        totalFirstConsumptionListConsumption = totalFirstConsumptionListConsumption.add(firstIntervalSetConsumption
            .getConsumptionAmount());
      }
    }

    // Returns null when the intervals to be scaled total zero: the second list when there is one,
    // otherwise the first. A zero divisor would make the ratio undefined.
    if ((notNull(secondIntervalSetToAdj)) && !secondIntervalSetToAdj.isEmpty()) {
      BigDecimal totalSecondConsumptionListConsumption = BigDecimal.ZERO;
      for (ConsumptionAmountAndConditionData secondIntervalSetConsumption : secondIntervalSetToAdj) {
        fullIntervalList.add(secondIntervalSetConsumption);
        totalSecondConsumptionListConsumption = totalSecondConsumptionListConsumption.add(secondIntervalSetConsumption
            .getConsumptionAmount());
      }
      if (totalSecondConsumptionListConsumption.doubleValue() == 0) {
        return null;
      }
    } else {

      if (totalFirstConsumptionListConsumption.doubleValue() == 0) {
        return null;
      }
    }

    ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory.newInstance();
    // IV1 is the full list, first then second, so every interval gets a scaled result.
    applyFormulaInputData.setIntervalConsumptionList1(fullIntervalList);

    // IV2 repeats the first list and adds zero-valued copies of the second list's intervals,
    // keeping their conditions and date times, so its total is the consumption outside the set.
    if (notNull(secondIntervalSetToAdj) && !secondIntervalSetToAdj.isEmpty()) {
      coveredIntervalList.addAll(firstConsumptionList);

      for (ConsumptionAmountAndConditionData secondIntSet : secondIntervalSetToAdj) {

        ConsumptionAmountAndConditionData emptyIntToCover = ConsumptionAmountAndConditionData.Factory.newInstance();
        emptyIntToCover.setConsumptionAmount(BigDecimal.ZERO);
        emptyIntToCover.setCondition(secondIntSet.getCondition());

        if (notNull(secondIntSet.getDateTime())) {
          emptyIntToCover.setDateTime(secondIntSet.getDateTime());
        }
        coveredIntervalList.add(emptyIntToCover);
      }
      applyFormulaInputData.setIntervalConsumptionList2(coveredIntervalList);
    }
    // Start and end readings are passed in that order as the two scalar values, both with sequence
    // 1.
    List<ScalarValuesData> scalarValuesList = new ArrayList<ScalarValuesData>(1);

    ScalarValuesData svData1 = ScalarValuesData.Factory.newInstance();
    svData1.setSequence(BigInteger.valueOf(1));
    svData1.setValue(startReadForSet);
    scalarValuesList.add(svData1);

    ScalarValuesData svData2 = ScalarValuesData.Factory.newInstance();
    svData2.setSequence(BigInteger.valueOf(1));
    svData2.setValue(endReadForSet);
    scalarValuesList.add(svData2);
    applyFormulaInputData.setScalarValuesList(scalarValuesList);

    // Taking V1 and V2 as the totals in varList order, V1 totals IV1 and V2 totals IV2; the second
    // variable is defined only when IV2 exists.
    List<VariableDefinitionData> varList = new ArrayList<VariableDefinitionData>();
    VariableDefinitionData firstVariable = VariableDefinitionData.Factory.newInstance();
    firstVariable.setVariable("setFunc=TOT(IV1)");
    varList.add(firstVariable);

    if (notNull(secondIntervalSetToAdj) && !secondIntervalSetToAdj.isEmpty()) {
      VariableDefinitionData secondVariable = VariableDefinitionData.Factory.newInstance();
      secondVariable.setVariable("setFunc=TOT(IV2)");
      varList.add(secondVariable);
    }
    applyFormulaInputData.setVariableDefinitionList(varList);

    // V1 - V2 is the set's own total, so the ratio is (end - start - outside) / set total. With
    // readings 100 and 130, outside consumption 10 and set total 16, the ratio is (30 - 10) / 16 =
    // 1.25, and an interval of 4 becomes 5. With no second list, readings 100 and 112 over a total
    // of 8 give 1.5.
    if (!isNull(secondIntervalSetToAdj) && !secondIntervalSetToAdj.isEmpty()) {
      applyFormulaInputData.setSimpleFormula("((SV2-SV1-V2)/(V1-V2))*IV1");
    } else {
      applyFormulaInputData.setSimpleFormula("((SV2-SV1)/(V1))*IV1");
    }

    ApplyFormula applyFormula = ApplyFormula.Factory.newInstance();
    ApplyFormulaOutputData applyFormulaOutputData = applyFormula.applyFormula(applyFormulaInputData);
    return applyFormulaOutputData.getResultsList();
  }

  /**
   * Pairs measurement nodes with processed intervals by position, so the processed list must keep
   * the node order. It writes only intervals whose condition equals the output condition, with
   * quantities scaled to the component's decimal places.
   */
  private void populateConsmptListToPostVEE(List<ConsumptionAmountAndConditionData> intervalConsmListToProcess,
      COTSInstanceNode postVEEGroup) {

    COTSInstanceList measurementList = postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);

    Iterator<ConsumptionAmountAndConditionData> intIter = intervalConsmListToProcess.iterator();

    BigInteger numberOfDigitsRight = inputData.getMeasuringComponent().getNumberOfDigitsRight();

    for (Iterator<COTSInstanceListNode> measIter = measurementList.iterator(); measIter.hasNext();) {
      COTSInstanceListNode measurementNode = measIter.next();
      // Stops when the processed list runs out; later nodes keep their original values.
      if (!intIter.hasNext()) {
        break;
      }
      ConsumptionAmountAndConditionData interval = intIter.next();
      // Intervals that already carried the output condition before this run are written back as
      // well, with their quantity rescaled.
      if (interval.getCondition().equals(boAdjustData.outputCondition)) {
        measurementNode.set(QUANTITY, rh.scaleValue(numberOfDigitsRight, interval.getConsumptionAmount()));
        measurementNode.setXMLString(FINAL_CONDITION, interval.getCondition());
      }
    }
  }

  /**
   * Runs the interval interpolation routine over the list. Returns the interpolated list, or null
   * when the routine reports an exception; its exceptions are only logged and never added to the
   * rule's output.
   */
  private List<ConsumptionAmountAndConditionData> interpolatingZeroQuantityMissingIntervals(
      List<ConsumptionAmountAndConditionData> intervalConsmListToProcess, DateTime imdStartDateTime, DateTime imdEndDateTime) {

    IntervalInterpolationInputData intervalInterpolationInputData = populateInterpolationInputData(imdStartDateTime, imdEndDateTime);

    IntervalInterpolationInputOutputData intervalInterpolationInputOutputData = IntervalInterpolationInputOutputData.Factory
        .newInstance();
    intervalInterpolationInputOutputData.setIntervalConsumptionList(intervalConsmListToProcess);

    IntervalInterpolation intervalInterpolation = IntervalInterpolation.Factory.newInstance();
    intervalInterpolation.setVeeRule(inputData.getVeeRule());

    intervalInterpolation.interpolate(intervalInterpolationInputData, intervalInterpolationInputOutputData);

    if (intervalInterpolation.getIsExceptionCreated()) {
      setTraceListForField("INTERPOLATION_FAILED_TRC", "Yes");

      if (notNull(intervalInterpolationInputOutputData.getVeeExceptions())
          && !intervalInterpolationInputOutputData.getVeeExceptions().isEmpty()) {

        for (VeeRuleExceptionData excp : intervalInterpolationInputOutputData.getVeeExceptions()) {

          logger.error(" Interpolation Exception Occured : " + excp.getMdmMessageData().getMessageCategory() + " : "
              + excp.getMdmMessageData().getMessageNumber() + " : " + excp.getMdmMessageData().getParameters());
        }
      }

      return null;
    }
    return intervalInterpolationInputOutputData.getIntervalConsumptionList();
  }

  /**
   * Builds the interpolation input from the algorithm's interpolation, missing, outage and
   * exclusion ranges. The exclusion bounds are set only when present.
   */
  private IntervalInterpolationInputData populateInterpolationInputData(DateTime imdStartDateTime, DateTime imdEndDateTime) {

    IntervalInterpolationInputData intervalInterpolationInputData = IntervalInterpolationInputData.Factory.newInstance();

    intervalInterpolationInputData.setMeasuringComponent(inputData.getMeasuringComponent());
    intervalInterpolationInputData.setStartDateTime(imdStartDateTime);
    intervalInterpolationInputData.setEndDateTime(imdEndDateTime);
    intervalInterpolationInputData.setBottomRangeConditionValueToInterpolate(getConditionBottomRangeForInterpolation());
    intervalInterpolationInputData.setTopRangeConditionValueToInterpolate(getConditionTopRangeForInterpolation());
    intervalInterpolationInputData.setBottomRangeConditionValueForMissing(getConditionBottomRangeForMissing());
    intervalInterpolationInputData.setTopRangeConditionValueForMissing(getConditionTopRangeForMissing());
    intervalInterpolationInputData.setBottomRangeConditionValueForOutage(getConditionBottomRangeForOutage());
    intervalInterpolationInputData.setTopRangeConditionValueForOutage(getConditionTopRangeForOutage());
    if (notNull(getConditionBottomRangeForExclusion())) {
      intervalInterpolationInputData.setBottomRangeConditionValueToExclude(getConditionBottomRangeForExclusion());
    }
    if (notNull(getConditionTopRangeForExclusion())) {
      intervalInterpolationInputData.setTopRangeConditionValueToExclude(getConditionTopRangeForExclusion());
    }
    // Interpolated intervals receive the bottom of the adjustment range as their condition, which
    // places them inside the range that the later scan checks for adjustable intervals.
    intervalInterpolationInputData.setConditionValueToAssign(boAdjustData.bottomAdjustCondition);

    if (notNull(boAdjustData.interpolateZeroQuantityInterval)) {

      intervalInterpolationInputData.setInterpolateOnlyZeroQuantityIntervals(boAdjustData.interpolateZeroQuantityInterval);

      // The hour limit is passed only when zero-quantity interpolation is switched on and a limit
      // is configured.
      if (notNull(boAdjustData.maximumConsecutiveHoursToInterpolate) && boAdjustData.interpolateZeroQuantityInterval.isYes()) {
        intervalInterpolationInputData.setMaximumIntervalsPerGroupInHours(boAdjustData.maximumConsecutiveHoursToInterpolate);
      }
    }
    return intervalInterpolationInputData;
  }

  /**
   * Inclusive range test on decimal condition values. A blank or null bound on either side gives
   * FALSE without parsing; otherwise the condition text is parsed as a decimal. With bounds 10 and
   * 20, conditions 10 and 20 are in range and 21 is not.
   */
  private Bool isMeasurementConditionWithinRange(String msrmtConditionStr, String strEstimateBottomRangeCodition,
      String strEstimateTopRangeCondition) {

    if (!isBlankOrNull(strEstimateTopRangeCondition) && !isBlankOrNull(strEstimateBottomRangeCodition)) {

      BigDecimal msrmtCondition = new BigDecimal(msrmtConditionStr);

      BigDecimal estTopRangeCondition = new BigDecimal(strEstimateTopRangeCondition);
      BigDecimal estBottomRangeCondition = new BigDecimal(strEstimateBottomRangeCodition);

      if (estTopRangeCondition.compareTo(msrmtCondition) >= 0 && estBottomRangeCondition.compareTo(msrmtCondition) <= 0) {
        return Bool.TRUE;
      } else {
        return Bool.FALSE;
      }
    } else {
      return Bool.FALSE;
    }
  }

  /**
   * Walks stored measurements backward from the IMD start to find a regular reading. Returns a map
   * with START_READING_VALUE and INTERVAL_CONS_LIST, the intervals passed over, newest first, or
   * null when the query finds no rows.
   */
  private Map<String, Object> searchPriorEstimate(MeasuringComponent mc, DateTime imdFromDateTime) {
    BigDecimal maxDaysToReevalPrior = boAdjustData.maximumSearchBackwardDaysValue;
    DateTime startDTTMForSearchWindowAtPrior = null;

    if (notNull(maxDaysToReevalPrior)) {
      // The optional window is the number of days times 86400 seconds, truncated to whole seconds:
      // 2 days reach 172800 seconds before the IMD start.
      startDTTMForSearchWindowAtPrior = imdFromDateTime.addSeconds(-maxDaysToReevalPrior.multiply(BigDecimal.valueOf(86400d))
          .intValue());
    }

    StringBuilder sqlString = new StringBuilder();

    sqlString.append("from Measurement M1 ");
    sqlString.append("where ");
    sqlString.append("M1.id.measuringComponent= :mc ");
    sqlString.append("AND M1.useMeasurement <> :doNotUse ");
    sqlString.append("AND M1.id.measurementDateTime <= :imdStartDateTime  ");
    if (notNull(maxDaysToReevalPrior)) {
      sqlString.append("AND M1.id.measurementDateTime >= :startDTTMForSearchWindowAtPrior ");
    }
    // Measurements flagged Do Not Use are excluded; the upper bound is inclusive, so a measurement
    // at the IMD start itself can supply the reading.
    Query<QueryResultRow> query = createQuery(sqlString.toString(), EvaluatePriorAndSubsequentEstimates.class.getName());
    query.bindEntity("mc", mc);
    query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
    query.bindDateTime("imdStartDateTime", imdFromDateTime);
    if (notNull(maxDaysToReevalPrior)) {
      query.bindDateTime("startDTTMForSearchWindowAtPrior", startDTTMForSearchWindowAtPrior);
    }
    query.addResult("measurementDateTime", "M1.id.measurementDateTime");
    query.addResult("measurementCondition", "M1.measurementCondition");
    query.addResult("readingValue", "M1.readingValue");
    query.addResult("readingCondition", "M1.readingCondition");
    query.addResult("measurementValue", "M1.measurementValue");
    // newest measurement first
    query.orderBy("measurementDateTime", -1);
    List<QueryResultRow> measurementsRows = query.list();

    if (isNull(measurementsRows) || measurementsRows.isEmpty()) {
      return null;
    }

    Map<String, Object> priorSearchInfoHolder = new HashMap<String, Object>();
    Map<String, Object> priorSearchInfoHolderForFirstSE = new HashMap<String, Object>();
    List<ConsumptionAmountAndConditionData> priorConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
    Bool isReadingCondBetStartEndRange = Bool.FALSE;
    Bool isReadingCondBetOutageRange = Bool.FALSE;

    for (Iterator<QueryResultRow> iter = measurementsRows.iterator(); iter.hasNext();) {

      QueryResultRow row = iter.next();

      DateTime startReadingMsrmtDttm = row.getDateTime("measurementDateTime");
      String measurementCondition = row.getString("measurementCondition");
      String readingCondition = row.getString("readingCondition");
      BigDecimal startReadingValue = row.getBigDecimal("readingValue");
      BigDecimal measurementValue = row.getBigDecimal("measurementValue");

      isReadingCondBetStartEndRange = isMeasurementConditionWithinRange(measurementCondition, conditionBottomRangeValueStartEnd,
          conditionTopRangeValueStartEnd);
      isReadingCondBetOutageRange = isMeasurementConditionWithinRange(measurementCondition, conditionBottomRangeValueOutage,
          conditionTopRangeValueOutage);

      // A regular measurement condition ends the search: its reading is the start reading, and
      // only the intervals after it are returned.
      if (isReadingCondBetStartEndRange.isTrue() || isReadingCondBetOutageRange.isTrue()) {

        priorSearchInfoHolder.put("START_READING_VALUE", startReadingValue);
        priorSearchInfoHolder.put("INTERVAL_CONS_LIST", priorConsumptionList);
        return priorSearchInfoHolder;
      }

      isReadingCondBetStartEndRange = isMeasurementConditionWithinRange(readingCondition, conditionBottomRangeValueStartEnd,
          conditionTopRangeValueStartEnd);
      isReadingCondBetOutageRange = isMeasurementConditionWithinRange(readingCondition, conditionBottomRangeValueOutage,
          conditionTopRangeValueOutage);

      ConsumptionAmountAndConditionData intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory.newInstance();

      // For the newest row only, its reading is kept as a fallback start reading. If that row's
      // reading condition is regular, it is returned at once with an empty interval list.
      if (priorSearchInfoHolderForFirstSE.isEmpty()) {
        priorSearchInfoHolderForFirstSE.put("START_READING_VALUE", startReadingValue);

        if (isReadingCondBetStartEndRange.isTrue() || isReadingCondBetOutageRange.isTrue()) {
          priorSearchInfoHolderForFirstSE.put("START_READING_VALUE", startReadingValue);
          priorSearchInfoHolderForFirstSE.put("INTERVAL_CONS_LIST", priorConsumptionList);
          return priorSearchInfoHolderForFirstSE;
        }
      }
      // Rows without a regular condition are collected as prior intervals with their value,
      // condition and date time.
      intervalConsumptionNode.setConsumptionAmount(measurementValue);
      intervalConsumptionNode.setCondition(measurementCondition);
      intervalConsumptionNode.setDateTime(startReadingMsrmtDttm);
      priorConsumptionList.add(intervalConsumptionNode);
    }
    // The fallback map carries only the newest row's reading and no interval list, so the caller
    // gets a null prior list.
    if (!priorSearchInfoHolderForFirstSE.isEmpty()) {
      return priorSearchInfoHolderForFirstSE;
    } else {
      return null;
    }
  }

  /**
   * Walks stored measurements forward from the IMD end to find a regular reading. Returns a map
   * with END_READING_VALUE and INTERVAL_CONS_LIST, or null when nothing is stored after the IMD.
   */
  private Map<String, Object> searchSubsequentEstimate(MeasuringComponent mc, DateTime imdToDateTime) {

    DateTime mostRecentMeasurementDateTime = mc.getMostRecentMeasurementDateTime();
    // Skips the query when the component has no stored measurement after the IMD end date.
    if (isNull(mostRecentMeasurementDateTime)) {
      return null;
    } else if (mostRecentMeasurementDateTime.isSameOrBefore(imdToDateTime)) {
      return null;
    }

    StringBuilder sqlString = new StringBuilder();

    sqlString.append("from Measurement M1 ");
    sqlString.append("where ");
    sqlString.append("M1.id.measuringComponent= :mc ");
    sqlString.append("AND M1.useMeasurement <> :doNotUse ");
    // The lower bound is exclusive, so the IMD's last interval is not read again.
    sqlString.append("AND M1.id.measurementDateTime > :imdToDateTime  ");
    if (notNull(mc.getMostRecentMeasurementDateTime())) {
      sqlString.append("AND M1.id.measurementDateTime <= :mostRecentMeasurementDttm ");
    }
    Query<QueryResultRow> query = createQuery(sqlString.toString(), EvaluatePriorAndSubsequentEstimates.class.getName());
    query.bindEntity("mc", mc);
    query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
    query.bindDateTime("imdToDateTime", imdToDateTime);
    if (notNull(mc.getMostRecentMeasurementDateTime())) {
      query.bindDateTime("mostRecentMeasurementDttm", mc.getMostRecentMeasurementDateTime());
    }
    query.addResult("measurementDateTime", "M1.id.measurementDateTime");
    query.addResult("measurementCondition", "M1.measurementCondition");
    query.addResult("readingValue", "M1.readingValue");
    query.addResult("readingCondition", "M1.readingCondition");
    query.addResult("measurementValue", "M1.measurementValue");
    // oldest measurement first
    query.orderBy("measurementDateTime", 1);
    List<QueryResultRow> measurementsRows = query.list();

    if (isNull(measurementsRows) || measurementsRows.isEmpty()) {
      return null;
    }

    Map<String, Object> subseqSearchInfoHolder = new HashMap<String, Object>();
    Map<String, Object> subseqSearchInfoHolderForSE = new HashMap<String, Object>();
    List<ConsumptionAmountAndConditionData> subsequentConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
    List<ConsumptionAmountAndConditionData> subsequentConsumptionListForSE = new ArrayList<ConsumptionAmountAndConditionData>();
    Bool isReadingCondBetStartEndRange = Bool.FALSE;
    Bool isReadingCondBetOutageRange = Bool.FALSE;

    for (Iterator<QueryResultRow> iter = measurementsRows.iterator(); iter.hasNext();) {
      QueryResultRow row = iter.next();

      DateTime msrmtDttm = row.getDateTime("measurementDateTime");
      String measurementCondition = row.getString("measurementCondition");
      String readingCondition = row.getString("readingCondition");
      BigDecimal endReadingValue = row.getBigDecimal("readingValue");
      BigDecimal measurementValue = row.getBigDecimal("measurementValue");

      isReadingCondBetStartEndRange = isMeasurementConditionWithinRange(measurementCondition, conditionBottomRangeValueStartEnd,
          conditionTopRangeValueStartEnd);
      isReadingCondBetOutageRange = isMeasurementConditionWithinRange(measurementCondition, conditionBottomRangeValueOutage,
          conditionTopRangeValueOutage);

      // When the measurement condition is not regular, the row's reading replaces the held end
      // reading, and the row is added to the interval list unless its reading condition is
      // regular, in which case the search returns with the row included.
      if (!(isReadingCondBetStartEndRange.isTrue() || isReadingCondBetOutageRange.isTrue())) {

        ConsumptionAmountAndConditionData intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory.newInstance();

        subseqSearchInfoHolderForSE.put("END_READING_VALUE", endReadingValue);

        isReadingCondBetStartEndRange = isMeasurementConditionWithinRange(readingCondition, conditionBottomRangeValueStartEnd,
            conditionTopRangeValueStartEnd);
        isReadingCondBetOutageRange = isMeasurementConditionWithinRange(readingCondition, conditionBottomRangeValueOutage,
            conditionTopRangeValueOutage);

        if (isReadingCondBetStartEndRange.isTrue() || isReadingCondBetOutageRange.isTrue()) {

          subseqSearchInfoHolderForSE.put("END_READING_VALUE", endReadingValue);
          intervalConsumptionNode.setConsumptionAmount(measurementValue);
          intervalConsumptionNode.setCondition(measurementCondition);
          intervalConsumptionNode.setDateTime(msrmtDttm);
          subsequentConsumptionListForSE.add(intervalConsumptionNode);
          subseqSearchInfoHolderForSE.put("INTERVAL_CONS_LIST", subsequentConsumptionListForSE);
          return subseqSearchInfoHolderForSE;
        }
        intervalConsumptionNode.setConsumptionAmount(measurementValue);
        intervalConsumptionNode.setCondition(measurementCondition);
        intervalConsumptionNode.setDateTime(msrmtDttm);
        subsequentConsumptionListForSE.add(intervalConsumptionNode);
        subseqSearchInfoHolderForSE.put("INTERVAL_CONS_LIST", subsequentConsumptionListForSE);
        continue;
      }
      // A regular measurement condition returns its reading together with
      // subsequentConsumptionList, a different list from the one rows are collected into, so the
      // intervals gathered so far are not included.
      subseqSearchInfoHolder.put("END_READING_VALUE", endReadingValue);
      subseqSearchInfoHolder.put("INTERVAL_CONS_LIST", subsequentConsumptionList);
      return subseqSearchInfoHolder;
    }

    // When no row ends the search, the last row's reading is returned along with every interval
    // collected.
    if (!subseqSearchInfoHolderForSE.isEmpty()) {
      return subseqSearchInfoHolderForSE;
    } else {
      return null;
    }
  }

  /**
   * Appends to the output exception list, creating it when absent, and renumbers the exception by
   * its position there, replacing the sequence set when it was held.
   */
  private void addException(VeeRuleExceptionData veeRuleExceptionData) {

    List<VeeRuleExceptionData> veeExceptions = inputOutputData.getVeeExceptionList();

    if (isNull(veeExceptions)) {
      veeExceptions = new ArrayList<VeeRuleExceptionData>();
    }
    veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
    veeExceptions.add(veeRuleExceptionData);
    inputOutputData.setVeeExceptionList(veeExceptions);
  }

  /**
   * Builds an exception for this VEE rule with the given message converted to an MDM message. Type
   * and severity are both set whenever either is non-null.
   */
  private VeeRuleExceptionData getVEERuleException(ExceptionType exceptionType, ExceptionSeverityLookup exceptionSeverity,
      ServerMessage serverMessage, int seq) {

    VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();

    if (notNull(exceptionType) || notNull(exceptionSeverity)) {
      veeRuleExceptionData.setExceptionType(exceptionType);
      veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
    }

    veeRuleExceptionData.setVeeRule(inputData.getVeeRule());

    ServerMessageToMdmMessageConverter msgConv = ServerMessageToMdmMessageConverter.Factory.newInstance();
    MdmMessageData mdmMsg = msgConv.convertServerMessageToMdmMessage(serverMessage);
    veeRuleExceptionData.setMdmMessageData(mdmMsg);
    veeRuleExceptionData.setSequence(BigInteger.valueOf(seq));
    return veeRuleExceptionData;
  }

  /**
   * Attaches every collected trace variable to the last entry of the trace list; it does nothing
   * when tracing is off or the list is empty.
   */
  private void setTraceList() {

    if (notNull(isTraceOn) && isTraceOn.isYes() && notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {

      VeeRuleTraceData veeRuleTraceData = null;
      int veeRuleTraceListSize = veeRuleTraceList.size();
      veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize - 1);
      veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
      veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);
      inputOutputData.setVeeTraceList(veeRuleTraceList);
    }
  }

  private void setTraceListForField(String fieldName, String value) {
    setTraceListForField(fieldName, value, null, 0);
  }

  /**
   * Adds one trace variable only when tracing is on and the output already has a trace entry. A
   * traceCount of 0 means no "[n]" suffix, and a blank value is stored as "NULL".
   */
  private void setTraceListForField(String fieldName, String value, List<VeeRuleSubVariablesData> subTraceList, int traceCount) {

    if (notNull(isTraceOn) && isTraceOn.isYes()) {

      veeRuleTraceList = inputOutputData.getVeeTraceList();

      if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {

        VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
        String fieldDesc = retrieveFieldDescription(fieldName);
        if (traceCount != 0) {
          veeRuleVariablesData.setDescription(fieldDesc + "[" + traceCount + "]");
        } else {
          veeRuleVariablesData.setDescription(fieldDesc);
        }

        if (notBlank(value)) {
          veeRuleVariablesData.setValue(value);
        } else {
          veeRuleVariablesData.setValue("NULL");
        }
        if (notNull(subTraceList) && !subTraceList.isEmpty()) {

          veeRuleVariablesData.setVeeRuleSubVariablesData(subTraceList);
        }
        // veeRuleVariablesDataList is created in invoke after retrieveParameters, so this helper
        // depends on invoke having reached that point.
        veeRuleVariablesDataList.add(veeRuleVariablesData);
      }
    }
  }

  private VeeRuleSubVariablesData getSubTraceDataForArray(String fieldName, String value) {
    return getSubTraceDataForArray(fieldName, value, null);
  }

  /**
   * Returns an empty sub-variable when tracing is off. Unlike setTraceListForField, index 0 still
   * gets a "[0]" suffix; only a null index omits it.
   */
  private VeeRuleSubVariablesData getSubTraceDataForArray(String fieldName, String value, Integer arrayCount) {

    VeeRuleSubVariablesData veeRuleTraceVariablesData = VeeRuleSubVariablesData.Factory.newInstance();

    if (notNull(isTraceOn) && isTraceOn.isYes()) {

      String fieldDesc = retrieveFieldDescription(fieldName);
      if (notNull(arrayCount)) {
        veeRuleTraceVariablesData.setDescription(fieldDesc + "[" + arrayCount + "]");
      } else {
        veeRuleTraceVariablesData.setDescription(fieldDesc);
      }
      if (notBlank(value)) {
        veeRuleTraceVariablesData.setValue(value);
      } else {
        veeRuleTraceVariablesData.setValue("NULL");
      }
    }
    return veeRuleTraceVariablesData;
  }

  /**
   * Each call runs the field-label business service and returns its long label, so every trace
   * entry costs one service call.
   */
  private String retrieveFieldDescription(String fieldName) {

    BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
    bsInstance.set("field", fieldName);
    BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
    String fieldDescription = result.getString("longLabel");
    return fieldDescription;
  }

  /**
   * The BO read must come first, because both extract methods read their groups from
   * veeRuleBOInstance.
   */
  private void retrieveParameters() {

    veeRuleBOInstance = readVeeRuleBo();
    boExceptionData.extract();
    boAdjustData.extract();
  }

  /**
   * Reads the rule's business object keyed by its VEE group and rule, logging how long the read
   * took at debug level.
   */
  private BusinessObjectInstance readVeeRuleBo() {

    BusinessObjectInstance boInst = BusinessObjectInstance.create(inputData.getVeeRuleBo());
    VeeRule_Id veeRuleId = inputData.getVeeRule().getId();
    boInst.set(VEE_GROUP, veeRuleId.getVeeGroupId().getIdValue());
    boInst.set(VEE_RULE, veeRuleId.getVeeRule());
    long startTime = System.currentTimeMillis();
    boInst = BusinessObjectDispatcher.read(boInst);
    long endTime = System.currentTimeMillis();
    logger.debug("Reading BO:" + boInst.getSchemaName()
        + ", in SubtractiveIntervalAdjustmentVEEAlgComp_Impl (D2-SUBINADJV)."
        + "Reason: to read configured options on the VEE rule.  Time Taken:" + (endTime - startTime) + " ms");
    return boInst;
  }

  /**
   * Formats a date time for trace output in the component's time zone, handling a repeated hour. A
   * null input gives null, which the caller's string concatenation prints as "null".
   */
  private String shiftDateTimeWithDuplicateHour(DateTime dateTime) {

    if (isNull(dateTime)) {
      return null;
    }

    // The device configuration and time zone are looked up once and cached in fields for later
    // calls.
    if (isNull(deviceConfig)) {
      deviceConfig = isNull(inputData.getMeasuringComponent().getDeviceConfigurationId()) ? null
          : (DeviceConfiguration) inputData.getMeasuringComponent().getDeviceConfigurationId().getEntity();
    }

    if (isNull(mcTimeZone)) {
      TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
      mcTimeZone = timeZoneDeriver.getTimeZone(null, deviceConfig, inputData.getMeasuringComponent());
    }

    ShiftDateTimeWithDuplicateHourInputOutputData shiftDateinputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
        .newInstance();
    shiftDateinputOutputData.setDateTime(dateTime);
    // Asks the routine for a formatted string; the device configuration, when present, is passed
    // as the maintenance object and key.
    shiftDateinputOutputData.setInLegalSwitch(Boolean.TRUE);
    shiftDateinputOutputData.setOutputLegalSwitch(Boolean.TRUE);
    shiftDateinputOutputData.setTimeZone(installationTimeZone);
    shiftDateinputOutputData.setTargetTimeZone(mcTimeZone);
    shiftDateinputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);

    if (notNull(deviceConfig)) {
      shiftDateinputOutputData.setMaintenanceObject(deviceConfig.getBusinessObject().getMaintenanceObject());
      shiftDateinputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());
    }
    ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
    shiftDateTime.shiftDateTimeWithDuplicateHour(shiftDateinputOutputData);
    return shiftDateinputOutputData.getFormattedDateTime();
  }

  /**
   * Exception type and severity for the two configurable cases, missing start or end reading and
   * negative adjustment. Either may be null, and callers then skip raising that exception.
   */
  private class BOExceptionData {

    private static final String MISSING_START_END_REGULAR_EXCP = "missingStartOrEndRegularReading";
    private static final String NEGATIVE_ADJ_EXCP_LBL = "negativeAdjustmentsException";
    private static final String EXCEPTION_TYPE = "exceptionType";
    private static final String EXCEPTION_SEVERITY = "exceptionSeverity";

    private ExceptionType missingStartOrEndRegularReadingExceptionType;
    private ExceptionSeverityLookup missingStartOrEndRegularReadingExceptionSeverity;
    private ExceptionType negativeAdjustmentsExceptionType;
    private ExceptionSeverityLookup negativeAdjustmentsExceptionSeverity;

    private void extract() {

      COTSInstanceNode missingStartOrEndRegularReadingGroup = veeRuleBOInstance.getGroupFromPath(MISSING_START_END_REGULAR_EXCP);
      missingStartOrEndRegularReadingExceptionType = (ExceptionType) missingStartOrEndRegularReadingGroup.getEntity(EXCEPTION_TYPE,
          ExceptionType.class);
      missingStartOrEndRegularReadingExceptionSeverity = (ExceptionSeverityLookup) missingStartOrEndRegularReadingGroup
          .getLookup(EXCEPTION_SEVERITY);

      COTSInstanceNode negativeAdjustmentsExceptionGroup = veeRuleBOInstance.getGroupFromPath(NEGATIVE_ADJ_EXCP_LBL);
      negativeAdjustmentsExceptionType = (ExceptionType) negativeAdjustmentsExceptionGroup.getEntity(EXCEPTION_TYPE,
          ExceptionType.class);
      negativeAdjustmentsExceptionSeverity = (ExceptionSeverityLookup) negativeAdjustmentsExceptionGroup.getLookup(EXCEPTION_SEVERITY);
    }
  }

  /**
   * One set to be scaled: its start and end readings and the two interval lists chosen by
   * getIntervalSetToEstimated.
   */
  private class IntervalSetToBeEstimated {

    private BigDecimal startReading;
    private List<ConsumptionAmountAndConditionData> firstIntervalSet;
    private List<ConsumptionAmountAndConditionData> secondIntervalSet;
    private BigDecimal endReading;

    public BigDecimal getStartReading() {
      return startReading;
    }

    public void setStartReading(BigDecimal startReading) {
      this.startReading = startReading;
    }

    public List<ConsumptionAmountAndConditionData> getFirstIntervalSet() {
      return firstIntervalSet;
    }

    public void setFirstIntervalSet(List<ConsumptionAmountAndConditionData> firstIntervalSet) {
      this.firstIntervalSet = firstIntervalSet;
    }

    public List<ConsumptionAmountAndConditionData> getSecondIntervalSet() {
      return secondIntervalSet;
    }

    public void setSecondIntervalSet(List<ConsumptionAmountAndConditionData> secondIntervalSet) {
      this.secondIntervalSet = secondIntervalSet;
    }

    public BigDecimal getEndReading() {
      return endReading;
    }

    public void setEndReading(BigDecimal endReading) {
      this.endReading = endReading;
    }
  }

  /**
   * Adjustment options read from the rule's intervals-to-adjust group. Missing condition values
   * become empty strings, and blank numeric fields stay null.
   */
  private class BOAdjustData {

    private static final String INTERVAL_ADJUSTMENT_DATA = "intervalsToAdjust";
    private static final String BOTTOM_ADJUST_COND = "bottomRangeAdjustmentConditionValue";
    private static final String TOP_ADJUST_COND = "topRangeAdjustmentConditionValue";
    private static final String OUTPUT_ADJUST_COND = "conditionValueForAdjustedIntervals";
    private static final String INTERPOLATE_ZERO_QTY_INT_FLG = "interpolateZeroQuantityIntervals";
    private static final String MAX_CONS_HRS_TO_INTERPOLATE = "maximumConsecutiveHoursToInterpolate";
    private static final String PRORATE_CON_FOR_EMP_IMD_FLG = "prorateConsumptionForEmptyIMD";
    private static final String MAX_SEARCH_BACKWARD_DAYS = "maximumSearchBackwardDays";

    private String bottomAdjustCondition;
    private String topAdjustCondition;
    private String outputCondition;
    private InterploateZeroQuantityIntervalLookup interpolateZeroQuantityInterval;
    private BigDecimal maximumConsecutiveHoursToInterpolate;
    private ProrateConsumptionForEmptyIMDLookup prorateConsumptionForEmptyIMD;
    private BigDecimal maximumSearchBackwardDaysValue;

    private void extract() {

      COTSInstanceNode adjustmentDataInstance = veeRuleBOInstance.getGroupFromPath(INTERVAL_ADJUSTMENT_DATA);
      ExtendedLookupValue_Id fldMD = adjustmentDataInstance.getExtendedLookupId(BOTTOM_ADJUST_COND);
      // An empty condition string makes isMeasurementConditionWithinRange return FALSE, so with no
      // bottom or top configured no interval is ever adjustable.
      bottomAdjustCondition = (notNull(fldMD) && notNull(fldMD.getValue())) ? fldMD.getValue() : "";

      fldMD = adjustmentDataInstance.getExtendedLookupId(TOP_ADJUST_COND);
      topAdjustCondition = (notNull(fldMD) && notNull(fldMD.getValue())) ? fldMD.getValue() : "";

      Lookup lookup = adjustmentDataInstance.getLookup(INTERPOLATE_ZERO_QTY_INT_FLG);
      // Null when the flag is not set; invoke and populateInterpolationInputData check for null
      // before use.
      interpolateZeroQuantityInterval = notNull(lookup) ? (InterploateZeroQuantityIntervalLookup) lookup : null;

      COTSFieldDataAndMD maxConsecutiveHoursToInterpolate = adjustmentDataInstance.getFieldAndMD(MAX_CONS_HRS_TO_INTERPOLATE);
      // The numeric fields are parsed from the field value's string form, and only when it is
      // non-blank.
      if (notNull(maxConsecutiveHoursToInterpolate) && notNull(maxConsecutiveHoursToInterpolate.getValue())
          && notBlank(maxConsecutiveHoursToInterpolate.getValue().toString())) {
        maximumConsecutiveHoursToInterpolate = new BigDecimal(maxConsecutiveHoursToInterpolate.getValue().toString());
      }

      fldMD = adjustmentDataInstance.getExtendedLookupId(OUTPUT_ADJUST_COND);
      outputCondition = (notNull(fldMD) && notNull(fldMD.getValue())) ? fldMD.getValue() : "";

      lookup = adjustmentDataInstance.getLookup(PRORATE_CON_FOR_EMP_IMD_FLG);
      prorateConsumptionForEmptyIMD = notNull(lookup) ? (ProrateConsumptionForEmptyIMDLookup) lookup : null;

      COTSFieldDataAndMD maximumSearchBackwardDays = adjustmentDataInstance.getFieldAndMD(MAX_SEARCH_BACKWARD_DAYS);
      if (notNull(maximumSearchBackwardDays) && notNull(maximumSearchBackwardDays.getValue())
          && notBlank(maximumSearchBackwardDays.getValue().toString())) {
        maximumSearchBackwardDaysValue = new BigDecimal(maximumSearchBackwardDays.getValue().toString());
      }
    }
  }
}
