/*
 * Builds the event bars of a chart for either a measuring component or a service point over a
 * start/end window. Construction resolves the chosen event bar profile from the request item and
 * computes standard-time copies of the window, shifting per object time zone when multi time zone
 * support is on. retrieveEventBars reads the profile's business object and, for each configured
 * bar, dispatches by bar type to a retriever (activities, off/removal, estimated measurements, VEE
 * exceptions, device events, business flags) that queries the database into Event objects, then
 * compresses each bar and sorts the bars. The install history is shared state: it is set by
 * setInstallEvents or loaded by the first retriever that needs it, then reused by the later ones,
 * and estimated-measurement bars need setCut to be called before retrieveEventBars.
 */
package com.norritec.d1.domain.portal360.common;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessFlag.BusinessFlag;
import com.norritec.base.domain.common.businessFlag.BusinessFlag_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.BarDataTypeIndicatorLookup;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.api.lookup.OffRemovalIndicatorLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.routines.MeasuringComponentTypeProfileHelper;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.ActivityRelatedObject;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEventRelatedObject;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException_Id;
import com.norritec.d1.domain.portal360.mdmMessage.MessageRepository;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.environ.ServiceListConstant;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds one request's object, window and time-zone settings, so an instance serves a single chart
 * build; callers create it through the fromId factories because the constructor is private.
 */
public class EventReader extends GenericBusinessComponent {

	/**
	 * Business object under which a profile code is looked up as an extended lookup value in the
	 * constructor; it is resolved again for every new instance because the field is not static.
	 */
	private BusinessObject EVENT_BAR_PROFILE_BO = (BusinessObject) new BusinessObject_Id("D1-360EventBarProfile")
			.getEntity();
	/**
	 * The first two names key the read of the profile business object instance; the rest name the
	 * group, list and fields read from each configured bar.
	 */
	private static final String BO = "bo";
	private static final String EVENT_BAR_PROFILE_VALUE = "lookupValue";
	private static final String EVENT_BAR_GROUP = "eventBars";
	private static final String EVENT_BAR_LIST = "eventBar";
	private static final String EVENT_BAR_TYPE = "type";
	private static final String EVENT_BAR_COLOR = "color";
	private static final String EVENT_BAR_LABEL = "label";
	/**
	 * Each type group holds a list whose entries carry one type code; the codes are joined into a
	 * quoted, comma-separated list that is spliced into an IN clause.
	 */
	private static final String ACTIVITY_TYPES_GROUP = "activityTypes";
	private static final String ACTIVITY_TYPES_LIST = "activityType";
	private static final String ACTIVITY_TYPE = "activityType";
	private static final String EXCEPTION_TYPES_GROUP = "exceptionTypes";
	private static final String EXCEPTION_TYPES_LIST = "exceptionType";
	private static final String EXCEPTION_TYPE = "exceptionType";
	private static final String DEVICE_EVENT_TYPES_GROUP = "deviceEventTypes";
	private static final String DEVICE_EVENT_TYPES_LIST = "deviceEventType";
	private static final String DEVICE_EVENT_TYPE = "deviceEventType";
	private static final String BUSINESS_FLAG_TYPES_GROUP = "businessFlagTypes";
	private static final String BUSINESS_FLAG_TYPES_LIST = "businessFlagType";
	private static final String BUSINESS_FLAG_TYPE = "businessFlagType";
	/**
	 * Lower and upper bounds of an estimated-measurement bar; they are compared with the cut
	 * conditions as strings, not as numbers.
	 */
	private static final String BOTTOM_ESTIMATED_MSRMTS = "bottomEstimatedMeasurements";
	private static final String TOP_ESTIMATED_MSRMTS = "topEstimatedMeasurements";
	
	/**
	 * Maintenance object codes used to key related-object lookups and business flag binds; moCode
	 * takes the measuring component or the service point code.
	 */
	private static final String MEASURING_COMPONENT_MO = "D1-MEASRCOMP";
	private static final String DEVICE_CONFIGURATION_MO = "D1-DVCCONFIG";
	private static final String DEVICE_MO = "D1-DEVICE";
	private static final String SP_MO = "D1-SP";
	private static final String INSTALL_EVENT_MO = "D1-INSTLEVT";
	
	/**
	 * Option type handed to the multi time zone helper to read whether that feature is switched
	 * on.
	 */
	private static final String OPTION_TYPE = "D1MT";

	/**
	 * Name of the list in the item that retrieveEventBarProfiles fills with the valid profiles,
	 * one element per profile.
	 */
	private static final ServiceListConstant EVENT_BAR_PROFILES = new ServiceListConstant("EVENT_BAR_PROFILES");
	
	/**
	 * Fields written into each element of that list and read back as the chosen profile code.
	 */
	private static final StringField DESCR100 = new StringField("DESCR100");
	private static final StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");
	
	/**
	 * Stays null when the item has no profile code or the code is unknown; retrieveEventBars then
	 * returns null.
	 */
	private ExtendedLookupValue eventBarProfile = null;
	private MeasuringComponent mc = null;
	private ServicePointD1 sp = null;
	private MeasuringComponentType mcType = null;
	private DateTime startTime = null;
	private DateTime endTime = null;
	/**
	 * Install history shared by all retrievers; a retriever loads it only while it is null, so a
	 * list passed to setInstallEvents, even an empty one, is never replaced.
	 */
	private List<InstallEvent> installEvents = null;
	/**
	 * Cut whose conditions and date/times drive estimated-measurement bars; without it those bars
	 * come back empty.
	 */
	private Cut cut = null;
	/**
	 * Standard-time copies of the window, set in the constructor and read only by the VEE
	 * exception queries.
	 */
	private DateTime startTimeStandard;
	private DateTime endTimeStandard;
	/**
	 * Installation time zone, used as both source and target when converting to standard time
	 * without multi time zone support.
	 */
	private TimeZone tz;
	/**
	 * Feature setting read once in the constructor; every window conversion branches on whether it
	 * is present and set to yes.
	 */
	private MultiTimeZoneSupportLookup multiTimeZoneEnabled = null;
	/**
	 * These three are set only by deriveTimeZone, which runs only when multi time zone support is
	 * on; each shift call reads them, so with the feature off they stay null and are not used.
	 */
	private TimeZone derivedTimeZone = null;
	private String pkValue = null;
	private String moCode = null;
	
	public static final Logger logger = LoggerFactory.getLogger(EventReader.class);

	/**
	 * Loads the device configuration of the measuring component when it has one, asks the time
	 * zone deriver for the zone of the service point, configuration and component, and records
	 * which object keys the shift calls. The measuring component wins over the service point; when
	 * neither has an id, pkValue and moCode stay null.
	 */
	private TimeZone deriveTimeZone(MeasuringComponent mc, ServicePointD1 sp) {

		TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
		DeviceConfiguration dc = null;

		if (notNull(mc)) {
			if (notNull(mc.getDeviceConfigurationId())) {
				dc = (DeviceConfiguration) mc.getDeviceConfigurationId().getEntity();
			}
		}

		this.derivedTimeZone = timeZoneDeriver.getTimeZone(sp, dc, mc);

		if (notNull(mc) && notNull(mc.getId().getIdValue())) {

			if (notNull(sp) && notNull(sp.getId().getIdValue())) {
				this.pkValue = mc.getId().getIdValue();
				this.moCode = MEASURING_COMPONENT_MO;
			}

		}
		// With both ids present, the measuring component key is kept: for example a component and
		// a service point both set end with moCode set to the measuring component code.
		if (notNull(mc) && notNull(mc.getId().getIdValue())) {

			this.pkValue = mc.getId().getIdValue();
			this.moCode = MEASURING_COMPONENT_MO;

		} else if (notNull(sp) && notNull(sp.getId().getIdValue())) {

			this.pkValue = sp.getId().getIdValue();
			this.moCode = SP_MO;
		}

		return this.derivedTimeZone;

	}

	/**
	 * Order matters: the window and object fields are stored first, then the installation time
	 * zone and feature setting are read, since the standard-time conversion uses all of them. The
	 * profile lookup comes last; an unknown code adds an invalid-field error and leaves
	 * eventBarProfile null.
	 */
	private EventReader(DataElement item, StringField stringField, ServicePointD1 sp, MeasuringComponentType mcType,
			MeasuringComponent mc, DateTime startTime, DateTime endTime) {
		this.sp = sp;
		this.mc = mc;
		this.mcType = mcType;
		this.startTime = startTime;
		this.endTime = endTime;
		
		// Installation time zone; it is the target zone of every shift and conversion in this
		// class.
		tz = InstallationHelper.fetchTimeZone();
		
		MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
		multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);
		
		if (notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()) {
			
			// Must run before the shift calls below, because they read pkValue, moCode and
			// derivedTimeZone that it sets; its return value is not used.
			deriveTimeZone(mc, sp);
			// Both window ends go through the same shift with the same flag values used elsewhere
			// in this class, so the standard-time window and the device event and business flag
			// windows agree.
			ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper
					.invokeShiftDateTimeWithDuplicateHour(startTime, this.pkValue, this.moCode, derivedTimeZone, tz,
							Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);

			 startTimeStandard = shiftDttmDupHourIOData1.getOutputDateTime();

			ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = ReaderHelper
					.invokeShiftDateTimeWithDuplicateHour(endTime, this.pkValue, this.moCode, derivedTimeZone, tz,
							Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);

			 endTimeStandard = shiftDttmDupHourIOData2.getOutputDateTime();

		}

		else {
		
		 // Without the feature, the window is converted from the installation zone to its standard
		 // time with the same Bool.FALSE flag used by every other conversion here.
		 startTimeStandard = ReaderHelper.convertToStandardTime(tz, tz, startTime, Bool.FALSE);

		 endTimeStandard = ReaderHelper.convertToStandardTime(tz, tz, endTime, Bool.FALSE);
		}

		// The profile code is read from the item under the field the caller names; a blank or null
		// code means no profile and no error.
		String eventBarProfileCode = item.get(stringField);
		if (isBlankOrNull(eventBarProfileCode)) {
			eventBarProfile = null;
		} else {
			eventBarProfile = new ExtendedLookupValue_Id(EVENT_BAR_PROFILE_BO, eventBarProfileCode).getEntity();
			if (isNull(eventBarProfile)) {
				addError(StandardMessages.fieldInvalid("EVENT_BAR_PROFILE_CD"));
			}
		}
	}

	/**
	 * Service point variant: the measuring component is null, so every retriever takes its service
	 * point branch, and mcType is passed in because those branches need its interval scalar and
	 * type code.
	 */
	public static EventReader fromId(DataElement item, StringField stringField, ServicePointD1 sp,
			MeasuringComponentType mcType, DateTime startTime, DateTime endTime) {
		EventReader eventReader = new EventReader(item, stringField, sp, mcType, null, startTime, endTime);
		return eventReader;
	}

	/**
	 * Measuring component variant: the service point is null and the type comes from the
	 * component, which therefore must not be null.
	 */
	public static EventReader fromId(DataElement item, StringField stringField, MeasuringComponent mc, DateTime startTime,
			DateTime endTime) {
		return new EventReader(item, stringField, null, mc.getMeasuringComponentType(), mc, startTime, endTime);
	}

	/**
	 * Returns the profile resolved in the constructor, or null when the item had no code or an
	 * unknown one.
	 */
	public ExtendedLookupValue getEventBarProfile() {
		return eventBarProfile;
	}

	/**
	 * Presets the install history so the retrievers skip their own lookups; the list is stored as
	 * given.
	 */
	public void setInstallEvents(List<InstallEvent> installEvents) {
		this.installEvents = installEvents;
	}
	
	/**
	 * Supplies the cut used by estimated-measurement bars; call it before retrieveEventBars or
	 * those bars stay empty.
	 */
	public void setCut(Cut cut) {
		this.cut = cut;
	}
	
	/**
	 * Runs the field-label business service for the given field name and returns its long label in
	 * upper case, which becomes the bar's displayed label.
	 */
	private String retrieveFieldDescription(String fieldNameStr){
		BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
		bsInstance.set("field", fieldNameStr);
		BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
		String fieldDescription = result.getString("longLabel");
		return fieldDescription.toUpperCase();
	}

	/**
	 * Returns null when the profile is unresolved or its instance, bar group or bar list is
	 * missing. Otherwise each configured bar becomes an EventBar with its type, color and label,
	 * filled by the retriever matching its type and passed through one Compress built from the
	 * original window and 1000. The bars come back sorted by event count.
	 */
	public List<EventBar> retrieveEventBars() {
		if (isNull(eventBarProfile)) {
			return null;
		}

		BusinessObjectInstance ebProfileInstance = readEventBarProfileInstance();
		if (isNull(ebProfileInstance)) {
			return null;
		}

		COTSInstanceNode ebGroup = ebProfileInstance.getGroup(EVENT_BAR_GROUP);
		if (isNull(ebGroup)) {
			return null;
		}

		COTSInstanceList ebList = ebGroup.getList(EVENT_BAR_LIST);
		if (isNull(ebList)) {
			return null;
		}

		List<EventBar> eventBarList = new ArrayList<EventBar>();
		Compress compress = new Compress(startTime, endTime, 1000);
		for (Iterator<COTSInstanceListNode> iter = ebList.iterator(); iter.hasNext();) {
			COTSInstanceListNode eventBarNode = iter.next();
			// The bar type code in the node is turned into the lookup value that selects the
			// retriever below.
			BarDataTypeIndicatorLookup barType = LookupHelper.getLookupInstance(BarDataTypeIndicatorLookup.class,
					eventBarNode.getLookup(EVENT_BAR_TYPE));
			String color = eventBarNode.getString(EVENT_BAR_COLOR);
			Field fieldLabel = (Field) eventBarNode.getEntity(EVENT_BAR_LABEL, Field.class);
			
			EventBar eventBar = new EventBar();
			eventBar.barDataType = barType;
			eventBar.color = color;
			eventBar.label = retrieveFieldDescription(fieldLabel.getId().getTrimmedValue());
			
			// The type checks are separate ifs, so if more than one matched, the events of the
			// last matching retriever would be kept.
			if (barType.isActivityEvents()) {
				eventBar.events = retrieveActivityEvents(eventBarNode);
			}
			if (barType.isOffRemovalEvents()) {
				eventBar.events = retrieveOffRemovalEvents();
			}
			if (barType.isEstimatedMeasurements()) {
				eventBar.events = retrieveEstimatedMeasurementEvents(eventBarNode);
			}
			if (barType.isVeeExceptions()) {
				eventBar.events = retrieveVEEExceptionEvents(eventBarNode);
			}
			if (barType.isDeviceEvents()) {
				eventBar.events = retrieveDeviceEventTypes(eventBarNode);
			}
			if (barType.isBusinessFlags()) {
				eventBar.events = retrieveBusinessFlagTypes(eventBarNode);
			}
			// Every bar's events go through the same Compress instance built before the loop from
			// the unconverted window.
			eventBar.events = compress.values(eventBar.events);
			eventBarList.add(eventBar);
		}
		// Ascending by number of events: counts 5, 0 and 2 are ordered 0, 2, 5; Collections.sort
		// is stable, so bars with equal counts keep their profile order.
		Collections.sort(eventBarList, new Comparator<EventBar>() {
			@Override
			public int compare(EventBar event1, EventBar event2) {
				return event1.events.size()-event2.events.size();
			}
		});
		return eventBarList;
	}

	/**
	 * Builds a business object instance of the profile's business object, sets the bo and
	 * lookupValue keys from the profile id, and reads it through the dispatcher, so the read
	 * returns the stored bar configuration.
	 */
	private BusinessObjectInstance readEventBarProfileInstance() {
		BusinessObjectInstance ebProfileInstance = BusinessObjectInstance
				.create(eventBarProfile.getId().getBusinessObject());
		ebProfileInstance.set(BO, eventBarProfile.getId().getBusinessObjectId().getTrimmedValue());
		ebProfileInstance.set(EVENT_BAR_PROFILE_VALUE, eventBarProfile.fetchIdValue());
		ebProfileInstance = BusinessObjectDispatcher.read(ebProfileInstance);
		return ebProfileInstance;
	}

	/**
	 * Joins the trimmed activity type codes of the bar as quoted values separated by commas:
	 * entries " X " and "Y" give "'X', 'Y'". A missing group or list gives null and an empty list
	 * gives an empty string, both of which the callers treat as blank. Any exception is wrapped
	 * through LoggedException with this class's logger.
	 */
	private String getActivityTypesForEventBar(COTSInstanceListNode eventBarNode) {
		try {
			COTSInstanceNode activityTypesGroup = eventBarNode.getGroup(ACTIVITY_TYPES_GROUP);
			if (isNull(activityTypesGroup)) {
				return null;
			}
			COTSInstanceList activityTypesList = activityTypesGroup.getList(ACTIVITY_TYPES_LIST);
			if (isNull(activityTypesList)) {
				return null;
			}
			StringBuffer activityTypesForDisplayList = new StringBuffer();
			for (Iterator<COTSInstanceListNode> iter = activityTypesList.iterator(); iter.hasNext();) {
				COTSInstanceListNode activityTypeNode = iter.next();
				if (activityTypesForDisplayList.length() != 0) {
					activityTypesForDisplayList.append(", ");
				}
				activityTypesForDisplayList.append("'" + activityTypeNode.getString(ACTIVITY_TYPE).trim() + "'");
			}
			return activityTypesForDisplayList.toString();
		} catch (Exception e) {
			throw LoggedException.wrap(logger, e.getMessage(), e);
		}
	}
	
	/**
	 * Walks the cut conditions by index and emits one event for every position whose condition
	 * lies between the bottom and top bounds as strings. A run of in-range positions shares the
	 * start time of its first position, and each event ends at its own position, so a run of three
	 * gives three events with one start and growing ends.
	 */
	private List<Event> retrieveEstimatedMeasurementEvents(COTSInstanceListNode eventBarNode) {
		List<Event> events = new ArrayList<Event>();
		if (isNull(cut)) {
			return events;
		}
		String bottomRange = eventBarNode.getString(BOTTOM_ESTIMATED_MSRMTS);
		String topRange = eventBarNode.getString(TOP_ESTIMATED_MSRMTS);

		DateTime startDateTime = null;
		for (int i = 0; i < cut.conditions.length; i++) {
			String cond = cut.conditions[i];
			// Example with bounds "2000" and "3000" and conditions "1000", "2000", "2500", "4000",
			// "2000": position 1 opens a run, giving events t1-t1 and t1-t2, position 3 closes it,
			// and position 4 gives t4-t4. A null condition also closes a run.
			if (notNull(cond)
					&& cond.compareTo(bottomRange) >= 0 && cond.compareTo(topRange) <= 0) {
				if (isNull(startDateTime)) {
					startDateTime = cut.getDateTime(i);
				}
				Event event = new Event();
				event.setEventType(BarDataTypeIndicatorLookup.constants.ESTIMATED_MEASUREMENTS.getConstantName());
				event.setEventInfo(bottomRange + " - " + topRange);
				event.setStartTime(startDateTime);
				event.setEndTime(cut.getDateTime(i));
				event.setLegalTime(false);
				events.add(event);
			} else {
				// Clearing the run start makes the next in-range position open a new run with its
				// own start time.
				if (notNull(startDateTime)) {
					startDateTime = null;
				}
			}
		}
		return events;
	}

	/**
	 * Loads the install history when none is set, the service point's replacing the component's if
	 * both objects were present. With no history, a physical measuring component type yields one
	 * removal event over the whole window with the no-installation message. Otherwise each install
	 * adds a removal event from its removal time to the next install or, for the last one, to the
	 * window end, followed by its off periods from retrieveOnOffHistory.
	 */
	private List<Event> retrieveOffRemovalEvents() {
		if (installEvents == null) {
			if (notNull(mc)) {
				installEvents = mc.getInstallationHistory(startTime, endTime, 1);
			}
			if (notNull(sp)) {
				installEvents = sp.getInstallationHistory(startTime, endTime, 1);
			}
		}
		List<Event> events = new ArrayList<Event>();
		if (isNull(installEvents)) {
			if (notNull(mcType) && mcType.getMeasuringComponentClass().isPhysical()) {
				Event event = new Event();
				event.setEventType(OffRemovalIndicatorLookup.constants.REM.toString().trim());
				event.setEventInfo(MessageRepository.noDeviceInstallationForGivenPeriod().getLongDescription());
				event.setStartTime(startTime);
				event.setEndTime(endTime);
				events.add(event);
			}
			return events;
		}
		// i is the 1-based position after the increment, so it equals the list size on the last
		// install and get(i) on earlier ones returns the next install: a removal at 10:00 followed
		// by an install at 12:00 gives a removal event from 10:00 to 12:00.
		int i=0;
		for (InstallEvent installEvent : installEvents) {
			i++;
			if (i == installEvents.size()) {
				if (notNull(installEvent.getRemovalDateTime())) {
					Event event = new Event();
					event.setEventType(OffRemovalIndicatorLookup.constants.REM.toString().trim());
					event.setEventInfo(installEvent.getInfo());
					event.setStartTime(installEvent.getRemovalDateTime());
					event.setEndTime(endTime);
					events.add(event);
				}
			} else {
				if (notNull(installEvent.getRemovalDateTime())) {
					InstallEvent nextInstallEvent = installEvents.get(i);
					Event event = new Event();
					event.setEventType(OffRemovalIndicatorLookup.constants.REM.toString().trim());
					event.setEventInfo(installEvent.getInfo());
					event.setStartTime(installEvent.getRemovalDateTime());
					event.setEndTime(nextInstallEvent.getInstallDateTime());
					events.add(event);
				}
			}
			retrieveOnOffHistory(installEvent, events);
		}
		return events;
	}

	/**
	 * Reads the on/off history of one install between its install time and the earlier of its
	 * removal and the window end, oldest first, and appends an off event for each off row. An off
	 * row runs to the next row's time; the last row, if off, runs to the earlier of removal and
	 * window end. Starts before the window are clipped to its start.
	 */
	private void retrieveOnOffHistory(InstallEvent installEvent, List<Event> events) {
		Query<QueryResultRow> onOffQuery = createQuery(
				" from OnOffHistory hist where hist.id.installEvent = :ie and hist.eventDateTime >= :start and hist.eventDateTime <= :end");
		if (isNull(installEvent.getRemovalDateTime())) {
			onOffQuery.bindDateTime("end", endTime);
		} else if (installEvent.getRemovalDateTime().isBefore(endTime)) {
			onOffQuery.bindDateTime("end", installEvent.getRemovalDateTime());
		} else {
			onOffQuery.bindDateTime("end", endTime);
		}
		onOffQuery.bindEntity("ie", installEvent);
		onOffQuery.bindDateTime("start", installEvent.getInstallDateTime());
		onOffQuery.addResult("id", "hist.id");
		onOffQuery.addResult("eventDateTime", "hist.eventDateTime");
		onOffQuery.orderBy("eventDateTime", 1);
		List<QueryResultRow> onOffRows = onOffQuery.list();
		// An install with no on/off rows in its period adds nothing here.
		if (onOffRows.isEmpty()) {
			return;
		}
		int j = 0;
		for (Iterator<QueryResultRow> iter = onOffRows.iterator(); iter.hasNext();) {
			j++;
			QueryResultRow row = iter.next();
			OnOffHistory_Id onOffId = (OnOffHistory_Id) row.get("id");
			OnOffHistory onOffHistory = (OnOffHistory) onOffId.getEntity();
			// Example, window 08:00 to 18:00 and no removal, rows off at 06:00, on at 09:00, off
			// at 15:00: the first gives off 08:00 to 09:00, the second is on and gives nothing,
			// and the last gives off 15:00 to 18:00.
			if (j == onOffRows.size()) {
				if (onOffHistory.getOnOffStatusIndicator().isOff()) {
					Event event = new Event();
					event.setEventType(OffRemovalIndicatorLookup.constants.OFF.toString().trim());
					event.setEventInfo(installEvent.getInfo());
					if (onOffHistory.getEventDateTime().isBefore(startTime)) {
						event.setStartTime(startTime);
					} else {
						event.setStartTime(onOffHistory.getEventDateTime());
					}
					if (isNull(installEvent.getRemovalDateTime())) {
						event.setEndTime(endTime);
					} else if (installEvent.getRemovalDateTime().isAfter(endTime)) {
						event.setEndTime(endTime);
					} else {
						event.setEndTime(installEvent.getRemovalDateTime());
					}
					events.add(event);
				}
			} else {
				OnOffHistory_Id nextOnOffHistoryId = (OnOffHistory_Id) onOffRows.get(j).get("id");
				OnOffHistory nextOnOffHistory = (OnOffHistory) nextOnOffHistoryId.getEntity();
				// A row whose successor precedes the window start covers only time before the
				// window, so it is skipped whatever its status.
				if (nextOnOffHistory.getEventDateTime().isBefore(startTime)) {
					continue;
				}
				if (onOffHistory.getOnOffStatusIndicator().isOff()) {
					Event event = new Event();
					event.setEventType(OffRemovalIndicatorLookup.constants.OFF.toString().trim());
					event.setEventInfo(installEvent.getInfo());
					if (onOffHistory.getEventDateTime().isBefore(startTime)) {
						event.setStartTime(startTime);
					} else {
						event.setStartTime(onOffHistory.getEventDateTime());
					}
					event.setEndTime(nextOnOffHistory.getEventDateTime());
					events.add(event);
				}
			}
		}
	}

	/**
	 * Picks the component path when a measuring component is set and the service point path
	 * otherwise; with neither it returns null.
	 */
	private List<Event> retrieveActivityEvents(COTSInstanceListNode eventBarNode) {
		String activityTypeForDisplayList = getActivityTypesForEventBar(eventBarNode);
		if (notNull(mc)) {
			return retrieveMCActivities(activityTypeForDisplayList);
		} else if (notNull(sp)) {
			return retrieveSPActivities(activityTypeForDisplayList);
		}
		return null;
	}

	/**
	 * Returns null, not an empty list, when the bar has no activity types. Otherwise it collects
	 * activities related to the component over the whole window, then to its device configuration
	 * and device when a configuration exists, then to each service point in the install history
	 * over that install's share of the window.
	 */
	private List<Event> retrieveMCActivities(String activityTypesForEventBar) {
		if (isBlankOrNull(activityTypesForEventBar)) {
			return null;
		}
		List<Event> events = new ArrayList<Event>();

		RelatedObjectData mcObject = RelatedObjectData.Factory.newInstance();
		mcObject.setMo((MaintenanceObject) new MaintenanceObject_Id(MEASURING_COMPONENT_MO).getEntity());
		mcObject.setPk1Value(mc.getId().getTrimmedValue());

		getActivitiesForObject(mcObject, startTime, endTime, activityTypesForEventBar, events);
		
		// The configuration and device lookups are skipped when the component has no device
		// configuration.
		if (notNull(mc.fetchDeviceConfiguration())) {
			
			RelatedObjectData dvcConfigObject = RelatedObjectData.Factory.newInstance();
			dvcConfigObject.setMo((MaintenanceObject) new MaintenanceObject_Id(DEVICE_CONFIGURATION_MO).getEntity());
			dvcConfigObject.setPk1Value(mc.getDeviceConfigurationId().getTrimmedValue());
			getActivitiesForObject(dvcConfigObject, startTime, endTime, activityTypesForEventBar, events);
		
			RelatedObjectData deviceObject = RelatedObjectData.Factory.newInstance();
			deviceObject.setMo((MaintenanceObject) new MaintenanceObject_Id(DEVICE_MO).getEntity());
			deviceObject.setPk1Value(mc.fetchDeviceConfiguration().getDevice().getId().getTrimmedValue());
			getActivitiesForObject(deviceObject, startTime, endTime, activityTypesForEventBar, events);
			
		}

		// Loads and stores the component's history when none is set yet, so later retrievers reuse
		// it.
		if (installEvents == null) {
			if (notNull(mc)) {
				installEvents = mc.getInstallationHistory(startTime, endTime, 1);
			}
		}
		if (notNull(installEvents)) {
			for (InstallEvent installEvent : installEvents) {
				RelatedObjectData spObject = RelatedObjectData.Factory.newInstance();
				spObject.setMo((MaintenanceObject) new MaintenanceObject_Id(SP_MO).getEntity());
				spObject.setPk1Value(installEvent.getServicePoint().getId().getTrimmedValue());
				DateTime startPeriodDateTime;
				// The period is the overlap of the install and the window: window from the 1st to
				// the 31st, installed on the 10th and removed on the 20th, gives the 10th to the
				// 20th.
				if (installEvent.getInstallDateTime().isAfter(startTime)) {
					startPeriodDateTime = installEvent.getInstallDateTime();
				} else {
					startPeriodDateTime = startTime;
				}
				DateTime endPeriodDateTime;
				if (isNull(installEvent.getRemovalDateTime())) {
					endPeriodDateTime = endTime;
				} else if (installEvent.getRemovalDateTime().isBefore(endTime)) {
					endPeriodDateTime = installEvent.getRemovalDateTime();
				} else {
					endPeriodDateTime = endTime;
				}
				getActivitiesForObject(spObject, startPeriodDateTime, endPeriodDateTime, activityTypesForEventBar,
						events);
			}
		}
		return events;
	}

	/**
	 * Returns null when the bar has no activity types. Otherwise it collects activities related to
	 * the service point over the whole window, then for each install the device configuration, the
	 * device and each same-type measuring component on that configuration, each over the overlap
	 * of the install and the window; mcType must be set for this path.
	 */
	private List<Event> retrieveSPActivities(String activityTypesForEventBar) {
		if (isBlankOrNull(activityTypesForEventBar)) {
			return null;
		}
		List<Event> events = new ArrayList<Event>();

		RelatedObjectData spObject = RelatedObjectData.Factory.newInstance();
		spObject.setMo((MaintenanceObject) new MaintenanceObject_Id(SP_MO).getEntity());
		spObject.setPk1Value(sp.getId().getTrimmedValue());

		getActivitiesForObject(spObject, startTime, endTime, activityTypesForEventBar, events);
		
		if (installEvents == null) {
			if (notNull(sp)) {
				installEvents = sp.getInstallationHistory(startTime, endTime, 1);
			}
		}
		if (notNull(installEvents)) {
			for (InstallEvent installEvent : installEvents) {
				DateTime startPeriodDateTime;
				// Same clipping as the component path: the later of install time and window start,
				// and the earlier of removal and window end, with no removal meaning the window
				// end.
				if (installEvent.getInstallDateTime().isBefore(startTime)) {
					startPeriodDateTime = startTime;
				} else {
					startPeriodDateTime = installEvent.getInstallDateTime();
				}
				DateTime endPeriodDateTime;
				if (isNull(installEvent.getRemovalDateTime())) {
					endPeriodDateTime = endTime;
				} else if (installEvent.getRemovalDateTime().isBefore(endTime)) {
					endPeriodDateTime = installEvent.getRemovalDateTime();
				} else {
					endPeriodDateTime = endTime;
				}
				
				RelatedObjectData dvcConfigObject = RelatedObjectData.Factory.newInstance();
				dvcConfigObject.setMo(
						(MaintenanceObject) new MaintenanceObject_Id(DEVICE_CONFIGURATION_MO).getEntity());
				dvcConfigObject.setPk1Value(installEvent.getDeviceConfiguration().getId().getTrimmedValue());
				getActivitiesForObject(dvcConfigObject, startPeriodDateTime, endPeriodDateTime, activityTypesForEventBar,
						events);

				RelatedObjectData deviceObject = RelatedObjectData.Factory.newInstance();
				deviceObject.setMo(
						(MaintenanceObject) new MaintenanceObject_Id(DEVICE_MO).getEntity());
				deviceObject.setPk1Value(installEvent.getDeviceConfiguration().getDevice().getId().getTrimmedValue());
				getActivitiesForObject(deviceObject, startPeriodDateTime, endPeriodDateTime, activityTypesForEventBar,
						events);
				
				
				// Only components on the configuration whose type code equals mcType's are
				// queried, so other channels on the same configuration add no activities.
				List<MeasuringComponent> mcList = installEvent.getDeviceConfiguration()
						.retrieveMeasuringComponents(mcType.getIntervalScalar());
				if (mcList != null) {
					for (MeasuringComponent mComp : mcList) {
						if (mComp.getMeasuringComponentType().getId().getTrimmedValue()
								.equals(mcType.getId().getTrimmedValue())) {
							RelatedObjectData mcObject = RelatedObjectData.Factory.newInstance();
							mcObject.setMo((MaintenanceObject) new MaintenanceObject_Id(MEASURING_COMPONENT_MO).getEntity());
							mcObject.setPk1Value(mComp.getId().getTrimmedValue());
							getActivitiesForObject(mcObject, startPeriodDateTime, endPeriodDateTime, activityTypesForEventBar,
									events);
						}
					}
				}
			}
		}
		return events;
	}

	/**
	 * Finds activities of the listed types related to the given object's keys and appends one
	 * event per matching row to the shared list. An activity matches when it overlaps the window,
	 * or when it has no end and starts inside the window. No de-duplication happens across calls,
	 * so an activity related to several of the queried objects adds one event per object.
	 */
	private void getActivitiesForObject(RelatedObjectData rod, DateTime startDateTime, DateTime endDateTime,
			String activityTypesList, List<Event> events) {
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from Activity act, ActivityRelatedObject aro  ");
		queryStringBuffer.append("where aro.id.activity.id = act.id  and act.activityTypeId in (" + activityTypesList + ") ");
		// Window 10 to 20: an activity from 5 to 12 matches the first branch, one starting at 15
		// with no end matches the second, and one starting at 5 with no end matches neither.
		queryStringBuffer.append("and ((act.startDateTime <= :end and act.endDateTime >= :start)  or (act.startDateTime >= :start and act.startDateTime <= :end and act.endDateTime is null)) ");
		queryStringBuffer.append("and aro.id.maintenanceObject.id = :mo  and aro.primaryKeyValue1 = :pk1");
		// unused key parts are stored as a single blank
		String pkValue1 = isBlankOrNull(rod.getPk1Value()) ? " " : rod.getPk1Value();
		String pkValue2 = isBlankOrNull(rod.getPk2Value()) ? " " : rod.getPk2Value();
		String pkValue3 = isBlankOrNull(rod.getPk3Value()) ? " " : rod.getPk3Value();
		String pkValue4 = isBlankOrNull(rod.getPk4Value()) ? " " : rod.getPk4Value();
		String pkValue5 = isBlankOrNull(rod.getPk5Value()) ? " " : rod.getPk5Value();
		queryStringBuffer.append(" and aro.primaryKeyValue2 = :pk2");
		queryStringBuffer.append(" and aro.primaryKeyValue3 = :pk3");
		queryStringBuffer.append(" and aro.primaryKeyValue4 = :pk4");
		queryStringBuffer.append(" and aro.primaryKeyValue5 = :pk5");

		// The window is bound exactly as passed, with no standard-time conversion, unlike the
		// device event and VEE queries.
		Query<QueryResultRow> activitiesQuery = createQuery(queryStringBuffer.toString());
		activitiesQuery.bindEntity("mo", (SimpleKeyedBusinessEntity) rod.getMo());
		activitiesQuery.bindStringProperty("pk1", ActivityRelatedObject.properties.primaryKeyValue1, pkValue1);
		activitiesQuery.bindStringProperty("pk2", ActivityRelatedObject.properties.primaryKeyValue2, pkValue2);
		activitiesQuery.bindStringProperty("pk3", ActivityRelatedObject.properties.primaryKeyValue3, pkValue3);
		activitiesQuery.bindStringProperty("pk4", ActivityRelatedObject.properties.primaryKeyValue4, pkValue4);
		activitiesQuery.bindStringProperty("pk5", ActivityRelatedObject.properties.primaryKeyValue5, pkValue5);
		activitiesQuery.bindDateTime("start", startDateTime);
		activitiesQuery.bindDateTime("end", endDateTime);
		activitiesQuery.addResult("id", "act.id");
		activitiesQuery.addResult("activityType", "act.activityTypeId");

		List<QueryResultRow> activityRows = activitiesQuery.list();
		if (activityRows.isEmpty()) {
			return;
		}
		for (Iterator<QueryResultRow> iter = activityRows.iterator(); iter.hasNext();) {
			QueryResultRow row = iter.next();
			Activity_Id activityId = (Activity_Id) row.get("id");
			Activity act = (Activity) activityId.getEntity();
			Event event = new Event();
			// Each event takes its type, info, start and end from the activity entity loaded by
			// id, not from the query row.
			event.setEventType(act.fetchActivityType().getId().getTrimmedValue());
			event.setEventInfo(act.getInfo());
			event.setStartTime(act.getStartDateTime());
			event.setEndTime(act.getEndDateTime());
			events.add(event);
		}
	}

	/**
	 * Picks the component path when a measuring component is set and the service point path
	 * otherwise; with neither it returns null.
	 */
	private List<Event> retrieveVEEExceptionEvents(COTSInstanceListNode eventBarNode) {
		String exceptionTypeForDisplayList = getVEEExceptionTypesForEventBar(eventBarNode);
		if (notNull(mc)) {
			return retrieveMCVEEExceptions(exceptionTypeForDisplayList);
		} else if (notNull(sp)) {
			return retrieveSPVEEExceptions(exceptionTypeForDisplayList);
		}
		return null;
	}

	/**
	 * Builds the quoted, comma-separated exception type list of the bar in the same way as the
	 * activity type list: trimmed codes, null when the group or list is missing, wrapped
	 * exceptions on failure.
	 */
	private String getVEEExceptionTypesForEventBar(COTSInstanceListNode eventBarNode) {
		try {
			COTSInstanceNode exceptionTypesGroup = eventBarNode.getGroup(EXCEPTION_TYPES_GROUP);
			if (isNull(exceptionTypesGroup)) {
				return null;
			}
			COTSInstanceList exceptionTypesList = exceptionTypesGroup.getList(EXCEPTION_TYPES_LIST);
			if (isNull(exceptionTypesList)) {
				return null;
			}
			StringBuffer exceptionTypesForDisplayList = new StringBuffer();
			for (Iterator<COTSInstanceListNode> iter = exceptionTypesList.iterator(); iter.hasNext();) {
				COTSInstanceListNode exceptionTypeNode = iter.next();
				if (exceptionTypesForDisplayList.length() != 0) {
					exceptionTypesForDisplayList.append(", ");
				}
				exceptionTypesForDisplayList.append("'" + exceptionTypeNode.getString(EXCEPTION_TYPE).trim() + "'");
			}
			return exceptionTypesForDisplayList.toString();
		} catch (Exception e) {
			throw LoggedException.wrap(logger, e.getMessage(), e);
		}
	}

	/**
	 * Returns an empty list when no exception types are configured. Otherwise it joins the
	 * component's initial measurement data to its VEE exceptions of the listed types whose
	 * measurement period overlaps the standard-time window, and builds one event per exception
	 * spanning the data's from and to times, with the exception status as info.
	 */
	private List<Event> retrieveMCVEEExceptions(String exceptionTypesForEventBar) {
		List<Event> events = new ArrayList<Event>();
		if (isBlankOrNull(exceptionTypesForEventBar)) {
			return events;
		}

		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from InitialMeasurementData imd, VeeException ve  ");
		queryStringBuffer.append("where imd.measuringComponentId = :mc ");
		queryStringBuffer.append("and ve.initialMeasurementData.id  = imd.id  ");
		queryStringBuffer.append("and ve.exceptionTypeCodeId  in (" + exceptionTypesForEventBar + ") ");
		queryStringBuffer.append(" and imd.fromDateTime <= :end and imd.toDateTime >= :start");
		Query<QueryResultRow> exceptionQuery = createQuery(queryStringBuffer.toString());
		exceptionQuery.bindId("mc", mc.getId());
		
		// The standard-time window from the constructor is used here, because the measurement
		// periods are compared in standard time.
		exceptionQuery.bindDateTime("start", startTimeStandard);
		exceptionQuery.bindDateTime("end", endTimeStandard);
		
		exceptionQuery.addResult("id", "ve.id");
		exceptionQuery.addResult("fromDateTime", "imd.fromDateTime");
		exceptionQuery.addResult("toDateTime", "imd.toDateTime");

		List<QueryResultRow> exceptionRows = exceptionQuery.list();
		if (exceptionRows.isEmpty()) {
			return events;
		}
		for (Iterator<QueryResultRow> iter = exceptionRows.iterator(); iter.hasNext();) {
			QueryResultRow row = iter.next();
			VeeException_Id exceptionId = (VeeException_Id) row.get("id");
			VeeException ex = exceptionId.getEntity();
			Event event = new Event();
			event.setEventType(ex.getExceptionTypeCodeId().getTrimmedValue());
			event.setEventInfo(ex.getStatus());
			event.setStartTime(row.getDateTime("fromDateTime"));
			event.setEndTime(row.getDateTime("toDateTime"));
			event.setLegalTime(false);
			events.add(event);
		}
		return events;
	}

	/**
	 * Returns an empty list when no exception types are configured. Otherwise it first finds the
	 * measuring components on device configurations installed at the service point whose install
	 * was not removed before the window start, then runs a distinct exception query per component
	 * and concatenates the rows.
	 */
	private List<Event> retrieveSPVEEExceptions(String exceptionTypesForEventBar) {
		List<Event> events = new ArrayList<Event>();
		if (isBlankOrNull(exceptionTypesForEventBar)) {
			return events;
		}
		// get all measuring components for the servicepoint for the given
		// period

		StringBuffer mcQueryStringBuffer = new StringBuffer();
		// Installs are filtered only by removal time, so an install that begins after the window
		// end still contributes its components.
		mcQueryStringBuffer.append(" from MeasuringComponent mc ");
		mcQueryStringBuffer.append(", InstallEvent ie where ");
		mcQueryStringBuffer.append("ie.servicePoint = :sp ");
		mcQueryStringBuffer.append(
				" and (ie.removalDateTime is null or ie.removalDateTime >= :startDateTime) ");
		mcQueryStringBuffer.append(" and mc.deviceConfigurationId = ie.deviceConfiguration.id ");
		Query<MeasuringComponent> mcQuery = createQuery(mcQueryStringBuffer.toString());
		mcQuery.bindId("sp", sp.getId());
		mcQuery.bindDateTime("startDateTime", startTime);
		mcQuery.addResult("mc", "mc");
		List<MeasuringComponent> mcList = mcQuery.list();

		List<QueryResultRow> exceptionRows = null;
		if (notNull(mcList)) {
			for (MeasuringComponent measuringComponent : mcList) {
				StringBuilder excpQueryStringBuffer = new StringBuilder();
				excpQueryStringBuffer.append(" from InitialMeasurementData imd, VeeException ve ");
				excpQueryStringBuffer.append(" where imd.measuringComponentId = :mc ");
				excpQueryStringBuffer.append(" and imd.fromDateTime <= :end and imd.toDateTime >=  :start");
				excpQueryStringBuffer.append(" and ve.initialMeasurementData.id = imd.id ");
				excpQueryStringBuffer.append(" and ve.exceptionTypeCodeId in (" + exceptionTypesForEventBar + ") ");

				// Each component's rows are distinct and ordered by the data's to time, but the
				// combined list keeps component order rather than one overall time order.
				Query<QueryResultRow> excpQuery = createQuery(excpQueryStringBuffer.toString());
				excpQuery.bindEntity("mc", measuringComponent);
				excpQuery.bindDateTime("start", startTimeStandard);
				excpQuery.bindDateTime("end", endTimeStandard);
				excpQuery.addResult("id", "ve.id");
				excpQuery.addResult("fromDateTime", "imd.fromDateTime");
				excpQuery.addResult("toDateTime", "imd.toDateTime");
				excpQuery.orderBy("toDateTime", 1);

				excpQuery.selectDistinct(true);

				// The first component's rows become the collected list, and the rows of each later
				// component are appended to it.
				if (isNull(exceptionRows)) {
					exceptionRows = excpQuery.list();
					continue;
				}
				if(exceptionRows != null) {
					if (notNull(excpQuery.list())) {
						exceptionRows.addAll(excpQuery.list());
					}
					
				}
			}
		}
		// No components or no matching rows give an empty list.
		if (exceptionRows == null || exceptionRows.isEmpty()) {
			return events;
		}

		for (Iterator<QueryResultRow> iter = exceptionRows.iterator(); iter.hasNext();) {
			QueryResultRow row = iter.next();
			VeeException_Id exceptionId = (VeeException_Id) row.get("id");
			VeeException ex = exceptionId.getEntity();
			Event event = new Event();
			event.setEventType(ex.getExceptionTypeCodeId().getTrimmedValue());
			event.setEventInfo(ex.getStatus());
			event.setStartTime(row.getDateTime("fromDateTime"));
			event.setEndTime(row.getDateTime("toDateTime"));
			event.setLegalTime(false);
			events.add(event);
		}
		return events;
	}

	/**
	 * Builds the quoted, comma-separated device event type list of the bar, trimmed, returning
	 * null when the group or list is missing and wrapping any exception.
	 */
	private String getDeviceEventTypesForEventBar(COTSInstanceListNode eventBarNode) {
		try {
			COTSInstanceNode deviceEventTypesGroup = eventBarNode.getGroup(DEVICE_EVENT_TYPES_GROUP);
			if (isNull(deviceEventTypesGroup)) {
				return null;
			}
			COTSInstanceList deviceEventTypesList = deviceEventTypesGroup.getList(DEVICE_EVENT_TYPES_LIST);
			if (isNull(deviceEventTypesList)) {
				return null;
			}
			StringBuffer deviceEventTypesForDisplayList = new StringBuffer();
			for (Iterator<COTSInstanceListNode> iter = deviceEventTypesList.iterator(); iter.hasNext();) {
				COTSInstanceListNode deviceEventTypeNode = iter.next();
				if (deviceEventTypesForDisplayList.length() != 0) {
					deviceEventTypesForDisplayList.append(", ");
				}
				deviceEventTypesForDisplayList
						.append("'" + deviceEventTypeNode.getString(DEVICE_EVENT_TYPE).trim() + "'");
			}
			return deviceEventTypesForDisplayList.toString();
		} catch (Exception e) {
			throw LoggedException.wrap(logger, e.getMessage(), e);
		}
	}
	/**
	 * Builds the quoted, comma-separated business flag type list of the bar in the same way as the
	 * other type lists.
	 */
	private String getBusinessFlagTypesForEventBar(COTSInstanceListNode eventBarNode) {
		try {
			COTSInstanceNode businessFlagTypesGroup = eventBarNode.getGroup(BUSINESS_FLAG_TYPES_GROUP);
			if (isNull(businessFlagTypesGroup)) {
				return null;
			}
			COTSInstanceList businessFlagTypesList = businessFlagTypesGroup.getList(BUSINESS_FLAG_TYPES_LIST);
			if (isNull(businessFlagTypesList)) {
				return null;
			}
			StringBuffer businessFlagTypesForDisplayList = new StringBuffer();
			for (Iterator<COTSInstanceListNode> iter = businessFlagTypesList.iterator(); iter.hasNext();) {
				COTSInstanceListNode businessFlagTypeNode = iter.next();
				if (businessFlagTypesForDisplayList.length() != 0) {
					businessFlagTypesForDisplayList.append(", ");
				}
				businessFlagTypesForDisplayList
						.append("'" + businessFlagTypeNode.getString(BUSINESS_FLAG_TYPE).trim() + "'");
			}
			return businessFlagTypesForDisplayList.toString();
		} catch (Exception e) {
			throw LoggedException.wrap(logger, e.getMessage(), e);
		}
	}

	/**
	 * Picks the component path when a measuring component is set and the service point path
	 * otherwise; with neither it returns null.
	 */
	private List<Event> retrieveDeviceEventTypes(COTSInstanceListNode eventBarNode) {
		String deviceEventTypesForDisplayList = getDeviceEventTypesForEventBar(eventBarNode);
		if (notNull(mc)) {
			return retrieveMCDeviceEventTypes(deviceEventTypesForDisplayList);
		} else if (notNull(sp)) {
			return retrieveSPDeviceEventTypes(deviceEventTypesForDisplayList);
		}
		return null;
	}

	/**
	 * Component and service point requests share one business flag path; with neither set it
	 * returns null.
	 */
	private List<Event> retrieveBusinessFlagTypes(COTSInstanceListNode businessFlagNode) {
		String businessFlagTypesForDisplayList = getBusinessFlagTypesForEventBar(businessFlagNode);
		if (notNull(mc) || notNull(sp)) {
			return retrieveBusinessFlagEvents(businessFlagTypesForDisplayList);
		}
		return null;
	}

	
	/**
	 * Returns an empty list when no device event types are configured. Otherwise it collects
	 * device events related to the component over the window, then to its device configuration,
	 * then events recorded on the device itself, then events related to each installed service
	 * point over that install's share of the window.
	 */
	private List<Event> retrieveMCDeviceEventTypes(String deviceEventTypesForEventBar) {
		List<Event> events = new ArrayList<Event>();
		if (isBlankOrNull(deviceEventTypesForEventBar)) {
			return events;
		}

		RelatedObjectData mcObject = RelatedObjectData.Factory.newInstance();
		mcObject.setMo((MaintenanceObject) new MaintenanceObject_Id(MEASURING_COMPONENT_MO).getEntity());
		mcObject.setPk1Value(mc.getId().getTrimmedValue());
		getDeviceEventForObject(mcObject, startTime, endTime, deviceEventTypesForEventBar, events);
		
		if (notNull(mc.fetchDeviceConfiguration())) {
			
			
			RelatedObjectData dvcConfigObject = RelatedObjectData.Factory.newInstance();
			dvcConfigObject.setMo((MaintenanceObject) new MaintenanceObject_Id(DEVICE_CONFIGURATION_MO).getEntity());
			dvcConfigObject.setPk1Value(mc.getDeviceConfigurationId().getTrimmedValue());
			getDeviceEventForObject(dvcConfigObject, startTime, endTime, deviceEventTypesForEventBar, events);

			
			RelatedObjectData deviceObject = RelatedObjectData.Factory.newInstance();
			deviceObject.setMo((MaintenanceObject) new MaintenanceObject_Id(DEVICE_MO).getEntity());
			deviceObject.setPk1Value(mc.fetchDeviceConfiguration().getDevice().getId().getTrimmedValue());
			// Events of the device itself are found through the device id on the device event
			// rather than through related objects.
			getDeviceEvents(mc.fetchDeviceConfiguration().getDevice().getId(), startTime, endTime,
					deviceEventTypesForEventBar, events);
		}
		// Loads and stores the component's history when none is set yet, so later retrievers reuse
		// it.
		if (installEvents == null) {
			if (notNull(mc)) {
				installEvents = mc.getInstallationHistory(startTime, endTime, 1);
			}
		}
		if (notNull(installEvents)) {
			for (InstallEvent installEvent : installEvents) {
				RelatedObjectData spObject = RelatedObjectData.Factory.newInstance();
				spObject.setMo((MaintenanceObject) new MaintenanceObject_Id(SP_MO).getEntity());
				spObject.setPk1Value(installEvent.getServicePoint().getId().getTrimmedValue());
				DateTime startPeriodDateTime;
				if (installEvent.getInstallDateTime().isAfter(startTime)) {
					startPeriodDateTime = installEvent.getInstallDateTime();
				} else {
					startPeriodDateTime = startTime;
				}
				DateTime endPeriodDateTime;
				if (isNull(installEvent.getRemovalDateTime())) {
					endPeriodDateTime = endTime;
				} else if (installEvent.getRemovalDateTime().isBefore(endTime)) {
					endPeriodDateTime = installEvent.getRemovalDateTime();
				} else {
					endPeriodDateTime = endTime;
				}
				getDeviceEventForObject(spObject, startPeriodDateTime, endPeriodDateTime, deviceEventTypesForEventBar,
						events);

			}
		}
		return events;
	}

	/**
	 * Returns an empty list when no device event types are configured. Otherwise it collects
	 * device events related to the service point over the window, then for each install those
	 * related to the device configuration and to each same-type measuring component on it, over
	 * the overlap of the install and the window.
	 */
	private List<Event> retrieveSPDeviceEventTypes(String deviceEventTypesForEventBar) {
		List<Event> events = new ArrayList<Event>();
		if (isBlankOrNull(deviceEventTypesForEventBar)) {
			return events;
		}
		RelatedObjectData spObject = RelatedObjectData.Factory.newInstance();
		spObject.setMo((MaintenanceObject) new MaintenanceObject_Id(SP_MO).getEntity());
		spObject.setPk1Value(sp.getId().getTrimmedValue());
		getDeviceEventForObject(spObject, startTime, endTime, deviceEventTypesForEventBar, events);

		if (installEvents == null) {
			if (notNull(sp)) {
				installEvents = sp.getInstallationHistory(startTime, endTime, 1);
			}
		}
		if (notNull(installEvents)) {
			for (InstallEvent installEvent : installEvents) {
				DateTime startPeriodDateTime;
				if (installEvent.getInstallDateTime().isBefore(startTime)) {
					startPeriodDateTime = startTime;
				} else {
					startPeriodDateTime = installEvent.getInstallDateTime();
				}
				DateTime endPeriodDateTime;
				if (isNull(installEvent.getRemovalDateTime())) {
					endPeriodDateTime = endTime;
				} else if (installEvent.getRemovalDateTime().isBefore(endTime)) {
					endPeriodDateTime = installEvent.getRemovalDateTime();
				} else {
					endPeriodDateTime = endTime;
				}
				
				
				RelatedObjectData dvcConfigObject = RelatedObjectData.Factory.newInstance();
				dvcConfigObject.setMo((MaintenanceObject) new MaintenanceObject_Id(DEVICE_CONFIGURATION_MO).getEntity());
				dvcConfigObject.setPk1Value(installEvent.getDeviceConfiguration().getId().getTrimmedValue());
				getDeviceEventForObject(dvcConfigObject, startPeriodDateTime, endPeriodDateTime, deviceEventTypesForEventBar, events);

				// mcType's interval scalar selects the components, and only those whose type code
				// equals mcType's are queried.
				List<MeasuringComponent> mcList = installEvent.getDeviceConfiguration().retrieveMeasuringComponents(mcType.getIntervalScalar());
				if (mcList != null) {
					for (MeasuringComponent mComp : mcList) {
						if (mComp.getMeasuringComponentType().getId().getTrimmedValue()
								.equals(mcType.getId().getTrimmedValue())) {
							
							RelatedObjectData mcObject = RelatedObjectData.Factory.newInstance();
							mcObject.setMo(
									(MaintenanceObject) new MaintenanceObject_Id(MEASURING_COMPONENT_MO).getEntity());
							mcObject.setPk1Value(mComp.getId().getTrimmedValue());
							getDeviceEventForObject(mcObject, startPeriodDateTime, endPeriodDateTime,
									deviceEventTypesForEventBar, events);
						}
					}
				}
				
			}
		}
		return events;
	}
	/**
	 * Returns an empty list when no business flag types are configured; otherwise one pass over
	 * all related objects fills the list.
	 */
	private List<Event> retrieveBusinessFlagEvents(String businessFlagTypesForEventBar) {
		List<Event> events = new ArrayList<Event>();
		if (isBlankOrNull(businessFlagTypesForEventBar)) {
			return events;
		}
		getBusinessFlagsForAllObjects(startTime, endTime, businessFlagTypesForEventBar, events);
		return events;
	}
	/**
	 * Finds device events of the listed types related to the given object's keys whose event time
	 * lies in the window, both ends included, and appends one event per row. The window is
	 * converted before binding, using the key recorded by deriveTimeZone rather than the key of
	 * the object being queried.
	 */
	private void getDeviceEventForObject(RelatedObjectData rod, DateTime startDateTime, DateTime endDateTime,
			String deviceEventTypesList, List<Event> events) {
		
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from DeviceEvent de, DeviceEventRelatedObject dero  ");
		queryStringBuffer.append("where dero.id.deviceEvent.id = de.id and de.deviceEventTypeId in (" + deviceEventTypesList
				+ ") and ((de.deviceEventDateTime >= :start and de.deviceEventDateTime <= :end)) ");
		queryStringBuffer.append("and dero.id.maintenanceObject.id = :mo and dero.primaryKeyValue1 = :pk1");
		String pkValue1 = isBlankOrNull(rod.getPk1Value()) ? " " : rod.getPk1Value();
		String pkValue2 = isBlankOrNull(rod.getPk2Value()) ? " " : rod.getPk2Value();
		String pkValue3 = isBlankOrNull(rod.getPk3Value()) ? " " : rod.getPk3Value();
		String pkValue4 = isBlankOrNull(rod.getPk4Value()) ? " " : rod.getPk4Value();
		String pkValue5 = isBlankOrNull(rod.getPk5Value()) ? " " : rod.getPk5Value();
		queryStringBuffer.append(" and dero.primaryKeyValue2 = :pk2 ");
		queryStringBuffer.append(" and dero.primaryKeyValue3 = :pk3 ");
		queryStringBuffer.append(" and dero.primaryKeyValue4 = :pk4 ");
		queryStringBuffer.append(" and dero.primaryKeyValue5 = :pk5 ");
	
		Query<QueryResultRow> deviceEventQuery = createQuery(queryStringBuffer.toString());
		deviceEventQuery.bindEntity("mo", (SimpleKeyedBusinessEntity) rod.getMo());
		
		deviceEventQuery.bindStringProperty("pk1", DeviceEventRelatedObject.properties.primaryKeyValue1, pkValue1);
		deviceEventQuery.bindStringProperty("pk2", DeviceEventRelatedObject.properties.primaryKeyValue2, pkValue2);
		deviceEventQuery.bindStringProperty("pk3", DeviceEventRelatedObject.properties.primaryKeyValue3, pkValue3);
		deviceEventQuery.bindStringProperty("pk4", DeviceEventRelatedObject.properties.primaryKeyValue4, pkValue4);
		deviceEventQuery.bindStringProperty("pk5", DeviceEventRelatedObject.properties.primaryKeyValue5, pkValue5);
		
		// shift the period to standard time, per object time zone when multi time zone support is on
		if (notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()) {
			
			// Both ends are shifted with the same flags as in the constructor, so a device event
			// window lines up with the VEE windows.
			ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper
					.invokeShiftDateTimeWithDuplicateHour(startDateTime, this.pkValue, this.moCode, derivedTimeZone, tz,
							Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
			ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = ReaderHelper
					.invokeShiftDateTimeWithDuplicateHour(endDateTime, this.pkValue, this.moCode, derivedTimeZone, tz,
							Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);

			deviceEventQuery.bindDateTime("start", shiftDttmDupHourIOData1.getOutputDateTime());
			deviceEventQuery.bindDateTime("end", shiftDttmDupHourIOData2.getOutputDateTime());

		} else {
			
			 // Without the feature, the installation zone is both source and target of the
			 // conversion.
			 deviceEventQuery.bindDateTime("start",
					 ReaderHelper.convertToStandardTime(tz, tz, startDateTime, Bool.FALSE));
			 deviceEventQuery.bindDateTime("end",
					 ReaderHelper.convertToStandardTime(tz, tz, endDateTime, Bool.FALSE));

		}
		
		deviceEventQuery.addResult("id", "de.id");
		deviceEventQuery.addResult("deviceEventType", "de.deviceEventTypeId");

		List<QueryResultRow> deviceEventRows = deviceEventQuery.list();
		if (deviceEventRows.isEmpty()) {
			return;
		}
		for (Iterator<QueryResultRow> iter = deviceEventRows.iterator(); iter.hasNext();) {
			QueryResultRow row = iter.next();
			DeviceEvent_Id deviceEventId = (DeviceEvent_Id) row.get("id");
			DeviceEvent deviceEvent = (DeviceEvent) deviceEventId.getEntity();
			Event event = new Event();
			// Info is the device event's external event name; start and end come from the device
			// event entity loaded by id.
			event.setEventType(deviceEvent.fetchDeviceEventType().getId().getTrimmedValue());
			event.setEventInfo(deviceEvent.getExternalEventName());
			event.setStartTime(deviceEvent.getDeviceEventDateTime());
			event.setEndTime(deviceEvent.getDeviceEventEndDateTime());
			event.setLegalTime(false);
			events.add(event);
		}
	}
	
	
	/**
	 * Builds two queries over the same types and window: flags whose own maintenance object and
	 * key match, and flags linked through related-object rows. A flag matches when it starts at or
	 * after the window start and is open or ended by the window end. For each install an OR group
	 * covers the service point, the install, its configuration and device and each same-type
	 * component, numbered so every placeholder is unique. Rows go through buildBusinessFlagEvents,
	 * which adds each flag once.
	 */
	private void getBusinessFlagsForAllObjects(DateTime startDateTime, DateTime endDateTime,
			String businessFlagTypesList, List<Event> events) {
		
		List<String> ieArrayList = new ArrayList<String>();
		HashMap<String,String> ieDcHashMap = new HashMap<String,String>();
		HashMap<String,String> ieDvcHashMap = new HashMap<String,String>();
		HashMap<String,List<String>> dcMcHashMap = new HashMap<String,List<String>>();
		
		StringBuffer bfQueryStringBuffer = new StringBuffer();
		bfQueryStringBuffer.append(" from BusinessFlag bf ");
		bfQueryStringBuffer.append(" where bf.businessFlagTypeId in (" + businessFlagTypesList
				+ ") and bf.businessFlagDateTime >= :start ");
		bfQueryStringBuffer.append(" and (bf.businessFlagEndDateTime is null or bf.businessFlagEndDateTime <= :end)");
		

		StringBuffer bfRelObjQueryStringBuffer = new StringBuffer();
		bfRelObjQueryStringBuffer.append(" from BusinessFlag bf, BusinessFlagRelatedObject bfro ");
		bfRelObjQueryStringBuffer.append(" where bf.id = bfro.id.businessFlag.id ");
		bfRelObjQueryStringBuffer.append(" and bf.businessFlagTypeId in (" + businessFlagTypesList
				+ ") and bf.businessFlagDateTime >= :start ");
		bfRelObjQueryStringBuffer.append(" and (bf.businessFlagEndDateTime is null or bf.businessFlagEndDateTime <= :end)");
		
		
		// Loads the history when none is set, the service point's replacing the component's if
		// both were present; without a history no object filter is added, so only type and time
		// restrict the flags.
		if (installEvents == null) {
			if (notNull(mc)) {
				installEvents = mc.getInstallationHistory(startTime, endTime, 1);
			}
			if (notNull(sp)) {
				installEvents = sp.getInstallationHistory(startTime, endTime, 1);
			}
		}
		if (notNull(installEvents)) {
			int loop1Counter = 1;
			for (InstallEvent installEvent : installEvents) {
				@SuppressWarnings("unused")
				String spStr = installEvent.getServicePoint().getId().getTrimmedValue();
				ieArrayList.add(installEvent.getId().getTrimmedValue());
				
				// The first group opens the outer parenthesis as well as its own; with two
				// installs, the first having two matching components, the text reads and ((sp or
				// ie1 or dc1 or dvc1 or mc11 or mc12) or (sp or ie2 or dc2 or dvc2 or mc21)).
				bfQueryStringBuffer.append(loop1Counter == 1 ? " and ((" : " or (");
				bfQueryStringBuffer.append("(bf.maintenanceObjectId = :spMO and bf.primaryKeyValue1 = :spPK1 ) ");
				bfQueryStringBuffer.append(" or (bf.maintenanceObjectId = :ieMO and bf.primaryKeyValue1 = :iePK"+loop1Counter+" ) ");
				bfRelObjQueryStringBuffer.append(loop1Counter == 1 ? " and ((" : " or (");
				bfRelObjQueryStringBuffer.append("(bfro.maintenanceObject = :spMO and bfro.primaryKeyValue1 = :spPK1 ) ");
				bfRelObjQueryStringBuffer.append(" or (bfro.maintenanceObject = :ieMO and bfro.primaryKeyValue1 = :iePK"+loop1Counter+" ) ");
				
				// The configuration and device conditions are added only when those objects exist,
				// and the maps record their ids by install id for the bind loop.
				if (notNull(installEvent.getDeviceConfiguration())) {
					ieDcHashMap.put(installEvent.getId().getTrimmedValue(), 
							installEvent.getDeviceConfiguration().getId().getTrimmedValue());
					bfQueryStringBuffer.append(" or (bf.maintenanceObjectId = :dcMO and bf.primaryKeyValue1 = :dcPK"+loop1Counter+" ) ");
					bfRelObjQueryStringBuffer.append(" or (bfro.maintenanceObject = :dcMO and bfro.primaryKeyValue1 = :dcPK"+loop1Counter+" ) ");
				}
				
				if (notNull(installEvent.getDeviceConfiguration()) && notNull(installEvent.getDeviceConfiguration().getDevice())) {
					ieDvcHashMap.put(installEvent.getId().getTrimmedValue(), installEvent.getDeviceConfiguration().getDevice().getId().getTrimmedValue());
					bfQueryStringBuffer.append(" or (bf.maintenanceObjectId = :dvcMO and bf.primaryKeyValue1 = :dvcPK"+loop1Counter+" ) ");
					bfRelObjQueryStringBuffer.append(" or (bfro.maintenanceObject = :dvcMO and bfro.primaryKeyValue1 = :dvcPK"+loop1Counter+" ) ");
				}
				
				// The map key is install id, a colon, then configuration id, pointing at the ids
				// of the same-type components added as conditions for that install.
				List<MeasuringComponent> mcList = installEvent.getDeviceConfiguration()
						.retrieveMeasuringComponents(mcType.getIntervalScalar());
				List<String> mcArrayList = new ArrayList<String>();
				if (mcList != null) {
					int loop2Counter = 1;
					for (MeasuringComponent mComp : mcList) {
						if (mComp.getMeasuringComponentType().getId().getTrimmedValue()
								.equals(mcType.getId().getTrimmedValue())) {
							mcArrayList.add(mComp.getId().getTrimmedValue());
							bfQueryStringBuffer.append(" or (bf.maintenanceObjectId = :mcMO and bf.primaryKeyValue1 = :mcPK"+loop1Counter+""+loop2Counter+" ) ");
							bfRelObjQueryStringBuffer.append(" or (bfro.maintenanceObject = :mcMO and bfro.primaryKeyValue1 = :mcPK"+loop1Counter+""+loop2Counter+" ) ");
							loop2Counter++;
						}
					}
					dcMcHashMap.put(installEvent.getId().getTrimmedValue()+":"+installEvent.getDeviceConfiguration().getId().getTrimmedValue(), mcArrayList);
				}
				
				// Each install's group is closed here, and the outer parenthesis is closed once
				// after the loop if any group was opened.
				bfQueryStringBuffer.append(") ");
				bfRelObjQueryStringBuffer.append(") ");
				loop1Counter++;
			}
			if (loop1Counter > 1) {
				bfQueryStringBuffer.append(") ");
				bfRelObjQueryStringBuffer.append(") ");
			}
		}
		
		// Both texts are final only after the loop, so the queries are created here, each with a
		// name describing it.
		Query<QueryResultRow> businessFlagQuery = createQuery(bfQueryStringBuffer.toString(), "business flag query");
		Query<QueryResultRow> businessFlagRelObjQuery = createQuery(bfRelObjQueryStringBuffer.toString(), "business flag related object query");
		
		// Both queries carry the same time window.
		DateTime windowStart;
		DateTime windowEnd;
		// The window conversion follows the same two paths as getDeviceEventForObject, shifting
		// with the deriveTimeZone key or converting from the installation zone.
		if (notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()) {
			
			ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper
					.invokeShiftDateTimeWithDuplicateHour(startDateTime, this.pkValue, this.moCode, derivedTimeZone, tz,
							Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
			ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = ReaderHelper
					.invokeShiftDateTimeWithDuplicateHour(endDateTime, this.pkValue, this.moCode, derivedTimeZone, tz,
							Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);

			windowStart = shiftDttmDupHourIOData1.getOutputDateTime();
			windowEnd = shiftDttmDupHourIOData2.getOutputDateTime();

		} else {
			windowStart = ReaderHelper.convertToStandardTime(tz, tz, startDateTime, Bool.FALSE);
			windowEnd = ReaderHelper.convertToStandardTime(tz, tz, endDateTime, Bool.FALSE);
		}
		businessFlagQuery.bindDateTime("start", windowStart);
		businessFlagQuery.bindDateTime("end", windowEnd);
		businessFlagRelObjQuery.bindDateTime("start", windowStart);
		businessFlagRelObjQuery.bindDateTime("end", windowEnd);
		
		
		// i runs 1-based like the counter used to number placeholders, so iePKi, dcPKi, dvcPKi and
		// mcPKij line up with the text. The shared maintenance object parameters are rebound on
		// every pass, and spPK1 is bound to the first install's service point on every pass, so
		// every group's service point condition uses that one service point.
		for (int i=1; i <= ieArrayList.size(); i++) {
			businessFlagQuery.bindEntity("spMO", (SimpleKeyedBusinessEntity) new MaintenanceObject_Id(SP_MO).getEntity());
			businessFlagQuery.bindEntity("spPK1", installEvents.get(0).getServicePoint());
			businessFlagRelObjQuery.bindEntity("spMO", (SimpleKeyedBusinessEntity) new MaintenanceObject_Id(SP_MO).getEntity());
			businessFlagRelObjQuery.bindEntity("spPK1", installEvents.get(0).getServicePoint());
			String ieStr = ieArrayList.get(i-1);
			InstallEvent_Id ie = new InstallEvent_Id(ieStr);
			businessFlagQuery.bindEntity("ieMO", (SimpleKeyedBusinessEntity) new MaintenanceObject_Id(INSTALL_EVENT_MO).getEntity());
			businessFlagQuery.bindId("iePK"+i, ie);
			businessFlagRelObjQuery.bindEntity("ieMO", (SimpleKeyedBusinessEntity) new MaintenanceObject_Id(INSTALL_EVENT_MO).getEntity());
			businessFlagRelObjQuery.bindId("iePK"+i, ie);
		
			String dcStr = ieDcHashMap.get(ieStr);
			businessFlagQuery.bindEntity("dcMO", (SimpleKeyedBusinessEntity) new MaintenanceObject_Id(DEVICE_CONFIGURATION_MO).getEntity());
			businessFlagQuery.bindId("dcPK"+i, new DeviceConfiguration_Id(dcStr));
			businessFlagRelObjQuery.bindEntity("dcMO", (SimpleKeyedBusinessEntity) new MaintenanceObject_Id(DEVICE_CONFIGURATION_MO).getEntity());
			businessFlagRelObjQuery.bindId("dcPK"+i, new DeviceConfiguration_Id(dcStr));
			
			// The device is bound only when the install had a configuration id recorded; the dvcPK
			// placeholders exist only for installs with a configuration and device.
			if (notNull(dcStr)) {
				businessFlagQuery.bindEntity("dvcMO", (SimpleKeyedBusinessEntity) new MaintenanceObject_Id(DEVICE_MO).getEntity());
				businessFlagQuery.bindId("dvcPK"+i, new Device_Id(ieDvcHashMap.get(ieStr)));
				businessFlagRelObjQuery.bindEntity("dvcMO", (SimpleKeyedBusinessEntity) new MaintenanceObject_Id(DEVICE_MO).getEntity());
				businessFlagRelObjQuery.bindId("dvcPK"+i, new Device_Id(ieDvcHashMap.get(ieStr)));
			}
			
			// The component ids are fetched with the same composite key used when the text was
			// built, so mcPKij binds the j-th component added for install i.
			List<String> mcList = dcMcHashMap.get(ieStr+":"+dcStr);
			for (int j=1; mcList != null && j <= mcList.size(); j++) {
				String mcStr = mcList.get(j-1);
				businessFlagQuery.bindEntity("mcMO", (SimpleKeyedBusinessEntity) new MaintenanceObject_Id(MEASURING_COMPONENT_MO).getEntity());
				businessFlagQuery.bindId("mcPK"+i+""+j, new MeasuringComponent_Id(mcStr));
				businessFlagRelObjQuery.bindEntity("mcMO", (SimpleKeyedBusinessEntity) new MaintenanceObject_Id(MEASURING_COMPONENT_MO).getEntity());
				businessFlagRelObjQuery.bindId("mcPK"+i+""+j, new MeasuringComponent_Id(mcStr));
			}
		}
		
		businessFlagQuery.addResult("id", "bf.id");
		businessFlagQuery.addResult("businessFlagType", "bf.businessFlagTypeId");
		businessFlagRelObjQuery.addResult("id", "bf.id");
		businessFlagRelObjQuery.addResult("businessFlagType", "bf.businessFlagTypeId");
		
		// Both queries run; when both come back empty nothing is added. One map keyed by flag id
		// is shared by both builds, so a flag found directly is not added again from the
		// related-object rows. An exception prints its stack trace, and the events already added
		// stay in the list.
		try{
		List<QueryResultRow> businessFlagRows = businessFlagQuery.list();
		List<QueryResultRow> businessFlagRelObjRows = businessFlagRelObjQuery.list();
		if (businessFlagRows.isEmpty() && businessFlagRelObjRows.isEmpty()) {
			return;
		}
		HashMap<String,Event> eventHashMap = new HashMap<String,Event>();
		buildBusinessFlagEvents(businessFlagRows, eventHashMap, events);
		buildBusinessFlagEvents(businessFlagRelObjRows, eventHashMap, events);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Adds one event per business flag, keyed by its trimmed id, so the first row for a flag wins
	 * and repeats across rows or queries are dropped. The event carries the flag type and the
	 * flag's start and end times; no info text is set.
	 */
	private void buildBusinessFlagEvents(List<QueryResultRow> resultRows, HashMap<String,Event> eventHashMap, List<Event> events) {
		for (Iterator<QueryResultRow> iter = resultRows.iterator(); iter.hasNext();) {
			QueryResultRow row = iter.next();
			BusinessFlag_Id businessFlagId = (BusinessFlag_Id) row.get("id");
			BusinessFlag businessFlag = (BusinessFlag) businessFlagId.getEntity();
			Event event = new Event();
			event.setEventType(businessFlag.fetchBusinessFlagType().getId().getTrimmedValue());
			event.setStartTime(businessFlag.getBusinessFlagDateTime());
			event.setEndTime(businessFlag.getBusinessFlagEndDateTime());
			event.setLegalTime(false);
			if (eventHashMap.get(businessFlag.getId().getTrimmedValue()) == null) {
				eventHashMap.put(businessFlag.getId().getTrimmedValue(), event);
				events.add(event);
			}
		}
	}
	
	/**
	 * Finds device events of the listed types recorded on the given device whose event time lies
	 * in the window, both ends included, converting the window the same way as
	 * getDeviceEventForObject, and appends one event per row.
	 */
	private void getDeviceEvents(Device_Id deviceId, DateTime startDateTime, DateTime endDateTime,
			String deviceEventTypesList, List<Event> events) {
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from DeviceEvent de ");
		queryStringBuffer.append("where de.deviceEventTypeId in (" + deviceEventTypesList
				+ ") and ((de.deviceEventDateTime >= :start and de.deviceEventDateTime <= :end)) ");
		queryStringBuffer.append("and de.deviceId = :deviceID ");
		
		Query<QueryResultRow> deviceEventQuery = createQuery(queryStringBuffer.toString());
		deviceEventQuery.bindId("deviceID", deviceId);
		
		if (notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()) {
			
			ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper
					.invokeShiftDateTimeWithDuplicateHour(startDateTime, this.pkValue, this.moCode, derivedTimeZone, tz,
							Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
			ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = ReaderHelper
					.invokeShiftDateTimeWithDuplicateHour(endDateTime, this.pkValue, this.moCode, derivedTimeZone, tz,
							Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);

			deviceEventQuery.bindDateTime("start", shiftDttmDupHourIOData1.getOutputDateTime());
			deviceEventQuery.bindDateTime("end", shiftDttmDupHourIOData2.getOutputDateTime());

		} else {
			
			 deviceEventQuery.bindDateTime("start",
					 ReaderHelper.convertToStandardTime(tz, tz, startDateTime, Bool.FALSE));
			 deviceEventQuery.bindDateTime("end",
					 ReaderHelper.convertToStandardTime(tz, tz, endDateTime, Bool.FALSE));

		}

		deviceEventQuery.addResult("id", "de.id");
		deviceEventQuery.addResult("deviceEventType", "de.deviceEventTypeId");

		List<QueryResultRow> deviceEventRows = deviceEventQuery.list();
		if (deviceEventRows.isEmpty()) {
			return;
		}
		for (Iterator<QueryResultRow> iter = deviceEventRows.iterator(); iter.hasNext();) {
			QueryResultRow row = iter.next();
			DeviceEvent_Id deviceEventId = (DeviceEvent_Id) row.get("id");
			DeviceEvent deviceEvent = (DeviceEvent) deviceEventId.getEntity();
			Event event = new Event();
			event.setEventType(deviceEvent.fetchDeviceEventType().getId().getTrimmedValue());
			event.setEventInfo(deviceEvent.getExternalEventName());
			event.setStartTime(deviceEvent.getDeviceEventDateTime());
			event.setEndTime(deviceEvent.getDeviceEventEndDateTime());
			event.setLegalTime(false);
			events.add(event);
		}
	}


	/**
	 * Pairs a profile code with its language description so the valid profiles can be sorted by
	 * description before they are written to the item.
	 */
	private static class ValidEventBarProfile {
		String ebpProfileCode;
		String description;

		ValidEventBarProfile(String code, String desc) {
			ebpProfileCode = code;
			description = desc;
		}
	}

	/**
	 * Fills the item's list of valid event bar profiles from the measuring component type when the
	 * item has no such list yet, ordered by description, then sets a default profile code when
	 * none is given and the chart is being initialized. A null helper is replaced by a new one.
	 */
	public static void retrieveEventBarProfiles(DataElement item, MeasuringComponentType mcType,
			MeasuringComponentTypeProfileHelper mctProfileHelper, ChartActionLookup chartAction) {
		ItemList<DataElement> validEBPList = item.getList(EVENT_BAR_PROFILES);

		MeasuringComponentTypeProfileHelper mcTypeHelper = mctProfileHelper; 
		if(mcTypeHelper == null){
			mcTypeHelper = MeasuringComponentTypeProfileHelper.Factory.newInstance();
		}
			
		if (validEBPList == null) {
			validEBPList = item.newList(EVENT_BAR_PROFILES);
			List<ExtendedLookupValue> validEBPs = mcTypeHelper.retrieveValidEBProfilesFromMCTypeBODataArea(mcType);
			// When the type yields no valid profiles, the new list stays empty and the method
			// returns before the default code step.
			if (validEBPs == null) {
				return;
			}

			List<ValidEventBarProfile> validSortedEBPs = new ArrayList<ValidEventBarProfile>();

			for (ExtendedLookupValue ebp : validEBPs) {
				ValidEventBarProfile validEBP = new ValidEventBarProfile(ebp.fetchIdValue(), ebp.fetchLanguageDescription());
				validSortedEBPs.add(validEBP);
			}

			// String compareTo orders the descriptions case-sensitively, so "Zeta" sorts before
			// "alpha".
			Collections.sort(validSortedEBPs, new Comparator<ValidEventBarProfile>() {
				@Override
				public int compare(ValidEventBarProfile eventBar1, ValidEventBarProfile eventBar2) {
					return eventBar1.description.compareTo(eventBar2.description);
				}
			});

			for (ValidEventBarProfile ebp : validSortedEBPs) {
				DataElement ebpDataElement = validEBPList.newDataElement();
				ebpDataElement.put(EVENT_BAR_PROFILE_CD, ebp.ebpProfileCode);
				ebpDataElement.put(DESCR100, ebp.description);
			}
		}

		String ebpProfileCode = item.get(EVENT_BAR_PROFILE_CD);
		// Only a null or empty code is replaced, and only on chart initialization; a code of one
		// blank is not empty and is kept, and when the type has no default profile the code stays
		// unset.
		if ((ebpProfileCode == null || ebpProfileCode.isEmpty()) && chartAction.isInitializeChart()) {
			ExtendedLookupValue eventBarProfile = mcTypeHelper
					.getDefaultEventBarProfileFromMCTypeBODataArea(mcType);
			if (eventBarProfile != null) {
				item.put(EVENT_BAR_PROFILE_CD, eventBarProfile.fetchIdValue().trim());
			}
		}
	}
	
}
