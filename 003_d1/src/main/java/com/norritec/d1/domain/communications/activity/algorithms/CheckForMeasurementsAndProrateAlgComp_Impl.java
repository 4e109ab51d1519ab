/*
 * Runs as a status auto-transition step for an activity BO. It reads the activity instance,
 * gathers search settings from it and calls the FindMeasurements routine. It then either records
 * the found measurement time on the activity or, when proration applies, adds prorate-measurement
 * completion events. Back-to-back service activities, recognised through the parent activity
 * type's external identifier, check start and stop readings against the service agreement dates.
 * The result is reported only through the condition from getNextStatusCondition, left null when
 * the activity should stay in its state. Several fields (reference time, search results, cached
 * parent instances) are shared and rewritten across the private methods, so call order matters.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.todo.role.Role;
import com.norritec.base.domain.todo.role.Role_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoCreator;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_DTO;
import com.norritec.base.domain.todo.toDoType.ToDoDrillKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoSortKeyType;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.domain.todo.toDoType.ToDoTypeDrillKeyTypes;
import com.norritec.base.domain.todo.toDoType.ToDoTypeSortKeyTypes;
import com.norritec.base.domain.todo.toDoType.ToDoType_Id;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.FieldReadOptionLookup;
import com.norritec.d1.api.lookup.FindIMDForMCLookup;
import com.norritec.d1.api.lookup.FindMeasurementEventLookup;
import com.norritec.d1.api.lookup.FindMeasurementForMCLookup;
import com.norritec.d1.api.lookup.IncludeFirstIntervalMeasurementLookup;
import com.norritec.d1.api.lookup.IsIMDFoundLookup;
import com.norritec.d1.api.lookup.IsMeasurementFoundLookup;
import com.norritec.d1.api.lookup.LookMeasurementsWithinDayScalarLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.ProrateFailActionLookup;
import com.norritec.d1.api.lookup.ReadMethodLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.data.FindMeasurementsInputData;
import com.norritec.d1.domain.common.data.FindMeasurementsOutputData;
import com.norritec.d1.domain.common.routines.FindMeasurements;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.activity.routines.ServiceOrderHelper;
import com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @see com.norritec.d1.domain.common.routines.FindMeasurements
 */

public class CheckForMeasurementsAndProrateAlgComp_Impl extends CheckForMeasurementsAndProrateAlgComp_Gen
		implements
				BusinessObjectStatusAutoTransitionAlgorithmSpot {

	/**
	 * Maintenance object code used to resolve which BO the parent activity belongs to.
	 */
	private static final String ACTIVITY_MO = "D1-ACTIVITY";
	/**
	 * BO added for each proration; its completionEventId is read back so the log entry can point
	 * at the new event.
	 */
	private static final String PRORATE_MSRMT_COMPLETION_EVENT_BO = "D1-ProrateMeasurement";
	/**
	 * Read-only BO used to look up the read method of a measuring component type.
	 */
	private static final String READ_METHOD_REGISTER_TYPE_BO_LITE = "D1-ReadMethodRegisterTypeLITE";
	/**
	 * The element names below are paths read from or written to the activity, parent activity,
	 * parent activity type and completion event BO documents.
	 */
	private static final String ACTIVITY_ID = "activityId";
	private static final String REFERENCE_DATE_TIME_FOR_MSRMT = "referenceDateTimeForMeasurement";
	private static final String DEVICE_ID = "deviceId";
	private static final String INCLUDE_FIRST_INTERVAL_MEASUREMENTS = "includeFirstIntervalMeasurement";
	private static final String LOOK_FOR_MEASUREMENTS_WITHIN_DAY_SCALAR = "lookMeasurementsWithinDayScalar";
	private static final String BEFORE_NO_OF_DAYS_SCALAR = "beforeNumberDaysScalar";
	private static final String AFTER_NO_OF_DAYS_SCALAR = "afterNumberDaysScalar";
	private static final String START_RANGE_FOR_NORMAL_MEASUREMENT_CONDITION = "startRangeNormalMeasurementCondition";
	private static final String END_RANGE_FOR_NORMAL_MEASUREMENT_CONDITION = "endRangeNormalMeasurementCondition";
	private static final String MIN_RANGE_FOR_BOTTOM_MEASUREMENT_CONDITION = "minimumRangeBottomMeasurementCondition";

	private static final String EVENT_DATE_TIME = "eventDateTime";
	private static final String MEASUREMENT_FOUND = "isMeasurementFound";

	private static final String READ_METHOD = "readMethod";
	private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	private static final String FIND_IMD_METHOD = "findIMDMethod";

	private static final String BO = "bo";
	private static final String MSRMT_FOUND_DTTM = "measurementFoundDateTime";
	private static final String SEQUENCE = "sequence";
	private static final String COMPLETION_EVENT_ID = "completionEventId";
	/**
	 * Characteristic type put on the log entry that links to a created completion event.
	 */
	private static final String COMPLETION_EVENT_CHAR_TYPE = "D1-CEVT";
	/**
	 * Base name for the savepoint around each FindMeasurements call; the session makes a unique
	 * name from it per call.
	 */
	private static final String FIND_MSRMT_SAVEPOINT = "findMeasurements";
	private static final String ACTIVITY_TYPE_CD = "activityType";
	private static final String PARENT_ACTIVITY_ID = "parentActivityId";

	private static final String FIELD_READ_OPTION = "fieldReadOption";
	/**
	 * Compared with the parent activity type's external identifier value to choose the
	 * back-to-back path.
	 */
	private static final String BACK_TO_BACK_SERVICE = "BackToBackService";
	private static final String EXTERNAL_ACTIVITY_TYPE_IDENTIFIER = "externalActivityTypeIdentifier";
	private static final String START_EVENT_DATETIME = "startEventDateTime";
	private static final String STOP_EVENT_DATETIME = "stopEventDateTime";
	private static final String EVENT_TYPE = "eventType";
	private static final String PRORATE_READ_FAIL_ACTION = "prorateReadFailAction";
	private static final String PRORATE_FAIL_TODO_TYPE = "prorateFailToDoType";
	private static final String PRORATE_FAIL_TODO_ROLE = "prorateFailToDoRole";
	private static final String CREATION_DATETIME = "creationDateTime";
	private static final String SKIP_CHECK_FOR_DEMAND_MC = "skipCheckForDemandMC";

	/**
	 * Key sequence numbers matched against the To Do type's drill key and sort key definitions.
	 */
	private static final int SEQ10 = 10;
	private static final int SEQ20 = 20;

	/**
	 * Results of prorateMeasurement, switched on by processWhenB2B and processWhenNonB2B.
	 */
	private static final int PRORATE_SUCCESS = 0;
	private static final int PRORATE_ERROR = 1;
	private static final int PRORATE_USE_MEASUREMENT_DATETIME = 2;
	private static final int PRORATE_REAMAIN_ON_STATE = 3;

	/**
	 * Results of getProrationTypeforB2B, telling which of the stop and start sides may be
	 * prorated.
	 */
	private static final int NO_PRORATE = 0;
	private static final int PRORATE_STOP_MSRMT = 1;
	private static final int PRORATE_START_MSRMT = 2;
	private static final int PRORATE_START_STOP_MSRMT = 3;

	/**
	 * Set by the framework before invoke; readBOInstance reads the instance from the key once and
	 * keeps it for the whole run.
	 */
	private BusinessObject bo;
	private BusinessObjectInstance boInstance;
	private BusinessObjectInstanceKey boInstanceKey;
	/**
	 * Outcome returned by getNextStatusCondition; stays null when no branch sets it, as when the
	 * activity should remain in its current state.
	 */
	private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;
	/**
	 * Only its initializer assigns it, so getSkipAutoTransitioning always returns false.
	 */
	private boolean skipAutoTransition = false;

	// Input parameters for Find Measurements routine
	private String activityId;
	/**
	 * Starting point of each measurement search; getProrationTypeforB2B replaces it with the SA
	 * start or stop time before searching again.
	 */
	private DateTime referenceDateTimeForMeasurement;
	private Device device;
	private DeviceConfiguration deviceConfiguration;
	/**
	 * Stays 0 when the BO element is empty; the after value is also the day offset for the second
	 * install-event lookup in retrieveDeviceConfigurationFromDevice.
	 */
	private int beforeNoOfDaysForScalar = 0;
	private int afterNoOfDaysForScalar = 0;
	private String startRangeForMsrmtCond;
	private String endRangeForMsrmtCond;
	private String minimumRangeForMsrmtCond;

	// Find Measurements routine results and lookup inputs
	private IsMeasurementFoundLookup measurementFoundLookup;
	/**
	 * Overwritten by each findMeasurements call, so after a repeat search in
	 * getProrationTypeforB2B these hold the repeat search's result.
	 */
	private DateTime measurementDateTime;
	private IncludeFirstIntervalMeasurementLookup includeFirstIntervalMeasurementLookup;
	private LookMeasurementsWithinDayScalarLookup measurementsWithinTheDayForScalarLookup;
	private FindIMDForMCLookup findIMDForMCLookup;
	private IsIMDFoundLookup isIMDFoundLookup;
	/**
	 * Cached by getWillMeasurementBeProrated; null means it has not been worked out yet.
	 */
	private Bool willMeasurementBeProrated;
	private String parentActivityId;

	/**
	 * Filled by retriveServiceAgreementStartStopDateTime for the parent activity; only the
	 * back-to-back proration path uses them.
	 */
	private DateTime serviceAgreementStartDateTime;
	private DateTime serviceAgreementStopDateTime;

	/**
	 * Both are read lazily. parentActivityBoInstance is set as a side effect of
	 * getParentActivityType, which runs only while parentActivityTypeBoInstance is still null.
	 */
	BusinessObjectInstance parentActivityTypeBoInstance;
	BusinessObjectInstance parentActivityBoInstance;
	/**
	 * Filled by retriveProrateFailToDoInfo from the parent activity type; both must be non-blank
	 * for a To Do to be raised.
	 */
	private String prorateFailTodoType;
	private String prorateFailTodoRole;

	/**
	 * Incremented before each completion event is added, so the first event of a run gets sequence
	 * 1 and a second one (start after stop in back-to-back) gets 2.
	 */
	private int completionEventSequence = 0;

	// Deferred MO log entries
	private ArrayList<DeferredMaintenanceObjectLogEntry> deferredLogEntries = new ArrayList<DeferredMaintenanceObjectLogEntry>();

	/**
	 * Set in invoke before the back-to-back path and passed by findMeasurements as the
	 * prefer-within-the-day flag, so only repeat searches made from getProrationTypeforB2B send
	 * true.
	 */
	private boolean isBacktoBack = false;
	/**
	 * Stop and start measurement times chosen by getProrationTypeforB2B and then consumed by
	 * processWhenB2B.
	 */
	private DateTime stopMeasurementDateTime;
	private DateTime startMeasurementDateTime;
	/**
	 * True when getSkipDemandMeaurementComponent() is set and not false. When true, consumptive or
	 * peak components no longer fail validateMeasuringComponent, but findManualReadMCCount no
	 * longer counts them.
	 */
	boolean isSkipDemandMC = false;

	/**
	 * Immutable log entry queued during the run and written by createDeferredLogEntries; this
	 * class fills only the type, message, characteristic type and foreign-key entity, and always
	 * passes null for adhoc, predefined and boId.
	 */
	class DeferredMaintenanceObjectLogEntry {

		private final LogEntryTypeLookup logEntryType;
		private final ServerMessage message;
		private final CharacteristicType characteristicType;
		private final String adhoc;
		private final String predefined;
		private final BusinessEntity fkCharEntity;
		private final BusinessObject_Id boId;

		public DeferredMaintenanceObjectLogEntry(final LogEntryTypeLookup logEntryType, final ServerMessage message,
				final CharacteristicType characteristicType, final String adhoc, final String predefined,
				final BusinessEntity fkCharEntity, final BusinessObject_Id boId) {
			this.logEntryType = logEntryType;
			this.message = message;
			this.characteristicType = characteristicType;
			this.adhoc = adhoc;
			this.predefined = predefined;
			this.fkCharEntity = fkCharEntity;
			this.boId = boId;
		}

		public String getAdhoc() {
			return adhoc;
		}

		public BusinessObject_Id getBoId() {
			return boId;
		}

		public BusinessEntity getFkCharEntity() {
			return fkCharEntity;
		}

		public ServerMessage getMessage() {
			return message;
		}

		public LogEntryTypeLookup getLogEntryType() {
			return logEntryType;
		}

		public String getPredefined() {
			return predefined;
		}

		public CharacteristicType getCharacteristicType() {
			return characteristicType;
		}

	}

	/**
	 * No explicit next status or status reason is given, and getUseDefaultNextStatus returns
	 * false, so the condition from getNextStatusCondition is the only outcome this class supplies.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return boStatusTransCondition;
	}

	public boolean getSkipAutoTransitioning() {
		return skipAutoTransition;
	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	public boolean getUseDefaultNextStatus() {
		return false;
	}

	public void setBusinessObject(BusinessObject bo) {
		this.bo = bo;
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
		this.boInstanceKey = boInstanceKey;
	}

	/**
	 * Checks run in order. A missing reference date time or a blank start or end range stops with
	 * an EXCEPTION condition and an immediate log entry. Otherwise the search runs, and a found
	 * measurement leads to the back-to-back or plain path, while no measurement leads to the
	 * non-final IMD check.
	 */
	public void invoke() {
		if (!readBOInstance()) {
			return;
		}

		loadInputParameterValues();
		if (isNull(referenceDateTimeForMeasurement)) {
			createLogEntry(MessageRepository.noReferenceDateTimeForMeasurements(),
					LogEntryTypeLookup.constants.EXCEPTION, false);
			boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
		} else if (isBlankOrNull(this.startRangeForMsrmtCond) || isBlankOrNull(this.endRangeForMsrmtCond)) {
			createLogEntry(MessageRepository.startAndEndRangesForNormalMeasurementsAreRequired(),
					LogEntryTypeLookup.constants.EXCEPTION, false);
			boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
		} else if (findMeasurements()) {
			if (notNull(measurementFoundLookup) && measurementFoundLookup.isYes()) {
				// This reads and caches the parent activity type instance, which later proration
				// steps reuse.
				isBacktoBack = BACK_TO_BACK_SERVICE.equals(getParentActivityExternalActivityTypeId());
				if (!isBacktoBack) {
					processWhenNonB2B();
				} else {
					processWhenB2B();
				}
			} else {
				validateFindIMDMethod();
			}
		}
		// Runs last, so entries queued by any branch above are written in one pass, including on
		// the exception paths.
		createDeferredLogEntries();
	}

	/**
	 * Reads the instance only once per algorithm object; returns false, skipping all work
	 * including log writing, when the BO, the key or the read result is missing.
	 */
	private boolean readBOInstance() {
		if (isNull(bo) || isNull(boInstanceKey)) {
			return false;
		}
		if (isNull(boInstance)) {
			boInstance = BusinessObjectDispatcher.read(boInstanceKey, true);
		}
		if (isNull(boInstance)) {
			return false;
		}
		return true;
	}

	/**
	 * Description -<b> method loads all the data or input parameters, which
	 * will be required for FindMeasurements routine.</b> Note: Any empty date
	 * range inputs will be defaulted in the routine.
	 * 
	 * @param none
	 * @return none
	 */
	private void loadInputParameterValues() {
		activityId = this.boInstance.getString(ACTIVITY_ID);
		referenceDateTimeForMeasurement = this.boInstance.getDateTime(REFERENCE_DATE_TIME_FOR_MSRMT);
		// The device entity is looked up from the raw id string held in the deviceId element.
		device = new Device_Id(this.boInstance.getFieldAndMDForPath(DEVICE_ID).getXMLValue()).getEntity();
		// Before and after day counts keep their default of 0 when the element is empty.
		if (notNull(boInstance.getNumber(BEFORE_NO_OF_DAYS_SCALAR))) {
			beforeNoOfDaysForScalar = this.boInstance.getNumber(BEFORE_NO_OF_DAYS_SCALAR).intValue();
		}
		if (notNull(boInstance.getNumber(AFTER_NO_OF_DAYS_SCALAR))) {
			afterNoOfDaysForScalar = boInstance.getNumber(AFTER_NO_OF_DAYS_SCALAR).intValue();
		}
		startRangeForMsrmtCond = this.boInstance.getString(START_RANGE_FOR_NORMAL_MEASUREMENT_CONDITION);
		endRangeForMsrmtCond = this.boInstance.getString(END_RANGE_FOR_NORMAL_MEASUREMENT_CONDITION);
		minimumRangeForMsrmtCond = this.boInstance.getString(MIN_RANGE_FOR_BOTTOM_MEASUREMENT_CONDITION);

		this.includeFirstIntervalMeasurementLookup = (IncludeFirstIntervalMeasurementLookup) this.boInstance
				.getLookup(INCLUDE_FIRST_INTERVAL_MEASUREMENTS);
		this.measurementsWithinTheDayForScalarLookup = (LookMeasurementsWithinDayScalarLookup) this.boInstance
				.getLookup(LOOK_FOR_MEASUREMENTS_WITHIN_DAY_SCALAR);
		this.findIMDForMCLookup = (FindIMDForMCLookup) this.boInstance.getLookup(FIND_IMD_METHOD);
		parentActivityId = this.boInstance.getString(PARENT_ACTIVITY_ID);
		isSkipDemandMC = getSkipDemandMeaurementComponent() != null && !getSkipDemandMeaurementComponent().isFalse();

	}

	/**
	 * Description -<b> method invokes FindMeasurements routine to find
	 * measurements/IMD and keeps the found measurement results.</b>
	 * 
	 * @param none
	 * @return false if the routine failed or returned no output
	 */
	private boolean findMeasurements() {
		FindMeasurementsInputData findMeasurementsInputData = FindMeasurementsInputData.Factory.newInstance();
		findMeasurementsInputData.setFindIMDForMCLookup(findIMDForMCLookup);
		findMeasurementsInputData.setReferenceDateTime(referenceDateTimeForMeasurement);
		findMeasurementsInputData.setDevice(device);
		// A missing include-first-interval setting is sent as FALSE rather than null.
		if (notNull(includeFirstIntervalMeasurementLookup)) {
			findMeasurementsInputData.setIncludeFirstIntervalMeasurement(includeFirstIntervalMeasurementLookup);
		} else {
			findMeasurementsInputData
					.setIncludeFirstIntervalMeasurement(IncludeFirstIntervalMeasurementLookup.constants.FALSE);
		}

		findMeasurementsInputData.setMeasurementsWithinTheDayForScalar(measurementsWithinTheDayForScalarLookup);
		if (notNull(boInstance.getNumber(BEFORE_NO_OF_DAYS_SCALAR))) {
			findMeasurementsInputData.setBeforeNoOfDaysForScalar(beforeNoOfDaysForScalar);
		}
		if (notNull(boInstance.getNumber(AFTER_NO_OF_DAYS_SCALAR))) {
			findMeasurementsInputData.setAfterNoOfDaysForScalar(afterNoOfDaysForScalar);
		}
		findMeasurementsInputData.setStartRangeForMsrmtCond(startRangeForMsrmtCond);
		findMeasurementsInputData.setEndRangeForMsrmtCond(endRangeForMsrmtCond);
		findMeasurementsInputData.setMinimumRangeForMsrmtCond(minimumRangeForMsrmtCond);
		// With proration only scalar components are searched; without it, interval components are
		// searched too and manual-read components are excluded.
		if (this.getWillMeasurementBeProrated().isTrue()) {
			findMeasurementsInputData.setFindMeasurementForMCLookup(
					FindMeasurementForMCLookup.constants.SCALAR_MEASURING_COMPONENT);
		} else {
			findMeasurementsInputData.setFindMeasurementForMCLookup(
					FindMeasurementForMCLookup.constants.SCALAR_AND_INTERVAL_MEASURING_COMPONENT);
			findMeasurementsInputData.setExcludeManualReadMCs(Boolean.TRUE);
		}
		// False on the first call from invoke; true for the repeat searches made while handling a
		// back-to-back service.
		findMeasurementsInputData.setPreferMeasurementsWithinTheDay(isBacktoBack);
		boolean skipCheckingDemandMC = false;
		// The flag is read only when the element exists and has a value; otherwise false is sent.
		if (notNull(boInstance.getFieldAndMDForPath(SKIP_CHECK_FOR_DEMAND_MC))
				&& notNull(boInstance.getBoolean(SKIP_CHECK_FOR_DEMAND_MC))) {
			skipCheckingDemandMC = boInstance.getBoolean(SKIP_CHECK_FOR_DEMAND_MC).value();
		}
		findMeasurementsInputData.setSkipCheckForDemandMC(skipCheckingDemandMC);
		FindMeasurements findMeasurements = FindMeasurements.Factory.newInstance();
		FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
		// On success the savepoint is dropped. On ApplicationError the routine's partial changes
		// are rolled back to it, the condition becomes EXCEPTION and the error message is logged
		// at once.
		String savepointId = session.getUniqueSavePointName(FIND_MSRMT_SAVEPOINT);
		session.setSavepoint(savepointId);
		FindMeasurementsOutputData findMeasurementsOutputData = null;
		try {
			findMeasurementsOutputData = findMeasurements.findMeasurements(findMeasurementsInputData);
			session.removeSavepoint(savepointId);
		} catch (ApplicationError exception) {
			session.rollbackToSavepoint(savepointId);
			boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
			createLogEntry(exception.getServerMessage(), LogEntryTypeLookup.constants.EXCEPTION, false);
			return false;
		}
		// A null output returns false without setting a condition, so invoke only writes the
		// queued log entries.
		if (isNull(findMeasurementsOutputData)) {
			return false;
		}
		// These replace any earlier results; measurementDateTime feeds every later step.
		measurementFoundLookup = findMeasurementsOutputData.getMeasurementFoundLookup();
		measurementDateTime = findMeasurementsOutputData.getMeasurementDateTime();
		isIMDFoundLookup = findMeasurementsOutputData.getImdFoundLookup();
		return true;
	}

	/**
	 * Runs when no measurement was found. The condition becomes OK, with a queued system log
	 * entry, only when the search asked for non-final IMDs and none came back; every other case
	 * leaves the condition null.
	 */
	private void validateFindIMDMethod() {
		if (notNull(findIMDForMCLookup) && findIMDForMCLookup.isNonFinalIMD()) {
			if (!isIMDFoundLookup.isYes()) {
				createLogEntry(MessageRepository.noMeasuremensAndNonFinalIMDsFound(), LogEntryTypeLookup.constants.SYSTEM,
						true);
				boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
			}
		}
	}

	/**
	 * Description -<b> method updates Activity BO with the found event and
	 * measurement date time.</b>
	 * 
	 * @param none
	 * @return none
	 */
	private void updateActivityBO() {
		// Stores the found measurement time as the event time, marks the activity as measured and
		// saves it with a fast update.
		boInstance.set(EVENT_DATE_TIME, measurementDateTime);
		boInstance.set(MEASUREMENT_FOUND, IsMeasurementFoundLookup.constants.YES);
		BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
	}

	/**
	 * Returns true only when three things hold: a device configuration is found at the reference
	 * time (or at the after-days offset); at least one component qualifies in
	 * findManualReadMCCount; and, unless isSkipDemandMC is set, no component is consumptive or
	 * peak. Example: a non-consumptive manual-read register plus a peak register fails while
	 * isSkipDemandMC is false.
	 */
	private boolean validateMeasuringComponent() {

		retrieveDeviceConfigurationFromDevice();
		if (isNull(deviceConfiguration)) {
			return false;
		}
		List<MeasuringComponent> mcList = deviceConfiguration.retrieveMeasuringComponents(null);
		if (findManualReadMCCount(mcList) == 0) {
			return false;
		}
		for (MeasuringComponent measuringComponent : mcList) {
			MeasuringComponentUsageLookup mcHowToUse = measuringComponent.getHowToUse();

			if ((measuringComponent.getMeasuringComponentType().getConsumptiveSubtractive().isConsumptive()
					|| mcHowToUse.isPeak()) && !isSkipDemandMC) {
				return false;
			}

		}
		return true;
	}

	/**
	 * Looks up the install event at the reference time and, if there is none, at the reference
	 * time plus afterNoOfDaysForScalar days; deviceConfiguration keeps its previous value when
	 * neither lookup finds one.
	 */
	private void retrieveDeviceConfigurationFromDevice() {
		if (notNull(device)) {
			InstallEvent installEvent = device.retrieveCurrentInstallationInformation(referenceDateTimeForMeasurement);
			if (isNull(installEvent)) {
				installEvent = device.retrieveCurrentInstallationInformation(
						referenceDateTimeForMeasurement.addDays(afterNoOfDaysForScalar));
			}
			if (notNull(installEvent)) {
				deviceConfiguration = installEvent.getDeviceConfiguration();
			}
		}
	}

	/**
	 * Adds one completion event BO carrying the activity, the reference or SA time, the found
	 * measurement time, an optional event type, the next sequence number and the device. It then
	 * queues a system log entry linked to the new event and sets the OK condition. device is
	 * non-null here because validateMeasuringComponent returned true.
	 */
	private void invokeProrateMrmtCompletionEventBO(DateTime referenceDateTime, DateTime measurementDateTimeIn,
	                                                FindMeasurementEventLookup eventType) {
		// Invoke automatic completion BO for proration
		BusinessObjectInstance prorateMrmtCompletionEventBOInstace = BusinessObjectInstance
				.create(PRORATE_MSRMT_COMPLETION_EVENT_BO);
		prorateMrmtCompletionEventBOInstace.set(BO, PRORATE_MSRMT_COMPLETION_EVENT_BO);
		prorateMrmtCompletionEventBOInstace.set(ACTIVITY_ID, activityId);
		prorateMrmtCompletionEventBOInstace.set(EVENT_DATE_TIME, referenceDateTime);
		prorateMrmtCompletionEventBOInstace.set(MSRMT_FOUND_DTTM, measurementDateTimeIn);
		if (eventType != null) {
			prorateMrmtCompletionEventBOInstace.set(EVENT_TYPE, eventType);
		}
		prorateMrmtCompletionEventBOInstace.set(SEQUENCE, new BigDecimal(++completionEventSequence));
		prorateMrmtCompletionEventBOInstace.set(DEVICE_ID, device.getId().getIdValue());
		// The skip-demand flag is copied only when the activity has a value for it.
		if (notNull(boInstance.getBoolean(SKIP_CHECK_FOR_DEMAND_MC))) {
			prorateMrmtCompletionEventBOInstace.set(SKIP_CHECK_FOR_DEMAND_MC,
					boInstance.getBoolean(SKIP_CHECK_FOR_DEMAND_MC));
		}

		// The add returns the stored instance, and the generated completion event id is read from
		// it.
		prorateMrmtCompletionEventBOInstace = BusinessObjectDispatcher.add(prorateMrmtCompletionEventBOInstace);
		String prorateCompletionEventId = prorateMrmtCompletionEventBOInstace.getFieldAndMDForPath(COMPLETION_EVENT_ID)
				.getXMLValue();
		createLogEntry(MessageRepository.prorationEventIsCreated(), prorateCompletionEventId, true);
		boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
	}

	/**
	 * Writes a log entry against the activity now, or queues it when isDeferred is true; entries
	 * from this overload carry no characteristic.
	 */
	private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup, boolean isDeferred) {
		if (!isDeferred) {
			MaintenanceObject mo = this.boInstance.getBusinessObject().getMaintenanceObject();
			BusinessObject_Id boId = this.boInstance.getBusinessObject().getId();
			Activity_Id logActivityId = new Activity_Id(activityId);
			MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, logActivityId.getEntity(), boId);
			moHelper.addLogEntry(logEntryTypeLookup, message, null);
		} else {
			deferredLogEntries.add(new DeferredMaintenanceObjectLogEntry(logEntryTypeLookup, message, null, null, null,
					null, null));
		}
	}

	/**
	 * Same split as the other overload, but always a SYSTEM entry carrying the D1-CEVT
	 * characteristic that points at the given completion event.
	 */
	private void createLogEntry(ServerMessage serverMessage, String prorateCompletionEventId, boolean isDeferred) {
		LogEntryTypeLookup logEntryTypeLookup = LogEntryTypeLookup.constants.SYSTEM;
		CharacteristicType_Id charTypeId = new CharacteristicType_Id(COMPLETION_EVENT_CHAR_TYPE);
		CharacteristicType charType = charTypeId.getEntity();
		BusinessEntity fkCharEntity = new CompletionEvent_Id(prorateCompletionEventId).getEntity();
		if (!isDeferred) {
			MaintenanceObject mo = this.boInstance.getBusinessObject().getMaintenanceObject();
			BusinessObject_Id boId = this.boInstance.getBusinessObject().getId();
			Activity_Id logActivityId = new Activity_Id(activityId);
			MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(mo, logActivityId.getEntity(),
					boId);
			moLogHelper.addLogEntry(logEntryTypeLookup, serverMessage, null, charType, fkCharEntity);
		} else {
			deferredLogEntries.add(new DeferredMaintenanceObjectLogEntry(logEntryTypeLookup, serverMessage, charType,
					null, null, fkCharEntity, null));
		}

	}

	/**
	 * Writes queued entries in insertion order against the current activity and its BO, passing
	 * each entry's characteristic type and foreign-key entity.
	 */
	private void createDeferredLogEntries() {
		MaintenanceObject mo = this.boInstance.getBusinessObject().getMaintenanceObject();
		BusinessObject_Id boId = this.boInstance.getBusinessObject().getId();
		Activity_Id logActivityId = new Activity_Id(activityId);
		MaintenanceObjectLogHelper moLogHelper = new MaintenanceObjectLogHelper(mo, logActivityId.getEntity(), boId);
		Iterator iter = deferredLogEntries.iterator();
		while (iter.hasNext()) {
			DeferredMaintenanceObjectLogEntry logEntry = (DeferredMaintenanceObjectLogEntry) iter.next();
			moLogHelper.addLogEntry(logEntry.getLogEntryType(), logEntry.getMessage(), null,
					logEntry.getCharacteristicType(), logEntry.getFkCharEntity());
		}
	}

	/**
	 * Returns 1 at the first component whose type's read method is manual or automatic and, when
	 * isSkipDemandMC is set, that is neither consumptive nor peak; returns 0 for a null list or
	 * when none qualifies.
	 */
	private int findManualReadMCCount(List<MeasuringComponent> mcList) {
		int manualReadMeterCount = 0;

		
		if(notNull(mcList)) {
			Iterator iter = mcList.iterator();
			while (iter.hasNext()) {
				MeasuringComponent mc = (MeasuringComponent) iter.next();
				MeasuringComponentType measuringComponentType = mc.getMeasuringComponentType();
				// Each component type is read through the lite BO to get its read method; the type
				// id is trimmed first.
				BusinessObjectInstance mcTypeBoInstance = BusinessObjectInstance.create(READ_METHOD_REGISTER_TYPE_BO_LITE);
				mcTypeBoInstance.set(MEASURING_COMPONENT_TYPE, measuringComponentType.getId().getIdValue().trim());
				mcTypeBoInstance = BusinessObjectDispatcher.read(mcTypeBoInstance);
				ReadMethodLookup readMethod = (ReadMethodLookup) mcTypeBoInstance.getLookup(READ_METHOD);
				
				if((!isSkipDemandMC || (!mc.getMeasuringComponentType().getConsumptiveSubtractive().isConsumptive()
						&& !mc.getHowToUse().isPeak())) && (notNull(readMethod) && (readMethod.isManualRead()
								|| readMethod.isAutomaticRead()))) {
					manualReadMeterCount++;
					return manualReadMeterCount;
				}	
			}
		}
		return manualReadMeterCount;
	}

	/**
	 * Worked out once and cached. True when getProrateRead() is true; otherwise true only when the
	 * parent activity type's field read option is prorate-to-service-date.
	 */
	private Bool getWillMeasurementBeProrated() {
		if (willMeasurementBeProrated == null) {
			if (getProrateRead().isTrue()) {
				willMeasurementBeProrated = Bool.TRUE;
			} else {
				willMeasurementBeProrated = Bool.valueOf(isFieldReadOptionProrateToServiceDate());
			}
		}
		return willMeasurementBeProrated;
	}

	/**
	 * Resolves the parent activity's BO through the activity maintenance object's BO determination
	 * for its primary key. It reads that activity, keeps it in parentActivityBoInstance and
	 * returns its activity type entity.
	 */
	private ActivityType getParentActivityType() {
		MaintenanceObject_Id moId = new MaintenanceObject_Id(ACTIVITY_MO);
		MaintenanceObjectInfo moInfo = MaintenanceObjectInfoCache.getRequiredMaintenanceObjectInfo(moId);
		List<String> pkVals = new ArrayList<String>();
		pkVals.add(parentActivityId);
		EntityId entityId = moInfo.getEntityId(pkVals);
		BusinessObjectInfo parentActivityBoInfo = moInfo.determineBusinessObjectInfo(entityId);
		BusinessObject parentActivityBo = parentActivityBoInfo.getBusinessObject();
		parentActivityBoInstance = BusinessObjectInstance.create(parentActivityBo);
		parentActivityBoInstance.set(ACTIVITY_ID, parentActivityId);
		parentActivityBoInstance = BusinessObjectDispatcher.read(parentActivityBoInstance);
		return (ActivityType) parentActivityBoInstance.getEntity(ACTIVITY_TYPE_CD, ActivityType.class);
	}

	/**
	 * Reads the parent activity type BO once; later calls reuse the cached instance.
	 */
	private void readParentActivityTypeBOInstance() {
		if (parentActivityTypeBoInstance == null) {
			ActivityType parentActivityType = getParentActivityType();
			BusinessObject parentActivityTypeBo = parentActivityType.getBusinessObject();
			parentActivityTypeBoInstance = BusinessObjectInstance.create(parentActivityTypeBo);
			parentActivityTypeBoInstance.set(ACTIVITY_TYPE_CD,
					parentActivityType.getId().getIdValue());
			parentActivityTypeBoInstance = BusinessObjectDispatcher.read(parentActivityTypeBoInstance);
		}
	}

	private boolean isFieldReadOptionProrateToServiceDate() {
		readParentActivityTypeBOInstance();
		Lookup fieldReadOptionLookup = parentActivityTypeBoInstance.getLookup(FIELD_READ_OPTION);
		// A missing field read option yields false.
		return fieldReadOptionLookup != null && FieldReadOptionLookup.constants.PRORATE_TO_SERVICE_DATE
				.compareTo(fieldReadOptionLookup) == 0;
	}

	private boolean isProrateFailActionUseFieldRead() {
		readParentActivityTypeBOInstance();
		Lookup prorateFailAction = parentActivityTypeBoInstance.getLookup(PRORATE_READ_FAIL_ACTION);
		// Compared with USE_FIELD_READ through equals, so an empty fail action yields false.
		return ProrateFailActionLookup.constants.USE_FIELD_READ.equals(prorateFailAction);
	}

	private String getParentActivityExternalActivityTypeId() {
		readParentActivityTypeBOInstance();
		ExtendedLookupValue_Id activityTypeIdentifier = (ExtendedLookupValue_Id) parentActivityTypeBoInstance
				.getExtendedLookupId(EXTERNAL_ACTIVITY_TYPE_IDENTIFIER);
		return activityTypeIdentifier.getValue();
	}

	/**
	 * Asks the service order helper for the service agreement start and stop times tied to the
	 * parent activity.
	 */
	private void retriveServiceAgreementStartStopDateTime() {
		ServiceOrderHelper helper = ServiceOrderHelper.Factory.newInstance();
		helper.fetchServiceAgreementStartStopDateTime(parentActivityId);
		serviceAgreementStartDateTime = helper.getStartDateTime();
		serviceAgreementStopDateTime = helper.getStopDateTime();
	}

	private void retriveProrateFailToDoInfo() {
		readParentActivityTypeBOInstance();
		prorateFailTodoType = parentActivityTypeBoInstance.getString(PRORATE_FAIL_TODO_TYPE);
		prorateFailTodoRole = parentActivityTypeBoInstance.getString(PRORATE_FAIL_TODO_ROLE);
	}

	/**
	 * Returns PRORATE_SUCCESS only after a completion event is added. When validation fails,
	 * USE_FIELD_READ on the parent type gives PRORATE_USE_MEASUREMENT_DATETIME. A configured To Do
	 * type and role give a queued system log, a To Do and PRORATE_REAMAIN_ON_STATE. Otherwise a
	 * queued exception log gives PRORATE_ERROR. The configuration id, or an empty string, fills
	 * the message.
	 */
	private int prorateMeasurement(DateTime referenceDateTime, DateTime measurementDateTimeIn,
			FindMeasurementEventLookup eventType) {
		int result = PRORATE_SUCCESS;
		if (!validateMeasuringComponent()) {
			if (isProrateFailActionUseFieldRead()) {
				result = PRORATE_USE_MEASUREMENT_DATETIME;
			} else {
				retriveProrateFailToDoInfo();
				if (!isBlankOrNull(prorateFailTodoType) && !isBlankOrNull(prorateFailTodoRole)) {
					ServerMessage message = MessageRepository.prorationNotAllowedForDeviceConfiguration(
							notNull(deviceConfiguration) ? deviceConfiguration.getId().getIdValue() : "");
					createLogEntry(message, LogEntryTypeLookup.constants.SYSTEM, true);
					createToDo(message);
					result = PRORATE_REAMAIN_ON_STATE;
				} else {
					createLogEntry(MessageRepository.prorationNotAllowedForDeviceConfiguration(
							notNull(deviceConfiguration) ? deviceConfiguration.getId().getIdValue() : ""),
							LogEntryTypeLookup.constants.EXCEPTION, true);
					result = PRORATE_ERROR;
				}
			}
		} else {
			invokeProrateMrmtCompletionEventBO(referenceDateTime, measurementDateTimeIn, eventType);
		}
		return result;
	}

	/**
	 * Builds an open To Do from the prorate-fail type and role with the failure message. The
	 * device configuration id is message parameter 1, the activity id is the drill key at sequence
	 * 10, and the sort keys are the creation date time (10) and the activity id (20).
	 */
	private void createToDo(ServerMessage message) {
		ToDoCreator creator = ToDoCreator.Factory.newInstance();
		ToDoType todoType = new ToDoType_Id(prorateFailTodoType).getEntity();
		Role toDoRole = new Role_Id(prorateFailTodoRole).getEntity();
		// Check required fields
		if (isNull(todoType)) {
			addError(com.norritec.d1.domain.deviceManagement.MessageRepository.invalidToDoType());
		}
		// Create the To Do Entry DTO.
		ToDoEntry_DTO toDoEntryDto = createDTO(ToDoEntry.class);
		toDoEntryDto.setToDoEntryStatus(ToDoEntryStatusLookup.constants.OPEN);
		toDoEntryDto.setToDoTypeId(todoType.getId());
		toDoEntryDto.setToDoRoleId(toDoRole.getId());
		toDoEntryDto.setMessageId(message.getMessageId());
		creator.setToDoDTO(toDoEntryDto);

		// Populate position 1 of the message parameters
		creator.addMessageParameter(notNull(deviceConfiguration) ? deviceConfiguration.getId().getIdValue() : "");
		ToDoTypeDrillKeyTypes drillKeyTypes = todoType.getDrillKeyTypes();
		if (drillKeyTypes != null) {
			for (ToDoDrillKeyType drillKeyType : drillKeyTypes) {
				// Only the first drill key at sequence 10 is filled, then the loop stops.
				if (drillKeyType.fetchIdSequence().intValue() == SEQ10) {
					creator.addDrillKeyValue(drillKeyType, activityId);
					break;
				}
			}
		}
		ToDoTypeSortKeyTypes sortKeyTypes = todoType.getSortKeyTypes();
		if (sortKeyTypes != null) {
			for (ToDoSortKeyType sortKeyType : sortKeyTypes) {
				if (sortKeyType.fetchIdSequence().intValue() == SEQ10) {
					// Sort key 10 takes the activity's creation date time as a localized string.
					creator.addSortKeyValue(sortKeyType, this.boInstance.getDateTime(CREATION_DATETIME).toLocalizedString());
				}
				if (sortKeyType.fetchIdSequence().intValue() == SEQ20)
					creator.addSortKeyValue(sortKeyType, activityId);
			}
		}
		creator.create();
	}

	/**
	 * Decides which side of a back-to-back service can be prorated by comparing the date part of
	 * the found measurement with the SA start and stop dates, and may run a repeat search at the
	 * other SA boundary. It sets startMeasurementDateTime and stopMeasurementDateTime and rewrites
	 * referenceDateTimeForMeasurement and the search results.
	 */
	private int getProrationTypeforB2B() {
		int result = NO_PRORATE;
		stopMeasurementDateTime = measurementDateTime;
		startMeasurementDateTime = measurementDateTime;
		DateTime msrmtDate = measurementDateTime.asDateOnly();
		DateTime saStopDate = serviceAgreementStopDateTime.asDateOnly();
		DateTime saStartDate = serviceAgreementStartDateTime.asDateOnly();
		// Example: SA start and stop both on day D with the measurement also on day D gives
		// NO_PRORATE, and both sides use the found time.
		if ((msrmtDate.compareTo(saStopDate) == 0) && (msrmtDate.compareTo(saStartDate) == 0)) {
			return NO_PRORATE;
		}

		// A reference time equal to the SA stop time means the found reading is the stop reading;
		// the full date time is compared here.
		if (this.referenceDateTimeForMeasurement.compareTo(serviceAgreementStopDateTime) == 0) {
			stopMeasurementDateTime = measurementDateTime;
			if (msrmtDate.compareTo(saStopDate) != 0) { // actual reading date differs from SA stop date
				// Example: SA start on day D, stop on D+5, and a stop reading found on D+3 give
				// PRORATE_STOP_MSRMT. A repeat search at the SA start time must then return a
				// found measurement dated D, or the result becomes PRORATE_REAMAIN_ON_STATE.
				result = PRORATE_STOP_MSRMT;
				referenceDateTimeForMeasurement = serviceAgreementStartDateTime;
				// A failed search, a date other than the SA start date or a not-found lookup each
				// count as no start reading.
				if (!findMeasurements() || (measurementDateTime.asDateOnly().compareTo(saStartDate) != 0)
						|| (isNull(measurementFoundLookup) || measurementFoundLookup.isNo())) {
					// no start read found on the SA start date
					result = PRORATE_REAMAIN_ON_STATE;
				}
			} else { // actual stop date = SA stop date
				if (msrmtDate.compareTo(saStartDate) != 0) { // actual stop date differs from SA start date
					referenceDateTimeForMeasurement = serviceAgreementStartDateTime;
					// Here a missing start reading falls back to the measured time instead of
					// holding the activity.
					if (!findMeasurements() || (measurementDateTime.asDateOnly().compareTo(saStartDate) != 0)
							|| (isNull(measurementFoundLookup) || measurementFoundLookup.isNo())) {
						// no start read found on the SA start date
						result = PRORATE_USE_MEASUREMENT_DATETIME;
					}
				}
				if (notNull(measurementFoundLookup) && measurementFoundLookup.isYes()) { // actual start date changed
					startMeasurementDateTime = measurementDateTime;
				}
			}
		} else { // reference date time is not the SA stop date time
			// Otherwise the found reading is treated as the start reading.
			startMeasurementDateTime = measurementDateTime;
			if (msrmtDate.compareTo(saStartDate) != 0) { // actual start date differs from SA start date
				result = PRORATE_START_MSRMT;
				referenceDateTimeForMeasurement = serviceAgreementStopDateTime;
				// Mirrors the stop case: without a stop reading on the SA stop date, the activity
				// remains in its state.
				if (!findMeasurements() || (measurementDateTime.asDateOnly().compareTo(saStopDate) != 0)
						|| (isNull(measurementFoundLookup) || measurementFoundLookup.isNo())) {
					// no stop read found on the SA stop date
					result = PRORATE_REAMAIN_ON_STATE;
				}
			} else { // actual start date = SA start date
				if (msrmtDate.compareTo(saStopDate) != 0) {
					referenceDateTimeForMeasurement = serviceAgreementStopDateTime;
					// A missing stop reading here gives PRORATE_STOP_MSRMT, so processWhenB2B
					// prorates the stop side.
					if (!findMeasurements() || (measurementDateTime.asDateOnly().compareTo(saStopDate) != 0)
							|| (isNull(measurementFoundLookup) || measurementFoundLookup.isNo())) {
						// actual stop reading not found
						result = PRORATE_STOP_MSRMT;
					}
				}
				if (notNull(measurementFoundLookup) && measurementFoundLookup.isYes()) { // actual stop reading found
					stopMeasurementDateTime = measurementDateTime;
				}
			}
		}
		return result;
	}

	/**
	 * Updates the activity for a back to back service, prorating the start
	 * and stop measurements where needed.
	 * 
	 */
	private void processWhenB2B() {
		// Without proration, the single found time is saved as both start and stop, and the
		// condition is OK.
		if (this.getWillMeasurementBeProrated().isFalse()) {
			updateActivityBOWhenB2B(this.measurementDateTime, this.measurementDateTime);
			boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
		} else {
			DateTime startDateTime = null;
			DateTime stopDateTime = null;
			boolean doRemainOnCurrentState = false;
			int prorateResult;
			// SA times must be loaded before getProrationTypeforB2B, which compares against them.
			retriveServiceAgreementStartStopDateTime();
			int prorationType = getProrationTypeforB2B();
			// Stop side first. A stop reading on the SA stop date is used as is; otherwise a stop
			// proration runs unless the proration type covers only the start side or neither side.
			if (stopMeasurementDateTime.asDateOnly().compareTo(serviceAgreementStopDateTime.asDateOnly()) == 0) {
				// measured stop date equals the SA stop date, no prorate needed
				stopDateTime = stopMeasurementDateTime;
			} else {
				prorateResult = ((prorationType == PRORATE_START_MSRMT) || (prorationType == NO_PRORATE)) ? PRORATE_SUCCESS
						: prorateMeasurement(serviceAgreementStopDateTime, stopMeasurementDateTime,
								FindMeasurementEventLookup.constants.STOP_SERVICE);
				switch (prorateResult) {
				case PRORATE_SUCCESS: {
					// When the SA starts and stops at the same time, one successful proration ends
					// the work with OK and skips both the start side and the activity update.
					if (serviceAgreementStopDateTime.compareTo(serviceAgreementStartDateTime) == 0) {
						boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
						return;
					}
					break;
				}
				case PRORATE_ERROR: {
					boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
					return;
				}
				case PRORATE_USE_MEASUREMENT_DATETIME: {
					stopDateTime = stopMeasurementDateTime;
				}
					;
					break;
				// Remaining on state is only flagged here, so the start side still runs and may
				// add its own completion event.
				case PRORATE_REAMAIN_ON_STATE: {
					doRemainOnCurrentState = true;
					break;
				}
				default: {
					break;
				}
				}
			}

			// The start side mirrors the stop side with START_SERVICE events; sequence numbers
			// continue from any stop-side event.
			if (startMeasurementDateTime.asDateOnly()
					.compareTo(serviceAgreementStartDateTime.asDateOnly()) == 0) {
				// measured start date equals the SA start date, no prorate needed
				startDateTime = startMeasurementDateTime;
			} else {
				prorateResult = ((prorationType == PRORATE_STOP_MSRMT) || (prorationType == NO_PRORATE)) ? PRORATE_SUCCESS
						: prorateMeasurement(serviceAgreementStartDateTime, startMeasurementDateTime,
								FindMeasurementEventLookup.constants.START_SERVICE);
				switch (prorateResult) {
				case PRORATE_SUCCESS: {
					break;
				}
				case PRORATE_ERROR: {
					boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
					return;
				}
				case PRORATE_USE_MEASUREMENT_DATETIME: {
					startDateTime = startMeasurementDateTime;
					break;
				}
				case PRORATE_REAMAIN_ON_STATE: {
					doRemainOnCurrentState = true;
					break;
				}
				default: {
					break;
				}
				}

			}
			// Remaining on state leaves the condition null and skips the update; otherwise any
			// chosen start or stop times are saved and the condition is OK.
			if (!doRemainOnCurrentState) {
				if (!isNull(startDateTime) || !isNull(stopDateTime)) {
					updateActivityBOWhenB2B(startDateTime, stopDateTime);
				}
				boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
			}
		}
	}

	/**
	 * Writes only the non-null start and stop times, marks the activity as measured, saves it, and
	 * then marks the parent activity as measured too.
	 */
	private void updateActivityBOWhenB2B(DateTime startEventDateTime, DateTime stopEventDateTime) {
		if (startEventDateTime != null) {
			boInstance.set(START_EVENT_DATETIME, startEventDateTime);
		}
		if (stopEventDateTime != null) {
			boInstance.set(STOP_EVENT_DATETIME, stopEventDateTime);
		}
		boInstance.set(MEASUREMENT_FOUND, IsMeasurementFoundLookup.constants.YES);
		BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
		updateParentActivityBO();
	}

	/**
	 * Without proration, or when the found measurement falls on the reference date, the found time
	 * is saved directly. Otherwise, success marks the activity and its parent as measured without
	 * setting the event time; error sets EXCEPTION; use-measurement saves the found time;
	 * remain-on-state matches no case and leaves the condition null.
	 */
	private void processWhenNonB2B() {
		if (this.getWillMeasurementBeProrated().isFalse()) {
			updateActivityBO();
			boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
		} else if (this.referenceDateTimeForMeasurement.asDateOnly()
				.compareTo(this.measurementDateTime.asDateOnly()) == 0) { // no prorate
			// needed
			updateActivityBO();
			boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
		} else {
			// No event type is passed, so the completion event gets none.
			int prorateResult = prorateMeasurement(referenceDateTimeForMeasurement, measurementDateTime, null);
			switch (prorateResult) {
			case PRORATE_SUCCESS:
				boInstance.set(MEASUREMENT_FOUND, IsMeasurementFoundLookup.constants.YES);
				BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
				boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
				updateParentActivityBO();
				break;
			case PRORATE_ERROR:
				boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
				return;
			case PRORATE_USE_MEASUREMENT_DATETIME:
				updateActivityBO();
				boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
				break;
			}
		}
	}

	/**
	 * Makes sure the parent type, and with it the parent activity instance, has been read, then
	 * marks the parent activity as measured with a fast update.
	 */
	private void updateParentActivityBO() {
		readParentActivityTypeBOInstance();
		parentActivityBoInstance.set(MEASUREMENT_FOUND, IsMeasurementFoundLookup.constants.YES);
		BusinessObjectDispatcher.fastUpdate(parentActivityBoInstance.getDocument());
	}

}
