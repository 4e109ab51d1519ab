/*
 * Declares a lookup with two values, tested through isRestrictDevicesAssociatedWithSpr and
 * isAllowLoadingToAnyDevice. The matching instances are held in one static Constants object shared
 * by every caller. Its fields stay null until initialize() fetches them from LookupHelper, so
 * checks that compare against them need that call to have run first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Implementations of this extendable lookup must specify a unique lookup
 * value.
 */
@SuppressWarnings("unused")
public interface DeviceToServiceProviderMatchingLookup extends Lookup {

	public boolean isRestrictDevicesAssociatedWithSpr();

	public boolean isAllowLoadingToAnyDevice();

	static public class Constants {
		public DeviceToServiceProviderMatchingLookup RESTRICT_DEVICES_ASSOCIATED_WITH_SPR;
		public DeviceToServiceProviderMatchingLookup ALLOW_LOADING_TO_ANY_DEVICE;

		/**
		 * Fetches each instance by this interface's class and a four-character value code; calling
		 * it again reassigns both fields from new fetches.
		 */
		public void initialize() {
			RESTRICT_DEVICES_ASSOCIATED_WITH_SPR = (DeviceToServiceProviderMatchingLookup) LookupHelper.getLookupInstance(
					DeviceToServiceProviderMatchingLookup.class, "D1RL");
			ALLOW_LOADING_TO_ANY_DEVICE = (DeviceToServiceProviderMatchingLookup) LookupHelper.getLookupInstance(DeviceToServiceProviderMatchingLookup.class,
					"D1AL");
		}
	}

	public static final Constants constants = new Constants();
}
