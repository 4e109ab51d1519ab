package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.aggregation.determineConstituentMC.DetermineConstituentMCAlgorithmExecuter;
import com.norritec.d1.domain.aggregation.determineConstituentMC.DetermineConstituentMCAlgorithmSpot;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.engine.spi.SessionFactoryImplementor;

public class AggregateMeasurementCountAndQuantityAlgComp_Impl extends AggregateMeasurementCountAndQuantityAlgComp_Gen
        implements BusinessObjectEnterStatusAlgorithmSpot {

    private static final Logger logger = LoggerFactory.getLogger(AggregateMeasurementCountAndQuantityAlgComp_Impl.class);

    private final static String AGGREGATOR_MEASURING_COMPONENT_ID = "measuringComponentId";
    private final static String MEASURING_COMPONENT_TYPE = "measuringComponentType";
    private final static String MASTER_MSRMT_AGG_TYPE_BO = "D2-MasterMsrmtAggregatorType";
    private final static String MASTER_MSRMT_AGG_TYPE = "measurementAggregatorType";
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

    private final static long SECONDS_PER_DAY = 86400L;
    private static final String FIELD_NAME = "MSRMT_VAL";

    private final static BigInteger TWO = new BigInteger("2");

    private final static BigInteger THREE = new BigInteger("3");

    private final static BigInteger FOUR = new BigInteger("4");

    private final static BigInteger FIVE = new BigInteger("5");

    private final static BigInteger SIX = new BigInteger("6");

    private final static BigInteger SEVEN = new BigInteger("7");

    private final static BigInteger EIGHT = new BigInteger("8");

    private final static BigInteger NINE = new BigInteger("9");

    private static final String HEATING_DEGREE_DAYS_FACTOR = "heatingDegreeDaysFactor";

    private static final String COOLING_DEGREE_DAYS_FACTOR = "coolingDegreeDaysFactor";

    private static final String MEASUREMENT_MAINTENANCE_OBJECT = "D1-MSRMT";

    private static final String LAST_UPDATE_DATE_TIME = "lastUpdateDateTime";

    private static final String MOST_RECENT_MEASUREMENT_DATE_TIME = "mostRecentMeasurementDateTime";

    private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();

    private BigInteger conditionTopRangeForRegular;

    private BigInteger conditionBottomRangeForRegular;

    private BigInteger conditionTopRangeForEstimated;

    private BigInteger conditionBottomRangeForEstimated;

    private BigInteger conditionTopRangeForNoReadOutage;

    private BigInteger conditionBottomRangeForNoReadOutage;

    private BigInteger conditionTopRangeForNoReadOther;

    private BigInteger conditionBottomRangeForNoReadOther;

    private BigInteger conditionTopRangeForMissing;

    private BigInteger conditionBottomRangeForMissing;

    private BigInteger conditionTopRangeForMiscCondition1;

    private BigInteger conditionBottomRangeForMiscCondition1;

    private BigInteger conditionTopRangeForMiscCondition2;

    private BigInteger conditionBottomRangeForMiscCondition2;

    private BigInteger conditionTopRangeToTreatAsMissing1;

    private BigInteger conditionBottomRangeToTreatAsMissing1;

    private BigInteger conditionTopRangeToTreatAsMissing2;

    private BigInteger conditionBottomRangeToTreatAsMissing2;

    private BigInteger conditionTopRangeToTreatAsMissing3;

    private BigInteger conditionBottomRangeToTreatAsMissing3;
    
    private String conditionForNewAggregatedMeasurements;

    private String includeUserEditedMeasure;

    private static final String MASTER_CONFIG_BO_NAME = "D2-TimelinessMasterConfig";

    private static final String BO_NODE = "bo";

    private static final String TIMELINESS_GRP = "timeliness";

    private static final String NUM_HRS_IMD_LATE = "hoursToConsiderIMDAsLate";

    private static final String INT_SCLR_FLG = "INTERVAL_SCALAR_FLG";

    private static final String GTT1_SPI = "SEC_PER_INTRVL";

    private static final String GTT1_START_DTTM = "START_DTTM";

    private static final String GTT1_END_DTTM = "END_DTTM";

    private static final String INTERVAL_FLG = "D1IN";

    private static final String MC_ID = "MC_ID";

    private static final String TZ = "TIME_ZONE_CD";
    
    private BusinessObjectInstanceKey aggregatorMCBOInstanceKey = null;

    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

    private BusinessObjectInstance aggMCBOInstance = null;

    private BusinessObjectInstance measrCompTypeBOInstance = null;

    private MeasuringComponentType aggregatorMCType = null;

    private MeasuringComponent aggregatorMC = null;

    private COTSInstanceList validMCTypesList = null;

    private TimeZone timeZone = null;

    private ValueIdentifierTypeLookup valueIdentifierType = null;

    private UnitOfMeasureD1 sourceUOM = null;

    private String aggregatorMCStringId = null;

    private UnitOfMeasureD1 derivedUOM = null;

    private TimeInterval derivedSPI = null;

    private DateTime gtt1StartDateTime = null;

    private DateTime gtt1EndDateTime = null;

    private IntervalPeriodHelper intervalPeriodHelper = null;

    private ReadMethodLookup readMethod = null;

    private BigDecimal maximumLateBottomRange;

    private MeasuringComponentUsageLookup howToUse;

    private IntervalScalarLookup intervalScalarLookup;

    private DateTime fromDttm;

    private DateTime throughDttm;

    private MeasuringComponent measuredQuantityMC;

    private MeasuringComponent measuredQualityMC;

    private MeasuringComponent timelineQuantityMC;

    private MeasuringComponent timelineQualityMC;

    private Map<DateTime, Map> aggregatedMeasuredQualityCountMeasurementMap = null;

    private Map<DateTime, Map> aggregatedMeasuredQuantityMeasurementMap = null;

    private Map<DateTime, Map> aggregatedTimelinessQualityCountMeasurementMap = null;

    private Map<DateTime, Map> aggregatedTimelinessQuantityMeasurementMap = null;

    private Map<DateTime, Map> measuredQualityCountMeasurementMap = null;

    private Map<DateTime, Map> measuredQuantityMeasurementMap = null;

    private Map<DateTime, Map> timelinessQualityCountMeasurementMap = null;

    private Map<DateTime, Map> timelinessQuantityMeasurementMap = null;

    private Map<BigInteger, ValueIdentifierTypeLookup> lateTimeLineValueIdentifierLookupMap;

    private Map<BigDecimal, ValueIdentifierTypeLookup> lateTimeLineTopRangeAndValueIdentifierLookupMap;

    private Map<BigInteger, ValueIdentifierTypeLookup> valueIdentiferLookupCounterMap;

    private ValueIdentifierTypeLookup missingTimeLineValueIdentifierLookup;

    private ValueIdentifierTypeLookup onTimeLineValueIdentifierLookup;

    private ValueIdentifierTypeLookup maximumLateTimeLineValueIdentifierLookup;

    private Factor heatingDegreeDaysFactor;

    private Factor coolingDegreeDaysFactor;

    private List<FactorValues> heatingDegreeDaysFactorValuesList;

    private List<FactorValues> coolingDegreeDaysFactorValuesList;

    private BigInteger numberOfIntervals;
    
    private String measurementStatusString = null;
    
    private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
    
    /**
     * Keyed by MC id string. The aggregator and each sub-aggregator look up their own most recent
     * measurement date here when their BO is written.
     */
    private HashMap<String, DateTime> mostRecentMsrmtDateTimeContainer = new HashMap<String, DateTime>();
    
    private BigDecimal numHrsIMDLateMasterConfig = null;
    
    private BigDecimal mcCount = null;
    
    TimeZone installationTimeZone = null;
    
    TimeZone mcTimeZone = null;
    
    private static final String SERVICE_NAME = "F1SHIFTTIME";
    
    /**
     * The JDBC batch size is read once when the algorithm instance is created, not on each invoke.
     */
    private int allowedBatchSize = ((SessionFactoryImplementor) ContextHolder.getContext().getHibernateFactory()).getSettings().getJdbcBatchSize();
    
    /**
     * The trace flag is captured when the instance is created, so a change during the request is
     * not seen.
     */
    private boolean isDebugEnabled = SessionHolder.getSession().getRequestContext().traceStandardOut();

    @Override
    public BusinessObjectStatusCode getNextStatus() {
        // A null status with no default next status means the transition is driven only by the
        // condition set in updateAggregatorMCBOInstance.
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

    @Override
    public void setBusinessObject(BusinessObject bo) {
    	
    }

    @Override
    public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
        this.aggregatorMCBOInstanceKey = boRequest;
    }

    @Override
    public void invoke() {
    	// When no record is found the method returns at once: nothing is written and
    	// nextStatusCondition stays null.
    	aggMCBOInstance = BusinessObjectDispatcher.read(aggregatorMCBOInstanceKey, true);
        if (aggMCBOInstance == null) {
            return;
        }
        aggregatorMCStringId = aggMCBOInstance.getString(AGGREGATOR_MEASURING_COMPONENT_ID);
        aggregatorMC = (MeasuringComponent) new MeasuringComponent_Id(aggregatorMCStringId).getEntity();
        // Debug Logging
        if(isDebugEnabled) {
        	logger.info(" Reason: Aggregator MC Being Processed:  " + aggregatorMCStringId);
        }
        aggregatorMCType = aggregatorMC.getMeasuringComponentType();
        validateInputData();
        // Without both horizon bounds nothing is aggregated; the BO is still written so the
        // horizon is cleared and a next-status condition is chosen.
        if (isNull(fromDttm) || isNull(throughDttm)) {
            updateAggregatorMCBOInstance();
            return;
        } else {
            // Only a master aggregator type is aggregated here; any other type just gets its
            // horizon cleared and its status condition set.
            if (isAggregatorMCTypeMaster().isFalse()) {
                updateAggregatorMCBOInstance();
                return;
            }
            populateSoftParameters();
            populateMemberVariables();
            populateAggregatorMCIds();
            // This step reads derivedSPI, fromDttm, throughDttm, the four constituent MC fields
            // and valueIdentiferLookupCounterMap, so it must run only after those fields are
            // filled by the steps above.
            populateAggregatedMeasurementMap();
            DetermineConstituentMCAlgorithmExecuter executer =
                    new DetermineConstituentMCAlgorithmExecuter(aggregatorMC);
            // Runs the Find Constituent MC algorithms on the aggregator MC's BO, and must come
            // before the constituent MCs are read and processed below.
            BusinessObjectDispatcher.executeBusinessObjectAlgorithms(aggregatorMC,
                    BusinessObjectSystemEventLookup.constants.FIND_CONSTITUENT_M_C, executer,
                    DetermineConstituentMCAlgorithmSpot.class);
            installationTimeZone = InstallationHelper.fetchTimeZone();
            readAndDeleteInvalidMCsFromGTT1();
            processIntervalConstituentMCs();
            processScalarConstituentMCs();
            populateAggregationMeasurementsFromAverageConsumption();
            // The BO update comes last so consumptionAggregatedThroughDateTime moves forward only
            // after the aggregated measurements have been written.
            insertOrUpdateAggregatedMeasurements();
            updateAggregatorMCBOInstance();
        }
    }

    private void populateVariablesFromMasterMCType() {

        COTSInstanceNode validMCTypesGroup = measrCompTypeBOInstance.getGroup(VALID_MC_TYPES);
        validMCTypesList = validMCTypesGroup.getList(VALID_MC_TYPES_LIST);
    }

    /**
     * Writes the aggregator BO once per run, on every path after the record is read. It advances
     * the aggregated-through date, clears the horizon and picks the next-status condition.
     */
    private void updateAggregatorMCBOInstance() {
        // Update aggregator MC BO before returning from the algorithm.
        COTSInstanceNode nextAggHorizonGroup = aggMCBOInstance.getGroup(NEXT_AGGREGATION_HORIZON_GROUP);
        DateTime throughDateTime = nextAggHorizonGroup.getDateTime(THROUGH_DATE_TIME);
        COTSInstanceNode currentAggregationGroupNode = aggMCBOInstance.getGroup(CURRENT_AGGREGATION_GROUP);
        // The aggregated-through date moves only when a horizon end exists; otherwise the previous
        // value is kept.
        if (notNull(throughDateTime)) {
            currentAggregationGroupNode.set(CONSUMPTION_AGGREGATED_THROUGH_DTTM, throughDateTime);
            // A sub-aggregator with the aggregator's own id is skipped, since that record is
            // written below from aggMCBOInstance and a second read and update would overwrite it.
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
        // Both horizon bounds are cleared on every run, so the next run needs a new horizon to
        // aggregate again.
        nextAggHorizonGroup.set(FROM_DATE_TIME, aggregationHorizonDateTime);
        nextAggHorizonGroup.set(THROUGH_DATE_TIME, aggregationHorizonDateTime);

        if (notNull(timeZone)) {
            aggMCBOInstance.set(TIME_ZONE, (BusinessEntity) timeZone);
        }
        DateTime mostRecentMsrmtDateTime = mostRecentMsrmtDateTimeContainer.get(aggregatorMCStringId);
        if(notNull(mostRecentMsrmtDateTime)){
        	BusinessObjectInfo mcBusinessObjectInfoCache = BusinessObjectInfoCache.getBusinessObjectInfo(aggMCBOInstance.getBusinessObject().getId().getIdValue());
        	// The field is set only when the BO schema defines it; setting an undefined field
        	// would fail.
        	if (notNull(mcBusinessObjectInfoCache.getSchemaMD().getFieldNamed(
        			MOST_RECENT_MEASUREMENT_DATE_TIME))) {// only set if the field is defined in the BO schema
        		aggMCBOInstance.set(MOST_RECENT_MEASUREMENT_DATE_TIME, mostRecentMsrmtDateTime);
        	}
        }
        BusinessObjectDispatcher.fastUpdate(aggMCBOInstance.getDocument());
        // A missing oneTimeAggregation flag counts as false, so the aggregator stays active. Only
        // an explicit true sends it inactive.
        if (notNull(currentAggregationGroupNode.getBoolean(ONE_TIME_AGGREGATION))
                && currentAggregationGroupNode.getBoolean(ONE_TIME_AGGREGATION).isTrue()) {
            nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.D_1_INACTIVE;
        } else {
            nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.ACTIVE;
        }
    }
    
    /**
     * Reads the sub-aggregator through its own BO and writes only the aggregated-through date and,
     * when known, the most recent measurement date. If the read returns null, nothing is written.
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
     * Pre-fills one all-zero bucket map per interval for each constituent MC that is present. Maps
     * for absent MCs are never created and stay null.
     */
    private void populateAggregatedMeasurementMap() {

        intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
        // Both bounds are rounded up to the SPI, so a horizon that starts mid-interval begins at
        // the next boundary. With a 15-minute SPI, a 10:07 start becomes 10:15.
        DateTime adjustedGtt1StartDate =
                intervalPeriodHelper.roundDateTime(fromDttm, derivedSPI, RoundingMethodD1Lookup.constants.ROUND_UP);
        DateTime adjustedGtt1EndDate =
                intervalPeriodHelper.roundDateTime(throughDttm, derivedSPI, RoundingMethodD1Lookup.constants.ROUND_UP);
        BigInteger numOfIntervals = intervalPeriodHelper.deriveNumberOfIntervals(adjustedGtt1StartDate,
                adjustedGtt1EndDate, derivedSPI, IncludeDateLookup.constants.DATE_EXCLUSIVE);
        // With no derivable interval count the maps are left as they were, which is null on a
        // first run.
        if (isNull(numOfIntervals)) {
            return;
        }
        // Keys are interval end times. The first key is one SPI after the rounded start, and each
        // next key is one SPI later, for numOfIntervals keys in all. In the example above the keys
        // begin at 10:30.
        DateTime intervalDateTime = adjustedGtt1StartDate.add(derivedSPI);
        for (int iCount = 1; iCount <= numOfIntervals.intValue(); iCount++) {
            if (notNull(measuredQuantityMC)) {
            	if(isNull(aggregatedMeasuredQuantityMeasurementMap)) {
            		aggregatedMeasuredQuantityMeasurementMap = new HashMap<DateTime, Map>();
            	}
                // A new zero map is built for every interval and every MC, so adding to one
                // interval's bucket never changes another's.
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
     * Holds one zero entry for each value identifier type found under counters 0 through 10, which
     * can be up to eleven entries.
     */
    private Map<ValueIdentifierTypeLookup, BigDecimal> getEmptyMeasurementIdtentifierData() {
        Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMapEmpty =
                new HashMap<ValueIdentifierTypeLookup, BigDecimal>();
        // The bound is inclusive, so counter 10 is included.
        for (BigInteger counter =
                BigInteger.ZERO; counter.compareTo(BigInteger.TEN) <= 0; counter = counter.add(BigInteger.ONE)) {
            // A counter with no mapping puts a zero under the null key, and two counters that map
            // to the same lookup leave a single entry.
            valueIdentifierMapEmpty.put(valueIdentiferLookupCounterMap.get(counter), BigDecimal.ZERO);
        }
        return valueIdentifierMapEmpty;
    }
}
