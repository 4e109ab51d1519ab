/*
 * Creates an install event when a completion event business object enters a status, and links it
 * to the completion event and its activity. The framework first hands in the business object and
 * its key, then calls invoke. Invoke reads the completion event BO and stops if the linked
 * activity is in registration only mode. It then checks for an install event of the same device
 * and service point that is active at the process date/time, and creates one only when none
 * exists. The helpers share the instance fields filled during the run, so they depend on this call
 * order: createInstallEvent, addInstallEvent, updateInstallEventOnOffHistory, createLogEntry.
 */
package com.norritec.d1.domain.communications.completionEvent.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.completionEvent.MessageRepository;
import com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent;
import com.norritec.d1.domain.communications.completionEvent.entities.CompletionEvent_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEventOnOffHistories;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory_DTO;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.shared.common.ServerMessage;

import java.util.Iterator;
import java.util.List;

/**
 * 
 * @AlgorithmComponent (softParameters = {})
 */
public class CreateInstallEventAlgComp_Impl extends CreateInstallEventAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Element names used as paths into the business object schemas read and written below; one
	 * name, such as the activity or install event id, addresses the matching field in the
	 * completion event, activity and install event BOs alike.
	 */
	private static final String INSTALL_EVENT_ID = "installEventId";

	private static final String COMPLETION_EVENT_ID = "completionEventId";

	private static final String SERVICE_POINT_ID = "spId";

	private static final String DEVICE_CONFIGURATION_ID = "deviceConfigurationId";

	private static final String BUSINESS_OBJECT = "bo";

	private static final String INSTALLATION_CONSTANT = "installationConstant";

	private static final String DEVICE_ID = "deviceId";

	private static final String ACTIVITY_ID = "activityId";

	private static final String INSTALL_DATE_TIME = "installDateTime";

	private static final String EVENT_DATE_TIME = "eventDateTime";

	private static final String REGISTRATION_ONLY_MODE = "registrationOnlyMode";

	/**
	 * Compared with the value of the registrationOnlyMode extended lookup; an activity whose value
	 * equals this gets no install event.
	 */
	private static final String D1_YES_NO_EXTENDABLE_LOOKUP_YES = "true";

	/**
	 * Run state shared by invoke and the helpers; each step fills fields that later steps read
	 * instead of receiving them as arguments.
	 */
	private Device relatedDevice = null;

	private ServicePointD1 relatedServicePoint = null;

	private String installEventBoName = null;

	private String installEventId = null;

	private DateTime removalDateTime = null;

	private DateTime eventDateTime = null;

	/**
	 * Created empty in createInstallEvent, filled and added in addInstallEvent, then read in
	 * updateInstallEventOnOffHistory for the id the add assigned.
	 */
	private BusinessObjectInstance installEventBoInstance = null;

	/**
	 * Full activity BO, read in invoke and again in createInstallEvent; it supplies the event and
	 * install date/times and receives the new install event id.
	 */
	private BusinessObjectInstance activityBoInstance = null;

	/**
	 * The completion event BO read by key in invoke; source of the activity, completion event,
	 * device, service point and installation constant, and updated with the new install event id.
	 */
	private BusinessObjectInstance boInstance = null;

	/** This field contains the instance of the Business Object. */
	private BusinessObject inputBusinessObject;

	/** This field contains the instance key of the Business Object. */
	private BusinessObjectInstanceKey inputBusinessObjectKey;

	/**
	 * Returning null here and false from getUseDefaultNextStatus means the algorithm never picks
	 * the next status itself.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	/**
	 * Must be called, together with setBusinessObjectKey, before invoke; invoke does nothing
	 * unless both are set.
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		inputBusinessObject = businessObject;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		inputBusinessObjectKey = businessObjectInstanceKey;
	}

	@Override
	public void invoke() {
		if (!isNull(inputBusinessObject) && !isNull(inputBusinessObjectKey)) {

			// A key that reads back no instance ends the run quietly, with no error added.
			boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
			if (boInstance == null) {
				return;
			}
			// The activity id is taken from the string form of the field value; the activity may
			// still fail to resolve to an entity.
			final Activity_Id activityId = new Activity_Id(boInstance.getFieldAndMDForPath(ACTIVITY_ID).getValue().toString());
			Activity activity = isNull(activityId) ? null : activityId.getEntity();

			if (notNull(activity)) {
				// An instance holding only the BO name and the activity id acts as the key for the
				// read that returns the full activity data.
				activityBoInstance = BusinessObjectInstance.create(activity.getBusinessObject());
				activityBoInstance.set(ACTIVITY_ID, activity.getId().getIdValue());
				activityBoInstance = BusinessObjectDispatcher.read(activityBoInstance);
				// All three checks must pass to skip creation: the activity schema has the field,
				// a lookup value is set, and that value equals the yes constant.
				if (notNull(activityBoInstance.getSchemaInfo().getSchemaMD().getFieldNamed(REGISTRATION_ONLY_MODE))
						&& notNull(activityBoInstance.getExtendedLookupId(REGISTRATION_ONLY_MODE))
						&& activityBoInstance.getExtendedLookupId(REGISTRATION_ONLY_MODE).getValue().equals(D1_YES_NO_EXTENDABLE_LOOKUP_YES)) {
					// Activities in registration only mode get no install event
					return;
				}
			}

			final String completionEvt = boInstance.getFieldAndMDForPath(COMPLETION_EVENT_ID).getValue().toString();
			final CompletionEvent_Id completionEventId = new CompletionEvent_Id(completionEvt);
			// Install event processing goes on only when the completion event id resolves to an
			// entity.
			final CompletionEvent completionEvent = isNull(completionEventId) ? null : completionEventId.getEntity();

			if (notNull(completionEvent)) {
				getInstallEvent();
			}
		}
	}

	private void getInstallEvent() {
		// Device and service point are both needed to look up and create the install event; if
		// either is missing, an error is added and no lookup is made.
		relatedDevice = isNull(boInstance.getFieldAndMDForPath(DEVICE_ID)) ? null : (Device) boInstance.getEntity(DEVICE_ID, Device.class);
		relatedServicePoint = isNull(boInstance.getFieldAndMDForPath(SERVICE_POINT_ID)) ? null : (ServicePointD1) boInstance.getEntity(SERVICE_POINT_ID, ServicePointD1.class);
		if (notNull(relatedDevice) && notNull(relatedServicePoint)) {
			getInstallEventNotInFinalState(relatedDevice, relatedServicePoint);
		} else {
			addError(MessageRepository.eitherSPIdOrDeviceIdMustBePopulated());
		}
	}

	private void getInstallEventNotInFinalState(Device device, ServicePointD1 sp) {
		List<QueryResultRow> installEventList = getInstallEvent(device, sp);
		// An existing active install event for the pair means nothing is created; both a null
		// result and an empty list lead to creation.
		if (notNull(installEventList) && !installEventList.isEmpty()) {
			return;
		} else {
			createInstallEvent(device);

		}
	}

	/**
	 * Records the message in the log of the completion event entity, through the maintenance
	 * object of the completion event BO.
	 */
	private void createLogEntry(ServerMessage message, LogEntryTypeLookup logEntryTypeLookup) {

		final MaintenanceObject moName = boInstance.getBusinessObject().getMaintenanceObject();
		final BusinessObject_Id boId = boInstance.getBusinessObject().getId();
		final String completionEventIdString = boInstance.getString(COMPLETION_EVENT_ID);
		final CompletionEvent_Id compEvtId = new CompletionEvent_Id(completionEventIdString);

		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(moName, compEvtId.getEntity(), boId);
		moHelper.addLogEntry(logEntryTypeLookup, message, null);

	}

	/**
	 * Reads the cached definition of the device's BO and returns its install event BO option,
	 * which names the BO used to build new install events.
	 */
	private String retrieveBusinessObjectOptionStatus(BusinessObject deviceBO, String bOStatus) {
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(deviceBO.getId().getTrimmedValue());
		return boInfo.getOption(BusinessObjectOptionLookup.constants.INSTALL_EVENT_B_O);
	}

	/**
	 * The activity BO is read again here so the date/times below come from current data.
	 */
	private void createInstallEvent(Device device) {
		Activity_Id activityId = new Activity_Id(boInstance.getFieldAndMDForPath(ACTIVITY_ID).getValue().toString());
		Activity activity = isNull(activityId) ? null : activityId.getEntity();

		if (notNull(activity)) {
			activityBoInstance = BusinessObjectInstance.create(activity.getBusinessObject());
			activityBoInstance.set(ACTIVITY_ID, activity.getId().getIdValue());
			activityBoInstance = BusinessObjectDispatcher.read(activityBoInstance);
		} else {
			addError(MessageRepository.entityActivityIsMissing(activityId.getIdValue()));
		}

		// The activity's event date/time becomes the install date/time of the new event, so an
		// activity without one gets an error instead of the removal check.
		if (isNull(activityBoInstance.getDateTime(EVENT_DATE_TIME))) {
			addError(MessageRepository.installEventCantBeCreated(activity.getId().getIdValue()));
		} else {

			// Finds an install event for the same device and service point active at the process
			// time; the new event must not start before its removal. Example: event time 10:00 and
			// removal time 12:00 add an error, while event time 13:00 passes.
			InstallEvent installEvent = getRemovalDateTime(relatedDevice, relatedServicePoint);
			if (notNull(installEvent)) {
				removalDateTime = installEvent.getRemovalDateTime();
				eventDateTime = activityBoInstance.getDateTime(EVENT_DATE_TIME);

				if (notNull(removalDateTime) && eventDateTime.isBefore(removalDateTime)) {
					addError(MessageRepository.activityEventDateShouldBeGreaterThanRemovalDateTime(activity.getId().getIdValue(), eventDateTime, removalDateTime,
							installEvent.getId().getIdValue()));
				}
			}

		}
		// retrieve INSTALL_EVENT_B_O
		installEventBoName = retrieveBusinessObjectOptionStatus(device.getBusinessObject(), device.getStatus().trim());

		// The install event instance is created only when the device BO names an install event BO;
		// without one no install event can be created.
		if (notNull(installEventBoName)) {
			// Creates an empty instance of the BO named by the device option; addInstallEvent
			// fills and adds it.
			installEventBoInstance = BusinessObjectInstance.create(installEventBoName);
		} else {
			addError(MessageRepository.installEventCantBeCreated(activityId.getIdValue()));
		}

		if (isNull(activity)) {
			addError(MessageRepository.entityActivityIsMissing(activityId.getIdValue()));
		}

		// The add must come first because it assigns the id that the history update reads, and the
		// log message uses the id set by that update.
		addInstallEvent(device);

		updateInstallEventOnOffHistory();

		createLogEntry(MessageRepository.installEventCreated(installEventId), LogEntryTypeLookup.constants.SYSTEM);
	}

	/**
	 * Matches install events whose device configuration belongs to the device, at the given
	 * service point, installed at or before the process date/time and either not removed or
	 * removed after it; only the first row's entity is returned, or null when none match.
	 */
	private InstallEvent getRemovalDateTime(Device device, ServicePointD1 sp) {
		StringBuilder queryStringBuilder = new StringBuilder();
		queryStringBuilder
				.append(" FROM InstallEvent IE, DeviceConfiguration DC WHERE  IE.deviceConfiguration.id= DC.id  AND DC.device=:deviceId AND IE.servicePoint=:spId AND IE.installDateTime<=:processDttm AND IE.deviceConfiguration.id= DC.id  AND DC.device=:deviceId and (IE.removalDateTime is null or  IE.removalDateTime > :processDttm)");
		Query<QueryResultRow> query = createQuery(queryStringBuilder.toString());
		query.bindId("deviceId", device.getId());
		query.bindId("spId", sp.getId());
		query.bindDateTime("processDttm", getProcessDateTime());
		query.addResult(INSTALL_EVENT_ID, "IE.id");
		if (query.list().isEmpty()) {
			return null;
		}
		QueryResultRow queryRow = query.firstRow();
		InstallEvent_Id installEventKey = (InstallEvent_Id) queryRow.get(INSTALL_EVENT_ID);
		InstallEvent installEvent = installEventKey.getEntity();
		return installEvent;

	}

	private void addInstallEvent(Device device) {
		DateTime activityInstallDateTime = null;
		// The activity's install date/time is used only to choose the device configuration; the
		// event's own install date/time is taken from the event date/time below.
		if (notNull(activityBoInstance) && notNull(activityBoInstance.getDateTime(INSTALL_DATE_TIME))) {
			activityInstallDateTime = activityBoInstance.getDateTime(INSTALL_DATE_TIME);
		}
		DeviceConfiguration_Id deviceConfigId = getDeviceConfigId(device, activityInstallDateTime);

		installEventBoInstance.set(BUSINESS_OBJECT, installEventBoName);
		installEventBoInstance.set(SERVICE_POINT_ID, relatedServicePoint.getId().getIdValue());
		// When no active configuration is found, the install event is added without a device
		// configuration id.
		if (notNull(deviceConfigId)) {
			installEventBoInstance.set(DEVICE_CONFIGURATION_ID, deviceConfigId.getIdValue());
		}
		installEventBoInstance.set(INSTALL_DATE_TIME, activityBoInstance.getDateTime(EVENT_DATE_TIME));

		// The installation constant is copied only when present, parsed from its string form into
		// a decimal.
		if (notNull(boInstance.getFieldAndMDForPath(INSTALLATION_CONSTANT).getValue())) {
			installEventBoInstance.set(INSTALLATION_CONSTANT,
					new BigDecimal(boInstance.getFieldAndMDForPath(INSTALLATION_CONSTANT).getValue().toString()));
		}

		// The instance returned by the add replaces the local one, because it carries the assigned
		// install event id.
		installEventBoInstance = BusinessObjectDispatcher.add(installEventBoInstance);
	}

	private void updateInstallEventOnOffHistory() {
		// Loads the stored install event by its new id and stamps each of its on/off history rows
		// with the completion event's activity id.
		installEventId = installEventBoInstance.getFieldAndMDForPath(INSTALL_EVENT_ID).getValue().toString();
		InstallEvent installEvent = new InstallEvent_Id(installEventId).getEntity();
		final InstallEventOnOffHistories installEventOnOffHist = installEvent.getOnOffHistories();
		if (notNull(installEventOnOffHist) && !installEventOnOffHist.isEmpty()) {
			final Activity_Id activityId = new Activity_Id(boInstance.getFieldAndMDForPath(ACTIVITY_ID).getXMLValue());
			Iterator<OnOffHistory> installEventOnOffHistItr = installEventOnOffHist.iterator();
			while (installEventOnOffHistItr.hasNext()) {
				OnOffHistory onOffHistory = installEventOnOffHistItr.next();
				OnOffHistory_DTO onOffHistoryDto = onOffHistory.getDTO();
				onOffHistoryDto.setActivityId(activityId);
				onOffHistory.setDTO(onOffHistoryDto);
			}
		}

		// Both the activity BO and the completion event BO record the new install event id; the
		// activity is written with a fast update of its document, while the completion event BO is
		// updated and reassigned.
		activityBoInstance.set(INSTALL_EVENT_ID, installEventId);
		boInstance.set(INSTALL_EVENT_ID, installEventId);
		BusinessObjectDispatcher.fastUpdate(activityBoInstance.getDocument());
		boInstance = BusinessObjectDispatcher.update(boInstance);
	}

	/**
	 * Returns the ACTIVE configuration of the device with the latest effective date/time at or
	 * before the install date/time. Example: effective times 08:00 and 14:00 with install at 12:00
	 * yield the 08:00 configuration, since descending order puts it first.
	 */
	private DeviceConfiguration_Id getDeviceConfigId(Device device, DateTime activityInstallDateTime) {
		String dvcCfgSts = "ACTIVE";
		StringBuilder queryStringBuilder = new StringBuilder();
		queryStringBuilder.append(" from DeviceConfiguration dvcConfig where  dvcConfig.effectiveDateTime <= :installDateTime and dvcConfig.device.id =:deviceId  "
				+ "and dvcConfig.status =:status");

		Query query = createQuery(queryStringBuilder.toString());
		query.bindId("deviceId", device.getId());
		query.bindStringProperty("status", BusinessObjectStatus.properties.status, dvcCfgSts);
		query.bindDateTime("installDateTime", activityInstallDateTime);

		query.addResult("deviceConfigId", "dvcConfig.id");
		query.addResult("effectiveDateTime", "dvcConfig.effectiveDateTime");
		query.orderBy("effectiveDateTime", -1);

		if (query.list().isEmpty()) {
			return null;
		}
		QueryResultRow queryRow = (QueryResultRow) query.firstRow();
		if (isNull(queryRow)) {
			return null;
		}
		DeviceConfiguration_Id deviceConfigurationId = (DeviceConfiguration_Id) queryRow.get("deviceConfigId");
		return deviceConfigurationId;
	}

	/**
	 * Uses the same filter as getRemovalDateTime and also returns the removal and install
	 * date/times, newest install first; it returns null rather than an empty list when nothing
	 * matches.
	 */
	private List<QueryResultRow> getInstallEvent(Device device, ServicePointD1 sp) {
		StringBuilder queryStringBuilder = new StringBuilder();
		queryStringBuilder
				.append(" FROM InstallEvent IE, DeviceConfiguration DC WHERE  IE.deviceConfiguration.id= DC.id  AND DC.device=:deviceId AND IE.servicePoint=:spId AND IE.installDateTime<=:processDttm  AND IE.deviceConfiguration.id= DC.id  AND DC.device=:deviceId and (IE.removalDateTime is null or  IE.removalDateTime > :processDttm)");
		Query query = createQuery(queryStringBuilder.toString());
		query.bindId("deviceId", device.getId());
		query.bindId("spId", sp.getId());
		query.bindDateTime("processDttm", getProcessDateTime());
		query.addResult(INSTALL_EVENT_ID, "IE.id");
		query.addResult("removalDateTime", "IE.removalDateTime");
		query.addResult("installDateTime", "IE.installDateTime");
		query.orderBy(INSTALL_DATE_TIME, -1);
		if (query.list().isEmpty()) {
			return null;
		}
		return query.list();

	}

}
