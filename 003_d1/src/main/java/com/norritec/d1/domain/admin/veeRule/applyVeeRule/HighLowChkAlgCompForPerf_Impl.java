/*
 * Runs the high/low consumption check of a VEE rule against one set of initial measurement data.
 * invoke validates the rule and measuring component. mainProcessing then reads the measurement
 * list from the postVEE group and the rule settings from the rule business object, optionally
 * taking tolerances from the master configuration. It sums the interval quantities and asks the
 * estimated-range routine for historical high and low limits. Adding any exception sets isExit,
 * which later steps test before running, and a flag set just before each exception tells
 * setMessageParms which message to attach. Trace variables gathered on the way are attached to the
 * last trace entry in a finally block.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ComparisonMethodLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.ExecutionModeLookup;
import com.norritec.d1.api.lookup.HighLowCheckTypeLookup;
import com.norritec.d1.api.lookup.HighLowLimitsFromMasterConfigLookup;
import com.norritec.d1.api.lookup.HistoricalLookFirstLookup;
import com.norritec.d1.api.lookup.HistoricalPercentageRequiredBasisLookup;
import com.norritec.d1.api.lookup.HowToUsePercentageToleranceLookup;
import com.norritec.d1.api.lookup.PerformOutageCheckLookup;
import com.norritec.d1.api.lookup.PreWindowStartDateCalculationLookup;
import com.norritec.d1.api.lookup.SkipNegativeConsumptionCheckLookup;
import com.norritec.d1.api.lookup.SkipZeroConsumptionCheckLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.veeRule.data.CheckForOutageInputData;
import com.norritec.d1.domain.admin.veeRule.data.CheckForOutageOutputData;
import com.norritec.d1.domain.admin.veeRule.data.DetermineEstimatedRangeValuesInputData;
import com.norritec.d1.domain.admin.veeRule.data.DetermineEstimatedRangeValuesOutputData;
import com.norritec.d1.domain.admin.veeRule.data.VeeNonNormalData;
import com.norritec.d1.domain.admin.veeRule.data.VeeRangeParameters;
import com.norritec.d1.domain.admin.veeRule.data.VeeSystemEstimatedData;
import com.norritec.d1.domain.admin.veeRule.routines.CheckForOutage;
import com.norritec.d1.domain.admin.veeRule.routines.DetermineEstimatedRangeValuesForPerf;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * High/Low Check VEE rule algorithm. Compares the consumption of the initial measurement data against the high and
 * low values returned by the estimated range values routine and records exceptions accordingly.
 */
public class HighLowChkAlgCompForPerf_Impl extends HighLowChkAlgCompForPerf_Gen implements ApplyVeeRuleAlgorithmSpot {

  // Main group
  private static final String VEE_GROUP = "veeGroup";
  /**
   * Keys set on the rule business object before it is read; readVeeRuleBo fills them from the
   * input rule's group and rule codes.
   */
  private static final String VEE_RULE = "veeRule";
  /**
   * Group in the rule business object that holds every setting retrieveVeeRuleBoDetails reads;
   * when it is absent those settings all stay null.
   */
  private static final String HIGH_LOW_VEE_RULE_DATA_GRP = "highLowVeeRuleData";

  // field groups against the processing parameter -
  // comparisonMethod, historicalPercentageRequiredBasis, historicalPercentageRequired
  private static final String HISTORICAL_LOOK_FIRST = "historicalLookFirst";
  /**
   * Read only when historical look-first is last reading; it decides whether the measurement
   * length counts toward the pre-window days.
   */
  private static final String PRE_WINDOW_START_DATE_CALC = "preWindowStartDateCalculation";
  /**
   * Window sizes in days, read as numbers and cut to whole days with toBigInteger;
   * validatePreAndPostWindow requires both.
   */
  private static final String HISTORICAL_PRE_WINDOW = "historicalPreWindow";
  private static final String HISTORICAL_POST_WINDOW = "historicalPostWindow";
  private static final String COMPARISON_METHOD = "comparisonMethod";
  private static final String HISTORICAL_PERCENTAGE_REQUIRED_BASIS = "historicalPercentageRequiredBasis";
  private static final String HISTORICAL_PERCENTAGE_REQUIRED = "historicalPercentageRequired";
  private static final String NON_NORMAL_HISTORICAL_PERCENTAGE = "historicalNonNormalPercentage";
  private static final String SYSTEM_EDITED_HISTORICAL_PERCENTAGE = "historicalSystemEditedPercentage";
  private static final String USER_EDITED_HISTORICAL_PERCENTAGE = "historicalUserEditedPercentage";
  /**
   * Chooses high, low or both comparisons in highLowValueConditionCheck; when it is absent no
   * comparison is made.
   */
  private static final String HIGH_LOW_CHECK = "highLowCheck";
  /**
   * When this lookup is yes, both tolerances come from the master configuration business object
   * instead of the rule.
   */
  private static final String HIGH_LOW_LIMIT_MASTER_CONFIG = "highLowLimitsMasterConfig";

  // field groups against exception types for the exception thrown because of different
  // conditions
  private static final String INSUFFICIENT_INPUT_DATA_EXCEPTION = "insufficientInputDataExceptions";
  /**
   * Used both for the scalar missing-start-date case and for the no-history case; setMessageParms
   * tells the two apart by which flag is set.
   */
  private static final String NO_HISTORICAL_DATA_FOUND_GROUP = "noHistoricalDataFoundException";
  private static final String EXCEPTION_TYPE = "exceptionType";
  private static final String EXCEPTION_SEVERITY = "exceptionSeverity";
  /**
   * Each exception group holds an exception type code and a severity lookup; a missing group means
   * that condition records no exception and does not set isExit.
   */
  private static final String HIGH_CHECK_EXCEPTION_GROUP = "highCheckException";
  private static final String LOW_CHECK_EXCEPTION_GROUP = "lowCheckException";
  private static final String LOW_CHECK_OUTAGE_EXCEPTION_GROUP = "lowCheckOutageException";

  // field params for performing the outage check
  private static final String PERFORM_OUTAGE_CHECK = "performOutageCheck";
  /**
   * Passed to the outage routine as a plain string together with the outage range conditions.
   */
  private static final String OUTAGE_ACTIVITY_TYPE = "outageActivityType";

  // tolerance related parameters
  private static final String HIGH_TOLERANCE_VALUE = "highTolerance";
  private static final String HIGH_TOLERANCE_FACTOR = "highToleranceFactor";
  private static final String LOW_TOLERANCE_VALUE = "lowTolerance";
  private static final String LOW_TOLERANCE_FACTOR = "lowToleranceFactor";
  private static final String HOW_TO_USE_PCT_TOLERANCE_FLG = "howToUsePercentageTolerance";
  /**
   * Field names inside the master configuration's scalarConsumptionValidation group.
   */
  private static final String MASTER_HIGH_TOLERANCE_VALUE = "highToleranceValue";
  private static final String MASTER_LOW_TOLERANCE_VALUE = "lowToleranceValue";
  /**
   * The master configuration is read by this business object name, which is also set as the value
   * of its own bo key.
   */
  private static final String MASTER_CONFIG_BO_NAME = "D2-MDMMasterConfig";
  private static final String BO_NODE = "bo";
  private static final String SCALAR_CONSMP_VAL = "scalarConsumptionValidation";

  // trace algorithm related XPaths
  private static final String IS_TRACE_ON_XPATH = "isTraceOn";
  /**
   * Both skip flags default to yes when the rule leaves them blank, before being passed to the
   * range routine.
   */
  private static final String SKIP_NEG_CONSUMPTN_CHK_FLG = "skipNegativeConsumptionCheck";
  private static final String SKIP_ZERO_CONSUMPTN_CHK_FLG = "skipZeroConsumptionCheck";
  private static final String IMD_ID_XPATH = "initialMeasurementDataId";

  // execution eligibility field name
  private static final String EXECUTION_ELIGIBILITY = "EXECUTION_ELIGIBILITY";
  /**
   * Quantity element of each measurement node; nodes without it are skipped in the sum.
   */
  private static final String CONSUMPTION_QTY = "q";

  private static final Logger logger = LoggerFactory.getLogger(HighLowChkAlgCompForPerf_Impl.class);

  /**
   * Paths from the initial measurement data to the measurement list: postVEE, then its msrs group,
   * then its mL list; stDt and enDt are read from postVEE itself.
   */
  private static final String POST_VEE_GROUP = "postVEE";
  private static final String MEASUREMENT_START_DTTM = "stDt";
  private static final String MEASUREMENT_END_DTTM = "enDt";
  private static final String MEASUREMENT_DATA_GROUP = "msrs";
  private static final String MEASUREMENT_DATA_LIST = "mL";

  /**
   * Historical window shown in the no-data message; filled only by
   * getDateTimeFromHistoricalLastYear or getDateTimeFromHistoricalLastReading.
   */
  private DateTime startDateTime;
  private DateTime endDateTime;

  /**
   * Factor codes used only when no non-zero tolerance number was given; setVeeRangeParameters
   * prefers the number.
   */
  private String highToleranceFactor = null;

  private String lowToleranceFactor = null;

  /**
   * Start at zero but become null when the rule leaves a window blank; checkConsumptionValidity
   * puts the pre-window back to zero before doing day arithmetic.
   */
  private BigInteger historicalPreWindow = BigInteger.ZERO;
  private BigInteger historicalPostWindow = BigInteger.ZERO;

  /**
   * Percentages and basis copied from the rule and handed to the range routine; a null non-normal
   * or system-edited percentage leaves that block out of the routine input.
   */
  private HistoricalPercentageRequiredBasisLookup historicalPercentageRequiredBasisLookup = null;

  private BigDecimal historicalPercentageRequired = BigDecimal.ZERO;
  private BigDecimal historicalNonNormalPercentage = BigDecimal.ZERO;
  private BigDecimal historicalSystemEditedPercentage = BigDecimal.ZERO;
  private BigDecimal historicalUserEditedPercentage = BigDecimal.ZERO;
  private BigDecimal highToleranceValue = null;
  private BigDecimal lowToleranceValue = null;

  /**
   * Limits returned by the range routine, with a null returned limit taken as zero.
   */
  private BigDecimal highOutputValue = BigDecimal.ZERO;
  private BigDecimal lowOutputValue = BigDecimal.ZERO;
  /**
   * Sum of all non-null measurement quantities; it starts at zero and calculateConsumption only
   * adds to it.
   */
  private BigDecimal calculatedConsumption = BigDecimal.ZERO;
  private BigDecimal calculatedHistoricalPercentage = BigDecimal.ZERO;
  private BigDecimal calculatedNormalAndNonUserEditedForHighQualityPercentage = BigDecimal.ZERO;

  private SkipNegativeConsumptionCheckLookup skipNegativeConsumptionCheck;
  private SkipZeroConsumptionCheckLookup skipZeroConsumptionCheck;
  /**
   * Result of the outage routine; stays FALSE unless checkForOutage runs, and decides whether a
   * low-usage exception is still raised.
   */
  private Bool outageCheck = Bool.FALSE;
  private HowToUsePercentageToleranceLookup howToUsePercentageTolerance;

  /**
   * Set by every added exception and by the validity checks in checkConsumptionValidity;
   * mainProcessing and the comparison steps stop once it is true.
   */
  private boolean isExit = false;
  /**
   * One-shot flags: each is set just before an exception is added, read by setMessageParms to
   * choose the message, and cleared there.
   */
  private boolean isEmptyCalculatedConsumption = false;
  private boolean noDataFoundException = false;
  private boolean noHistoricalDataFoundException = false;
  private boolean lowUsageFoundException = false;
  private boolean highUsageFoundException = false;
  private boolean outageFoundException = false;

  /**
   * Measurement period taken from the postVEE group; both stay null when that group is missing.
   */
  private DateTime measurementStartDateTime;
  private DateTime measurementEndDateTime;
  private MeasuringComponent measuringComponent;

  private BusinessObjectInstance veeRuleHighLowCheckBoInstance;
  private COTSInstanceNode highLowVeeRuleDataGroup;
  private SchemaInstance initalMeasurementDataBoInstance;
  private COTSInstanceNode postVeeGroup;
  private COTSInstanceNode measurementDataGroup;
  private COTSInstanceList measurementDataList;
  private MeasuringComponentType measrCompType;
  private PerformOutageCheckLookup performOutageCheck;
  private ComparisonMethodLookup comparisonMethod;
  private HistoricalLookFirstLookup historicalLookFirst;
  private PreWindowStartDateCalculationLookup preWindowStartDateCalculation;
  private HighLowCheckTypeLookup highLowCheck;
  private HighLowLimitsFromMasterConfigLookup highLowLimitsFromMasterConfig;

  /**
   * Trace variables gathered from the range routine and from eligibility entries; setTraceList
   * attaches them to the last trace entry.
   */
  private List<VeeRuleVariablesData> veeRuleVariablesDataList = new ArrayList<VeeRuleVariablesData>();

  private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;
  private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;
  private TimeZone installationTimeZone = null;
  private DeviceConfiguration deviceConfiguration = null;
  private TimeZone mcTimeZone = null;
  private TraceOnLookup isTraceOn = null;
  /**
   * Trace list read back from the shared input/output data each time it is needed.
   */
  private List<VeeRuleTraceData> veeRuleTraceList;

  /**
   * The get method for applyVeeRuleAlgorithmInputOutputData.
   * 
   * @return the applyVeeRuleAlgorithmInputOutputData
   */
  @Override
  public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
    return this.applyVeeRuleAlgorithmInputOutputData;
  }

  /**
   * The set method for applyVeeRuleAlgorithmInputData.
   * 
   * @param applyVeeRuleAlgorithmInputData
   *          the applyVeeRuleAlgorithmInputData to set
   */
  @Override
  public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {
    this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;
  }

  /**
   * The set method for applyVeeRuleAlgorithmInputOutputData.
   * 
   * @param applyVeeRuleAlgorithmInputOutputData
   *          the applyVeeRuleAlgorithmInputOutputData to set
   */
  @Override
  public void setApplyVeeRuleAlgorithmInputOutputData(
      ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {
    this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmInputOutputData;
  }

  /**
   * Validation runs outside the try, so setTraceList only runs once mainProcessing has been
   * reached; the finally block then attaches whatever trace variables were collected, including
   * when processing throws.
   */
  @Override
  public void invoke() {
    validateInputParameters();
    try {
      mainProcessing();
    } finally {
      setTraceList();
    }
  }

  /**
   * This method will validate the input parameters VEE Rule details and Measuring Component.
   */
  private void validateInputParameters() {
    validateInputParmVeeRule();
    // Also stores the measuring component in the field that every later step reads.
    validateInputParamMeasuringComponent();
  }

  /**
   * This method will validate the VEE rule.
   */
  private void validateInputParmVeeRule() {
    // A rule is rejected when it is null or its rule code is blank.
    if (isNull(this.applyVeeRuleAlgorithmInputData.getVeeRule())
        || isBlankOrNull(this.applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule())) {
      addError(MessageRepository.inputParamVeeRuleIdIsMissing());
    }
  }

  /**
   * This method will validate the MeasuringComponent.
   */
  private void validateInputParamMeasuringComponent() {
    this.measuringComponent = this.applyVeeRuleAlgorithmInputData.getMeasuringComponent();
    // The component is stored before this check, so the field is set even when the error is
    // raised.
    if (isNull(this.measuringComponent) || isBlankOrNull(this.measuringComponent.getId().getTrimmedValue())) {
      addError(MessageRepository.inputParamMeasuringComponenetIsMissing());
    }

  }

  /**
   * 
   * Main Processing.
   */
  private void mainProcessing() {
    // Nothing is done, and no eligibility trace is written, when the input/output data or its
    // initial measurement data is missing.
    if (notNull(this.applyVeeRuleAlgorithmInputOutputData)
        && notNull(this.applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData())) {

      // gets the trace algorithm status
      this.isTraceOn = (TraceOnLookup) this.applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData()
          .getLookup(IS_TRACE_ON_XPATH);

      // The installation time zone and the component's derived time zone are kept for formatting
      // dates in exception messages; the device configuration is null when the component has none.
      installationTimeZone = (TimeZone) new TimeZone_Id(InstallationHelper.getTimeZoneCode()).getEntity();
      TimeZoneDeriver timeZoneDriver = TimeZoneDeriver.Factory.newInstance();
      this.deviceConfiguration = isNull(this.measuringComponent.getDeviceConfigurationId()) ? null
          : (DeviceConfiguration) this.measuringComponent.getDeviceConfigurationId().getEntity();
      mcTimeZone = timeZoneDriver.getTimeZone(null, deviceConfiguration, this.measuringComponent);

      // reading initial measurement data BO
      this.readInitialMeasurementDataBo();

      // reading all the details such as MeasuringComponentType from input
      getInputMeasuringComponentType();

      // read VEE Rule Details
      this.readVeeRuleBo();

      // Scalar validation
      this.validateStartDateForScalarMC();

      // stop, since execution is ineligible
      if (isExit) {
        // Each stop point records execution eligibility as false in the trace before returning.
        setTraceListForField(EXECUTION_ELIGIBILITY, "false");
        return;
      }

      // Get calculated consumption
      this.getCalculatedConsumption();

      // stop, since execution is ineligible
      if (isExit) {
        setTraceListForField(EXECUTION_ELIGIBILITY, "false");
        return;
      }

      // Reads the rule settings, calls the range routine and runs the comparisons; isExit
      // afterwards covers both unusable history and any raised exception.
      getHighLowConsumptionValueFromVeeCommonRoutine();

      // execution ineligible
      if (isExit) {
        setTraceListForField(EXECUTION_ELIGIBILITY, "false");
      }
    }
  }

  private void readInitialMeasurementDataBo() {

    // The measurement data is read from the postVEE group; without that group the period and list
    // stay null.
    this.initalMeasurementDataBoInstance = this.applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData();
    this.postVeeGroup = this.initalMeasurementDataBoInstance.getGroupFromPath(POST_VEE_GROUP);

    if (notNull(this.postVeeGroup)) {
      retrieveInitialMeasurementDataBoDetails();
    }
  }

  private void retrieveInitialMeasurementDataBoDetails() {
    this.measurementStartDateTime = this.postVeeGroup.getDateTime(MEASUREMENT_START_DTTM);
    this.measurementEndDateTime = this.postVeeGroup.getDateTime(MEASUREMENT_END_DTTM);
    this.measurementDataGroup = this.postVeeGroup.getGroupFromPath(MEASUREMENT_DATA_GROUP);

    // The list is only read when the msrs group exists.
    if (notNull(measurementDataGroup)) {
      this.measurementDataList = measurementDataGroup.getList(MEASUREMENT_DATA_LIST);
    }
  }

  private void readVeeRuleBo() {

    BusinessObject veeRuleHighLowCheckBo = this.applyVeeRuleAlgorithmInputData.getVeeRuleBo();
    // Times the business object read for the debug log entry below.
    long startTime = System.currentTimeMillis();

    // The rule business object is keyed by group and rule code, then replaced by the instance the
    // dispatcher returns with the stored settings.
    this.veeRuleHighLowCheckBoInstance = BusinessObjectInstance.create(veeRuleHighLowCheckBo);

    this.veeRuleHighLowCheckBoInstance.set(VEE_GROUP, this.applyVeeRuleAlgorithmInputData.getVeeRule()
        .fetchIdVeeGroup().getId().getTrimmedValue());
    this.veeRuleHighLowCheckBoInstance
        .set(VEE_RULE, this.applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule().trim());
    this.veeRuleHighLowCheckBoInstance = BusinessObjectDispatcher.read(this.veeRuleHighLowCheckBoInstance);

    long endTime = System.currentTimeMillis();
    logger.debug("Reading BO:" + this.veeRuleHighLowCheckBoInstance.getSchemaName()
        + ", in HighLowChkAlgComp_Impl (D2-HILO-CHK), "
        + "Reason: To retrieve the High Low Check Rule values to be used during rule execution. "
        + "Time taken:" + (endTime - startTime) + " ms");
  }

  private void getInputMeasuringComponentType() {
    // The type passed in takes precedence; the component's own type is the fallback.
    measrCompType = this.applyVeeRuleAlgorithmInputData.getMeasuringComponentType();
    if (isNull(measrCompType)) {
      measrCompType = this.measuringComponent.getMeasuringComponentType();
    }
  }

  private void validateStartDateForScalarMC() {
    // For a scalar component with no measurement start date the no-historical-data exception group
    // is used. The flag chooses the historical-data-not-found message and is cleared again here,
    // because setMessageParms only clears it when an exception is actually added.
    if (measrCompType.getIntervalScalar().isScalar()) {
      if (isNull(this.measurementStartDateTime)) {
        this.noHistoricalDataFoundException = true;
        noDataFoundException();
        this.noHistoricalDataFoundException = false;
      }
    }
  }

  private void getCalculatedConsumption() {
    // Sums first and then checks the list size; an empty list leaves the total at zero and raises
    // the insufficient-input exception if that group is configured.
    if (notNull(measrCompType)) {
      calculateConsumption();
      validateCalculatedConsumption();
    }
  }

  private void calculateConsumption() {

    // Example: quantities 10, missing and 5.5 give a total of 15.5.
    Iterator<COTSInstanceListNode> iter = measurementDataList.iterator();
    while (iter.hasNext()) {
      COTSInstanceListNode each = iter.next();
      if (notNull(each.getNumber(CONSUMPTION_QTY))) {
        this.calculatedConsumption = this.calculatedConsumption.add(each.getNumber(CONSUMPTION_QTY));
      }

    }
  }

  private void validateCalculatedConsumption() {

    // Only an empty list counts as insufficient; a list whose nodes all lack a quantity passes
    // with a total of zero.
    if (this.measurementDataList.getSize() == 0) {
      // exception thrown because of insufficient/invalid input data
      COTSInstanceNode insufficientInputDataExceptions = this.veeRuleHighLowCheckBoInstance
          .getGroupFromPath(INSUFFICIENT_INPUT_DATA_EXCEPTION);

      if (notNull(insufficientInputDataExceptions)) {
        // The exception type code is trimmed and turned into an entity; a blank type or severity
        // gives null, and addNewEntryToVeeExceptionList then leaves the type unset.
        ExceptionType insufficientExceptionType = isNull(
            insufficientInputDataExceptions.getFieldAndMDForPath(EXCEPTION_TYPE).getValue()) ? null
            : (ExceptionType) new ExceptionType_Id(
                ((String) insufficientInputDataExceptions.getFieldAndMDForPath(EXCEPTION_TYPE).getValue()).trim())
                .getEntity();

        ExceptionSeverityLookup insufficientExceptionSeverity = isNull(
            insufficientInputDataExceptions.getLookup(EXCEPTION_SEVERITY)) ? null
            : (ExceptionSeverityLookup) insufficientInputDataExceptions.getLookup(EXCEPTION_SEVERITY);

        // Set before adding so setMessageParms attaches the missing-measuring-quantity message.
        this.isEmptyCalculatedConsumption = true;
        addNewEntryToVeeExceptionList(insufficientExceptionType, insufficientExceptionSeverity);
      }
    }
  }

  private void getHighLowConsumptionValueFromVeeCommonRoutine() {
    // The rule settings must be read before the input is built, since the input copies the fields
    // they fill.
    retrieveVeeRuleBoDetails();
    DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData = DetermineEstimatedRangeValuesInputData.Factory
        .newInstance();

    setEstimatedRangeValuesInputData(estimatedRangeValuesInputData);

    invokeVeeConsumptionCommonRoutine(estimatedRangeValuesInputData);
  }

  private void retrieveVeeRuleBoDetails() {

    // All settings are read only when this group exists; otherwise the lookups and tolerances stay
    // null.
    this.highLowVeeRuleDataGroup = this.veeRuleHighLowCheckBoInstance.getGroupFromPath(HIGH_LOW_VEE_RULE_DATA_GRP);

    if (notNull(this.highLowVeeRuleDataGroup)) {

      this.comparisonMethod = (ComparisonMethodLookup) this.highLowVeeRuleDataGroup.getLookup(COMPARISON_METHOD);

      this.historicalLookFirst = (HistoricalLookFirstLookup) this.highLowVeeRuleDataGroup
          .getLookup(HISTORICAL_LOOK_FIRST);
      // The pre-window calculation applies only to last-reading history and is left null
      // otherwise.
      if (this.historicalLookFirst.isLastReading()) {
        this.preWindowStartDateCalculation = (PreWindowStartDateCalculationLookup) this.highLowVeeRuleDataGroup
            .getLookup(PRE_WINDOW_START_DATE_CALC);
      }

      // get highLowCheck lookup
      this.highLowCheck = (HighLowCheckTypeLookup) this.highLowVeeRuleDataGroup.getLookup(HIGH_LOW_CHECK);

      this.highLowLimitsFromMasterConfig = (HighLowLimitsFromMasterConfigLookup) this.highLowVeeRuleDataGroup
          .getLookup(HIGH_LOW_LIMIT_MASTER_CONFIG);

      // get Perform Outage Check lookup
      this.performOutageCheck = (PerformOutageCheckLookup) this.highLowVeeRuleDataGroup.getLookup(PERFORM_OUTAGE_CHECK);

      // Runs after both highLowCheck and performOutageCheck are read, because it tests both.
      validateOutageConditions();

      // Blank windows become null here, which validatePreAndPostWindow then reports.
      this.historicalPreWindow = isNull(this.highLowVeeRuleDataGroup.getNumber(HISTORICAL_PRE_WINDOW)) ? null
          : this.highLowVeeRuleDataGroup.getNumber(HISTORICAL_PRE_WINDOW).toBigInteger();

      this.historicalPostWindow = isNull(this.highLowVeeRuleDataGroup.getNumber(HISTORICAL_POST_WINDOW)) ? null
          : this.highLowVeeRuleDataGroup.getNumber(HISTORICAL_POST_WINDOW).toBigInteger();

      validatePreAndPostWindow();

      this.historicalPercentageRequiredBasisLookup = (HistoricalPercentageRequiredBasisLookup) this.highLowVeeRuleDataGroup
          .getLookup(HISTORICAL_PERCENTAGE_REQUIRED_BASIS);

      this.skipNegativeConsumptionCheck = (SkipNegativeConsumptionCheckLookup) this.highLowVeeRuleDataGroup
          .getLookup(SKIP_NEG_CONSUMPTN_CHK_FLG);

      this.skipZeroConsumptionCheck = (SkipZeroConsumptionCheckLookup) this.highLowVeeRuleDataGroup
          .getLookup(SKIP_ZERO_CONSUMPTN_CHK_FLG);

      // Blank skip flags default to YES.
      if (isNull(this.skipNegativeConsumptionCheck)) {
        this.skipNegativeConsumptionCheck = SkipNegativeConsumptionCheckLookup.constants.YES;
      }

      if (isNull(this.skipZeroConsumptionCheck)) {
        this.skipZeroConsumptionCheck = SkipZeroConsumptionCheckLookup.constants.YES;
      }

      // These may be null; null non-normal or system-edited percentages leave that block out of
      // the routine input.
      this.historicalPercentageRequired = this.highLowVeeRuleDataGroup.getNumber(HISTORICAL_PERCENTAGE_REQUIRED);

      this.historicalNonNormalPercentage = this.highLowVeeRuleDataGroup.getNumber(NON_NORMAL_HISTORICAL_PERCENTAGE);

      this.historicalSystemEditedPercentage = this.highLowVeeRuleDataGroup
          .getNumber(SYSTEM_EDITED_HISTORICAL_PERCENTAGE);

      this.historicalUserEditedPercentage = this.highLowVeeRuleDataGroup.getNumber(USER_EDITED_HISTORICAL_PERCENTAGE);

      // The tolerance-usage lookup is set only when present, so it stays null otherwise.
      if (notNull(this.highLowVeeRuleDataGroup.getLookup(HOW_TO_USE_PCT_TOLERANCE_FLG))) {
        this.howToUsePercentageTolerance = (HowToUsePercentageToleranceLookup) this.highLowVeeRuleDataGroup
            .getLookup(HOW_TO_USE_PCT_TOLERANCE_FLG);
      }

      // With master configuration enabled both calls read it, and each read sets both the high and
      // the low values.
      getHighToleranceValue();
      getLowToleranceValue();

    }
  }

  private void validateOutageConditions() {

    // Outage range conditions are required only when the check type is not high-only and outage
    // checks run on low consumption.
    if ((notNull(this.highLowCheck) && !this.highLowCheck.isHigh()) && notNull(this.performOutageCheck)
        && this.performOutageCheck.isPerformIfLowConsumption()) {
      if (isNull(getOutageBottomRangeCondition()) || isNull(getOutageTopRangeCondition())) {
        addError(MessageRepository.conditionBottomRangeValueAndConditionTopRangeValueForOutageIsRequired());
      }
    }
  }

  private void validatePreAndPostWindow() {

    // Either window missing is an error; a zero window is accepted.
    if (isNull(this.historicalPreWindow) || isNull(this.historicalPostWindow)) {
      addError(MessageRepository.historicalPreWindowAndPostWindowAreRequired());
    }
  }

  private void getHighToleranceValue() {

    // Precedence is master configuration, then a rule number, then a rule factor. A rule number of
    // zero takes the second branch but sets nothing, so a factor given with it is ignored:
    // highTolerance 0 plus a factor code leaves both value and factor null.
    if (notNull(this.highLowLimitsFromMasterConfig) && this.highLowLimitsFromMasterConfig.isYes()) {
      readMasterConfig();
    } else if (notNull(this.highLowVeeRuleDataGroup.getNumber(HIGH_TOLERANCE_VALUE))) {
      if (this.highLowVeeRuleDataGroup.getNumber(HIGH_TOLERANCE_VALUE).compareTo(BigDecimal.ZERO) != 0) {
        this.highToleranceValue = this.highLowVeeRuleDataGroup.getNumber(HIGH_TOLERANCE_VALUE);
      }

    } else if (notNull(this.highLowVeeRuleDataGroup.getFieldAndMDForPath(HIGH_TOLERANCE_FACTOR).getValue())) {
      this.highToleranceFactor = ((String) this.highLowVeeRuleDataGroup.getFieldAndMDForPath(HIGH_TOLERANCE_FACTOR)
          .getValue()).trim();
    }

  }

  private void getLowToleranceValue() {

    // Same precedence as the high tolerance, applied to the low fields.
    if (notNull(this.highLowLimitsFromMasterConfig) && this.highLowLimitsFromMasterConfig.isYes()) {
      readMasterConfig();
    } else if (notNull(this.highLowVeeRuleDataGroup.getNumber(LOW_TOLERANCE_VALUE))) {
      if (this.highLowVeeRuleDataGroup.getNumber(LOW_TOLERANCE_VALUE).compareTo(BigDecimal.ZERO) != 0) {
        this.lowToleranceValue = this.highLowVeeRuleDataGroup.getNumber(LOW_TOLERANCE_VALUE);
      }

    } else if (notNull(this.highLowVeeRuleDataGroup.getFieldAndMDForPath(LOW_TOLERANCE_FACTOR).getValue())) {
      this.lowToleranceFactor = ((String) this.highLowVeeRuleDataGroup.getFieldAndMDForPath(LOW_TOLERANCE_FACTOR)
          .getValue()).trim();
    }

  }

  private void readMasterConfig() {
    COTSInstanceNode scalarConsumptionValue;
    // The configuration is looked up by its business object name, set into the bo key.
    BusinessObjectInstance masterConfigInstance = BusinessObjectInstance.create(MASTER_CONFIG_BO_NAME);
    masterConfigInstance.set(BO_NODE, MASTER_CONFIG_BO_NAME);
    masterConfigInstance = BusinessObjectDispatcher.read(masterConfigInstance, true);

    if (isNull(masterConfigInstance)) {
      addError(MessageRepository.masterConfigBONotDefined());
    }

    scalarConsumptionValue = masterConfigInstance.getGroup(SCALAR_CONSMP_VAL);
    // Within scalarConsumptionValidation a non-zero number wins over a factor entity, whose id is
    // kept as the factor code; a zero number sets neither.
    if (notNull(scalarConsumptionValue.getNumber(MASTER_LOW_TOLERANCE_VALUE))) {
      if (scalarConsumptionValue.getNumber(MASTER_LOW_TOLERANCE_VALUE).compareTo(BigDecimal.ZERO) != 0) {
        this.lowToleranceValue = scalarConsumptionValue.getNumber(MASTER_LOW_TOLERANCE_VALUE);
      }
    } else if (notNull(scalarConsumptionValue.getEntity(LOW_TOLERANCE_FACTOR, Factor.class))) {
      this.lowToleranceFactor = ((Factor) scalarConsumptionValue.getEntity(LOW_TOLERANCE_FACTOR, Factor.class)).getId()
          .getIdValue();
    }
    // The high side follows the same rule on its own, so one side can be a percentage and the
    // other a factor.
    if (notNull(scalarConsumptionValue.getNumber(MASTER_HIGH_TOLERANCE_VALUE))) {
      if (scalarConsumptionValue.getNumber(MASTER_HIGH_TOLERANCE_VALUE).compareTo(BigDecimal.ZERO) != 0) {
        this.highToleranceValue = scalarConsumptionValue.getNumber(MASTER_HIGH_TOLERANCE_VALUE);
      }
    } else if (notNull(scalarConsumptionValue.getEntity(HIGH_TOLERANCE_FACTOR, Factor.class))) {
      this.highToleranceFactor = ((Factor) scalarConsumptionValue.getEntity(HIGH_TOLERANCE_FACTOR, Factor.class)).getId()
          .getIdValue();
    }

  }

  private DetermineEstimatedRangeValuesInputData setEstimatedRangeValuesInputData(
      DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {

    estimatedRangeValuesInputData.setMeasurementStartDateTime(this.measurementStartDateTime);
    estimatedRangeValuesInputData.setMeasurementEndDateTime(this.measurementEndDateTime);
    estimatedRangeValuesInputData.setMeasuringComponent(this.measuringComponent);
    // RETURN_RANGE execution mode is requested, since only the high and low values are used here.
    estimatedRangeValuesInputData.setExecutionMode(ExecutionModeLookup.constants.RETURN_RANGE);
    estimatedRangeValuesInputData.setHistoricalLookFirst(this.historicalLookFirst);
    // The pre-window calculation is passed only for last-reading history, matching how it was
    // read.
    if (this.historicalLookFirst.isLastReading()) {
      estimatedRangeValuesInputData.setPreWindowStartDateCalculation(this.preWindowStartDateCalculation);
    }
    estimatedRangeValuesInputData.setHistoricalPreWindow(this.historicalPreWindow);
    estimatedRangeValuesInputData.setHistoricalPostWindow(this.historicalPostWindow);
    estimatedRangeValuesInputData.setComparisonMethod(this.comparisonMethod);
    // The include-meter-exchange-for-different-type flag is always true for this rule.
    estimatedRangeValuesInputData.setIncludeMeterExchangeForDifferentMCType(Bool.TRUE);
    estimatedRangeValuesInputData.setHowToUsePercentageTolerance(this.howToUsePercentageTolerance);

    // Tolerances are packed into range parameters; either side may end up with neither a
    // percentage nor a factor.
    VeeRangeParameters veeRangeParameters = VeeRangeParameters.Factory.newInstance();
    getVeeRangeParameters(veeRangeParameters);
    estimatedRangeValuesInputData.setRangeParameters(veeRangeParameters);
    setVeeNonNormalData(estimatedRangeValuesInputData);
    estimatedRangeValuesInputData.setHistoricalPercentageRequiredBasisLookup(this.historicalPercentageRequiredBasisLookup);
    estimatedRangeValuesInputData.setSkipNegativeConsumptionCheck(this.skipNegativeConsumptionCheck);
    estimatedRangeValuesInputData.setSkipZeroConsumptionCheck(this.skipZeroConsumptionCheck);
    setVeeSystemEstimatedData(estimatedRangeValuesInputData);
    estimatedRangeValuesInputData.setHistoricalPercentageRequired(this.historicalPercentageRequired);
    estimatedRangeValuesInputData.setHistoricalPercentageUserEdited(this.historicalUserEditedPercentage);
    // Tracing in the routine follows the measurement data's trace lookup and is false when that
    // lookup is absent.
    estimatedRangeValuesInputData.setTraceOn(notNull(this.isTraceOn) && isTraceOn.isYes());
    return estimatedRangeValuesInputData;
  }

  private VeeRangeParameters getVeeRangeParameters(VeeRangeParameters veeRangeParameters) {

    setVeeRangeParametersHighToleranceValue(veeRangeParameters);
    setVeeRangeParametersLowToleranceValue(veeRangeParameters);

    return veeRangeParameters;
  }

  private VeeRangeParameters setVeeRangeParametersHighToleranceValue(VeeRangeParameters veeRangeParameters) {

    // A non-zero percentage wins; the factor code is only turned into an entity when no percentage
    // was set.
    if (notNull(this.highToleranceValue)) {
      veeRangeParameters.setHighTolerancePercentage(this.highToleranceValue);
    } else if (!isBlankOrNull(this.highToleranceFactor)) {
      Factor_Id highFactor = new Factor_Id(this.highToleranceFactor);
      veeRangeParameters.setHighToleranceFactor((Factor) highFactor.getEntity());
    }

    return veeRangeParameters;
  }

  private VeeRangeParameters setVeeRangeParametersLowToleranceValue(VeeRangeParameters veeRangeParameters) {
    if (notNull(this.lowToleranceValue)) {
      veeRangeParameters.setLowTolerancePercentage(this.lowToleranceValue);
    } else if (!isBlankOrNull(this.lowToleranceFactor)) {
      Factor_Id lowFactor = new Factor_Id(this.lowToleranceFactor);
      veeRangeParameters.setLowToleranceFactor((Factor) lowFactor.getEntity());
    }

    return veeRangeParameters;
  }

  private DetermineEstimatedRangeValuesInputData setVeeNonNormalData(
      DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {
    // Non-normal data is sent only when the rule has a percentage; its range values come from the
    // getNonNormal condition accessors.
    if (notNull(this.historicalNonNormalPercentage)) {
      VeeNonNormalData nonNormalData = VeeNonNormalData.Factory.newInstance();

      nonNormalData.setAcceptablePercentage(this.historicalNonNormalPercentage);
      nonNormalData.setTopRangeValue(getNonNormalTopRangeCondition());
      nonNormalData.setBottomRangeValue(getNonNormalBottomRangeCondition());
      estimatedRangeValuesInputData.setNonNormalData(nonNormalData);
    }
    return estimatedRangeValuesInputData;
  }

  private DetermineEstimatedRangeValuesInputData setVeeSystemEstimatedData(
      DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {

    // Same pattern for system-estimated data, keyed on the system-edited percentage.
    if (notNull(this.historicalSystemEditedPercentage)) {
      VeeSystemEstimatedData systemEstimatedData = VeeSystemEstimatedData.Factory.newInstance();

      systemEstimatedData.setAcceptablePercentage(this.historicalSystemEditedPercentage);
      systemEstimatedData.setTopRangeValue(getSystemEstimatedTopRangeCondition());
      systemEstimatedData.setBottomRangeValue(getSystemEstimatedBottomRangeCondition());

      estimatedRangeValuesInputData.setSystemEstimatedData(systemEstimatedData);
    }
    return estimatedRangeValuesInputData;
  }

  /**
   * This method will invoke the common routine with appropriate input details
   * 
   * @param estimatedRangeValuesInputData
   */
  private void invokeVeeConsumptionCommonRoutine(
      DetermineEstimatedRangeValuesInputData estimatedRangeValuesInputData) {

    // A fresh routine instance is created per call; its trace variables are appended before the
    // output is examined, so they reach the trace even when a later check stops processing.
    DetermineEstimatedRangeValuesForPerf determineEstimatedRangeValuesForPerf = DetermineEstimatedRangeValuesForPerf.Factory
        .newInstance();
    DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData = determineEstimatedRangeValuesForPerf
        .determineEstimatedRangeValues(estimatedRangeValuesInputData);

    // get the trace data related to common routine
    if (notNull(estimatedRangeValuesOutputData.getVeeRuleVariablesDataList())
        && !estimatedRangeValuesOutputData.getVeeRuleVariablesDataList().isEmpty()) {
      veeRuleVariablesDataList.addAll(estimatedRangeValuesOutputData.getVeeRuleVariablesDataList());
    }

    // check the output data from common routine
    checkEstimatedRangeValuesOutputData(estimatedRangeValuesOutputData);
  }

  private void checkEstimatedRangeValuesOutputData(
      DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {

    retrieveValuesFromCommonRoutine(estimatedRangeValuesOutputData);

    // The validity checks run first; consumption is compared with the limits only if none of them
    // set isExit.
    if (notNull(estimatedRangeValuesOutputData)) {
      checkConsumptionValidity(estimatedRangeValuesOutputData);
      if (!this.isExit) {
        highLowValueCheck(estimatedRangeValuesOutputData);
      }
    }
  }

  private void retrieveValuesFromCommonRoutine(DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {
    this.calculatedHistoricalPercentage = estimatedRangeValuesOutputData.getCalculatedHistoricalPercentage();
    this.calculatedNormalAndNonUserEditedForHighQualityPercentage = estimatedRangeValuesOutputData
        .getCalculatedNormalAndNonUserEditedForHighQualityPercentage();
    this.calculatedNormalAndNonUserEditedForHighQualityPercentage = estimatedRangeValuesOutputData
        .getCalculatedNormalAndNonUserEditedForHighQualityPercentage();
  }

  /**
   * This method will check whether historical data is available and whether the consumption is negative or zero.
   * 
   * @param estimatedRangeValuesOutputData
   */
  private void checkConsumptionValidity(DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {
    // On-days of same-type components on the service point over the history window.
    BigDecimal totalOnDaysForMCsOnSP = BigDecimal.ZERO;

    // A blank pre-window was stored as null; zero is used here so the day arithmetic and
    // comparison below work.
    if (isNull(this.historicalPreWindow)) {
      this.historicalPreWindow = BigInteger.ZERO;
    }

    // No history from the routine: count how many days a component of the same type was installed
    // on the service point over the measurement period plus pre-window. The rule stops either way;
    // the exception is raised only when those on-days reach the pre-window.
    if (estimatedRangeValuesOutputData.getNoDataAvailable()) {

      ServicePointD1 servicePoint = retrieveServicePointForMC();

      if (notNull(servicePoint)) {
        // Example: a 30-day measurement and a 60-day pre-window give 90 days, so the window begins
        // 90 days before the measurement start. The local startDateTime hides the field, which
        // keeps the message window separate.
        BigInteger noOfDays = BigInteger.valueOf(this.measurementEndDateTime.difference(this.measurementStartDateTime)
            .getTotalDays()).add(this.historicalPreWindow);
        DateTime startDateTime = this.measurementStartDateTime.addDays(noOfDays.negate().intValue());
        List<InstallEvent> installationHistoryList = servicePoint.getInstallationHistory(startDateTime,
            this.measurementEndDateTime, 1);

        if (notNull(installationHistoryList) && !installationHistoryList.isEmpty()) {
          for (InstallEvent installEvent : installationHistoryList) {
            List<MeasuringComponent> measuringComponentList = installEvent.getDeviceConfiguration()
                .retrieveMeasuringComponents(null);
            for (MeasuringComponent mc : measuringComponentList) {
              // Components are matched by their trimmed measuring component type id.
              if (mc.getMeasuringComponentType().getId().getIdValue().trim()
                  .compareTo(this.measrCompType.getId().getIdValue().trim()) == 0) {
                // Each install event whose device configuration has a measuring component of the
                // same type adds its on-days to the total once.
                totalOnDaysForMCsOnSP = totalOnDaysForMCsOnSP.add(installEvent.retrieveOnDaysForPeriod(startDateTime,
                    this.measurementEndDateTime));
                break;
              }
            }

          }
        }
      }
      // Example: pre-window 60 with 75 on-days raises the no-data exception, while 45 on-days
      // stops the rule with no exception. With no service point found the total stays zero, so the
      // exception is raised only when the pre-window is zero.
      if (totalOnDaysForMCsOnSP.compareTo(new BigDecimal(historicalPreWindow)) >= 0) {
        this.noDataFoundException = true;
        noDataFoundException();
        this.noDataFoundException = false;
      }
      // Stops the rule whether or not the exception was raised.
      this.isExit = true;
    }
    // Negative or zero historical consumption only logs a message and stops the rule; no exception
    // is added. These checks also run after the no-data case, so they may log when isExit is
    // already set.
    if (estimatedRangeValuesOutputData.getIsConsumptionNegative()) {
      ServerMessage message = MessageRepository.historicalConsumptionForMCIsNegativeSoHighLowCheckIsSkipped(this.measuringComponent
          .getId().getIdValue());
      logger.info(message.getMessageText());
      this.isExit = true;
    }
    if (estimatedRangeValuesOutputData.getIsConsumptionZero()) {
      ServerMessage message = MessageRepository.historicalConsumptionForMCIsZeroSoHighLowCheckIsSkipped(this.measuringComponent.getId()
          .getIdValue());
      logger.info(message.getMessageText());
      this.isExit = true;
    }

  }

  private ServicePointD1 retrieveServicePointForMC() {
    StringBuffer retrieveServicePointForMCQueryStr = new StringBuffer();
    // Finds an install event for the component's device configuration that is in place now:
    // installed strictly before the system time and either not removed or removed at or after it.
    // Only the first row's service point is used.
    retrieveServicePointForMCQueryStr
        .append("from InstallEvent ie where ie.deviceConfiguration = :inputDeviceConfiguration ");
    retrieveServicePointForMCQueryStr
        .append("and ie.installDateTime < :currentDateTime and (ie.removalDateTime is null or ie.removalDateTime >= :currentDateTime ) ");

    Query<QueryResultRow> retrieveServicePointForMCQuery = createQuery(retrieveServicePointForMCQueryStr.toString());
    retrieveServicePointForMCQuery.bindId("inputDeviceConfiguration",
        this.measuringComponent.getDeviceConfigurationId());
    retrieveServicePointForMCQuery.bindDateTime("currentDateTime", getSystemDateTime());
    retrieveServicePointForMCQuery.addResult("servicePoint", "ie.servicePoint");
    if (isNull(retrieveServicePointForMCQuery.firstRow())) {
      return null;
    }
    return (ServicePointD1) retrieveServicePointForMCQuery.firstRow();

  }

  private void noDataFoundException() {

    // NO_HISTORICAL_DATA_FOUND_GROUP group contains the exception type and exception severity
    // used when no historical data is available

    COTSInstanceNode noHistoricalDataFound = this.veeRuleHighLowCheckBoInstance
        .getGroupFromPath(NO_HISTORICAL_DATA_FOUND_GROUP);

    // The same no-historical-data group serves the scalar start-date case and the no-history case;
    // nothing is added, and isExit is not set, when the group is absent.
    if (notNull(noHistoricalDataFound)) {

      ExceptionType noDataFoundExceptionType = isNull(noHistoricalDataFound.getFieldAndMDForPath(EXCEPTION_TYPE)
          .getValue()) ? null
          : (ExceptionType) new ExceptionType_Id(
              ((String) noHistoricalDataFound.getFieldAndMDForPath(EXCEPTION_TYPE).getValue()).trim()).getEntity();

      ExceptionSeverityLookup noDataFoundExceptionSeverity = isNull(noHistoricalDataFound.getLookup(EXCEPTION_SEVERITY)) ? null
          : (ExceptionSeverityLookup) noHistoricalDataFound.getLookup(EXCEPTION_SEVERITY);

      addNewEntryToVeeExceptionList(noDataFoundExceptionType, noDataFoundExceptionSeverity);
    }

  }

  private void highLowValueCheck(DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {
    // Null limits are taken as zero, so with a null high limit any positive consumption is
    // reported as high.
    this.highOutputValue = isNull(estimatedRangeValuesOutputData.getHighValue()) ? BigDecimal.ZERO
        : estimatedRangeValuesOutputData.getHighValue();
    this.lowOutputValue = isNull(estimatedRangeValuesOutputData.getLowValue()) ? BigDecimal.ZERO
        : estimatedRangeValuesOutputData.getLowValue();

    // Without a check type no comparison is done and no exception is raised.
    if (notNull(this.highLowCheck)) {
      highLowValueConditionCheck(estimatedRangeValuesOutputData);
    }

  }

  private void highLowValueConditionCheck(DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {

    // At most one branch runs; a check type that is none of high, low or both does nothing.
    if (this.highLowCheck.isHigh()) {
      compareCalculatedConsumptionWithHighOutputValue(estimatedRangeValuesOutputData);

    } else if (this.highLowCheck.isLow()) {
      compareCalculatedConsumptionWithLowOutputValue(estimatedRangeValuesOutputData);

    } else if (this.highLowCheck.isBoth()) {
      compareCalculateConsumptionWithHighLowOutputValues(estimatedRangeValuesOutputData);

    }

  }

  private void compareCalculateConsumptionWithHighLowOutputValues(
      DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {
    // High is checked first; a high exception sets isExit and the low check is skipped.
    compareCalculatedConsumptionWithHighOutputValue(estimatedRangeValuesOutputData);
    if (!this.isExit) {
      compareCalculatedConsumptionWithLowOutputValue(estimatedRangeValuesOutputData);
    }

  }

  private void compareCalculatedConsumptionWithHighOutputValue(
      DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {

    // Strictly greater: consumption 120 against a high of 100 raises the exception, 100 against
    // 100 does not.
    if (this.calculatedConsumption.compareTo(this.highOutputValue) > 0) {
      highUsageFoundException(estimatedRangeValuesOutputData);
    }

  }

  private void compareCalculatedConsumptionWithLowOutputValue(
      DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {
    // Strictly below the low limit. The outage check runs first; an outage exception sets isExit
    // and so suppresses the low-usage exception.
    if (this.calculatedConsumption.compareTo(this.lowOutputValue) < 0) {

      outageFoundException();
      if (!this.isExit) {
        checkForLowUsageFoundException(estimatedRangeValuesOutputData);
      }
    }

  }

  private void highUsageFoundException(DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {

    // With no high exception group configured nothing is recorded and isExit stays false.
    COTSInstanceNode highCheckExceptionGroup = this.veeRuleHighLowCheckBoInstance
        .getGroupFromPath(HIGH_CHECK_EXCEPTION_GROUP);

    if (notNull(highCheckExceptionGroup)) {
      ExceptionType highValueCheckExceptionType = isNull(highCheckExceptionGroup.getFieldAndMDForPath(EXCEPTION_TYPE)
          .getValue()) ? null
          : (ExceptionType) new ExceptionType_Id(
              ((String) highCheckExceptionGroup.getFieldAndMDForPath(EXCEPTION_TYPE).getValue()).trim()).getEntity();

      ExceptionSeverityLookup highCheckExceptionExceptionSeverity = isNull(highCheckExceptionGroup
          .getLookup(EXCEPTION_SEVERITY)) ? null
          : (ExceptionSeverityLookup) highCheckExceptionGroup.getLookup(EXCEPTION_SEVERITY);

      this.highUsageFoundException = true;
      addNewEntryToVeeExceptionList(highValueCheckExceptionType, highCheckExceptionExceptionSeverity);
    }

  }

  private void checkForLowUsageFoundException(DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {
    // The low-usage exception is raised when no outage was found, or when outage checks are not
    // run on low consumption. If an outage was found but no outage exception group exists, neither
    // exception is raised.
    if (this.outageCheck.isFalse()
        || (notNull(this.performOutageCheck) && !this.performOutageCheck.isPerformIfLowConsumption())) {
      lowUsageFoundException(estimatedRangeValuesOutputData);
    }

  }

  private void lowUsageFoundException(DetermineEstimatedRangeValuesOutputData estimatedRangeValuesOutputData) {

    COTSInstanceNode lowCheckExceptionGroup = this.veeRuleHighLowCheckBoInstance
        .getGroupFromPath(LOW_CHECK_EXCEPTION_GROUP);

    if (notNull(lowCheckExceptionGroup)) {
      ExceptionType lowValueCheckExceptionType = isNull(lowCheckExceptionGroup.getFieldAndMDForPath(EXCEPTION_TYPE)
          .getValue()) ? null : (ExceptionType) new ExceptionType_Id(
          ((String) lowCheckExceptionGroup.getFieldAndMDForPath(EXCEPTION_TYPE).getValue()).trim()).getEntity();

      ExceptionSeverityLookup lowCheckExceptionExceptionSeverity = isNull(lowCheckExceptionGroup
          .getLookup(EXCEPTION_SEVERITY)) ? null
          : (ExceptionSeverityLookup) lowCheckExceptionGroup.getLookup(EXCEPTION_SEVERITY);

      this.lowUsageFoundException = true;
      addNewEntryToVeeExceptionList(lowValueCheckExceptionType, lowCheckExceptionExceptionSeverity);
    }
  }

  private void outageFoundException() {
    // The outage routine is called only when performOutageCheck is perform-if-low-consumption;
    // otherwise outageCheck stays FALSE.
    if (notNull(this.performOutageCheck) && this.performOutageCheck.isPerformIfLowConsumption()) {
      checkForOutage();
      if (this.outageCheck.isTrue()) {
        COTSInstanceNode lowCheckOutageExceptionGroup = this.veeRuleHighLowCheckBoInstance
            .getGroupFromPath(LOW_CHECK_OUTAGE_EXCEPTION_GROUP);

        if (notNull(lowCheckOutageExceptionGroup)) {

          ExceptionType outageExceptionType = isNull(lowCheckOutageExceptionGroup
              .getFieldAndMDForPath(EXCEPTION_TYPE).getValue()) ? null
              : (ExceptionType) new ExceptionType_Id(
                  ((String) lowCheckOutageExceptionGroup.getFieldAndMDForPath(EXCEPTION_TYPE).getValue()).trim())
                  .getEntity();

          ExceptionSeverityLookup outageExceptionExceptionSeverity = isNull(lowCheckOutageExceptionGroup
              .getLookup(EXCEPTION_SEVERITY)) ? null
              : (ExceptionSeverityLookup) lowCheckOutageExceptionGroup.getLookup(EXCEPTION_SEVERITY);

          this.outageFoundException = true;

          addNewEntryToVeeExceptionList(outageExceptionType, outageExceptionExceptionSeverity);
        }
      }
    }
  }

  private void checkForOutage() {
    CheckForOutageInputData outageInputData = CheckForOutageInputData.Factory.newInstance();
    CheckForOutage checkForOutage = CheckForOutage.Factory.newInstance();
    // Builds the outage input from the measurement data instance, the activity type and the range
    // conditions; the device is added when the component's device configuration has one.
    String outageActivityType = (String) this.highLowVeeRuleDataGroup.getFieldAndMDForPath(OUTAGE_ACTIVITY_TYPE)
        .getValue();
    BigInteger outageBottomRange = getOutageBottomRangeCondition();
    BigInteger outageTopRange = getOutageTopRangeCondition();

    outageInputData.setInitalMeasurementDataBoInstance(this.initalMeasurementDataBoInstance);
    outageInputData.setOutageActivityType(outageActivityType);
    outageInputData.setOutageConditionBottomRange(outageBottomRange);
    outageInputData.setOutageConditionTopRange(outageTopRange);
    if (notNull(this.measuringComponent)) {
      Device deviceId = ((DeviceConfiguration) this.measuringComponent.getDeviceConfigurationId().getEntity())
          .getDevice();
      if (notNull(deviceId)) {
        outageInputData.setDeviceId(deviceId);
      }
    }
    CheckForOutageOutputData checkForOutageOutputData = checkForOutage.checkForOutageData(outageInputData);
    // The routine's outage-found flag replaces outageCheck and drives both the outage and the
    // low-usage decisions.
    this.outageCheck = checkForOutageOutputData.getOutageFound();
  }

  /**
   * 
   * @param exceptionType
   * @param exceptionSeverity
   */
  private void addNewEntryToVeeExceptionList(ExceptionType exceptionType,
      ExceptionSeverityLookup exceptionSeverity) {
    // Appends to the shared exception list, creating it when absent, and writes it back. The
    // sequence is one more than the current size: with two existing entries the new one gets 3.
    List<VeeRuleExceptionData> veeExceptions = this.applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();
    if (isNull(veeExceptions)) {
      veeExceptions = new ArrayList<>();
    }

    VeeRuleExceptionData veeRuleExceptionData = VeeRuleExceptionData.Factory.newInstance();
    if (notNull(exceptionType)) {
      veeRuleExceptionData.setExceptionType(exceptionType);
    }
    // Severity is set even when null; the type is set only when one was found.
    veeRuleExceptionData.setExceptionSeverity(exceptionSeverity);
    veeRuleExceptionData.setVeeRule(this.applyVeeRuleAlgorithmInputData.getVeeRule());
    // The message depends on which flag the caller set just before this call.
    setMessageParms(veeRuleExceptionData);
    veeRuleExceptionData.setSequence(BigInteger.valueOf(veeExceptions.size() + 1));
    veeExceptions.add(veeRuleExceptionData);
    this.applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeExceptions);
    // Exit mainProcessing() if any exception was thrown
    this.isExit = true;
  }

  /**
   * This routine set the trace values in the veeruleTraceList respectively
   * 
   * @param fieldName
   * @param value
   */
  private void setTraceListForField(String fieldName, String value) {
    // Entries are added only when tracing is on and the trace list already has an entry for
    // setTraceList to attach them to; a blank value is recorded as the text NULL.
    if (notNull(this.isTraceOn) && this.isTraceOn.isYes()) {
      this.veeRuleTraceList = this.applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();

      if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {
        VeeRuleVariablesData veeRuleVariablesData = VeeRuleVariablesData.Factory.newInstance();
        String fieldDesc = retrieveFieldDescription(fieldName);
        veeRuleVariablesData.setDescription(fieldDesc);
        if (notBlank(value)) {
          veeRuleVariablesData.setValue(value);
        } else {
          veeRuleVariablesData.setValue("NULL");
        }
        this.veeRuleVariablesDataList.add(veeRuleVariablesData);

      }
    }

  }

  /**
   * This method will retrieve the long label of the given field.
   * 
   * @param fieldName
   */
  private String retrieveFieldDescription(String fieldName) {

    // Looks up the field's long label through the F1-GetFieldLabel business service.
    BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
    bsInstance.set("field", fieldName);
    BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
    String fieldDescription = result.getString("longLabel");

    return fieldDescription;
  }

  private void setTraceList() {

    // Attaches all gathered variables to the last trace entry, replacing any it had, and writes
    // the list back; an empty or missing trace list is left alone.
    this.veeRuleTraceList = this.applyVeeRuleAlgorithmInputOutputData.getVeeTraceList();

    if (notNull(veeRuleTraceList) && !veeRuleTraceList.isEmpty()) {

      int veeRuleTraceListSize = veeRuleTraceList.size();
      // Get the last element from the list
      VeeRuleTraceData veeRuleTraceData = veeRuleTraceList.get(veeRuleTraceListSize - 1);

      veeRuleTraceData.setVeeRuleVariables(this.veeRuleVariablesDataList);

      veeRuleTraceList.set(veeRuleTraceListSize - 1, veeRuleTraceData);
      this.applyVeeRuleAlgorithmInputOutputData.setVeeTraceList(veeRuleTraceList);
    }

  }

  private VeeRuleExceptionData setMessageParms(VeeRuleExceptionData veeRuleExceptionData) {

    // Flags are checked in a fixed order, and the first one set wins and is cleared: historical
    // data not found, missing measuring quantity, no data found, high usage, low usage, outage.
    if (this.noHistoricalDataFoundException) {
      veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance()
          .convertServerMessageToMdmMessage(MessageRepository.historicalDataNotFound()));
      this.noHistoricalDataFoundException = false;
    } else if (this.isEmptyCalculatedConsumption) {
      veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance()
          .convertServerMessageToMdmMessage(MessageRepository.inputParameterMeasuringQuantityIsMissing()));
      this.isEmptyCalculatedConsumption = false;
    } else if (this.noDataFoundException) {
      // The no-data message shows the historical window. Last-year history shifts the measurement
      // period back a year and widens it by the windows; last-reading history ends at the
      // measurement start. If neither applies, the window fields keep their earlier values, null
      // on a first run, and format as a single space.
      this.historicalLookFirst = (HistoricalLookFirstLookup) this.highLowVeeRuleDataGroup
          .getLookup(HISTORICAL_LOOK_FIRST);
      if (this.historicalLookFirst.isLastYear()) {
        getDateTimeFromHistoricalLastYear();
      }
      if (this.historicalLookFirst.isLastReading()) {
        this.preWindowStartDateCalculation = (PreWindowStartDateCalculationLookup) this.highLowVeeRuleDataGroup
            .getLookup(PRE_WINDOW_START_DATE_CALC);
        getDateTimeFromHistoricalLastReading(this.preWindowStartDateCalculation);
      }

      String startDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(this.startDateTime,
          this.measuringComponent, deviceConfiguration, installationTimeZone, mcTimeZone);
      String endDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(this.endDateTime, this.measuringComponent,
          deviceConfiguration, installationTimeZone, mcTimeZone);

      veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance()
          .convertServerMessageToMdmMessage(
              MessageRepository.noDataFoundException(startDateTimeInParam, endDateTimeInParam)));
      this.noDataFoundException = false;

    } else if (this.highUsageFoundException) {

      // High, low and outage messages use the measurement period itself, converted to the
      // component's time zone.
      String startDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(this.measurementStartDateTime,
          this.measuringComponent, deviceConfiguration, installationTimeZone, mcTimeZone);
      String endDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(this.measurementEndDateTime,
          this.measuringComponent, deviceConfiguration, installationTimeZone, mcTimeZone);

      veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance()
          .convertServerMessageToMdmMessage(
              MessageRepository.highUsageFoundException(this.calculatedConsumption, this.highOutputValue,
                  startDateTimeInParam, endDateTimeInParam)));
      this.highUsageFoundException = false;

    } else if (this.lowUsageFoundException) {

      String startDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(this.measurementStartDateTime,
          this.measuringComponent, deviceConfiguration, installationTimeZone, mcTimeZone);
      String endDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(this.measurementEndDateTime,
          this.measuringComponent, deviceConfiguration, installationTimeZone, mcTimeZone);

      veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance()
          .convertServerMessageToMdmMessage(
              MessageRepository.lowUsageFoundException(this.calculatedConsumption, this.lowOutputValue,
                  startDateTimeInParam, endDateTimeInParam)));
      this.lowUsageFoundException = false;

    } else if (this.outageFoundException) {

      String startDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(this.measurementStartDateTime,
          this.measuringComponent, this.deviceConfiguration, this.installationTimeZone, this.mcTimeZone);
      String endDateTimeInParam = shiftDateTimeWithDuplicateHourForMessage(this.measurementEndDateTime,
          this.measuringComponent, this.deviceConfiguration, this.installationTimeZone, this.mcTimeZone);

      veeRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance()
          .convertServerMessageToMdmMessage(
              MessageRepository.outageFoundException(startDateTimeInParam, endDateTimeInParam)));
      this.outageFoundException = false;

    }

    return veeRuleExceptionData;
  }

  private String shiftDateTimeWithDuplicateHourForMessage(DateTime dateTime, MeasuringComponent mcEntity,
      DeviceConfiguration deviceConfig, TimeZone installationTZ, TimeZone mcTZ) {
    // A missing date becomes a single space, so the message parameter is never null.
    if (isNull(dateTime)) {
      return " ";
    }

    ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
        .newInstance();
    // Converts from the installation time zone to the component's time zone and asks for a
    // formatted string; the device configuration, when known, is passed as maintenance object and
    // key.
    inputOutputData.setDateTime(dateTime);
    inputOutputData.setInLegalSwitch(Boolean.FALSE);
    inputOutputData.setOutputLegalSwitch(Boolean.TRUE);
    inputOutputData.setTimeZone(installationTZ);

    inputOutputData.setTargetTimeZone(mcTZ);
    inputOutputData.setFormatDateTimeSwitch(Boolean.TRUE);

    if (notNull(deviceConfig)) {

      inputOutputData.setMaintenanceObject(deviceConfig.getBusinessObject().getMaintenanceObject());
      inputOutputData.setPrimaryKey1(deviceConfig.getId().getIdValue());
    }
    ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
    shiftDateTime.shiftDateTimeWithDuplicateHour(inputOutputData);

    return inputOutputData.getFormattedDateTime();
  }

  private void getDateTimeFromHistoricalLastYear() {
    // Example: with a pre-window of 10 and a post-window of 5 days, the window runs from 10 days
    // before last year's start to 5 days after last year's end.
    DateTime lastYearStartDateTime = this.measurementStartDateTime.addYears(-1);
    DateTime lastYearEndDateTime = this.measurementEndDateTime.addYears(-1);

    this.startDateTime = lastYearStartDateTime.addDays(this.historicalPreWindow.negate().intValue());
    this.endDateTime = lastYearEndDateTime.addDays(this.historicalPostWindow.intValue());
  }

  /**
   * This method calculates the startDateTime and endDateTime from the last reading
   * 
   * @param preWindowStartDateCalculationLookup
   */
  private void getDateTimeFromHistoricalLastReading(
      PreWindowStartDateCalculationLookup preWindowStartDateCalculationLookup) {
    BigInteger noOfDays = BigInteger.ZERO;
    // The measurement length counts unless the lookup says to leave it out. Example: a 30-day
    // measurement with a 60-day pre-window starts 90 days before the measurement start, or 60 days
    // when the length is left out; the window always ends at the measurement start.
    if (isNull(preWindowStartDateCalculationLookup) || !preWindowStartDateCalculationLookup.isDoNotIncludeIMDLength()) {
      noOfDays = BigInteger.valueOf(this.measurementEndDateTime.difference(this.measurementStartDateTime)
          .getTotalDays());
    }
    noOfDays = noOfDays.add(this.historicalPreWindow);
    this.startDateTime = this.measurementStartDateTime.addDays(noOfDays.negate().intValue());
    this.endDateTime = this.measurementStartDateTime;
  }

}
