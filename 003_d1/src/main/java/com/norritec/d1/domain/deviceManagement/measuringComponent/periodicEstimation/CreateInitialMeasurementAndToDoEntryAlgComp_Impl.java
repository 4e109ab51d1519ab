/*
 * Checks one measuring component during periodic estimation and acts when its stored measurements
 * stop short of a cut-off derived from the process date time. It moves the component's latest
 * measurement date time up to the end of its unbroken run of measurements. Then, depending on the
 * algorithm's flags, it raises a To Do entry, queues initial measurement data (IMD) estimations
 * for the uncovered gaps, or both. The caller hands over input data through
 * setPeriodicEstimationInputData before invoke. invoke loads the component type's estimation
 * parameters, validates the settings, computes the window end and compares expected against stored
 * interval counts. Instance fields carry the shared state: latestMeasurementDateTime, toDateTime
 * and secondsPerInterval are set early and read by the SQL queries, the To Do creation and the IMD
 * gap walk.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.periodicEstimation;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateInterval;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.domain.common.timeZone.TimeZone;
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
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.RoundingMethodD1Lookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.domain.common.routines.IntervalPeriodHelper;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.shared.common.ServerMessage;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * Create Initial Measurement And ToDo Entry Algorithm
 * 
 */

public class CreateInitialMeasurementAndToDoEntryAlgComp_Impl
		extends CreateInitialMeasurementAndToDoEntryAlgComp_Gen implements
		PeriodicEstimationAlgorithmSpot {

	/**
	 * Element names read from or written to business object instances. The two schema names select
	 * the lite measuring component BO that is updated and the component type BO that supplies the
	 * estimation parameters.
	 */
	private static final String NUMBER_OF_HOURS_TO_ESTIMATE = "numberOfHoursToEstimate";
	private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	private static final String LATEST_MEASUREMENT_DTTM = "latestMeasurementDateTime";
	private static final String TODO_CHARACTERISTIC_TYPE = "F1-TODO";
	private static final String SECONDS_PER_INTERVAL = "secondsPerInterval";
	private static final String MEASURING_COMPONENT_ID = "measuringComponentId";
	private static final String MC_LITE_BO = "D1-MCLite";
	private static final String MC_TYPE_LITE_BO = "D1-MCTypeEstimateParmsLiteBO";
	private static final String FROM_DTTM = "fromDateTime";
	private static final String TO_DTTM = "toDateTime";
	private static final String PRE_VEE_GROUP = "preVEE";
	private static final String PRE_VEE_START_DT = "stDt";
	private static final String PRE_VEE_END_DT = "enDt";
	private static final String BO = "bo";
	private static final String TIME_ZONE = "timeZone";

	/**
	 * Converts the interval length into days inside the contiguity SQL, where each measurement
	 * time is shifted back by interval / SECONDS_PER_DAY.
	 */
	private static final int SECONDS_PER_DAY = 86400;

	/**
	 * Holds the lite measuring component instance that was last used to push the trued-up latest
	 * measurement date time.
	 */
	private BusinessObjectInstance boInstance;
	/**
	 * Process date time taken in invoke; both the wait cut-off and toDateTime are measured back
	 * from it.
	 */
	private DateTime processDateTime;
	/**
	 * Starts as the component's stored latest measurement date time and is replaced by the
	 * trued-up value, so the later queries, the message parameter and the IMD start all use the
	 * updated value.
	 */
	private DateTime latestMeasurementDateTime;
	private MeasuringComponent measuringComponent;
	/**
	 * End of the checked window, set by calculateToDateTime: rounded to an interval boundary and
	 * capped at the device configuration end.
	 */
	private DateTime toDateTime;
	/**
	 * Interval length from the component type; it is the divisor for the expected count and the
	 * step in the contiguity query.
	 */
	private TimeInterval secondsPerInterval;
	/**
	 * Hours added to the wait cut-off; null means the component type has no estimation setting,
	 * and invoke stops.
	 */
	private BigDecimal numberOfHoursToEstimate;
	private ToDoType toDoType;
	private Role toDoRole;
	/**
	 * Set only when createToDo creates an entry; the server message and the log entry depend on
	 * it.
	 */
	private ToDoEntry toDoEntry;
	private PeriodicEstimationInputData algorithmInputData;
	/**
	 * Schema name of the IMD estimation business object, taken from an option on the measuring
	 * component BO; when blank, no IMD is created.
	 */
	private String boOptionValue;
	private COTSInstanceNode preVEEGroup;
	/**
	 * End of the current device configuration from the input data; when present it caps
	 * toDateTime.
	 */
	private DateTime currentDeviceConfigEndDateTime;

	/**
	 * 
	 * Logger
	 */
	private static final Logger logger = LoggerFactory
			.getLogger(CreateInitialMeasurementAndToDoEntryAlgComp_Impl.class);

	/**
	 * Must be called before invoke, which reads the measuring component and the device
	 * configuration end from the stored input.
	 */
	@Override
	public void setPeriodicEstimationInputData(
			PeriodicEstimationInputData algorithmInputData) {
		this.algorithmInputData = algorithmInputData;

	}

	/**
	 * Runs in a fixed order: guards on missing data, loads the type parameters, validates, and
	 * only then compares the latest measurement against the wait cut-off.
	 */
	@Override
	public void invoke() {
		this.measuringComponent = this.algorithmInputData.getMeasuringComponent();
		this.currentDeviceConfigEndDateTime = this.algorithmInputData
				.getDeviceConfigEndDateTime();

		// Without a latest measurement date time there is no starting point for the window, so the
		// component is skipped.
		if (isNull(this.measuringComponent)
				|| isNull(this.measuringComponent
						.getLatestMeasurementDateTime())) {
			return;
		}
		// Must run before the null check below, since it fills numberOfHoursToEstimate and
		// secondsPerInterval.
		readMeasuringComponentTypeBO();

		if (isNull(this.numberOfHoursToEstimate)) {
			return;
		}
		validateInputs();

		BigInteger hoursToWaitBeforeEstimation = this.measuringComponent
				.getMeasuringComponentType().getHoursToWaitBeforeEstimation();
		this.processDateTime = getProcessDateTime();
		DateTime adjustedProcessDateTime = this.processDateTime
				.addHours(-hoursToWaitBeforeEstimation.intValue());

		this.latestMeasurementDateTime = this.measuringComponent
				.getLatestMeasurementDateTime();
		// Example: a process time of 10:00 and a 2-hour wait give a cut-off of 08:00. A latest
		// measurement at 08:00 or later returns here, while 06:00 goes on to the
		// missing-measurement check.
		if (this.latestMeasurementDateTime
				.isSameOrAfter(adjustedProcessDateTime))
			return;

		checkMissingMeasurements();
	}

	/**
	 * Reports configuration problems through addError: both action flags set to No, a To Do
	 * requested without a To Do type, and a wait of null or zero hours on the component type.
	 */
	private void validateInputs() {
		// validate create to do and create imd flags
		if (this.getCreateInitialMeasurement().isNo()
				&& this.getCreateToDoEntry().isNo()) {
			addError(MessageRepository
					.createToDoAndCreateIMDFlagsCannotBeSetToNoAtTheSameTime());
		}
		if (this.getCreateToDoEntry().isYes()
				&& isBlankOrNull(this.getToDoType())) {
			addError(MessageRepository.toDoTypeRequiredIfCreateToDoFlagSetToYes());
		}

		BigInteger hoursToWaitBeforeEstimation = this.measuringComponent
				.getMeasuringComponentType().getHoursToWaitBeforeEstimation();
		if (isNull(hoursToWaitBeforeEstimation)) {
			addError(MessageRepository
					.numberOfHoursToWaitBeforeEstimateMissingFromMCTpye(this.measuringComponent
							.getMeasuringComponentType().getId()));
		}
		if (hoursToWaitBeforeEstimation.compareTo(BigInteger.ZERO) == 0) {
			addError(MessageRepository
					.numberOfHoursToWaitIsZero(this.measuringComponent
							.getMeasuringComponentType().getId()));
		}
	}

	/**
	 * Creates initial measurements for the missing period.
	 * 
	 */
	private void createInitialMeasurement() {
		// The start is the trued-up latest measurement date time, because trueUpTheMeasurements
		// runs before this in checkMissingMeasurements.
		DateTime startDateTime = this.latestMeasurementDateTime;
		DateTime endDateTime = this.toDateTime;
		createMissingInitialMeasurements(startDateTime, endDateTime);

	}

	/**
	 * Creates one IMD estimation for each gap in the window that existing initial measurement data
	 * does not cover, walking a cursor (localStartDateTime) forward over the returned IMDs.
	 * Example: for a 06:00–12:00 window with IMDs at 05:00–08:00 and 09:00–10:00, the first IMD
	 * moves the cursor to 08:00. The second creates 08:00–09:00 and moves the cursor to 10:00, and
	 * the final check creates 10:00–12:00.
	 */
	private void createMissingInitialMeasurements(DateTime startDateTime,
			DateTime endDateTime) {
		DateTime localStartDateTime = startDateTime;
		DateTime localEndDateTime = endDateTime;
		this.measuringComponent.getId().getIdValue();

		BusinessObjectInfo boInfo = BusinessObjectInfoCache
				.getBusinessObjectInfo(this.measuringComponent
						.getBusinessObject().getId().getIdValue());
		// The IMD schema to instantiate comes from the estimation option on the measuring
		// component's business object, looked up through the schema info cache.
		this.boOptionValue = boInfo
				.getOption(BusinessObjectOptionLookup.constants.ESTIMATION_INITIAL_MEASUREMENT_DATA_B_O);

		if (isBlankOrNull(this.boOptionValue)) {
			return;
		}
		List<InitialMeasurementData> imdList = measuringComponent
				.getInitialMeasurementDataForPeriod(startDateTime, endDateTime);

		// A null list means nothing overlaps the window, so the whole window becomes one IMD.
		if (isNull(imdList)) {
			// No entry of IMD for the period. Hence BO can be instantiated
			createIMDEstimation(localStartDateTime, localEndDateTime);
		} else {
			// For every IMD retrieved for the given MC, evaluate the from date
			// and todate
			for (InitialMeasurementData imd : imdList) {

				// if Both From and To inside all 3 cases then no BO activated
				if ((imd.getFromDateTime().isSameOrBefore(localStartDateTime) && (imd
						.getToDateTime().isSameOrAfter(localEndDateTime)))) {
					// An IMD that covers the whole remaining window leaves nothing to create for
					// it.
					continue;
				} else
				// If From is older and To within the range then move the start
				// to the IMD's To dateTime
				if ((imd.getFromDateTime().isSameOrBefore(localStartDateTime) && (imd
						.getToDateTime().isBefore(endDateTime)))) {
					// The IMD overlaps the cursor but ends inside the window, so the uncovered
					// part now starts at its end.
					localStartDateTime = imd.getToDateTime();
				} else
				// Create missing BOs for the dates and repeat the same for all
				// the range
				if ((imd.getFromDateTime().isAfter(localStartDateTime) && (imd
						.getFromDateTime().isBefore(endDateTime)))) {
					// The gap from the cursor to this IMD's start is created, then the cursor
					// jumps past the IMD.
					createIMDEstimation(localStartDateTime, imd.getFromDateTime());
					localStartDateTime = imd.getToDateTime();
				}
			}
			// Covers the tail after the last IMD. If an IMD already reached the end, the cursor is
			// not before it and nothing is added.
			if (localStartDateTime.isBefore(endDateTime)) {
				createIMDEstimation(localStartDateTime, endDateTime);
			}
		}
	}

	/**
	 * Builds and adds one IMD estimation instance for the range. The range goes both to the
	 * top-level from/to elements and to the preVEE group's start and end dates.
	 */
	private void createIMDEstimation(DateTime startDateTime,
			DateTime endDateTime) {
		BusinessObjectInstance estimateIMDBoInstance = BusinessObjectInstance
				.create(this.boOptionValue);
		estimateIMDBoInstance.set(MEASURING_COMPONENT_ID,
				this.measuringComponent.getId().getIdValue());
		estimateIMDBoInstance.set(FROM_DTTM, startDateTime);
		estimateIMDBoInstance.set(TO_DTTM, endDateTime);

		DeviceConfiguration dvcCnfg = this.measuringComponent
				.fetchDeviceConfiguration();
		TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory
				.newInstance();
		// The time zone is derived from the device configuration and the measuring component
		// entity, and is stored on the new instance.
		TimeZone timeZone = timeZoneDeriver.getTimeZone(null, dvcCnfg,
				(MeasuringComponent) this.measuringComponent.getId().getEntity());
		estimateIMDBoInstance.set(TIME_ZONE, timeZone);
		preVEEGroup = estimateIMDBoInstance.getGroupFromPath(PRE_VEE_GROUP);
		preVEEGroup.set(PRE_VEE_START_DT, startDateTime);
		preVEEGroup.set(PRE_VEE_END_DT, endDateTime);
		estimateIMDBoInstance.set(BO, this.boOptionValue);

		BusinessObjectDispatcher.fastAdd(estimateIMDBoInstance.getDocument());
	}

	/**
	 * Creates at most one open To Do for each measuring component, message and To Do type, using
	 * the component id as the drill key value in the duplicate check below. The role is optional
	 * and is set only when configured.
	 */
	private void createToDo() {
		// Fetch TO DO Type
		this.toDoType = new ToDoType_Id(getToDoType()).getEntity();
		if (isNull(this.toDoType)) {
			addError(MessageRepository.invalidToDoType());
		}

		if (notBlank(this.getToDoRole())) {
			this.toDoRole = new Role_Id(this.getToDoRole()).getEntity();
		}
		ToDoCreator toDoCreator = ToDoCreator.Factory.newInstance();

		// The category and message number are fixed. The same pair is used for the duplicate
		// check, the To Do DTO and the log message.
		MessageCategory_Id msgCatId = new MessageCategory_Id(
				BigInteger.valueOf(11801L));
		Message_Id msgId = new Message_Id(msgCatId, BigInteger.valueOf(10428L));
		if (!isTodoEntryExist(this.measuringComponent.getId(), msgCatId, msgId)) {
			ToDoEntry_DTO toDoEntryDto = createDTO(ToDoEntry.class);

			toDoEntryDto.setMessageId(msgId);
			toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
			toDoEntryDto.setToDoTypeId(this.toDoType.getId());
			if (notNull(this.toDoRole)) {
				toDoEntryDto.setToDoRoleId(this.toDoRole.getId());
			}
			toDoEntryDto.setMessageId(msgId);
			// Set ToDoEntry DTO
			toDoCreator.setToDoDTO(toDoEntryDto);
			// Add Drill key
			addToDoDrillKey(toDoCreator);
			// The drill key above and the sort key here both take the component's trimmed id.
			// isTodoEntryExist matches on the drill key value, so the duplicate check finds
			// entries made here.
			addToDoSortKey(toDoCreator);

			// create the ToDoEntry
			this.toDoEntry = toDoCreator.create();
			// Runs after create so that the log entry can reference the new To Do entry.
			createServerMessage(msgCatId, msgId);
		}
	}

	/**
	 * Builds the message with the component id and the trued-up latest measurement date time as
	 * parameters, then hands it on for the log entry.
	 */
	private void createServerMessage(MessageCategory_Id msgCatId,
			Message_Id msgId) {
		if (notNull(this.toDoEntry)) {
			ServerMessageFactory serverMessageFactory = ServerMessageFactory.Factory
					.newInstance();
			MessageParameters messageParameters = new MessageParameters();
			messageParameters.addEntityIdValues(this.measuringComponent.getId());
			messageParameters.addLocalizableValue(this.latestMeasurementDateTime);

			ServerMessage serverMessage = serverMessageFactory
					.createMessage(msgCatId, msgId.getMessageNumber().intValue(),
							messageParameters);
			getCharacteristicType(serverMessage);
		}
	}

	/**
	 * The log entry is written only when the characteristic type exists; otherwise the built
	 * message goes no further.
	 */
	private void getCharacteristicType(ServerMessage message) {

		CharacteristicType_Id charId = new CharacteristicType_Id(
				TODO_CHARACTERISTIC_TYPE);
		CharacteristicType charType = charId.getEntity();
		if (notNull(charType)) {
			// Adding Log Entry
			createLogEntry(message, charType);
		}

	}

	/**
	 * Adds a SYSTEM log entry on the measuring component's maintenance object log, linking the
	 * message, the characteristic type and the To Do entry.
	 */
	private void createLogEntry(ServerMessage message,
			CharacteristicType charType) {
		BusinessObject_Id boId = this.measuringComponent.getBusinessObject()
				.getId();
		MaintenanceObject mo = this.measuringComponent.getBusinessObject()
				.getMaintenanceObject();

		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo,
				this.measuringComponent, boId);
		moHelper.addLogEntry(
				LogEntryTypeLookup.constants.SYSTEM,
				message,
				null,
				charType,
				this.toDoEntry);
	}

	// Add First sort Key to Task
	private void addToDoSortKey(ToDoCreator toDoCreator) {
		// Add first Sort Key to ToDoEntry
		ToDoTypeSortKeyTypes sortKeyTypes = this.toDoType.getSortKeyTypes();
		// Only the first sort key type of the To Do type receives a value; a type with no sort key
		// types adds none.
		if (sortKeyTypes != null) {
			Iterator<ToDoSortKeyType> iterator = sortKeyTypes.iterator();
			if (iterator.hasNext()) {
				ToDoSortKeyType sortKeyType = iterator.next();
				toDoCreator.addSortKeyValue(sortKeyType,
						this.measuringComponent.getId().getTrimmedValue());
			}
		}
	}

	// Add First drill Key to Task
	private void addToDoDrillKey(ToDoCreator toDoCreator) {
		// Add first Drill Key to ToDoEntry
		ToDoTypeDrillKeyTypes drillKeyTypes = this.toDoType.getDrillKeyTypes();
		// Only the first drill key type receives the component id; a type with no drill key types
		// adds none.
		if (drillKeyTypes != null) {
			Iterator<ToDoDrillKeyType> iterator = drillKeyTypes.iterator();
			if (iterator.hasNext()) {
				ToDoDrillKeyType drillKeyType = iterator.next();
				toDoCreator.addDrillKeyValue(drillKeyType,
						this.measuringComponent.getId().getTrimmedValue());
			}
		}
	}

	/**
	 * Returns true at the first row found for a To Do entry of the same type, message category and
	 * number whose drill key equals the component id, skipping entries with status flag 'C'.
	 */
	private boolean isTodoEntryExist(MeasuringComponent_Id mcId,
			MessageCategory_Id msgCatId, Message_Id msgId) {
		StringBuffer queryString = new StringBuffer();
		queryString.append("SELECT DRLKEY.TD_ENTRY_ID ");
		queryString.append("FROM CI_TD_ENTRY TODO, CI_TD_DRLKEY DRLKEY ");
		queryString.append("WHERE TODO.TD_ENTRY_ID = DRLKEY.TD_ENTRY_ID ");
		queryString.append("AND TODO.ENTRY_STATUS_FLG != 'C'  ");
		queryString.append("AND DRLKEY.KEY_VALUE =:mcId ");
		queryString.append("AND TODO.MESSAGE_CAT_NBR =:msgCatNbr ");
		queryString.append("AND TODO.MESSAGE_NBR =:msgNum ");
		queryString.append("AND TODO.TD_TYPE_CD =:toDoType ");

		PreparedStatement statement = createPreparedStatement(queryString
				.toString());
		statement.bindStringProperty("mcId",
				ToDoDrillKeyValue.properties.keyValue, mcId.getTrimmedValue());
		statement.bindBigInteger("msgCatNbr", msgCatId.getIdValue());
		statement.bindBigInteger("msgNum", msgId.getMessageNumber());
		statement.bindId("toDoType", this.toDoType.getId());
		List<SQLResultRow> rows = statement.list();
		for (SQLResultRow row : rows) {
			String tdId = row.getString("TD_ENTRY_ID");
			if (notNull(tdId)) {
				return Boolean.TRUE;
			}
		}
		statement.close();
		return Boolean.FALSE;
	}

	/**
	 * Decides whether measurements are missing by comparing expected and stored interval counts.
	 * Example: with latest 06:00, toDateTime 12:00 and a 3600-second interval, 21600 / 3600 gives
	 * 6 expected. With measurements only at 07:00, 08:00, 10:00 and 11:00 the count is 4, so the
	 * true-up runs, followed by the To Do and IMD steps as the flags allow.
	 */
	private void checkMissingMeasurements() {
		// Must run first, because the counts below and both queries use toDateTime.
		calculateToDateTime();

		// Checking if all measurements exist
		long expectedIntervalCount = (getNoOfMiniteBetweenLatestAndToDateTime() / this.secondsPerInterval
				.getAsSeconds());
		BigInteger actualNumberOfIntervals = getActualNumberOfIntervals();

		if (expectedIntervalCount > actualNumberOfIntervals.longValue()) {
			// Measurements missing
			trueUpTheMeasurements();

			if (this.getCreateToDoEntry().isYes()) {
				createToDo();
			}

			if (this.getCreateInitialMeasurement().isYes()) {
				createInitialMeasurement();
			}
		}
	}

	/**
	 * Returns whole seconds, not minutes: the millisecond difference divided by 1000, with any
	 * remainder truncated.
	 */
	private long getNoOfMiniteBetweenLatestAndToDateTime() {

		DateInterval difference = this.toDateTime
				.difference(this.latestMeasurementDateTime);
		return difference.getTotalMilliseconds() / 1000;
	}

	/**
	 * Computes toDateTime as the process time minus the wait hours plus the hours to estimate,
	 * rounded up to an interval boundary. Example: 10:00 - 2 h + 4 h = 12:00; with a device
	 * configuration ending at 11:00, the result becomes 11:00.
	 */
	private void calculateToDateTime() {
		this.toDateTime = this.processDateTime.addHours(-this.measuringComponent
				.getMeasuringComponentType().getHoursToWaitBeforeEstimation()
				.intValue());
		this.toDateTime = this.toDateTime.addHours(this.numberOfHoursToEstimate
				.intValue());
		this.toDateTime = roundDateTime(this.toDateTime,
				RoundingMethodD1Lookup.constants.ROUND_UP);

		if (isNull(this.currentDeviceConfigEndDateTime)) {
			return;
		}

		// cap toDateTime at currentDeviceConfigEndDateTime
		if (this.currentDeviceConfigEndDateTime.compareTo(this.toDateTime) <= 0) {
			this.toDateTime = this.currentDeviceConfigEndDateTime;
		}
	}

	// =================================================================================
	// Method to Adjust the Date Time is to the multiples of Interval
	// -----------------------------------------------------------------------------------
	private DateTime roundDateTime(DateTime toDateTimeValue,
			RoundingMethodD1Lookup roundingMethod) {
		DateTime roundedToDateTimeValue = null;
		if (notNull(toDateTimeValue)) {
			TimeInterval spi = this.measuringComponent
					.getMeasuringComponentType().getSecondsPerInterval();
			Bool isMultipleOfSPI = isDateTimeMultipleOfSPI(toDateTimeValue, spi);
			if (isMultipleOfSPI.isFalse()) {
				IntervalPeriodHelper intervalPeriodHelper = IntervalPeriodHelper.Factory
						.newInstance();
				roundedToDateTimeValue = intervalPeriodHelper
						.roundDateTime(toDateTimeValue, spi, roundingMethod);
				return roundedToDateTimeValue;
			}
		}
		return toDateTimeValue;
	}

	// =================================================================================
	// Method to check whether To Date Time is a multiple of Interval or not
	// -----------------------------------------------------------------------------------
	private Bool isDateTimeMultipleOfSPI(DateTime dateTime, TimeInterval spi) {
		TimeInterval timeInterval = null;

		timeInterval = dateTime.difference(DateTime.MIN);
		long timeIntervalInSeconds = timeInterval.getAsSeconds();
		if ((timeIntervalInSeconds % spi.getAsSeconds()) == 0) {
			return Bool.TRUE;
		} else {
			return Bool.FALSE;
		}
	}

	/**
	 * Moves the stored latest measurement date time forward to the end of the unbroken run of
	 * measurements through a fast update of the lite measuring component BO, and mirrors the new
	 * value in latestMeasurementDateTime. When the query finds nothing, both are left as they are.
	 */
	private void trueUpTheMeasurements() {

		DateTime latestContiguousMsrmtDateTime = getLatestContiguousMeasurementDate();
		if (notNull(latestContiguousMsrmtDateTime)) {
			long startTime = System.currentTimeMillis();
			// instantiating from D1-MCLITE
			this.boInstance = BusinessObjectInstance.create(MC_LITE_BO);
			this.boInstance.set(MEASURING_COMPONENT_ID,
					this.measuringComponent.getId().getIdValue());
			this.boInstance.set(LATEST_MEASUREMENT_DTTM,
					latestContiguousMsrmtDateTime);
			BusinessObjectDispatcher.fastUpdate(this.boInstance.getDocument());
			long endTime = System.currentTimeMillis();
			logger.debug("Updating BO:"
					+ this.boInstance.getSchemaName()
					+ ", in CreateInitialMeasurementAndToDoEntryAlgComp_Impl (D1-CRIMTODO), Reason: To true up  the Latest Measurement Date Time. Time taken:"
					+ (endTime - startTime) + " ms");
			this.latestMeasurementDateTime = latestContiguousMsrmtDateTime;
		}

	}

	/**
	 * 
	 * Gets the latest contiguous measurement date time of the measuring
	 * component between the latest measurement date time and the to date time.
	 * 
	 * The query returns the earliest measurement date time in the range that
	 * has no measurement exactly one interval length after it. If no such
	 * measurement is found, it returns null.
	 * 
	 * @return DateTime
	 */
	private DateTime getLatestContiguousMeasurementDate() {

		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer
				.append(" SELECT MIN(MSRMT1.MSRMT_DTTM) MSRMT_DTTM ");
		queryStringBuffer.append(" FROM D1_MSRMT MSRMT1 ");

		queryStringBuffer
				.append("WHERE MSRMT1.MEASR_COMP_ID = :mc ");
		queryStringBuffer.append("AND MSRMT1.MSRMT_USE_FLG    <>   :useFlag ");
		queryStringBuffer
				.append("AND MSRMT1.MSRMT_DTTM       >=  :startDateTime ");
		queryStringBuffer.append("AND MSRMT1.MSRMT_DTTM       <=  :endDateTime ");
		queryStringBuffer.append("AND MSRMT1.MSRMT_DTTM NOT  IN ( ");
		// Shifting each in-window measurement back by one interval means a time appears in the
		// subquery list only if its successor exists. Example: with a 3600-second interval and
		// measurements at 06:00, 07:00, 08:00 and 10:00, the shifted times are 05:00, 06:00, 07:00
		// and 09:00. That leaves 08:00 and 10:00, so the result is 08:00.
		queryStringBuffer
				.append("SELECT (MSRMT2.MSRMT_DTTM - (:interval / :secondsPerDay)) ");
		queryStringBuffer.append(" FROM D1_MSRMT MSRMT2 ");
		queryStringBuffer
				.append("WHERE MSRMT2.MEASR_COMP_ID = MSRMT1.MEASR_COMP_ID  ");
		queryStringBuffer.append("AND MSRMT2.MSRMT_USE_FLG    <>   :useFlag ");
		queryStringBuffer
				.append("AND MSRMT2.MSRMT_DTTM       >=  :startDateTime ");
		queryStringBuffer.append("AND MSRMT2.MSRMT_DTTM       <=  :endDateTime) ");

		PreparedStatement statement = createPreparedStatement(queryStringBuffer
				.toString());

		statement.bindEntity("mc", this.measuringComponent);
		statement.bindDateTime("startDateTime", this.latestMeasurementDateTime);
		statement.bindDateTime("endDateTime", this.toDateTime);
		// Measurements flagged do not use are left out of both the outer query and the subquery,
		// so they count neither as a run member nor as a successor.
		statement.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
		statement.bindBigInteger("interval",
				BigInteger.valueOf(this.secondsPerInterval.getAsSeconds()));
		statement.bindBigInteger("secondsPerDay",
				BigInteger.valueOf(SECONDS_PER_DAY));
		DateTime minDateTime = null;
		List<SQLResultRow> rows = statement.list();
		// MIN yields a single row; the loop keeps its value, which is null when no measurement
		// qualifies.
		for (SQLResultRow row : rows) {
			minDateTime = row.getDateTime("MSRMT_DTTM");
		}

		if (isNull(minDateTime)) {
			return null;
		}
		return minDateTime;
	}

	/**
	 * Counts usable measurements strictly after the latest measurement date time, up to and
	 * including toDateTime, matching the intervals the expected count covers. Returns null if the
	 * query yields no row.
	 */
	private BigInteger getActualNumberOfIntervals() {

		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer
				.append(" from Measurement msrmt where msrmt.id.measuringComponent = :measuringComponentId ");
		queryStringBuffer.append("and msrmt.useMeasurement <> :useFlag ");
		queryStringBuffer
				.append(" and  msrmt.id.measurementDateTime > :startDttm ");
		queryStringBuffer
				.append(" and  msrmt.id.measurementDateTime <= :endDttm ");

		Query<QueryResultRow> query = createQuery(queryStringBuffer.toString());

		query.bindId("measuringComponentId", this.measuringComponent.getId());
		query.bindDateTime("startDttm", this.latestMeasurementDateTime);
		query.bindDateTime("endDttm", this.toDateTime);
		query.bindLookup("useFlag", UseMeasurementLookup.constants.DO_NOT_USE);
		query.addResult("count", "count(*)");
		query.addResult("minDateTime", "min(msrmt.id.measurementDateTime)");

		QueryResultRow row = query.firstRow();
		if (isNull(row)) {
			return null;
		}

		return row.getInteger("count");

	}

	/**
	 * 
	 * This method gets Measuring Component Type details from D1-
	 * MCTypeEstimateParmsLiteBO.
	 * 
	 */
	private void readMeasuringComponentTypeBO() {
		long startTime = System.currentTimeMillis();
		// Reads the component type's estimation parameters through its lite BO. A null
		// hours-to-estimate returns before the interval is read, and invoke then stops.
		BusinessObjectInstance mcTypeBoInstance = BusinessObjectInstance
				.create(MC_TYPE_LITE_BO);
		mcTypeBoInstance.set(MEASURING_COMPONENT_TYPE, this.measuringComponent
				.getMeasuringComponentType().getId().getIdValue());
		mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:"
				+ mcTypeBoInstance.getSchemaName()
				+ ", in CreateInitialMeasurementAndToDoEntryAlgComp_Impl (D1-CRIMTODO), Reason: To retrieve the SPI and Hours to Estimate from Measuring Component Type. Time taken:"
				+ (endTime - startTime) + " ms");
		this.numberOfHoursToEstimate = mcTypeBoInstance
				.getNumber(NUMBER_OF_HOURS_TO_ESTIMATE);
		if (isNull(this.numberOfHoursToEstimate)) {
			return;
		}
		// fetching secondsPerInterval
		this.secondsPerInterval = mcTypeBoInstance
				.getTimeInterval(SECONDS_PER_INTERVAL);
		// secondsPerInterval is the divisor in checkMissingMeasurements, so null and zero values
		// are reported here.
		if (isNull(this.secondsPerInterval)) {
			addError(MessageRepository
					.secondsPerIntervalMissingFromMCTpye(this.measuringComponent
							.getMeasuringComponentType().getId()));
		}
		if (this.secondsPerInterval.getAsSeconds() == 0) {
			addError(MessageRepository
					.secondsPerIntervalIsZero(this.measuringComponent
							.getMeasuringComponentType().getId()));
		}

	}

}
