/*
 * Decides whether a service issue monitor, a service task read through the business object key
 * supplied before invoke, should go on to an investigation or be discarded. It reads the monitor
 * and its task type's configuration and then applies the type's discard rules against other
 * service tasks on the same service point. If nothing discards it, each configured evaluation
 * criterion counts matching records over a window that ends at a time taken from the monitor's
 * triggering record. The criterion results are combined left to right with AND/OR. On success, the
 * collected events are appended to the monitor's events list in date order and the monitor is
 * updated; otherwise a DISCARD condition and a status reason are set for the getters. The fields
 * hold state shared between invoke and its helpers for the duration of one call.
 */
package com.norritec.d1.domain.communications.sio.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.Query;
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
import com.norritec.d1.domain.common.routines.ShiftLegalDateTimeToStandard;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent_Id;
import com.norritec.d1.domain.communications.sio.MessageRepository;
import com.norritec.d1.domain.communications.sio.routines.SIMEvaluationHelper;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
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
 * Algorithm determines if a valid SIO should be created for a specific SIM
 *
 */
public class SIMCriteriaCheckAlgComp_Impl extends SIMCriteriaCheckAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Status reason codes used on discard: no criteria met, a final-state SIO found within the
	 * recent window, or a non-final SIO still open.
	 */
	private static final String NO_INVEST_NEEDED = "D1_NO_INVEST_NEEDED";
	private static final String RECENT_INVEST_DETECTED = "D1_RECENT_INVEST_DETECTED";
	private static final String CURRENT_INVEST_DETECTED = "D1_CURRENT_INVEST_DETECTED";

	private static final Logger logger = LoggerFactory.getLogger(SIMCriteriaCheckAlgComp_Impl.class);

	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObjectStatusCode nextStatus = null;
	/**
	 * Assigned together with nextStatusCondition on every discard path, and left unset when the
	 * monitor passes.
	 */
	private BusinessObjectStatusReason_Id statusReasonId;
	/**
	 * The monitor instance read in invoke; its spId and serviceTaskType drive every later query,
	 * and it is written back when the criteria pass.
	 */
	private BusinessObjectInstance boInstance;
	/**
	 * The task type's business object instance, source of the evaluationCriteria and
	 * sioDiscardRules groups.
	 */
	private BusinessObjectInstance simTypeBoInstance;
	/**
	 * The monitor's events list node; updateEventsList appends children to it before the monitor
	 * is updated.
	 */
	private COTSInstanceList simEvents;
	private ServicePointD1_Id spId;
	/**
	 * Eligible events gathered across all criteria, kept unique by record id; it is recreated on
	 * each invoke before any evaluator runs.
	 */
	private List<EligibleEvent> eventsList;
	/**
	 * Becomes DISCARD only on discard paths; stays null when the monitor passes and is updated.
	 */
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	private String serviceTaskId;
	private String serviceTaskType;
	/**
	 * Assigned only when the trigger is a business flag, and passed on to the business flag
	 * search.
	 */
	private String businessFlagErrorBO;
	/**
	 * Criteria in configured order; doFinalevaluation depends on this order because it combines
	 * results strictly left to right.
	 */
	private List<EvaluationCriteria> evalList;

	public BusinessObjectStatusCode getNextStatus() {
		return this.nextStatus;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return this.nextStatusCondition;
	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return this.statusReasonId;
	}

	/**
	 * Always false, so the outcome of invoke is reported only through the condition and reason
	 * getters.
	 */
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * Both setters must run before invoke; if either value is null, invoke stops after soft
	 * parameter validation and changes nothing.
	 */
	public void setBusinessObject(BusinessObject bo) {
		this.inputBusinessObject = bo;
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.inputBusinessObjectKey = boRequest;
	}

	public void invoke() {

		logger.debug("Input BO " + this.inputBusinessObject + ", key: " + this.inputBusinessObjectKey);

		// Runs before the null check, so a misconfigured seeder business object is reported even
		// when no input is given.
		validateSoftParams();

		if (isNull(this.inputBusinessObject) || isNull(this.inputBusinessObjectKey)) {
			return;
		}

		// CHECK DISCARD RULES
		this.serviceTaskId = this.inputBusinessObjectKey.getString("serviceTaskId");
		// Rereads the monitor from its key so that the service point and task type used below come
		// from the stored record.
		this.boInstance = BusinessObjectDispatcher.read(this.inputBusinessObjectKey, true);
		logger.info("Analyzing service issue monitor (service task id) " + this.serviceTaskId
				+ " for service point id: " + this.boInstance.getString("spId"));
		this.serviceTaskType = this.boInstance.getString("serviceTaskType");
		this.spId = new ServicePointD1_Id(this.boInstance.getString("spId"));
		// Loads the task type's own business object through its entity; only the key field is set
		// before the read fills in the configuration groups.
		ServiceTaskType_Id serviceTaskTypeId = new ServiceTaskType_Id(this.serviceTaskType);
		ServiceTaskType serviceTaskTypeEntity = (ServiceTaskType) serviceTaskTypeId.getEntity();
		BusinessObject serviceTaskTypeBo = serviceTaskTypeEntity.getBusinessObject();
		this.simTypeBoInstance = BusinessObjectInstance.create(serviceTaskTypeBo);
		this.simTypeBoInstance.set("serviceTaskType", this.serviceTaskType);
		this.simTypeBoInstance = BusinessObjectDispatcher.read(this.simTypeBoInstance);

		// Discard rules run before any criteria are parsed, so a discard skips every event search;
		// checkDiscardRules sets the reason and condition itself.
		if (checkDiscardRules(this.boInstance)) {
			return;
		}

		COTSInstanceNode evaluationCriteria = this.simTypeBoInstance.getGroup("evaluationCriteria");
		COTSInstanceList evaluationCriteriaList = evaluationCriteria
				.getList("evaluationCriteriaList");
		// Each configured row becomes one EvaluationCriteria, but it is added to evalList only
		// inside the branch for its evaluation type, so a row of any other type is not evaluated.
		Iterator<COTSInstanceListNode> iter = evaluationCriteriaList.iterator();
		this.evalList = new ArrayList<EvaluationCriteria>();

		while (iter.hasNext()) {
			COTSInstanceListNode node = iter.next();
			EvaluationCriteria evalCriteria = new EvaluationCriteria();
			evalCriteria.simEvaluationType = (SimEvaluationTypesLookup) node.getLookup("simEvaluationType");
			evalCriteria.evaluationCriteriaRelationship = (EvaluationCriteriaRelationshipLookup) node
					.getLookup("evaluationCriteriaRelationship");

			// Absent numbers stay null. A null numberOfDaysBack gives a zero-length window, and a
			// null numberOfHoursWithinLastOnOff turns off the on/off history check.
			if (notNull(node.getNumber("numberOfOccurences"))) {
				evalCriteria.numberOfOccurences = node.getNumber("numberOfOccurences");
			}
			if (notNull(node.getNumber("numberOfDaysBack"))) {
				evalCriteria.numberOfDaysBack = node.getNumber("numberOfDaysBack");
			}
			if (notNull(node.getNumber("numberOfHoursWithinLastOnOff"))) {
				evalCriteria.numberOfHoursWithinLastOnOff = node.getNumber("numberOfHoursWithinLastOnOff");
			}

			// Device event criteria keep both a type set and an optional category;
			// evaluateDeviceEvent tests the type set first and the category only when the type
			// does not match.
			if (evalCriteria.simEvaluationType.isDeviceEvent()) {
				COTSInstanceNode deviceEventGroup = node.getGroup("deviceEvent");
				evalCriteria.deviceEventCategory = deviceEventGroup.getExtendedLookupId("deviceEventCategory");
				Iterator<COTSInstanceListNode> deviceEventTypesIter = deviceEventGroup
						.getList("deviceEventTypes").iterator();
				evalCriteria.deviceEventTypes = new HashSet<String>();
				while (deviceEventTypesIter.hasNext()) {
					COTSInstanceNode deviceEventTypeNode = deviceEventTypesIter.next();
					evalCriteria.deviceEventTypes.add(deviceEventTypeNode.getString("deviceEventType"));
				}
				this.evalList.add(evalCriteria);
			}
			if (evalCriteria.simEvaluationType.isVeeException()) {
				COTSInstanceNode exceptionGroup = node.getGroup("exception");
				Iterator<COTSInstanceListNode> exceptionTypesIter = exceptionGroup.getList("exceptionTypes")
						.iterator();
				evalCriteria.exceptionTypes = new HashSet<String>();
				while (exceptionTypesIter.hasNext()) {
					COTSInstanceNode exceptionTypeNode = exceptionTypesIter.next();
					evalCriteria.exceptionTypes.add(exceptionTypeNode.getString("exceptionType"));
				}
				this.evalList.add(evalCriteria);
			}
			if (evalCriteria.simEvaluationType.isCommandFailure()) {
				COTSInstanceNode commandGroup = node.getGroup("command");
				// Kept only when present; a null lookup means only the listed command types count.
				if (notNull(commandGroup.getLookup("includeAllCommandTypes"))) {
					evalCriteria.includeAllCommandTypes = (IncludeAllCommandTypesLookup) commandGroup
							.getLookup("includeAllCommandTypes");
				}
				Iterator<COTSInstanceListNode> commandTypesIter = commandGroup.getList("commandTypes")
						.iterator();
				evalCriteria.commandTypes = new HashSet<String>();
				while (commandTypesIter.hasNext()) {
					COTSInstanceNode commandTypeNode = commandTypesIter.next();
					evalCriteria.commandTypes.add(commandTypeNode.getString("commandType"));
				}
				this.evalList.add(evalCriteria);
			}
			if (evalCriteria.simEvaluationType.isBusinessFlag()) {
				COTSInstanceNode businessFlagGroup = node.getGroup("businessFlag");
				// Kept as a plain string and compared with the category text that
				// retrieveBusinessFlagCategory reads for each flag.
				evalCriteria.businessFlagCategory = businessFlagGroup.getString("businessFlagCategory");
				Iterator<COTSInstanceListNode> businessFlagTypeIter = businessFlagGroup.getList(
						"businessFlagTypes").iterator();
				evalCriteria.businessFlagTypes = new HashSet<String>();
				while (businessFlagTypeIter.hasNext()) {
					COTSInstanceNode businessFlagTypeNode = businessFlagTypeIter.next();
					evalCriteria.businessFlagTypes.add(businessFlagTypeNode.getString("businessFlagType"));
				}
				this.evalList.add(evalCriteria);
			}
			if (evalCriteria.simEvaluationType.isUsageTransactionException()) {
				COTSInstanceNode usageTransactionExceptionGroup = node.getGroup("usageTransactionException");
				Iterator<COTSInstanceListNode> usageTransactionExceptionTypeIter = usageTransactionExceptionGroup
						.getList("usageTransactionExceptionTypes").iterator();
				evalCriteria.usageTransactionExceptionTypes = new HashSet<String>();
				while (usageTransactionExceptionTypeIter.hasNext()) {
					COTSInstanceNode usageTransactionExceptionTypeNode = usageTransactionExceptionTypeIter
							.next();
					evalCriteria.usageTransactionExceptionTypes.add(usageTransactionExceptionTypeNode
							.getString("usageTransactionExceptionType"));
				}
				this.evalList.add(evalCriteria);
			}
		}

		// End of every criterion's search window, taken from whichever trigger id is filled on the
		// monitor, checked in this order: device event, VEE exception, business flag, usage
		// transaction exception, then command activity.
		DateTime endDateTime;

		// Determine target date/time
		if (StringUtilities.notEmptyOrBlank(this.boInstance.getString("deviceEventId"))) {
			DeviceEvent_Id deviceEventId = new DeviceEvent_Id(this.boInstance.getString("deviceEventId"));
			DeviceEvent deviceEvent = (DeviceEvent) deviceEventId.getEntity();
			// For a device event trigger, the window ends at the process date/time rather than at
			// a time taken from the event.
			endDateTime = getProcessDateTime();
		} else if (StringUtilities.notEmptyOrBlank(this.boInstance.getString("exceptionId"))) {
			VeeException_Id veeExceptionId = new VeeException_Id(this.boInstance.getString("exceptionId"));
			VeeException veeException = (VeeException) veeExceptionId.getEntity();
			endDateTime = veeException.getCreationDateTime();
		} else if (StringUtilities.notEmptyOrBlank(this.boInstance.getString("businessFlagId"))) {
			BusinessFlag_Id businessFlagId = new BusinessFlag_Id(this.boInstance.getString("businessFlagId"));
			BusinessFlag businessFlag = (BusinessFlag) businessFlagId.getEntity();
			// The flag's end date/time is used when set; otherwise its creation date/time.
			endDateTime = (businessFlag.getBusinessFlagEndDateTime() != null) ? businessFlag
					.getBusinessFlagEndDateTime() : businessFlag.getCreationDateTime();
			// The flag's maintenance object option gives the error business object code for the
			// business flag search; the first option wins, and an empty string is used when none
			// is configured.
			MaintenanceObject_Id businessFlagMOId = businessFlag.fetchMaintenanceObject().getId();
			MaintenanceObjectInfo moinfo = MaintenanceObjectInfoCache
					.getRequiredMaintenanceObjectInfo(businessFlagMOId);
			List<String> options = moinfo
					.getOptions(MaintenanceObjectOptionTypeLookup.constants.BUSINESS_FLAG_ERROR_BUSINESS_OBJECT);
			this.businessFlagErrorBO = (options != null && !options.isEmpty()) ? options.get(0) : "";
		} else if (StringUtilities.notEmptyOrBlank(this.boInstance.getString("usageTransactionExceptionId"))) {
			UsageTransactionException_Id usageTransactionExceptionId = new UsageTransactionException_Id(
					this.boInstance.getString("usageTransactionExceptionId"));
			UsageTransactionException usageTransactionException = (UsageTransactionException) usageTransactionExceptionId
					.getEntity();
			endDateTime = usageTransactionException.getUsage().getEndDateTime();
		} else {
			// Final branch: the command field is read as an activity id, and the window ends at
			// the activity's status date/time.
			Activity_Id activityId = new Activity_Id(this.boInstance.getString("command"));
			Activity activity = (Activity) activityId.getEntity();
			endDateTime = activity.getStatusDateTime();
		}

		// Process Criterias
		this.simEvents = this.boInstance.getGroup("events").getList("eventsList");
		DateTime startDateTime;
		eventsList = new ArrayList<EligibleEvent>();
		for (EvaluationCriteria criteria : this.evalList) {

			if (notNull(criteria.numberOfDaysBack)) {
				// Example: an end of 10 March 12:00 with numberOfDaysBack 7 gives a start of 3
				// March 12:00; toBigInteger drops fractions, so 2.9 days back becomes 2.
				startDateTime = endDateTime.addDays(criteria.numberOfDaysBack.negate().toBigInteger().intValue());
			} else {
				// With no days back, the window starts and ends at the same instant.
				startDateTime = endDateTime;
			}

			// Each evaluator sets criteria.result and, when that is true, adds the criterion's
			// matching records to eventsList.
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
		// The result is null when evalList is empty, and a null result takes the discard path just
		// like false.
		Boolean shouldCreateSIO = doFinalevaluation();
	
		if (notNull(shouldCreateSIO) && shouldCreateSIO) {
			// Events are appended only when the combined result is true; the condition stays null
			// on this path.
			updateEventsList();
			BusinessObjectDispatcher.update(this.boInstance);
		} else {
			logger.info("No investigation needed for service issue monitor (service task id) "
					+ this.serviceTaskId );
			statusReasonId = new BusinessObjectStatusReason_Id(NO_INVEST_NEEDED);
			this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.DISCARD;
		}

	}

	/**
	 * New nodes are numbered from 1 in ascending date order, whatever children the list already
	 * holds. Example: events at 09:00, 08:00 and 10:00 get sequences 2, 1 and 3.
	 */
	private void updateEventsList() {
		BigDecimal eventsListSequence = BigDecimal.ONE;
		Collections.sort(eventsList, new EventsComparator());
		
		for (EligibleEvent event : eventsList) {

			COTSInstanceListNode simEventNode = this.simEvents.newChild();
			simEventNode.set("sequence", eventsListSequence);
			simEventNode.set("simEvaluationType", event.simEvaluationType);
			simEventNode.set("dt", event.dt);

			// The record id is stored in the one id field that matches the event's evaluation
			// type.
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
	 * Counts device events for the service point within the window that match the criterion's
	 * types or category; eligible events are collected only if the count reaches
	 * numberOfOccurences.
	 */
	private void evaluateDeviceEvent(EvaluationCriteria criteria, DateTime startDateTime, DateTime endDateTime) {
		SIMEvaluationHelper simEvaluationHelper = SIMEvaluationHelper.Factory.newInstance();
		List<DeviceEvent> deviceEvents = simEvaluationHelper.findDevicesLinkedToSP(this.spId,
				startDateTime, endDateTime);
		logger.debug("Found device events; " + deviceEvents.size());
		int count = 0;
		Map<String, DateTime> eligibleDeviceEvents = new HashMap<String, DateTime>();
		for (DeviceEvent deviceEventOccured : deviceEvents) {
			// Events created by the configured seeder business object never count.
			if (deviceEventOccured.getBusinessObject().equals(getDeviceEventSeederBo())) {
				continue;
			}
			// When an hour limit is configured, the install current at the event time is found,
			// and the event is skipped if any on/off history exists for that install within the
			// limit before or after the event.
			if (notNull(criteria.numberOfHoursWithinLastOnOff)) {
				ServicePointD1 sp = (ServicePointD1) new ServicePointD1_Id(this.spId.getIdValue()).getEntity();
				InstallEvent installEvent = sp.getCurrentDeviceInstallation(deviceEventOccured
						.getDeviceEventDateTime());
				installEvent.getId();
				if (existsLastOnOffHistory(installEvent, deviceEventOccured.getDeviceEventDateTime(),
						criteria.numberOfHoursWithinLastOnOff)) {
					continue;
				}
			}
			// A listed type takes precedence; the category is tested only when the type is not
			// listed, so each event is counted at most once.
			if (!criteria.deviceEventTypes.isEmpty()
					&& criteria.deviceEventTypes.contains(deviceEventOccured.getDeviceEventTypeId().getIdValue())) {
				eligibleDeviceEvents.put(deviceEventOccured.getId().getIdValue(),
						deviceEventOccured.getDeviceEventDateTime());
				count++;
			} else if (notNull(criteria.deviceEventCategory)
					&& criteria.deviceEventCategory.getValue().equals(
							deviceEventOccured.fetchDeviceEventType().getDeviceEventCategory())) {
				eligibleDeviceEvents.put(deviceEventOccured.getId().getIdValue(),
						deviceEventOccured.getDeviceEventDateTime());
				count++;
			}
		}
		// Example: 3 matching events with numberOfOccurences 3 gives true; 2 would give false.
		criteria.result = (count >= criteria.numberOfOccurences.intValue()) ? true : false;
		collectEvents(criteria, eligibleDeviceEvents);
	}
	
	/**
	 * This method returns true if there is an on/off history entry for the install event within the
	 * configured number of hours before or after the device event date/time.
	 */
	private boolean existsLastOnOffHistory(InstallEvent ie,DateTime delivDttm ,BigDecimal numberOfHrsWithinLastOnOff )
	{	
		// intValue truncates the hours, so a limit of 1.5 gives a window of 1 hour each way; both
		// bounds are inclusive in the query.
		DateTime startRefDttm =  delivDttm.addHours( -numberOfHrsWithinLastOnOff.intValue());
		DateTime endRefDttm =  delivDttm.addHours (numberOfHrsWithinLastOnOff.intValue());
		Query<InstallEvent_Id> query = createQuery(" FROM OnOffHistory as onOff"
						 + " WHERE onOff.id.installEvent = :installEvent"
						 + " AND onOff.eventDateTime >= :startReferenceDttm"
						 + " AND (" + "onOff.eventDateTime <= :endReferenceDttm"
						 + ")");
		query.bindEntity("installEvent", ie);
		query.bindDateTime("startReferenceDttm",startRefDttm);
		query.bindDateTime("endReferenceDttm", endRefDttm);
		// Only the ids are selected, and only whether the list is empty matters.
		query.addResult("onOffHistoryId", "onOff.id");
		if (query.list().isEmpty()) {
			return false;
		} else {
			return true;
		}
		
	}

	/**
	 * One configured criterion row. Only the set for its own evaluation type is filled, the other
	 * sets stay null, and each evaluator reads only its own set.
	 */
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
		/**
		 * Null until the matching evaluator runs; collectEvents and doFinalevaluation read it
		 * afterwards.
		 */
		Boolean result;
	}

	/**
	 * One record to append to the monitor: pkValue1 is the record id, and dt is the date used for
	 * sorting and stored on the node.
	 */
	private static class EligibleEvent {
		SimEvaluationTypesLookup simEvaluationType;
		DateTime dt;
		String pkValue1;
	}

	/**
	 * Orders events by ascending dt for updateEventsList.
	 */
	private static class EventsComparator implements Comparator<EligibleEvent>, Serializable {

		public int compare(EligibleEvent arg0, EligibleEvent arg1) {
			return arg0.dt.compareTo(arg1.dt);
		}
	}

	/**
	 * Counts VEE exceptions whose exception type is listed; an empty type set matches nothing.
	 */
	private void evaluateVEEException(EvaluationCriteria criteria, DateTime startDateTime, DateTime endDateTime) {
		SIMEvaluationHelper simEvaluationHelper = SIMEvaluationHelper.Factory.newInstance();
		List<VeeException> veeExceptions = simEvaluationHelper.findVEEExceptionsLinkedToSP(this.spId,
				startDateTime, endDateTime);
		logger.debug("Found VEE Exceptions; " + veeExceptions.size());
		int count = 0;
		Map<String, DateTime> eligibleExceptions = new HashMap<String, DateTime>();
		for (VeeException exceptionOccurred : veeExceptions) {

			if (!criteria.exceptionTypes.isEmpty()
					&& criteria.exceptionTypes.contains(exceptionOccurred.getExceptionTypeCodeId().getIdValue())) {
				// The stored date is the from date/time of the exception's initial measurement
				// data, not the exception's creation time.
				eligibleExceptions.put(exceptionOccurred.getId().getIdValue(), exceptionOccurred
						.getInitialMeasurementData().getFromDateTime());
				count++;
			}
		}
		criteria.result = (count >= criteria.numberOfOccurences.intValue()) ? true : false;
		collectEvents(criteria, eligibleExceptions);
	}

	/**
	 * Counts command activities in the window that pass checkFailedCommand and either fall under
	 * include-all or have a listed activity type.
	 */
	private void evaluateCommandRequest(EvaluationCriteria criteria, DateTime startDateTime, DateTime endDateTime) {
		SIMEvaluationHelper simEvaluationHelper = SIMEvaluationHelper.Factory.newInstance();
		List<Activity> commandFailures = simEvaluationHelper.findCommandRequestsLinkedToSP(this.spId,
				startDateTime, endDateTime);
		logger.debug("Found command failures; " + commandFailures.size());
		int count = 0;
		Map<String, DateTime> eligibleCommandFailures = new HashMap<String, DateTime>();
		for (Activity commandFailureOccured : commandFailures) {
			// Commands that fail the status reason characteristic test are skipped before any type
			// check.
			if (!checkFailedCommand(commandFailureOccured)) {
				continue;
			}
			// Include-all YES counts every failed command regardless of type; its status date/time
			// is shifted from legal to standard time in the installation time zone before it is
			// stored.
			if ((criteria.includeAllCommandTypes != null) && criteria.includeAllCommandTypes.isYes()) {
				ShiftLegalDateTimeToStandard shiftToStandard = ShiftLegalDateTimeToStandard.Factory
						.newInstance();
				TimeZone installTimeZone = InstallationHelper.fetchTimeZone();

				DateTime activityStatusUpdateDateTimeInStandard = shiftToStandard.shiftToStandard(
						installTimeZone, installTimeZone, commandFailureOccured.getStatusDateTime(), null);

				eligibleCommandFailures.put(commandFailureOccured.getId().getIdValue(),
						activityStatusUpdateDateTimeInStandard);
				count++;
			} else if (!criteria.commandTypes.isEmpty()
					&& criteria.commandTypes.contains(commandFailureOccured.getActivityTypeId().getIdValue())) {
				ShiftLegalDateTimeToStandard shiftToStandard = ShiftLegalDateTimeToStandard.Factory
						.newInstance();
				TimeZone installTimeZone = InstallationHelper.fetchTimeZone();

				DateTime activityStatusUpdateDateTimeInStandard = shiftToStandard.shiftToStandard(
						installTimeZone, installTimeZone, commandFailureOccured.getStatusDateTime(), null);

				eligibleCommandFailures.put(commandFailureOccured.getId().getIdValue(),
						activityStatusUpdateDateTimeInStandard);
				count++;
			}
		}
		criteria.result = (count >= criteria.numberOfOccurences.intValue()) ? true : false;
		collectEvents(criteria, eligibleCommandFailures);
	}

	/**
	 * Counts business flags for the service point that match the configured category or a listed
	 * flag type; the search also receives the error business object code found in invoke.
	 */
	private void evaluateBusinessFlag(EvaluationCriteria criteria, DateTime startDateTime, DateTime endDateTime) {
		SIMEvaluationHelper simEvaluationHelper = SIMEvaluationHelper.Factory.newInstance();
		List<BusinessFlag> businessFlags = simEvaluationHelper.findBusinessFlagsLinkedToSP(this.spId,
				this.businessFlagErrorBO, startDateTime, endDateTime);
		logger.debug("Found Business Flags; " + businessFlags.size());
		int count = 0;
		Map<String, DateTime> eligibleBusinessFlags = new HashMap<String, DateTime>();
		BusinessFlagType busFlagType = null;
		String busFlagCategory = "";
		for (BusinessFlag businessFlagFound : businessFlags) {
			// The category test runs only when a category is configured; it reads the category
			// stored against the flag type's standard name.
			if (notNull(criteria.businessFlagCategory)) {
				busFlagType = businessFlagFound.fetchBusinessFlagType();
				busFlagCategory = retrieveBusinessFlagCategory(busFlagType.getStandardName());
				if (criteria.businessFlagCategory.equals(busFlagCategory)) {
					eligibleBusinessFlags.put(businessFlagFound.getId().getIdValue(),
							businessFlagFound.getBusinessFlagDateTime());
					count++;
				}
			}
			// The type test counts a flag only when the category test did not already match it.
			if (!eligibleBusinessFlags.containsKey(businessFlagFound.getId().getIdValue())
					&& !criteria.businessFlagTypes.isEmpty()
					&& criteria.businessFlagTypes.contains(businessFlagFound.getBusinessFlagTypeId()
							.getIdValue())) {
				eligibleBusinessFlags.put(businessFlagFound.getId().getIdValue(),
						businessFlagFound.getBusinessFlagDateTime());
				count++;
			}
		}
		// Example: a flag that matches both category and type is counted once, so two such flags
		// give a count of 2.
		criteria.result = (count >= criteria.numberOfOccurences.intValue()) ? true : false;
		collectEvents(criteria, eligibleBusinessFlags);
	}

	/**
	 * Counts usage transaction exceptions whose type is listed; each one is stored with its
	 * creation date/time.
	 */
	private void evaluateUsageTransactionException(EvaluationCriteria criteria, DateTime startDateTime,
			DateTime endDateTime) {
		SIMEvaluationHelper simEvaluationHelper = SIMEvaluationHelper.Factory.newInstance();
		List<UsageTransactionException> usageTransactionExceptions = simEvaluationHelper
				.findUTExceptionLinkedToSP(this.spId, startDateTime, endDateTime);
		logger.debug("Found usage transaction exceptions; " + usageTransactionExceptions.size());
		int count = 0;
		Map<String, DateTime> eligibleUTException = new HashMap<String, DateTime>();
		for (UsageTransactionException utExceptionOccured : usageTransactionExceptions) {

			if (!criteria.usageTransactionExceptionTypes.isEmpty()
					&& criteria.usageTransactionExceptionTypes.contains(utExceptionOccured
							.getUsageTransactionExceptionTypeId().getIdValue())) {
				eligibleUTException.put(utExceptionOccured.getId().getIdValue(),
						utExceptionOccured.getCreationDateTime());
				count++;
			}
		}
		criteria.result = (count >= criteria.numberOfOccurences.intValue()) ? true : false;
		collectEvents(criteria, eligibleUTException);
	}

	/**
	 * True only when the command's status reason has a first characteristic (lowest sequence) of
	 * the failed-command type that equals the configured value, if one is configured. The ad hoc value is compared for
	 * ad hoc types and the predefined value for predefined types. Any other kind, or a missing
	 * status reason, gives false.
	 */
	private boolean checkFailedCommand(Activity command) {
		if (notNull(command.getStatusReasonId())) {
			BusinessObjectStatusReason statusReason = (BusinessObjectStatusReason) command.getStatusReasonId()
					.getEntity();
			ListFilter<BusinessObjectStatusReasonCharacteristic> charFilter = statusReason
					.getCharacteristics().createFilter(
							"where this.id.characteristicType = :charType order by this.id.sequence");
			// The filter keeps only characteristics of the configured failed-command type and
			// sorts them by sequence, so firstRow gives the lowest sequence.
			charFilter.bindEntity("charType", getFailedCommandCharType());

			// A status reason with no characteristic of that type falls through to false.
			BusinessObjectStatusReasonCharacteristic charachteristic = charFilter.firstRow();

			if (notNull(charachteristic)) {
				if (getFailedCommandCharType().getCharacteristicType().isAdhocValue()
						&& (isNull(getFailedCommandCharValue())
							|| getFailedCommandCharValue().equals(charachteristic.getAdhocCharacteristicValue()))) {
					return true;
				} else if (getFailedCommandCharType().getCharacteristicType().isPredefinedValue()
						&& (isNull(getFailedCommandCharValue())
							|| getFailedCommandCharValue().equals(charachteristic.getCharacteristicValue()))) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Adds events only for a criterion whose own result is true, so records of an unmet criterion
	 * are left out even when an OR lets the whole evaluation pass.
	 */
	private void collectEvents(EvaluationCriteria criteria, Map<String, DateTime> eligibleEvents) {

		if (criteria.result) {
			for (Map.Entry<String, DateTime> event : eligibleEvents.entrySet()) {
				EligibleEvent eligibleEvent = new EligibleEvent();
				eligibleEvent.simEvaluationType = criteria.simEvaluationType;
				eligibleEvent.pkValue1 = event.getKey();
				eligibleEvent.dt = event.getValue();
				// When an id is already present from an earlier criterion, the first entry is kept
				// with its type and date.
				if (!keyExists(eligibleEvent)) {
					eventsList.add(eligibleEvent);
				}
			}
		}
	}

	/**
	 * Linear scan that compares ids only, regardless of evaluation type.
	 */
	private Boolean keyExists(EligibleEvent eligibleEvent) {
		for (int i = 0; i < eventsList.size(); i++) {
			EligibleEvent currentEligibleEvent = eventsList.get(i);
			String currentPkValue1 = currentEligibleEvent.pkValue1;
			if (eligibleEvent.pkValue1.compareTo(currentPkValue1) == 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Combines results strictly left to right, without precedence; each criterion's relationship
	 * joins it to the running result, and the first row's relationship is never read. Example: A
	 * true, B with AND false, C with OR true gives (true AND false) OR true, which is true.
	 */
	private Boolean doFinalevaluation() {
		Boolean result = null;
		EvaluationCriteriaRelationshipLookup relationship = null;
		ListIterator<EvaluationCriteria> iter = this.evalList.listIterator();

		while (iter.hasNext()) {
			EvaluationCriteria criterion = iter.next();

			if (isNull(relationship)) {
				result = criterion.result;
			} else if (relationship.isAnd()) {
				result = result && criterion.result;
			} else if (relationship.isOr()) {
				// A running result that is already true stays true at an OR, and later criteria
				// are still combined.
				if (notNull(result) && (result == true)) {
					result = true;
				} else {
					result = result || criterion.result;
				}
			}

			// Looks at the next row's relationship and then steps back, so the next pass of the
			// loop still visits that row.
			if (iter.hasNext()) {
				relationship = iter.next().evaluationCriteriaRelationship;
				iter.previous();
			}
		}

		return result;
	}

	/**
	 * Returns true and sets a DISCARD condition and reason when an open or recently completed SIO
	 * blocks this monitor; otherwise returns false and sets neither.
	 */
	private boolean checkDiscardRules(BusinessObjectInstance boInstance) {
		// The open-SIO search runs before the rules group is checked.
		List<ServiceTask> serviceTasks = findNonFinalSIORelatedServiceTasks();
		boolean discardIfExistingSIOFoundOfDifferentSimType = false;
		boolean discardIfCompletedSioFound = false;
		COTSInstanceNode discardRulesGroup = this.simTypeBoInstance.getGroup("sioDiscardRules");

		// With no rules group the monitor is never discarded here, even when an open SIO of the
		// same type exists.
		if (isNull(discardRulesGroup))
			return false;

		// Check for discard criteria
		if (notNull(discardRulesGroup.getLookup("IfExistingSIOFoundWithDiffSIMype"))
				&& ExistingSIOFoundDiffSIMTypeLookup.constants.YES.getLookupValue().equals(
						discardRulesGroup.getLookup("IfExistingSIOFoundWithDiffSIMype").getLookupValue())) {
			discardIfExistingSIOFoundOfDifferentSimType = true;
		}

		if (notNull(discardRulesGroup.getLookup("IfCompletedSIOFound"))
				&& CompletedSIOFoundLookup.constants.YES.getLookupValue().equals(
						discardRulesGroup.getLookup("IfCompletedSIOFound").getLookupValue())) {
			discardIfCompletedSioFound = true;
		}

		// An open SIO of the same type always discards. With the different-type rule on, the first
		// open task of any type discards; with it off, open tasks of other types are ignored.
		for (ServiceTask serviceTask : serviceTasks) {
			if (serviceTask.getServiceTaskType().getId().getIdValue().equals(this.serviceTaskType)) {
				// Discard current SIO as an SIO exists for the same SIM type in non final state
				logger.info("Discarding current service issue monitor (service task id) " + this.serviceTaskId
						+ " as existing SIO found with same SIM type in non-final state");
				statusReasonId = new BusinessObjectStatusReason_Id(CURRENT_INVEST_DETECTED);
				this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.DISCARD;
				return true;
			}
			if (discardIfExistingSIOFoundOfDifferentSimType) {
				// Discard the current SIO as an SIO exists for a different SIM type in non final state
				logger.info("Discarding current service issue monitor (service task id) " + this.serviceTaskId
						+ " as existing SIO found with different SIM type in non-final state");
				statusReasonId = new BusinessObjectStatusReason_Id(CURRENT_INVEST_DETECTED);
				this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.DISCARD;
				return true;
			}
		}
		// No investigation is currently in progress, check for completed investigations
		if (discardIfCompletedSioFound
				&& notNull(discardRulesGroup.getNumber("numberOfDaysBack"))) {
			BigDecimal numberOfDaysBack = discardRulesGroup.getNumber("numberOfDaysBack");
			Activity_Id activityId = null;
			// When the monitor carries a command, that activity is left out of the completed
			// search.
			if ( StringUtilities.notEmptyOrBlank(boInstance.getString("command"))) {
				activityId = new Activity_Id(boInstance.getString("command"));
			}

			if (isNull(activityId)) {
			    logger.info("SIMCriteriaCheckAlgComp_Impl:checkDiscardRules: command activityId IS NULL ");
			    serviceTasks = findCompletedSIORelatedServiceTasks(numberOfDaysBack);			
			} else {
			    logger.info("SIMCriteriaCheckAlgComp_Impl:checkDiscardRules: command activityId = "+ activityId.getIdValue());
				serviceTasks = findCompletedSIORelatedServiceTasksForCommandActivity(numberOfDaysBack, activityId);
			}

			// A completed SIO of the same type always discards; one of another type discards only
			// when the different-type rule is on.
			for (ServiceTask serviceTask : serviceTasks) {
				if (serviceTask.getServiceTaskType().getId().getIdValue().equals(this.serviceTaskType)) {
					// Discard current SIO due to existence of same SIM type SIO in Final state
					logger.info("Discarding current service issue monitor (service task id) "
							+ this.serviceTaskId + " as SIO exists for same SIM type in final state");
					statusReasonId = new BusinessObjectStatusReason_Id(RECENT_INVEST_DETECTED);
					this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.DISCARD;
					return true;
				}
				if (discardIfExistingSIOFoundOfDifferentSimType) {
					// Discard current SIO due to different SIM type existence
					logger.info("Discarding current service issue monitor (service task id) "
							+ this.serviceTaskId + " as SIO exists for different SIM type in final state ");
					statusReasonId = new BusinessObjectStatusReason_Id(RECENT_INVEST_DETECTED);
					this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.DISCARD;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Finds service tasks related both to this service point and to an activity whose current
	 * status has a condition other than FINAL.
	 */
	private List<ServiceTask> findNonFinalSIORelatedServiceTasks() {

		StringBuilder sql = new StringBuilder();

		sql.append("from ServiceTask svct, ServiceTaskRelatedObject svctro, Activity act, BusinessObject bo, BusinessObjectStatus bos");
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
		// The activity's status is checked against the status rows of its business object's
		// lifecycle business object.
		sql.append(" and bo.lifecycleBusinessObjectId = bos.id.businessObject.id ");
		sql.append(" and act.status = bos.id.status ");
		sql.append(" and bos.condition <> :statusCondition ");
		Query<ServiceTask> query = this.createQuery(sql.toString());

		query.bindId("spId", this.spId);
		// The maintenance object codes select which related-object rows are matched to activities
		// and which to the service point.
		query.bindId("activityMO", new MaintenanceObject_Id("D1-ACTIVITY"));
		query.bindId("spMO", new MaintenanceObject_Id("D1-SP"));
		query.bindLookup("statusCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
		query.addResult("serviceTask", "svct");

		List<ServiceTask> serviceTasks = query.list();
		return serviceTasks;
	}

	/**
	 * Like the open-SIO search, but keeps activities in a FINAL-condition status whose status
	 * date/time is within the last n days.
	 */
	private List<ServiceTask> findCompletedSIORelatedServiceTasks(BigDecimal numberOfDaysBack) {
		StringBuilder sql = new StringBuilder();

		sql.append("from ServiceTask svct, ServiceTaskRelatedObject svctro, Activity act, BusinessObject bo, BusinessObjectStatus bos");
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
		// The date arithmetic runs against the database clock, so n 30 keeps activities whose
		// status changed within the 30 days before now.
		sql.append(" and act.statusDateTime >= SYSDATE -  :n");
		Query<ServiceTask> query = this.createQuery(sql.toString());

		query.bindId("spId", this.spId);
		query.bindBigDecimal("n", numberOfDaysBack);
		query.bindId("activityMO", new MaintenanceObject_Id("D1-ACTIVITY"));
		query.bindId("spMO", new MaintenanceObject_Id("D1-SP"));
		query.bindLookup("statusCondition", BusinessObjectStatusConditionLookup.constants.FINAL);
		query.addResult("serviceTask", "svct");

		List<ServiceTask> serviceTasks = query.list();
		return serviceTasks;
	}

	private List<ServiceTask> findCompletedSIORelatedServiceTasksForCommandActivity(
			BigDecimal numberOfDaysBack, Activity_Id activityId) {
		StringBuilder sql = new StringBuilder();

		sql.append("from ServiceTask svct, ServiceTaskRelatedObject svctro, Activity act, BusinessObject bo, BusinessObjectStatus bos");
		sql.append(" where svct in (");
		sql.append(" select svctin from ServiceTask svctin, ServiceTaskRelatedObject svctroin ");
		sql.append(" where svctin = svctroin.id.serviceTask ");
		sql.append(" and svctroin.id.maintenanceObject.id = :spMO ");
		sql.append(" and svctroin.primaryKeyValue1 = :spId");
		sql.append(" )");
		sql.append(" and svct = svctro.id.serviceTask");
		sql.append(" and svctro.id.maintenanceObject.id = :activityMO ");
		sql.append(" and svctro.primaryKeyValue1 = act.id");
		// Leaves out the monitor's own command activity so that it cannot cause its own discard.
		sql.append(" and act.id <> :activityId");
		sql.append(" and act.businessObject.id = bo.id ");
		sql.append(" and bo.lifecycleBusinessObjectId = bos.id.businessObject.id ");
		sql.append(" and act.status = bos.id.status ");
		sql.append(" and bos.condition = :statusCondition ");
		sql.append(" and act.statusDateTime >= SYSDATE -  :n");
		Query<ServiceTask> query = this.createQuery(sql.toString());

		query.bindId("spId", this.spId);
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
	 * Reads the category characteristic stored against the flag standard name's extended lookup
	 * value; the first row wins, and an empty string is returned when none is found.
	 */
	private String retrieveBusinessFlagCategory(String standardName) {
		StringBuilder hqlQuery = new StringBuilder();
		hqlQuery.append("SELECT CHAR_VAL ");
		hqlQuery.append("FROM F1_EXT_LOOKUP_VAL_CHAR ");
		hqlQuery.append("WHERE BUS_OBJ_CD = :bo AND CHAR_TYPE_CD=:charTypeCd AND F1_EXT_LOOKUP_VALUE = :standardName ");
		PreparedStatement statement = null;
		String strCategory = "";

		try {
			statement = createPreparedStatement(hqlQuery.toString(), this.getClass().getName());

			statement.bindId("bo", new BusinessObject_Id("F1-BusinessFlagStandardName"));
			statement.bindString("charTypeCd", "F1-BUSFC", "F1-BUSFC");
			statement.bindString("standardName", standardName, standardName);
			Iterator iterator = (Iterator) statement.list().iterator();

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
	
	/**
	 * Reports an error through addError when the configured seeder business object belongs to the
	 * D1-DVCEVENT maintenance object.
	 */
	private void validateSoftParams(){
		if ( "D1-DVCEVENT".equals(getDeviceEventSeederBo().getMaintenanceObject().getId().getIdValue())){
			addError(MessageRepository.invalidDeviceEventSeeder());
		}
	}
}
