/*
 * Defines a lookup type with NO and YES values kept in a single Constants instance that every user
 * of the interface shares.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SmartDeviceIndicatorLookup extends Lookup {

	public static final Constants constants = new Constants();

	public boolean isNo();

	public boolean isYes();

	public static class Constants {
		public SmartDeviceIndicatorLookup NO;

		public SmartDeviceIndicatorLookup YES;

		/**
		 * Looks up both values by this interface's class plus a code string; until this is called,
		 * NO and YES remain null, so checks that compare against them see null.
		 */
		public void initialize() {
			NO = (SmartDeviceIndicatorLookup) LookupHelper
					.getLookupInstance(
							SmartDeviceIndicatorLookup.class,
							"D1NO");
			YES = (SmartDeviceIndicatorLookup) LookupHelper
					.getLookupInstance(
							SmartDeviceIndicatorLookup.class,
							"D1YS");
		}
	}
	

}
