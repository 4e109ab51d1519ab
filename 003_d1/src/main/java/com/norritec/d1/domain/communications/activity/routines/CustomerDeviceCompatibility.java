package com.norritec.d1.domain.communications.activity.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.communications.activity.data.CustomerDeviceCompatibilityInputData;
import com.norritec.d1.domain.communications.activity.data.CustomerDeviceCompatibilityOutputData;

/**
 * Business component that checks whether a customer and a device are compatible, using the check
 * algorithm configured on the activity's activity type.
 */
public interface CustomerDeviceCompatibility extends BusinessComponent {

	/**
	 * This component verifies the compatibility between a customer and a device.
	 * 
	 * @param customerDeviceCompatibilityInputData
	 * @return customerDeviceCompatibilityOutputData
	 */
	public CustomerDeviceCompatibilityOutputData areCustomerAndDeviceCompatible(
			CustomerDeviceCompatibilityInputData customerDeviceCompatibilityInputData);

	public static class Factory {

		/***
		 * Returns a instance of CustomerDeviceCompatibility.
		 */
		public static CustomerDeviceCompatibility newInstance() {
			// Resolves the implementation from the current session, so this needs an active
			// session.
			return SessionHolder.getSession().getBusinessComponent(CustomerDeviceCompatibility.class);
		}
	}

}
