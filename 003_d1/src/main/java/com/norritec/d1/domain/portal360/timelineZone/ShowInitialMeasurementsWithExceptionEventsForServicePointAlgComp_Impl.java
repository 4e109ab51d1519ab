/*
 * Turns initial measurement data records that carry VEE exceptions into timeline events for a
 * service point, device or measuring component named in the context map. The caller sets the
 * context, date range and event limit through the spot setters, then calls invoke. invoke
 * validates the inputs and resolves the entities, finds the matching measuring components, queries
 * each one's exception IMDs in the window, and builds the events. getEvents, getDescription and
 * getEventsOverflowMessage then read the resulting fields. Event colors and icons come from the
 * inherited format getters, chosen by whether the IMD's status is final.
 */
package com.norritec.d1.domain.portal360.timelineZone;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.displayIcon.DisplayIcon;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.script.Script;
import com.norritec.base.domain.common.script.Script_Id;
import com.norritec.base.domain.portal.timelineZone.MessageRepository;
import com.norritec.base.domain.portal.timelineZone.TimelineEvent;
import com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Keeps per-call state in instance fields: the resolved entities, the date window, the event limit
 * and counter, and the built event list.
 */
public class ShowInitialMeasurementsWithExceptionEventsForServicePointAlgComp_Impl
		extends ShowInitialMeasurementsWithExceptionEventsForServicePointAlgComp_Gen implements TimelineZoneAlgorithmSpot {

	/**
	 * Keys the context map must contain; validateContextName requires each key to be present, but
	 * a key with a blank value is skipped without error when entities are resolved.
	 */
	private static final String SP_ID = "D1_SP_ID";
	private static final String MC_ID = "MEASR_COMP_ID";
	private static final String DEVICE_ID = "D1_DEVICE_ID";

	/**
	 * Active text of the message picked by the category and number soft parameters;
	 * validateRequiredInputs sets it before the context checks, which put it into their error
	 * messages, as does the overflow warning.
	 */
	private String labelDescription;

	private ServicePointD1_Id spId;
	private ServicePointD1 sp = null;

	private MeasuringComponent_Id mcId;
	private MeasuringComponent mc = null;

	private Device_Id deviceId;
	private Device device = null;

	/**
	 * Starts as an empty list, so getEvents returns an empty list when invoke finds no resolved
	 * entity; otherwise invoke replaces it with a new list.
	 */
	private List<TimelineEvent> events = new ArrayList<>();

	private Map<String, String> contextMap = null;

	private DateTime startDateTime;

	private DateTime endDateTime;

	/**
	 * Upper bound on built events; createEventCollection stops adding once eventCounter equals it.
	 */
	private int maxEventsLimit = 0;

	/**
	 * Never reset in invoke, so on a reused instance the count carries over from earlier calls.
	 */
	private int eventCounter = 0;

	public ShowInitialMeasurementsWithExceptionEventsForServicePointAlgComp_Impl() {
		super();
	}

	/**
	 * @see com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot#getDescription()
	 */

	@Override
	public String getDescription() {
		return labelDescription;
	}

	/**
	 * @see com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot#getEvents()
	 */

	@Override
	public List<TimelineEvent> getEvents() {
		return events;
	}

	/**
	 * @see com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot#setContext(java.util.Map)
	 */

	@Override
	public void setContext(Map<String, String> context) {
		this.contextMap = context;
	}

	/**
	 * @see com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot#setMaxEvents(int)
	 */

	@Override
	public void setMaxEvents(int eventsLimit) {
		this.maxEventsLimit = eventsLimit;
	}

	/**
	 * @see com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot#setEndDate(com.norritec.base.api.datatypes.Date)
	 */

	@Override
	public void setEndDate(Date date) {
		Date endDate = date;
		if (isNull(endDate)) {
			addError(MessageRepository.endDateNotValid());
		}

		// Moves the end to the end of that day, so an end date of 3 March still takes in an IMD
		// whose toDateTime is late on 3 March.
		endDateTime = endDate.endOfDay();
	}

	/**
	 * @see com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot#setStartDate(com.norritec.base.api.datatypes.Date)
	 */

	@Override
	public void setStartDate(Date date) {
		Date startDate = date;
		if (isNull(startDate)) {
			addError(MessageRepository.startDateNotValid());
		}
		// Moves the start to the start of that day; with endOfDay on the end, a start of 1 March
		// and an end of 3 March cover all three days in full.
		startDateTime = startDate.startOfDay();
	}

	@Override
	public String getEventsOverflowMessage() {
		// Builds the same text that createEventCollection adds as a warning; labelDescription is
		// only filled once invoke has run validation.
		return com.norritec.d1.domain.portal360.mdmMessage.MessageRepository.eventsOverflowMessage(maxEventsLimit, labelDescription).getMessageText();
	}

	/**
	 * Perform some basic, and some advanced validations to verify that all the required parameters are specified and of valid values.
	 */
	private void validateRequiredInputs() {
		MessageCategory msgCategory = this.getMessageCategory();
		Message_Id msgId = new Message_Id(msgCategory, this.getMessageNumber());

		// Message_Id joins the category and the number; when no message exists for that pair
		// getEntity gives null, and an error is added instead of a label.
		if (notNull(msgId.getEntity())) {
			labelDescription = msgId.getEntity().fetchActiveMessageText();
		}
		else {
			addError(com.norritec.d1.domain.portal360.mdmMessage.MessageRepository.msgCatMessageNbrCombinationInvalid(msgCategory.getId(), msgId.getMessageNumber()));
		}

		// Runs after the label is set, because both context checks pass labelDescription into
		// their messages.
		validateContextName();
		validateContextKey();
	}

	/**
	 * Validate that all required context names are present.
	 */
	private void validateContextName() {

		// Each missing name adds its own error, so a map with none of the three keys yields three
		// errors.
		if (!contextMap.containsKey(SP_ID)) {
			addError(com.norritec.d1.domain.portal360.mdmMessage.MessageRepository.contextNameNotSpecified(SP_ID, labelDescription));
		}

		if (!contextMap.containsKey(MC_ID)) {
			addError(com.norritec.d1.domain.portal360.mdmMessage.MessageRepository.contextNameNotSpecified(MC_ID, labelDescription));
		}

		if (!contextMap.containsKey(DEVICE_ID)) {
			addError(com.norritec.d1.domain.portal360.mdmMessage.MessageRepository.contextNameNotSpecified(DEVICE_ID, labelDescription));
		}
	}

	/**
	 * Validate the context keys specified for various context names exist.
	 */
	private void validateContextKey() {

		// The three ids are resolved independently, so any mix may be set; a blank value leaves
		// its entity null, while a non-blank id with no record adds a record-not-found error.
		String servicePointIdString = contextMap.get(SP_ID);

		if (!isBlankOrNull(servicePointIdString)) {
			spId = new ServicePointD1_Id(servicePointIdString);

			sp = (ServicePointD1) spId.getEntity();

			if (isNull(sp)) {
				addError(StandardMessages.recordNotFoundError(spId));
			}
		}

		String deviceIdString = contextMap.get(DEVICE_ID);

		if (!isBlankOrNull(deviceIdString)) {
			deviceId = new Device_Id(deviceIdString);

			device = (Device) deviceId.getEntity();

			if (isNull(device)) {
				addError(StandardMessages.recordNotFoundError(deviceId));
			}
		}

		String mcIdString = contextMap.get(MC_ID);

		if (!isBlankOrNull(mcIdString)) {
			mcId = new MeasuringComponent_Id(mcIdString);

			mc = (MeasuringComponent) mcId.getEntity();

			if (isNull(mc)) {
				addError(StandardMessages.recordNotFoundError(mcId));
			}
		}
	}

	/**
	 * @see com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot#invoke()
	 */
	@Override
	public void invoke() {

		validateRequiredInputs();

		// Returns with events still empty when none of the three entities resolved, so the query
		// builder below always has a branch to take.
		if ((isNull(sp)) && (isNull(device)) && (isNull(mc))) {
			return;
		}

		List<QueryResultRow> imdExceptions = retrieveIMDsWithExceptions();

		events = createEventCollection(imdExceptions);
	}

	/**
	 * Retrieves IMDs which have exceptions. IMD may or may not be raised but no IMDs should be retrieved which doesn't have any exceptions.
	 */
	private List<QueryResultRow> retrieveIMDsWithExceptions() {

		// The query shape follows a precedence of service point, then device, then measuring
		// component, and only the first resolved entity is used: a context with both a service
		// point and a device searches by the service point alone.
		StringBuilder mcQueryString = new StringBuilder();
		mcQueryString.append(" from MeasuringComponent mc ");

		if (notNull(sp)) {
			mcQueryString.append(" , InstallEvent ie where ");
		}
		else if (notNull(device)) {
			mcQueryString.append(" , DeviceConfiguration dvc where ");
		}
		else if (notNull(mc)) {
			mcQueryString.append(" where ");
		}

		if (notNull(sp)) {
			mcQueryString.append(" ie.servicePoint = :sp");
			// Takes installations not yet removed or removed on or after the window start. The
			// install date itself is not compared.
			mcQueryString.append(" and (ie.removalDateTime is null or ie.removalDateTime >= :startDateTime) ");
			mcQueryString.append(" and mc.deviceConfigurationId = ie.deviceConfiguration.id ");
		}
		else if (notNull(device)) {
			// Takes the device's configurations effective on or before the window end, with no
			// lower bound, so configurations that began before the window are included too.
			mcQueryString.append(" dvc.device = :device ");
			mcQueryString.append(" and dvc.effectiveDateTime <= :endDateTime ");
			mcQueryString.append(" and mc.deviceConfigurationId = dvc.id ");
		}
		else if (notNull(mc)) {
			mcQueryString.append(" mc.id = :mc ");
		}

		Query<MeasuringComponent> mcQuery = createQuery(mcQueryString.toString());

		// Binds the same branch that built the text, so each query gets exactly the parameters its
		// text names.
		if (notNull(sp)) {
			mcQuery.bindId("sp", spId);
			mcQuery.bindDateTime("startDateTime", startDateTime);
		}
		else if (notNull(device)) {
			mcQuery.bindId("device", deviceId);
			mcQuery.bindDateTime("endDateTime", endDateTime);
		}
		else if (notNull(mc)) {
			mcQuery.bindId("mc", mcId);
		}

		mcQuery.addResult("mc", "mc");
		List<MeasuringComponent> mcs = mcQuery.list();

		if (notNull(mcs)) {
			// Starts null and takes the first component's list; later components' rows are
			// appended, so the rows are grouped by component and sorted by toDateTime only within
			// each group.
			List<QueryResultRow> imdExceptions = null;
			for (MeasuringComponent measuringComponent : mcs) {

				StringBuilder imdExcpQueryString = new StringBuilder();
				// The join to VeeException keeps only IMDs with at least one exception, and the
				// between clause bounds toDateTime to the window at both ends.
				imdExcpQueryString.append(" from InitialMeasurementData imd, VeeException ve ");
				imdExcpQueryString.append(" where imd.measuringComponentId = :mc ");
				imdExcpQueryString.append(" and imd.toDateTime between :startDateTime and :endDateTime");
				imdExcpQueryString.append(" and ve.initialMeasurementData.id = imd.id ");

				Query<QueryResultRow> imdExcpQuery = createQuery(imdExcpQueryString.toString());

				imdExcpQuery.bindEntity("mc", measuringComponent);
				imdExcpQuery.bindDateTime("startDateTime", startDateTime);
				imdExcpQuery.bindDateTime("endDateTime", endDateTime);
				imdExcpQuery.addResult("imd", "imd.id");
				imdExcpQuery.addResult("toDateTime", "imd.toDateTime");
				// ascending by toDateTime
				imdExcpQuery.orderBy("toDateTime", 1);
				// An IMD with several exceptions joins to several rows; distinct on the IMD id and
				// toDateTime collapses them to one row per IMD.
				imdExcpQuery.selectDistinct(true);
				if (isNull(imdExceptions)) {
					imdExceptions = imdExcpQuery.list();
				}
				else if (imdExceptions != null && notNull(imdExcpQuery.list())) {
					imdExceptions.addAll(imdExcpQuery.list());
				}
			}
			// Still null when the component list was empty and the loop never assigned it;
			// createEventCollection treats null as no events.
			return imdExceptions;
		}
		return null;

	}

	private List<TimelineEvent> createEventCollection(List<QueryResultRow> imdExceptions) {

		List<TimelineEvent> timeLineEventList = new ArrayList<>();

		if (notNull(imdExceptions)) {
			Iterator<QueryResultRow> iter = imdExceptions.iterator();
			while (iter.hasNext()) {
				// Checked before the next row is taken, so the warning appears only when rows
				// remain past the limit: with a limit of 3 and three rows, three events and no
				// warning; with four rows, the fourth check sees a count of 3 and returns the
				// first three plus the warning.
				if (eventCounter == maxEventsLimit) {
					addWarning(com.norritec.d1.domain.portal360.mdmMessage.MessageRepository.eventsOverflowMessage(maxEventsLimit, labelDescription));
					return timeLineEventList;
				}

				QueryResultRow row = iter.next();

				// The row holds only the IMD id and toDateTime, so the full entity is loaded by id
				// to fill the event.
				InitialMeasurementData_Id imdId = (InitialMeasurementData_Id) row.getId("imd", InitialMeasurementData.class);

				InitialMeasurementData imd = (InitialMeasurementData) imdId.getEntity();

				TimelineEvent event = TimelineEvent.Factory.newInstance();

				event.setEventEntity(imd);

				// Only the date part of toDateTime becomes the event date; it stays unset when
				// toDateTime is null.
				if (notNull(imd.getToDateTime())) {
					event.setEventDate(imd.getToDateTime().getDate());
				}

				event.setHoverText(imd.getInfo());
				event.setInfoDescription(imd.getInfo());

				// The foreign key reference is taken from the maintenance object of the IMD's
				// business object, and is set only when that object has a reference option.
				if (notNull(imd.getBusinessObject().getMaintenanceObject().getFKReferenceOption())) {
					event.setFkReference((ForeignKeyReference) imd.getBusinessObject().getMaintenanceObject().getFKReferenceOption().getEntity());
				}

				event.setScripts(getScriptCollectionForIMD(imd));

				setStatusBasedVisualDetails(imd, event);

				timeLineEventList.add(event);

				eventCounter++;
			}

			return timeLineEventList;
		}

		return timeLineEventList;
	}

	private void setStatusBasedVisualDetails(InitialMeasurementData imd, TimelineEvent event) {

		// A blank status and a status whose condition is final both get the default format; only a
		// non-final status gets the open-state format.
		String boStatus = imd.getStatus();

		if (isEmptyOrNull(boStatus)) {
			setEventVisualDetails(getDefaultFormatBackgroundColor(), getDefaultFormatTextColor(), getDefaultFormatIconReference(), event);
			return;
		}

		// The status is looked up under the lifecycle business object id, not the business object
		// id used for the script options.
		BusinessObjectStatus status = new BusinessObjectStatus_Id(imd.getBusinessObject().getLifecycleBusinessObjectId(), imd.getStatus()).getEntity();

		if (status.getCondition().isFinal()) {
			setEventVisualDetails(getDefaultFormatBackgroundColor(), getDefaultFormatTextColor(), getDefaultFormatIconReference(), event);
		}
		else {
			setEventVisualDetails(getOpenStateFormatBackgroundColor(), getOpenStateFormatTextColor(), getOpenStateFormatIconReference(), event);
		}
	}

	private void setEventVisualDetails(String backgroundColor, String textColor, DisplayIcon displayIcon, TimelineEvent event) {
		event.setBackgroundColor(backgroundColor);
		event.setTextColor(textColor);
		event.setDisplayIcon(displayIcon);
	}

	private List<Script> getScriptCollectionForIMD(InitialMeasurementData imd) {

		List<Script> scriptList = new ArrayList<>();

		// An IMD with no status has no status options to read, so it gets an empty script list.
		if (!isBlankOrNull(imd.getStatus())) {

			BusinessObjectStatusCode bosCode = new BusinessObjectStatusCode(imd.getBusinessObject().getId(), imd.getStatus());

			// Script codes configured as timeline BPA script options on the IMD's current status.
			List<String> timelineBPAScriptCodes = BusinessObjectDispatcher.getStatusOptions(imd.getBusinessObject(), bosCode,
					BusinessObjectStatusOptionTypeLookup.constants.TIMELINE_B_P_A_SCRIPT);
			getScriptCollection(timelineBPAScriptCodes, scriptList);
		}

		return scriptList;

	}

	private void getScriptCollection(List<String> timelineBPAScriptCodes, List<Script> scriptList) {

		// Appends into the caller's list; codes with no matching Script are skipped, and a null
		// code list leaves the list unchanged.
		if (notNull(timelineBPAScriptCodes)) {
			for (String timelineBPA : timelineBPAScriptCodes) {
				Script_Id scriptId = new Script_Id(timelineBPA);
				Script script = scriptId.getEntity();
				if (notNull(script)) {
					scriptList.add(script);
				}
			}
		}
	}

}
