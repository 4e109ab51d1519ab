package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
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
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.api.lookup.EstimateIfNotAttachedToSpLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.veeRule.data.IntervalInterpolationInputData;
import com.norritec.d1.domain.admin.veeRule.data.IntervalInterpolationInputOutputData;
import com.norritec.d1.domain.admin.veeRule.routines.IntervalEstimationCommonEligibility;
import com.norritec.d1.domain.admin.veeRule.routines.IntervalInterpolation;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * The IntervalInterpolationAlgComp is an Algorithm Component that interpolates the consumption value for missing or outage intervals using the values of
 * neighboring intervals. Intervals can be interpolated even if the group contains both missing and outage consumption values.
 */

public class IntervalInterpolationAlgComp_Impl extends IntervalInterpolationAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot {

  /**
   * Logger instance.
   */
  private static final Logger logger = LoggerFactory.getLogger(IntervalInterpolationAlgComp_Impl.class);

  /**
   * Constant to hold VEE Group xPath.
   */

  private static final String VEE_GROUP = "veeGroup";

  /**
   * Constant to hold VEE Rule xPath.
   */
  private static final String VEE_RULE = "veeRule";

  /**
   * Constant to hold Post VEE group xPath.
   */
  private static final String POST_VEE_GROUP = "postVEE";

  /**
   * Constant to hold Post VEE group Start datetime field xPath.
   */
  private static final String START_DATE_TIME = "stDt";

  /**
   * Constant to hold Post VEE group End datetime field xPath.
   */
  private static final String END_DATE_TIME = "enDt";

  /**
   * Constant to hold Post VEE group's Measurement List group xPath.
   */
  private static final String MEASUREMENT_GROUP = "msrs";

  /**
   * Constant to hold Post VEE group's Measurement List list xPath.
   */
  private static final String MEASUREMENT_LIST = "mL";

  /**
   * Constant to hold Post VEE group's Consumption field xPath.
   */
  private static final String CONSUMPTION_QTY = "q";

  /**
   * Constant to hold Post VEE group's Condition Flag field xPath.
   */
  private static final String CONDITION_FLAG = "fc";

  /**
   * Constant to hold Exception Type xPath.
   */
  private static final String EXCEPTION_TYPE = "exceptionType";

  /**
   * Constant to hold Exception Severity xpath.
   */
  private static final String EXCEPTION_SEVERITY = "exceptionSeverity";

  /**
   * Constant to hold VEE Interpolation group xPath.
   */
  private static final String INTERVAL_INTERPOLATION_ESTIMATION_DATA = "intervalInterpolationEstimationData";

  /**
   * Constant to hold Maximum Missing Intervals field xPath.
   */
  private static final String MAXIMUM_MISSING_INTERVALS = "maximumMissingIntervals";

  /**
   * Constant to hold Estimate if not linked to SP field xPath.
   */
  private static final String ESTIMATE_IF_NOT_ATTACHED_TO_SP = "estimateIfNotAttachedToSp";

  /**
   * Constant to hold Maximum hours to interpolate field xPath.
   */
  private static final String MAXIMUM_HOURS_TO_INTERPOLATE = "maximumHoursToInterpolate";

  /**
   * Constant to hold Estimates Created Condition Value field xPath.
   */
  private static final String ESTIMATE_CONDITION = "estimatesCreatedConditionValue";

  /**
   * Constant to hold Maximum Hours Exceeded group xPath.
   */
  private static final String MAXIMUM_HOURS_EXCEEDED_EXCEPTION = "maximumHoursExceededException";

  /**
   * Constant to hold Maximum Missing Intervals Exceeded group xPath.
   */
  private static final String MAXIMUM_MISSING_INTERVALS_EXCEEDED_EXCEPTION = "maximumMissingIntervalsExceededException";

  /**
   * Constant to hold isTraceOn field xPath.
   */
  private static final String IS_TRACE_ON_XPATH = "isTraceOn";

  /**
   * Constant to hold value of fieldName of retrieveFieldDescription.
   */
  private static final String EXECUTION_ELIGIBILITY = "EXECUTION_ELIGIBILITY";

  /**
   * Instance variable to hold the ApplyVeeRuleAlgorithmInputData interface object.
   */
  private ApplyVeeRuleAlgorithmInputData inputData;

  /**
   * Instance variable to hold the ApplyVeeRuleAlgorithmInputOutputData interface object.
   */
  private ApplyVeeRuleAlgorithmInputOutputData inputOutputData;

  /**
   * Holds Missing Bottom Condition Range Value.
   */
  private String missingBottomRange;

  /**
   * Holds Missing Top Condition Range Value.
   */
  private String missingTopRange;

  /**
   * Holds Outage Bottom Condition Range Value.
   */
  private String outageBottomRange;

  /**
   * Holds Outage Top Condition Range Value.
   */
  private String outageTopRange;

  /**
   * Holds VEE Rule instance
   */
  private BusinessObjectInstance veeRuleInstance;

  /**
   * Holds Initial Measurement Data instance
   */
  private SchemaInstance imdInstance;

  /**
   * Holds Post VEE group instance
   */
  private COTSInstanceNode postVEEGroup;

  /**
   * Holds Interval consumption list
   */
  private List<ConsumptionAmountAndConditionData> intervalConsumptionList;

  /**
   * Holds Measuring component instance
   */
  private MeasuringComponent mc;

  /**
   * Holds Post VEE group start DateTime
   */
  private DateTime startDateTime;

  /**
   * Holds Post VEE group end DateTime
   */
  private DateTime endDateTime;

  /**
   * Holds Seconds Per Interval
   */
  private TimeInterval spi;

  /**
   * Holds Interval Interpolation Estimation Data group
   */
  private COTSInstanceNode estimationDataInstance;

  /**
   * Holds Maximum Missing Intervals
   */
  private BigDecimal maximumMissingIntervals;

  /**
   * Holds Estimate if Not Link to SP
   */
  private EstimateIfNotAttachedToSpLookup estimateIfNotLinkToSP;

  /**
   * Holds Maximum Hours To Interpolate
   */
  private BigDecimal maximumHoursToInterpolate;

  /**
   * Holds Estimates Created Condition Value
   */
  private String estimatesCreatedConditionValue;

  /**
   * Holds Maximum Hours Exceeded Exception Type
   */
  private ExceptionType maxHoursExceededExceptionType;

  /**
   * Holds Maximum Hours Exceeded Exception Severity
   */
  private ExceptionSeverityLookup maxHoursExceededExceptionSeverity;

  /**
   * Holds Maximum Missing Intervals Exceeded Exception Type
   */
  private ExceptionType maxMissingIntervalsExceededExceptionType;

  /**
   * Holds Maximum Missing Intervals Exceeded Exception Severity
   */
  private ExceptionSeverityLookup maxMissingIntervalsExceededExceptionSeverity;

  /**
   * Object to hold results of Measurement Data Group list
   */
  private List<ResultsData> resultsList;

  /**
   * Holds eligibility for Interpolation.
   */
  private Boolean isEligibleForEstimation;

  /**
   * Holds boolean whether exception created/not.
   */
  private Boolean isExceptionCreated;

  /**
   * Object to hold VEE Rule Variables Data List.
   */
  private List<VeeRuleVariablesData> veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();

  /**
   * Object to hold Trace On field.
   */
  private TraceOnLookup isTraceOn = null;

  /*
   * (non-Javadoc)
   * @see com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleAlgorithmSpot#setApplyVeeRuleAlgorithmInputData(com.norritec.d1.domain.admin.veeRule.applyVeeRule.
   * ApplyVeeRuleAlgorithmInputData)
   */
  @Override
  public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData iData) {
    inputData = iData;
  }

  /*
   * (non-Javadoc)
   * @see com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleAlgorithmSpot#getApplyVeeRuleAlgorithmInputOutputData()
   */
  @Override
  public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
    return inputOutputData;
  }

  /*
   * (non-Javadoc)
   * @see com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleAlgorithmSpot#setApplyVeeRuleAlgorithmInputOutputData(com.norritec.d1.domain.admin.veeRule.
   * applyVeeRule .ApplyVeeRuleAlgorithmInputOutputData)
   */
  @Override
  public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData ioData) {
    inputOutputData = ioData;
  }

  /*
   * (non-Javadoc)
   * @see com.norritec.d1.domain.admin.veeRule.applyVeeRule.IntervalInterpolationAlgComp#invoke()
   */
  @Override
  public void invoke() {

    // Order matters here. The soft parameters must be read before they are validated, and
    // retrieveDetails fills mc, the date range, spi and intervalConsumptionList, which the
    // eligibility check and interpolation both read.
    try {
      retrieveSoftParameters();
      validateInputValues();
      retrieveDetails();
      isEligibleForEstimation();
      // The trace flag is read before the early return so that both the eligibility trace entry
      // and prepareInputs can see it. It is null-checked wherever it is used.
      isTraceOn = (TraceOnLookup) inputOutputData.getVeeInitialMeasurementData().getLookup(IS_TRACE_ON_XPATH);
      // When not eligible, nothing is interpolated and the measurement list stays as read. Any
      // exception the check raised has already been copied back.
      if (!isEligibleForEstimation) {
        setTraceListForField(EXECUTION_ELIGIBILITY, "false");
        return;
      }
      interpolateIntervalData();
    } finally {
      // This runs on the early return and on any exception, so the variables gathered so far are
      // attached to the last trace entry.
      setTraceList();
    }
  }

  /**
   * Method to validate input values.
   */
  private void validateInputValues() {
    checkIfBothBottomTopRangeConditionValuesEntered(outageBottomRange, outageTopRange);
    checkIfBothBottomTopRangeConditionValuesEntered(missingBottomRange, missingTopRange);
  }

  /**
   * Method to check if both bottom and top of the condition range values are entered.
   */
  private void checkIfBothBottomTopRangeConditionValuesEntered(String bottomRangeConditionValue, String topRangeConditionValue) {
    // Bottom and top of a range must be given together or both left blank. Exactly one blank value
    // adds an error, while both blank passes.
    if ((notBlank(bottomRangeConditionValue) && isBlankOrNull(topRangeConditionValue))
        || (isBlankOrNull(bottomRangeConditionValue) && notBlank(topRangeConditionValue))) {
      addError(MessageRepository.bottomTopRangeConditionValuesNotEnteredTogether());
    }
  }

  /**
   * Method to check for eligibility of Interval Interpolation.
   */
  private void isEligibleForEstimation() {
    // The outage range goes in as the exclude range and the missing range as the include range.
    // The check uses the Maximum Missing Intervals exception type and severity.
    IntervalEstimationCommonEligibility eligibility = IntervalEstimationCommonEligibility.Factory.newInstance();

    eligibility.setMeasuringComponent(mc);
    eligibility.setVeeRule(inputData.getVeeRule());
    eligibility.setExcludeBottomRange(outageBottomRange);
    eligibility.setExcludeTopRange(outageTopRange);
    eligibility.setIncludeBottomRange(missingBottomRange);
    eligibility.setIncludeTopRange(missingTopRange);
    eligibility.setMaximumMissingIntervals(maximumMissingIntervals);
    eligibility.setEstimateIfNotAttachedToSpLookup(estimateIfNotLinkToSP);
    eligibility.setStartDateTime(startDateTime);
    eligibility.setEndDateTime(endDateTime);
    eligibility.setSpi(spi);
    eligibility.setIntervalConsumptionList(intervalConsumptionList);
    eligibility.setVeeExceptionDataList(inputOutputData.getVeeExceptionList());
    eligibility.setExceptionType(maxMissingIntervalsExceededExceptionType);
    eligibility.setExceptionSeverity(maxMissingIntervalsExceededExceptionSeverity);
    eligibility.intervalEstimationEligibility();

    /*
     * Storing Eligibility Check Results
     */
    isEligibleForEstimation = eligibility.getIsEligibleForEstimation();
    isExceptionCreated = eligibility.getIsExceptionCreated();
    resultsList = eligibility.getResultsList();
    // The caller's exception list is replaced only when the check failed and created an exception.
    // Otherwise it is left as it was.
    if (!isEligibleForEstimation && isExceptionCreated) {
      inputOutputData.setVeeExceptionList(eligibility.getVeeExceptionDataList());
    }
  }

  /**
   * Retrieve some of details required for interpolation.
   */
  private void retrieveDetails() {

    veeRuleInstance = readVeeRuleBo();
    imdInstance = inputOutputData.getVeeInitialMeasurementData();
    postVEEGroup = imdInstance.getGroupFromPath(POST_VEE_GROUP);
    retrieveMeasurementList();
    startDateTime = postVEEGroup.getDateTime(START_DATE_TIME);
    endDateTime = postVEEGroup.getDateTime(END_DATE_TIME);
    mc = inputData.getMeasuringComponent();
    // spi is the interval length taken from the measuring component type. The eligibility check
    // uses it together with the post VEE start and end.
    spi = mc.getMeasuringComponentType().getSecondsPerInterval();
    COTSInstanceNode maxHoursExceededExceptionGroup = veeRuleInstance.getGroupFromPath(MAXIMUM_HOURS_EXCEEDED_EXCEPTION);
    maxHoursExceededExceptionType = (ExceptionType) maxHoursExceededExceptionGroup.getEntity(EXCEPTION_TYPE, ExceptionType.class);
    maxHoursExceededExceptionSeverity = (ExceptionSeverityLookup) maxHoursExceededExceptionGroup.getLookup(EXCEPTION_SEVERITY);
    COTSInstanceNode exceptionGroup = veeRuleInstance.getGroupFromPath(MAXIMUM_MISSING_INTERVALS_EXCEEDED_EXCEPTION);
    maxMissingIntervalsExceededExceptionType = (ExceptionType) exceptionGroup.getEntity(EXCEPTION_TYPE, ExceptionType.class);
    maxMissingIntervalsExceededExceptionSeverity = (ExceptionSeverityLookup) exceptionGroup.getLookup(EXCEPTION_SEVERITY);
    extractIntervalInterpolationData();
  }

  /**
   * Method to retrieve Interval Interpolation schema details from VEE Rule BO.
   */
  private void extractIntervalInterpolationData() {
    // Read Interval Interpolation Estimation Data group
    estimationDataInstance = veeRuleInstance.getGroupFromPath(INTERVAL_INTERPOLATION_ESTIMATION_DATA);
    // Retrieve Eligibility attributes values
    extractEligibilityAttibutes();
    // Retrieve Estimation attributes values
    extractEstimationAttributes();
  }

  /**
   * To retrieve Eligibility attributes values by reading Interval Interpolation Estimation Data group
   */
  private void extractEligibilityAttibutes() {

    /*
     * Obtaining Maximum Missing Intervals field from Interval Interpolation Estimation Data group.
     */
    COTSFieldDataAndMD maximumMissingIntervalsMD = estimationDataInstance.getFieldAndMDForPath(MAXIMUM_MISSING_INTERVALS);
    // An empty Maximum Missing Intervals field becomes zero rather than null before it reaches the
    // eligibility check.
    maximumMissingIntervals = BigDecimal.ZERO;
    if (notNull(maximumMissingIntervalsMD.getValue())) {
      maximumMissingIntervals = (BigDecimal) maximumMissingIntervalsMD.getValue();
    }
    /*
     * Obtaining Estimate if not linked to SP field from Interval Interpolation Estimation Data group.
     */
    COTSFieldDataAndMD estimateIfNotLinkToSPMethodMD = estimationDataInstance.getFieldAndMDForPath(ESTIMATE_IF_NOT_ATTACHED_TO_SP);
    // An empty field defaults to DO_NOT_ESTIMATE.
    estimateIfNotLinkToSP = EstimateIfNotAttachedToSpLookup.constants.DO_NOT_ESTIMATE;
    if (notNull(estimateIfNotLinkToSPMethodMD.getValue())) {
      estimateIfNotLinkToSP = (EstimateIfNotAttachedToSpLookup) estimateIfNotLinkToSPMethodMD.getValue();
    }
  }

  /**
   * To retrieve Estimation attributes values by reading Interval Interpolation Estimation Data group
   */
  private void extractEstimationAttributes() {

    /*
     * Obtaining Maximum Hours To Interpolate field from Interval Interpolation Estimation Data group.
     */
    COTSFieldDataAndMD maximumHoursToInterpolateMD = estimationDataInstance.getFieldAndMDForPath(MAXIMUM_HOURS_TO_INTERPOLATE);
    // An empty Maximum Hours To Interpolate field becomes zero. The value is passed on as the
    // per-group hour limit.
    maximumHoursToInterpolate = BigDecimal.ZERO;
    if (notNull(maximumHoursToInterpolateMD.getValue())) {
      maximumHoursToInterpolate = (BigDecimal) maximumHoursToInterpolateMD.getValue();
    }
    /*
     * Obtaining Estimate Created Condition Value field from Interval Interpolation Estimation Data group.
     */
    COTSFieldDataAndMD estimatesCreatedConditionValueMD = estimationDataInstance.getFieldAndMDForPath(ESTIMATE_CONDITION);
    // There is no default here. An empty field leaves the value null, and that null is passed to
    // interpolation as the condition to assign.
    estimatesCreatedConditionValue = (String) estimatesCreatedConditionValueMD.getValue();
  }

  /**
   * Method to retrieve soft parameter values:
   * 
   * <ul>
   * <li>Missing Bottom Condition Range Value
   * <li>Missing Top Condition Range Value
   * <li>Outage Bottom Condition Range Value
   * <li>Outage Top Condition Range Value
   * </ul>
   * 
   */
  private void retrieveSoftParameters() {
    missingBottomRange = getMissingBottomRange();
    missingTopRange = getMissingTopRange();
    outageBottomRange = getOutageBottomRange();
    outageTopRange = getOutageTopRange();

  }

  /*
   * Method read VEE rule Business Object
   */
  private BusinessObjectInstance readVeeRuleBo() {
    // This wall-clock timing is used only for the debug log.
    long startTime = System.currentTimeMillis();

    // Creating the VEE Rule Schema object
    BusinessObjectInstance boInst = BusinessObjectInstance.create(inputData.getVeeRuleBo());
    // The rule is read by the VEE group id and VEE rule id, using the business object named by the
    // input data.
    boInst.set(VEE_GROUP, inputData.getVeeGroup().getId().getIdValue());
    boInst.set(VEE_RULE, inputData.getVeeRule().fetchIdVeeRule());
    // Reading VEE Rule Business Object
    boInst = BusinessObjectDispatcher.read(boInst);

    long endTime = System.currentTimeMillis();
    logger.debug("Reading BO: " + boInst.getSchemaName()
        + ",  inside IntervalInterpolationAlgComp_Impl (D2-INTINTEST), Reason: To retrieve VEE Interpolation Rule schema elements. Time taken:  "
        + (endTime - startTime) + " ms");

    return boInst;
  }

  /**
   * Method to build the interval consumption list from the Post VEE group's Measurement List.
   */
  private void retrieveMeasurementList() {
    COTSInstanceList measurementDataListForRead = postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);
    // A fresh list is built on every call, with one entry per measurement node in list order.
    // setEstimationOutput relies on that order to write results back by index.
    intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
    Iterator<COTSInstanceListNode> iter = measurementDataListForRead.iterator();
    while (iter.hasNext()) {
      COTSInstanceListNode measurementDataNode = iter.next();
      ConsumptionAmountAndConditionData intervalConsumptionNode = ConsumptionAmountAndConditionData.Factory.newInstance();
      intervalConsumptionNode.setConsumptionAmount(measurementDataNode.getNumber(CONSUMPTION_QTY));
      // When a node has no condition flag, the entry's condition is left unset. A present flag is
      // trimmed.
      if (notNull(measurementDataNode.getExtendedLookupId(CONDITION_FLAG))) {
        intervalConsumptionNode.setCondition(measurementDataNode.getExtendedLookupId(CONDITION_FLAG).getValue().trim());
      }
      intervalConsumptionList.add(intervalConsumptionNode);
    }
  }

  /**
   * Method to interpolate interval data.
   */
  private void interpolateIntervalData() {

    IntervalInterpolationInputData intervalInterpolationInputData = prepareInputs();

    IntervalInterpolationInputOutputData intervalInterpolationInputOutputData = IntervalInterpolationInputOutputData.Factory.newInstance();
    intervalInterpolationInputOutputData.setIntervalConsumptionList(intervalConsumptionList);
    intervalInterpolationInputOutputData.setResultsList(resultsList);
    for (int i = 0; i < resultsList.size(); i++) {
      logger.debug("IntervalInterpolationAlgComp_Impl: resultsList: index = " + i);
      logger.debug("IntervalInterpolationAlgComp_Impl: resultsList: value = " + resultsList.get(i).getResult());
    }

    IntervalInterpolation intervalInterpolation = IntervalInterpolation.Factory.newInstance();

    intervalInterpolation.setVeeRule(inputData.getVeeRule());
    intervalInterpolation.setExceptionType(maxHoursExceededExceptionType);
    intervalInterpolation.setExceptionSeverity(maxHoursExceededExceptionSeverity);
    // The current exception list is handed over together with the Maximum Hours Exceeded type and
    // severity set above.
    intervalInterpolationInputOutputData.setVeeExceptions(inputOutputData.getVeeExceptionList());
    intervalInterpolation.interpolate(intervalInterpolationInputData, intervalInterpolationInputOutputData);
    List<VeeRuleVariablesData> veeRuleVariables = intervalInterpolationInputOutputData.getVeeRuleVariablesDataList();
    // Variables from the routine are appended after any added earlier, keeping their order for the
    // trace.
    if (notNull(veeRuleVariables) && veeRuleVariables.size() > 0) {
      veeRuleVariablesDataList.addAll(veeRuleVariables);
    }

    // The list is read back from the IO data rather than reusing the one passed in, since the
    // routine's output list is what gets written to the measurements.
    intervalConsumptionList = intervalInterpolationInputOutputData.getIntervalConsumptionList();
    // Updating interval interpolation output in Measurement data list
    setEstimationOutput();
    // These flags now describe the interpolation run and replace the values from the eligibility
    // check. Exceptions are copied back only when interpolation reports ineligible and an
    // exception was created.
    isEligibleForEstimation = intervalInterpolation.getIsEligibleForEstimation();
    isExceptionCreated = intervalInterpolation.getIsExceptionCreated();
    if (!isEligibleForEstimation && isExceptionCreated) {
      inputOutputData.setVeeExceptionList(intervalInterpolationInputOutputData.getVeeExceptions());
    }
  }

  /**
   * Method to prepare input for Interval interpolation service
   * 
   * @return IntervalInterpolationInputData
   */
  private IntervalInterpolationInputData prepareInputs() {
    IntervalInterpolationInputData intervalInterpolationInputData = IntervalInterpolationInputData.Factory.newInstance();
    TimeInterval spi = mc.getMeasuringComponentType().getSecondsPerInterval();
    // Interpolation starts one interval after the post VEE start. With stDt 00:00 and a 900-second
    // spi it begins at 00:15, while the end stays enDt.
    DateTime startDttm = startDateTime.add(spi);

    intervalInterpolationInputData.setMeasuringComponent(mc);
    intervalInterpolationInputData.setStartDateTime(startDttm);
    intervalInterpolationInputData.setEndDateTime(endDateTime);
    // No condition range is excluded
    intervalInterpolationInputData.setBottomRangeConditionValueToExclude(null);
    intervalInterpolationInputData.setTopRangeConditionValueToExclude(null);
    // Interpolation is based on missing bottom & top range
    intervalInterpolationInputData.setBottomRangeConditionValueForMissing(getMissingBottomRange());
    intervalInterpolationInputData.setTopRangeConditionValueForMissing(getMissingTopRange());
    // Interpolation is based on outage bottom & top range
    intervalInterpolationInputData.setBottomRangeConditionValueForOutage(getOutageBottomRange());
    intervalInterpolationInputData.setTopRangeConditionValueForOutage(getOutageTopRange());
    // Interpolation is not based on bottom & top range
    intervalInterpolationInputData.setBottomRangeConditionValueToInterpolate(null);
    intervalInterpolationInputData.setTopRangeConditionValueToInterpolate(null);
    intervalInterpolationInputData.setConditionValueToAssign(estimatesCreatedConditionValue);
    intervalInterpolationInputData.setMaximumIntervalsPerGroupInHours(maximumHoursToInterpolate);
    // Tracing is off when the trace lookup is absent.
    intervalInterpolationInputData.setTraceOn(notNull(isTraceOn) && isTraceOn.isYes());

    return intervalInterpolationInputData;
  }

  /**
   * Method to set Interval Interpolation output.
   */
  private void setEstimationOutput() {
    // The index i walks the measurement list, resultsList and intervalConsumptionList in step, so
    // all three must hold one entry per interval in the same order. A resultsList shorter than the
    // measurement list ends in an IndexOutOfBoundsException.
    int i = 0;
    COTSInstanceList measurementDataListForRead = postVEEGroup.getGroupFromPath(MEASUREMENT_GROUP).getList(MEASUREMENT_LIST);

    Iterator<COTSInstanceListNode> iter = measurementDataListForRead.iterator();

    while (iter.hasNext()) {
      COTSInstanceNode measurementDataNode = iter.next();
      /*
       * Skip intervals whose eligibility result is ZERO.
       */
      if (resultsList.get(i).getResult().compareTo(BigDecimal.ZERO) == 0) {
        i++;
        continue;
      }
      // Only entries that have a consumption amount are written back, and an empty or null list
      // leaves every node untouched. The condition is written before the quantity, both from the
      // same index as the node.
      if (notNull(intervalConsumptionList) && !intervalConsumptionList.isEmpty() && notNull(intervalConsumptionList.get(i).getConsumptionAmount())) {
        measurementDataNode.setXMLString(CONDITION_FLAG, intervalConsumptionList.get(i).getCondition());
        // Interval interpolated output set in measurementDataNode
        measurementDataNode.set(CONSUMPTION_QTY, intervalConsumptionList.get(i).getConsumptionAmount());
        logger.debug("IntervalInterpolationAlgComp_Impl: intervalConsumptionList.get(i).getCondition() = "
            + intervalConsumptionList.get(i).getCondition());
        logger.debug("IntervalInterpolationAlgComp_Impl: intervalConsumptionList.get(i).getConsumptionAmount() = "
            + intervalConsumptionList.get(i).getConsumptionAmount());
      }
      i++;
    }
  }

  /**
   * To update the VEE trace list if VEE rule is added to the VEE group.
   */
  private void setTraceList() {

    List<VeeRuleTraceData> veeRuleTraceList = inputOutputData.getVeeTraceList();
    if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
      int veeRuleTraceListSize = veeRuleTraceList.size();
      // Only the last trace entry is updated, so it is taken to be this rule's entry. Its variable
      // list is replaced, not merged, and a null or empty trace list is left alone.
      VeeRuleTraceData veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize - 1);
      veeRuleTraceData.setVeeRuleVariables(veeRuleVariablesDataList);
      veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);
      inputOutputData.setVeeTraceList(veeRuleTraceList);
    }
  }

  /*
   * Method to store the required variables name and their respective values to be displayed on trace list
   */
  private void setTraceListForField(String mdFieldName, String value) {

    if (notNull(isTraceOn) && isTraceOn.isYes()) {
      VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
      String fieldDesc = retrieveFieldDescription(mdFieldName);
      veeRuleVariablesData.setDescription(fieldDesc);
      // A blank value is shown as the literal text NULL so that the trace row never has an empty
      // value.
      if (notBlank(value)) {
        veeRuleVariablesData.setValue(value);
      } else {
        veeRuleVariablesData.setValue("NULL");
      }

      veeRuleVariablesDataList.add(veeRuleVariablesData);
    }
  }

  /*
   * Retrieves the field description from field name
   */
  private String retrieveFieldDescription(String mdFieldName) {
    // Each traced field costs one call to the F1-GetFieldLabel business service. Its long label
    // becomes the description.
    BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
    bsInstance.set("field", mdFieldName);
    BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
    String fieldDescription = result.getString("longLabel");
    return fieldDescription;
  }

}
