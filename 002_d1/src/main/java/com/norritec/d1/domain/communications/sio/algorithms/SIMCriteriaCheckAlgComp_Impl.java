/*
 * Decides whether a service task entering a status should be kept and enriched with matching
 * history or discarded. The framework first passes in the business object and key through the
 * setters, then calls invoke, then reads the outcome through the getters. invoke reads the monitor
 * and its type's configuration and applies the type's discard rules. It then turns each configured
 * evaluation criterion into an EvaluationCriteria. Each criterion is checked by a type-specific
 * evaluator against records linked to the service point, within a time window ending at the
 * triggering record's time. Matching records gather in eventsList, and doFinalevaluation chains
 * the results with AND/OR. All working state sits in instance fields, so one instance serves one
 * invoke at a time.
 */
package com.norritec.d1.domain.communications.sio.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessFlag.BusinessFlag;
import com.norritec.base.domain.common.businessFlag.BusinessFlag_Id;
import com.norritec.base.domain.common.businessFlagType.BusinessFlagType;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReasonCharacteristic;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.serviceTask.ServiceTask;
import com.norritec.base.domain.serviceTask.serviceTaskType.ServiceTaskType;
import com.norritec.base.domain.serviceTask.serviceTaskType.ServiceTaskType_Id;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.d1.api.lookup.CompletedSIOFoundLookup;
import com.norritec.d1.api.lookup.EvaluationCriteriaRelationshipLookup;
import com.norritec.d1.api.lookup.ExistingSIOFoundDiffSIMTypeLookup;
import com.norritec.d1.api.lookup.IncludeAllCommandTypesLookup;
import com.norritec.d1.api.lookup.SimEvaluationTypesLookup;
import com.norritec.d1.domain.admin.activityType.entities.ActivityType_Id;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType_Id;
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent_Id;
import com.norritec.d1.domain.communications.sio.MessageRepository;
import com.norritec.d1.domain.communications.sio.routines.SIMEvaluationHelper;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionException;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransactionException_Id;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Enter-status algorithm; its outcome is given through the status condition and reason fields that
 * invoke fills, read back by the framework through the getters.
 */
public class SIMCriteriaCheckAlgComp_Impl extends SIMCriteriaCheckAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	private final Logger logger = LoggerFactory.getLogger(SIMCriteriaCheckAlgComp_Impl.class);

	private BusinessObject inputBusinessObject;

	private BusinessObjectInstanceKey inputBusinessObjectKey;
	/**
	 * Not assigned anywhere in this class, so it stays null. Together with getUseDefaultNextStatus
	 * returning false, the outcome is carried by nextStatusCondition and statusReasonId.
	 */
	private BusinessObjectStatusCode nextStatus = null;
	/**
	 * Set only on the discard paths, in checkDiscardRules or at the end of invoke; it stays null
	 * when the monitor is kept.
	 */
	private BusinessObjectStatusReason_Id statusReasonId;
	private BusinessObjectInstance boInstance;
	private BusinessObjectInstance simTypeBoInstance;
	/**
	 * The monitor's own events list node inside boInstance; children added by updateEventsList
	 * become part of boInstance, which invoke then updates.
	 */
	private COTSInstanceList simEvents;

	private ServicePointD1_Id spId;
	/**
	 * Records that satisfied a passing criterion, gathered across all criteria and deduplicated by
	 * key value in keyExists.
	 */
	private List<EligibleEvent> eventsList;
	/**
	 * Stays null when the monitor is kept; set to DISCARD by either discard path.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	private String serviceTaskId;
	private String serviceTaskType;
	/**
	 * Filled only when the monitor refers to a business flag; on other paths it is still null when
	 * evaluateBusinessFlag passes it to the helper.
	 */
	private String businessFlagErrorBO;
	private String deviceEventId;
	/**
	 * Set only when the monitor's device event resolves to a device; evaluateDeviceEvent does
	 * nothing while it is null.
	 */
	private Device_Id deviceId;

	/**
	 * Criteria in configuration order, which doFinalevaluation depends on, because it folds the
	 * results left to right.
	 */
	private List<EvaluationCriteria> evalList;

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return statusReasonId;
	}

	/**
	 * Returning false makes the framework rely on the condition and reason this algorithm sets
	 * instead of a default transition.
	 */
	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
		inputBusinessObject = bo;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		inputBusinessObjectKey = boRequest;
	}

	@Override
	public void invoke() {

		logger.debug("Input BO " + inputBusinessObject + ", key: " + inputBusinessObjectKey);

		// Runs before the input null check, so a bad soft parameter is reported even when there is
		// no input.
		validateSoftParams();
		
		// Returning here leaves every output null, so the monitor is neither discarded nor
		// updated.
		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)) {
			return;
		}

		serviceTaskId = inputBusinessObjectKey.getString("serviceTaskId");
		boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);

		logger.info("Analyzing service issue monitor (service task id) " + serviceTaskId + " for service point id: "
				+ boInstance.getString("spId"));

		serviceTaskType = (String) boInstance.getString("serviceTaskType");
		spId = new ServicePointD1_Id(boInstance.getString("spId"));

		this.deviceEventId = boInstance.getString("deviceEventId");

		// The device is resolved only for monitors raised by a device event; without it,
		// device-event criteria are skipped and count as false.
		if (notNull(this.deviceEventId)) {
			DeviceEvent_Id deviceEventIdx = new DeviceEvent_Id(boInstance.getString("deviceEventId"));
			DeviceEvent deviceEventx = deviceEventIdx.getEntity();
			if (notNull(deviceEventx)) {

				String deviceIdstr = deviceEventx.getDeviceId().getIdValue();

				if (notNull(deviceIdstr)) {
					deviceId = new Device_Id(deviceIdstr);
					logger.debug("Invoke deviceId= " + deviceIdstr + " for device");
				}
			}
		}

		// Reads the configuration instance of the monitor's task type, keyed by serviceTaskType;
		// it supplies both the discard rules and the evaluation criteria.
		ServiceTaskType_Id serviceTaskTypeId = new ServiceTaskType_Id(serviceTaskType);
		ServiceTaskType serviceTaskTypeEntity = serviceTaskTypeId.getEntity();

		BusinessObject serviceTaskTypeBo = serviceTaskTypeEntity.getBusinessObject();
		simTypeBoInstance = BusinessObjectInstance.create(serviceTaskTypeBo);
		simTypeBoInstance.set("serviceTaskType", serviceTaskType);
		simTypeBoInstance = BusinessObjectDispatcher.read(simTypeBoInstance);

		// checkDiscardRules has already set the reason and DISCARD condition when it returns true,
		// so nothing further is evaluated.
		if (checkDiscardRules(boInstance)) {
			return;
		}

		COTSInstanceNode evaluationCriteria = simTypeBoInstance.getGroup("evaluationCriteria");

		COTSInstanceList evaluationCriteriaList = evaluationCriteria.getList("evaluationCriteriaList");
		Iterator<COTSInstanceListNode> iter = evaluationCriteriaList.iterator();
		evalList = new ArrayList<EvaluationCriteria>();

		// One EvaluationCriteria per configured list node; the optional numeric settings stay null
		// when they are not configured.
		while (iter.hasNext()) {
			COTSInstanceListNode node = iter.next();

			// This is to store Evaluation criteria values
			EvaluationCriteria evalCriteria = new EvaluationCriteria();
			evalCriteria.simEvaluationType = (SimEvaluationTypesLookup) node.getLookup("simEvaluationType");
			evalCriteria.evaluationCriteriaRelationship = (EvaluationCriteriaRelationshipLookup) node
					.getLookup("evaluationCriteriaRelationship");
			if (notNull(node.getNumber("numberOfOccurences"))) {
				evalCriteria.numberOfOccurences = (BigDecimal) node.getNumber("numberOfOccurences");
			}
			if (notNull(node.getNumber("numberOfDaysBack"))) {
				evalCriteria.numberOfDaysBack = (BigDecimal) node.getNumber("numberOfDaysBack");
			}
			if (notNull(node.getNumber("numberOfHoursWithinLastOnOff"))) {
				evalCriteria.numberOfHoursWithinLastOnOff = (BigDecimal) node.getNumber("numberOfHoursWithinLastOnOff");
			}

			// A criterion is added to evalList only inside one of the five type branches, so a
			// node of any other type takes no part in the final evaluation.
			if (evalCriteria.simEvaluationType.isDeviceEvent()) {
				COTSInstanceNode deviceEventGroup = node.getGroup("deviceEvent");
				evalCriteria.deviceEventCategory = deviceEventGroup.getExtendedLookupId("deviceEventCategory");
				Iterator<COTSInstanceListNode> deviceEventTypesIter = deviceEventGroup.getList("deviceEventTypes")
						.iterator();
				evalCriteria.deviceEventTypes = new HashSet<String>();
				while (deviceEventTypesIter.hasNext()) {
					COTSInstanceNode deviceEventTypeNode = deviceEventTypesIter.next();
					evalCriteria.deviceEventTypes.add((String) deviceEventTypeNode.getString("deviceEventType"));
				}
				evalList.add(evalCriteria);
			}
			if (evalCriteria.simEvaluationType.isVeeException()) {
				COTSInstanceNode exceptionGroup = node.getGroup("exception");
				Iterator<COTSInstanceListNode> exceptionTypesIter = exceptionGroup.getList("exceptionTypes").iterator();
				evalCriteria.exceptionTypes = new HashSet<String>();
				while (exceptionTypesIter.hasNext()) {
					COTSInstanceNode exceptionTypeNode = exceptionTypesIter.next();
					evalCriteria.exceptionTypes.add((String) exceptionTypeNode.getString("exceptionType"));
				}
				evalList.add(evalCriteria);
			}
			if (evalCriteria.simEvaluationType.isCommandFailure()) {
				COTSInstanceNode commandGroup = node.getGroup("command");
				// When the lookup is absent the field stays null, and evaluateCommandRequest then
				// filters by the listed command types instead.
				if (notNull(commandGroup.getLookup("includeAllCommandTypes"))) {
					evalCriteria.includeAllCommandTypes = (IncludeAllCommandTypesLookup) commandGroup
							.getLookup("includeAllCommandTypes");
				}
				Iterator<COTSInstanceListNode> commandTypesIter = commandGroup.getList("commandTypes").iterator();
				evalCriteria.commandTypes = new HashSet<String>();
				while (commandTypesIter.hasNext()) {
					COTSInstanceNode commandTypeNode = commandTypesIter.next();
					evalCriteria.commandTypes.add((String) commandTypeNode.getString("commandType"));
				}
				evalList.add(evalCriteria);
			}
			if (evalCriteria.simEvaluationType.isBusinessFlag()) {
				COTSInstanceNode businessFlagGroup = node.getGroup("businessFlag");
				evalCriteria.businessFlagCategory = (String) businessFlagGroup.getString("businessFlagCategory");
				Iterator<COTSInstanceListNode> businessFlagTypeIter = businessFlagGroup.getList("businessFlagTypes")
						.iterator();
				evalCriteria.businessFlagTypes = new HashSet<String>();
				while (businessFlagTypeIter.hasNext()) {
					COTSInstanceNode businessFlagTypeNode = businessFlagTypeIter.next();
					evalCriteria.businessFlagTypes.add((String) businessFlagTypeNode.getString("businessFlagType"));
				}
				evalList.add(evalCriteria);
			}
			if (evalCriteria.simEvaluationType.isUsageTransactionException()) {
				COTSInstanceNode usageTransactionExceptionGroup = node.getGroup("usageTransactionException");
				Iterator<COTSInstanceListNode> usageTransactionExceptionTypeIter = usageTransactionExceptionGroup
						.getList("usageTransactionExceptionTypes").iterator();
				evalCriteria.usageTransactionExceptionTypes = new HashSet<String>();
				while (usageTransactionExceptionTypeIter.hasNext()) {
					COTSInstanceNode usageTransactionExceptionTypeNode = usageTransactionExceptionTypeIter.next();
					evalCriteria.usageTransactionExceptionTypes.add((String) usageTransactionExceptionTypeNode
							.getString("usageTransactionExceptionType"));
				}
				evalList.add(evalCriteria);
			}
		}

		// The window end comes from the triggering record, found by the first non-blank id in this
		// order: deviceEventId, exceptionId, businessFlagId, usageTransactionExceptionId,
		// otherwise the command activity. For device events the process date time is used rather
		// than the event's own time.
		DateTime endDateTime;
		if (StringUtilities.notEmptyOrBlank(boInstance.getString("deviceEventId"))) {
			DeviceEvent_Id deviceEventId = new DeviceEvent_Id(boInstance.getString("deviceEventId"));
			DeviceEvent deviceEvent = deviceEventId.getEntity();
			endDateTime = getProcessDateTime();
		} else if (StringUtilities.notEmptyOrBlank(boInstance.getString("exceptionId"))) {
			VeeException_Id veeExceptionId = new VeeException_Id(boInstance.getString("exceptionId"));
			VeeException veeException = veeExceptionId.getEntity();
			endDateTime = veeException.getCreationDateTime();
		} else if (StringUtilities.notEmptyOrBlank(boInstance.getString("businessFlagId"))) {
			BusinessFlag_Id businessFlagId = new BusinessFlag_Id(boInstance.getString("businessFlagId"));
			BusinessFlag businessFlag = businessFlagId.getEntity();
			// A flag with no end date time uses its creation date time as the window end.
			endDateTime = businessFlag.getBusinessFlagEndDateTime() != null ? businessFlag.getBusinessFlagEndDateTime()
					: businessFlag.getCreationDateTime();
			MaintenanceObject_Id businessFlagMOId = businessFlag.fetchMaintenanceObject().getId();
			MaintenanceObjectInfo moinfo = MaintenanceObjectInfoCache
					.getRequiredMaintenanceObjectInfo(businessFlagMOId);
			List<String> options = moinfo
					.getOptions(MaintenanceObjectOptionTypeLookup.constants.BUSINESS_FLAG_ERROR_BUSINESS_OBJECT);
			// The first value of the business-flag error BO option on the flag's maintenance
			// object, or an empty string when none is configured.
			businessFlagErrorBO = (options != null && !options.isEmpty()) ? options.get(0) : "";
		} else if (StringUtilities.notEmptyOrBlank(boInstance.getString("usageTransactionExceptionId"))) {

			UsageTransactionException_Id usageTransactionExceptionId = new UsageTransactionException_Id(
					(String) boInstance.getString("usageTransactionExceptionId"));
			UsageTransactionException usageTransactionException = (UsageTransactionException) usageTransactionExceptionId
					.getEntity();
			endDateTime = usageTransactionException.getUsage().getEndDateTime();
		} else // otherwise the monitor refers to a command activity
		{
			Activity_Id activityId = new Activity_Id((String) boInstance.getString("command"));
			Activity activity = activityId.getEntity();
			endDateTime = activity.getStatusDateTime();
		}

		simEvents = boInstance.getGroup("events").getList("eventsList");
		eventsList = new ArrayList<EligibleEvent>();

		// Each criterion gets its own window [end minus numberOfDaysBack days, end]. For example,
		// 7 days from an end of 10:00 gives a start seven days earlier at 10:00. A value of 2.9 is
		// truncated to 2 by toBigInteger. Without numberOfDaysBack, start equals end.
		for (EvaluationCriteria criteria : evalList) {
			DateTime startDateTime;
			if (notNull(criteria.numberOfDaysBack)) {
				startDateTime = endDateTime.addDays(criteria.numberOfDaysBack.negate().toBigInteger().intValue());
			} else {
				startDateTime = endDateTime;
			}

			if (criteria.simEvaluationType.isDeviceEvent()) {
				evaluateDeviceEvent(criteria, startDateTime, endDateTime);
			}

			if (criteria.simEvaluationType.isVeeException()) {
				evaluateVEEException(criteria, startDateTime, endDateTime);
			}
			if (criteria.simEvaluationType.isCommandFailure()) {
				evaluateCommandRequest(criteria, startDateTime, endDateTime);
			}

			if (criteria.simEvaluationType.isBusinessFlag()) {
				evaluateBusinessFlag(criteria, startDateTime, endDateTime);
			}

			if (criteria.simEvaluationType.isUsageTransactionException()) {
				evaluateUsageTransactionException(criteria, startDateTime, endDateTime);
			}
		}

		// Each evaluator has set criterion.result, or left it null, and collected its events
		// before this fold runs.
		Boolean shouldCreateSIO = doFinalevaluation();

		if (notNull(shouldCreateSIO) && shouldCreateSIO) {
			// Events are appended only on success, and the update persists them together with the
			// rest of boInstance. On discard the monitor is left unwritten.
			updateEventsList();
			BusinessObjectDispatcher.update(boInstance);
		} else {
			logger.info("No investigation needed for service issue monitor (service task id) " + serviceTaskId);
			statusReasonId = new BusinessObjectStatusReason_Id(getNoInvestigationNeededStatusReason());
			nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.DISCARD;
		}
	}

	/**
	 * Appends eventsList to the monitor in ascending dt order and numbers the rows from 1. For
	 * example, events at 09:00, 07:00 and 08:00 get sequences 3, 1 and 2.
	 */
	private void updateEventsList() {
		BigDecimal eventsListSequence = BigDecimal.ONE;

		Collections.sort(eventsList, new EventsComparator());

		for (EligibleEvent event : eventsList) {
			COTSInstanceListNode simEventNode = simEvents.newChild();

			simEventNode.set("sequence", eventsListSequence);
			simEventNode.set("simEvaluationType", event.simEvaluationType);
			simEventNode.set("dt", event.dt);

			// The key value goes into the id field that matches its evaluation type; a type
			// outside the five would store only sequence, type and date time.
			if (event.simEvaluationType.isDeviceEvent()) {
				simEventNode.set("deviceEventId", event.pkValue1);
			} else if (event.simEvaluationType.isVeeException()) {
				simEventNode.set("exceptionId", event.pkValue1);
			} else if (event.simEvaluationType.isCommandFailure()) {
				simEventNode.set("command", event.pkValue1);
			} else if (event.simEvaluationType.isBusinessFlag()) {
				simEventNode.set("businessFlagId", event.pkValue1);
			} else if (event.simEvaluationType.isUsageTransactionException()) {
				simEventNode.set("usageTransactionExceptionId", event.pkValue1);
			}

			eventsListSequence = eventsListSequence.add(BigDecimal.ONE);
		}
	}

	/**
	 * Counts distinct device events linked to the service point in the window that are not seeder
	 * events, not near an on/off record when that check is configured, and match the configured
	 * types or category.
	 */
	private void evaluateDeviceEvent(EvaluationCriteria criteria, DateTime startDateTime, DateTime endDateTime) {

		SIMEvaluationHelper simEvaluationHelper = SIMEvaluationHelper.Factory.newInstance();
		// Returning before setting result leaves it null, which doFinalevaluation treats as false,
		// and collects no events.
		if (isNull(deviceId)) {
			return;
		}
		List<QueryResultRow> deviceEvents = simEvaluationHelper.findDeviceEventsLinkedToSP_Improved(spId, startDateTime,
				endDateTime);
		logger.debug("Found device events; " + deviceEvents.size());
		Map<String, DateTime> eligibleDeviceEvents = new HashMap<String, DateTime>();

		for (QueryResultRow deviceEventOccured : deviceEvents) {

			// Events created by the configured device event seeder business object are never
			// counted.
			if (deviceEventOccured.get("businessObject").equals(getDeviceEventSeederBo())) {
				continue;
			}

			// With an hours setting, an event is dropped when the install current at the event's
			// time has an on/off history record within that many hours before or after it.
			if (notNull(criteria.numberOfHoursWithinLastOnOff)) {

				InstallEvent installEvent = new ServicePointD1_Id(spId.getIdValue()).getEntity()
						.getCurrentDeviceInstallation(deviceEventOccured.getDateTime("deviceEventDateTime"));

				if (existsLastOnOffHistory(installEvent, deviceEventOccured.getDateTime("deviceEventDateTime"),
						criteria.numberOfHoursWithinLastOnOff)) {
					continue;
				}
			}

			// A non-empty type list is the only test. The category is consulted only when the list
			// is empty, so a non-matching event with listed types is never eligible by category.
			if (criteria.deviceEventTypes.isEmpty() == false
					&& criteria.deviceEventTypes.contains(
							((DeviceEventType_Id) deviceEventOccured.get("deviceEventTypeId")).getIdValue()) == true) {
				eligibleDeviceEvents.put(((DeviceEvent_Id) deviceEventOccured.get("id")).getIdValue(),
						deviceEventOccured.getDateTime("deviceEventDateTime"));

			} else {
				DeviceEventType opt_deviceEventType = null;
				if (null != deviceEventOccured.get("deviceEventTypeId")) {
					DeviceEventType_Id deId = (DeviceEventType_Id) deviceEventOccured.get("deviceEventTypeId");
					opt_deviceEventType = deId.getEntity();
				}

				if (notNull(criteria.deviceEventCategory) && criteria.deviceEventTypes.isEmpty() == true
						&& (null != opt_deviceEventType) && criteria.deviceEventCategory.getValue()
								.equals(opt_deviceEventType.getDeviceEventCategory()) == true) {
					eligibleDeviceEvents.put(((DeviceEvent_Id) deviceEventOccured.get("id")).getIdValue(),
							deviceEventOccured.getDateTime("deviceEventDateTime"));
				}
			}

		}

		// The map is keyed by device event id, so a row returned twice counts once. For example, 3
		// distinct events against numberOfOccurences 3 gives true.
		criteria.result = (eligibleDeviceEvents.size() >= criteria.numberOfOccurences.intValue());

		collectEvents(criteria, eligibleDeviceEvents);

	}

	/**
	 * Checks for an on/off history record on the install in the inclusive range [t minus h hours,
	 * t plus h hours]. With h = 2 and t = 10:00 the range is 08:00 to 12:00. Fractional hours are
	 * truncated by intValue.
	 */
	private boolean existsLastOnOffHistory(InstallEvent ie, DateTime deviceEventDateTime,
			BigDecimal numberOfHrsWithinLastOnOff) {

		DateTime startRefDttm = deviceEventDateTime.addHours(-numberOfHrsWithinLastOnOff.intValue());
		DateTime endRefDttm = deviceEventDateTime.addHours(numberOfHrsWithinLastOnOff.intValue());
		Query<InstallEvent_Id> query = createQuery(
				" FROM OnOffHistory as onOff WHERE onOff.id.installEvent = :installEvent AND onOff.eventDateTime >= :startReferenceDttm AND (onOff.eventDateTime <= :endReferenceDttm)");
		query.bindEntity("installEvent", ie);
		query.bindDateTime("startReferenceDttm", startRefDttm);
		query.bindDateTime("endReferenceDttm", endRefDttm);
		query.addResult("onOffHistoryId", "onOff.id");
		if (query.list().isEmpty()) {
			return false;
		}
		return true;

	}

	/**
	 * VEE exceptions match only by the listed types, so an empty list makes none eligible. Each
	 * exception is dated by its initial measurement data's from date time rather than its creation
	 * time.
	 */
	private void evaluateVEEException(EvaluationCriteria criteria, DateTime startDateTime, DateTime endDateTime) {

		SIMEvaluationHelper simEvaluationHelper = SIMEvaluationHelper.Factory.newInstance();
		List<QueryResultRow> veeExceptions = simEvaluationHelper.findVEEExceptionsLinkedToSP_Improved(spId,
				startDateTime, endDateTime);

		logger.debug("Found VEE Exceptions; " + veeExceptions.size());
		Map<String, DateTime> eligibleExceptions = new HashMap<String, DateTime>();

		for (QueryResultRow exceptionOccurred : veeExceptions) {

			if (criteria.exceptionTypes.isEmpty() == false && criteria.exceptionTypes
					.contains(((ExceptionType_Id) exceptionOccurred.get("exceptionTypeCodeId")).getIdValue()) == true) {
				eligibleExceptions.put(((VeeException_Id) exceptionOccurred.get("id")).getIdValue(),
						((InitialMeasurementData) exceptionOccurred.get("initialMeasurementData")).getFromDateTime());

			}

		}

		criteria.result = (eligibleExceptions.size() >= criteria.numberOfOccurences.intValue());

		collectEvents(criteria, eligibleExceptions);

	}

	/**
	 * Counts commands that have no status reason, or whose reason is marked as failed. They match
	 * every type when includeAllCommandTypes is yes, otherwise only the listed activity types.
	 */
	private void evaluateCommandRequest(EvaluationCriteria criteria, DateTime startDateTime, DateTime endDateTime) {

		SIMEvaluationHelper simEvaluationHelper = SIMEvaluationHelper.Factory.newInstance();
		List<QueryResultRow> commandFailures = simEvaluationHelper.findCommandRequestsLinkedToSP_Improved(spId,
				startDateTime, endDateTime);
		logger.debug("Found command failures; " + commandFailures.size());
		Map<String, DateTime> eligibleCommandFailures = new HashMap<String, DateTime>();

		for (QueryResultRow commandFailureOccured : commandFailures) {
			BusinessObjectStatusReason_Id bosStatusReadId = (BusinessObjectStatusReason_Id) commandFailureOccured
					.get("statusReasonId");
			if (null == bosStatusReadId || checkFailedCommand(bosStatusReadId)) {
				if (criteria.includeAllCommandTypes != null && criteria.includeAllCommandTypes.isYes()) {

					// The status date time is shifted from legal to standard time in the
					// installation time zone before it is stored, so these dates are comparable
					// with the other records' dates.
					ShiftLegalDateTimeToStandard shiftToStandard = ShiftLegalDateTimeToStandard.Factory.newInstance();
					TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
					DateTime activityStatusUpdateDateTimeInStandard = shiftToStandard.shiftToStandard(installTimeZone,
							installTimeZone, commandFailureOccured.getDateTime("statusDateTime"), null);

					eligibleCommandFailures.put(((Activity_Id) commandFailureOccured.get("id")).getIdValue(),
							activityStatusUpdateDateTimeInStandard);
				} else {
					if (criteria.commandTypes.isEmpty() == false
							&& criteria.commandTypes.contains(((ActivityType_Id) commandFailureOccured
									.get("activityTypeId")).getIdValue()) == true) {
						ShiftLegalDateTimeToStandard shiftToStandard = ShiftLegalDateTimeToStandard.Factory
								.newInstance();
						TimeZone installTimeZone = InstallationHelper.fetchTimeZone();
						DateTime activityStatusUpdateDateTimeInStandard = shiftToStandard.shiftToStandard(
								installTimeZone, installTimeZone, commandFailureOccured.getDateTime("statusDateTime"),
								null);

						eligibleCommandFailures.put(((Activity_Id) commandFailureOccured.get("id")).getIdValue(),
								activityStatusUpdateDateTimeInStandard);
					}
				}
			}
		}

		criteria.result = (eligibleCommandFailures.size() >= criteria.numberOfOccurences.intValue());

		collectEvents(criteria, eligibleCommandFailures);
	}

	/**
	 * A flag is eligible when its type's category equals the configured category, or when its type
	 * is listed. count is compared with the threshold, and the map holds the events to collect.
	 */
	private void evaluateBusinessFlag(EvaluationCriteria criteria, DateTime startDateTime, DateTime endDateTime) {

		SIMEvaluationHelper simEvaluationHelper = SIMEvaluationHelper.Factory.newInstance();
		List<BusinessFlag> businessFlags = simEvaluationHelper.findBusinessFlagsLinkedToSP(spId, businessFlagErrorBO,
				startDateTime, endDateTime);

		logger.debug("Found Business Flags; " + businessFlags.size());
		int count = 0;

		Map<String, DateTime> eligibleBusinessFlags = new HashMap<String, DateTime>();
		BusinessFlagType busFlagType = null;
		String busFlagCategory = "";
		// A flag that matches both the category and a listed type is counted once.
		for (BusinessFlag businessFlagFound : businessFlags) {

			// The category is looked up with one SQL query per flag, and only when a category is
			// configured.
			if (notNull(criteria.businessFlagCategory)) {
				busFlagType = businessFlagFound.fetchBusinessFlagType();
				busFlagCategory = retrieveBusinessFlagCategory(busFlagType.getStandardName());
				if (criteria.businessFlagCategory.equals(busFlagCategory)) {
					eligibleBusinessFlags.put(businessFlagFound.getId().getIdValue(),
							businessFlagFound.getBusinessFlagDateTime());
					count++;
				}
			}
			if (!eligibleBusinessFlags.containsKey(businessFlagFound.getId().getIdValue())
					&& criteria.businessFlagTypes.isEmpty() == false
					&& criteria.businessFlagTypes.contains(businessFlagFound.getBusinessFlagTypeId().getIdValue())) {
				eligibleBusinessFlags.put(businessFlagFound.getId().getIdValue(),
						businessFlagFound.getBusinessFlagDateTime());
				count++;
			}

		}

		criteria.result = (count >= criteria.numberOfOccurences.intValue());
		collectEvents(criteria, eligibleBusinessFlags);
	}

	/**
	 * Usage transaction exceptions match only by the listed types, so an empty list makes none
	 * eligible; they are dated by their creation date time.
	 */
	private void evaluateUsageTransactionException(EvaluationCriteria criteria, DateTime startDateTime,
			DateTime endDateTime) {

		SIMEvaluationHelper simEvaluationHelper = SIMEvaluationHelper.Factory.newInstance();
		List<QueryResultRow> usageTransactionExceptions = simEvaluationHelper
				.findUTExceptionLinkedToSP_Improved(spId, startDateTime, endDateTime);
		logger.debug("Found usage transaction exceptions; " + usageTransactionExceptions.size());
		Map<String, DateTime> eligibleUTException = new HashMap<String, DateTime>();

		for (QueryResultRow utExceptionOccured : usageTransactionExceptions) {
			if (criteria.usageTransactionExceptionTypes.isEmpty() == false
					&& criteria.usageTransactionExceptionTypes.contains(((UsageTransactionExceptionType_Id) utExceptionOccured
							.get("usageTransactionExceptionTypeId")).getIdValue())) {
				eligibleUTException.put(((UsageTransactionException_Id) utExceptionOccured.get("id")).getIdValue(),
						utExceptionOccured.getDateTime("creationDateTime"));

			}
		}

		criteria.result = (eligibleUTException.size() >= criteria.numberOfOccurences.intValue());
		collectEvents(criteria, eligibleUTException);
	}

	/**
	 * Takes the first characteristic of the configured type, ordered by sequence, and compares it
	 * with the configured value. The adhoc value is used for adhoc types and the predefined value
	 * for predefined types. No characteristic gives false.
	 */
	private boolean checkFailedCommand(BusinessObjectStatusReason_Id bosStatusReadId) {

		BusinessObjectStatusReason statusReason = bosStatusReadId.getEntity();

		ListFilter<BusinessObjectStatusReasonCharacteristic> charFilter = statusReason.getCharacteristics()
				.createFilter("where this.id.characteristicType = :charType order by this.id.sequence");
		charFilter.bindEntity("charType", getFailedCommandCharType());
		BusinessObjectStatusReasonCharacteristic charachteristic = charFilter.firstRow();

		if (notNull(charachteristic)) {
			if (getFailedCommandCharType().getCharacteristicType().isAdhocValue() == true
					&& getFailedCommandCharValue().equals(charachteristic.getAdhocCharacteristicValue()) == true) {
				return true;
			}

			if (getFailedCommandCharType().getCharacteristicType().isPredefinedValue() == true
					&& getFailedCommandCharValue().equals(charachteristic.getCharacteristicValue()) == true) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Events are collected only from criteria that passed, so with OR relationships the records of
	 * failing criteria never reach the monitor even when the overall result is true.
	 */
	private void collectEvents(EvaluationCriteria criteria, Map<String, DateTime> eligibleEvents) {

		if (criteria.result) {
			for (Map.Entry<String, DateTime> event : eligibleEvents.entrySet()) {

				EligibleEvent eligibleEvent = new EligibleEvent();
				eligibleEvent.simEvaluationType = criteria.simEvaluationType;
				eligibleEvent.pkValue1 = event.getKey();
				eligibleEvent.dt = event.getValue();
				if (!keyExists(eligibleEvent)) {

					eventsList.add(eligibleEvent);

				}

			}
		}

	}

	/**
	 * Compares key strings only, so an id already collected under another evaluation type blocks a
	 * second entry. The scan is linear, so collecting n events costs on the order of n squared
	 * comparisons.
	 */
	private Boolean keyExists(EligibleEvent eligibleEvent) {

		for (int i = 0; i < eventsList.size(); i++) {
			EligibleEvent currentEligibleEvent = eventsList.get(i);
			String currentPkValue1 = currentEligibleEvent.pkValue1;

			if ((eligibleEvent.pkValue1.compareTo(currentPkValue1)) == 0)
				return true;
		}
		return false;
	}

	/**
	 * Left-to-right fold with no precedence. Each criterion's relationship joins it to the running
	 * result, and the first criterion's relationship is ignored. For example, A true, B AND false,
	 * C OR true gives ((true AND false) OR true) = true. An empty list gives false.
	 */
	private Boolean doFinalevaluation() {

		Boolean overallResult = false;

		EvaluationCriteriaRelationshipLookup relationship = null;

		for (ListIterator<EvaluationCriteria> iter = evalList.listIterator(); iter.hasNext();) {
			EvaluationCriteria criterion = iter.next();

			if (criterion.result == null) {// criterion was not evaluated

				criterion.result = false;
			}

			// relationship is null only for the first criterion. A later relationship that is
			// neither AND nor OR leaves the running result unchanged, so that criterion has no
			// effect.
			if (isNull(relationship)) {// first evaluation criteria

				overallResult = criterion.result;
			} else if (relationship.isAnd()) {

				overallResult = overallResult && criterion.result;
			} else if (relationship.isOr()) {

				overallResult = overallResult || criterion.result;
			}

			// Peeks at the next criterion's relationship and steps back, so the following loop
			// pass still visits that criterion.
			if (iter.hasNext()) {
				relationship = iter.next().evaluationCriteriaRelationship;
				iter.previous();
			}
		}

		return overallResult;
	}

	/**
	 * Returns true and sets the reason and DISCARD when the rules apply. First it checks non-final
	 * tasks on the same service point: a same-type task always discards, and a different-type task
	 * discards only when that rule is on. It then checks recently completed tasks in the same way.
	 */
	private boolean checkDiscardRules(BusinessObjectInstance boInstance) {

		List<ServiceTask> serviceTasks = findNonFinalSIORelatedServiceTasks();

		boolean discardIfExistingSIOFoundOfDifferentSimType = false;
		boolean discardIfCompletedSioFound = false;

		COTSInstanceNode discardRulesGroup = simTypeBoInstance.getGroup("sioDiscardRules");

		// Without a rules group nothing is discarded, even if the non-final query above returned a
		// task of the same type.
		if (isNull(discardRulesGroup)) {
			return false;
		}

		if (notNull(discardRulesGroup.getLookup("IfExistingSIOFoundWithDiffSIMype"))
				&& ExistingSIOFoundDiffSIMTypeLookup.constants.YES.getLookupValue()
						.equals(discardRulesGroup.getLookup("IfExistingSIOFoundWithDiffSIMype").getLookupValue()) == true) {
			discardIfExistingSIOFoundOfDifferentSimType = true;
		}

		if (notNull(discardRulesGroup.getLookup("IfCompletedSIOFound"))
				&& CompletedSIOFoundLookup.constants.YES.getLookupValue()
						.equals(discardRulesGroup.getLookup("IfCompletedSIOFound").getLookupValue()) == true) {
			discardIfCompletedSioFound = true;
		}

		// The first task in query order decides. A same-type task discards whatever the flags say.
		for (ServiceTask serviceTask : serviceTasks) {

			if (serviceTask.getServiceTaskType().getId().getIdValue().equals(serviceTaskType)) {
				logger.info("Discarding current service issue monitor (service task id) " + serviceTaskId
						+ " as existing SIO found with same SIM type in non-final state");
				statusReasonId = new BusinessObjectStatusReason_Id(getCurrentInvestigationDetectedStatusReason());
				nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.DISCARD;
				return true;
			} else {
				if (discardIfExistingSIOFoundOfDifferentSimType) {
					logger.info("Discarding current service issue monitor (service task id) " + serviceTaskId
							+ " as existing SIO found with different SIM type in non-final state");
					statusReasonId = new BusinessObjectStatusReason_Id(getCurrentInvestigationDetectedStatusReason());
					nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.DISCARD;
					return true;
				}
			}
		}

		// The completed-task check needs both the flag and a day count; with either missing only
		// the non-final check applies.
		if (discardIfCompletedSioFound && notNull(discardRulesGroup.getNumber("numberOfDaysBack"))) {
			BigDecimal numberOfDaysBack = discardRulesGroup.getNumber("numberOfDaysBack");

			Activity_Id activityId = null;
			// When the monitor has a command activity, that activity is excluded from the
			// completed search so the monitor's own command does not discard it.
			if (StringUtilities.notEmptyOrBlank(boInstance.getString("command"))) {
				activityId = new Activity_Id((String) boInstance.getString("command"));
			}

			if (isNull(activityId)) {
				logger.info("SIMCriteriaCheckAlgComp_Impl:checkDiscardRules: command activityId IS NULL ");
				serviceTasks = findCompletedSIORelatedServiceTasks(numberOfDaysBack);
			} else {
				logger.info("SIMCriteriaCheckAlgComp_Impl:checkDiscardRules: command activityId = "
						+ activityId.getIdValue());
				serviceTasks = findCompletedSIORelatedServiceTasksForCommandActivity(numberOfDaysBack, activityId);
			}

			for (ServiceTask serviceTask : serviceTasks) {
				if (serviceTask.getServiceTaskType().getId().getIdValue().equals(serviceTaskType)) {
					logger.info("Discarding current service issue monitor (service task id) " + serviceTaskId
							+ " as SIO exists for same SIM type in final state");
					statusReasonId = new BusinessObjectStatusReason_Id(getRecentInvestigationDetectedStatusReason());
					nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.DISCARD;
					return true;
				} else {
					if (discardIfExistingSIOFoundOfDifferentSimType) {
						logger.info("Discarding current service issue monitor (service task id) " + serviceTaskId
								+ " as SIO exists for different SIM type in final state ");
						statusReasonId = new BusinessObjectStatusReason_Id(
								getRecentInvestigationDetectedStatusReason());
						nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.DISCARD;
						return true;
					}
				}
			}

		}

		return false;
	}

	/**
	 * Finds tasks related to this service point, through a D1-SP related object keyed by spId,
	 * that also relate to an activity whose current status has a condition other than FINAL in its
	 * lifecycle business object.
	 */
	private List<ServiceTask> findNonFinalSIORelatedServiceTasks() {

		StringBuilder sql = new StringBuilder();
		sql.append(
				"from ServiceTask svct, ServiceTaskRelatedObject svctro, Activity act, BusinessObject bo, BusinessObjectStatus bos");
		sql.append(" where svct in (");
		sql.append(" select svctin from ServiceTask svctin, ServiceTaskRelatedObject svctroin ");
		sql.append(" where svctin = svctroin.id.serviceTask ");
		sql.append(" and svctroin.id.maintenanceObject.id = :spMO ");
		sql.append(" and svctroin.primaryKeyValue1 = :spId");
		sql.append(" )");
		sql.append(" and svct = svctro.id.serviceTask");
		sql.append(" and svctro.id.maintenanceObject.id = :activityMO");
		sql.append(" and svctro.primaryKeyValue1 = act.id");
		sql.append(" and act.businessObject.id = bo.id ");
		sql.append(" and bo.lifecycleBusinessObjectId = bos.id.businessObject.id ");
		sql.append(" and act.status = bos.id.status ");
		sql.append(" and bos.condition <> :statusCondition ");
		Query<ServiceTask> query = createQuery(sql.toString());
		query.bindId("spId", spId);
		query.bindId("activityMO", new MaintenanceObject_Id("D1-ACTIVITY"));
		query.bindId("spMO", new MaintenanceObject_Id("D1-SP"));
		query.bindLookup("statusCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
		query.addResult("serviceTask", "svct");
		List<ServiceTask> serviceTasks = query.list();
		return serviceTasks;
	}

	/**
	 * Same join as the non-final search, but it requires a FINAL condition and a status date time
	 * no older than n days before the database's current date. For example, n = 30 keeps
	 * activities finished within the last 30 days.
	 */
	private List<ServiceTask> findCompletedSIORelatedServiceTasks(BigDecimal numberOfDaysBack) {
		StringBuilder sql = new StringBuilder();
		sql.append(
				"from ServiceTask svct, ServiceTaskRelatedObject svctro, Activity act, BusinessObject bo, BusinessObjectStatus bos");
		sql.append(" where svct in (");
		sql.append(" select svctin from ServiceTask svctin, ServiceTaskRelatedObject svctroin ");
		sql.append(" where svctin = svctroin.id.serviceTask ");
		sql.append(" and svctroin.id.maintenanceObject.id = :spMO ");
		sql.append(" and svctroin.primaryKeyValue1 = :spId");
		sql.append(" )");
		sql.append(" and svct = svctro.id.serviceTask");
		sql.append(" and svctro.id.maintenanceObject.id = :activityMO ");
		sql.append(" and svctro.primaryKeyValue1 = act.id");
		sql.append(" and act.businessObject.id = bo.id ");
		sql.append(" and bo.lifecycleBusinessObjectId = bos.id.businessObject.id ");
		sql.append(" and act.status = bos.id.status ");
		sql.append(" and bos.condition = :statusCondition ");
		sql.append(" and act.statusDateTime >= SYSDATE -  :n");
		Query<ServiceTask> query = createQuery(sql.toString());
		query.bindId("spId", spId);
		query.bindBigDecimal("n", numberOfDaysBack);
		query.bindId("activityMO", new MaintenanceObject_Id("D1-ACTIVITY"));
		query.bindId("spMO", new MaintenanceObject_Id("D1-SP"));
		query.bindLookup("statusCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
		query.addResult("serviceTask", "svct");
		List<ServiceTask> serviceTasks = query.list();
		return serviceTasks;
	}

	/**
	 * Same as findCompletedSIORelatedServiceTasks, except that the given activity is excluded.
	 */
	private List<ServiceTask> findCompletedSIORelatedServiceTasksForCommandActivity(BigDecimal numberOfDaysBack,
			Activity_Id activityId) {

		StringBuilder sql = new StringBuilder();
		sql.append(
				"from ServiceTask svct, ServiceTaskRelatedObject svctro, Activity act, BusinessObject bo, BusinessObjectStatus bos");
		sql.append(" where svct in (");
		sql.append(" select svctin from ServiceTask svctin, ServiceTaskRelatedObject svctroin ");
		sql.append(" where svctin = svctroin.id.serviceTask ");
		sql.append(" and svctroin.id.maintenanceObject.id = :spMO ");
		sql.append(" and svctroin.primaryKeyValue1 = :spId");
		sql.append(" )");
		sql.append(" and svct = svctro.id.serviceTask");
		sql.append(" and svctro.id.maintenanceObject.id = :activityMO ");
		sql.append(" and svctro.primaryKeyValue1 = act.id");
		sql.append(" and act.id <> :activityId");
		sql.append(" and act.businessObject.id = bo.id ");
		sql.append(" and bo.lifecycleBusinessObjectId = bos.id.businessObject.id ");
		sql.append(" and act.status = bos.id.status ");
		sql.append(" and bos.condition = :statusCondition ");
		sql.append(" and act.statusDateTime >= SYSDATE -  :n");
		Query<ServiceTask> query = createQuery(sql.toString());
		query.bindId("spId", spId);
		query.bindId("activityId", activityId);
		query.bindBigDecimal("n", numberOfDaysBack);
		query.bindId("activityMO", new MaintenanceObject_Id("D1-ACTIVITY"));
		query.bindId("spMO", new MaintenanceObject_Id("D1-SP"));
		query.bindLookup("statusCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
		query.addResult("serviceTask", "svct");
		List<ServiceTask> serviceTasks = query.list();
		return serviceTasks;
	}

	/**
	 * Reads the F1-BUSFC characteristic value of the business-flag standard name extended lookup
	 * value. It returns the first row's value, or an empty string when there is none. The
	 * statement is closed in finally even if the query fails.
	 */
	private String retrieveBusinessFlagCategory(String standardName) {
		StringBuilder hqlQuery = new StringBuilder();
		hqlQuery.append("SELECT CHAR_VAL ");
		hqlQuery.append("FROM F1_EXT_LOOKUP_VAL_CHAR ");
		hqlQuery.append(
				"WHERE BUS_OBJ_CD = :bo AND CHAR_TYPE_CD=:charTypeCd AND F1_EXT_LOOKUP_VALUE = :standardName ");

		PreparedStatement statement = null;
		String strCategory = "";

		try {
			statement = createPreparedStatement(hqlQuery.toString(), getClass().getName());
			statement.bindId("bo", new BusinessObject_Id("F1-BusinessFlagStandardName"));
			statement.bindString("charTypeCd", "F1-BUSFC", "F1-BUSFC");
			statement.bindString("standardName", standardName, standardName);

			Iterator iterator = statement.list().iterator();
			if (iterator.hasNext()) {
				SQLResultRow row = (SQLResultRow) iterator.next();
				strCategory = row.getString("CHAR_VAL");
			}
		} finally {
			if (notNull(statement)) {
				statement.close();
			}
		}

		return strCategory;

	}

	// Inner Utility Classes
	private static class EvaluationCriteria {
		SimEvaluationTypesLookup simEvaluationType;
		Set<String> deviceEventTypes;
		ExtendedLookupValue_Id deviceEventCategory;
		Set<String> exceptionTypes;
		Set<String> commandTypes;
		Set<String> businessFlagTypes;
		String businessFlagCategory;
		Set<String> usageTransactionExceptionTypes;
		IncludeAllCommandTypesLookup includeAllCommandTypes;
		BigDecimal numberOfOccurences;
		BigDecimal numberOfDaysBack;
		BigDecimal numberOfHoursWithinLastOnOff;
		EvaluationCriteriaRelationshipLookup evaluationCriteriaRelationship;
		Boolean result;
	}

	/**
	 * One collected record: its evaluation type, its date time used for ordering, and its primary
	 * key value.
	 */
	private static class EligibleEvent {
		SimEvaluationTypesLookup simEvaluationType;
		DateTime dt;
		String pkValue1;
	}

	/**
	 * Orders events by ascending date time for updateEventsList.
	 */
	private static class EventsComparator implements Comparator<EligibleEvent>, Serializable {
		@Override
		public int compare(EligibleEvent first, EligibleEvent second) {
			return first.dt.compareTo(second.dt);
		}

	}
	/**
	 * Adds the invalid-seeder error when the maintenance object of the configured device event
	 * seeder BO is D1-DVCEVENT.
	 */
	private void validateSoftParams() {
		if ("D1-DVCEVENT".equals(getDeviceEventSeederBo().getMaintenanceObject().getId().getIdValue())) {
					addError(MessageRepository.invalidDeviceEventSeeder());
				}
	}
}
