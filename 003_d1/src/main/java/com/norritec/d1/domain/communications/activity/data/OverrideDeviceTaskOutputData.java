/*
 * Declares the output of a device task override: a device configuration type and two strings for
 * the field activity and task type. Instances come from the current session through the factory,
 * and the producer fills them through the setters.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;

public interface OverrideDeviceTaskOutputData extends BusinessComponent {
	public static class Factory {
		public static OverrideDeviceTaskOutputData newInstance() {
			// Gets the registered component for this interface from the current session and casts
			// it, so a ClassCastException follows if the session returns another type.
			return (OverrideDeviceTaskOutputData) SessionHolder.getSession().getBusinessComponent (OverrideDeviceTaskOutputData.class);
		}
	}

	public DeviceConfigurationType getDeviceConfigurationType();

	public void setDeviceConfigurationType(DeviceConfigurationType deviceConfigurationType);

	public String getFieldActivityBO();

	public void setFieldActivityBO(String fieldActivityBO);

	public String getFieldTaskType();

	public void setFieldTaskType(String fieldTaskType);

}
