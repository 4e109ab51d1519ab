package com.norritec.d1.domain.communications.deviceEvent.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;

/**
 * Format the event date time string based on the time zone string in Device Event. Else derive the time zone of the
 * device from its service point or device configuration and then format the event date time. Else format the event
 * date time as a localized string.
 * 
 */
public interface FormatDeviceEventDateTime extends BusinessComponent {

	/**
	 * primaryKey1 is read as a device event id for D1-DVCEVENT or an activity id for D1-ACTIVITY.
	 * Returns null only when eventDateTime is null.
	 */
	public String FormatDeviceEventDateTime(String primaryKey1, String maintObj,
			DateTime eventDateTime);

	/**
	 * 
	 * Factory for instantiating the business component
	 */
	public static class Factory {

		public static FormatDeviceEventDateTime newInstance() {
			// Looks the implementation up through the current session instead of constructing it.
			return (FormatDeviceEventDateTime) SessionHolder.getSession().getBusinessComponent(FormatDeviceEventDateTime.class);
		}
	}
}
