/*
 * Declares a business component that acts on one device event with a given action and package id
 * and reports the outcome as a lookup value; the nested factory gets the implementation from the
 * current session.
 */
package com.norritec.d1.domain.communications.deviceEvent.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DeviceEventActionLookup;
import com.norritec.d1.api.lookup.DeviceEventOutcomeLookup;

public interface SubscribeToDeviceEvents extends BusinessComponent {

	public DeviceEventOutcomeLookup subscribeToDeviceEvent(String deviceEventId, DeviceEventActionLookup action, String packageId);
	public static class Factory {

		public static SubscribeToDeviceEvents newInstance() {

			return (SubscribeToDeviceEvents) SessionHolder.getSession().getBusinessComponent(SubscribeToDeviceEvents.class);
		}
	}
}
