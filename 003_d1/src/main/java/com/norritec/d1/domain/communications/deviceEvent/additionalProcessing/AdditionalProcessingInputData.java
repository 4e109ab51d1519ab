/*
 * Carries a device event business object, a device event id and a device id to additional
 * processing algorithms; Factory.newInstance gets the implementation from the current session. The
 * executer itself reads only the device event id, and that event must have a device event type.
 */
package com.norritec.d1.domain.communications.deviceEvent.additionalProcessing;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.communications.deviceEvent.entities.DeviceEvent_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;

public interface AdditionalProcessingInputData extends BusinessComponent {

	public BusinessObject getDeviceEventBo();
	public void setDeviceEventBo(BusinessObject deviceEventBo);
	public DeviceEvent_Id getDeviceEventId();
	public void setDeviceEventId(DeviceEvent_Id deviceEvent);
	public Device_Id getDeviceId();
	public void setDeviceId(Device_Id deviceId);
	
	public static class Factory {
		public static AdditionalProcessingInputData newInstance() {
			return (AdditionalProcessingInputData) SessionHolder.getSession().getBusinessComponent(AdditionalProcessingInputData.class);
		}
	}
}
