/*
 * Declares the output of a customer and device compatibility step: a single compatibility lookup
 * value with its getter and setter, plus a factory that gets an instance from the current session.
 */
package com.norritec.d1.domain.communications.activity.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.CustomerDeviceCompatibilityLookup;

public interface CustomerDeviceCompatibilityOutputData extends BusinessComponent {
	public static class Factory {
		/**
		 * Asks the current session for the component registered under this interface and casts it,
		 * so a ClassCastException follows if the session hands back a different type.
		 */
		public static CustomerDeviceCompatibilityOutputData newInstance() {
			return (CustomerDeviceCompatibilityOutputData) SessionHolder.getSession().getBusinessComponent (CustomerDeviceCompatibilityOutputData.class);
		}
	}

	public CustomerDeviceCompatibilityLookup getCustomerAndDeviceAreCompatible();

	public void setCustomerAndDeviceAreCompatible(CustomerDeviceCompatibilityLookup customerAndDeviceAreCompatible);
}
