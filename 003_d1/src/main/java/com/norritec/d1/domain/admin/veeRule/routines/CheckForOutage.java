package com.norritec.d1.domain.admin.veeRule.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeRule.data.CheckForOutageInputData;
import com.norritec.d1.domain.admin.veeRule.data.CheckForOutageOutputData;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;

/**
* In this JAVA Routine, Initial Measurement Data’s measurement period information 
* and associated measurement data in compare with outage activity/final measurement 
* data. If the measurement period of Measurement Data is matching with outage activity 
* most recent measurement period then return Outage Flag as TRUE else it will check the 
* measurement data final channel condition value with the Outage Bottom and Top range 
* parameters.
* 
*/
public interface CheckForOutage extends
		BusinessComponent {

	// ~ Constants
	// """""""""""""""""""""""""""""""""""""""""""""""""""""""""""""""""""""""""""""""""""""""""""
	public static final String INITIAL_MEASUREMENT_DATA_ID = "INIT_MSRMT_DATA_ID";

	/**
	* This method checks for outage.
	*
	* @param inputData
	* @return
	*/
	CheckForOutageOutputData checkForOutageData(CheckForOutageInputData inputData);

	/**
	 * Retrieves the value of the field DeviceId
	 * 
	 */
	public Device getDeviceId();

	/**
	 * Sets the value of the field DeviceId
	 * 
	 * @param device
	 *            the new value
	 */
	public void setDeviceId(Device device);

	/**
	 * Instances come from the session's registered business component for this interface rather
	 * than from a constructor, so the component is created inside the current session.
	 */
	public static class Factory {
		public static CheckForOutage newInstance() {
			// The cast relies on the session returning an implementation registered for
			// CheckForOutage; callers should use this factory rather than instantiating
			// CheckForOutage_Impl directly.
			return (CheckForOutage) SessionHolder
					.getSession()
					.getBusinessComponent(CheckForOutage.class);
		}
	}
}
