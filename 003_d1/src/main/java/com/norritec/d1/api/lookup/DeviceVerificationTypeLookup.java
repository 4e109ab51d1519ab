/*
 * Declares a device verification type lookup with ITEM and METER values, exposed as isItem and
 * isMeter. Both instances live in the one static Constants object and stay null until initialize()
 * loads them through LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Implementations of this extendable lookup must specify a unique lookup
 * value.
 */
@SuppressWarnings("unused")
public interface DeviceVerificationTypeLookup extends Lookup {

	public boolean isItem();

	public boolean isMeter();

	static public class Constants {
		public DeviceVerificationTypeLookup ITEM;
		public DeviceVerificationTypeLookup METER;

		/**
		 * Each cast assumes getLookupInstance returns an instance of this interface; otherwise a
		 * ClassCastException is thrown here.
		 */
		public void initialize() {
			ITEM = (DeviceVerificationTypeLookup) LookupHelper.getLookupInstance(
					DeviceVerificationTypeLookup.class, "D1IT");
			METER = (DeviceVerificationTypeLookup) LookupHelper.getLookupInstance(
					DeviceVerificationTypeLookup.class, "D1MR");
		}
	}

	public static final Constants constants = new Constants();
}
