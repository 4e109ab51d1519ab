/*
 * Declares a lookup from a device to a service point. Callers obtain the implementation from the
 * current session's business components through Factory.
 */
package com.norritec.d1.domain.deviceManagement.device.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

/**
 * Finds the service point at which a device (item) is currently installed.
 */
public interface ServicePointerRetrieverFromDevice extends BusinessComponent {

	/**
	 * Gets the implementation of this routine from the current session.
	 */
	public static class Factory {
		/**
		 * Looks the component up in the session on each call; the cast throws ClassCastException
		 * if the registered component is not of this type.
		 */
		public static ServicePointerRetrieverFromDevice newInstance() {
			return (ServicePointerRetrieverFromDevice) SessionHolder.getSession()
					.getBusinessComponent(ServicePointerRetrieverFromDevice.class);
		}
	}

	/**
	 * @param device the device whose open installation is searched
	 * @param referenceDateTime the date time of the installation; null means the process date time
	 * @return the service point of the latest open installation, or null
	 */
	public ServicePointD1 retrieveCurrentServicePointerFromItem(Device device, DateTime referenceDateTime);
}
