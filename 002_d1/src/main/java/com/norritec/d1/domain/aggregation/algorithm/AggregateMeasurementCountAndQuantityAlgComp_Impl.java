package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.ConnectionWorkWithResult;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.BucketTypeLookup;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.D1AggregationHierarchyTypeLookup;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasurementAggregationTypeLookup;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifiers;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmExecuter;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmSpot;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.aggregation.determineConstituentMC.DetermineConstituentMCAlgorithmExecuter;
import com.norritec.d1.domain.aggregation.determineConstituentMC.DetermineConstituentMCAlgorithmSpot;
import com.norritec.d1.domain.aggregation.mdmMessage.MessageRepository;
import com.norritec.d1.domain.common.routines.DateTimeHelper;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentRelatedMeasuringComponents;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionInputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionToInterval;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
 * setBusinessObjectKey has to be called before invoke, which reads the aggregator's instance
 * through that key; the result of a run is reported back through getNextStatusCondition rather
 * than through a status code.
 */
public class AggregateMeasurementCountAndQuantityAlgComp_Impl extends AggregateMeasurementCountAndQuantityAlgComp_Gen
        implements BusinessObjectEnterStatusAlgorithmSpot {

    /**
     * The logger that you could use to log all your messages.
     */
    private static final Logger logger = LoggerFactory.getLogger(AggregateMeasurementCountAndQuantityAlgComp_Impl.class);

    /**
     * Element names in the aggregator measuring component's business object schema.
     * validateInputData reads the same horizon and current aggregation elements through string
     * literals, so renaming an element means changing both places.
     */
    private final static String AGGREGATOR_MEASURING_COMPONENT_ID = "measuringComponentId";

    private final static String MEASURING_COMPONENT_TYPE = "measuringComponentType";

    /**
     * Business object read in isAggregatorMCTypeMaster to get the aggregator type's hierarchy
     * option, its valid constituent types and its measurement aggregation type; that method spells
     * the name as a literal rather than using this constant.
     */
    private final static String MASTER_MSRMT_AGG_TYPE_BO = "D2-MasterMsrmtAggregatorType";

    private final static String MASTER_MSRMT_AGG_TYPE = "measurementAggregatorType";

    /**
     * Timeliness master configuration business object. populateMemberVariables reads it for the
     * timeliness buckets and degree-day factors, and readMasterConfig reads it again before each
     * consumption query for the late-hours threshold.
     */
    private final static String TIMELINESS_MASTER_CONFIG_BO = "D2-TimelinessMasterConfig";

    private final static String NEXT_AGGREGATION_HORIZON_GROUP = "nextAggregationHorizon";

    private final static String THROUGH_DATE_TIME = "throughDateTime";

    private final static String FROM_DATE_TIME = "fromDateTime";

    private final static String CURRENT_AGGREGATION_GROUP = "currentAggregation";

    private final static String CONSUMPTION_AGGREGATED_THROUGH_DTTM = "consumptionAggregatedThroughDateTime";

    private final static String ONE_TIME_AGGREGATION = "oneTimeAggregation";

    private final static String MC_TYPE = "mcType";

    private final static String VALID_MC_TYPES = "validMCTypes";

    private final static String VALID_MC_TYPES_LIST = "validMCTypesList";

    private final static String TIME_ZONE = "timeZone";

    private final static String NUM_OF_HOURS_IMD_LATE = "numberOfHoursLate";

    private final static String IMD_ID = "initialMeasurementDataId";

    private final static String AGG_NO_OF_HOURS_IMD_LITE_BO = "D2-IMDHoursLateLite";

    private final static String ACTIVE_STATUS = "ACTIVE";

    private final static String READ_METHOD = "readMethod";

    private final static String READ_METHOD_REGISTER_TYPE_BO_LITE = "D2-ReadMethodRegisterTypeLite";

    // Timeliness Master Config
    private final static String TIMELINESS = "timeliness";

    private final static String TIMELINESS_BUCKETS = "timelinessBuckets";

    private final static String BUCKET_TYPE = "bucketType";

    private final static String VALUE_IDENTIFER_TYPE = "valueIdentifierType";

    private final static String BOTTOM_RANGE_TIME = "bottomRangeTime";

    private final static String TOP_RANGE_TIME = "topRangeTime";

    private final static String BO = "bo";

    /**
     * Seconds in a day. numberOfIntervals is derived by dividing the same 86400, written there as
     * a literal, by a seconds-per-interval value.
     */
    private final static long SECONDS_PER_DAY = 86400L;

    private static final String FIELD_NAME = "MSRMT_VAL";

    /**
     * Bucket counters used as keys of valueIdentiferLookupCounterMap. BigInteger compares by
     * value, so these constants and freshly built BigInteger keys reach the same entries.
     */
    private final static BigInteger TWO = new BigInteger("2");

    private final static BigInteger THREE = new BigInteger("3");

    private final static BigInteger FOUR = new BigInteger("4");

    private final static BigInteger FIVE = new BigInteger("5");

    private final static BigInteger SIX = new BigInteger("6");

    private final static BigInteger SEVEN = new BigInteger("7");

    private final static BigInteger EIGHT = new BigInteger("8");

    private final static BigInteger NINE = new BigInteger("9");

    /**
     * Element names of the two degree-day factors in the timeliness master configuration;
     * populateMemberVariables reads them through literals of the same text.
     */
    private static final String HEATING_DEGREE_DAYS_FACTOR = "heatingDegreeDaysFactor";

    private static final String COOLING_DEGREE_DAYS_FACTOR = "coolingDegreeDaysFactor";

    private static final String MEASUREMENT_MAINTENANCE_OBJECT = "D1-MSRMT";

    private static final String LAST_UPDATE_DATE_TIME = "lastUpdateDateTime";

    /**
     * Optional schema element: it is written to a target's business object only when that business
     * object's schema defines it.
     */
    private static final String MOST_RECENT_MEASUREMENT_DATE_TIME = "mostRecentMeasurementDateTime";

    /**
     * Session captured when the instance is built; it runs the raw JDBC work and afterwards checks
     * that no statement or result set was left open.
     */
    private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();

  /**
   * Every condition range below bounds measurement conditions inclusively at both ends, and a
   * range whose top or bottom is null never matches. populateSoftParameters fills them from the
   * algorithm's soft parameters before any row is bucketed.
   */
  private BigInteger conditionTopRangeForRegular;//The top range to base counts for regular measurements on.

  private BigInteger conditionBottomRangeForRegular;//The bottom range to base counts for regular measurements on.

  private BigInteger conditionTopRangeForEstimated;//The top range to base counts for estimated measurements on.

  private BigInteger conditionBottomRangeForEstimated;//The bottom range to base counts for estimated measurements on.

  private BigInteger conditionTopRangeForNoReadOutage;//The top range to base counts for no read outage measurements on.

  private BigInteger conditionBottomRangeForNoReadOutage;//The bottom range to base counts for no read outage measurements on.

  private BigInteger conditionTopRangeForNoReadOther;//The top range to base counts for no read other measurements on.

  private BigInteger conditionBottomRangeForNoReadOther;//The bottom range to base counts for no read other measurements on.

  private BigInteger conditionTopRangeForMissing;//The top range to base counts for missing measurements on.

  private BigInteger conditionBottomRangeForMissing;//The bottom range to base counts for missing measurements on.

  private BigInteger conditionTopRangeForMiscCondition1;//The top range to base counts for miscellaneous condition 1 on.

  private BigInteger conditionBottomRangeForMiscCondition1;//The bottom range to base counts for miscellaneous condition 1 on.

  private BigInteger conditionTopRangeForMiscCondition2;//The top range to base counts for miscellaneous condition 2 on.

  private BigInteger conditionBottomRangeForMiscCondition2;//The bottom range to base counts for miscellaneous condition 2 on.

  private BigInteger conditionTopRangeToTreatAsMissing1;//The condition range to treat as missing 1 - top range.

  private BigInteger conditionBottomRangeToTreatAsMissing1;//The condition range to treat as missing 1 - bottom range.

  private BigInteger conditionTopRangeToTreatAsMissing2;//The condition range to treat as missing 2 - top range.

  private BigInteger conditionBottomRangeToTreatAsMissing2;//The condition range to treat as missing 2 - bottom range.

  private BigInteger conditionTopRangeToTreatAsMissing3;//The condition range to treat as missing 3 - top range.

  private BigInteger conditionBottomRangeToTreatAsMissing3;//The condition range to treat as missing 3 - bottom range.

  /**
   * It is bound in both insert and update, as null when blank, so the SQL must carry a
   * placeholder for it.
   */
  private String conditionForNewAggregatedMeasurements;//The measurement condition of the new aggregated measurement.

  /**
   * Compared with exactly "Y". Any other value, null included, lets user-edited measurements fall
   * through to their condition buckets instead of being counted in bucket 3.
   */
  private String includeUserEditedMeasure;//Flag that indicates if the quality buckets show a bucket count for user edited measurements, Y/N.

    private static final String MASTER_CONFIG_BO_NAME = "D2-TimelinessMasterConfig";

    private static final String BO_NODE = "bo";

    private static final String TIMELINESS_GRP = "timeliness";

    /**
     * Element of the timeliness group holding the hours after which initial measurement data
     * counts as late; readMasterConfig copies it into numHrsIMDLateMasterConfig.
     */
    private static final String NUM_HRS_IMD_LATE = "hoursToConsiderIMDAsLate";

    private static final String INT_SCLR_FLG = "INTERVAL_SCALAR_FLG";

    private static final String GTT1_SPI = "SEC_PER_INTRVL";

    private static final String GTT1_START_DTTM = "START_DTTM";

    private static final String GTT1_END_DTTM = "END_DTTM";

    private static final String INTERVAL_FLG = "D1IN";

    private static final String MC_ID = "MC_ID";

    private static final String TZ = "TIME_ZONE_CD";

    /**
     * Key set by setBusinessObjectKey; invoke reads the aggregator's business object through it,
     * so it must be set first.
     */
    private BusinessObjectInstanceKey aggregatorMCBOInstanceKey = null;

    /**
     * Stays null when invoke returns because the instance could not be read; otherwise
     * updateAggregatorMCBOInstance sets it to ACTIVE or D_1_INACTIVE.
     */
    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

    /**
     * Aggregator business object instance read at the start of invoke; validateInputData and
     * updateAggregatorMCBOInstance read and change its horizon and current aggregation groups.
     */
    private BusinessObjectInstance aggMCBOInstance = null;

    /**
     * Master aggregator type instance. isAggregatorMCTypeMaster reads it, and
     * populateAggregatorMCIds later takes the measurement aggregation type from it, so the former
     * must run first.
     */
    private BusinessObjectInstance measrCompTypeBOInstance = null;

  private MeasuringComponentType aggregatorMCType = null;//The measuring component type of the aggregator measuring component.

  private MeasuringComponent aggregatorMC = null;//The measuring component whose measurements are being aggregated.

    /**
     * Valid constituent types with the value identifier type each aggregates. It is filled only on
     * the master path and iterated to validate each constituent type and to configure each
     * grouping.
     */
    private COTSInstanceList validMCTypesList = null;

  private TimeZone timeZone = null;//The time zone according to which the times and dates of measurement will be determined. Gotten from Measurement component (preferred) or Measurement component type.

    /**
     * Value identifier type of the constituent type being handled. It picks which MSRMT_VAL column
     * the consumption queries read and decides whether sourceUOM replaces the type's primary unit.
     */
    private ValueIdentifierTypeLookup valueIdentifierType = null;

    /**
     * Unit of the constituent type's value identifier matching valueIdentifierType. It is assigned
     * only when such an identifier is found and is not cleared between types.
     */
    private UnitOfMeasureD1 sourceUOM = null;

    private String aggregatorMCStringId = null;

    /**
     * Unit of the aggregator type's primary measurement identifier; scalar readings are
     * intervalized into it.
     */
    private UnitOfMeasureD1 derivedUOM = null;

    /**
     * Seconds per interval of the aggregator type. Every aggregated key lies a whole number of
     * these steps after the rounded horizon start.
     */
    private TimeInterval derivedSPI = null;

    /**
     * Window of the D1_GTT1 grouping being processed, read from its START_DTTM and END_DTTM.
     * Bucketing, clipping and interval generation are all bounded by it.
     */
    private DateTime gtt1StartDateTime = null;

    private DateTime gtt1EndDateTime = null;

    /**
     * Reassigned by several methods. populateConsumptionList uses whichever instance was set last;
     * populateAggregatedMeasurementMap creates the first one before any grouping is processed.
     */
    private IntervalPeriodHelper intervalPeriodHelper = null;

    /**
     * Read method of the scalar grouping being handled, defaulting to manual read. It also filters
     * the scalar SQL queries, so it must be set before they run.
     */
    private ReadMethodLookup readMethod = null;

    private BigDecimal maximumLateBottomRange;

    private MeasuringComponentUsageLookup howToUse;

    /**
     * Set to INTERVAL by processIntervalConstituentMCs and to SCALAR by
     * processScalarConstituentMCs. It chooses the processing branch and the D1IN or D1SC filter in
     * the missing-measurement queries.
     */
    private IntervalScalarLookup intervalScalarLookup;

    /**
     * Horizon bounds loaded in validateInputData; when either is null invoke only updates the
     * business object.
     */
    private DateTime fromDttm;

    private DateTime throughDttm;

    /**
     * Target components. Each is the aggregator itself or an active related component, and a null
     * target turns off that kind of aggregation, its maps and its writes.
     */
    private MeasuringComponent measuredQuantityMC;

    private MeasuringComponent measuredQualityMC;

    private MeasuringComponent timelineQuantityMC;

    private MeasuringComponent timelineQualityMC;

    /**
     * Keyed by interval end date time; each value maps value identifier types to totals.
     * populateAggregatedMeasurementMap seeds all eleven buckets with zero, so the later additions
     * need no null checks.
     */
    private Map<DateTime, Map> aggregatedMeasuredQualityCountMeasurementMap = null;

    private Map<DateTime, Map> aggregatedMeasuredQuantityMeasurementMap = null;

    private Map<DateTime, Map> aggregatedTimelinessQualityCountMeasurementMap = null;

    private Map<DateTime, Map> aggregatedTimelinessQuantityMeasurementMap = null;

    /**
     * Per-grouping working maps, cleared when each grouping starts and keyed by constituent
     * measurement date time. The two quality maps exist only when quality counting applies to the
     * grouping.
     */
    private Map<DateTime, Map> measuredQualityCountMeasurementMap = null;

    private Map<DateTime, Map> measuredQuantityMeasurementMap = null;

    private Map<DateTime, Map> timelinessQualityCountMeasurementMap = null;

    private Map<DateTime, Map> timelinessQuantityMeasurementMap = null;

    /**
     * Whole-hour late values mapped to their late bucket. The bucketing methods only check whether
     * it exists, because the SQL CASE already names the late bucket for each row.
     */
    private Map<BigInteger, ValueIdentifierTypeLookup> lateTimeLineValueIdentifierLookupMap;

    /**
     * Late buckets keyed by top range; populateMemberVariables builds it as a TreeMap, so the SQL
     * CASE branches come out in ascending top-range order.
     */
    private Map<BigDecimal, ValueIdentifierTypeLookup> lateTimeLineTopRangeAndValueIdentifierLookupMap;

    /**
     * Bucket number to value identifier type: 0 is MEASUREMENT and n from 1 to 10 is VALUE_n. The
     * loops running from 0 to 10 depend on all eleven keys being present.
     */
    private Map<BigInteger, ValueIdentifierTypeLookup> valueIdentiferLookupCounterMap;

    /**
     * Timeliness bucket value identifiers taken from the master configuration; a null one makes
     * the Java bucketing skip that bucket.
     */
    private ValueIdentifierTypeLookup missingTimeLineValueIdentifierLookup;

    private ValueIdentifierTypeLookup onTimeLineValueIdentifierLookup;

    private ValueIdentifierTypeLookup maximumLateTimeLineValueIdentifierLookup;

    /**
     * Degree-day factors from the master configuration. When present, their values are fetched for
     * each grouping and stored in measured-quantity buckets 7 and 8.
     */
    private Factor heatingDegreeDaysFactor;

    private Factor coolingDegreeDaysFactor;

    private List<FactorValues> heatingDegreeDaysFactorValuesList;

    private List<FactorValues> coolingDegreeDaysFactorValuesList;

    /**
     * Intervals per day, used to spread a daily factor value across intervals. Example: a
     * 3600-second interval gives 86400 / 3600 = 24, so a daily factor of 12 stores 0.5 per
     * interval.
     */
    private BigInteger numberOfIntervals;

    /**
     * Initial status of the measurement business object, looked up on the first bind and reused
     * for every row written afterwards.
     */
    private String measurementStatusString = null;

    private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();

    /**
     * Latest aggregated measurement date time per target component id. It is filled while writing
     * and copied onto each business object in updateAggregatorMCBOInstance.
     */
    private HashMap<String, DateTime> mostRecentMsrmtDateTimeContainer = new HashMap<String, DateTime>();

    /**
     * Hours after which initial measurement data counts as late, bound to :threshold in the
     * consumption queries. It keeps its earlier value when the configuration leaves the element
     * empty.
     */
    private BigDecimal numHrsIMDLateMasterConfig = null;

    /**
     * MC_COUNT of the last SQL row read, meaning how many constituent components share that row's
     * values. Quality counts and bucket 6 grow by it.
     */
    private BigDecimal mcCount = null;

    /**
     * Installation time zone fetched in invoke. Whenever a grouping's zone differs from it, date
     * times are shifted before they are used as map keys.
     */
    TimeZone installationTimeZone = null;

    /**
     * Time zone of the current grouping; it is the installation zone unless the row names one. It
     * also filters the consumption and missing-measurement queries.
     */
    TimeZone mcTimeZone = null;

    /**
     * Service that shiftDateTimeStandardToStandard calls; that method uses the same literal.
     */
    private static final String SERVICE_NAME = "F1SHIFTTIME";

	/**
	 * Configured JDBC batch size. Queued inserts are flushed each time this many are reached; a
	 * value below 1 is never reached by the counter, so inserts then wait for the flush after each
	 * target.
	 */
	private int allowedBatchSize;

	{
		// Read once per instance from the Hibernate session factory settings.
		SessionFactoryImplementor sfImplementor = (SessionFactoryImplementor) ContextHolder.getContext()
				.getHibernateFactory();
		allowedBatchSize = sfImplementor.getSettings().getJdbcBatchSize();
	}

    /**
     * Request trace flag; when set, the reasons for processing or skipping components are logged
     * at info level.
     */
    private boolean isDebugEnabled = SessionHolder.getSession().getRequestContext().traceStandardOut();

    /**
     * No explicit status is given; the outcome is expressed only through getNextStatusCondition.
     */
    @Override
    public BusinessObjectStatusCode getNextStatus() {
        return null;
    }

    @Override
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
        return nextStatusCondition;
    }

    @Override
    public boolean getUseDefaultNextStatus() {
        return false;
    }

    /**
     * Left empty because the algorithm works only from the key given to setBusinessObjectKey.
     */
    @Override
    public void setBusinessObject(BusinessObject bo) {
    	
    }

    @Override
    public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
        this.aggregatorMCBOInstanceKey = boRequest;
    }

    @Override
    public void invoke() {
    	// A null read leaves nextStatusCondition null and changes nothing.
    	aggMCBOInstance = BusinessObjectDispatcher.read(aggregatorMCBOInstanceKey, true);
        if (aggMCBOInstance == null) {
            return;
        }
        // The aggregator's id is kept as a string to compare with the target ids and to key
        // mostRecentMsrmtDateTimeContainer.
        aggregatorMCStringId = aggMCBOInstance.getString(AGGREGATOR_MEASURING_COMPONENT_ID);
        aggregatorMC = (MeasuringComponent) new MeasuringComponent_Id(aggregatorMCStringId).getEntity();
        // Debug Logging
        if(isDebugEnabled) {
        	logger.info(" Reason: Aggregator MC Being Processed:  " + aggregatorMCStringId);
        }
        aggregatorMCType = aggregatorMC.getMeasuringComponentType();
        // Loads fromDttm and throughDttm, and adds errors for a one-time aggregation missing a
        // date or for a type without a measurement business object.
        validateInputData();
        // Without a complete horizon there is nothing to aggregate, but the business object is
        // still updated so the horizon is cleared and a status condition is set.
        if (isNull(fromDttm) || isNull(throughDttm)) {
            updateAggregatorMCBOInstance();
            return;
        } else {
            // Types that are not master skip aggregation; on the master path this call also loads
            // validMCTypesList, which every later constituent check needs.
            if (isAggregatorMCTypeMaster().isFalse()) {
                updateAggregatorMCBOInstance();
                return;
            }
            // Ranges and timeliness buckets must be loaded before any row is bucketed. derivedSPI
            // and the counter map must exist before populateAggregatedMeasurementMap seeds the
            // intervals.
            populateSoftParameters();
            populateMemberVariables();
            // Targets must be known before seeding, because a map is created only for a target
            // that is not null.
            populateAggregatorMCIds();
            populateAggregatedMeasurementMap();
            DetermineConstituentMCAlgorithmExecuter executer =
                    new DetermineConstituentMCAlgorithmExecuter(aggregatorMC);
            // The aggregator's constituent-determination algorithms run before D1_GTT1 is read in
            // the steps below.
            BusinessObjectDispatcher.executeBusinessObjectAlgorithms(aggregatorMC,
                    BusinessObjectSystemEventLookup.constants.FIND_CONSTITUENT_M_C, executer,
                    DetermineConstituentMCAlgorithmSpot.class);
            installationTimeZone = InstallationHelper.fetchTimeZone();
            // Invalid constituents are removed first so the grouping queries see only valid ones;
            // the check also sets valueIdentifierType and sourceUOM as a side effect.
            readAndDeleteInvalidMCsFromGTT1();
            // Interval groupings are processed before scalar ones; both add into the same
            // aggregated maps.
            processIntervalConstituentMCs();
            processScalarConstituentMCs();
            // Averages are computed only after every grouping has been added, and the write comes
            // after so that bucket 9 is included.
            populateAggregationMeasurementsFromAverageConsumption();
            insertOrUpdateAggregatedMeasurements();
            updateAggregatorMCBOInstance();
        }
    }

    /**
     * Loads the valid constituent types list; it is called only from isAggregatorMCTypeMaster once
     * the type is known to be master.
     */
    private void populateVariablesFromMasterMCType() {

        COTSInstanceNode validMCTypesGroup = measrCompTypeBOInstance.getGroup(VALID_MC_TYPES);
        validMCTypesList = validMCTypesGroup.getList(VALID_MC_TYPES_LIST);
    }

    /**
     * Runs on every exit path of invoke after a successful read. When a horizon end exists it
     * records it as aggregated-through on the aggregator and on each distinct target. It then
     * clears both horizon dates, stores the time zone and most recent date time, saves the
     * instance, and picks the status condition.
     */
    private void updateAggregatorMCBOInstance() {
        // Update aggregator MC BO before returning from the algorithm.
        COTSInstanceNode nextAggHorizonGroup = aggMCBOInstance.getGroup(NEXT_AGGREGATION_HORIZON_GROUP);
        DateTime throughDateTime = nextAggHorizonGroup.getDateTime(THROUGH_DATE_TIME);
        COTSInstanceNode currentAggregationGroupNode = aggMCBOInstance.getGroup(CURRENT_AGGREGATION_GROUP);
        // Target fields are still null on the early exits, so the other targets are touched only
        // after a full run.
        if (notNull(throughDateTime)) {
            currentAggregationGroupNode.set(CONSUMPTION_AGGREGATED_THROUGH_DTTM, throughDateTime);
            // A target that is the aggregator itself is skipped here because its own instance is
            // saved below.
            if(notNull(measuredQuantityMC) && !aggregatorMCStringId.equals((measuredQuantityMC.getId().getIdValue()))) {
            	// MSQ
            	updateSubAggregatorMCBOInstance(measuredQuantityMC, throughDateTime);
            }
            if(notNull(measuredQualityMC) && !aggregatorMCStringId.equals((measuredQualityMC.getId().getIdValue()))) {
            	// MSQC
            	updateSubAggregatorMCBOInstance(measuredQualityMC, throughDateTime);
            }
            if(notNull(timelineQuantityMC) && !aggregatorMCStringId.equals((timelineQuantityMC.getId().getIdValue()))) {
            	// TM
            	updateSubAggregatorMCBOInstance(timelineQuantityMC, throughDateTime);
            }
            if(notNull(timelineQualityMC) && !aggregatorMCStringId.equals((timelineQualityMC.getId().getIdValue()))) {
            	// TM
            	updateSubAggregatorMCBOInstance(timelineQualityMC, throughDateTime);
            }
        }
        // Nullify the From Date Time also after the algorithm has run on the Agg MC
        DateTime aggregationHorizonDateTime = null;
        // Both horizon dates are cleared, so the next run needs a new horizon to be set.
        nextAggHorizonGroup.set(FROM_DATE_TIME, aggregationHorizonDateTime);
        nextAggHorizonGroup.set(THROUGH_DATE_TIME, aggregationHorizonDateTime);

        // timeZone is set only in populateMemberVariables, so the early exits leave the stored
        // zone as it was.
        if (notNull(timeZone)) {
            aggMCBOInstance.set(TIME_ZONE, (BusinessEntity) timeZone);
        }
        // Only the aggregator's own entry is read here; the entries of other targets are applied
        // by updateSubAggregatorMCBOInstance.
        DateTime mostRecentMsrmtDateTime = mostRecentMsrmtDateTimeContainer.get(aggregatorMCStringId);
        if(notNull(mostRecentMsrmtDateTime)){
        	BusinessObjectInfo mcBusinessObjectInfoCache = BusinessObjectInfoCache.getBusinessObjectInfo(aggMCBOInstance.getBusinessObject().getId().getIdValue());
        	if (notNull(mcBusinessObjectInfoCache.getSchemaMD().getFieldNamed(
        			MOST_RECENT_MEASUREMENT_DATE_TIME))) {// only set if the field is defined in the BO schema
        		aggMCBOInstance.set(MOST_RECENT_MEASUREMENT_DATE_TIME, mostRecentMsrmtDateTime);
        	}
        }
        // The instance is saved before the status condition is chosen; the one-time flag read next
        // comes from the same instance.
        BusinessObjectDispatcher.fastUpdate(aggMCBOInstance.getDocument());
        // A one-time aggregation moves the component to inactive; otherwise it stays active for
        // the next horizon.
        if (notNull(currentAggregationGroupNode.getBoolean(ONE_TIME_AGGREGATION))
                && currentAggregationGroupNode.getBoolean(ONE_TIME_AGGREGATION).isTrue()) {
            nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.D_1_INACTIVE;
        } else {
            nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.ACTIVE;
        }
    }

    /**
     * Reads a target component's business object by its id. When found, it records the
     * aggregated-through date time and, if its schema defines the element, its most recent
     * measurement date time, then saves it. A target that cannot be read is left unchanged.
     */
    private void updateSubAggregatorMCBOInstance(MeasuringComponent subAggregatorMC, DateTime throughDateTime) {
    	BusinessObjectInstance subAggregatorMCBOInstance = null;
    	subAggregatorMCBOInstance = BusinessObjectInstance
        			.create(subAggregatorMC.getBusinessObject());
		String mcID = subAggregatorMC.getId().getIdValue();
        subAggregatorMCBOInstance.set(AGGREGATOR_MEASURING_COMPONENT_ID, mcID);	        		
        subAggregatorMCBOInstance = BusinessObjectDispatcher.read(subAggregatorMCBOInstance);
        if(notNull(subAggregatorMCBOInstance)) {
	        COTSInstanceNode subAggregationGroupMCNode = subAggregatorMCBOInstance.getGroup(CURRENT_AGGREGATION_GROUP);
	        subAggregationGroupMCNode.set(CONSUMPTION_AGGREGATED_THROUGH_DTTM, throughDateTime);
	        DateTime mostRecentMsrmtDateTime = mostRecentMsrmtDateTimeContainer.get(mcID);
	        if(notNull(mostRecentMsrmtDateTime)){
	        	BusinessObjectInfo mcBusinessObjectInfoCache = BusinessObjectInfoCache.getBusinessObjectInfo(subAggregatorMC.getBusinessObject().getId().getIdValue());
	        	if (notNull(mcBusinessObjectInfoCache.getSchemaMD().getFieldNamed(
	        			MOST_RECENT_MEASUREMENT_DATE_TIME))) {// only set if the field is defined in the BO schema
	        		subAggregatorMCBOInstance.set(MOST_RECENT_MEASUREMENT_DATE_TIME, mostRecentMsrmtDateTime);
	        	}
	        }
	        BusinessObjectDispatcher.fastUpdate(subAggregatorMCBOInstance.getDocument());
        }
    }

    /**
     * Seeds each target's aggregated map with one zeroed bucket map per aggregator interval of the
     * horizon. Both bounds are rounded up to derivedSPI and keys are interval ends. Example: with
     * one hour, from 00:10 rounds to 01:00 and through 03:00 stays 03:00; if the helper counts 2
     * intervals the keys are 02:00 and 03:00.
     */
    private void populateAggregatedMeasurementMap() {

        intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
        DateTime adjustedGtt1StartDate =
                intervalPeriodHelper.roundDateTime(fromDttm, derivedSPI, RoundingMethodD1Lookup.constants.ROUND_UP);
        DateTime adjustedGtt1EndDate =
                intervalPeriodHelper.roundDateTime(throughDttm, derivedSPI, RoundingMethodD1Lookup.constants.ROUND_UP);
        BigInteger numOfIntervals = intervalPeriodHelper.deriveNumberOfIntervals(adjustedGtt1StartDate,
                adjustedGtt1EndDate, derivedSPI, IncludeDateLookup.constants.DATE_EXCLUSIVE);
        // With no interval count every aggregated map stays null, and each later step that needs
        // one returns early.
        if (isNull(numOfIntervals)) {
            return;
        }
        // Keys are interval ends, so the first key lies one interval after the rounded start.
        DateTime intervalDateTime = adjustedGtt1StartDate.add(derivedSPI);
        for (int iCount = 1; iCount <= numOfIntervals.intValue(); iCount++) {
            if (notNull(measuredQuantityMC)) {
            	// Created lazily so that a null target keeps a null map, which the write step
            	// treats as nothing to write.
            	if(isNull(aggregatedMeasuredQuantityMeasurementMap)) {
            		aggregatedMeasuredQuantityMeasurementMap = new HashMap<DateTime, Map>();
            	}
                // Each target gets its own bucket map per interval, so additions for one target
                // never show up under another.
                aggregatedMeasuredQuantityMeasurementMap.put(intervalDateTime, getEmptyMeasurementIdtentifierData());
            }
            if (notNull(measuredQualityMC)) {
            	if(isNull(aggregatedMeasuredQualityCountMeasurementMap)) {
            		aggregatedMeasuredQualityCountMeasurementMap = new HashMap<DateTime, Map>();
            	}
                aggregatedMeasuredQualityCountMeasurementMap.put(intervalDateTime, getEmptyMeasurementIdtentifierData());
            }
            if (notNull(timelineQualityMC)) {
            	if(isNull(aggregatedTimelinessQualityCountMeasurementMap)) {
            		aggregatedTimelinessQualityCountMeasurementMap = new HashMap<DateTime, Map>();
            	}
                aggregatedTimelinessQualityCountMeasurementMap.put(intervalDateTime,
                        getEmptyMeasurementIdtentifierData());
            }
            if (notNull(timelineQuantityMC)) {
            	if(isNull(aggregatedTimelinessQuantityMeasurementMap)) {
            		aggregatedTimelinessQuantityMeasurementMap = new HashMap<DateTime, Map>();
            	}
                aggregatedTimelinessQuantityMeasurementMap.put(intervalDateTime, getEmptyMeasurementIdtentifierData());
            }
            intervalDateTime = intervalDateTime.add(derivedSPI);
        }
    }

    /**
     * Returns a new map holding zero for each of the eleven bucket types. The addition loops add
     * to these entries without null checks and the write binds every one of them, so all eleven
     * must exist.
     */
    private Map<ValueIdentifierTypeLookup, BigDecimal> getEmptyMeasurementIdtentifierData() {
        Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMapEmpty =
                new HashMap<ValueIdentifierTypeLookup, BigDecimal>();
        for (BigInteger counter =
                BigInteger.ZERO; counter.compareTo(BigInteger.TEN) <= 0; counter = counter.add(BigInteger.ONE)) {
            valueIdentifierMapEmpty.put(valueIdentiferLookupCounterMap.get(counter), BigDecimal.ZERO);
        }
        return valueIdentifierMapEmpty;
    }

	/**
	 * Reads every component id in D1_GTT1 and deletes the rows of any whose type is not a valid
	 * constituent type or whose how-to-use is check. Any SQL error is wrapped and rethrown.
	 */
	private void readAndDeleteInvalidMCsFromGTT1() {
		try {
			ResultSet resultSet = session
					.doWorkWithResult(new ConnectionWorkWithResult<ResultSet>() {
						@Override
						public ResultSet execute(Connection connection)
								throws SQLException {
							StringBuffer queryString = new StringBuffer();
							queryString.append("SELECT MEASR_COMP_ID ");
							queryString.append("FROM D1_GTT1 ");
							PreparedStatement statement = null;
							statement = connection.prepareStatement(queryString
									.toString());
							return statement.executeQuery();
						}
					});

			while (resultSet.next()) {
				String gtt1MC = resultSet.getString("MEASR_COMP_ID");
				MeasuringComponent measuringComponent = new MeasuringComponent_Id(
						gtt1MC).getEntity();
				// For matching types, isConstituentMCTypeValid also sets valueIdentifierType and
				// sourceUOM.
				if (!isConstituentMCTypeValid(measuringComponent
						.getMeasuringComponentType())
						|| measuringComponent.getHowToUse().isCheck()) {

					deleteInvalidMCfromGTT1(gtt1MC);
				}
			}
		} catch (SQLException e) {
			throw LoggedException.wrap(
					"AggregateMeasurementCountAndQuantityAlgComp_Impl - Error executing SQL ",
					e);
		} finally {
			// Checked in finally, so an unclosed result set or statement is reported even after an
			// error.
			session.assertNoOpenedDBResources();
		}
	}

	/**
	 * Processes one D1_GTT1 grouping. It resets the per-grouping maps and decides from the read
	 * method and interval whether quality is counted. It then creates the maps its targets need,
	 * loads degree-day factors, fills the maps from the grouping's measurements and adds them into
	 * the aggregated maps.
	 */
	private void processValidMeasuringComponent(SQLResultRow currentRow,
			MeasuringComponentType mcType) {
		// Cleared so that values from the previous grouping never carry into this one.
		measuredQuantityMeasurementMap = null;
		measuredQualityCountMeasurementMap = null;
		timelinessQualityCountMeasurementMap = null;
		timelinessQuantityMeasurementMap = null;
		// Recomputed per grouping; the aggregator type does not change, so derivedSPI and
		// derivedUOM stay the same.
		deriveUOMAndSPI();

		// The read method is needed before the quality decision below and for the scalar SQL
		// filters.
		if (intervalScalarLookup.isScalar()) {
			readMethod = currentRow.getLookup("READ_METHOD_FLG",
					ReadMethodLookup.class);
			if (isNull(readMethod)) {
				readMethod = ReadMethodLookup.constants.MANUAL_READ;
			}
		}

		boolean calculateQualityFlag = false;
		// The zone defaults to the installation zone when the grouping row has none.
		mcTimeZone = installationTimeZone;
		if (notBlank(currentRow.getString("TIME_ZONE_CD"))) {
			mcTimeZone = new TimeZone_Id(currentRow.getString("TIME_ZONE_CD"))
					.getEntity();
		}

		TimeInterval gttMCSPI = currentRow.getTimeInterval("SEC_PER_INTRVL");
		// Quality is counted only when the constituent interval is no longer than the
		// aggregator's, and for scalar groupings only for automatic reads. Example: 900 seconds
		// against 3600 is counted; 86400 against 3600 is not.
		if (gttMCSPI.isShorterThan(derivedSPI) || gttMCSPI.equals(derivedSPI)) {
			if ((intervalScalarLookup.isScalar() && readMethod
					.isAutomaticRead()) || intervalScalarLookup.isInterval()) {
				calculateQualityFlag = true;
			}
		}
		gtt1StartDateTime = currentRow.getDateTime("START_DTTM");
		gtt1EndDateTime = currentRow.getDateTime("END_DTTM");
		// MC_ID is the smallest component id in the grouping; it stands for the whole grouping
		// when factor values are fetched.
		MeasuringComponent measuringComponent = new MeasuringComponent_Id(
				currentRow.getString("MC_ID")).getEntity();

		if (notNull(measuredQuantityMC)) {
			measuredQuantityMeasurementMap = new HashMap<DateTime, Map>();
		}
		// Quality maps stay null when quality is not counted, which makes the quality adders skip
		// this grouping.
		if (notNull(measuredQualityMC) && calculateQualityFlag) {
			measuredQualityCountMeasurementMap = new HashMap<DateTime, Map>();
		}
		if (notNull(timelineQualityMC) && calculateQualityFlag) {
			timelinessQualityCountMeasurementMap = new HashMap<DateTime, Map>();
		}
		if (notNull(timelineQuantityMC)) {
			timelinessQuantityMeasurementMap = new HashMap<DateTime, Map>();
		}

		// Factors apply only to the measured quantity, whose buckets 7 and 8 hold them.
		if (notNull(measuredQuantityMC) && notNull(heatingDegreeDaysFactor)) {
			heatingDegreeDaysFactorValuesList = populateFactorData(
					measuringComponent, gtt1StartDateTime, gtt1EndDateTime,
					heatingDegreeDaysFactor);
		}

		if (notNull(measuredQuantityMC) && notNull(coolingDegreeDaysFactor)) {
			coolingDegreeDaysFactorValuesList = populateFactorData(
					measuringComponent, gtt1StartDateTime, gtt1EndDateTime,
					coolingDegreeDaysFactor);
		}

		// Filling has to finish before processQuantity and processQualityCount read the
		// per-grouping maps.
		if (intervalScalarLookup.isScalar()) {
			processDataWhenMCTypeIsScalar(gttMCSPI, mcType);
		}

		if (intervalScalarLookup.isInterval()) {
			processDataWhenMCTypeIsInterval(gttMCSPI, mcType);
		}

		processQuantity(gttMCSPI, mcType);
		processQualityCount(gttMCSPI, mcType);
	}

	/**
	 * Adds the per-grouping quality counts into the aggregated measured and timeliness count maps,
	 * one aggregated interval at a time. It returns early when neither the measured pair nor the
	 * timeliness pair has both of its maps.
	 */
	private void processQualityCount(TimeInterval gttMCSPI,
			MeasuringComponentType mcType) {
		if (isNull(aggregatedMeasuredQualityCountMeasurementMap)
				|| isNull(measuredQualityCountMeasurementMap)) {
			if (isNull(aggregatedTimelinessQualityCountMeasurementMap)
					|| isNull(timelinessQualityCountMeasurementMap)) {
				return;
			}
		}

		if (notNull(aggregatedMeasuredQualityCountMeasurementMap)
				|| notNull(measuredQualityCountMeasurementMap)) {
			Iterator<DateTime> aggMeasuredQualityMsrmtIterator = aggregatedMeasuredQualityCountMeasurementMap
					.keySet().iterator();
			while (aggMeasuredQualityMsrmtIterator.hasNext()) {
				DateTime msrmtEndDateTime = aggMeasuredQualityMsrmtIterator
						.next();
				// The measured side passes true, so only it runs the missing-measurement queries
				// and adds their counts.
				processQualityCountCommon(gttMCSPI, msrmtEndDateTime,
						aggregatedMeasuredQualityCountMeasurementMap,
						measuredQualityCountMeasurementMap, true, mcType);
			}
		}
		if (notNull(aggregatedTimelinessQualityCountMeasurementMap)
				|| notNull(timelinessQualityCountMeasurementMap)) {
			Iterator<DateTime> aggTimelinessQualityMsrmtIterator = aggregatedTimelinessQualityCountMeasurementMap
					.keySet().iterator();
			while (aggTimelinessQualityMsrmtIterator.hasNext()) {
				DateTime msrmtEndDateTime = aggTimelinessQualityMsrmtIterator
						.next();
				// The timeliness side passes false and skips the missing-measurement queries.
				processQualityCountCommon(gttMCSPI, msrmtEndDateTime,
						aggregatedTimelinessQualityCountMeasurementMap,
						timelinessQualityCountMeasurementMap, false, mcType);

			}
		}
	}

	/**
	 * For the aggregated interval ending at msrmtEndDateTime, clips the interval to the grouping
	 * window, steps through the constituent interval ends inside it and adds their bucket counts.
	 * Example: with 3600 and 900 seconds and an interval ending 02:00, the ends 01:15, 01:30,
	 * 01:45 and 02:00 are read.
	 */
	private void processQualityCountCommon(TimeInterval gttMCSPI,
			DateTime msrmtEndDateTime,
			Map<DateTime, Map> aggregatedQualityMeasurementMap,
			Map<DateTime, Map> qualityMeasurementMap,
			boolean measurementQualityFlag, MeasuringComponentType mcType) {
		DateTime msrmtStartDateTime = msrmtEndDateTime.subtract(derivedSPI);
		DateTime currentMsrmtStartDateTime = msrmtStartDateTime;
		DateTime currentMsrmtEndDateTime = msrmtEndDateTime;
		DateTime currentMsrmtStartDateTimeTemp = null;
		intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
		intervalPeriodHelper.deriveNumberOfIntervals(currentMsrmtStartDateTime,
				currentMsrmtEndDateTime, gttMCSPI,
				IncludeDateLookup.constants.DATE_EXCLUSIVE);

		// The window is compared in the component's zone when it differs from the installation
		// zone.
		DateTime currentInstallationGTTStartDate = gtt1StartDateTime;
		DateTime currentInstallationGTTEndDate = gtt1EndDateTime;

		if (!installationTimeZone.equals(mcTimeZone)) {
			/*
			 * use the MC TIME ZONE & convert to the measurement date
			 */
			currentInstallationGTTStartDate = shiftDateTimeStandardToStandard(
					mcTimeZone, currentInstallationGTTStartDate);
			currentInstallationGTTEndDate = shiftDateTimeStandardToStandard(
					mcTimeZone, currentInstallationGTTEndDate);
		}

		// Skips intervals the window does not overlap: a window starting at or after the interval
		// end, or one ending at or before the interval start.
		if ((currentInstallationGTTStartDate.compareTo(msrmtStartDateTime) > 0 && currentInstallationGTTStartDate
				.compareTo(msrmtEndDateTime) >= 0)
				|| (currentInstallationGTTEndDate.compareTo(msrmtEndDateTime) < 0 && currentInstallationGTTEndDate
						.compareTo(msrmtStartDateTime) <= 0)) {
			return;
		}

		// A window starting inside the interval moves the start to a boundary rounded down to the
		// aggregator interval.
		if (currentInstallationGTTStartDate.compareTo(msrmtStartDateTime) > 0) {
			intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
			currentMsrmtStartDateTime = intervalPeriodHelper.roundDateTime(
					currentInstallationGTTStartDate, derivedSPI,
					RoundingMethodD1Lookup.constants.ROUND_DOWN);
		}
		// A window ending inside the interval moves the end to a boundary rounded up to the
		// aggregator interval.
		if (currentInstallationGTTEndDate.compareTo(msrmtEndDateTime) < 0) {
			intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
			currentMsrmtEndDateTime = intervalPeriodHelper.roundDateTime(
					currentInstallationGTTEndDate, derivedSPI,
					RoundingMethodD1Lookup.constants.ROUND_UP);
		}
		// Constituent measurements carry their interval end, so the first one lies one constituent
		// interval after the start.
		currentMsrmtStartDateTime = currentMsrmtStartDateTime.add(gttMCSPI);
		currentMsrmtStartDateTimeTemp = currentMsrmtStartDateTime;

		// This bucket map is changed in place, so the counts show up under msrmtEndDateTime at
		// once.
		Map<ValueIdentifierTypeLookup, BigDecimal> aggValueIdentifierMap = (Map<ValueIdentifierTypeLookup, BigDecimal>) aggregatedQualityMeasurementMap
				.get(msrmtEndDateTime);
		// Missing-measurement counts are summed over every constituent end and added to the
		// buckets after the loop.
		BigDecimal nonExistentMeasurementsWithoutIMDCount = BigDecimal.ZERO;
		BigDecimal nonExistentMeasurementsWithIMDCount = BigDecimal.ZERO;
		int missMsrmtsNoIMDsCount = 0;
		int missMsrmtWithIMDsCount = 0;
		int determineIfAnyMissingMsrmtsForGtt1Grouping = 0;

		/*
		 * Responsibility to determine if there are missing non existent
		 * measurements or not
		 */
		determineIfAnyMissingMsrmtsForGtt1Grouping = determineIfAnyMissingMsrmtsForGtt1Grouping();

		/*
		 * Loop through SPI of installation gtt to fetch the quality count per
		 * msrmtenddatetime
		 */
		while (currentMsrmtStartDateTime.compareTo(currentMsrmtEndDateTime) <= 0) {
			// The missing-measurement check counts the whole D1_GTT1 table once per interval; a
			// result of zero skips the per-date-time missing queries below.
			Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMap = (Map<ValueIdentifierTypeLookup, BigDecimal>) qualityMeasurementMap
					.get(currentMsrmtStartDateTime);

			// Only ends where the grouping had some measurement are counted, and the missing
			// queries run only at those ends.
			if (!isNull(valueIdentifierMap)) {
				for (BigInteger counter = BigInteger.ZERO; counter
						.compareTo(BigInteger.TEN) <= 0; counter = counter
						.add(BigInteger.ONE)) {

					BigDecimal aggCount = (BigDecimal) aggValueIdentifierMap
							.get(valueIdentiferLookupCounterMap.get(counter));
					BigDecimal count = (BigDecimal) valueIdentifierMap
							.get(valueIdentiferLookupCounterMap.get(counter));

					// A bucket the constituent entry lacks adds nothing.
					if (notNull(count)) {
						aggCount = aggCount.add(count);
						aggValueIdentifierMap.put(
								valueIdentiferLookupCounterMap.get(counter),
								aggCount);
					}
				}

				if (measurementQualityFlag
						&& determineIfAnyMissingMsrmtsForGtt1Grouping > 0) {
					missMsrmtsNoIMDsCount = constructSQLForMissingMsrmtsAndNoIMDS(
							gttMCSPI, mcType, currentMsrmtStartDateTime);
					missMsrmtWithIMDsCount = constructSQLForMissingMsrmtsAndWithIMDS(
							gttMCSPI, mcType, currentMsrmtStartDateTime);
					// At one date time, components with no covering initial data are counted
					// first; those with initial data count only when the first count is zero.
					if (missMsrmtsNoIMDsCount > 0) {
						nonExistentMeasurementsWithoutIMDCount = nonExistentMeasurementsWithoutIMDCount
								.add(BigDecimal.valueOf(missMsrmtsNoIMDsCount));
					} else if (missMsrmtWithIMDsCount > 0) {
						nonExistentMeasurementsWithIMDCount = nonExistentMeasurementsWithIMDCount
								.add(BigDecimal.valueOf(missMsrmtWithIMDsCount));
					}

				}
			}

			currentMsrmtStartDateTime = currentMsrmtStartDateTime.add(gttMCSPI);
		}

		BigDecimal nonExistentMeasurementsCount = nonExistentMeasurementsWithoutIMDCount
				.add(nonExistentMeasurementsWithIMDCount);
		/*
		 * If any missing non existent measurements for all the GTT1 groupings
		 */
		if (measurementQualityFlag
				&& determineIfAnyMissingMsrmtsForGtt1Grouping > 0) {
			// Missing measurements with initial data go to bucket 5 and those without to bucket 4;
			// a null bucket takes the count instead of adding to it.
			if (isNull(aggValueIdentifierMap
					.get(valueIdentiferLookupCounterMap.get(FIVE)))) {
				aggValueIdentifierMap.put(
						valueIdentiferLookupCounterMap.get(FIVE),
						nonExistentMeasurementsWithIMDCount);
			} else {
				aggValueIdentifierMap.put(
						valueIdentiferLookupCounterMap.get(FIVE),
						aggValueIdentifierMap.get(
								valueIdentiferLookupCounterMap.get(FIVE)).add(
								nonExistentMeasurementsWithIMDCount));
			}
			if (isNull(aggValueIdentifierMap.get(valueIdentiferLookupCounterMap
					.get(FOUR)))) {
				aggValueIdentifierMap.put(
						valueIdentiferLookupCounterMap.get(FOUR),
						nonExistentMeasurementsWithoutIMDCount);
			} else {
				aggValueIdentifierMap.put(
						valueIdentiferLookupCounterMap.get(FOUR),
						aggValueIdentifierMap.get(
								valueIdentiferLookupCounterMap.get(FOUR)).add(
								nonExistentMeasurementsWithoutIMDCount));
			}
		} else {
			// On this branch the missing timeliness bucket grows by the combined count when it is
			// positive.
			if (notNull(missingTimeLineValueIdentifierLookup)
					&& nonExistentMeasurementsCount.compareTo(BigDecimal.ZERO) == 1) {
				if (notNull(aggValueIdentifierMap
						.get(missingTimeLineValueIdentifierLookup))) {
					aggValueIdentifierMap
							.put(missingTimeLineValueIdentifierLookup,
									nonExistentMeasurementsCount.add(aggValueIdentifierMap
											.get(missingTimeLineValueIdentifierLookup)));
				} else {
					aggValueIdentifierMap.put(
							missingTimeLineValueIdentifierLookup,
							nonExistentMeasurementsCount);
				}

			}
			// Stores the same map under currentMsrmtEndDateTime, the end after any rounding.
			aggregatedQualityMeasurementMap.put(currentMsrmtEndDateTime,
					aggValueIdentifierMap);
		}
	}

	/**
	 * Looks up initial measurement data for the component whose range holds the date time, with
	 * the from date exclusive and the to date inclusive, and returns the first id found or null.
	 */
	private InitialMeasurementData_Id retrieveIMDExistenceForMeasurement(
			DateTime msrmtDateTime, MeasuringComponent gtt1MC) {

		StringBuilder queryString = new StringBuilder();
		queryString
				.append("from InitialMeasurementData IMD where IMD.measuringComponentId = :measuringComponentId ");
		queryString
				.append(" and  IMD.fromDateTime < :msrmtDateTime and IMD.toDateTime >= :msrmtDateTime ");

		Query<InitialMeasurementData_Id> query = createQuery(
				queryString.toString(), this.getClass().getName());
		query.bindEntity("measuringComponentId", gtt1MC);
		query.bindDateTime("msrmtDateTime", msrmtDateTime);
		query.addResult("imdId", "IMD.id");

		if (notNull(query)) {
			return query.firstRow();
		}
		return null;
	}

	/**
	 * Adds one grouping's quantities into the aggregated quantity maps. Interval groupings, and
	 * automatic scalar ones no coarser than the aggregator, add directly when unit and interval
	 * match and go through axis conversion per bucket otherwise. The remaining scalar groupings
	 * were already intervalized to derivedSPI, so their keys line up and they add directly.
	 */
	private void processQuantity(TimeInterval gttMCSPI,
			MeasuringComponentType mcType) {
		if (intervalScalarLookup.isInterval()
				|| (intervalScalarLookup.isScalar()
						&& readMethod.isAutomaticRead() && (gttMCSPI
						.isShorterThan(derivedSPI) || gttMCSPI
						.equals(derivedSPI)))) {

			if (checkIfUomSpiAreSame(gttMCSPI, mcType)) {
				populateAggregationMeasurementsFromConstituentMC(
						measuredQuantityMeasurementMap,
						aggregatedMeasuredQuantityMeasurementMap, Bool.TRUE);
				populateAggregationMeasurementsFromConstituentMC(
						timelinessQuantityMeasurementMap,
						aggregatedTimelinessQuantityMeasurementMap, Bool.FALSE);
			} else {
				// Only measured buckets 0 to 5 and 10 are converted: bucket 6 counts components, 7
				// and 8 hold factor values and 9 is computed later, so none of those is rescaled.
				for (BigInteger counter = BigInteger.ZERO; counter
						.compareTo(BigInteger.TEN) <= 0; counter = counter
						.add(BigInteger.ONE)) {
					/*
					 * Axis conversion of the measured quantities for buckets
					 * 0 to 5 and 10
					 */
					if (counter.compareTo(FIVE) <= 0
							|| counter.compareTo(BigInteger.TEN) == 0) {
						AxisConversionOutputData axisConversionOutputData = invokeAxisConversion(
								gttMCSPI,
								valueIdentiferLookupCounterMap.get(counter),
								measuredQuantityMeasurementMap, mcType);
						if (!isNull(axisConversionOutputData)) {
							populateAggregationMeasurements(
									axisConversionOutputData
											.getConsumptionList(),
									axisConversionOutputData.getStartDateTime(),
									valueIdentiferLookupCounterMap
											.get(counter),
									aggregatedMeasuredQuantityMeasurementMap);
						}
					}
				}

				// Buckets 6 to 8 of the measured quantity are summed without conversion.
				populateAggregationMeasurementsFromConstituentMCForOtherBuckets(
						gttMCSPI, measuredQuantityMeasurementMap,
						aggregatedMeasuredQuantityMeasurementMap);

				/*
				 * Axis conversion of the timeliness quantities for every bucket
				 */
				for (BigInteger counter = BigInteger.ZERO; counter
						.compareTo(BigInteger.TEN) <= 0; counter = counter
						.add(BigInteger.ONE)) {
					// Every timeliness bucket holds a quantity, so all eleven are converted.
					AxisConversionOutputData axisConversionOutputData = invokeAxisConversion(
							gttMCSPI, valueIdentiferLookupCounterMap
									.get(counter), timelinessQuantityMeasurementMap,
							mcType);
					if (!isNull(axisConversionOutputData)) {
						populateAggregationMeasurements(
								axisConversionOutputData.getConsumptionList(),
								axisConversionOutputData.getStartDateTime(),
								valueIdentiferLookupCounterMap.get(counter),
								aggregatedTimelinessQuantityMeasurementMap);
					}
				}

			}
		} else {
			populateAggregationMeasurementsFromConstituentMC(
					measuredQuantityMeasurementMap,
					aggregatedMeasuredQuantityMeasurementMap, Bool.TRUE);
			populateAggregationMeasurementsFromConstituentMC(
					timelinessQuantityMeasurementMap,
					aggregatedTimelinessQuantityMeasurementMap, Bool.FALSE);
		}
	}

	/**
	 * Method to aggregate the measurements to higher measuring component from lower measuring components based on COUNT.
	 */
	private void populateAggregationMeasurementsFromConstituentMCForOtherBuckets(TimeInterval gttMCSPI,
			Map<DateTime, Map> quantityMeasurementMap, Map<DateTime, Map> aggregatedQuantityMeasurementMap) {

		// Sums buckets 7 and 8 of each constituent end inside the window into the aggregated
		// interval holding it, and raises bucket 6 once per overlapping interval. It returns when
		// either map is null. Example: with 3600 and 900 seconds, factor values at 01:15 through
		// 02:00 add into the interval ending 02:00.
		if (isNull(quantityMeasurementMap) || isNull(aggregatedQuantityMeasurementMap)) {
			return;
		}
		DateTime currentInstallationGTTStartDate = gtt1StartDateTime;
		DateTime currentInstallationGTTEndDate = gtt1EndDateTime;
		// The window is compared in the component's zone when it differs from the installation
		// zone.
		if(!installationTimeZone.equals(mcTimeZone)) {
			currentInstallationGTTStartDate = shiftDateTimeStandardToStandard(mcTimeZone, currentInstallationGTTStartDate);
			currentInstallationGTTEndDate = shiftDateTimeStandardToStandard(mcTimeZone, currentInstallationGTTEndDate);
		}

		for (Map.Entry<DateTime, Map> msrmtDateTimeEntry : aggregatedQuantityMeasurementMap.entrySet()) {
			DateTime msrmtEndDateTime = msrmtDateTimeEntry.getKey();
			DateTime msrmtStartDateTime = msrmtEndDateTime.subtract(derivedSPI);
			DateTime currentMsrmtStartDateTime = msrmtStartDateTime;
			DateTime currentMsrmtEndDateTime = msrmtEndDateTime;
			// Same overlap test as processQualityCountCommon: intervals the window starts after or
			// ends before are skipped.
			if (((currentInstallationGTTStartDate.compareTo(msrmtStartDateTime) > 0)
					&& (currentInstallationGTTStartDate.compareTo(msrmtEndDateTime) >= 0))
					|| ((currentInstallationGTTEndDate.compareTo(msrmtEndDateTime) < 0)
							&& (currentInstallationGTTEndDate.compareTo(msrmtStartDateTime) <= 0))) {
				continue;
			}
			// The first constituent end lies one constituent interval after the interval start.
			currentMsrmtStartDateTime = currentMsrmtStartDateTime.add(gttMCSPI);

			Map<ValueIdentifierTypeLookup, BigDecimal> aggValueIdentifierMap = msrmtDateTimeEntry.getValue();

			while (currentMsrmtStartDateTime.compareTo(currentMsrmtEndDateTime) <= 0) {
				Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMap = quantityMeasurementMap
						.get(currentMsrmtStartDateTime); //get measurements for only constituent MC
				if (!isNull(valueIdentifierMap)) {
					for (BigInteger counter = SEVEN; counter.compareTo(EIGHT) <= 0; counter = counter
							.add(BigInteger.ONE)) {
						BigDecimal aggConsumption = aggValueIdentifierMap
								.get(valueIdentiferLookupCounterMap.get(counter));
						BigDecimal consumption = valueIdentifierMap
								.get(valueIdentiferLookupCounterMap.get(counter));
						if (notNull(consumption)) {
							aggConsumption = aggConsumption.add(consumption);
							aggValueIdentifierMap.put(
									valueIdentiferLookupCounterMap.get(counter),
									aggConsumption);
						}
					}
				}
				currentMsrmtStartDateTime = currentMsrmtStartDateTime.add(gttMCSPI);
			}
			// Counter 6 grows by mcCount, when set, once per overlapping aggregated interval,
			// whether or not any constituent reading was found inside it.
			BigDecimal aggConsumption = aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX));
			if (notNull(mcCount)) {
				aggConsumption = aggConsumption.add(mcCount);
			}
			aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(SIX), aggConsumption);
			aggregatedQuantityMeasurementMap.put(msrmtEndDateTime, aggValueIdentifierMap); //put aggregated measurements in map
		}
	}

	/**
	 * Method to aggregate the measurements to higher measuring component from lower measuring components. 
	 * 
	 * @param quantityMeasurementMap : Map having measurements from constituent measuring components
	 * @param aggregatedQuantityMeasurementMap : Map having measurements from higher measuring component
	 * @param isMeasurementQuantity
	 */
	private void populateAggregationMeasurementsFromConstituentMC(Map<DateTime, Map> quantityMeasurementMap,
			Map<DateTime, Map> aggregatedQuantityMeasurementMap, Bool isMeasurementQuantity) {

		// Adds each constituent entry into the aggregated interval with the same key, so keys have
		// to line up: equal intervals, or scalar data intervalized to derivedSPI. Aggregated
		// intervals with no matching entry are left unchanged, and the method returns when either
		// map is null.
		if (isNull(aggregatedQuantityMeasurementMap) || isNull(quantityMeasurementMap)) {
			return;
		}
		for (Map.Entry<DateTime, Map> msrmtDateTimeEntry : aggregatedQuantityMeasurementMap.entrySet()) {
			DateTime msrmtDateTime = msrmtDateTimeEntry.getKey();
			Map<ValueIdentifierTypeLookup, BigDecimal> aggValueIdentifierMap = msrmtDateTimeEntry.getValue();
			Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMap = quantityMeasurementMap.get(msrmtDateTime);
			if (isNull(valueIdentifierMap)) {
				continue;
			}
			// All eleven buckets are summed; a bucket the constituent entry lacks adds nothing.
			for (BigInteger counter = BigInteger.ZERO; counter
					.compareTo(BigInteger.TEN) <= 0; counter = counter.add(BigInteger.ONE)) {
				BigDecimal aggConsumption = aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(counter));
				BigDecimal consumption = valueIdentifierMap.get(valueIdentiferLookupCounterMap.get(counter));
				if (notNull(consumption)) {
					aggConsumption = aggConsumption.add(consumption);
					aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(counter), aggConsumption);
				}
			}
			// For the measured quantity only, a constituent entry without a bucket 6 value adds
			// mcCount to the aggregated bucket 6.
			if (isMeasurementQuantity.isTrue()) {
				BigDecimal aggConsumption = aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX));
				BigDecimal consumption = valueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX));
				if (notNull(consumption)) {
					aggConsumption = aggConsumption.add(consumption);
					aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(SIX), aggConsumption);
				}
				else {
					aggConsumption = aggConsumption.add(mcCount);
					aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(SIX), aggConsumption);
				}
			}
			aggregatedQuantityMeasurementMap.put(msrmtDateTime, aggValueIdentifierMap);
		}
	}

	/**
	 * Once the measurements are aggregated the average consumption is calculated. 
	 */
	private void populateAggregationMeasurementsFromAverageConsumption() {

		// Sets bucket 9 of each measured-quantity interval to bucket 0 divided by bucket 6, the
		// total per counted component. Example: 120 over 4 gives 30. Intervals whose bucket 6 is
		// zero keep their bucket 9, which avoids dividing by zero.
		if (isNull(aggregatedMeasuredQuantityMeasurementMap)) {
			return;
		}
		Iterator<DateTime> msrmtDateTimeIterator = aggregatedMeasuredQuantityMeasurementMap.keySet().iterator();

		while (msrmtDateTimeIterator.hasNext()) {
			DateTime msrmtDateTime = msrmtDateTimeIterator.next();
			Map<ValueIdentifierTypeLookup, BigDecimal> aggValueIdentifierMap = aggregatedMeasuredQuantityMeasurementMap.get(msrmtDateTime);
			if (notNull(aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(BigInteger.ZERO))) && notNull(aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX)))
					&& aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX)).compareTo(BigDecimal.ZERO) != 0) {
				aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(NINE), roundingHelper.scaleFullValue("MSRMT_VAL",
						aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(BigInteger.ZERO)))
								.divide(aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX))));
			}
			aggregatedMeasuredQuantityMeasurementMap.put(msrmtDateTime, aggValueIdentifierMap);
		}
	}

	/**
	 * Adds the interval consumptions to the aggregated measurements that fall within the GTT period.
	 * 
	 * @param intervalConsumptionList
	 * @param inputIntervalDateTime
	 * @param valueIdentifierTypeLookup
	 * @param aggregatedQuantityMeasurementMap
	 */
	private void populateAggregationMeasurements(List<ConsumptionAmountAndConditionData> intervalConsumptionList,
			DateTime inputIntervalDateTime, ValueIdentifierTypeLookup valueIdentifierTypeLookup,
			Map<DateTime, Map> aggregatedQuantityMeasurementMap) {

		// Walks the axis conversion output, where each element lies one aggregator interval after
		// the previous, starting after inputIntervalDateTime. Only elements ending inside
		// (gtt1StartDateTime, gtt1EndDateTime] with a seeded aggregated interval are added.
		// Example: start 00:00, one hour and three values give 01:00, 02:00 and 03:00.
		DateTime intervalDateTime = inputIntervalDateTime;
		DateTime intervalDateTimeMTZ = intervalDateTime;
		
		// The shifted date time advances in step and is the key used for storing when the zones
		// differ.
		if (!installationTimeZone.equals(mcTimeZone)) {
			ShiftStandardDateTimeToLegal dateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
			intervalDateTimeMTZ = dateTimeToLegal.shiftToLegal(installationTimeZone, mcTimeZone, intervalDateTimeMTZ);
		}
		
		for (ConsumptionAmountAndConditionData consumptionData : intervalConsumptionList) {
			intervalDateTime = intervalDateTime.add(derivedSPI);
			
			if (!installationTimeZone.equals(mcTimeZone)) {
				intervalDateTimeMTZ = intervalDateTimeMTZ.add(derivedSPI);				
			}
			if (intervalDateTime.compareTo(gtt1StartDateTime) > 0
					&& intervalDateTime.compareTo(gtt1EndDateTime) <= 0){

				// Elements outside the seeded horizon are dropped.
				Map<ValueIdentifierTypeLookup, BigDecimal> aggregatedMeasurementMapData = aggregatedQuantityMeasurementMap.get(intervalDateTime);
				if (isNull(aggregatedMeasurementMapData)) {
					continue;
				}

				// The bucket map is fetched with the unshifted date time; a null bucket takes the
				// amount instead of adding to it.
				BigDecimal consumption = aggregatedMeasurementMapData.get(valueIdentifierTypeLookup);
				if (isNull(consumption)) {
					consumption = consumptionData.getConsumptionAmount();
				}
				else {
					consumption = consumption.add(consumptionData.getConsumptionAmount());
				}
				aggregatedMeasurementMapData.put(valueIdentifierTypeLookup, consumption);
				
				if (!installationTimeZone.equals(mcTimeZone)) {
					aggregatedQuantityMeasurementMap.put(intervalDateTimeMTZ, aggregatedMeasurementMapData);					
				} else {
					aggregatedQuantityMeasurementMap.put(intervalDateTime, aggregatedMeasurementMapData);					
				}
			}
		}
	}

	/**
	 * Converts the measurements of a constituent measuring component to the unit of measure and seconds per
	 * interval of the aggregator measuring component through axis conversion.
	 * 
	 * @param gttMCSPI 
	 * @param valueIdentifierTypeLookup
	 * @param measurementDataMap
	 * @param mcType
	 * @return the axis conversion output, or null when there is nothing to convert
	 */
	private AxisConversionOutputData invokeAxisConversion(TimeInterval gttMCSPI,
			ValueIdentifierTypeLookup valueIdentifierTypeLookup, Map<DateTime, Map> measurementDataMap,
			MeasuringComponentType mcType) {

		// Builds the conversion from the constituent interval and unit to the aggregator type's
		// interval and primary unit, starting at the window start. It runs the target unit's axis
		// conversion algorithms and returns their output, or null when there is no map or nothing
		// to convert.
		if (isNull(measurementDataMap)) {
			return null;
		}

		UnitOfMeasureD1 targetUom = (UnitOfMeasureD1) aggregatorMC.getMeasuringComponentType()
				.determinePrimaryMeasurementValueIdentifier().getUnitOfMeasureId().getEntity();

		AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory.newInstance();
		axisConversionInputData.setSourceSpi(gttMCSPI);
		axisConversionInputData.setSourceUom(
				(UnitOfMeasureD1) mcType.determinePrimaryMeasurementValueIdentifier().getUnitOfMeasureId().getEntity());
		axisConversionInputData.setAxisExcess(AxisConversionExcessLookup.constants.RETURN_EXCESS);
		// For a type that aggregates a value other than MEASUREMENT, the unit of that value
		// identifier replaces the primary unit.
		if (!valueIdentifierType.isMeasurement()) {
			axisConversionInputData.setSourceUom(sourceUOM);
		}
		axisConversionInputData.setTargetSpi(aggregatorMC.getMeasuringComponentType().getSecondsPerInterval());
		axisConversionInputData.setTargetUom(targetUom);
		axisConversionInputData.setStartDateTime(gtt1StartDateTime);
		List<ConsumptionAmountAndConditionData> populateConsumptionList = populateConsumptionList(gttMCSPI,
				valueIdentifierTypeLookup, measurementDataMap);
		if (isNull(populateConsumptionList)) {
			return null;
		}
		axisConversionInputData.setConsumptionList(populateConsumptionList);

		AxisConversionAlgorithmExecuter axisConversionAlgorithmExecuter = new AxisConversionAlgorithmExecuter(
				axisConversionInputData);
		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(targetUom,
				BusinessObjectSystemEventLookup.constants.AXIS_CONVERSION, axisConversionAlgorithmExecuter,
				AxisConversionAlgorithmSpot.class);
		return axisConversionAlgorithmExecuter.getAxisConversionAlgorithmOutputData();
	}

	/**
	 * This function will be responsible for creating a list of type Consumption amount which will be further used for axis conversion.
	 * 
	 * @param gttMCSPI
	 * @param valueIdentifierTypeLookup
	 * @param measurementDataMap
	 * @return the consumption list, or null when it is empty or its total is zero
	 */
	private List<ConsumptionAmountAndConditionData> populateConsumptionList(TimeInterval gttMCSPI,
			ValueIdentifierTypeLookup valueIdentifierTypeLookup, Map<DateTime, Map> measurementDataMap) {

		// Lists one amount per constituent interval end, from one step after the rounded-up window
		// start through the rounded-up end, with zero where no value exists. Example: a window
		// rounded to 01:00 to 03:00 with 1800 seconds gives ends 01:30, 02:00, 02:30 and 03:00,
		// four amounts.
		if (isNull(measurementDataMap)) {
			return null;
		}
		BigDecimal axisConversionConsumption = BigDecimal.ZERO;
		List<ConsumptionAmountAndConditionData> consumptionList = new ArrayList<>();
		ConsumptionAmountAndConditionData consumptionData = null;

		DateTime adjustedGtt1StartDateTime = intervalPeriodHelper.roundDateTime(gtt1StartDateTime, derivedSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);

		DateTime adjustedGtt1EndDateTime = intervalPeriodHelper.roundDateTime(gtt1EndDateTime, derivedSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);

		adjustedGtt1StartDateTime = adjustedGtt1StartDateTime.add(gttMCSPI);

		while (adjustedGtt1StartDateTime.compareTo(adjustedGtt1EndDateTime) <= 0) {

			Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMap = measurementDataMap
					.get(adjustedGtt1StartDateTime);
			BigDecimal consumption = isNull(valueIdentifierMap) ? BigDecimal.ZERO
					: valueIdentifierMap.get(valueIdentifierTypeLookup);
			if (isNull(consumption)) {
				consumption = BigDecimal.ZERO;
			}
			axisConversionConsumption = axisConversionConsumption.add(consumption);

			consumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
			consumptionData.setConsumptionAmount(consumption);
			consumptionList.add(consumptionData);
			adjustedGtt1StartDateTime = adjustedGtt1StartDateTime.add(gttMCSPI);
		}

		// A list whose total equals zero, including values that cancel out, returns null and is
		// therefore not converted.
		if (axisConversionConsumption.equals(BigDecimal.ZERO) || consumptionList.isEmpty() || consumptionList.size() == 0) {
			return null;
		}
		return consumptionList;
	}

	/**
	 * This function checks if the measurements brought from the descendant MCs(here known as constituent MC)
	 * are on same unit of measure and the same seconds per interval as the aggregator MC.
	 * @param gtt1Spi
	 * @param mcType
	 * @return
	 */
	private Boolean checkIfUomSpiAreSame(TimeInterval gtt1Spi,
			MeasuringComponentType mcType) {

		// True only when the trimmed unit codes and the interval lengths match. A type that
		// aggregates a value other than MEASUREMENT without a sourceUOM gives false.
		MeasuringComponentType aggMCType = aggregatorMC.getMeasuringComponentType();

		MeasuringComponentTypeValueIdentifier gtt1mcTypeValueIdentifier = mcType
				.determinePrimaryMeasurementValueIdentifier();

		MeasuringComponentTypeValueIdentifier aggMCTypeValueIdentifier = aggMCType
				.determinePrimaryMeasurementValueIdentifier();

		String gtt1Uom = null;
		String aggUom = aggMCTypeValueIdentifier.fetchUnitOfMeasure().getId().getTrimmedValue();

		if (!valueIdentifierType.isMeasurement()) {
			if (notNull(sourceUOM)) {
				gtt1Uom = sourceUOM.getId().getTrimmedValue();
			}
		} else {
			gtt1Uom = gtt1mcTypeValueIdentifier.fetchUnitOfMeasure().getId().getTrimmedValue();
		}

		TimeInterval aggSpi = aggMCType.getSecondsPerInterval();

		if (aggUom.equals(gtt1Uom) && gtt1Spi.compareTo(aggSpi) == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Processes the measurements of an MC type that is scalar.
	 */
	private void processDataWhenMCTypeIsScalar(TimeInterval gttMCSPI, MeasuringComponentType mcType) {
		
		// Handles the scalar readings of one grouping. It spreads factors per interval, counts
		// each reading into quality buckets, and adds quantities of fine automatic readings
		// directly. The other readings are intervalized before their quantities are added.
		// Example: automatic at 3600 seconds gives numberOfIntervals 24, while manual reads divide
		// by the aggregator's interval instead.
		if (readMethod.isAutomaticRead()) {
			numberOfIntervals = BigInteger.valueOf(86400L / gttMCSPI.getAsSeconds());
		} else {
			numberOfIntervals = BigInteger.valueOf(86400L / aggregatorMC.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds());
		}
		
		List<ScalarConsumptionData> scalarConsumptionList = new ArrayList<ScalarConsumptionData>();
		intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
		// Rounded window bounds, used to skip readings and to clip the intervalized output.
		DateTime adjustedGtt1StartDate = intervalPeriodHelper.roundDateTime(gtt1StartDateTime, derivedSPI, RoundingMethodD1Lookup.constants.ROUND_UP);
		DateTime adjustedGtt1EndDate = intervalPeriodHelper.roundDateTime(gtt1EndDateTime, derivedSPI, RoundingMethodD1Lookup.constants.ROUND_UP);
		
		List<SQLResultRow> scalarConsumptionResult = retrieveScalarConsumptionData(gttMCSPI, mcType);
		
		// No rows means nothing is added for this grouping.
		if (isNull(scalarConsumptionResult) || (scalarConsumptionResult.isEmpty())) {
			return;
		}
		Iterator<SQLResultRow> iterator = scalarConsumptionResult.iterator();
		while (iterator.hasNext()) {
			SQLResultRow currentRow = iterator.next();
			// A reading whose previous reading is at or after the rounded end covers nothing
			// inside the window.
			if (notNull(currentRow.getDateTime("PREV_MSRMT_DTTM")) && ((currentRow.getDateTime("PREV_MSRMT_DTTM")).isSameOrAfter(adjustedGtt1EndDate))) {
				continue;
			}
			ScalarConsumptionData scData = ScalarConsumptionData.Factory.newInstance();
			scData.setEndDateTime(currentRow.getDateTime("MSRMT_DTTM"));
			scData.setLocalEndDateTime(currentRow.getDateTime("MSRMT_LOCAL_DTTM"));
			scData.setConsumptionAmount(currentRow.getBigDecimal("MSR_VALUE"));
			scData.setCondition(currentRow.getString("MSRMT_COND_FLG"));
			scData.setUserEditedIndicator((UserEditedLookup) LookupHelper.getLookupInstance(UserEditedLookup.class, currentRow.getString("USER_EDITED_FLG")));
			scData.setStartDateTime(currentRow.getDateTime("PREV_MSRMT_DTTM"));
			scData.setMeasurementUseIndicator((UseMeasurementLookup) LookupHelper.getLookupInstance(UseMeasurementLookup.class, currentRow.getString("MSRMT_USE_FLG")));
			scData.setValueIdentifierFromNumHrsIMDLate((ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(ValueIdentifierTypeLookup.class, currentRow.getString("IMD_HRS_LATE")));
			
			// Every kept reading goes into the list, including one at the window start, because
			// intervalizing needs its end as a starting point.
			scalarConsumptionList.add(scData);
			
			// A read at the GTT start date/time is kept for intervalizing but not bucketized,
			// as the first read is ignored for interval data
			if (currentRow.getDateTime("MSRMT_DTTM").compareTo(adjustedGtt1StartDate) == 0) {
				if (isDebugEnabled)
					logger.info(" Reason: Skipped First Read on Scalar MC Type " + mcType.getId().getIdValue() + 
								" as it matches GTT start date/time (Similar to interval where first read is ignored");
				continue;
			}
			
			String measurementCondition = currentRow.getString("MSRMT_COND_FLG");
			BigInteger measurementConditionInteger = null;
			
			// A blank condition leaves the integer null.
			if (notBlank(measurementCondition)) {
				measurementConditionInteger = new BigInteger(measurementCondition);
			}
			
			// Each reading sets mcCount, which the adders below use.
			mcCount = currentRow.getBigDecimal("MC_COUNT");
			
			UserEditedLookup userEditedLookup = (UserEditedLookup) LookupHelper.getLookupInstance(UserEditedLookup.class,
					currentRow.getString("USER_EDITED_FLG"));
			
			BigDecimal measurementValue = currentRow.getBigDecimal("MSR_VALUE");
			
			ValueIdentifierTypeLookup valueIdentifierFromNumHrsLate = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(ValueIdentifierTypeLookup.class,
					currentRow.getString("IMD_HRS_LATE"));
			
			DateTime currentScalarMeasurementDateTime = currentRow.getDateTime("MSRMT_DTTM");
			
			if (!installationTimeZone.equals(mcTimeZone)) {
				currentScalarMeasurementDateTime = shiftDateTimeStandardToStandard(mcTimeZone, currentScalarMeasurementDateTime);
			}
			
			if (notNull(measuredQualityMC) && notNull(measuredQualityCountMeasurementMap)) {
				bucketizeByMeasurementConditionCount(measurementConditionInteger, currentScalarMeasurementDateTime, userEditedLookup);
			}
			
			if (notNull(timelineQualityMC) && notNull(timelinessQualityCountMeasurementMap)) {
				bucketizeByMeasurementTimelinessCount(measurementConditionInteger, currentScalarMeasurementDateTime, valueIdentifierFromNumHrsLate);
			}
			
			// Quantities of automatic readings no coarser than the aggregator are added here; the
			// others are handled after the loop from intervalized data.
			if ((readMethod.isAutomaticRead()) && (!gttMCSPI.isLongerThan(derivedSPI))) {
				if (notNull(measuredQuantityMC) && notNull(measuredQuantityMeasurementMap)) {
					bucketizeByMeasurementConditionQuantity(measurementConditionInteger, currentScalarMeasurementDateTime, userEditedLookup,
							measurementValue);
				}
				if (notNull(timelineQuantityMC) && notNull(timelinessQuantityMeasurementMap)) {
					bucketizeByMeasurementTimelinessQuantity(measurementConditionInteger, currentScalarMeasurementDateTime, valueIdentifierFromNumHrsLate,
							measurementValue);
				}
			}
			
		}
		
		// Non-automatic reads, and automatic reads coarser than the derived SPI, are
		// intervalized before their quantities are bucketized
		
		if (!readMethod.isAutomaticRead() || (readMethod.isAutomaticRead() && gttMCSPI.isLongerThan(derivedSPI)
				&& (notNull(measuredQuantityMC) || notNull(timelineQuantityMC)))) {
				
				// Converts the readings into aggregator intervals and keeps those ending inside
				// the rounded window.
				ConvertScalarConsumptionOutputData outputData = convertScalarConsumptionToInterval(scalarConsumptionList, mcType);
				List<IntervalConsumptionData> scalarToIntervalsList = createIntervals(outputData.getIntervalConsumptionList(), outputData.getStartDateTime(),
						adjustedGtt1StartDate, adjustedGtt1EndDate);
				
				DateTime currentScalarMeasurementDateTime = null;
				for (IntervalConsumptionData scalarToIntervalConsumptionData : scalarToIntervalsList) {
					BigDecimal measurementValueForQuantity = scalarToIntervalConsumptionData.getConsumptionAmount();
					currentScalarMeasurementDateTime = scalarToIntervalConsumptionData.getDateTime();
					if (!installationTimeZone.equals(mcTimeZone)) {
						currentScalarMeasurementDateTime = shiftDateTimeStandardToStandard(mcTimeZone, currentScalarMeasurementDateTime);
					}
					// Intervalized values without a condition are not added.
					if (notNull(measuredQuantityMC) && notNull(measuredQuantityMeasurementMap) && notNull(scalarToIntervalConsumptionData.getCondition())) {
						bucketizeByMeasurementConditionQuantity(new BigInteger(scalarToIntervalConsumptionData.getCondition()), currentScalarMeasurementDateTime,
								scalarToIntervalConsumptionData.getUserEditedIndicator(), measurementValueForQuantity);
					}
					if (notNull(timelineQuantityMC) && notNull(timelinessQuantityMeasurementMap)) {
						// Timeliness comes from the reading whose range (previous, end] holds the
						// interval end.
						ValueIdentifierTypeLookup valueIdentifierFromNumHrsLate = retrieveNumHrsLateForIntervalizedScalarData(scalarConsumptionList,
								currentScalarMeasurementDateTime);
						
						if (notNull(scalarToIntervalConsumptionData.getCondition())) {
							bucketizeByMeasurementTimelinessQuantity(new BigInteger(scalarToIntervalConsumptionData.getCondition()),
									currentScalarMeasurementDateTime, valueIdentifierFromNumHrsLate, measurementValueForQuantity);
						}
					}
				}
		}
	}

	/**
	 * Adds a reading's value into the first matching quantity bucket: user edited 3, regular 1,
	 * estimated 2, misc 1 in 4, misc 2 in 5, otherwise zero into MEASUREMENT. Daily factor values
	 * are divided by numberOfIntervals before they are stored. Example: a factor of 12 with 24
	 * intervals stores 0.5.
	 */
	private void bucketizeByMeasurementConditionQuantity(BigInteger measurementConditionInteger, DateTime measurementDateTime,
			UserEditedLookup userEditedLookup, BigDecimal actualMeasurementValue) {
		BigDecimal actualMeasurementValueCalculated = actualMeasurementValue;
		BigDecimal coolingDegreeFactorValue = null;
		BigDecimal heatingDegreeFactorValue = null;
		if (notNull(heatingDegreeDaysFactorValuesList)) {
			heatingDegreeFactorValue = retrieveFactorValueForMeasurement(measurementDateTime, heatingDegreeDaysFactorValuesList);
			if (notNull(heatingDegreeFactorValue) && notNull(numberOfIntervals) && numberOfIntervals.compareTo(BigInteger.ZERO) != 0) {
				heatingDegreeFactorValue = heatingDegreeFactorValue.divide(new BigDecimal(numberOfIntervals.longValue()));
			}
		}
		if (notNull(coolingDegreeDaysFactorValuesList)) {
			coolingDegreeFactorValue = retrieveFactorValueForMeasurement(measurementDateTime, coolingDegreeDaysFactorValuesList);
			if (notNull(coolingDegreeFactorValue) && notNull(numberOfIntervals) && numberOfIntervals.compareTo(BigInteger.ZERO) != 0) {
				coolingDegreeFactorValue = coolingDegreeFactorValue.divide(new BigDecimal(numberOfIntervals.longValue()));
			}
		}
		
		// The user-edited check comes first, so it wins over every condition range.
		if (notNull(includeUserEditedMeasure) && "Y".equals(includeUserEditedMeasure) && notNull(userEditedLookup) && !userEditedLookup.isBlankLookupValue()
				&& userEditedLookup.isUserEdited()) {
			addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.VALUE_3, measurementDateTime,
					heatingDegreeFactorValue, coolingDegreeFactorValue);
			return;
		}
		
		if (notNull(conditionBottomRangeForRegular) && notNull(conditionTopRangeForRegular)
				&& (measurementConditionInteger.compareTo(conditionBottomRangeForRegular) >= 0) && (measurementConditionInteger.compareTo(conditionTopRangeForRegular) <= 0)) {
			addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.VALUE_1, measurementDateTime,
					heatingDegreeFactorValue, coolingDegreeFactorValue);
			return;
		}
		
		if (notNull(conditionBottomRangeForEstimated) && notNull(conditionTopRangeForEstimated)
				&& (measurementConditionInteger.compareTo(conditionBottomRangeForEstimated) >= 0)
				&& (measurementConditionInteger.compareTo(conditionTopRangeForEstimated) <= 0)) {
			addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.VALUE_2, measurementDateTime,
					heatingDegreeFactorValue, coolingDegreeFactorValue);
			return;
		}
		
		if (notNull(conditionBottomRangeForMiscCondition1) && notNull(conditionTopRangeForMiscCondition1)
				&& (measurementConditionInteger.compareTo(conditionBottomRangeForMiscCondition1) >= 0)
				&& (measurementConditionInteger.compareTo(conditionTopRangeForMiscCondition1) <= 0)) {
			addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.VALUE_4, measurementDateTime,
					heatingDegreeFactorValue, coolingDegreeFactorValue);
			return;
		}
		
		if (notNull(conditionBottomRangeForMiscCondition2) && notNull(conditionTopRangeForMiscCondition2)
				&& (measurementConditionInteger.compareTo(conditionBottomRangeForMiscCondition2) >= 0)
				&& (measurementConditionInteger.compareTo(conditionTopRangeForMiscCondition2) <= 0)) {
			addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.VALUE_5, measurementDateTime,
					heatingDegreeFactorValue, coolingDegreeFactorValue);
			return;
		}
		// Incase condition value does not fall in any of the category
		actualMeasurementValueCalculated = BigDecimal.ZERO;
		// An unmatched condition still creates an entry at that date time, holding zero.
		addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.MEASUREMENT, measurementDateTime,
				heatingDegreeFactorValue, coolingDegreeFactorValue);
		
	}

	/**
	 * Adds the value to the chosen bucket and to bucket 0, so bucket 0 totals the condition
	 * buckets. Example: 5 as regular then 3 as estimated gives bucket 1 = 5, bucket 2 = 3 and
	 * bucket 0 = 8. Factor values replace earlier ones at the same date time instead of adding.
	 */
	private void addToMeasuredQuantityValues(BigDecimal actualMeasurementValueCalculated, ValueIdentifierTypeLookup valueIdentifierTypeLookup,
			DateTime measurementDateTime, BigDecimal heatingDegreeFactorValue, BigDecimal coolingDegreeFactorValue) {
		if (notNull(measuredQuantityMC) && notNull(measuredQuantityMeasurementMap)) {
			Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMap = (Map<ValueIdentifierTypeLookup, BigDecimal>) measuredQuantityMeasurementMap
					.get(measurementDateTime);
			if (isNull(valueIdentifierMap)) {
				valueIdentifierMap = new HashMap<ValueIdentifierTypeLookup, BigDecimal>();
			}
			
			BigDecimal value = valueIdentifierMap.get(valueIdentifierTypeLookup);
			BigDecimal measurementValue = valueIdentifierMap.get(ValueIdentifierTypeLookup.constants.MEASUREMENT);
			if (notNull(value)) {
				value = value.add(actualMeasurementValueCalculated);
			} else {
				value = actualMeasurementValueCalculated;
			}
			
			if (notNull(measurementValue)) {
				measurementValue = measurementValue.add(actualMeasurementValueCalculated);
			} else {
				measurementValue = actualMeasurementValueCalculated;
			}
			valueIdentifierMap.put(ValueIdentifierTypeLookup.constants.MEASUREMENT, measurementValue);
			valueIdentifierMap.put(valueIdentifierTypeLookup, value);
			
			if (notNull(heatingDegreeFactorValue)) {
				valueIdentifierMap.put(ValueIdentifierTypeLookup.constants.VALUE_7, heatingDegreeFactorValue);
			}
			if (notNull(coolingDegreeFactorValue)) {
				valueIdentifierMap.put(ValueIdentifierTypeLookup.constants.VALUE_8, coolingDegreeFactorValue);
			}
			measuredQuantityMeasurementMap.put(measurementDateTime, valueIdentifierMap);
			
		}
	}

	/**
	 * Adds mcCount to the bucket at that date time, so one row stands for every component that
	 * shares it. Example: MC_COUNT 3 on a regular condition raises bucket 1 by 3.
	 */
	private void addToMeasuredQualityValues(ValueIdentifierTypeLookup valueIdentifierTypeLookup, DateTime measurementDateTime) {
		if (notNull(measuredQualityMC) && notNull(measuredQualityCountMeasurementMap)) {
			Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMap = (Map<ValueIdentifierTypeLookup, BigDecimal>) measuredQualityCountMeasurementMap
					.get(measurementDateTime);
			if (isNull(valueIdentifierMap)) {
				valueIdentifierMap = new HashMap<ValueIdentifierTypeLookup, BigDecimal>();
			}
			
			BigDecimal value = valueIdentifierMap.get(valueIdentifierTypeLookup);
			
			if (notNull(value)) {
				value = value.add(mcCount);
			} else {
				value = mcCount;
			}
			
			valueIdentifierMap.put(valueIdentifierTypeLookup, value);
			
			measuredQualityCountMeasurementMap.put(measurementDateTime, valueIdentifierMap);
			
		}
	}

	/**
	 * Adds the value into the bucket named by the row's timeliness. A treat-as-missing condition
	 * or absent timeliness adds zero into MEASUREMENT; otherwise the value goes to the on-time,
	 * maximum-late or late bucket. Unlike condition quantities, bucket 0 gets no running total
	 * here.
	 */
	private void bucketizeByMeasurementTimelinessQuantity(BigInteger measurementConditionInteger, DateTime measurementDateTime,
			ValueIdentifierTypeLookup valueIdentifierFromNumHrsLate, BigDecimal measurementValue) {
		
		if (notNull(conditionBottomRangeToTreatAsMissing1) && notNull(conditionTopRangeToTreatAsMissing1)
				&& (measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing1) >= 0)
				&& (measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing1) <= 0)
				|| (notNull(conditionBottomRangeToTreatAsMissing2) && notNull(conditionTopRangeToTreatAsMissing2))
						&& (measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing2) >= 0)
						&& (measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing2) <= 0)
				|| (notNull(conditionBottomRangeToTreatAsMissing3) && notNull(conditionTopRangeToTreatAsMissing3))
						&& (measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing3) >= 0)
						&& (measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing3) <= 0)) {
			addToTimelinessQuantityValues(BigDecimal.ZERO, ValueIdentifierTypeLookup.constants.MEASUREMENT, measurementDateTime);
			return;
		}
		
		if (isNull(valueIdentifierFromNumHrsLate)) {
			addToTimelinessQuantityValues(BigDecimal.ZERO, ValueIdentifierTypeLookup.constants.MEASUREMENT, measurementDateTime);
			return;
		}
		
		BigDecimal actualMeasurementValueCalculated = measurementValue;
		if (notNull(onTimeLineValueIdentifierLookup) && (valueIdentifierFromNumHrsLate.compareTo(onTimeLineValueIdentifierLookup) == 0)) {
			addToTimelinessQuantityValues(actualMeasurementValueCalculated, onTimeLineValueIdentifierLookup, measurementDateTime);
			return;
		}
		
		if (notNull(maximumLateBottomRange) && notNull(maximumLateTimeLineValueIdentifierLookup)
				&& (valueIdentifierFromNumHrsLate.compareTo(maximumLateTimeLineValueIdentifierLookup) == 0)) {
			addToTimelinessQuantityValues(actualMeasurementValueCalculated, maximumLateTimeLineValueIdentifierLookup, measurementDateTime);
			return;
		}
		
		// Neither on time nor maximum late
		ValueIdentifierTypeLookup lateTimeValueIdentifierTypeLookup = null;
		
		if (notNull(lateTimeLineValueIdentifierLookupMap)) {
			// The SQL CASE already chose the late band, so the row's own value identifier is the
			// bucket.
			lateTimeValueIdentifierTypeLookup = valueIdentifierFromNumHrsLate;
		}
		if (notNull(lateTimeValueIdentifierTypeLookup)) {
			addToTimelinessQuantityValues(actualMeasurementValueCalculated, lateTimeValueIdentifierTypeLookup, measurementDateTime);
			return;
		}
		addToTimelinessQuantityValues(BigDecimal.ZERO, ValueIdentifierTypeLookup.constants.MEASUREMENT, measurementDateTime);
	}

  /**
   * Counts mcCount into a timeliness bucket: missing for a treat-as-missing condition, otherwise
   * on-time, maximum-late or the late bucket named by the row. Rows without timeliness are not
   * counted.
   */
  private void bucketizeByMeasurementTimelinessCount( BigInteger measurementConditionInteger, DateTime measurementDateTime, ValueIdentifierTypeLookup valueIdentifierFromNumHrsLate) {
    
    if((notNull(conditionBottomRangeToTreatAsMissing1) && notNull(conditionTopRangeToTreatAsMissing1) && ((measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing1)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing1)) <= 0)) 
        || (notNull(conditionBottomRangeToTreatAsMissing2) && notNull(conditionTopRangeToTreatAsMissing2) && ((measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing2)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing2)) <= 0)) 
        || (notNull(conditionBottomRangeToTreatAsMissing3) && notNull(conditionTopRangeToTreatAsMissing3) && ((measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing3)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing3)) <= 0))
        && notNull(missingTimeLineValueIdentifierLookup)) {
      addToTimelinessQualityValues(missingTimeLineValueIdentifierLookup, measurementDateTime);
      return;
    }
    
    if(isNull(valueIdentifierFromNumHrsLate)) {
      return;
    }
    
    if(notNull(onTimeLineValueIdentifierLookup) && (valueIdentifierFromNumHrsLate.compareTo(onTimeLineValueIdentifierLookup) == 0)) {
      addToTimelinessQualityValues(onTimeLineValueIdentifierLookup, measurementDateTime);
      return;
    } 
    
    if(notNull(maximumLateBottomRange) && notNull(maximumLateTimeLineValueIdentifierLookup) && (valueIdentifierFromNumHrsLate.compareTo(maximumLateTimeLineValueIdentifierLookup) == 0)) {
      addToTimelinessQualityValues(maximumLateTimeLineValueIdentifierLookup, measurementDateTime);
      return;
    } 
    
    ValueIdentifierTypeLookup lateTimeValueIdentifierTypeLookup = null;

    if(notNull(lateTimeLineValueIdentifierLookupMap)) {
      lateTimeValueIdentifierTypeLookup = valueIdentifierFromNumHrsLate;
    }
    
    if(notNull(lateTimeValueIdentifierTypeLookup)) {
      addToTimelinessQualityValues(lateTimeValueIdentifierTypeLookup, measurementDateTime);
      return;
    }
    
  }

  /**
   * Counts mcCount into the first matching quality bucket: user edited 3, regular 1, estimated 2,
   * no-read outage 6, no-read other 7, missing 8, misc 1 in 9, misc 2 in 10. Unmatched conditions
   * are not counted. These numbers differ from the quantity buckets, which are kept in separate
   * maps.
   */
  private void bucketizeByMeasurementConditionCount(BigInteger measurementConditionInteger, DateTime measurementDateTime, UserEditedLookup userEditedLookup) {
    
    if((notNull(includeUserEditedMeasure)) && ("Y".equals(includeUserEditedMeasure)) && (notNull(userEditedLookup)) && (!userEditedLookup.isBlankLookupValue()) && (userEditedLookup.isUserEdited())) {
      addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_3, measurementDateTime);
      return;
    }
    
    if((notNull(conditionBottomRangeForRegular)) && (notNull(conditionTopRangeForRegular)) && ((measurementConditionInteger.compareTo(conditionBottomRangeForRegular)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeForRegular)) <= 0)) {
      addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_1, measurementDateTime);
      return;
    } 
    
    if((notNull(conditionBottomRangeForEstimated)) && (notNull(conditionTopRangeForEstimated)) && ((measurementConditionInteger.compareTo(conditionBottomRangeForEstimated)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeForEstimated)) <= 0)) {
      addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_2, measurementDateTime);
      return;
    }
    
    if((notNull(conditionBottomRangeForNoReadOutage)) && (notNull(conditionTopRangeForNoReadOutage)) && ((measurementConditionInteger.compareTo(conditionBottomRangeForNoReadOutage)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeForNoReadOutage)) <= 0)) {
      addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_6, measurementDateTime);
      return;
    } 
    
    if((notNull(conditionBottomRangeForNoReadOther)) && (notNull(conditionTopRangeForNoReadOther)) && ((measurementConditionInteger.compareTo(conditionBottomRangeForNoReadOther)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeForNoReadOther)) <= 0)) {
      addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_7, measurementDateTime);
      return;
    } 
    
    if((notNull(conditionBottomRangeForMissing)) && (notNull(conditionTopRangeForMissing)) && ((measurementConditionInteger.compareTo(conditionBottomRangeForMissing)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeForMissing)) <= 0)) {
      addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_8, measurementDateTime);
      return;
    } 
    
    if((notNull(conditionBottomRangeForMiscCondition1)) && (notNull(conditionTopRangeForMiscCondition1)) && ((measurementConditionInteger.compareTo(conditionBottomRangeForMiscCondition1)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeForMiscCondition1)) <= 0)) {
      addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_9, measurementDateTime);
      return;
    } 
    
    if((notNull(conditionBottomRangeForMiscCondition2)) && (notNull(conditionTopRangeForMiscCondition2)) && ((measurementConditionInteger.compareTo(conditionBottomRangeForMiscCondition2)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeForMiscCondition2)) <= 0)) {
      addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_1_0, measurementDateTime);
      return;
    } 
    
  }

  /**
   * As for measured quality, each hit adds mcCount rather than 1.
   */
  private void addToTimelinessQualityValues(ValueIdentifierTypeLookup valueIdentifierTypeLookup,DateTime measurementDateTime) {
    if(notNull(timelineQualityMC) && notNull(timelinessQualityCountMeasurementMap)) {

      Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMap = timelinessQualityCountMeasurementMap.get(measurementDateTime);

      if(isNull(valueIdentifierMap)) {
        valueIdentifierMap = new HashMap<ValueIdentifierTypeLookup, BigDecimal>();
      }

      BigDecimal value = valueIdentifierMap.get(valueIdentifierTypeLookup);

      if(notNull(value)) {
        value = value.add(mcCount);
      } else {
        value = mcCount;
      }

      valueIdentifierMap.put(valueIdentifierTypeLookup, value);
      timelinessQualityCountMeasurementMap.put(measurementDateTime, valueIdentifierMap);
    }
  }

  /**
   * Adds the value into the bucket; an empty bucket takes the value itself.
   */
  private void addToTimelinessQuantityValues(BigDecimal actualMeasurementValueCalculated, ValueIdentifierTypeLookup valueIdentifierTypeLookup,DateTime measurementDateTime) {
    if(notNull(timelineQuantityMC) && notNull(timelinessQuantityMeasurementMap)) {

      Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMap = timelinessQuantityMeasurementMap.get(measurementDateTime);

      if(isNull(valueIdentifierMap)) {
        valueIdentifierMap = new HashMap<ValueIdentifierTypeLookup, BigDecimal>();
      }

      BigDecimal value = valueIdentifierMap.get(valueIdentifierTypeLookup);

      if(notNull(value)) {
        value = value.add(actualMeasurementValueCalculated);
      } else {
        value = actualMeasurementValueCalculated;
      }

      valueIdentifierMap.put(valueIdentifierTypeLookup, value);
      timelinessQuantityMeasurementMap.put(measurementDateTime, valueIdentifierMap);
    }
  }

  /**
   * Each element lies one aggregator interval after the previous, starting after
   * inputIntervalDateTime. Only those ending inside (adjustedGtt1StartDate, adjustedGtt1EndDate]
   * are kept, with their amount and condition. Example: start 00:00, one hour, window 01:00 to
   * 03:00; of elements ending 01:00 to 04:00 only 02:00 and 03:00 are kept.
   */
  private  List<IntervalConsumptionData> createIntervals(List<ConsumptionAmountAndConditionData> intervalConsumptionList,DateTime inputIntervalDateTime,DateTime adjustedGtt1StartDate,DateTime adjustedGtt1EndDate) {
    List<IntervalConsumptionData> intervalsList = new ArrayList<IntervalConsumptionData>();
    DateTime intervalDateTime = inputIntervalDateTime;
    for(ConsumptionAmountAndConditionData consumptionData : intervalConsumptionList) {
      intervalDateTime = intervalDateTime.add(derivedSPI);
      if (intervalDateTime.compareTo(adjustedGtt1StartDate) > 0 && intervalDateTime.compareTo(adjustedGtt1EndDate) <= 0) {
        IntervalConsumptionData intervalConsumption = IntervalConsumptionData.Factory.newInstance();
        intervalConsumption.setDateTime(intervalDateTime);
        intervalConsumption.setConsumptionAmount(consumptionData.getConsumptionAmount());
        intervalConsumption.setCondition(consumptionData.getCondition());
        intervalsList.add(intervalConsumption);
      }
      
    }
    return intervalsList;
  }

  /**
   * Intervalizes scalar readings into derivedUOM and derivedSPI. The condition flag is passed only
   * for a single reading. The type is passed when MEASUREMENT is aggregated and sourceUOM
   * otherwise.
   */
  private  ConvertScalarConsumptionOutputData convertScalarConsumptionToInterval(List<ScalarConsumptionData> scalarConsumptionList, MeasuringComponentType mcType) {
    ConvertScalarConsumptionInputData inputData = ConvertScalarConsumptionInputData.Factory.newInstance();
    inputData.setScalarConsumptionList(scalarConsumptionList);
    if(scalarConsumptionList.size() == 1) {
      inputData.setConditionFlag(scalarConsumptionList.get(0).getCondition());
    }
    inputData.setIntervalUnitOfMeasure(derivedUOM);
    inputData.setSecondsPerInterval(derivedSPI);
    if(valueIdentifierType.isMeasurement()) {
      inputData.setMeasuringComponentType(mcType);
    } else {
      inputData.setUnitOfMeasure(sourceUOM);
    }
    
    ConvertScalarConsumptionToInterval convertScalarToInterval = ConvertScalarConsumptionToInterval.Factory.newInstance();
    return convertScalarToInterval.convertScalarToInterval(inputData);
  }

  /**
   * Counts and adds every interval row in all four ways; each adder skips a target whose map is
   * null. numberOfIntervals uses integer division, so 900 seconds gives 96.
   */
  private void processDataWhenMCTypeIsInterval(TimeInterval gttMCSPI, MeasuringComponentType mcType) {
    numberOfIntervals = BigInteger.valueOf(86400/gttMCSPI.getAsSeconds());
    List<SQLResultRow> intervalConsumptionResult = retrieveIntervalConsumptionData(gttMCSPI,mcType);
    if(isNull(intervalConsumptionResult) || intervalConsumptionResult.isEmpty()) {
      return;
    }
    
    DateTime currentIntervaleasurementDateTime = null;
    BigInteger measurementConditionInteger;
    for (Iterator<SQLResultRow> iterator = intervalConsumptionResult.iterator(); iterator.hasNext();) {
      SQLResultRow currentRow = (SQLResultRow) iterator.next();
      String measurementCondition = currentRow.getString("MSRMT_COND_FLG");
      measurementConditionInteger = null;
      // A blank condition leaves the integer null.
      if(notBlank(measurementCondition)) {
        measurementConditionInteger = new BigInteger(measurementCondition);
      }
      // Each row sets mcCount before the bucketing calls that use it.
      mcCount = currentRow.getBigDecimal("MC_COUNT");
      BigDecimal measurementValue = currentRow.getBigDecimal("MSR_VALUE");
      UserEditedLookup userEditedLookup = (UserEditedLookup) LookupHelper.getLookupInstance(UserEditedLookup.class,currentRow.getString("USER_EDITED_FLG"));
      ValueIdentifierTypeLookup valueIdentifierFromNumHrsLate = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(ValueIdentifierTypeLookup.class,currentRow.getString("IMD_HRS_LATE"));
      currentIntervaleasurementDateTime = currentRow.getDateTime("MSRMT_DTTM");
      
      //we need to shift the date according to the time zone
      if(!installationTimeZone.equals(mcTimeZone)) {
        // Keys must be in the same zone as the aggregated intervals they are later matched with.
        currentIntervaleasurementDateTime = shiftDateTimeStandardToStandard(mcTimeZone,currentIntervaleasurementDateTime);
      }
      
      bucketizeByMeasurementConditionCount(measurementConditionInteger,currentIntervaleasurementDateTime,userEditedLookup);
      bucketizeByMeasurementTimelinessCount(measurementConditionInteger,currentIntervaleasurementDateTime,valueIdentifierFromNumHrsLate);
      bucketizeByMeasurementConditionQuantity(measurementConditionInteger,currentIntervaleasurementDateTime,userEditedLookup,measurementValue);
      bucketizeByMeasurementTimelinessQuantity(measurementConditionInteger,currentIntervaleasurementDateTime,valueIdentifierFromNumHrsLate,measurementValue);
      
    }
  }

  /**
   * Copies the soft parameters from the generated getters once per run, before any bucketing.
   */
  private void populateSoftParameters() {
  conditionTopRangeForRegular=getConditionTopRangeForRegular();
  conditionBottomRangeForRegular=getConditionBottomRangeForRegular();
  conditionTopRangeForEstimated=getConditionTopRangeForEstimated();
  conditionBottomRangeForEstimated=getConditionBottomRangeForEstimated();
  conditionTopRangeForNoReadOutage=getConditionTopRangeForNoReadOutage();
  conditionBottomRangeForNoReadOutage=getConditionBottomRangeForNoReadOutage();
  conditionTopRangeForNoReadOther=getConditionTopRangeForNoReadOther();
  conditionBottomRangeForNoReadOther=getConditionBottomRangeForNoReadOther();
  conditionTopRangeForMissing=getConditionTopRangeForMissing();
  conditionBottomRangeForMissing=getConditionBottomRangeForMissing();
  conditionTopRangeForMiscCondition1=getConditionTopRangeForMiscCondition1();
  conditionBottomRangeForMiscCondition1=getConditionBottomRangeForMiscCondition1();
  conditionTopRangeForMiscCondition2=getConditionTopRangeForMiscCondition2();
  conditionBottomRangeForMiscCondition2=getConditionBottomRangeForMiscCondition2();
  conditionTopRangeToTreatAsMissing1=getConditionTopRangeToTreatAsMissing1();
  conditionBottomRangeToTreatAsMissing1=getConditionBottomRangeToTreatAsMissing1();
  conditionTopRangeToTreatAsMissing2=getConditionTopRangeToTreatAsMissing2();
  conditionBottomRangeToTreatAsMissing2=getConditionBottomRangeToTreatAsMissing2();
  conditionTopRangeToTreatAsMissing3=getConditionTopRangeToTreatAsMissing3();
  conditionBottomRangeToTreatAsMissing3=getConditionBottomRangeToTreatAsMissing3();
  conditionForNewAggregatedMeasurements=getConditionForNewAggregatedMeasurements();
  includeUserEditedMeasure=getIncludeUserEditedMeasure();
  }

  /**
   * Loads the aggregator's interval and unit, its time zone (component before type), the
   * degree-day factors and the timeliness buckets from the master configuration, then builds the
   * bucket counter map.
   */
  private void populateMemberVariables() {
    deriveUOMAndSPI();
    // The component's zone wins; the type's zone applies only when the component has none, and
    // timeZone stays null when neither has one.
    if(isNull(aggregatorMC.getTimeZoneId())) {
      if(notNull(aggregatorMCType.getTimeZoneId())) {
        timeZone = (TimeZone) aggregatorMCType.getTimeZoneId().getEntity();
      }
    } else {
      timeZone = (TimeZone) aggregatorMC.getTimeZoneId().getEntity();
    }
    BusinessObjectInstance timeLinessMasterConfig = BusinessObjectInstance.create("D2-TimelinessMasterConfig");
    timeLinessMasterConfig.set("bo","D2-TimelinessMasterConfig");
    timeLinessMasterConfig = BusinessObjectDispatcher.read(timeLinessMasterConfig);
    heatingDegreeDaysFactor = (Factor)timeLinessMasterConfig.getEntity("heatingDegreeDaysFactor",Factor.class);
    coolingDegreeDaysFactor = (Factor)timeLinessMasterConfig.getEntity("coolingDegreeDaysFactor",Factor.class);
    
    COTSInstanceNode timeLinessGroup = timeLinessMasterConfig.getGroup("timeliness");
    COTSInstanceList timelinessBucketsList = timeLinessGroup.getList("timelinessBuckets");
    
    Iterator<COTSInstanceListNode> iter = timelinessBucketsList.iterator();
    
    while (iter.hasNext()) {
      COTSInstanceListNode each = iter.next();
      
      // Each bucket entry is handled by its type; a later entry of the same type replaces an
      // earlier one.
      BucketTypeLookup bucketType = (BucketTypeLookup) each.getLookup("bucketType");
      ValueIdentifierTypeLookup valueIdentifierLookup = (ValueIdentifierTypeLookup) each.getLookup("valueIdentifierType");
      
      if(bucketType.isOnTime()) {
        onTimeLineValueIdentifierLookup = valueIdentifierLookup;
        continue;
      }
      
      if(bucketType.isMissing()) {
        missingTimeLineValueIdentifierLookup = valueIdentifierLookup;
        continue;
      }
      
      if(bucketType.isMaximumLate()) {
        maximumLateBottomRange = each.getNumber("bottomRangeTime");
        maximumLateTimeLineValueIdentifierLookup = valueIdentifierLookup;
        continue;
      }
      
      if(bucketType.isLate()) {
        if(isNull(lateTimeLineValueIdentifierLookupMap)) {
          lateTimeLineValueIdentifierLookupMap = new HashMap<BigInteger, ValueIdentifierTypeLookup>();
          lateTimeLineTopRangeAndValueIdentifierLookupMap = new TreeMap<BigDecimal, ValueIdentifierTypeLookup>();
        }
        // Example: a late band with bottom 2 and top 5 maps keys 2, 3 and 4 and puts top 5 in the
        // ordered map.
        BigDecimal lateBottomRange = each.getNumber("bottomRangeTime");
        BigDecimal lateTopRange = each.getNumber("topRangeTime");
        BigInteger key = null;
        lateTimeLineTopRangeAndValueIdentifierLookupMap.put(lateTopRange, valueIdentifierLookup);
        // map every whole step from the bottom range up to (not including) the top range to this bucket
        for(BigDecimal counter = lateBottomRange; counter.compareTo(lateTopRange) < 0; counter=counter.add(BigDecimal.ONE)) {
          // A late band overlapping an earlier one takes over the shared keys.
          key = counter.toBigInteger();
          lateTimeLineValueIdentifierLookupMap.put(key, valueIdentifierLookup);
        }
      }
      
    }
    // Must run here because populateAggregatedMeasurementMap, called next in invoke, reads the
    // counter map.
    populateValueIdentiferLookupCounterMap();
  }

	private void populateValueIdentiferLookupCounterMap(){
		valueIdentiferLookupCounterMap = new HashMap<java.math.BigInteger,ValueIdentifierTypeLookup>();
		valueIdentiferLookupCounterMap.put(new BigInteger("0"), ValueIdentifierTypeLookup.constants.MEASUREMENT); 
		valueIdentiferLookupCounterMap.put(new BigInteger("1"), ValueIdentifierTypeLookup.constants.VALUE_1);
		valueIdentiferLookupCounterMap.put(TWO, ValueIdentifierTypeLookup.constants.VALUE_2);
		valueIdentiferLookupCounterMap.put(THREE, ValueIdentifierTypeLookup.constants.VALUE_3);
		valueIdentiferLookupCounterMap.put(FOUR, ValueIdentifierTypeLookup.constants.VALUE_4);
		valueIdentiferLookupCounterMap.put(FIVE, ValueIdentifierTypeLookup.constants.VALUE_5);
		valueIdentiferLookupCounterMap.put(SIX, ValueIdentifierTypeLookup.constants.VALUE_6);
		valueIdentiferLookupCounterMap.put(SEVEN, ValueIdentifierTypeLookup.constants.VALUE_7);
		valueIdentiferLookupCounterMap.put(EIGHT, ValueIdentifierTypeLookup.constants.VALUE_8);
		valueIdentiferLookupCounterMap.put(NINE, ValueIdentifierTypeLookup.constants.VALUE_9);
		valueIdentiferLookupCounterMap.put(new BigInteger("10"), ValueIdentifierTypeLookup.constants.VALUE_1_0);
	}

	/**
	 * Fetches the factor values for the component over the window, shifted to legal time in the
	 * component's zone when it differs and in the installation zone otherwise. Gap filling and
	 * no-value errors are off; the result is null when there is no factor or no output.
	 */
	private List<FactorValues> populateFactorData(MeasuringComponent gtt1MC, DateTime gtt1MCStartDateTime, DateTime gtt1MCEndDateTime, Factor degreeDaysFactor){
		FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory.newInstance();
		DateTime gtt1MCStartDateTimeLocal = gtt1MCStartDateTime;
		DateTime gtt1MCEndDateTimeLocal = gtt1MCEndDateTime;
		
		if(!installationTimeZone.equals(mcTimeZone)){
			ShiftStandardDateTimeToLegal dateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
			gtt1MCStartDateTimeLocal = dateTimeToLegal.shiftToLegal(installationTimeZone, mcTimeZone, gtt1MCStartDateTimeLocal); 
			gtt1MCEndDateTimeLocal = dateTimeToLegal.shiftToLegal(installationTimeZone, mcTimeZone, gtt1MCEndDateTimeLocal);
		}else{
			ShiftStandardDateTimeToLegal dateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
			gtt1MCStartDateTimeLocal = dateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone, gtt1MCStartDateTimeLocal);
			gtt1MCEndDateTimeLocal = dateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone, gtt1MCEndDateTimeLocal);
		}
		
		factorProcessorInputData.setMeasuringComponent(gtt1MC);
		factorProcessorInputData.setPeriodStartDateTime(gtt1MCStartDateTimeLocal);
		factorProcessorInputData.setPeriodEndDateTime(gtt1MCEndDateTimeLocal);
		factorProcessorInputData.setFillGaps(Bool.FALSE);
		factorProcessorInputData.setErrorIfNoValue(Bool.FALSE);
		FactorProcessorOutputData factorProcessorOutputData = isNull(degreeDaysFactor) 
		? null : degreeDaysFactor.retrieveFactorValues(factorProcessorInputData);
		if(notNull(factorProcessorOutputData))
			return factorProcessorOutputData.getFactorValues();
		else
			return null;
	}

	/**
	 * 
	 deriveUOMAndSPI  -- It is used to get the measuring component type's seconds per interval and unit of measure.
	 * 
	 */	
	private void deriveUOMAndSPI(){		
		// Get the seconds per interval.
		derivedSPI = aggregatorMCType.getSecondsPerInterval();
		
		// Get the UOM of the primary measurement value identifier from MC Type
		MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = aggregatorMCType.determinePrimaryMeasurementValueIdentifier();
		// derivedUOM keeps its previous value when the type has no primary measurement identifier.
		if(notNull(mcTypeValueIdentifier)) {
			derivedUOM = mcTypeValueIdentifier.fetchUnitOfMeasure();
		}			
	}

	/**
	 * Reads the master aggregator type instance for the aggregator's type. It returns TRUE only
	 * when that business object's hierarchy type option is master, loading the valid types list in
	 * that case; a missing option gives FALSE.
	 */
	private Bool isAggregatorMCTypeMaster(){		
		measrCompTypeBOInstance = BusinessObjectInstance.create("D2-MasterMsrmtAggregatorType");
		measrCompTypeBOInstance.set("measuringComponentType", aggregatorMCType.getId().getIdValue());
		measrCompTypeBOInstance = BusinessObjectDispatcher.read(measrCompTypeBOInstance);
		
		BusinessObjectInfo masterMsrmtAggTypeInfo = BusinessObjectInfoCache
				.getRequiredBusinessObjectInfo(measrCompTypeBOInstance.getBusinessObject().getId().getIdValue());
		
		//checking the D-1 aggregation hierarchy type
		String aggHierarchyType = masterMsrmtAggTypeInfo.getOption(BusinessObjectOptionLookup.constants.D_1AGGREGATION_HIERARCHY_TYPE);
		if (isNull(aggHierarchyType)){
			return Bool.FALSE;
		} else {
			D1AggregationHierarchyTypeLookup aggregationHierarchyTypeLookup = (D1AggregationHierarchyTypeLookup) LookupHelper.getLookupInstance(D1AggregationHierarchyTypeLookup.class,
					aggHierarchyType);
			if (!aggregationHierarchyTypeLookup.isMaster()) {
				return Bool.FALSE;
			}else {
				populateVariablesFromMasterMCType();
				return Bool.TRUE;
			}
		}		
		
	}

	/**
	 * Fills the target fields: first the aggregator itself for its type's aggregation kind, then
	 * each ACTIVE related component by relationship type, which replaces the aggregator for the
	 * same kind. Example: a measured-quantity type with an active related quality-count component
	 * sets measuredQuantityMC to the aggregator and measuredQualityMC to that component.
	 */
	private void populateAggregatorMCIds(){
		MeasurementAggregationTypeLookup masterMsrmtAggType = (MeasurementAggregationTypeLookup)measrCompTypeBOInstance.getLookup("measurementAggregatorType");
		
		populateMCIdsUsingAggregatorMeasurementLookup(masterMsrmtAggType, aggregatorMCStringId);
		
		MeasuringComponentRelatedMeasuringComponents measuringComponentRelatedMeasuringComponents = aggregatorMC.getRelatedMeasuringComponents();
		if (!isNull(measuringComponentRelatedMeasuringComponents) && !measuringComponentRelatedMeasuringComponents.isEmpty()) {
			Iterator<RelatedMeasuringComponent> relatedMCsIterator = measuringComponentRelatedMeasuringComponents.iterator();
			while(relatedMCsIterator.hasNext()){
				RelatedMeasuringComponent relatedMeasuringComponent = relatedMCsIterator.next();
				MeasuringComponentRelationshipTypeLookup measuringComponentRelationshipTypeLookup = relatedMeasuringComponent.fetchIdMeasuringComponentRelationshipType();
				// Status is compared after trimming against exactly ACTIVE; a later matching
				// relation of the same kind replaces an earlier one.
				if(measuringComponentRelationshipTypeLookup.isMeasuredQuantity() && "ACTIVE".equals(relatedMeasuringComponent.getRelatedMeasuringComponent().getStatus().trim())) {					
					measuredQuantityMC = relatedMeasuringComponent.getRelatedMeasuringComponent();
				}else if(measuringComponentRelationshipTypeLookup.isQualityCount() && "ACTIVE".equals(relatedMeasuringComponent.getRelatedMeasuringComponent().getStatus().trim())){					
					measuredQualityMC = relatedMeasuringComponent.getRelatedMeasuringComponent();
				}else if(measuringComponentRelationshipTypeLookup.isTimelinessCount() && "ACTIVE".equals(relatedMeasuringComponent.getRelatedMeasuringComponent().getStatus().trim())){					
					timelineQualityMC = relatedMeasuringComponent.getRelatedMeasuringComponent();
				}else if(measuringComponentRelationshipTypeLookup.isTimelinessQuantity() && "ACTIVE".equals(relatedMeasuringComponent.getRelatedMeasuringComponent().getStatus().trim())){					
					timelineQuantityMC = relatedMeasuringComponent.getRelatedMeasuringComponent();
				}			
			}		
		}	
		
	}

	/**
	 * Sets each target whose kind matches the aggregation type; the four checks are independent of
	 * one another.
	 */
	private void populateMCIdsUsingAggregatorMeasurementLookup(MeasurementAggregationTypeLookup msrmtAggType, String mcId){
			if(msrmtAggType.isMeasuredQuantity()){
				measuredQuantityMC = (MeasuringComponent)new MeasuringComponent_Id(mcId).getEntity();				
			}if(msrmtAggType.isQualityCount()){
				measuredQualityMC = (MeasuringComponent)new MeasuringComponent_Id(mcId).getEntity();				
			}if(msrmtAggType.isTimelinessQuantity()){
				timelineQuantityMC = (MeasuringComponent)new MeasuringComponent_Id(mcId).getEntity();				
			}if(msrmtAggType.isTimelinessCount()){
				timelineQualityMC = (MeasuringComponent)new MeasuringComponent_Id(mcId).getEntity();				
			}
			
		}

	private void validateInputData(){
		COTSInstanceNode nextAggHorizonGroup = aggMCBOInstance.getGroup("nextAggregationHorizon");
		COTSInstanceNode currentAggregationGroupNode = aggMCBOInstance.getGroup("currentAggregation");	
		// These fields decide in invoke whether aggregation runs at all.
		fromDttm = nextAggHorizonGroup.getDateTime("fromDateTime");
		throughDttm = nextAggHorizonGroup.getDateTime("throughDateTime");
		if (notNull(currentAggregationGroupNode.getBoolean("oneTimeAggregation")) && currentAggregationGroupNode.getBoolean("oneTimeAggregation").isTrue()
				&&  (isNull(fromDttm) || isNull(throughDttm) )){
			addError(MessageRepository.fromAndThroughDttmMustBePopulated());
		}
		if(isNull(aggregatorMCType.getMeasurementBusinessObjectId())) {
			addError(MessageRepository.measurementBONotdefinedOnAggregatorMCType());
		}						
	}

	/**
	 * Returns TRUE when the type is in the valid list, also setting valueIdentifierType and, for
	 * identifiers other than MEASUREMENT, sourceUOM. An error is added when the constituent type
	 * has no identifier of that type.
	 */
	private Boolean isConstituentMCTypeValid(MeasuringComponentType mcType){
		Iterator<COTSInstanceListNode> validMCTypesIterator = validMCTypesList.iterator();
		while(validMCTypesIterator.hasNext()) {
			COTSInstanceListNode listNode = validMCTypesIterator.next();
			
			String validMCType = listNode.getString("mcType");
			if(validMCType.equals(mcType.getId().getTrimmedValue())){
				valueIdentifierType = (ValueIdentifierTypeLookup)listNode.getLookup("valueIdentifierType");
				if(!valueIdentifierType.isMeasurement()){
					MeasuringComponentTypeValueIdentifiers mcTypeValueIdentifiers = mcType.getValueIdentifiers();
					Iterator<MeasuringComponentTypeValueIdentifier> mcTypeValueIdentifiersIterator = mcTypeValueIdentifiers.iterator();
					while(mcTypeValueIdentifiersIterator.hasNext()){
						MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = mcTypeValueIdentifiersIterator.next();
						if(mcTypeValueIdentifier.fetchIdValueIdentifierType().compareTo((ValueIdentifierTypeLookup)valueIdentifierType)==0) {
							sourceUOM = mcTypeValueIdentifier.fetchUnitOfMeasure();
						} 
					} 
					// If no match found from sources of constituent MC Types, add an error
					if(isNull(sourceUOM)) {
						addError(MessageRepository.noValueIdentifierTypeDefinedOnMeasuringComponentType(valueIdentifierType.toLocalizedString(),mcType.getId().getIdValue()));
					}
					
				} 
				// The first matching list entry decides.
				return Boolean.TRUE;
			}
		}		
		if(isDebugEnabled)
			logger.info(" Reason: Constituent MC Type "+mcType.getId().getIdValue()+" is not present in the valid MC Types list");
		return Boolean.FALSE;		
	}

	/**
	 * Builds insert and update SQL for both tables and runs them in one connection work; the four
	 * statements are shared by all four targets.
	 */
	private void insertOrUpdateAggregatedMeasurements(){
		/**
		 * Insert or update of aggregated measurements records
		 */
		StringBuilder insertQueryForMsrmtTbl =  constructInsertQueryFor("D1_MSRMT");
		StringBuilder insertQueryForAggMsrmtTbl =  constructInsertQueryFor("D1_AGG_MSRMT");
		StringBuilder updateQueryForMsrmtTbl =  constructUpdateQueryFor("D1_MSRMT");
		StringBuilder updateQueryForAggMsrmtTbl =  constructUpdateQueryFor("D1_AGG_MSRMT");		
		session.doWork(new AggregateMeasurementCountAndQuantityDBHelper(insertQueryForMsrmtTbl.toString(), insertQueryForAggMsrmtTbl.toString(), 
				updateQueryForMsrmtTbl.toString(), updateQueryForAggMsrmtTbl.toString()));
		session.assertNoOpenedDBResources();		
	}

	/**
	 * SET lists the condition, eleven values, status date, status and last update date, and the
	 * key follows; populateUpdateMeasurementData binds in that order.
	 */
	private StringBuilder constructUpdateQueryFor(String tableName){
		StringBuilder updateQuery = new StringBuilder("UPDATE "+tableName+
				" SET MSRMT_COND_FLG=?,  MSRMT_VAL =?, MSRMT_VAL1 =?, MSRMT_VAL2 =?, MSRMT_VAL3 =?, MSRMT_VAL4 =?, MSRMT_VAL5 =?, MSRMT_VAL6 =?, MSRMT_VAL7 =?, MSRMT_VAL8 =?, MSRMT_VAL9 =?, MSRMT_VAL10 =?,  STATUS_UPD_DTTM= ? , BO_STATUS_CD=? , LAST_UPDATE_DTTM=? ") ;		
		updateQuery.append(" WHERE MEASR_COMP_ID=? AND MSRMT_DTTM=?");
		return updateQuery;
	}

	/**
	 * The same column list serves D1_MSRMT and D1_AGG_MSRMT, so each new interval writes one row
	 * to each table.
	 */
	private StringBuilder constructInsertQueryFor(String tableName) {
		StringBuilder insertQuery = new StringBuilder("INSERT INTO "+tableName+
				" (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_LOCAL_DTTM,  "+
				" MSRMT_VAL, MSRMT_VAL1, MSRMT_VAL2, MSRMT_VAL3, MSRMT_VAL4, MSRMT_VAL5, MSRMT_VAL6, MSRMT_VAL7, MSRMT_VAL8, MSRMT_VAL9, MSRMT_VAL10, "+
				" BUS_OBJ_CD, CRE_DTTM, STATUS_UPD_DTTM , BO_STATUS_CD, LAST_UPDATE_DTTM)");
		insertQuery.append(" VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?)");
		return insertQuery;
	}

	/**
	 * Returns the original initial measurement data id of the measurement whose interval covers the given date time.
	 */
	private String retrieveIMDForMeasurementDateTime(DateTime measurementDateTime, MeasuringComponent gtt1MC){
		// Matches the measurement whose range (previous, measurement] holds the date time; null
		// when none matches.
		StringBuffer queryHql = new StringBuffer();
		queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
		queryHql.append(" AND msrmt.id.measurementDateTime >= :msrmtDateTime  ");
		queryHql.append(" AND msrmt.previousMeasurementDateTime < :msrmtDateTime  ");
		
		Query<InitialMeasurementData_Id> query = createQuery(queryHql.toString(),this.getClass().getName());
		query.bindId("measuringComponentId", gtt1MC.getId());
		query.bindDateTime("msrmtDateTime", measurementDateTime);
		query.addResult("originalInitialMeasurementId", "msrmt.originalInitialMeasurementId");
		
		if(notNull(query) && notNull(query.firstRow())){
			return query.firstRow().getTrimmedValue();
		}else{
			return null;
		}
	}

	/**
	 * Returns the original initial measurement data id of the measurement at exactly the given date time.
	 */
	private String retrieveInitialMeasurementDataIdForMeasurementDateTime(DateTime measurementDateTime, MeasuringComponent gtt1MC){
		// Matches only a measurement at exactly that date time; null when none exists.
		StringBuffer queryHql = new StringBuffer();
		queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
		queryHql.append(" AND msrmt.id.measurementDateTime = :msrmtDateTime  ");
		
		Query<InitialMeasurementData_Id> query = createQuery(queryHql.toString(),this.getClass().getName());
		query.bindId("measuringComponentId", gtt1MC.getId());
		query.bindDateTime("msrmtDateTime", measurementDateTime);
		query.addResult("originalInitialMeasurementId", "msrmt.originalInitialMeasurementId");
		
		if(notNull(query) && notNull(query.firstRow())){
			return query.firstRow().getTrimmedValue();
		}else{
			return null;
		}

	}

	/**
	 * Returns the first factor value whose start and end, both inclusive, hold the date time a
	 * minute earlier, or null. Example: 00:00 on the second day reads as 23:59 on the first and
	 * takes the first day's value.
	 */
	private BigDecimal retrieveFactorValueForMeasurement(DateTime measurementDateTime, List<FactorValues> degreeDaysFactorValuesList){
		// Step back one minute so an interval-end measurement falls inside its factor period
		DateTime measurementDateTimeTemp = measurementDateTime.subtract(new TimeInterval(60000L));	
		Iterator<FactorValues> factorValuesListIterator = degreeDaysFactorValuesList.iterator();
		while(factorValuesListIterator.hasNext()){
			FactorValues factorValues = factorValuesListIterator.next();
			if(measurementDateTimeTemp.compareTo(factorValues.getStartDateTime())>=0){
				if(measurementDateTimeTemp.compareTo(factorValues.getEndDateTime())<=0)					
					return factorValues.getNumericValue();
			}
		}
		
		return null;		
	}

	/**
	 * Connection work that writes each target's aggregated map into both tables with batched
	 * inserts and updates.
	 */
	private class AggregateMeasurementCountAndQuantityDBHelper extends ConnectionWork{

		private String insertQueryForMsrmtTbl = null;

		private String insertQueryForAggMsrmtTbl = null;

		private String updateQueryForMsrmtTbl = null;

		private String updateQueryForAggMsrmtTbl = null;

		public AggregateMeasurementCountAndQuantityDBHelper(String insertQueryForMsrmtTbl, String insertQueryForAggMsrmtTbl,String updateQueryForMsrmtTbl, String updateQueryForAggMsrmtTbl){			
			this.insertQueryForMsrmtTbl = insertQueryForMsrmtTbl;
			this.insertQueryForAggMsrmtTbl = insertQueryForAggMsrmtTbl;
			this.updateQueryForMsrmtTbl = updateQueryForMsrmtTbl;
			this.updateQueryForAggMsrmtTbl = updateQueryForAggMsrmtTbl;
		}

		/**
		 * Prepares the four statements once, then for each target queues its rows and flushes, so
		 * a flush only holds one target's rows. A prepare failure is only logged.
		 */
		public void execute(Connection connection) throws SQLException {

			PreparedStatement insertStatementForMsrmtTbl = null;
			PreparedStatement insertStatementForAggMsrmtTbl = null;
			PreparedStatement updateStatementForMsrmtTbl = null;
			PreparedStatement updateStatementForAggMsrmtTbl = null;

			try {
				insertStatementForMsrmtTbl = connection.prepareStatement(
						insertQueryForMsrmtTbl.toString());
				insertStatementForAggMsrmtTbl = connection.prepareStatement(
						insertQueryForAggMsrmtTbl.toString());
				updateStatementForMsrmtTbl = connection.prepareStatement(
						updateQueryForMsrmtTbl.toString());
				updateStatementForAggMsrmtTbl = connection.prepareStatement(
						updateQueryForAggMsrmtTbl.toString());
			} catch (SQLException se) {
				logger.info(se.getMessage());
			}

			// Targets are written in a fixed order: measured quantity, quality count, timeliness
			// count, timeliness quantity.
			insertOrUpdateAggregatedMeasurementsByAggMsrmtType(
					aggregatedMeasuredQuantityMeasurementMap,
					measuredQuantityMC, insertStatementForMsrmtTbl,
					insertStatementForAggMsrmtTbl, updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);

			executeBatch(insertStatementForMsrmtTbl,
					insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);

			insertOrUpdateAggregatedMeasurementsByAggMsrmtType(
					aggregatedMeasuredQualityCountMeasurementMap,
					measuredQualityMC,
					insertStatementForMsrmtTbl,
					insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);

			executeBatch(insertStatementForMsrmtTbl,
					insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);

			insertOrUpdateAggregatedMeasurementsByAggMsrmtType(
					aggregatedTimelinessQualityCountMeasurementMap,
					timelineQualityMC,
					insertStatementForMsrmtTbl,
					insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);

			executeBatch(insertStatementForMsrmtTbl,
					insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);

			insertOrUpdateAggregatedMeasurementsByAggMsrmtType(
					aggregatedTimelinessQuantityMeasurementMap,
					timelineQuantityMC,
					insertStatementForMsrmtTbl,
					insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);

			executeBatch(insertStatementForMsrmtTbl,
					insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);

			// Statements are closed after the last flush.
			if (notNull(insertStatementForMsrmtTbl)) {
				insertStatementForMsrmtTbl.close();
			}

			if (notNull(insertStatementForAggMsrmtTbl)) {
				insertStatementForAggMsrmtTbl.close();
			}

			if (notNull(updateStatementForMsrmtTbl)) {
				updateStatementForMsrmtTbl.close();
			}

			if (notNull(updateStatementForAggMsrmtTbl)) {
				updateStatementForAggMsrmtTbl.close();
			}
		}

		/**
		 * Executes inserts before updates, then clears every batch in finally so the next target
		 * starts empty. An execute or clear failure is wrapped and thrown.
		 */
		private void executeBatch(PreparedStatement insertStatementForMsrmtTbl,
				PreparedStatement insertStatementForAggMsrmtTbl,
				PreparedStatement updateStatementForMsrmtTbl,
				PreparedStatement updateStatementForAggMsrmtTbl) {
			try {
				if (notNull(insertStatementForMsrmtTbl)) {
					insertStatementForMsrmtTbl.executeBatch();
				}

				if (notNull(insertStatementForAggMsrmtTbl)) {
					insertStatementForAggMsrmtTbl.executeBatch();
				}

				if (notNull(updateStatementForMsrmtTbl)) {
					updateStatementForMsrmtTbl.executeBatch();
				}

				if (notNull(updateStatementForAggMsrmtTbl)) {
					updateStatementForAggMsrmtTbl.executeBatch();
				}
			} catch (SQLException e) {
				throw LoggedException.wrap("Error Executing Batch", e);
			} finally {
				try {
					if (notNull(insertStatementForMsrmtTbl)) {
						insertStatementForMsrmtTbl.clearBatch();
					}

					if (notNull(insertStatementForAggMsrmtTbl)) {
						insertStatementForAggMsrmtTbl.clearBatch();
					}

					if (notNull(updateStatementForMsrmtTbl)) {
						updateStatementForMsrmtTbl.clearBatch();
					}

					if (notNull(updateStatementForAggMsrmtTbl)) {
						updateStatementForAggMsrmtTbl.clearBatch();
					}
				} catch (SQLException e) {
					// A failure to clear is thrown, as is a failure to execute above.
					throw LoggedException.wrap("Error Clearing Batch", e);
				}
			}
		}

		/**
		 * Decides per interval whether to insert or update. A key after the component's most
		 * recent date time is inserted without a read; otherwise the stored measurement is read,
		 * then inserted if absent or updated if any of the eleven values differ. It also tracks
		 * the latest date time handled.
		 */
		private
				void
				insertOrUpdateAggregatedMeasurementsByAggMsrmtType(
						Map<DateTime, Map> aggregatedMeasurementDataMap,
						MeasuringComponent aggMC,
						PreparedStatement insertStatementForMsrmtTbl,
						PreparedStatement insertStatementForAggMsrmtTbl,
						PreparedStatement updateStatementForMsrmtTbl,
						PreparedStatement updateStatementForAggMsrmtTbl) {

			// Counts queued inserts since the last flush.
			int count = 0;
			logger
					.debug("Aggregated MC id : -->"
							+ aggMC
							+ "--> Aggregated Measurement Map Data : ----------------------->"
							+ aggregatedMeasurementDataMap);

			// A null map means no intervals were seeded; a null target means that kind of
			// aggregation is off.
			if (isNull(aggregatedMeasurementDataMap) || isNull(aggMC)) {
				return;
			}

			DateTime mostRecentMeasurementDateTime = aggMC.getMostRecentMeasurementDateTime();
			DateTime mostRecentMeasurementDateTimeFromMsrmts = mostRecentMeasurementDateTime;

			logger.debug("Aggregated Measurement Data Size: "
					+ aggregatedMeasurementDataMap.size());

			for (Map.Entry<DateTime, Map> msrmtDateTimeEntry : aggregatedMeasurementDataMap
					.entrySet()) {

				DateTime msrmtDateTime = msrmtDateTimeEntry.getKey();
				Map<ValueIdentifierTypeLookup, BigDecimal> aggValueIdentifierMap = msrmtDateTimeEntry
						.getValue();

				Bool isInsert = Bool.FALSE;

				// Prior measurements exist to check against, so need to confirm currently processing msrmt
				// datetime is past latest previously aggregated
				if (notNull(mostRecentMeasurementDateTime)
						&& msrmtDateTime.isAfter(mostRecentMeasurementDateTime)) {
					// Keys after the most recent date time cannot exist yet, so no read is needed.
					isInsert = Bool.TRUE;
				}

				Measurement msrmt = null;

				// If need to perform select of prior aggregated measurements, do so here
				if (isInsert.isFalse()) {
					// Reads the stored measurement by component and date time.
					Measurement_Id msrmtId = new Measurement_Id(aggMC, msrmtDateTime);
					msrmt = (Measurement) msrmtId.getEntity();
					if (isNull(msrmt)) {
						isInsert = Bool.TRUE;
					}
				}

				if (isInsert.isTrue()) {
					try {

						// Each new interval queues one row for each table.
						count++;

						// Populate measurement table
						populateInsertMeasurementData(aggValueIdentifierMap, msrmtDateTime, aggMC,
								insertStatementForMsrmtTbl);

						// Populate aggregated measurement table
						populateInsertMeasurementData(aggValueIdentifierMap, msrmtDateTime, aggMC,
								insertStatementForAggMsrmtTbl);

						// Execute the batch once the allowed batch size is reached
						if (count == allowedBatchSize) {

							// Inserts are flushed each time the batch size is reached; updates
							// wait for executeBatch.
							if (notNull(insertStatementForMsrmtTbl)) {
								insertStatementForMsrmtTbl.executeBatch();
							}

							if (notNull(insertStatementForAggMsrmtTbl)) {
								insertStatementForAggMsrmtTbl.executeBatch();
							}

							count = 0;
						}
					} catch (SQLException e) {
						throw LoggedException.wrap("Error Executing Batch", e);
					}
				}
				else {
					// Previously-aggregated measurement, see if anything different
					boolean update = false;
					BigDecimal msrmtValue = null;

					if (isNull(msrmt)) {
						continue;
					}

					BigInteger counter = BigInteger.ZERO;
					// 0 to 10, inclusively
					while (counter.compareTo(BigInteger.TEN) <= 0) {
						// Maps the bucket number to the entity's matching value getter.
						switch (counter.intValue()) {
							case 0:
								msrmtValue = msrmt.getMeasurementValue();
								break;
							case 1:
								msrmtValue = msrmt.getMeasurementValue1();
								break;
							case 2:
								msrmtValue = msrmt.getMeasurementValue2();
								break;
							case 3:
								msrmtValue = msrmt.getMeasurementValue3();
								break;
							case 4:
								msrmtValue = msrmt.getMeasurementValue4();
								break;
							case 5:
								msrmtValue = msrmt.getMeasurementValue5();
								break;
							case 6:
								msrmtValue = msrmt.getMeasurementValue6();
								break;
							case 7:
								msrmtValue = msrmt.getMeasurementValue7();
								break;
							case 8:
								msrmtValue = msrmt.getMeasurementValue8();
								break;
							case 9:
								msrmtValue = msrmt.getMeasurementValue9();
								break;
							case 10:
								msrmtValue = msrmt.getMeasurementValue10();
								break;
						}

						// Any bucket that differs flags the row; an equal one keeps the earlier
						// result.
						update = aggValueIdentifierMap
								.get(valueIdentiferLookupCounterMap.get(counter))
								.compareTo(msrmtValue) == 0 ? update : true;

						counter = counter.add(BigInteger.ONE);
					}

					// If prev-agg msrmt value <> new msrmt value, then update by time
					if (update) {
						try {
							populateUpdateMeasurementData(aggValueIdentifierMap, msrmtDateTime, aggMC,
									updateStatementForMsrmtTbl);

							populateUpdateMeasurementData(aggValueIdentifierMap, msrmtDateTime, aggMC,
									updateStatementForAggMsrmtTbl);
						} catch (SQLException e) {
							// A bind failure on update is logged and the loop goes on.
							logger.info(e.getMessage());
						}
					}
					// else, do nothing
				}

				// capture the most recent measurement date/time
				if (isNull(mostRecentMeasurementDateTimeFromMsrmts)
						|| msrmtDateTime.isAfter(mostRecentMeasurementDateTimeFromMsrmts)) {
					// The latest key is kept whether its row was inserted, updated or unchanged.
					// When it differs from the component's stored value it goes into
					// mostRecentMsrmtDateTimeContainer for updateAggregatorMCBOInstance.
					mostRecentMeasurementDateTimeFromMsrmts = msrmtDateTime;
				}

			}// End of Measurement Data entrySet loop

			// If the most recent data time from measurement table is not same as the previously stored one, then update the measuring component housed in the Hashmap with the same
			if (notNull(mostRecentMeasurementDateTimeFromMsrmts)
					&& (isNull(mostRecentMeasurementDateTime) || !mostRecentMeasurementDateTimeFromMsrmts
							.equals(mostRecentMeasurementDateTime))) {
				// Add most recent data to the map container
				mostRecentMsrmtDateTimeContainer.put(aggMC.getId().getIdValue(),
						mostRecentMeasurementDateTimeFromMsrmts);
			}
		}

		private void populateUpdateMeasurementData(
				Map<ValueIdentifierTypeLookup, BigDecimal> aggValueIdentifierMap,
				DateTime msrmtDateTime, MeasuringComponent aggMC, PreparedStatement updateStatement)
				throws SQLException {
			// Update parameters bind as: the condition (null when blank), the 11 values, status
			// datetime, status, last update datetime, then measuring component id and datetime.
			// That is 17 placeholders.
			int index = 1;
			if (notNull(conditionForNewAggregatedMeasurements)) {
				updateStatement.setString(index++, conditionForNewAggregatedMeasurements);
			} else {
				updateStatement.setNull(index++, Types.VARCHAR);
			}

			BigInteger counter = BigInteger.ZERO;
			// 0 to 10 , inclusively
			while (counter.compareTo(BigInteger.TEN) <= 0) {
				// toBigDecimal converts the ICU value to java.math.BigDecimal for JDBC, so every
				// bucket must be present in the map.
				updateStatement.setBigDecimal(index++, aggValueIdentifierMap.get(
						valueIdentiferLookupCounterMap.get(counter)).toBigDecimal());
				counter = counter.add(BigInteger.ONE);
			}

			// Status and last update date times are derived from the D1-MSRMT maintenance object's
			// settings.
			MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache
					.getMaintenanceObjectInfo(new MaintenanceObject_Id("D1-MSRMT"));

			DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();

			DateTime.bindToSQL(updateStatement, index++, dateTimeHelper
					.getStatusUpdateDateTime(moInfo));
			setBoStatuscode(updateStatement, aggMC.getMeasuringComponentType()
					.getMeasurementBusinessObjectId().getTrimmedValue(), index++);
			DateTime.bindToSQL(updateStatement, index++, dateTimeHelper.getDateTimeForField(moInfo,
					"lastUpdateDateTime"));

			updateStatement.setString(index++, aggMC.getId().getTrimmedValue());
			DateTime.bindToSQL(updateStatement, index++, msrmtDateTime);

			updateStatement.addBatch();
		}

		private void populateInsertMeasurementData(
				Map<ValueIdentifierTypeLookup, BigDecimal> aggValueIdentifierMap,
				DateTime msrmtDateTime, MeasuringComponent aggMC, PreparedStatement insertStatement)
				throws SQLException {

			// Insert parameters bind in a fixed order: measuring component id, datetime, the
			// condition (null when blank), local datetime, the 11 values, business object, creation
			// datetime, status datetime, status and last update datetime. That is 20 placeholders,
			// so the insert SQL must match.
			int index = 1;

			insertStatement.setString(index++, aggMC.getId().getTrimmedValue());
			DateTime.bindToSQL(insertStatement, index++, msrmtDateTime);

			if (notNull(conditionForNewAggregatedMeasurements)) {
				insertStatement.setString(index++, conditionForNewAggregatedMeasurements);
			} else {
				insertStatement.setNull(index++, Types.VARCHAR);
			}

			ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory
					.newInstance();
			// The local date time is the standard time shifted to legal time in the aggregator's
			// zone.
			DateTime localMsrmtDateTime = shiftStandardToLegal.shiftToLegal(timeZone, timeZone,
					msrmtDateTime);
			DateTime.bindToSQL(insertStatement, index++, localMsrmtDateTime);

			BigInteger counter = BigInteger.ZERO;
			// 0 to 10 , inclusively
			while (counter.compareTo(BigInteger.TEN) <= 0) {
				insertStatement.setBigDecimal(index++, aggValueIdentifierMap.get(
						valueIdentiferLookupCounterMap.get(counter)).toBigDecimal());
				counter = counter.add(BigInteger.ONE);
			}

			// The business object written is the aggregator type's measurement business object.
			insertStatement.setString(index++, aggMC.getMeasuringComponentType()
					.getMeasurementBusinessObjectId().getTrimmedValue());

			MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache
					.getMaintenanceObjectInfo(new MaintenanceObject_Id("D1-MSRMT"));

			DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();

			DateTime.bindToSQL(insertStatement, index++, dateTimeHelper.getCreationDateTime(moInfo));
			DateTime.bindToSQL(insertStatement, index++, dateTimeHelper
					.getStatusUpdateDateTime(moInfo));
			setBoStatuscode(insertStatement, aggMC.getMeasuringComponentType()
					.getMeasurementBusinessObjectId().getTrimmedValue(), index++);
			DateTime.bindToSQL(insertStatement, index++, dateTimeHelper.getDateTimeForField(moInfo,
					"lastUpdateDateTime"));

			insertStatement.addBatch();
		}

		/**
		 * Caches the initial status the first time it is needed; later calls reuse that value
		 * whatever boName they pass.
		 */
		private
				void
				setBoStatuscode(
						PreparedStatement statement,
						String boName,
						int index) throws SQLException {

			if (isNull(measurementStatusString)) {
				BusinessObjectInfo rawBOInfo = BusinessObjectInfoCache
						.getRequiredBusinessObjectInfo(boName);
				measurementStatusString = rawBOInfo.getInitialStatus().getStatusString();
			}
			statement.setString(index, measurementStatusString);
		}

	}	

	/**
	 * Shifts a standard date time from the installation zone into the given zone through the
	 * F1SHIFTTIME service, with both input and output in standard time. The input is returned
	 * unchanged when either zone is null.
	 */
	private DateTime shiftDateTimeStandardToStandard(
			TimeZone measrCompTimeZone, DateTime dateTime) {
		DateTime shiftedDateTime = dateTime;
		if (notNull(installationTimeZone) && notNull(measrCompTimeZone)) {
			// initializing PageBody
			PageBody body = new PageBody();
			body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME, dateTime.toString());
			body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW, Boolean.FALSE);
			body.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD, measrCompTimeZone.getId()
					.getIdValue());
			body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD, installationTimeZone.getId()
					.getIdValue());
			body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW, Boolean.FALSE);
			body.setActionFlag("change");
			body = ServiceDispatcher.changeItemInSession("F1SHIFTTIME", body,
					SessionHolder.getSession().getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);
			shiftedDateTime = DateTime.fromIso(body
					.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM));
		}
		return shiftedDateTime;
	}

	/**
	 * Reads interval measurements for one grouping. D1_MSRMT is joined to D1_GTT1 in the
	 * grouping's zone, to components of the type with usage flag other than 'C' and the interval's
	 * length, and to optional initial data. Rows with equal date time, condition, user-edited flag
	 * and timeliness are grouped, summing values and counting components.
	 */
	private List<SQLResultRow> retrieveIntervalConsumptionData(
			TimeInterval Gtt1SPI, MeasuringComponentType mcType) {
		// This method reads the master config and retrieve numHrsIMDLateMaster
		// Config
		readMasterConfig();
		StringBuilder retConsDataQueryString = new StringBuilder();
		retConsDataQueryString.append("SELECT DISTINCT COUNT(MEASR_COMP_ID) AS MC_COUNT, START_DTTM, END_DTTM, MSRMT_DTTM, MSRMT_COND_FLG, ");
		retConsDataQueryString.append("USER_EDITED_FLG, IMD_HRS_LATE, SUM(MSR_VALUE) AS MSR_VALUE FROM( ");
		retConsDataQueryString.append("SELECT DISTINCT GT.START_DTTM, GT.END_DTTM, MSR.MEASR_COMP_ID, MSR.MSRMT_DTTM, MSR.MSRMT_COND_FLG, MSR.USER_EDITED_FLG, ");
		// Hours late is the creation time minus the data end plus threshold hours, a day
		// difference times 24, rounded. Zero or less is on time. Example: threshold 4, end 10:00,
		// created 15:30 gives 1.5, rounded to 2, landing in the first late band whose top is 2 or
		// more.
		retConsDataQueryString.append("CASE WHEN ROUND(CAST(TO_CHAR(IMD.CRE_DTTM -(IMD.D1_TO_DTTM +( ");
		retConsDataQueryString.append(":threshold");
		retConsDataQueryString.append(" / 24))) AS NUMBER) * 24, 0) <= ");
		retConsDataQueryString.append(BigDecimal.ZERO);
		retConsDataQueryString.append(" THEN '");
		retConsDataQueryString.append(onTimeLineValueIdentifierLookup);
		retConsDataQueryString.append("' ");

		// Branches are emitted in ascending order of top range, so each band is tested before the
		// larger ones.
		if (notNull(lateTimeLineTopRangeAndValueIdentifierLookupMap))
		for (Map.Entry<BigDecimal, ValueIdentifierTypeLookup> entry : lateTimeLineTopRangeAndValueIdentifierLookupMap
				.entrySet()) {
			// One WHEN per late band, tested in ascending top-range order.
			retConsDataQueryString.append(" WHEN ROUND(CAST(TO_CHAR(IMD.CRE_DTTM -(IMD.D1_TO_DTTM +( ");
			retConsDataQueryString.append(":threshold");
			retConsDataQueryString.append(" / 24))) AS NUMBER) * 24, 0) <= ");
			retConsDataQueryString.append(entry.getKey());
			retConsDataQueryString.append(" THEN '");
			retConsDataQueryString.append(entry.getValue());
			retConsDataQueryString.append("' ");
		}

		// Rows beyond every band, or with no joined initial data so that every WHEN is unknown,
		// fall to maximum late.
		retConsDataQueryString.append(" ELSE '");
		retConsDataQueryString.append(maximumLateTimeLineValueIdentifierLookup);
		retConsDataQueryString.append("' END AS IMD_HRS_LATE, ");

		// The column for valueIdentifierType is selected, negated for components whose usage flag
		// is '-'.
		if (valueIdentifierType.isMeasurement()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL * -1, MSR.MSRMT_VAL)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue1()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL1 * -1, MSR.MSRMT_VAL1)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue2()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL2 * -1, MSR.MSRMT_VAL2)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue3()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL3 * -1, MSR.MSRMT_VAL3)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue4()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL4 * -1, MSR.MSRMT_VAL4)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue5()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL5 * -1, MSR.MSRMT_VAL5)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue6()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL6 * -1, MSR.MSRMT_VAL6)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue7()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL7 * -1, MSR.MSRMT_VAL7)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue8()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL8 * -1, MSR.MSRMT_VAL8)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue9()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL9 * -1, MSR.MSRMT_VAL9)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue10()) {
			retConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL10 * -1, MSR.MSRMT_VAL10)) AS MSR_VALUE ");
		}

		retConsDataQueryString.append("FROM D1_MSRMT MSR JOIN D1_GTT1 GT ON GT.MEASR_COMP_ID = MSR.MEASR_COMP_ID AND GT.TIME_ZONE_CD = :timezone JOIN D1_MEASR_COMP MC ");
		retConsDataQueryString.append("ON MC.MEASR_COMP_ID = GT.MEASR_COMP_ID AND MC.MEASR_COMP_USAGE_FLG <> 'C' AND MC.MEASR_COMP_TYPE_CD = :mcType ");
		retConsDataQueryString.append("JOIN D1_MEASR_COMP_TYPE MCT ON MCT.MEASR_COMP_TYPE_CD = MC.MEASR_COMP_TYPE_CD AND MCT.SEC_PER_INTRVL = :spi ");
		retConsDataQueryString.append("AND MCT.INTERVAL_SCALAR_FLG = 'D1IN' LEFT JOIN D1_INIT_MSRMT_DATA   IMD ON IMD.MEASR_COMP_ID = MSR.MEASR_COMP_ID ");
		retConsDataQueryString.append("AND IMD.INIT_MSRMT_DATA_ID = MSR.ORIG_INIT_MSRMT_ID WHERE MSR.MSRMT_USE_FLG <> :doNotUse ");
		// A measurement exactly at the grouping start is excluded, since it ends the interval
		// before the window.
		retConsDataQueryString.append("AND MSR.MSRMT_DTTM > GT.START_DTTM AND MSR.MSRMT_DTTM <= GT.END_DTTM) ");
		retConsDataQueryString.append("GROUP BY START_DTTM, END_DTTM, MSRMT_DTTM, MSRMT_COND_FLG, USER_EDITED_FLG, IMD_HRS_LATE ");
		retConsDataQueryString.append("ORDER BY MSRMT_DTTM ASC ");

		com.norritec.base.api.sql.PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(retConsDataQueryString.toString(), this.getClass().getSimpleName());
			statement.bindBigInteger("spi", BigInteger.valueOf(Gtt1SPI.getAsSeconds()));
			statement.bindString("timezone", mcTimeZone.getId().getIdValue().toString(), "TIME_ZONE_CD");
			statement.bindString("mcType", mcType.getId().getIdValue().toString(), "MEASR_COMP_TYPE_CD");
			statement.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
			// The named :threshold appears in every WHEN and is bound once here.
			statement.bindBigDecimal("threshold", numHrsIMDLateMasterConfig);
			List<SQLResultRow> msrmtResult = statement.list();
			return msrmtResult;
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}
	}

	/**
	 * Reads the late-hours threshold from the timeliness master configuration; it runs before each
	 * consumption query.
	 */
	private void readMasterConfig() {
		// Create an instance of business object - D2-TimelinessMasterConfig
		BusinessObjectInstance masterConfigInstance;
		masterConfigInstance = BusinessObjectInstance.create("D2-TimelinessMasterConfig");
		masterConfigInstance.set("bo", "D2-TimelinessMasterConfig");
		masterConfigInstance = BusinessObjectDispatcher.read(masterConfigInstance, true);
		// Retrieve Hours to Consider IMD as Late field value
		COTSInstanceNode timelinessGroup = masterConfigInstance.getGroup("timeliness");
		if (notNull(timelinessGroup.getNumber("hoursToConsiderIMDAsLate"))) {
			numHrsIMDLateMasterConfig = timelinessGroup.getNumber("hoursToConsiderIMDAsLate");
		}
	}

	/**
	 * Works like the interval query, for scalar types whose data area holds the current read
	 * method. It keeps each reading's previous date time, local time and use flag. The start is
	 * inclusive, so the reading at the window start is returned for intervalizing.
	 */
	private List<SQLResultRow> retrieveScalarConsumptionData(
			TimeInterval Gtt1SPI, MeasuringComponentType mcType) {
		// This method reads the master config and retrieve numHrsIMDLateMaster Config
		readMasterConfig();
		StringBuilder intConsDataQueryString = new StringBuilder();
		intConsDataQueryString.append("SELECT DISTINCT COUNT(MEASR_COMP_ID) AS MC_COUNT, MSRMT_DTTM, MSRMT_LOCAL_DTTM, MSRMT_COND_FLG, ");
		intConsDataQueryString.append("USER_EDITED_FLG, PREV_MSRMT_DTTM, MSRMT_USE_FLG, IMD_HRS_LATE, SUM(MSR_VALUE) AS MSR_VALUE ");
		intConsDataQueryString.append("FROM( SELECT DISTINCT MSR.MSRMT_DTTM, MSR.MSRMT_LOCAL_DTTM, MSR.MEASR_COMP_ID, MSR.MSRMT_COND_FLG, ");
		intConsDataQueryString.append("MSR.USER_EDITED_FLG, MSR.PREV_MSRMT_DTTM, MSR.MSRMT_USE_FLG, GT.TIME_ZONE_CD, ");
		intConsDataQueryString.append("CASE WHEN ROUND(CAST(TO_CHAR(IMD.CRE_DTTM -(IMD.D1_TO_DTTM +( ");
		intConsDataQueryString.append(":threshold");
		intConsDataQueryString.append(" / 24))) AS NUMBER) * 24, 0) <= ");
		intConsDataQueryString.append(BigDecimal.ZERO);
		intConsDataQueryString.append(" THEN '");
		intConsDataQueryString.append(onTimeLineValueIdentifierLookup);
		intConsDataQueryString.append("' ");

		if (notNull(lateTimeLineTopRangeAndValueIdentifierLookupMap))
		for (Map.Entry<BigDecimal, ValueIdentifierTypeLookup> entry : lateTimeLineTopRangeAndValueIdentifierLookupMap
				.entrySet()) {
			intConsDataQueryString.append(" WHEN ROUND(CAST(TO_CHAR(IMD.CRE_DTTM -(IMD.D1_TO_DTTM +( ");
			intConsDataQueryString.append(":threshold");
			intConsDataQueryString.append(" / 24))) AS NUMBER) * 24, 0) <= ");
			intConsDataQueryString.append(entry.getKey());
			intConsDataQueryString.append(" THEN '");
			intConsDataQueryString.append(entry.getValue());
			intConsDataQueryString.append("' ");
		}

		intConsDataQueryString.append(" ELSE '");
		intConsDataQueryString.append(maximumLateTimeLineValueIdentifierLookup);
		intConsDataQueryString.append("' END AS IMD_HRS_LATE, ");

		if (valueIdentifierType.isMeasurement()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL * -1, MSR.MSRMT_VAL)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue1()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL1 * -1, MSR.MSRMT_VAL1)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue2()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL2 * -1, MSR.MSRMT_VAL2)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue3()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL3 * -1, MSR.MSRMT_VAL3)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue4()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL4 * -1, MSR.MSRMT_VAL4)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue5()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL5 * -1, MSR.MSRMT_VAL5)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue6()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL6 * -1, MSR.MSRMT_VAL6)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue7()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL7 * -1, MSR.MSRMT_VAL7)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue8()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL8 * -1, MSR.MSRMT_VAL8)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue9()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL9 * -1, MSR.MSRMT_VAL9)) AS MSR_VALUE ");
		}

		if (valueIdentifierType.isValue10()) {
			intConsDataQueryString
					.append("(DECODE(MC.MEASR_COMP_USAGE_FLG,'-',MSR.MSRMT_VAL10 * -1, MSR.MSRMT_VAL10)) AS MSR_VALUE ");
		}

		intConsDataQueryString.append("FROM D1_MSRMT MSR JOIN D1_GTT1 GT ON GT.MEASR_COMP_ID = MSR.MEASR_COMP_ID AND GT.TIME_ZONE_CD = :timezone ");
		intConsDataQueryString.append("JOIN D1_MEASR_COMP MC ON MC.MEASR_COMP_ID = GT.MEASR_COMP_ID AND MC.MEASR_COMP_USAGE_FLG <> 'C' ");
		intConsDataQueryString.append("AND MC.MEASR_COMP_TYPE_CD = :mcType JOIN D1_MEASR_COMP_TYPE MCT ON MCT.MEASR_COMP_TYPE_CD = MC.MEASR_COMP_TYPE_CD ");
		intConsDataQueryString.append("AND MCT.SEC_PER_INTRVL = :spi AND MCT.INTERVAL_SCALAR_FLG = 'D1SC' ");
		// The read method is pulled from the type's data area XML case-insensitively and compared
		// with the bound one.
		intConsDataQueryString.append("AND TRIM(TO_CHAR(REGEXP_SUBSTR(MCT.BO_DATA_AREA,'<readMethod>([^<]*)</readMethod>',1,1,'i',1))) = :readmethod ");
		intConsDataQueryString.append("LEFT JOIN D1_INIT_MSRMT_DATA IMD ON IMD.MEASR_COMP_ID = MSR.MEASR_COMP_ID AND IMD.INIT_MSRMT_DATA_ID = MSR.ORIG_INIT_MSRMT_ID ");
		intConsDataQueryString.append("WHERE MSR.MSRMT_DTTM >= GT.START_DTTM AND MSR.MSRMT_DTTM <= GT.END_DTTM AND MSR.MSRMT_USE_FLG <> :doNotUse) ");
		intConsDataQueryString.append("GROUP BY MSRMT_DTTM, MSRMT_LOCAL_DTTM, MSRMT_COND_FLG, USER_EDITED_FLG, PREV_MSRMT_DTTM, MSRMT_USE_FLG, TIME_ZONE_CD, ");
		intConsDataQueryString.append("IMD_HRS_LATE ORDER BY MSRMT_DTTM ASC ");

		com.norritec.base.api.sql.PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(intConsDataQueryString.toString(), this.getClass().getSimpleName());
			statement.bindBigInteger("spi", BigInteger.valueOf(Gtt1SPI.getAsSeconds()));
			statement.bindString("timezone", mcTimeZone.getId().getIdValue().toString(), "TIME_ZONE_CD");
			statement.bindString("mcType",mcType.getId().getIdValue().toString(), "MEASR_COMP_TYPE_CD");
			statement.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
			statement.bindLookup("readmethod", readMethod);
			statement.bindBigDecimal("threshold", numHrsIMDLateMasterConfig);
			List<SQLResultRow> msrmtResult = statement.list();
			return msrmtResult;
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}
	}

	// Returns the timeliness value identifier of the first scalar consumption whose range holds the interval date-time
	private ValueIdentifierTypeLookup retrieveNumHrsLateForIntervalizedScalarData(
			List<ScalarConsumptionData> scalarConsumptionList, DateTime intDttm) {
		// Null when no reading covers the date time.
		ValueIdentifierTypeLookup valueIdentifierFromNumHrsLate = null;
		if (notNull(scalarConsumptionList)
				&& !scalarConsumptionList.isEmpty()) {
			for (ScalarConsumptionData scData : scalarConsumptionList) {
				if (notNull(scData) && notNull(intDttm)
						&& notNull(scData.getStartDateTime())
						&& notNull(scData.getEndDateTime())) {
					if (intDttm.isAfter(scData.getStartDateTime())
							&& intDttm.isSameOrBefore(scData.getEndDateTime())) {
						valueIdentifierFromNumHrsLate = scData
								.getValueIdentifierFromNumHrsIMDLate();
						break;
					}
				}
			}
		}
		return valueIdentifierFromNumHrsLate;
	}

	/**
	 * Groups the D1_GTT1 interval rows by window, interval length, zone and type, taking the
	 * smallest component id as the representative and ordering by start and interval. Each group
	 * configures the value identifier settings and is then processed.
	 */
	private void processIntervalConstituentMCs() {			
		intervalScalarLookup = IntervalScalarLookup.constants.INTERVAL;
		
		StringBuilder queryString = new StringBuilder();
		queryString.append(
				"SELECT GT.START_DTTM, GT.END_DTTM, MCT.SEC_PER_INTRVL, GT.TIME_ZONE_CD, MIN(GT.MEASR_COMP_ID) AS MC_ID, MCT.MEASR_COMP_TYPE_CD ");
		queryString.append("FROM D1_GTT1 GT, D1_MEASR_COMP MC, D1_MEASR_COMP_TYPE MCT ");
		queryString.append("WHERE MC.MEASR_COMP_ID = GT.MEASR_COMP_ID ");
		queryString.append("AND MCT.MEASR_COMP_TYPE_CD = MC.MEASR_COMP_TYPE_CD ");
		queryString.append("AND MCT.INTERVAL_SCALAR_FLG = 'D1IN' ");
		queryString.append(
				"GROUP BY GT.START_DTTM, GT.END_DTTM, MCT.SEC_PER_INTRVL, GT.TIME_ZONE_CD, MCT.MEASR_COMP_TYPE_CD ");
		queryString.append("ORDER BY GT.START_DTTM, MCT.SEC_PER_INTRVL ");
		
		com.norritec.base.api.sql.PreparedStatement statement = null;
		
		try {
			statement = createPreparedStatement(queryString.toString(), this.getClass().getSimpleName());
			List<SQLResultRow> groupedResultList = statement.list();
			Iterator<SQLResultRow> iterator = groupedResultList.iterator();
			
			while (iterator.hasNext()) {
				SQLResultRow currentRow = iterator.next();
				
				MeasuringComponentType mcType = new MeasuringComponent_Id(currentRow.getString("MC_ID"))
						.getEntity().getMeasuringComponentType();
				
				populateValueIdentifierTypeAndSourceUOMValues(mcType);
				
				processValidMeasuringComponent(currentRow, mcType);
			} // end of while loop
		} finally {
			if (notNull(statement))
				statement.close();
		}
				
	}

	/**
	 * Same for scalar types, also grouped by the read method taken from the type's data area,
	 * where a missing one becomes a single space.
	 */
	private void processScalarConstituentMCs() {
		intervalScalarLookup = IntervalScalarLookup.constants.SCALAR;
		
		StringBuilder queryString = new StringBuilder();
		queryString.append(
				"SELECT GT.START_DTTM, GT.END_DTTM, MCT.SEC_PER_INTRVL, GT.TIME_ZONE_CD, MIN(GT.MEASR_COMP_ID) AS MC_ID, MC.MEASR_COMP_TYPE_CD, ");
		queryString.append(
				"NVL(TRIM(TO_CHAR(REGEXP_SUBSTR(MCT.BO_DATA_AREA,'<readmethod>([^<]*)</readmethod>',1,1,'i',1))),' ') AS READ_METHOD_FLG ");	
		queryString.append("FROM D1_GTT1 GT, D1_MEASR_COMP MC, D1_MEASR_COMP_TYPE MCT ");
		queryString.append(
				"WHERE MC.MEASR_COMP_ID = GT.MEASR_COMP_ID AND MCT.MEASR_COMP_TYPE_CD = MC.MEASR_COMP_TYPE_CD AND MCT.INTERVAL_SCALAR_FLG = 'D1SC' ");
		queryString.append(
				"GROUP BY GT.START_DTTM, GT.END_DTTM, TRIM(TO_CHAR(REGEXP_SUBSTR(MCT.BO_DATA_AREA,'<readmethod>([^<]*)</readmethod>',1,1,'i',1))), ");
		queryString.append(
				"MCT.SEC_PER_INTRVL, GT.TIME_ZONE_CD, MC.MEASR_COMP_TYPE_CD ");
		queryString.append(
				"ORDER BY GT.START_DTTM, TRIM(TO_CHAR(REGEXP_SUBSTR(MCT.BO_DATA_AREA,'<readmethod>([^<]*)</readmethod>',1,1,'i',1))), MCT.SEC_PER_INTRVL ");
		
		com.norritec.base.api.sql.PreparedStatement statement = null;
		
		try {
			statement = createPreparedStatement(queryString.toString(), this.getClass().getSimpleName());
			List<SQLResultRow> groupedResultList = statement.list();
			Iterator<SQLResultRow> iterator = groupedResultList.iterator();
			
			while (iterator.hasNext()) {
				SQLResultRow currentRow = iterator.next();
				
				MeasuringComponentType mcType = new MeasuringComponent_Id(currentRow.getString("MC_ID"))
						.getEntity().getMeasuringComponentType();
				
				populateValueIdentifierTypeAndSourceUOMValues(mcType);
				
				processValidMeasuringComponent(currentRow, mcType);
				
			} // end of while loop
		} finally {
			if (notNull(statement))
				statement.close();
		}
				
	}

	/**
	 * Delete measurements from work table for the invalid Measuring Component
	 * @param mcId
	 */
	private void deleteInvalidMCfromGTT1 (String mcId) {
		// Deletes every D1_GTT1 row of the component.
		com.norritec.base.api.sql.PreparedStatement deleteMCPreparedStatement = null;
		boolean isMasterSubDeleted = false;
		try {
			String deleteMCQuery = "DELETE FROM D1_GTT1 WHERE measr_comp_id= :mc_id";
			
			deleteMCPreparedStatement = createPreparedStatement(deleteMCQuery.toString(), this.getClass().getSimpleName());
			deleteMCPreparedStatement.bindString("mc_id", mcId, "measr_comp_id");
			logger.info("Performing delete of measurements from master and sub aggregator mcs") ;
			if(notNull(deleteMCPreparedStatement)) {
				isMasterSubDeleted = deleteMCPreparedStatement.execute();
				logger.info("Successfully deleted invalid mc from gtt1 table");
			}
		}finally {
			if (notNull(deleteMCPreparedStatement)) {
				deleteMCPreparedStatement.close();
				deleteMCPreparedStatement = null;
			}
		}	
	}

	/**
	 * Get the Value Identifier and Source UOM for measurements
	 * @param mcType
	 */
	private void populateValueIdentifierTypeAndSourceUOMValues(
			MeasuringComponentType mcType) {
		
		// Sets valueIdentifierType and sourceUOM for the type from the valid list. With no match
		// both keep the previous type's values, and the last matching entry wins.
		Iterator<COTSInstanceListNode> validMCTypesIterator = validMCTypesList.iterator();
		
		while(validMCTypesIterator.hasNext()) {
			COTSInstanceListNode listNode = validMCTypesIterator.next();
			String validMCType = listNode.getString("mcType");
			
			if(validMCType.equals(mcType.getId().getTrimmedValue())){			
				valueIdentifierType = (ValueIdentifierTypeLookup) listNode.getLookup("valueIdentifierType");
				
				if(!valueIdentifierType.isMeasurement()) {
					MeasuringComponentTypeValueIdentifiers mcTypeValueIdentifiers =  mcType.getValueIdentifiers();
					Iterator<MeasuringComponentTypeValueIdentifier> mcTypeValueIdentifiersIterator = 
							mcTypeValueIdentifiers.iterator();
					
					while(mcTypeValueIdentifiersIterator.hasNext()) {
						MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = mcTypeValueIdentifiersIterator.next();
						
						if (mcTypeValueIdentifier.fetchIdValueIdentifierType().compareTo(valueIdentifierType)==0)
							sourceUOM = mcTypeValueIdentifier.fetchUnitOfMeasure();
					}
					
					if (isNull(sourceUOM)) {
						addError(MessageRepository.noValueIdentifierTypeDefinedOnMeasuringComponentType(
								valueIdentifierType.toLocalizedString(), mcType.getId().getIdValue()));
					}
				}						
			}
		}
	}

	/**
	 * SQL to give the count of measurements missing in a particular grouping
	 */
	private int determineIfAnyMissingMsrmtsForGtt1Grouping() {
		// Counts D1_GTT1 rows whose component has no measurement inside its window, bounds
		// inclusive. The whole table is counted, not only the current grouping.
		StringBuilder queryString = new StringBuilder();
		queryString.append(
				"SELECT DISTINCT COUNT(GT.MEASR_COMP_ID) AS MCNT FROM D1_GTT1 GT WHERE GT.MEASR_COMP_ID NOT IN ");
		queryString.append(
				"(SELECT DISTINCT(G.MEASR_COMP_ID) FROM D1_GTT1 G JOIN D1_MSRMT MSR ON G.MEASR_COMP_ID= MSR.MEASR_COMP_ID ");
		queryString.append("AND MSRMT_DTTM BETWEEN G.START_DTTM AND G.END_DTTM) ");

		com.norritec.base.api.sql.PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(queryString.toString(), this.getClass().getSimpleName());
			List<SQLResultRow> groupedResultList = statement.list();
			BigInteger missingMsrmtsCount = groupedResultList.get(0).getInteger("MCNT");
			return missingMsrmtsCount.intValue();
		} finally {
			if (notNull(statement))
				statement.close();
		}
	}

	/**
	 * SQL to give the count of measurements missing in a particular grouping
	 * for the constituent measuring components that have no init data
	 */
	private int constructSQLForMissingMsrmtsAndNoIMDS(TimeInterval gttMCSPI, MeasuringComponentType mcType, 
			DateTime dttm) {
		// Counts grouping components (type, zone, interval and, for scalar, read method) that have
		// no initial data covering dttm and no measurement at dttm whose use flag differs from
		// do-not-use.
		StringBuilder queryString = new StringBuilder();
		queryString.append(
				"SELECT DISTINCT COUNT(*) AS MCNT FROM D1_GTT1 GT JOIN D1_MEASR_COMP MC ON MC.MEASR_COMP_ID = GT.MEASR_COMP_ID ");
		queryString.append(
				"AND MC.MEASR_COMP_USAGE_FLG <> 'C' AND MC.MEASR_COMP_TYPE_CD = :mcType ");
		queryString.append(
				"AND GT.TIME_ZONE_CD = :timezone JOIN D1_MEASR_COMP_TYPE MCT ON MCT.MEASR_COMP_TYPE_CD = MC.MEASR_COMP_TYPE_CD ");
		queryString.append(
				"AND MCT.SEC_PER_INTRVL = :spi ");

		if(intervalScalarLookup.isInterval()) {
			queryString.append(
					"AND MCT.INTERVAL_SCALAR_FLG = 'D1IN' ");
		}
		
		if(intervalScalarLookup.isScalar()) {
			queryString.append(
					"AND MCT.INTERVAL_SCALAR_FLG = 'D1SC' ");
			queryString.append(
					"AND TRIM(TO_CHAR(REGEXP_SUBSTR(MCT.BO_DATA_AREA,'<readmethod>([^<]*)</readmethod>',1,1,'i',1))) = :readmethod ");
		}
		
		queryString.append(
				"AND NOT EXISTS (SELECT 'X' FROM D1_INIT_MSRMT_DATA IMD WHERE IMD.MEASR_COMP_ID= GT.MEASR_COMP_ID ");
		queryString.append(
				"AND IMD.D1_FROM_DTTM <= :dttm AND IMD.D1_TO_DTTM >= :dttm ) ");
		queryString.append(
				"AND NOT EXISTS (SELECT 'X' FROM D1_MSRMT MSR WHERE MSR.MEASR_COMP_ID= GT.MEASR_COMP_ID ");
		queryString.append(
				"AND MSR.MSRMT_USE_FLG <> :doNotUse AND MSR.MSRMT_DTTM = :dttm) ");
		com.norritec.base.api.sql.PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(queryString.toString(), this.getClass().getSimpleName());
			statement.bindBigInteger("spi", BigInteger.valueOf(gttMCSPI.getAsSeconds()));
			statement.bindString("timezone", mcTimeZone.getId().getIdValue().toString(), "TIME_ZONE_CD");
			statement.bindString("mcType", mcType.getId().getIdValue().toString(), "MEASR_COMP_TYPE_CD");
			statement.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
			statement.bindDateTime("dttm", dttm);
			if (intervalScalarLookup.isScalar()) 
				statement.bindLookup("readmethod", readMethod);
			
			List<SQLResultRow> groupedResultList = statement.list();
			BigInteger count = groupedResultList.get(0).getInteger("MCNT");
			return count.intValue();
		} finally {
			if (notNull(statement))
				statement.close();
		}
	}

	/**
	 * SQL to give the count of measurements missing in a particular grouping
	 * for the constituent measuring components that have init data
	 */
	private int constructSQLForMissingMsrmtsAndWithIMDS(TimeInterval gttMCSPI, MeasuringComponentType mcType, 
			DateTime dttm) {
		// Same filters, but counts components that do have initial data covering dttm while still
		// lacking a measurement at it.
		StringBuilder queryString = new StringBuilder();
		queryString.append(
				"SELECT DISTINCT COUNT(*) AS MCNT FROM D1_GTT1 GT JOIN D1_MEASR_COMP MC ON MC.MEASR_COMP_ID = GT.MEASR_COMP_ID ");
		queryString.append(
				"AND MC.MEASR_COMP_USAGE_FLG <> 'C' AND MC.MEASR_COMP_TYPE_CD = :mcType ");
		queryString.append(
				"AND GT.TIME_ZONE_CD = :timezone JOIN D1_MEASR_COMP_TYPE MCT ON MCT.MEASR_COMP_TYPE_CD = MC.MEASR_COMP_TYPE_CD ");
		queryString.append(
				"AND MCT.SEC_PER_INTRVL = :spi ");
		
		if(intervalScalarLookup.isInterval()) {
			queryString.append(
					"AND MCT.INTERVAL_SCALAR_FLG = 'D1IN' ");		
		}
		
		if(intervalScalarLookup.isScalar()) {
			queryString.append(
					"AND MCT.INTERVAL_SCALAR_FLG = 'D1SC' ");
			queryString.append(
					"AND TRIM(TO_CHAR(REGEXP_SUBSTR(MCT.BO_DATA_AREA,'<readmethod>([^<]*)</readmethod>',1,1,'i',1))) = :readmethod ");
		}		
		
		queryString.append(
				"AND EXISTS (SELECT 'X' FROM D1_INIT_MSRMT_DATA IMD WHERE IMD.MEASR_COMP_ID= GT.MEASR_COMP_ID ");
		queryString.append(
				"AND IMD.D1_FROM_DTTM <= :dttm AND IMD.D1_TO_DTTM >= :dttm ) ");
		queryString.append(
				"AND NOT EXISTS (SELECT 'X' FROM D1_MSRMT MSR WHERE MSR.MEASR_COMP_ID= GT.MEASR_COMP_ID ");
		queryString.append(
				"AND MSR.MSRMT_USE_FLG <> :doNotUse AND MSR.MSRMT_DTTM = :dttm) ");
		com.norritec.base.api.sql.PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(queryString.toString(), this.getClass().getSimpleName());
			statement.bindBigInteger("spi", BigInteger.valueOf(gttMCSPI.getAsSeconds()));
			statement.bindString("timezone", mcTimeZone.getId().getIdValue().toString(), "TIME_ZONE_CD");
			statement.bindString("mcType", mcType.getId().getIdValue().toString(), "MEASR_COMP_TYPE_CD");
			statement.bindLookup("doNotUse", UseMeasurementLookup.constants.DO_NOT_USE);
			statement.bindDateTime("dttm", dttm);
			if (intervalScalarLookup.isScalar()) 
				statement.bindLookup("readmethod", readMethod);
			
			List<SQLResultRow> groupedResultList = statement.list();
			BigInteger count = groupedResultList.get(0).getInteger("MCNT");
			return count.intValue();
		} finally {
			if (notNull(statement))
				statement.close();
		}
	}

}
