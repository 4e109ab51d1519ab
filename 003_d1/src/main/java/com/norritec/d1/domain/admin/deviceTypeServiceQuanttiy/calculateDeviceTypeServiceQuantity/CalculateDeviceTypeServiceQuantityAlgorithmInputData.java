/*
 * Declares the input component for the spot: the device type to evaluate, a start and an end
 * date-time, and a time zone, each with a getter and a setter. Callers get an instance through the
 * nested Factory rather than by constructing the implementation.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.calculateDeviceTypeServiceQuantity;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;

/**
 * Input business component for the calculate device type service quantity algorithm spot.
 * CalculateDeviceTypeServiceQuantityAlgorithmInputData_Impl implements it.
 * 
 */
public interface CalculateDeviceTypeServiceQuantityAlgorithmInputData extends BusinessComponent {

	public DateTime getEndDateTime();

	public void setEndDateTime(DateTime endDateTime);

	public DeviceType getItemType();

	public void setItemType(DeviceType itemType);

	public DateTime getStartDateTime();

	public void setStartDateTime(DateTime startDateTime);

	public TimeZone getTimeZone();

	public void setTimeZone(TimeZone timeZone);

	/**
	 * Business Component Factory.
	 */
	class Factory {
		public static CalculateDeviceTypeServiceQuantityAlgorithmInputData newInstance() {
			// Asks the session held for the current context for the component registered under
			// this interface. The cast assumes the session returns an object that implements it.
			return (CalculateDeviceTypeServiceQuantityAlgorithmInputData) SessionHolder.getSession()
					.getBusinessComponent(CalculateDeviceTypeServiceQuantityAlgorithmInputData.class);
		}
	}
}
