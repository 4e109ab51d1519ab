/*
 * Holds the three input values as plain fields with getters and setters. Each field starts null
 * and each setter stores whatever it is given, null included, without validation. The executer
 * passes one object to every algorithm it invokes for an event, so a value one algorithm sets is
 * seen by the next.
 */
package com.norritec.d1.domain.communications.deviceEvent.additionalProcessing;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;

public class AdditionalProcessingInputData_Impl extends GenericBusinessComponent
		implements AdditionalProcessingInputData {

	private BusinessObject deviceEventBo;
	private DeviceEvent_Id deviceEventId;
	private Device_Id deviceId;
	
	@Override
	public BusinessObject getDeviceEventBo() {
		return deviceEventBo;
	}

	@Override
	public void setDeviceEventBo(BusinessObject deviceEventBo) {
		this.deviceEventBo = deviceEventBo;
	}

	@Override
	public DeviceEvent_Id getDeviceEventId() {
		return deviceEventId;
	}

	@Override
	public void setDeviceEventId(DeviceEvent_Id deviceEvent) {
		this.deviceEventId = deviceEvent;
	}

	@Override
	public Device_Id getDeviceId() {
		return deviceId;
	}

	@Override
	public void setDeviceId(Device_Id deviceId) {
		this.deviceId = deviceId;
	}
	
	
}
