/*
 * Builds timeline entries for device events that are linked to a service point, usage
 * subscription, device, contact or measuring component named in the context map, within a range of
 * whole days. The caller supplies the context, dates and event cap through the setters and then
 * calls invoke. invoke validates the label message and the context, caches the type-to-icon map,
 * runs one query and turns its rows into TimelineEvent objects. The query text and the parameter
 * binding are built by separate methods that test the same resolved entities, so they must stay in
 * step. Soft parameters inherited from the superclass choose filtering, colors and up to twenty
 * event types with icons.
 */
package com.norritec.d1.domain.portal360.timelineZone;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectStatusConditionLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.displayIcon.DisplayIcon;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.MessageCategory;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.common.script.Script;
import com.norritec.base.domain.common.script.Script_Id;
import com.norritec.base.domain.portal.timelineZone.TimelineEvent;
import com.norritec.base.domain.portal.timelineZone.TimelineZoneAlgorithmSpot;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType;
import com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEventRelatedObject;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.portal360.mdmMessage.MessageRepository;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 * @BusinessComponent
 */
public class ShowDeviceEventsAlgComp_Impl extends
		com.norritec.d1.domain.portal360.timelineZone.ShowDeviceEventsAlgComp_Gen
		implements TimelineZoneAlgorithmSpot {

	/**
	 * Context map keys. All five must be present as keys, though each value may be blank.
	 */
	private final static String SP_ID = "D1_SP_ID";
	private final static String US_ID = "US_ID";
	private final static String DEVICE_ID = "D1_DEVICE_ID";
	private final static String CONTACT_ID = "CONTACT_ID";
	private final static String MC_ID = "MEASR_COMP_ID";
	/**
	 * These maintenance objects are bound as query parameters, so a related-object row must match
	 * both the maintenance object and the primary key value. The device is matched on its own
	 * column instead, so it has no entry here.
	 */
	private MaintenanceObject SP_MO = new MaintenanceObject_Id("D1-SP")
			.getEntity();
	private MaintenanceObject US_MO = new MaintenanceObject_Id("D1-US")
			.getEntity();
	private MaintenanceObject CONTACT_MO = new MaintenanceObject_Id(
			"D1-CONTACT").getEntity();
	private MaintenanceObject MC_MO = new MaintenanceObject_Id("D1-MEASRCOMP")
			.getEntity();

	/**
	 * Set by setStartDate and setEndDate and bound as the two ends of the inclusive between
	 * condition.
	 */
	private DateTime startDateTime;
	private DateTime endDateTime;

	/**
	 * validateContextKey fills each id and entity pair only when the context value is non-blank.
	 * The entity stays null when the value is blank, and a non-null entity is what switches on the
	 * matching query clause and binding.
	 */
	private ServicePointD1_Id spId;
	private ServicePointD1 sp = null;
	private UsageSubscription_Id usId;
	private UsageSubscription us = null;
	private Device_Id deviceId;
	private Device device = null;
	private Contact_Id contactId;
	private Contact contact = null;
	private MeasuringComponent_Id mcId;
	private MeasuringComponent mc = null;
	/**
	 * Active text of the message chosen by category and number. It is the zone description and
	 * also appears inside the overflow and missing-context messages.
	 */
	private String labelDescription;
	private Map<String, String> contextMap;

	/**
	 * Starts empty and is replaced by invoke, so a caller reading it after an early return gets an
	 * empty list.
	 */
	private List<TimelineEvent> events = new ArrayList<TimelineEvent>();

	/**
	 * Zero unless setMaxEvents is called. With zero, the first row already meets the limit, so no
	 * event is added and the overflow warning is raised.
	 */
	private int maxEventsLimit = 0;
	/**
	 * Counts the events added against maxEventsLimit. It is an instance field and is not reset
	 * inside createEventCollection.
	 */
	private int eventCounter = 0;
	
	/**
	 * storeDeviceEventTypeIcons fills this before any row is converted. A type listed in more than
	 * one slot keeps the icon of its last slot, because put overwrites.
	 */
	private Map<DeviceEventType, DisplayIcon> deviceEventTypeIcons = new HashMap<DeviceEventType, DisplayIcon>();

	@Override
	public String getDescription() {
		// Null until invoke has run validateRequiredInputs and the configured message exists.
		return labelDescription;
	}

	@Override
	public List<TimelineEvent> getEvents() {
		return this.events;
	}

	/**
	 * Builds the same overflow message that createEventCollection raises as a warning, from the
	 * current limit and label.
	 */
	@Override
	public String getEventsOverflowMessage() {
		return MessageRepository.eventsOverflowMessage(maxEventsLimit,
				labelDescription).getMessageText();
	}

	/**
	 * The map is stored as given, and both validation methods read it during invoke.
	 */
	@Override
	public void setContext(Map<String, String> context) {
		this.contextMap = context;
	}

	/**
	 * startOfDay widens the date so events at any time on the first day fall inside the range. A
	 * null date is reported through addError.
	 */
	public void setStartDate(Date aDate) {

		Date startDate = aDate;
		if (isNull(startDate)) {
			addError(com.norritec.base.domain.portal.timelineZone.MessageRepository
					.startDateNotValid());
		}
		this.startDateTime = startDate.startOfDay();
	}

	/**
	 * endOfDay pairs with startOfDay. For example, when start and end are the same date, the range
	 * covers that whole day.
	 */
	public void setEndDate(Date aDate) {
		Date endDate = aDate;
		if (isNull(endDate)) {
			addError(com.norritec.base.domain.portal.timelineZone.MessageRepository
					.endDateNotValid());
		}
		this.endDateTime = endDate.endOfDay();
	}

	/**
	 * createEventCollection uses this as the number of events kept. bindQuery uses this plus one
	 * as the query row cap.
	 */
	public void setMaxEvents(int eventsLimit) {
		this.maxEventsLimit = eventsLimit;
	}

	/**
	 * Resolves the zone label from the configured message category and number, and records an
	 * error when that pair names no message. It then checks context names before context values.
	 * The label is set first so the context errors can quote it.
	 */
	private void validateRequiredInputs() {

		MessageCategory msgCategory = getMessageCategory();
		Message_Id msgId = new Message_Id(msgCategory, getMessageNumber());

		if (notNull(msgId.getEntity())) {
			labelDescription = ((Message) msgId.getEntity())
					.fetchActiveMessageText();
		} else {
			addError(MessageRepository.msgCatMessageNbrCombinationInvalid(
					msgCategory.getId(), msgId.getMessageNumber()));
		}
		validateContextName();
		validateContextKey();
	}
	/**
	 * Checks only that each key is present. A key with a blank value passes here and is skipped
	 * later by validateContextKey.
	 */
	private void validateContextName() {
		
		if (!contextMap.containsKey(SP_ID)) {
			addError(MessageRepository.contextNameNotSpecified(SP_ID, labelDescription));
		}
		if (!contextMap.containsKey(US_ID)) {
			addError(MessageRepository.contextNameNotSpecified(US_ID, labelDescription));
		}
		if (!contextMap.containsKey(DEVICE_ID)) {
			addError(MessageRepository.contextNameNotSpecified(DEVICE_ID, labelDescription));
		}
		if (!contextMap.containsKey(CONTACT_ID)) {
			addError(MessageRepository.contextNameNotSpecified(CONTACT_ID, labelDescription));
		}
		if (!contextMap.containsKey(MC_ID)) {
			addError(MessageRepository.contextNameNotSpecified(MC_ID, labelDescription));
		}
	}

	/**
	 * For each non-blank context value, builds the id, loads the entity and records a not-found
	 * error when the lookup gives null. Blank or missing values leave both fields null, so that
	 * object plays no part in the query.
	 */
	private void validateContextKey() {
		//Validate Service Point Id
		String servicePointIdString = contextMap.get(SP_ID);
		if (!isBlankOrNull(servicePointIdString)) {
			this.spId = new ServicePointD1_Id(servicePointIdString);
			this.sp = (ServicePointD1) this.spId.getEntity();
			if(isNull(this.sp)){
				addError(StandardMessages.recordNotFoundError(this.spId));
			}
		}
		//Validate Usage Subscription Id
		String usageSubscriptionIdString = contextMap.get(US_ID);
		if (!isBlankOrNull(usageSubscriptionIdString)) {
			this.usId = new UsageSubscription_Id(usageSubscriptionIdString);
			this.us = (UsageSubscription) this.usId.getEntity();
			if(isNull(this.us)){
				addError(StandardMessages.recordNotFoundError(this.usId));
			}
		}
		//Validate Device Id
		String deviceIdString = contextMap.get(DEVICE_ID);
		if (!isBlankOrNull(deviceIdString)) {
			this.deviceId = new Device_Id(deviceIdString);
			this.device = (Device) this.deviceId.getEntity();
			if(isNull(this.device)){
				addError(StandardMessages.recordNotFoundError(this.deviceId));
			}	
		}
		//Validate Contact Id
		String contactIdString = contextMap.get(CONTACT_ID);
		if (!isBlankOrNull(contactIdString)) {
			this.contactId = new Contact_Id(contactIdString);
			this.contact = (Contact) this.contactId.getEntity();
			if(isNull(this.contact)){
				addError(StandardMessages.recordNotFoundError(this.contactId));
			}
		}
		//Validate Measuring Component Id
		String mcIdString = contextMap.get(MC_ID);
		if (!isBlankOrNull(mcIdString)) {
			this.mcId = new MeasuringComponent_Id(mcIdString);
			this.mc = (MeasuringComponent) this.mcId.getEntity();
			if(isNull(this.mc)){
				addError(StandardMessages.recordNotFoundError(this.mcId));
			}
		}
	}

	/**
	 * The setters must be called first. The context map is read without a null test, and the dates
	 * and limit are bound into the query.
	 */
	public void invoke() {

		validateRequiredInputs();

		// With no object resolved there is nothing to filter by, so the method returns and events
		// stays the empty list it started as. This early return also ensures the where clause
		// below gets at least one entity condition.
		if (isNull(sp) && isNull(us) && isNull(device) && isNull(contact)
				&& isNull(mc)) {
			return;
		}
		// The icon map is filled before conversion because populateIcon only reads it.
		storeDeviceEventTypeIcons();
		List<QueryResultRow> deviceEvents = retrieveDeviceEvents();
		// The converted list replaces events, so getEvents reflects the last call.
		this.events = createEventCollection(deviceEvents);

	}

	/**
	 * Builds the query text piece by piece. Every optional piece has a matching bind in bindQuery
	 * under the same condition, so adding or removing a clause needs the same change there.
	 */
	private List<QueryResultRow> retrieveDeviceEvents() {

		StringBuilder queryClause = new StringBuilder();
		queryClause
				.append(" from DeviceEventRelatedObject dero, DeviceEvent de  ");

		// The business object and status entities are joined only when final-state events are to
		// be excluded, because only the later exclusion conditions use them.
		if (getExcludeDeviceEventsInAFinalState().isTrue()) {
			queryClause.append(" , BusinessObject bo, BusinessObjectStatus bos ");

		}

		// This parenthesis is closed after the entity conditions, so their or terms group together
		// and the and conditions that follow apply to every alternative.
		queryClause.append(" where ( ");

		StringBuilder entityClause = new StringBuilder();

		// Related objects are matched by maintenance object plus first primary key value, since
		// related-object rows hold keys of several kinds of object.
		if (notNull(sp)) {
			entityClause
					.append(" (dero.id.maintenanceObject = :spMO and dero.primaryKeyValue1 = :spIdString) ");

		}

		if (notNull(us)) {
			// or is inserted only between conditions. For example, with only the usage
			// subscription and contact set, the clause reads (us condition) or (contact
			// condition).
			if (entityClause.length() > 0) {
				entityClause.append(" or ");
			}
			entityClause
			.append(" (dero.id.maintenanceObject = :usMO and dero.primaryKeyValue1 = :usIdString) ");

		}

		if (notNull(device)) {
			if (entityClause.length() > 0) {
				entityClause.append(" or ");
			}
			// The device is matched on the event's own device column rather than through a
			// related-object row.
			entityClause.append(" (de.deviceId = :deviceID) ");

		}

		if (notNull(contact)) {
			if (entityClause.length() > 0) {
				entityClause.append(" or ");
			}
			entityClause
			.append(" (dero.id.maintenanceObject = :contactMO and dero.primaryKeyValue1 = :contactIdString) ");

		}

		if (notNull(mc)) {
			if (entityClause.length() > 0) {
				entityClause.append(" or ");
			}
			entityClause
			.append(" (dero.id.maintenanceObject = :mcMO and dero.primaryKeyValue1 = :mcIdString) ");

		}

		// Always non-empty when invoke reaches this method, since at least one entity was
		// resolved.
		if (entityClause.length() > 0) {
			entityClause.append(" ) ");
			queryClause.append(entityClause);

		}

		// Joins each related-object row to its device event and keeps only events inside the bound
		// date-time range.
		queryClause.append(" and de.id = dero.id.deviceEvent ");
		queryClause
				.append(" and de.deviceEventDateTime between :start and :end ");

		// To exclude the 'Final' device events.
		if (getExcludeDeviceEventsInAFinalState().isTrue()) {
			// Walks from the event to its business object, then to that object's lifecycle
			// business object, then to the status row for the event's status. Events whose status
			// condition is final are dropped.
			queryClause.append(" and de.businessObject = bo.id ");
			queryClause
					.append(" and bo.lifecycleBusinessObjectId = bos.id.businessObject.id ");
			queryClause.append(" and bos.id.status = de.status ");
			queryClause
					.append(" and bos.condition != :finalStatus ");

		}

		// Restrict to the selected device event types
		if (getProcessSelectedDeviceEventTypes().isTrue()) {
			// The types are written into the text as a quoted list built by
			// getDeviceEventTypeParameters, not as bound parameters.
			String deviceEventTypeParameters = getDeviceEventTypeParameters();
			queryClause.append(" and de.deviceEventTypeId in ("+deviceEventTypeParameters+") ");

		}

		// Both the event entity and its date-time are returned. The date-time is a named result so
		// orderBy can refer to it, and the row cap then keeps the first rows in that order.
		Query<QueryResultRow> query = createQuery(queryClause.toString());
		query.addResult("DeviceEvent", "de");
		query.addResult("deviceEventDateTime", "de.deviceEventDateTime");
		query.orderBy("deviceEventDateTime", 1);

		bindQuery(query);
		return query.list();

	}
	/**
	 * Converts rows to timeline events until maxEventsLimit of them are added. A further row after
	 * that means the query hit its cap of maxEventsLimit plus one, so a warning is raised and the
	 * list is returned as it is. For example, with a limit of 3 and 4 rows back, three events are
	 * added, the loop finds the fourth row with eventCounter at 3, and it warns. With exactly 3
	 * rows, the loop ends without a warning.
	 */
	@SuppressWarnings("unchecked")
	private List<TimelineEvent> createEventCollection(
			List<QueryResultRow> deviceEvents) {

		List<TimelineEvent> timeLineEventList = new ArrayList<TimelineEvent>();
		// A null result gives an empty list, the same as no rows.
		if (notNull(deviceEvents)) {
			Iterator iter = deviceEvents.iterator();
			while (iter.hasNext()) {
				if (eventCounter == maxEventsLimit) {
					addWarning(MessageRepository.eventsOverflowMessage(maxEventsLimit, labelDescription));
					return timeLineEventList;
				}
				QueryResultRow row = (QueryResultRow) iter.next();
				DeviceEvent deviceEvent = (DeviceEvent) row.getEntity(
						"DeviceEvent", DeviceEvent.class);
				TimelineEvent event = TimelineEvent.Factory.newInstance();
				event.setEventEntity(deviceEvent);
				// POP_EVENT_DATE from D1_DEVICE_EVENT.DEVICE_EVENT_DATETIME
				if (notNull(deviceEvent.getDeviceEventDateTime())) {
					event.setEventDate(deviceEvent.getDeviceEventDateTime()
							.getDate());
				}
				// POP_FK_POPUP from the FK reference option of the business object's maintenance object
				if (notNull(deviceEvent.getBusinessObject().getMaintenanceObject().getFKReferenceOption()))
					event.setFkReference((ForeignKeyReference) deviceEvent
							.getBusinessObject().getMaintenanceObject().getFKReferenceOption().getEntity());

				// POP_HOVER_TEXT from DEVICE_EVENT_LANG.INFO
				event.setHoverText(deviceEvent.getInfo());
				
				//POP_INFO_DESCR from DEVICE_EVENT_LANG.INFO
				event.setInfoDescription(deviceEvent.getInfo());
				
				// POP_SCRIPTS from the Timeline BPA Script BO status options
				event.setScripts(getScriptCollectionForDeviceEvent(deviceEvent));
				
				// The status row is keyed by the lifecycle business object and the event's status
				// code. Its condition chooses between the closed and open color parameters, so
				// each event is colored from its own status whether or not the final-state filter
				// was applied.
				BusinessObjectStatus_Id statusId = new BusinessObjectStatus_Id(
						deviceEvent.getBusinessObject().getLifecycleBusinessObjectId(),
						deviceEvent.getStatus());
				BusinessObjectStatus status = (BusinessObjectStatus) statusId.getEntity();
				if (status.getCondition().isFinal()) {
					event.setBackgroundColor(getClosedDeviceEventsFormatBackgroundColor());
					event.setTextColor(getClosedDeviceEventsFormatTextColor());
				} else {
					event.setBackgroundColor(getOpenDeviceEventsFormatBackgroundColor());
					event.setTextColor(getOpenDeviceEventsFormatTextColor());
				}

				// populate Icon based on device Event Type.
				populateIcon(deviceEvent.fetchDeviceEventType(), event);
				// The counter is advanced only after an event is added, so it always equals the
				// number of events in the list.
				timeLineEventList.add(event);
				eventCounter++;
			}
			return timeLineEventList;
		}
		return timeLineEventList;
	}
	
	/**
	 * Joins the ids of the configured types in slot order and skips unset slots. For example, with
	 * slot 1 set to type A, slot 2 unset and slot 3 set to type C, the result is 'A', 'C'.
	 */
	private String getDeviceEventTypeParameters(){
		StringBuffer deviceEventTypeParameters = new StringBuffer();
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType1());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType2());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType3());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType4());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType5());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType6());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType7());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType8());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType9());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType10());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType11());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType12());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType13());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType14());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType15());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType16());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType17());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType18());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType19());
		addIfNotNull(deviceEventTypeParameters, getDvcEvtType20());
		
		return deviceEventTypeParameters.toString();
	}
 
	/**
	 * Adds the separator only when text already exists, so the first id has no leading comma. Each
	 * id is trimmed before it is quoted.
	 */
	private void addIfNotNull(StringBuffer DeviceEventTypeWhereClause, DeviceEventType deviceEventType){
	    if(isNull(deviceEventType)){
	    	return;
	    }
	    if(DeviceEventTypeWhereClause.length() != 0){
	    	DeviceEventTypeWhereClause.append(", ");
	    }
	    DeviceEventTypeWhereClause.append("'"+deviceEventType.getId().getTrimmedValue()+"'");
	}


	/**
	 * Binds each parameter under the same notNull test that added its clause in
	 * retrieveDeviceEvents, so the bound names match the names in the query text.
	 */
	private void bindQuery(Query query) {

		if (notNull(sp)) {
			query.bindEntity("spMO", SP_MO);
			query.bindStringProperty("spIdString",
					DeviceEventRelatedObject.properties.primaryKeyValue1,
					spId.getTrimmedValue());
		}

		if (notNull(us)) {
			query.bindEntity("usMO", US_MO);
			query.bindStringProperty("usIdString",
					DeviceEventRelatedObject.properties.primaryKeyValue1,
					usId.getTrimmedValue());

		}

		if (notNull(device)) {
			// The device is bound by id because its clause compares the event's device column.
			query.bindId("deviceID", deviceId);
		}

		if (notNull(contact)) {
			query.bindEntity("contactMO", CONTACT_MO);
			query.bindStringProperty("contactIdString",
					DeviceEventRelatedObject.properties.primaryKeyValue1,
					contactId.getTrimmedValue());

		}

		if (notNull(mc)) {
			query.bindEntity("mcMO", MC_MO);
			query.bindStringProperty("mcIdString",
					DeviceEventRelatedObject.properties.primaryKeyValue1,
					mcId.getTrimmedValue());

		}

		// Bound every time, because the date-range condition is always in the query.
		query.bindDateTime("start", startDateTime);
		query.bindDateTime("end", endDateTime);

		// Uses the same flag that added the :finalStatus condition.
		if (getExcludeDeviceEventsInAFinalState().isTrue()) {
			query.bindLookup("finalStatus",
					BusinessObjectStatusConditionLookup.constants.FINAL);
		}

		// The row cap is one more than the maxEventsLimit that createEventCollection counts against,
		// so an overflow can be detected.
		query.setMaxResults(maxEventsLimit + 1);
	}

	/**
	 * Returns an empty list when the event has no status. Otherwise it asks the business object
	 * dispatcher for the timeline BPA script status options of the event's current status and
	 * resolves each code to a script.
	 */
	private List<Script> getScriptCollectionForDeviceEvent(
			DeviceEvent deviceEvent) {
		// POP_SCRIPTS from the Timeline BPA Script BO status options
		List<Script> scriptList = new ArrayList<Script>();
		
		if (!isBlankOrNull(deviceEvent.getStatus())) {
			// This status code pairs the event's own business object id with its status. The color
			// lookup in createEventCollection uses the lifecycle business object id instead.
			BusinessObjectStatusCode bosCode = new BusinessObjectStatusCode(deviceEvent.getBusinessObject().getId(), deviceEvent.getStatus());
			List<String> timelineBPAScriptCodes = BusinessObjectDispatcher.getStatusOptions(deviceEvent.getBusinessObject(),
					bosCode,BusinessObjectStatusOptionTypeLookup.constants.TIMELINE_B_P_A_SCRIPT);
			getScriptCollection(timelineBPAScriptCodes, scriptList);
		}
		return scriptList;
	}
	
	/**
	 * Fills the caller's list in place. Codes that do not resolve to a script are skipped, and a
	 * null code list adds nothing.
	 */
	private void getScriptCollection(List<String> timelineBPAScriptCodes, List<Script> scriptList) {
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
	
	// populate Icon based on device Event Type. 
	private void populateIcon(DeviceEventType deviceType, TimelineEvent event) {
		DisplayIcon icon = getDeviceTypeIcon(deviceType);							  
		if (notNull(icon)) { 
			event.setDisplayIcon(icon); 						  
		}							  
	}
	
	
	/**
	 * A plain map lookup. A type that is not among the configured slots gives null.
	 */
	private DisplayIcon getDeviceTypeIcon(DeviceEventType deviceType){			
		return deviceEventTypeIcons.get(deviceType);
	}
	/**
	 * Stores every pair, including slots with no type or no icon. Unset type slots share the null
	 * key, so the icon of the last such slot is the one kept there.
	 */
	private void buildDeviceEventTypeIconMap( DeviceEventType deviceType, DisplayIcon icon){
		if(isNull(deviceType)&&notNull(icon)) {}
		deviceEventTypeIcons.put(deviceType, icon);
	}

	/**
	 * Called once per invoke, before any event is converted. Slot N's type is paired with slot N's
	 * icon.
	 */
	private void storeDeviceEventTypeIcons(){
		buildDeviceEventTypeIconMap(getDvcEvtType1(), getIcon1());
		buildDeviceEventTypeIconMap(getDvcEvtType2(), getIcon2());
		buildDeviceEventTypeIconMap(getDvcEvtType3(), getIcon3());
		buildDeviceEventTypeIconMap(getDvcEvtType4(), getIcon4());
		buildDeviceEventTypeIconMap(getDvcEvtType5(), getIcon5());
		buildDeviceEventTypeIconMap(getDvcEvtType6(), getIcon6());
		buildDeviceEventTypeIconMap(getDvcEvtType7(), getIcon7());
		buildDeviceEventTypeIconMap(getDvcEvtType8(), getIcon8());
		buildDeviceEventTypeIconMap(getDvcEvtType9(), getIcon9());
		buildDeviceEventTypeIconMap(getDvcEvtType10(), getIcon10());
		buildDeviceEventTypeIconMap(getDvcEvtType11(), getIcon11());
		buildDeviceEventTypeIconMap(getDvcEvtType12(), getIcon12());
		buildDeviceEventTypeIconMap(getDvcEvtType13(), getIcon13());
		buildDeviceEventTypeIconMap(getDvcEvtType14(), getIcon14());
		buildDeviceEventTypeIconMap(getDvcEvtType15(), getIcon15());
		buildDeviceEventTypeIconMap(getDvcEvtType16(), getIcon16());
		buildDeviceEventTypeIconMap(getDvcEvtType17(), getIcon17());
		buildDeviceEventTypeIconMap(getDvcEvtType18(), getIcon18());
		buildDeviceEventTypeIconMap(getDvcEvtType19(), getIcon19());
		buildDeviceEventTypeIconMap(getDvcEvtType20(), getIcon20());
	}
	
	/**
	 * Each getDvcEvtTypeN reads slot N's raw id from the superclass and returns null without a
	 * lookup when it is unset. Otherwise it loads the entity and passes the parameter name, a
	 * fixed number, the id and the entity to validateSoftEntityExists, then returns the entity,
	 * which may be null. storeDeviceEventTypeIcons calls these getters, and
	 * getDeviceEventTypeParameters calls them again when selected types are processed.
	 */
	private DeviceEventType getDvcEvtType1() {
		String idValue = super.getDeviceEventType1();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType1 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType1", 9, id,
				deviceEventType1); 
		return deviceEventType1;
	}
	private DeviceEventType getDvcEvtType2() {
		String idValue = super.getDeviceEventType2();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType2 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType2", 11, id,
				deviceEventType2); 
		return deviceEventType2;
	}
	private DeviceEventType getDvcEvtType3() {
		String idValue = super.getDeviceEventType3();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType3 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType3", 13, id,
				deviceEventType3); 
		return deviceEventType3;
	}
	private DeviceEventType getDvcEvtType4() {
		String idValue = super.getDeviceEventType4();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType4 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType4", 15, id,
				deviceEventType4); 
		return deviceEventType4;
	}
	private DeviceEventType getDvcEvtType5() {
		String idValue = super.getDeviceEventType5();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType5 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType5", 17, id,
				deviceEventType5); 
		return deviceEventType5;
	}
	private DeviceEventType getDvcEvtType6() {
		String idValue = super.getDeviceEventType6();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType6 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType6", 19, id,
				deviceEventType6); 
		return deviceEventType6;
	}
	private DeviceEventType getDvcEvtType7() {
		String idValue = super.getDeviceEventType7();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType7 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType7", 21, id,
				deviceEventType7); 
		return deviceEventType7;
	}
	private DeviceEventType getDvcEvtType8() {
		String idValue = super.getDeviceEventType8();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType8 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType8", 23, id,
				deviceEventType8); 
		return deviceEventType8;
	}
	private DeviceEventType getDvcEvtType9() {
		String idValue = super.getDeviceEventType9();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType9 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType9", 25, id,
				deviceEventType9); 
		return deviceEventType9;
	}
	private DeviceEventType getDvcEvtType10() {
		String idValue = super.getDeviceEventType10();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType10 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType10", 27, id,
				deviceEventType10); 
		return deviceEventType10;
	}
	private DeviceEventType getDvcEvtType11() {
		String idValue = super.getDeviceEventType11();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType11 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType11", 29, id,
				deviceEventType11); 
		return deviceEventType11;
	}
	private DeviceEventType getDvcEvtType12() {
		String idValue = super.getDeviceEventType12();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType12 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType12", 31, id,
				deviceEventType12); 
		return deviceEventType12;
	}
	private DeviceEventType getDvcEvtType13() {
		String idValue = super.getDeviceEventType13();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType13 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType13", 33, id,
				deviceEventType13); 
		return deviceEventType13;
	}
	private DeviceEventType getDvcEvtType14() {
		String idValue = super.getDeviceEventType14();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType14 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType14", 35, id,
				deviceEventType14); 
		return deviceEventType14;
	}
	private DeviceEventType getDvcEvtType15() {
		String idValue = super.getDeviceEventType15();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType15 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType15", 37, id,
				deviceEventType15); 
		return deviceEventType15;
	}
	private DeviceEventType getDvcEvtType16() {
		String idValue = super.getDeviceEventType16();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType16 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType16", 39, id,
				deviceEventType16); 
		return deviceEventType16;
	}
	private DeviceEventType getDvcEvtType17() {
		String idValue = super.getDeviceEventType17();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType17 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType17", 41, id,
				deviceEventType17); 
		return deviceEventType17;
	}
	private DeviceEventType getDvcEvtType18() {
		String idValue = super.getDeviceEventType18();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType18 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType18", 43, id,
				deviceEventType18); 
		return deviceEventType18;
	}
	private DeviceEventType getDvcEvtType19() {
		String idValue = super.getDeviceEventType19();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType19 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType19", 45, id,
				deviceEventType19); 
		return deviceEventType19;
	}
	/**
	 * The last slot. The slot lists in storeDeviceEventTypeIcons and getDeviceEventTypeParameters
	 * both end here, so they must change together.
	 */
	private DeviceEventType getDvcEvtType20() {
		String idValue = super.getDeviceEventType20();
		if(idValue == null){
			return null;
		}
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id id = 
			new com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType_Id(idValue);
		com.norritec.d1.domain.admin.deviceEventType.entities.DeviceEventType deviceEventType20 = 
						id.getEntity();	
		validateSoftEntityExists("deviceEventType20", 47, id,
				deviceEventType20); 
		return deviceEventType20;
	}
	
	
	
}
