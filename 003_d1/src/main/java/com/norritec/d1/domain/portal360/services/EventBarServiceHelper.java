/*
 * Builds the event-bar section of a display item, for either a measuring component or a service
 * point. An EventReader resolves an event-bar profile and its bars. Each bar becomes an element in
 * the item's EVENT_BARS list, using field constants from FinalValuesOverlayDisplayService_Gen.
 * Each bar's events are written into a nested EVENTS list. retrieveEventBars first sets instance
 * fields: the multi-time-zone setting, the derived time zone, pkValue and moCode. populateEvents
 * reads those fields, so it only works correctly after them in the same call sequence.
 */
package com.norritec.d1.domain.portal360.services;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.portal360.common.Cut;
import com.norritec.d1.domain.portal360.common.Event;
import com.norritec.d1.domain.portal360.common.EventBar;
import com.norritec.d1.domain.portal360.common.EventReader;
import com.norritec.d1.domain.portal360.common.ReaderHelper;

import java.util.List;

public class EventBarServiceHelper extends GenericBusinessComponent {

	/**
	 * Passed to retrieveMTZSupportFeatureConfiguration to read whether multi-time-zone support is
	 * on.
	 */
	private static final String OPTION_TYPE = "D1MT";
	
	/**
	 * moCode value used when the time zone was derived from a measuring component.
	 */
	private static final String MC_MO = "D1-MEASRCOMP";
	
	/**
	 * moCode value used when the time zone was derived from a service point.
	 */
	private static final String SP_MO = "D1-SP";
	
	/**
	 * Id of the measuring component or service point, passed with moCode to each duplicate-hour
	 * time shift in populateEvents.
	 */
	private String pkValue = null;
	
	private String moCode = null;
	
	/**
	 * These instance fields carry state from retrieveEventBars into populateEvents. They are
	 * overwritten on each call, so one instance used for several items reflects only the latest
	 * call.
	 */
	private MultiTimeZoneSupportLookup multiTimeZoneEnabled = null;
	private TimeZone derivedTimeZone = null;
	/**
	 * Retrieve Event Bars based on Measuring Component
	 * @param item
	 * @param mc
	 * @param startTime
	 * @param endTime
	 * @param cut
	 */
	public void retrieveEventBars(DataElement item, MeasuringComponent mc, DateTime startTime, DateTime endTime, Cut cut){
		// The reader takes the profile code already in the item's EVENT_BAR_PROFILE_CD field, the
		// component, and the time range.
		EventReader eventReader = EventReader.fromId(item, FinalValuesOverlayDisplayService_Gen.STRUCTURE.EVENT_BAR_PROFILE_CD, mc, startTime, endTime);
		eventReader.setCut(cut);
		
		ExtendedLookupValue eventBarProfile = eventReader.getEventBarProfile();
		// Without a resolved profile, the item is left untouched and no EVENT_BARS list is
		// created.
		if(isNull(eventBarProfile))
		{
			return;
		}
		
		// The profile code is written back before the bars are read, so it is set even when the
		// bars turn out to be null.
		item.put(FinalValuesOverlayDisplayService_Gen.STRUCTURE.EVENT_BAR_PROFILE_CD, eventBarProfile.fetchIdValue().trim());
		
		//Retrieve the list of event bars for definition
		List<EventBar> eventBars = eventReader.retrieveEventBars();
		
		// Null bars leave the profile code set but create no EVENT_BARS list, and skip the
		// time-zone lookup.
		if (isNull(eventBars)) return;
		
		MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
		multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);
		
		if(notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()){
			TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
			DeviceConfiguration dc = null ;
			
			// The device configuration is looked up only when both mc and its configuration id are
			// present; otherwise the deriver gets null for it.
			if(notNull(mc) && notNull(mc.getDeviceConfigurationId())){
				dc = (DeviceConfiguration)mc.getDeviceConfigurationId().getEntity();
			}
			
			// derive the time zone using the Measuring Component
			derivedTimeZone = timeZoneDeriver.getTimeZone(null, dc, mc);
			// pkValue and moCode are assigned only when the id is present; otherwise they keep
			// whatever values they held before this call.
			if(notNull(mc) && notNull(mc.getId().getIdValue())) {
				pkValue = mc.getId().getIdValue();
				moCode = MC_MO;
			}
		}
		
		//Retrieve a new list for the item
		ItemList<DataElement> eventBarItemList = item.newList(FinalValuesOverlayDisplayService_Gen.STRUCTURE.list_EVENT_BARS.name);

		
		// One element is created per bar, in list order, and filled with the bar's data type,
		// color and label before its events.
		for(EventBar eventBar : eventBars)
		{
			DataElement eventBarElement = eventBarItemList.newDataElement();
			
			eventBarElement.put(FinalValuesOverlayDisplayService_Gen.STRUCTURE.list_EVENT_BARS.BAR_DATA_TYPE_FLG, eventBar.barDataType);
			eventBarElement.put(FinalValuesOverlayDisplayService_Gen.STRUCTURE.list_EVENT_BARS.COLOR, eventBar.color);
			eventBarElement.put(FinalValuesOverlayDisplayService_Gen.STRUCTURE.list_EVENT_BARS.FLD_NAME, eventBar.label);
			
			populateEvents(eventBarElement, eventBar);
		}
	}
	/**
	 * Retrieve Event Bars based on SP
	 * @param item
	 * @param sp
	 * @param mcType
	 * @param installEvents
	 * @param startTime
	 * @param endTime
	 * @param cut
	 */
	public void retrieveEventBars(DataElement item, ServicePointD1 sp, MeasuringComponentType mcType, List<InstallEvent> installEvents, DateTime startTime, DateTime endTime, Cut cut){
		// Same flow as the component variant, but the reader is built from the service point and
		// the measuring component type.
		EventReader eventReader = EventReader.fromId(item, FinalValuesOverlayDisplayService_Gen.STRUCTURE.EVENT_BAR_PROFILE_CD, sp, mcType, startTime, endTime);
		eventReader.setCut(cut);
		
		ExtendedLookupValue eventBarProfile = eventReader.getEventBarProfile();
		if(isNull(eventBarProfile))
		{
			return;
		}
		item.put(FinalValuesOverlayDisplayService_Gen.STRUCTURE.EVENT_BAR_PROFILE_CD, eventBarProfile.fetchIdValue().trim());
		
		// Install events are handed to the reader after the profile check and before the bars are
		// read, so bar retrieval can use them.
		eventReader.setInstallEvents(installEvents);
		//Retrieve the list of event bars for definition
		List<EventBar> eventBars = eventReader.retrieveEventBars();
		
		if (isNull(eventBars)) return;
		
		MultiTimeZoneHelper helper = MultiTimeZoneHelper.Factory.newInstance();
		multiTimeZoneEnabled = helper.retrieveMTZSupportFeatureConfiguration(OPTION_TYPE);
		
		if(notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()){
			
			TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
			
			// derive the time zone using the Service Point
			derivedTimeZone = timeZoneDeriver.getTimeZone(sp, null, null);
			// The service point alone drives time-zone derivation here; the same id rule as the
			// component variant applies to pkValue and moCode.
			if(notNull(sp) && notNull(sp.getId().getIdValue())) {
				pkValue = sp.getId().getIdValue();
				moCode = SP_MO;
			}
		}
		
		//Retrieve a new list for the item
		ItemList<DataElement> eventBarItemList = item.newList(FinalValuesOverlayDisplayService_Gen.STRUCTURE.list_EVENT_BARS.name);

		
		for(EventBar eventBar : eventBars)
		{
			DataElement eventBarElement = eventBarItemList.newDataElement();
			
			eventBarElement.put(FinalValuesOverlayDisplayService_Gen.STRUCTURE.list_EVENT_BARS.BAR_DATA_TYPE_FLG, eventBar.barDataType);
			eventBarElement.put(FinalValuesOverlayDisplayService_Gen.STRUCTURE.list_EVENT_BARS.COLOR, eventBar.color);
			eventBarElement.put(FinalValuesOverlayDisplayService_Gen.STRUCTURE.list_EVENT_BARS.FLD_NAME, eventBar.label);
			
			populateEvents(eventBarElement, eventBar);
		}
	}
 
	
	
	/**
	 * Retrieve Events for each event bar
	 * @param eventBarElement
	 * @param eventBar
	 */
	private void populateEvents(DataElement eventBarElement, EventBar eventBar){
		
		// Null events create no EVENTS list for the bar; an empty non-null list still creates an
		// empty EVENTS list.
		if(isNull(eventBar.events)) return;
		
		ItemList<DataElement> eventItemList = eventBarElement.newList(FinalValuesOverlayDisplayService_Gen.STRUCTURE.list_EVENTS.name);
		
		for(Event event: eventBar.events)
		{
			DataElement eventElement = eventItemList.newDataElement();
			
			eventElement.put(FinalValuesOverlayDisplayService_Gen.STRUCTURE.list_EVENTS.BAR_EVENT_TYPE_CD, event.getEventType());
			eventElement.put(FinalValuesOverlayDisplayService_Gen.STRUCTURE.list_EVENTS.INFO_DESCR, event.getEventInfo());
			// Events already in legal time are stored as they are (else branch); only the others
			// are converted.
			if(!event.isLegalTime())
			{
				// The installation time zone is the source zone for both conversion paths.
				TimeZone tz = InstallationHelper.fetchTimeZone();
				// Multi time zone support: shift into the derived time zone
				if(notNull(multiTimeZoneEnabled) && multiTimeZoneEnabled.isYes()){
					// With multi-time-zone support on, the start and end times are each shifted
					// from the installation zone into derivedTimeZone, using the pkValue and
					// moCode set earlier.
					ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData1 = ReaderHelper.invokeShiftDateTimeWithDuplicateHour(event.getStartTime(), pkValue, moCode, tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
					ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmDupHourIOData2 = 	ReaderHelper.invokeShiftDateTimeWithDuplicateHour(event.getEndTime(), pkValue, moCode, tz, derivedTimeZone, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE);
				
					eventElement.put(FinalValuesOverlayDisplayService_Gen.STRUCTURE.list_EVENTS.EVT_START_DTTM, shiftDttmDupHourIOData1.getOutputDateTime());
					eventElement.put(FinalValuesOverlayDisplayService_Gen.STRUCTURE.list_EVENTS.EVT_END_DTTM, shiftDttmDupHourIOData2.getOutputDateTime());
				} else {

					// Without multi-time-zone support, the times are converted to legal time in
					// the installation zone only, so no derived zone or id is involved.
					eventElement.put(FinalValuesOverlayDisplayService_Gen.STRUCTURE.list_EVENTS.EVT_START_DTTM, ReaderHelper.convertToLegalTime(event.getStartTime(), tz));
					eventElement.put(FinalValuesOverlayDisplayService_Gen.STRUCTURE.list_EVENTS.EVT_END_DTTM, ReaderHelper.convertToLegalTime(event.getEndTime(), tz));
				}
					
			}
			else
			{
				eventElement.put(FinalValuesOverlayDisplayService_Gen.STRUCTURE.list_EVENTS.EVT_START_DTTM, event.getStartTime());
				eventElement.put(FinalValuesOverlayDisplayService_Gen.STRUCTURE.list_EVENTS.EVT_END_DTTM, event.getEndTime());
			}
		}
		
	}
}
