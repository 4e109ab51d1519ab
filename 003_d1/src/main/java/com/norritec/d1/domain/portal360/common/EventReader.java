/*
 * Builds the event bars for a time-series chart of a measuring component or a service point,
 * covering a requested time window. A caller gets an instance from one of the fromId factories.
 * The constructor converts the window to standard time and resolves the event bar profile code
 * held in the request item. The optional setters can supply install history and a Cut before
 * retrieveEventBars runs. That method reads the profile business object and, for each bar node in
 * it, picks a retriever by bar data type: activities, off/removal periods, estimated measurement
 * runs, VEE exceptions or device events. The retrievers share mc, sp, mcType, the window bounds
 * and the lazily loaded installEvents list.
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
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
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
import java.util.Iterator;
import java.util.List;

@SuppressWarnings({"unused", "unchecked"})
public class EventReader extends GenericBusinessComponent {
	
	// Business object whose extended lookup values are the event bar profiles. The constructor
	// pairs it with the profile code from the request item to build the lookup id.
	private BusinessObject EVENT_BAR_PROFILE_BO = (BusinessObject) new BusinessObject_Id("D1-360EventBarProfile").getEntity();
	
	//********** Event Bar Group and Fields : Begin ********************************************* 
		
	//These are the necessary fields within the Event Bar Profile Business Object
	private static final String BO = "bo";
	// Key fields set on a new profile instance before it is read: BO takes the business object
	// code and this one takes the lookup value code.
	private static final String EVENT_BAR_PROFILE_VALUE = "lookupValue";
	
	//The following represents the "Event Bars" Group in the Event Bar Profile Business Object
	private static final String EVENT_BAR_GROUP = "eventBars";

	//These are the fields within the "Event Bars" Group in the Event Bar Profile Business Object
	private static final String EVENT_BAR_LIST = "eventBar";
	// Read as a BarDataTypeIndicatorLookup; its value decides which retriever fills the bar's
	// events.
	private static final String EVENT_BAR_TYPE = "type";
	// Copied to the bar unchanged.
	private static final String EVENT_BAR_COLOR = "color";
	// Holds a Field entity; that field's long label, not its name, becomes the bar label.
	private static final String EVENT_BAR_LABEL = "label";

	//********** Event Bar Group and Fields : End ********************************************** 



	//********** Activity Types Group and Fields : Begin **************************************** 

	//The following represents the "Activity Types" Group in the Event Bar Profile Business Object
	private static final String  ACTIVITY_TYPES_GROUP = "activityTypes";

	//These are the fields within the "Activity Types" Group in the Event Bar Profile Business Object
	private static final String ACTIVITY_TYPES_LIST = "activityType";
	// The list element and the value inside it share this name, so each node in the activityType
	// list reads its code from a field of the same name.
	private static final String ACTIVITY_TYPE = "activityType";

	//********** Activity Types Group and Fields : End ****************************************** 



	//********** Exception Types Group and Fields : Begin *************************************** 

	//The following represents the "Exception Types" Group in the Event Bar Profile Business Object
	private static final String EXCEPTION_TYPES_GROUP = "exceptionTypes";
	
	//These are the fields within the "Exception Types" Group in the Event Bar Profile Business Object
	private static final String EXCEPTION_TYPES_LIST = "exceptionType";
	// Read from each node of the exceptionType list; the values become the exception type codes in
	// the VEE exception query filter.
	private static final String EXCEPTION_TYPE = "exceptionType";

	//********** Exception Types Group and Fields : End ***************************************** 


	//********** Device Event Types Group and Fields : Begin ************************************ 

	//The following represents the "Device Event Types" Group in the Event Bar Profile Business Object
	private static final String DEVICE_EVENT_TYPES_GROUP = "deviceEventTypes";
	
	//These are the fields within the "Device Event Types" Group in the Event Bar Profile Business Object
	private static final String DEVICE_EVENT_TYPES_LIST = "deviceEventType";
	// Read from each node of the deviceEventType list; the values become the type codes in the
	// device event query filter.
	private static final String DEVICE_EVENT_TYPE = "deviceEventType";

	//********** Device Event Types Group and Fields : End ************************************** 



	//These are the fields within the Event Bar Profile Business Object
	private static final String BOTTOM_ESTIMATED_MSRMTS = "bottomEstimatedMeasurements";
	// Bounds of the estimated-measurement range. They are compared as strings against the Cut's
	// condition codes, so the test is lexical, not numeric.
	private static final String TOP_ESTIMATED_MSRMTS = "topEstimatedMeasurements";
			
	// Maintenance object code used for related-object lookups on measuring components. It is also
	// the moCode given to the time shift when the timezone is keyed by the MC.
	private static final String  MEASURING_COMPONENT_MO = "D1-MEASRCOMP"; 
	private static final String DEVICE_CONFIGURATION_MO = "D1-DVCCONFIG"; 
	private static final String DEVICE_MO = "D1-DEVICE"; 
	private static final String SP_MO = "D1-SP";
	// Option type passed to the multi-time-zone feature lookup in the constructor.
	private static final String OPTION_TYPE = "D1MT";
	
	// Name of the list in the request item that retrieveEventBarProfiles fills with valid
	// profiles.
	private static final ServiceListConstant EVENT_BAR_PROFILES = new ServiceListConstant("EVENT_BAR_PROFILES");
	private static final StringField DESCR100 = new StringField("DESCR100");
	// Request field holding the chosen profile code. retrieveEventBarProfiles reads it and may set
	// a default into it.
	private static final StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");


	// Stays null when the request carried no code or the code did not resolve; retrieveEventBars
	// then returns null.
	private ExtendedLookupValue eventBarProfile = null;
	// The factories set mc or sp but not both. The retrievers test mc first, so an MC-based reader
	// never takes the SP branches.
	private MeasuringComponent mc = null;
	private ServicePointD1 sp = null;
	// Used by the off/removal bar to decide the no-installation case, and by the SP retrievers to
	// filter a device's measuring components.
	private MeasuringComponentType mcType = null;
	// Window bounds as given by the caller. Activity, off/removal and install-period clipping use
	// these directly.
	private DateTime startTime = null;
	private DateTime endTime = null;
	// Null means not yet loaded. The first retriever that needs install history loads it from mc
	// or sp and stores it, so later bars reuse the same list. A list set through setInstallEvents
	// is never reloaded.
	private List<InstallEvent> installEvents = null;
	// Needed only by the estimated measurement bar; without it that bar gets an empty list.
	private Cut cut = null;
	// Window bounds converted to standard time by the constructor. Only the VEE exception queries
	// bind these.
	private DateTime startTimeStandard;
	private DateTime endTimeStandard;
	
	// Installation time zone. It is the target zone of every conversion here, and also the source
	// zone when multi-time-zone support is off.
	private TimeZone tz;
	// Feature value for the multi-time-zone option. The constructor and both device event queries
	// branch on it.
	private MultiTimeZoneSupportLookup multiTimeZoneEnabled = null;
	// Set by deriveTimeZone, and only when the feature is on. It is used as the source zone of the
	// duplicate-hour shift.
	private TimeZone derivedTimeZone = null;
	// Key value and maintenance object code passed to the duplicate-hour shift. Both stay null if
	// neither mc nor sp has an id value.
	private String pkValue = null;
	private String moCode = null;
	
	// Asks TimeZoneDeriver for a zone from the service point, the MC's device configuration and
	// the MC, and stores it in derivedTimeZone as well as returning it. It also records which
	// object keys the later time shifts: the MC when it has an id value, otherwise the service
	// point. The first two branches give the same result, so the service point is picked only when
	// the MC is absent or has no id.
	private TimeZone deriveTimeZone(MeasuringComponent mc, ServicePointD1 sp){		
        TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
        DeviceConfiguration dc = null;
        
        // The device configuration is loaded only when the MC has a configuration id; otherwise
        // the deriver gets a null configuration.
        if(notNull(mc) && notNull(mc.getDeviceConfigurationId())){
              dc = mc.getDeviceConfigurationId().getEntity();
        } 
        
        derivedTimeZone = timeZoneDeriver.getTimeZone(sp, dc, mc);
        
        if(notNull(mc) && notNull(mc.getId().getIdValue()) && notNull(sp) && notNull(sp.getId().getIdValue())){
              pkValue = mc.getId().getIdValue();
              moCode = MEASURING_COMPONENT_MO;
        } else if(notNull(mc) && notNull(mc.getId().getIdValue())){
              pkValue = mc.getId().getIdValue();
              moCode = MEASURING_COMPONENT_MO;
        } else if(notNull(sp) && notNull(sp.getId().getIdValue())){
              pkValue = sp.getId().getIdValue();
              moCode = SP_MO;
        } 
        return derivedTimeZone;
  }
 
	//------------------------------------------------------------------------
	//
	// private Constructor
	//
	//------------------------------------------------------------------------
	private EventReader(DataElement item, StringField stringField, ServicePointD1 sp,MeasuringComponentType mcType, MeasuringComponent mc,DateTime startTime, DateTime endTime) {
		// The window is kept in local form, and its standard-time copy is computed below before
		// the profile code is resolved.
		this.sp = sp;
		this.mc = mc;
		this.mcType = mcType;
		this.startTime = startTime;
		this.endTime = endTime;
		// Fetched first because both conversion branches below need the installation zone.
		this.tz = InstallationHelper.fetchTimeZone();
		
		MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
		multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);
		// When the feature is on, the zone must be derived before shifting, because the shift
		// reads the pkValue, moCode and derivedTimeZone fields that deriveTimeZone sets.
		if(notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()){
		    deriveTimeZone(mc, sp);
        
	        // Shifts the start from the derived zone into installation standard time, with the
	        // three flags exactly as the device event queries pass them.
	        ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(startTime, pkValue, moCode, derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
	        startTimeStandard = shiftDttmDupHourIOData1.getOutputDateTime();
	        
	        ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(endTime, pkValue, moCode, derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
	        endTimeStandard = shiftDttmDupHourIOData2.getOutputDateTime();
		}else{
            // Without the feature, installation time is converted to its own standard time, so the
            // installation zone is both source and target.
            startTimeStandard = ReaderHelper.convertToStandardTime(tz, tz, startTime, Bool.FALSE);
            endTimeStandard = ReaderHelper.convertToStandardTime(tz, tz, endTime, Bool.FALSE);
		}
		
		// The caller picks which request field holds the profile code.
		String eventBarProfileCode = item.get(stringField);	
		
		// A blank code is not an error; it only means retrieveEventBars will return null.
		if (isBlankOrNull(eventBarProfileCode)) {
			eventBarProfile = null;
		} else {
			// The code is looked up under the event bar profile business object.
			eventBarProfile = (ExtendedLookupValue) new ExtendedLookupValue_Id(EVENT_BAR_PROFILE_BO, eventBarProfileCode).getEntity();
			
			if (isNull(eventBarProfile)) {
				// An unknown code adds a field-invalid error against EVENT_BAR_PROFILE_CD,
				// whichever field was read, and eventBarProfile stays null.
				addError(StandardMessages.fieldInvalid("EVENT_BAR_PROFILE_CD"));
			}
		}	
	}
	
	//------------------------------------------------------------------------
	//
	// public get instance
	//
	//------------------------------------------------------------------------

	public static EventReader fromId(DataElement item, StringField stringField, ServicePointD1 sp,MeasuringComponentType mcType,DateTime startTime, DateTime endTime) {

		// Service point variant: mc is null, so every retriever takes its SP branch, and mcType
		// comes from the caller.
		EventReader eventReader = new EventReader(item, stringField, sp, mcType, null, startTime, endTime);
		return eventReader;
	}
	
	public static EventReader fromId(DataElement item, StringField stringField, MeasuringComponent mc, DateTime startTime, DateTime endTime) {
		// MC variant: mc must be non-null because its type is read here; sp is null.
		return new EventReader(item, stringField, null, mc.getMeasuringComponentType(), mc, startTime, endTime);
	}

	public ExtendedLookupValue getEventBarProfile() {
		return eventBarProfile;
	}
	
	// A non-null list stops the retrievers from loading install history themselves. Passing null
	// brings the lazy load back.
	public void setInstallEvents(List<InstallEvent> installEvents) {
		this.installEvents = installEvents;
	}
	
	// Only the estimated measurement bar reads the Cut.
	public void setCut(Cut cut) {
		this.cut = cut;
	}

	private String retrieveFieldDescription(String fieldNameStr) {
		// The F1-GetFieldLabel business service is given a field name and returns its long label
		// in longLabel.
		BusinessServiceInstance bsInstance = BusinessServiceInstance.create("F1-GetFieldLabel");
		bsInstance.set("field", fieldNameStr);
		BusinessServiceInstance result = BusinessServiceDispatcher.execute(bsInstance);
		String fieldDescription = result.getString("longLabel");
		return fieldDescription;
	}
	
	// Returns null when there is no profile, or when the profile instance, its eventBars group or
	// its eventBar list is missing. Otherwise it returns one EventBar per list node, in profile
	// order. The events of each bar are built by the retriever matching its type and then passed
	// through one Compress instance made for the original window. The 1000 is passed to Compress
	// as given.
	public List<EventBar> retrieveEventBars() {
		if (isNull(eventBarProfile)) {
			return null;
		}
		
		//get the BOI and all of its data
		BusinessObjectInstance ebProfileInstance = readEventBarProfileInstance();
		
		if (isNull(ebProfileInstance)) {
			return null;
		}

		//get an instance of the Event Bar Group
		COTSInstanceNode ebGroup = ebProfileInstance.getGroup(EVENT_BAR_GROUP);
		
		if (isNull(ebGroup)) {
			return null;
		}
		
		//get the list of event bars from the group
		COTSInstanceList ebList = ebGroup.getList(EVENT_BAR_LIST);
		
		if (isNull(ebList)) {
			return null;
		}
		
		List<EventBar> eventBarList = new ArrayList<EventBar>();
		Compress compress = new Compress(startTime, endTime, 1000); /* create compress instance */ 
		
		//Iterate through each eventBar in list and store it in an EventBar class instance
		
		Iterator<COTSInstanceListNode> iter = ebList.iterator();
		
		while(iter.hasNext()) {
			COTSInstanceListNode eventBarNode = iter.next();
			// The raw lookup value from the node is turned into the typed indicator, whose is...
			// tests choose the retriever.
			BarDataTypeIndicatorLookup barType = (BarDataTypeIndicatorLookup) LookupHelper.getLookupInstance(BarDataTypeIndicatorLookup.class, eventBarNode.getLookup(EVENT_BAR_TYPE));
			String color = eventBarNode.getString(EVENT_BAR_COLOR);
			Field fieldLabel = (Field) eventBarNode.getEntity(EVENT_BAR_LABEL, Field.class);
			EventBar eventBar = new EventBar();
			eventBar.barDataType = barType;
			eventBar.color = color;
			// The label field's id is trimmed before the label service looks it up.
			eventBar.label = retrieveFieldDescription(fieldLabel.getId().getTrimmedValue());
	
			// These are separate ifs, not else-ifs. If a type answered yes to more than one test,
			// the last matching retriever's list would replace the earlier one. A type that
			// matches none leaves events null when it goes to compress.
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
			
			if(barType.isDeviceEvents()){
				eventBar.events = retrieveDeviceEventTypes(eventBarNode);
			}

			
			//compress the generated list of events
			eventBar.events = compress.values(eventBar.events);

			//add the compressed list to the eventBarList
			eventBarList.add(eventBar);
		}
		
		return eventBarList;
	}
	
	//This routine reads the Business Object Instance of Event Bar Profile from the database and returns it
	private BusinessObjectInstance readEventBarProfileInstance() {
		
		//create an instance of the Event Bar Profile BO and set its key value to read from the database
		BusinessObjectInstance ebProfileInstance = BusinessObjectInstance.create(eventBarProfile.getId().getBusinessObject());
		// The instance is keyed by the profile's business object code and its lookup value; the
		// dispatcher read fills in the groups used by retrieveEventBars.
		ebProfileInstance.set(BO, eventBarProfile.getId().getBusinessObjectId().getTrimmedValue());
		ebProfileInstance.set(EVENT_BAR_PROFILE_VALUE, eventBarProfile.fetchIdValue());
		// The read returns the populated instance, which replaces the keyed one.
		ebProfileInstance = BusinessObjectDispatcher.read(ebProfileInstance);
		
		return ebProfileInstance;
	}

	// Joins the node's activity type codes into a comma-separated list of quoted literals that
	// getActivitiesForEventBar's callers splice into an HQL in-clause. For codes A1 and O'B it
	// gives 'A1', 'O''B'. It returns null when the group or list is missing and an empty string
	// when the list has no nodes; both make the callers return null. Any exception is logged and
	// rethrown wrapped.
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
			
			Iterator<COTSInstanceListNode> iter = activityTypesList.iterator();
			while(iter.hasNext()) {

				COTSInstanceListNode activityTypeNode = iter.next();
				// A separator goes before every code except the first.
				if(activityTypesForDisplayList.length() != 0) {
					activityTypesForDisplayList.append(", ");
				}
				// The code is trimmed and each single quote is doubled so it can sit inside a
				// quoted literal.
				activityTypesForDisplayList.append("'" + activityTypeNode.getString(ACTIVITY_TYPE).trim().replace("'", "''") + "'");
			}
			return activityTypesForDisplayList.toString();
		} catch (Exception e) {
			throw LoggedException.wrap(logger, e.getMessage(), e);

		}
	}


	// Walks the Cut's condition array and makes one event for each index whose condition lies in
	// the configured range. Each event starts at the first index of its contiguous matching run
	// and ends at the current index. With conditions null, "5", "6", "9" and range "5" to "6",
	// index 1 gives t1–t1, index 2 gives t1–t2, and index 3 breaks the run.
	private List <Event> retrieveEstimatedMeasurementEvents(COTSInstanceListNode eventBarNode) {
		
		List <Event> events = new ArrayList<Event> ();
		
		// Returns an empty list, not null, when no Cut was supplied.
		if (isNull(cut)) {
			return events;
		}

		String bottomRange = eventBarNode.getString(BOTTOM_ESTIMATED_MSRMTS);
		String topRange = eventBarNode.getString(TOP_ESTIMATED_MSRMTS);

		DateTime startDateTime = null;

		for (int i=0; i < cut.conditions.length; i++) {
			String cond = cut.conditions[i];
			
			// The comparison is lexical, so with range "1" to "5" the condition "10" matches while
			// "6" does not.
			if (notNull(cond) && cond.compareTo(bottomRange) >= 0 && cond.compareTo(topRange) <= 0) {
				// Only the first match of a run sets the start; later matches in the same run
				// reuse it.
				if (isNull(startDateTime)) {
					startDateTime = cut.getDateTime(i);
				}

				Event event = new Event();
				event.setEventType(BarDataTypeIndicatorLookup.constants.ESTIMATED_MEASUREMENTS.getConstantName());
				event.setEventInfo(bottomRange + " - " + topRange);
				event.setStartTime(startDateTime);
				event.setEndTime(cut.getDateTime(i));
                // Marked as not legal time, as the VEE exception and device event events also are.
                event.setLegalTime(false);
				events.add(event);
								
			} else {
				// A null or out-of-range condition ends the run, so the next match starts a new
				// one.
				if (notNull(startDateTime)) {
					startDateTime = null;
				}
			}
		}
		
		return events;
		
	}
	
	// Builds REM events for the gaps between one installation's removal and the next install, plus
	// a trailing gap after the last removal, and adds OFF periods from each installation's on/off
	// history. If the history is missing and the MC type is physical, one REM event spans the
	// whole window.
	private List <Event> retrieveOffRemovalEvents() {
		
		// Loads install history only if no earlier bar or caller supplied it; the service point's
		// history replaces the MC's when both are set.
		if (installEvents == null) {

			if (notNull(mc)) {
				installEvents = mc.getInstallationHistory(startTime, endTime, 1);
			}
			
			if (notNull(sp)) {
				installEvents = sp.getInstallationHistory(startTime, endTime, 1);
			}
		}
		
		List <Event> events = new ArrayList<Event> ();
		
		// A null history, unlike an empty list, leads to the whole-window REM event; an empty list
		// falls through and returns no events.
		if (isNull(installEvents)) {
			//check if mcType is physical
			if (notNull(mcType)) {
				// Only physical measuring component classes get the no-installation event;
				// otherwise the list returned is empty.
				if (mcType.getMeasuringComponentClass().isPhysical()) {
					Event event = new Event();
					event.setEventType(OffRemovalIndicatorLookup.constants.REM.toString().trim());
					event.setEventInfo(MessageRepository.noDeviceInstallationForGivenPeriod().getLongDescription());
					event.setStartTime(startTime);
					event.setEndTime(endTime);
					events.add(event);
				}
			}
			return events;
		}
		
		// The counter i is 1-based, so i equals the size on the last event, and get(i) on earlier
		// events fetches the next one. For three events, the first uses get(1), the second.
		int i = 0;
		for (InstallEvent installEvent : installEvents) {
			i++;
			// The last removal has no following install, so its gap runs to the window end.
			if (i==installEvents.size()) {
				//check that the device was removed
				if (notNull(installEvent.getRemovalDateTime())) {
					Event event = new Event();
					event.setEventType(OffRemovalIndicatorLookup.constants.REM.toString().trim());
					event.setEventInfo(installEvent.getInfo());
					event.setStartTime(installEvent.getRemovalDateTime());
					event.setEndTime(endTime);
					events.add(event);
				}
			} else {

				// Events without a removal time add no REM gap; their on/off history is still
				// read.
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
			
			// On/off periods for this installation are appended after its REM event.
			retrieveOnOffHistory(installEvent, events);
			
		}

		return events;
	}

	// Queries this installation's on/off rows from its install time to whichever is earlier, its
	// removal or the window end. Each OFF row becomes an OFF event ending at the next row's time;
	// the last row ends at the removal or window end, whichever comes first. Starts before the
	// window are clipped to the window start.
	private void retrieveOnOffHistory(InstallEvent installEvent, List<Event> events) {
		Query<QueryResultRow> onOffQuery = createQuery(" from OnOffHistory hist where hist.id.installEvent = :ie and hist.eventDateTime >= :start and hist.eventDateTime <= :end");
		// The upper bound is the removal time only when that falls before the window end.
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
		onOffQuery.addResult("eventDateTime","hist.eventDateTime");

		// The next-row pairing below depends on these rows being in eventDateTime order.
		onOffQuery.orderBy("eventDateTime", 1);
		List<QueryResultRow> onOffRows = onOffQuery.list();
		
		if (onOffRows.isEmpty()) {
			return;
		} 

		// j is 1-based, so get(j) in the else branch is the row after the current one.
		int j = 0;
		for (Iterator iter = onOffRows.iterator(); iter.hasNext();) {
			j = j+1;
			QueryResultRow row = (QueryResultRow) iter.next();
			OnOffHistory_Id onOffId = (OnOffHistory_Id) row.get("id");
			OnOffHistory onOffHistory = (OnOffHistory) onOffId.getEntity();
			
			// The last row has no successor, so an OFF status lasts until the removal time or
			// window end.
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
					// The end is the removal time only when there is one and it is not after the
					// window end.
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
				// If even the next row is before the window start, this row's span lies wholly
				// before the window and is skipped.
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
					// A non-final OFF period ends when the next status row takes effect, whatever
					// that row's status is.
					event.setEndTime(nextOnOffHistory.getEventDateTime());
					events.add(event);
				}
			}
			
		}

	}
	
	// The activity types come from the bar node. The MC path takes precedence over the SP path,
	// and the result is null when neither is set.
	private List <Event> retrieveActivityEvents(COTSInstanceListNode eventBarNode) {
		//Get activityTypes to display in this event bar
		String activityTypeForDisplayList = getActivityTypesForEventBar(eventBarNode);
		
		if (notNull(mc)) {
			return retrieveMCActivities(activityTypeForDisplayList);
		}
		if (notNull(sp)) {
			return retrieveSPActivities(activityTypeForDisplayList);
		}
		return null;
		
	}

	// Returns null when no types are configured. Otherwise it collects activities on the MC, its
	// device configuration and its device over the whole window. Then, for each installation, it
	// collects activities on the service point clipped to the part of the window that installation
	// covers.
	private List <Event> retrieveMCActivities(String activityTypesForEventBar) {

		if (isBlankOrNull(activityTypesForEventBar))  {
			return null;
		}
		
		List <Event> events = new ArrayList<Event> ();
		
		//Get Activities on the MC Object
		RelatedObjectData mcObject = RelatedObjectData.Factory.newInstance();
		mcObject.setMo((MaintenanceObject) new MaintenanceObject_Id(MEASURING_COMPONENT_MO).getEntity());
		mcObject.setPk1Value(mc.getId().getTrimmedValue());
		getActivitiesForObject(mcObject, startTime, endTime, activityTypesForEventBar, events);
		
		// The configuration and device lookups run only when the MC has a device configuration.
		if (notNull(mc.fetchDeviceConfiguration())){
			
			//Get Activities on the Device Configuration Object
			RelatedObjectData dvcConfigObject = RelatedObjectData.Factory.newInstance();;
			dvcConfigObject.setMo((MaintenanceObject) new MaintenanceObject_Id(DEVICE_CONFIGURATION_MO).getEntity());
			dvcConfigObject.setPk1Value(mc.getDeviceConfigurationId().getTrimmedValue());
			getActivitiesForObject(dvcConfigObject, startTime, endTime, activityTypesForEventBar, events);
			
			//Get Activities on the Device Object
			RelatedObjectData deviceObject = RelatedObjectData.Factory.newInstance();;
			deviceObject.setMo((MaintenanceObject) new MaintenanceObject_Id(DEVICE_MO).getEntity());
			deviceObject.setPk1Value(mc.fetchDeviceConfiguration().getDevice().getId().getTrimmedValue());
			getActivitiesForObject(deviceObject, startTime, endTime, activityTypesForEventBar, events);
			
		}
		
		// This shares the lazy install-history load with the other retrievers, so a later bar
		// reuses this list.
		if (installEvents == null && notNull(mc)) {
			installEvents = mc.getInstallationHistory(startTime, endTime, 1);
		}
		
		if (notNull(installEvents)) {
			for (InstallEvent installEvent : installEvents) {

				//Get Activities on the SP Object
				RelatedObjectData spObject = RelatedObjectData.Factory.newInstance();;
				spObject.setMo((MaintenanceObject) new MaintenanceObject_Id(SP_MO).getEntity());
				spObject.setPk1Value(installEvent.getServicePoint().getId().getTrimmedValue());
				DateTime startPeriodDateTime;
				// Clips the service point period to the installation. With a window from 0 to 24,
				// an install at 6 and a removal at 30, the period is 6 to 24.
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
				getActivitiesForObject(spObject, startPeriodDateTime, endPeriodDateTime, activityTypesForEventBar, events);
			}
		}
		
		return events;
	}

	// Returns null when no types are configured. Otherwise it collects the service point's own
	// activities over the whole window. Then, for each installation clipped to the window, it
	// collects activities on the installed device configuration, its device, and that
	// configuration's measuring components whose type id equals mcType's.
	private List<Event> retrieveSPActivities(String activityTypesForEventBar) {
		
		if (isBlankOrNull(activityTypesForEventBar))  {
			return null;
		}
		
		List<Event> events = new ArrayList<Event>();
		
		//Get Activities on the SP Object
		RelatedObjectData spObject = RelatedObjectData.Factory.newInstance();;
		spObject.setMo((MaintenanceObject) new MaintenanceObject_Id(SP_MO).getEntity());
		spObject.setPk1Value(sp.getId().getTrimmedValue());
		getActivitiesForObject(spObject, startTime, endTime, activityTypesForEventBar, events);

		if (installEvents == null && notNull(sp)) {
			installEvents = sp.getInstallationHistory(startTime, endTime, 1);
		}
		
		if (notNull(installEvents)) {
			for (InstallEvent installEvent : installEvents) {
				DateTime startPeriodDateTime;
				// The install period is clipped to the window exactly as in the MC path, only with
				// the comparison reversed.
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

				//Get Activities on the Device Configuration Object
				RelatedObjectData dvcConfigObject = RelatedObjectData.Factory.newInstance();
				dvcConfigObject.setMo((MaintenanceObject) new MaintenanceObject_Id(DEVICE_CONFIGURATION_MO).getEntity());
				dvcConfigObject.setPk1Value(installEvent.getDeviceConfiguration().getId().getTrimmedValue());
				getActivitiesForObject(dvcConfigObject, startPeriodDateTime, endPeriodDateTime, activityTypesForEventBar, events);

				//Get Activities on the Device Object
				RelatedObjectData deviceObject = RelatedObjectData.Factory.newInstance();
				deviceObject.setMo((MaintenanceObject) new MaintenanceObject_Id(DEVICE_MO).getEntity());
				deviceObject.setPk1Value(installEvent.getDeviceConfiguration().getDevice().getId().getTrimmedValue());
				getActivitiesForObject(deviceObject, startPeriodDateTime, endPeriodDateTime, activityTypesForEventBar, events);
				
				//get the MC on the Device of the matching measuring component type and get the activities 
				List<MeasuringComponent> mcList = installEvent.getDeviceConfiguration().retrieveMeasuringComponents(mcType.getIntervalScalar());
				
				// Components are fetched by mcType's interval scalar and then filtered by type id,
				// so mcType must be set for SP-based readers.
				if(mcList != null){
					for(MeasuringComponent mComp:mcList){
					
						// Compare the mcType with mcType id of the mComp
						if(mComp.getMeasuringComponentType().getId().getTrimmedValue().equals(mcType.getId().getTrimmedValue())){
							//Get Activities on the MC Object
							RelatedObjectData mcObject = RelatedObjectData.Factory.newInstance();
							mcObject.setMo((MaintenanceObject) new MaintenanceObject_Id(MEASURING_COMPONENT_MO).getEntity());
							mcObject.setPk1Value(mComp.getId().getTrimmedValue());
							getActivitiesForObject(mcObject, startPeriodDateTime, endPeriodDateTime, activityTypesForEventBar, events);
						}
					}
				}
				
			}
		}
		
		return events;
	}


	//------------------------------------------------------------------------
	//
	// getActivitiesForObject reads the activities related to the given object and adds them as events to the list
	//
	//------------------------------------------------------------------------
	private void getActivitiesForObject(RelatedObjectData rod, DateTime startDateTime, DateTime endDateTime, String activityTypesList, List <Event> events) {
		
		// The type list is spliced into the in-clause as literal text. An activity is included
		// when it overlaps the window, or when it is open-ended and starts inside it. For a window
		// from 6 to 24, an activity from 2 to 8 is included, and an open activity starting at 2 is
		// not.
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from Activity act, ActivityRelatedObject aro  where aro.id.activity.id = act.id" 
									+ " and act.activityTypeId in ("
									+ activityTypesList
									+ ") and ((act.startDateTime <= :end and act.endDateTime >= :start) " 
									+ " or (act.startDateTime >= :start and act.startDateTime <= :end and act.endDateTime is null))" 
									+ " and aro.id.maintenanceObject.id = :mo " 
									+ " and aro.primaryKeyValue1 = :pk1");
								
		// Blank keys are bound as a single space, so the equality tests on all five key columns
		// match only related-object rows that hold a space in each unused column.
		String pkValue1 = isBlankOrNull(rod.getPk1Value()) ? " " : rod.getPk1Value();
		String pkValue2 = isBlankOrNull(rod.getPk2Value()) ? " " : rod.getPk2Value();
		String pkValue3 = isBlankOrNull(rod.getPk3Value()) ? " " : rod.getPk3Value();
		String pkValue4 = isBlankOrNull(rod.getPk4Value()) ? " " : rod.getPk4Value();
		String pkValue5 = isBlankOrNull(rod.getPk5Value()) ? " " : rod.getPk5Value();
								
		queryStringBuffer.append(" and aro.primaryKeyValue2 = :pk2");
		queryStringBuffer.append(" and aro.primaryKeyValue3 = :pk3");
		queryStringBuffer.append(" and aro.primaryKeyValue4 = :pk4");
		queryStringBuffer.append(" and aro.primaryKeyValue5 = :pk5");
								
		Query<QueryResultRow> activitiesQuery = createQuery(queryStringBuffer.toString());
		// The maintenance object is bound as an entity; the five key values are bound through the
		// related-object key properties.
		activitiesQuery.bindEntity("mo", (SimpleKeyedBusinessEntity) rod.getMo());
		activitiesQuery.bindStringProperty("pk1", ActivityRelatedObject.properties.primaryKeyValue1, pkValue1);
		activitiesQuery.bindStringProperty("pk2", ActivityRelatedObject.properties.primaryKeyValue2, pkValue2);
		activitiesQuery.bindStringProperty("pk3", ActivityRelatedObject.properties.primaryKeyValue3, pkValue3);
		activitiesQuery.bindStringProperty("pk4", ActivityRelatedObject.properties.primaryKeyValue4, pkValue4);
		activitiesQuery.bindStringProperty("pk5", ActivityRelatedObject.properties.primaryKeyValue5, pkValue5);
		activitiesQuery.bindDateTime("start", startDateTime);
		activitiesQuery.bindDateTime("end", endDateTime);
		activitiesQuery.addResult("id", "act.id");
		activitiesQuery.addResult("activityType","act.activityTypeId");
		// The two added results only shape the rows; each activity is then reloaded from its id.
		List<QueryResultRow> activityRows = activitiesQuery.list();
		
		if (activityRows.isEmpty()) {
			return;
		} 
				
		for (Iterator iter = activityRows.iterator(); iter.hasNext();) {
			QueryResultRow row = (QueryResultRow) iter.next();
			Activity_Id activityId = (Activity_Id) row.get("id");
			Activity activity = (Activity) activityId.getEntity();
			Event event = new Event();
			// The event type is the trimmed activity type code, and the end may be null for an
			// open activity.
			event.setEventType(activity.fetchActivityType().getId().getTrimmedValue());
			event.setEventInfo(activity.getInfo());
			event.setStartTime(activity.getStartDateTime());
			event.setEndTime(activity.getEndDateTime());
			events.add(event);
		}
	}
	
	// This uses the same dispatch as activities: the MC path wins over the SP path, and the result
	// is null when neither is set.
	private List <Event> retrieveVEEExceptionEvents(COTSInstanceListNode eventBarNode) {
		//Get Exception Types to display in this event bar
		String exceptionTypeForDisplayList = getVEEExceptionTypesForEventBar(eventBarNode);
		
		if (notNull(mc)) {
			return retrieveMCVEEExceptions(exceptionTypeForDisplayList);
		}
		if (notNull(sp)) {
			return retrieveSPVEEExceptions(exceptionTypeForDisplayList);
		}
		return null;
		
	}

	// Builds the quoted, comma-separated exception type list in the same way as the activity type
	// list. It returns null for a missing group or list and an empty string for an empty list.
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
			
			for (Iterator iter = exceptionTypesList.iterator(); iter.hasNext();) {

				COTSInstanceListNode exceptionTypeNode = (COTSInstanceListNode) iter.next();
				if(exceptionTypesForDisplayList.length() != 0) {
					exceptionTypesForDisplayList.append(", ");
				}
				exceptionTypesForDisplayList.append("'" +exceptionTypeNode.getString(EXCEPTION_TYPE).trim().replace("'", "''") + "'");

			}
			return exceptionTypesForDisplayList.toString();
		} catch(Exception e) {
			throw LoggedException.wrap(logger, e.getMessage(), e);
		}
	}

	//Get Access to InitialMeasurementData and retrieve list of VeeException events for given MC
	private List <Event> retrieveMCVEEExceptions(String exceptionTypesForEventBar) {
		// Returns null for a blank type list or when no rows match. It joins the MC's initial
		// measurement data to its VEE exceptions of the listed types where the measurement data
		// period overlaps the standard-time window. Each event spans the measurement data's from
		// and to times, not the exception's.
		if (isBlankOrNull(exceptionTypesForEventBar))  {
			return null;
		}
		
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from InitialMeasurementData imd, VeeException ve "
								+ " where imd.measuringComponentId = :mc "
								+ " and ve.initialMeasurementData.id  = imd.id "
								+ " and ve.exceptionTypeCodeId  in (" + exceptionTypesForEventBar + ") "
								+ " and imd.fromDateTime <= :end and imd.toDateTime >= :start");

		
		Query<QueryResultRow> exceptionQuery = createQuery(queryStringBuffer.toString());
		exceptionQuery.bindId("mc", mc.getId());
		// Binds the standard-time bounds from the constructor rather than the local window.
		exceptionQuery.bindDateTime("start", startTimeStandard);
		exceptionQuery.bindDateTime("end", endTimeStandard);
		exceptionQuery.addResult("id", "ve.id");
		exceptionQuery.addResult("fromDateTime", "imd.fromDateTime");
		exceptionQuery.addResult("toDateTime","imd.toDateTime");
		List<QueryResultRow> exceptionRows = exceptionQuery.list();
		if (exceptionRows.isEmpty()) {
			return null;
		} 
		
		List<Event>events = new ArrayList();
		for (Iterator iter = exceptionRows.iterator(); iter.hasNext();) {
			QueryResultRow row = (QueryResultRow) iter.next();
			VeeException_Id exceptionId = (VeeException_Id) row.get("id");
			VeeException ex = (VeeException) exceptionId.getEntity();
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
	
	 

	
	//Get Access to InitialMeasurementData and return list of VeeException events for given SP(Service Point) 
	private List <Event> retrieveSPVEEExceptions(String exceptionTypesForEventBar) {
		// Finds the measuring components on device configurations installed at the service point
		// whose installation is open or was removed at or after the local window start. It then
		// gathers each component's VEE exceptions of the listed types over the standard-time
		// window. It returns null when nothing matches.
		if (isBlankOrNull(exceptionTypesForEventBar))  {
			return null;
		}
		
		List <Event> events = new ArrayList<Event>();
		
		StringBuffer mcQueryStringBuffer = new StringBuffer();
		mcQueryStringBuffer.append(" from MeasuringComponent mc ");
		mcQueryStringBuffer.append(", InstallEvent ie where ");
		mcQueryStringBuffer.append("ie.servicePoint = :sp ");
		// Picks MCs on device configurations installed at the SP whose installation is still open
		// or was removed on or after the window start.
		mcQueryStringBuffer.append(" and (ie.removalDateTime is null or ie.removalDateTime >= :startDateTime) ");
		mcQueryStringBuffer.append(" and mc.deviceConfigurationId = ie.deviceConfiguration.id ");
		
		Query<MeasuringComponent> mcQuery = createQuery(mcQueryStringBuffer.toString());
		mcQuery.bindId("sp",sp.getId());
		mcQuery.bindDateTime("startDateTime", startTime);
		// Each result row is the measuring component itself.
		mcQuery.addResult("mc", "mc");
		
		List<MeasuringComponent> mcList = mcQuery.list();
		
		// Stays null until the first component's rows are read; that first list then becomes the
		// accumulator.
		List<QueryResultRow>exceptionRows = null;
		
		if(notNull(mcList)){
			for(MeasuringComponent measuringComponent :mcList){

				StringBuilder excpQueryStringBuffer = new StringBuilder();
				excpQueryStringBuffer.append(" from InitialMeasurementData imd, VeeException ve ");
				excpQueryStringBuffer.append(" where imd.measuringComponentId = :mc ");
				excpQueryStringBuffer.append(" and imd.fromDateTime <= :end and imd.toDateTime >=  :start");
				excpQueryStringBuffer.append(" and ve.initialMeasurementData.id = imd.id ");
				excpQueryStringBuffer.append(" and ve.exceptionTypeCodeId in (" + exceptionTypesForEventBar + ") ");
				
				Query<QueryResultRow>excpQuery = createQuery(excpQueryStringBuffer.toString());
				excpQuery.bindEntity("mc", measuringComponent);
				excpQuery.bindDateTime("start", startTimeStandard);
				excpQuery.bindDateTime("end", endTimeStandard);
				excpQuery.addResult("id", "ve.id");
				excpQuery.addResult("fromDateTime", "imd.fromDateTime");
				excpQuery.addResult("toDateTime","imd.toDateTime");
				// Ordering and distinct apply per component; rows from different components are
				// concatenated, not re-sorted.
				excpQuery.orderBy("toDateTime", 1);
				excpQuery.selectDistinct(true);
				if(isNull(exceptionRows)) {
					exceptionRows = excpQuery.list();
				} else if(exceptionRows != null && notNull(excpQuery.list())){
					exceptionRows.addAll(excpQuery.list());
				} 
			}
		}
		
		// Null is returned both when no component matched and when the components had no
		// exceptions.
		if (exceptionRows == null || exceptionRows.isEmpty()) {
			return null;
		} 
				
		for (Iterator iter = exceptionRows.iterator(); iter.hasNext();) {
			QueryResultRow row = (QueryResultRow) iter.next();
			VeeException_Id exceptionId = (VeeException_Id) row.get("id");
			VeeException ex = (VeeException) exceptionId.getEntity();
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
	
	// Builds the quoted, comma-separated device event type list in the same way as the other type
	// lists. It returns null for a missing group or list and an empty string for an empty list.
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
			
			for (Iterator iter = deviceEventTypesList.iterator(); iter.hasNext();) {

				COTSInstanceListNode deviceEventTypeNode = (COTSInstanceListNode) iter.next();
				if(deviceEventTypesForDisplayList.length() != 0) {
					deviceEventTypesForDisplayList.append(", ");
				}
				deviceEventTypesForDisplayList.append("'" +deviceEventTypeNode.getString(DEVICE_EVENT_TYPE).trim().replace("'", "''") + "'");

			}
			return deviceEventTypesForDisplayList.toString();
		} catch(Exception e) {
			throw LoggedException.wrap(logger, e.getMessage(), e);
		}
	}
	
	// This uses the same dispatch as the other retrievers: the MC path wins over the SP path, and
	// the result is null when neither is set.
	private List <Event> retrieveDeviceEventTypes(COTSInstanceListNode eventBarNode){
		//Get Device Event Types to display in this event bar
		String deviceEventTypesForDisplayList = getDeviceEventTypesForEventBar(eventBarNode);
		
		if (notNull(mc)) {
			return retrieveMCDeviceEventTypes(deviceEventTypesForDisplayList);
		}
		if (notNull(sp)) {
			return retrieveSPDeviceEventTypes(deviceEventTypesForDisplayList);
		}
		return null;
	}
	
	// Returns null for a blank type list. Otherwise it collects device events tied to the MC and
	// to its device configuration through related-object rows. It also collects events recorded
	// directly against the MC's device, and then events tied to each service point it was
	// installed at, clipped to that installation.
	private List <Event> retrieveMCDeviceEventTypes(String deviceEventTypesForEventBar) {

		if (isBlankOrNull(deviceEventTypesForEventBar))  {
			return null;
		}
		
		List <Event> events = new ArrayList<Event> ();
		
		//Get Device events on the MC Object
		RelatedObjectData mcObject = RelatedObjectData.Factory.newInstance();
		mcObject.setMo((MaintenanceObject) new MaintenanceObject_Id(MEASURING_COMPONENT_MO).getEntity());
		mcObject.setPk1Value(mc.getId().getTrimmedValue());
		getDeviceEventForObject(mcObject, startTime, endTime, deviceEventTypesForEventBar, events);
		
		if (notNull(mc.fetchDeviceConfiguration())){
			
			//Get device events on the Device Configuration Object
			RelatedObjectData dvcConfigObject = RelatedObjectData.Factory.newInstance();;
			dvcConfigObject.setMo((MaintenanceObject) new MaintenanceObject_Id(DEVICE_CONFIGURATION_MO).getEntity());
			dvcConfigObject.setPk1Value(mc.getDeviceConfigurationId().getTrimmedValue());
			getDeviceEventForObject(dvcConfigObject, startTime, endTime, deviceEventTypesForEventBar, events);
			
			//Get device events on the Device Object
			RelatedObjectData deviceObject = RelatedObjectData.Factory.newInstance();;
			deviceObject.setMo((MaintenanceObject) new MaintenanceObject_Id(DEVICE_MO).getEntity());
			deviceObject.setPk1Value(mc.fetchDeviceConfiguration().getDevice().getId().getTrimmedValue());
			// Events for the device itself are matched on the event's device id, not through
			// related-object rows.
			getDeviceEvents(mc.fetchDeviceConfiguration().getDevice().getId(), startTime, endTime, deviceEventTypesForEventBar, events);

		}
		
		// This shares the lazy install-history load with the other retrievers.
		if (installEvents == null && notNull(mc)) {
			installEvents = mc.getInstallationHistory(startTime, endTime, 1);
		}
		
		if (notNull(installEvents)) {
			for (InstallEvent installEvent : installEvents) {

				//Get Device events on the SP Object
				RelatedObjectData spObject = RelatedObjectData.Factory.newInstance();;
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
				getDeviceEventForObject(spObject, startPeriodDateTime, endPeriodDateTime, deviceEventTypesForEventBar, events);
			}
		}
		
		return events;
	}
	
	// Returns null for a blank type list. It collects device events related to the service point
	// over the window. Then, for each installation clipped to the window, it collects events
	// related to the installed device configuration and to that configuration's components of the
	// same type as mcType.
	private List <Event> retrieveSPDeviceEventTypes(String deviceEventTypesForEventBar) {
		if (isBlankOrNull(deviceEventTypesForEventBar))  {
			return null;
		}
		
		List <Event> events = new ArrayList<Event>();
		
		//Get Device Events on the SP Object
		RelatedObjectData spObject = RelatedObjectData.Factory.newInstance();;
		spObject.setMo((MaintenanceObject) new MaintenanceObject_Id(SP_MO).getEntity());
		spObject.setPk1Value(sp.getId().getTrimmedValue());
		getDeviceEventForObject(spObject, startTime, endTime, deviceEventTypesForEventBar, events);

		if (installEvents == null && notNull(sp)) {
			installEvents = sp.getInstallationHistory(startTime, endTime, 1);
		}
		
		if (notNull(installEvents)) {
			// look at all install events for the given SP
			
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

				//Get Device Events on the Device Configuration Object
				RelatedObjectData dvcConfigObject = RelatedObjectData.Factory.newInstance();
				dvcConfigObject.setMo((MaintenanceObject) new MaintenanceObject_Id(DEVICE_CONFIGURATION_MO).getEntity());
				dvcConfigObject.setPk1Value(installEvent.getDeviceConfiguration().getId().getTrimmedValue());
				getDeviceEventForObject(dvcConfigObject, startPeriodDateTime, endPeriodDateTime, deviceEventTypesForEventBar, events);
				
				//get the MC on the Device of the matching measuring component type and get the device events 
				List<MeasuringComponent> mcList = installEvent.getDeviceConfiguration().retrieveMeasuringComponents(mcType.getIntervalScalar());
				
				// As in the activity path, components come from mcType's interval scalar and are
				// kept only when their type id matches.
				if(mcList != null){
					for(MeasuringComponent mComp:mcList){
					
						// Compare the mcType with mcType id of the mComp
						if(mComp.getMeasuringComponentType().getId().getTrimmedValue().equals(mcType.getId().getTrimmedValue())){
							//Get device events on the MC Object
							RelatedObjectData mcObject = RelatedObjectData.Factory.newInstance();
							mcObject.setMo((MaintenanceObject) new MaintenanceObject_Id(MEASURING_COMPONENT_MO).getEntity());
							mcObject.setPk1Value(mComp.getId().getTrimmedValue());
							getDeviceEventForObject(mcObject, startPeriodDateTime, endPeriodDateTime, deviceEventTypesForEventBar, events);
						}
					}
				}
				
			}
		}
		
		return events;
	}
	
	
	// Matches device events of the listed types whose event time falls inside the period and that
	// are tied, through related-object rows, to the given object with blank keys bound as a single
	// space. The period bounds are converted to standard time before binding.
	private void getDeviceEventForObject(RelatedObjectData rod, DateTime startDateTime, DateTime endDateTime, String deviceEventTypesList, List <Event> events) {
		
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from DeviceEvent de, DeviceEventRelatedObject dero  where dero.id.deviceEvent.id = de.id" 
									+ " and de.deviceEventTypeId in ("
									+ deviceEventTypesList
									+ ") and ((de.deviceEventDateTime >= :start and de.deviceEventDateTime <= :end)) " 
									+ " and dero.id.maintenanceObject.id = :mo " 
									+ " and dero.primaryKeyValue1 = :pk1");
								
		String pkValue1 = isBlankOrNull(rod.getPk1Value()) ? " " : rod.getPk1Value();
		String pkValue2 = isBlankOrNull(rod.getPk2Value()) ? " " : rod.getPk2Value();
		String pkValue3 = isBlankOrNull(rod.getPk3Value()) ? " " : rod.getPk3Value();
		String pkValue4 = isBlankOrNull(rod.getPk4Value()) ? " " : rod.getPk4Value();
		String pkValue5 = isBlankOrNull(rod.getPk5Value()) ? " " : rod.getPk5Value();
								
		queryStringBuffer.append(" and dero.primaryKeyValue2 = :pk2");
		queryStringBuffer.append(" and dero.primaryKeyValue3 = :pk3");
		queryStringBuffer.append(" and dero.primaryKeyValue4 = :pk4");
		queryStringBuffer.append(" and dero.primaryKeyValue5 = :pk5");
								
		Query<QueryResultRow> deviceEventQuery = createQuery(queryStringBuffer.toString());
		deviceEventQuery.bindEntity("mo", (SimpleKeyedBusinessEntity) rod.getMo());
		deviceEventQuery.bindStringProperty("pk1", DeviceEventRelatedObject.properties.primaryKeyValue1, pkValue1);
		deviceEventQuery.bindStringProperty("pk2", DeviceEventRelatedObject.properties.primaryKeyValue2, pkValue2);
		deviceEventQuery.bindStringProperty("pk3", DeviceEventRelatedObject.properties.primaryKeyValue3, pkValue3);
		deviceEventQuery.bindStringProperty("pk4", DeviceEventRelatedObject.properties.primaryKeyValue4, pkValue4);
		deviceEventQuery.bindStringProperty("pk5", DeviceEventRelatedObject.properties.primaryKeyValue5, pkValue5);
		
		// The bounds get the same conversion the constructor applies to the window. The shift uses
		// the instance's pkValue and moCode, not the keys of rod.
		if(notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()){       
            ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(startDateTime, pkValue, moCode, derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
            ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(endDateTime, pkValue, moCode, derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);       
            deviceEventQuery.bindDateTime("start", shiftDttmDupHourIOData1.getOutputDateTime());
            deviceEventQuery.bindDateTime("end", shiftDttmDupHourIOData2.getOutputDateTime());
        }else{
            deviceEventQuery.bindDateTime("start", ReaderHelper.convertToStandardTime(tz, tz, startDateTime, Bool.FALSE));
            deviceEventQuery.bindDateTime("end", ReaderHelper.convertToStandardTime(tz, tz, endDateTime, Bool.FALSE));
        }   	
		
		deviceEventQuery.addResult("id", "de.id");
		deviceEventQuery.addResult("deviceEventType","de.deviceEventTypeId");
		List<QueryResultRow> deviceEventRows = deviceEventQuery.list();
		
		if (deviceEventRows.isEmpty()) {
			return;
		} 
				
		for (Iterator iter = deviceEventRows.iterator(); iter.hasNext();) {
			QueryResultRow row = (QueryResultRow) iter.next();
			DeviceEvent_Id deviceEventId = (DeviceEvent_Id) row.get("id");
			DeviceEvent deviceEvent = (DeviceEvent) deviceEventId.getEntity();
			Event event = new Event();
			event.setEventType(deviceEvent.fetchDeviceEventType().getId().getTrimmedValue());
			event.setEventInfo(deviceEvent.getExternalEventName());
			event.setStartTime(deviceEvent.getDeviceEventDateTime());
			// The start and end come from the device event's own start and end times.
			event.setEndTime(deviceEvent.getDeviceEventEndDateTime());
			event.setLegalTime(false);
			events.add(event);
		}
	}
	
	// Like getDeviceEventForObject, but it filters on the event's device id directly instead of
	// related-object rows, and converts the bounds in the same way.
	private void getDeviceEvents(Device_Id deviceId, DateTime startDateTime, DateTime endDateTime, String deviceEventTypesList, List <Event> events){
		
		StringBuffer queryStringBuffer = new StringBuffer();
		queryStringBuffer.append(" from DeviceEvent de where de.deviceEventTypeId in (" + deviceEventTypesList
				                 + ") and ((de.deviceEventDateTime >= :start and de.deviceEventDateTime <= :end)) " 
				                 + " and de.deviceId = :deviceID ");
		
		Query<QueryResultRow> deviceEventQuery = createQuery(queryStringBuffer.toString());
		deviceEventQuery.bindId("deviceID", deviceId);
		
		if(notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()){       
            ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(startDateTime, pkValue, moCode, derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);
            ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(endDateTime, pkValue, moCode, derivedTimeZone, tz, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE);       
            deviceEventQuery.bindDateTime("start", shiftDttmDupHourIOData1.getOutputDateTime());
            deviceEventQuery.bindDateTime("end", shiftDttmDupHourIOData2.getOutputDateTime());
        }else{
            deviceEventQuery.bindDateTime("start", ReaderHelper.convertToStandardTime(tz, tz, startDateTime, Bool.FALSE));
            deviceEventQuery.bindDateTime("end", ReaderHelper.convertToStandardTime(tz, tz, endDateTime, Bool.FALSE));
        }
		deviceEventQuery.addResult("id", "de.id");
		deviceEventQuery.addResult("deviceEventType","de.deviceEventTypeId");
		List<QueryResultRow> deviceEventRows = deviceEventQuery.list();
		
		if (deviceEventRows.isEmpty()) {
			return;
		} 
				
		for (Iterator iter = deviceEventRows.iterator(); iter.hasNext();) {
			QueryResultRow row = (QueryResultRow) iter.next();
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
	
	// Fills the request item's EVENT_BAR_PROFILES list with the valid profiles for the MC type,
	// sorted by description. It does this only when the item has no such list yet, so a repeated
	// call with the same item keeps the earlier list. It then sets a default profile code when
	// none is chosen and the chart action is initialize.
	public static void retrieveEventBarProfiles(DataElement item, MeasuringComponentType mcType,MeasuringComponentTypeProfileHelper mctProfileHelper, ChartActionLookup chartAction) {
		
		ItemList<DataElement> validEBPList = item.getList(EVENT_BAR_PROFILES);
		MeasuringComponentTypeProfileHelper mcTypeHelper = mctProfileHelper;
		
		// The helper is optional; a new one is created when the caller passes null.
		if (mcTypeHelper == null) {
			mcTypeHelper = MeasuringComponentTypeProfileHelper.Factory.newInstance();
		}
		
		if (validEBPList == null) {
			
			// The empty list is added to the item before the valid profiles are read, so it stays
			// in the item even if the method returns early.
			validEBPList = item.newList(EVENT_BAR_PROFILES);

			List<ExtendedLookupValue> validEBPs = mcTypeHelper.retrieveValidEBProfilesFromMCTypeBODataArea(mcType);
			
			// With no valid profiles, the method returns before the default-profile step.
			if(validEBPs == null) {
				return;
			}
			List <ValidEventBarProfile> validSortedEBPs = new ArrayList<ValidEventBarProfile>();
			for (ExtendedLookupValue ebp : validEBPs) { 
				ValidEventBarProfile validEBP = new ValidEventBarProfile(ebp.fetchIdValue(), ebp.fetchLanguageDescription());
				validSortedEBPs.add(validEBP);
				
			}
			
			// The sort uses String.compareTo on descriptions, so it is case-sensitive; uppercase
			// letters sort before lowercase.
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
		
		// A default applies only when the code is null or empty and the chart is being
		// initialized; it is never applied on other actions.
		if ((ebpProfileCode == null || ebpProfileCode.isEmpty()) && chartAction.isInitializeChart()) {
			ExtendedLookupValue eventBarProfile = mcTypeHelper.getDefaultEventBarProfileFromMCTypeBODataArea(mcType);
			
			if(eventBarProfile != null) {
				// The default code is trimmed before it is put into the item.
				item.put(EVENT_BAR_PROFILE_CD, eventBarProfile.fetchIdValue().trim());
			}
			
		}
	}
	
	// Holds a profile code with its description so the list can be sorted by description before it
	// is written to the item.
	private static class ValidEventBarProfile {
		String ebpProfileCode;
		String description;
		ValidEventBarProfile(String code, String desc) {
			ebpProfileCode = code;
			description = desc;
		}
		
	}
	
	// Used when the type-list builders log and wrap an exception.
	public static final Logger logger = LoggerFactory.getLogger(EventReader.class);

}
