/*
 * Builds the aggregated measurements of an aggregator measuring component when its business object
 * enters a status. Each constituent row read from D1_GTT3 gets an estimated consumption from the
 * device type service quantity service. That consumption is laid onto the aggregator type's
 * intervals and written to D1_GTT4. A grouped query over D1_GTT4 then gives one row per interval
 * with the aggregate functions chosen by the soft parameters, and those values are batch inserted
 * into or updated in D1_MSRMT for the aggregator. Most state sits in instance fields that earlier
 * steps of invoke fill and later steps read, so the private methods only work in that order.
 */
package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.PageService;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.YesNoOptionLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.base.support.schema.metadata.SchemaFieldMD;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.IncludeDateLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.services.CalculateDeviceTypeSQService_Gen;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmExecuter;
import com.norritec.d1.domain.admin.unitOfMeasure.axisConversion.AxisConversionAlgorithmSpot;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.aggregation.determineConstituentMC.DetermineConstituentMCAlgorithmExecuter;
import com.norritec.d1.domain.aggregation.mdmMessage.MessageRepository;
import com.norritec.d1.domain.common.routines.DateTimeHelper;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormula;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaInputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ApplyFormulaOutputData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ResultsData;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.ScalarValuesData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionInputData;
import com.norritec.d1.domain.measurement.measurementServices.axisConversion.AxisConversionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionInputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionToInterval;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.StringUtilities;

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

/**
 * invoke reads boRequest and bo, so setBusinessObjectKey and setBusinessObject must be called
 * before it. getNextStatusCondition gives a value only after invoke has reached
 * updateAggregatorMCBOInstance; if invoke returns early it stays null.
 */
public class AggregateItemConsumptionAlgComp_Impl extends AggregateItemConsumptionAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	private final static com.norritec.shared.logging.Logger logger = com.norritec.shared.logging.LoggerFactory
			.getLogger(AggregateItemConsumptionAlgComp_Impl.class);

	/**
	 * Set once by determineLogging at the start of invoke; logText writes only while it is true.
	 */
	private boolean isDebugEnabled = false;

	private final static String TARGET_ELEMENT = "targetElement";

	private final static String POPULATION_METHOD = "populationMethod";

	/**
	 * Population method codes 1 to 6 as they appear in the soft parameters; each value is parsed
	 * with new Integer and switched on in the put, bind and select-clause methods.
	 */
	private final static int MAX_OR_SUM = 1;

	private final static int MIN = 2;

	private final static int MAX = 3;

	private final static int SUM = 4;

	private final static int COUNT = 5;

	private final static int AVERAGE = 6;

	/**
	 * Inclusive bounds checked by populateSoftParameterMap; a method outside 1 to 6 gets an error.
	 */
	private final static int MAX_NUMBER_OF_POPULATION_METHOD = 6;

	private final static int MIN_NUMBER_OF_POPULATION_METHOD = 1;

	/**
	 * Each key names an entry in the per-interval value map and is also the column alias read back
	 * from the D1_GTT4 query. AVERAGE is the one exception: its alias is AVG while its map key is
	 * AVERAGE.
	 */
	private final static String MAX_OR_SUM_K = "MAX_OR_SUM";

	private final static String MIN_K = "MIN";

	private final static String MAX_K = "MAX";

	private final static String SUM_K = "SUM";

	private final static String COUNT_K = "COUNT";

	private final static String AVERAGE_K = "AVERAGE";

	/**
	 * Element names read from or written to the aggregator MC business object instance and its
	 * type instance.
	 */
	private final static String AGGREGATOR_MEASURING_COMPONENT_ID = "measuringComponentId";

	private final static String MEASURING_COMPONENT_TYPE = "measuringComponentType";

	private final static String CREATE_ZERO_MEASURMENT = "createZeroMeasurement";

	private final static String NO_READ_MEASUREMENT_COND = "noReadMeasurementCondition";

	/**
	 * Group holding the horizon from and through date/times. validateInputData requires both, and
	 * updateAggregatorMCBOInstance clears them after the run.
	 */
	private final static String NEXT_AGGREGATION_HORIZON_GROUP = "nextAggregationHorizon";

	private final static String THROUGH_DATE_TIME = "throughDateTime";

	private final static String FROM_DATE_TIME = "fromDateTime";

	private final static String CONSUMPTION_AGGREGATED = "currentAggregation";

	private final static String CONSUMPTION_AGGREGATED_THROUGH_DTTM = "consumptionAggregatedThroughDateTime";

	private final static String ONE_TIME_AGGREGATION = "oneTimeAggregation";

	private final static String LAST_UPDATE_DATE_TIME = "lastUpdateDateTime";

	/**
	 * Maintenance object code used to fetch the metadata from which creation, status update and
	 * last update date/times are derived for inserted and updated rows.
	 */
	private final static String MEASUREMENT_MO = "D1-MSRMT";

	/**
	 * Business object read with the aggregator's MC type to get the create-zero option and the
	 * no-read condition.
	 */
	private final static String ITEM_AGG_MC_TYPE_BO = "D2-ItemAggregatorType";

	/**
	 * Field name handed to roundingHelper.scaleValue, so every bound value is scaled to that
	 * field's precision.
	 */
	private final static String MSRMT_VAL_FLD = "MSRMT_VAL";

	/**
	 * Page service read by getEstimatedConsumption for one item type and date range.
	 */
	private final static String CALDVCTYPESQSVC = "D2-CALDVCTYPESQSVC";

	private final static String TIME_ZONE = "timeZone";

	/**
	 * Service called by shiftDateTimeStandardToStandard to shift a date/time between two time
	 * zones.
	 */
	private final static String SERVICE_NAME = "F1SHIFTTIME";

	/**
	 * Key of the aggregator MC business object, given by setBusinessObjectKey and read at the
	 * start of invoke.
	 */
	private BusinessObjectInstanceKey boRequest;

	/**
	 * Chosen by updateAggregatorMCBOInstance from the oneTimeAggregation flag; null until then.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition;

	private BusinessObject bo;

	/**
	 * Taken from the Hibernate JDBC batch size. The counters are compared with == right after
	 * being incremented, so with a value of zero or less no mid-run flush happens and every queued
	 * row waits for the final executeBatch.
	 */
	private int batchSize = ((org.hibernate.engine.spi.SessionFactoryImplementor) com.norritec.base.support.context.ContextHolder
			.getContext().getHibernateFactory()).getSettings().getJdbcBatchSize();

	/**
	 * Captured when the object is created; processConstituentItems uses it to run
	 * AggregatorDBHelper on a JDBC connection.
	 */
	private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();

	private RoundingHelper roundingHelper;

	private IntervalPeriodHelper intervalPeriodHelper;

	/**
	 * Maps target element to population method string. Because it is keyed by target element, a
	 * later definition naming the same element replaces an earlier one, while one method may
	 * appear under several elements. The statement text and the bind loops each iterate this map,
	 * and they line up because the map is not changed after extraction.
	 */
	private Map<String, String> softParameterMap;

	/**
	 * Condition flag per interval. Zero-filled intervals get the no-read condition, and intervals
	 * matched in createZeroMeasurementsForMissingIntervals get the default condition. Any interval
	 * without an entry falls back to the default when it is bound.
	 */
	private Map<DateTime, String> aggMeasurementConditionMap;

	/**
	 * Interval end date/time to a value map keyed by the _K strings. A HashMap, so rows are queued
	 * in no particular time order.
	 */
	private Map<DateTime, Map> aggMeasurementMap;

	/**
	 * Value map of the interval being built. putMeasurementValue and putZeroMeasurementValue write
	 * into this field, so callers assign a fresh map before each interval.
	 */
	private Map<String, BigDecimal> aggMeasurementValueMap;

	/**
	 * Read in invoke, changed and fast-updated by updateAggregatorMCBOInstance.
	 */
	private BusinessObjectInstance aggMCBOInstance;

	private MeasuringComponent aggregatorMC;

	private MeasuringComponentType aggregatorMCType;

	/**
	 * When yes, intervals with no aggregated data are written with zero values.
	 */
	private YesNoOptionLookup createZeroMeasurement;

	/**
	 * Condition stored on every zero-filled interval.
	 */
	private ExtendedLookupValue_Id noReadMeasurementCondition;

	private String measurementBOName;

	/**
	 * Supplies the schema used to map target elements to columns and the initial status written on
	 * insert.
	 */
	private BusinessObjectInfo measurementBOInfo;

	private MaintenanceObjectInfo measurementMOInfo;

	private DateTimeHelper dateTimeHelper;

	/**
	 * Horizon bounds copied from the next aggregation horizon group by validateInputData; the
	 * zero-fill methods round them to the aggregator SPI.
	 */
	private DateTime horizonFromDttm;

	private DateTime horizonThroughDttm;

	/**
	 * Time zone of the aggregator MC, or of its type when the MC has none. It is written back to
	 * the BO only when not null.
	 */
	private TimeZone timeZone;

	/**
	 * Seconds per interval of the aggregator MC type; every interval step, rounding and axis
	 * conversion target uses it.
	 */
	private TimeInterval aggMCTypeSPI;

	/**
	 * Unit of measure of the type's primary value identifier; stays null when there is none.
	 */
	private UnitOfMeasureD1 aggMCTypeUOM;

	/**
	 * The insert and update statements are prepared on the raw connection in
	 * retrieveDataToPopulateMeasurementBO and used by insertMeasurements and updateMeasurements.
	 * gtt3Statement is a field so that AggregatorDBHelper can close it in its finally block.
	 */
	private PreparedStatement insertStatement, updateStatement, gtt3Statement;

	/**
	 * Rows queued in the current insert and update batches; reset to zero after each mid-run
	 * flush.
	 */
	private int updateStatementCount = 0, insertStatementCount = 0;

	/**
	 * Always used here with the installation time zone as both source and target, to turn standard
	 * date/times into legal ones.
	 */
	ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();

	/**
	 * Set in invoke before any GTT work; it is the default time zone for D1_GTT3 rows without
	 * TIME_ZONE_CD and the zone used for every legal/standard shift.
	 */
	TimeZone installationTimeZone = null;

	/**
	 * Option type passed when reading the multi time zone support setting.
	 */
	private static final String OPTION_TYPE = "D1MT";

	/**
	 * True sends each row's own time zone code to the service quantity service; false sends the
	 * installation time zone instead.
	 */
	boolean isAbsolute = true;

	/**
	 * Each step relies on fields filled by earlier ones. validateInputData needs aggregatorMCType,
	 * processItem needs installationTimeZone and isAbsolute, and the final update re-reads the
	 * horizon group after the measurements are written.
	 */
	public void invoke() {
		determineLogging();
		logText("Aggregate item consumption algorithm");

		// Fills softParameterMap, which later decides both the D1_GTT4 aggregate columns and the
		// D1_MSRMT columns written.
		extractTargetElementAndPopulationMethodFromSoftParameters();

		// Read Aggregator MC and related data
		aggMCBOInstance = BusinessObjectDispatcher.read(boRequest, true);
		// When the BO cannot be read, the run stops before any table is touched and
		// nextStatusCondition stays null.
		if (aggMCBOInstance == null) {
			return;
		}
		String measuringComponentId = aggMCBOInstance.getString(AGGREGATOR_MEASURING_COMPONENT_ID);
		aggregatorMC = new MeasuringComponent_Id(measuringComponentId).getEntity();

		// Read aggregator MC Type
		readAggregatorMCType();

		// Validate input data
		validateInputData();

		// Determine constituent items (via determine constituent MC algorithm spot)
		DetermineConstituentMCAlgorithmExecuter executer = new DetermineConstituentMCAlgorithmExecuter(aggregatorMC);
		// Runs the aggregator's algorithms for the find-constituent event before D1_GTT3 is
		// queried, and D1_GTT3 is where processConstituentItems takes its constituent rows from.
		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(aggregatorMC,
				BusinessObjectSystemEventLookup.constants.FIND_CONSTITUENT_M_C, executer,
				com.norritec.d1.domain.aggregation.determineConstituentMC.DetermineConstituentMCAlgorithmSpot.class);

		installationTimeZone = InstallationHelper.fetchTimeZone();

		MultiTimeZoneHelper multiTimeZoneHelper = MultiTimeZoneHelper.Factory.newInstance();
		MultiTimeZoneSupportLookup multiTimeZoneSupportLookup = multiTimeZoneHelper
				.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);

		// With multi time zone support and no time zone on the MC or its type, use the installation time zone
		if (notNull(multiTimeZoneSupportLookup) && multiTimeZoneSupportLookup.isYes()
				&& (isNull(aggregatorMC.getTimeZoneId()) || isNull(aggregatorMC.getTimeZoneId().getEntity()))
				&& (isNull(aggregatorMC.getMeasuringComponentType().getTimeZoneId())
						|| isNull(aggregatorMC.getMeasuringComponentType().getTimeZoneId().getEntity()))) {
			// With this false, getEstimatedConsumption sends the installation time zone for every
			// item instead of the row's TIME_ZONE_CD.
			isAbsolute = false;
		}

		// Create aggregated measurements for constituent items
		processConstituentItems();

		// Update Aggregator MC BO Instance
		updateAggregatorMCBOInstance();

	}

	/**
	 * Advances the aggregated-through date/time to the horizon end, clears the horizon, saves the
	 * BO, and logs the calculated range on the MC. It then picks the next status condition from
	 * the one-time flag.
	 */
	private void updateAggregatorMCBOInstance() {
		// The horizon values are read before they are cleared below, because the log entry still
		// needs them.
		COTSInstanceNode nextAggHorizonGroup = aggMCBOInstance.getGroup(NEXT_AGGREGATION_HORIZON_GROUP);
		DateTime horizonFromDateTime = nextAggHorizonGroup.getDateTime(FROM_DATE_TIME);
		DateTime horizonThroughDateTime = nextAggHorizonGroup.getDateTime(THROUGH_DATE_TIME);
		// Set Next Aggregation Horizon group to null values
		COTSInstanceNode currentAggregationGroupNode = aggMCBOInstance.getGroup(CONSUMPTION_AGGREGATED);
		// For example, a horizon ending at 03:00 leaves currentAggregation through 03:00 for the
		// next run.
		currentAggregationGroupNode.set(CONSUMPTION_AGGREGATED_THROUGH_DTTM, horizonThroughDateTime);
		DateTime aggregationHorizonDateTime = null;
		// A DateTime-typed null is passed for both fields. After this, a later run fails
		// validateInputData unless a new horizon is set.
		nextAggHorizonGroup.set(FROM_DATE_TIME, aggregationHorizonDateTime);
		nextAggHorizonGroup.set(THROUGH_DATE_TIME, aggregationHorizonDateTime);

		if (notNull(timeZone)) {
			aggMCBOInstance.set(TIME_ZONE, (BusinessEntity) timeZone);
		}

		// Writes the changed BO document back, including the cleared horizon and any time zone.
		BusinessObjectDispatcher.fastUpdate(aggMCBOInstance.getDocument());

		// log MC history
		MaintenanceObjectLogHelper<com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent, com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog> logHelper = new MaintenanceObjectLogHelper<com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent, com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog>(
				bo.getMaintenanceObject(), aggregatorMC, bo.getId());
		// The log message shows the horizon converted from standard to legal time in the
		// installation time zone.
		logHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM,
				MessageRepository.calculatedMeasurement(
						shiftStandardToLegal.shiftToLegal(installationTimeZone, installationTimeZone,
								horizonFromDateTime), shiftStandardToLegal.shiftToLegal(installationTimeZone,
								installationTimeZone, horizonThroughDateTime)), null);

		// One-time aggregation moves the BO towards the inactive condition; otherwise it stays on
		// the active condition.
		if (currentAggregationGroupNode.getBoolean(ONE_TIME_AGGREGATION).isTrue()) {
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.D_1_INACTIVE;
		} else {
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.ACTIVE;
		}
	}

	/**
	 * doWork hands a JDBC connection to AggregatorDBHelper, so the GTT4 delete and inserts and the
	 * D1_MSRMT statements all go through that connection.
	 */
	private void processConstituentItems() {
		session.doWork(new AggregatorDBHelper());
	}

	/**
	 * Sql helper for retrieving from GTT3 table.
	 */
	private class AggregatorDBHelper extends ConnectionWork {
		/**
		 * Clears D1_GTT4, turns each D1_GTT3 row into interval rows in D1_GTT4, then aggregates
		 * D1_GTT4 into measurements. Any SQLException is wrapped, and the GTT3 statement is closed
		 * in every case.
		 */
		public void execute(Connection connection) throws SQLException {
			try {
				// Done first so the aggregation query sees only intervals produced in this run.
				deleteFromGTT4(connection);

				ResultSet resultSet = executeQueryOnGTT3(connection);

				while (resultSet.next()) {
					String moString = resultSet.getString("MAINT_OBJ_CD");
					String itemString = resultSet.getString("D1_DEVICE_ID");
					String spString = resultSet.getString("D1_SP_ID");
					String itemTypeString = resultSet.getString("DEVICE_TYPE_CD");
					DateTime gtt3StartDateTime = DateTime.fromResultSet(resultSet, "START_DTTM");
					DateTime gtt3EndDateTime = DateTime.fromResultSet(resultSet, "END_DTTM");
					// Number of items on the row; it multiplies non-peak consumption and is stored
					// as D1_ITEM_COUNT for the COUNT aggregate.
					double count = resultSet.getDouble("D1_ITEM_COUNT");
					TimeZone currentTimeZone = installationTimeZone;
					// A row without its own time zone code keeps the installation time zone.
					if (notNull(resultSet.getString("TIME_ZONE_CD")))
						currentTimeZone = new TimeZone_Id(resultSet.getString("TIME_ZONE_CD")).getEntity();
					MaintenanceObject mo = new MaintenanceObject_Id(moString).getEntity();
					Device item = new Device_Id(itemString).getEntity();
					ServicePointD1 sp = new ServicePointD1_Id(spString).getEntity();
					DeviceType itemType = new DeviceType_Id(itemTypeString).getEntity();

					logText("\n\nGTT3 mo=" + mo + "\titem=" + item + "\tsp=" + sp + "\titemType=" + itemType
							+ "\tgtt3StartDate=" + gtt3StartDateTime + "\tgtt3EndDate=" + gtt3EndDateTime + "\tcount="
							+ count);

					processItem(mo, item, sp, itemType, gtt3StartDateTime, gtt3EndDateTime, count, connection,
							currentTimeZone);
				}

				// Runs only after every GTT3 row has been processed, so the aggregates cover all
				// constituents.
				retrieveDataToPopulateMeasurementBO(connection);

			} catch (SQLException e) {
				throw LoggedException.wrap("Error executing SQL ", e);
			} finally {
				// Closing the GTT3 statement here also covers failures thrown from processItem in
				// the middle of the loop.
				closeSQL(gtt3Statement);
			}
		}

	}

	/**
	 * Retrieve data from GTT4 to create measurement BO.
	 */
	private void retrieveDataToPopulateMeasurementBO(Connection connection) {
		logText("\n\n\nRetrieve data to populate measurement");

		Integer populationMethod = null;

		List<Integer> populationMethodList = new ArrayList<Integer>();

		StringBuilder insertBindVariable = new StringBuilder();

		StringBuilder measurementQuery = new StringBuilder("SELECT MSRMT_DTTM ");

		// Distinct population methods are collected so each aggregate column is selected once,
		// even when several target elements share a method.
		for (Entry<String, String> mapEntry : softParameterMap.entrySet()) {
			populationMethod = new Integer(mapEntry.getValue());
			logText("populationMethod=" + populationMethod);
			if (!populationMethodList.contains(populationMethod)) {
				populationMethodList.add(populationMethod);
			}
		}
		for (Integer populationMethodElement : populationMethodList) {
			// For example, methods 4 and 6 give SELECT MSRMT_DTTM , SUM(MSRMT_VAL) SUM ,
			// AVG(MSRMT_VAL) AVG FROM D1_GTT4 GROUP BY MSRMT_DTTM ORDER BY MSRMT_DTTM.
			measurementQuery = addAggregateSelectClause(populationMethodElement, measurementQuery);
		}

		measurementQuery.append("FROM D1_GTT4 ");
		// The ascending order is what createZeroMeasurementsForMissingIntervals relies on when it
		// walks rows and intervals side by side.
		measurementQuery.append("GROUP BY MSRMT_DTTM ORDER BY MSRMT_DTTM");

		logText("measurementQuery=" + measurementQuery);

		com.norritec.base.api.sql.PreparedStatement preparedStatement = this.createPreparedStatement(measurementQuery
				.toString(), "Select from D1_GTT4");

		List<SQLResultRow> gtt4ResultsList = preparedStatement.list();

		// Four fixed columns come first, then one column per target element, then five status and
		// date columns. The placeholders follow the same order that insertMeasurements binds.
		StringBuilder insertStatementString = new StringBuilder(
				"INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_LOCAL_DTTM ");
		StringBuilder updateStatementString = new StringBuilder("UPDATE D1_MSRMT SET MSRMT_COND_FLG=? ");

		// With two target elements the insert has 4 + 2 + 5 = 11 placeholders. The update has 1 +
		// 2 + 4 = 7: the condition, two values, two date/times, and the MC id and date/time in
		// WHERE.
		for (Entry<String, String> mapEntry : softParameterMap.entrySet()) {
			String targetElementXPath = mapEntry.getKey();
			logText("targetElementXPath=" + targetElementXPath);
			appendMeasurementColumnForInsert(targetElementXPath, insertStatementString);
			insertBindVariable.append(", ? ");
			appendMeasurementColumnForUpdate(targetElementXPath, updateStatementString);
		}
		insertStatementString.append(" , BO_STATUS_CD, BUS_OBJ_CD, CRE_DTTM, STATUS_UPD_DTTM,LAST_UPDATE_DTTM) VALUES(?, ?, ?, ? ");
		insertStatementString.append(insertBindVariable);
		insertStatementString.append(", ?, ?, ?, ?,?) ");
		updateStatementString.append(", STATUS_UPD_DTTM=? , LAST_UPDATE_DTTM=?  WHERE MEASR_COMP_ID=? AND MSRMT_DTTM=?");

		logText("insertStatementString=\n" + insertStatementString + "\nupdateStatementString=\n"
				+ updateStatementString);

		try {
			// Both statements are kept in fields because insertMeasurements and updateMeasurements
			// queue rows on them.
			insertStatement = connection.prepareStatement(insertStatementString.toString());
			updateStatement = connection.prepareStatement(updateStatementString.toString());
			populateMeasurementValues(gtt4ResultsList, populationMethodList);
		} catch (SQLException se) {
			throw LoggedException.wrap(logger, "Error executing SQL " + insertStatementString + " / "
					+ updateStatementString, se);
		}

	}

	/**
	 * Populate measurement quantity and create measurement BO.
	 * 
	 * @param gtt4ResultList
	 * @throws SQLException
	 */
	private void populateMeasurementValues(List<SQLResultRow> gtt4ResultList, List<Integer> populationMethodList)
			throws SQLException {
		logText("Populate measurement values");

		Measurement_Id measurementId;

		Measurement measurement;

		DateTime intervalDateTime = null;

		// Created here because both zero-fill methods read the intervalPeriodHelper field.
		intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();

		/*
		 * Contains DateTime and measurement condition for all intervals.
		 */
		aggMeasurementConditionMap = new HashMap<DateTime, String>();
		if (notNull(gtt4ResultList)) {
			logText("gtt4 result size=" + gtt4ResultList.size());
			// When there are rows, they are used and gaps may be zero-filled. When there are none,
			// zero values are written only if the create-zero option is yes; otherwise
			// aggMeasurementMap is left as it was.
			if (gtt4ResultList.size() > 0) {
				aggMeasurementMap = populateMeasurementQuantity(gtt4ResultList);
			} else if (notNull(createZeroMeasurement) && createZeroMeasurement.isYes()) {
				aggMeasurementMap = populateZeroMeasurementQuantity();
			}

			// insertMeasurements, updateMeasurements and bindMeasurementValue read these helper
			// fields.
			dateTimeHelper = DateTimeHelper.Factory.newInstance();
			roundingHelper = RoundingHelper.Factory.newInstance();

			if (notNull(aggMeasurementMap)) {
				logText("aggMeasurementMap size=" + aggMeasurementMap.size());
				for (Entry<DateTime, Map> measurementMapEntry : aggMeasurementMap.entrySet()) {
					intervalDateTime = measurementMapEntry.getKey();
					measurementId = new Measurement_Id(aggregatorMC.getId(), intervalDateTime);
					logText("measurementId=" + measurementId);
					// An existing measurement for the same MC and interval is updated; otherwise a
					// new one is inserted.
					measurement = measurementId.getEntity();
					if (isNull(measurement)) {
						insertMeasurements(intervalDateTime, measurementMapEntry.getValue());
					} else {
						updateMeasurements(intervalDateTime, measurementMapEntry.getValue());
					}
				}
			}
			// Flushes what is left below a full batch. A zero count returns without executing.
			executeVerifiedBatchInsertUpdate(updateStatement, updateStatementCount);
			closeSQL(updateStatement);
			executeVerifiedBatchInsertUpdate(insertStatement, insertStatementCount);
			closeSQL(insertStatement);
		}
	}

	/**
	 * Build the measurement values per interval from the GTT4 results.
	 * 
	 * @param gtt4ResultList
	 * @return measurement values keyed by interval date/time
	 */
	private Map<DateTime, Map> populateMeasurementQuantity(List<SQLResultRow> gtt4ResultList) {

		logText("Populate measurement quantity");
		aggMeasurementMap = new HashMap<DateTime, Map>();

		if (notNull(createZeroMeasurement) && createZeroMeasurement.isYes()) {
			createZeroMeasurementsForMissingIntervals(gtt4ResultList);
		}

		// Each row gets a fresh map because putMeasurementValue writes into the field.
		for (SQLResultRow gtt4ResultRow : gtt4ResultList) {
			aggMeasurementValueMap = new HashMap<String, BigDecimal>();

			for (Entry<String, String> mapEntry : softParameterMap.entrySet()) {
				Integer populationMethod = new Integer(mapEntry.getValue());
				// One entry per target element, so a method shared by two elements writes the same
				// key twice with the same value.
				putMeasurementValue(populationMethod, gtt4ResultRow);
			}
			aggMeasurementMap.put(gtt4ResultRow.getDateTime("MSRMT_DTTM"), aggMeasurementValueMap);

		}
		return aggMeasurementMap;
	}

	/**
	 * Used when D1_GTT4 has no rows. It rounds both horizon ends with ROUND_UP to the aggregator
	 * SPI and asks the helper how many intervals lie between them, excluding the start. It then
	 * writes zero values with the no-read condition for each interval end.
	 */
	private Map<DateTime, Map> populateZeroMeasurementQuantity() {

		DateTime adjustedHorizonFromDttm = intervalPeriodHelper.roundDateTime(horizonFromDttm, aggMCTypeSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);

		DateTime adjustedHorizonThroughDttm = intervalPeriodHelper.roundDateTime(horizonThroughDttm, aggMCTypeSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);

		BigInteger numOfIntervals = intervalPeriodHelper.deriveNumberOfIntervals(adjustedHorizonFromDttm,
				adjustedHorizonThroughDttm, aggMCTypeSPI, IncludeDateLookup.constants.DATE_EXCLUSIVE);

		logText("Populate zero measurements" + " adjustedHorizonFromDttm=" + adjustedHorizonFromDttm
				+ " adjustedHorizonThroughDttm=" + adjustedHorizonThroughDttm + " numOfIntervals=" + numOfIntervals);

		// With no count, the current map is returned unchanged, which is null on a first run.
		if (isNull(numOfIntervals)) {
			return aggMeasurementMap;
		}

		// The first entry is one SPI after the rounded start. For example, a start of 01:00, an
		// SPI of one hour and a count of 2 give entries at 02:00 and 03:00.
		DateTime intervalDateTime = adjustedHorizonFromDttm.add(aggMCTypeSPI);
		aggMeasurementMap = new HashMap<DateTime, Map>();

		for (int i = 1; i <= numOfIntervals.intValue(); i++) {

			aggMeasurementValueMap = new HashMap<String, BigDecimal>();
			for (Entry<String, String> mapEntry : softParameterMap.entrySet()) {
				Integer populationMethod = new Integer(mapEntry.getValue());
				logText("intervalDateTime=" + intervalDateTime + " populationMethod=" + populationMethod);
				putZeroMeasurementValue(populationMethod);
			}
			aggMeasurementMap.put(intervalDateTime, aggMeasurementValueMap);
			aggMeasurementConditionMap.put(intervalDateTime, noReadMeasurementCondition.getValue());
			intervalDateTime = intervalDateTime.add(aggMCTypeSPI);
		}
		return aggMeasurementMap;
	}

	/**
	 * Create zero-valued intervals for date/times missing from the GTT4
	 * results within the aggregation horizon.
	 * 
	 * @param gtt4ResultList
	 */
	private void createZeroMeasurementsForMissingIntervals(List<SQLResultRow> gtt4ResultList) {

		DateTime adjustedGtt3StartDate = intervalPeriodHelper.roundDateTime(horizonFromDttm, aggMCTypeSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);

		DateTime adjustedGtt3EndDate = intervalPeriodHelper.roundDateTime(horizonThroughDttm, aggMCTypeSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);

		// For example, with one-hour intervals, a rounded range of 00:00 to 04:00 and rows at
		// 02:00 and 03:00: 01:00 is zero, 02:00 and 03:00 take row values, and 04:00 is zero.
		logText("\nCreating zero measurement for missing intervals" + " adjustedGtt3StartDate=" + adjustedGtt3StartDate
				+ " adjustedGtt3EndDate=" + adjustedGtt3EndDate);

		Iterator<SQLResultRow> gtt4ResultListIterator = gtt4ResultList.iterator();

		// The caller only reaches here when the list is non-empty, so this first next() has an
		// element.
		SQLResultRow gtt4ResultRow = gtt4ResultListIterator.next();

		DateTime intervalDateTime = adjustedGtt3StartDate.add(aggMCTypeSPI);

		while (intervalDateTime.compareTo(adjustedGtt3EndDate) <= 0) {
			aggMeasurementValueMap = new HashMap<String, BigDecimal>();
			if (gtt4ResultRow.getDateTime("MSRMT_DTTM").compareTo(intervalDateTime) != 0) {
				logText("intervalDateTime=" + intervalDateTime);
				for (Entry<String, String> mapEntry : softParameterMap.entrySet()) {
					Integer populationMethod = new Integer(mapEntry.getValue());
					putZeroMeasurementValue(populationMethod);
				}
				aggMeasurementMap.put(intervalDateTime, aggMeasurementValueMap);
				aggMeasurementConditionMap.put(intervalDateTime, noReadMeasurementCondition.getValue());
			} else {
				for (Entry<String, String> mapEntry : softParameterMap.entrySet()) {
					Integer populationMethod = new Integer(mapEntry.getValue());
					putMeasurementValue(populationMethod, gtt4ResultRow);
					aggMeasurementConditionMap.put(gtt4ResultRow.getDateTime("MSRMT_DTTM"),
							getDefaultMeasurementConditionOfAggregatedMeasurements());
				}
				aggMeasurementMap.put(gtt4ResultRow.getDateTime("MSRMT_DTTM"), aggMeasurementValueMap);
				// After the last row the current row stays in place, so every later interval
				// differs from it and is zero-filled.
				if (gtt4ResultListIterator.hasNext()) {
					gtt4ResultRow = gtt4ResultListIterator.next();
				}
			}

			intervalDateTime = intervalDateTime.add(aggMCTypeSPI);
		}
	}

	/**
	 * Put measurement values (calculated from GTT4) in a map
	 */
	private void putMeasurementValue(Integer populationMethod, SQLResultRow gtt4ResultRow) {
		switch (populationMethod) {
		case MAX_OR_SUM:
			aggMeasurementValueMap.put(MAX_OR_SUM_K, gtt4ResultRow.getBigDecimal(MAX_OR_SUM_K) != null ? gtt4ResultRow
					.getBigDecimal(MAX_OR_SUM_K) : BigDecimal.ZERO);
			break;
		case MIN:
			aggMeasurementValueMap.put(MIN_K, gtt4ResultRow.getBigDecimal(MIN_K) != null ? gtt4ResultRow
					.getBigDecimal(MIN_K) : BigDecimal.ZERO);
			break;
		case MAX:
			aggMeasurementValueMap.put(MAX_K, gtt4ResultRow.getBigDecimal(MAX_K) != null ? gtt4ResultRow
					.getBigDecimal(MAX_K) : BigDecimal.ZERO);
			break;
		case SUM:
			aggMeasurementValueMap.put(SUM_K, gtt4ResultRow.getBigDecimal(SUM_K) != null ? gtt4ResultRow
					.getBigDecimal(SUM_K) : BigDecimal.ZERO);
			break;
		case COUNT:
			aggMeasurementValueMap.put(COUNT_K, gtt4ResultRow.getBigDecimal(COUNT_K) != null ? gtt4ResultRow
					.getBigDecimal(COUNT_K) : BigDecimal.ZERO);
			break;
		case AVERAGE:
			// The select clause aliases the average as AVG, while the map key is AVERAGE.
			aggMeasurementValueMap.put(AVERAGE_K, gtt4ResultRow.getBigDecimal("AVG") != null ? gtt4ResultRow
					.getBigDecimal("AVG") : BigDecimal.ZERO);
			break;
		}
	}

	/**
	 * Put zero values in a map.
	 */
	private void putZeroMeasurementValue(Integer populationMethod) {
		switch (populationMethod) {
		case MAX_OR_SUM:
			aggMeasurementValueMap.put(MAX_OR_SUM_K, BigDecimal.ZERO);
			break;
		case MIN:
			aggMeasurementValueMap.put(MIN_K, BigDecimal.ZERO);
			break;
		case MAX:
			aggMeasurementValueMap.put(MAX_K, BigDecimal.ZERO);
			break;
		case SUM:
			aggMeasurementValueMap.put(SUM_K, BigDecimal.ZERO);
			break;
		case COUNT:
			aggMeasurementValueMap.put(COUNT_K, BigDecimal.ZERO);
			break;
		case AVERAGE:
			aggMeasurementValueMap.put(AVERAGE_K, BigDecimal.ZERO);
			break;
		}
	}

	/**
	 * Get decimal value and insert into measurement BO along with date time
	 * information.
	 * 
	 * @param intervalDateTime
	 * @param measurementValueMap
	 * @throws SQLException
	 */
	private void insertMeasurements(DateTime intervalDateTime, Map measurementValueMap) throws SQLException {
		logText("Insert measurements");
		int index = 1;
		insertStatement.setString(index++, aggregatorMC.getId().getTrimmedValue());
		DateTime.bindToSQL(insertStatement, index++, intervalDateTime);
		// Uses the condition recorded for this interval and falls back to the default condition of
		// aggregated measurements.
		if (notNull(aggMeasurementConditionMap) && notNull(aggMeasurementConditionMap.get(intervalDateTime))) {
			insertStatement.setString(index++, aggMeasurementConditionMap.get(intervalDateTime));
		} else {
			insertStatement.setString(index++, getDefaultMeasurementConditionOfAggregatedMeasurements());
		}

		// The local column holds the interval shifted from standard to legal time in the
		// installation time zone.
		DateTime localMsrmtDateTime = shiftStandardToLegal.shiftToLegal(installationTimeZone, installationTimeZone,
				intervalDateTime);

		DateTime.bindToSQL(insertStatement, index++, localMsrmtDateTime);

		for (Entry<String, String> mapEntry : softParameterMap.entrySet()) {
			Integer populationMethod = new Integer(mapEntry.getValue());
			// bindMeasurementValue returns the next free index, so each target element takes
			// exactly one placeholder in map order.
			index = bindMeasurementValue(insertStatement, measurementValueMap, index, populationMethod);
		}

		insertStatement.setString(index++, measurementBOInfo.getInitialStatus().getStatusString());
		insertStatement.setString(index++, measurementBOName);
		DateTime.bindToSQL(insertStatement, index++, dateTimeHelper.getCreationDateTime(measurementMOInfo));
		DateTime.bindToSQL(insertStatement, index++, dateTimeHelper.getStatusUpdateDateTime(measurementMOInfo));
		DateTime.bindToSQL(insertStatement, index++, dateTimeHelper.getDateTimeForField(measurementMOInfo,
				LAST_UPDATE_DATE_TIME));

		insertStatement.addBatch();

		insertStatementCount++;
		// When a batch is full it is executed and checked, then cleared and counted from zero. The
		// remainder is flushed by populateMeasurementValues.
		if (insertStatementCount == batchSize) {
			executeVerifiedBatchInsertUpdate(insertStatement, insertStatementCount);
			insertStatement.clearBatch();
			insertStatementCount = 0;
		}
	}

	/**
	 * Get decimal value and update into measurement BO along with date time
	 * information.
	 * 
	 * @param intervalDateTime
	 * @param valueMap
	 * @throws SQLException
	 */
	private void updateMeasurements(DateTime intervalDateTime, Map valueMap) throws SQLException {

		logText("Update  measurements");
		int index = 1;
		if (notNull(aggMeasurementConditionMap) && notNull(aggMeasurementConditionMap.get(intervalDateTime))) {
			updateStatement.setString(index++, aggMeasurementConditionMap.get(intervalDateTime));
		} else {
			updateStatement.setString(index++, getDefaultMeasurementConditionOfAggregatedMeasurements());
		}

		for (Entry<String, String> mapEntry : softParameterMap.entrySet()) {
			Integer populationMethod = new Integer(mapEntry.getValue());
			index = bindMeasurementValue(updateStatement, valueMap, index, populationMethod);
		}

		DateTime.bindToSQL(updateStatement, index++, dateTimeHelper.getStatusUpdateDateTime(measurementMOInfo));
		DateTime.bindToSQL(updateStatement, index++, dateTimeHelper.getDateTimeForField(measurementMOInfo,
				LAST_UPDATE_DATE_TIME));
		updateStatement.setString(index++, aggregatorMC.getId().getTrimmedValue());
		DateTime.bindToSQL(updateStatement, index++, intervalDateTime);
		updateStatement.addBatch();

		updateStatementCount++;
		// The same flush rule as for inserts, kept with its own counter so the two batches can
		// fill at different rates.
		if (updateStatementCount == batchSize) {
			executeVerifiedBatchInsertUpdate(updateStatement, updateStatementCount);
			updateStatement.clearBatch();
			updateStatementCount = 0;
		}

	}

	/**
	 * Round measurement value to MSRMT_VAL scale.
	 * 
	 * @param statement
	 * @param measurementValueMap
	 * @param index
	 * @param populationMethod
	 * @return index
	 * @throws SQLException
	 */
	private int bindMeasurementValue(PreparedStatement statement, Map measurementValueMap, int index,
			Integer populationMethod) throws SQLException {

		int currentIndex = index;
		BigDecimal measurementValue = null;

		switch (populationMethod) {
		case MAX_OR_SUM:
			measurementValue = (BigDecimal) measurementValueMap.get(MAX_OR_SUM_K);
			statement
					.setBigDecimal(currentIndex++, roundingHelper.scaleValue(MSRMT_VAL_FLD, measurementValue)
							.toBigDecimal());
			break;
		case MIN:
			measurementValue = (BigDecimal) measurementValueMap.get(MIN_K);
			statement
					.setBigDecimal(currentIndex++, roundingHelper.scaleValue(MSRMT_VAL_FLD, measurementValue)
							.toBigDecimal());
			break;

		case MAX:
			measurementValue = (BigDecimal) measurementValueMap.get(MAX_K);
			statement
					.setBigDecimal(currentIndex++, roundingHelper.scaleValue(MSRMT_VAL_FLD, measurementValue)
							.toBigDecimal());
			break;

		case SUM:
			measurementValue = (BigDecimal) measurementValueMap.get(SUM_K);
			statement
					.setBigDecimal(currentIndex++, roundingHelper.scaleValue(MSRMT_VAL_FLD, measurementValue)
							.toBigDecimal());
			break;
		case COUNT:
			measurementValue = (BigDecimal) measurementValueMap.get(COUNT_K);
			statement
					.setBigDecimal(currentIndex++, roundingHelper.scaleValue(MSRMT_VAL_FLD, measurementValue)
							.toBigDecimal());
			break;
		case AVERAGE:
			measurementValue = (BigDecimal) measurementValueMap.get(AVERAGE_K);
			statement
					.setBigDecimal(currentIndex++, roundingHelper.scaleValue(MSRMT_VAL_FLD, measurementValue)
							.toBigDecimal());
			break;
		default:
			return currentIndex;
		}

		logText("Bind measurement value" + " index=" + index + "\tpopulationMethod=" + populationMethod
				+ "\tmeasurementValue=" + measurementValue);
		return currentIndex;
	}

	/**
	 * Populate aggregate select clause to retrieve the requested decimal
	 * values(Max(),Min()...) of the intervals from GTT4 table, during
	 * creating/updating measurement BO.
	 */
	private StringBuilder addAggregateSelectClause(Integer populationMethod, StringBuilder queryString) {

		switch (populationMethod) {
		case MAX_OR_SUM:

			// For a peak MC, the combined code takes the largest interval value; otherwise it adds
			// them.
			if (aggregatorMC.getHowToUse().isPeak()) {
				queryString.append(", MAX(MSRMT_VAL) MAX_OR_SUM ");
			} else {
				queryString.append(", SUM(MSRMT_VAL) MAX_OR_SUM ");
			}
			break;
		case MIN:
			queryString.append(", MIN(MSRMT_VAL) MIN ");
			break;
		case MAX:
			queryString.append(", MAX(MSRMT_VAL) MAX ");
			break;
		case SUM:
			queryString.append(", SUM(MSRMT_VAL) SUM ");
			break;
		case COUNT:
			// COUNT adds up the item counts of the rows in each interval, not the number of rows.
			queryString.append(", SUM(D1_ITEM_COUNT) COUNT ");
			break;
		case AVERAGE:
			queryString.append(", AVG(MSRMT_VAL) AVG ");
			break;
		}
		return queryString;
	}

	/**
	 * Append the measurement column mapped to the target element to the insert
	 * statement.
	 * 
	 * @param targetElement
	 * @param insertQuery
	 */
	private void appendMeasurementColumnForInsert(String targetElement, StringBuilder insertQuery) {

		SchemaFieldMD schemaField = measurementBOInfo.getSchemaMD().getFieldNamed(targetElement);

		if (notNull(schemaField)) {
			String columnName = schemaField.getMdFieldName();
			insertQuery.append(", ");
			insertQuery.append(columnName);
		} else {
			addError(MessageRepository.invalidtargetElementXpath(targetElement));
		}
	}

	/**
	 * Append the measurement column mapped to the target element to the update
	 * statement.
	 * 
	 * @param targetElement
	 * @param updateQuery
	 */
	private void appendMeasurementColumnForUpdate(String targetElement, StringBuilder updateQuery) {

		SchemaFieldMD schemaField = measurementBOInfo.getSchemaMD().getFieldNamed(targetElement);

		if (notNull(schemaField)) {
			String columnName = schemaField.getMdFieldName();
			updateQuery.append(", " + columnName + "= ? ");

		} else {
			addError(MessageRepository.invalidtargetElementXpath(targetElement));
		}

	}

	/**
	 * Close the given statement, if any.
	 * 
	 * @param statement
	 */
	protected void closeSQL(PreparedStatement statement) {
		try {
			if (statement != null) {
				statement.close();
			}
		} catch (Exception e) {
			throw LoggedException.wrap(
					logger,
					"Serious error - unable to cleanup after previous error",
					e);
		}
	}

	/**
	 * For one constituent row: get the service quantity, scale by count when the unit is not peak,
	 * intervalize when no interval list came back, convert axes when the unit or SPI differ, keep
	 * the intervals inside the rounded row range, and insert them into D1_GTT4.
	 */
	private void processItem(MaintenanceObject mo, Device item, ServicePointD1 sp, DeviceType itemType,
			DateTime gtt3StartDateTime, DateTime gtt3EndDateTime, double count, Connection connection,
			TimeZone currentTimeZone) {
		logText("\nProcess item derivedSPI=" + aggMCTypeSPI + " derivedUOM=" + aggMCTypeUOM);

		// Only item types whose consumption source is device type service quantity are aggregated;
		// others add nothing to D1_GTT4.
		if (!itemType.getConsumptionSource().isDeviceTypeServiceQuantity()) {
			logText("Item type " + itemType
					+ " skipped because consumption source is not 'Device Type Service Quantity'");
			return;
		}

		BigDecimal estimatedConsumption = BigDecimal.ZERO;

		DataElement estimatedConsumptionResult = getEstimatedConsumption(itemType, gtt3StartDateTime, gtt3EndDateTime,
				currentTimeZone);

		ItemList<DataElement> measurementDataList = estimatedConsumptionResult
				.getList(CalculateDeviceTypeSQService_Gen.STRUCTURE.list_OUT_IC_LIST.name);

		List<ConsumptionAmountAndConditionData> intervalConsumptionList = buildIntervalConsumptionListFromDataElementList(measurementDataList);

		// The service returns the interval start in legal time; it is shifted to standard so it
		// lines up with the GTT dates.
		DateTime outputIntervalStartDateTime = estimatedConsumptionResult
				.get(CalculateDeviceTypeSQService_Gen.STRUCTURE.CMSO_START_DTTM);

		if (notNull(outputIntervalStartDateTime)) {
			ShiftLegalDateTimeToStandard dateTimeToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
			outputIntervalStartDateTime = dateTimeToStandard.shiftToStandard(installationTimeZone,
					installationTimeZone, outputIntervalStartDateTime, Bool.FALSE);
		}

		estimatedConsumption = estimatedConsumptionResult.get(CalculateDeviceTypeSQService_Gen.STRUCTURE.QUANTITY);

		TimeInterval outputSPI = estimatedConsumptionResult
				.get(CalculateDeviceTypeSQService_Gen.STRUCTURE.CMSO_SPI);
		String outputUOM = estimatedConsumptionResult.get(CalculateDeviceTypeSQService_Gen.STRUCTURE.CMSO_UOM_CD);
		UnitOfMeasureD1 unitOfMeasure = null;
		if (notBlank(outputUOM)) {
			unitOfMeasure = new UnitOfMeasureD1_Id(outputUOM).getEntity();
		}

		BigDecimal totalConsumption = estimatedConsumption;

		// For a non-peak unit the values scale with the number of items. For example, an estimate
		// of 2.5 with a count of 4 gives a total of 10, and each interval value is also multiplied
		// by 4. A peak unit, or no unit at all, keeps the single-item values.
		if (notNull(unitOfMeasure) && unitOfMeasure.getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity()) {
			totalConsumption = estimatedConsumption.multiply(BigDecimal.valueOf(count));
			logText("estimatedConsumption=" + estimatedConsumption + " totalConsumption=" + totalConsumption);

			List<ResultsData> result = applyFormula(intervalConsumptionList, count);

			intervalConsumptionList = buildIntervalConsumptionListFromResultData(result);

		}
		// With no intervals from the service, or an empty formula result, the scalar total is
		// spread in a straight line over the row's range, and that result's start date/time
		// replaces the service's.
		if (isNull(intervalConsumptionList) || intervalConsumptionList.isEmpty()) {
			ConvertScalarConsumptionOutputData outdata = intervalizeScalarConsumption(itemType, gtt3StartDateTime,
					gtt3EndDateTime, totalConsumption);
			intervalConsumptionList = outdata.getIntervalConsumptionList();
			outputIntervalStartDateTime = outdata.getStartDateTime();

			logText("intervalList size=" + intervalConsumptionList.size() + " outputIntervalStartDateTime="
					+ outputIntervalStartDateTime);
		}

		IntervalPeriodHelper helper = IntervalPeriodHelper.Factory.newInstance();

		// Both row bounds are rounded with ROUND_UP to the aggregator SPI; createIntervals keeps
		// interval ends after the start and up to the end.
		DateTime adjustedGtt1StartDateTime = helper.roundDateTime(gtt3StartDateTime, aggMCTypeSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);

		DateTime adjustedGtt1EndDateTime = helper.roundDateTime(gtt3EndDateTime, aggMCTypeSPI,
				RoundingMethodD1Lookup.constants.ROUND_UP);

		logText("adjustedGtt1StartDateTime=" + adjustedGtt1StartDateTime + " adjustedGtt1EndDateTime="
				+ adjustedGtt1EndDateTime);

		// Conversion runs only when the units differ or the SPIs differ; otherwise the list is
		// used as returned.
		if(compareUomSpi(unitOfMeasure, aggMCTypeUOM, outputSPI, aggMCTypeSPI)) {
			intervalConsumptionList = performAxisConversion(unitOfMeasure, aggMCTypeUOM, outputSPI, aggMCTypeSPI, intervalConsumptionList, outputIntervalStartDateTime);
		}
		
		List<IntervalConsumptionData> intervalsList = createIntervals(intervalConsumptionList,
				outputIntervalStartDateTime, adjustedGtt1StartDateTime, adjustedGtt1EndDateTime);

		insertIntervalsIntoGTT4(intervalsList, mo, item, sp, itemType, count, connection);
	}

	/**
	 * This method will wrap input data required for Axis Conversion call Create
	 * inputdata and execute Axis Conversion.
	 * 
	 * @param sourceUOM,
	 *            targetUOM, sourceSPI, targetSPI, intervalConsumptionList, startDateTime.
	 * @return the converted consumption list.
	 */
	private List<ConsumptionAmountAndConditionData> performAxisConversion(UnitOfMeasureD1 sourceUOM,
			UnitOfMeasureD1 targetUOM, TimeInterval sourceSPI, TimeInterval targetSPI,
			List<ConsumptionAmountAndConditionData> intervalConsumptionList, DateTime startDateTime) {
		AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory.newInstance();
		axisConversionInputData.setSourceSpi(sourceSPI);
		axisConversionInputData.setSourceUom(sourceUOM);
		axisConversionInputData.setTargetSpi(targetSPI);
		axisConversionInputData.setTargetUom(targetUOM);
		axisConversionInputData.setStartDateTime(startDateTime);
		axisConversionInputData.setConsumptionList(intervalConsumptionList);
		axisConversionInputData.setDefaultMeasurementCondition(getDefaultMeasurementConditionOfAggregatedMeasurements());
		
		AxisConversionAlgorithmExecuter axisConversionAlgorithmExecuter = new AxisConversionAlgorithmExecuter(
				axisConversionInputData);
		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(targetUOM,
				BusinessObjectSystemEventLookup.constants.AXIS_CONVERSION, axisConversionAlgorithmExecuter,
				AxisConversionAlgorithmSpot.class);
		AxisConversionOutputData axisConversionOutputData = axisConversionAlgorithmExecuter
				.getAxisConversionAlgorithmOutputData();
		return axisConversionOutputData.getConsumptionList();
	}

	/**
	 * Compare UOM and SPI of two intervals.
	 * 
	 * @param sourceUOM,
	 *            targetUOM, sourceSPI, targetSPI.
	 * @return {@link Boolean} - true if UOM/SPI differs.
	 */
	private Boolean compareUomSpi(UnitOfMeasureD1 sourceUOM,UnitOfMeasureD1 targetUOM, TimeInterval sourceSPI, TimeInterval targetSPI) {
		if (notNull(targetUOM) && notNull(sourceUOM) && targetUOM.getId().getTrimmedValue().compareTo(sourceUOM.getId().getTrimmedValue()) != 0) {
			return Boolean.TRUE;
		}
		return compareInputSpi(sourceSPI, targetSPI);
	}

	/**
	 * Compare SPI of two intervals.
	 * 
	 * @param sourceSPI,
	 *            targetSPI.
	 * @return {@link Boolean} - true if SPI differs.
	 */
	private Boolean compareInputSpi(TimeInterval sourceSPI, TimeInterval targetSPI) {
		if (notNull(targetSPI) && targetSPI.compareTo(TimeInterval.ZERO) != 0 && notNull(sourceSPI)
				&& sourceSPI.compareTo(TimeInterval.ZERO) != 0 && targetSPI.compareTo(sourceSPI) != 0) {
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}
	
	/**
	 * This method will wrap input data required for Apply Formula call Create
	 * inputdata and execute Apply Formula.
	 * 
	 * @param intervalConsumptionList
	 *            , multiplier.
	 * @return the formula results list.
	 */
	private List<ResultsData> applyFormula(List<ConsumptionAmountAndConditionData> intervalConsumptionList,
			double multiplier) {

		if ((multiplier < 1) && (isNull(intervalConsumptionList) || intervalConsumptionList.isEmpty())) {
			return null;
		} else {
			ApplyFormulaInputData applyFormulaInputData = ApplyFormulaInputData.Factory.newInstance();
			applyFormulaInputData.setIntervalConsumptionList1(intervalConsumptionList);
			List<ScalarValuesData> scaList = new ArrayList<ScalarValuesData>(1);
			ScalarValuesData scalar = ScalarValuesData.Factory.newInstance();

			scalar.setSequence(new BigInteger("1"));
			scalar.setValue(new BigDecimal(multiplier));
			scaList.add(scalar);
			applyFormulaInputData.setScalarValuesList(scaList);
			applyFormulaInputData.setSimpleFormula("IV1*SV1");

			ApplyFormula applyFormula = ApplyFormula.Factory.newInstance();
			ApplyFormulaOutputData output = applyFormula.applyFormula(applyFormulaInputData);
			return output.getResultsList();
		}
	}

	/**
	 * Copies the condition and value of each service output interval. A null or empty list gives
	 * an empty list, never null.
	 */
	private List<ConsumptionAmountAndConditionData> buildIntervalConsumptionListFromDataElementList(
			ItemList<DataElement> measurementDataList) {
		List<ConsumptionAmountAndConditionData> intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();

		ConsumptionAmountAndConditionData consumptionData;
		if (!(isNull(measurementDataList)) && measurementDataList.size() > 0) {
			for (DataElement dataElement : measurementDataList) {
				consumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
				consumptionData.setCondition(dataElement
						.get(CalculateDeviceTypeSQService_Gen.STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_COND_FLG));
				consumptionData.setConsumptionAmount(dataElement
						.get(CalculateDeviceTypeSQService_Gen.STRUCTURE.list_OUT_IC_LIST.CMSO_MSRMT_VAL));
				intervalConsumptionList.add(consumptionData);
			}

			return intervalConsumptionList;
		} else {
			return intervalConsumptionList;
		}
	}

	/**
	 * Copies the condition and result of each formula result. A null or empty input gives an empty
	 * list, which makes processItem intervalize the scalar total.
	 */
	private List<ConsumptionAmountAndConditionData> buildIntervalConsumptionListFromResultData(
			List<ResultsData> resultDataList) {
		List<ConsumptionAmountAndConditionData> intervalConsumptionList = new ArrayList<ConsumptionAmountAndConditionData>();

		ConsumptionAmountAndConditionData consumptionData;
		if (!(isNull(resultDataList)) && resultDataList.size() > 0) {
			for (ResultsData resultData : resultDataList) {
				consumptionData = ConsumptionAmountAndConditionData.Factory.newInstance();
				consumptionData.setCondition(resultData.getMeasurementCondition());
				consumptionData.setConsumptionAmount(resultData.getResult());
				intervalConsumptionList.add(consumptionData);
			}

			return intervalConsumptionList;
		} else {
			return intervalConsumptionList;
		}
	}

	/**
	 * Writes one D1_GTT4 row per interval with the row's MO, item, service point, item type and
	 * count. A null item or service point is bound as SQL null.
	 */
	private void insertIntervalsIntoGTT4(List<IntervalConsumptionData> intervalsList, MaintenanceObject mo,
			Device item, ServicePointD1 sp, DeviceType itemType, double count, Connection connection) {
		StringBuffer queryString = new StringBuffer();

		int preparedStatementCount = 0;

		PreparedStatement preparedStatement = null;

		try {
			queryString.append("INSERT INTO D1_GTT4 ");
			queryString
					.append("(MAINT_OBJ_CD, D1_DEVICE_ID, D1_SP_ID, DEVICE_TYPE_CD, D1_ITEM_COUNT, MSRMT_DTTM, MSRMT_VAL) ");
			queryString.append("VALUES (?,?,?,?,?,?,?)");

			preparedStatement = connection.prepareStatement(queryString.toString());

			for (IntervalConsumptionData intervalConsumption : intervalsList) {

				preparedStatement.setString(1, mo.getId().getIdValue());
				preparedStatement.setString(2, notNull(item) ? item.getId().getIdValue() : null);
				preparedStatement.setString(3, notNull(sp) ? sp.getId().getIdValue() : null);
				preparedStatement.setString(4, itemType.getId().getIdValue());
				preparedStatement.setDouble(5, count);
				DateTime.bindToSQL(preparedStatement, 6, intervalConsumption.getDateTime());
				java.math.BigDecimal value = intervalConsumption.getConsumptionAmount().toBigDecimal();

				// For a subtractive MC the value is negated, so 3.2 is stored as -3.2 and lowers
				// the aggregated sum.
				if (aggregatorMC.getHowToUse().isSubtractive()) {
					value = value.negate();
				}
				preparedStatement.setBigDecimal(7, value);
				logText("\tInserting to GTT4 mo=" + mo + "\titem=" + item + "\tsp=" + sp + "\titemType=" + itemType
						+ "\tcount=" + count + "\tdate/time=" + intervalConsumption.getDateTime() + "\tvalue="
						+ value);
				preparedStatement.addBatch();

				preparedStatementCount++;
				// Full batches are executed and checked against the batch size, then counting
				// restarts.
				if (preparedStatementCount == batchSize) {
					executeVerifiedBatchInsertUpdate(preparedStatement, preparedStatementCount);
					preparedStatement.clearBatch();
					preparedStatementCount = 0;
				}

			}

			if (notNull(preparedStatement)) {
				// The last partial batch is executed directly here, and the statement is closed
				// after it.
				preparedStatement.executeBatch();
				preparedStatement.clearBatch();
				preparedStatement.close();
			}
		} catch (SQLException sqe) {
			throw LoggedException.wrap(logger, "Error executing SQL " + queryString.toString(), sqe);
		}
	}

	/**
	 * Executes a batch of num rows and requires one result per row, each either 1 or the no-info
	 * code. For example, a batch of 3 returning 1, 1, 0 raises an error. A count of zero executes
	 * nothing.
	 */
	private void executeVerifiedBatchInsertUpdate(PreparedStatement statement1, int num) throws SQLException {

		if (num == 0) {
			return;
		}

		int[] results = statement1.executeBatch();
		if (results.length != num) {
			throw LoggedException.raised(logger,
					"JDBC driver did not return the expected number of row counts. Expected " + num + " but got "
							+ results.length);
		}

		// -2 is Statement.SUCCESS_NO_INFO
		for (int numInserted : results) {
			if (numInserted != -2 && numInserted != 1) {
				throw LoggedException.raised(logger,
						"JDBC driver did not return expected number of inserted rows, expected 1 but got "
								+ numInserted);
			}
		}
	}

	/**
	 * Gives each value an end date/time one SPI after the previous one, starting from the input
	 * date/time. Only ends after the adjusted start and not after the adjusted end are kept. For
	 * example, a start of 00:00, one-hour intervals, five values and a range of 01:00 to 03:00
	 * stamp 01:00 to 05:00 and keep 02:00 and 03:00.
	 */
	private List<IntervalConsumptionData> createIntervals(List<ConsumptionAmountAndConditionData> intervalConsumptionList,
			DateTime inputIntervalDateTime, DateTime adjustedGtt3StartDateTime, DateTime adjustedGtt3EndDateTime) {
		logText("Creating Intervals");
		List<IntervalConsumptionData> intervalsList = new ArrayList<IntervalConsumptionData>();
		DateTime intervalDateTime = inputIntervalDateTime;

		for (ConsumptionAmountAndConditionData data : intervalConsumptionList) {
			intervalDateTime = intervalDateTime.add(aggMCTypeSPI);

			if (intervalDateTime.compareTo(adjustedGtt3StartDateTime) > 0
					&& intervalDateTime.compareTo(adjustedGtt3EndDateTime) <= 0) {
				BigDecimal measurement = data.getConsumptionAmount();
				IntervalConsumptionData intervalConsumption = IntervalConsumptionData.Factory.newInstance();
				intervalConsumption.setDateTime(intervalDateTime);
				intervalConsumption.setConsumptionAmount(measurement);
				intervalsList.add(intervalConsumption);
			}
		}
		return intervalsList;
	}

	/**
	 * Asks the shift service to move a date/time from the MC time zone to the installation time
	 * zone, standard to standard. It returns null when either zone is missing.
	 */
	private DateTime shiftDateTimeStandardToStandard(TimeZone mcTimeZone, DateTime dateTime) {
		DateTime shiftedDateTime = null;
		if (notNull(installationTimeZone) && notNull(mcTimeZone)) {
			PageBody body = new PageBody();
			body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME, dateTime.toString());
			body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW, Boolean.FALSE);
			body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD, mcTimeZone.getId().getIdValue());
			body
					.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD, installationTimeZone.getId()
							.getIdValue());
			body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW, Boolean.FALSE);
			body.setActionFlag("change");
			body = ServiceDispatcher.changeItemInSession(SERVICE_NAME, body, SessionHolder.getSession()
					.getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
			shiftedDateTime = DateTime.fromIso(body.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM));

		}
		return shiftedDateTime;
	}

	/**
	 * Convert total consumption to intervals.
	 * 
	 * @param itemType
	 * @param gtt3StartDateTime
	 * @param gtt3EndDateTime
	 * @param totalConsumption
	 * @return the intervalized consumption
	 */
	private ConvertScalarConsumptionOutputData intervalizeScalarConsumption(DeviceType itemType,
			DateTime gtt3StartDateTime, DateTime gtt3EndDateTime, BigDecimal totalConsumption) {
		logText("Intervalize scalar consumption");
		ConvertScalarConsumptionInputData inputData = ConvertScalarConsumptionInputData.Factory.newInstance();

		UnitOfMeasureD1_Id itemTypeUOMId = itemType.getUnitOfMeasureId();
		if (notNull(itemTypeUOMId)) {
			inputData.setUnitOfMeasure((UnitOfMeasureD1) itemTypeUOMId.getEntity());
		}
		inputData.setUseStraightLineSwitch(true);
		inputData.setSecondsPerInterval(aggMCTypeSPI);
		inputData.setIntervalUnitOfMeasure(aggMCTypeUOM);

		List<ScalarConsumptionData> scalarList = new ArrayList<ScalarConsumptionData>();
		ScalarConsumptionData scalarData = ScalarConsumptionData.Factory.newInstance();
		scalarData.setStartDateTime(gtt3StartDateTime);
		scalarData.setEndDateTime(gtt3EndDateTime);
		scalarData.setConsumptionAmount(totalConsumption);
		scalarData.setCondition(getDefaultMeasurementConditionOfAggregatedMeasurements());
		scalarList.add(scalarData);
		inputData.setScalarConsumptionList(scalarList);

		ConvertScalarConsumptionOutputData outputData = ConvertScalarConsumptionToInterval.Factory.newInstance()
				.convertScalarToInterval(inputData);
		return outputData;
	}

	/**
	 * Get total consumption for entire date range.
	 * 
	 * @param itemType
	 * @param gtt3StartDateTime
	 * @param gtt3EndDateTime
	 * @param currentTimeZone
	 * @return the device type service quantity result
	 */
	private DataElement getEstimatedConsumption(DeviceType itemType, DateTime gtt3StartDateTime,
			DateTime gtt3EndDateTime, TimeZone currentTimeZone) {

		ShiftStandardDateTimeToLegal dateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		DateTime inputGTTStartinLegal = dateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone,
				gtt3StartDateTime);
		DateTime inputGTTEndinLegal = dateTimeToLegal.shiftToLegal(installationTimeZone, installationTimeZone,
				gtt3EndDateTime);
		PageHeader header = new PageHeader();
		header.put(CalculateDeviceTypeSQService_Gen.STRUCTURE.HEADER.DEVICE_TYPE_CD, itemType.getId().getIdValue());
		header.put(CalculateDeviceTypeSQService_Gen.STRUCTURE.HEADER.START_DTTM.getName(), inputGTTStartinLegal);
		header.put(CalculateDeviceTypeSQService_Gen.STRUCTURE.HEADER.END_DTTM.getName(), inputGTTEndinLegal);
		
		if (isAbsolute) {
			header.put(CalculateDeviceTypeSQService_Gen.STRUCTURE.HEADER.TIME_ZONE_CD.getName(), currentTimeZone.getId().getIdValue());
		} else {
			header.put(CalculateDeviceTypeSQService_Gen.STRUCTURE.HEADER.TIME_ZONE_CD.getName(), installationTimeZone.getId().getIdValue());
		}

		logText("Get estimated consumption \n" + header.toString());
		DataElement element = PageService.read(CALDVCTYPESQSVC, header);
		return element;
	}

	/**
	 * Delete all records from GTT4 table.
	 * 
	 * @throws SQLException
	 */
	private void deleteFromGTT4(Connection connection) throws SQLException {
		StringBuffer deleteQuery = new StringBuffer("DELETE FROM D1_GTT4");
		PreparedStatement delStatement = connection.prepareStatement(deleteQuery.toString());
		delStatement.execute();
		delStatement.close();
	}

	/**
	 * Select the constituent item rows from GTT3 table.
	 * 
	 * @return the GTT3 result set
	 */
	private ResultSet executeQueryOnGTT3(Connection connection) {

		StringBuffer queryString = new StringBuffer();
		queryString.append("SELECT MAINT_OBJ_CD, D1_DEVICE_ID, D1_SP_ID, DEVICE_TYPE_CD, ");
		queryString.append("START_DTTM, END_DTTM, D1_ITEM_COUNT, TIME_ZONE_CD  ");

		queryString.append("FROM D1_GTT3 ");

		try {
			gtt3Statement = connection.prepareStatement(queryString.toString());
			ResultSet result = gtt3Statement.executeQuery();
			return result;
		} catch (SQLException e) {
			throw LoggedException.wrap("Error executing SQL " + queryString, e);
		}
	}

	/**
	 * Validate following:
	 * <li>Next Aggregation Horizon(from date time and through date time) must
	 * not be null.
	 * <li>Measurement business object must be defined on Aggregator
	 * measurement component type.
	 */
	private void validateInputData() {

		COTSInstanceNode nextAggHorizonGroup = aggMCBOInstance.getGroup(NEXT_AGGREGATION_HORIZON_GROUP);
		horizonFromDttm = nextAggHorizonGroup.getDateTime(FROM_DATE_TIME);
		horizonThroughDttm = nextAggHorizonGroup.getDateTime(THROUGH_DATE_TIME);
		if (isNull(horizonFromDttm) || isNull(horizonThroughDttm)) {
			addError(MessageRepository.fromAndThroughDttmMustBePopulated());
		}

		if (isNull(aggregatorMCType.getMeasurementBusinessObjectId())) {
			addError(MessageRepository.measurementBONotdefinedOnAggregatorMCType());
		}

	}

	/**
	 * Read aggregator MC type and related attributes.
	 */
	private void readAggregatorMCType() {
		String aggMCType = aggMCBOInstance.getString(MEASURING_COMPONENT_TYPE);
		aggregatorMCType = new MeasuringComponentType_Id(aggMCType).getEntity();

		BusinessObjectInstance aggMCTypeBOInstance = BusinessObjectInstance.create(ITEM_AGG_MC_TYPE_BO);
		aggMCTypeBOInstance.set(MEASURING_COMPONENT_TYPE, aggMCType);
		aggMCTypeBOInstance = BusinessObjectDispatcher.read(aggMCTypeBOInstance);

		createZeroMeasurement = (YesNoOptionLookup) aggMCTypeBOInstance.getLookup(CREATE_ZERO_MEASURMENT);
		noReadMeasurementCondition = aggMCTypeBOInstance.getExtendedLookupId(NO_READ_MEASUREMENT_COND);
		// The MC's own time zone wins; the type's zone is used only when the MC has none.
		if (isNull(aggregatorMC.getTimeZoneId())) {
			if (notNull(aggregatorMCType.getTimeZoneId()))
				timeZone = aggregatorMCType.getTimeZoneId().getEntity();
		} else {
			timeZone = aggregatorMC.getTimeZoneId().getEntity();
		}
		aggMCTypeSPI = aggregatorMCType.getSecondsPerInterval();
		MeasuringComponentTypeValueIdentifier mcTypeValueIdentifiers = aggregatorMCType
				.determinePrimaryMeasurementValueIdentifier();

		if (notNull(mcTypeValueIdentifiers))
			aggMCTypeUOM = mcTypeValueIdentifiers.fetchUnitOfMeasure();

		measurementBOName = aggregatorMCType.getMeasurementBusinessObjectId().getTrimmedValue();
		measurementBOInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(measurementBOName);
		measurementMOInfo = MaintenanceObjectInfoCache.getMaintenanceObjectInfo(new MaintenanceObject_Id(
				MEASUREMENT_MO));

		logText("Aggregator MC\n" + aggMCBOInstance.getDocument().asXML());
		logText("Aggregator MC Type\n" + aggMCTypeBOInstance.getDocument().asXML());
		logText("createZeroMeasurement=" + createZeroMeasurement + " noReadMeasurementCondition="
				+ noReadMeasurementCondition + " timeZone=" + timeZone + " derivedSPI=" + aggMCTypeSPI + " derivedUOM="
				+ aggMCTypeUOM);

	}

	/**
	 * 
	 * Extract targetElement and populationMethod from soft parameters.
	 */
	private void extractTargetElementAndPopulationMethodFromSoftParameters() {

		softParameterMap = new HashMap<String, String>();
		populateSoftParameterMap(getMeasurementValueDefinition());
		populateSoftParameterMap(getMeasurementValueDefinition1());
		populateSoftParameterMap(getMeasurementValueDefinition2());
		populateSoftParameterMap(getMeasurementValueDefinition3());
		populateSoftParameterMap(getMeasurementValueDefinition4());
		populateSoftParameterMap(getMeasurementValueDefinition5());
		populateSoftParameterMap(getMeasurementValueDefinition6());
		populateSoftParameterMap(getMeasurementValueDefinition7());
		populateSoftParameterMap(getMeasurementValueDefinition8());
		populateSoftParameterMap(getMeasurementValueDefinition9());
		populateSoftParameterMap(getMeasurementValueDefinition10());

	}

	/**
	 * Reads the targetElement and populationMethod attributes from one definition's XML text. A
	 * blank value, or a method outside 1 to 6, adds an error, and the pair is then stored in
	 * softParameterMap.
	 */
	private void populateSoftParameterMap(String softParameter) {
		String targetElement;
		String populationMethod;
		if (notNull(softParameter)) {
			targetElement = (String) StringUtilities.extractXMLAttributes(softParameter).get(TARGET_ELEMENT);
			populationMethod = (String) StringUtilities.extractXMLAttributes(softParameter).get(POPULATION_METHOD);

			if (isBlankOrNull(targetElement)) {
				addError(MessageRepository.targetElementMustNotBeBlankOrNull(softParameter));
			}
			if (isBlankOrNull(populationMethod)) {
				addError(MessageRepository.populationMethodMustNotBeBlankOrNull(softParameter));
			}
			if (Integer.valueOf(populationMethod).intValue() < MIN_NUMBER_OF_POPULATION_METHOD
					|| Integer.valueOf(populationMethod).intValue() > MAX_NUMBER_OF_POPULATION_METHOD) {
				addError(MessageRepository.invalidPopulationmethod(populationMethod));
			}
			softParameterMap.put(targetElement, populationMethod);
		}
	}

	/**
	 * Debug output is on when the logger is at debug level or the request asks for standard-out
	 * tracing.
	 */
	private void determineLogging() {
		isDebugEnabled = logger.isDebugEnabled()
				|| SessionHolder.getSession().getRequestContext().traceStandardOut();
	}

	/**
	 * Writes at info level, so debug text shows without changing the logger's level.
	 */
	private void logText(String text) {
		if (isDebugEnabled) {
			logger.info(text);
		}
	}

	/**
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#setBusinessObject(com.norritec.base.domain.common.businessObject.BusinessObject)
	 */
	public void setBusinessObject(BusinessObject bo) {
		this.bo = bo;
	}

	/**
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#setBusinessObjectKey(com.norritec.base.api.businessObject.BusinessObjectInstanceKey)
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.boRequest = boRequest;

	}

	/**
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getNextStatus()
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	/**
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getNextStatusCondition()
	 */
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return this.nextStatusCondition;
	}

	/**
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getStatusChangeReasonId()
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	/**
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#getUseDefaultNextStatus()
	 */
	public boolean getUseDefaultNextStatus() {
		return false;
	}
}
