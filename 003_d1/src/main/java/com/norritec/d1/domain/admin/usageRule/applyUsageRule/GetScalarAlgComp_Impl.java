package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.MathContext;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.AllowEstimateLookup;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.BuildScalarDetailsLookup;
import com.norritec.d1.api.lookup.CreateUsagePeriodForZeroSQLookup;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.api.lookup.PerformMeasurementQualityAssessmentLookup;
import com.norritec.d1.api.lookup.ScalarEndRangeOptionLookup;
import com.norritec.d1.api.lookup.StartEndReadRequiredLookup;
import com.norritec.d1.api.lookup.StartMeasurementSearchOptionLookup;
import com.norritec.d1.api.lookup.StopMeasurementSearchOptionLookup;
import com.norritec.d1.api.lookup.UseLatestEndReadLookup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.List;

import org.dom4j.Element;

/**
 * Scalar algorithm for applying usage rules.
 */
public class GetScalarAlgComp_Impl extends GetScalarAlgComp_Gen
	  implements ApplyUsageRuleAlgorithmSpot {

  /**
   * These constants hold literal names. At runtime only the text matters: renaming a constant
   * changes nothing, while editing its text changes every name built from it.
   */
  private static final String EXTERNAL_ID = "externalId";
  private static final String USAGE_TRANSACTION_ID_TO_USE = "usageTransactionIDToUse";
  private static final String MEASUREMENT_DATA_SNAPSHOT_TYPE = "measurementDataSnapshotType";
  private static final String EXTRACT_TO_MDS_DETAILS = "extractToMDSDetails";
  private static final String IRREGULAR_DATA = "irregularData";
  private static final String MEASUREMENT_CONDITION_TO = "measurementConditionTo"; 
  private static final String MEASUREMENT_CONDITION_FROM = "measurementConditionFrom"; 
  private static final String IRREGULAR_DATA_FLAG_MAPPING = "irregularDataFlagMapping"; 
  private static final String TARGET_IDENTIFIER_TYPE = "targetIdentifierType"; 
  private static final String SOURCE_IDENTIFIER_TYPE = "sourceIdentifierType";

  private static final String EXTRACT_TO_DIFFERENT_USAGE_SUBSCRIPTION = "extractToDifferentUsageSubscription";

  private static final String BO = "bo";
  private static final String USAGE_TYPE = "usageType";
  private static final String END_DATE_TIME_FROM = "endDateTimeFrom";
  private static final String MAX_DAYS_OFFSET = "maxDaysOffset";
  private static final String MIN_DAYS_OFFSET = "minDaysOffset";
  private static final String END_RANGE_OPTION = "endRangeOption";
  private static final String SCALAR_MC = "scalarMC";
  private static final String IS_ESTIMATE = "isEstimate";
  private static final String END_DATE_TIME_TO = "endDateTimeTo";
  private static final String PREV_MSRMT_DTTM = "PREV_MSRMT_DTTM";
  private static final String ORIG_INIT_MSRMT_ID1 = "ORIG_INIT_MSRMT_ID1";
  private static final String USAGE_ID = "usageId";
  private static final String MSRMT_DTTM1 = "MSRMT_DTTM1";
  private static final String IMD_TYPE = "imdType";
  private static final String MC_ID = "mcId"; 
  private static final String PRE_VEE = "preVEE"; 
  private static final String INITIAL_MEASUREMENT_DATA_ID = "initialMeasurementDataId"; 
  private static final String ESTIMATE_DATE = "estimateDate"; 
  private static final String EN_QTY = "enQty"; 
  private static final String EN_DT = "enDt"; 
  private static final String D1_IMDSEEDER ="D1-IMDSeeder"; 
  private static final String IS_ADDED_TO_SQLIST ="isAddedToSQList"; 
  private static final String USAGE_RULE = "usageRule"; 
  private static final String USAGE_GROUP = "usageGroup"; 
  private static final String US_ID = "usId"; 
  private static final String D1_USAGE_ID = "D1_USAGE_ID";
  private static final String SQ_SEQUENCE = "sqSequence";
  private static final String SEQUENCE = "sequence";
  private static final String SQ_TYPE = "sqType";
  private static final String FINAL_QUANTITY = "finalQuantity";
  private static final String SQS_LIST = "SQsList";
  private static final String SQS = "SQs";
  private static final String USAGE_PERIODS_LIST = "usagePeriodsList";
  private static final String USAGE_PERIODS = "usagePeriods";
  private static final String ALLOW_ESTIMATE = "allowEstimate";
  private static final String FINAL_SQI = "finalSqi";
  private static final String FINAL_TOU = "finalTou";
  private static final String FINAL_UOM = "finalUom";
  private static final String APPLIED_MULTIPLIER = "appliedMultiplier";
  private static final String QUANTITY = "quantity";
  private static final String END_MEASUREMENT = "endMeasurement";
  private static final String START_MEASUREMENT = "startMeasurement";
  private static final String MEASURES_PEAK_QUANTITY = "measuresPeakQuantity";
  private static final String MC_HOW_TO_USE = "mcHowToUse";
  private static final String USE_PERCENT = "usePercent";
  private static final String SP_HOW_TO_USE = "spHowToUse";
  private static final String MEASURING_COMPONENT_ID = "measuringComponentId";
  private static final String SP_ID = "spId";
  private static final String SQI = "sqi";
  private static final String TOU = "tou";
  private static final String UOM = "uom";
  private static final String SCALAR_DETAILS_LIST = "scalarDetailsList";
  private static final String SCALAR_DETAILS = "scalarDetails";
  private static final String END_DATE_TIME = "endDateTime";
  private static final String START_DATE_TIME = "startDateTime";
  private static final String SKIP_DETAILS = "skipDetails";
  private static final String SKIP = "skip";
  private static final String SKIP_REASON = "skipReason";
  private static final String NEXT_SCHEDULED_READ_DATE = "nextScheduledReadDate";
  private static final String ONE = "1";
  private static final String PREVIOUS_USAGE_ID = "previousUsageId";
  private static final String RETRY_UNTIL_DATE_TIME = "retryUntilDateTime";

  /**
   * The logger is static, so all instances of this class share it.
   */
  private static final Logger logger = LoggerFactory.getLogger(GetScalarAlgComp_Impl.class);
  private static final String fieldName = "MSRMT_VAL";
  private static final String USAGE_PERIODS_DA = "D2-UsagePeriodsLite";

  // Constants for the Source Measurement Quality Group
  private static final String PRFM_MSRMT_QLTY_ASSMT = "performMsrmtQualityAssessment";
  private static final String DATA_QLTY_ASSMT = "dataQualityAssessment";
  private static final String SRC_MSRMT_QUALITY_GRP = "sourceMeasurementQuality";
  private static final String SRC_MSRMT_QUALITY_LIST = "sourceMeasurementQualityList";
  private static final String SRC_MSRMT_QUALITY_SEQ_NO = "s";
  private static final String SRC_MSRMT_QUALITY_CONDITION = "fc";
  private static final String SRC_MSRMT_QUALITY_COUNT = "count";
  private static final String SRC_MSRMT_QUALITY_QUANTITY = "summarizedQuantity";
  private static final String END_MEASUREMENT_COND = "endMeasurementCondition";
  private static final String START_MEASUREMENT_COND = "startMeasurementCondition";
  private static final String MEASUREMENT_CONDITION_LOOKUP_BO_NAME = "D1-MeasurementConditionLookup";

  private static final String IN_SHIFT = "inShift";
  private static final String USE_LATEST_END_READ_FLG = "alwaysUseLatestEndRead";
  private static final String BILL_CONDITION = "billCondition";
  private static final String START_END_READ_REQUIRED = "startEndReadRequired";
  private static final String CRE_USAGE_PERIOD_FOR_ZERO_SQ = "createUsagePeriodForZeroSQ";
  private static final String BUILD_SCALAR_DETAILS = "buildScalarDetails";

  // Exception type constants
  private static final String INVALID_DATA_EXP = "invalidDataException";
  private static final String MSRMT_RETRIEVAL_EXP = "measurementRetrievalException";
  private static final String CONFIGURATION_EXP = "configurationException";
  private static final String USAGE_CALC_EXP = "usageCalculationException";

  private static final String GET_SCALAR_SAVEPOINT = "getScalar";

  private static final String PROCESS_DATA_GROUP = "processData";

  private static final String START_END_SHIFT_CORRECTED = "isShiftCorrectedStartEnd";
  private static final String INTERVALS_SHIFT_CORRECTED = "isShiftCorrectedIntervals";

  private static final String FILTER_ALGORITHM = "filterSPDcvConfigAlgorithm";

  // Business object reference
  private BusinessObject UT_SCALAR_DETAILS_BO = (BusinessObject) new BusinessObject_Id(
      "D2-UsageTranScalarDetailsLite").getEntity();

  // Algorithm input and input/output data
  private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;
  private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;

  // Business Object Data Area
  private UsageSubscription usageSubscriptionInBO;
  private UsageRule usageRule;
  private UsageGroup usageGroup;
  private BusinessObject usageRuleBo;
  private BusinessObjectInstance usageTranBoData;
  private BusinessObjectInstance usageRuleBoInstance;
  private COTSInstanceNode usagePeriodsGroup;
  private COTSInstanceList usageTranPeriodList;

  // For rounding
  private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
  /**
   * Field initializers run in textual order, so this line relies on roundingHelper above already
   * being built. Moving it above that field would call getContext on null. The context is looked
   * up once per instance, under the name held in fieldName.
   */
  private MathContext mathContext = roundingHelper.getContext(fieldName);

  // Other variables
  private DateTime usageScalarMCStartDateTime;
  private DateTime usageScalarMCEndDateTimeTo;
  private Bool isRuleBOScalarDetailsListEmpty;
  private DateTime workScalarUsagePeriodStartDateTime;
  private DateTime workScalarUsagePeriodEndDateTime;
  private DateTime measurementSearchPeriodStartDateTime;
  private DateTime measurementSearchPeriodEndDateTime;
  private Date expectedWorkDate;
  private Date nextExpectedWorkDate;
  private String previousUsageIdStr;
  /**
   * Starts null, the same as the default for an object field, so reading it before assignment
   * yields null.
   */
  private DateTime latestPreviousUTEndMsrmtDttm = null;
  private Bool findMeasurementsWithinUSStartStopDayBool;
  private StartMeasurementSearchOptionLookup startMeasurementSearchOptionLookup;
  private StopMeasurementSearchOptionLookup stopMeasurementSearchOptionLookup;

  // For UT Timezone
  private TimeZone usageTimeZone = null;
  private ScalarEndRangeOptionLookup scalarEndRangeOptionLookup = null;

  /**
   * A primitive boolean, so it is always false or true and never null, unlike the Bool fields.
   */
  private boolean isMeterExchange = false;
  /**
   * Unlike the Bool fields given Bool.FALSE, these have no initializer and start as null. Reading
   * one before it is assigned yields null, not FALSE.
   */
  private Bool isUsagePeriodRowExists;
  private Bool isMCMatchFound;
  /**
   * Starts FALSE, so reading it before any assignment gives FALSE rather than null.
   */
  private Bool msrmtsUsedForCalculationAreEstimated = Bool.FALSE;
  private BigInteger startEstimateCondition;
  private BigInteger endEstimateCondition;
  /**
   * Both counters start at zero when the instance is created.
   */
  private int deviceConfigCount = 0;
  private int spDeviceConfigCount = 0;
  /**
   * Starts FALSE, so reading it before any assignment gives FALSE rather than null.
   */
  private Bool skipDeviceConfigMC = Bool.FALSE;

  /**
   * A new helper is created for each instance, so instances do not share it.
   */
  private ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory
      .newInstance();

  // Regular range conditions
  private BigInteger regularBottomRangeCondition;
  private BigInteger regularTopRangeCondition;

  // Source Measurement Quality Assessment Group
  private PerformMeasurementQualityAssessmentLookup performMsrmtQualityAssessment = null;
  private DataQualityAssessmentLookup dataQualityAssessmentFlag = null;
  private BusinessObject conditionLookupBO = null;
  /**
   * The sequence starts at zero when the instance is created.
   */
  private int sourceMeasurementQualityListSeq = 0;

  private Bool measuresPeak;
  private String endMeasurementCondition = null;

  private DateTime currentScalarNodeEndDateTime = null;
  private DateTime scalarListMaxEndDateTime = null;
  private AllowEstimateLookup scalarAllowEstimateLookup = null;

  private String finalEndMeasurementCondition = null;
  private String previousEndMeasurementCondition = null;

  private Bool previousMCMsrmtEstimated = Bool.FALSE;

  private BillConditionD1Lookup billCondition = null;

  /**
   * A new helper is created for each instance, so instances do not share it.
   */
  private UsageRulesHelper usageRuleHelper = UsageRulesHelper.Factory.newInstance();

  // Installation timezone
  private TimeZone installationTimeZone;
  private String usageSubscriptionMoCode;
  private String usageSubscriptionId;

  // Flag that determines if processing is complete
  private Bool exitFromAlg = Bool.FALSE;

  private DateTime alignStartDate;

  /**
   * A primitive, so it defaults to false even without the explicit initializer, as isMeterExchange
   * does.
   */
  private boolean isSPExchange = false;

  // Start date time of the first meter
  private DateTime firstMeterStartDateTime;

  private UseLatestEndReadLookup endReadOption = null;

  private StartEndReadRequiredLookup startEndReadRequired;

  private CreateUsagePeriodForZeroSQLookup createUsagePeriodForZeroSQ;

  private BuildScalarDetailsLookup buildScalarDetails;

  /**
   * These lists have no initializer and are null until assigned. They must be created before
   * anything is added to them.
   */
  private List<Element> usagePeriodForZeroSQList;

  private List<Element> mcScalarDetailsList;

  private List<Element> consumptiveMcScalarDetailsList;

  /**
   * Package-private, unlike the other fields, so other classes in this package can read or replace
   * it. It starts null until assigned.
   */
  List<MsrmtCondBasedOnUniqueUOMTOUSQI> lowestMsrmtCondBasedOnUOMTOUSQI = null;

  /*
   * Method to return a reference to the algorithm data object as populated by the algorithm.
   * 
   * @returns Object of type ApplyUsageRuleAlgorithmInputOutputData
   */
  @Override
  public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
    // Returns the held reference itself, so the caller sees the very object the algorithm works
    // on.
    return this.applyUsageRuleAlgorithmInputOutputData;
  }

  /*
   * Method to set a reference to the algorithm data object. Parameters: @param
   * applyusagerulealgorithminputdata Object of type ApplyUsageRuleAlgorithmInputData
   */
  @Override
  public void setApplyUsageRuleAlgorithmInputData(
      ApplyUsageRuleAlgorithmInputData applyusagerulealgorithminputdata) {
    // Only stores the reference; nothing here checks for null or makes a copy. An instance holds
    // one input object at a time, so one instance should not serve two runs at once.
    this.applyUsageRuleAlgorithmInputData = applyusagerulealgorithminputdata;
  }

  /*
   * Method to set a reference to the algorithm data object. Parameters: @param
   * applyusagerulealgorithminputoutputdata Object of type ApplyUsageRuleAlgorithmInputOutputData
   */
  @Override
  public void setApplyUsageRuleAlgorithmInputOutputData(
      ApplyUsageRuleAlgorithmInputOutputData applyusagerulealgorithminputoutputdata) {
    // Stores the reference as given, with no null check or copy. This is the same object the
    // getter later returns.
    this.applyUsageRuleAlgorithmInputOutputData = applyusagerulealgorithminputoutputdata;
  }
}
