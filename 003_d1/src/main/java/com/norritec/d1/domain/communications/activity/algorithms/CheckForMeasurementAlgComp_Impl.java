/*
 * Runs when an activity business object enters a status and decides whether the measurements it
 * needs already exist. It reads the activity instance and its service point and stops unless the
 * service point is a meter. It then loads and checks the soft parameters and admin-BO search
 * settings, and asks FindOrchestrationMeasurements for measurements around a reference date/time.
 * When measurements are found, it stamps the event date/time and found flag on the instance.
 * Otherwise it creates a follow-up activity, either a wait-for-measurement activity copied from
 * this instance or one built by CreateRelatedMeasurementActivity; back-to-back service activities
 * search the stop side and start side separately. The result reaches the framework through
 * boStatusTransCondition, and errors go to the maintenance-object log, so setBusinessObject and
 * setBusinessObjectKey must be called before invoke.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.message.MessageCategory_Id;
import com.norritec.base.domain.common.message.ServerMessageFactory;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.ConsumptiveSubtractiveLookup;
import com.norritec.d1.api.lookup.FieldReadOptionLookup;
import com.norritec.d1.api.lookup.FindIMDForMCLookup;
import com.norritec.d1.api.lookup.IncludeFirstIntervalMeasurementLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.IsMeasurementFoundLookup;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;
import com.norritec.d1.api.lookup.LookMeasurementsWithinDayScalarLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.ProcessingRoleLookup;
import com.norritec.d1.api.lookup.SAEventTypeLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.common.data.ElementData;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputData;
import com.norritec.d1.domain.common.data.RetrieveElementValueFromAdminBOInputOutputData;
import com.norritec.d1.domain.common.routines.RetrieveElementValueFromAdminBO;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.data.CreateRelatedMeasurementActivityInputData;
import com.norritec.d1.domain.communications.activity.data.CreateRelatedMeasurementActivityOutputData;
import com.norritec.d1.domain.communications.activity.data.FindOrchestrationMeasurementsInputData;
import com.norritec.d1.domain.communications.activity.data.FindOrchestrationMeasurementsOutputData;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.activity.routines.CreateRelatedMeasurementActivity;
import com.norritec.d1.domain.communications.activity.routines.FindOrchestrationMeasurements;
import com.norritec.d1.domain.communications.activity.routines.ServiceOrderHelper;
import com.norritec.d1.domain.deviceManagement.device.data.DetermineEligibleCommandsOuputData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.device.routines.DetermineEligibleCommands;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Per-run state lives in instance fields; invoke fills them in a fixed order and the private
 * helpers read and overwrite them, so a helper called out of that order sees fields that are still
 * unset.
 */
public class CheckForMeasurementAlgComp_Impl extends CheckForMeasurementAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
	/**
	 * Element names and paths into the activity instance schema and the admin BO; each must match
	 * a schema element name exactly or reads return nothing and sets fail.
	 */
	private static final String FIND_IMD_METHOD = "findIMDMethod";
	private static final String FIELD_TASK_TYPE_LOOKUP_BO = "D1-FieldTaskTypeLookup";
	private static final String IS_MEASUREMENT_FOUND = "isMeasurementFound";
	private static final String ACTIVITY_ID = "activityId";
	private static final String SP_ID = "spId";
	private static final String START_EVENT_DTTM = "startEventDateTime";
	private static final String STOP_EVENT_DTTM = "stopEventDateTime";
	private static final String EVENT_DTTM = "eventDateTime";
	private static final String START_DTTM = "startDateTime";
	private static final String ACTIVITY_ADD_SAVE_POINT = "onActivityAddSavePoint";
	private static final String VERSION = "version";
	private static final String BO_STATUS = "boStatus";
	private static final String STATUS_DATE_TIME = "statusDateTime";
	private static final String CREATION_DATE_TIME = "creationDateTime";
	private static final String DEVICE_ID = "deviceId";
	private static final String BO = "bo";
	private static final String PARENT_ACTIVITY = "parentActivityId";
	private static final String ACTIVITY_TYPE = "activityType";
	private static final String MINIMUM_RANGE_BOTTOM_MEASUREMENT_CONDITION = "minimumRangeBottomMeasurementCondition";
	private static final String END_RANGE_NORMAL_MEASUREMENT_CONDITION = "endRangeNormalMeasurementCondition";
	private static final String START_RANGE_NORMAL_MEASUREMENT_CONDITION = "startRangeNormalMeasurementCondition";
	private static final String AFTER_NUMBER_DAYS_SCALAR = "afterNumberDaysScalar";
	private static final String BEFORE_NUMBER_DAYS_SCALAR = "beforeNumberDaysScalar";
	private static final String MIN_OFFSET_DAYS = "minimumOffsetDays";
	private static final String MAX_OFFSET_DAYS = "maximumOffsetDays";
	private static final String LOOK_MEASUREMENTS_WITHIN_DAY_SCALAR = "lookMeasurementsWithinDayScalar";
	private static final String SEARCH_WITHIN_DAY = "searchWithinDay";
	private static final String INCLUDE_FIRST_INTERVAL_MEASUREMENTS = "includeFirstIntervalMeasurement";
	private static final String REFERENCE_DATE_TIME_FOR_MEASUREMENT = "referenceDateTimeForMeasurement";
	/**
	 * Base name for the savepoint around the measurement search; the session makes it unique per
	 * use.
	 */
	private static final String FIND_ORCH_MSRMT_SAVEPOINT = "findOrchestrationMeasurements";
	/**
	 * External activity type value that switches invoke to the back-to-back flow; the comparison
	 * is exact and case-sensitive.
	 */
	private static final String BK_TO_BK_EXT_ACT_TYPE = "BackToBackService";
	private static final String SERVICE_AGREEMENTS_LIST = "saList";
	private static final String SA_ID = "saId";
	private static final String EVENT_TYPE = "eventType";
	private static final String FIELD_READ_OPTION = "fieldReadOption";
	/**
	 * Processing role handed to CreateRelatedMeasurementActivity for scalar on-demand reads.
	 */
	private static final ProcessingRoleLookup PROC_ROLE_SCALAR = ProcessingRoleLookup.constants.ON_DEMAND_READ_SCALAR;
	/**
	 * Only this exact lowercase string turns a string soft parameter on; "TRUE" or "yes" count as
	 * off.
	 */
	private static final String TRUE = "true";
	private static final String SKIP_CHECK_FOR_DEMAND_MC = "skipCheckForDemandMC";
	private BusinessObject bo;
	private BusinessObjectInstanceKey boInstanceKey;
	/**
	 * Transition condition reported by getNextStatusCondition; it stays null unless validation,
	 * search or activity creation sets it to EXCEPTION or ACTIVE.
	 */
	private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition;
	private BusinessObject activityBoToWaitForMeasurement;
	private BusinessObject activityBoForFieldRead;
	private String specificFieldTask;
	private BusinessObject activityBoToWaitForScheduledRead;
	private BusinessObject activityBoForOnDemandReadScalar;
	private LookMeasurementsWithinDayScalarLookup lookForMeasurementWithinTheDayForScalar;
	/**
	 * Offsets in days for the scalar search window, read from the admin BO; a blank admin value
	 * leaves the field at its previous value, which starts at 0.
	 */
	private int beforeNumberOfDaysForScalar;
	private int afterNumberOfDaysForScalar;
	private String startRangeForNormalMeasurementCondition;
	private String endRangeForNormalMeasurementCondition;
	private String minimumRangeForBottomMeasurementCondition;
	private IncludeFirstIntervalMeasurementLookup includeFirstIntervalMeasurement;
	private SAEventTypeLookup saEventType;		
	private BusinessObjectInstance boInstance;
	private Activity_Id activityId;
	private Activity activity;
	private ServicePointD1 servicePoint;
	private DateTime eventDateTime;
	private DateTime startDateTime;
	private IsMeasurementFoundLookup isMeasurementFound;
	private FindOrchestrationMeasurementsInputData findOrchestrationMeasurementsInputData;
	private FindOrchestrationMeasurementsOutputData findOrchestrationMeasurementsOutputData;
	private FindOrchestrationMeasurements findOrchestrationMeasurements;
	private CreateRelatedMeasurementActivityInputData createRelatedMeasurementActivityInputData;
	private CreateRelatedMeasurementActivityOutputData createRelatedMeasurementActivityOutputData;
	private CreateRelatedMeasurementActivity createRelatedMeasurementActivity;
	/**
	 * Parsed forms of the range soft parameters, used only to validate their order; the unparsed
	 * strings are what get passed on.
	 */
	private BigDecimal startRangeVal;
	private BigDecimal endRangeVal;
	private BigDecimal minRangeVal;
	private ServerMessageFactory serverMessageFactory;
	private ServerMessage serverMessage;
	private MaintenanceObjectLogHelper moLogHelper;
	/**
	 * Becomes TRUE once any error is logged through addLogAndTransitionToError; invoke and the
	 * back-to-back flow check it to stop before creating anything.
	 */
	private Bool addErrorLog = Bool.FALSE;
	private String savepointId;
	private FrameworkSession session;
	private BusinessObjectInstance waitForMeasurementActivityBoInstance;
	private ReturnSPStateOutputData returnSPStateOutputData;
	private ServiceOrderHelper serviceOrderHelper;
	private String externalActivityType;
	private boolean isBacktoBack;
	private boolean skipCheckingIntervalMeasurements;
	/**
	 * Set from the finder's skip flag, or to true when proration has already created a wait
	 * activity, so callers end without creating a second one.
	 */
	private boolean measurementCheckSkipped;
	private boolean skipCheckingForDemandMC;

	/**
	 * Always null, because the next status comes from the transition condition instead.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {		
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {	
		return boStatusTransCondition;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {

		return null;
	}

	/**
	 * False so the framework uses the returned condition rather than a default next status.
	 */
	@Override
	public boolean getUseDefaultNextStatus() {

		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.bo = bo;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		boInstanceKey = boRequest;
	}

	/**
	 * Entry point for the status-enter spot; returns at several points, and the transition
	 * condition it leaves decides the next status.
	 */
	@Override
	public void invoke() {
		// Both setters must have been called first; otherwise nothing is read, logged or changed.
		if (isNull(bo) || isNull(boInstanceKey)) {
			return;
		}

		boInstance = BusinessObjectDispatcher.read(boInstanceKey, true);
		// The activity and service point ids come from the instance's activityId and spId
		// elements, trimmed of padding.
		activityId = new Activity_Id(boInstance.getFieldAndMDForPath(ACTIVITY_ID).getXMLValue().trim());
		activity = (Activity) activityId.getEntity();
		ServicePointD1_Id servicePointId = new ServicePointD1_Id(boInstance.getFieldAndMDForPath(SP_ID).getXMLValue().trim());
		servicePoint = (ServicePointD1) servicePointId.getEntity();
		ServicePointCategoryLookup spCategory = servicePoint.getServicePointType().getServicePointCategory();
		// A missing category or a non-meter service point logs a SYSTEM entry and returns without
		// setting a transition condition.
		if (isNull(spCategory) || !spCategory.isMeter()) {
			moLogHelper = new MaintenanceObjectLogHelper(bo.getMaintenanceObject(), activity);
			moLogHelper.addLogEntry(LogEntryTypeLookup.constants.SYSTEM, MessageRepository.servicePointCategoryisNotMeter(), null);
			return;
		}
		// Soft parameters are copied first, then validated, then the admin-BO search settings are
		// loaded; validation failures set addErrorLog and the EXCEPTION condition.
		populateSoftParameters();
		validateSoftParameters();
		setFindMeasurementCriteria();
		ActivityType_Id activityTypeId = activity.getActivityTypeId();
		ActivityType activityType = (ActivityType) activityTypeId.getEntity();
		externalActivityType = activityType.getExternalActivityType();

		// The admin BO lookups above still run after a validation error, but nothing is searched
		// or created once an error has been logged.
		if (addErrorLog.isTrue()) {
			return;
		}

		isMeasurementFound = (IsMeasurementFoundLookup) boInstance.getLookup(IS_MEASUREMENT_FOUND);
		findOrchestrationMeasurementsInputData = FindOrchestrationMeasurementsInputData.Factory.newInstance();
		eventDateTime = boInstance.getDateTime(EVENT_DTTM);
		startDateTime = boInstance.getDateTime(START_DTTM);
		findOrchestrationMeasurementsOutputData = FindOrchestrationMeasurementsOutputData.Factory.newInstance();
		findOrchestrationMeasurements = FindOrchestrationMeasurements.Factory.newInstance();
		serviceOrderHelper = ServiceOrderHelper.Factory.newInstance();
		// For example, an external activity type of "BackToBackService" takes the back-to-back
		// branch, while null or any other value takes the single-reference branch.
		isBacktoBack = (BK_TO_BK_EXT_ACT_TYPE.equals(externalActivityType)) ? true : false;

		if (isBacktoBack) {
			checkMeasurementsForBacktoBack();
		} else {
			// True only when the event date/time is already set and the instance is already marked
			// found, so the search is not repeated.
			if (setReferenceDateTimeForFindMeasurement()) {
				return;
			}
			// TRUE means measurements were found and recorded on the instance; FALSE covers not
			// found, a finder error and a proration skip, which the next two checks tell apart.
			if ((findMeasurements()).isTrue()) {
				return;
			}
			if (measurementCheckSkipped) {
				return;
			}
			if (addErrorLog.isTrue()) {
				return;
			}
			// Reached only when the search ran cleanly and found nothing, so a follow-up activity
			// is needed.
			createActivity();
		}
	}

	/**
	 * Copies the soft parameters from the inherited getters into fields so the helpers can read
	 * them.
	 */
	private void populateSoftParameters() {
		activityBoToWaitForMeasurement = getActivityBoToWaitForMeasurement();
		activityBoForFieldRead = getActivityBoForFieldRead();
		specificFieldTask = getSpecificFieldTask();
		activityBoToWaitForScheduledRead = getActivityBoToWaitForScheduledRead();
		activityBoForOnDemandReadScalar = getActivityBoForOnDemandReadScalar();
		startRangeForNormalMeasurementCondition = getStartRangeForNormalMeasurementCondition();
		endRangeForNormalMeasurementCondition = getEndRangeForNormalMeasurementCondition();
		minimumRangeForBottomMeasurementCondition = getMinimumRangeForBottomMeasurementCondition();
		// For example, "true" sets the flag and "True" leaves it false.
		skipCheckingIntervalMeasurements = TRUE.equals(getSkipCheckingIntervalMeasurements()) ? true : false;
		skipCheckingForDemandMC = TRUE.equals(getSkipCheckingForDemandMC()) ? true : false;
	}

	/**
	 * Each failed check logs its own EXCEPTION entry, so one run can write several log entries;
	 * all of them set the same EXCEPTION condition.
	 */
	private void validateSoftParameters() {
		// The specific field task must be an extended lookup value of the field task type lookup
		// BO; an unknown code yields no entity and is reported.
		ExtendedLookupValue specificFieldTaskLookupValue = (ExtendedLookupValue) new ExtendedLookupValue_Id(
				new BusinessObject_Id(FIELD_TASK_TYPE_LOOKUP_BO), specificFieldTask).getEntity();
		if (isNull(specificFieldTaskLookupValue)) {
			serverMessage = MessageRepository.invalidSpecificFieldTask(specificFieldTask);
			addLogAndTransitionToError();
		}
		// These checks see the offset fields as they are before setFindMeasurementCriteria loads
		// the admin values, which invoke calls afterwards.
		if (!isNull(beforeNumberOfDaysForScalar) && beforeNumberOfDaysForScalar < 0) {
			serverMessage = MessageRepository.beforeNumberOfDaysForScalarShouldBeGreaterThanZero();
			addLogAndTransitionToError();
		}
		if (!isNull(afterNumberOfDaysForScalar) && afterNumberOfDaysForScalar < 0) {
			serverMessage = MessageRepository.afterNumberOfDaysForScalarShouldBeGreaterThanZero();
			addLogAndTransitionToError();
		}
		validateMeasurementConditionSoftParameters();
	}

	/**
	 * Enforces minimum <= start <= end. For example, start 10 with end 5 is reported, minimum 12
	 * with start 10 is reported, and a missing minimum skips the second check.
	 */
	private void validateMeasurementConditionSoftParameters() {
		populateMeasurementConditions();
		// Returns when a range failed to parse, so compareTo is never called on an unset value.
		if (addErrorLog.isTrue()) {
			return;
		}
		if (startRangeVal.compareTo(endRangeVal) > 0) {
			serverMessage = MessageRepository.startRangeMeasurementConditionShouldBeLessThanEndRangeMeasurementConfition();
			addLogAndTransitionToError();
		}
		if (!isNull(minRangeVal) && minRangeVal.compareTo(startRangeVal) > 0) {
			serverMessage = MessageRepository.minimumRangeMeasurementConditionShouldBeLessThanStartRangeMeasurementConfition();
			addLogAndTransitionToError();
		}
	}

	/**
	 * Parses each range string as an ICU BigDecimal; text such as "abc" throws
	 * NumberFormatException, which is logged rather than propagated. The minimum range is optional
	 * and parsed only when present.
	 */
	private void populateMeasurementConditions() {
		try {
			startRangeVal = new BigDecimal(startRangeForNormalMeasurementCondition);
		} catch (NumberFormatException ne) {
			serverMessage = MessageRepository.startRangeMeasurementConditionShouldBeNumeric();
			addLogAndTransitionToError();
		}
		try {
			endRangeVal = new BigDecimal(endRangeForNormalMeasurementCondition);
		} catch (NumberFormatException ne) {
			serverMessage = MessageRepository.endRangeMeasurementConditionShouldBeNumeric();
			addLogAndTransitionToError();
		}
		if (notNull(minimumRangeForBottomMeasurementCondition)) {
			try {
				minRangeVal = new BigDecimal(minimumRangeForBottomMeasurementCondition);
			} catch (NumberFormatException ne) {
				serverMessage = MessageRepository.minimumRangeMeasurementConditionShouldBeNumeric();
				addLogAndTransitionToError();
			}
		}
	}

	/**
	 * Callers must set serverMessage first; the entry is written against this BO's maintenance
	 * object and the activity.
	 */
	private void addLogAndTransitionToError() {
		moLogHelper = new MaintenanceObjectLogHelper(bo.getMaintenanceObject(), activity);
		moLogHelper.addLogEntry(LogEntryTypeLookup.constants.EXCEPTION, serverMessage, null);
		boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
		addErrorLog = Bool.TRUE;
	}

	/**
	 * Reads the within-day option and the two offsets from the admin BO; for example, "3" for
	 * minimumOffsetDays gives a before-window of 3 days. A non-numeric value makes
	 * Integer.parseInt throw.
	 */
	private void setFindMeasurementCriteria() {
		lookForMeasurementWithinTheDayForScalar = (LookMeasurementsWithinDayScalarLookup) LookupHelper
				.getLookupInstance(LookMeasurementsWithinDayScalarLookup.class, retrieveElementValueFromAdminBo(SEARCH_WITHIN_DAY));
		String beforeNoOfDays = retrieveElementValueFromAdminBo(MIN_OFFSET_DAYS);
		if (notBlank(beforeNoOfDays)) {
			beforeNumberOfDaysForScalar = Integer.parseInt(beforeNoOfDays);
		}
		String afterNoOfDays = retrieveElementValueFromAdminBo(MAX_OFFSET_DAYS);
		if (notBlank(afterNoOfDays)) {
			afterNumberOfDaysForScalar = Integer.parseInt(afterNoOfDays);
		}
		// Depends on boInstance, so it must run after invoke has read the instance.
		includeFirstIntervalMeasurement = getIncludeFirstIntervalOptionforEventType();
	}

	/**
	 * Picks the search reference: the stored event date/time when present, otherwise the activity
	 * start date/time, and uses the same value as the activity event date/time. Returns true only
	 * when an event date exists and the instance is already marked found.
	 */
	private boolean setReferenceDateTimeForFindMeasurement() {
		if (!isNull(eventDateTime)) {
			if (notNull(isMeasurementFound) && isMeasurementFound.isYes()) {
				return Boolean.TRUE;
			} else {
				findOrchestrationMeasurementsInputData.setReferenceDateTime(eventDateTime);
				findOrchestrationMeasurementsInputData.setActivityEventDateTime(eventDateTime);
			}
		} else {
			findOrchestrationMeasurementsInputData.setReferenceDateTime(startDateTime);
			findOrchestrationMeasurementsInputData.setActivityEventDateTime(startDateTime);
		}
		return Boolean.FALSE;
	}

	/**
	 * Copies every search criterion into the finder input; the reference date/time must already
	 * have been set by the caller.
	 */
	private Bool findMeasurements() {

		findOrchestrationMeasurementsInputData.setServicePoint(servicePoint);
		findOrchestrationMeasurementsInputData.setIncludeFirstIntervalMeasurement(includeFirstIntervalMeasurement);
		findOrchestrationMeasurementsInputData.setLookForMeasurementWithinTheDayForScalar(lookForMeasurementWithinTheDayForScalar);
		findOrchestrationMeasurementsInputData.setBeforeNumberOfDaysForScalar(beforeNumberOfDaysForScalar);
		findOrchestrationMeasurementsInputData.setAfterNumberOfDaysForScalar(afterNumberOfDaysForScalar);
		findOrchestrationMeasurementsInputData.setStartRangeForNormalMeasurementCondition(startRangeForNormalMeasurementCondition);
		findOrchestrationMeasurementsInputData.setEndRangeForNormalMeasurementCondition(endRangeForNormalMeasurementCondition);
		findOrchestrationMeasurementsInputData
				.setMinimumRangeForBottomMeasurementCondition(minimumRangeForBottomMeasurementCondition);
		findOrchestrationMeasurementsInputData.setSkipIntervalMeasurementCheck(skipCheckingIntervalMeasurements);
		findOrchestrationMeasurementsInputData.setSkipCheckForDemandMC(skipCheckingForDemandMC);

		// The finder runs inside a savepoint, so whatever it changed is rolled back if it throws
		// ApplicationError; on success the savepoint is released.
		session = (FrameworkSession) SessionHolder.getSession();
		String savePointId = session.getUniqueSavePointName(FIND_ORCH_MSRMT_SAVEPOINT);
		session.setSavepoint(savePointId);
		try {
			findOrchestrationMeasurementsOutputData = findOrchestrationMeasurements
					.findOrchestrationMeasurements(findOrchestrationMeasurementsInputData);
			session.removeSavepoint(savePointId);
		} catch (ApplicationError appError) {
			session.rollbackToSavepoint(savePointId);
			serverMessage = appError.getServerMessage();
			addLogAndTransitionToError();
			return Bool.FALSE;
		}
		// The skip flag is refreshed before the found check so a skip is not mistaken for an empty
		// result.
		setIsMeasurementCheckSkipped();
		if (isMeasurementFound()) {
			// Back-to-back callers decide for themselves what to record, so only the
			// single-reference flow stamps the instance here.
			if (!isBacktoBack) {
				// When proration has already created a wait activity for the service date, the
				// result is reported as a skip so invoke ends without creating another activity.
				if (prorateMeasurement(findOrchestrationMeasurementsOutputData.getActivityEventDateTime(), activity.getStartDateTime())) {
					measurementCheckSkipped = Boolean.TRUE;
					return Bool.FALSE;
				}
				// Stores the event date/time the finder matched, marks the instance found and
				// persists it.
				boInstance.set(EVENT_DTTM, findOrchestrationMeasurementsOutputData.getActivityEventDateTime());
				boInstance.set(IS_MEASUREMENT_FOUND, IsMeasurementFoundLookup.constants.YES);
				BusinessObjectDispatcher.update(boInstance.getDocument());
			}
			return Bool.TRUE;
		}
		return Bool.FALSE;
	}

	/**
	 * A finder that reports imdFound YES leads to a wait-for-measurement activity copied from this
	 * instance; a null or other value builds a related measurement activity through the routine.
	 */
	private void createActivity() {
		if (notNull(findOrchestrationMeasurementsOutputData.getImdFound())
				&& findOrchestrationMeasurementsOutputData.getImdFound().isYes()) {
			createActivityForWaitForMeasurementsInSavePoint();
		} else {
			createRelatedMeasurementActivityInputData = CreateRelatedMeasurementActivityInputData.Factory.newInstance();
			createRelatedMeasurementActivityOutputData = CreateRelatedMeasurementActivityOutputData.Factory.newInstance();
			createRelatedMeasurementActivity = CreateRelatedMeasurementActivity.Factory.newInstance();
			createMeasurementActivity();
		}
	}

	/**
	 * Passes the soft parameters, the finder's device and found flags, and the current search
	 * reference to the routine, which creates the related activity.
	 */
	private void createMeasurementActivity() {
		createRelatedMeasurementActivityInputData.setActivity(activity);
		createRelatedMeasurementActivityInputData.setActivityBoForFieldRead(activityBoForFieldRead);
		createRelatedMeasurementActivityInputData.setActivityBoForOnDemandReadScalar(activityBoForOnDemandReadScalar);
		createRelatedMeasurementActivityInputData.setActivityBoToWaitForMeasurement(activityBoToWaitForMeasurement);
		createRelatedMeasurementActivityInputData.setActivityBoToWaitForScheduledRead(activityBoToWaitForScheduledRead);
		createRelatedMeasurementActivityInputData.setAfterNumberOfDaysForScalar(afterNumberOfDaysForScalar);
		createRelatedMeasurementActivityInputData.setBeforeNumberOfDaysForScalar(beforeNumberOfDaysForScalar);
		createRelatedMeasurementActivityInputData.setDevice(findOrchestrationMeasurementsOutputData.getDevice());
		createRelatedMeasurementActivityInputData.setEndRangeForNormalMeasurementCondition(endRangeForNormalMeasurementCondition);
		createRelatedMeasurementActivityInputData.setIncludeFirstIntervalMeasurement(includeFirstIntervalMeasurement);
		createRelatedMeasurementActivityInputData.setLookForMeasurementWithinTheDayForScalar(lookForMeasurementWithinTheDayForScalar);
		createRelatedMeasurementActivityInputData.setMeasurementIntervalFound(findOrchestrationMeasurementsOutputData.getMeasurementIntervalFound());
		createRelatedMeasurementActivityInputData.setMeasurementScalarFound(findOrchestrationMeasurementsOutputData.getMeasurementScalarFound());
		createRelatedMeasurementActivityInputData.setMinimumRangeForBottomMeasurementCondition(minimumRangeForBottomMeasurementCondition);
		createRelatedMeasurementActivityInputData.setProcessingRoleScalar(PROC_ROLE_SCALAR);
		// Uses the reference date/time currently in the finder input, which the back-to-back flow
		// may have pointed at a service agreement date.
		createRelatedMeasurementActivityInputData.setReferenceDateTime(findOrchestrationMeasurementsInputData.getReferenceDateTime());
		createRelatedMeasurementActivityInputData.setServicePoint(servicePoint);
		createRelatedMeasurementActivityInputData.setSpecificFieldTask(specificFieldTask);
		createRelatedMeasurementActivityInputData.setStartRangeForNormalMeasurementCondition(startRangeForNormalMeasurementCondition);
		createRelatedMeasurementActivityInputData.setBusinessObjectKey(boInstanceKey);
		// Only back-to-back runs pass the service agreement event type.
		setBacktoBackEventType();
		createRelatedMeasurementActivityInputData.setSkipCheckForDemandMC(skipCheckingForDemandMC);
		createRelatedMeasurementActivityOutputData = createRelatedMeasurementActivity
				.createRelatedMeasurementActivity(createRelatedMeasurementActivityInputData);
		// TRUE moves the BO to ACTIVE, FALSE logs the routine's message as EXCEPTION, and null
		// leaves the condition unchanged.
		Bool addSuccessful = createRelatedMeasurementActivityOutputData.getAddSuccessful();
		if(notNull(addSuccessful) && addSuccessful.isTrue()) {
			boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.ACTIVE;
		}
		if (notNull(addSuccessful) && addSuccessful.isFalse()) {
			serverMessageFactory = ServerMessageFactory.Factory.newInstance();
			// Rebuilds the server message from the category, number and parameters the routine
			// returned.
			serverMessage = serverMessageFactory.createMessage(createRelatedMeasurementActivityOutputData.getMessageCategory(),
					createRelatedMeasurementActivityOutputData.getMessageNumber().intValue(),
					createRelatedMeasurementActivityOutputData.getMessageParameters());
			moLogHelper = new MaintenanceObjectLogHelper(bo.getMaintenanceObject(), activity);
			moLogHelper.addLogEntry(LogEntryTypeLookup.constants.EXCEPTION, serverMessage, null);
			boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
		}
	}

	/**
	 * saEventType is captured by getIncludeFirstIntervalOptionforEventType and can still be null
	 * when the service agreement list is empty.
	 */
	private void setBacktoBackEventType() {
		if (isBacktoBack) {
			createRelatedMeasurementActivityInputData.setBacktoBackEventType(saEventType);
		}
	}

	/**
	 * Creates a child wait-for-measurement activity inside a savepoint, so a failed add leaves no
	 * partial rows; success sets ACTIVE, and failure logs EXCEPTION with a rebuilt message.
	 */
	private void createActivityForWaitForMeasurementsInSavePoint() {
		try {
			session = (FrameworkSession) SessionHolder.getSession();
			savepointId = session.getUniqueSavePointName(ACTIVITY_ADD_SAVE_POINT);
			session.setSavepoint(savepointId);
			waitForMeasurementActivityBoInstance = BusinessObjectInstance.create(activityBoToWaitForMeasurement);
			// Copies the whole content of the current instance, including its service point and
			// dates, before the overrides below.
			waitForMeasurementActivityBoInstance.getElement().setContent(boInstance.getElement().content());
			waitForMeasurementActivityBoInstance.set(BO, (BusinessEntity) activityBoToWaitForMeasurement);
			waitForMeasurementActivityBoInstance.set(PARENT_ACTIVITY, activity);
			// Clears the identity, type, status and version elements copied from the parent so the
			// add creates a new record rather than reusing the parent's.
			waitForMeasurementActivityBoInstance.setXMLString(ACTIVITY_TYPE, null);
			waitForMeasurementActivityBoInstance.setXMLString(CREATION_DATE_TIME, null);
			waitForMeasurementActivityBoInstance.setXMLString(STATUS_DATE_TIME, null);
			waitForMeasurementActivityBoInstance.setXMLString(BO_STATUS, null);
			waitForMeasurementActivityBoInstance.setXMLString(ACTIVITY_ID, null);
			waitForMeasurementActivityBoInstance.setXMLString(VERSION, null);
			waitForMeasurementActivityBoInstance.set(SKIP_CHECK_FOR_DEMAND_MC, Bool.valueOf(skipCheckingForDemandMC));
			populateElementsInWaitActivityBO();
			BusinessObjectDispatcher.add(waitForMeasurementActivityBoInstance);
			session.removeSavepoint(savepointId);
			boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.ACTIVE;
		} catch (ApplicationError ae) {
			session.rollbackToSavepoint(savepointId);
			serverMessageFactory = ServerMessageFactory.Factory.newInstance();
			// Rebuilds the message from the error's category, message number and parameters so it
			// can be logged against this activity.
			serverMessage = serverMessageFactory.createMessage(new MessageCategory_Id(ae.getServerMessage().getCategory()),
					ae.getServerMessage().getMessageId().getMessageNumber().intValue(), ae.getServerMessage().getMessageParameters());
			moLogHelper = new MaintenanceObjectLogHelper(bo.getMaintenanceObject(), activity);
			moLogHelper.addLogEntry(LogEntryTypeLookup.constants.EXCEPTION, serverMessage, null);
			boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
		}
	}

	/**
	 * Device first, then the reference date/time, then the search criteria, so the wait activity
	 * can repeat the same search later.
	 */
	private void populateElementsInWaitActivityBO() {
		populateDeviceAndDeviceConfigurationInWaitActivityBO();
		waitForMeasurementActivityBoInstance.set(REFERENCE_DATE_TIME_FOR_MEASUREMENT,
				findOrchestrationMeasurementsInputData.getReferenceDateTime());
		populateMeasurementInformationInWaitActivityBO();
	}

	/**
	 * Looks up the device installed at the service point on the reference date/time.
	 */
	private void populateDeviceAndDeviceConfigurationInWaitActivityBO() {
		returnSPStateOutputData = ReturnSPStateOutputData.Factory.newInstance();
		returnSPStateOutputData = servicePoint.retrieveSPState(findOrchestrationMeasurementsInputData.getReferenceDateTime());
		Device_Id deviceId = returnSPStateOutputData.getDeviceId();
		// The device is set only when one is installed and the wait BO's schema has a deviceId
		// element; otherwise the copied value stays.
		if (notNull(deviceId) && notNull(waitForMeasurementActivityBoInstance.getSchemaMD().getFieldNamed(DEVICE_ID))) {
			waitForMeasurementActivityBoInstance.getFieldAndMD(DEVICE_ID).setXMLValue(deviceId.getTrimmedValue());
		}
	}

	/**
	 * Writes the search criteria into the wait activity; the offsets are converted to BigDecimal,
	 * so 3 days is stored as 3. The find-IMD method is fixed to non-final IMD.
	 */
	private void populateMeasurementInformationInWaitActivityBO() {
		waitForMeasurementActivityBoInstance.set(INCLUDE_FIRST_INTERVAL_MEASUREMENTS, includeFirstIntervalMeasurement);
		waitForMeasurementActivityBoInstance.set(LOOK_MEASUREMENTS_WITHIN_DAY_SCALAR, lookForMeasurementWithinTheDayForScalar);
		if (notNull(beforeNumberOfDaysForScalar)) {
			waitForMeasurementActivityBoInstance.set(BEFORE_NUMBER_DAYS_SCALAR, new BigDecimal(beforeNumberOfDaysForScalar));
		}
		if (notNull(afterNumberOfDaysForScalar)) {
			waitForMeasurementActivityBoInstance.set(AFTER_NUMBER_DAYS_SCALAR, new BigDecimal(afterNumberOfDaysForScalar));
		}
		waitForMeasurementActivityBoInstance.set(START_RANGE_NORMAL_MEASUREMENT_CONDITION,
				startRangeForNormalMeasurementCondition);
		waitForMeasurementActivityBoInstance.set(END_RANGE_NORMAL_MEASUREMENT_CONDITION, endRangeForNormalMeasurementCondition);
		if (notNull(minimumRangeForBottomMeasurementCondition)) {
			waitForMeasurementActivityBoInstance.set(MINIMUM_RANGE_BOTTOM_MEASUREMENT_CONDITION,
					minimumRangeForBottomMeasurementCondition);
		}
		waitForMeasurementActivityBoInstance.set(FIND_IMD_METHOD, FindIMDForMCLookup.constants.NON_FINAL_I_M_D);
	}

	/**
	 * Only the first node of the service agreement list is examined. When it has an saId and a
	 * non-blank event type, a stop event gives TRUE and any other type gives FALSE; an empty list,
	 * a missing saId or a blank type gives null.
	 */
	private IncludeFirstIntervalMeasurementLookup getIncludeFirstIntervalOptionforEventType() {
		@SuppressWarnings("unchecked")
		COTSInstanceList serviceAgreementsList = boInstance.getList(SERVICE_AGREEMENTS_LIST);
		if (notNull(serviceAgreementsList) && !serviceAgreementsList.isEmpty()) {
			Iterator<COTSInstanceListNode> usageSubscriptionListIterator = serviceAgreementsList.iterator();
			if (usageSubscriptionListIterator.hasNext()) {
				COTSInstanceListNode usageSubscriptionListNode = usageSubscriptionListIterator.next();
				if (notNull(usageSubscriptionListNode) && notNull(usageSubscriptionListNode.getElement().element(SA_ID))) {

					// Also saves the event type for back-to-back activity creation, even when it
					// is blank.
					saEventType = (SAEventTypeLookup) usageSubscriptionListNode.getLookup(EVENT_TYPE);
					if (!isNull(saEventType) && !saEventType.isBlankLookupValue()) {
						return saEventType.isStop() ? IncludeFirstIntervalMeasurementLookup.constants.TRUE
								: IncludeFirstIntervalMeasurementLookup.constants.FALSE;
					}

				}
			}
		}
		return null;
	}

	/**
	 * Returns true only when it has created a wait activity for the service agreement date. A
	 * device found at the reference date/time, or at reference plus afterNumberOfDaysForScalar
	 * days, can block proration by offering an on-demand scalar read command or by having no
	 * qualifying scalar measuring components.
	 */
	private boolean prorateMeasurement(DateTime measurementDateTime, DateTime saDateTime) {
		returnSPStateOutputData = ReturnSPStateOutputData.Factory.newInstance();
		returnSPStateOutputData = servicePoint.retrieveSPState(findOrchestrationMeasurementsInputData.getReferenceDateTime());
		if (isNull(returnSPStateOutputData.getDeviceId())) {
			// For example, with afterNumberOfDaysForScalar of 2, a service point that has no
			// device on the reference day is checked again two days later.
			returnSPStateOutputData = servicePoint.retrieveSPState(
					findOrchestrationMeasurementsInputData.getReferenceDateTime().addDays(afterNumberOfDaysForScalar));
		}
		if (notNull(returnSPStateOutputData.getDeviceId())) {
			DeviceConfiguration_Id deviceConfigurationId = returnSPStateOutputData.getDeviceConfigurationId();
			DetermineEligibleCommands determineEligibleCommands = DetermineEligibleCommands.Factory.newInstance();
			Device_Id deviceId = returnSPStateOutputData.getDeviceId();
			if (notNull(deviceId)) {
				List<DetermineEligibleCommandsOuputData> eligibleCommandsList = determineEligibleCommands.getEligibleCommands(
						deviceId.getIdValue(), null, null);
				if (notNull(determineEligibleCommands) && notNull(eligibleCommandsList) && eligibleCommandsList.size() > 0) {
					Iterator<DetermineEligibleCommandsOuputData> eligibleCommandListItr = eligibleCommandsList.iterator();
					while (eligibleCommandListItr.hasNext()) {
						DetermineEligibleCommandsOuputData eligibleCommand = eligibleCommandListItr.next();
						// A device whose eligible commands include the configured on-demand scalar
						// read BO returns false, with no proration.
						if (notNull(eligibleCommand)
								&& eligibleCommand.getCommandRequestBO().trim().equals(activityBoForOnDemandReadScalar.getId().getIdValue().trim())) {
							return false;
						}
					}
				}
			}
			// With no scalar measuring components left after the query's filters, there is nothing
			// to prorate, so it returns false.
			List<MeasuringComponent> scalarMCList = retrieveScalarMeasuringComponents(IntervalScalarLookup.constants.SCALAR, deviceConfigurationId);
			if (isNull(scalarMCList) || scalarMCList.isEmpty()) {
				return false;
			}
		}
		FieldReadOptionLookup lookup = (FieldReadOptionLookup) LookupHelper.getLookupInstance(FieldReadOptionLookup.class,
				retrieveElementValueFromAdminBo(FIELD_READ_OPTION));
		// Compares dates only. For example, a measurement at 10:00 and a service date at 23:00 on
		// the same day do not prorate, while a measurement one day before the service date does
		// when the field read option is prorate to service date.
		if (lookup.isProrateToServiceDate() && measurementDateTime.asDateOnly().compareTo(saDateTime.asDateOnly()) != 0) {
			// Moves the search reference to the service date so the wait activity searches there;
			// the finder input keeps this value afterwards.
			findOrchestrationMeasurementsInputData.setReferenceDateTime(saDateTime);
			createActivityForWaitForMeasurementsInSavePoint();
			return true;
		}
		return false;
	}

	/**
	 * Selects measuring components on the device configuration whose type has the given
	 * interval/scalar value, excluding CHECK and PEAK usage and consumptive types. Returns null,
	 * not an empty list, when no rows match.
	 */
	private List<MeasuringComponent> retrieveScalarMeasuringComponents(IntervalScalarLookup intervalScalar,
			DeviceConfiguration_Id deviceConfigurationId) {
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from MeasuringComponent mc , MeasuringComponentType mct ");
		queryStringBuffer.append(" where mc.measuringComponentType.id = mct.id ");
		queryStringBuffer.append(" and mct.intervalScalar = :intervalScalar ");
		queryStringBuffer.append(" and mc.deviceConfigurationId = :dc");
		queryStringBuffer.append(" and mc.howToUse ! = :howToUse");
		queryStringBuffer.append(" and mct.consumptiveSubtractive ! = :consumptiveSubtractive");
		queryStringBuffer.append(" and mc.howToUse ! = :peak");
		Query<QueryResultRow> mcQuery = createQuery(queryStringBuffer.toString(), "Retrieve MCs whose howToUse flag is no check");
		mcQuery.bindLookup("intervalScalar", intervalScalar);
		mcQuery.bindEntity("dc", deviceConfigurationId.getEntity());
		mcQuery.bindLookup("howToUse", MeasuringComponentUsageLookup.constants.CHECK);
		mcQuery.bindLookup("peak", MeasuringComponentUsageLookup.constants.PEAK);
		mcQuery.bindLookup("consumptiveSubtractive", ConsumptiveSubtractiveLookup.constants.CONSUMPTIVE);
		mcQuery.addResult("mcId", "mc.id");
		mcQuery.addResult("dcId", "mc.deviceConfigurationId");
		List<QueryResultRow> mcRows = mcQuery.list();
		if (mcRows.isEmpty()) {
			return null;
		}
		List<MeasuringComponent> mcList = new ArrayList<MeasuringComponent>();
		Iterator<QueryResultRow> iter = mcRows.iterator();
		while (iter.hasNext()) {
			QueryResultRow row = iter.next();
			MeasuringComponent_Id mcId = (MeasuringComponent_Id) row.get("mcId");
			mcList.add((MeasuringComponent) mcId.getEntity());
		}
		return mcList;
	}

	/**
	 * Searches the stop side with the first interval included and the start side with it excluded,
	 * checking each match for proration against the service agreement stop or start date.
	 */
	private void checkMeasurementsForBacktoBack() {

		// Loads the service agreement start and stop date/times tied to this activity.
		serviceOrderHelper.fetchServiceAgreementStartStopDateTime(activityId.getIdValue());
		DateTime saStartDateTime = serviceOrderHelper.getStartDateTime();
		DateTime saStopDateTime = serviceOrderHelper.getStopDateTime();
		DateTime startEventDateTime = boInstance.getDateTime(START_EVENT_DTTM);
		DateTime stopEventDateTime = boInstance.getDateTime(STOP_EVENT_DTTM);

		findOrchestrationMeasurementsInputData.setPreferMeasurementsWithinTheDay(true);

		// When both event dates are present, nothing is created here; unless the instance is
		// already found, both sides are searched and the found flag is stored only when both
		// match.
		if (notNull(startEventDateTime) && notNull(stopEventDateTime)) {
			if (notNull(isMeasurementFound) && isMeasurementFound.isYes()) {
				return;
			}
			setMeasurementReferenceDateTimeforBacktoBack(stopEventDateTime);

			includeFirstIntervalMeasurement = IncludeFirstIntervalMeasurementLookup.constants.TRUE;
			if ((findMeasurements()).isTrue()) {
				DateTime stopMsrmtDateTime = findOrchestrationMeasurementsOutputData.getActivityEventDateTime();
				if(prorateMeasurement(stopMsrmtDateTime,saStopDateTime)) {
					return;
				}
				setMeasurementReferenceDateTimeforBacktoBack(startEventDateTime);
				includeFirstIntervalMeasurement = IncludeFirstIntervalMeasurementLookup.constants.FALSE;
				if ((findMeasurements()).isTrue()) {
					DateTime startMsrmtDateTime = findOrchestrationMeasurementsOutputData.getActivityEventDateTime();
					if(prorateMeasurement(startMsrmtDateTime,saStartDateTime)) {
						return;
					}
					boInstance.set(START_EVENT_DTTM, startMsrmtDateTime);
					boInstance.set(IS_MEASUREMENT_FOUND, IsMeasurementFoundLookup.constants.YES);
					BusinessObjectDispatcher.update(boInstance.getDocument());
				}
			}
			if (measurementCheckSkipped) {
				return;
			}
		} else {
			// Without both event dates, the stored stop date is used when present, falling back to
			// the service agreement stop date.
			if (notNull(stopEventDateTime)) {
				setMeasurementReferenceDateTimeforBacktoBack(stopEventDateTime);
			} else {
				setMeasurementReferenceDateTimeforBacktoBack(saStopDateTime);
			}
			includeFirstIntervalMeasurement = IncludeFirstIntervalMeasurementLookup.constants.TRUE;
			if ((findMeasurements()).isTrue()) {
				DateTime stopMsrmtDateTime = findOrchestrationMeasurementsOutputData.getActivityEventDateTime();
				if(prorateMeasurement(stopMsrmtDateTime,saStopDateTime)) {
					return;
				}
				// This stop date is set on the instance but persisted only by the update below;
				// when the start side is not found, it travels into a wait activity through the
				// content copy.
				boInstance.set(STOP_EVENT_DTTM, stopMsrmtDateTime);
				// The start side likewise falls back to the service agreement start date.
				if (notNull(startEventDateTime)) {
					setMeasurementReferenceDateTimeforBacktoBack(startEventDateTime);
				} else {
					setMeasurementReferenceDateTimeforBacktoBack(saStartDateTime);
				}
				includeFirstIntervalMeasurement = IncludeFirstIntervalMeasurementLookup.constants.FALSE;
				if ((findMeasurements()).isTrue()) {
					DateTime startMsrmtDateTime = findOrchestrationMeasurementsOutputData.getActivityEventDateTime();
					if(prorateMeasurement(startMsrmtDateTime,saStartDateTime)) {
						return;
					}
					boInstance.set(START_EVENT_DTTM, startMsrmtDateTime);
					boInstance.set(IS_MEASUREMENT_FOUND, IsMeasurementFoundLookup.constants.YES);
					BusinessObjectDispatcher.update(boInstance.getDocument());
				}else {
					// Start side not found, so an activity is created for the service agreement
					// start with the first interval excluded.
					includeFirstIntervalMeasurement = IncludeFirstIntervalMeasurementLookup.constants.FALSE;
					setMeasurementReferenceDateTimeforBacktoBack(saStartDateTime);		
					createActivity();
				}
			} else {
				// Stop side not found. If the finder reported a skip or failed, nothing is created;
				// otherwise an activity is created for the service agreement stop.
				if (measurementCheckSkipped || addErrorLog.isTrue()) {
					return;
				}
				// The stop side gets an activity for the service agreement stop with the first
				// interval included.
				includeFirstIntervalMeasurement = IncludeFirstIntervalMeasurementLookup.constants.TRUE;
				setMeasurementReferenceDateTimeforBacktoBack(saStopDateTime);
					createActivity();
			}
		}

	}

	/**
	 * Found means: scalar found with interval checks skipped, scalar found with no interval
	 * result, interval found with no scalar result, or both found. For example, scalar TRUE and
	 * interval FALSE counts only when interval checks are skipped, and both null counts as not
	 * found.
	 */
	private boolean isMeasurementFound() {
		return (notNull(findOrchestrationMeasurementsOutputData.getMeasurementScalarFound())
				&& findOrchestrationMeasurementsOutputData.getMeasurementScalarFound().isTrue() && skipCheckingIntervalMeasurements)
				|| (notNull(findOrchestrationMeasurementsOutputData.getMeasurementScalarFound())
						&& findOrchestrationMeasurementsOutputData.getMeasurementScalarFound().isTrue()
						&& isNull(findOrchestrationMeasurementsOutputData.getMeasurementIntervalFound()))
				|| (notNull(findOrchestrationMeasurementsOutputData.getMeasurementIntervalFound())
						&& findOrchestrationMeasurementsOutputData.getMeasurementIntervalFound().isTrue()
						&& isNull(findOrchestrationMeasurementsOutputData.getMeasurementScalarFound()))
				|| ((notNull(findOrchestrationMeasurementsOutputData.getMeasurementScalarFound()))
						&& (notNull(findOrchestrationMeasurementsOutputData.getMeasurementIntervalFound()))
						&& findOrchestrationMeasurementsOutputData.getMeasurementIntervalFound().isTrue()
						&& findOrchestrationMeasurementsOutputData.getMeasurementScalarFound().isTrue());
	}

	/**
	 * Asks the routine for the single element at the given path, for this BO and instance key.
	 * Returns the first non-blank value it sends back, or null when every value is blank.
	 */
	private String retrieveElementValueFromAdminBo(String xPath) {
		RetrieveElementValueFromAdminBO retrieveElementValueFromAdminBO = RetrieveElementValueFromAdminBO.Factory.newInstance();
		RetrieveElementValueFromAdminBOInputData inputData = RetrieveElementValueFromAdminBOInputData.Factory.newInstance();
		RetrieveElementValueFromAdminBOInputOutputData inputOutputData = RetrieveElementValueFromAdminBOInputOutputData.Factory
				.newInstance();
		inputData.setBo(bo);
		inputData.setBusinessObjectKey(boInstanceKey);
		List<ElementData> elementList = new ArrayList<ElementData>();
		ElementData eleData = ElementData.Factory.newInstance();
		eleData.setElementName(xPath);
		elementList.add(eleData);
		inputOutputData.setElements(elementList);
		RetrieveElementValueFromAdminBOInputOutputData outputData = retrieveElementValueFromAdminBO
				.retrieveElementValueFromAdminBO(inputData, inputOutputData);
		List<ElementData> elementOutList = outputData.getElements();
		for (ElementData element : elementOutList) {
			String value = element.getElementValue();
			if (notBlank(value)) {
				return value;
			}

		}
		return null;
	}

	/**
	 * Sets the reference and the activity event date/time to the same value, as the finder reads
	 * both.
	 */
	private void setMeasurementReferenceDateTimeforBacktoBack(DateTime refDateTime) {
		findOrchestrationMeasurementsInputData.setReferenceDateTime(refDateTime);
		findOrchestrationMeasurementsInputData.setActivityEventDateTime(refDateTime);

	}

	/**
	 * Stays false when the finder output is missing.
	 */
	private void setIsMeasurementCheckSkipped() {
		measurementCheckSkipped = notNull(findOrchestrationMeasurementsOutputData)
				&& (findOrchestrationMeasurementsOutputData.isMeasurementCheckSkipped());
	}

	/**
	 * Logs against the maintenance object and id of the instance's own BO, along with the
	 * activity, using the given entry type.
	 */
	private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup) {
		MaintenanceObject mo = boInstance.getBusinessObject().getMaintenanceObject();
		BusinessObject_Id boId = boInstance.getBusinessObject().getId();
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(mo, activity, boId);
		moHelper.addLogEntry(logEntryTypeLookup, message, null);
	}
}
