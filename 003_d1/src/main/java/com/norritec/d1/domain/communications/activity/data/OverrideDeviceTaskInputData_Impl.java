/*
 * Implements the device task override input as five plain fields, with each accessor reading or
 * writing one field directly. Nothing is validated or derived. A new instance has null for the
 * identifier, the lookup and the status string, and false for both state flags.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;

public class OverrideDeviceTaskInputData_Impl extends GenericBusinessComponent implements
        OverrideDeviceTaskInputData {

	/**
	 * Null until set. Callers that read it first must handle the missing identifier.
	 */
	private Activity_Id activityId;
	/**
	 * Both states are primitive booleans defaulting to false, so an unset state cannot be told
	 * apart from one set to false.
	 */
	private boolean servicePointConnected;
	/**
	 * Starts null. Unlike the boolean states, an unset location is therefore visible to a reader
	 * as null.
	 */
	private DisconnectLocationLookup disconnectLocation;
	private boolean deviceInstalledAtServicePoint;
	/**
	 * Stored exactly as passed, so null, an empty string and real text each come back unchanged.
	 */
	private String installEventStatusOverride;

	@Override
	public Activity_Id getActivityId() {
		return activityId;
	}

	@Override
	public void setActivityId(Activity_Id activityId) {
		this.activityId = activityId;
	}

	@Override
	public DisconnectLocationLookup getDisconnectLocation() {
		return disconnectLocation;
	}

	@Override
	public void setDisconnectLocation(DisconnectLocationLookup disconnectLocation) {
		this.disconnectLocation = disconnectLocation;
	}

	@Override
	public boolean isDeviceInstalledAtServicePoint() {
		return deviceInstalledAtServicePoint;
	}

	@Override
	public void setDeviceInstalledAtServicePoint(boolean deviceInstalledAtServicePoint) {
		this.deviceInstalledAtServicePoint = deviceInstalledAtServicePoint;
	}

	@Override
	public String getInstallEventStatusOverride() {
		return installEventStatusOverride;
	}

	@Override
	public void setInstallEventStatusOverride(String installEventStatusOverride) {
		this.installEventStatusOverride = installEventStatusOverride;
	}

	@Override
	public boolean isServicePointConnected() {
		return servicePointConnected;
	}

	@Override
	public void setServicePointConnected(boolean servicePointConnected) {
		this.servicePointConnected = servicePointConnected;
	}

}
