/*
 * Builds timeline events from activities related to a service point, usage subscription, device,
 * contact or measuring component whose keys arrive in the context map. The setters store the
 * context, the date window (widened to whole days) and the event cap in instance fields, and
 * invoke reads them. invoke validates the label message and the context, then loads each keyed
 * entity. If at least one entity was found, it caches the icons per activity type, runs one query
 * for matching activities in the window, and turns each row into a coloured event with scripts and
 * an icon. The getters then return the label, the events and the overflow text.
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
import com.norritec.d1.domain.admin.activityType.entities.ActivityType;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.ActivityRelatedObject;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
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

public class ShowActivityEventsAlgComp_Impl extends ShowActivityEventsAlgComp_Gen implements TimelineZoneAlgorithmSpot{

	//Constants to hold names of Portal Entity linked to MO
	private static final String SP_ID = "D1_SP_ID";
	/**
	 * Together with SP_ID these are the context-map keys: validateContextName reports each key
	 * that is absent, while validateContextKey quietly skips any key whose value is blank.
	 */
	private static final String US_ID = "US_ID";
	private static final String DEVICE_ID = "D1_DEVICE_ID";
	private static final String CONTACT_ID = "CONTACT_ID";
	private static final String MC_ID = "MEASR_COMP_ID";

	/**
	 * Loaded once per instance and bound as the :xxMO query parameters, so a related-object row
	 * matches only when its maintenance object is the right kind as well as its primaryKeyValue1.
	 */
	private MaintenanceObject SP_MO = new MaintenanceObject_Id("D1-SP").getEntity();
	private MaintenanceObject US_MO = new MaintenanceObject_Id("D1-US").getEntity();
	private MaintenanceObject DEVICE_MO = new MaintenanceObject_Id("D1-DEVICE").getEntity();
	private MaintenanceObject CONTACT_MO = new MaintenanceObject_Id("D1-CONTACT").getEntity();
	private MaintenanceObject MC_MO = new MaintenanceObject_Id("D1-MEASRCOMP").getEntity();

	/**
	 * Start of the first day and end of the last day, so a window of one date covers that whole
	 * day in the query's between test.
	 */
	private DateTime startDateTime;
	private DateTime endDateTime;
	private ServicePointD1_Id spId;
	/**
	 * Each entity stays null unless its context value is non-blank and the lookup finds a record;
	 * retrieveActivities and bindQuery both add text or parameters only for the non-null ones, so
	 * the two must stay in step.
	 */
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
	 * Active text of the configured message; it stays null if that message is missing, and it is
	 * used in the context-name errors and the overflow message.
	 */
	private String labelDescription;
	private Map<String, String> contextMap;

	/**
	 * Replaced by invoke, and left as this empty list when no entity is loaded.
	 */
	private List<TimelineEvent> events = new ArrayList<TimelineEvent>();
	/**
	 * The query fetches one row more than this cap, so createEventCollection can tell an exact fit
	 * from an overflow.
	 */
	private int maxEventsLimit = 0; 
	private int eventCounter = 0;
	/**
	 * Filled from the twenty configured type/icon pairs; a null type key or a null icon can be
	 * stored.
	 */
	private Map<ActivityType, DisplayIcon> activityTypeIcons = new HashMap<ActivityType, DisplayIcon>();

	@Override
	public String getDescription() {
		return this.labelDescription;
	}

	@Override
	public List<TimelineEvent> getEvents() {
		return this.events;
	}

	@Override
	public String getEventsOverflowMessage() {
		// Built from the current cap and label whenever it is asked for, whether or not an
		// overflow happened.
		return MessageRepository.eventsOverflowMessage(this.maxEventsLimit,this.labelDescription).getMessageText();
	}

	@Override
	public void setContext(Map<String, String> context) {
		this.contextMap = context;
	}

	@Override
	public void setStartDate(Date aDate) {
		Date startDate = aDate;
		if (isNull(startDate)) {
			addError(com.norritec.base.domain.portal.timelineZone.MessageRepository.startDateNotValid());
		}
		// startOfDay lets activities from the first moment of the start date pass the between
		// test.
		this.startDateTime = startDate.startOfDay();
	}

	@Override
	public void setEndDate(Date aDate) {
		Date endDate = aDate;
		if (isNull(endDate)) {
			addError(com.norritec.base.domain.portal.timelineZone.MessageRepository.endDateNotValid());
		}

		// endOfDay keeps activities up to the last moment of the end date.
		this.endDateTime = endDate.endOfDay();

	}

	@Override
	public void setMaxEvents(int eventsLimit) {
		this.maxEventsLimit = eventsLimit;
	}

	/**
	 * Gets the label message description, adding an error if the message does not exist,
	 * then validates the context names and key values.
	 */
	private void validateRequiredInputs(){
		// The label comes from the configured message category and number. If that pair has no
		// message, an error is added and the label stays null, so the context-name errors that
		// follow show a null label.
		MessageCategory msgCategory = getMessageCategory();
		Message_Id msgId = new Message_Id(msgCategory, getMessageNumber());
		if (notNull(msgId.getEntity())){
			this.labelDescription = ((Message)msgId.getEntity()).fetchActiveMessageText();
		} else {
			addError(MessageRepository.msgCatMessageNbrCombinationInvalid(msgCategory.getId(), msgId.getMessageNumber()));
		}

		validateContextName();
		validateContextKey();
	}

	/**
	 * Checks that every expected context name is present. Adds an error for each one that is missing.
	 */
	private void validateContextName(){
		if (!this.contextMap.containsKey(SP_ID)){
			addError(MessageRepository.contextNameNotSpecified(SP_ID, this.labelDescription));
		}
		if (!this.contextMap.containsKey(US_ID)){
			addError(MessageRepository.contextNameNotSpecified(US_ID, this.labelDescription));
		}
		if (!this.contextMap.containsKey(DEVICE_ID)){
			addError(MessageRepository.contextNameNotSpecified(DEVICE_ID, this.labelDescription));
		}
		if (!this.contextMap.containsKey(CONTACT_ID)){
			addError(MessageRepository.contextNameNotSpecified(CONTACT_ID, this.labelDescription));
		}
		if (!this.contextMap.containsKey(MC_ID)){
			addError(MessageRepository.contextNameNotSpecified(MC_ID, this.labelDescription));
		}
	}

	/**
	 * For each context key value that is provided, loads the matching entity and adds an error
	 * if no record with that id exists.
	 */
	private void validateContextKey(){
		// A blank value is not an error; that entity is just left out of the search. Example: only
		// D1_SP_ID holds a value, so only sp is loaded and only the service point clause is built.
		String servicePointIdString = this.contextMap.get(SP_ID);
		if (!isBlankOrNull(servicePointIdString)) {
			this.spId = new ServicePointD1_Id(servicePointIdString);
			this.sp = spId.getEntity();

			if (isNull(this.sp)){
				addError(StandardMessages.recordNotFoundError(spId));
			} 
		}

		String usageSubscriptionIdString = this.contextMap.get(US_ID);
		if (!isBlankOrNull(usageSubscriptionIdString)) {
			this.usId = new UsageSubscription_Id(usageSubscriptionIdString);
			this.us = usId.getEntity();

			if (isNull(this.us)){
				addError(StandardMessages.recordNotFoundError(usId));
			} 
		}

		String deviceIdString = this.contextMap.get(DEVICE_ID);
		if (!isBlankOrNull(deviceIdString)) {
			this.deviceId = new Device_Id(deviceIdString);
			this.device = deviceId.getEntity();

			if (isNull(this.device)){
				addError(StandardMessages.recordNotFoundError(deviceId));
			} 
		}

		String contactIdString = this.contextMap.get(CONTACT_ID);
		if (!isBlankOrNull(contactIdString)) {
			this.contactId = new Contact_Id(contactIdString);
			this.contact = contactId.getEntity();

			if (isNull(this.contact)){
				addError(StandardMessages.recordNotFoundError(contactId));
			} 
		}

		String mcIdString = this.contextMap.get(MC_ID);
		if (!isBlankOrNull(mcIdString)) {
			this.mcId = new MeasuringComponent_Id(mcIdString);
			this.mc = mcId.getEntity();
			if (isNull(this.mc)){
				addError(StandardMessages.recordNotFoundError(mcId));
			} 
		}
	}

	@Override
	public void invoke() {
		validateRequiredInputs();
		//at least one parameter field should have a value
		if (isNull(this.sp) && isNull(this.us) && isNull(this.device) && isNull(this.contact)  && isNull(this.mc)){
			return;
		}
		//store off the activity type to icon map
		storeActivityTypeIcons();

		//Run the query and populate the collection of view object
		List<QueryResultRow> activities = retrieveActivities();
		this.events = createEventCollection(activities);
	}

	/**
	 * Builds the query text piece by piece. The terms for each loaded entity are or-ed inside one
	 * parenthesized group, then joined to their activity and limited to the start/end window.
	 * Optional joins add a status-condition filter and a list of activity types. It selects
	 * distinct activity ids ordered by start time, with parameters bound by bindQuery.
	 */
	private List<QueryResultRow> retrieveActivities() {
		StringBuilder queryClause = new StringBuilder();
		queryClause.append(" from ActivityRelatedObject aro, Activity act  ");

		// The business-object and status entities are joined only when final-state activities are
		// excluded; the conditions further down use the same flag, so the from list and the where
		// list agree.
		if (getExcludeActivitiesInAFinalState().isTrue()){
			queryClause.append(" , BusinessObject bo, BusinessObjectStatus bos ");
		} 

		// This parenthesis is closed only when at least one entity term exists, which the early
		// return in invoke ensures.
		queryClause.append(" where ( ");

		StringBuilder entityClause = new StringBuilder();

		if (notNull(this.sp)){
			entityClause.append(" (aro.id.maintenanceObject = :spMO and aro.primaryKeyValue1 = :spIdString) ");
		}

		if (notNull(this.us)){
			// "or" goes only between terms. Example: device and contact loaded gives "(device
			// term) or (contact term)".
			if (entityClause.length() > 0){
				entityClause.append(" or ");
			}
			entityClause.append(" (aro.id.maintenanceObject = :usMO and aro.primaryKeyValue1 = :usIdString) ");
		}

		if (notNull(this.device)){
			if (entityClause.length() > 0){
				entityClause.append(" or ");
			}
			entityClause.append(" (aro.id.maintenanceObject = :deviceMO and aro.primaryKeyValue1 = :deviceIdString) ");
		}

		if (notNull(this.contact)){
			if (entityClause.length() > 0){
				entityClause.append(" or ");
			}
			entityClause.append(" (aro.id.maintenanceObject = :contactMO and aro.primaryKeyValue1 = :contactIdString) ");
		}

		if (notNull(this.mc)){
			if (entityClause.length() > 0){
				entityClause.append(" or ");
			}
			entityClause.append(" (aro.id.maintenanceObject = :mcMO and aro.primaryKeyValue1 = :mcIdString) ");
		}

		if (entityClause.length() > 0){
			entityClause.append(" ) ");
			queryClause.append(entityClause);
		}

		queryClause.append(" and act.id = aro.id.activity ");
		queryClause.append(" and act.startDateTime between :start and :end ");

		if (getExcludeActivitiesInAFinalState().isTrue()){
			queryClause.append(" and act.businessObject = bo.id ");
			// Links the activity's lifecycle business object and its current status code to a
			// status row, whose condition is then tested.
			queryClause.append(" and bo.lifecycleBusinessObjectId = bos.id.businessObject.id ");
			queryClause.append(" and bos.id.status = act.status ");
			// Keeps activities whose status condition is anything other than final.
			queryClause.append(" and bos.condition != :finalStatus ");
		}

		if (getProcessSelectedActivityTypes().isTrue()){
			String activityTypeParameters = getActivityTypeParameters();
			// Type ids are placed in the text as quoted, comma-separated literals, not as bound
			// parameters.
			queryClause.append(" and act.activityTypeId in (" + activityTypeParameters + ") ");
		}

		Query<QueryResultRow> query = createQuery(queryClause.toString());
		query.addResult("activity", "act.id");
		query.addResult("startDateTime", "act.startDateTime");
		query.orderBy("startDateTime", 1);
		// Distinct, because one activity can be related to several of the searched entities and
		// would otherwise come back once per match.
		query.selectDistinct(true);
		bindQuery(query);

		return query.list();
	}

	/**
	 * Walks the rows in query order and builds one event per activity until the counter equals the
	 * cap. With a cap of 10, up to 11 rows come back; if an 11th exists, the check before reading
	 * it fires, a warning is added and the first 10 events are returned. With a cap of 0, any row
	 * at all gives no events plus the warning.
	 */
	private List<TimelineEvent> createEventCollection(List<QueryResultRow> activities){
		List<TimelineEvent> timeLineEventList = new ArrayList<TimelineEvent>();

		if (notNull(activities)) {
			Iterator iter = activities.iterator();

			while (iter.hasNext()) {
				if (this.eventCounter == this.maxEventsLimit){
					addWarning(MessageRepository.eventsOverflowMessage(this.maxEventsLimit,this.labelDescription));
					return timeLineEventList;
				}
				QueryResultRow row = (QueryResultRow) iter.next();
				// The row holds only the id, which is resolved to the full activity so its fields
				// can be read.
				Activity activity = ((Activity_Id)row.getId("activity", Activity.class)).getEntity();

				final TimelineEvent event = TimelineEvent.Factory.newInstance();	
				event.setEventEntity(activity);

				if (notNull(activity.getStartDateTime())){
					event.setEventDate(activity.getStartDateTime().getDate());
				}
				// A foreign key reference is set only when the activity's maintenance object has a
				// reference option configured.
				if (notNull(activity.getBusinessObject().getMaintenanceObject().getFKReferenceOption())){
					event.setFkReference((ForeignKeyReference)activity.getBusinessObject().getMaintenanceObject().getFKReferenceOption().getEntity());
				}

				event.setHoverText(activity.getInfo());
				event.setInfoDescription(activity.getInfo());
				event.setScripts(getScriptCollectionForActivity(activity));

				// The status is found through the lifecycle business object and the status code; a
				// final condition picks the closed colours, and anything else picks the open ones.
				BusinessObjectStatus status = new BusinessObjectStatus_Id(activity.getBusinessObject().getLifecycleBusinessObjectId(),activity.getStatus()).getEntity();
				if (status.getCondition().isFinal()){
					event.setBackgroundColor(getClosedActivitiesFormatBackgroundColor());
					event.setTextColor(getClosedActivitiesFormatTextColor());
				} else {
					event.setBackgroundColor(getOpenActivitiesFormatBackgroundColor());
					event.setTextColor(getOpenActivitiesFormatTextColor());
				}

				// Activity types outside the configured pairs, or paired with a null icon, get no
				// icon.
				populateIcon(activity.fetchActivityType(),event);
				timeLineEventList.add(event);
				this.eventCounter++;
			}
		}

		return timeLineEventList;
	}

	/**
	 * Example: types A and C configured and the rest null gives "'A', 'C'"; trimmed ids are used.
	 */
	private String getActivityTypeParameters(){
		StringBuffer activityTypeParameters = new StringBuffer();

		addIfNotNull(activityTypeParameters, getActivityType1());
		addIfNotNull(activityTypeParameters, getActivityType2());
		addIfNotNull(activityTypeParameters, getActivityType3());
		addIfNotNull(activityTypeParameters, getActivityType4());
		addIfNotNull(activityTypeParameters, getActivityType5());
		addIfNotNull(activityTypeParameters, getActivityType6());
		addIfNotNull(activityTypeParameters, getActivityType7());
		addIfNotNull(activityTypeParameters, getActivityType8());
		addIfNotNull(activityTypeParameters, getActivityType9());
		addIfNotNull(activityTypeParameters, getActivityType10());
		addIfNotNull(activityTypeParameters, getActivityType11());
		addIfNotNull(activityTypeParameters, getActivityType12());
		addIfNotNull(activityTypeParameters, getActivityType13());
		addIfNotNull(activityTypeParameters, getActivityType14());
		addIfNotNull(activityTypeParameters, getActivityType15());
		addIfNotNull(activityTypeParameters, getActivityType16());
		addIfNotNull(activityTypeParameters, getActivityType17());
		addIfNotNull(activityTypeParameters, getActivityType18());
		addIfNotNull(activityTypeParameters, getActivityType19());
		addIfNotNull(activityTypeParameters, getActivityType20());

		return activityTypeParameters.toString();
	}

	private void addIfNotNull(StringBuffer activityTypeWhereClause,
			ActivityType activityType) {
		if (isNull(activityType)){
			return;
		} 

		// A separator is added only once the buffer already holds an entry, so no leading comma
		// appears.
		if (activityTypeWhereClause.length() != 0){
			activityTypeWhereClause.append(", ");
		}
		activityTypeWhereClause.append("'" + activityType.getId().getTrimmedValue() + "'");
	}

	/**
	 * Binds exactly the parameters that retrieveActivities put in the text; the same null checks
	 * and the same exclude flag decide both.
	 */
	private void bindQuery(Query query){
		if (notNull(this.sp)){
			query.bindEntity("spMO", (SimpleKeyedBusinessEntity) SP_MO);
			query.bindStringProperty("spIdString",ActivityRelatedObject.properties.primaryKeyValue1, this.spId.getTrimmedValue());
		}
		if (notNull(this.us)){
			query.bindEntity("usMO", (SimpleKeyedBusinessEntity) US_MO);
			query.bindStringProperty("usIdString",ActivityRelatedObject.properties.primaryKeyValue1, this.usId.getTrimmedValue());
		}
		if (notNull(this.device)){
			query.bindEntity("deviceMO", (SimpleKeyedBusinessEntity) DEVICE_MO);
			query.bindStringProperty("deviceIdString",ActivityRelatedObject.properties.primaryKeyValue1, this.deviceId.getTrimmedValue());
		}
		if (notNull(this.contact)){
			query.bindEntity("contactMO", (SimpleKeyedBusinessEntity) CONTACT_MO);
			query.bindStringProperty("contactIdString",ActivityRelatedObject.properties.primaryKeyValue1, this.contactId.getTrimmedValue());
		}
		if (notNull(this.mc)){
			query.bindEntity("mcMO", (SimpleKeyedBusinessEntity) MC_MO);
			query.bindStringProperty("mcIdString",ActivityRelatedObject.properties.primaryKeyValue1, this.mcId.getTrimmedValue());
		}
		query.bindDateTime("start", this.startDateTime);
		query.bindDateTime("end", this.endDateTime);

		if (getExcludeActivitiesInAFinalState().isTrue()){
			query.bindLookup("finalStatus", BusinessObjectStatusConditionLookup.constants.FINAL);
		}
		// One more than the cap, so an overflow can be detected in createEventCollection.
		query.setMaxResults(this.maxEventsLimit + 1);
	}

	private List<Script> getScriptCollectionForActivity(Activity activity){

		List<Script> scriptList = new ArrayList<Script>();

		// Scripts come from the status options of the timeline BPA script type for the activity's
		// current status; with no status there are no scripts.
		if (!isBlankOrNull(activity.getStatus())){
			BusinessObjectStatusCode bosCode = new BusinessObjectStatusCode(activity.getBusinessObject().getId(),activity.getStatus());
			List<String> timelineBPAScriptCodes = BusinessObjectDispatcher.getStatusOptions(activity.getBusinessObject(), bosCode, 
					BusinessObjectStatusOptionTypeLookup.constants.TIMELINE_B_P_A_SCRIPT);
			getScriptCollection(timelineBPAScriptCodes,scriptList);

		} 

		return scriptList;
	}

	/**
	 * Appends to the caller's list each code that resolves to a script; codes with no script are
	 * skipped.
	 */
	private void getScriptCollection(List<String> timelineBPAScriptCodes, List<Script> scriptList) {
		if (notNull(timelineBPAScriptCodes)){
			for (String timelineBPA: timelineBPAScriptCodes){
				Script_Id scriptId = new Script_Id(timelineBPA);
				Script script = (Script) scriptId.getEntity();
				if (notNull(script)){
					scriptList.add(script);
				}
			}
		}
	}

	private void populateIcon (ActivityType activityType, TimelineEvent event){
		DisplayIcon icon = getActivityTypeIcon(activityType);
		if (notNull(icon)){
			event.setDisplayIcon(icon);
		}
	}

	private DisplayIcon getActivityTypeIcon (ActivityType activityType){
		return activityTypeIcons.get(activityType);
	}

	private void buildActivityTypeIconMap(ActivityType activityType, DisplayIcon icon){

		if (isNull(activityType) && notNull(icon)){
		}

		// Every pair is stored, including ones with a null type or icon; a later pair with the
		// same type replaces the earlier icon.
		this.activityTypeIcons.put(activityType, icon);

	}

	/**
	 * Runs in invoke before the events are built, so populateIcon finds these entries.
	 */
	private void storeActivityTypeIcons(){
		buildActivityTypeIconMap(getActivityType1(),getIcon1());
		buildActivityTypeIconMap(getActivityType2(),getIcon2());
		buildActivityTypeIconMap(getActivityType3(),getIcon3());
		buildActivityTypeIconMap(getActivityType4(),getIcon4());
		buildActivityTypeIconMap(getActivityType5(),getIcon5());
		buildActivityTypeIconMap(getActivityType6(),getIcon6());
		buildActivityTypeIconMap(getActivityType7(),getIcon7());
		buildActivityTypeIconMap(getActivityType8(),getIcon8());
		buildActivityTypeIconMap(getActivityType9(),getIcon9());
		buildActivityTypeIconMap(getActivityType10(),getIcon10());
		buildActivityTypeIconMap(getActivityType11(),getIcon11());
		buildActivityTypeIconMap(getActivityType12(),getIcon12());
		buildActivityTypeIconMap(getActivityType13(),getIcon13());
		buildActivityTypeIconMap(getActivityType14(),getIcon14());
		buildActivityTypeIconMap(getActivityType15(),getIcon15());
		buildActivityTypeIconMap(getActivityType16(),getIcon16());
		buildActivityTypeIconMap(getActivityType17(),getIcon17());
		buildActivityTypeIconMap(getActivityType18(),getIcon18());
		buildActivityTypeIconMap(getActivityType19(),getIcon19());
		buildActivityTypeIconMap(getActivityType20(),getIcon20());
	}
}
