/*
 * Declares the input for overriding a device task: an activity identifier, service point
 * connection and device installation states, a disconnect location lookup and an install event
 * status override. Callers get an instance through the session factory and set the values before
 * handing it on.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;

public interface OverrideDeviceTaskInputData extends BusinessComponent {
	public static class Factory {
		public static OverrideDeviceTaskInputData newInstance() {
			// Gets this interface's component from the current session and casts it; a
			// ClassCastException results if the session returns another type.
			return (OverrideDeviceTaskInputData) SessionHolder.getSession().getBusinessComponent (OverrideDeviceTaskInputData.class);
		}
	}

	public Activity_Id getActivityId();

	public void setActivityId(Activity_Id activityId);

	public boolean isServicePointConnected();

	public void setServicePointConnected(boolean servicePointConnected);

	public DisconnectLocationLookup getDisconnectLocation();

	public void setDisconnectLocation(DisconnectLocationLookup disconnectLocation);

	public boolean isDeviceInstalledAtServicePoint();

	public void setDeviceInstalledAtServicePoint(boolean deviceInstalledAtServicePoint);

	/**
	 * The override is a plain String, not a lookup type, so any text, including null or empty, is
	 * accepted.
	 */
	public String getInstallEventStatusOverride();

	public void setInstallEventStatusOverride(String installEventStatusOverride);

}
