/*
 * Holds the spot's four input values in plain fields behind the interface's accessors, on top of
 * the generic business component base class.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.calculateDeviceTypeServiceQuantity;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;

/**
 * Implementation for the business component api:
 * CalculateDeviceTypeServiceQuantityAlgorithmInputData.
 *
 */
public class CalculateDeviceTypeServiceQuantityAlgorithmInputData_Impl extends GenericBusinessComponent
		implements CalculateDeviceTypeServiceQuantityAlgorithmInputData {

	/**
	 * All fields start null, and the setters store the given references without checks. Nothing
	 * here ensures that a device type is set or that the start precedes the end.
	 */
	private DeviceType itemType = null;
	private DateTime startDateTime = null;
	private DateTime endDateTime = null;
	private TimeZone timeZone = null;

	public DateTime getEndDateTime() {
		return endDateTime;
	}

	public void setEndDateTime(DateTime endDateTime) {
		this.endDateTime = endDateTime;
	}

	public DeviceType getItemType() {
		return itemType;
	}

	public void setItemType(DeviceType itemType) {
		this.itemType = itemType;
	}

	public DateTime getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(DateTime startDateTime) {
		this.startDateTime = startDateTime;
	}

	public TimeZone getTimeZone() {
		return timeZone;
	}

	/**
	 * The time zone is only stored next to the date-times; nothing in this class applies it to
	 * them.
	 */
	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
	}
}
