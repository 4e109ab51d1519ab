/*
 * Estimates missing scalar measurements for one measuring component and, when configured, raises a
 * To Do entry for the gap. invoke first loads the measuring component type's settings, then works
 * out the estimation start (latest contiguous data, an install time or an "on" time) and the
 * estimation end (process time less the wait hours plus the hours to estimate, capped by an
 * install event off or removal time or the device configuration end). Installation events in that
 * window are turned into on/off pairs in a TreeMap, and ScalarAdjustedPeriodDateTimeCalculator
 * lists the expected measurement times missing in each pair. One initial measurement business
 * object is added per missing time. The instance fields carry state between methods, so
 * setPeriodicEstimationInputData must run before invoke, and validateInputs must fill the period
 * settings before any calculator helper is used.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionInfo;
import com.norritec.base.domain.common.featureConfiguration.FeatureConfigurationOptionsCache;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.role.Role_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoCreator;
import com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValue;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_DTO;
import com.norritec.base.domain.todo.toDoType.ToDoDrillKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoSortKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.domain.todo.toDoType.ToDoTypeDrillKeyTypes;
import com.norritec.base.domain.todo.toDoType.ToDoTypeSortKeyTypes;
import com.norritec.base.domain.todo.toDoType.ToDoType_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.ExpectedHoursBetweenMeasurementsLookup;
import com.norritec.d1.api.lookup.ExternalSystemTypeLookup;
import com.norritec.d1.api.lookup.FillMissingDataWithZeroLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.api.lookup.TimeZoneConvertedLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ScalarAdjustedPeriodDateTimeCalculatorOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.GetNumericExpectedHoursBetweenMeasurements;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ScalarAdjustedPeriodDateTimeCalculator;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEventOnOffHistories;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.dom4j.Element;

/**
 * Plugs into the periodic estimation spot. The framework passes the input through
 * setPeriodicEstimationInputData and then calls invoke. The instance fields below are overwritten
 * on each invoke and are read by nearly every private helper.
 */
public class CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl
		extends CreateScalarInitialMeasurementAndToDoEntryAlgComp_Gen implements PeriodicEstimationAlgorithmSpot {

	/**
	 * This algorithm component estimates the missing measurement data(hole) between the latest measurement date time and
	 * the 'Hours to Estimate' configured. If the measurement is not received within the grace time period, then the
	 * algorithm creates the initial measurement data for the missing data in the form of a pre-configured initial
	 * measurement business object. The Algorithm can also be configured to Create To do if there is a gap in the data
	 *
	 */

	private static final Logger logger = LoggerFactory.getLogger(CreateScalarInitialMeasurementAndToDoEntryAlgComp.class);

	/**
	 * These element names must match the element names in the business object schemas that this
	 * class reads and writes; the values are passed straight to set, getNumber, getTime and
	 * getLookup.
	 */
	private static final String NUMBER_OF_HOURS_TO_ESTIMATE = "numberOfHoursToEstimate";
	private static final String MAXIMUM_DAYS_TO_ESTIMATE = "maximumDaysToEstimate";
	private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	private static final String LATEST_MESUREMENT_DATE_TIME = "latestMeasurementDateTime";
	private static final String ADJUSTED_LATEST_MEASUREMENT_DTTM = "adjustedLatestMeasurementDateTime";
	/**
	 * Characteristic type code looked up in getCharacteristicType; if no entity exists for it, no
	 * log entry is written for a new To Do.
	 */
	private static final String TODO_CHARACTERISTIC_TYPE = "F1-TODO";
	private static final String EXPECTED_HOURS_BETWEEN_MSRMTS = "expectedHoursBetweenMeasurements";
	private static final String FIRST_DAILY_MSRMT_TIME = "firstDailyMeasurementTime";
	private static final String EARLY_MSRMT_THRESHOLD = "earlyMeasurementThreshold";
	private static final String LATE_MSRMT_THRESHOLD = "lateMeasurementThreshold";
	private static final String MEASURING_COMPONENT_ID = "measuringComponentId";
	private static final String TRACE_FLG_NODE = "isTraceOn";
	/**
	 * Business object read by getAdjustedLatestMeasurementDateTime, keyed only by the measuring
	 * component id, to fetch the stored adjusted latest measurement date time.
	 */
	private static final String MC_LITE_BO = "D1-MCLite";
	private static final String TO_DTTM = "toDateTime";
	private static final String TIME_ZONE = "timeZone";
	private static final String PRE_VEE_GROUP = "preVEE";
	private static final String PRE_VEE_END_DT = "enDt";
	private static final String BO = "bo";
	/**
	 * Option type key looked up in the measurement data option feature configuration; only its
	 * first value is used, as a whole number of hours of lookback.
	 */
	private static final String OPTION_TYPE = "D1HR";
	private static final int SIX = 6;
	private static final int EIGHT = 8;
	private static final int TWELVE = 12;
	private static final int TWENTY_FOUR = 24;
	private static final int FOUR = 4;
	private static final String PROCESS_DATA_NODE = "processData";
	private static final String DISABLE_RE_ESTIMATE = "disableReEstimate";
	/**
	 * Read by readMDMMasterConfiguration; its widespread outage group supplies the fill-with-zero
	 * flag and the day count that decide whether an active suppression activity still blocks
	 * estimation.
	 */
	private static final String MDM_MASTER_CONFIG_BO_NAME = "D2-MDMMasterConfig";
	private static final String BO_NODE = "bo";
	private static final String EST_ELI_FOR_WIDE_SPREAD_OUTAGE_GROUP = "estimationEligibilityForWidespreadOutages";
	private static final String FILL_MISSING_WITH_ZERO_FLG = "fillMissingDataWithZero";
	private static final String DAYS_BEFORE_FILLING_ZERO = "daysBeforeFillingWithZero";
	private static final String TIME_ZONE_CONVERTED_FLG = "isTimeZoneConverted";
	private static final String IN_SHIFT_NODE = "inShift";
	private static final String INSTALLATION_CONSTANT = "installationConstant";

	/**
	 * Set at the start of invoke from the input data; every query, calculator call and business
	 * object update below reads it.
	 */
	private MeasuringComponent measuringComponent;
	/**
	 * Filled lazily from the measuring component's business object option the first time initial
	 * measurements are created, then reused for later missing times while it stays non-blank.
	 */
	private String estimationBOName;
	/**
	 * Numeric form of the expected-hours lookup, set by getNumericExpectedHoursBetweenMsrmts. Its
	 * intValue is the step used when checking the next period and the off-time window.
	 */
	private BigDecimal expectedHoursBetweenMeasurements;
	/**
	 * This and the two thresholds below are passed unchanged into every
	 * ScalarAdjustedPeriodDateTimeCalculator input, so the start, end and gap derivations all use
	 * the same period grid.
	 */
	private Time firstDailyMeasurementTime;
	private TimeInterval earlyMeasurementThreshold;
	private TimeInterval lateMeasurementThreshold;
	/**
	 * After validateInputs returns true, this is non-null and non-zero. getEstimationToDateTime
	 * adds it to the wait-adjusted process time.
	 */
	private BigDecimal numberOfHoursToEstimate;
	/**
	 * Optional. When present, it replaces the feature-configuration lookback in
	 * determineLatestMeasurementDateTime as a number of days before the process time.
	 */
	private BigDecimal maximumDaysToEstimate;
	private PeriodicEstimationInputData algorithmInputData;
	/**
	 * Filled lazily with the installation time zone just before the first legal-to-standard shift
	 * that needs it. Both the from and to zone of each shift use this one zone.
	 */
	private TimeZone sourceTimeZone;
	/**
	 * Used only to turn standard times back to legal time for the debug log lines.
	 */
	private ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory
			.newInstance();
	private static final String DATA_SOURCE = "dataSource";
	/**
	 * Captured once when the instance is built, from the request context's trace-to-standard-out
	 * setting; it gates the info-level progress logging.
	 */
	private boolean isDebugEnabled = SessionHolder.getSession().getRequestContext().traceStandardOut();

	@Override
	public void setPeriodicEstimationInputData(PeriodicEstimationInputData algorithmInputData) {
		// Must be called before invoke, which reads the measuring component, the trace flag and
		// the device configuration end time from this object.
		this.algorithmInputData = algorithmInputData;

	}

	@Override
	public void invoke() {

		/**
		 * Step 1: Initialize all the required parameters to perform the Estimation for the current MC
		 */
		measuringComponent = algorithmInputData.getMeasuringComponent();
		// With no measuring component there is nothing to estimate, so the run ends with no error.
		if (isNull(measuringComponent)) {
			return;
		}
		if (isDebugEnabled) {
			logger.info("Measuring Component " + measuringComponent.getId() + " is being processed.");
		}

		// A false result means the hours to wait or the hours to estimate are missing or zero, and
		// the component is skipped silently. Other configuration problems are reported through
		// addError and still return true.
		if (!validateInputs()) {
			return;
		}

		/**
		 * Step 2: Retrieve the Device Configuration, Current Installation Information and latest measurement date
		 * time(Estimation From Date time)
		 */
		DateTime processDateTime = getProcessDateTime();
		logger.debug("processDateTime : " + processDateTime);

		DeviceConfiguration deviceConfig = measuringComponent.fetchDeviceConfiguration();
		// The current installation event may be null when the device is not installed at the
		// process time. Both determineLatestMeasurementDateTime and getMCEffectiveEndDateTime
		// handle that case.
		InstallEvent currentInstallEvent = deviceConfig.retrieveCurrentInstallationInformation(processDateTime);

		// The result is in standard time. As a side effect, this call may write new latest and
		// adjusted latest measurement date times to the measuring component business object.
		final DateTime estimationFromDateTime = determineLatestMeasurementDateTime(deviceConfig, currentInstallEvent);

		// Null means no usable start could be derived: data is already recent, there is no
		// installation with on/off history, or there are no on/off pairs.
		if (isNull(estimationFromDateTime)) {
			if (isDebugEnabled)
				logger.info("Estimation from date time not found, Exiting");
			return;
		}
		if (isDebugEnabled) {
			logger.info("tempEstimationFromDateTime : "
					+ shiftStandardDateTimeToLegal.shiftToLegal(sourceTimeZone, sourceTimeZone, estimationFromDateTime));
		}
		// Eligibility cutoff: the process time less the type's hours to wait. For example, a
		// process time of 10:00 with a 4-hour wait gives 06:00, so a start at 06:00 or later is
		// left for a later run. It is re-checked here because the start may have moved forward to
		// the last contiguous measurement.
		DateTime tempAdjustedProcessDateTime = getProcessDateTime()
				.addHours(-measuringComponent.getMeasuringComponentType().getHoursToWaitBeforeEstimation().intValue());

		// Condition to check if the Estimation from Date time is eligible for processing
		if (notNull(estimationFromDateTime) && estimationFromDateTime.isSameOrAfter(tempAdjustedProcessDateTime)) {
			if (isDebugEnabled) {
				logger.info("Derived estimation date/time is not yet eligible for estimation, exiting");
			}
			return;
		}

		/**
		 * Step 3 : Retrieve Estimate To Date Time
		 */

		final DateTime estimateToDateTime = getEstimationToDateTime(deviceConfig, currentInstallEvent,
				estimationFromDateTime);
		if (isDebugEnabled) {
			logger.info("tempEstimationFromDateTime : "
					+ shiftStandardDateTimeToLegal.shiftToLegal(sourceTimeZone, sourceTimeZone, estimateToDateTime));
		}
		// An empty or inverted window ends the run. For example, when the effective end from an
		// install event off time lies before the start, nothing is estimated.
		if (estimateToDateTime.isSameOrBefore(estimationFromDateTime)) {
			if (isDebugEnabled) {
				logger.info("Derived estimation date/time is not yet eligible for estimation, exiting");
			}
			return;
		}
		// This runs after the start has been derived, so the measuring component business object
		// may already hold updated latest date times even when estimation is then suppressed.
		boolean isEstimationSuppresstionActFound = retrieveEstimationSuppressionActivities(currentInstallEvent);
		if (isEstimationSuppresstionActFound) {
			if (isDebugEnabled)
				logger.info("Estimation suppression activities found linked to the SP, Exiting");
			return;
		}

		/**
		 * Step 4 : Estimate the missing IMD for the MC
		 */
		boolean isGapIdentified = estimateIMD(deviceConfig, estimationFromDateTime, estimateToDateTime);

		/*
		 * Step 5: If a gap was identified in step 4, then Create ToDo for the same.
		 */
		if (isGapIdentified && getCreateToDoEntry().isYes()) {
			// A To Do is raised only when at least one on/off pair had missing times and the flag
			// is Yes. The estimation start is passed on as the message's date parameter.
			createToDo(estimationFromDateTime);
		}

	}

	/**
	 * This method will check if any estimation suppression activity is found linked to the SP, estimation for the most
	 * recent split will be suppressed until the activity is either completed or cancelled.
	 */

	private boolean retrieveEstimationSuppressionActivities(InstallEvent currentInstallEvent) {
		// Defaults to zero days and is not reset between activities, so a value parsed for one
		// activity carries over to the next one in the loop.
		int daysBeforeFillingZeroVal = 0;
		// Without a current installation event, no service point can be resolved and estimation is
		// never suppressed.
		if (notNull(currentInstallEvent)) {
			ServicePointD1_Id spId = currentInstallEvent.getServicePoint().getId();
			List<SQLResultRow> activitiesList = retrieveNonFinalEstimationSuppressionActivities(spId);
			if (notNull(activitiesList) && !activitiesList.isEmpty()) {
				// Activities are examined in query order. The first one that qualifies returns
				// true.
				for (SQLResultRow resultActivity : activitiesList) {
					DateTime estSupStartDateTime = resultActivity.getDateTime("START_DTTM");
					DateTime estSupEndDateTime = resultActivity.getDateTime("END_DTTM");
					DateTime systemDateTime = getProcessDateTime();
					// An activity counts only while the process time lies within its start and
					// end, with a null end treated as open-ended. For example, a start of 01:00
					// with no end is active at 05:00, while an end of 03:00 is not.
					if (!systemDateTime.isSameOrAfter(estSupStartDateTime)
							|| !(isNull(estSupEndDateTime) || systemDateTime.isSameOrBefore(estSupEndDateTime)))
						continue;
					// The master configuration is read again for each active activity. When it
					// cannot be read, the method returns false, so estimation goes ahead.
					BusinessObjectInstance masterConfigInstance = readMDMMasterConfiguration();
					if (isNull(masterConfigInstance))
						return false;
					Element estimationEliForWidespreadGrp = masterConfigInstance.getElement()
							.element(EST_ELI_FOR_WIDE_SPREAD_OUTAGE_GROUP);
					FillMissingDataWithZeroLookup fillMissingDataWithZeroLookup = null;
					// The day count is read only when the group and the fill-with-zero element
					// exist. Integer.parseInt throws NumberFormatException on non-numeric text.
					if (notNull(estimationEliForWidespreadGrp)
							&& notNull(estimationEliForWidespreadGrp.element(FILL_MISSING_WITH_ZERO_FLG))) {
						fillMissingDataWithZeroLookup = (FillMissingDataWithZeroLookup) LookupHelper
								.getLookupInstance(FillMissingDataWithZeroLookup.class,
										estimationEliForWidespreadGrp.elementText(FILL_MISSING_WITH_ZERO_FLG));
						String daysBeforeFillingZeroElement = estimationEliForWidespreadGrp
								.elementText(DAYS_BEFORE_FILLING_ZERO);
						if (notBlank(daysBeforeFillingZeroElement)) {
							daysBeforeFillingZeroVal = Integer.parseInt(daysBeforeFillingZeroElement);
						}
					}
					// When the fill-with-zero flag holds any non-blank value and the process time
					// is past start plus the configured days, this activity stops suppressing and
					// the next one is checked. For example, with 3 days, an activity started on
					// day 0 suppresses through day 3 but not on day 4. Otherwise, estimation is
					// suppressed.
					if (!(isNull(fillMissingDataWithZeroLookup) || fillMissingDataWithZeroLookup.isBlankLookupValue())
							&& !systemDateTime.isSameOrBefore(estSupStartDateTime.addDays(daysBeforeFillingZeroVal))) {
						continue;
					}
					return true;
				}
				return false;
			}
			return false;
		}
		return false;
	}

	/**
	 * This method will read latest MDM Master Configuration business object.
	 */

	private BusinessObjectInstance readMDMMasterConfiguration() {
		// The master configuration is addressed by its business object code alone, set into the bo
		// element as the read key.
		BusinessObjectInstance masterConfigInstance = BusinessObjectInstance.create(MDM_MASTER_CONFIG_BO_NAME);
		masterConfigInstance.set(BO_NODE, MDM_MASTER_CONFIG_BO_NAME);
		masterConfigInstance = BusinessObjectDispatcher.read(masterConfigInstance, true);
		return masterConfigInstance;
	}

	/**
	 * This method will check the non-final activities linked to the SP to suppress the estimation..
	 */

	private List<SQLResultRow> retrieveNonFinalEstimationSuppressionActivities(ServicePointD1_Id spId) {
		// Selects activities of the type whose business object comes from the soft parameter. The
		// activity type status and the activity lifecycle status condition are filtered by the
		// literal flags in the query, and the activity must be related to the given service point
		// through the relation rows.
		StringBuilder queryStringBuilder = new StringBuilder();
		queryStringBuilder.append(" select ACT.D1_ACTIVITY_ID, ACT.START_DTTM, ACT.END_DTTM  ");
		queryStringBuilder.append(
				" FROM D1_ACTIVITY_TYPE ATP, D1_ACTIVITY ACT,F1_BUS_OBJ BO, F1_BUS_OBJ_STATUS BOS,D1_ACTIVITY_REL_OBJ REL ");
		queryStringBuilder.append("WHERE  ATP.BUS_OBJ_CD = :ActivityTypeBOFromSoftParameter ");
		queryStringBuilder.append("AND ATP.ACTIVITY_TYPE_STAT_FLG ='D1AC' ");
		queryStringBuilder.append("AND ACT.ACTIVITY_TYPE_CD = ATP.ACTIVITY_TYPE_CD  ");
		queryStringBuilder.append(" AND BO.BUS_OBJ_CD = ACT.BUS_OBJ_CD ");
		queryStringBuilder.append("AND  BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ");
		queryStringBuilder.append(" AND BOS.BO_STATUS_CD = ACT.BO_STATUS_CD ");
		queryStringBuilder.append("AND BOS.BO_STATUS_COND_FLG <> 'F1FL' ");
		queryStringBuilder.append("AND ACT.D1_ACTIVITY_ID = REL.D1_ACTIVITY_ID ");
		queryStringBuilder.append("AND   REL.PK_VALUE1 = :currentServicePointId ");
		queryStringBuilder.append("AND   REL.MAINT_OBJ_CD = 'D1-SP' ");
		queryStringBuilder.append("AND   REL.ACTIVITY_REL_OBJ_TYPE_FLG = 'D1RO' ");
		PreparedStatement statement = null;
		List<SQLResultRow> result = null;
		try {
			// The statement is closed in the finally block whether binding or listing succeeds or
			// throws. The caller reads the START_DTTM and END_DTTM columns of the rows returned.
			statement = createPreparedStatement(queryStringBuilder.toString(),
					CreateScalarInitialMeasurementAndToDoEntryAlgComp.class.getName());
			// The activity type business object code comes from the algorithm's soft parameter and
			// is wrapped as a business object id for binding.
			statement.bindId("ActivityTypeBOFromSoftParameter",
					new BusinessObject_Id(getEstimationSuppressionActivityTypeBO()));
			statement.bindId("currentServicePointId", spId);
			result = statement.list();
		} finally {
			if (notNull(statement))
				statement.close();
		}
		return result;
	}

	/**
	 * This method will estimate the missing IMD for the MC between estimationFromDateTime and estimateToDateTime.
	 * 
	 * @param estimationFromDateTime
	 *            This will hold the date time from which estimation from date time occurs.
	 * @param estimateToDateTime
	 *            This will hold the date time till which estimation to date time occurs.
	 * @param deviceConfig
	 *            This will hold the device configuration of the MC.
	 * 
	 * @Return boolean
	 */

	private boolean estimateIMD(DeviceConfiguration deviceConfig, DateTime estimationFromDateTime,
			DateTime estimateToDateTime) {
		if (isDebugEnabled) {
			logger.info("Retrieve all Installation Events that were active from estimationFromDateTime "
					+ shiftStandardDateTimeToLegal.shiftToLegal(sourceTimeZone, sourceTimeZone, estimationFromDateTime)
					+ " to estimateToDateTime " + shiftStandardDateTimeToLegal.shiftToLegal(sourceTimeZone,
							sourceTimeZone, estimateToDateTime));
		}

		// Fetches every installation event of the device configuration that is active at the
		// start, active at the end, or installed and removed inside the window, ordered by install
		// time.
		List<SQLResultRow> installEventList = retrieveInstallationEventsActive(deviceConfig, estimationFromDateTime,
				estimateToDateTime);

		boolean isGapIdentified = false;
		if (notNull(installEventList) && !installEventList.isEmpty()) {
			// Keys are "on" times and values are "off" times, all in standard time. A null value
			// marks a period that is still on. The map is shared across all installation events,
			// so pairs accumulate in ascending key order and lastEntry is always the latest "on".
			TreeMap<DateTime, DateTime> onOffHistoryParingMap = new TreeMap<DateTime, DateTime>();

			/**
			 * Step 1: Pair the On and Off date time for each of installation event and from all the installation
			 * events Maintain the List of pair On and Off date time
			 */
			for (SQLResultRow resultRow : installEventList) {
				InstallEvent installEvent = resultRow.getEntity("INSTALL_EVT_ID", InstallEvent.class);
				// The same map instance is passed in and returned, so pairs from earlier events
				// are kept.
				onOffHistoryParingMap = getOnOffHistoryPairingForIE(installEvent, onOffHistoryParingMap,
						estimationFromDateTime, estimateToDateTime);

				// If the latest pairing has no Off date time and the
				// Installation Event has been removed, then the removal
				// date time is used as the Off date time.

				if (!onOffHistoryParingMap.isEmpty() && isNull(onOffHistoryParingMap.lastEntry().getValue())) {
					DateTime removalDateTime = installEvent.getRemovalDateTime();
					if (notNull(removalDateTime)) {
						ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory
								.newInstance();
						if (isNull(sourceTimeZone))
							sourceTimeZone = InstallationHelper.fetchTimeZone();
						removalDateTime = shiftDateTime.shiftToStandard(sourceTimeZone, sourceTimeZone, removalDateTime,
								Bool.FALSE);
						onOffHistoryParingMap.put(onOffHistoryParingMap.lastEntry().getKey(), removalDateTime);
					}
				}
			}
			// No pair means no on/off activity overlaps the window, so no gap is reported and
			// nothing is created.
			if (onOffHistoryParingMap.isEmpty()) {
				if (isDebugEnabled)
					logger.info("Either the device is not insatled or the installed is not turned on.");
				return false;
			}
			/**
			 *
			 * Step 2:
			 * 
			 * Identify Gaps and Create IMD for each pair of On and Off date time.
			 */

			isGapIdentified = processOnOffHistoryEventList(onOffHistoryParingMap, estimateToDateTime, deviceConfig);

		}
		// True when any pair produced at least one missing time, even if initial measurement
		// creation was switched off.
		return isGapIdentified;
	}

	/**
	 * This method will process the on off history event list for the mc, where it checks the missing intervals for the
	 * MC
	 * 
	 * @param onOffHistoryParingMap
	 *            couples of On and OFF date time's for the MC.
	 * @param estimateToDateTime
	 *            This will hold the date time till which estimation to date time occurs.
	 * @param deviceConfig
	 *            This will hold the device configuration of the MC.
	 * 
	 * @Return boolean
	 */

	private boolean processOnOffHistoryEventList(TreeMap<DateTime, DateTime> onOffHistoryParingMap,
			DateTime estimateToDateTime, DeviceConfiguration deviceConfig) {
		boolean isGapIdentified = false;

		// Pairs are processed in ascending "on" time. Each is handled independently, and the
		// combined flag is set by any of them.
		for (Map.Entry<DateTime, DateTime> onOffentry : onOffHistoryParingMap.entrySet()) {
			DateTime currentFromDateTime = onOffentry.getKey();
			DateTime currentToDateTime = onOffentry.getValue();

			boolean isGapIdentifiedForCurrentIE = false;
			boolean shouldAdjustStartDateTime = true;

			// An open pair (null "off") is bounded by the estimation end when the installation
			// events for that pair are re-queried.
			List<SQLResultRow> installEventList = retrieveInstallationEventsActive(deviceConfig, currentFromDateTime,
					isNull(currentToDateTime) ? estimateToDateTime : currentToDateTime);

			// Takes the earliest-installed event among the rows returned for this pair; its
			// install time and history decide whether the start needs adjusting.
			InstallEvent installEvent = installEventList.get(0).getEntity("INSTALL_EVT_ID", InstallEvent.class);

			ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory.newInstance();
			// The install time is shifted to standard time so that it compares with the map keys,
			// which are already in standard time.
			DateTime installEventStd = shiftDateTime.shiftToStandard(sourceTimeZone, sourceTimeZone,
					installEvent.getInstallDateTime(), Bool.FALSE);
			// The start is left unadjusted when it equals the install time or an "on" history
			// event time. Only a start taken from a shifted estimation-from period leaves
			// shouldAdjustStartDateTime true for the calculator.
			if (!installEventStd.equals(currentFromDateTime)) {
				for (OnOffHistory onOffHistory : installEvent.getOnOffHistories()) {
					DateTime onOffEventDateTimeStd = shiftDateTime.shiftToStandard(sourceTimeZone, sourceTimeZone,
							onOffHistory.getEventDateTime(), Bool.FALSE);
					if (onOffHistory.getOnOffStatusIndicator().isOn()
							&& onOffEventDateTimeStd.equals(currentFromDateTime)) {
						shouldAdjustStartDateTime = false;
						break;
					}
				}
			} else {
				shouldAdjustStartDateTime = false;
			}

			/**
			 * Identify Gaps and Create IMD Method
			 */
			isGapIdentifiedForCurrentIE = identifyGapAndCreateMissingMeasurement(currentFromDateTime, currentToDateTime,
					estimateToDateTime, deviceConfig, shouldAdjustStartDateTime);
			// Every pair is still processed after a gap is found, so initial measurements are
			// created for all pairs in one run.
			if (isGapIdentifiedForCurrentIE)
				isGapIdentified = true;
		}
		return isGapIdentified;
	}

	/**
	 * This method will analyze onEventDateTime, offEventDateTime, determine all the missing expected measurements and
	 * create initial measurements for the missing expected.
	 * 
	 * @param onEventDateTime
	 *            This will hold date time of the installation event turn on date time.
	 * @param offEventDateTime
	 *            This will hold date time off date time of the installation event.
	 * @param estimateToDateTime
	 *            This will hold the date time till which estimation to date time occurs.
	 * @param deviceConfig
	 *            This will hold the device configuration of the MC.
	 * 
	 * @Return boolean
	 */
	private boolean identifyGapAndCreateMissingMeasurement(DateTime onEventDateTime, DateTime offEventDateTime,
			DateTime estimateToDateTime, DeviceConfiguration deviceConfig, boolean shouldAdjustStartDateTime) {
		// The "on" time is used as the gap start as given; only the end is snapped to a period
		// date time.
		DateTime periodDttmForOnEventDateTime = onEventDateTime;
		DateTime periodDttmForOffEventDateTime = null;

		// The end is the period date time of whichever is earlier: the "off" time or the
		// estimation end. A null "off" (still on) always uses the estimation end.
		if (isNull(offEventDateTime) || (notNull(offEventDateTime) && offEventDateTime.isAfter(estimateToDateTime))) {
			periodDttmForOffEventDateTime = retrievePeriodMeasurementDateTime(estimateToDateTime);
		} else {
			periodDttmForOffEventDateTime = retrievePeriodMeasurementDateTime(offEventDateTime);
		}
		if (isDebugEnabled) {
			logger.info("Identifying gaps for "
					+ shiftStandardDateTimeToLegal.shiftToLegal(sourceTimeZone, sourceTimeZone,
							periodDttmForOnEventDateTime)
					+ " and "
					+ shiftStandardDateTimeToLegal.shiftToLegal(sourceTimeZone, sourceTimeZone,
							periodDttmForOffEventDateTime)
					+ " based on install event on off history");
		}

		// The calculator returns the expected period date times between the two bounds that have
		// no measurement.
		ScalarAdjustedPeriodDateTimeCalculatorOutputData output = identifyGaps(periodDttmForOnEventDateTime,
				periodDttmForOffEventDateTime, shouldAdjustStartDateTime);

		boolean isGapIdentifiedForCurrentIE = false;
		// A null output or an empty missing list means no gap in this pair, and the method returns
		// false without querying initial measurements.
		if (notNull(output) && notNull(output.getMissingMeasurementList())
				&& !output.getMissingMeasurementList().isEmpty()) {
			List<DateTime> missingMeasurementList = new ArrayList<DateTime>();
			// Key of a measurement stamped exactly at the "on" time, used to see whether the
			// device already reported at switch-on.
			Measurement_Id msrmtonOnEventDateTime_id = new Measurement_Id(measuringComponent, onEventDateTime);

			/**
			 * Removing Duplicate entry from Last Contingeous Measurment and adding the on event date time.
			 */

			if (isNull(msrmtonOnEventDateTime_id.getEntity())) {
				if (!output.getMissingMeasurementList().contains(onEventDateTime)) {
					if (output.getMissingMeasurementList().contains(periodDttmForOnEventDateTime)) {
						output.getMissingMeasurementList().remove(periodDttmForOnEventDateTime);
					}
					missingMeasurementList.add(onEventDateTime);
				}
			}

			// The calculator's times follow the optional "on" time, keeping the list in time
			// order.
			missingMeasurementList.addAll(output.getMissingMeasurementList());
			// Non-final initial measurements already waiting in the window are collected, so that
			// the same period is not estimated a second time.
			List<DateTime> imdToDateTimeList = getNonFinalIMDList(periodDttmForOnEventDateTime,
					periodDttmForOffEventDateTime);
			if (notNull(imdToDateTimeList) && isDebugEnabled)
				logger.info("Non-Final IMD List found");
			for (DateTime imdToDateTime : imdToDateTimeList) {
				// The to date time of a non final IMD may not match the period date time of the missing
				// measurement, so it is adjusted first and the adjusted period date time is removed from
				// the missing measurement list.

				DateTime adjustedPeriodToDateTime = getAdjustedPeriodToDateTime(imdToDateTime);
				// Each pending initial measurement's to-time is snapped to its period before
				// matching. remove(Object) drops only the first equal entry, which is enough
				// because the calculator lists each period once.
				if (missingMeasurementList.contains(adjustedPeriodToDateTime)) {
					missingMeasurementList.remove(adjustedPeriodToDateTime);
				}
			}
			// If Installation on off history event period does not match with the measurement receipt period,
			// then check if the measurement exists for the install event off date time and if it does not,
			// then we need to add the off date time to list of missing measurements.

			if (notNull(offEventDateTime)
					&& offEventDateTime.isBefore(
							periodDttmForOffEventDateTime.addHours(expectedHoursBetweenMeasurements.intValue()))) {
				DateTime adjustedPeriodForOffEventDateTime = getAdjustedPeriodToDateTime(offEventDateTime);

				// The end period's date time is replaced by the exact "off" time, which is added
				// below only when no measurement is stamped at that moment.
				if (notNull(adjustedPeriodForOffEventDateTime)
						&& missingMeasurementList.contains(periodDttmForOffEventDateTime)) {
					missingMeasurementList.remove(periodDttmForOffEventDateTime);
				}
				Measurement_Id msrmtonOffEventDateTime_id = new Measurement_Id(measuringComponent, offEventDateTime);
				if (isNull(msrmtonOffEventDateTime_id.getEntity())) {
					missingMeasurementList.add(offEventDateTime);
				}
			}
			// Any remaining time marks a gap, even when initial measurement creation is No, so
			// that invoke can still raise a To Do for it.
			if (!missingMeasurementList.isEmpty()) {
				if (isDebugEnabled)
					logger.info("Gap found for current IE");
				if (getCreateInitialMeasurement().isYes()) {
					createIMDEstimation(missingMeasurementList, deviceConfig);
				}
				isGapIdentifiedForCurrentIE = true;
			}
		}
		return isGapIdentifiedForCurrentIE;
	}

	/**
	 * This method will find all the non final measurements list.
	 * 
	 * @param startDateTime
	 *            From Date Time.
	 * @param endDateTime
	 *            To Date Time.
	 */

	private List<DateTime> getNonFinalIMDList(DateTime startDateTime, DateTime endDateTime) {
		// The list is never null; it stays empty when the query returns nothing.
		List<DateTime> missingMeasurementList = new ArrayList<DateTime>();
		StringBuffer queryHql = new StringBuffer();
		// Selects the to-times, status and data source of the component's initial measurements
		// whose to-time lies within the bounds (inclusive) and whose lifecycle status condition is
		// not FINAL, oldest first.
		queryHql.append(
				" SELECT IMD.D1_TO_DTTM  as D1_TO_DTTM, IMD.BO_STATUS_CD as BO_STATUS_CD, IMD.DATA_SRC_FLG as DATA_SRC_FLG ");
		queryHql.append(" FROM D1_INIT_MSRMT_DATA IMD , F1_BUS_OBJ BO , F1_BUS_OBJ_STATUS BOS ");
		queryHql.append(" WHERE IMD.MEASR_COMP_ID =:measuringComponentId ");
		queryHql.append(" AND IMD.D1_TO_DTTM >= :startDttm ");
		queryHql.append(" AND IMD.D1_TO_DTTM <= :endDttm ");
		queryHql.append(" AND BO.BUS_OBJ_CD = IMD.BUS_OBJ_CD ");
		queryHql.append(" AND BOS.BUS_OBJ_CD = BO.LIFE_CYCLE_BO_CD ");
		queryHql.append(" AND BOS.BO_STATUS_CD = IMD.BO_STATUS_CD ");
		queryHql.append(" AND BOS.BO_STATUS_COND_FLG <> :conditionFlag  ");
		queryHql.append(" order by D1_TO_DTTM ASC ");

		PreparedStatement statement = null;
		try {
			statement = createPreparedStatement(queryHql.toString(),
					CreateScalarInitialMeasurementAndToDoEntryAlgComp.class.getName());
			statement.bindEntity("measuringComponentId", measuringComponent);
			statement.bindDateTime("startDttm", startDateTime);
			statement.bindDateTime("endDttm", endDateTime);
			statement.bindLookup("conditionFlag", BusinessObjectStatusConditionLookup.constants.FINAL);
			List<SQLResultRow> resultList = statement.list();
			if (resultList.size() > 0) {
				DateTime missingMeasurement = null;
				for (SQLResultRow resultRow : resultList) {
					// With estimate-over-exceptions set to Yes, initial measurements in
					// MAPPINGERROR, ERROR or VEEEXCP status that were not produced by periodic
					// estimation are left out. Their periods then stay in the missing list and are
					// estimated over. For example, an ERROR record from another source is skipped,
					// while one from periodic estimation is kept.
					if (notNull(getEstimateOverIMDsInException()) && getEstimateOverIMDsInException().isYes()) {
						String boStatus = resultRow.getString("BO_STATUS_CD");
						DataSrcLookup dataSource = (DataSrcLookup) resultRow.getLookup("DATA_SRC_FLG",
								DataSrcLookup.class);
						if ((isNull(dataSource) || !dataSource.isPeriodicEstimation())
								&& (notBlank(boStatus)
										&& ("MAPPINGERROR".equals(boStatus.trim()) || "ERROR".equals(boStatus.trim())
												|| "VEEEXCP".equals(boStatus.trim())))) {
							continue;
						}
					}
					missingMeasurement = resultRow.getDateTime("D1_TO_DTTM");
					missingMeasurementList.add(missingMeasurement);
				}
			}
		} finally {
			// Closed in finally, so the statement is released even when binding or reading a row
			// throws.
			if (notNull(statement)) {
				statement.close();
			}
		}
		return missingMeasurementList;
	}

	/**
	 * This method will create the initial measurement for the missing expected date pair's.
	 * 
	 * @param missingMeasurementList
	 *            This will holds the list of missing measurement list for the MC
	 * 
	 * @param deviceConfig
	 *            This will hold the device configuration for the MC
	 * 
	 */

	private void createIMDEstimation(List<DateTime> missingMeasurementList, DeviceConfiguration deviceConfig) {
		/**
		 * First, determine the type of BO to create from the business object option of the measuring component's BO.
		 * If empty, do nothing.
		 */
		if (isBlankOrNull(estimationBOName)) {
			// The business object to create comes from the estimation option on the measuring
			// component's business object. It is cached in the field for later calls.
			estimationBOName = getEstimationBONameFromMCoption();
		}
		// When no business object is configured, nothing is created, but the caller still treats
		// the gap as found.
		if (notBlank(estimationBOName)) {
			// One initial measurement business object is added for each missing time, in list
			// order.
			for (DateTime endDateTime : missingMeasurementList) {
				BusinessObjectInstance estimateIMDBoInstance = BusinessObjectInstance.create(estimationBOName);
				estimateIMDBoInstance.set(BO, estimationBOName);
				estimateIMDBoInstance.set(MEASURING_COMPONENT_ID, measuringComponent.getId().getIdValue());
				estimateIMDBoInstance.set(TO_DTTM, endDateTime);
				TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
				// The time zone is derived for each record from the device configuration and the
				// measuring component.
				TimeZone timeZone = timeZoneDeriver.getTimeZone(null, deviceConfig,
						(MeasuringComponent) measuringComponent.getId().getEntity());
				estimateIMDBoInstance.set(TIME_ZONE, timeZone);
				// Copies the run's trace setting onto each new record; when tracing is off, the
				// element is left unset.
				if (algorithmInputData.isTraceOn()) {
					estimateIMDBoInstance.set(TRACE_FLG_NODE, TraceOnLookup.constants.YES);
				}
				// This data source value is what getNonFinalIMDList checks to tell self-created
				// records from other sources.
				estimateIMDBoInstance.set(DATA_SOURCE, DataSrcLookup.constants.PERIODIC_ESTIMATION);
				COTSInstanceNode preVEEGroup = estimateIMDBoInstance.getGroupFromPath(PRE_VEE_GROUP);
				preVEEGroup.set(PRE_VEE_END_DT, endDateTime);
				// The in-shift element is set only when the schema defines it, so schemas without
				// it are still valid targets.
				if (notNull(preVEEGroup.getSchemaMD().getFieldNamed(IN_SHIFT_NODE)))
					preVEEGroup.set(IN_SHIFT_NODE, IncomingDataShiftLookup.constants.NOT_SHIFTED);
				COTSInstanceNode processDataGroup = estimateIMDBoInstance.getGroup(PROCESS_DATA_NODE);
				// The time-zone-converted flag is set only when the processing group's schema
				// defines it.
				if (notNull(processDataGroup.getSchemaMD().getFieldNamed(TIME_ZONE_CONVERTED_FLG)))
					processDataGroup.set(TIME_ZONE_CONVERTED_FLG, TimeZoneConvertedLookup.constants.YES);
				processDataGroup.set(DISABLE_RE_ESTIMATE, DisableReEstimateLookup.constants.YES);
				// The installation constant defaults to one and is replaced by the constant of the
				// installation event current at the record's to-time.
				BigDecimal installationConstant = BigDecimal.ONE;
				// Installation events are looked up by legal time, while missing times are in
				// standard time, so the to-time is shifted first.
				DateTime referenceDateTimeInLegal = getLegalDateTime(endDateTime);
				InstallEvent installEvent = deviceConfig.retrieveCurrentInstallationInformation(referenceDateTimeInLegal);
				if (notNull(installEvent)) {
					installationConstant = installEvent.getInstallationConstant();
				}
				processDataGroup.set(INSTALLATION_CONSTANT, installationConstant);
				// Each record is added individually; a failure on one time surfaces at that add.
				BusinessObjectDispatcher.fastAdd(estimateIMDBoInstance.getDocument());
			}
		}
	}

	/**
	 * This method reads the measuring component through the MC lite BO and returns its adjusted latest measurement date
	 * time.
	 */

	private DateTime getAdjustedLatestMeasurementDateTime() {
		// Start and end times bracket only the business object read, for the debug timing message.
		final long startTime = System.currentTimeMillis();
		BusinessObjectInstance boInstance = BusinessObjectInstance.create(MC_LITE_BO);
		boInstance.set(MEASURING_COMPONENT_ID, measuringComponent.getId().getIdValue());
		boInstance = BusinessObjectDispatcher.read(boInstance);
		final long endTime = System.currentTimeMillis();
		logger.debug("Updating BO:" + boInstance.getSchemaName()
				+ ", in CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl (D1-ARSPE), " + "Reason: "
				+ "To true up  the Latest Measurement Date Time. Time taken:" + (endTime - startTime) + " ms");
		// Null when the measuring component has no adjusted latest measurement date time stored.
		return boInstance.getDateTime(ADJUSTED_LATEST_MEASUREMENT_DTTM);
	}

	/**
	 * This method validates the input details for the MC from the MeasuringComponentType.
	 */

	private boolean validateInputs() {
		final long startTime = System.currentTimeMillis();
		// The measuring component type is read through its own business object schema to reach the
		// estimation settings that are not exposed on the entity.
		BusinessObjectInstance mcTypeBoInstance = BusinessObjectInstance.create(
				measuringComponent.getMeasuringComponentType().getBusinessObject().getId().getIdValue());
		MeasuringComponentType_Id mcType = measuringComponent.getMeasuringComponentType().getId();
		mcTypeBoInstance.set(MEASURING_COMPONENT_TYPE, mcType.getIdValue());
		mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);
		final long endTime = System.currentTimeMillis();
		if (isDebugEnabled) {
			logger.debug("Reading BO:" + mcTypeBoInstance.getSchemaName()
					+ ", in CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl (D1-ARSPE), " + "Reason: "
					+ "To retrieve the SPI and Hours to Estimate from Measuring Component Type. Time taken:"
					+ (endTime - startTime) + " ms");
		}

		BigInteger hoursToWaitBeforeEstimation = measuringComponent.getMeasuringComponentType()
				.getHoursToWaitBeforeEstimation();
		// A null or zero wait disables periodic estimation for this type. It returns false with no
		// error, and invoke ends quietly.
		if (isNull(hoursToWaitBeforeEstimation) || hoursToWaitBeforeEstimation.compareTo(BigInteger.ZERO) == 0) {
			return false;
		}

		numberOfHoursToEstimate = mcTypeBoInstance.getNumber(NUMBER_OF_HOURS_TO_ESTIMATE);
		// A null or zero hours-to-estimate likewise skips the component without an error.
		if (isNull(numberOfHoursToEstimate) || numberOfHoursToEstimate.compareTo(BigDecimal.ZERO) == 0) {
			return false;
		}

		// This check and the later ones report through addError rather than returning false, so a
		// failing configuration is flagged instead of silently skipped.
		if (getCreateInitialMeasurement().isNo() && getCreateToDoEntry().isNo()) {
			addError(MessageRepository.createToDoAndCreateIMDFlagsCannotBeSetToNoAtTheSameTime());
		}

		if (getCreateToDoEntry().isYes() && isBlankOrNull(getToDoType())) {
			addError(MessageRepository.toDoTypeRequiredIfCreateToDoFlagSetToYes());
		}

		// May be null; determineLatestMeasurementDateTime then falls back to the feature
		// configuration lookback.
		maximumDaysToEstimate = mcTypeBoInstance.getNumber(MAXIMUM_DAYS_TO_ESTIMATE);

		ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup = (ExpectedHoursBetweenMeasurementsLookup) mcTypeBoInstance
				.getLookup(EXPECTED_HOURS_BETWEEN_MSRMTS);

		if (isNull(expectedHoursBetweenMeasurementsLookup)
				|| expectedHoursBetweenMeasurementsLookup.isBlankLookupValue()) {
			addError(MessageRepository.expectedHoursBetweenMeasurementsMissing(mcType));
		}
		// The conversion runs even after a blank lookup has been reported; the field check below
		// catches a null numeric result.
		getNumericExpectedHoursBetweenMsrmts(expectedHoursBetweenMeasurementsLookup);
		if (isNull(expectedHoursBetweenMeasurements)) {
			addError(MessageRepository.expectedHoursBetweenMeasurementsMissing(mcType));
		}

		firstDailyMeasurementTime = mcTypeBoInstance.getTime(FIRST_DAILY_MSRMT_TIME);
		if (isNull(firstDailyMeasurementTime)) {
			addError(MessageRepository.firstDailyMeasurementTimeMissing(mcType));

		}

		earlyMeasurementThreshold = mcTypeBoInstance.getTimeInterval(EARLY_MSRMT_THRESHOLD);
		// The early and late thresholds are required only once an expected interval is known,
		// since the calculator needs them together.
		if (notNull(expectedHoursBetweenMeasurements) && isNull(earlyMeasurementThreshold)) {
			addError(MessageRepository.earlyThresholdRequiredWhenExpectedHrsBetweenMsrmtProvided());
		}
		lateMeasurementThreshold = mcTypeBoInstance.getTimeInterval(LATE_MSRMT_THRESHOLD);
		if (notNull(expectedHoursBetweenMeasurements) && isNull(lateMeasurementThreshold)) {
			addError(MessageRepository.lateThresholdRequiredWhenExpectedHrsBetweenMsrmtProvided());
		}
		return true;
	}

	/**
	 * This method will map the expected measurements between measurements to the numeric value
	 * 
	 * @param expectedHoursBetweenMeasurementsLookup
	 *            the lookup value to be mapped to the numeric values.
	 */

	private void getNumericExpectedHoursBetweenMsrmts(
			ExpectedHoursBetweenMeasurementsLookup expectedHoursBetweenMeasurementsLookup) {
		// The result is stored in the field rather than returned; validateInputs checks that field
		// right after the call.
		GetNumericExpectedHoursBetweenMeasurements getNumericExpectedHoursBetweenMeasurements = GetNumericExpectedHoursBetweenMeasurements.Factory
				.newInstance();
		expectedHoursBetweenMeasurements = getNumericExpectedHoursBetweenMeasurements
				.getNumericExpectedHoursBetweenMeasurements(expectedHoursBetweenMeasurementsLookup);
	}

	private String getEstimationBONameFromMCoption() {
		// Reads the option through the business object info cache by the measuring component's
		// business object code. The value may be blank, which disables record creation.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getBusinessObjectInfo(measuringComponent.getBusinessObject().getId().getIdValue());
		return boInfo.getOption(BusinessObjectOptionLookup.constants.ESTIMATION_INITIAL_MEASUREMENT_DATA_B_O);
	}

	/**
	 * This method will return the start date time of the MC for which Estimation to be performed.
	 * 
	 * @param currentInstallEvent
	 *            This will hold the current installation event of the MC
	 * 
	 * @param deviceConfig
	 *            This will hold the device configuration for the MC
	 */
	private DateTime determineLatestMeasurementDateTime(DeviceConfiguration deviceConfig,
			InstallEvent currentInstallEvent) {

		DateTime latestMeasurementDateTime;
		// latestMeasurementDateTime keeps the stored value for later comparisons, while
		// tempEstimationFromDateTime is the working start that later steps move.
		DateTime tempEstimationFromDateTime = latestMeasurementDateTime = measuringComponent
				.getLatestMeasurementDateTime();
		// Stays null unless the feature configuration is consulted, which happens only when
		// maximum days is not set; later branches test it to tell the two lookback sources apart.
		BigInteger noOfHoursPastToRetLastestMsrmtDTTM = null;

		DateTime tempAdjustedProcessDateTime = getProcessDateTime()
				.addHours(-measuringComponent.getMeasuringComponentType().getHoursToWaitBeforeEstimation().intValue());

		// Same cutoff as in invoke. Stored data newer than the process time less the wait hours
		// ends the method before any business object is read or updated.
		if (notNull(tempEstimationFromDateTime) && tempEstimationFromDateTime.isSameOrAfter(tempAdjustedProcessDateTime))
			return null;

		// Starting value for the adjusted start. Most branches below replace it with a freshly
		// derived period date time.
		DateTime tempAdjustedEstimationFromDateTimeLocal = getAdjustedLatestMeasurementDateTime();

		// Lookback by days. For example, a process time of day 10 at 00:00 with 7 maximum days
		// gives day 3 at 00:00 as the earliest start.
		if (notNull(maximumDaysToEstimate)) {
			if (isDebugEnabled)
				logger.info("Maximum Days To Estimate Configuration enabled and is set to : " + maximumDaysToEstimate);
			tempEstimationFromDateTime = getProcessDateTime().addDays(-(maximumDaysToEstimate.intValue()));
		} else {
			if (isDebugEnabled)
				logger.info("Number of hours past to Retrieve Latest Meaurement date time from Feature Configuration : "
						+ noOfHoursPastToRetLastestMsrmtDTTM);
			// Lookback by hours from the feature configuration. For example, 48 gives the process
			// time less 48 hours. When neither source is set, the start stays at the stored latest
			// value, which may be null.
			noOfHoursPastToRetLastestMsrmtDTTM = getNoOfHoursPastFromFeatureConfiguration();
			if (notNull(noOfHoursPastToRetLastestMsrmtDTTM)) {
				tempEstimationFromDateTime = getProcessDateTime().addHours(-noOfHoursPastToRetLastestMsrmtDTTM.intValue());
			}
		}

		if (notNull(latestMeasurementDateTime) && isDebugEnabled)
			logger.info("Latest Measurement Date Time : " + shiftStandardDateTimeToLegal.shiftToLegal(sourceTimeZone,
					sourceTimeZone, latestMeasurementDateTime));

		// With stored data, the start is the later of that data and the lookback limit. For
		// example, data at day 1 with a day-3 limit starts at day 3, so estimation never reaches
		// further back than the configured lookback.
		if (notNull(latestMeasurementDateTime)) {
			if (latestMeasurementDateTime.isAfter(tempEstimationFromDateTime)) {
				tempEstimationFromDateTime = latestMeasurementDateTime;
			}
			tempAdjustedEstimationFromDateTimeLocal = retrievePeriodMeasurementDateTime(tempEstimationFromDateTime);
		} else {

			// With no stored latest value, a current installation event with on/off history is
			// required; otherwise there is no start.
			if (isNull(currentInstallEvent) || isNull(currentInstallEvent.getOnOffHistories())
					|| currentInstallEvent.getOnOffHistories().isEmpty()) {
				if (isDebugEnabled)
					logger.info("Either the device is not installed or the installed is not turned on.");
				return null;
			}
			// Only the feature-configuration lookback searches for the newest usable measurement
			// in the window; the days-based lookback goes straight to pairing.
			if (notNull(noOfHoursPastToRetLastestMsrmtDTTM)) {
				DateTime startDateTime = tempEstimationFromDateTime;
				DateTime latestUsableMeasurement = retrieveLatestUsableMeasurement(startDateTime, getProcessDateTime());
				// With no usable measurement, the start is the later of the lookback limit and the
				// install time in standard time. It is saved to the business object and returned
				// at once, skipping the contiguous-data walk.
				if (!notNull(latestUsableMeasurement)) {
					ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory.newInstance();
					if (isNull(sourceTimeZone))
						sourceTimeZone = InstallationHelper.fetchTimeZone();
					DateTime installDateTimeInStandard = shiftDateTime.shiftToStandard(sourceTimeZone, sourceTimeZone,
							currentInstallEvent.getInstallDateTime(), Bool.FALSE);
					tempEstimationFromDateTime = tempEstimationFromDateTime.compareTo(installDateTimeInStandard) > 0
							? tempEstimationFromDateTime
							: installDateTimeInStandard;
					tempAdjustedEstimationFromDateTimeLocal = retrievePeriodMeasurementDateTime(
							tempEstimationFromDateTime);
					updateAdjAndLatestDateTimeOnMCBO(tempEstimationFromDateTime,
							tempAdjustedEstimationFromDateTimeLocal);
					return tempEstimationFromDateTime;
				}
				// A usable measurement found in the window becomes the start, and its period is
				// the adjusted start.
				tempEstimationFromDateTime = latestUsableMeasurement;
				tempAdjustedEstimationFromDateTimeLocal = retrievePeriodMeasurementDateTime(latestUsableMeasurement);
			}

			// Reached only when no lookback is configured and there is no stored latest value, so
			// the start must come from the installation itself.
			if (isNull(tempEstimationFromDateTime)) {

				// When installation event off periods are evaluated, the install time is the
				// start; the on/off history is not consulted.
				if (!isNull(getEvaluateInstallationEventOffPeriod()) && getEvaluateInstallationEventOffPeriod().isYes()) {
					ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory.newInstance();
					if (isNull(sourceTimeZone))
						sourceTimeZone = InstallationHelper.fetchTimeZone();
					tempEstimationFromDateTime = shiftDateTime.shiftToStandard(sourceTimeZone, sourceTimeZone,
							currentInstallEvent.getInstallDateTime(), Bool.FALSE);
					tempAdjustedEstimationFromDateTimeLocal = retrievePeriodMeasurementDateTime(
							tempEstimationFromDateTime);
					updateAdjAndLatestDateTimeOnMCBO(tempEstimationFromDateTime,
							tempAdjustedEstimationFromDateTimeLocal);
					return tempEstimationFromDateTime;

				} else {
					if (isNull(currentInstallEvent.getOnOffHistories())) {
						return null;
					}
					// Otherwise, the first "on" entry in the history's iteration order becomes the
					// start. When the history has no "on" entry, the method continues to pairing
					// with a null start.
					for (OnOffHistory onOffHistory : currentInstallEvent.getOnOffHistories()) {
						if (onOffHistory.getOnOffStatusIndicator().isOn()) {
							ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory
									.newInstance();

							if (isNull(sourceTimeZone))
								sourceTimeZone = InstallationHelper.fetchTimeZone();

							tempEstimationFromDateTime = shiftDateTime.shiftToStandard(sourceTimeZone, sourceTimeZone,
									onOffHistory.getEventDateTime(), Bool.FALSE);

							tempAdjustedEstimationFromDateTimeLocal = retrievePeriodMeasurementDateTime(
									tempEstimationFromDateTime);
							updateAdjAndLatestDateTimeOnMCBO(tempEstimationFromDateTime,
									tempAdjustedEstimationFromDateTimeLocal);
							return tempEstimationFromDateTime;
						}
					}
				}
			}
		}

		// Installation events between the start and the process time are paired with no upper
		// bound (null end), so every later on/off change is seen.
		List<SQLResultRow> installEventList = retrieveInstallationEventsActive(deviceConfig,
				tempEstimationFromDateTime, getProcessDateTime());
		TreeMap<DateTime, DateTime> onOffHistoryParingMap = new TreeMap<DateTime, DateTime>();
		for (SQLResultRow resultRow : installEventList) {

			InstallEvent installEvent = resultRow.getEntity("INSTALL_EVT_ID", InstallEvent.class);
			onOffHistoryParingMap = getOnOffHistoryPairingForIE(installEvent, onOffHistoryParingMap,
					tempEstimationFromDateTime, null);
			// A still-open newest pair is closed with the event's removal time in standard time,
			// as in estimateIMD.
			if (!onOffHistoryParingMap.isEmpty() && isNull(onOffHistoryParingMap.lastEntry().getValue())) {

				DateTime removalDateTime = installEvent.getRemovalDateTime();
				if (notNull(removalDateTime)) {
					ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory.newInstance();

					if (isNull(sourceTimeZone))
						sourceTimeZone = InstallationHelper.fetchTimeZone();

					removalDateTime = shiftDateTime.shiftToStandard(sourceTimeZone, sourceTimeZone, removalDateTime,
							Bool.FALSE);
					onOffHistoryParingMap.put(onOffHistoryParingMap.lastEntry().getKey(), removalDateTime);
				}
			}

		}

		// No pairs means no "on" period since the start, so no estimation start exists.
		if (onOffHistoryParingMap.isEmpty()) {
			if (isDebugEnabled)
				logger.info("Either the device is not insatled or the installed is not turned on.");
			return null;
		}

		// Walks the pairs in ascending order, moving the start forward through each one as long as
		// data is contiguous.
		for (Map.Entry<DateTime, DateTime> onOffentry : onOffHistoryParingMap.entrySet()) {
			DateTime currentOnDateTime = onOffentry.getKey();
			DateTime currentOffDateTime = onOffentry.getValue();
			DateTime tempEstimationEndDateTime = notNull(currentOffDateTime) ? currentOffDateTime
					: getProcessDateTime();
			// A start before this pair's "on" time jumps to the "on" time, because periods while
			// the device was off are not expected to have data.
			if (isNull(tempEstimationFromDateTime) || tempEstimationFromDateTime.isBefore(currentOnDateTime)) {
				tempEstimationFromDateTime = currentOnDateTime;
				tempAdjustedEstimationFromDateTimeLocal = retrievePeriodMeasurementDateTime(currentOnDateTime);
			}
			// Moves the start to the last contiguous measurement up to the pair's "off" time, or
			// the process time for an open pair, and takes its adjusted period with it.
			if (notNull(tempAdjustedEstimationFromDateTimeLocal)) {
				ScalarAdjustedPeriodDateTimeCalculatorOutputData output = retrieveLastContiguousMeasurement(
						tempEstimationFromDateTime, tempAdjustedEstimationFromDateTimeLocal,
						tempEstimationEndDateTime);
				if (notNull(output) && notNull(output.getLastContiguousMeasurement())) {
					tempEstimationFromDateTime = output.getLastContiguousMeasurement();
					tempAdjustedEstimationFromDateTimeLocal = output.getLastAdjustedPeriodDateTime();
				}
			}
			// An open pair passes null here, but the result is then unused because the first test
			// in the condition below already breaks.
			DateTime periodDateTimeForOffDateTime = retrievePeriodMeasurementDateTime(currentOffDateTime);
			// The walk continues to the next pair only when contiguous data reached exactly the
			// period of this pair's "off" time. For example, an 00:00–12:00 pair with data through
			// the 12:00 period moves on to the next pair; any earlier stop breaks out with the
			// start at the gap.
			if (isNull(currentOffDateTime) || isNull(tempAdjustedEstimationFromDateTimeLocal)
					|| tempAdjustedEstimationFromDateTimeLocal.compareTo(periodDateTimeForOffDateTime) != 0) {
				break;
			}

		}

		// The derived start and its period are written back only when they differ from the stored
		// latest value, which avoids an update when nothing moved.
		if ((notNull(tempAdjustedEstimationFromDateTimeLocal))) {
			if (isNull(measuringComponent.getLatestMeasurementDateTime()) || (notNull(
					measuringComponent.getLatestMeasurementDateTime())
					&& measuringComponent.getLatestMeasurementDateTime().compareTo(tempEstimationFromDateTime) != 0)) {
				updateAdjAndLatestDateTimeOnMCBO(tempEstimationFromDateTime, tempAdjustedEstimationFromDateTimeLocal);
			}

		}
		return tempEstimationFromDateTime;
	}

	/**
	 * This method will retrieve all the installation events that are linked to the device config of the mc.
	 * 
	 * @param deviceConfig
	 *            Holds the device configuration of the MC
	 * @param fromDateTime
	 *            From Date time
	 * @param toDateTime
	 *            To Date Time
	 */
	private List<SQLResultRow> retrieveInstallationEventsActive(DeviceConfiguration deviceConfig, DateTime fromDateTime,
			DateTime toDateTime) {
		// Three unioned selects cover events active at the start, events active at the end, and
		// events installed and removed inside the window. UNION removes duplicates, and a removal
		// exactly at a bound still counts because the comparisons are inclusive.
		StringBuilder queryStringBuilder = new StringBuilder();
		queryStringBuilder
				.append(" select ie.install_evt_id,ie.d1_install_dttm,ie.d1_removal_dttm from d1_install_evt ie ");
		queryStringBuilder.append(" where ie.device_config_id=:dvcConfiguration and ie.d1_install_dttm <=:fromDttm ");
		queryStringBuilder.append(
				" and ((ie.d1_removal_dttm is not null and ie.d1_removal_dttm>=:fromDttm) or ie.d1_removal_dttm is null) ");
		queryStringBuilder.append(" union ");
		queryStringBuilder
				.append(" select ie.install_evt_id,ie.d1_install_dttm,ie.d1_removal_dttm from d1_install_evt ie ");
		queryStringBuilder.append(" where ie.device_config_id=:dvcConfiguration and ie.d1_install_dttm <=:toDttm ");
		queryStringBuilder.append(
				" and ((ie.d1_removal_dttm is not null and ie.d1_removal_dttm>=:toDttm) or ie.d1_removal_dttm is null) ");
		queryStringBuilder.append(" union ");
		queryStringBuilder
				.append(" select ie.install_evt_id,ie.d1_install_dttm,ie.d1_removal_dttm from d1_install_evt ie ");
		queryStringBuilder.append(
				" where ie.device_config_id=:dvcConfiguration and ie.d1_install_dttm <=:toDttm and ie.d1_install_dttm >=:fromDttm ");
		queryStringBuilder.append(" and ie.d1_removal_dttm is not null and ie.d1_removal_dttm<=:toDttm  ");
		queryStringBuilder.append(" ORDER BY d1_install_dttm ASC ");

		PreparedStatement statement = null;
		List<SQLResultRow> result = null;
		try {
			statement = createPreparedStatement(queryStringBuilder.toString(),
					CreateScalarInitialMeasurementAndToDoEntryAlgComp.class.getName());

			// fromDttm and toDttm each appear in several branches of the union and are bound once
			// by name.
			statement.bindId("dvcConfiguration", deviceConfig.getId());
			statement.bindDateTime("fromDttm", fromDateTime);
			statement.bindDateTime("toDttm", toDateTime);
			result = statement.list();
		} finally {
			if (notNull(statement))
				statement.close();
		}
		return result;
	}

	/**
	 * This method retrieves the on and off date time pairings that will be used to determine if there is a gap in the
	 * data, considering inner 'on' and 'off' activities as well.
	 * 
	 * @param installEvent
	 * @param onOffHistoryParingMap
	 *            This will contain all the on/off histories paings.
	 * @param estimationFromDateTime
	 *            From Date time
	 * @param estimateToDateTime
	 *            To Date time
	 * 
	 */
	private TreeMap<DateTime, DateTime> getOnOffHistoryPairingForIE(InstallEvent installEvent,
			TreeMap<DateTime, DateTime> onOffHistoryParingMap, DateTime estimationFromDateTime,
			DateTime estimateToDateTime) {
		OnOffStatusIndicatorLookup firstOnOffIndicator = null;
		DateTime firstOnOffDateTime = null;
		DateTime onDateTime = null;
		DateTime offDateTime = null;
		DateTime eventDateTimeStd = null;
		ShiftLegalDateTimeToStandard shiftDateTime = ShiftLegalDateTimeToStandard.Factory.newInstance();
		// The time zone must be set before any shift below, since the on/off history is stored in
		// legal time.
		if (isNull(sourceTimeZone))
			sourceTimeZone = InstallationHelper.fetchTimeZone();
		// Use Installation event on and off history to identify gaps
		if (isNull(getEvaluateInstallationEventOffPeriod()) || !getEvaluateInstallationEventOffPeriod().isYes()) {
			InstallEventOnOffHistories installEventOnOffHistory = installEvent.getOnOffHistories();
			if (!isNull(installEventOnOffHistory) && !installEventOnOffHistory.isEmpty()) {

				// Pairs are formed from consecutive history entries in the collection's iteration
				// order.
				for (OnOffHistory onOffHistory : installEventOnOffHistory) {
					eventDateTimeStd = shiftDateTime.shiftToStandard(sourceTimeZone, sourceTimeZone,
							onOffHistory.getEventDateTime(), Bool.FALSE);
					// Events after the estimation end are ignored. A null end, as passed by
					// determineLatestMeasurementDateTime, applies no cap.
					if (notNull(estimateToDateTime) && eventDateTimeStd.isAfter(estimateToDateTime)) {
						break;
					}
					// While no pair exists yet, events before the start only record the last known
					// state. If that state was "on" and the first later event is "off", the pair
					// runs from the start's period to that "off". For example, "on" at 08:00,
					// start at 10:00 and "off" at 14:00 give period(10:00) to 14:00.
					if (notNull(estimationFromDateTime) && onOffHistoryParingMap.isEmpty()) {

						if (eventDateTimeStd.isBefore(estimationFromDateTime)) {
							firstOnOffDateTime = eventDateTimeStd;
							firstOnOffIndicator = (OnOffStatusIndicatorLookup) onOffHistory.getOnOffStatusIndicator();
							continue;

						} else if (notNull(firstOnOffIndicator) && firstOnOffIndicator.isOn()
								&& onOffHistory.getOnOffStatusIndicator().isOff()) {
							DateTime adjEstimationFromDateTime = retrievePeriodMeasurementDateTime(
									estimationFromDateTime);
							onOffHistoryParingMap.put(adjEstimationFromDateTime, eventDateTimeStd);
							firstOnOffDateTime = null;
							firstOnOffIndicator = null;

						}

					}

					// The "off" time is kept in legal time here and shifted only when it closes a
					// pair below.
					offDateTime = onOffHistory.getOnOffStatusIndicator().isOff() ? onOffHistory.getEventDateTime()
							: null;

					// A pending "on" is closed by the next event: its "off" time if it is an
					// "off", otherwise the event's removal time. A null removal time leaves the
					// pair open with a null value.
					if (notNull(onDateTime)) {
						if (isNull(offDateTime)) {
							offDateTime = installEvent.getRemovalDateTime();
						}
						if (notNull(offDateTime)) {
							offDateTime = shiftDateTime.shiftToStandard(sourceTimeZone, sourceTimeZone, offDateTime,
									Bool.FALSE);
						}
						onOffHistoryParingMap.put(onDateTime, offDateTime);
						onDateTime = null;
						offDateTime = null;
					}
					// Only an "on" entry starts a new pending pair; an "off" entry leaves nothing
					// pending.
					onDateTime = onOffHistory.getOnOffStatusIndicator().isOn() ? onOffHistory.getEventDateTime() : null;
					if (notNull(onDateTime)) {
						onDateTime = shiftDateTime.shiftToStandard(sourceTimeZone, sourceTimeZone, onDateTime,
								Bool.FALSE);
					}

				}

				// When the last state before the start was "on" and was not closed by an "off"
				// after the start, an open pair from the start's period is added and the method
				// returns, skipping any trailing pending "on".
				if (notNull(firstOnOffDateTime) && notNull(firstOnOffIndicator) && firstOnOffIndicator.isOn()) {
					DateTime adjEstimationFromDateTime = retrievePeriodMeasurementDateTime(estimationFromDateTime);
					onOffHistoryParingMap.put(adjEstimationFromDateTime, null);
					return onOffHistoryParingMap;
				}

				// A final "on" with no later event becomes an open pair.
				if (notNull(onDateTime)) {
					onOffHistoryParingMap.put(onDateTime, null);
				}
			} else {
				// An event without on/off history contributes nothing, and the map is returned
				// unchanged.
				return onOffHistoryParingMap;
			}
		} else {

			// In off-period mode, the pair starts at whichever is later: the install time or the
			// start's period. For example, an install at 12:00 with a start period of 09:00 gives
			// 12:00. A null start adds nothing.
			if (notNull(installEvent.getInstallDateTime()) && notNull(estimationFromDateTime)) {

				DateTime installDateTime = shiftDateTime.shiftToStandard(sourceTimeZone, sourceTimeZone,
						installEvent.getInstallDateTime(), Bool.FALSE);
				DateTime adjEstimationFromDateTime = retrievePeriodMeasurementDateTime(estimationFromDateTime);
				if (installDateTime.isAfter(adjEstimationFromDateTime))
					onOffHistoryParingMap.put(installDateTime, null);
				else
					onOffHistoryParingMap.put(adjEstimationFromDateTime, null);

			}
		}

		return onOffHistoryParingMap;
	}

	/**
	 * This method will retrieve the Estimate To Date Time by subtracting the hours to wait before estimation from the
	 * process date time and adding the number of hours to estimate. If the MC effective end date time is earlier, then
	 * it is used as the estimate to date time.
	 * 
	 * @param deviceConfig
	 *            This will hold the device configuration for the MC
	 * @param currentInstallEvent
	 *            This will hold installation event of the MC
	 * @param estimationFromDateTime
	 *            This will hold date time from which estimation will be performed
	 * 
	 */

	private DateTime getEstimationToDateTime(DeviceConfiguration deviceConfig, InstallEvent currentInstallEvent,
			DateTime estimationFromDateTime) {

		DateTime mcEffectiveEndDateTime = getMCEffectiveEndDateTime(deviceConfig, currentInstallEvent);
		// Wait-adjusted process time plus the hours to estimate. For example, a process time of
		// 10:00 with a 4-hour wait and 24 hours to estimate gives 06:00 the next day.
		DateTime estimationToDateTime = getProcessDateTime()
				.addHours(-measuringComponent.getMeasuringComponentType().getHoursToWaitBeforeEstimation().intValue())
				.addHours(numberOfHoursToEstimate.intValue());

		// An earlier effective end for the measuring component caps the window.
		return (notNull(mcEffectiveEndDateTime) && mcEffectiveEndDateTime.isBefore(estimationToDateTime))
				? mcEffectiveEndDateTime
				: estimationToDateTime;
	}

	/**
	 * This will derive the appropriate endpoint for MC based on the linked Device Configuration
	 * 
	 * @param currentInstallEvent
	 * @param deviceConfig
	 *            This will hold the device configuration for the MC
	 */

	private DateTime getMCEffectiveEndDateTime(DeviceConfiguration deviceConfig, InstallEvent currentInstallEvent) {
		DateTime offDateTimeOfCurrentIE = null;
		DateTime offDateTimeOfPreviousIE = null;

		// For the current installation event, the end is its removal time in off-period mode.
		// Otherwise, it is the event time of its latest history entry, but only when that entry is
		// an "off".
		if (notNull(currentInstallEvent)) {
			if (!isNull(getEvaluateInstallationEventOffPeriod()) && getEvaluateInstallationEventOffPeriod().isYes()) {
				offDateTimeOfCurrentIE = currentInstallEvent.getRemovalDateTime();
			} else {
				InstallEventOnOffHistories currentInstallEventOnOffHistory = currentInstallEvent.getOnOffHistories();

				ListFilter<InstallEventOnOffHistories> offDateTimeForCurrentInstallEventList = currentInstallEventOnOffHistory
						.createFilter("order by this.eventDateTime desc",
								CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl.class.getName());

				OnOffHistory onOffHistory = (OnOffHistory) offDateTimeForCurrentInstallEventList.firstRow();
				if (notNull(onOffHistory) && onOffHistory.getOnOffStatusIndicator().isOff()) {
					offDateTimeOfCurrentIE = onOffHistory.getEventDateTime();
				}
			}
		} else {

			// With no current installation event, the latest event installed on or before the
			// process time stands in, using the same rules.
			InstallEvent previousInstallEvent = null;

			QueryResultRow row = retrievePreviousInstallationInformation(deviceConfig);
			if (notNull(row)) {
				InstallEvent_Id installEventId = (InstallEvent_Id) row.get("installEventId");
				previousInstallEvent = (InstallEvent) installEventId.getEntity();
				if (!isNull(getEvaluateInstallationEventOffPeriod()) && getEvaluateInstallationEventOffPeriod().isYes()) {
					if (notNull(previousInstallEvent)) {
						offDateTimeOfPreviousIE = previousInstallEvent.getRemovalDateTime();
					}
				} else {
					InstallEventOnOffHistories previousInstallEventOnOffHistory = previousInstallEvent
							.getOnOffHistories();
					ListFilter<InstallEventOnOffHistories> offDateTimeForPreviousInstallEventList = previousInstallEventOnOffHistory
							.createFilter("order by this.eventDateTime desc",
									CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl.class.getName());

					OnOffHistory onOffHistoryForPreviousInstallEvent = (OnOffHistory) offDateTimeForPreviousInstallEventList
							.firstRow();
					if (notNull(onOffHistoryForPreviousInstallEvent)
							&& onOffHistoryForPreviousInstallEvent.getOnOffStatusIndicator().isOff()) {
						offDateTimeOfPreviousIE = onOffHistoryForPreviousInstallEvent.getEventDateTime();
					}
				}
			}
		}

		// The current event's "off" time takes priority over the previous event's.
		DateTime offDateTimeOfIE = notNull(offDateTimeOfCurrentIE) ? offDateTimeOfCurrentIE : offDateTimeOfPreviousIE;

		// With the ignore flag set, only the installation event "off" is used, even when it is
		// null. Otherwise, the earlier of that "off" and the device configuration end is used, or
		// whichever one exists.
		if (!isNull(getIgnoreDCEffectiveDateForHorizonEnd()) && getIgnoreDCEffectiveDateForHorizonEnd().isYes())
			return offDateTimeOfIE;
		else if (notNull(algorithmInputData.getDeviceConfigEndDateTime()) && notNull(offDateTimeOfIE)) {
			return (offDateTimeOfIE.isBefore(algorithmInputData.getDeviceConfigEndDateTime()) ? offDateTimeOfIE
					: algorithmInputData.getDeviceConfigEndDateTime());
		} else if (notNull(algorithmInputData.getDeviceConfigEndDateTime())) {
			return algorithmInputData.getDeviceConfigEndDateTime();
		} else
			return offDateTimeOfIE;
	}

	/**
	 * This method will retrieve the previous installation event on date time
	 * 
	 * @param deviceConfig
	 *            Device configuration for which the installation event need to be fetched.
	 */

	private QueryResultRow retrievePreviousInstallationInformation(DeviceConfiguration deviceConfig) {
		// Selects every installation event of the device configuration installed on or before the
		// process time; ordering by install time descending makes firstRow the newest, or null
		// when there is none.
		StringBuffer installEventQuery = new StringBuffer();
		installEventQuery.append(" from InstallEvent ie ");
		installEventQuery.append(" where ie.deviceConfiguration = :deviceConfiguration ");
		installEventQuery.append(" and ie.installDateTime <= :refDttm ");
		Query<QueryResultRow> installEventQueryResult = createQuery(installEventQuery.toString(),
				CreateScalarInitialMeasurementAndToDoEntryAlgComp.class.getName());
		installEventQueryResult.bindEntity("deviceConfiguration", deviceConfig);
		installEventQueryResult.bindDateTime("refDttm", getProcessDateTime());
		installEventQueryResult.addResult("installEventId", "ie.id");
		installEventQueryResult.addResult("installDateTime", "ie.installDateTime");
		installEventQueryResult.orderBy("installDateTime", -1);
		return installEventQueryResult.firstRow();
	}

	/**
	 * This method will update latest measurement date time and adjusted latest measurement date time on the MC
	 * 
	 * @param latestMsrmtDtTm
	 * @param adjustedLatestMsrmtTime
	 */

	private void updateAdjAndLatestDateTimeOnMCBO(DateTime latestMsrmtDtTm, DateTime adjustedLatestMsrmtTime) {
		// A partial business object document carrying only the id and the two date times is
		// applied with fastUpdate, so other fields are not set here.
		BusinessObjectInstance businessObjectInstance = BusinessObjectInstance
				.create(measuringComponent.getBusinessObject());
		businessObjectInstance.set(MEASURING_COMPONENT_ID, measuringComponent.getId().getIdValue());
		businessObjectInstance.set(LATEST_MESUREMENT_DATE_TIME, latestMsrmtDtTm);
		businessObjectInstance.set(ADJUSTED_LATEST_MEASUREMENT_DTTM, adjustedLatestMsrmtTime);
		BusinessObjectDispatcher.fastUpdate(businessObjectInstance.getDocument());
	}

	/**
	 * This method will identify the gaps in the data starting from the latest measurement date/time, extending to the
	 * estimation end date/time
	 * 
	 * @param adjustedLatestMeasurementDateTime
	 *            The adjusted latest measurement date/time
	 * @param estimateEndDateTime
	 *            The End Date time of the estimation process
	 * @Param shouldAdjustStartDateTime
	 *            It will be used to adjusted the startdate time by one expected hours between msrmt.
	 * @return The output object containing the missing distinct measurement list.
	 */

	private ScalarAdjustedPeriodDateTimeCalculatorOutputData identifyGaps(DateTime adjustedLatestMeasurementDateTime,
			DateTime estimateEndDateTime, boolean shouldAdjustStartDateTime) {

		// Each calculator helper builds its input from the same period settings, so all of them
		// depend on validateInputs having run first.
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
				.newInstance();
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setStartDateTime(adjustedLatestMeasurementDateTime);
		inputData.setEndDateTime(estimateEndDateTime);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		inputData.setShouldAdjustStartDateTime(Bool.valueOf(shouldAdjustStartDateTime));
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		return calculator.identifyGaps(inputData);
	}

	/**
	 * This method will return the adjusted period date time for the toDateTime.
	 * 
	 * @param toDateTime
	 *            To Date Time
	 * @return The adjusted period date time
	 */

	private DateTime getAdjustedPeriodToDateTime(DateTime toDateTime) {
		// Snaps an arbitrary to-time, such as an initial measurement's to-time or an "off" time,
		// onto the expected period grid.
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
				.newInstance();
		inputData.setMeasurementDateTime(toDateTime);
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		return calculator.adjustMeasurementDateTime(inputData);
	}

	/**
	 * This method will retrieve the measurement date time for the adjusted date time.
	 * 
	 * @param adjDateTime
	 *            The adjusted date time for which the lookup needs to be performed
	 * @return measurement date time
	 */
	private DateTime retrieveMeasurementDateTimeAdjustedDateTime(DateTime adjDateTime) {
		// Asks the calculator for the measurement date time that maps to the given adjusted period
		// date time.
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
				.newInstance();
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setAdjustedPeriodDateTime(adjDateTime);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		return calculator.retrieveMeasurementDateTimeAdjustedDateTime(inputData);

	}

	/**
	 * This method will retrieve the last contiguous measurement, using the start date/time and the end date/time
	 * 
	 * @param startDateTime
	 *            The start date/time for retrieving the measurement
	 * @param adjustedStartDateTime
	 *            The adjusted start date/time
	 * @param endDateTime
	 *            The end date/time for retrieving the measurement
	 * @return The last contiguous measurement for the input date range
	 */

	private ScalarAdjustedPeriodDateTimeCalculatorOutputData retrieveLastContiguousMeasurement(DateTime startDateTime,
			DateTime adjustedStartDateTime, DateTime endDateTime) {

		// Before asking for the contiguous run, checks whether the next period after the adjusted
		// start maps to a measurement. For example, with an adjusted start of 10:00 and a 1-hour
		// period, 11:00 is checked. A null result means data stops at the start, and null is
		// returned so the caller keeps its start.
		if (notNull(adjustedStartDateTime)) {
			DateTime nextMsrmtDateTime = retrieveMeasurementDateTimeAdjustedDateTime(
					adjustedStartDateTime.addHours(expectedHoursBetweenMeasurements.intValue()));

			if (isNull(nextMsrmtDateTime)) {
				return null;
			}
		}

		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
				.newInstance();
		inputData.setStartDateTime(startDateTime);
		inputData.setEndDateTime(endDateTime);
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		return calculator.retrieveLastContiguousMeasurement(inputData);
	}

	/**
	 * This method will retrieve the measurement date time using the reference date/time, espc. used to retrieve the
	 * measurement start date/time that is required for the date/time
	 * 
	 * @param inputDateTime
	 *            The reference date/time
	 * @return The measurement date time for the input date/time
	 */
	private DateTime retrievePeriodMeasurementDateTime(DateTime inputDateTime) {
		// Maps a date time onto its expected period date time using the same settings as the other
		// calculator calls.
		ScalarAdjustedPeriodDateTimeCalculatorInputData inputData = ScalarAdjustedPeriodDateTimeCalculatorInputData.Factory
				.newInstance();
		inputData.setMeasurementDateTime(inputDateTime);
		inputData.setMeasuringComponent(measuringComponent);
		inputData.setNoOfHoursPerPeriod(expectedHoursBetweenMeasurements);
		inputData.setFirstMeasurementTime(firstDailyMeasurementTime);
		inputData.setEarlyMeasurementThreshold(earlyMeasurementThreshold);
		inputData.setLateMeasurementThreshold(lateMeasurementThreshold);
		ScalarAdjustedPeriodDateTimeCalculator calculator = ScalarAdjustedPeriodDateTimeCalculator.Factory.newInstance();
		return calculator.retrievePeriodMeasurementDateTime(inputData);
	}

	/**
	 * This method will create a ToDo entry for the Measuring Component
	 * 
	 * @param latestMeasurementDateTime
	 *            The latest Measurement Date Time for the MC.
	 */
	private void createToDo(DateTime latestMeasurementDateTime) {

		Role toDoRole = null;

		// The To Do type comes from the soft parameter; an unknown code is reported with addError.
		ToDoType toDoType = new ToDoType_Id(getToDoType()).getEntity();
		if (isNull(toDoType)) {
			addError(MessageRepository.invalidToDoType());
		}
		if (notBlank(getToDoRole())) {
			toDoRole = new Role_Id(getToDoRole()).getEntity();
		}

		ToDoCreator toDoCreator = ToDoCreator.Factory.newInstance();

		// The message category and number are fixed here and used both to find duplicates and to
		// build the To Do and its log message.
		MessageCategory_Id msgCatId = new MessageCategory_Id(BigInteger.valueOf(11801));
		Message_Id msgId = new Message_Id(msgCatId, BigInteger.valueOf(10428));

		// No entry is created when a non-closed To Do with the same message, type and the
		// measuring component id as drill key value already exists.
		if (!isTodoEntryExist(measuringComponent.getId(), msgCatId, msgId, toDoType)) {
			ToDoEntry_DTO toDoEntryDto = createDTO(ToDoEntry.class);
			toDoEntryDto.setMessageId(msgId);
			toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
			toDoEntryDto.setToDoTypeId(toDoType.getId());
			if (notNull(toDoRole))
				toDoEntryDto.setToDoRoleId(toDoRole.getId());
			toDoEntryDto.setMessageId(msgId);
			toDoCreator.setToDoDTO(toDoEntryDto);

			// The drill key value is the measuring component id, which is what isTodoEntryExist
			// matches on later runs.
			addToDoDrillKey(toDoCreator, toDoType);
			addToDoSortKey(toDoCreator, toDoType);
			ToDoEntry toDoEntry = toDoCreator.create();
			// The log entry is written against the measuring component after the To Do exists, so
			// it can refer to that entry.
			createServerMessage(msgCatId, msgId, toDoEntry, latestMeasurementDateTime);
		}
	}

	private void createServerMessage(MessageCategory_Id msgCatId, Message_Id msgId, ToDoEntry toDoEntry,
			DateTime latestMeasurementDateTime) {
		// A null To Do entry means nothing to log.
		if (notNull(toDoEntry)) {
			ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory.newInstance();
			MessageParameters messageParameters = new MessageParameters();
			// Message parameters are the measuring component id and the estimation start date
			// time, in that order.
			messageParameters.addEntityIdValues((SingleFieldId) measuringComponent.getId());
			messageParameters.addLocalizableValue(latestMeasurementDateTime);
			ServerMessage serverMessage = serverMessageFactory.createMessage(msgCatId,
					msgId.getMessageNumber().intValue(), messageParameters);
			// Despite its name, the called method also writes the log entry once the
			// characteristic type is found.
			getCharacteristicType(serverMessage, toDoEntry);
		}
	}

	private void getCharacteristicType(ServerMessage message, ToDoEntry toDoEntry) {

		CharacteristicType_Id charId = new CharacteristicType_Id(TODO_CHARACTERISTIC_TYPE);
		CharacteristicType charType = (CharacteristicType) charId.getEntity();
		// When the characteristic type is missing, the To Do stays but no log entry is written.
		if (notNull(charType)) {
			createLogEntry(message, charType, toDoEntry);
		}
	}

	private void createLogEntry(ServerMessage message, CharacteristicType charType, ToDoEntry toDoEntry) {
		BusinessObject_Id boId = measuringComponent.getBusinessObject().getId();
		MaintenanceObject mo = measuringComponent.getBusinessObject().getMaintenanceObject();
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, measuringComponent, boId);
		// Adds a system log entry on the measuring component's maintenance object, linking the To
		// Do through the characteristic type.
		moHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, message, null, charType, (BusinessEntity) toDoEntry);
	}

	private void addToDoSortKey(ToDoCreator toDoCreator, ToDoType toDoType) {
		ToDoTypeSortKeyTypes sortKeyTypes = toDoType.getSortKeyTypes();
		if (sortKeyTypes != null) {
			Iterator<ToDoSortKeyType> iterator = sortKeyTypes.iterator();
			// Only the first sort key type of the To Do type receives a value, which is the
			// trimmed measuring component id.
			if (iterator.hasNext()) {
				ToDoSortKeyType sortKeyType = iterator.next();
				toDoCreator.addSortKeyValue(sortKeyType, measuringComponent.getId().getTrimmedValue());
			}
		}

	}

	private void addToDoDrillKey(ToDoCreator toDoCreator, ToDoType toDoType) {
		ToDoTypeDrillKeyTypes drillKeyTypes = toDoType.getDrillKeyTypes();
		if (drillKeyTypes != null) {
			Iterator<ToDoDrillKeyType> iterator = drillKeyTypes.iterator();
			// Only the first drill key type receives the id, which is the value isTodoEntryExist
			// matches on.
			if (iterator.hasNext()) {
				ToDoDrillKeyType drillKeyType = iterator.next();
				toDoCreator.addDrillKeyValue(drillKeyType, measuringComponent.getId().getTrimmedValue());
			}
		}

	}

	private boolean isTodoEntryExist(MeasuringComponent_Id mcId, MessageCategory_Id msgCatId, Message_Id msgId,
			ToDoType toDoType) {
		StringBuffer queryString = new StringBuffer();
		// Joins To Do entries to their drill keys and excludes entries whose status flag is the
		// literal in the query.
		queryString.append("SELECT DRLKEY.TD_ENTRY_ID ");
		queryString.append("FROM CI_TD_ENTRY TODO, CI_TD_DRLKEY DRLKEY ");
		queryString.append("WHERE TODO.TD_ENTRY_ID = DRLKEY.TD_ENTRY_ID ");
		queryString.append("AND TODO.ENTRY_STATUS_FLG != 'C'  ");
		queryString.append("AND DRLKEY.KEY_VALUE =:mcId ");
		queryString.append("AND TODO.MESSAGE_CAT_NBR =:msgCatNbr ");
		queryString.append("AND TODO.MESSAGE_NBR =:msgNum ");
		queryString.append("AND TODO.TD_TYPE_CD =:toDoType ");

		// Created outside the try, so a failure while creating it is not followed by a close; once
		// created, it is closed in finally.
		PreparedStatement statement = createPreparedStatement(queryString.toString(),
				CreateScalarInitialMeasurementAndToDoEntryAlgComp_Impl.class.getName());
		try {
			statement.bindStringProperty("mcId", ToDoDrillKeyValue.properties.keyValue, mcId.getTrimmedValue());
			statement.bindBigInteger("msgCatNbr", msgCatId.getIdValue());
			statement.bindBigInteger("msgNum", msgId.getMessageNumber());
			statement.bindId("toDoType", (StringId) toDoType.getId());

			List<SQLResultRow> result = statement.list();

			// Any row with a non-null entry id counts as an existing To Do.
			for (SQLResultRow row : result) {
				String tdId = row.getString("TD_ENTRY_ID");
				if (notNull(tdId))
					return Boolean.TRUE;
			}
			return Boolean.FALSE;
		} finally {
			statement.close();
		}
	}

	/**
	 * This method will retrieve the value of no Of Hours Past To Retrieve Latest Measurement Date Time from the
	 * measurement data option feature configuration, option type D1HR
	 * 
	 */

	private BigInteger getNoOfHoursPastFromFeatureConfiguration() {
		BigInteger noOfHoursPastToRetLastestMsrmtDTTM = null;
		FeatureConfigurationInfo configInfo;
		configInfo = FeatureConfigurationOptionsCache
				.getFeatureConfigurationFor(ExternalSystemTypeLookup.constants.MEASUREMENT_DATA_OPTION);
		// Without this feature configuration there is no hours lookback, and null is returned.
		if (isNull(configInfo)) {
			return null;
		}
		List optionValue = configInfo.getOptionsFor(OPTION_TYPE);
		try {
			String noOfHoursPastStr = "";
			// Only the first configured value for the option type is read; a missing or blank
			// value leaves the result null.
			if (notNull(optionValue) && optionValue.size() > 0 && notNull(optionValue.get(0))) {
				noOfHoursPastStr = ((FeatureConfigurationOptionInfo) optionValue.get(0)).getValue();
			}

			if (notBlank(noOfHoursPastStr)) {
				// new BigInteger throws NumberFormatException on non-numeric text. The catch below
				// handles only ApplicationError and reports it through addError.
				noOfHoursPastToRetLastestMsrmtDTTM = new BigInteger(noOfHoursPastStr);
			}
		} catch (ApplicationError ae) {
			addError(MessageRepository.unableToRetrieveNoOfHours());
		}
		return noOfHoursPastToRetLastestMsrmtDTTM;
	}

	/**
	 * This method will retrieve the latest usable measurement( does not have any data quality issue), This method used
	 * when the latest measurement date time does not exists
	 * 
	 * @param startDateTime
	 *            The start date/time for retrieving the measurement
	 * @param endDateTime
	 *            The end date/time for retrieving the measurement
	 * 
	 * @Return the lastest usable measurement
	 */

	private DateTime retrieveLatestUsableMeasurement(DateTime startDateTime, DateTime endDateTime) {
		// Finds the newest measurement in the inclusive window whose use flag is not DO_NOT_USE.
		String hqlStr = "from Measurement mt where mt.id.measuringComponent = :mc and mt.useMeasurement <> :useFlag "
				+ "and mt.id.measurementDateTime >= :startDateTime and mt.id.measurementDateTime <= :endDateTime ";
		Query<DateTime> query = createQuery(hqlStr, CreateScalarInitialMeasurementAndToDoEntryAlgComp.class.getName());
		query.bindEntity("mc", measuringComponent);
		query.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
		query.bindDateTime("startDateTime", startDateTime);
		query.bindDateTime("endDateTime", endDateTime);
		query.addResult("latestMeasurement", "max(mt.id.measurementDateTime)");

		// The max aggregate yields null when no row matches, and that null is returned.
		if (isNull(query.firstRow()))
			return null;
		else
			return query.firstRow();

	}

	private DateTime getLegalDateTime(DateTime dateTime) {
		ShiftStandardDateTimeToLegal shiftStandardToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		// The installation time zone code is used for both ends of the shift, independent of
		// sourceTimeZone.
		String timeZone = InstallationHelper.getTimeZoneCode();
		return shiftStandardToLegal.shiftToLegal(new TimeZone_Id(timeZone).getEntity(),
				new TimeZone_Id(timeZone).getEntity(), dateTime);
	}
}
