/*
 * Aggregates measurements from constituent measuring components into up to four target measuring
 * components when an aggregator business object enters a status: measured quantity, quality count,
 * timeliness quantity and timeliness count. invoke reads the aggregator's next-aggregation horizon
 * and asks the master aggregator type BO whether the type is a master. For a master it builds
 * zero-filled aggregated maps keyed by each aggregator interval end, then reads the constituent
 * rows of D1_GTT1. Each constituent's readings are sorted into per-constituent maps by condition
 * code and hours late, then folded into the aggregated maps. The totals are batch-written to
 * D1_MSRMT and D1_AGG_MSRMT, and the aggregator BO is stamped with its through date and a
 * next-status condition.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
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
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
 * All working data lives in instance fields and is shared between the private methods, so the call
 * order inside invoke is part of the contract. The four per-constituent maps are reset for every
 * constituent, while the aggregated maps, the target measuring components and the soft parameters
 * persist for the whole invoke call.
 */
public class AggregateMeasurementCountAndQuantityAlgComp_Impl extends AggregateMeasurementCountAndQuantityAlgComp_Gen
        implements BusinessObjectEnterStatusAlgorithmSpot {
    /**
     * Used only by the database helper, to log statement preparation and update failures and to
     * trace each aggregated map before it is written.
     */
    private static final Logger logger = LoggerFactory.getLogger(AggregateMeasurementCountAndQuantityAlgComp_Impl.class);
    /**
     * Element holding the measuring component id in both the aggregator BO and each sub-aggregator
     * BO; updateSubAggregatorMCBOInstance sets it to read that sub-aggregator's instance.
     */
    private static final String AGGREGATOR_MEASURING_COMPONENT_ID = "measuringComponentId";
    private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
    /**
     * Lite BO read per aggregator measuring component type; its aggregation hierarchy option
     * decides whether aggregation runs at all.
     */
    private static final String MASTER_MSRMT_AGG_TYPE_BO = "D2-MasterMsrmtAggregatorType";
    private static final String MASTER_MSRMT_AGG_TYPE = "measurementAggregatorType";
    /**
     * Configuration BO read once per invoke for the timeliness buckets and the two degree-day
     * factors.
     */
    private static final String TIMELINESS_MASTER_CONFIG_BO = "D2-TimelinessMasterConfig";
    /**
     * Group holding the from and through date-times of the horizon still to aggregate; it is
     * cleared after every run.
     */
    private static final String NEXT_AGGREGATION_HORIZON_GROUP = "nextAggregationHorizon";
    private static final String THROUGH_DATE_TIME = "throughDateTime";
    private static final String FROM_DATE_TIME = "fromDateTime";
    /**
     * Group holding the aggregated-through date-time and the one-time aggregation switch that
     * selects the next status condition.
     */
    private static final String CURRENT_AGGREGATION_GROUP = "currentAggregation";
    private static final String CONSUMPTION_AGGREGATED_THROUGH_DTTM = "consumptionAggregatedThroughDateTime";
    private static final String ONE_TIME_AGGREGATION = "oneTimeAggregation";
    private static final String MC_TYPE = "mcType";
    private static final String VALID_MC_TYPES = "validMCTypes";
    private static final String VALID_MC_TYPES_LIST = "validMCTypesList";
    private static final String TIME_ZONE = "timeZone";
    private static final String NUM_OF_HOURS_IMD_LATE = "numberOfHoursLate";
    private static final String IMD_ID = "initialMeasurementDataId";
    /**
     * Lite BO read per initial measurement id to get how many hours late that data arrived; the
     * figure drives the timeliness buckets.
     */
    private static final String AGG_NO_OF_HOURS_IMD_LITE_BO = "D2-IMDHoursLateLite";
    /**
     * Compared against a related measuring component's trimmed status; only related components in
     * this status become aggregation targets.
     */
    private static final String ACTIVE_STATUS = "ACTIVE";
    private static final String READ_METHOD = "readMethod";
    /**
     * Lite BO read per scalar constituent type to get its read method; automatic versus manual
     * read decides how scalar quantities are spread.
     */
    private static final String READ_METHOD_REGISTER_TYPE_BO_LITE = "D2-ReadMethodRegisterTypeLite";
    private static final String TIMELINESS = "timeliness";
    private static final String TIMELINESS_BUCKETS = "timelinessBuckets";
    private static final String BUCKET_TYPE = "bucketType";
    private static final String VALUE_IDENTIFER_TYPE = "valueIdentifierType";
    private static final String BOTTOM_RANGE_TIME = "bottomRangeTime";
    private static final String TOP_RANGE_TIME = "topRangeTime";
    private static final String BO = "bo";
    /**
     * Divided by a component's seconds per interval to get intervals per day: 86400 / 3600 = 24
     * for an hourly type, 86400 / 900 = 96 for fifteen minutes.
     */
    private static final long SECONDS_PER_DAY = 86400L;
    /**
     * Field name passed to roundingHelper when the average in slot 9 is computed, so the dividend
     * gets that field's scale.
     */
    private static final String FIELD_NAME = "MSRMT_VAL";
    /**
     * These constants, with ZERO, ONE and TEN, are the keys of valueIdentiferLookupCounterMap, so
     * slot arithmetic can use a counter instead of naming each lookup.
     */
    private static final BigInteger TWO = new BigInteger("2");
    private static final BigInteger THREE = new BigInteger("3");
    private static final BigInteger FOUR = new BigInteger("4");
    private static final BigInteger FIVE = new BigInteger("5");
    private static final BigInteger SIX = new BigInteger("6");
    private static final BigInteger SEVEN = new BigInteger("7");
    private static final BigInteger EIGHT = new BigInteger("8");
    private static final BigInteger NINE = new BigInteger("9");
    private static final String HEATING_DEGREE_DAYS_FACTOR = "heatingDegreeDaysFactor";
    private static final String COOLING_DEGREE_DAYS_FACTOR = "coolingDegreeDaysFactor";
    /**
     * Maintenance object whose info supplies the creation, status-update and last-update
     * date-times bound into the insert and update statements.
     */
    private static final String MEASUREMENT_MAINTENANCE_OBJECT = "D1-MSRMT";
    private static final String LAST_UPDATE_DATE_TIME = "lastUpdateDateTime";
    private static final String MOST_RECENT_MEASUREMENT_DATE_TIME = "mostRecentMeasurementDateTime";
    /**
     * Session taken when the instance is built; it runs both the raw SQL read of D1_GTT1 and the
     * JDBC batch work.
     */
    private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
    /**
     * Inclusive condition ranges loaded by populateSoftParameters; a bucket takes part only when
     * both its bounds are non-null, and the first range that holds a condition wins.
     */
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
    /**
     * The three treat-as-missing ranges are checked before anything else by both timeliness
     * bucketize methods.
     */
    private BigInteger conditionTopRangeToTreatAsMissing1;
    private BigInteger conditionBottomRangeToTreatAsMissing1;
    private BigInteger conditionTopRangeToTreatAsMissing2;
    private BigInteger conditionBottomRangeToTreatAsMissing2;
    private BigInteger conditionTopRangeToTreatAsMissing3;
    private BigInteger conditionBottomRangeToTreatAsMissing3;
    /**
     * Bound into MSRMT_COND_FLG of inserted and updated rows only when it is not null.
     */
    private String conditionForNewAggregatedMeasurements;
    /**
     * When it is "Y", a user-edited reading goes to VALUE_3 before any condition range is tried,
     * in both the quantity and the count paths.
     */
    private String includeUserEditedMeasure;
    /**
     * Supplied by the framework through setBusinessObjectKey before invoke runs; invoke reads the
     * aggregator instance with it.
     */
    private BusinessObjectInstanceKey aggregatorMCBOInstanceKey = null;
    /**
     * Stays null until updateAggregatorMCBOInstance runs, which sets ACTIVE, or D_1_INACTIVE for a
     * one-time aggregation.
     */
    private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
    private BusinessObjectInstance aggMCBOInstance = null;
    /**
     * Master aggregator type instance read by isAggregatorMCTypeMaster;
     * populateVariablesFromMasterMCType and populateAggregatorMCIds read groups and lookups from
     * it afterwards.
     */
    private BusinessObjectInstance measrCompTypeBOInstance = null;
    private MeasuringComponentType aggregatorMCType = null;
    private MeasuringComponent aggregatorMC = null;
    /**
     * Rows of allowed constituent types, each with a type code and a value identifier type; filled
     * only when the aggregator type is a master.
     */
    private COTSInstanceList validMCTypesList = null;
    private TimeZone timeZone = null;
    /**
     * Set per constituent by isConstituentMCTypeValid; it chooses which value of the constituent
     * is retrieved and whether sourceUOM replaces the type's primary unit.
     */
    private ValueIdentifierTypeLookup valueIdentifierType = null;
    /**
     * Unit of the matching non-measurement value identifier of a constituent type, found in
     * isConstituentMCTypeValid.
     */
    private UnitOfMeasureD1 sourceUOM = null;
    private String aggregatorMCStringId = null;
    /**
     * Unit and seconds per interval of the aggregator type, from deriveUOMAndSPI; every aggregated
     * map key lies on a multiple of derivedSPI.
     */
    private UnitOfMeasureD1 derivedUOM = null;
    private TimeInterval derivedSPI = null;
    /**
     * Window of the D1_GTT1 row being processed; it is overwritten for each row and read by nearly
     * every per-constituent method.
     */
    private DateTime gtt1StartDateTime = null;
    private DateTime gtt1EndDateTime = null;
    /**
     * Replaced by a new helper in several methods; populateConsumptionList reuses whichever
     * instance was created last.
     */
    private IntervalPeriodHelper intervalPeriodHelper = null;
    /**
     * Read method of the current scalar constituent, defaulting to MANUAL_READ; interval
     * constituents do not set it.
     */
    private ReadMethodLookup readMethod = null;
    /**
     * Hours late at or above which a reading goes to the maximum-late bucket; taken from the
     * bucket whose type is maximum late.
     */
    private BigDecimal maximumLateBottomRange;
    /**
     * Usage of the current constituent: subtractive negates its values before they are added, and
     * CHECK stops quantity maps from being created for it.
     */
    private MeasuringComponentUsageLookup howToUse;
    private IntervalScalarLookup intervalScalarLookup;
    /**
     * Horizon read by validateInputData; aggregation runs only when both ends are set.
     */
    private DateTime fromDttm;
    private DateTime throughDttm;
    /**
     * Target measuring components for the four aggregate kinds. One may be the aggregator itself,
     * set from the master type's aggregation type, and a null one switches that kind off.
     */
    private MeasuringComponent measuredQuantityMC;
    private MeasuringComponent measuredQualityMC;
    private MeasuringComponent timelineQuantityMC;
    private MeasuringComponent timelineQualityMC;
    /**
     * Aggregated maps keyed by aggregator interval end; each value maps a value identifier to a
     * BigDecimal and starts with all eleven slots at zero.
     */
    private Map<DateTime, Map> aggregatedMeasuredQualityCountMeasurementMap = null;
    private Map<DateTime, Map> aggregatedMeasuredQuantityMeasurementMap = null;
    private Map<DateTime, Map> aggregatedTimelinessQualityCountMeasurementMap = null;
    private Map<DateTime, Map> aggregatedTimelinessQuantityMeasurementMap = null;
    /**
     * Per-constituent maps keyed by the constituent's own measurement times; a map stays null when
     * its target is missing or the constituent does not qualify for it.
     */
    private Map<DateTime, Map> measuredQualityCountMeasurementMap = null;
    private Map<DateTime, Map> measuredQuantityMeasurementMap = null;
    private Map<DateTime, Map> timelinessQualityCountMeasurementMap = null;
    private Map<DateTime, Map> timelinessQuantityMeasurementMap = null;
    /**
     * Whole hours late mapped to a late bucket's value identifier; a late bucket with bottom 2 and
     * top 5 fills keys 2, 3 and 4.
     */
    private Map<BigInteger, ValueIdentifierTypeLookup> lateTimeLineValueIdentifierLookupMap;
    // position 0..10 -> MEASUREMENT, VALUE_1 .. VALUE_1_0
    private Map<BigInteger, ValueIdentifierTypeLookup> valueIdentiferLookupCounterMap;
    private ValueIdentifierTypeLookup missingTimeLineValueIdentifierLookup;
    private ValueIdentifierTypeLookup onTimeLineValueIdentifierLookup;
    private ValueIdentifierTypeLookup maximumLateTimeLineValueIdentifierLookup;
    private Factor heatingDegreeDaysFactor;
    private Factor coolingDegreeDaysFactor;
    private List<FactorValues> heatingDegreeDaysFactorValuesList;
    private List<FactorValues> coolingDegreeDaysFactorValuesList;
    /**
     * Intervals per day for the current constituent; the daily degree-day factor value is divided
     * by it to get a per-interval share.
     */
    private BigInteger numberOfIntervals;
    /**
     * Initial status of the measurement BO, looked up on the first row written and reused for
     * every later row.
     */
    private String measurementStatusString = null;
    /**
     * Scales slot 0 before it is divided by slot 6 to give the average in slot 9.
     */
    private RoundingHelper roundingHelper = RoundingHelper.Factory.newInstance();
    /**
     * Measuring component id mapped to the newest measurement date-time written for it in this
     * run; the BO update methods copy it into mostRecentMeasurementDateTime.
     */
    private HashMap<String, DateTime> mostRecentMsrmtDateTimeContainer = new HashMap<>();
    /**
     * Installation zone fetched in invoke before readGTT1; whenever the constituent's zone differs
     * from it, times are shifted.
     */
    TimeZone installationTimeZone = null;
    /**
     * Zone of the current D1_GTT1 row, falling back to the installation zone when the row's code
     * is blank.
     */
    TimeZone mcTimeZone = null;
    private static final String SERVICE_NAME = "F1SHIFTTIME";
    /**
     * JDBC batch size from the Hibernate settings; inserts are flushed each time this many rows
     * have been added for one aggregate kind.
     */
    private int allowedBatchSize = ((SessionFactoryImplementor) ContextHolder.getContext().getHibernateFactory())
            .getSettings().getJdbcBatchSize();

    /**
     * Returns no explicit status; the transition is chosen through getNextStatusCondition.
     */
    @Override
    public BusinessObjectStatusCode getNextStatus() {
        return null;
    }

    @Override
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {

        return nextStatusCondition;
    }

    /**
     * The framework is not asked to fall back to a default next status.
     */
    @Override
    public boolean getUseDefaultNextStatus() {

        return false;
    }

    /**
     * Left empty: the algorithm works only from the key passed to setBusinessObjectKey.
     */
    @Override
    public void setBusinessObject(BusinessObject bo) {

    }

    @Override
    public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
        aggregatorMCBOInstanceKey = boRequest;
    }

    /**
     * Reads the aggregator BO, validates it and, when a horizon exists and the type is a master,
     * aggregates and stores the results. Every path that gets past the null check ends in
     * updateAggregatorMCBOInstance, which sets the next status condition.
     */
    @Override
    public void invoke() {   	
        aggMCBOInstance = BusinessObjectDispatcher.read(aggregatorMCBOInstanceKey, true);
        // With no aggregator instance nothing is updated and nextStatusCondition stays null.
        if(aggMCBOInstance == null){
        	return;
        }
        aggregatorMCStringId = aggMCBOInstance.getString(AGGREGATOR_MEASURING_COMPONENT_ID); 
        aggregatorMC = new MeasuringComponent_Id(aggregatorMCStringId).getEntity();
        aggregatorMCType = aggregatorMC.getMeasuringComponentType();
        validateInputData();
        // When either horizon end is missing, the aggregation is skipped; the BO is still updated
        // with a cleared horizon and a status condition.
        if (!isNull(fromDttm) && !isNull(throughDttm)) {
        	// A non-master type still has its aggregated-through date moved to the horizon's
        	// through date, so its horizon is marked done without any measurements being written.
        	if (isAggregatorMCTypeMaster().isFalse()) {
        		updateAggregatorMCBOInstance();
        		return;
        	}
        	else {
        		// Order matters. populateMemberVariables builds valueIdentiferLookupCounterMap,
        		// which the empty slot maps need. populateAggregatorMCIds must run before
        		// populateAggregatedMeasurementMap, because a map is only created for a target
        		// that is not null.
        		populateSoftParameters();
        		populateMemberVariables();
        		populateAggregatorMCIds();
        		populateAggregatedMeasurementMap();
        		// Runs the aggregator's find-constituent algorithms; readGTT1 then reads the
        		// D1_GTT1 rows afterwards.
        		DetermineConstituentMCAlgorithmExecuter executer = new DetermineConstituentMCAlgorithmExecuter(aggregatorMC);
        		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(aggregatorMC, BusinessObjectSystemEventLookup.constants.FIND_CONSTITUENT_M_C, executer, DetermineConstituentMCAlgorithmSpot.class);
        		// Must be set before readGTT1, since every constituent compares its own zone with
        		// this one.
        		installationTimeZone = InstallationHelper.fetchTimeZone();
        		readGTT1();
        		// Runs only after all constituents have been folded in, because slot 9 divides the
        		// final slot 0 by the final slot 6.
        		populateAggregationMeasurementsFromAverageConsumption();
        		insertOrUpdateAggregatedMeasurements();
        		updateAggregatorMCBOInstance();
        		return;
        	}
        }
        updateAggregatorMCBOInstance();
    }

	/**
	 * Called only from isAggregatorMCTypeMaster once the type is known to be a master, so
	 * validMCTypesList is null for non-master types.
	 */
	private void populateVariablesFromMasterMCType() {
		 COTSInstanceNode validMCTypesGroup = measrCompTypeBOInstance.getGroup(VALID_MC_TYPES);
		 validMCTypesList = (COTSInstanceList) validMCTypesGroup.getList(VALID_MC_TYPES_LIST);
	}
    
	/**
	 * Copies the horizon's through date into the aggregated-through date of the aggregator and of
	 * every target that is a different measuring component, and then clears the horizon. It also
	 * saves the time zone and newest measurement time, persists the BO, and picks the next status
	 * condition.
	 */
	private void updateAggregatorMCBOInstance() {
		
		COTSInstanceNode nextAggHorizonGroup = aggMCBOInstance.getGroup(NEXT_AGGREGATION_HORIZON_GROUP);
		DateTime throughDateTime = (DateTime) nextAggHorizonGroup.getDateTime(THROUGH_DATE_TIME);
		COTSInstanceNode currentAggregationGroupNode = aggMCBOInstance.getGroup(CURRENT_AGGREGATION_GROUP);
		if (notNull(throughDateTime)) {
			currentAggregationGroupNode.set(CONSUMPTION_AGGREGATED_THROUGH_DTTM, throughDateTime);
			// Targets equal to the aggregator are skipped here because the aggregator's own
			// instance is saved below with fastUpdate.
			if (notNull(measuredQuantityMC) && !aggregatorMCStringId.equals(measuredQuantityMC.getId().getIdValue())) {
				updateSubAggregatorMCBOInstance(measuredQuantityMC, throughDateTime);
			}
			if (notNull(measuredQualityMC) && !aggregatorMCStringId.equals(measuredQualityMC.getId().getIdValue())) {
				updateSubAggregatorMCBOInstance(measuredQualityMC, throughDateTime);
			}
			if (notNull(timelineQuantityMC) && !aggregatorMCStringId.equals(timelineQuantityMC.getId().getIdValue())) {
				updateSubAggregatorMCBOInstance(timelineQuantityMC, throughDateTime);
			}
			if (notNull(timelineQualityMC) && !aggregatorMCStringId.equals(timelineQualityMC.getId().getIdValue())) {
				updateSubAggregatorMCBOInstance(timelineQualityMC, throughDateTime);
			}
		}
        // Setting both ends to null means the next run needs a newly set horizon before it
        // aggregates again.
        DateTime aggregationHorizonDateTime = null;
        nextAggHorizonGroup.set(FROM_DATE_TIME, aggregationHorizonDateTime);
        nextAggHorizonGroup.set(THROUGH_DATE_TIME, aggregationHorizonDateTime);
        if (notNull(timeZone)) {
        	aggMCBOInstance.set(TIME_ZONE, timeZone);
        }
        // Present only when the database helper wrote a newer measurement for the aggregator in
        // this run.
        DateTime mostRecentMsrmtDateTime = mostRecentMsrmtDateTimeContainer.get(aggregatorMCStringId);
        if (notNull(mostRecentMsrmtDateTime)) {
            // The element is written only when the BO's schema defines
            // mostRecentMeasurementDateTime.
            BusinessObjectInfo mcBusinessObjectInfoCache = BusinessObjectInfoCache.getBusinessObjectInfo(aggMCBOInstance
                    .getBusinessObject().getId().getIdValue());
            if (notNull(mcBusinessObjectInfoCache.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME))) {
            	aggMCBOInstance.set(MOST_RECENT_MEASUREMENT_DATE_TIME, mostRecentMsrmtDateTime);
            }
        }
        BusinessObjectDispatcher.fastUpdate(aggMCBOInstance.getDocument());
        // A one-time aggregation moves the BO toward inactive; any other run, including a skipped
        // one, keeps it active.
        if (notNull(currentAggregationGroupNode.getBoolean(ONE_TIME_AGGREGATION)) && currentAggregationGroupNode.getBoolean(ONE_TIME_AGGREGATION).isTrue()) {
        	nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.D_1_INACTIVE;
        }
        else {
        	nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.ACTIVE;
        }
	}
	
	/**
	 * Reads the sub-aggregator's BO by its measuring component id, sets its aggregated-through
	 * date and, if known and in its schema, its newest measurement time, then saves it. Nothing
	 * happens when the read returns null.
	 */
	private void updateSubAggregatorMCBOInstance(final MeasuringComponent subAggregatorMC, final DateTime throughDateTime) {

		BusinessObjectInstance subAggregatorMCBOInstance = null;
		subAggregatorMCBOInstance = BusinessObjectInstance.create(subAggregatorMC.getBusinessObject());
		String mcID = subAggregatorMC.getId().getIdValue();
		subAggregatorMCBOInstance.set(AGGREGATOR_MEASURING_COMPONENT_ID, mcID);
		subAggregatorMCBOInstance = BusinessObjectDispatcher.read(subAggregatorMCBOInstance);
		if (notNull(subAggregatorMCBOInstance)) {
			COTSInstanceNode subAggregationGroupMCNode = subAggregatorMCBOInstance.getGroup(CURRENT_AGGREGATION_GROUP);
			subAggregationGroupMCNode.set(CONSUMPTION_AGGREGATED_THROUGH_DTTM, throughDateTime);
			DateTime mostRecentMsrmtDateTime = mostRecentMsrmtDateTimeContainer.get(mcID);
			if (notNull(mostRecentMsrmtDateTime)) {
				BusinessObjectInfo mcBusinessObjectInfoCache = BusinessObjectInfoCache.getBusinessObjectInfo(subAggregatorMC
						.getBusinessObject().getId().getIdValue());
				if (notNull(mcBusinessObjectInfoCache.getSchemaMD().getFieldNamed(MOST_RECENT_MEASUREMENT_DATE_TIME))) {
					subAggregatorMCBOInstance.set(MOST_RECENT_MEASUREMENT_DATE_TIME, mostRecentMsrmtDateTime);
				}
			}
			BusinessObjectDispatcher.fastUpdate(subAggregatorMCBOInstance.getDocument());
		}
	}

	/**
	 * Sizes the aggregated maps to the horizon. Both ends are rounded up to derivedSPI, and keys
	 * run from the rounded start plus one derivedSPI. If the helper returns 2 for a rounded start
	 * of 01:00 with an hourly SPI, the keys are 02:00 and 03:00.
	 */
	private void populateAggregatedMeasurementMap() {
		intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
		DateTime adjustedGtt1StartDate = intervalPeriodHelper.roundDateTime(fromDttm, derivedSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);
		DateTime adjustedGtt1EndDate = intervalPeriodHelper.roundDateTime(throughDttm, derivedSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);
		BigInteger numOfIntervals = intervalPeriodHelper.deriveNumberOfIntervals(adjustedGtt1StartDate,
				adjustedGtt1EndDate, derivedSPI, IncludeDateLookup.constants.DATE_EXCLUSIVE);
		// With no interval count, every aggregated map stays null, and later steps that need them
		// return early.
		if (isNull(numOfIntervals)) {
			return;
		}
		DateTime intervalDateTime = adjustedGtt1StartDate.add(derivedSPI);
		for (int iCount = 1; iCount <= numOfIntervals.intValue(); iCount++) {
			if (notNull(measuredQuantityMC)) {
				if (isNull(aggregatedMeasuredQuantityMeasurementMap)) {
					aggregatedMeasuredQuantityMeasurementMap = new HashMap<DateTime, Map>();
				}
				// Each key gets its own freshly built slot map, so adding to one interval never
				// changes another.
				aggregatedMeasuredQuantityMeasurementMap.put(intervalDateTime, getEmptyMeasurementIdtentifierData());
			}
			if (notNull(measuredQualityMC)) {
				if (isNull(aggregatedMeasuredQualityCountMeasurementMap)) {
					aggregatedMeasuredQualityCountMeasurementMap = new HashMap<DateTime, Map>();
				}
				aggregatedMeasuredQualityCountMeasurementMap.put(intervalDateTime, getEmptyMeasurementIdtentifierData());				
			}
			if (notNull(timelineQualityMC)) {
				if (isNull(aggregatedTimelinessQualityCountMeasurementMap)) {
					aggregatedTimelinessQualityCountMeasurementMap = new HashMap<DateTime, Map>();
				}
				aggregatedTimelinessQualityCountMeasurementMap.put(intervalDateTime, getEmptyMeasurementIdtentifierData());
			}
			if (notNull(timelineQuantityMC)) {
				if (isNull(aggregatedTimelinessQuantityMeasurementMap)) {
					aggregatedTimelinessQuantityMeasurementMap = new HashMap<DateTime, Map>();
				}
				aggregatedTimelinessQuantityMeasurementMap.put(intervalDateTime, getEmptyMeasurementIdtentifierData());
			}
			intervalDateTime = intervalDateTime.add(derivedSPI);
		}
	}

	/**
	 * Builds the eleven-slot map with every slot at zero. Later code adds to these slots and binds
	 * each one into SQL without null checks, so the zeros must be present. It needs
	 * valueIdentiferLookupCounterMap to be built first.
	 */
	private Map<ValueIdentifierTypeLookup, BigDecimal> getEmptyMeasurementIdtentifierData() {
		Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMapEmpty = new HashMap<ValueIdentifierTypeLookup, BigDecimal>();
		for (BigInteger counter = BigInteger.ZERO; counter.compareTo(BigInteger.TEN) <= 0; counter = counter
				.add(BigInteger.ONE)) {
			valueIdentifierMapEmpty.put(valueIdentiferLookupCounterMap.get(counter), BigDecimal.ZERO);
		}
		return valueIdentifierMapEmpty;
	}

	/**
	 * Runs a raw query over the whole D1_GTT1 table; each row names a constituent, its window and
	 * optionally a time zone. The shared window fields and mcTimeZone are set before
	 * processValidMeasuringComponent reads them, and constituents whose type is not in
	 * validMCTypesList are skipped.
	 */
	private void readGTT1() {
		try {
			ResultSet resultSet = session.doWorkWithResult(new ConnectionWorkWithResult<ResultSet>() {
				@Override
				public ResultSet execute(Connection connection) throws SQLException {
					StringBuffer queryString = new StringBuffer();
					queryString.append("SELECT MEASR_COMP_ID, START_DTTM, END_DTTM , TIME_ZONE_CD ");
					queryString.append("FROM D1_GTT1 ");
					PreparedStatement statement = null;
					statement = connection.prepareStatement(queryString.toString());
					return statement.executeQuery();
				}
			});
			while (resultSet.next()) {
				gtt1StartDateTime = DateTime.fromResultSet(resultSet, "START_DTTM");
				gtt1EndDateTime = DateTime.fromResultSet(resultSet, "END_DTTM");
				String gtt1MC = resultSet.getString("MEASR_COMP_ID");
				mcTimeZone = installationTimeZone;
				if(notBlank(resultSet.getString("TIME_ZONE_CD"))){
					mcTimeZone = new TimeZone_Id(resultSet.getString("TIME_ZONE_CD")).getEntity();
				}
				MeasuringComponent measuringComponent = new MeasuringComponent_Id(gtt1MC).getEntity();
				// isConstituentMCTypeValid also sets valueIdentifierType and sourceUOM for the
				// constituent as a side effect, so it must run before processing.
				if (isConstituentMCTypeValid(measuringComponent.getMeasuringComponentType())) {
					processValidMeasuringComponent(measuringComponent);
				}
			}
		} catch (SQLException e) {
			// SQL failures are rethrown wrapped, and the finally block then checks that no
			// database resources were left open.
			throw LoggedException.wrap("AggregateMeasurementCountAndQuantityAlgComp_Impl - Error executing SQL ", e);
		}
		finally {
            session.assertNoOpenedDBResources();
        }		
	}
	
	/**
	 * Prepares and runs one constituent. It resets the per-constituent maps, decides which of them
	 * the constituent qualifies for, loads degree-day factors, fills the maps from scalar or
	 * interval data, and then folds them into the aggregated maps.
	 */
	private void processValidMeasuringComponent(final MeasuringComponent gtt1MC) {
		// These maps are cleared first so that readings from the previous D1_GTT1 row are never
		// added again.
		measuredQuantityMeasurementMap = null;
		measuredQualityCountMeasurementMap = null;
		timelinessQualityCountMeasurementMap = null;
		timelinessQuantityMeasurementMap = null;
		deriveUOMAndSPI();
		howToUse = gtt1MC.getHowToUse();
		intervalScalarLookup = gtt1MC.getMeasuringComponentType().getIntervalScalar();
		if (intervalScalarLookup.isScalar()) {
			BusinessObjectInstance constituentMCTypeInstance = BusinessObjectInstance
					.create(READ_METHOD_REGISTER_TYPE_BO_LITE);
			constituentMCTypeInstance.set(MEASURING_COMPONENT_TYPE, gtt1MC.getMeasuringComponentType().getId()
					.getIdValue());
			constituentMCTypeInstance = BusinessObjectDispatcher.read(constituentMCTypeInstance);
			// When the read method BO has no readMethod element, the scalar constituent is treated
			// as manually read.
			readMethod = isNull(constituentMCTypeInstance.getSchemaMD().getFieldNamed(READ_METHOD)) ? null
					: (ReadMethodLookup) constituentMCTypeInstance.getLookup(READ_METHOD);
			if (isNull(readMethod)) {
				readMethod = ReadMethodLookup.constants.MANUAL_READ;
			}
		}
		// Quality counts are kept only when the constituent's interval is no longer than the
		// aggregator's and it is either an interval type or an automatically read scalar. A
		// fifteen-minute interval constituent feeding an hourly aggregator qualifies; a manually
		// read scalar never does.
		boolean calculateQualityFlag = false;
		TimeInterval gttMCSPI = gtt1MC.getMeasuringComponentType().getSecondsPerInterval();
		if ((gttMCSPI.isShorterThan(derivedSPI) || gttMCSPI.equals(derivedSPI))
				&& ((intervalScalarLookup.isScalar() && readMethod.isAutomaticRead()) || intervalScalarLookup
						.isInterval())) {
			calculateQualityFlag = true;
		}
		// Quantity maps are created for every usage except CHECK, so check components add no
		// quantity.
		if (notNull(measuredQuantityMC) && !MeasuringComponentUsageLookup.constants.CHECK.equals(howToUse)) {
			measuredQuantityMeasurementMap = new HashMap<DateTime, Map>();
		}
		if (notNull(measuredQualityMC) && calculateQualityFlag) {
			measuredQualityCountMeasurementMap = new HashMap<DateTime, Map>();
		}
		if (notNull(timelineQualityMC) && calculateQualityFlag) {
			timelinessQualityCountMeasurementMap = new HashMap<DateTime, Map>();
		}
		if (notNull(timelineQuantityMC) && !MeasuringComponentUsageLookup.constants.CHECK.equals(howToUse)) {
			timelinessQuantityMeasurementMap = new HashMap<DateTime, Map>();
		}
		// Degree-day factor values are loaded only when a measured quantity target exists, because
		// only bucketizeByMeasurementConditionQuantity uses them.
		if (notNull(measuredQuantityMC) && notNull(heatingDegreeDaysFactor)) {
			heatingDegreeDaysFactorValuesList = populateFactorData(gtt1MC, gtt1StartDateTime, gtt1EndDateTime, heatingDegreeDaysFactor);
		}
		if (notNull(measuredQuantityMC) && notNull(coolingDegreeDaysFactor)) {
			coolingDegreeDaysFactorValuesList = populateFactorData(gtt1MC, gtt1StartDateTime, gtt1EndDateTime, coolingDegreeDaysFactor);
		}	
		if (intervalScalarLookup.isScalar()) {
			processDataWhenMCTypeIsScalar(gtt1MC);
		}
		if (intervalScalarLookup.isInterval()) {
			processDataWhenMCTypeIsInterval(gtt1MC);
		}
		// Quantity folding runs before quality folding; the two work on separate maps, so the
		// order does not change the results.
		processQuantity(gtt1MC);
		processQualityCount(gtt1MC);
	}
	
	/**
	 * Folds quality counts into the aggregated maps for every aggregator interval. Measured
	 * quality is passed with the flag true so missing intervals are split by IMD existence;
	 * timeliness quality uses false so they go to the missing bucket. It returns at once unless at
	 * least one aggregated/per-constituent pair is fully present.
	 */
	private void processQualityCount(final MeasuringComponent gtt1MC) {
		if ((!isNull(aggregatedMeasuredQualityCountMeasurementMap) && !isNull(measuredQualityCountMeasurementMap)) || 
			(!isNull(aggregatedTimelinessQualityCountMeasurementMap) && !isNull(timelinessQualityCountMeasurementMap))) {	
			if (notNull(aggregatedMeasuredQualityCountMeasurementMap) || notNull(measuredQualityCountMeasurementMap)) {
				Iterator<DateTime> aggMeasuredQualityMsrmtIterator = aggregatedMeasuredQualityCountMeasurementMap.keySet()
						.iterator();
				while (aggMeasuredQualityMsrmtIterator.hasNext()) {
					DateTime msrmtEndDateTime = aggMeasuredQualityMsrmtIterator.next();
					processQualityCountCommon(gtt1MC, msrmtEndDateTime, 
							aggregatedMeasuredQualityCountMeasurementMap, measuredQualityCountMeasurementMap, true);
				}
			}
			if (notNull(aggregatedTimelinessQualityCountMeasurementMap) || notNull(timelinessQualityCountMeasurementMap)) {
				Iterator<DateTime> aggTimelinessQualityMsrmtIterator = aggregatedTimelinessQualityCountMeasurementMap.keySet()
						.iterator();
				while (aggTimelinessQualityMsrmtIterator.hasNext()) {
					DateTime msrmtEndDateTime = aggTimelinessQualityMsrmtIterator.next();
					processQualityCountCommon(gtt1MC, msrmtEndDateTime, 
							aggregatedTimelinessQualityCountMeasurementMap, timelinessQualityCountMeasurementMap, false);
				}
			}
		}
	}
	
	/**
	 * Adds one constituent's counts to one aggregator interval ending at msrmtEndDateTime. It
	 * walks the constituent's interval ends inside the interval and sums the counts found in each
	 * slot. It then adds the number of intervals with no reading, which is the expected count from
	 * the helper minus the found count.
	 */
	private void processQualityCountCommon (final MeasuringComponent gtt1MC, 
			final DateTime msrmtEndDateTime, final Map<DateTime, Map> aggregatedQualityMeasurementMap,
			final Map<DateTime, Map> qualityMeasurementMap, final boolean measurementQualityFlag) {
		
		BigDecimal totalMeasurementCount = BigDecimal.ZERO;
		DateTime msrmtStartDateTime = msrmtEndDateTime.subtract(derivedSPI);
		DateTime currentMsrmtStartDateTime = msrmtStartDateTime;
		DateTime currentMsrmtEndDateTime = msrmtEndDateTime;
		DateTime currentMsrmtStartDateTimeTemp = null;
        intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
        // Expected count for the constituent's own SPI over one aggregator interval: with an
        // hourly aggregator and a fifteen-minute constituent this is intended to be four.
        BigInteger expectedNoOfIntervals = intervalPeriodHelper.deriveNumberOfIntervals(currentMsrmtStartDateTime, currentMsrmtEndDateTime, 
        		gtt1MC.getMeasuringComponentType().getSecondsPerInterval(), IncludeDateLookup.constants.DATE_EXCLUSIVE);
		DateTime currentInstallationGTTStartDate = gtt1StartDateTime;
		DateTime currentInstallationGTTEndDate = gtt1EndDateTime;
		// The D1_GTT1 window is in installation standard time; it is shifted to the constituent's
		// zone so it matches the constituent's measurement times.
		if (!installationTimeZone.equals(mcTimeZone)) {
			currentInstallationGTTStartDate = shiftDateTimeStandardToStandard (mcTimeZone, currentInstallationGTTStartDate);
			currentInstallationGTTEndDate = shiftDateTimeStandardToStandard (mcTimeZone, currentInstallationGTTEndDate);
		}
		// Skips the interval when the constituent's window starts at or after its end, or ends at
		// or before its start. No expected intervals are counted as missing for time the
		// constituent did not cover.
		if ((currentInstallationGTTStartDate.compareTo(msrmtStartDateTime) > 0 
				&& currentInstallationGTTStartDate.compareTo(msrmtEndDateTime) >= 0) 
				|| (currentInstallationGTTEndDate.compareTo(msrmtEndDateTime) < 0 
				&& currentInstallationGTTEndDate.compareTo(msrmtStartDateTime) <= 0)) {
			return;
		}
		// A window that starts or ends inside the interval is rounded to derivedSPI before the
		// walk, so the walk limits stay on aggregator interval edges.
		if (currentInstallationGTTStartDate.compareTo(msrmtStartDateTime) > 0) {
			intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
			currentMsrmtStartDateTime = intervalPeriodHelper.roundDateTime(currentInstallationGTTStartDate,
					derivedSPI, RoundingMethodD1Lookup.constants.ROUND_DOWN);
		}
		if (currentInstallationGTTEndDate.compareTo(msrmtEndDateTime) < 0) {
			intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
			currentMsrmtEndDateTime = intervalPeriodHelper.roundDateTime(currentInstallationGTTEndDate,
					derivedSPI, RoundingMethodD1Lookup.constants.ROUND_UP);
		}
		// The walk starts one constituent SPI after the interval start because measurement times
		// mark interval ends: 01:00 to 02:00 with fifteen-minute data checks 01:15, 01:30, 01:45
		// and 02:00.
		currentMsrmtStartDateTime = currentMsrmtStartDateTime.add(gtt1MC.getMeasuringComponentType().getSecondsPerInterval());
		currentMsrmtStartDateTimeTemp = currentMsrmtStartDateTime;
		// This is the slot map already stored under the key, so the additions below change the
		// aggregated map in place.
		Map<ValueIdentifierTypeLookup, BigDecimal>  aggValueIdentifierMap = aggregatedQualityMeasurementMap.get(msrmtEndDateTime);
		BigDecimal nonExistentMeasurementsWithoutIMDCount = BigDecimal.ZERO;
		BigDecimal nonExistentMeasurementsWithIMDCount = BigDecimal.ZERO;
		while (currentMsrmtStartDateTime.compareTo(currentMsrmtEndDateTime) <= 0) {
			Map<ValueIdentifierTypeLookup, BigDecimal>  valueIdentifierMap = qualityMeasurementMap.get(currentMsrmtStartDateTime);
			if (!isNull(valueIdentifierMap)) {				
				totalMeasurementCount = totalMeasurementCount.add(BigDecimal.ONE);
				for (BigInteger counter = BigInteger.ZERO; counter.compareTo(BigInteger.TEN) <= 0; counter = counter
						.add(BigInteger.ONE)) {
					BigDecimal aggCount = aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(counter));
					BigDecimal count = valueIdentifierMap.get(valueIdentiferLookupCounterMap.get(counter));
					if (notNull(count)) {
						aggCount = aggCount.add(count);
						aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(counter), aggCount);
					}
				}
			}
			currentMsrmtStartDateTime = currentMsrmtStartDateTime.add(gtt1MC.getMeasuringComponentType()
					.getSecondsPerInterval());
		}
		BigDecimal expectedIntervalsCount = new BigDecimal(expectedNoOfIntervals);
		// With four expected and three found, one interval is missing and goes to the missing
		// slots below.
		BigDecimal nonExistentMeasurementsCount = expectedIntervalsCount.subtract(totalMeasurementCount);
		// Only for measured quality. The intervals in the window with no reading are split into
		// those covered by an IMD, added to slot 5, and those not covered, added to slot 4.
		if (measurementQualityFlag && nonExistentMeasurementsCount.compareTo(BigDecimal.ZERO) == 1) {
			// The second walk repeats the first over the same times and queries IMD only for times
			// without a reading.
			while (currentMsrmtStartDateTimeTemp.compareTo(currentMsrmtEndDateTime) <= 0) {			

				if (isNull(qualityMeasurementMap.get(currentMsrmtStartDateTimeTemp))) {
					if ( isNull(retrieveIMDExistenceForMeasurement(currentMsrmtStartDateTimeTemp, gtt1MC))) {
						nonExistentMeasurementsWithoutIMDCount = nonExistentMeasurementsWithoutIMDCount.add(BigDecimal.ONE);
					}
					else {
						nonExistentMeasurementsWithIMDCount = nonExistentMeasurementsWithIMDCount.add(BigDecimal.ONE);
					}
				}
				currentMsrmtStartDateTimeTemp = currentMsrmtStartDateTimeTemp.add(gtt1MC.getMeasuringComponentType()
						.getSecondsPerInterval());	
			}
			if (isNull(aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(FIVE)))) {
				aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(FIVE), nonExistentMeasurementsWithIMDCount);
			}
			else {
				aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(FIVE), 
						(aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(FIVE))).add(nonExistentMeasurementsWithIMDCount));
			}
			if (isNull(aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(FOUR)))) {
				aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(FOUR), nonExistentMeasurementsWithoutIMDCount);
			}
			else {
				aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(FOUR), 
						(aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(FOUR))).add(nonExistentMeasurementsWithoutIMDCount));
			}			
		}
		else {
			// This branch also runs for measured quality when nothing is missing; then its
			// positive-count check adds nothing and only the put below runs.
			if (notNull(missingTimeLineValueIdentifierLookup) && nonExistentMeasurementsCount.compareTo(BigDecimal.ZERO) == 1) {
				if (notNull(aggValueIdentifierMap.get(missingTimeLineValueIdentifierLookup))) {
					aggValueIdentifierMap.put(missingTimeLineValueIdentifierLookup, 
							(nonExistentMeasurementsCount.add(aggValueIdentifierMap.get(missingTimeLineValueIdentifierLookup))));
				}
				else {
					aggValueIdentifierMap.put(missingTimeLineValueIdentifierLookup, nonExistentMeasurementsCount);
				}
			}
			// Stored under currentMsrmtEndDateTime, which differs from msrmtEndDateTime only when
			// the window end was inside the interval and rounded up.
			aggregatedQualityMeasurementMap.put(currentMsrmtEndDateTime, aggValueIdentifierMap);
		}
	}

	/**
	 * Finds an initial measurement on the constituent whose range covers the given time, exclusive
	 * at the start and inclusive at the end, and returns its id. A null result means no IMD and
	 * decides whether a missing interval goes to slot 4 or slot 5.
	 */
	private InitialMeasurementData_Id retrieveIMDExistenceForMeasurement(final DateTime msrmtDateTime, final MeasuringComponent gtt1MC) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from InitialMeasurementData IMD where IMD.measuringComponentId = :measuringComponentId ");
		queryString.append(" and  IMD.fromDateTime < :msrmtDateTime and IMD.toDateTime >= :msrmtDateTime ");
		Query<InitialMeasurementData_Id> query = createQuery(queryString.toString(), getClass().getName());
		query.bindEntity("measuringComponentId", gtt1MC);
		query.bindDateTime("msrmtDateTime", msrmtDateTime);
		query.addResult("imdId", "IMD.id");
		if (notNull(query)) {
			return (InitialMeasurementData_Id) query.firstRow();
		}
		return null;
	}

	/**
	 * Folds one constituent's quantities into the aggregated quantity maps. Axis conversion is
	 * used when the constituent's unit or SPI differ from the aggregator's, for interval types and
	 * automatically read scalars at no longer SPI. Otherwise the values are added key by key.
	 */
	private void processQuantity(final MeasuringComponent gtt1MC) {
		TimeInterval gttMCSPI = gtt1MC.getMeasuringComponentType().getSecondsPerInterval();
		if (intervalScalarLookup.isInterval() || (intervalScalarLookup.isScalar() && readMethod.isAutomaticRead() && 
				(gttMCSPI.isShorterThan(derivedSPI) || gttMCSPI.equals(derivedSPI)))) {
			// Matching unit and SPI means constituent times already fall on aggregator interval
			// ends, so the values can be added without conversion.
			if (!checkIfUomSpiAreSame(gtt1MC)) {
				for (BigInteger counter = BigInteger.ZERO; counter.compareTo(BigInteger.TEN) <= 0; counter = counter
						.add(BigInteger.ONE)) {
					// Slots 0 to 5 and 10 are converted; 6, 7 and 8 are handled by the call after
					// the loop, and 9 is computed at the end as an average.
					if (counter.compareTo(FIVE) <= 0 || counter.compareTo(BigInteger.TEN) == 0) {
						AxisConversionOutputData axisConversionOutputData = 
								invokeAxisConversion(gtt1MC, valueIdentiferLookupCounterMap.get(counter), measuredQuantityMeasurementMap);
						if (!isNull(axisConversionOutputData)) {
							populateAggregationMeasurements(axisConversionOutputData.getConsumptionList(),
									axisConversionOutputData.getStartDateTime(),
									valueIdentiferLookupCounterMap.get(counter), aggregatedMeasuredQuantityMeasurementMap);
						}
					}
				}
				populateAggregationMeasurementsFromConstituentMCForOtherBuckets(gtt1MC, measuredQuantityMeasurementMap, aggregatedMeasuredQuantityMeasurementMap);
				// Timeliness quantity converts all eleven slots because it has no per-constituent
				// count or factor slots.
				for (BigInteger counter = BigInteger.ZERO; counter.compareTo(BigInteger.TEN) <= 0; counter = counter
						.add(BigInteger.ONE)) {
					AxisConversionOutputData axisConversionOutputData = 
							invokeAxisConversion(gtt1MC, valueIdentiferLookupCounterMap.get(counter), timelinessQuantityMeasurementMap);
					if (!isNull(axisConversionOutputData)) {
						populateAggregationMeasurements(axisConversionOutputData.getConsumptionList(),
								axisConversionOutputData.getStartDateTime(), valueIdentiferLookupCounterMap.get(counter),aggregatedTimelinessQuantityMeasurementMap);
					}
				}
			}
			else {
				populateAggregationMeasurementsFromConstituentMC(measuredQuantityMeasurementMap, aggregatedMeasuredQuantityMeasurementMap, Bool.TRUE);
				populateAggregationMeasurementsFromConstituentMC(timelinessQuantityMeasurementMap, aggregatedTimelinessQuantityMeasurementMap, Bool.FALSE);
			}
		}
		else {
			// Manual-read scalars and longer-interval scalars arrive here already placed on
			// derivedSPI points by createIntervals, so a direct key match is enough.
			populateAggregationMeasurementsFromConstituentMC(measuredQuantityMeasurementMap, aggregatedMeasuredQuantityMeasurementMap, Bool.TRUE);
			populateAggregationMeasurementsFromConstituentMC(timelinessQuantityMeasurementMap, aggregatedTimelinessQuantityMeasurementMap, Bool.FALSE);
		}	
	}

	/**
	 * Completes the slots that measured-quantity conversion leaves out. For each aggregator
	 * interval overlapping the constituent's window it sums slots 7 and 8 over the constituent's
	 * interval ends inside it and adds one to slot 6. Slot 6 therefore counts the constituents
	 * contributing to that interval, which is the divisor of the average.
	 */
	private void populateAggregationMeasurementsFromConstituentMCForOtherBuckets(final MeasuringComponent gtt1MC,
			Map<DateTime, Map> quantityMeasurementMap, Map<DateTime, Map> aggregatedQuantityMeasurementMap) {
        TimeInterval gttMCSPI = gtt1MC.getMeasuringComponentType().getSecondsPerInterval();
        if (isNull(quantityMeasurementMap) || isNull(aggregatedQuantityMeasurementMap)) {
            return ;
        }
		DateTime currentInstallationGTTStartDate = gtt1StartDateTime;
		DateTime currentInstallationGTTEndDate = gtt1EndDateTime;
		if (!installationTimeZone.equals(mcTimeZone)) {
			currentInstallationGTTStartDate = shiftDateTimeStandardToStandard (mcTimeZone, currentInstallationGTTStartDate);
			currentInstallationGTTEndDate = shiftDateTimeStandardToStandard (mcTimeZone, currentInstallationGTTEndDate);
		}
		for (Entry<DateTime, Map> msrmtDateTimeEntry : aggregatedQuantityMeasurementMap.entrySet()) {
			DateTime msrmtEndDateTime = msrmtDateTimeEntry.getKey();
			DateTime msrmtStartDateTime = msrmtEndDateTime.subtract(derivedSPI);
            DateTime currentMsrmtStartDateTime = msrmtStartDateTime;
            DateTime currentMsrmtEndDateTime = msrmtEndDateTime;
			if ((currentInstallationGTTStartDate.compareTo(msrmtStartDateTime) > 0 
					&& currentInstallationGTTStartDate.compareTo(msrmtEndDateTime) >= 0) 
					|| (currentInstallationGTTEndDate.compareTo(msrmtEndDateTime) < 0 
					&& currentInstallationGTTEndDate.compareTo(msrmtStartDateTime) <= 0)) {
				continue;
			}
			// As in the quality walk, the first constituent interval end is one constituent SPI
			// after the aggregator interval start.
			currentMsrmtStartDateTime = currentMsrmtStartDateTime.add(gttMCSPI);
			Map<ValueIdentifierTypeLookup, BigDecimal>  aggValueIdentifierMap = msrmtDateTimeEntry.getValue();
			while (currentMsrmtStartDateTime.compareTo(currentMsrmtEndDateTime) <= 0) {
				Map<ValueIdentifierTypeLookup, BigDecimal>  valueIdentifierMap = quantityMeasurementMap.get(currentMsrmtStartDateTime);
				if (!isNull(valueIdentifierMap)) {
					for (BigInteger counter = SEVEN; counter.compareTo(EIGHT) <= 0; counter = counter
							.add(BigInteger.ONE)) {
						BigDecimal aggConsumption = aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(counter));
						BigDecimal consumption = valueIdentifierMap.get(valueIdentiferLookupCounterMap.get(counter));
						if (notNull(consumption)) {
							aggConsumption = aggConsumption.add(consumption);
							aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(counter), aggConsumption);
						}
					}
				}
				currentMsrmtStartDateTime = currentMsrmtStartDateTime.add(gtt1MC.getMeasuringComponentType()
						.getSecondsPerInterval());
			}
			// Added once per overlapping interval, even when the constituent had no readings in
			// it.
			BigDecimal aggConsumption = aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX));
			aggConsumption = aggConsumption.add(BigDecimal.ONE);
			aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(SIX), aggConsumption);
			aggregatedQuantityMeasurementMap.put(msrmtEndDateTime, aggValueIdentifierMap);
		}
	}

	/**
	 * Adds each of the eleven slots of the constituent's map at the same key into the aggregated
	 * map; intervals with no constituent entry are skipped. For measured quantity slot 6 gains the
	 * constituent's own slot 6 value, or one when it has none, so it counts contributors here too.
	 */
	private void populateAggregationMeasurementsFromConstituentMC(final Map<DateTime, Map> quantityMeasurementMap, 
		Map<DateTime, Map> aggregatedQuantityMeasurementMap, final Bool isMeasurementQuantity) {
		if (isNull(aggregatedQuantityMeasurementMap) || isNull(quantityMeasurementMap)) {
			return;
		}
		for (Entry<DateTime, Map> msrmtDateTimeEntry : aggregatedQuantityMeasurementMap.entrySet()) {
			DateTime msrmtDateTime = msrmtDateTimeEntry.getKey();
			Map<ValueIdentifierTypeLookup, BigDecimal>  aggValueIdentifierMap = msrmtDateTimeEntry.getValue();
			Map<ValueIdentifierTypeLookup, BigDecimal>  valueIdentifierMap = quantityMeasurementMap.get(msrmtDateTime);
			if (isNull(valueIdentifierMap)) {
				continue;
			}
			for (BigInteger counter = BigInteger.ZERO; counter.compareTo(BigInteger.TEN) <= 0; counter = counter
					.add(BigInteger.ONE)) {
				BigDecimal aggConsumption = aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(counter));
				// The zero-filled aggregated slots let aggConsumption be added to without a null
				// check; only the constituent value may be missing.
				BigDecimal consumption = valueIdentifierMap.get(valueIdentiferLookupCounterMap.get(counter));
				if (notNull(consumption)) {
					aggConsumption = aggConsumption.add(consumption);
					aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(counter), aggConsumption);
				}
			}
			if (isMeasurementQuantity.isTrue()) {
				BigDecimal aggConsumption = aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX));
				BigDecimal consumption = valueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX));
				if (notNull(consumption)) {
					aggConsumption = aggConsumption.add(consumption);
					aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(SIX), aggConsumption);
				}
				else {
					aggConsumption = aggConsumption.add(BigDecimal.ONE);
					aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(SIX), aggConsumption);
				}
			}
			aggregatedQuantityMeasurementMap.put(msrmtDateTime, aggValueIdentifierMap);
		}
	}
	
	/**
	 * Sets slot 9 of every aggregated measured-quantity interval to slot 0 divided by slot 6, the
	 * average per contributing constituent. Slot 0 of 30 with 3 contributors gives 10. Intervals
	 * whose slot 6 is zero keep slot 9 at zero.
	 */
	private void populateAggregationMeasurementsFromAverageConsumption() {
		
		if (isNull(aggregatedMeasuredQuantityMeasurementMap)) {
			return;
		}
	
		Iterator<DateTime> msrmtDateTimeIterator = aggregatedMeasuredQuantityMeasurementMap.keySet().iterator();
		while (msrmtDateTimeIterator.hasNext()) {
			DateTime msrmtDateTime = msrmtDateTimeIterator.next();
			Map<ValueIdentifierTypeLookup, BigDecimal>  aggValueIdentifierMap = aggregatedMeasuredQuantityMeasurementMap.get(msrmtDateTime);
		
			if (notNull(aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(BigInteger.ZERO)))  
					&& notNull(aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX))) 
					&& (aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX))).compareTo(BigDecimal.ZERO) != 0) {
					aggValueIdentifierMap.put(valueIdentiferLookupCounterMap.get(NINE), 
							roundingHelper.scaleFullValue(FIELD_NAME,
									 aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(BigInteger.ZERO))).divide
									 (aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(SIX)))); 
			}	
			aggregatedMeasuredQuantityMeasurementMap.put(msrmtDateTime, aggValueIdentifierMap);
		}
	}

	/**
	 * Places converted values on the aggregated map. The list starts at inputIntervalDateTime and
	 * each element is one derivedSPI later, so a start of 00:00 hourly with three values gives
	 * 01:00, 02:00 and 03:00. Only points after the window start and up to its end are added, each
	 * onto the existing slot total.
	 */
	private void populateAggregationMeasurements(final List<ConsumptionAmountAndConditionData> intervalConsumptionList, 
			final DateTime inputIntervalDateTime, final ValueIdentifierTypeLookup valueIdentifierTypeLookup, Map<DateTime, Map> aggregatedQuantityMeasurementMap) {
		Map<ValueIdentifierTypeLookup, BigDecimal> aggregatedMeasurementMapData;
		DateTime intervalDateTime = inputIntervalDateTime;
		DateTime intervalDateTimeMTZ = intervalDateTime;
		// When the zones differ, a second clock is kept in the constituent's legal time and
		// advanced in step with the first.
		if (!installationTimeZone.equals(mcTimeZone)) {
			ShiftStandardDateTimeToLegal dateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
			intervalDateTimeMTZ= dateTimeToLegal.shiftToLegal(installationTimeZone, mcTimeZone, intervalDateTimeMTZ);	
		}		
		for (ConsumptionAmountAndConditionData consumptionData : intervalConsumptionList) {
			intervalDateTime = intervalDateTime.add(derivedSPI);
			if (!installationTimeZone.equals(mcTimeZone)) {
				intervalDateTimeMTZ = intervalDateTimeMTZ.add(derivedSPI);
			}
			if (intervalDateTime.compareTo(gtt1StartDateTime) > 0 && intervalDateTime.compareTo(gtt1EndDateTime) <= 0) {
				aggregatedMeasurementMapData = aggregatedQuantityMeasurementMap.get(intervalDateTime);
				if (isNull(aggregatedMeasurementMapData)) {
					// Points with no prepared aggregated entry are dropped, so nothing is written
					// outside the horizon.
					continue;
				}
				BigDecimal consumption = aggregatedMeasurementMapData.get(valueIdentifierTypeLookup);
				if (isNull(consumption)) {
					consumption = consumptionData.getConsumptionAmount();
				} else {
					consumption = consumption.add(consumptionData.getConsumptionAmount());
				}
				aggregatedMeasurementMapData.put(valueIdentifierTypeLookup, consumption);
				// With differing zones the slot map is also stored under the shifted time, while
				// it was looked up under the unshifted one.
				if (!installationTimeZone.equals(mcTimeZone)) {
					aggregatedQuantityMeasurementMap.put(intervalDateTimeMTZ, aggregatedMeasurementMapData);
				}
				else {
					aggregatedQuantityMeasurementMap.put(intervalDateTime, aggregatedMeasurementMapData);
				}
			}
		}

	}

	/**
	 * Builds axis-conversion input for one slot of one constituent and runs the AXIS_CONVERSION
	 * algorithms of the aggregator's primary unit. It returns the executer's output, or null when
	 * there is no data map or the slot's values are all zero.
	 */
	private AxisConversionOutputData invokeAxisConversion(final MeasuringComponent gtt1MC,
			final ValueIdentifierTypeLookup valueIdentifierTypeLookup, final Map<DateTime, Map> measurementDataMap) {
		if (isNull(measurementDataMap)) {
			return null;
		}
		UnitOfMeasureD1 targetUom = (UnitOfMeasureD1) aggregatorMC.getMeasuringComponentType()
				.determinePrimaryMeasurementValueIdentifier().getUnitOfMeasureId().getEntity();
		AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory.newInstance();
		axisConversionInputData.setSourceSpi(gtt1MC.getMeasuringComponentType().getSecondsPerInterval());
		axisConversionInputData.setSourceUom((UnitOfMeasureD1) gtt1MC.getMeasuringComponentType()
				.determinePrimaryMeasurementValueIdentifier().getUnitOfMeasureId().getEntity());
		// Asks the conversion to return excess, as set by
		// AxisConversionExcessLookup.RETURN_EXCESS.
		axisConversionInputData.setAxisExcess(AxisConversionExcessLookup.constants.RETURN_EXCESS);
		// For a non-measurement value identifier the source unit is the one found by
		// isConstituentMCTypeValid rather than the type's primary unit.
		if (!valueIdentifierType.isMeasurement()) {
			axisConversionInputData.setSourceUom(sourceUOM);
		}
		axisConversionInputData.setTargetSpi(aggregatorMC.getMeasuringComponentType().getSecondsPerInterval());
		axisConversionInputData.setTargetUom(targetUom);
		axisConversionInputData.setStartDateTime(gtt1StartDateTime);
		List<ConsumptionAmountAndConditionData> populateConsumptionList = populateConsumptionList(gtt1MC,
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
	 * Lists one amount per constituent interval end across the window, from the start rounded up
	 * to derivedSPI plus one constituent SPI, to the rounded end inclusive. Missing times and
	 * slots give zero, so positions stay in step with time. Window 00:00 to 01:00 with
	 * fifteen-minute data gives four entries.
	 */
	private List<ConsumptionAmountAndConditionData> populateConsumptionList(final MeasuringComponent gtt1MC,
			final ValueIdentifierTypeLookup valueIdentifierTypeLookup, final Map<DateTime, Map> measurementDataMap) {
		if (isNull(measurementDataMap)) {
			return null;
		}
		BigDecimal axisConversionConsumption = BigDecimal.ZERO;
		List<ConsumptionAmountAndConditionData> consumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
		ConsumptionAmountAndConditionData consumptionData = null;
		DateTime adjustedGtt1StartDateTime = intervalPeriodHelper.roundDateTime(gtt1StartDateTime, derivedSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);
		DateTime adjustedGtt1EndDateTime = intervalPeriodHelper.roundDateTime(gtt1EndDateTime, derivedSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);
		TimeInterval gttMCSPI = gtt1MC.getMeasuringComponentType().getSecondsPerInterval();
		adjustedGtt1StartDateTime = adjustedGtt1StartDateTime.add(gttMCSPI);
		while (adjustedGtt1StartDateTime.compareTo(adjustedGtt1EndDateTime) <= 0) {
			Map<ValueIdentifierTypeLookup, BigDecimal>  valueIdentifierMap = measurementDataMap.get(adjustedGtt1StartDateTime);
			BigDecimal consumption;
			if (isNull(valueIdentifierMap)) {
				consumption = BigDecimal.ZERO;
			}
			else {
				consumption = valueIdentifierMap.get(valueIdentifierTypeLookup);
			}
			if (isNull(consumption)) {
				consumption = BigDecimal.ZERO;
			}
			axisConversionConsumption = axisConversionConsumption.add(consumption);
			consumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
			consumptionData.setConsumptionAmount(consumption);
			consumptionList.add(consumptionData);
			adjustedGtt1StartDateTime = adjustedGtt1StartDateTime.add(gttMCSPI);
		}
		// A list whose total is zero is discarded, so no conversion is run for a slot with nothing
		// to add.
		if (axisConversionConsumption.equals(BigDecimal.ZERO) || consumptionList.isEmpty() || consumptionList.size() == 0) {
			return null;
		}
		return consumptionList;
	}

	/**
	 * True only when the aggregator's primary unit code equals the constituent's unit code and
	 * both SPIs are equal. For a non-measurement identifier the constituent unit is sourceUOM, and
	 * a null sourceUOM gives false.
	 */
	private Boolean checkIfUomSpiAreSame(final MeasuringComponent gtt1MC) {
		MeasuringComponentType gtt1MCType = gtt1MC.getMeasuringComponentType();
		MeasuringComponentType aggMCType = aggregatorMC.getMeasuringComponentType();
		MeasuringComponentTypeValueIdentifier gtt1mcTypeValueIdentifier = gtt1MCType.determinePrimaryMeasurementValueIdentifier();
		MeasuringComponentTypeValueIdentifier aggMCTypeValueIdentifier = aggMCType.determinePrimaryMeasurementValueIdentifier();

		String gtt1Uom = null;
		String aggUom = aggMCTypeValueIdentifier.fetchUnitOfMeasure().getId().getTrimmedValue();
		if (!valueIdentifierType.isMeasurement()) {
			if (notNull(sourceUOM)) {
				gtt1Uom = sourceUOM.getId().getTrimmedValue();
			}			
		} else {
			gtt1Uom = gtt1mcTypeValueIdentifier.fetchUnitOfMeasure().getId().getTrimmedValue();
		}

		TimeInterval gtt1Spi = gtt1MCType.getSecondsPerInterval();
		TimeInterval aggSpi = aggMCType.getSecondsPerInterval();

		if (aggUom.equals(gtt1Uom) && gtt1Spi.compareTo(aggSpi) == 0){
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}	

	/**
	 * Reads a scalar constituent's usable consumption over its window rounded up to derivedSPI,
	 * including partial scalars. Each reading is counted by condition and lateness. Quantities of
	 * automatic reads at no longer SPI are added per reading; the rest are spread onto derivedSPI
	 * intervals and added per interval.
	 */
	private void processDataWhenMCTypeIsScalar(final MeasuringComponent gtt1MC) {
		TimeInterval gttMCSPI = gtt1MC.getMeasuringComponentType().getSecondsPerInterval();				
		// Automatic reads count intervals by the constituent's SPI, manual ones by the
		// aggregator's: 86400 / 3600 gives 24 for an hourly aggregator.
		if (readMethod.isAutomaticRead()) {
			numberOfIntervals = BigInteger.valueOf(SECONDS_PER_DAY / gttMCSPI.getAsSeconds());
		}
		else {
			numberOfIntervals = BigInteger.valueOf(SECONDS_PER_DAY
					/ aggregatorMC.getMeasuringComponentType().getSecondsPerInterval().getAsSeconds());
		}
		List<ScalarConsumptionData> scalarConsumptionList = null;					
		intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
		DateTime adjustedGtt1StartDate = intervalPeriodHelper.roundDateTime(gtt1StartDateTime, derivedSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);
		DateTime adjustedGtt1EndDate = intervalPeriodHelper.roundDateTime(gtt1EndDateTime, derivedSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);
		ConsumptionRetrieverInputData inputData = ConsumptionRetrieverInputData.Factory.newInstance();
		inputData.setShouldIncludePartialScalar(Bool.TRUE);
		inputData.setStartDateTime(adjustedGtt1StartDate);
		inputData.setEndDateTime(adjustedGtt1EndDate);
		inputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);					
		inputData.setValueIdentifierType(valueIdentifierType);
		scalarConsumptionList = gtt1MC.retrieveScalarConsumption(inputData);
		if (!isNull(scalarConsumptionList) && !scalarConsumptionList.isEmpty()) {
			for (ScalarConsumptionData scalarConsumptionData : scalarConsumptionList) {
				// A reading ending exactly at the window start belongs to the interval before the
				// window and is skipped.
				if (scalarConsumptionData.getEndDateTime().compareTo(adjustedGtt1StartDate) == 0) {
					continue;
				} 
				String measurementCondition = scalarConsumptionData.getCondition();
				BigInteger measurementConditionInteger = null;
				// A blank condition leaves the condition as null; non-blank codes must be numeric,
				// since they are parsed as BigInteger.
				if (notBlank(measurementCondition)) {
					measurementConditionInteger = new BigInteger(measurementCondition);
				}
				UserEditedLookup userEditedLookup = scalarConsumptionData.getUserEditedIndicator();
				BigDecimal measurementValue = scalarConsumptionData.getConsumptionAmount();
				
				BigDecimal noOfHoursIMDLate = null;
				// Lateness is looked up through the measurement at exactly this end time, via its
				// original initial measurement; no match leaves hours late null.
				String originalIMDString = retrieveInitialMeasurementDataIdForMeasurementDateTime(scalarConsumptionData.getEndDateTime(), gtt1MC);

				if (notNull(originalIMDString)) {
					BusinessObjectInstance imdInstance = BusinessObjectInstance.create(AGG_NO_OF_HOURS_IMD_LITE_BO);
					imdInstance.set(IMD_ID, originalIMDString);
					imdInstance = BusinessObjectDispatcher.read(imdInstance);
					noOfHoursIMDLate = imdInstance.getNumber(NUM_OF_HOURS_IMD_LATE);
				}
				
				DateTime currentScalarMeasurementDateTime = scalarConsumptionData.getEndDateTime();
				// Shifting to the constituent's zone makes the keys match the times used by
				// processQualityCountCommon and the conversion walks.
				if (!installationTimeZone.equals(mcTimeZone)) {
					currentScalarMeasurementDateTime = shiftDateTimeStandardToStandard (mcTimeZone, currentScalarMeasurementDateTime);
				}								
				if (notNull(measuredQualityMC) && notNull(measuredQualityCountMeasurementMap)) {
					bucketizeByMeasurementConditionCount(measurementConditionInteger, currentScalarMeasurementDateTime, userEditedLookup);
				}
				if (notNull(timelineQualityMC) && notNull(timelinessQualityCountMeasurementMap)) {
					bucketizeByMeasurementTimelinessCount(measurementConditionInteger, currentScalarMeasurementDateTime, noOfHoursIMDLate);
				}
				// Only automatic reads at no longer SPI are placed per reading; longer or manual
				// readings are spread by the branch below.
				if (readMethod.isAutomaticRead() && !gttMCSPI.isLongerThan(derivedSPI)) {
					if (notNull(measuredQuantityMC) && notNull(measuredQuantityMeasurementMap)) {
						bucketizeByMeasurementConditionQuantity(measurementConditionInteger, 
								currentScalarMeasurementDateTime, userEditedLookup, measurementValue);
					} 
					if (notNull(timelineQuantityMC) && notNull(timelinessQuantityMeasurementMap)) {
						bucketizeByMeasurementTimelinessQuantity(measurementConditionInteger, 
								currentScalarMeasurementDateTime, noOfHoursIMDLate, measurementValue);	
					}
				}
			}		
			// Manual reads are always spread. Automatic reads with a longer SPI are spread only
			// when a quantity target exists, because only quantities are added from the spread
			// intervals.
			if (!readMethod.isAutomaticRead() || (readMethod.isAutomaticRead() && gttMCSPI.isLongerThan(derivedSPI)
					&& (notNull(measuredQuantityMC) || notNull(timelineQuantityMC)))) {
				ConvertScalarConsumptionOutputData outputData = convertScalarConsumptionToInterval(
						scalarConsumptionList, gtt1MC);
				List<IntervalConsumptionData> scalarToIntervalsList = createIntervals(
						outputData.getIntervalConsumptionList(), outputData.getStartDateTime(),
						adjustedGtt1StartDate, adjustedGtt1EndDate);
				DateTime currentScalarMeasurementDateTime = null;
				for (IntervalConsumptionData  scalarToIntervalConsumptionData : scalarToIntervalsList) {
					BigDecimal measurementValueForQuantity = scalarToIntervalConsumptionData.getConsumptionAmount();
					currentScalarMeasurementDateTime = scalarToIntervalConsumptionData.getDateTime();
					if (!installationTimeZone.equals(mcTimeZone)) {
						currentScalarMeasurementDateTime = shiftDateTimeStandardToStandard(mcTimeZone, currentScalarMeasurementDateTime);
					}
					// Spread intervals without a condition are not added to measured quantity.
					if (notNull(measuredQuantityMC) && notNull(measuredQuantityMeasurementMap) && 
							notNull(scalarToIntervalConsumptionData.getCondition())) {
						bucketizeByMeasurementConditionQuantity(new BigInteger(scalarToIntervalConsumptionData.getCondition()), 
								currentScalarMeasurementDateTime, scalarToIntervalConsumptionData.getUserEditedIndicator(), measurementValueForQuantity);	
					}
					if (notNull(timelineQuantityMC) && notNull(timelinessQuantityMeasurementMap)) {
						String originalIMDString = null;
						BigDecimal noOfHoursIMDLate = null;
						// Lateness for a spread interval comes from the measurement covering it,
						// whose previous time is before and own time at or after the interval.
						// Intervals with no such measurement are left out of timeliness quantity.
						originalIMDString = retrieveIMDForMeasurementDateTime(scalarToIntervalConsumptionData.getDateTime(), gtt1MC);
						if (isNull(originalIMDString)) {
							continue;
						}
						BusinessObjectInstance imdInstance = BusinessObjectInstance.create(AGG_NO_OF_HOURS_IMD_LITE_BO);
						imdInstance.set(IMD_ID, originalIMDString);
						imdInstance = BusinessObjectDispatcher.read(imdInstance);
						noOfHoursIMDLate = imdInstance.getNumber(NUM_OF_HOURS_IMD_LATE);
						if (notNull(scalarToIntervalConsumptionData.getCondition())) {
							bucketizeByMeasurementTimelinessQuantity(new BigInteger(scalarToIntervalConsumptionData.getCondition()), 
									currentScalarMeasurementDateTime, noOfHoursIMDLate, measurementValueForQuantity);	
						}
					}
				}
			}		
		}
	}

	
	/**
	 * Reads a constituent's interval consumption for the value identifier over the D1_GTT1 window
	 * in standard time. Each reading goes through all four bucketize methods. Each add method
	 * ignores a reading when its target or map is null, so a reading lands only in the maps the
	 * constituent qualifies for.
	 */
	private void processDataWhenMCTypeIsInterval(final MeasuringComponent gtt1MC) {
		TimeInterval gttMCSPI = gtt1MC.getMeasuringComponentType().getSecondsPerInterval();
		// 86400 divided by the constituent's SPI; a fifteen-minute type gives 96.
		numberOfIntervals = BigInteger.valueOf(SECONDS_PER_DAY / gttMCSPI.getAsSeconds());
		ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory
				.newInstance();
		consumptionRetrieverInputData.setStartDateTime(gtt1StartDateTime);
		consumptionRetrieverInputData.setEndDateTime(gtt1EndDateTime);
		consumptionRetrieverInputData.setValueIdentifierType(valueIdentifierType);
		consumptionRetrieverInputData.setShouldUseStandardTime(Bool.TRUE);
		List<IntervalConsumptionData> intervalMeasurements = gtt1MC
				.retrieveIntervalConsumption(consumptionRetrieverInputData);
		if (!isNull(intervalMeasurements) && !intervalMeasurements.isEmpty()) {
			DateTime currentIntervaleasurementDateTime = null;
			for (IntervalConsumptionData intervalConsumptionData : intervalMeasurements) {
				String measurementCondition = intervalConsumptionData.getCondition();
				BigInteger measurementConditionInteger = null;
				if (notBlank(measurementCondition)) {
					measurementConditionInteger = new BigInteger(measurementCondition);
				}
				BigDecimal measurementValue = intervalConsumptionData.getConsumptionAmount();
				UserEditedLookup userEditedLookup = intervalConsumptionData.getUserEditedIndicator();				
				String originalIMDString  = retrieveInitialMeasurementDataIdForMeasurementDateTime(intervalConsumptionData.getDateTime(), gtt1MC);
				BigDecimal noOfHoursIMDLate = null;
				if (notNull(originalIMDString)) {
					BusinessObjectInstance imdInstance = BusinessObjectInstance.create(AGG_NO_OF_HOURS_IMD_LITE_BO);
					imdInstance.set(IMD_ID, originalIMDString);
					imdInstance = BusinessObjectDispatcher.read(imdInstance);
					noOfHoursIMDLate = imdInstance.getNumber(NUM_OF_HOURS_IMD_LATE);
				}
				currentIntervaleasurementDateTime = intervalConsumptionData.getDateTime();
				if (!installationTimeZone.equals(mcTimeZone)) {
					currentIntervaleasurementDateTime = shiftDateTimeStandardToStandard(mcTimeZone, currentIntervaleasurementDateTime);
				}
				bucketizeByMeasurementConditionCount(measurementConditionInteger, 
						currentIntervaleasurementDateTime, userEditedLookup);
				bucketizeByMeasurementTimelinessCount(measurementConditionInteger, 
						currentIntervaleasurementDateTime, noOfHoursIMDLate);
				bucketizeByMeasurementConditionQuantity(measurementConditionInteger, 
						currentIntervaleasurementDateTime, userEditedLookup, measurementValue);
				bucketizeByMeasurementTimelinessQuantity(measurementConditionInteger, 
						currentIntervaleasurementDateTime, noOfHoursIMDLate, measurementValue);
			}
		}
	}

	/**
	 * Routes one reading's value to a measured-quantity slot. The first matching rule wins, in
	 * this order: user-edited to VALUE_3, regular to VALUE_1, estimated to VALUE_2, misc 1 to
	 * VALUE_4, misc 2 to VALUE_5. Anything else adds zero to MEASUREMENT, which still creates the
	 * entry that carries the factor values.
	 */
	private void bucketizeByMeasurementConditionQuantity(final BigInteger measurementConditionInteger,
			final DateTime measurementDateTime, final UserEditedLookup userEditedLookup, 
			final BigDecimal actualMeasurementValue) {
		BigDecimal actualMeasurementValueCalculated = actualMeasurementValue;
		BigDecimal coolingDegreeFactorValue = null;
		BigDecimal heatingDegreeFactorValue = null;
		// Subtractive components are negated so they reduce the aggregate: 5 becomes -5.
		if (howToUse.isSubtractive()) {
			actualMeasurementValueCalculated = actualMeasurementValue.multiply(new BigDecimal(-1));
		}
		if (notNull(heatingDegreeDaysFactorValuesList)) {
			heatingDegreeFactorValue = retrieveFactorValueForMeasurement(measurementDateTime,
					heatingDegreeDaysFactorValuesList);
			// The daily factor value is shared over the day's intervals: 12 over 24 hourly
			// intervals gives 0.5 per interval. With no interval count the daily value is used as
			// it is.
			if (notNull(heatingDegreeFactorValue) && notNull(numberOfIntervals)
					&& numberOfIntervals.compareTo(BigInteger.ZERO) != 0) {
				heatingDegreeFactorValue = heatingDegreeFactorValue.divide(new BigDecimal(numberOfIntervals.longValue()));
			}
		}

		if (notNull(coolingDegreeDaysFactorValuesList)) {
			coolingDegreeFactorValue = retrieveFactorValueForMeasurement(measurementDateTime,
					coolingDegreeDaysFactorValuesList);
			if (notNull(coolingDegreeFactorValue) && notNull(numberOfIntervals)
					&& numberOfIntervals.compareTo(BigInteger.ZERO) != 0) {
				coolingDegreeFactorValue = coolingDegreeFactorValue.divide(new BigDecimal(numberOfIntervals.longValue()));
			}
		}
		
		if (notNull(includeUserEditedMeasure) && "Y".equals(includeUserEditedMeasure) && notNull(userEditedLookup) 
				&& !userEditedLookup.isBlankLookupValue() && userEditedLookup.isUserEdited()) {
			addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.VALUE_3,
					measurementDateTime, heatingDegreeFactorValue, coolingDegreeFactorValue);
			return;
		}
		if (notNull(conditionBottomRangeForRegular) && notNull(conditionTopRangeForRegular)
				&& measurementConditionInteger.compareTo(conditionBottomRangeForRegular) >= 0
				&& measurementConditionInteger.compareTo(conditionTopRangeForRegular) <= 0) {
			addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.VALUE_1,
					measurementDateTime, heatingDegreeFactorValue, coolingDegreeFactorValue);
			return;
		}
		if (notNull(conditionBottomRangeForEstimated) && notNull(conditionTopRangeForEstimated)
				&& measurementConditionInteger.compareTo(conditionBottomRangeForEstimated) >= 0
				&& measurementConditionInteger.compareTo(conditionTopRangeForEstimated) <= 0) {
			addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.VALUE_2,
					measurementDateTime, heatingDegreeFactorValue, coolingDegreeFactorValue);
			return;
		}
		if (notNull(conditionBottomRangeForMiscCondition1) && notNull(conditionTopRangeForMiscCondition1)
				&& measurementConditionInteger.compareTo(conditionBottomRangeForMiscCondition1) >= 0
				&& measurementConditionInteger.compareTo(conditionTopRangeForMiscCondition1) <= 0) {
			addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.VALUE_4,
					measurementDateTime, heatingDegreeFactorValue, coolingDegreeFactorValue);
			return;
		}
		if (notNull(conditionBottomRangeForMiscCondition2) && notNull(conditionTopRangeForMiscCondition2)
				&& measurementConditionInteger.compareTo(conditionBottomRangeForMiscCondition2) >= 0
				&& measurementConditionInteger.compareTo(conditionTopRangeForMiscCondition2) <= 0) {
			addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.VALUE_5,
					measurementDateTime, heatingDegreeFactorValue, coolingDegreeFactorValue);
			return;
		}
		actualMeasurementValueCalculated = BigDecimal.ZERO;
		addToMeasuredQuantityValues(actualMeasurementValueCalculated, ValueIdentifierTypeLookup.constants.MEASUREMENT,
				measurementDateTime, heatingDegreeFactorValue, coolingDegreeFactorValue);
	}

	/**
	 * Adds the value to its bucket slot and also to MEASUREMENT, so slot 0 holds the total of all
	 * buckets. When the bucket is MEASUREMENT itself, both puts write the same sum, so the amount
	 * is not counted twice. Factor values replace rather than add, so the last reading at a time
	 * sets them.
	 */
	private void addToMeasuredQuantityValues(final BigDecimal actualMeasurementValueCalculated, 
			final ValueIdentifierTypeLookup valueIdentifierTypeLookup, final DateTime measurementDateTime,
			final BigDecimal heatingDegreeFactorValue, final BigDecimal coolingDegreeFactorValue) {
		if (notNull(measuredQuantityMC) && notNull(measuredQuantityMeasurementMap)) {
			Map<ValueIdentifierTypeLookup, BigDecimal>  valueIdentifierMap = measuredQuantityMeasurementMap.get(measurementDateTime);
			if (isNull(valueIdentifierMap)) {
				valueIdentifierMap = new HashMap<ValueIdentifierTypeLookup, BigDecimal>();
			}
			BigDecimal value = valueIdentifierMap.get(valueIdentifierTypeLookup);
			BigDecimal measurementValue = valueIdentifierMap.get(ValueIdentifierTypeLookup.constants.MEASUREMENT);
			if (notNull(value)) {
				value = value.add(actualMeasurementValueCalculated);
			}
			else {
				value = actualMeasurementValueCalculated;					
			}
			if (notNull(measurementValue)) {
				measurementValue = measurementValue.add(actualMeasurementValueCalculated);	
			}
			else {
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
	 * Adds one to the count in the given slot at the reading's time, creating the time's map when
	 * it is the first reading there.
	 */
	private void addToMeasuredQualityValues(final ValueIdentifierTypeLookup valueIdentifierTypeLookup, final DateTime measurementDateTime) {
		if (notNull(measuredQualityMC) && notNull(measuredQualityCountMeasurementMap)) {
			Map<ValueIdentifierTypeLookup, BigDecimal>  valueIdentifierMap = measuredQualityCountMeasurementMap.get(measurementDateTime);
			if (isNull(valueIdentifierMap)) {
				valueIdentifierMap = new HashMap<ValueIdentifierTypeLookup, BigDecimal>();
			}
			BigDecimal value = valueIdentifierMap.get(valueIdentifierTypeLookup);
			if (notNull(value)) {
				value = value.add(BigDecimal.ONE);
			}
			else {
				value = BigDecimal.ONE;			
			}
			valueIdentifierMap.put(valueIdentifierTypeLookup, value);
			measuredQualityCountMeasurementMap.put(measurementDateTime, valueIdentifierMap);					
		}
	}
	
	/**
	 * Routes a reading's value to a timeliness-quantity slot by hours late. Treat-as-missing
	 * conditions and unknown lateness add zero to MEASUREMENT. Otherwise the on-time, maximum-late
	 * and late buckets are tried in that order. Unlike measured quantity, MEASUREMENT is not kept
	 * as a running total here.
	 */
	private void bucketizeByMeasurementTimelinessQuantity(final BigInteger measurementConditionInteger,
			final DateTime measurementDateTime, final BigDecimal noOfHoursIMDLate, final BigDecimal measurementValue) {
		if ((notNull(conditionBottomRangeToTreatAsMissing1) && notNull(conditionTopRangeToTreatAsMissing1)
				&& measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing1) >= 0
				&& measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing1) <= 0)
				|| (notNull(conditionBottomRangeToTreatAsMissing2) && notNull(conditionTopRangeToTreatAsMissing2)
						&& measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing2) >= 0
						&& measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing2) <= 0)
				|| (notNull(conditionBottomRangeToTreatAsMissing3) && notNull(conditionTopRangeToTreatAsMissing3)
						&& measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing3) >= 0
						&& measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing3) <= 0)) {
			addToTimelinessQuantityValues(BigDecimal.ZERO, ValueIdentifierTypeLookup.constants.MEASUREMENT,
					measurementDateTime);
			return;
		}
		if (isNull(noOfHoursIMDLate)) {
			addToTimelinessQuantityValues(BigDecimal.ZERO, ValueIdentifierTypeLookup.constants.MEASUREMENT,
					measurementDateTime);
			return;
		}
		BigDecimal actualMeasurementValueCalculated = measurementValue;
		if (howToUse.isSubtractive()) {
			actualMeasurementValueCalculated = actualMeasurementValueCalculated.multiply(new BigDecimal(-1));
		}
		// intValue truncates, so 0.7 hours late counts as on time.
		if (noOfHoursIMDLate.intValue() <= 0 && notNull(onTimeLineValueIdentifierLookup)) {
			addToTimelinessQuantityValues(actualMeasurementValueCalculated, onTimeLineValueIdentifierLookup,
					measurementDateTime);
			return;
		}
		// Maximum late is tried before the late map, so a late range reaching past
		// maximumLateBottomRange never receives those hours.
		if (notNull(maximumLateBottomRange) && notNull(maximumLateTimeLineValueIdentifierLookup)
				&& (noOfHoursIMDLate.compareTo(maximumLateBottomRange)) >= 0) {
			addToTimelinessQuantityValues(actualMeasurementValueCalculated, maximumLateTimeLineValueIdentifierLookup,
					measurementDateTime);
			return;
		}
		ValueIdentifierTypeLookup lateTimeValueIdentifierTypeLookup = null;
		if (notNull(lateTimeLineValueIdentifierLookupMap)) {
			// toBigInteger truncates: 3.6 hours looks up key 3, which the late bucket with bottom
			// 2 and top 5 holds.
			lateTimeValueIdentifierTypeLookup = lateTimeLineValueIdentifierLookupMap
					.get(noOfHoursIMDLate.toBigInteger());
		}
		if (notNull(lateTimeValueIdentifierTypeLookup)) {
			addToTimelinessQuantityValues(actualMeasurementValueCalculated, lateTimeValueIdentifierTypeLookup,
					measurementDateTime);
			return;
		} 
		// Lateness that matches no bucket is still recorded, as zero in MEASUREMENT.
		addToTimelinessQuantityValues(BigDecimal.ZERO, ValueIdentifierTypeLookup.constants.MEASUREMENT,
				measurementDateTime);
	}
	
	/**
	 * Counts a reading into a timeliness-count slot using the same treat-as-missing, on-time,
	 * maximum-late and late checks as the quantity version. A reading with unknown lateness or no
	 * matching late bucket is not counted at all.
	 */
	private void bucketizeByMeasurementTimelinessCount(final BigInteger measurementConditionInteger,
			final DateTime measurementDateTime, final BigDecimal noOfHoursIMDLate) {
		if ((notNull(conditionBottomRangeToTreatAsMissing1) && notNull(conditionTopRangeToTreatAsMissing1)
				&& measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing1) >= 0
				&& measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing1) <= 0)
				|| (notNull(conditionBottomRangeToTreatAsMissing2) && notNull(conditionTopRangeToTreatAsMissing2)
						&& measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing2) >= 0
						&& measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing2) <= 0)
				|| (notNull(conditionBottomRangeToTreatAsMissing3) && notNull(conditionTopRangeToTreatAsMissing3)
						&& measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing3) >= 0
						&& measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing3) <= 0)
				&& notNull(missingTimeLineValueIdentifierLookup)) {
			addToTimelinessQualityValues(missingTimeLineValueIdentifierLookup,
					measurementDateTime);
			return;
		}
		if (isNull(noOfHoursIMDLate)) {
			return;
		}
		if (noOfHoursIMDLate.intValue() <= 0 && notNull(onTimeLineValueIdentifierLookup)) {
			addToTimelinessQualityValues(onTimeLineValueIdentifierLookup,
					measurementDateTime);
			return;
		}
		if (notNull(maximumLateBottomRange) && notNull(maximumLateTimeLineValueIdentifierLookup)
				&& (noOfHoursIMDLate.compareTo(maximumLateBottomRange)) >= 0) {
			addToTimelinessQualityValues(maximumLateTimeLineValueIdentifierLookup,
					measurementDateTime);
			return;
		}
		ValueIdentifierTypeLookup lateTimeValueIdentifierTypeLookup = null;
		if (notNull(lateTimeLineValueIdentifierLookupMap)) {
			lateTimeValueIdentifierTypeLookup = lateTimeLineValueIdentifierLookupMap
					.get(noOfHoursIMDLate.toBigInteger());
		}
		if (notNull(lateTimeValueIdentifierTypeLookup)) {
			addToTimelinessQualityValues(lateTimeValueIdentifierTypeLookup,
					measurementDateTime);
			return;
		} 
	}
	
	/**
	 * Counts one reading into a quality slot by condition; the first matching rule wins. The order
	 * is user-edited VALUE_3, regular VALUE_1, estimated VALUE_2, no-read outage VALUE_6, no-read
	 * other VALUE_7, missing VALUE_8, misc 1 VALUE_9 and misc 2 VALUE_1_0. Unmatched readings are
	 * not counted. Misc conditions use different slots here than in the quantity map.
	 */
	private void bucketizeByMeasurementConditionCount(final BigInteger measurementConditionInteger,
			final DateTime measurementDateTime, final UserEditedLookup userEditedLookup) {
		if (notNull(includeUserEditedMeasure) && "Y".equals(includeUserEditedMeasure) && notNull(userEditedLookup) 
				&& !userEditedLookup.isBlankLookupValue() && userEditedLookup.isUserEdited()) {
			addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_3, measurementDateTime);
			return;
		}
		if (notNull(conditionBottomRangeForRegular) && notNull(conditionTopRangeForRegular)
				&& measurementConditionInteger.compareTo(conditionBottomRangeForRegular) >= 0
				&& measurementConditionInteger.compareTo(conditionTopRangeForRegular) <= 0) {
			addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_1, measurementDateTime);
			return;
		}
		if (notNull(conditionBottomRangeForEstimated) && notNull(conditionTopRangeForEstimated)
				&& measurementConditionInteger.compareTo(conditionBottomRangeForEstimated) >= 0
				&& measurementConditionInteger.compareTo(conditionTopRangeForEstimated) <= 0) {
			addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_2, measurementDateTime);
			return;
		}
		if (notNull(conditionBottomRangeForNoReadOutage) && notNull(conditionTopRangeForNoReadOutage)
				&& measurementConditionInteger.compareTo(conditionBottomRangeForNoReadOutage) >= 0
				&& measurementConditionInteger.compareTo(conditionTopRangeForNoReadOutage) <= 0) {
			addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_6, measurementDateTime);
			return;
		}
		if (notNull(conditionBottomRangeForNoReadOther) && notNull(conditionTopRangeForNoReadOther)
				&& measurementConditionInteger.compareTo(conditionBottomRangeForNoReadOther) >= 0
				&& measurementConditionInteger.compareTo(conditionTopRangeForNoReadOther) <= 0) {
			addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_7, measurementDateTime);
			return;
		}
		if (notNull(conditionBottomRangeForMissing) && notNull(conditionTopRangeForMissing)
				&& measurementConditionInteger.compareTo(conditionBottomRangeForMissing) >= 0
				&& measurementConditionInteger.compareTo(conditionTopRangeForMissing) <= 0) {
			addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_8, measurementDateTime);
			return;
		}
		if (notNull(conditionBottomRangeForMiscCondition1) && notNull(conditionTopRangeForMiscCondition1)
				&& measurementConditionInteger.compareTo(conditionBottomRangeForMiscCondition1) >= 0
				&& measurementConditionInteger.compareTo(conditionTopRangeForMiscCondition1) <= 0) {
			addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_9, measurementDateTime);
			return;
		}
		if (notNull(conditionBottomRangeForMiscCondition2) && notNull(conditionTopRangeForMiscCondition2)
				&& measurementConditionInteger.compareTo(conditionBottomRangeForMiscCondition2) >= 0
				&& measurementConditionInteger.compareTo(conditionTopRangeForMiscCondition2) <= 0) {
			addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_1_0, measurementDateTime);
			return;
		}
	}
	
	/**
	 * Adds one per reading to the given slot at the reading's time in the timeliness-count map.
	 */
	private void addToTimelinessQualityValues(
			final ValueIdentifierTypeLookup valueIdentifierTypeLookup, final DateTime measurementDateTime) {
		if (notNull(timelineQualityMC) && notNull(timelinessQualityCountMeasurementMap)) {
			Map<ValueIdentifierTypeLookup, BigDecimal>  valueIdentifierMap = timelinessQualityCountMeasurementMap.get(measurementDateTime);
			if (isNull(valueIdentifierMap)) {
				valueIdentifierMap = new HashMap<ValueIdentifierTypeLookup, BigDecimal>();
			}
			BigDecimal value = valueIdentifierMap.get(valueIdentifierTypeLookup);
			if (notNull(value)) {
				value = value.add(BigDecimal.ONE);
			}
			else {
				value = BigDecimal.ONE;					
			}
			valueIdentifierMap.put(valueIdentifierTypeLookup, value);
			timelinessQualityCountMeasurementMap.put(measurementDateTime, valueIdentifierMap);					
		}
	}
	
	/**
	 * Adds the amount to the given slot at the reading's time in the timeliness-quantity map.
	 */
	private void addToTimelinessQuantityValues(final BigDecimal actualMeasurementValueCalculated, 
			final ValueIdentifierTypeLookup valueIdentifierTypeLookup, final DateTime measurementDateTime) {
		if (notNull(timelineQuantityMC) && notNull(timelinessQuantityMeasurementMap)) {
			Map<ValueIdentifierTypeLookup, BigDecimal>  valueIdentifierMap = timelinessQuantityMeasurementMap.get(measurementDateTime);
			if (isNull(valueIdentifierMap)) {
				valueIdentifierMap = new HashMap<ValueIdentifierTypeLookup, BigDecimal>();
			}
			BigDecimal value = valueIdentifierMap.get(valueIdentifierTypeLookup);
			if (notNull(value)) {
				value = value.add(actualMeasurementValueCalculated);
			}
			else {
				value = actualMeasurementValueCalculated;					
			}
			valueIdentifierMap.put(valueIdentifierTypeLookup, value);
			timelinessQuantityMeasurementMap.put(measurementDateTime, valueIdentifierMap);					
		}
	}

	/**
	 * Turns converted values into dated intervals: the n-th value gets the start plus n times
	 * derivedSPI. Only points after adjustedGtt1StartDate and up to adjustedGtt1EndDate are kept,
	 * and only the amount and condition are copied.
	 */
	private List<IntervalConsumptionData> createIntervals(
			final List<ConsumptionAmountAndConditionData> intervalConsumptionList, final DateTime inputIntervalDateTime,
			final DateTime adjustedGtt1StartDate, final DateTime adjustedGtt1EndDate) {
		List<IntervalConsumptionData> intervalsList = new ArrayList<IntervalConsumptionData>();
		DateTime intervalDateTime = inputIntervalDateTime;
		for (ConsumptionAmountAndConditionData consumptionData : intervalConsumptionList) {
			intervalDateTime = intervalDateTime.add(derivedSPI);
			if (intervalDateTime.compareTo(adjustedGtt1StartDate) > 0
					&& intervalDateTime.compareTo(adjustedGtt1EndDate) <= 0) {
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
	 * Asks the scalar-to-interval conversion to spread the readings onto derivedSPI intervals in
	 * the aggregator's unit. The constituent type is passed for MEASUREMENT values, and sourceUOM
	 * for other identifiers.
	 */
	private ConvertScalarConsumptionOutputData convertScalarConsumptionToInterval(
			final List<ScalarConsumptionData> scalarConsumptionList, final MeasuringComponent gttMeasuringComponent) {
		ConvertScalarConsumptionInputData inputData = ConvertScalarConsumptionInputData.Factory.newInstance();
		inputData.setScalarConsumptionList(scalarConsumptionList);
		// With exactly one reading, its condition is passed as the condition flag.
		if (scalarConsumptionList.size() == 1) {
			inputData.setConditionFlag(scalarConsumptionList.get(0).getCondition());
		}
		inputData.setIntervalUnitOfMeasure(derivedUOM);
		inputData.setSecondsPerInterval(derivedSPI);
		if (valueIdentifierType.isMeasurement()) {
			inputData.setMeasuringComponentType(gttMeasuringComponent.getMeasuringComponentType());
		} else {
			inputData.setUnitOfMeasure(sourceUOM);
		}
		ConvertScalarConsumptionToInterval convertScalarToInterval = ConvertScalarConsumptionToInterval.Factory
				.newInstance();
		return convertScalarToInterval.convertScalarToInterval(inputData);
		
	}

	/**
	 * Copies each soft parameter into a field once per invoke, so the bucketize methods read
	 * fields instead of calling the generated getters per reading.
	 */
	private void populateSoftParameters() {
		conditionTopRangeForRegular = getConditionTopRangeForRegular();
		conditionBottomRangeForRegular = getConditionBottomRangeForRegular();
		conditionTopRangeForEstimated = getConditionTopRangeForEstimated();
		conditionBottomRangeForEstimated = getConditionBottomRangeForEstimated();
		conditionTopRangeForNoReadOutage = getConditionTopRangeForNoReadOutage();
		conditionBottomRangeForNoReadOutage = getConditionBottomRangeForNoReadOutage();
		conditionTopRangeForNoReadOther = getConditionTopRangeForNoReadOther();
		conditionBottomRangeForNoReadOther = getConditionBottomRangeForNoReadOther();
		conditionTopRangeForMissing = getConditionTopRangeForMissing();
		conditionBottomRangeForMissing = getConditionBottomRangeForMissing();
		conditionTopRangeForMiscCondition1 = getConditionTopRangeForMiscCondition1();
		conditionBottomRangeForMiscCondition1 = getConditionBottomRangeForMiscCondition1();
		conditionTopRangeForMiscCondition2 = getConditionTopRangeForMiscCondition2();
		conditionBottomRangeForMiscCondition2 = getConditionBottomRangeForMiscCondition2();
		conditionTopRangeToTreatAsMissing1 = getConditionTopRangeToTreatAsMissing1();
		conditionBottomRangeToTreatAsMissing1 = getConditionBottomRangeToTreatAsMissing1();
		conditionTopRangeToTreatAsMissing2 = getConditionTopRangeToTreatAsMissing2();
		conditionBottomRangeToTreatAsMissing2 = getConditionBottomRangeToTreatAsMissing2();
		conditionTopRangeToTreatAsMissing3 = getConditionTopRangeToTreatAsMissing3();
		conditionBottomRangeToTreatAsMissing3 = getConditionBottomRangeToTreatAsMissing3();
		conditionForNewAggregatedMeasurements = getConditionForNewAggregatedMeasurements();
		includeUserEditedMeasure = getIncludeUserEditedMeasure();
	}

	/**
	 * Loads the aggregator's unit and SPI, its time zone, the degree-day factors and the
	 * timeliness buckets, and builds the slot counter map. The zone comes from the measuring
	 * component, else from its type, else stays null.
	 */
	private void populateMemberVariables() {

		deriveUOMAndSPI();
		if (isNull(aggregatorMC.getTimeZoneId())) {
			if (notNull(aggregatorMCType.getTimeZoneId())) {
				timeZone = (TimeZone) aggregatorMCType.getTimeZoneId().getEntity();
			}
		}
		else {
			timeZone = (TimeZone) aggregatorMC.getTimeZoneId().getEntity();
		}
		
		BusinessObjectInstance timeLinessMasterConfig = BusinessObjectInstance.create(TIMELINESS_MASTER_CONFIG_BO);
		timeLinessMasterConfig.set(BO, TIMELINESS_MASTER_CONFIG_BO);
		timeLinessMasterConfig = BusinessObjectDispatcher.read(timeLinessMasterConfig);
        heatingDegreeDaysFactor = (Factor) timeLinessMasterConfig.getEntity(HEATING_DEGREE_DAYS_FACTOR, Factor.class);
        coolingDegreeDaysFactor = (Factor) timeLinessMasterConfig.getEntity(COOLING_DEGREE_DAYS_FACTOR, Factor.class);
		COTSInstanceNode timeLinessGroup = timeLinessMasterConfig.getGroup(TIMELINESS);
		COTSInstanceList timelinessBucketsList = timeLinessGroup.getList(TIMELINESS_BUCKETS);
		COTSInstanceListNode each;
		Iterator<COTSInstanceListNode> iter = (Iterator<COTSInstanceListNode> ) timelinessBucketsList.iterator();
		while (iter.hasNext()) {
			each = iter.next();
			BucketTypeLookup bucketType = each.getLookup(BUCKET_TYPE);
			ValueIdentifierTypeLookup valueIdentifierLookup = each.getLookup(VALUE_IDENTIFER_TYPE);
			// When several buckets share a type other than late, the last one in the list wins.
			if (bucketType.isOnTime()) {
				onTimeLineValueIdentifierLookup = valueIdentifierLookup;
			}
			else if (bucketType.isMissing()) {
				missingTimeLineValueIdentifierLookup = valueIdentifierLookup;
			}
			else if (bucketType.isMaximumLate()) {
				maximumLateBottomRange = each.getNumber(BOTTOM_RANGE_TIME);
				maximumLateTimeLineValueIdentifierLookup = valueIdentifierLookup;
			}
			else if(bucketType.isLate()) {
				if(isNull(lateTimeLineValueIdentifierLookupMap)){
					lateTimeLineValueIdentifierLookupMap = new HashMap<BigInteger, ValueIdentifierTypeLookup>();
				}
				BigDecimal lateBottomRange = each.getNumber(BOTTOM_RANGE_TIME);
				BigDecimal lateTopRange = each.getNumber(TOP_RANGE_TIME);
				BigInteger key = null;
				// Keys run from bottom up to but not including top, one per hour; a later late
				// bucket overwrites hours an earlier one already mapped.
				for (BigDecimal counter = lateBottomRange; counter.compareTo(lateTopRange) < 0; counter = counter
						.add(BigDecimal.ONE)) {
					key = counter.toBigInteger();
					lateTimeLineValueIdentifierLookupMap.put(key, valueIdentifierLookup);
				}
			}
		}
		// Built last; every empty slot map and every slot loop depends on it.
		populateValueIdentiferLookupCounterMap();
	}
	
	private void populateValueIdentiferLookupCounterMap() {
		valueIdentiferLookupCounterMap = new HashMap<BigInteger, ValueIdentifierTypeLookup>();
		valueIdentiferLookupCounterMap.put(BigInteger.ZERO, ValueIdentifierTypeLookup.constants.MEASUREMENT);
		valueIdentiferLookupCounterMap.put(BigInteger.ONE, ValueIdentifierTypeLookup.constants.VALUE_1);
		valueIdentiferLookupCounterMap.put(TWO, ValueIdentifierTypeLookup.constants.VALUE_2);
		valueIdentiferLookupCounterMap.put(THREE, ValueIdentifierTypeLookup.constants.VALUE_3);
		valueIdentiferLookupCounterMap.put(FOUR, ValueIdentifierTypeLookup.constants.VALUE_4);
		valueIdentiferLookupCounterMap.put(FIVE, ValueIdentifierTypeLookup.constants.VALUE_5);
		valueIdentiferLookupCounterMap.put(SIX, ValueIdentifierTypeLookup.constants.VALUE_6);
		valueIdentiferLookupCounterMap.put(SEVEN, ValueIdentifierTypeLookup.constants.VALUE_7);
		valueIdentiferLookupCounterMap.put(EIGHT, ValueIdentifierTypeLookup.constants.VALUE_8);
		valueIdentiferLookupCounterMap.put(NINE, ValueIdentifierTypeLookup.constants.VALUE_9);
		valueIdentiferLookupCounterMap.put(BigInteger.TEN, ValueIdentifierTypeLookup.constants.VALUE_1_0);
	}

	/**
	 * Fetches a degree-day factor's values for the constituent over its window, shifted to legal
	 * time in the constituent's zone, or in the installation zone when the zones match. Gaps are
	 * not filled and a missing value raises no error; null is returned when the factor is null or
	 * gives no output.
	 */
	private List<FactorValues> populateFactorData (final MeasuringComponent gtt1MC, final DateTime gtt1MCStartDateTime,
			final DateTime gtt1MCEndDateTime, final Factor degreeDaysFactor) {		
		FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory.newInstance();	
		DateTime gtt1MCStartDateTimeLocal = gtt1MCStartDateTime;
		DateTime gtt1MCEndDateTimeLocal = gtt1MCEndDateTime;
		if (!installationTimeZone.equals(mcTimeZone)) {
			ShiftStandardDateTimeToLegal dateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
			gtt1MCStartDateTimeLocal = dateTimeToLegal.shiftToLegal(installationTimeZone, mcTimeZone, gtt1MCStartDateTimeLocal);
			gtt1MCEndDateTimeLocal = dateTimeToLegal.shiftToLegal(installationTimeZone, mcTimeZone, gtt1MCEndDateTimeLocal);
		}
		else {
			ShiftStandardDateTimeToLegal dateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
			gtt1MCStartDateTimeLocal = dateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone, gtt1MCStartDateTimeLocal);
			gtt1MCEndDateTimeLocal = dateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone, gtt1MCEndDateTimeLocal);
		}
		factorProcessorInputData.setMeasuringComponent(gtt1MC);
		factorProcessorInputData.setPeriodStartDateTime(gtt1MCStartDateTimeLocal);
		factorProcessorInputData.setPeriodEndDateTime(gtt1MCEndDateTimeLocal);
		factorProcessorInputData.setFillGaps(Bool.FALSE);
		factorProcessorInputData.setErrorIfNoValue(Bool.FALSE);
		FactorProcessorOutputData factorProcessorOutputData = isNull(degreeDaysFactor) ? null : degreeDaysFactor
				.retrieveFactorValues(factorProcessorInputData);
		if(notNull(factorProcessorOutputData)){
			return factorProcessorOutputData.getFactorValues();
		}
		return null;
	}

	/**
	 * Reads the aggregator type's SPI and primary unit; derivedUOM keeps its previous value when
	 * the type has no primary value identifier.
	 */
	private void deriveUOMAndSPI() {
		derivedSPI = aggregatorMCType.getSecondsPerInterval();
		MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = aggregatorMCType
				.determinePrimaryMeasurementValueIdentifier();
		if (notNull(mcTypeValueIdentifier)) {
			derivedUOM = mcTypeValueIdentifier.fetchUnitOfMeasure();
		}	
	}

    /**
     * Reads the master aggregator type BO for the aggregator's type and reads its aggregation
     * hierarchy option. A missing option or a non-master value gives FALSE. For a master,
     * validMCTypesList is loaded before returning TRUE.
     */
    private Bool isAggregatorMCTypeMaster(){

        measrCompTypeBOInstance = BusinessObjectInstance.create(MASTER_MSRMT_AGG_TYPE_BO);
        measrCompTypeBOInstance.set(MEASURING_COMPONENT_TYPE, aggregatorMCType.getId().getIdValue());
        measrCompTypeBOInstance = BusinessObjectDispatcher.read(measrCompTypeBOInstance);
        BusinessObjectInfo masterMsrmtAggTypeInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(measrCompTypeBOInstance.getBusinessObject().getId().getIdValue());
        String aggHierarchyType = masterMsrmtAggTypeInfo.getOption(BusinessObjectOptionLookup.constants.D_1AGGREGATION_HIERARCHY_TYPE);
        if (isNull(aggHierarchyType)) {
            return Bool.FALSE;
        }
        D1AggregationHierarchyTypeLookup aggregationHierarchyTypeLookup = (D1AggregationHierarchyTypeLookup) LookupHelper
                .getLookupInstance(D1AggregationHierarchyTypeLookup.class, aggHierarchyType);
        if (!aggregationHierarchyTypeLookup.isMaster()) {
            return Bool.FALSE;
        }
        populateVariablesFromMasterMCType();
        return Bool.TRUE;
    }
    
	/**
	 * Sets the targets: first the aggregator itself for each kind its aggregation type names, then
	 * related active measuring components by relationship type. A related component replaces the
	 * aggregator for that kind, and a later relation of the same kind replaces an earlier one.
	 */
	private void populateAggregatorMCIds() {
		MeasurementAggregationTypeLookup masterMsrmtAggType = measrCompTypeBOInstance
				.getLookup(MASTER_MSRMT_AGG_TYPE);
		populateMCIdsUsingAggregatorMeasurementLookup(masterMsrmtAggType, aggregatorMCStringId);
		MeasuringComponentRelatedMeasuringComponents measuringComponentRelatedMeasuringComponents = aggregatorMC
				.getRelatedMeasuringComponents();
		// With no related components only the aggregator's own role is used.
		if (isNull(measuringComponentRelatedMeasuringComponents)
				|| measuringComponentRelatedMeasuringComponents.isEmpty()) {
			return;
		}
		Iterator<RelatedMeasuringComponent> relatedMCsIterator = measuringComponentRelatedMeasuringComponents
				.iterator();
		while (relatedMCsIterator.hasNext()) {
			RelatedMeasuringComponent relatedMeasuringComponent = relatedMCsIterator.next();
			MeasuringComponentRelationshipTypeLookup measuringComponentRelationshipTypeLookup = relatedMeasuringComponent
					.fetchIdMeasuringComponentRelationshipType();
			if (measuringComponentRelationshipTypeLookup.isMeasuredQuantity() 
					&& ACTIVE_STATUS.equals(relatedMeasuringComponent.getRelatedMeasuringComponent().getStatus().trim())) {
				measuredQuantityMC = relatedMeasuringComponent.getRelatedMeasuringComponent();
			} else if (measuringComponentRelationshipTypeLookup.isQualityCount()
					&& ACTIVE_STATUS.equals(relatedMeasuringComponent.getRelatedMeasuringComponent().getStatus().trim())) {
				measuredQualityMC = relatedMeasuringComponent.getRelatedMeasuringComponent();
			}
			else if (measuringComponentRelationshipTypeLookup.isTimelinessCount()
					&& ACTIVE_STATUS.equals(relatedMeasuringComponent.getRelatedMeasuringComponent().getStatus().trim())) {
				timelineQualityMC = relatedMeasuringComponent.getRelatedMeasuringComponent();
			}
			else if (measuringComponentRelationshipTypeLookup.isTimelinessQuantity()
					&& ACTIVE_STATUS.equals(relatedMeasuringComponent.getRelatedMeasuringComponent().getStatus().trim())) {
				timelineQuantityMC = relatedMeasuringComponent.getRelatedMeasuringComponent();
			}		
		}
	}

	/**
	 * Each kind is checked independently, so the aggregator can fill several target roles at once.
	 */
	private void populateMCIdsUsingAggregatorMeasurementLookup(
			final MeasurementAggregationTypeLookup msrmtAggType, final String mcId) {
		if (msrmtAggType.isMeasuredQuantity()) {
			measuredQuantityMC = new MeasuringComponent_Id(mcId).getEntity();
		}
		if (msrmtAggType.isQualityCount()) {
			measuredQualityMC = new MeasuringComponent_Id(mcId).getEntity();
		}
		if (msrmtAggType.isTimelinessQuantity()) {
			timelineQuantityMC = new MeasuringComponent_Id(mcId).getEntity();
		}
		if (msrmtAggType.isTimelinessCount()) {
			timelineQualityMC = new MeasuringComponent_Id(mcId).getEntity();
		}				
	}

	/**
	 * Loads the horizon into fromDttm and throughDttm and records errors. A one-time aggregation
	 * needs both horizon ends, and the aggregator type needs a measurement BO.
	 */
	private void validateInputData() {
		COTSInstanceNode nextAggHorizonGroup = aggMCBOInstance.getGroup(NEXT_AGGREGATION_HORIZON_GROUP);
		COTSInstanceNode currentAggregationGroupNode = aggMCBOInstance.getGroup(CURRENT_AGGREGATION_GROUP);
		fromDttm = nextAggHorizonGroup.getDateTime(FROM_DATE_TIME);
		throughDttm = nextAggHorizonGroup.getDateTime(THROUGH_DATE_TIME);
		if (notNull(currentAggregationGroupNode.getBoolean(ONE_TIME_AGGREGATION))
				&& currentAggregationGroupNode.getBoolean(ONE_TIME_AGGREGATION).isTrue()
				&& (isNull(fromDttm) || isNull(throughDttm))) {
			addError(MessageRepository
					.fromAndThroughDttmMustBePopulated());
		}
		if (isNull(aggregatorMCType.getMeasurementBusinessObjectId())) {
			addError(MessageRepository.measurementBONotdefinedOnAggregatorMCType());
		}
	}

	/**
	 * Returns TRUE for the first valid-type row whose code equals the constituent type's trimmed
	 * id and stores that row's value identifier type. For a non-measurement identifier it also
	 * finds the unit of the type's matching value identifier, the last match winning, and records
	 * an error when none is found.
	 */
	private Boolean isConstituentMCTypeValid(final MeasuringComponentType mcType) {
		Iterator<COTSInstanceListNode> validMCTypesIterator = validMCTypesList.iterator();
		while (validMCTypesIterator.hasNext()) {
			COTSInstanceListNode listNode = validMCTypesIterator.next();
			String validMCType = listNode.getString(MC_TYPE);
			if (validMCType.equals(mcType.getId().getTrimmedValue())) {
				valueIdentifierType = listNode.getLookup(VALUE_IDENTIFER_TYPE);
				if (!valueIdentifierType.isMeasurement()) {
					MeasuringComponentTypeValueIdentifiers mcTypeValueIdentifiers = mcType.getValueIdentifiers();
					Iterator<MeasuringComponentTypeValueIdentifier> mcTypeValueIdentifiersIterator = mcTypeValueIdentifiers
							.iterator();
					while (mcTypeValueIdentifiersIterator.hasNext()) {
						MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = mcTypeValueIdentifiersIterator
								.next();
						if (mcTypeValueIdentifier.fetchIdValueIdentifierType().compareTo(valueIdentifierType) == 0) {
							sourceUOM = mcTypeValueIdentifier.fetchUnitOfMeasure();
						}
					}
					if (isNull(sourceUOM)) {
						addError(MessageRepository.noValueIdentifierTypeDefinedOnMeasuringComponentType(valueIdentifierType
										.toLocalizedString(), mcType.getId().getIdValue()));
					}
				}
				return Boolean.TRUE;
			}
		}
		return Boolean.FALSE;
	}

	/**
	 * Builds the insert and update SQL for both tables and runs the database helper inside the
	 * session, then checks that no database resources were left open.
	 */
	private void insertOrUpdateAggregatedMeasurements() {

		StringBuilder insertQueryForMsrmtTbl = constructInsertQueryFor("D1_MSRMT");
		StringBuilder insertQueryForAggMsrmtTbl = constructInsertQueryFor("D1_AGG_MSRMT");
		StringBuilder updateQueryForMsrmtTbl = constructUpdateQueryFor("D1_MSRMT");
		StringBuilder updateQueryForAggMsrmtTbl = constructUpdateQueryFor("D1_AGG_MSRMT");
		session.doWork(new AggregateMeasurementCountAndQuantityDBHelper(insertQueryForMsrmtTbl.toString(),
				insertQueryForAggMsrmtTbl.toString(), updateQueryForMsrmtTbl.toString(), updateQueryForAggMsrmtTbl
						.toString()));
        session.assertNoOpenedDBResources();
		
	}

	/**
	 * Placeholder order is condition, eleven values, status update time, status, last update time,
	 * then measuring component id and measurement time for the WHERE clause;
	 * populateUpdateMeasurementData binds in this order.
	 */
	private StringBuilder constructUpdateQueryFor(String tableName) {
		StringBuilder updateQuery = new StringBuilder("UPDATE " + tableName
				+ " SET MSRMT_COND_FLG=?,  MSRMT_VAL =?, MSRMT_VAL1 =?, MSRMT_VAL2 =?, MSRMT_VAL3 =?, MSRMT_VAL4 =?, MSRMT_VAL5 =?, MSRMT_VAL6 =?, MSRMT_VAL7 =?, MSRMT_VAL8 =?, MSRMT_VAL9 =?, MSRMT_VAL10 =?,  STATUS_UPD_DTTM= ? "
				+ ", BO_STATUS_CD=? " + ", LAST_UPDATE_DTTM=? ");
		updateQuery.append(" WHERE MEASR_COMP_ID=? AND MSRMT_DTTM=?");
		return updateQuery;
	}

	/**
	 * Twenty placeholders, in the order populateInsertMeasurementData binds them: id, time,
	 * condition, local time, eleven values, BO code, creation time, status update time, status and
	 * last update time.
	 */
	private StringBuilder constructInsertQueryFor(String tableName) {
		StringBuilder insertQuery = new StringBuilder(
				"INSERT INTO "
						+ tableName
						+ " (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_LOCAL_DTTM,   MSRMT_VAL, MSRMT_VAL1, MSRMT_VAL2, MSRMT_VAL3, MSRMT_VAL4, MSRMT_VAL5, MSRMT_VAL6, MSRMT_VAL7, MSRMT_VAL8, MSRMT_VAL9, MSRMT_VAL10,  BUS_OBJ_CD, CRE_DTTM, STATUS_UPD_DTTM "
						+ ", BO_STATUS_CD" + ", LAST_UPDATE_DTTM)");
		insertQuery.append(" VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?)");
		return insertQuery;
	}

    /**
     * Returns the original initial measurement id of the measurement covering a time. It matches a
     * measurement at or after the time whose previous measurement time is before it, so an
     * interval end inside a scalar period finds that period's reading.
     */
    private String retrieveIMDForMeasurementDateTime(DateTime measurementDateTime, MeasuringComponent gtt1MC) {
    	StringBuffer queryHql = new StringBuffer();
        queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
        queryHql.append(" AND msrmt.id.measurementDateTime >= :msrmtDateTime  ");
        queryHql.append(" AND msrmt.previousMeasurementDateTime < :msrmtDateTime  ");
        Query<InitialMeasurementData_Id> query = createQuery(queryHql.toString(), this.getClass().getName());
        query.bindId("measuringComponentId", gtt1MC.getId());
        query.bindDateTime("msrmtDateTime", measurementDateTime);
        query.addResult("originalInitialMeasurementId", "msrmt.originalInitialMeasurementId");		 		
		if (notNull(query) && notNull(query.firstRow())) {
			return ((InitialMeasurementData_Id) query.firstRow()).getTrimmedValue();
		}
		return null;
    }

    /**
     * Returns the original initial measurement id of the measurement at exactly the given time, or
     * null when there is none.
     */
    private String retrieveInitialMeasurementDataIdForMeasurementDateTime(DateTime measurementDateTime, MeasuringComponent gtt1MC) {
    	StringBuffer queryHql = new StringBuffer();
        queryHql.append("FROM Measurement msrmt where msrmt.id.measuringComponent.id = :measuringComponentId ");
        queryHql.append(" AND msrmt.id.measurementDateTime = :msrmtDateTime  ");
        Query<InitialMeasurementData_Id> query = createQuery(queryHql.toString(), this.getClass().getName());
        query.bindId("measuringComponentId", gtt1MC.getId());
        query.bindDateTime("msrmtDateTime", measurementDateTime);
        query.addResult("originalInitialMeasurementId", "msrmt.originalInitialMeasurementId");		 		
		if (notNull(query) && notNull(query.firstRow())) {
			return ((InitialMeasurementData_Id) query.firstRow()).getTrimmedValue();
		}
		return null;
    }

    /**
     * Returns the numeric value of the first factor period whose inclusive start and end contain
     * the time moved back by TimeInterval(60000L), or null when no period matches.
     */
    private BigDecimal retrieveFactorValueForMeasurement(DateTime measurementDateTime, List<FactorValues> degreeDaysFactorValuesList) {
    DateTime measurementDateTimeTemp = measurementDateTime.subtract(new TimeInterval(60000L));
    for(Iterator<FactorValues> factorValuesListIterator= degreeDaysFactorValuesList.iterator();factorValuesListIterator.hasNext();)
	{
    	FactorValues factorValues = factorValuesListIterator.next();
    	if(measurementDateTimeTemp.compareTo(factorValues.getStartDateTime()) >= 0
				&& measurementDateTimeTemp.compareTo(factorValues.getEndDateTime()) <= 0)
    	{
    		return factorValues.getNumericValue();
    	}
	}
    return null;
    }	
	/**
	 * JDBC work run by session.doWork. It prepares the four statements once, writes the aggregated
	 * maps one after another in a fixed order, runs executeBatch after each map, and closes the
	 * statements at the end.
	 */
	private class AggregateMeasurementCountAndQuantityDBHelper extends ConnectionWork {
		private String insertQueryForMsrmtTbl = null;
		private String insertQueryForAggMsrmtTbl = null;
		private String updateQueryForMsrmtTbl = null;
		private String updateQueryForAggMsrmtTbl = null;

		public AggregateMeasurementCountAndQuantityDBHelper(final String insertQueryForMsrmtTbl,
				final String insertQueryForAggMsrmtTbl, final String updateQueryForMsrmtTbl,
				final String updateQueryForAggMsrmtTbl) {
			this.insertQueryForMsrmtTbl = insertQueryForMsrmtTbl;
			this.insertQueryForAggMsrmtTbl = insertQueryForAggMsrmtTbl;
			this.updateQueryForMsrmtTbl = updateQueryForMsrmtTbl;
			this.updateQueryForAggMsrmtTbl = updateQueryForAggMsrmtTbl;
		}

		@Override
		public void execute(final Connection connection) throws SQLException {
			PreparedStatement insertStatementForMsrmtTbl = null;
			PreparedStatement insertStatementForAggMsrmtTbl = null;
			PreparedStatement updateStatementForMsrmtTbl = null;
			PreparedStatement updateStatementForAggMsrmtTbl = null;
			try {
				insertStatementForMsrmtTbl = connection.prepareStatement(insertQueryForMsrmtTbl.toString());
				insertStatementForAggMsrmtTbl = connection.prepareStatement(insertQueryForAggMsrmtTbl.toString());
				updateStatementForMsrmtTbl = connection.prepareStatement(updateQueryForMsrmtTbl.toString());
				updateStatementForAggMsrmtTbl = connection.prepareStatement(updateQueryForAggMsrmtTbl.toString());
			} catch (SQLException se) {
				// Preparation failures are only logged, so a statement may be null when the writes
				// begin.
				logger.info(se.getMessage());
			}
			// Each aggregate kind is paired with its own target, and a null map or target makes
			// that pass do nothing.
			insertOrUpdateAggregatedMeasurementsByAggMsrmtType(aggregatedMeasuredQuantityMeasurementMap,
					measuredQuantityMC, insertStatementForMsrmtTbl, insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl, updateStatementForAggMsrmtTbl);
			executeBatch(insertStatementForMsrmtTbl, insertStatementForAggMsrmtTbl, updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);
			insertOrUpdateAggregatedMeasurementsByAggMsrmtType(aggregatedMeasuredQualityCountMeasurementMap,
					measuredQualityMC, insertStatementForMsrmtTbl, insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl, updateStatementForAggMsrmtTbl);
			executeBatch(insertStatementForMsrmtTbl, insertStatementForAggMsrmtTbl, updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);
			insertOrUpdateAggregatedMeasurementsByAggMsrmtType(aggregatedTimelinessQualityCountMeasurementMap,
					timelineQualityMC, insertStatementForMsrmtTbl, insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl, updateStatementForAggMsrmtTbl);
			executeBatch(insertStatementForMsrmtTbl, insertStatementForAggMsrmtTbl, updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);
			insertOrUpdateAggregatedMeasurementsByAggMsrmtType(aggregatedTimelinessQuantityMeasurementMap,
					timelineQuantityMC, insertStatementForMsrmtTbl, insertStatementForAggMsrmtTbl,
					updateStatementForMsrmtTbl, updateStatementForAggMsrmtTbl);	
			executeBatch(insertStatementForMsrmtTbl, insertStatementForAggMsrmtTbl, updateStatementForMsrmtTbl,
					updateStatementForAggMsrmtTbl);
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
		 * Failures while executing are thrown, and every batch is cleared in any case, so no rows
		 * carry over to the next map.
		 */
		private void executeBatch(PreparedStatement statement1, PreparedStatement statement2,
				PreparedStatement statement3, PreparedStatement statement4) {
			try {
				if (notNull(statement1)) {
					statement1.executeBatch();
				}
				if (notNull(statement2)) {
					statement2.executeBatch();
				}
				if (notNull(statement3)) {
					statement3.executeBatch();
				}
				if (notNull(statement4)) {
					statement4.executeBatch();
				}
			} catch (SQLException e) {
				throw LoggedException.wrap("Error Executing Batch", e);
			} finally {
				try {
					if (notNull(statement1)) {
						statement1.clearBatch();
					}
					if (notNull(statement2)) {
						statement2.clearBatch();
					}
					if (notNull(statement3)) {
						statement3.clearBatch();
					}
					if (notNull(statement4)) {
						statement4.clearBatch();
					}
				} catch (SQLException e) {
					throw LoggedException.wrap("Error Clearing Batch", e);
				}
			}
		}

		/**
		 * Writes one aggregated map for one target. Times after the target's newest measurement
		 * are inserted without a lookup. Other times are loaded as Measurement entities, inserted
		 * when absent and updated only when a slot differs. The newest time seen is saved in
		 * mostRecentMsrmtDateTimeContainer when it changed.
		 */
		private void insertOrUpdateAggregatedMeasurementsByAggMsrmtType(
				final Map<DateTime, Map> aggregatedMeasurementDataMap, final MeasuringComponent aggMC,
				final PreparedStatement insertStatementForMsrmtTbl,
				final PreparedStatement insertStatementForAggMsrmtTbl,
				final PreparedStatement updateStatementForMsrmtTbl,
				final PreparedStatement updateStatementForAggMsrmtTbl) {
			int count = 0;
            logger.debug("Aggregated MC id : -->" + aggMC + 
            		"--> Aggregated Measurement Map Data : ----------------------->" + aggregatedMeasurementDataMap);
			if (isNull(aggregatedMeasurementDataMap) || isNull(aggMC)) {
				return;
			}
			DateTime mostRecentMeasurementDateTime = aggMC.getMostRecentMeasurementDateTime();
			DateTime mostRecentMeasurementDateTimeFromMsrmts = mostRecentMeasurementDateTime;
            logger.debug("Aggregated Measurement Data Size: " + aggregatedMeasurementDataMap.size());
			for (Entry<DateTime, Map> msrmtDateTimeEntry : aggregatedMeasurementDataMap.entrySet()) {
				DateTime msrmtDateTime = msrmtDateTimeEntry.getKey();
				Map<ValueIdentifierTypeLookup, BigDecimal> aggValueIdentifierMap = msrmtDateTimeEntry.getValue();	
				Bool isInsert = Bool.FALSE;
				// Without a newest measurement time, every row goes through the entity lookup
				// below.
				if (notNull(mostRecentMeasurementDateTime) && msrmtDateTime.isAfter(mostRecentMeasurementDateTime)) {
					isInsert = Bool.TRUE;
				}
				Measurement msrmt = null;
				if (isInsert.isFalse()) {
					Measurement_Id msrmtId = new Measurement_Id(aggMC, msrmtDateTime);
					msrmt = (Measurement) msrmtId.getEntity();
					if (isNull(msrmt)) {
						isInsert = Bool.TRUE;
					}
				}
				if (isInsert.isTrue()) {
					try {
						// Each insert adds a row to both tables; when count reaches
						// allowedBatchSize both batches are flushed and counting starts again. The
						// remainder is flushed by executeBatch after this pass.
						count++;
						populateInsertMeasurementData(aggValueIdentifierMap, msrmtDateTime, aggMC,
								insertStatementForMsrmtTbl);
						populateInsertMeasurementData(aggValueIdentifierMap, msrmtDateTime, aggMC,
								insertStatementForAggMsrmtTbl);
						if(count == allowedBatchSize) {
							if(notNull(insertStatementForMsrmtTbl)){
								insertStatementForMsrmtTbl.executeBatch();
							}
							if(notNull(insertStatementForAggMsrmtTbl)){
								insertStatementForAggMsrmtTbl.executeBatch();
							}
							count=0;
						}
					} catch (SQLException e) {
						throw LoggedException.wrap("Error Executing Batch", e);
					}
				} else {
					boolean update = false;
					BigDecimal msrmtValue = null;
					if (isNull(msrmt)) {
						continue;
					} else {
						// Compares each of the eleven stored values with the aggregated slot in
						// the same order as valueIdentiferLookupCounterMap.
						for (BigInteger counter = BigInteger.ZERO; counter.compareTo(BigInteger.TEN) <= 0; counter = counter
								.add(BigInteger.ONE)) {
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
							default:
								break;
							}
							// Once any slot differs, update stays true for the rest of the loop.
							update = aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(counter)).compareTo(
									msrmtValue) == 0 ? update : true;
						}
						if (update) {
							try {
								populateUpdateMeasurementData(aggValueIdentifierMap, msrmtDateTime,
										aggMC, updateStatementForMsrmtTbl);
								populateUpdateMeasurementData(aggValueIdentifierMap, msrmtDateTime,
										aggMC, updateStatementForAggMsrmtTbl);
							} catch (SQLException e) {
								// Update binding errors are only logged, unlike insert errors,
								// which are rethrown.
								logger.info(e.getMessage());
							}
						}
					}
				}
				// Tracks the newest time across inserts and updates alike, so an updated row can
				// also move the newest time forward.
				if (isNull(mostRecentMeasurementDateTimeFromMsrmts)
						|| msrmtDateTime.isAfter(mostRecentMeasurementDateTimeFromMsrmts)) {
					mostRecentMeasurementDateTimeFromMsrmts = msrmtDateTime;
				}
			}
			if (notNull(mostRecentMeasurementDateTimeFromMsrmts)
					&& (isNull(mostRecentMeasurementDateTime) || !mostRecentMeasurementDateTimeFromMsrmts
							.equals(mostRecentMeasurementDateTime))) {
				mostRecentMsrmtDateTimeContainer.put(aggMC.getId().getIdValue(), mostRecentMeasurementDateTimeFromMsrmts);
			}
		}

		/**
		 * Binds one update row and adds it to the statement's batch. It relies on every slot being
		 * non-null, which the zero-filled slot maps provide.
		 */
		private void populateUpdateMeasurementData(final Map<ValueIdentifierTypeLookup, BigDecimal> aggValueIdentifierMap,
				final DateTime msrmtDateTime, final MeasuringComponent aggMC,
				final PreparedStatement updateStatement) throws SQLException {
			int index = 1;
			// The condition is bound only when configured, so index shifts by one otherwise.
			if (notNull(conditionForNewAggregatedMeasurements)) {
				updateStatement.setString(index++, conditionForNewAggregatedMeasurements);
			}
			for (BigInteger counter = BigInteger.ZERO; counter.compareTo(BigInteger.TEN) <= 0; counter = counter
					.add(BigInteger.ONE)) {
				updateStatement.setBigDecimal(index++, aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(counter)).toBigDecimal());
				
			}
			MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache.getMaintenanceObjectInfo(new MaintenanceObject_Id(
					MEASUREMENT_MAINTENANCE_OBJECT));
			DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
			DateTime.bindToSQL(updateStatement, index++, dateTimeHelper.getStatusUpdateDateTime(moInfo));
			setBoStatuscode(updateStatement, aggMC.getMeasuringComponentType().getMeasurementBusinessObjectId()
					.getTrimmedValue(), index++);
			DateTime.bindToSQL(updateStatement, index++, dateTimeHelper.getDateTimeForField(moInfo,
					LAST_UPDATE_DATE_TIME));
			updateStatement.setString(index++, aggMC.getId().getTrimmedValue());
			DateTime.bindToSQL(updateStatement, index++, msrmtDateTime);
			updateStatement.addBatch();
		}

		/**
		 * Binds one insert row and adds it to the batch. The local measurement time is the
		 * standard time shifted to legal time within the aggregator's zone, and the BO code is the
		 * aggregator type's measurement BO.
		 */
		private void populateInsertMeasurementData(final Map<ValueIdentifierTypeLookup, BigDecimal> aggValueIdentifierMap,
				final DateTime msrmtDateTime, final MeasuringComponent aggMC, final PreparedStatement insertStatement)
				throws SQLException {
			int index = 1;
			insertStatement.setString(index++, aggMC.getId().getTrimmedValue());
			DateTime.bindToSQL(insertStatement, index++, msrmtDateTime);
			if (notNull(conditionForNewAggregatedMeasurements)) {
				insertStatement.setString(index++, conditionForNewAggregatedMeasurements);
			}
			ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
			DateTime localMsrmtDateTime = shiftStandardToLegal.shiftToLegal(timeZone, timeZone, msrmtDateTime);
			DateTime.bindToSQL(insertStatement, index++, localMsrmtDateTime);
			for (BigInteger counter = BigInteger.ZERO; counter.compareTo(BigInteger.TEN) <= 0; counter = counter
					.add(BigInteger.ONE)) {
				insertStatement.setBigDecimal(index++, aggValueIdentifierMap.get(valueIdentiferLookupCounterMap.get(counter)).toBigDecimal());
			}
			insertStatement.setString(index++, aggMC.getMeasuringComponentType().getMeasurementBusinessObjectId()
					.getTrimmedValue());
			MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache.getMaintenanceObjectInfo(new MaintenanceObject_Id(
					MEASUREMENT_MAINTENANCE_OBJECT));
			DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
			DateTime.bindToSQL(insertStatement, index++, dateTimeHelper.getCreationDateTime(moInfo));
			DateTime.bindToSQL(insertStatement, index++, dateTimeHelper.getStatusUpdateDateTime(moInfo));
			setBoStatuscode(insertStatement, aggMC.getMeasuringComponentType().getMeasurementBusinessObjectId()
					.getTrimmedValue(), index++);
			DateTime.bindToSQL(insertStatement, index++, dateTimeHelper.getDateTimeForField(moInfo,
					LAST_UPDATE_DATE_TIME));

			insertStatement.addBatch();
		}

		/**
		 * The status is looked up for the first boName passed and cached, so every later row gets
		 * that same initial status whatever boName it passes.
		 */
		private void setBoStatuscode(final PreparedStatement statement, final String boName, final int index)
				throws SQLException {
			if (isNull(measurementStatusString)) {
				BusinessObjectInfo rawBOInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(boName);
				measurementStatusString = rawBOInfo.getInitialStatus().getStatusString();
			}
			statement.setString(index, measurementStatusString);
		}
	}
	
	/**
	 * Shifts a time from installation standard time to standard time in the given zone by calling
	 * the F1SHIFTTIME service with legal switches off on both sides. If either zone is null, the
	 * time is returned unchanged.
	 */
	private DateTime shiftDateTimeStandardToStandard(TimeZone measrCompTimeZone, DateTime dateTime) {
		DateTime shiftedDateTime = dateTime;
		if (notNull(installationTimeZone) && notNull(measrCompTimeZone)) {
			PageBody body = new PageBody();		
			body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME, dateTime.toString());		
			body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW, Boolean.FALSE);
	        body.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD, measrCompTimeZone.getId().getIdValue());
	        body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD, installationTimeZone.getId().getIdValue());
	        body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW, Boolean.FALSE);            
	        body.setActionFlag("change");
	        body = ServiceDispatcher.changeItemInSession(SERVICE_NAME, body, SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);	        	
	        shiftedDateTime = DateTime.fromIso(body.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM));             
	    }
		return shiftedDateTime;
	}	
}
