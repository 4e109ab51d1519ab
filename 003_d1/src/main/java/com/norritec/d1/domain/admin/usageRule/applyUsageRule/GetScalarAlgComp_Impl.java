/*
 * Builds the scalar service quantities of a usage transaction from the measurements of the scalar
 * measuring components that a usage rule selects. invoke reads the rule, validates the transaction
 * data, and walks the device configuration periods of the usage subscription. For each period,
 * retrieveMeasuringComponents and processMeasuringComponent find a start and an end measurement
 * and turn the measurements between them into scalar detail elements. buildSQs and
 * buildConsumptiveMcSQs then write those elements into the scalar usage period as scalar details
 * and service quantity rows, and extractToSnapshots can turn the rows into snapshot data. The
 * methods share state through many instance fields. addException sets exitFromAlg, and each caller
 * checks that flag after a call that can fail and returns at once. Both data setters must be
 * called before invoke.
 */
package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.ibm.icu.math.MathContext;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.AllowEstimateLookup;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.BillConditionD2Lookup;
import com.norritec.d1.api.lookup.BuildScalarDetailsLookup;
import com.norritec.d1.api.lookup.CreateUsagePeriodForZeroSQLookup;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.api.lookup.ExtractToDifferentUsageSubscriptionLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.IntervalsShiftCorrectedLookup;
import com.norritec.d1.api.lookup.IrregularDataLookup;
import com.norritec.d1.api.lookup.IsEstimateLookup;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.PerformMeasurementQualityAssessmentLookup;
import com.norritec.d1.api.lookup.ScalarEndRangeOptionLookup;
import com.norritec.d1.api.lookup.SkipLookup;
import com.norritec.d1.api.lookup.SkipReasonD2Lookup;
import com.norritec.d1.api.lookup.StartEndReadRequiredLookup;
import com.norritec.d1.api.lookup.StartEndShiftCorrectedLookup;
import com.norritec.d1.api.lookup.StartMeasurementSearchOptionLookup;
import com.norritec.d1.api.lookup.StopMeasurementSearchOptionLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.api.lookup.UsageTransactionIDToUseLookup;
import com.norritec.d1.api.lookup.UsageTypeD2Lookup;
import com.norritec.d1.api.lookup.UseLatestEndReadLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionCharacteristic;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriod;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodServiceQuantity;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionPeriodUsageTransactionPeriodServiceQuantities;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionUsageTransactionPeriods;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;
import org.dom4j.tree.DefaultElement;

/**
 * Scalar algorithm for applying usage rules.
 */
/**
 * Retrieves the scalar usage component when applying a usage rule: reads the rule,
 * works out the device configuration periods, collects measuring components and
 * extracts snapshots.
 */
/**
 * <p>
 * Description: Apply usage rule algorithm that creates the usage scalar details
 * based on measurement data.
 */
/**
 * Determines the start and end measurements for device configuration periods
 * in the scalar usage rule algorithm.
 */
/*
 *This Algorithm Component is associated with GetScalarAlg algorithm of algorithm spot ApplyUsageRuleAlgorithmSpot.
 *The objective of this component is to build the usageTranBO SQs based on MC scalar details.
 */
public class GetScalarAlgComp_Impl extends GetScalarAlgComp_Gen
	  implements ApplyUsageRuleAlgorithmSpot {

  /**
   * Element and field names used in the usage rule, usage transaction and snapshot schemas. The
   * methods below mostly address these same names with string literals, so a renamed schema
   * element must be changed at each literal as well as here.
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

  /**
   * Name of the business object that creates estimation initial measurement data in estimate;
   * estimate names the same BO with a literal.
   */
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
   * Used only by invoke, to log at debug level how long reading the usage rule BO took.
   */
  private static final Logger logger = LoggerFactory.getLogger(GetScalarAlgComp_Impl.class);

  /**
   * Field name whose rounding precision supplies mathContext; createMcScalarDetails and
   * deriveAppliedMultiplier pass the same name to scaleValue.
   */
  private static final String fieldName = "MSRMT_VAL";

  /**
   * Name of the data area that holds a temporary copy of the usage periods list.
   */
  private static final String USAGE_PERIODS_DA = "D2-UsagePeriodsLite";

  // Constants for the Source Measurement Quality Group
  private static final String PRFM_MSRMT_QLTY_ASSMT = "performMsrmtQualityAssessment";

  private static final String DATA_QLTY_ASSMT = "dataQualityAssessment";

  private static final String SRC_MSRMT_QUALITY_GRP = "sourceMeasurementQuality";

  private static final String SRC_MSRMT_QUALITY_LIST = "sourceMeasurementQualityList";

  /**
   * The source measurement quality list uses the short keys "s" for the sequence and "fc" for the
   * measurement condition; setNewSQRowDetails and updateSourceMeasurementQualityList write both.
   */
  private static final String SRC_MSRMT_QUALITY_SEQ_NO = "s";

  private static final String SRC_MSRMT_QUALITY_CONDITION = "fc";

  private static final String SRC_MSRMT_QUALITY_COUNT = "count";

  private static final String SRC_MSRMT_QUALITY_QUANTITY = "summarizedQuantity";

  private static final String END_MEASUREMENT_COND = "endMeasurementCondition";

  private static final String START_MEASUREMENT_COND = "startMeasurementCondition";

  /**
   * Business object whose extended lookup values hold measurement conditions; invoke loads it into
   * conditionLookupBO for insertScalarDetails.
   */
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

  /**
   * Prefix from which estimate asks the session for a unique savepoint name.
   */
  private static final String GET_SCALAR_SAVEPOINT = "getScalar";

  private static final String PROCESS_DATA_GROUP = "processData";

  private static final String START_END_SHIFT_CORRECTED = "isShiftCorrectedStartEnd";

  private static final String INTERVALS_SHIFT_CORRECTED = "isShiftCorrectedIntervals";

  private static final String FILTER_ALGORITHM = "filterSPDcvConfigAlgorithm";

  // Business object reference
  private BusinessObject UT_SCALAR_DETAILS_BO = (BusinessObject) new BusinessObject_Id(
      "D2-UsageTranScalarDetailsLite").getEntity();

  // Algorithm input and input/output data
  //instance variables
  private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;

  /**
   * Carries the usage transaction BO data in and out, plus any exceptions and snapshot data;
   * invoke writes the updated transaction back here at the end.
   */
  private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;

  // Business Object Data Area
  private UsageSubscription usageSubscriptionInBO;

  /**
   * Set from the input data at the start of invoke; its group and code key the usage rule BO read,
   * and they are stamped on every service quantity and scalar detail row.
   */
  private UsageRule usageRule;

  /**
   * Its id is compared with the usageGroup of each SQ row when snapshots are built, so that only
   * rows of this rule are extracted.
   */
  private UsageGroup usageGroup;

  /**
   * Business object definition of the usage rule, used to create the instance that invoke reads.
   */
  private BusinessObject usageRuleBo;

  /* The usage transaction BO data */
  private BusinessObjectInstance usageTranBoData;

  /* The usage rule BO instance */
  private BusinessObjectInstance usageRuleBoInstance;

  /**
   * The usagePeriods group of the transaction; buildSQs looks for an existing period only when
   * this group's element has content.
   */
  private COTSInstanceNode usagePeriodsGroup;

  /**
   * List of usage periods in which buildSQs finds or creates the scalar period and which
   * extractToSnapshots walks.
   */
  private COTSInstanceList usageTranPeriodList;

  // For rounding
  private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();

  /**
   * Precision context for the use-percent and measurement value multiplications, taken from the
   * rounding rules for the measurement value field.
   */
  private MathContext mathContext = roundingHelper.getContext(fieldName);

  // Other variables
  /* Start date time of the scalar measuring component period */
  private DateTime usageScalarMCStartDateTime;

  /**
   * The scalar MC endDateTimeTo of the transaction. A device configuration period whose end equals
   * it and is flagged as the usage end period gets the full end measurement search.
   */
  private DateTime usageScalarMCEndDateTimeTo;

  /* Bool variable to verify that If the ruleBO scalar details list is empty */
  private Bool isRuleBOScalarDetailsListEmpty;

  /**
   * Earliest start measurement date time found across all processed measuring components; buildSQs
   * shifts it to legal time for the scalar period start when no previous transaction end applies.
   */
  private DateTime workScalarUsagePeriodStartDateTime;

  /**
   * End date time of the first end measurement or estimate found; later measuring components must
   * end on the same calendar date, or an alignment exception is raised.
   */
  private DateTime workScalarUsagePeriodEndDateTime;

  /**
   * Start of the window searched for the end measurement, set by determineMeasurementSearchPeriod
   * from either the service cycle schedule or the endDateTimeFrom of the transaction.
   */
  private DateTime measurementSearchPeriodStartDateTime;

  /**
   * End of that window; when it equals the start, the window is a single instant.
   */
  private DateTime measurementSearchPeriodEndDateTime;

  /**
   * Latest measurement cycle schedule work date that is due by the process date; it anchors the
   * search window and the estimate end date under the derive-using-schedule option.
   */
  private Date expectedWorkDate;

  /** The next expected work date. */
  /* Next expected work date; once set, processing of further measuring components stops */
  private Date nextExpectedWorkDate;

  /**
   * Id of the previous usage transaction. It is cleared when reading that transaction fails with
   * one specific server message, so that the start search falls back to the scalar MC start.
   */
  private String previousUsageIdStr;

  /**
   * Latest end date time found among the previous transaction's scalar details for the same SP and
   * MC; buildSQs uses it as the new scalar period start.
   */
  private DateTime latestPreviousUTEndMsrmtDttm = null;

  /**
   * When true, start and stop measurements that are missing at the exact time are searched for
   * within the same day, according to the start and stop search options.
   */
  private Bool findMeasurementsWithinUSStartStopDayBool;

  // Variables for start / end measurement Search option
  private StartMeasurementSearchOptionLookup startMeasurementSearchOptionLookup;

  /**
   * Picks the part of the stop day that findMeasurementsWithinUSStartStopDay searches: before,
   * after, or both sides of the stop time.
   */
  private StopMeasurementSearchOptionLookup stopMeasurementSearchOptionLookup;

  // For UT Timezone
  /* Usage time zone. Initialize to null. */
  private TimeZone usageTimeZone = null;

  /**
   * The endRangeOption of the scalarMC group; it decides whether the end search window comes from
   * the measurement cycle schedule or from explicit from and to date times.
   */
  private ScalarEndRangeOptionLookup scalarEndRangeOptionLookup = null;

  /** To check if the current device configuration is involved in a meter exchange */
  /**
   * boolean value used to indicate a meter exchange; a matching start and end
   * measurement is not reported as an error in that case.
   */
  private boolean isMeterExchange = false;

  /**
   * Set by buildSQs; it tells whether the scalar period row already existed, which decides whether
   * its end date is replaced or only extended.
   */
  private Bool isUsagePeriodRowExists;

  /** The Is MC match found. */
  /** Bool value is used to check the measuring component and unique msti */
  private Bool isMCMatchFound;

  /**
   * Result of the most recent checkforEstimateRange call, so the last check wins; invoke turns it
   * into the isEstimate flag of the scalarMC group.
   */
  private Bool msrmtsUsedForCalculationAreEstimated = Bool.FALSE;

  /**
   * Lower bound, inclusive, of the measurement condition range that counts as estimated.
   */
  private BigInteger startEstimateCondition;

  /**
   * Upper bound, inclusive; validateParameters rejects a range whose start is above its end.
   */
  private BigInteger endEstimateCondition;

  /**
   * Index into the device configuration period list, kept in step with the loop iterator in
   * invoke; it is used to look at the neighbouring entries.
   */
  private int deviceConfigCount = 0;

  /**
   * Count of consecutive device configuration periods involved in a meter exchange. It is reset to
   * zero by any period that is not, and skipNewDeviceConfigIfMeterExchangeOnUTScalarEndDate needs
   * it above zero.
   */
  private int spDeviceConfigCount = 0;

  /** Bool value is used to skip the measuring component */
  private Bool skipDeviceConfigMC = Bool.FALSE;

  /**
   * Converts standard date times from measurements and IMDs into legal, local date times.
   */
  private ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory
      .newInstance();

  // Regular range conditions
  private BigInteger regularBottomRangeCondition;

  /**
   * Exclusive top bound of the regular condition range; a condition strictly between the bottom
   * and top bounds is rated normal data.
   */
  private BigInteger regularTopRangeCondition;

  // Source Measurement Quality Assessment Group
  private PerformMeasurementQualityAssessmentLookup performMsrmtQualityAssessment = null;

  /**
   * Assessment of the SQ row being updated by updateSourceMeasurementQualityList; a row already
   * rated non-normal keeps that rating.
   */
  private DataQualityAssessmentLookup dataQualityAssessmentFlag = null;

  /**
   * Business object for the measurement condition lookup, loaded in invoke before any scalar
   * detail row is inserted.
   */
  private BusinessObject conditionLookupBO = null;

  /**
   * Sequence given to the next new source measurement quality entry: the list size plus one.
   */
  private int sourceMeasurementQualityListSeq = 0;

  // are we measuring peak in this interval?
  private Bool measuresPeak;

  /**
   * Measurement condition of the scalar detail entry being processed. setNewSQRowDetails,
   * updateSourceMeasurementQualityList and getLowestMeasurementConditionForUOMTOUSQICombination
   * read it, so callers set it before they call them.
   */
  private String endMeasurementCondition = null;

  /*
   * The below 3 variables are used to track the estimated measuerments,
   * out of spec measurements during scalars.
   */
  private DateTime currentScalarNodeEndDateTime = null;

  /**
   * Latest end date time among the non-peak entries seen so far. It triggers the estimate check
   * when an entry reaches or passes it, and buildConsumptiveMcSQs resets it to null at the end.
   */
  private DateTime scalarListMaxEndDateTime = null;

  /**
   * Allow-estimate setting of the transaction; createMcScalarDetails uses it to drop estimated
   * peak measurements when estimates are not allowed.
   */
  private AllowEstimateLookup scalarAllowEstimateLookup = null;

  /**
   * Condition that represents a peak SQ row after a comparison; when it is set and no earlier MC
   * was estimated, it goes to checkforEstimateRange.
   */
  private String finalEndMeasurementCondition = null;

  /**
   * Condition of the previous peak entry; when two peak quantities tie in magnitude, the higher of
   * the two conditions is kept.
   */
  private String previousEndMeasurementCondition = null;

  /*
   * This variable will capture if any measurement is having measurement
   * condition that requires estimation across MC measurements.
   */
  private Bool previousMCMsrmtEstimated = Bool.FALSE;

  /**
   * Bill condition mapped in invoke from the transaction's D2 lookup; it is passed to the device
   * configuration period retrieval and also picks the meter exchange skip cases.
   */
  private BillConditionD1Lookup billCondition = null;

  /** Helper routines for Usage Rules */
  private UsageRulesHelper usageRuleHelper = UsageRulesHelper.Factory.newInstance();

  // Installation timezone
  // installation time zone
  /** Installation time zone. */
  private TimeZone installationTimeZone;

  /**
   * Maintenance object code of the usage subscription, passed with the subscription id to the
   * helper that formats date times for messages.
   */
  private String usageSubscriptionMoCode;

  /**
   * Trimmed id of the usage subscription, used only in message formatting.
   */
  private String usageSubscriptionId;

  // Flag that determines if processing is complete
  private Bool exitFromAlg = Bool.FALSE;

  /** To align the dates for SP exchange use case **/
  private DateTime alignStartDate;

  /** To check if this SP is a SP exchange & if there is any meter exchange involved in this SP */
  private boolean isSPExchange = false;

  // Start date time of the first meter
  /** To retrieve first device start date time from output collection **/
  private DateTime firstMeterStartDateTime;

  /**
   * Option that decides how findHighestPriorityMeasurement chooses among several end reads; null
   * when the rule leaves it blank.
   */
  private UseLatestEndReadLookup endReadOption = null;

  /**
   * When explicitly No, consumptive measuring components go through
   * processConsumptiveMeasuringComponent and need no start and end reads.
   */
  private StartEndReadRequiredLookup startEndReadRequired;

  /**
   * When Yes, a consumptive MC with no measurements gives a zero-quantity SQ placeholder instead
   * of an error.
   */
  private CreateUsagePeriodForZeroSQLookup createUsagePeriodForZeroSQ;

  /**
   * When explicitly No, insertScalarDetails writes no scalar detail rows for consumptive measuring
   * components; their SQs are still built.
   */
  private BuildScalarDetailsLookup buildScalarDetails;

  /** Collects the Usage Period details for Creating Zero SQ in case no MC Matching with Usage Rule. */
  private List<Element> usagePeriodForZeroSQList;

  /** Collects the MC Scalar details from MC BO for processing. */
  private List<Element> mcScalarDetailsList;

  /** Collects the Consumptive MC Scalar details from MC BO for processing. */
  private List<Element> consumptiveMcScalarDetailsList;

  /**
   * Lowest end measurement condition per unique UOM, TOU and SQI combination, filled only when a
   * snapshot type is configured; addNewSnapshotEntry maps it to an irregular data flag.
   */
  List<MsrmtCondBasedOnUniqueUOMTOUSQI> lowestMsrmtCondBasedOnUOMTOUSQI = null;

  /*
   * Method to return a reference to the algorithm data object as populated by the algorithm.
   * 
   * @returns Object of type ApplyUsageRuleAlgorithmInputOutputData
   */
  @Override
  public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
    // Returns the same object passed in through the setter, after invoke has updated its
    // transaction BO data.
    return this.applyUsageRuleAlgorithmInputOutputData;
  }

  /*
   * Method to set a reference to the algorithm data object. Parameters: @param
   * applyusagerulealgorithminputdata Object of type ApplyUsageRuleAlgorithmInputData
   */
  @Override
  public void setApplyUsageRuleAlgorithmInputData(
      ApplyUsageRuleAlgorithmInputData applyusagerulealgorithminputdata) {
    // Must be called before invoke, which reads the rule BO, rule and group from it.
    this.applyUsageRuleAlgorithmInputData = applyusagerulealgorithminputdata;
  }

  /*
   * Method to set a reference to the algorithm data object. Parameters: @param
   * applyusagerulealgorithminputoutputdata Object of type ApplyUsageRuleAlgorithmInputOutputData
   */
  @Override
  public void setApplyUsageRuleAlgorithmInputOutputData(
      ApplyUsageRuleAlgorithmInputOutputData applyusagerulealgorithminputoutputdata) {
    // Must be called before invoke; validateParameters reads the usage transaction BO data from
    // it.
    this.applyUsageRuleAlgorithmInputOutputData = applyusagerulealgorithminputoutputdata;
  }

	/**
	 * Invoke.
	 */
	@Override
	public void invoke() {
		// The input data must be set by this point; these three values drive everything that
		// follows.
		this.usageRuleBo = this.applyUsageRuleAlgorithmInputData.getUsageRuleBo();
		this.usageRule = this.applyUsageRuleAlgorithmInputData.getUsageRuleCode();
		this.usageGroup = this.applyUsageRuleAlgorithmInputData.getUsageGroupCode();

		// Timing covers the rule BO read and the validation that follows, for the debug log below.
		final long startTime = System.currentTimeMillis();
		// Keys a usage rule BO instance by the rule's group and code and reads it through the
		// dispatcher; the result supplies the scalarDetails and extractToMDSDetails groups used
		// throughout.
		BusinessObjectInstance boInstance = BusinessObjectInstance.create(this.usageRuleBo);
		boInstance.set("usageGroup", this.usageRule.getId().getUsageGroup());
		boInstance.set("usageRule", this.usageRule.getId().getUsageRule());
		this.usageRuleBoInstance = BusinessObjectDispatcher.read(boInstance);
		// Loads the transaction data, time zones, estimate range and search options into fields. A
		// failed check either sets exitFromAlg directly or goes through addException, which also
		// sets it.
		validateParameters();
		// Exit if user enter incorrect input parameters.
		if (exitFromAlg.isTrue()) {
			return;
		}
		// Declared outside the loop, so once a closing-bill exchange sets it, it stays set for
		// every later device configuration period.
		Bool ignoreNextMeter = Bool.FALSE;
		// Maps each of the four D2 bill conditions to the D1 constant of the same meaning; a
		// transaction with no bill condition is treated as interim.
		if (notNull(this.usageTranBoData.getLookup("billCondition"))) {
			if (((BillConditionD2Lookup) this.usageTranBoData.getLookup("billCondition")).isInitial()) {
				this.billCondition = BillConditionD1Lookup.constants.INITIAL;
			} else if (((BillConditionD2Lookup) this.usageTranBoData.getLookup("billCondition"))
					.isInterim()) {
				this.billCondition = BillConditionD1Lookup.constants.INTERIM;
			} else if (((BillConditionD2Lookup) this.usageTranBoData.getLookup("billCondition"))
					.isClosing()) {
				this.billCondition = BillConditionD1Lookup.constants.CLOSING;
			} else if (((BillConditionD2Lookup) this.usageTranBoData.getLookup("billCondition"))
					.isInitialAndClosing()) {
				this.billCondition = BillConditionD1Lookup.constants.INITIAL_AND_CLOSING;
			}
		} else {
			this.billCondition = BillConditionD1Lookup.constants.INTERIM;
		}

		// End of the timed section that began before the rule BO read.
		final long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + this.usageRuleBoInstance.getSchemaName()
				+ ",in GetScalarAlgComp_Impl (ZZ-HDCSCALR), Reason: for Retrieving Scalar Usage Component. Time taken:"
				+ (endTime - startTime) + " ms");

		// Both bounds come from the algorithm parameters; conditions strictly between them are
		// rated normal data when quality assessment is on.
		this.regularBottomRangeCondition = getRegularBottomRangeCondition();
		this.regularTopRangeCondition = getRegularTopRangeCondition();
		// When the helper reports the regular ranges as invalid, invoke returns at once. The
		// helper is given the output data and the configurationException path, so the problem is
		// recorded there.
		this.performMsrmtQualityAssessment = (PerformMeasurementQualityAssessmentLookup) this.usageRuleBoInstance
				.getGroup("scalarDetails").getLookup("performMsrmtQualityAssessment");
		// Validate that ranges for Regular reads (if exists) are correctly set
		if ((!this.usageRuleHelper.validateRegularTopBottomRangeConditions(this.performMsrmtQualityAssessment,
				this.regularBottomRangeCondition, this.regularTopRangeCondition, this.applyUsageRuleAlgorithmInputOutputData,
				"configurationException", this.usageRuleBoInstance,
				this.applyUsageRuleAlgorithmInputData.getUsageRuleCode()))) {
			return;
		}

		// Loaded before any scalar details are inserted, because insertScalarDetails builds
		// extended lookup ids against it.
		this.conditionLookupBO = (BusinessObject) new BusinessObject_Id("D1-MeasurementConditionLookup").getEntity();
		// Becomes true only when some MC type yields a value identifier; without a match, no SQs
		// or snapshots are built.
		this.isMCMatchFound = Bool.FALSE;

		// Note whether the usage rule defines any scalar details
		if (this.usageRuleBoInstance.getGroup("scalarDetails").getList("scalarDetailsList")
				.isEmpty()) {
			// With no rule scalar details, each scalar MC is used through its primary value
			// identifier, and no UOM, TOU or SQI filter applies when SQs are built.
			this.isRuleBOScalarDetailsListEmpty = Bool.TRUE;
		} else {
			this.isRuleBOScalarDetailsListEmpty = Bool.FALSE;
		}
		// Each option stays null when blank, and the code treats null as the default path.
		loadScalarDetails();

		// The device configuration periods are asked for over the scalar MC period of the
		// transaction, together with its usage id and bill condition.
		DetermineSubscriptionDvcCfgPeriodInputData determineSubscriptionDvcCfgPeriodInputData =
				DetermineSubscriptionDvcCfgPeriodInputData.Factory.newInstance();
		determineSubscriptionDvcCfgPeriodInputData.setUsageStartDateTime(this.usageScalarMCStartDateTime);
		determineSubscriptionDvcCfgPeriodInputData.setUsageEndDateTime(this.usageScalarMCEndDateTimeTo);
		determineSubscriptionDvcCfgPeriodInputData.setUsageId(this.usageTranBoData.getString("usageId"));
		determineSubscriptionDvcCfgPeriodInputData.setBillCondition(this.billCondition);
		// Optional algorithm to filter SP device configurations
		COTSInstanceNode intervalDataNode = this.usageRuleBoInstance.getGroup("scalarDetails");
		// A filter algorithm is optional; the group and rule codes are passed only when one is
		// named.
		String algCdStr = intervalDataNode.getString("filterSPDcvConfigAlgorithm");
		if (!isBlankOrNull(algCdStr)) {
			determineSubscriptionDvcCfgPeriodInputData.setFilterSPDeviceConfigAlgorithm(algCdStr);
			determineSubscriptionDvcCfgPeriodInputData.setUsageGroupCode(this.usageGroup.getId().getIdValue());
			determineSubscriptionDvcCfgPeriodInputData.setUsageRuleCode(this.usageRule.getId().getUsageRule());
		}
		// Each entry carries an SP, a device configuration, start and end date times, usage start
		// and end period flags, use percent, SP usage flag and install event.
		List<DetermineSubscriptionDvcCfgPeriodOutputData> determineSubscriptionDvcCfgPeriodOutputDataList =
				this.usageSubscriptionInBO.retrieveDeviceConfigurationPeriod(determineSubscriptionDvcCfgPeriodInputData);
		// The size is needed for looking ahead to the next entry and back to the previous one.
		int deviceConfigListSize = determineSubscriptionDvcCfgPeriodOutputDataList.size();
		DateTime nextDCStartDateTime = null;
		ServicePointD1_Id currentSpForNowPreviousSpInNextIteration = null;
		DeviceConfiguration_Id currentSpDCForNowPreviousSpDCInNextIteration = null;
		ServicePointD1_Id previousSp = null;
		// Fresh lists on each invoke; retrieveMeasuringComponents fills them and buildSQs drains
		// them.
		this.usagePeriodForZeroSQList = new ArrayList<>();
		this.mcScalarDetailsList = new ArrayList<>();
		this.consumptiveMcScalarDetailsList = new ArrayList<>();

		// The entry comes from the iterator while the neighbours come from deviceConfigCount. They
		// stay aligned because every path that moves on increments deviceConfigCount exactly once:
		// each continue increments it first, and a normal pass increments it at the end.
		for (final Iterator iterator =
				determineSubscriptionDvcCfgPeriodOutputDataList.iterator(); iterator.hasNext();) {
			final DetermineSubscriptionDvcCfgPeriodOutputData dsPS =
					(DetermineSubscriptionDvcCfgPeriodOutputData) iterator.next();
			ServicePointD1_Id currentSp = null;
			DeviceConfiguration_Id currentSpDC = null;
			ServicePointD1_Id nextOrPreviousSp = null;
			DeviceConfiguration_Id nextOrPreviousSpDC = null;
			// Exchange flags are recomputed for every device configuration period.
			this.isMeterExchange = false;
			this.isSPExchange = false;
			nextDCStartDateTime = null;
			// Same entry as dsPS, read by index because the neighbour checks below use that index
			// too.
			currentSp = determineSubscriptionDvcCfgPeriodOutputDataList.get(this.deviceConfigCount).getServicePoint().getId();
			currentSpDC = determineSubscriptionDvcCfgPeriodOutputDataList.get(this.deviceConfigCount).getDeviceConfiguration()
					.getId();

			// Retrieve First Device's Start Date of given SP, for SP Exchange use case.
			if (isNull(previousSp) || !previousSp.equals(currentSp)) {
				// Records the start of the first device configuration on each new SP. For example,
				// with entries A/DC1, A/DC2, B/DC3 it is set at DC1 and again at DC3;
				// determineMeasurementSearchPeriod never searches before it.
				this.firstMeterStartDateTime = dsPS.getStartDateTime();
				previousSp = currentSp;
			}

			// To find out if there is any meter exchange is involved in the Usage Cycle.
			// When a Usage has more than 1 Device Configuration Period
			if (deviceConfigListSize > 1) {
				// When it is not the last item on the list, check the next SP and its DC
				if (this.deviceConfigCount < deviceConfigListSize - 1) {

					// The next entry's start is kept as a date only, so it can be compared with
					// dates of ends and usage starts.
					nextOrPreviousSp =
							determineSubscriptionDvcCfgPeriodOutputDataList.get(this.deviceConfigCount + 1).getServicePoint()
									.getId();

					nextOrPreviousSpDC =
							determineSubscriptionDvcCfgPeriodOutputDataList.get(this.deviceConfigCount + 1)
									.getDeviceConfiguration().getId();
					nextDCStartDateTime =
							determineSubscriptionDvcCfgPeriodOutputDataList.get(this.deviceConfigCount + 1).getStartDateTime()
									.asDateOnly();

				} else {
					// When this is the last item on the list, check the previous SP and its DC
					nextOrPreviousSp =
							determineSubscriptionDvcCfgPeriodOutputDataList.get(this.deviceConfigCount - 1).getServicePoint()
									.getId();
					// The last entry has no successor, so it is compared with its predecessor, and
					// nextDCStartDateTime stays null.
					nextOrPreviousSpDC =
							determineSubscriptionDvcCfgPeriodOutputDataList.get(this.deviceConfigCount - 1)
									.getDeviceConfiguration().getId();

				}

				// Following 3 conditions will identify the scenarios related to multiple DC for
				// same SP and
				// meter exchange
				if (currentSp.equals(currentSpForNowPreviousSpInNextIteration)
						&& !currentSpDC.equals(currentSpDCForNowPreviousSpDCInNextIteration)
						|| (currentSp.equals(nextOrPreviousSp) && currentSpDC.equals(nextOrPreviousSpDC))
						|| (currentSp.equals(nextOrPreviousSp) && !currentSpDC.equals(nextOrPreviousSpDC))) {
					// Together the three conditions mean the SP matches a neighbour, or it matches
					// the previous iteration's SP with another DC. For A/DC1, A/DC2, B/DC3 the
					// count goes 1, 2 and then resets to 0 at B.
					this.spDeviceConfigCount++;
					// Set variable to true, for meter exchange
					this.isMeterExchange = true;
				} else {
					// Reset this value to zero
					this.spDeviceConfigCount = 0;
				}

				// remember this iteration's SP and DC for the next iteration
				currentSpForNowPreviousSpInNextIteration = currentSp;
				// Values held for the first condition of the next iteration's exchange test.
				currentSpDCForNowPreviousSpDCInNextIteration = currentSpDC;

				// On an initial (or initial and closing) bill, skip a device configuration that
				// ends on the next device's start date when that date is also the usage start date
				if (this.isMeterExchange && notNull(nextDCStartDateTime)
						&& dsPS.getEndDateTime().asDateOnly().equals(nextDCStartDateTime)
						&& dsPS.getEndDateTime().asDateOnly().equals(this.usageScalarMCStartDateTime.asDateOnly())
						&& (this.billCondition.isInitial() || this.billCondition.isInitialAndClosing())) {
					// On an initial bill, an outgoing device whose end date equals both the next
					// device's start date and the usage start date is skipped. For example, usage
					// starting 1 March with DC1 ending and DC2 starting 1 March skips DC1.
					this.deviceConfigCount++;
					continue;

				} // On a closing bill, ignore the following meters when the exchange falls on the subscription end date
				else if (this.isMeterExchange && notNull(nextDCStartDateTime)
						&& notNull(this.usageSubscriptionInBO.getEndDateTime())
						&& dsPS.getEndDateTime().asDateOnly().equals(nextDCStartDateTime)
						&& dsPS.getEndDateTime().asDateOnly().equals(this.usageSubscriptionInBO.getEndDateTime().asDateOnly())
						&& this.billCondition.isClosing()) {
					// On a closing bill, an exchange whose date equals the subscription end date
					// marks the following meters to be ignored.
					ignoreNextMeter = Bool.TRUE;
				}
				// While the flag is set, any exchange entry at an index above zero is skipped, and
				// that includes the entry that set the flag.
				if (this.isMeterExchange && ignoreNextMeter.isTrue()) {
					if (this.deviceConfigCount > 0) {
						this.deviceConfigCount++;
						continue;
					}
				}
			}

			// Any difference from the neighbour's SP or DC counts as an SP exchange. Clearing
			// alignStartDate restarts start date alignment for this period, and an exchange allows
			// a start measurement equal to the end measurement. A single-entry list has no
			// neighbour, so neither flag is set.
			if ((notNull(currentSp) && notNull(currentSpDC) && notNull(nextOrPreviousSp) && notNull(nextOrPreviousSpDC))) {
				if (!currentSp.equals(nextOrPreviousSp) || !currentSpDC.equals(nextOrPreviousSpDC)) {
					// Reset alignDate to null value
					this.alignStartDate = null;
					this.isSPExchange = true;
				}
			}

			// Processes this period's scalar MCs and may add exceptions, set nextExpectedWorkDate,
			// or fill the scalar detail lists.
			retrieveMeasuringComponents(dsPS);
			if (exitFromAlg.isTrue()) {
				return;
			}
			// The transaction was marked skipped for lack of a scheduled read, so the remaining
			// periods are not worth processing.
			if (notNull(this.nextExpectedWorkDate)) {
				// a next expected work date was found; stop processing further device configurations
				break;
			}

			// move to next device configuration
			this.deviceConfigCount++;
		}

		// Build SQs and extract snapshots when a matching MC was found
		if (this.isMCMatchFound.isTrue()) {
			// The snapshot settings of the rule; a blank snapshot type means SQs are built but no
			// snapshot data is extracted.
			Element extractToMDSDetails = this.usageRuleBoInstance.getElement().element("extractToMDSDetails");
			String mdsType = extractToMDSDetails.elementText("measurementDataSnapshotType");
			// Writes the collected scalar details and SQ rows into the transaction. It can add an
			// exception, which stops invoke before the flags below are set.
			buildSQs(mdsType);
			if (exitFromAlg.isTrue()) {
				return;
			}

			// The flag reflects the last estimate range check made while building SQs.
			if (this.msrmtsUsedForCalculationAreEstimated.isTrue()) {
				this.usageTranBoData.getGroup("scalarMC")
						.set("isEstimate", IsEstimateLookup.constants.YES);
			} else {
				this.usageTranBoData.getGroup("scalarMC")
						.set("isEstimate", IsEstimateLookup.constants.NO);
			}
			// Create the snapshot data when a snapshot type is configured
			if (!isBlankOrNull(mdsType)) {
				// Snapshots are built only after buildSQs, because they are read from the SQ rows
				// it created.
				extractToSnapshots(extractToMDSDetails);
			}
		}
		// Only YES is written here. When no MC matched, isEstimate keeps the default set in
		// validateParameters or the YES set by estimate.
		if (this.msrmtsUsedForCalculationAreEstimated.isTrue()) {
			this.usageTranBoData.getGroup("scalarMC")
					.set("isEstimate", IsEstimateLookup.constants.YES);
		}

		// The updated transaction goes back to the caller through the input/output data.
		this.applyUsageRuleAlgorithmInputOutputData.setUsageTransactionBOData(this.usageTranBoData);
	}

	/**
	 * Extract to snapshots.
	 *
	 * @param extractToMDSDetails
	 *            the extract to MDS details
	 */
	private void extractToSnapshots(Element extractToMDSDetails) {
		// Snapshots are written against this transaction's own subscription unless the rule
		// redirects them to another one.
		UsageSubscription usForMDS = this.usageSubscriptionInBO;
		// May be null; it is created the first time an SQ qualifies and written back at the end.
		List<UsageRuleScalarSnapshotData> scalarSnapshotDataList =
				this.applyUsageRuleAlgorithmInputOutputData.getUsageRuleScalarSnapshotDataList();

		// Determine the usage subscription for the snapshots
		String extractToDiffUS = extractToMDSDetails.elementText("extractToDifferentUsageSubscription");
		// Lookup conversion happens only when the element has text; dom4j's elementText gives null
		// for a missing element.
		ExtractToDifferentUsageSubscriptionLookup extractToDiffUSLookup =
				(isNull(extractToDiffUS)) ? null
						: (ExtractToDifferentUsageSubscriptionLookup) LookupHelper
								.getLookupInstance(ExtractToDifferentUsageSubscriptionLookup.class, extractToDiffUS);

		if (notNull(extractToDiffUS) && extractToDiffUSLookup.isYes()) {
			// The source type picks this subscription's identifier value, and the target type is
			// searched for with that same value.
			String srcUsIdType = extractToMDSDetails.elementText("sourceIdentifierType");
			String targetUsIdType = extractToMDSDetails.elementText("targetIdentifierType");
			String srcUsIdValue = null;
			// Search for source usage identifier and its value
			if (notNull(this.usageSubscriptionInBO.getIdentifiers())) {
				Iterator iterator = this.usageSubscriptionInBO.getIdentifiers().iterator();
				while (iterator.hasNext()) {
					UsageSubscriptionIdentifier usIdentifier = (UsageSubscriptionIdentifier) iterator.next();
					if (usIdentifier.getId().getUsageSubscriptionIdentifierType().value().equals(srcUsIdType)) {
						srcUsIdValue = usIdentifier.getIdValue();
						break;
					}
				}
			}

			// If source usage identfier value not found
			if (isNull(srcUsIdValue)) {
				// Without a source value there is nothing to map, so an exception is raised with
				// "null" as the value and no snapshot data is written.
				addException("configurationException",
						MessageRepository.usNotFoundWithSrcTargetIdType(srcUsIdType, "null", targetUsIdType));
				return;
			}

			// Looks for a different subscription that has the target identifier type with the same
			// trimmed value; firstRow takes one when several match.
			PreparedStatement statement = createPreparedStatement(
					"SELECT US_ID FROM D1_US_IDENTIFIER WHERE trim(US_ID_TYPE_FLG) = :trgtIdType AND trim(ID_VALUE) = :idVal AND US_ID != :srcUsId",
					this.getClass().getName());
			statement.bindString("trgtIdType", targetUsIdType.trim(), "US_ID_TYPE_FLG");
			statement.bindString("idVal", srcUsIdValue.trim(), "ID_VALUE");
			statement.bindId("srcUsId", this.usageSubscriptionInBO.getId());
			SQLResultRow row = (SQLResultRow) statement.firstRow();

			// If target usage identifier mapping for source usage identifier not found
			// Means target usage subscription not found
			if (isNull(row)) {
				addException("configurationException",
						MessageRepository.usNotFoundWithSrcTargetIdType(srcUsIdType, srcUsIdValue, targetUsIdType));
				return;
			}

			// Redirects every snapshot built below to the target subscription.
			usForMDS = (UsageSubscription) row.getEntity("US_ID", UsageSubscription.class);
		}

		// Walks every usage period, not only the scalar one, but keeps only the SQs stamped with
		// this usage group and rule.
		Iterator<COTSInstanceListNode> periodIter = this.usageTranPeriodList.iterator();
		while (periodIter.hasNext()) {
			COTSInstanceListNode periodRow = (COTSInstanceListNode) periodIter.next();
			Iterator<COTSInstanceListNode> sqIter = periodRow.getGroup("SQs").getList("SQsList").iterator();
			DateTime periodStartDttm = periodRow.getDateTime("startDateTime");
			DateTime periodEndDttm = periodRow.getDateTime("endDateTime");
			// Snapshot date times are stored in standard time, so each period is shifted from
			// legal to standard in the installation time zone, while the local dates are kept from
			// the legal values.
			ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard =
					ShiftLegalDateTimeToStandard.Factory.newInstance();
			DateTime periodStartDttmStd =
					shiftLegalDateTimeToStandard.shiftToStandard(this.installationTimeZone, this.installationTimeZone,
							periodStartDttm, Bool.TRUE);
			DateTime periodEndDttmStd = shiftLegalDateTimeToStandard.shiftToStandard(this.installationTimeZone,
					this.installationTimeZone, periodEndDttm, Bool.TRUE);

			while (sqIter.hasNext()) {
				COTSInstanceListNode sqRow = (COTSInstanceListNode) sqIter.next();
				// Create MDS only for SQs of this usage group and rule
				if (sqRow.getString("usageGroup").equals(this.usageGroup.getId().getIdValue())
						&& sqRow.getString("usageRule").equals(this.usageRule.getId().getUsageRule())) {
					// The entities are resolved from ids, so an SQ without a UOM, TOU or SQI gives
					// null, and null matches null in the snapshot merge.
					UnitOfMeasureD1 uom = (UnitOfMeasureD1) sqRow.getEntity("uom", UnitOfMeasureD1.class);
					TimeOfUseD1 tou = (TimeOfUseD1) sqRow.getEntity("tou", TimeOfUseD1.class);
					ServiceQuantityIdentifierD1 sqi =
							(ServiceQuantityIdentifierD1) sqRow.getEntity("sqi", ServiceQuantityIdentifierD1.class);
					BigDecimal sqQuantity = sqRow.getNumber("quantity");

					// Created on demand so that runs without qualifying SQs leave the output list
					// as it was.
					if (isNull(scalarSnapshotDataList)) {
						scalarSnapshotDataList = new ArrayList<>();
					}

					// An SQ with the same period and the same UOM, TOU and SQI as an existing
					// snapshot is merged into it; otherwise a new entry is added.
					Boolean mdsFound = retrieveExistingSnapshotIfAnyAndUpdateQuantity(periodStartDttmStd, periodEndDttmStd,
							uom, tou, sqi, scalarSnapshotDataList, sqQuantity);

					if (!mdsFound) {
						addNewSnapshotEntry(extractToMDSDetails, usForMDS, periodStartDttm, periodEndDttm, periodStartDttmStd, periodEndDttmStd, uom, tou, sqi, sqQuantity, scalarSnapshotDataList);

					}
				}
			}
		}
		// Written back even when unchanged, and null when no SQ qualified and no list existed
		// before.
		this.applyUsageRuleAlgorithmInputOutputData.setUsageRuleScalarSnapshotDataList(scalarSnapshotDataList);
	}

		/**
		 * Appends one snapshot entry. Its irregular data flag comes from the first mapping whose
		 * inclusive from–to range contains the lowest end condition recorded for the entry's UOM,
		 * TOU and SQI. For example, a lowest condition of 3000 and a mapping of 2000–4999 take
		 * that mapping's irregularData value.
		 */
		private void addNewSnapshotEntry(Element extractToMDSDetails, UsageSubscription usForMDS, DateTime periodStartDttm,
			DateTime periodEndDttm, DateTime periodStartDttmStd, DateTime periodEndDttmStd, UnitOfMeasureD1 uom,
			TimeOfUseD1 tou, ServiceQuantityIdentifierD1 sqi, BigDecimal sqQuantity, List<UsageRuleScalarSnapshotData> scalarSnapshotDataList) {
		String irregularDataLookupStr = null;
		// The mapping group's child elements; each holds a from condition, a to condition and an
		// irregularData value.
		List<Element> irregularDataFlagMappingList = extractToMDSDetails.element("irregularDataFlagMapping").elements();
		if(notNull(lowestMsrmtCondBasedOnUOMTOUSQI) && notNull(irregularDataFlagMappingList)
				&& !irregularDataFlagMappingList.isEmpty()) {
			for(MsrmtCondBasedOnUniqueUOMTOUSQI data : lowestMsrmtCondBasedOnUOMTOUSQI) {
				if(data.equals(new MsrmtCondBasedOnUniqueUOMTOUSQI(uom, tou, sqi))) {
					// Conditions are compared as BigDecimal numbers, so text such as "3000" and
					// "2000" orders by value.
					BigDecimal msrmtCondition = new BigDecimal(data.getLowestMeasurementCondition());
					for(Element irregularDataFlagMappingNode : irregularDataFlagMappingList) { 
						BigDecimal measurementConditionFrom = new BigDecimal(irregularDataFlagMappingNode.elementText("measurementConditionFrom"));
						BigDecimal measurementConditionTo = new BigDecimal(irregularDataFlagMappingNode.elementText("measurementConditionTo"));
						// Both ends are inclusive, and the first matching mapping wins.
						if(measurementConditionFrom.compareTo(msrmtCondition)<=0 && measurementConditionTo.compareTo(msrmtCondition)>=0) {
							irregularDataLookupStr = irregularDataFlagMappingNode.elementText("irregularData");
							break;
						}
					}
					break;
				}
			}
		}

		UsageRuleScalarSnapshotData scalarSnapshotData = UsageRuleScalarSnapshotData.Factory.newInstance();
		// Sequence is the list size plus one; for example, a list with two entries gives sequence
		// 3.
		scalarSnapshotData.setSequence(BigInteger.valueOf(scalarSnapshotDataList.size() + 1));
		scalarSnapshotData.setMsrmtDataSnapshotType((MeasurementDataSnapshotType) new MeasurementDataSnapshotType_Id(
				extractToMDSDetails.elementText("measurementDataSnapshotType")).getEntity());
		scalarSnapshotData.setUsageSubscription(usForMDS);
		scalarSnapshotData.setStartDateTime(periodStartDttmStd);
		scalarSnapshotData.setEndDateTime(periodEndDttmStd);
		// Local dates come from the legal period, while the date times above are in standard time.
		scalarSnapshotData.setStartDateLocal(periodStartDttm.getDate());
		scalarSnapshotData.setEndDateLocal(periodEndDttm.getDate());
		if (!isBlankOrNull(irregularDataLookupStr))
			scalarSnapshotData.setIrregularDataFlg((IrregularDataLookup) LookupHelper
					.getLookupInstance(IrregularDataLookup.class, irregularDataLookupStr));
		scalarSnapshotData.setUom(uom);
		scalarSnapshotData.setTou(tou);
		scalarSnapshotData.setSqi(sqi);
		scalarSnapshotData.setMeasurementVal1(sqQuantity);
		// The transaction id is the external id or the usage id, depending on the option; with no
		// option, or with an external id option but no external id, no transaction id is set.
		String usageTransactionIDToUseStr = extractToMDSDetails.elementText("usageTransactionIDToUse");
		if (!isBlankOrNull(usageTransactionIDToUseStr)) {
			UsageTransactionIDToUseLookup transactionIDToUseLookup = (UsageTransactionIDToUseLookup) LookupHelper
					.getLookupInstance(UsageTransactionIDToUseLookup.class, usageTransactionIDToUseStr);
			if (transactionIDToUseLookup.isUsageTransactionExternalID()) {
				if (notNull(usageTranBoData.getString("externalId")))
					scalarSnapshotData.setTransId(usageTranBoData.getString("externalId"));
			} else if (transactionIDToUseLookup.isUsageTransactionID()) {
				scalarSnapshotData.setTransId(usageTranBoData.getString("usageId"));
			}
		}
		scalarSnapshotDataList.add(scalarSnapshotData);
	}

	/**
	 * Finds the first snapshot with the same standard start and end and equal UOM, TOU and SQI,
	 * where two nulls count as equal, and merges the SQ quantity into it. Peak units keep the
	 * larger value: 5 and 7 give 7. Other units add: 5 and 7 give 12. Returns false when nothing
	 * matches.
	 */
	private Boolean retrieveExistingSnapshotIfAnyAndUpdateQuantity(DateTime periodStartDttmStd,
			DateTime periodEndDttmStd, UnitOfMeasureD1 uom, TimeOfUseD1 tou, ServiceQuantityIdentifierD1 sqi,
			List<UsageRuleScalarSnapshotData> scalarSnapshotDataList,BigDecimal sqQuantity) {
		for (UsageRuleScalarSnapshotData scalarSnapshotData : scalarSnapshotDataList) {
			DateTime snapshotStartDttm = scalarSnapshotData.getStartDateTime();
			DateTime snapshotEndDttm = scalarSnapshotData.getEndDateTime();
			UnitOfMeasureD1 snapshotUom = scalarSnapshotData.getUom();
			TimeOfUseD1 snapshotTou = scalarSnapshotData.getTou();
			ServiceQuantityIdentifierD1 snapshotSqi = scalarSnapshotData.getSqi();

			if (snapshotStartDttm.equals(periodStartDttmStd) && snapshotEndDttm.equals(periodEndDttmStd)) {

				if (((isNull(snapshotUom) && isNull(uom)) || (notNull(snapshotUom) && snapshotUom.equals(uom)))
						&& ((isNull(snapshotTou) && isNull(tou)) || (notNull(snapshotTou) && snapshotTou.equals(tou)))
						&& ((isNull(snapshotSqi) && isNull(sqi)) || (notNull(snapshotSqi) && snapshotSqi.equals(sqi)))) {

					BigDecimal mdsQuantity = scalarSnapshotData.getMeasurementVal1();
					BigDecimal finalQuantity;
					if (notNull(snapshotUom) && snapshotUom.getMeasuresPeakQuantity().isMeasurePeakQuantity()) {
						// The maximum is taken through double values, so the result carries double
						// precision rather than the decimal scale of either input.
						finalQuantity = new BigDecimal(Math.max(mdsQuantity.doubleValue(), sqQuantity.doubleValue()));
					} else {
						finalQuantity = mdsQuantity.add(sqQuantity);
					}

					scalarSnapshotData.setMeasurementVal1(finalQuantity);
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Retrieve the measuring components of the device configured and process them.
	 * 
	 * @param determineSubscriptionDvcCfgPeriodOutputData Device configuration period data.
	 */
	private void retrieveMeasuringComponents(
			DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData) {
		// Only the scalar measuring components of the device configuration are processed; a null
		// list means nothing to do.
		List<MeasuringComponent> measuringComponentList = determineSubscriptionDvcCfgPeriodOutputData
				.getDeviceConfiguration().retrieveMeasuringComponents(IntervalScalarLookup.constants.SCALAR);
		if (isNull(measuringComponentList)) {
			return;
		}
		for (Iterator<MeasuringComponent> mcIterator = measuringComponentList.iterator(); mcIterator.hasNext();) {

			MeasuringComponent mc = mcIterator.next();
			MeasuringComponentType mcType = mc.getMeasuringComponentType();

			// Every rule node is tried against the MC type, and each node that yields a value
			// identifier processes the MC again with it, so one MC can produce details for several
			// UOM, TOU and SQI combinations.
			if (isRuleBOScalarDetailsListEmpty.isFalse()) {
				COTSInstanceNode scalarDetailsGroup = usageRuleBoInstance.getGroup("scalarDetails");
				COTSInstanceList scalarDetailsList = scalarDetailsGroup.getList("scalarDetailsList");
				for (Iterator<COTSInstanceListNode> scalarNodeIterator = scalarDetailsList.iterator(); scalarNodeIterator
						.hasNext();) {
					COTSInstanceListNode scalarNode = scalarNodeIterator.next();
					UnitOfMeasureD1 uom = (UnitOfMeasureD1) scalarNode.getEntity("uom", UnitOfMeasureD1.class);
					TimeOfUseD1 tou = (TimeOfUseD1) scalarNode.getEntity("tou", TimeOfUseD1.class);
					ServiceQuantityIdentifierD1 sqi = (ServiceQuantityIdentifierD1) scalarNode.getEntity("sqi",
							ServiceQuantityIdentifierD1.class);
					MeasuringComponentTypeValueIdentifier mctvi = mcType.determineValueIdentifier(uom, tou, sqi);
					if (notNull(mctvi)) {
						isMCMatchFound = Bool.TRUE;
						processMeasuringComponent(mc, mctvi, determineSubscriptionDvcCfgPeriodOutputData);
						// An exception or a skipped transaction ends all processing, not just this
						// MC.
						if(exitFromAlg.isTrue()) {
							return;
						}
						if(notNull(nextExpectedWorkDate)) {
							return;	
						}
					}					
				}
			} else {
				// Without rule details, the MC type's primary value identifier is used. The first
				// MC type without one stops the loop, leaving the remaining MCs of this device
				// configuration unprocessed.
				MeasuringComponentTypeValueIdentifier mctvi = mcType.determinePrimaryMeasurementValueIdentifier();
				if (notNull(mctvi)) {
					isMCMatchFound = Bool.TRUE;
					processMeasuringComponent(mc, mctvi, determineSubscriptionDvcCfgPeriodOutputData);
					if(exitFromAlg.isTrue()) {
						return;
					}
				} else {
					break;
				}
			}
		}
	}

	/**
	 * Determine the start and end measurements of the measuring component for the
	 * device configuration period, retrieve the period measurements between them
	 * and create the scalar details from them.
	 * 
	 * @param mc                                           Measuring component from
	 *                                                     whose measurements are to
	 *                                                     be retrieved.
	 * @param mctvi                                        Measuring component type
	 *                                                     value identifier for the
	 *                                                     mc measurements to be
	 *                                                     retrieved.
	 * @param determineSubscriptionDvcCfgPeriodOutputData Device configuration period
	 *                                                     for which the
	 *                                                     measurements are
	 *                                                     retrieved.
	 */
	private void processMeasuringComponent(MeasuringComponent mc, MeasuringComponentTypeValueIdentifier mctvi,
			DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData) {
		/* If the MCT is consumptive then process it accordingly. */
		if (mc.getMeasuringComponentType().getConsumptiveSubtractive().isConsumptive() && notNull(startEndReadRequired) && startEndReadRequired.isNo()) {

			// A consumptive MC needs no start and end reads only when startEndReadRequired is
			// explicitly No; otherwise it takes the start and end measurement path like any other
			// MC.
			processConsumptiveMeasuringComponent(mc, mctvi, determineSubscriptionDvcCfgPeriodOutputData);

		} else {

			// Can add an exception, for example when start dates are not aligned, so exitFromAlg
			// is checked before the null result.
			Measurement startMeasurement = determineDeviceConfigurationStartMeasurement(mc, mctvi,
					determineSubscriptionDvcCfgPeriodOutputData);
			
			if (exitFromAlg.isTrue()) {
				return;
			}
			
			// No start measurement is an error unless the skip flag shows a meter exchange on the
			// scalar MC end date; in that case the MC is dropped silently.
			if (isNull(startMeasurement)) {
				
				if (skipDeviceConfigMC.isFalse()) {
					String formattedDvcConfigStartDateTime = usageRuleHelper.retrieveFormattedLegalDateTime(
								determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime(),
								installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
					
					addException("measurementRetrievalException",
							MessageRepository.measurementNotFoundForMCAndDateTime(mc.getId().getIdValue(),
									formattedDvcConfigStartDateTime));
				}
				
				return;
			}
			
			// May set nextExpectedWorkDate, which marks the transaction as skipped rather than
			// failed.
			Measurement endMeasurement = determineDeviceConfigurationEndMeasurement(mc, mctvi,
					determineSubscriptionDvcCfgPeriodOutputData);

			if (exitFromAlg.isTrue()) {
				return;
			}
			
			// The transaction was marked skipped with a next scheduled read date, so no error is
			// raised.
			if(notNull(nextExpectedWorkDate)) {
				
				return;
			}
			
			if (isNull(endMeasurement)) {
				
				if (skipDeviceConfigMC.isFalse()) {
				
					String formattedDvcConfigEndDateTime = usageRuleHelper.retrieveFormattedLegalDateTime(
							determineSubscriptionDvcCfgPeriodOutputData.getEndDateTime(), 
							installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
									
					addException("measurementRetrievalException",
							MessageRepository.measurementNotFoundForMCAndDateTime(mc.getId().getIdValue(),
									formattedDvcConfigEndDateTime));
				}
				
				return;
			}
			
			// The same measurement at both ends leaves no consumption span. That is reported as
			// missing data, except during a meter or SP exchange, where a device configuration can
			// legitimately start and end on one read.
			if (startMeasurement.equals(endMeasurement) && !isMeterExchange && !isSPExchange) {

				String formattedUsageScalarMCStartDateTime = usageRuleHelper.retrieveFormattedLegalDateTime(usageScalarMCStartDateTime,
						installationTimeZone, true, usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);

				addException("measurementRetrievalException",
						MessageRepository.measurementNotFoundForMCAndDateTime(mc.getId().getIdValue(), formattedUsageScalarMCStartDateTime));
				return;
			}
			
			// The start is exclusive and the end inclusive, so the start read is not counted
			// again; each measurement in the span becomes one scalar detail.
			List<QueryResultRow> periodMeasurementList = retrievePeriodMeasurements(mc, mctvi,
					startMeasurement.getMeasurementLocalDateTime(), endMeasurement.getMeasurementLocalDateTime());
			createMcScalarDetails(mc, mctvi, determineSubscriptionDvcCfgPeriodOutputData, periodMeasurementList, false);
		}
	}

	/**
	 * Retrieve the measurements.
	 *
	 *
	 * @param mc            Measuring component for which the measurements are to
	 *                      be retrieved.
	 * @param mctvi         Measuring component type value identifier.
	 * @param startDateTime Start time for the measurements (exclusive).
	 * @param endDateTime   End time for the measurements. Start/end times are
	 *                      local date times.
	 *
	 * @return A list of measurements defined by mc and the period specified.
	 */
	private List<QueryResultRow> retrievePeriodMeasurements(MeasuringComponent mc,
			MeasuringComponentTypeValueIdentifier mctvi, DateTime startDateTime, DateTime endDateTime) {
		// Only the start and end date times of this input reach the query in retrieveMeasurements;
		// both are local times.
		ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory
				.newInstance();
		consumptionRetrieverInputData.setShouldUseStandardTime(Bool.FALSE);
		consumptionRetrieverInputData.setStartDateTime(startDateTime);
		consumptionRetrieverInputData.setEndDateTime(endDateTime);
		consumptionRetrieverInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
		consumptionRetrieverInputData.setValueIdentifierType(mctvi.fetchIdValueIdentifierType());
		// Bool.FALSE makes the start exclusive.
		List<QueryResultRow> measurementList = retrieveMeasurements(mc, consumptionRetrieverInputData, Bool.FALSE);
		return measurementList;
	}

	/**
	 * Retrieve the usable measurements of the measuring component within the
	 * given local time period.
	 *
	 * @param mc                                 Measuring component for which the
	 *                                           measurements are to be retrieved.
	 * @param scrInput                           Consumption retriever operation
	 *                                           Input data.
	 * @param isStartDateTimeMeasurementIncluded Whether the measurement at the
	 *                                           start date time is included.
	 * @return A list of measurements ordered by measurement date time.
	 */
	private List<QueryResultRow> retrieveMeasurements(MeasuringComponent mc,
			ConsumptionRetrieverInputData scrInput, Bool isStartDateTimeMeasurementIncluded) {
		// Selects usable measurements of the MC. The local date time bounds define the period, and
		// the extra bounds on the stored date time, widened by one hour each side, let
		// measurements whose stored time differs from local time by up to an hour through. For
		// example, 10:00 to 12:00 local allows stored times from 09:00 to 13:00.
		StringBuilder sqlString = new StringBuilder();
		sqlString.append("from Measurement M1 ");
		sqlString.append("where ");
		sqlString.append("M1.id.measuringComponent = :mc ");
		sqlString.append("AND M1.useMeasurement <> :doNotUse ");

		// Inclusive for searches at an exact instant or over a day window; exclusive for the span
		// between a start and an end measurement.
		if (isStartDateTimeMeasurementIncluded.isTrue()) {
			sqlString.append("AND M1.measurementLocalDateTime >= :startDateTime ");
		} else {
			sqlString.append("AND M1.measurementLocalDateTime > :startDateTime ");
		}

		sqlString.append("AND M1.measurementLocalDateTime <= :endDateTime ");
		// retrieve only measurements that fall within a time range
		sqlString.append("AND M1.id.measurementDateTime >= :startDateTimeMinusOneHour ");
		sqlString.append("AND M1.id.measurementDateTime <= :endDateTimePlusOneHour ");
		Query<QueryResultRow> query = createQuery(sqlString.toString(), this.getClass().getName());
		query.bindId("mc", mc.getId());
		query.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTime", scrInput.getStartDateTime());
		query.bindDateTime("endDateTime", scrInput.getEndDateTime());
		query.bindDateTime("startDateTimeMinusOneHour", scrInput.getStartDateTime().addHours(-1));
		query.bindDateTime("endDateTimePlusOneHour", scrInput.getEndDateTime().addHours(1));
		// Result keys read by callers: MSRMT_DTTM1 rebuilds the measurement key, MSRMT_LOCAL_DTTM
		// is compared with period starts, ORIG_INIT_MSRMT_ID1 gives the IMD, and PREV_MSRMT_DTTM
		// marks rows that have a predecessor.
		query.addResult("MSRMT_VAL1", "M1.measurementValue");
		query.addResult("MSRMT_DTTM1", "M1.id.measurementDateTime");
		query.addResult("MSRMT_LOCAL_DTTM", "M1.measurementLocalDateTime");
		query.addResult("ORIG_INIT_MSRMT_ID1", "M1.originalInitialMeasurementId");
		query.addResult("PREV_MSRMT_DTTM", "M1.previousMeasurementDateTime");
		// Ascending by stored date time; callers take the first row, or reverse the list to look
		// at the latest first.
		query.orderBy("MSRMT_DTTM1", 1);
		List<QueryResultRow> measurementList = query.list();
		return measurementList;
	}

	/**
	 * Find the Measurement on the specified start date time.
	 * 
	 * @param mc                   Measuring Component.
	 * @param scalarMCStartDateTime Scalar mc Start date time.
	 * 
	 * @return Measurement on the specified start date time.
	 */
	private Measurement findMeasurementOnTheSpecifiedScalarMCStartDateTime(MeasuringComponent mc,
			DateTime scalarMCStartDateTime) {
		// The measurement key holds a standard date time, so the legal scalar MC start is shifted
		// to standard in the installation time zone before the key is built.
		ShiftLegalDateTimeToStandard shiftLegalDateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
		DateTime scalarMCStartDateTimeStandardDateTime = null;
		scalarMCStartDateTimeStandardDateTime = shiftLegalDateTimeToStandard.shiftToStandard(installationTimeZone, installationTimeZone,
				scalarMCStartDateTime, Bool.TRUE);
		
		Measurement_Id measurement_Id = new Measurement_Id(mc, scalarMCStartDateTimeStandardDateTime);
		
		// A measurement with no use flag counts as usable; only DO_NOT_USE is rejected.
		if (notNull(measurement_Id) && notNull(measurement_Id.getEntity())
				&& ((isNull(measurement_Id.getEntity().getUseMeasurement())
						|| !measurement_Id.getEntity().getUseMeasurement().isDoNotUse()))) {
			return measurement_Id.getEntity();
		}
		return null;
	}

	/**
	 * Finds the start measurement of one MC for one device configuration period. For the period
	 * that starts the usage at the scalar MC start, it tries, in order, the latest end of the
	 * previous transaction's scalar details for the same SP and MC, a measurement at exactly the
	 * scalar MC start, and the highest priority measurement on the period's start day. Otherwise,
	 * and when those all fail, it searches at the period start.
	 */
	private Measurement determineDeviceConfigurationStartMeasurement(
			MeasuringComponent mc,
			MeasuringComponentTypeValueIdentifier mctvi,
			DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData) {
		Measurement measurement = null;
		// Reset on each call, so that the skip flag reflects only this search.
		skipDeviceConfigMC = Bool.FALSE;
		
		// Only the period that opens the usage, and starts exactly at the scalar MC start,
		// continues from the previous transaction.
		if (determineSubscriptionDvcCfgPeriodOutputData.getIsUsageStartPeriod()
				.isTrue() &&
				determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime()
				.equals(usageTranBoData.getGroup("scalarMC").getDateTime("startDateTime"))) {

			DateTime previousUTEndMsrmtDttm = null;

			if (notNull(previousUsageIdStr)) {
				try {
					UsageTransaction_Id previousUsageId =
						new UsageTransaction_Id(previousUsageIdStr);
					// The previous transaction is read through the scalar details BO, so its
					// scalarDetails list can be scanned.
					BusinessObjectInstance previousUTBOInstance =
						BusinessObjectInstance.create(UT_SCALAR_DETAILS_BO);
					previousUTBOInstance.set("usageId", previousUsageId.getIdValue());
					BusinessObjectInstance previousUTBO =
						BusinessObjectDispatcher.read(previousUTBOInstance);
					COTSInstanceNode previousUTScalarDetailsGroup =
						previousUTBO.getGroup("scalarDetails");

					if (notNull(previousUTScalarDetailsGroup)) {
						COTSInstanceList previousUTScalarDetailsList =
							previousUTScalarDetailsGroup.getList("scalarDetailsList");
						Iterator<COTSInstanceListNode> i =
							previousUTScalarDetailsList.iterator();
						while (i.hasNext()) {
							COTSInstanceListNode previousUTScalarNode =
								i.next();
							ServicePointD1_Id previousUTSPId =
								new ServicePointD1_Id(
										previousUTScalarNode.getString("spId"));
							MeasuringComponent_Id previousUTMCId =
								new MeasuringComponent_Id(
										previousUTScalarNode.getString("measuringComponentId"));
							//this code caters for scenario where same scalar mc is linked to usage id on multiple service points
							if (previousUTSPId.equals(
									determineSubscriptionDvcCfgPeriodOutputData
										.getServicePoint().getId()) && 
								previousUTMCId.equals(mc.getId())) {
								// Keeps the latest end among rows for the same SP and MC; for ends
								// of 1 Jan, 1 Feb and 15 Jan it keeps 1 Feb.
								if (isNull(previousUTEndMsrmtDttm) ||
										previousUTEndMsrmtDttm.compareTo(
												previousUTScalarNode.getDateTime("endDateTime")) < 0) {
									previousUTEndMsrmtDttm =
										previousUTScalarNode.getDateTime("endDateTime");
								}
								//keep variable latestPreviousUTEndMsrmtDttm updated for use elsewhere in the algorithm
								if (isNull(latestPreviousUTEndMsrmtDttm) ||
										latestPreviousUTEndMsrmtDttm.compareTo(
												previousUTScalarNode.getDateTime("endDateTime")) < 0) {
									latestPreviousUTEndMsrmtDttm =
										previousUTScalarNode.getDateTime("endDateTime");
								}
								//on a meter exchange, move latestPreviousUTEndMsrmtDttm up to the start of the device configuration period
								if (isMeterExchange && notNull(latestPreviousUTEndMsrmtDttm) &&
										latestPreviousUTEndMsrmtDttm.compareTo(
												determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime()) <= 0) {
									// During a meter exchange, the period start is never earlier
									// than the device configuration start; for example, a previous
									// end of 1 Mar and a configuration start of 10 Mar give 10
									// Mar. buildSQs uses this value as the scalar period start.
									latestPreviousUTEndMsrmtDttm =
											determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime();
								}
							}
						}
					}

					// The previous end is used directly as the search instant; alignStartDate is
					// set inside findStartMeasurementRecord when it is still null.
					if (notNull(previousUTEndMsrmtDttm)) {
						return findStartMeasurementRecord(
								determineSubscriptionDvcCfgPeriodOutputData.getIsUsageStartPeriod(),
								mc, mctvi,
								previousUTEndMsrmtDttm);
					}
				}
				catch (ApplicationError e) {
					// Any ApplicationError from reading the previous transaction is caught. Only
					// this category and number pair clears previousUsageIdStr, which also keeps
					// buildSQs from using latestPreviousUTEndMsrmtDttm.
					if (e.getServerMessage().getCategory().intValue() == 11001 &&
							e.getServerMessage().getNumber().intValue() == 410) {
						previousUsageIdStr = null;
					}
				}
			}

			// Reached when there is no previous transaction, or when it holds no scalar detail for
			// this SP and MC.
			if (isNull(previousUsageIdStr) || isNull(previousUTEndMsrmtDttm)) {
				measurement =
					findMeasurementOnTheSpecifiedScalarMCStartDateTime(mc,
							usageTranBoData.getGroup("scalarMC").getDateTime("startDateTime"));

				// No read at exactly the scalar MC start, so the whole calendar day of the period
				// start is searched, both ends inclusive.
				if (isNull(measurement)) {
					ConsumptionRetrieverInputData consumptionRetrieverInputData =
						ConsumptionRetrieverInputData.Factory.newInstance();
					consumptionRetrieverInputData.setShouldUseStandardTime(Bool.FALSE);
					consumptionRetrieverInputData.setStartDateTime(
							determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime().startOfDay());
					consumptionRetrieverInputData.setEndDateTime(
							determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime().endOfDay());
					consumptionRetrieverInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
					consumptionRetrieverInputData.setValueIdentifierType(
							mctvi.fetchIdValueIdentifierType());
					List<QueryResultRow> measurementList =
							retrieveMeasurements(mc, consumptionRetrieverInputData, Bool.TRUE);

					if (!measurementList.isEmpty()) {
						// Several reads that day go through the configured priority rule with
						// estimates allowed; a single read is used as it is.
						if (measurementList.size() > 1) {
							measurement =
								findHighestPriorityMeasurement(mc, measurementList, Bool.FALSE);
						}
						else {
							QueryResultRow mRow = measurementList.iterator().next();
							DateTime currentMeasurementDateTime =
								mRow.getDateTime("MSRMT_DTTM1");
							measurement = new Measurement_Id(mc,
									currentMeasurementDateTime).getEntity();
						}
					}
				}
				if (notNull(measurement)) {
					// Keeps the earliest start across measuring components for the scalar period
					// start.
					if (isNull(workScalarUsagePeriodStartDateTime)) {
						workScalarUsagePeriodStartDateTime =
							measurement.fetchIdMeasurementDateTime();
					}
					else if (workScalarUsagePeriodStartDateTime.isAfter(
							measurement.fetchIdMeasurementDateTime())) {
						workScalarUsagePeriodStartDateTime =
							measurement.fetchIdMeasurementDateTime();
					}
					
					//add check here to ensure consistent start dates
					if (isNull(alignStartDate)) {
						// The first start measurement fixes the date that every later start on
						// this path must share; a mismatch raises an exception and returns null,
						// and processMeasuringComponent stops on the exit flag.
						alignStartDate=measurement.fetchIdMeasurementDateTime();
					}
					else {
						if (!alignStartDate.getDate().equals(
								measurement.fetchIdMeasurementDateTime().getDate())) {
								addException("usageCalculationException",MessageRepository.startDatesNotAlignedForThoseLinkedB4UsageStartDate());
								return null;
							}
						}
					}
				}
			}
		
		// Fallback for all other periods, and for failed lookups: an exact search at the period
		// start, then a day window when that option is on.
		if (isNull(measurement)) {
			return findStartMeasurementRecord(
					determineSubscriptionDvcCfgPeriodOutputData.getIsUsageStartPeriod(),
					mc, mctvi,
					determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime());
		}

		return measurement;
	}

	/**
	 * Finds the end measurement of one MC. A period that is not the final usage period ends at its
	 * own end date time. For the final period, a search window is derived, the best read in it is
	 * chosen, and estimation is attempted when none is found; errors explain why no end could be
	 * found. The final exact-time lookup happens at the chosen date time.
	 */
	private Measurement determineDeviceConfigurationEndMeasurement(
			MeasuringComponent mc,
			MeasuringComponentTypeValueIdentifier mctvi,
			DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData) {
		Measurement measurement = null;
		// Reset, so the skip decision reflects only this period.
		skipDeviceConfigMC = Bool.FALSE;
		DateTime endDateTimeToUse =
			determineSubscriptionDvcCfgPeriodOutputData.getEndDateTime();
		if (determineSubscriptionDvcCfgPeriodOutputData.getEndDateTime()
				.equals(usageScalarMCEndDateTimeTo) &&
				determineSubscriptionDvcCfgPeriodOutputData.getIsUsageEndPeriod().isTrue()) {
			// The work dates are recomputed for this MC, so a value from an earlier MC cannot
			// trigger the skip check below.
			expectedWorkDate = null;
			nextExpectedWorkDate = null;
			// Sets the search window fields, or raises an exception, or marks the transaction as
			// skipped.
			determineMeasurementSearchPeriod(mc,
					determineSubscriptionDvcCfgPeriodOutputData);
			if (exitFromAlg.isTrue())
				return null;
			if (notNull(nextExpectedWorkDate))
				return null;

			ConsumptionRetrieverInputData consumptionRetrieverInputData =
				ConsumptionRetrieverInputData.Factory.newInstance();
			consumptionRetrieverInputData.setShouldUseStandardTime(Bool.FALSE);
			consumptionRetrieverInputData.setStartDateTime(measurementSearchPeriodStartDateTime);
			consumptionRetrieverInputData.setEndDateTime(measurementSearchPeriodEndDateTime);
			consumptionRetrieverInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
			consumptionRetrieverInputData.setValueIdentifierType(
					mctvi.fetchIdValueIdentifierType());
			List<QueryResultRow> measurementList = retrieveMeasurements(mc, consumptionRetrieverInputData, Bool.TRUE);
			// when the search period is not a single instant and only one measurement was found,
			// drop it if it lies on the start of the device configuration period
			if (measurementSearchPeriodStartDateTime
					.compareTo(measurementSearchPeriodEndDateTime) != 0 && notNull(measurementList)
					&& (measurementList.size() == 1)) {
				// When the window is not a single instant, a lone read that sits exactly on the
				// configuration start is dropped, because it is the start read. For example, a
				// window from 09:00 to 18:00 whose only read is at the 09:00 start ends up empty
				// and goes to estimation.
				for (Iterator<QueryResultRow> measurementRowIterator =
						measurementList.iterator(); measurementRowIterator.hasNext();) {
					QueryResultRow mRow = measurementRowIterator.next();
					DateTime measurementLocalDateTime =
						mRow.getDateTime("MSRMT_LOCAL_DTTM");
					if (determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime()
							.equals(measurementLocalDateTime)) {
						measurementRowIterator.remove();
					}
				}
			}

			// With estimates disallowed, reads whose condition falls in the estimate range are not
			// chosen.
			Bool ignoreEstimates = Bool.FALSE;
			if (usageTranBoData
					.getGroup("scalarMC")
					.getLookup("allowEstimate")
					.equals(AllowEstimateLookup.constants.DO_NOT_ALLOW_ESTIMATE)) {
				ignoreEstimates = Bool.TRUE;
			}
			// The choice depends on endReadOption; see findHighestPriorityMeasurement.
			Measurement highestPriorityMeasurement = findHighestPriorityMeasurement(mc, measurementList,
									ignoreEstimates);
			if (notNull(highestPriorityMeasurement)) {
				// Local date time of the chosen read; findStopMeasurementRecord then loads the
				// measurement at exactly this time.
				endDateTimeToUse = highestPriorityMeasurement.getMeasurementLocalDateTime();
				// The first MC sets the end date; later MCs must end on the same calendar date,
				// but only under the specified range option.
				if (isNull(workScalarUsagePeriodEndDateTime)) {
					workScalarUsagePeriodEndDateTime = endDateTimeToUse;
				}
				else if (notNull(scalarEndRangeOptionLookup) &&
						scalarEndRangeOptionLookup.isSpecified()) {
					if (!workScalarUsagePeriodEndDateTime.asDateOnly().
							equals(endDateTimeToUse.asDateOnly())) {
						addException("usageCalculationException",
								MessageRepository.endDatesNotAlignedForThoseLinkedBeyondUsageEndDate());
						return null;
					}
				}
			}
			else {
				// No usable read was found, so estimation is considered.
				Date estimateDate =
					usageTranBoData.getGroup("scalarMC").getDate("estimateDate");
				Date currentDate = getProcessDateTime().getDate();

				// A meter exchange on the scalar MC end date allows a silent skip instead of an
				// error.
				skipDeviceConfigMC =
					skipNewDeviceConfigIfMeterExchangeOnUTScalarEndDate(
							determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime());

				// Estimation needs an estimate date that is today or earlier and the
				// allow-estimate setting; for example, an estimate date of 5 May with processing
				// on 6 May qualifies.
				if (notNull(estimateDate) && currentDate.isSameOrAfter(estimateDate) &&
						usageTranBoData
							.getGroup("scalarMC")
							.getLookup("allowEstimate")
							.equals(AllowEstimateLookup.constants.ALLOW_ESTIMATE)) {

					// Adds an estimation IMD; on failure it raises an exception and returns null.
					DateTime estimateDateTime = estimate(mc,
							determineSubscriptionDvcCfgPeriodOutputData);

					if (exitFromAlg.isTrue())
						return null;

					endDateTimeToUse = estimateDateTime;
					// Under estimation, every MC must end on the same date regardless of the range
					// option.
					if (isNull(workScalarUsagePeriodEndDateTime)) {
						workScalarUsagePeriodEndDateTime = estimateDateTime;
					}
					else if (!workScalarUsagePeriodEndDateTime
									.asDateOnly()
									.equals(estimateDateTime.asDateOnly())) {
						addException("usageCalculationException",
								MessageRepository
									.endDateNotAlignedForThoseLinkedBeyondEstimateDate());
						return null;
					}
				}
				else if (skipDeviceConfigMC.isFalse()) {
					String formattedMeasurementSearchPeriodStartDateTime =
						usageRuleHelper.retrieveFormattedLegalDateTime(
								measurementSearchPeriodStartDateTime, installationTimeZone, true,
								usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
					String formattedMeasurementSearchPeriodEndDateTime =
						usageRuleHelper.retrieveFormattedLegalDateTime(
								measurementSearchPeriodEndDateTime, installationTimeZone, true,
								usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);

					// The message says why no estimate was made: estimates disallowed, no estimate
					// date, or the estimate date not yet reached.
					if (ignoreEstimates.isTrue()) {
						addException("measurementRetrievalException",
								MessageRepository
									.measurementNotFoundForMCWithinPeriodEstimationNotAllowed(
											mc.getId().getIdValue(),
											formattedMeasurementSearchPeriodStartDateTime,
											formattedMeasurementSearchPeriodEndDateTime));
						return null;
					}
					else if (isNull(usageTranBoData.getGroup("scalarMC")
							.getDate("estimateDate"))) {
						addException("measurementRetrievalException",
								MessageRepository
									.measurementNotFoundForMCWithinPeriodEstimationNotAllowed(
											mc.getId().getIdValue(),
											formattedMeasurementSearchPeriodStartDateTime,
											formattedMeasurementSearchPeriodEndDateTime));
						return null;
					}
					else {
						addException("measurementRetrievalException",
								MessageRepository
									.measurementNotFoundForMCWithinPeriodNoTimeToEstimate(
											mc.getId().getIdValue(),
											formattedMeasurementSearchPeriodStartDateTime,
											formattedMeasurementSearchPeriodEndDateTime));
						return null;
					}
				}
			}
		}
		// Also reached after a silent skip, when the search runs at the device configuration end.
		measurement =
			findStopMeasurementRecord(
					determineSubscriptionDvcCfgPeriodOutputData.getIsUsageEndPeriod(), mc, mctvi,
					endDateTimeToUse);

		return measurement;
	}

	/** Set up the measurement search period using the scalar end range option.
	 * <p>
	 * If the end range option is derive using service cycle schedule, then the
	 * measurement cycle of the service point is used to find the expected work date
	 * of a measurement cycle schedule within the derived range. If none is found
	 * up to the process date time, an exception is added or the usage transaction
	 * is marked as skipped with the next scheduled read date. If one is found, the
	 * measurement search start date time and end date time are set around it.
	 * <p>  
	 * If the end range option is specified, then check for the end date time from
	 * and end date time to on the usage transaction data. If these date times are
	 * not specified, add an invalid data exception. If both the date times are
	 * specified, set the measurement search start date time and the measurement 
	 * search end date time. 
	 **/	
	private void determineMeasurementSearchPeriod(MeasuringComponent mc, DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData){
		// Reads the scalar MC dates and offsets from the transaction.
		COTSInstanceNode scalarMCGroup = usageTranBoData.getGroup("scalarMC");
		
		if (notNull(scalarEndRangeOptionLookup) && scalarEndRangeOptionLookup.isDeriveUsingServiceCycleSchedule()) {
			
			//Invalid Data Exception if 'Scalar MC Start Date' is not specified.
			DateTime scalarMCStartDateTime = scalarMCGroup.getDateTime("startDateTime");
			// The schedule option needs both scalar MC dates to bound the schedule search.
			if (isNull(scalarMCStartDateTime)){
				addException("invalidDataException", MessageRepository.scalarMCStartDateRequired());
				return;
			}
			
			//Invalid Data Exception if 'Scalar MC End Date' is not specified.
			DateTime scalarMCEndDateTimeTo = scalarMCGroup.getDateTime("endDateTimeTo");
			if (isNull(scalarMCEndDateTimeTo)){
				addException("invalidDataException", MessageRepository.scalarMCEndDateRequired());
				return;
			}
			
			//Configuration Exception it there is no measurement cycle assigned to the service point.
			MeasurementCycle measurementCycle = determineSubscriptionDvcCfgPeriodOutputData.getServicePoint().fetchMeasurementCycle(); 
			// The schedule comes from the measurement cycle of the period's SP, so an SP without
			// one cannot be searched.
			if (isNull(measurementCycle)) {
				addException("configurationException", MessageRepository.measurementCycleRequired());
				return;
			}
			
			// Missing offsets count as zero days.
			int scalarMCMinimumDaysOffset = 0;
			int scalarMCMaximumDaysOffset = 0;
			
			if (notNull(scalarMCGroup.getNumber("minDaysOffset"))){
				scalarMCMinimumDaysOffset = scalarMCGroup.getNumber("minDaysOffset").intValue();
			}
			if (notNull(scalarMCGroup.getNumber("maxDaysOffset"))){
				scalarMCMaximumDaysOffset = scalarMCGroup.getNumber("maxDaysOffset").intValue();
			}
			
			// The earliest schedule date is the scalar MC start date plus the minimum offset, but
			// never before the first meter on this SP. For example, 10 Jan with an offset of −3
			// gives 7 Jan, which is raised to 8 Jan if the first meter started then.
			DateTime resultantStartDateTime = scalarMCStartDateTime.asDateOnly().addDays(scalarMCMinimumDaysOffset);
			// Falls back to this period's start when invoke has not recorded a first meter start.
			if (isNull(firstMeterStartDateTime)){
				firstMeterStartDateTime = determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime();
			}
			if (resultantStartDateTime.isBefore(firstMeterStartDateTime)){
				resultantStartDateTime = firstMeterStartDateTime;
			}
			
			DateTime resultantEndDateTime;
			// Blank or "1" bounds the search by the scalar MC end date; any other value uses the
			// retry-until date, unless a summary account characteristic is configured and the
			// subscription lacks it.
			if (isBlankOrNull(getCheckMeasurementSchedulesThruDateOption()) || getCheckMeasurementSchedulesThruDateOption().equals("1")){
				resultantEndDateTime = scalarMCEndDateTimeTo.asDateOnly();
			} else {
				DateTime retryUntilDateTime = usageTranBoData.getDateTime("retryUntilDateTime");
				if (isNull(retryUntilDateTime)){
					addException("invalidDataException", MessageRepository.retryUntilDateTimeIsRequired());
					return;
				}
				
				// Both values come from algorithm parameters; when both are set, only
				// subscriptions carrying that characteristic, effective at the scalar MC start,
				// use the retry-until date.
				String charType = getCharTypeToIdentifySummaryAccountUsageSubscriptions();
				String charValue = getCharValueToIdentifySummaryAccountUsageSubscriptions();
				
				if (notNull(charType) & notNull(charValue)){
					boolean isCharExists = checkIfCharacteristicExistsInUsageSubscription(usageSubscriptionInBO,charType,charValue,usageScalarMCStartDateTime);
					if (isCharExists){
						resultantEndDateTime = retryUntilDateTime.asDateOnly();
					} else{
						resultantEndDateTime = scalarMCEndDateTimeTo.asDateOnly();	
					}
				} else {
					resultantEndDateTime = retryUntilDateTime.asDateOnly();
				}
			}
			
			// A start after the end leaves no schedule range to search, which is a configuration
			// exception.
			if (resultantStartDateTime.isAfter(resultantEndDateTime)){
				String formattedResultantStartDateTime = usageRuleHelper.retrieveFormattedLegalDateTime
						(resultantStartDateTime, installationTimeZone, true, usageTimeZone,
								usageSubscriptionMoCode, usageSubscriptionId); 
				String formattedResultantEndDateTime = usageRuleHelper.retrieveFormattedLegalDateTime
						(resultantEndDateTime, installationTimeZone, true, usageTimeZone,
								usageSubscriptionMoCode, usageSubscriptionId);
				addException("configurationException", MessageRepository.measurementCycleScheduleNotFoundForMeasurementCycle(measurementCycle,formattedResultantStartDateTime,formattedResultantEndDateTime));
				return;
			}
			
			// Latest work date in the range that is due by the process date.
			expectedWorkDate = retrieveExpectedWorkDate(measurementCycle,resultantStartDateTime,resultantEndDateTime,getProcessDateTime());
			if (isNull(expectedWorkDate)){
				// A work date exists in the range but is still in the future, so the read is not
				// yet due and an exception names that date.
				expectedWorkDate = retrieveExpectedWorkDate(measurementCycle,resultantStartDateTime,resultantEndDateTime,null);
				if (notNull(expectedWorkDate)){
					addException("configurationException", MessageRepository.meterScheduledExpectedWorkDate(expectedWorkDate));
					return;
				} else{
					// Nothing in the range at all: the earliest later schedule date marks the
					// transaction as skipped with that next read date; if there is none, it is a
					// configuration exception.
					nextExpectedWorkDate = retrieveNextExpectedWorkDate(measurementCycle,resultantStartDateTime,resultantEndDateTime);
					if (isNull(nextExpectedWorkDate)){
						String formattedResultantStartDateTime = usageRuleHelper.retrieveFormattedLegalDateTime
								(resultantStartDateTime, installationTimeZone, true, usageTimeZone,
										usageSubscriptionMoCode, usageSubscriptionId); 
						String formattedResultantEndDateTime = usageRuleHelper.retrieveFormattedLegalDateTime
								(resultantEndDateTime, installationTimeZone, true, usageTimeZone,
										usageSubscriptionMoCode, usageSubscriptionId);
						addException("configurationException", MessageRepository.measurementCycleScheduleWorkDateNotFoundForMeasurementCycle(measurementCycle,formattedResultantStartDateTime,formattedResultantEndDateTime));
						return;
					}
					COTSInstanceNode skipDetailsGroup = usageTranBoData.getGroup("skipDetails");
					skipDetailsGroup.set("skip", SkipLookup.constants.YES);
					skipDetailsGroup.set("skipReason", SkipReasonD2Lookup.constants.NO_SCHEDULED_READ);
					skipDetailsGroup.set("nextScheduledReadDate", nextExpectedWorkDate);
					return;
				}
			} 
			
			// The window runs from the end of the day before the work date minus the minimum
			// offset to the end of the work date plus the maximum offset. For example, work date
			// 20 Jan with min 2 and max 1 gives the end of 17 Jan to the end of 21 Jan.
			resultantStartDateTime = expectedWorkDate.addDays(-(scalarMCMinimumDaysOffset + 1)).endOfDay();
			resultantEndDateTime = expectedWorkDate.addDays(scalarMCMaximumDaysOffset).endOfDay();
			
			//Determine the Scalar MC Start Date Time
			if (resultantStartDateTime.isBefore(determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime())){
				// The window never starts before the device configuration period.
				resultantStartDateTime = determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime();
			}
			
			measurementSearchPeriodStartDateTime = resultantStartDateTime;
			measurementSearchPeriodEndDateTime = resultantEndDateTime;
			return;
		} 
		
		// The specified option takes the window directly from the transaction's endDateTimeFrom
		// and endDateTimeTo, and both are required.
		if (notNull(scalarEndRangeOptionLookup) && scalarEndRangeOptionLookup.isSpecified()) {
			//Invalid Data Exception if 'Scalar MC End Date Time From' is not specified.
			DateTime scalarMCEndDateTimeFrom = scalarMCGroup.getDateTime("endDateTimeFrom");
			if (isNull(scalarMCEndDateTimeFrom)){
				addException("invalidDataException", MessageRepository.scalarMCEndDateTimeFromRequired());
				return;
			}
			
			//Invalid Data Exception if 'Scalar MC End Date Time To' is not specified.
			DateTime scalarMCEndDateTimeTo = scalarMCGroup.getDateTime("endDateTimeTo");
			if (isNull(scalarMCEndDateTimeTo)){
				addException("invalidDataException", MessageRepository.scalarMCEndDateRequired());
				return;
			}
			
			measurementSearchPeriodStartDateTime = scalarMCEndDateTimeFrom;
			measurementSearchPeriodEndDateTime = scalarMCEndDateTimeTo;
			return;
		}
	}

	/** check if char value is configured for summary account usage subscription. **/
	private boolean checkIfCharacteristicExistsInUsageSubscription(UsageSubscription us,
			String charType,String charValue, DateTime usgScalarMCStartDateTime) {
		// True when the subscription has the characteristic type and value on the row with the
		// latest effective date that is not after the scalar MC start.
		StringBuilder strSql = new StringBuilder();
		strSql.append("from UsageSubscriptionCharacteristic usc ");					
		strSql.append("where usc.id.usageSubscription = :usageSubscription ");
		strSql.append("and usc.id.characteristicType = :charType ");
		strSql.append("and usc.characteristicValue = :charValue ");
		strSql.append("and usc.id.effectiveDate = " +
				"(select max(usc.id.effectiveDate) " +
				" from UsageSubscriptionCharacteristic b where b.id.usageSubscription = :usageSubscription " +
				"  and b.id.characteristicType = :charType and b.characteristicValue = :charValue " +
				"and b.id.effectiveDate <= :usageScalarMCStartDateTime) ");
				
		Query query = createQuery(strSql.toString(), getClass().getName());		
		query.bindEntity("usageSubscription", us);	
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) new CharacteristicType_Id(charType).getEntity());
		query.bindStringProperty("charValue", UsageSubscriptionCharacteristic.properties.characteristicValue, charValue);
		query.bindDateTime("usageScalarMCStartDateTime", usgScalarMCStartDateTime);
		// Any row counts; only existence matters.
		if (query.listSize() > 0){
			return true;
		}
		return false;
	}

	/** Retrieve the work date of the measurement cycle schedule using the measurement cycle 
	 * and range. */
	private Date retrieveExpectedWorkDate(MeasurementCycle measurementCycle, DateTime resultantStartDateTime, DateTime resultantEndDateTimeTo, DateTime processDateTime) {
		// Work date strictly after the start and at most the end; when a process date is given it
		// must also be due by then.
		StringBuilder strSql = new StringBuilder();
		strSql.append("from MeasurementCycleSchedule mcs ");					
		strSql.append("where mcs.id.measurementCycle = :sPMeasurementCycle ");
		strSql.append("and mcs.expectedWorkDate > :resultantStartDateTime ");		
		strSql.append("and mcs.expectedWorkDate <= :resultantEndDateTimeTo ");
		// Without a process date, future work dates in the range count too, which lets the caller
		// tell "not yet due" from "none at all".
		if (notNull(processDateTime)){
			strSql.append("and mcs.expectedWorkDate <= :processDateTime");
		}
		
		Query<Date> query = createQuery(strSql.toString(), getClass().getName());
		query.bindEntity("sPMeasurementCycle", measurementCycle);
		query.bindDateTime("resultantStartDateTime", resultantStartDateTime);
		query.bindDateTime("resultantEndDateTimeTo", resultantEndDateTimeTo);
		if (notNull(processDateTime)){
			query.bindDateTime("processDateTime", processDateTime);
		}
		
		query.addResult("expectedWorkDate", "mcs.expectedWorkDate");
		// Latest work date first
		query.orderBy("expectedWorkDate", -1);
		
		// The list is ordered descending, so the first row is the latest work date.
		Date dtResult = null;
		List<Date> listResult = query.list();
		if (notNull(listResult) && !listResult.isEmpty()){
			dtResult = listResult.iterator().next();
		}
		return dtResult;
	}

	/** Retrieve the next work date of the measurement cycle schedule using the measurement cycle 
	 * and range. */
	private Date retrieveNextExpectedWorkDate(MeasurementCycle measurementCycle, DateTime resultantStartDateTime, DateTime resultantEndDateTimeTo) {
		// Work date after both bounds, so effectively after the end for any valid range; ascending
		// order makes the first row the earliest.
		StringBuilder strSql = new StringBuilder();
		strSql.append("from MeasurementCycleSchedule mcs ");					
		strSql.append("where mcs.id.measurementCycle = :sPMeasurementCycle ");
		strSql.append("and mcs.expectedWorkDate > :resultantStartDateTime ");		
		strSql.append("and mcs.expectedWorkDate > :resultantEndDateTimeTo ");
		
		Query<Date> query = createQuery(strSql.toString(), getClass().getName());
		query.bindEntity("sPMeasurementCycle", measurementCycle);
		query.bindDateTime("resultantStartDateTime", resultantStartDateTime);
		query.bindDateTime("resultantEndDateTimeTo", resultantEndDateTimeTo);
		
		query.addResult("expectedWorkDate", "mcs.expectedWorkDate");
		// Earliest work date first
		query.orderBy("expectedWorkDate", 1);
		
		Date dtResult = null;
		List<Date> listResult = query.list();
		if (notNull(listResult) && !listResult.isEmpty()){
			dtResult = listResult.iterator().next();
		}
		return dtResult;
	}

	/**
	 * If multiple measurements are found in the search period, then the algorithm
	 * will use the following. This method searches in the list of reads passed to
	 * this method and returns the one with the highest priority quality 
	 * measurement.
	 */
	private Measurement findHighestPriorityMeasurement(MeasuringComponent mc, List<QueryResultRow> measurementList, Bool ignoreEstimates) {
		// Chooses among several end reads according to endReadOption, scanning from the latest
		// read back. Returns null for an empty list, or when no read passes the filters.
		Measurement highPriorityMeasurement = null;
		BigInteger currentCondition = BigInteger.ZERO;
		if (notNull(measurementList) && measurementList.size() > 0) {
			// A reversed copy leaves the caller's list in ascending order.
			List<QueryResultRow> revMeasurementList = new ArrayList<>(measurementList);
			Collections.reverse(revMeasurementList);
			
			// Default rule: the highest condition wins, and a tie keeps the later read, because a
			// later read is seen first and an equal one is not strictly greater. For conditions
			// 5000, 3000, 5000 (oldest to latest), the latest 5000 is chosen.
			if (isNull(endReadOption) || endReadOption.isBlankLookupValue() || endReadOption.isNo()) {
				Iterator<QueryResultRow> i = revMeasurementList.iterator();
				while (i.hasNext()) {
					QueryResultRow mRow = i.next();
					DateTime currentMeasurementDateTime = (DateTime)mRow.getDateTime("MSRMT_DTTM1");
					
					Measurement measurement = (Measurement) new Measurement_Id(mc, currentMeasurementDateTime).getEntity();
					
					// Conditions are parsed as integers, so the comparison is numeric.
					BigInteger mCondition = new BigInteger(measurement.getMeasurementCondition());
					// Because currentCondition starts at zero, a condition of zero or less is
					// never chosen.
					if ((ignoreEstimates.isTrue() && (mCondition.compareTo(startEstimateCondition) >= 0 && mCondition.compareTo(endEstimateCondition) <= 0)) || 
							mCondition.compareTo(currentCondition) <= 0) {
						continue;
					}
					currentCondition = mCondition;
					highPriorityMeasurement = measurement;
				}
			} else if (endReadOption.isYes()) {
				// The latest read is used whatever its condition.
				DateTime latestMeasurementDateTime = (DateTime) revMeasurementList.get(0).getDateTime("MSRMT_DTTM1");
				highPriorityMeasurement = (Measurement) new Measurement_Id(mc,latestMeasurementDateTime).getEntity();
			} else if (endReadOption.isYes()) {
				DateTime latestMeasurementDateTime = (DateTime) revMeasurementList.get(0).getDateTime("MSRMT_DTTM1");
				highPriorityMeasurement = (Measurement) new Measurement_Id(mc,latestMeasurementDateTime).getEntity();
			} else if (endReadOption.isLatestEndReadCheckAllowEstimate()) {
				// The latest read, unless estimates are disallowed; then it is the latest read
				// whose condition lies outside the estimate range.
				if (ignoreEstimates.isFalse()){
					DateTime latestMeasurementDateTime = (DateTime) revMeasurementList.get(0).getDateTime("MSRMT_DTTM1");
					highPriorityMeasurement = (Measurement) new Measurement_Id(mc,latestMeasurementDateTime).getEntity();
				} else {
					// Latest measurement whose condition is outside the estimate range
					Iterator<QueryResultRow> i = revMeasurementList.iterator();
					// Stops at the first, which is the latest, non-estimated read.
					while (i.hasNext()) {
						QueryResultRow mRow = i.next();
						DateTime currentMeasurementDateTime = (DateTime) mRow.getDateTime("MSRMT_DTTM1");
						
						Measurement measurement = (Measurement) new Measurement_Id(mc,currentMeasurementDateTime).getEntity();
						BigInteger mCondition = new BigInteger(measurement.getMeasurementCondition());
						if (mCondition.compareTo(startEstimateCondition) < 0 || mCondition.compareTo(endEstimateCondition) > 0) {
							highPriorityMeasurement = measurement;
							break;
						}
					}
				}
			}
		}
		return highPriorityMeasurement;
	}

	/** If multiple measurements of same highest priority are found in the search period,
	 *  then the algorithm will search for the measurement with the highest condition that
	 *  occurred nearest to the given reference date time. **/
	private Measurement findQualityMeasurementNearestToReferenceDateTime(MeasuringComponent mc, List<QueryResultRow> measurementList, 
			Bool ignoreEstimates, DateTime referenceDateTime) {
		
		// Picks the read with the highest condition; among equal conditions, the one closest to
		// the reference time in absolute milliseconds wins. For example, with reference 12:00 and
		// equal reads at 11:00 and 12:30, 12:30 is chosen. An equal distance keeps the earlier
		// read in the list.
		Measurement highPriorityMeasurement = null;
		BigInteger highestCondition = BigInteger.ZERO;
		long nearestDistance = 0;
		
		if (notNull(measurementList) && measurementList.size() > 0) {
			for(QueryResultRow mRow : measurementList){
				DateTime currentMeasurementDateTime = (DateTime) mRow.getDateTime("MSRMT_DTTM1");
	
				Measurement m = (Measurement) new Measurement_Id(mc,currentMeasurementDateTime).getEntity();
				
				BigInteger mCondition = new BigInteger(m.getMeasurementCondition());
				// Estimated reads are skipped when estimates are disallowed.
				if (ignoreEstimates.isTrue() && (mCondition.compareTo(startEstimateCondition) >= 0 && mCondition.compareTo(endEstimateCondition) <= 0)){
					continue;
				}
				
				// A higher condition also resets the distance that ties are measured against.
				if (mCondition.compareTo(highestCondition) > 0) {
					highestCondition = mCondition;
					highPriorityMeasurement = m;
					nearestDistance = Math.abs(referenceDateTime.difference(m.getMeasurementLocalDateTime()).getTotalMilliseconds());
				} else if (mCondition.compareTo(highestCondition) == 0) {
					// A tie replaces the current choice only when strictly closer.
					if (Math.abs(referenceDateTime.difference(m.getMeasurementLocalDateTime()).getTotalMilliseconds()) < nearestDistance) {
						nearestDistance = Math.abs(referenceDateTime.difference(m.getMeasurementLocalDateTime()).getTotalMilliseconds());
						highPriorityMeasurement = m;
					}
				}
			}
		} 
		return highPriorityMeasurement;
	}

	  /**
	   * Searches for a read at exactly the given instant. If there is none, and the period does
	   * not open the usage and the same-day search is enabled, it searches the same day according
	   * to the start search option. A read found at the exact instant also updates the earliest
	   * start and the alignment date.
	   */
	  private Measurement findStartMeasurementRecord(Bool isUsageStartPeriod, MeasuringComponent mc, MeasuringComponentTypeValueIdentifier mctvi, DateTime dateTime) {
	    Measurement startMeasurement = null;
	    ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory.newInstance();
	    consumptionRetrieverInputData.setShouldUseStandardTime(Bool.FALSE);
	    consumptionRetrieverInputData.setStartDateTime(dateTime);
	    consumptionRetrieverInputData.setEndDateTime(dateTime);
	    consumptionRetrieverInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
	    consumptionRetrieverInputData.setValueIdentifierType(mctvi.fetchIdValueIdentifierType());
	    List<QueryResultRow> measurementList = retrieveMeasurements(mc, consumptionRetrieverInputData, Bool.TRUE);
	    // Computed whether or not a read is found, so processMeasuringComponent knows if a missing
	    // start may be skipped silently.
	    skipDeviceConfigMC = skipNewDeviceConfigIfMeterExchangeOnUTScalarEndDate(dateTime);
	    // Start and end are the same instant and the search is inclusive, so at most the reads at
	    // that exact local time come back, and the first is used.
	    if (!isNull(measurementList) && measurementList.size() >= 1) {
	      QueryResultRow mRow = measurementList.iterator().next();
	      DateTime currentMeasurementDateTime = mRow.getDateTime("MSRMT_DTTM1");
	      startMeasurement = new Measurement_Id(mc, currentMeasurementDateTime).getEntity();
	      // Keeps the earliest start across measuring components.
	      if (isNull(workScalarUsagePeriodStartDateTime)) {
	        //set the original start datetime
	        workScalarUsagePeriodStartDateTime = currentMeasurementDateTime;
	      }
	      else if (workScalarUsagePeriodStartDateTime.isAfter(currentMeasurementDateTime)) {
	        workScalarUsagePeriodStartDateTime = currentMeasurementDateTime;
	      }
          // Only the first start sets the alignment date here; unlike the other start paths, no
          // mismatch is checked.
          if (isNull(alignStartDate)) {
            alignStartDate = currentMeasurementDateTime;
          }	      
	    }
	    else {
	      // The usage-opening period never gets a same-day search.
	      if (isUsageStartPeriod.isTrue() || isNull(findMeasurementsWithinUSStartStopDayBool) || findMeasurementsWithinUSStartStopDayBool.isFalse()) {
	        return null;
	      }
	      startMeasurement = findMeasurementsWithinUSStartStopDay(Bool.TRUE, dateTime, mc, mctvi);
	    }
	    return startMeasurement;
	  }

	  /**
	   * Marks the MC as skippable when a meter exchange involving more than one consecutive
	   * configuration falls on the scalar MC end date. It only ever turns the flag on; the
	   * determine methods reset it at their start.
	   */
	  private Bool skipNewDeviceConfigIfMeterExchangeOnUTScalarEndDate(DateTime dateTime) {
	    if (isMeterExchange && spDeviceConfigCount > 0 && dateTime.asDateOnly().equals(usageScalarMCEndDateTimeTo.asDateOnly())) {
	      skipDeviceConfigMC = Bool.TRUE;
	    }
	    return skipDeviceConfigMC;
	  }

	  /**
	   * The end counterpart of findStartMeasurementRecord: an exact-instant search, then a
	   * same-day search by the stop option for periods that do not close the usage.
	   */
	  private Measurement findStopMeasurementRecord(Bool isUsageStopPeriod, MeasuringComponent mc, MeasuringComponentTypeValueIdentifier mctvi, DateTime dateTime) {
	    Measurement endMeasurement = null;
	    ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory.newInstance();
	    consumptionRetrieverInputData.setShouldUseStandardTime(Bool.FALSE);
	    consumptionRetrieverInputData.setStartDateTime(dateTime);
	    consumptionRetrieverInputData.setEndDateTime(dateTime);
	    consumptionRetrieverInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
	    consumptionRetrieverInputData.setValueIdentifierType(mctvi.fetchIdValueIdentifierType());
	    List<QueryResultRow> measurementList = retrieveMeasurements(mc, consumptionRetrieverInputData, Bool.TRUE);
	    if (!isNull(measurementList) && measurementList.size() >= 1) {
	      QueryResultRow mRow = measurementList.iterator().next();
	      DateTime currentMeasurementDateTime = mRow.getDateTime("MSRMT_DTTM1");
	      endMeasurement = new Measurement_Id(mc, currentMeasurementDateTime).getEntity();
	    }
	    else {
	      // The usage-closing period never gets a same-day search; its end comes from the search
	      // window instead.
	      if (isUsageStopPeriod.isTrue() || isNull(findMeasurementsWithinUSStartStopDayBool) || findMeasurementsWithinUSStartStopDayBool.isFalse()) {
	        return null;
	      }
	      endMeasurement = findMeasurementsWithinUSStartStopDay(Bool.FALSE, dateTime, mc, mctvi);
	    }
	    return endMeasurement;
	  }

	  /**
	   * Searches part of the calendar day of the given time, chosen by the start or stop option:
	   * from the start of the day up to the time, from the time to the end of the day, or the
	   * whole day. validateParameters requires both options to be set whenever this search is
	   * enabled.
	   */
	  private Measurement findMeasurementsWithinUSStartStopDay(Bool isStartMeasurement, DateTime dateTime, MeasuringComponent mc, MeasuringComponentTypeValueIdentifier mctvi) {
	    Measurement finalMeasurement = null;
	    DateTime startDateTime = null;
	    DateTime endDateTime = null;
	    ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory.newInstance();
	    if (isStartMeasurement.isTrue()) {
	      if (startMeasurementSearchOptionLookup.isBeforeStartDateTime()) {
	        startDateTime = dateTime.startOfDay();
	        endDateTime = dateTime;
	      }
	      else if (startMeasurementSearchOptionLookup.isAfterStartDateTime()) {
	        startDateTime = dateTime;
	        endDateTime = dateTime.endOfDay();
	      }
	      else if (startMeasurementSearchOptionLookup.isBeforeOrAfterStartDateTime()) {
	        startDateTime = dateTime.startOfDay();
	        endDateTime = dateTime.endOfDay();
	      }
	    }
	    else {
	      if (stopMeasurementSearchOptionLookup.isBeforeStopDateTime()) {
	        startDateTime = dateTime.startOfDay();
	        endDateTime = dateTime;
	      }
	      else if (stopMeasurementSearchOptionLookup.isAfterStopDateTime()) {
	        startDateTime = dateTime;
	        endDateTime = dateTime.endOfDay();
	      }
	      else if (stopMeasurementSearchOptionLookup.isBeforeOrAfterStopDateTime()) {
	        startDateTime = dateTime.startOfDay();
	        endDateTime = dateTime.endOfDay();
	      }
	    }
	    consumptionRetrieverInputData.setShouldUseStandardTime(Bool.FALSE);
	    consumptionRetrieverInputData.setStartDateTime(startDateTime);
	    consumptionRetrieverInputData.setEndDateTime(endDateTime);
	    consumptionRetrieverInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
	    consumptionRetrieverInputData.setValueIdentifierType(mctvi.fetchIdValueIdentifierType());
	    // Inclusive at both ends, so a read exactly at the given time is also considered.
	    List<QueryResultRow> measurementList = retrieveMeasurements(mc, consumptionRetrieverInputData, Bool.TRUE);
	    if (!isNull(measurementList) && measurementList.size() >= 1) {
	      Bool ignoreEstimates = Bool.FALSE;
	      if (usageTranBoData.getGroup("scalarMC").getLookup("allowEstimate").equals(AllowEstimateLookup.constants.DO_NOT_ALLOW_ESTIMATE)) {
	        ignoreEstimates = Bool.TRUE;
	      }
	      // Highest condition first, then nearest to the given time, with estimates dropped when
	      // they are not allowed.
	      finalMeasurement = findQualityMeasurementNearestToReferenceDateTime(mc, measurementList, ignoreEstimates, dateTime);
	      if (isNull(finalMeasurement)) {
	        return null;
	      }
	      // A start read sets the earliest start and alignment date if unset, and must share the
	      // alignment date otherwise.
	      if (isStartMeasurement.isTrue()) {
	        if (isNull(workScalarUsagePeriodStartDateTime)) {
	          workScalarUsagePeriodStartDateTime = finalMeasurement.getId().getMeasurementDateTime();
	        }
	        if (isNull(alignStartDate)) {
	          alignStartDate = finalMeasurement.getId().getMeasurementDateTime();
	        }
	        else {
	          if (!alignStartDate.getDate().equals(finalMeasurement.fetchIdMeasurementDateTime().getDate())) {
	            addException("usageCalculationException", MessageRepository.startDatesNotAlignedForThoseLinkedB4UsageStartDate());
	            return null;
	          }
	        }
	      }
	      else {
	        // An end read must match the first end's date only under the specified range option.
	        if (isNull(workScalarUsagePeriodEndDateTime)) {
	          workScalarUsagePeriodEndDateTime = finalMeasurement.getId().getMeasurementDateTime();
	        }
	        else if (notNull(scalarEndRangeOptionLookup) && scalarEndRangeOptionLookup.isSpecified() && !(workScalarUsagePeriodEndDateTime.asDateOnly().equals(finalMeasurement.getId().getMeasurementDateTime().asDateOnly()))) {
	          addException("usageCalculationException", MessageRepository.endDatesNotAlignedForThoseLinkedBeyondUsageEndDate());
	          return null;
	        }
	      }
	      return finalMeasurement;
	    }
	    else {
	      return null;
	    }
	  }

	  /**
	   * Tries to create an estimated end read by adding a seeder IMD inside a savepoint. When the
	   * IMD produces measurements it keeps them, marks the transaction as estimated, and returns
	   * the IMD to-date shifted to legal time in the MC time zone. Otherwise it rolls back to the
	   * savepoint, raises an exception and returns null.
	   */
	  private DateTime estimate(MeasuringComponent mc, DetermineSubscriptionDvcCfgPeriodOutputData ds) {
	    FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
	    // The savepoint makes it possible to discard the IMD when it yields no measurements.
	    String savepointId = session.getUniqueSavePointName("getScalar");
	    session.setSavepoint(savepointId);
	    BusinessObjectInstance boInstance = BusinessObjectInstance.create("D1-IMDSeeder");
	    // Set bo
	    boInstance.set("bo", "D1-IMDSeeder");
	    // Set prevee group
	    COTSInstanceNode preVEEGroup = boInstance.getGroup("preVEE");
	    // The estimation IMD is requested for this MC.
	    preVEEGroup.set("mcId", mc.getId().getIdValue());
	    preVEEGroup.set("imdType", ImdTypeLookup.constants.ESTIMATION);
	    // The end quantity is sent as zero.
	    preVEEGroup.set("enQty", BigDecimal.ZERO);
	    // The end date is the first MC's end or the configuration end under the specified option,
	    // and midnight of the expected work date under the schedule option.
	    if (notNull(scalarEndRangeOptionLookup) && scalarEndRangeOptionLookup.isSpecified()) {
	      if (notNull(workScalarUsagePeriodEndDateTime)) {
	        preVEEGroup.set("enDt", workScalarUsagePeriodEndDateTime);
	      }
	      else {
	        preVEEGroup.set("enDt", ds.getEndDateTime());
	      }
	    }
	    else if (notNull(scalarEndRangeOptionLookup) && scalarEndRangeOptionLookup.isDeriveUsingServiceCycleSchedule()) {
	      preVEEGroup.set("enDt", new DateTime(expectedWorkDate, Time.MIN));
	    }
	    // The incoming data is flagged as shifted, and start/end and intervals as shift-corrected.
	    preVEEGroup.set("inShift", IncomingDataShiftLookup.constants.SHIFTED);
	    // Set process data group
	    COTSInstanceNode processDataGroup = boInstance.getGroup("processData");
	    processDataGroup.set("isShiftCorrectedStartEnd", StartEndShiftCorrectedLookup.constants.YES);
	    processDataGroup.set("isShiftCorrectedIntervals", IntervalsShiftCorrectedLookup.constants.YES);
	    // Add the estimation imd
	    BusinessObjectInstance imdBoInstance = BusinessObjectDispatcher.add(boInstance);
	    // The new IMD id comes back in the added BO instance.
	    InitialMeasurementData imd = new InitialMeasurementData_Id(imdBoInstance.getString("initialMeasurementDataId")).getEntity();
	    List<Measurement> measurementList = imd.retrieveMeasurements(false);
	    // At least one measurement means the estimate succeeded, so the savepoint is released and
	    // the IMD kept.
	    if (!isNull(measurementList) && measurementList.size() != 0) {
	      session.removeSavepoint(savepointId);
	      usageTranBoData.getGroup("scalarMC").set("isEstimate", IsEstimateLookup.constants.YES);
	      // The IMD's to-date is standard time, so it is shifted to legal for comparison with
	      // local read times.
	      return shiftStandardDateTimeToLegal.shiftToLegal(mc.fetchTimeZone(), mc.fetchTimeZone(), imd.getToDateTime());
	    }
	    // Undoes the IMD add, so that a failed estimate leaves no data behind.
	    session.rollbackToSavepoint(savepointId);
	    DateTime errorDateTime = null;
	    // The message reports the same end date that the estimate was requested for.
	    if (notNull(scalarEndRangeOptionLookup) && scalarEndRangeOptionLookup.isSpecified()) {
	      // if specified, use the work scalar usage period end when it is set
	      if (notNull(workScalarUsagePeriodEndDateTime)) {
	        errorDateTime = workScalarUsagePeriodEndDateTime;
	      }
	      //otherwise use the end of the device configuration period
	      else {
	        errorDateTime = ds.getEndDateTime();
	      }
	    }
	    else if (notNull(scalarEndRangeOptionLookup) && scalarEndRangeOptionLookup.isDeriveUsingServiceCycleSchedule()) {
	      errorDateTime = new DateTime(expectedWorkDate, Time.MIN);
	    }
	    String formattedErrorDateTime = usageRuleHelper.retrieveFormattedLegalDateTime(errorDateTime, installationTimeZone, true, usageTimeZone, 
           usageSubscriptionMoCode, usageSubscriptionId);
	    addException("usageCalculationException", MessageRepository.estimateMeasurmentNotCreated(mc.getId().getIdValue(), formattedErrorDateTime));
	    return null;
	  }

	/**
	 * Writes the non-consumptive scalar details into the transaction and folds them into SQ rows
	 * of the scalar usage period, then does the same for the consumptive details. Finally it moves
	 * the period end to the latest detail end, after checking that no end measurement lies beyond
	 * it. Rows are matched by UOM, TOU and SQI, and then by SP and MC.
	 */
	private void buildSQs(String mdsType) {
		COTSInstanceListNode rowPeriodExisted = null;
		// The period list is searched only when the usagePeriods group has content.
		if (usagePeriodsGroup.getElement().content().size() != 0) {
			rowPeriodExisted = findInUsagePeriodList();
		}
		if (rowPeriodExisted == null) {
			// A new scalar period starts at the previous transaction's latest end when known, else
			// at the earliest start read, else at the scalar MC start; it ends at endDateTimeTo
			// until the details are folded in.
			COTSInstanceListNode newPeriodRow = createRowInPeriodList();
			isUsagePeriodRowExists = Bool.FALSE;
			if (notNull(previousUsageIdStr) && notNull(latestPreviousUTEndMsrmtDttm)) {
				newPeriodRow.set("startDateTime", latestPreviousUTEndMsrmtDttm);
			}
			else if (notNull(workScalarUsagePeriodStartDateTime)) {
				// The earliest start holds a measurement's stored standard time, so it is shifted
				// to legal time in the installation time zone.
				DateTime workScalarUsagePeriodStartDateTimeInStandard = shiftStandardDateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone, workScalarUsagePeriodStartDateTime);
				newPeriodRow.set("startDateTime", workScalarUsagePeriodStartDateTimeInStandard);
			}
			else {
				newPeriodRow.set("startDateTime", usageScalarMCStartDateTime);
			}
			newPeriodRow.set("endDateTime", usageScalarMCEndDateTimeTo);
			newPeriodRow.set("usageType", UsageTypeD2Lookup.constants.SCALAR);
			rowPeriodExisted = newPeriodRow;
		}
		else {
			rowPeriodExisted.set("usageType", UsageTypeD2Lookup.constants.SCALAR);
			isUsagePeriodRowExists = Bool.TRUE;
		}

		COTSInstanceNode sQsGroup = rowPeriodExisted.getGroup("SQs");
		COTSInstanceList sQsList = sQsGroup.getList("SQsList");
		DateTime workPeriodEndDateTime = null;
		/* Reading Scalar details list */
		COTSInstanceNode scalarDetailsGroup = usageTranBoData.getGroup("scalarDetails");
		COTSInstanceList scalarDetailsList = scalarDetailsGroup.getList("scalarDetailsList");
		// Every entry gets a scalar detail row before the filters below, so excluded and
		// check-meter entries still appear in the details.
		for (Element scalarDetailsEntry : mcScalarDetailsList) {
			insertScalarDetails(scalarDetailsList, scalarDetailsEntry);
			endMeasurementCondition = null;
			UnitOfMeasureD1 finalUom = notBlank(scalarDetailsEntry.elementText("finalUom")) ? new UnitOfMeasureD1_Id(scalarDetailsEntry.elementText("finalUom")).getEntity() : null;
			TimeOfUseD1 finalTou = notBlank(scalarDetailsEntry.elementText("finalTou")) ? new TimeOfUseD1_Id(scalarDetailsEntry.elementText("finalTou")).getEntity() : null;
			ServiceQuantityIdentifierD1 finalSqi = notBlank(scalarDetailsEntry.elementText("finalSqi")) ? new ServiceQuantityIdentifierD1_Id(scalarDetailsEntry.elementText("finalSqi")).getEntity() : null;
			// With rule details, only combinations whose rule node has isAddedToSQList set produce
			// SQs.
			if (isRuleBOScalarDetailsListEmpty.isFalse()) {
				if (shouldIncludeInTheSQList(finalUom, finalTou, finalSqi).isFalse()) {
					continue;
				}
			}
			MeasuringComponentUsageLookup scalarDetailsMcHowToUse = LookupHelper.getLookupInstance(MeasuringComponentUsageLookup.class, scalarDetailsEntry.elementText("mcHowToUse"));
			// Check meters are recorded in the details but never add to the quantities.
			if (scalarDetailsMcHowToUse.isCheck()) {
				continue;
			}
			DateTime scalarDetailsEndDateTime = DateTime.fromIso(scalarDetailsEntry.elementText("endDateTime"));

			// The latest detail end becomes the period end at the end of the method.
			if (isNull(workPeriodEndDateTime) || scalarDetailsEndDateTime.isAfter(workPeriodEndDateTime)) {
				workPeriodEndDateTime = scalarDetailsEndDateTime;
			}
			endMeasurementCondition = scalarDetailsEntry.elementText("endMeasurementCondition");

			ServicePointD1 scalarDetailsSp = new ServicePointD1_Id(scalarDetailsEntry.elementText("spId")).getEntity();

			MeasuringComponent scalarDetilsMc = new MeasuringComponent_Id(scalarDetailsEntry.elementText("measuringComponentId")).getEntity();

			UsageD1Lookup scalarDetailsSpHowToUse = LookupHelper.getLookupInstance(UsageD1Lookup.class, scalarDetailsEntry.elementText("spHowToUse"));

			MeasuresPeakQuantityLookup scalarDetailsMeasuresPeakQuantity = LookupHelper.getLookupInstance(MeasuresPeakQuantityLookup.class, scalarDetailsEntry.elementText("measuresPeakQuantity"));
			// The final quantity is the value for the matched identifier, times the use percent,
			// rounded.
			BigDecimal serviceQuantity = new BigDecimal(scalarDetailsEntry.elementText("finalQuantity"));
			// Peak quantities: a quantity is negated unless the SP usage is Add. An existing row
			// for the same SP and MC keeps the larger magnitude; a different SP or MC gets a row
			// of its own.
			if (scalarDetailsMeasuresPeakQuantity.isMeasurePeakQuantity()) {
				finalEndMeasurementCondition = null;
				if (!scalarDetailsSpHowToUse.isAdd()) {
					serviceQuantity = ((serviceQuantity).negate());
				}
				// Returns the last MC-type row with the same UOM, TOU and SQI, or null.
				COTSInstanceListNode usagePeriodSQWithTypeMCNode = finalUOMTOUSQIMCTypeMCExists(sQsList, finalUom, finalTou, finalSqi);
				if (notNull(usagePeriodSQWithTypeMCNode)) {
					ServicePointD1 servicePointFromNode = new ServicePointD1_Id(usagePeriodSQWithTypeMCNode.getString("spId")).getEntity();
					MeasuringComponent measuringComponentFromNode = new MeasuringComponent_Id(usagePeriodSQWithTypeMCNode.getString("measuringComponentId")).getEntity();
					if (servicePointFromNode.equals(scalarDetailsSp) && measuringComponentFromNode.equals(scalarDetilsMc)) {
						measuresPeak = Bool.TRUE;
						updateSourceMeasurementQualityList(usagePeriodSQWithTypeMCNode, serviceQuantity, measuresPeak);
						// Equal magnitudes keep the higher of the previous and current conditions;
						// for example, 4000 against 3000 keeps 4000.
						if (serviceQuantity.abs().compareTo((usagePeriodSQWithTypeMCNode.getNumber("quantity").abs())) == 0) {
							int previousMsrmtConditionBigInt = Integer.parseInt(previousEndMeasurementCondition);
							int currentMsrmtConditionBigInt = Integer.parseInt(endMeasurementCondition);
							/*
							 * Below comparison keeps the higher of the previous
							 * and the current measurement condition.
							 */
							if (previousMsrmtConditionBigInt > currentMsrmtConditionBigInt) {
								finalEndMeasurementCondition = previousEndMeasurementCondition;
							}
							else {
								finalEndMeasurementCondition = endMeasurementCondition;
							}
						}
						// compareTo returns 1 when the new magnitude is larger; for example, an
						// existing −8 against a new 10 replaces the row with 10.
						if (serviceQuantity.abs().compareTo((usagePeriodSQWithTypeMCNode.getNumber("quantity").abs())) == 1) {
							BigDecimal roundedServiceQuantity = usageRuleHelper.scaleServiceQuantityValue(serviceQuantity, usageRuleBoInstance);
							usagePeriodSQWithTypeMCNode.set("quantity", roundedServiceQuantity);
							finalEndMeasurementCondition = endMeasurementCondition;
						}
					}
					else {
						// Same combination but another SP or MC gives a separate SQ row.
						COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
						setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, scalarDetailsSp, scalarDetilsMc, serviceQuantity, usageGroup, usageRule, finalUom, finalTou, finalSqi);
						finalEndMeasurementCondition = endMeasurementCondition;
						if (msrmtsUsedForCalculationAreEstimated.isTrue()) {
							previousMCMsrmtEstimated = Bool.TRUE;
						}
					}
				}
				else {
					COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
					setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, scalarDetailsSp, scalarDetilsMc, serviceQuantity, usageGroup, usageRule, finalUom, finalTou, finalSqi);
					finalEndMeasurementCondition = endMeasurementCondition;
				}
				// The estimate check is skipped once an earlier MC's estimated reads set
				// previousMCMsrmtEstimated.
				if (notNull(finalEndMeasurementCondition) && previousMCMsrmtEstimated.isFalse()) {
					checkforEstimateRange(finalEndMeasurementCondition);
				}
				// Held so that the next peak tie can compare against this entry's condition.
				previousEndMeasurementCondition = endMeasurementCondition;
			}
			else {
				// Non-peak entries: the estimate check runs on entries that reach or pass the
				// latest end seen so far, so the flag follows the reads that close the period.
				if (notNull(scalarListMaxEndDateTime)) {
					currentScalarNodeEndDateTime = scalarDetailsEndDateTime;
					/*
					 * If previous scalar list node and current node end date
					 * time is same, then the estimate check is performed here
					 * also.
					 */
					if (currentScalarNodeEndDateTime.equals(scalarListMaxEndDateTime) && msrmtsUsedForCalculationAreEstimated.isFalse()) {
						checkforEstimateRange(endMeasurementCondition);
					}
					if (currentScalarNodeEndDateTime.isAfter(scalarListMaxEndDateTime)) {
						scalarListMaxEndDateTime = currentScalarNodeEndDateTime;
						checkforEstimateRange(endMeasurementCondition);
					}
				}
				// A quantity keeps its sign when the SP adds and the MC is additive or peak, or
				// when the SP subtracts and the MC is subtractive; every other pair is negated.
				// For example, SP Subtract with an additive MC gives −quantity.
				if ((scalarDetailsSpHowToUse.isAdd() && (scalarDetailsMcHowToUse.isAdditive() || scalarDetailsMcHowToUse.isPeak())) || (scalarDetailsSpHowToUse.isSubtract() && scalarDetailsMcHowToUse.isSubtractive())) {
				}
				else {
					serviceQuantity = ((serviceQuantity).negate());
				}
				COTSInstanceListNode usagePeriodSQWithTypeMCNode = finalUOMTOUSQIMCTypeMCExists(sQsList, finalUom, finalTou, finalSqi);
				if (notNull(usagePeriodSQWithTypeMCNode)) {
					ServicePointD1 servicePointFromNode = new ServicePointD1_Id(usagePeriodSQWithTypeMCNode.getString("spId")).getEntity();
					MeasuringComponent measuringComponentFromNode = new MeasuringComponent_Id(usagePeriodSQWithTypeMCNode.getString("measuringComponentId")).getEntity();
					if (servicePointFromNode.equals(scalarDetailsSp) && measuringComponentFromNode.equals(scalarDetilsMc)) {
						measuresPeak = Bool.FALSE;
						updateSourceMeasurementQualityList(usagePeriodSQWithTypeMCNode, serviceQuantity, measuresPeak);
						// The same SP and MC accumulate into one row and are rounded again; for
						// example, 100 plus 25 gives 125.
						BigDecimal roundedServiceQuantity = usageRuleHelper.scaleServiceQuantityValue((serviceQuantity.add(usagePeriodSQWithTypeMCNode.getNumber("quantity"))), usageRuleBoInstance);
						usagePeriodSQWithTypeMCNode.set("quantity", roundedServiceQuantity);
					}
					else {
						COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
						setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, scalarDetailsSp, scalarDetilsMc, serviceQuantity, usageGroup, usageRule, finalUom, finalTou, finalSqi);
					}
				}
				else {
					COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
					setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, scalarDetailsSp, scalarDetilsMc, serviceQuantity, usageGroup, usageRule, finalUom, finalTou, finalSqi);
				}
				// The first non-peak entry sets the latest end and runs the first estimate check.
				if (isNull(scalarListMaxEndDateTime)) {
					scalarListMaxEndDateTime = scalarDetailsEndDateTime;
					checkforEstimateRange(endMeasurementCondition);
				}
			}
			// The lowest condition per combination is tracked only when snapshots will be built
			// from it.
			if (!isBlankOrNull(mdsType)) {
				if (isNull(lowestMsrmtCondBasedOnUOMTOUSQI)) {
					lowestMsrmtCondBasedOnUOMTOUSQI = new ArrayList<MsrmtCondBasedOnUniqueUOMTOUSQI>();
				}
				getLowestMeasurementConditionForUOMTOUSQICombination(finalUom, finalTou, finalSqi);
			}
		}
		// Consumptive details go into the same SQ list, so their rows can merge with, or sit
		// beside, the rows built above.
		buildConsumptiveMcSQs(sQsGroup, sQsList, scalarDetailsList, mdsType);
		if (notNull(workPeriodEndDateTime)) {
			/*
			 * The date part of the work scalar usage period end date must not
			 * be after the date part of the period end date; only the dates
			 * are compared. Otherwise an exception is added and the algorithm
			 * returns.
			 */
			if (notNull(workScalarUsagePeriodEndDateTime) && workScalarUsagePeriodEndDateTime.asDateOnly().isAfter(workPeriodEndDateTime.asDateOnly())) {
				// An end read beyond the latest detail end, compared by date only, means the
				// linked measuring components disagree on the period end.
				addException("usageCalculationException", MessageRepository.endDatesNotAlignedBetweenThoseLinkedBeyondEndDateAndThoseAreNot());
				return;
			}
			// A new period takes the latest detail end outright; an existing period is only ever
			// extended.
			if (isUsagePeriodRowExists.isFalse() && !workPeriodEndDateTime.equals(rowPeriodExisted.getDateTime("endDateTime"))) {
				rowPeriodExisted.set("endDateTime", workPeriodEndDateTime);
			}
			if (isUsagePeriodRowExists.isTrue()) {
				if (workPeriodEndDateTime.isAfter(rowPeriodExisted.getDateTime("endDateTime"))) {
					rowPeriodExisted.set("endDateTime", workPeriodEndDateTime);
				}
			}
		}
	}

	/**
	 * Records the lowest end condition seen for a UOM, TOU and SQI combination. Conditions are
	 * compared with String.compareTo; for example, "2500" replaces "3000". A combination seen for
	 * the first time is added with the current condition.
	 */
	private void getLowestMeasurementConditionForUOMTOUSQICombination(UnitOfMeasureD1 finalUom, TimeOfUseD1 finalTou, ServiceQuantityIdentifierD1 finalSqi) {

		MsrmtCondBasedOnUniqueUOMTOUSQI msrmtCondKey = new MsrmtCondBasedOnUniqueUOMTOUSQI(finalUom, finalTou, finalSqi);
		for (MsrmtCondBasedOnUniqueUOMTOUSQI msrmtCond : lowestMsrmtCondBasedOnUOMTOUSQI) {
			if (msrmtCond.equals(msrmtCondKey)) {
				if (msrmtCond.getLowestMeasurementCondition().compareTo(this.endMeasurementCondition) > 0) {
					msrmtCond.setLowestMeasurementCondition(this.endMeasurementCondition);
				}
				return;
			}
		}
		msrmtCondKey.setLowestMeasurementCondition(this.endMeasurementCondition);
		lowestMsrmtCondBasedOnUOMTOUSQI.add(msrmtCondKey);
	}

	/**
	 * Fills a new MC-type SQ row with ids, the rounded quantity and the rule's group and code.
	 * When quality assessment is on and the current condition is set, it adds the first quality
	 * entry and rates the row: with bottom 2000 and top 5000, a condition of 3000 is normal, while
	 * 5000 is non-normal because both bounds are exclusive.
	 */
	private void setNewSQRowDetails(COTSInstanceListNode newUsagePeriodSQRow, UsageServiceQuantityTypeLookup usageSQTypeLookup, ServicePointD1 servicePoint, MeasuringComponent measuringComponent, BigDecimal serviceQuantity, UsageGroup usageGroup, UsageRule usageRule, UnitOfMeasureD1 uom, TimeOfUseD1 tou, ServiceQuantityIdentifierD1 sqi) {
		newUsagePeriodSQRow.set("sqType", usageSQTypeLookup);
		newUsagePeriodSQRow.set("spId", servicePoint.getId().getIdValue());
		newUsagePeriodSQRow.set("measuringComponentId", measuringComponent.getId().getIdValue());
		// The quantity on the row is rounded by the rule's scale, while the quality entry below
		// keeps the unrounded value.
		BigDecimal roundedServiceQuantity = usageRuleHelper.scaleServiceQuantityValue(serviceQuantity, usageRuleBoInstance);
		newUsagePeriodSQRow.set("quantity", roundedServiceQuantity);
		newUsagePeriodSQRow.set("usageGroup", usageGroup.getId().getIdValue());
		newUsagePeriodSQRow.set("usageRule", usageRule.getId().getUsageRule());
		if (notNull(uom)) {
			newUsagePeriodSQRow.set("uom", uom.getId().getIdValue());
		}
		if (notNull(tou)) {
			newUsagePeriodSQRow.set("tou", tou.getId().getIdValue());
		}
		if (notNull(sqi)) {
			newUsagePeriodSQRow.set("sqi", sqi.getId().getIdValue());
		}
		// Source measurement quality node is added when quality assessment is performed.
		if (notNull(performMsrmtQualityAssessment) && performMsrmtQualityAssessment.isYes() && notBlank(endMeasurementCondition)) {
			// Reads the endMeasurementCondition field, so callers set it to the condition of the
			// entry they are adding.
			BigInteger msrmtConditionInt = new BigInteger(endMeasurementCondition);
			COTSInstanceListNode srcMsrmtQualityListNode = newUsagePeriodSQRow.getGroup("sourceMeasurementQuality").getList("sourceMeasurementQualityList").newChild();
			srcMsrmtQualityListNode.set("s", BigDecimal.ONE);
			srcMsrmtQualityListNode.set("fc", endMeasurementCondition);
			srcMsrmtQualityListNode.set("count", BigDecimal.ONE);
			srcMsrmtQualityListNode.set("summarizedQuantity", serviceQuantity);
			if (msrmtConditionInt.compareTo(regularBottomRangeCondition) > 0 && msrmtConditionInt.compareTo(regularTopRangeCondition) < 0) {
				newUsagePeriodSQRow.set("dataQualityAssessment", DataQualityAssessmentLookup.constants.NORMAL_DATA);
			}
			else {
				newUsagePeriodSQRow.set("dataQualityAssessment", DataQualityAssessmentLookup.constants.NON_NORMAL_DATA);
			}
		}
		else {
			// Without assessment, the row is still flagged explicitly as not assessed.
			newUsagePeriodSQRow.set("dataQualityAssessment", DataQualityAssessmentLookup.constants.NO_ASSESSMENT);
		}
	}

	/**
	 * The first rule node whose UOM, TOU and SQI all equal the given ones, with null matching
	 * null, decides by its isAddedToSQList flag; no matching node means false.
	 */
	private Bool shouldIncludeInTheSQList(UnitOfMeasureD1 uom, TimeOfUseD1 tou, ServiceQuantityIdentifierD1 sqi) {
		Bool result = Bool.FALSE;

		COTSInstanceNode scalarDetailsGroup = usageRuleBoInstance.getGroup("scalarDetails");
		COTSInstanceList scalarDetailsList = scalarDetailsGroup.getList("scalarDetailsList");

		for (Iterator<COTSInstanceListNode> i = scalarDetailsList.iterator(); i.hasNext();) {
			COTSInstanceListNode scalarNode = i.next();
			UnitOfMeasureD1 ruleUOM = (UnitOfMeasureD1) scalarNode.getEntity("uom", UnitOfMeasureD1.class);
			TimeOfUseD1 ruleTOU = (TimeOfUseD1) scalarNode.getEntity("tou", TimeOfUseD1.class);
			ServiceQuantityIdentifierD1 ruleSQI = (ServiceQuantityIdentifierD1) scalarNode.getEntity("sqi", ServiceQuantityIdentifierD1.class);

			if (((notNull(ruleUOM) && notNull(uom) && (ruleUOM.equals(uom))) || (isNull(ruleUOM) && isNull(uom)))
					&& ((notNull(ruleTOU) && notNull(tou) && (ruleTOU.equals(tou)))
						|| (isNull(ruleTOU) && isNull(tou)))
					&& ((notNull(ruleSQI) && notNull(sqi) && (ruleSQI.equals(sqi)))
						|| (isNull(ruleSQI) && isNull(sqi)))) {
				if (scalarNode.getBoolean("isAddedToSQList").isTrue()) {
					result = Bool.TRUE;
				}
				else {
					result = Bool.FALSE;
				}
				return result;
			}
		}

		return result;
	}

	/**
	 * Compares id strings rather than entities. The loop does not stop at a match, so the last
	 * matching MC-type row in the list is returned.
	 */
	private COTSInstanceListNode finalUOMTOUSQIMCTypeMCExists(COTSInstanceList usageTranPeriodSQList, UnitOfMeasureD1 uom, TimeOfUseD1 tou, ServiceQuantityIdentifierD1 sqi) {
		COTSInstanceListNode nodeExists = null;
		
		String uomId = notNull(uom) ? uom.getId().getIdValue() : null;
		String touId = notNull(tou) ? tou.getId().getIdValue() : null;
		String sqiId = notNull(sqi) ? sqi.getId().getIdValue() : null;
		
		String ruleUOM = null;
		String ruleTOU = null;
		String ruleSQI = null;
		
		for (Iterator<COTSInstanceListNode> i = usageTranPeriodSQList.iterator(); i.hasNext();) {
			COTSInstanceListNode sq = i.next();

			ruleUOM = sq.getString("uom");
			ruleTOU = sq.getString("tou");
			ruleSQI = sq.getString("sqi");
			
			if (((notNull(ruleUOM) && notNull(uomId) && (ruleUOM.equals(uomId))) || (isNull(ruleUOM) && isNull(uomId)))
					&& ((notNull(ruleTOU) && notNull(touId) && (ruleTOU.equals(touId)))
							|| (isNull(ruleTOU) && isNull(touId)))
					&& ((notNull(ruleSQI) && notNull(sqiId) && (ruleSQI.equals(sqiId)))
							|| (isNull(ruleSQI) && isNull(sqiId))) && 
							sq.getLookup("sqType").equals(UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT)) {
				nodeExists = sq;
			}
		}

		return nodeExists;
	}

	// Method to create new Usage Period List element and return the new element
	private COTSInstanceListNode createRowInPeriodList() {
		// The new period sequence is one above the highest existing sequence; for example, periods
		// 1 and 3 give 4.
		int seq = 1;

		// The new sequence is one above the highest existing sequence
		if (notNull(usageTranPeriodList) && !usageTranPeriodList.isEmpty()
				&& usagePeriodsGroup.getElement().content().size() != 0) {
			for (Iterator<COTSInstanceListNode> iter = usageTranPeriodList.iterator(); iter
					.hasNext();) {
				COTSInstanceListNode periodNode = iter.next();
				if (notNull(periodNode) && notNull(periodNode.getNumber("sequence"))) {
					int nodeSeq = periodNode.getNumber("sequence").intValue();
					if (nodeSeq >= seq) {
						seq = nodeSeq + 1;
					}
				}
			}

		}

		// The row is appended, and the caller fills in its dates and usage type.
		COTSInstanceListNode row = usageTranPeriodList.newChild();
		row.set("sequence", BigDecimal.valueOf(seq));
		return row;
	}

	/**
	 * Reads sqSequence from each child element of the SQs group, which are the existing SQsList
	 * entries, and uses one above the highest; an empty group gives 1.
	 */
	private COTSInstanceListNode createRowInPeriodSQList(COTSInstanceNode SQsGroup, COTSInstanceList usagePeriodSQsList) {
		int seq = 1;

		Element sqsGroupElement = SQsGroup.getElement();
		if (notNull(sqsGroupElement)) {
			@SuppressWarnings("unchecked")
			List<Element> sqsListElement = sqsGroupElement.elements();
			if (notNull(sqsListElement) && !sqsListElement.isEmpty()) {
				for (Element sqsElement : sqsListElement) {
					// Each existing entry must carry a numeric sqSequence, because the text is
					// parsed as an int.
					int nodeSeq = Integer.parseInt(sqsElement.elementTextTrim("sqSequence"));
					if (nodeSeq >= seq) {
						seq = nodeSeq + 1;
					}
				}
			}
		}

		COTSInstanceListNode row = usagePeriodSQsList.newChild();
		row.set("sqSequence", BigDecimal.valueOf(seq));
		return row;
	}

	/**
	 * Sequences are counted per SP. For example, with SP-A rows 1 and 2 and an SP-B row 1, a new
	 * SP-B row gets 2.
	 */
	private COTSInstanceListNode createRowInScalarDetailsList(COTSInstanceList scalarDetailsList, ServicePointD1 sp) {
		int seq = 1;

		// The new sequence is one above the highest existing sequence for the same service point
		if (!scalarDetailsList.isEmpty()) {
			for (Iterator<COTSInstanceListNode> iter = scalarDetailsList.iterator(); iter.hasNext();) {
				COTSInstanceListNode periodNode = iter.next();
				int nodeSeq = periodNode.getNumber("sequence").intValue();
				ServicePointD1 spEntry = (ServicePointD1) periodNode.getEntity("spId", ServicePointD1.class);
				if (sp.equals(spEntry)) {
					if (nodeSeq >= seq) {
						seq = nodeSeq + 1;
					}
				}
			}
		}

		COTSInstanceListNode row = scalarDetailsList.newChild();
		row.set("sequence", BigDecimal.valueOf(seq));
		return row;
	}

	// Method to find if scalar period is already present in usagePeriodList bo Instance input
	private COTSInstanceListNode findInUsagePeriodList() {
		// Returns the first period whose usage type is scalar, or null when the list is empty or
		// holds none.
		if (!isNull(usageTranPeriodList) && !usageTranPeriodList.isEmpty()) {
			COTSInstanceListNode foundPeriod = null;
			for (Iterator<COTSInstanceListNode> periodIter = usageTranPeriodList.iterator(); periodIter.hasNext();) {
				COTSInstanceListNode periodRow = periodIter.next();
				if (notNull(periodRow.getLookup("usageType")))
					if (((UsageTypeD2Lookup) periodRow.getLookup("usageType")).isScalar()){
						foundPeriod = periodRow;
						break;
					}
			}
			return foundPeriod;
		}
		return null;
	}

	// Keeps only the scalar usage periods unless interval usage periods are present
	private COTSInstanceNode clearIntervalTypeUsagePeriodList(){
		 Bool intervalUsagePeriodsExists = Bool.FALSE;

		 if(notNull(usageTranPeriodList) && usageTranPeriodList.isEmpty())
		 {
			return usagePeriodsGroup;
		 }
		 else {
			 DataAreaInstance dataAreaInstance = DataAreaInstance.create("D2-UsagePeriodsLite");

			 COTSInstanceNode usageGroupNode = dataAreaInstance.getGroup("usagePeriods");
			 COTSInstanceList instanceTempList= usageGroupNode.getList("usagePeriodsList");
			 for (Iterator<COTSInstanceListNode> periodIter = usageTranPeriodList.iterator(); periodIter.hasNext();) {
					COTSInstanceListNode periodRow = periodIter.next();
			 		if(usageTranPeriodList.getSize() > 0 && notNull(periodRow.getGroup("SQs")) && notNull(periodRow.getGroup("SQs").getList("SQsList")) && periodRow.getGroup("SQs").getList("SQsList").getSize() > 0)
			 		{
			 			// Interval usage periods are preserved as they are
			 			intervalUsagePeriodsExists = Bool.TRUE;
			 			break;
			 		}
			 		if(notNull(periodRow) && notNull(periodRow.getLookup("usageType")) && intervalUsagePeriodsExists.isFalse())
					{
						if (((UsageTypeD2Lookup) periodRow.getLookup("usageType")).isScalar()){
							// Copy the scalar usage period to a temporary data area instance
							COTSInstanceListNode periodTempRow = instanceTempList.newChild();
							periodTempRow.set("startDateTime", periodRow.getDateTime("startDateTime"));
							periodTempRow.set("endDateTime", periodRow.getDateTime("endDateTime"));
							periodTempRow.set("sequence", periodRow.getNumber("sequence"));
							periodTempRow.set("usageType",periodRow.getLookup("usageType"));
						}
					}
			 }
			 if(intervalUsagePeriodsExists.isFalse())
			 {
				 usagePeriodsGroup.getElement().setContent(usageGroupNode.getElement().elements());
				 return usagePeriodsGroup;
			 }
		}
		return usagePeriodsGroup;
	}

	private void validateParameters() {
		// The transaction comes from the input/output data, and the fields below are read from it.
		usageTranBoData=(BusinessObjectInstance) applyUsageRuleAlgorithmInputOutputData.getUsageTransactionBOData();
		if (isNull(usageTranBoData)) {
			addError(StandardMessages.fieldMissing("D1_USAGE_ID"));
		}

		// The period group and list are kept in fields for buildSQs and extractToSnapshots.
		usagePeriodsGroup = usageTranBoData.getGroup("usagePeriods");
		usageTranPeriodList = usagePeriodsGroup.getList("usagePeriodsList");

		usageTranPeriodList = usagePeriodsGroup.getList("usagePeriodsList");

		// The subscription gives the device configuration periods, the time zone and the
		// identifiers for snapshot redirection.
		usageSubscriptionInBO = (UsageSubscription) usageTranBoData.getEntity("usId", UsageSubscription.class);

		// A blank value means there is no previous transaction to continue from.
		previousUsageIdStr = usageTranBoData.getString("previousUsageId");

		// The scalar MC period bounds every search. The helper validates it against the output
		// data, and a failure sets exitFromAlg directly.
		usageScalarMCStartDateTime = usageTranBoData.getGroup("scalarMC").getDateTime("startDateTime");
		usageScalarMCEndDateTimeTo = usageTranBoData.getGroup("scalarMC").getDateTime("endDateTimeTo");

		if(!usageRuleHelper.validateScalarMcPeriods(usageScalarMCStartDateTime, usageScalarMCEndDateTimeTo, applyUsageRuleAlgorithmInputOutputData, "invalidDataException",usageRuleBoInstance,applyUsageRuleAlgorithmInputData.getUsageRuleCode()))
		{
			exitFromAlg = Bool.TRUE;
			return;				
		}
		// Both range values come from algorithm parameters; for example, a start of 5000 above an
		// end of 4000 is rejected.
		startEstimateCondition = getStartEstimateRange();
		endEstimateCondition = getEndEstimateRange();
		if(startEstimateCondition.compareTo(endEstimateCondition) > 0)
		{
			addException("invalidDataException", MessageRepository.startEstimateRangeGreaterThanEndEstimateRange(getStartEstimateRange(),getEndEstimateRange())); 
			return;			
		}
		/* Consider the "Find Measurements within US start & stop days" param and, in case it's true,
		 * validate the start & stop measurement options.*/

		// Variables to fetch the "Find Measurements within US start & stop days" param value
		findMeasurementsWithinUSStartStopDayBool = getFindMeasurementsWithinUSStartStopDay();

		// Fetch the Start / stop Option Values
		startMeasurementSearchOptionLookup = getStartMeasurementSearchOption();
		// Read even when the same-day search is off; they are required only when it is on.
		stopMeasurementSearchOptionLookup = getStopMeasurementSearchOption();

		// The same-day search needs both a start and a stop option.
		if(notNull(findMeasurementsWithinUSStartStopDayBool) && findMeasurementsWithinUSStartStopDayBool.isTrue())
		{
			if((isNull(startMeasurementSearchOptionLookup) || startMeasurementSearchOptionLookup.isBlankLookupValue()))
			{
				addException("invalidDataException", MessageRepository.startMeasurementSearchOptionParameterValueIsRequiredWhenFindMeasurementsWithinUSStartStopDayParameterValueIsTrue());
				return;
			}

			if((isNull(stopMeasurementSearchOptionLookup) || stopMeasurementSearchOptionLookup.isBlankLookupValue()))
			{
				addException("invalidDataException", MessageRepository.stopMeasurementSearchOptionParameterValueIsRequiredWhenFindMeasurementsWithinUSStartStopDayParameterValueIsTrue());
				return;
			}
		}

		// The range option chooses between the schedule-derived window and the specified window.
		scalarEndRangeOptionLookup = (ScalarEndRangeOptionLookup)usageTranBoData.getGroup("scalarMC").getLookup("endRangeOption");
		// A blank isEstimate is initialised to NO, so later code only ever sets YES.
		if(isNull(usageTranBoData.getGroup("scalarMC").getLookup("isEstimate")) || 
				usageTranBoData.getGroup("scalarMC").getLookup("isEstimate").isBlankLookupValue()) {
			usageTranBoData.getGroup("scalarMC").set("isEstimate",IsEstimateLookup.constants.NO);
		}
		// Read before any scalar details are created, because createMcScalarDetails tests it for
		// every peak measurement.
		scalarAllowEstimateLookup = (AllowEstimateLookup)usageTranBoData.getGroup("scalarMC").getLookup("allowEstimate");
		// Fetch the time zone from the time zone id in the usage subscription
		TimeZone_Id timeZoneId = new TimeZone_Id(usageSubscriptionInBO.getTimeZone());
		// The usage time zone is used only for formatting date times in messages.
		if(notNull(timeZoneId)) {
			usageTimeZone = (TimeZone) timeZoneId.getEntity();}
		// Date times are shifted between legal and standard time in the installation time zone.
		installationTimeZone = InstallationHelper.fetchTimeZone();

		// Passed, with the subscription id, to the helper that formats date times for messages.
		usageSubscriptionMoCode = usageSubscriptionInBO.getBusinessObject().getMaintenanceObject().getId().getTrimmedValue();
		usageSubscriptionId = usageSubscriptionInBO.getId().getTrimmedValue();

	}

	/**
	 * Updates the source measurement quality of an existing SQ row for the current condition. When
	 * an entry has the same condition, its count goes up by one and its quantity keeps the larger
	 * magnitude for peak units or adds up otherwise; for example, an entry with count 2 and
	 * quantity 40 plus a non-peak 10 gives count 3 and quantity 50. A new condition gets a new
	 * entry and a fresh rating.
	 */
	private void updateSourceMeasurementQualityList(
			COTSInstanceListNode usageTranPeriodSQList,BigDecimal serviceQuantity, Bool uomMeasuresPeak){

		Bool msrmtConditonMatchNotFound = Bool.FALSE;
		BigDecimal summarisedQuantity = BigDecimal.ZERO;
		// Null when no condition is set; the branch below runs only when a condition is set.
		BigInteger msrmtCondInt = notBlank(endMeasurementCondition) ? new BigInteger(endMeasurementCondition) : null;
		if(notNull(performMsrmtQualityAssessment) && performMsrmtQualityAssessment.isYes()
				&& notBlank(endMeasurementCondition))
		{
			COTSInstanceNode sourceMsrmtQualityGroup = usageTranPeriodSQList.getGroup("sourceMeasurementQuality");
			COTSInstanceList sourceMsrmtQualityList = sourceMsrmtQualityGroup.getList("sourceMeasurementQualityList");
			dataQualityAssessmentFlag = (DataQualityAssessmentLookup)usageTranPeriodSQList.getLookup("dataQualityAssessment");
			if(notNull(sourceMsrmtQualityList) && sourceMsrmtQualityList.getSize() > 0)
			{
				for(COTSInstanceListNode sourceMsrmtQualityListNode : sourceMsrmtQualityList){
					if(endMeasurementCondition.equals(sourceMsrmtQualityListNode.getString("fc")))
					{
						// Set to TRUE when a matching condition entry is found, which suppresses
						// the new entry below.
						msrmtConditonMatchNotFound = Bool.TRUE;
						BigDecimal countToBeIncremented = sourceMsrmtQualityListNode.getNumber("count");
						countToBeIncremented = countToBeIncremented.add(BigDecimal.ONE);
						sourceMsrmtQualityListNode.set("count",countToBeIncremented);
						// For peak UOM keep the quantity with the larger magnitude
						summarisedQuantity = sourceMsrmtQualityListNode.getNumber("summarizedQuantity");

						// For peak units only a larger magnitude replaces the stored quantity;
						// compareTo returns 1 for greater.
						if(uomMeasuresPeak.isTrue() && serviceQuantity.abs().compareTo(summarisedQuantity.abs()) == 1){
							sourceMsrmtQualityListNode.set("summarizedQuantity",serviceQuantity);
						}
						// Add the summarised quantity for non peak UOM's
						if(uomMeasuresPeak.isFalse())
						{
							BigDecimal sourceMeasurementListNodeQuantity = sourceMsrmtQualityListNode.getNumber("summarizedQuantity");
							sourceMsrmtQualityListNode.set("summarizedQuantity",serviceQuantity.add(sourceMeasurementListNodeQuantity));
						}
					}
				}

				if( msrmtConditonMatchNotFound.isFalse()){
					// A new entry takes the list size plus one as its sequence; for example, three
					// entries give 4.
					sourceMeasurementQualityListSeq = sourceMsrmtQualityList.getSize() + 1;
					COTSInstanceListNode sourceMsrmtQualityListNode = sourceMsrmtQualityList.newChild();
					sourceMsrmtQualityListNode.set("s", new BigDecimal(sourceMeasurementQualityListSeq));
					sourceMsrmtQualityListNode.set("fc", endMeasurementCondition);
					sourceMsrmtQualityListNode.set("count", BigDecimal.ONE);
					sourceMsrmtQualityListNode.set("summarizedQuantity", serviceQuantity);
					// A row already rated non-normal keeps that rating; only unassessed or normal
					// rows are re-rated by the new condition.
					if(dataQualityAssessmentFlag.isNoAssessment() || dataQualityAssessmentFlag.isNormalData())
					{
						if(msrmtCondInt.compareTo(regularBottomRangeCondition) > 0 && msrmtCondInt.compareTo(regularTopRangeCondition) < 0)
						{
							usageTranPeriodSQList.set("dataQualityAssessment", DataQualityAssessmentLookup.constants.NORMAL_DATA);
						}else
						{
							usageTranPeriodSQList.set("dataQualityAssessment", DataQualityAssessmentLookup.constants.NON_NORMAL_DATA);
						}
					}
				}

			}else{
				// The first entry on an empty list rates the row and gets sequence 1.
				if(msrmtCondInt.compareTo(regularBottomRangeCondition) > 0  && msrmtCondInt.compareTo(regularTopRangeCondition) < 0)
				{
					usageTranPeriodSQList.set("dataQualityAssessment", DataQualityAssessmentLookup.constants.NORMAL_DATA);
				}else
				{
					usageTranPeriodSQList.set("dataQualityAssessment", DataQualityAssessmentLookup.constants.NON_NORMAL_DATA);
				}
				COTSInstanceListNode sourceMsrmtQualityListNode = sourceMsrmtQualityList.newChild();
				sourceMsrmtQualityListNode.set("s", BigDecimal.ONE);
				sourceMsrmtQualityListNode.set("fc",endMeasurementCondition );
				sourceMsrmtQualityListNode.set("count", BigDecimal.ONE);
				sourceMsrmtQualityListNode.set("summarizedQuantity", serviceQuantity);
			}
		}
	}

    /**
     * Sets the estimated flag when the condition lies in the inclusive estimate range, and clears
     * it otherwise, so the last call decides. For example, with a range of 3000–3999, a condition
     * of 3500 sets it and 4000 clears it.
     */
    private void checkforEstimateRange(String endMsrmtCondition) {

        // Parsed as an integer, so the condition must be numeric text.
        BigInteger msrmtConditionBigInt = new BigInteger(endMsrmtCondition);

        if (msrmtConditionBigInt.compareTo(startEstimateCondition) >= 0
                && msrmtConditionBigInt.compareTo(endEstimateCondition) <= 0) {
            msrmtsUsedForCalculationAreEstimated = Bool.TRUE;
        } else {
            msrmtsUsedForCalculationAreEstimated = Bool.FALSE;
        }
    }

    /*
     * Load the scalar details options from the usage rule
     */
    private void loadScalarDetails() {
        // Reads four optional settings from the rule's scalarDetails element; each lookup stays
        // null when its text is blank.
        Element scalarDetailsGroup = usageRuleBoInstance.getElement().element("scalarDetails");

        if (notNull(scalarDetailsGroup)) {
            String alwaysUseLatestEndReadStr = scalarDetailsGroup.elementText("alwaysUseLatestEndRead");

            if (notBlank(alwaysUseLatestEndReadStr)) {
                endReadOption = (UseLatestEndReadLookup) LookupHelper.getLookupInstance(UseLatestEndReadLookup.class,
                        alwaysUseLatestEndReadStr);
            }

            String startEndReadRequiredStr = scalarDetailsGroup.elementText("startEndReadRequired");

            if (notBlank(startEndReadRequiredStr)) {
                startEndReadRequired = (StartEndReadRequiredLookup) LookupHelper
                        .getLookupInstance(StartEndReadRequiredLookup.class, startEndReadRequiredStr);
            }

            String createUsagePeriodForZeroSQStr = scalarDetailsGroup.elementText("createUsagePeriodForZeroSQ");

            if (notBlank(createUsagePeriodForZeroSQStr)) {
                createUsagePeriodForZeroSQ = (CreateUsagePeriodForZeroSQLookup) LookupHelper
                        .getLookupInstance(CreateUsagePeriodForZeroSQLookup.class, createUsagePeriodForZeroSQStr);
            }

            String buildScalarDetailsStr = scalarDetailsGroup.elementText("buildScalarDetails");

            if (notBlank(buildScalarDetailsStr)) {
                buildScalarDetails = (BuildScalarDetailsLookup) LookupHelper
                        .getLookupInstance(BuildScalarDetailsLookup.class, buildScalarDetailsStr);
            }
        }
    }

    /**
     * Handles a consumptive MC without start and end reads. It takes every usable measurement
     * after a start point, which is the previous transaction's end for this SP and MC or the
     * scalar MC start, up to the scalar MC end, and turns each into a scalar detail. When none is
     * found it either queues a zero SQ or adds an error.
     */
    private void processConsumptiveMeasuringComponent(MeasuringComponent mc,
            MeasuringComponentTypeValueIdentifier mctvi,
            DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData) {

        // Find start date time of the consumptive MC
        DateTime startReadDateTime = determineConsumptiveMcStartDateTime(mc,
                determineSubscriptionDvcCfgPeriodOutputData);

        // Retrieve list of measurements from start read date time to the end date time
        List<QueryResultRow> periodMeasurementList = retrievePeriodMeasurements(mc, mctvi, startReadDateTime,
                usageScalarMCEndDateTimeTo);

        // Stays zero when no measurements are found, which leads to the zero-SQ or error branch.
        int scalarDetailsCount = 0;

        if (notNull(periodMeasurementList) && periodMeasurementList.size() > 0) {
            scalarDetailsCount = createMcScalarDetails(mc, mctvi, determineSubscriptionDvcCfgPeriodOutputData,
                    periodMeasurementList, true);
        }

        if (scalarDetailsCount == 0) {
            if (notNull(createUsagePeriodForZeroSQ) && createUsagePeriodForZeroSQ.isYes()) {
                // Create a Create Usage Period for Zero SQs List entry
                Element usagePeriodSQNew = new DefaultElement("SQsList");
                // The placeholder is keyed by the matched identifier's UOM, TOU and SQI;
                // buildConsumptiveMcSQs adds it as a zero SQ only when no MC-type row with that
                // combination exists.
                usagePeriodSQNew.addElement("uom").setText(mctvi.getUnitOfMeasureId().getIdValue());
                if (notNull(mctvi.getTimeOfUseId())) {
                    usagePeriodSQNew.addElement("tou").setText(mctvi.getTimeOfUseId().getIdValue());
                }
                if (notNull(mctvi.getServiceQuantityIdentifierId())) {
                    usagePeriodSQNew.addElement("sqi").setText(mctvi.getServiceQuantityIdentifierId().getIdValue());
                }
                usagePeriodSQNew.addElement("spId")
                        .setText(determineSubscriptionDvcCfgPeriodOutputData.getServicePoint().getId().getIdValue());
                usagePeriodSQNew.addElement("measuringComponentId").setText(mc.getId().getIdValue());
                usagePeriodSQNew.addElement("quantity").setText("0");

                usagePeriodForZeroSQList.add(usagePeriodSQNew);
            } else {
                // No measurements found in the usage transaction period
                String formattedUsageScalarMCStartDateTime = usageRuleHelper
                        .retrieveFormattedLegalDateTime(usageScalarMCStartDateTime, installationTimeZone, false,
                                usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
                String formattedUsageScalarMCEndDateTimeTo = usageRuleHelper
                        .retrieveFormattedLegalDateTime(usageScalarMCEndDateTimeTo, installationTimeZone, false,
                                usageTimeZone, usageSubscriptionMoCode, usageSubscriptionId);
                // addError is used here rather than addException.
                addError(MessageRepository.noMeasurementsFoundBetweenUTPeriod(mc.getId().getIdValue(),
                        formattedUsageScalarMCStartDateTime, formattedUsageScalarMCEndDateTimeTo));
            }
        }
    }

    /**
     * Process logic to determine the start date time of the consumptive measuring component
     */
    private DateTime determineConsumptiveMcStartDateTime(MeasuringComponent mc,
            DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData) {

        // Only the period that opens the usage at the scalar MC start looks at the previous
        // transaction.
        DateTime previousUTUsagePeriodSQEndDttm = null;

        if (determineSubscriptionDvcCfgPeriodOutputData.getIsUsageStartPeriod().isTrue()
                && determineSubscriptionDvcCfgPeriodOutputData.getStartDateTime()
                        .equals(usageTranBoData.getGroup("scalarMC").getDateTime("startDateTime"))
                && notNull(previousUsageIdStr)) {

            // Get the last end date time of the consumptive measuring component in
            // the previous usage transaction
            UsageTransaction previousUT = (UsageTransaction) new UsageTransaction_Id(previousUsageIdStr).getEntity();
            // Walks every period of the previous transaction and its SQs for ones with the same SP
            // and MC.
            UsageTransactionUsageTransactionPeriods previousUTPeriods = previousUT.getUsageTransactionPeriods();

            if (notNull(previousUTPeriods)) {
                Iterator<UsageTransactionPeriod> utPeriodsIterator = previousUTPeriods.iterator();
                while (utPeriodsIterator.hasNext()) {
                    UsageTransactionPeriod utPeriod = utPeriodsIterator.next();
                    UsageTransactionPeriodUsageTransactionPeriodServiceQuantities utPeriodSQs = utPeriod
                            .getUsageTransactionPeriodServiceQuantities();
                    if (notNull(utPeriodSQs)) {
                        Iterator<UsageTransactionPeriodServiceQuantity> utPeriodSQIterator = utPeriodSQs.iterator();
                        while (utPeriodSQIterator.hasNext()) {
                            UsageTransactionPeriodServiceQuantity utPeriodSQ = utPeriodSQIterator.next();
                            ServicePointD1 utPeriodSQSP = utPeriodSQ.fetchServicePoint();
                            MeasuringComponent utPeriodSQMC = utPeriodSQ.fetchMeasuringComponent();
                            // Takes the end of a matching period that starts after the end held so
                            // far; for example, periods of 1–31 Jan and 1–28 Feb end at 28 Feb.
                            if (notNull(utPeriodSQSP) && notNull(utPeriodSQMC)
                                    && utPeriodSQSP.equals(determineSubscriptionDvcCfgPeriodOutputData.getServicePoint())
                                    && utPeriodSQMC.equals(mc) && (isNull(previousUTUsagePeriodSQEndDttm)
                                            || previousUTUsagePeriodSQEndDttm.isBefore(utPeriod.getStartDateTime()))) {
                                previousUTUsagePeriodSQEndDttm = utPeriod.getEndDateTime();
                            }
                        }
                    }
                }
            }

        }

        // A previous end continues the consumption series; otherwise it starts at the scalar MC
        // start.
        if (notNull(previousUTUsagePeriodSQEndDttm)) {
            return previousUTUsagePeriodSQEndDttm;
        } else {
            // No end date time from a previous usage transaction, hence
            // use the start date of the scalar measuring component
            return usageScalarMCStartDateTime;
        }
    }

    /**
     * Process logic to calculate the quantity and populate to the scalar details
     * list
     */
    private int createMcScalarDetails(MeasuringComponent mc, MeasuringComponentTypeValueIdentifier mctvi,
            DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData,
            List<QueryResultRow> periodMeasurementList, boolean isConsumptiveMcDetails) {
        // Turns each measurement row into a scalar detail element and returns how many were
        // created. The quantity is the measurement value times the use percent divided by 100,
        // rounded; for example, 120 at 50 percent gives 60. The final quantity applies the same
        // factor to the value for the matched identifier.
        int scalarDetailsCount = 0;

        // The same multiplier text is written on every detail for this MC and period.
        String appliedMultiplier = deriveAppliedMultiplier(mc, determineSubscriptionDvcCfgPeriodOutputData);

        // The use percent becomes a factor: 50 gives 0.5, rounded by the measurement value rules.
        BigDecimal usePercentMultiplier = roundingHelper.scaleValue("MSRMT_VAL",
                (new BigDecimal(determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent().toString()))
                        .multiply(new BigDecimal(0.01), mathContext));

        // Start looping the measurements list to create scalarDetails entry
        for (QueryResultRow measurementRow : periodMeasurementList) {

            DateTime currentMeasurementDateTime = measurementRow.getDateTime("MSRMT_DTTM1");
            DateTime previousMeasurementDateTime = measurementRow.getDateTime("PREV_MSRMT_DTTM");

            // A measurement with no previous measurement date time yields no detail.
            if (isNull(previousMeasurementDateTime)) {
                continue;
            }

            // The measurement's original IMD gives the start and end date times and reads of the
            // span.
            InitialMeasurementData currentIMD = (InitialMeasurementData) ((InitialMeasurementData_Id) measurementRow
                    .get("ORIG_INIT_MSRMT_ID1")).getEntity();
            if (isNull(currentIMD)) {

                String formattedCurrentMeasurementDateTime = usageRuleHelper.retrieveFormattedLegalDateTime(
                        currentMeasurementDateTime, installationTimeZone, false, usageTimeZone, usageSubscriptionMoCode,
                        usageSubscriptionId);
                addError(MessageRepository.imdNotFoundForMCAndDateTime(mc.getId().getIdValue(),
                        formattedCurrentMeasurementDateTime));
            }

            // Measuring Component and Measurement Date Time identify a measurement; the end
            // measurement condition is taken from the measurement at the IMD's end date time
            String endMsrmtCondition = ((Measurement) new Measurement_Id(mc.getId(), currentIMD.retrieveEndDateTime())
                    .getEntity()).getMeasurementCondition();

            // Skip estimated peak measurements when estimates are not allowed
            if (scalarAllowEstimateLookup.isDoNotAllowEstimate()
                    && mctvi.fetchUnitOfMeasure().getMeasuresPeakQuantity().isMeasurePeakQuantity()) {
                // With estimates disallowed, a peak measurement whose end condition is in the
                // estimate range yields no detail.
                BigInteger msrmtCondInt = new BigInteger(endMsrmtCondition);
                if (msrmtCondInt.compareTo(startEstimateCondition) >= 0
                        && msrmtCondInt.compareTo(endEstimateCondition) <= 0) {
                    continue;
                }
            }

            Measurement currentMeasurement = (Measurement) new Measurement_Id(mc.getId(), currentMeasurementDateTime)
                    .getEntity();

            // The primary measurement value gives the quantity; the final quantity uses the value
            // for the matched identifier.
            BigDecimal quantity = roundingHelper.scaleValue("MSRMT_VAL", currentMeasurement.getMeasurementValue()
                    .multiply(usePercentMultiplier, mathContext));

            BigDecimal finalQuantity = roundingHelper.scaleValue("MSRMT_VAL",
                    currentMeasurement.retrieveMeasurementValue(mctvi).multiply(usePercentMultiplier, mathContext));

            // Create scalarDetails element to be passed into output data
            Element scalarDetailsNew = new DefaultElement("scalarDetailsList");
            scalarDetailsNew.addElement("spId")
                    .setText(determineSubscriptionDvcCfgPeriodOutputData.getServicePoint().getId().getIdValue());
            scalarDetailsNew.addElement("measuringComponentId").setText(mc.getId().getIdValue());
            scalarDetailsNew.addElement("spHowToUse")
                    .setText(determineSubscriptionDvcCfgPeriodOutputData.getUsspUsageFlag().getLookupValue()
                            .fetchIdFieldValue());
            scalarDetailsNew.addElement("usePercent")
                    .setText(String.valueOf(determineSubscriptionDvcCfgPeriodOutputData.getUsspUsePercent()));
            scalarDetailsNew.addElement("mcHowToUse").setText(mc.getHowToUse().getLookupValue().fetchIdFieldValue());
            scalarDetailsNew.addElement("measuresPeakQuantity").setText(
                    mctvi.fetchUnitOfMeasure().getMeasuresPeakQuantity().getLookupValue().fetchIdFieldValue());
            // The uom, tou and sqi describe the MC's primary value, while finalUom, finalTou and
            // finalSqi describe the matched identifier used for SQs.
            scalarDetailsNew.addElement("uom").setText(mc.getMeasuringComponentType()
                    .determinePrimaryMeasurementValueIdentifier().fetchUnitOfMeasure().getId().getIdValue());
            if (notNull(mc.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier().fetchTimeOfUse())) {
                scalarDetailsNew.addElement("tou").setText(mc.getMeasuringComponentType()
                        .determinePrimaryMeasurementValueIdentifier().fetchTimeOfUse().getId().getIdValue());
            }
            if (notNull(mc.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier()
                    .fetchServiceQuantityIdentifier())) {
                scalarDetailsNew.addElement("sqi")
                        .setText(mc.getMeasuringComponentType().determinePrimaryMeasurementValueIdentifier()
                                .fetchServiceQuantityIdentifier().getId().getIdValue());
            }
            // Subtractive MCs also record the start date time, the start read and the start
            // condition from the IMD start.
            if (mc.getMeasuringComponentType().getConsumptiveSubtractive().isSubtractive()) {
                DateTime legalStartDateTime = shiftStandardDateTimeToLegal.shiftToLegal(mc.fetchTimeZone(),
                        mc.fetchTimeZone(), currentIMD.retrieveStartDateTime());
                scalarDetailsNew.addElement("startDateTime").setText(legalStartDateTime.toString());
                if (notNull(currentIMD.retrieveStartRead())) {
                    scalarDetailsNew.addElement("startMeasurement")
                            .setText(String.valueOf(currentIMD.retrieveStartRead()));
                }
                if (notNull(currentIMD.retrieveStartDateTime())) {
                    Measurement startMeasurement = (Measurement) new Measurement_Id(mc.getId(),
                            currentIMD.retrieveStartDateTime()).getEntity();
                    if (notNull(startMeasurement) && notNull(startMeasurement.getMeasurementCondition())) {
                        scalarDetailsNew.addElement("startMeasurementCondition")
                                .setText(startMeasurement.getMeasurementCondition());
                    }
                }
            }

            DateTime legalEndDateTime = shiftStandardDateTimeToLegal.shiftToLegal(mc.fetchTimeZone(),
                    mc.fetchTimeZone(), currentIMD.retrieveEndDateTime());
            scalarDetailsNew.addElement("endDateTime").setText(legalEndDateTime.toString());
            // When the measurement has no reading value, the IMD's end read is used.
            BigDecimal endReadingValue = currentMeasurement.getReadingValue();
            if (isNull(endReadingValue)) {
                endReadingValue = currentIMD.retrieveEndRead();
            }
            scalarDetailsNew.addElement("endMeasurement").setText(String.valueOf(endReadingValue));
            scalarDetailsNew.addElement("endMeasurementCondition").setText(endMsrmtCondition);
            scalarDetailsNew.addElement("quantity").setText(String.valueOf(quantity));
            scalarDetailsNew.addElement("appliedMultiplier").setText(appliedMultiplier);
            scalarDetailsNew.addElement("finalUom").setText(mctvi.fetchUnitOfMeasure().getId().getIdValue());
            if (notNull(mctvi.fetchTimeOfUse())) {
                scalarDetailsNew.addElement("finalTou").setText(mctvi.fetchTimeOfUse().getId().getIdValue());
            }
            if (notNull(mctvi.fetchServiceQuantityIdentifier())) {
                scalarDetailsNew.addElement("finalSqi").setText(mctvi.fetchServiceQuantityIdentifier().getId().getIdValue());

            }
            scalarDetailsNew.addElement("finalQuantity").setText(String.valueOf(finalQuantity));
            scalarDetailsNew.addElement("usageGroup").setText(usageGroup.getId().getTrimmedValue());
            scalarDetailsNew.addElement("usageRule").setText(usageRule.getId().getUsageRule().trim());

            // Consumptive details are kept apart so that buildConsumptiveMcSQs can process them
            // after the others.
            if (isConsumptiveMcDetails) {
                consumptiveMcScalarDetailsList.add(scalarDetailsNew);
            } else {
                mcScalarDetailsList.add(scalarDetailsNew);
            }

            scalarDetailsCount++;
        }

        return scalarDetailsCount;
    }

    /*
     * To derive appliedMultiplier
     *
     */
    private String deriveAppliedMultiplier(MeasuringComponent measuringComponent,
            DetermineSubscriptionDvcCfgPeriodOutputData determineSubscriptionDvcCfgPeriodOutputData) {

        // A zero MC multiplier counts as 1, and so does a zero installation constant; for example,
        // 2 and 0 give an applied multiplier of 2.
        BigDecimal mcChannelMultiplier = measuringComponent.getMeasuringComponentMultiplier();

        if (mcChannelMultiplier.doubleValue() == 0.0) {
            mcChannelMultiplier = BigDecimal.ONE;
        }

        BigDecimal installEventConstant = determineSubscriptionDvcCfgPeriodOutputData.getInstallEvent()
                .getInstallationConstant();
        if (installEventConstant.doubleValue() == 0.0) {
            installEventConstant = BigDecimal.ONE;
        }
        BigDecimal appliedMultiplier = mcChannelMultiplier.multiply(installEventConstant);
        appliedMultiplier = roundingHelper.scaleValue("MSRMT_VAL", appliedMultiplier);
        return String.valueOf(appliedMultiplier);
    }

	/**********************************************************************************************************
	// builds the service quantity rows for the consumptive measuring components
	**********************************************************************************************************/
	private void buildConsumptiveMcSQs(COTSInstanceNode sQsGroup, COTSInstanceList sQsList, COTSInstanceList scalarDetailsList, String mdsType) {
			// Folds the consumptive details into the SQ list with the same matching and sign rules
			// as buildSQs. Here, though, merged quantities are stored unrounded. At the end it
			// adds zero-quantity rows for the queued placeholders.
			DateTime workPeriodEndDateTime = null;

			// insert a scalar details row for each entry		
			for (Element scalarDetailsEntry : consumptiveMcScalarDetailsList) {
				// As in buildSQs, the detail row is inserted before the inclusion filters.
				insertScalarDetails(scalarDetailsList,scalarDetailsEntry);
				endMeasurementCondition = null;
				// Empty text means the combination has no such part, and null then matches null.
				UnitOfMeasureD1 finalUom =  notBlank(scalarDetailsEntry.elementText("finalUom")) ? (UnitOfMeasureD1) (new UnitOfMeasureD1_Id (scalarDetailsEntry.elementText("finalUom"))).getEntity() : null;
				TimeOfUseD1 finalTou = notBlank(scalarDetailsEntry.elementText("finalTou")) ? (TimeOfUseD1) (new TimeOfUseD1_Id (scalarDetailsEntry.elementText("finalTou"))).getEntity() : null;
				ServiceQuantityIdentifierD1 finalSqi = notBlank(scalarDetailsEntry.elementText("finalSqi")) ? (ServiceQuantityIdentifierD1) (new ServiceQuantityIdentifierD1_Id (scalarDetailsEntry.elementText("finalSqi"))).getEntity() : null;
				
				if(isRuleBOScalarDetailsListEmpty.isFalse()){
					Bool isEligible = shouldIncludeInTheSQList(finalUom, finalTou, finalSqi);
					if(isEligible.isFalse()){
						continue;
					}
				}
				
				// if this is a check meter, skip this entry (we already included it above)
				MeasuringComponentUsageLookup scalarDetailsMcHowToUse = (MeasuringComponentUsageLookup) LookupHelper.getLookupInstance(MeasuringComponentUsageLookup.class, scalarDetailsEntry.elementText("mcHowToUse"));
				if (scalarDetailsMcHowToUse.isCheck()) {
					continue;
				}

				// Kept only within this method, which leaves the period end to buildSQs.
				DateTime scalarDetailsEndDateTime = DateTime.fromIso(scalarDetailsEntry.elementText("endDateTime"));
				// keep the latest end date time
				if (isNull(workPeriodEndDateTime) || scalarDetailsEndDateTime.isAfter(workPeriodEndDateTime)) {
					workPeriodEndDateTime = scalarDetailsEndDateTime;
				}
				endMeasurementCondition = scalarDetailsEntry.elementText("endMeasurementCondition");
				
				// get the servicePoint and MC and serviceQuantity.
				ServicePointD1 scalarDetailsSp = (ServicePointD1) new ServicePointD1_Id (scalarDetailsEntry.elementText("spId")).getEntity();
				MeasuringComponent scalarDetilsMc = (MeasuringComponent) new MeasuringComponent_Id (scalarDetailsEntry.elementText("measuringComponentId")).getEntity();
				BigDecimal serviceQuantity = new BigDecimal(scalarDetailsEntry.elementText("finalQuantity"));
				
				UsageD1Lookup scalarDetailsSpHowToUse = (UsageD1Lookup) LookupHelper.getLookupInstance(UsageD1Lookup.class, scalarDetailsEntry.elementText("spHowToUse"));
				MeasuresPeakQuantityLookup scalarDetailsMeasuresPeakQuantity = (MeasuresPeakQuantityLookup) LookupHelper.getLookupInstance(MeasuresPeakQuantityLookup.class, scalarDetailsEntry.elementText("measuresPeakQuantity"));
				
				// peak quantities keep the largest value, other quantities are added up
				if (scalarDetailsMeasuresPeakQuantity.isMeasurePeakQuantity()){
					finalEndMeasurementCondition = null;
					// is it subtractive?
					if (!scalarDetailsSpHowToUse.isAdd()) {
						serviceQuantity = serviceQuantity.negate();
					}
					COTSInstanceListNode usagePeriodSQWithTypeMCNode = finalUOMTOUSQIMCTypeMCExists(sQsList, finalUom,
							finalTou, finalSqi);
					
					if (notNull(usagePeriodSQWithTypeMCNode)) {
						ServicePointD1 servicePointFromNode = (ServicePointD1) (new ServicePointD1_Id(
								usagePeriodSQWithTypeMCNode.getString("spId"))).getEntity();
						MeasuringComponent measuringComponentFromNode = (MeasuringComponent) (new MeasuringComponent_Id(
								usagePeriodSQWithTypeMCNode.getString("measuringComponentId"))).getEntity();
						
						// same SP and MC: keep the larger peak quantity
						if (servicePointFromNode.equals(scalarDetailsSp)
								&& measuringComponentFromNode.equals(scalarDetilsMc)) {
							measuresPeak = Bool.TRUE;
							// set the source measurement quality
							updateSourceMeasurementQualityList(usagePeriodSQWithTypeMCNode, serviceQuantity, measuresPeak);
							
							// A tie in magnitude keeps the higher of the previous and current
							// conditions.
							if (serviceQuantity.abs().compareTo(usagePeriodSQWithTypeMCNode.getNumber("quantity").abs()) == 0){
								int previousMsrmtConditionBigInt = Integer.parseInt(previousEndMeasurementCondition);
								int currentMsrmtConditionBigInt = Integer.parseInt(endMeasurementCondition);
								// if estimation code of previous msrmt condition [which will be populated in endmeasurementCondition property of that inteval ] is higher than the current msrmt condition, update the usagePeriodSQWithTypeMCNode with the prev estimation code.
								if(previousMsrmtConditionBigInt > currentMsrmtConditionBigInt){
									finalEndMeasurementCondition = previousEndMeasurementCondition;								
								}else{
									// else update with end msrmt condition of this interval
									finalEndMeasurementCondition = endMeasurementCondition;
								}
							}
							// A larger magnitude replaces the stored quantity without rounding.
							if (serviceQuantity.abs().compareTo(usagePeriodSQWithTypeMCNode.getNumber("quantity").abs()) == 1){
								usagePeriodSQWithTypeMCNode.set("quantity", serviceQuantity);
								finalEndMeasurementCondition = endMeasurementCondition;								
							}
						}
						else {
							COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
							setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, scalarDetailsSp, scalarDetilsMc, serviceQuantity, usageGroup, usageRule, 
									finalUom,finalTou, finalSqi);
							finalEndMeasurementCondition = endMeasurementCondition;
							
							if(msrmtsUsedForCalculationAreEstimated.isTrue()){
								previousMCMsrmtEstimated = Bool.TRUE;
							}	
						}
					}else {
						COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
						setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, scalarDetailsSp, scalarDetilsMc, serviceQuantity, usageGroup, usageRule, 
								finalUom,finalTou, finalSqi);
						finalEndMeasurementCondition = endMeasurementCondition;
					}
					
					if(notNull(finalEndMeasurementCondition) && previousMCMsrmtEstimated.isFalse()){
						checkforEstimateRange(finalEndMeasurementCondition);
					}
					
					previousEndMeasurementCondition = endMeasurementCondition;
				}
				else {
					// The estimate check runs on entries that reach or pass the latest end seen so
					// far.
					if(notNull(scalarListMaxEndDateTime)) {
						currentScalarNodeEndDateTime = scalarDetailsEndDateTime;
						if(currentScalarNodeEndDateTime.equals(scalarListMaxEndDateTime) && msrmtsUsedForCalculationAreEstimated.isFalse()) {
							checkforEstimateRange(endMeasurementCondition);
						}
						if(currentScalarNodeEndDateTime.isAfter(scalarListMaxEndDateTime)){
							scalarListMaxEndDateTime = currentScalarNodeEndDateTime;
							checkforEstimateRange(endMeasurementCondition);
						}
					}

					// The same sign rule as buildSQs, written as its negation: an SP Add with an
					// additive or peak MC, or an SP Subtract with a subtractive MC, keeps the
					// sign.
					if ((!scalarDetailsSpHowToUse.isAdd() || (!scalarDetailsMcHowToUse.isAdditive()
							&& !scalarDetailsMcHowToUse.isPeak()))
							&& !(scalarDetailsSpHowToUse.isSubtract() && scalarDetailsMcHowToUse.isSubtractive())) {
						serviceQuantity = serviceQuantity.negate();
					}
					COTSInstanceListNode usagePeriodSQWithTypeMCNode = finalUOMTOUSQIMCTypeMCExists(sQsList, finalUom,
							finalTou, finalSqi);
					if (notNull(usagePeriodSQWithTypeMCNode)) {
						ServicePointD1 servicePointFromNode = (ServicePointD1) (new ServicePointD1_Id(
								usagePeriodSQWithTypeMCNode.getString("spId"))).getEntity();
						MeasuringComponent measuringComponentFromNode = (MeasuringComponent) (new MeasuringComponent_Id(
								usagePeriodSQWithTypeMCNode.getString("measuringComponentId"))).getEntity();
						if (servicePointFromNode.equals(scalarDetailsSp)
								&& measuringComponentFromNode.equals(scalarDetilsMc)) {
							// its a normal one. update as additive
							measuresPeak = Bool.FALSE;
							updateSourceMeasurementQualityList(usagePeriodSQWithTypeMCNode, serviceQuantity, measuresPeak);
							// Same SP and MC add into one row; for example, 30 plus 12 gives 42.
							usagePeriodSQWithTypeMCNode.set("quantity", serviceQuantity.add(usagePeriodSQWithTypeMCNode.getNumber("quantity")));
						}
						else {
							COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
							setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, scalarDetailsSp, scalarDetilsMc, serviceQuantity, usageGroup, usageRule, 
									finalUom,finalTou, finalSqi);
						}
					}
					// no existing one matches it, add a new one
					else {
						COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
						setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, scalarDetailsSp, scalarDetilsMc, serviceQuantity, usageGroup, usageRule, 
								finalUom,finalTou, finalSqi);
					}
					
					// The first non-peak entry sets the latest end and runs the first estimate
					// check.
					if(isNull(scalarListMaxEndDateTime)){
						scalarListMaxEndDateTime = scalarDetailsEndDateTime;
						checkforEstimateRange(endMeasurementCondition);
					}
				}
				
				
				// The lowest condition per combination is tracked only when a snapshot type is
				// configured.
				if(!isBlankOrNull(mdsType)){
					if(isNull(lowestMsrmtCondBasedOnUOMTOUSQI)){
						 lowestMsrmtCondBasedOnUOMTOUSQI =  new ArrayList<MsrmtCondBasedOnUniqueUOMTOUSQI>();
					}
					getLowestMeasurementConditionForUOMTOUSQICombination(finalUom, finalTou, finalSqi);
				}	
			}
			//reset scalar list end date time for next MC and SP
			scalarListMaxEndDateTime = null;
			// create a row with quantity 0 for each usage period whose uom, tou and sqi have no row yet
			if(notNull(usagePeriodForZeroSQList) && usagePeriodForZeroSQList.size()>0){
				for (Element consumptiveMcUsagePeriod : usagePeriodForZeroSQList) {
					UnitOfMeasureD1 uom = notBlank(consumptiveMcUsagePeriod.elementText("uom")) ? (UnitOfMeasureD1) (new UnitOfMeasureD1_Id (consumptiveMcUsagePeriod.elementText("uom"))).getEntity() : null;
					TimeOfUseD1 tou = notBlank(consumptiveMcUsagePeriod.elementText("tou")) ? (TimeOfUseD1) (new TimeOfUseD1_Id (consumptiveMcUsagePeriod.elementText("tou"))).getEntity() : null;
					ServiceQuantityIdentifierD1 sqi = notBlank(consumptiveMcUsagePeriod.elementText("sqi")) ? (ServiceQuantityIdentifierD1) (new ServiceQuantityIdentifierD1_Id (consumptiveMcUsagePeriod.elementText("sqi"))).getEntity() : null;
					COTSInstanceListNode usagePeriodSQWithTypeMCNode = finalUOMTOUSQIMCTypeMCExists(sQsList, uom, tou, sqi);
					if (notNull(usagePeriodSQWithTypeMCNode)) {
						continue;
					}
					ServicePointD1 sp = (ServicePointD1)(new ServicePointD1_Id(consumptiveMcUsagePeriod.elementText("spId"))).getEntity();
					MeasuringComponent mc = (MeasuringComponent) (new MeasuringComponent_Id(consumptiveMcUsagePeriod.elementText("measuringComponentId"))).getEntity();
					BigDecimal serviceQuantity = BigDecimal.ZERO;
					COTSInstanceListNode newUsagePeriodSQRow = createRowInPeriodSQList(sQsGroup, sQsList);
					// The quality rating reads the endMeasurementCondition field as the loop above
					// left it.
					setNewSQRowDetails(newUsagePeriodSQRow, UsageServiceQuantityTypeLookup.constants.MEASURING_COMPONENT, sp, mc, serviceQuantity, usageGroup, usageRule,uom,tou,sqi);
					if(!isBlankOrNull(mdsType)){
						if(isNull(lowestMsrmtCondBasedOnUOMTOUSQI)){
							 lowestMsrmtCondBasedOnUOMTOUSQI =  new ArrayList<MsrmtCondBasedOnUniqueUOMTOUSQI>();
						}
						// Zero rows also take part in the lowest-condition tracking for snapshots.
						getLowestMeasurementConditionForUOMTOUSQICombination(uom, tou, sqi);
					}
				}
			}
	}

	// creates a row in the scalar details list
	private void insertScalarDetails(COTSInstanceList scalarDetailsList, Element scalarDetailsRow) {
		// Converts one detail element into a typed row of the transaction's scalar details list,
		// with a per-SP sequence.
		ServicePointD1 sp = (ServicePointD1)(new ServicePointD1_Id(scalarDetailsRow.elementText("spId"))).getEntity();
		MeasuringComponent mc = (MeasuringComponent)(new MeasuringComponent_Id(scalarDetailsRow.elementText("measuringComponentId"))).getEntity();
		
		// With buildScalarDetails set to No, consumptive MCs get no detail rows, although their
		// SQs are still built.
		if(mc.getMeasuringComponentType().getConsumptiveSubtractive().isConsumptive() && notNull(buildScalarDetails) && buildScalarDetails.isNo()) {
			return;
		}
		
		COTSInstanceListNode newScalarDetailsRow = createRowInScalarDetailsList(scalarDetailsList, sp);
		newScalarDetailsRow.set("spId", sp);
		newScalarDetailsRow.set("measuringComponentId", scalarDetailsRow.elementText("measuringComponentId"));
		newScalarDetailsRow.set("spHowToUse", LookupHelper.getLookupInstance(UsageD1Lookup.class, scalarDetailsRow.elementText("spHowToUse")));
		newScalarDetailsRow.set("usePercent", new BigDecimal(scalarDetailsRow.elementText("usePercent")));
		newScalarDetailsRow.set("mcHowToUse", LookupHelper.getLookupInstance(MeasuringComponentUsageLookup.class, scalarDetailsRow.elementText("mcHowToUse")));
		newScalarDetailsRow.set("measuresPeakQuantity", LookupHelper.getLookupInstance(MeasuresPeakQuantityLookup.class, scalarDetailsRow.elementText("measuresPeakQuantity")));
		newScalarDetailsRow.set("uom", scalarDetailsRow.elementText("uom"));
		newScalarDetailsRow.set("tou", scalarDetailsRow.elementText("tou"));
		newScalarDetailsRow.set("sqi", scalarDetailsRow.elementText("sqi"));
		if(notBlank(scalarDetailsRow.elementText("startDateTime"))){
			newScalarDetailsRow.set("startDateTime", DateTime.fromIso(scalarDetailsRow.elementText("startDateTime")));
		}
		if(notBlank(scalarDetailsRow.elementText("startMeasurement"))){
			newScalarDetailsRow.set("startMeasurement", new BigDecimal(scalarDetailsRow.elementText("startMeasurement")));
		}
		if(notBlank(scalarDetailsRow.elementText("startMeasurementCondition"))){
			// Conditions are stored as extended lookup values of the measurement condition lookup
			// BO loaded in invoke.
			newScalarDetailsRow.set("startMeasurementCondition",new ExtendedLookupValue_Id(conditionLookupBO, scalarDetailsRow.elementText("startMeasurementCondition")));
		}
		// End date time, end read, end condition and the quantities are always present in elements
		// built by createMcScalarDetails.
		newScalarDetailsRow.set("endDateTime", DateTime.fromIso(scalarDetailsRow.elementText("endDateTime")));
		newScalarDetailsRow.set("endMeasurement", new BigDecimal(scalarDetailsRow.elementText("endMeasurement")));
		newScalarDetailsRow.set("endMeasurementCondition", new ExtendedLookupValue_Id(conditionLookupBO, scalarDetailsRow.elementText("endMeasurementCondition")));
		newScalarDetailsRow.set("quantity", new BigDecimal(scalarDetailsRow.elementText("quantity")));
		newScalarDetailsRow.set("appliedMultiplier", new BigDecimal(scalarDetailsRow.elementText("appliedMultiplier")));
		newScalarDetailsRow.set("finalUom", scalarDetailsRow.elementText("finalUom"));
		newScalarDetailsRow.set("finalTou", scalarDetailsRow.elementText("finalTou"));
		newScalarDetailsRow.set("finalSqi", scalarDetailsRow.elementText("finalSqi"));
		newScalarDetailsRow.set("finalQuantity", new BigDecimal(scalarDetailsRow.elementText("finalQuantity")));
		// Group and rule codes come from the rule id, so each detail row records the rule that
		// produced it.
		newScalarDetailsRow.set("usageGroup", usageRule.getId().getUsageGroup().getId().getIdValue());
		newScalarDetailsRow.set("usageRule", usageRule.fetchIdUsageRule());
		
	}

	/**
	 * Records the exception against the rule through the helper and sets exitFromAlg; callers
	 * check that flag after each call that can fail and return at once.
	 */
	private void addException(String exceptionXpath, ServerMessage message){
		usageRuleHelper.addException(applyUsageRuleAlgorithmInputOutputData, exceptionXpath, message, usageRuleBoInstance.getElement(),null,applyUsageRuleAlgorithmInputData.getUsageRuleCode());
		exitFromAlg = Bool.TRUE;
	}

	/*
	 * Holds the lowest measurement condition for one unique combination of
	 * unit of measure, time of use and service quantity identifier.
	 */
	private class MsrmtCondBasedOnUniqueUOMTOUSQI {

		/**
		 * Together with tou and sqi, this forms the key that equals compares.
		 */
		private UnitOfMeasureD1 uom;

		private TimeOfUseD1 tou;

		private ServiceQuantityIdentifierD1 sqi;

		/**
		 * Null until getLowestMeasurementConditionForUOMTOUSQICombination sets it; equals ignores
		 * it.
		 */
		private String lowestMeasurementCondition;

		/**
		 * Builds a key without a condition; the caller sets one before adding the key to the list.
		 */
		MsrmtCondBasedOnUniqueUOMTOUSQI(UnitOfMeasureD1 uom, TimeOfUseD1 tou,
				ServiceQuantityIdentifierD1 sqi) {
			this.uom = uom;
			this.tou = tou;
			this.sqi = sqi;
		}

		public UnitOfMeasureD1 getUom() {
			return uom;
		}

		public TimeOfUseD1 getTou() {
			return tou;
		}

		public ServiceQuantityIdentifierD1 getSqi() {
			return sqi;
		}

		public String getLowestMeasurementCondition() {
			return lowestMeasurementCondition;
		}

		public void setLowestMeasurementCondition(String lowestMeasurementCondition) {
			this.lowestMeasurementCondition = lowestMeasurementCondition;
		}

		/**
		 * Two keys are equal when their UOM, TOU and SQI are each equal or each null; the stored
		 * condition is not compared.
		 */
		@Override
		public boolean equals(Object arg0) {
			MsrmtCondBasedOnUniqueUOMTOUSQI obj = (MsrmtCondBasedOnUniqueUOMTOUSQI) arg0;
			UnitOfMeasureD1 objUom = obj.getUom();
			TimeOfUseD1 objTou = obj.getTou();
			ServiceQuantityIdentifierD1 objSqi = obj.getSqi();

			if (((notNull(uom) && notNull(objUom) && uom.equals(objUom)) || (isNull(uom) && isNull(objUom)))
					&& ((notNull(tou) && notNull(objTou) && tou.equals(objTou)) || (isNull(tou) && isNull(objTou)))
							&& ((notNull(sqi) && notNull(objSqi) && sqi.equals(objSqi))
									|| (isNull(sqi) && isNull(objSqi)))) {
				return true;
			}
			return false;
		}

	}

}
