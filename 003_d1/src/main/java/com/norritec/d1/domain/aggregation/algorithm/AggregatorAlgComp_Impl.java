package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Property;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.StandardTimeTypeLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.TableField;
import com.norritec.base.domain.database.table.TableFields;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.ContextHolder;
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
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifiers;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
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
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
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
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
 * invoke reads the key stored by setBusinessObjectKey, so that call must come first, and
 * getNextStatusCondition only has a value once invoke has reached updateAggregatorMCBOInstance.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class AggregatorAlgComp_Impl extends
		AggregatorAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger logger = LoggerFactory
			.getLogger(AggregatorAlgComp_Impl.class);

	private static final String TARGET_ELEMENT = "targetElement";

	private static final String POPULATION_METHOD = "populationMethod";

	private static final String AGGREGATOR_MEASURING_COMPONENT_ID = "measuringComponentId";

	private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";

	private static final String MC_TYPE = "mcType";

	private static final String VALUE_IDNT_TYPE = "valueIdentifierType";

	private static final String VALID_MC_TYPES = "validMCTypes";

	private static final String VALID_MC_TYPES_LIST = "validMCTypesList";

	private static final String NEXT_AGGREGATION_HORIZON_GROUP = "nextAggregationHorizon";

	private static final String THROUGH_DATE_TIME = "throughDateTime";

	private static final String FROM_DATE_TIME = "fromDateTime";

	private static final String CONSUMPTION_AGGREGATED = "currentAggregation";

	private static final String CONSUMPTION_AGGREGATED_THROUGH_DTTM = "consumptionAggregatedThroughDateTime";

	private static final String ONE_TIME_AGGREGATION = "oneTimeAggregation";

	private static final String AGG_MEASR_COMP_TYPE_BO_LITE = "D2-AggregatorTypeLite";

	private static final String TIME_ZONE = "timeZone";

	private static final String MEASUREMENT_MAINTENANCE_OBJECT = "D1-MSRMT";

	private static final String LAST_UPDATE_DATE_TIME = "lastUpdateDateTime";

	private static final String SERVICE_NAME = "F1SHIFTTIME";

	// Population method codes as parsed from each parameter's populationMethod attribute; the same
	// code picks the SQL aggregate in makeQuery and the value key read back in populateMsrmtValue.
	private static final int MAX_OR_SUM = 1;

	private static final int MIN = 2;

	private static final int MAX = 3;

	private static final int SUM = 4;

	private static final int COUNT = 5;

	private static final int AVERAGE = 6;

	// Bounds used by populateSoftParameterMap: a code such as 0 or 7 falls outside 1..6 and is
	// reported with invalidPopulationmethod.
	private static final int MAX_NUMBER_OF_POPULATION_METHOD = 6;

	private static final int MIN_NUMBER_OF_POPULATION_METHOD = 1;

	// Maps each target element XPath to its population method string. The insert column list, the
	// update SET list and every binding loop iterate this same HashMap, so it must not change
	// between building the SQL and binding its values, or columns and values would be out of step.
	private Map<String, String> softParameterMap = null;

	// Key of the aggregator business object being processed, set before invoke runs.
	private BusinessObjectInstanceKey aggregatorMCBOInstanceKey = null;

	private String measurementBOName = null;

	// Rows of the aggregator type's valid MC type list; each row pairs an MC type with the value
	// identifier type to read from it.
	private COTSInstanceList validMCTypesList = null;

	private UnitOfMeasureD1 derivedUOM = null;

	private TimeInterval derivedSPI = null;

	private MeasuringComponentType aggregatorMCType = null;

	private MeasuringComponent aggregatorMC = null;

	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

	// Field name passed to roundingHelper.scaleValue, so every aggregated value is scaled the way
	// this field is scaled before binding.
	private String fieldName = "MSRMT_VAL";

	private BusinessObjectInstance aggMCBOInstance = null;

	private TimeZone timeZone = null;

	// Set by isMCTypeValid for the D1_GTT1 component currently being handled and read by all later
	// processing of that component.
	private ValueIdentifierTypeLookup valueIdentifierType = null;

	// Unit of measure of the matching value identifier on the constituent's type; null when the
	// value identifier type is a measurement or when no match was found.
	private UnitOfMeasureD1 sourceUOM = null;

	private RoundingHelper roundingHelper = RoundingHelper.Factory
			.newInstance();

	private FrameworkSession session = (FrameworkSession) SessionHolder
			.getSession();

	// Built once in retrieveDataToPopulateMeasurementBO; insertMeasurements and updateMeasurements
	// add rows to these, and the two counters track rows still pending in each batch.
	private PreparedStatement insertStatement = null;

	private PreparedStatement updateStatement = null;

	// Holds the D1_GTT1 query whose result set is read row by row in AggregatorDBHelper.
	private PreparedStatement statement = null;

	private int updateStatementCount = 0;

	private int insertStatementCount = 0;

	// JDBC batch size from the Hibernate settings; pending rows are flushed when a counter reaches
	// it, and leftovers are flushed at the end. A size of 0 never equals a counter, so then
	// everything runs in the final flush.
	private int batchSize;

	// Earliest interval time of the last consumption list, minus that component's seconds per
	// interval; populateConsumptionList sets it and invokeAxisConversion uses it as the conversion
	// start, then resets it.
	private DateTime firstIntervalDateTime = null;

	// Initial status of the measurement business object, looked up once and reused for every
	// inserted or updated row.
	private String measurementStatusString = null;

	// Interval date time mapped to a value map keyed by population method name such as SUM or
	// MAX_OR_SUM.
	private Map<DateTime, Map> aggregateMeasurementMap = null;

	private Map<String, BigDecimal> aggregateMeasurementValueMap = null;

	// Measurement condition per interval date time; intervals without an entry get the default
	// aggregated condition.
	private Map<DateTime, String> aggregateMeasurementConditionMap = null;

	private static final String CREATE_ZERO_MEASURMENT = "createZeroMeasurement";

	private static final String NO_READ_MEASUREMENT_COND = "noReadMeasurementCondition";

	// When its string form equals Y, ignoring case, intervals inside the horizon that have no
	// staged data get zero-valued rows.
	private Lookup createZeroMeasurement = null;

	private IntervalPeriodHelper intervalPeriodHelper = null;

	// Condition written on zero rows; when it is null, zero rows get the default aggregated
	// condition instead.
	private ExtendedLookupValue_Id noReadMeasurementCondition = null;

	// Next aggregation horizon, read in validateInputData; if either is null,
	// populateMeasurementValues writes no measurement rows.
	private DateTime fromDttm, throughDttm;

	// Fallback time zone for D1_GTT1 rows without TIME_ZONE_CD and the source zone when interval
	// times are shifted to a component's zone.
	TimeZone installationTimeZone = null;

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.base.domain.common.businessObject.
	 * BusinessObjectEnterStatusAlgorithmSpot#getNextStatus()
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// No explicit next status is returned; the transition is expressed only through
		// getNextStatusCondition.
		return null;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.base.domain.common.businessObject.
	 * BusinessObjectEnterStatusAlgorithmSpot#getNextStatusCondition()
	 */
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		// Null until updateAggregatorMCBOInstance has set it.
		return this.nextStatusCondition;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.base.domain.common.businessObject.
	 * BusinessObjectEnterStatusAlgorithmSpot#getUseDefaultNextStatus()
	 */
	@Override
	public boolean getUseDefaultNextStatus() {
		// Always false; the only transition information this algorithm supplies is the condition.
		return false;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.base.domain.common.businessObject.
	 * BusinessObjectEnterStatusAlgorithmSpot#setBusinessObject(com.norritec.base.
	 * domain.common.businessObject.BusinessObject)
	 */
	@Override
	public void setBusinessObject(BusinessObject bo) {

	}

	/*
	 * (non-Javadoc)
	 * @see com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot#setBusinessObjectKey(com.norritec.base.api.businessObject.BusinessObjectInstanceKey)
	 */
	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		// Stored for invoke, which reads the aggregator business object with this key.
		this.aggregatorMCBOInstanceKey = boRequest;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.norritec.base.api.algorithm.Algorithm#invoke()
	 */
	@Override
	public void invoke() {
		// Parameters are parsed first, so the soft parameter map exists before any later step
		// builds SQL or binds values from it.
		extractTargetElementAndPopulationMethodFromSoftParameters();
		aggMCBOInstance = BusinessObjectDispatcher.read(
				aggregatorMCBOInstanceKey, true);
		// Nothing to aggregate when the aggregator MC instance can't be read
		if (aggMCBOInstance == null) {
			return;
		}
		String measuringComponentId = aggMCBOInstance
				.getString(AGGREGATOR_MEASURING_COMPONENT_ID);
		// Entity of the aggregator component, used for its usage, type, time zone and the
		// measurement ids written later.
		aggregatorMC = (MeasuringComponent) new MeasuringComponent_Id(
				measuringComponentId).getEntity();
		// Must run before validateInputData, which reads aggregatorMCType set here.
		getValidMCTypesList();
		// Sets the horizon, the measurement business object name, the aggregator time zone and the
		// derived unit and interval length used by the following steps.
		validateInputData();
		DetermineConstituentMCAlgorithmExecuter executer = new DetermineConstituentMCAlgorithmExecuter(
				aggregatorMC);
		// Runs the find-constituent algorithms configured for the aggregator component.
		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(
				aggregatorMC,
				BusinessObjectSystemEventLookup.constants.FIND_CONSTITUENT_M_C,
				executer, DetermineConstituentMCAlgorithmSpot.class);
		// Batch size is read before any database work, because both the staging inserts and the
		// measurement writes depend on it.
		batchSize = ((SessionFactoryImplementor) ContextHolder.getContext()
				.getHibernateFactory()).getSettings().getJdbcBatchSize();
		installationTimeZone = InstallationHelper.fetchTimeZone();
		// Performs all staging and measurement writes on the session's connection.
		readGTT1();
		// Runs last, so the horizon is recorded as aggregated only after the measurement writes
		// have finished without an exception.
		updateAggregatorMCBOInstance();
	}

	private void updateAggregatorMCBOInstance() {

		COTSInstanceNode nextAggHorizonGroup = aggMCBOInstance
				.getGroup(NEXT_AGGREGATION_HORIZON_GROUP);
		COTSInstanceNode currentAggregationGroupNode = aggMCBOInstance
				.getGroup(CONSUMPTION_AGGREGATED);
		// The end of the horizon just processed becomes the consumption aggregated through date
		// time.
		currentAggregationGroupNode.set(
				CONSUMPTION_AGGREGATED_THROUGH_DTTM,
				nextAggHorizonGroup.getDateTime(THROUGH_DATE_TIME));

		// Both horizon bounds are cleared to null, so a later run needs a new horizon; for a
		// one-time aggregation, validateInputData reports an error when either bound is missing.
		DateTime aggregationHorizonDateTime = null;
		nextAggHorizonGroup.set(FROM_DATE_TIME, aggregationHorizonDateTime);
		nextAggHorizonGroup.set(THROUGH_DATE_TIME, aggregationHorizonDateTime);
		// Time zone chosen in validateInputData; it may be null when neither the component nor its
		// type has one.
		aggMCBOInstance.set(TIME_ZONE, timeZone);

		// Saves the changed document before the next status condition is chosen.
		BusinessObjectDispatcher.fastUpdate(aggMCBOInstance.getDocument());
		// A one-time aggregation moves toward inactive; any other run stays active for the next
		// horizon.
		if (currentAggregationGroupNode.getBoolean(ONE_TIME_AGGREGATION)
				.isTrue()) {
			this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.D_1_INACTIVE;
		} else {
			this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.ACTIVE;
		}
	}

	/*
	 * Method used to extract target_element and population_method from soft
	 * parameters
	 */

	private void extractTargetElementAndPopulationMethodFromSoftParameters() {
		// A fresh map on each invocation, so definitions from an earlier run cannot carry over.
		softParameterMap = new HashMap<String, String>();
		// Eleven definition parameters are read in order; null ones are skipped, and a later one
		// with the same target element replaces the earlier entry.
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

	private void populateSoftParameterMap(String softParameter) {
		if (notNull(softParameter)) {
			// Attributes are read from the parameter text, e.g. targetElement="x"
			// populationMethod="4" gives map entry x to "4", which is SUM.
			String targetElement = (String) StringUtilities.extractXMLAttributes(
					softParameter).get(TARGET_ELEMENT);
			String populationMethod = (String) StringUtilities.extractXMLAttributes(
					softParameter).get(POPULATION_METHOD);
			if (isBlankOrNull(targetElement)) {
				this.addError(MessageRepository
						.targetElementMustNotBeBlankOrNull(softParameter));
			}

			if (isBlankOrNull(populationMethod)) {
				this.addError(MessageRepository
						.populationMethodMustNotBeBlankOrNull(softParameter));
			}
			// Range check on the parsed code; a non-numeric value makes Integer.valueOf throw
			// NumberFormatException.
			if (Integer.valueOf(populationMethod) < MIN_NUMBER_OF_POPULATION_METHOD
					|| Integer.valueOf(populationMethod) > MAX_NUMBER_OF_POPULATION_METHOD) {
				this.addError(MessageRepository
						.invalidPopulationmethod(populationMethod));
			}
			// The method is kept as a string and parsed again wherever it is used.
			softParameterMap.put(targetElement, populationMethod);
		}
	}

	private void getValidMCTypesList() {
		String aggMeasuringCompTypeId = this.aggMCBOInstance
				.getString(MEASURING_COMPONENT_TYPE);
		// Sets aggregatorMCType, which validateInputData and deriveUOMAndSPI rely on.
		aggregatorMCType = (MeasuringComponentType) new MeasuringComponentType_Id(
				aggMeasuringCompTypeId).getEntity();
		// The aggregator type's lite business object is read by its MC type key to obtain the
		// valid types and the zero-measurement settings.
		BusinessObjectInstance measrCompTypeBOInstance = BusinessObjectInstance
				.create(AGG_MEASR_COMP_TYPE_BO_LITE);
		measrCompTypeBOInstance.set(MEASURING_COMPONENT_TYPE,
				aggMeasuringCompTypeId);
		measrCompTypeBOInstance = BusinessObjectDispatcher
				.read(measrCompTypeBOInstance);
		COTSInstanceNode validMCTypesGroup = (COTSInstanceNode) measrCompTypeBOInstance
				.getGroup(VALID_MC_TYPES);
		validMCTypesList = (COTSInstanceList) validMCTypesGroup
				.getList(VALID_MC_TYPES_LIST);
		// The zero-measurement flag and the no-read condition also come from the type, not from
		// the aggregator instance.
		createZeroMeasurement = measrCompTypeBOInstance
				.getLookup(CREATE_ZERO_MEASURMENT);
		noReadMeasurementCondition = measrCompTypeBOInstance
				.getExtendedLookupId(NO_READ_MEASUREMENT_COND);
	}

	private void readGTT1() {
		// The work runs on the connection of the current session, as the inner class comment
		// states.
		session.doWork(new AggregatorDBHelper());
	}

	/*
	 * An inner class for running a worker code on the same
	 * database transaction as on session
	 */

	private class AggregatorDBHelper extends ConnectionWork {

		@Override
		public void execute(Connection newConnection) throws SQLException {
			ResultSet resultSet;
			try {
				// Staging is emptied first, so the aggregation query sees only rows inserted in
				// this run.
				deleteFromGTT2(newConnection);
				// Each row gives a constituent component, the date range to read for it and an
				// optional time zone code.
				resultSet = executeQueryOnGTT1(newConnection);
				while (resultSet.next()) {
					DateTime gtt1StartDate = DateTime.fromResultSet(resultSet,
							"START_DTTM");
					DateTime gtt1EndDate = DateTime.fromResultSet(resultSet,
							"END_DTTM");
					String gtt1MC = resultSet.getString("MEASR_COMP_ID");
					// The installation zone is used unless the row carries its own time zone code.
					TimeZone mcTimeZone = installationTimeZone;
					if (notNull(resultSet.getString("TIME_ZONE_CD"))) {
						mcTimeZone = (TimeZone) new TimeZone_Id(
								resultSet.getString("TIME_ZONE_CD")).getEntity();
					}
					MeasuringComponent measuringComponent = (MeasuringComponent) new MeasuringComponent_Id(
							gtt1MC).getEntity();
					MeasuringComponentUsageLookup howToUse = measuringComponent
							.getHowToUse();
					// With the apply-how-to-use switch set to Y, components whose usage is CHECK
					// are left out of the aggregation.
					if (notNull(getApplyHowToUsage())
							&& getApplyHowToUsage().equals("Y")
							&& MeasuringComponentUsageLookup.constants.CHECK
									.equals(howToUse)) {
						continue;
					}
					// Also sets valueIdentifierType and sourceUOM for this component, so it has to
					// run before processValidMeasuringComponent.
					if (!isMCTypeValid(measuringComponent
							.getMeasuringComponentType())) {
						continue;
					}
					processValidMeasuringComponent(measuringComponent,
							gtt1StartDate, gtt1EndDate, newConnection,
							mcTimeZone);
				}
				// Runs once after every D1_GTT1 row has been staged, turning D1_GTT2 into
				// measurement rows.
				retrieveDataToPopulateMeasurementBO(newConnection);
			} catch (SQLException e) {
				throw LoggedException.wrap("Error executing SQL ", e);
			}
		}

	}

	private ResultSet executeQueryOnGTT1(Connection connection) {
		StringBuffer queryString = new StringBuffer();
		queryString
				.append("SELECT MEASR_COMP_ID, START_DTTM, END_DTTM , TIME_ZONE_CD ");
		queryString.append("FROM D1_GTT1 ");

		ResultSet result;
		try {
			// The statement is kept in a field and the open result set is returned, so the caller
			// iterates it on the same connection.
			statement = connection.prepareStatement(queryString.toString());
			result = statement.executeQuery();
			return result;
		} catch (SQLException e) {
			throw LoggedException.wrap("Error executing SQL " + queryString, e);
		}
	}

	/**
	 * @param mcType
	 * @return valid or invalid MC Type
	 */
	private Boolean isMCTypeValid(MeasuringComponentType mcType) {
		// Linear scan of the valid type list; the first row whose MC type equals the trimmed id
		// decides the result.
		Iterator<COTSInstanceListNode> validMCTypesIterator = validMCTypesList.iterator();
		while (validMCTypesIterator.hasNext()) {
			COTSInstanceListNode listNode = validMCTypesIterator.next();
			String validMCType = listNode.getString(MC_TYPE);
			if (validMCType.equals(mcType.getId().getTrimmedValue())) {
				valueIdentifierType = (ValueIdentifierTypeLookup) listNode
						.getLookup(VALUE_IDNT_TYPE);
				// Reset for every match, so a unit of measure found for an earlier component does
				// not carry over.
				sourceUOM = null;
				// For value identifiers that are not measurements, the unit comes from the
				// constituent type's value identifier of the same type; if several match, the last
				// one wins.
				if (!valueIdentifierType.isMeasurement()) {
					MeasuringComponentTypeValueIdentifiers mcTypeValueIdentifiers = mcType
							.getValueIdentifiers();
					Iterator<MeasuringComponentTypeValueIdentifier> mcTypeValueIdentifiersIterator = mcTypeValueIdentifiers
							.iterator();
					while (mcTypeValueIdentifiersIterator.hasNext()) {
						MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier = mcTypeValueIdentifiersIterator
								.next();
						if (mcTypeValueIdentifier.fetchIdValueIdentifierType()
								.compareTo(valueIdentifierType) == 0) {
							sourceUOM = mcTypeValueIdentifier
									.fetchUnitOfMeasure();
						}
					}
					// With no matching value identifier an error is added, but the method still
					// returns true below.
					if (isNull(sourceUOM)) {
						this.addError(MessageRepository
								.noValueIdentifierTypeDefinedOnMeasuringComponentType(
										valueIdentifierType.toLocalizedString(),
										mcType.getId().getIdValue()));
					}
				}
				return true;
			}
		}

		// Types not in the list are skipped by the caller without changing valueIdentifierType or
		// sourceUOM.
		return false;
	}

	private void processValidMeasuringComponent(MeasuringComponent gtt1MC,
			DateTime gtt1StartDate, DateTime gtt1EndDate,
			Connection connection, TimeZone mcTimeZone) {
		// Re-derived for each component from the aggregator type, so derivedSPI and derivedUOM
		// always describe the aggregator.
		deriveUOMAndSPI();

		// Scalar and interval are checked separately rather than as alternatives.
		if (gtt1MC.getMeasuringComponentType().getIntervalScalar().isScalar()) {
			processDataWhenMCTypeIsScalar(gtt1MC, gtt1StartDate, gtt1EndDate,
					connection, mcTimeZone);
		}
		if (gtt1MC.getMeasuringComponentType().getIntervalScalar()
				.isInterval()) {
			processDataWhenMCTypeIsInterval(gtt1MC, gtt1StartDate, gtt1EndDate,
					connection, mcTimeZone);
		}
	}

	/**
	 * This method derives uom and spi from Aggregator MC primary VI
	 */
	private void deriveUOMAndSPI() {
		// Interval length of the aggregator type; every staged interval uses this step.
		derivedSPI = this.aggregatorMCType.getSecondsPerInterval();
		MeasuringComponentTypeValueIdentifier mcTypeValueIdentifiers = aggregatorMCType
				.determinePrimaryMeasurementValueIdentifier();
		// Without a primary measurement value identifier, derivedUOM keeps whatever value it
		// already had.
		if (notNull(mcTypeValueIdentifiers)) {
			derivedUOM = mcTypeValueIdentifiers.fetchUnitOfMeasure();
		}
	}

	private void processDataWhenMCTypeIsScalar(MeasuringComponent gtt1MC,
			DateTime gtt1StartDate, DateTime gtt1EndDate,
			Connection connection, TimeZone mcTimeZone) {
		List<ScalarConsumptionData> scalarConsumptionList = null;
		List<IntervalConsumptionData> intervalsList;
		IntervalPeriodHelper helper = IntervalPeriodHelper.Factory
				.newInstance();
		// Both bounds are rounded up to the aggregator interval grid, e.g. with 900 seconds per
		// interval 10:07 becomes 10:15; these bounds filter the converted intervals.
		DateTime adjustedGtt1StartDate = helper.roundDateTime(gtt1StartDate,
				derivedSPI, RoundingMethodD1Lookup.constants.ROUND_UP);
		DateTime adjustedGtt1EndDate = helper.roundDateTime(gtt1EndDate,
				derivedSPI, RoundingMethodD1Lookup.constants.ROUND_UP);

		// Retrieval uses the unrounded range, includes partial scalar readings and asks for usable
		// measurements only.
		ConsumptionRetrieverInputData inputData = ConsumptionRetrieverInputData.Factory
				.newInstance();
		inputData.setShouldIncludePartialScalar(Bool.TRUE);
		inputData.setStartDateTime(gtt1StartDate);
		inputData.setEndDateTime(gtt1EndDate);
		inputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
		inputData.setValueIdentifierType(valueIdentifierType);
		scalarConsumptionList = gtt1MC.retrieveScalarConsumption(inputData);

		// No scalar consumption means nothing is staged for this component.
		if (isNull(scalarConsumptionList) || scalarConsumptionList.isEmpty()) {
			return;
		}
		ConvertScalarConsumptionOutputData outputData = convertScalarConsumptionToInterval(
				scalarConsumptionList, gtt1MC);
		// Converted intervals are counted forward from the converter's start date time and kept
		// only inside the rounded window.
		intervalsList = createIntervals(
				outputData.getIntervalConsumptionList(),
				outputData.getStartDateTime(), adjustedGtt1StartDate,
				adjustedGtt1EndDate, mcTimeZone);
		insertIntervalsIntoGTT2(intervalsList, gtt1MC, connection);
	}

	private void insertIntervalsIntoGTT2(
			List<IntervalConsumptionData> intervalsList,
			MeasuringComponent gtt1MC, Connection connection) {
		StringBuffer queryString = null;
		int preparedStatementCount = 0;
		PreparedStatement preparedStatement = null;
		try {
			queryString = new StringBuffer();
			queryString.append("INSERT INTO D1_GTT2 ");
			queryString
					.append("(MEASR_COMP_ID,MSRMT_DTTM, MSRMT_VAL) VALUES (?,?,?)");
			preparedStatement = connection.prepareStatement(queryString
					.toString());
			logger.debug("GTT2 Insert Started");
			for (IntervalConsumptionData intervalConsumption : intervalsList) {

				// Every staged row carries the constituent's id, even though the aggregation later
				// groups only by interval time.
				preparedStatement.setString(1, gtt1MC.getId().getIdValue());
				DateTime.bindToSQL(preparedStatement, 2,
						intervalConsumption.getDateTime());
				// Subtractive components are negated when usage is applied, e.g. 5.2 is staged as
				// -5.2, so a SUM subtracts them.
				if ("Y".equals(getApplyHowToUsage())
						&& MeasuringComponentUsageLookup.constants.SUBTRACTIVE
								.equals(gtt1MC.getHowToUse())) {
					preparedStatement.setBigDecimal(
							3,
							intervalConsumption
									.getConsumptionAmount()
									.toBigDecimal()
									.multiply(new java.math.BigDecimal(-1)));
				} else {
					preparedStatement.setBigDecimal(3,
							intervalConsumption.getConsumptionAmount()
									.toBigDecimal());
				}
				logger.debug("Insert into Gtt2 : " + "MC : "
						+ gtt1MC.getId().getIdValue() + " MSRMT_DTTM : "
						+ intervalConsumption.getDateTime() + " MSRMT_VAL: "
						+ intervalConsumption.getConsumptionAmount()
								.toBigDecimal());

				preparedStatement.addBatch();
				preparedStatementCount++;
				// Full batches are run and verified, e.g. with batch size 50 and 120 rows at 50
				// and 100; the remaining 20 run in the executeBatch below.
				if (preparedStatementCount == batchSize) {
					executeVerifiedBatchInsertUpdate(preparedStatement,
							preparedStatementCount);
					preparedStatement.clearBatch();
					preparedStatementCount = 0;
				}
			}
			if (notNull(preparedStatement)) {
				preparedStatement.executeBatch();
				preparedStatement.clearBatch();
				preparedStatement.close();
			}

		} catch (SQLException sqe) {
			throw LoggedException.wrap(logger, "Error executing SQL " + queryString.toString(), sqe);
		}

	}

	private ConvertScalarConsumptionOutputData convertScalarConsumptionToInterval(
			List<ScalarConsumptionData> scalarConsumptionList,
			MeasuringComponent gttMeasuringComponent) {
		ConvertScalarConsumptionInputData inputData = ConvertScalarConsumptionInputData.Factory
				.newInstance();
		inputData.setScalarConsumptionList(scalarConsumptionList);
		// The target unit and interval length are the aggregator's derived ones.
		inputData.setIntervalUnitOfMeasure(derivedUOM);
		inputData.setSecondsPerInterval(derivedSPI);
		// For measurement value identifiers the constituent's type is passed; otherwise the unit
		// found in isMCTypeValid is passed as the source unit.
		if (valueIdentifierType.isMeasurement()) {
			inputData
					.setMeasuringComponentType(gttMeasuringComponent
							.getMeasuringComponentType());
		} else {
			inputData.setUnitOfMeasure(sourceUOM);
		}
		ConvertScalarConsumptionToInterval convertScalarToInterval = ConvertScalarConsumptionToInterval.Factory
				.newInstance();

		return convertScalarToInterval.convertScalarToInterval(inputData);
	}

	private List<IntervalConsumptionData> createIntervals(
			List<ConsumptionAmountAndConditionData> intervalConsumptionList,
			DateTime inputIntervalDateTime, DateTime adjustedGtt1StartDate,
			DateTime adjustedGtt1EndDate, TimeZone mcTimeZone) {
		// Times are shifted only when both zones are known and differ.
		boolean mcTimeZoneDiffFromInstallTimeZone = false;
		if (notNull(mcTimeZone) && notNull(installationTimeZone)
				&& !mcTimeZone.equals(installationTimeZone)) {
			mcTimeZoneDiffFromInstallTimeZone = true;
		}
		List<IntervalConsumptionData> intervalsList = new ArrayList<IntervalConsumptionData>();
		// Each consumption entry is stamped with the end of its interval: the start advanced by
		// one aggregator interval per entry.
		DateTime intervalDateTime = inputIntervalDateTime;
		DateTime mtzIntervalDateTime = inputIntervalDateTime;
		// A shifted copy of the start is advanced in step with the unshifted one; the window test
		// uses the unshifted time, while the stored time is the shifted one.
		if (mcTimeZoneDiffFromInstallTimeZone) {
			mtzIntervalDateTime = shiftDateTimeStandardToStandard(mcTimeZone,
					mtzIntervalDateTime);
		}

		for (ConsumptionAmountAndConditionData consumptionData : intervalConsumptionList) {
			if (mcTimeZoneDiffFromInstallTimeZone) {
				mtzIntervalDateTime = mtzIntervalDateTime.add(derivedSPI);
			}
			intervalDateTime = intervalDateTime.add(derivedSPI);
			// Keeps stamps after the start and up to the end; e.g. start 10:00, 900 seconds, three
			// entries give 10:15, 10:30, 10:45, and a window 10:15..10:30 keeps only 10:30.
			if (intervalDateTime.compareTo(adjustedGtt1StartDate) > 0
					&& intervalDateTime.compareTo(adjustedGtt1EndDate) <= 0) {
				IntervalConsumptionData intervalConsumption = IntervalConsumptionData.Factory
						.newInstance();

				if (mcTimeZoneDiffFromInstallTimeZone) {
					intervalConsumption.setDateTime(mtzIntervalDateTime);
				} else {
					intervalConsumption.setDateTime(intervalDateTime);
				}
				intervalConsumption.setConsumptionAmount(consumptionData
						.getConsumptionAmount());
				intervalsList.add(intervalConsumption);
			}
		}
		return intervalsList;
	}

	private DateTime shiftDateTimeStandardToStandard(TimeZone mcTimeZone,
			DateTime dateTime) {
		// Null is returned when either zone is missing; createIntervals only calls this when both
		// are present.
		DateTime shiftedDateTime = null;
		if (notNull(installationTimeZone) && notNull(mcTimeZone)) {
			PageBody body = new PageBody();
			// The F1SHIFTTIME service converts standard time in the installation zone to standard
			// time in the component's zone, because both legal switches are false.
			body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME,
					dateTime.toString());
			body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW,
					Boolean.FALSE);
			body.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD, mcTimeZone
					.getId().getIdValue());
			body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD,
					installationTimeZone.getId().getIdValue());
			body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW,
					Boolean.FALSE);
			body.setActionFlag("change");
			body = ServiceDispatcher.changeItemInSession(SERVICE_NAME, body,
					SessionHolder.getSession().getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);
			// The service reply carries the shifted time as an ISO string.
			shiftedDateTime = DateTime.fromIso(body.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM));
		}
		return shiftedDateTime;
	}

	private void processDataWhenMCTypeIsInterval(MeasuringComponent gtt1MC,
			DateTime gtt1StartDate, DateTime gtt1EndDate,
			Connection connection, TimeZone mcTimeZone) {
		ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory
				.newInstance();
		// Interval data is read for the unrounded D1_GTT1 range and the chosen value identifier
		// type.
		consumptionRetrieverInputData.setStartDateTime(gtt1StartDate);
		consumptionRetrieverInputData.setEndDateTime(gtt1EndDate);
		consumptionRetrieverInputData
				.setValueIdentifierType(valueIdentifierType);

		List<IntervalConsumptionData> intervalMeasurements = gtt1MC
				.retrieveIntervalConsumption(consumptionRetrieverInputData);

		// With the same unit and interval length as the aggregator, no axis conversion is needed.
		if (checkIfUomSpiAreSame(gtt1MC)) {
			// Same zone: retrieved intervals are staged exactly as returned.
			if (notNull(intervalMeasurements)
					&& installationTimeZone.equals(mcTimeZone)) {
				insertIntervalsIntoGTT2(intervalMeasurements, gtt1MC,
						connection);
			}
			if (notNull(intervalMeasurements)
					&& !installationTimeZone.equals(mcTimeZone)) {
				// Different zone: intervals are re-stamped from the range start so createIntervals
				// can shift them into the component's zone.
				List<IntervalConsumptionData> intervalsList = createIntervals(
						populateConsumptionList(intervalMeasurements, gtt1MC),
						gtt1StartDate, gtt1StartDate, gtt1EndDate, mcTimeZone);
				// populateConsumptionList set the first interval time as a side effect; it is
				// cleared because this path does not use it, so it cannot leak into a later
				// conversion.
				firstIntervalDateTime = null;
				insertIntervalsIntoGTT2(intervalsList, gtt1MC, connection);
			}
		} else if (notNull(intervalMeasurements)
				&& intervalMeasurements.size() > 0) {
			AxisConversionOutputData axisConversionOutputData = invokeAxisConversion(
					gtt1MC, gtt1StartDate, intervalMeasurements);
			// Here the window uses the raw D1_GTT1 bounds, not the rounded ones used for scalar
			// data.
			List<IntervalConsumptionData> intervalsList = createIntervals(
					axisConversionOutputData.getConsumptionList(),
					axisConversionOutputData.getStartDateTime(), gtt1StartDate,
					gtt1EndDate, mcTimeZone);

			insertIntervalsIntoGTT2(intervalsList, gtt1MC, connection);
		}
	}

	private AxisConversionOutputData invokeAxisConversion(
			MeasuringComponent gtt1MC, DateTime gtt1StartDate,
			List<IntervalConsumptionData> intervalMeasurements) {
		// The target unit is taken from the aggregator type's primary measurement value
		// identifier.
		UnitOfMeasureD1 targetUom = (UnitOfMeasureD1) aggregatorMC
				.getMeasuringComponentType()
				.determinePrimaryMeasurementValueIdentifier().getUnitOfMeasureId()
				.getEntity();

		AxisConversionInputData axisConversionInputData = AxisConversionInputData.Factory
				.newInstance();
		axisConversionInputData.setSourceSpi(gtt1MC
				.getMeasuringComponentType().getSecondsPerInterval());
		axisConversionInputData.setSourceUom((UnitOfMeasureD1) gtt1MC
				.getMeasuringComponentType()
				.determinePrimaryMeasurementValueIdentifier().getUnitOfMeasureId()
				.getEntity());
		// For non-measurement value identifiers, the source unit from isMCTypeValid replaces the
		// primary one set just above.
		if (!valueIdentifierType.isMeasurement()) {
			axisConversionInputData.setSourceUom(sourceUOM);
		}
		axisConversionInputData.setTargetSpi(aggregatorMC
				.getMeasuringComponentType().getSecondsPerInterval());
		// Aggregator MCTypeVI
		axisConversionInputData.setTargetUom(targetUom);

		// Building the list sets firstIntervalDateTime, so this call must come before the start
		// date check below.
		axisConversionInputData.setConsumptionList(populateConsumptionList(
				intervalMeasurements, gtt1MC));
		// The start is the earliest interval minus the source interval length, e.g. intervals
		// stamped 10:15 and 10:30 at 900 seconds give 10:00; it is cleared after use.
		if (notNull(firstIntervalDateTime)) {
			axisConversionInputData.setStartDateTime(firstIntervalDateTime);
			firstIntervalDateTime = null;
		}

		AxisConversionAlgorithmExecuter axisConversionAlgorithmExecuter = new AxisConversionAlgorithmExecuter(
				axisConversionInputData);
		// Runs the axis conversion algorithms of the target unit; the result is read back from the
		// executer.
		BusinessObjectDispatcher.executeBusinessObjectAlgorithms(targetUom,
				BusinessObjectSystemEventLookup.constants.AXIS_CONVERSION,
				axisConversionAlgorithmExecuter,
				AxisConversionAlgorithmSpot.class);

		return axisConversionAlgorithmExecuter
				.getAxisConversionAlgorithmOutputData();
	}

	private Boolean checkIfUomSpiAreSame(MeasuringComponent gtt1MC) {
		MeasuringComponentType gtt1MCType = gtt1MC.getMeasuringComponentType();
		MeasuringComponentType aggMCType = aggregatorMC
				.getMeasuringComponentType();
		MeasuringComponentTypeValueIdentifier gtt1mcTypeValueIdentifier = gtt1MCType
				.determinePrimaryMeasurementValueIdentifier();
		MeasuringComponentTypeValueIdentifier aggMCTypeValueIdentifier = aggMCType
				.determinePrimaryMeasurementValueIdentifier();
		String gtt1Uom = null;
		// Unit of the aggregator's primary measurement value identifier, trimmed for comparison.
		String aggUom = aggMCTypeValueIdentifier.fetchUnitOfMeasure().getId()
				.getTrimmedValue();
		// For non-measurement identifiers the constituent unit is sourceUOM; if that is null the
		// units differ and the conversion path is taken.
		if (!valueIdentifierType.isMeasurement()) {
			if (notNull(sourceUOM)) {
				gtt1Uom = sourceUOM.getId().getTrimmedValue();
			}
		} else {
			gtt1Uom = gtt1mcTypeValueIdentifier.fetchUnitOfMeasure().getId()
					.getTrimmedValue();
		}
		TimeInterval gtt1Spi = gtt1MCType.getSecondsPerInterval();
		TimeInterval aggSpi = aggMCType.getSecondsPerInterval();
		// Both the unit and the seconds per interval must match for the data to be staged
		// unconverted.
		if (aggUom.equals(gtt1Uom) && gtt1Spi.compareTo(aggSpi) == 0) {
			return true;
		}
		return false;
	}

	private List<ConsumptionAmountAndConditionData> populateConsumptionList(
			List<IntervalConsumptionData> intervalConsumptionList,
			MeasuringComponent gtt1MC) {
		// A null input gives null; an empty input gives an empty list.
		List<ConsumptionAmountAndConditionData> consumptionList = null;
		ConsumptionAmountAndConditionData consumptionData = null;

		if (notNull(intervalConsumptionList)) {
			consumptionList = new ArrayList<ConsumptionAmountAndConditionData>();
			if (!intervalConsumptionList.isEmpty()) {
				for (IntervalConsumptionData intervalConsumption : intervalConsumptionList) {
					consumptionData = ConsumptionAmountAndConditionData.Factory
							.newInstance();
					consumptionData.setConsumptionAmount(intervalConsumption
							.getConsumptionAmount());
					consumptionData.setCondition(intervalConsumption
							.getCondition());
					consumptionList.add(consumptionData);
					// Each interval's time is offered as the possible earliest start for axis
					// conversion.
					setFirstIntervalDateTime(intervalConsumption.getDateTime(),
							gtt1MC);
				}
			}
		}

		return consumptionList;
	}

	private void setFirstIntervalDateTime(DateTime intervalDateTime,
			MeasuringComponent gtt1MC) {
		TimeInterval gttMCSpi = gtt1MC.getMeasuringComponentType()
				.getSecondsPerInterval();
		// The stored value is replaced only when it is null or after the new interval time; with
		// ascending times 10:15, 10:30 at 900 seconds it is set once to 10:00.
		if (isNull(firstIntervalDateTime)
				|| firstIntervalDateTime.isAfter(intervalDateTime)) {
			firstIntervalDateTime = intervalDateTime.subtract(gttMCSpi);
		}
		
	}

	private void retrieveDataToPopulateMeasurementBO(Connection connection) {
		Integer populationMethod = null;
		// Distinct population methods in order of first appearance, so two targets using SUM add
		// only one SUM column.
		List<Integer> populationMethodList = new ArrayList<Integer>();
		StringBuilder insertBindVariable = new StringBuilder();
		StringBuilder queryString = new StringBuilder("SELECT MSRMT_DTTM ");
		for (Map.Entry<String, String> mapEntry : softParameterMap.entrySet()) {
			populationMethod = new Integer(mapEntry.getValue());
			if (!populationMethodList.contains(populationMethod)) {
				populationMethodList.add(populationMethod);
			}
		}
		// Appends one aggregate per distinct method, e.g. methods 4 and 2 give SELECT MSRMT_DTTM ,
		// SUM(MSRMT_VAL) SUM , MIN(MSRMT_VAL) MIN.
		for (Integer populationMethodElement : populationMethodList) {
			queryString = makeQuery(populationMethodElement, queryString);
		}
		queryString.append("FROM D1_GTT2 ");
		// Ascending order is required by createZeroMeasurementsForMissingIntervals, which walks
		// the rows in step with the interval grid.
		queryString.append("GROUP BY MSRMT_DTTM ORDER BY MSRMT_DTTM");

		com.norritec.base.api.sql.PreparedStatement preparedStatement = createPreparedStatement(queryString
				.toString());
		List<SQLResultRow> resultsList = (List<SQLResultRow>) preparedStatement
				.list();
		// Four leading columns (component, time, condition, local time) come before the target
		// element columns.
		StringBuilder insertQuery = new StringBuilder(
				"INSERT INTO D1_MSRMT (MEASR_COMP_ID, MSRMT_DTTM, MSRMT_COND_FLG, MSRMT_LOCAL_DTTM ");
		StringBuilder updateQuery = new StringBuilder(
				"UPDATE D1_MSRMT SET MSRMT_COND_FLG=? ");
		BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getRequiredBusinessObjectInfo(measurementBOName);
		// One column per target element, in the same map order later used for binding.
		for (Map.Entry<String, String> mapEntry : softParameterMap.entrySet()) {
			String targetElementXPath = mapEntry.getKey();
			appendMsrmtColumnForInsertQuery(targetElementXPath, insertQuery,
					boInfo);
			insertBindVariable.append(", ? ");
			appendMsrmtColumnForUpdateQuery(targetElementXPath, updateQuery,
					boInfo);
		}
		// Placeholders total 4 + n + 5 for n target elements, e.g. 11 for two targets; the update
		// has 1 + n + 3 + 2.
		insertQuery
				.append(" , BO_STATUS_CD, BUS_OBJ_CD, CRE_DTTM, STATUS_UPD_DTTM,LAST_UPDATE_DTTM) VALUES(?, ?, ?, ? ");
		insertQuery.append(insertBindVariable);
		insertQuery.append(", ?, ?, ?, ?,?) ");
		updateQuery
				.append(", BO_STATUS_CD=? , STATUS_UPD_DTTM=? , LAST_UPDATE_DTTM=?  WHERE MEASR_COMP_ID=? AND MSRMT_DTTM=?");
		try {
			// Kept in fields because insertMeasurements and updateMeasurements add rows to these
			// statements one interval at a time.
			insertStatement = connection.prepareStatement(insertQuery
					.toString());
			updateStatement = connection.prepareStatement(updateQuery
					.toString());
			populateMeasurementValues(resultsList, populationMethodList);
		} catch (SQLException se) {
			logger.debug(se.getMessage());
			throw LoggedException.wrap(logger, "Error executing SQL ", se);
		}

	}

	private StringBuilder makeQuery(Integer populationMethod,
			StringBuilder queryString) {

		switch (populationMethod) {
		case MAX_OR_SUM:
			// The MAX_OR_SUM alias holds a maximum when the aggregator's usage is peak and a sum
			// otherwise.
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
			queryString.append(", COUNT(MSRMT_VAL) COUNT ");
			break;
		case AVERAGE:
			queryString.append(", AVG(MSRMT_VAL) AVG ");
			break;
		// Other codes add no column.
		default:
			return queryString;
		}
		return queryString;
	}

	private void appendMsrmtColumnForInsertQuery(String targetElement,
			StringBuilder insertQuery, BusinessObjectInfo boInfo) {
		// The target element XPath is resolved through the measurement business object schema to
		// its column name.
		SchemaFieldMD schemaField = boInfo.getSchemaMD().getFieldNamed(
				targetElement);
		if (notNull(schemaField)) {

			String columnName = schemaField.getMdFieldName();
			insertQuery.append(", ");
			insertQuery.append(columnName);

		} else {

			// An unknown XPath adds an error and appends no column.
			this.addError(MessageRepository
					.invalidtargetElementXpath(targetElement));

		}
	}

	private void appendMsrmtColumnForUpdateQuery(String targetElement,
			StringBuilder updateQuery, BusinessObjectInfo boInfo) {
		SchemaFieldMD schemaField = boInfo.getSchemaMD().getFieldNamed(
				targetElement);
		if (notNull(schemaField)) {

			String columnName = schemaField.getMdFieldName();
			// Appended as column = ? after MSRMT_COND_FLG, in the same order as the insert
			// columns.
			updateQuery.append(", " + columnName + "= ? ");

		} else {

			this.addError(MessageRepository
					.invalidtargetElementXpath(targetElement));

		}
	}

	private void populateMeasurementValues(List<SQLResultRow> resultsList,
			List<Integer> populationMethodList) throws SQLException {

		DateTime intervalDateTime = null;
		boolean noReadMsrmtCond = false;
		// Without a complete horizon nothing is written.
		if (isNull(fromDttm) || isNull(throughDttm)) {
			return;
		}
		intervalPeriodHelper = IntervalPeriodHelper.Factory.newInstance();
		aggregateMeasurementConditionMap = new HashMap();
		if (notNull(resultsList)) {
			if (resultsList.size() > 0) {
				// Rows from D1_GTT2 give real values; with the zero flag set, missing intervals
				// inside the horizon are filled too.
				aggregateMeasurementMap = populateMeasurementQuantity(resultsList);
			} else {
				// No staged rows at all: with the zero flag set every interval of the horizon gets
				// a zero row.
				if (notNull(createZeroMeasurement)
						&& createZeroMeasurement.toString().equalsIgnoreCase(
								"Y")) {
					aggregateMeasurementMap = populateZeroMeasurements();
					noReadMsrmtCond = true;
				}
			}

			if (notNull(aggregateMeasurementMap)) {
				for (Map.Entry<DateTime, Map> mapEntry : aggregateMeasurementMap
						.entrySet()) {
					intervalDateTime = mapEntry.getKey();
					// An existing measurement for the aggregator component and this interval time
					// is updated; otherwise a new row is inserted.
					Measurement_Id measurementId = new Measurement_Id(
							aggregatorMC.getId(), intervalDateTime);
					Measurement currentMeasurement = (Measurement) measurementId
							.getEntity();

					if (isNull(currentMeasurement)) {
						insertMeasurements(intervalDateTime, mapEntry.getValue(), noReadMsrmtCond);
					} else {

						updateMeasurements(intervalDateTime, mapEntry.getValue(), noReadMsrmtCond);
					}
				}
			}
			// Remaining batched rows are run and verified, updates before inserts, and each
			// statement is closed.
			executeVerifiedBatchInsertUpdate(updateStatement,
					updateStatementCount);
			closeSQL(updateStatement);
			executeVerifiedBatchInsertUpdate(insertStatement,
					insertStatementCount);
			closeSQL(insertStatement);
		}
	}

	private void insertMeasurements(DateTime intervalDateTime, Map valueMap, boolean noReadMsrmtCond)
			throws SQLException {
		// Binding order matches the column list: component, time, condition, local time, target
		// values, status, business object, creation, status update and last update times.
		int index = 1;
		insertStatement.setString(index++, aggregatorMC.getId().getTrimmedValue());
		DateTime.bindToSQL(insertStatement, index++, intervalDateTime);
		// The interval's own condition is used when one was recorded; otherwise the default
		// aggregated condition.
		if (notNull(aggregateMeasurementConditionMap) && notNull(aggregateMeasurementConditionMap.get(intervalDateTime))) {
		insertStatement.setString(index++, aggregateMeasurementConditionMap.get(intervalDateTime));	
		}
		else {
			insertStatement.setString(index++, getDefaultMeasurementConditionOfAggregatedMeasurements());
		}
		
		
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		// The local time is the standard interval time shifted to legal time in the installation
		// zone.
		DateTime localMsrmtDateTime = shiftStandardToLegal.shiftToLegal(installationTimeZone, installationTimeZone, intervalDateTime);
		DateTime.bindToSQL(insertStatement, index++, localMsrmtDateTime);
		
		// Same map iteration as the column list, so each value lands in its own column; the
		// returned index is the next free placeholder.
		for (Map.Entry<String, String> mapEntry : softParameterMap.entrySet()) {
			Integer populationMethod = new Integer(mapEntry.getValue());
			index = populateMsrmtValue(insertStatement, valueMap, index,
					populationMethod);
		}
		// Placeholders after the target values start at index 5 + n.
		setBoStatuscode(insertStatement, measurementBOName, index++);
		insertStatement.setString(index++, measurementBOName);
		MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache
				.getMaintenanceObjectInfo(new MaintenanceObject_Id(
						MEASUREMENT_MAINTENANCE_OBJECT));
		DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
		DateTime.bindToSQL(insertStatement, index++,
				dateTimeHelper.getCreationDateTime(moInfo));
		DateTime.bindToSQL(insertStatement, index++,
				dateTimeHelper.getStatusUpdateDateTime(moInfo));
		DateTime.bindToSQL(insertStatement, index++,
				dateTimeHelper.getDateTimeForField(moInfo, LAST_UPDATE_DATE_TIME));
		insertStatement.addBatch();
		insertStatementCount++;
		// A full batch is run and verified, then the counter restarts from zero.
		if (insertStatementCount == batchSize) {
			executeVerifiedBatchInsertUpdate(insertStatement,
					insertStatementCount);
			insertStatement.clearBatch();
			insertStatementCount = 0;
		}
	}

	private DateTime getLastUpdateDateTime() {

		MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache
				.getMaintenanceObjectInfo(new MaintenanceObject_Id(
						MEASUREMENT_MAINTENANCE_OBJECT));
		Property lastUpdateDateTime = moInfo.getMetaInfo().getPropertyHolder()
				.getProperty(LAST_UPDATE_DATE_TIME);
		StandardTimeTypeLookup lastUpdateDateTimeLookup = getStandardDateTimeType(
				moInfo.getMetaInfo().getTable(), lastUpdateDateTime);
		if (notNull(lastUpdateDateTimeLookup)
				&& lastUpdateDateTimeLookup.isPhysicalStandardTime()) {
			return getStandardSystemDateTime();
		}
		return getSystemDateTime();
	}

	private StandardTimeTypeLookup getStandardDateTimeType(Table table,
			Property fieldProperty) {
		if (notNull(fieldProperty)) {
			String trimmedFieldName = ((String) fieldProperty.getDbName())
					.trim();
			TableFields tableFields = table.getFields();
			Iterator<TableField> tiFldIter = tableFields.iterator();
			while (tiFldIter.hasNext()) {
				TableField tableField = tiFldIter.next();
				if (trimmedFieldName.equals(tableField.fetchIdField().getId()
						.getIdValue().trim())) {
					return tableField.getStandardTimeType();
				}
			}
		}
		return null;
	}

	private void updateMeasurements(DateTime intervalDateTime, Map valueMap, boolean noReadMsrmtCond) throws SQLException{
		// Binding order matches the update text: condition, target values, status, status update
		// time, last update time, then the WHERE component id and interval time.
		int index = 1;
		if (notNull(aggregateMeasurementConditionMap) && notNull(aggregateMeasurementConditionMap.get(intervalDateTime))) {
			updateStatement.setString(index++, aggregateMeasurementConditionMap.get(intervalDateTime));	
			}
		else {
			updateStatement.setString(index++, getDefaultMeasurementConditionOfAggregatedMeasurements());
		}
		for (Map.Entry<String, String> mapEntry : softParameterMap.entrySet()) {
			Integer populationMethod = new Integer(mapEntry.getValue());
			index = populateMsrmtValue(updateStatement, valueMap, index,
					populationMethod);
		}
		setBoStatuscode(updateStatement, measurementBOName, index++);
		MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache
				.getMaintenanceObjectInfo(new MaintenanceObject_Id(
						MEASUREMENT_MAINTENANCE_OBJECT));
		DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
		DateTime.bindToSQL(updateStatement, index++,
				dateTimeHelper.getStatusUpdateDateTime(moInfo));
		DateTime.bindToSQL(updateStatement, index++,
				dateTimeHelper.getDateTimeForField(moInfo,
						LAST_UPDATE_DATE_TIME));
		// The last two binds select the row by component id and interval time.
		updateStatement.setString(index++, aggregatorMC.getId().getTrimmedValue());
		DateTime.bindToSQL(updateStatement, index++, intervalDateTime);
		updateStatement.addBatch();
		updateStatementCount++;
		// A full batch is run and verified, then the counter restarts from zero.
		if (updateStatementCount == batchSize) {
			executeVerifiedBatchInsertUpdate(updateStatement, updateStatementCount);
			updateStatement.clearBatch();
			updateStatementCount = 0;
		}
	}

	/**
	 * Execute a PreparedStatement as a batch and verify that the
	 * JDBC driver has inserted the expected number of rows
	 * @param batchStatement the batch PreparedStatement
	 * @param expectedCount the expected number of insert or update statements it contains
	 * @throws SQLException if an error occurs
	 */
	private void executeVerifiedBatchInsertUpdate(PreparedStatement batchStatement, int expectedCount) throws SQLException {
		// With nothing pending the batch is not run at all.
		if (expectedCount == 0) {
			return;
		}
		final int[] results = batchStatement.executeBatch();
		// The driver must return one count per batched statement, e.g. 50 counts for 50 rows.
		if (results.length != expectedCount) {
			throw LoggedException.raised(logger, "JDBC driver did not return the expected number of row counts. Expected " + expectedCount + 
					" but got " + results.length);
		}
		for (int numInserted : results) {
			// Each count must be 1 or Statement.SUCCESS_NO_INFO, the value drivers report when
			// they do not know the row count.
			if (numInserted != Statement.SUCCESS_NO_INFO && numInserted != 1) {
				throw LoggedException.raised(logger, "JDBC driver did not return expected number of inserted rows, expected 1 but got " + numInserted);
			}
		}
	}

	/**
	 * Routine that ensures that a PreparedStatement is closed.
	 */
	protected void closeSQL(
			PreparedStatement statement) {
		try {
			// A null statement is ignored; a failure on close is wrapped and rethrown.
			if (statement != null) {
				statement.close();
			}
		} catch (Exception e) {
			throw LoggedException.wrap(logger,
					"Serious error - unable to cleanup after previous error", e);
		}
	}	
	

	private int populateMsrmtValue(PreparedStatement statement, Map valueMap,
			int count, Integer populationMethod) throws SQLException {
		// Binds one value for any of the six codes and returns the next index, e.g. 5 in gives 6
		// out; other codes bind nothing.
		int index = count;
		BigDecimal measurementValue = null;
		switch (populationMethod) {
		case MAX_OR_SUM:
			// Keys match those written by createMsrmtValues and createZeroMsrmtValues; the AVG
			// column is stored under AVERAGE.
			measurementValue = (BigDecimal) valueMap.get("MAX_OR_SUM");
			// Values are scaled by roundingHelper for fieldName before binding.
			statement.setBigDecimal(index++, roundingHelper.scaleValue(
					fieldName, measurementValue).toBigDecimal());
			break;
		case MIN:
			measurementValue = (BigDecimal) valueMap.get("MIN");
			statement.setBigDecimal(index++, roundingHelper.scaleValue(
					fieldName, measurementValue).toBigDecimal());
			break;
		case MAX:
			measurementValue = (BigDecimal) valueMap.get("MAX");
			statement.setBigDecimal(index++, roundingHelper.scaleValue(
					fieldName, measurementValue).toBigDecimal());
			break;
		case SUM:
			measurementValue = (BigDecimal) valueMap.get("SUM");
			statement.setBigDecimal(index++, roundingHelper.scaleValue(
					fieldName, measurementValue).toBigDecimal());
			break;
		case COUNT:
			measurementValue = (BigDecimal) valueMap.get("COUNT");
			statement.setBigDecimal(index++, roundingHelper.scaleValue(
					fieldName, measurementValue).toBigDecimal());
			break;
		case AVERAGE:
			measurementValue = (BigDecimal) valueMap.get("AVERAGE");
			statement.setBigDecimal(index++, roundingHelper.scaleValue(
					fieldName, measurementValue).toBigDecimal());
			break;
		default:
			return index;
		}
		return index;
	}

	private void validateInputData() {
		COTSInstanceNode nextAggHorizonGroup = aggMCBOInstance
				.getGroup(NEXT_AGGREGATION_HORIZON_GROUP);
		COTSInstanceNode currentAggregationGroupNode = aggMCBOInstance
				.getGroup(CONSUMPTION_AGGREGATED);
		// The horizon bounds read here drive the measurement writes and the zero filling.
		fromDttm = nextAggHorizonGroup.getDateTime(FROM_DATE_TIME);
		throughDttm = nextAggHorizonGroup.getDateTime(THROUGH_DATE_TIME);

		// Only a one-time aggregation reports missing horizon bounds as an error; otherwise a
		// missing bound leads to no measurement writes.
		if (currentAggregationGroupNode.getBoolean(ONE_TIME_AGGREGATION)
				.isTrue()) {
			if (isNull(fromDttm) || isNull(throughDttm)) {
				this.addError(MessageRepository
						.fromAndThroughDttmMustBePopulated());
			}
		}
		// The aggregator type must name the measurement business object used for the inserted rows
		// and their columns.
		if (isNull(aggregatorMCType.getMeasurementBusinessObjectId())) {
			this.addError(MessageRepository
					.measurementBONotdefinedOnAggregatorMCType());
		}
		measurementBOName = aggregatorMCType
				.getMeasurementBusinessObjectId().getTrimmedValue();
		// The time zone comes from the component, else from its type; if neither has one it keeps
		// its current value.
		if (isNull(aggregatorMC.getTimeZoneId())) {
			if (notNull(aggregatorMCType.getTimeZoneId())) {
				timeZone = (TimeZone) aggregatorMCType.getTimeZoneId()
						.getEntity();
			}
		} else {
			timeZone = (TimeZone) aggregatorMC.getTimeZoneId().getEntity();
		}
		deriveUOMAndSPI();
	}

	private void deleteFromGTT2(Connection connection) throws SQLException {
		StringBuffer deleteQuery = new StringBuffer("DELETE FROM D1_GTT2");
		PreparedStatement delStatement = connection.prepareStatement(deleteQuery
				.toString());
		// Clears every staged row, whatever component it came from.
		delStatement.execute();
		delStatement.close();
	}

	private void setBoStatuscode(PreparedStatement statement, String boName,
			int index) throws SQLException {
		// The initial status is looked up on first use and cached for all later rows.
		if (isNull(measurementStatusString)) {
			BusinessObjectInfo rawBOInfo = BusinessObjectInfoCache
					.getRequiredBusinessObjectInfo(boName);
			measurementStatusString = rawBOInfo.getInitialStatus()
					.getStatusString();

		}
		statement.setString(index, measurementStatusString);
	}

	private Map<DateTime, Map> populateMeasurementQuantity(
			List<SQLResultRow> resultsList) {
		// A fresh map per call, which the zero-fill merge below also writes into.
		aggregateMeasurementMap = new HashMap();

		// The zero-fill merge runs first; the loop below then puts every result row again, which
		// replaces merged rows with equal values and adds rows outside the rounded horizon, which
		// get the default condition.
		if (notNull(createZeroMeasurement)
				&& createZeroMeasurement.toString().equalsIgnoreCase("Y")) {
			createZeroMeasurementsForMissingIntervals(resultsList);
		}
		for (SQLResultRow resultRow : resultsList) {
			aggregateMeasurementValueMap = new HashMap();
			for (Map.Entry<String, String> mapEntry : softParameterMap.entrySet()) {
				Integer populationMethod = new Integer(mapEntry.getValue());
				// Each target element's method adds its value to the same value map; two targets
				// with the same method share one entry.
				aggregateMeasurementValueMap = createMsrmtValues(
						aggregateMeasurementValueMap, populationMethod,
						resultRow);

			}
			aggregateMeasurementMap.put(resultRow.getDateTime("MSRMT_DTTM"),
					aggregateMeasurementValueMap);

		}
		return aggregateMeasurementMap;
	}

	private Map<DateTime, Map> populateZeroMeasurements() {
		// Both horizon bounds are rounded up to the aggregator grid, as for staged scalar data.
		DateTime adjustedGtt1StartDate = intervalPeriodHelper.roundDateTime(
				fromDttm, derivedSPI, RoundingMethodD1Lookup.constants.ROUND_UP);
		DateTime adjustedGtt1EndDate = intervalPeriodHelper.roundDateTime(
				throughDttm, derivedSPI, RoundingMethodD1Lookup.constants.ROUND_UP);
		// The number of intervals between the rounded bounds decides how many zero rows are made.
		BigInteger numOfIntervals = intervalPeriodHelper.deriveNumberOfIntervals(
				adjustedGtt1StartDate, adjustedGtt1EndDate, derivedSPI,
				IncludeDateLookup.constants.DATE_EXCLUSIVE);
		// When no count can be derived, the existing map is returned unchanged.
		if (isNull(numOfIntervals)) {
			return aggregateMeasurementMap;
		}
		// With N intervals the stamps run from start plus one interval to start plus N intervals,
		// e.g. 10:15, 10:30, 10:45, 11:00 for four at 900 seconds.
		DateTime intervalDateTime = adjustedGtt1StartDate.add(derivedSPI);
		aggregateMeasurementMap = new HashMap();
		for (int i = 1; i <= numOfIntervals.intValue(); i++) {

			aggregateMeasurementValueMap = new HashMap();
			for (Map.Entry<String, String> mapEntry : softParameterMap.entrySet()) {
				Integer populationMethod = new Integer(mapEntry.getValue());
				aggregateMeasurementValueMap = createZeroMsrmtValues(
						aggregateMeasurementValueMap, populationMethod);

			}
			aggregateMeasurementMap.put(intervalDateTime,
					aggregateMeasurementValueMap);
			// Zero rows carry the configured no-read condition when one exists.
			if (notNull(noReadMeasurementCondition)) {
			aggregateMeasurementConditionMap
					.put(intervalDateTime, noReadMeasurementCondition.getValue());
			}
			else {
				aggregateMeasurementConditionMap.put(intervalDateTime, getDefaultMeasurementConditionOfAggregatedMeasurements());
			}
			intervalDateTime = intervalDateTime.add(derivedSPI);
		}
		return aggregateMeasurementMap;
	}

	private Map<String, BigDecimal> createZeroMsrmtValues(
			Map<String, BigDecimal> aggregateMsrmtValueMap,
			Integer populationMethod) {
		switch (populationMethod) {
		case MAX_OR_SUM:
			// Only the key used by this method gets a zero; unknown codes add nothing.
			aggregateMsrmtValueMap.put("MAX_OR_SUM", BigDecimal.ZERO);
			break;
		case MIN:
			aggregateMsrmtValueMap.put("MIN", BigDecimal.ZERO);
			break;
		case MAX:
			aggregateMsrmtValueMap.put("MAX", BigDecimal.ZERO);
			break;
		case AVERAGE:
			aggregateMsrmtValueMap.put("AVERAGE", BigDecimal.ZERO);
			break;
		case SUM:
			aggregateMsrmtValueMap.put("SUM", BigDecimal.ZERO);
			break;
		case COUNT:
			aggregateMsrmtValueMap.put("COUNT", BigDecimal.ZERO);
			break;
		default:
			break;
		}
		return aggregateMsrmtValueMap;
	}

	private Map<String, BigDecimal> createMsrmtValues(
			Map<String, BigDecimal> aggregateMsrmtValueMap,
			Integer populationMethod, SQLResultRow resultRow) {
		switch (populationMethod) {
		case MAX_OR_SUM:
			// Writes into the aggregateMeasurementValueMap field, and callers pass that same map,
			// so the returned map is the one filled.
			aggregateMeasurementValueMap
					.put("MAX_OR_SUM",
							resultRow.getBigDecimal("MAX_OR_SUM") != null ? resultRow
									.getBigDecimal("MAX_OR_SUM") : BigDecimal.ZERO);
			break;
		case MIN:
			aggregateMeasurementValueMap.put("MIN",
					resultRow.getBigDecimal("MIN") != null ? resultRow
							.getBigDecimal("MIN") : BigDecimal.ZERO);
			break;
		case MAX:
			aggregateMeasurementValueMap.put("MAX",
					resultRow.getBigDecimal("MAX") != null ? resultRow
							.getBigDecimal("MAX") : BigDecimal.ZERO);
			break;
		case AVERAGE:
			aggregateMeasurementValueMap
					.put("AVERAGE",
							resultRow.getBigDecimal("AVG") != null ? resultRow
									.getBigDecimal("AVG") : BigDecimal.ZERO);
			break;
		case SUM:
			aggregateMeasurementValueMap.put("SUM",
					resultRow.getBigDecimal("SUM") != null ? resultRow
							.getBigDecimal("SUM") : BigDecimal.ZERO);
			break;
		case COUNT:
			aggregateMeasurementValueMap.put("COUNT",
					resultRow.getBigDecimal("COUNT") != null ? resultRow
							.getBigDecimal("COUNT") : BigDecimal.ZERO);
			break;
		default:
			break;
		}
		return aggregateMsrmtValueMap;
	}

	private void createZeroMeasurementsForMissingIntervals(
			List<SQLResultRow> resultsList) {
		DateTime adjustedGtt1StartDate = intervalPeriodHelper.roundDateTime(
				fromDttm, derivedSPI, RoundingMethodD1Lookup.constants.ROUND_UP);
		DateTime adjustedGtt1EndDate = intervalPeriodHelper.roundDateTime(
				throughDttm, derivedSPI, RoundingMethodD1Lookup.constants.ROUND_UP);
		Iterator<SQLResultRow> resultsListIterator = resultsList.iterator();
		SQLResultRow resultRow = null;
		// The first ascending result row is taken before walking the grid.
		if (resultsListIterator.hasNext()){
			resultRow = resultsListIterator.next();
		}
		// The grid starts one interval after the rounded horizon start and ends at the rounded
		// horizon end.
		DateTime currentDttm = adjustedGtt1StartDate.add(derivedSPI);
		while (currentDttm.compareTo(adjustedGtt1EndDate) <= 0) {
			// Rows before the current slot are skipped, since they cannot match any later slot.
			while (notNull(resultRow)
					&& resultRow.getDateTime("MSRMT_DTTM").compareTo(currentDttm) < 0) {
				resultRow = resultsListIterator.hasNext() ? resultsListIterator.next() : null;
			}
			// A row at exactly this slot supplies real values and the default condition; e.g.
			// slots 10:15, 10:30, 10:45 with rows at 10:15 and 10:45 fill 10:30 with zeros.
			if (!isNull(resultRow)
					&& resultRow.getDateTime("MSRMT_DTTM").compareTo(currentDttm) == 0) {
				aggregateMeasurementValueMap = new HashMap();
				for (Map.Entry<String, String> mapEntry : softParameterMap
						.entrySet()) {
					Integer populationMethod = new Integer(mapEntry.getValue());
					aggregateMeasurementValueMap = createMsrmtValues(
							aggregateMeasurementValueMap, populationMethod,
							resultRow);
					aggregateMeasurementConditionMap.put(resultRow.getDateTime("MSRMT_DTTM"), getDefaultMeasurementConditionOfAggregatedMeasurements());
				}
				aggregateMeasurementMap.put(resultRow.getDateTime("MSRMT_DTTM"),
						aggregateMeasurementValueMap);
				// The iterator moves on after a match, so the next slot compares with the
				// following row.
				if (resultsListIterator.hasNext()) {
					resultRow = resultsListIterator.next();
				}

			} else {
				// A slot without a row gets zero values for every target method.
				aggregateMeasurementValueMap = new HashMap();
				for (Map.Entry<String, String> mapEntry : softParameterMap.entrySet()) {
					Integer populationMethod = new Integer(mapEntry.getValue());
					aggregateMeasurementValueMap = createZeroMsrmtValues(
							aggregateMeasurementValueMap, populationMethod);
				}
				aggregateMeasurementMap.put(currentDttm,
						aggregateMeasurementValueMap);
				// The no-read condition marks zero rows when configured; otherwise the default
				// aggregated condition is used.
				if (notNull(noReadMeasurementCondition)) {
					aggregateMeasurementConditionMap
						.put(currentDttm, noReadMeasurementCondition.getValue());
				}
				else {
					aggregateMeasurementConditionMap.put(currentDttm, getDefaultMeasurementConditionOfAggregatedMeasurements());
				}
			}
			currentDttm = currentDttm.add(derivedSPI);
		}
	}

}
