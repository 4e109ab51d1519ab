/*
 * Extends the base phone type lookup with business, home and mobile values fetched by code, and
 * re-exposes the base SMS and FAX values under this narrower type.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface PhoneTypeLookup
	extends
		com.norritec.base.api.lookup.PhoneTypeLookup {
	public final static PhoneTypeLookup.Constants constants = new PhoneTypeLookup.Constants();
	public boolean isBusiness();
	public boolean isHome();
	public boolean isMobile();
	public static class Constants {
		public void initialize() {
			BUSINESS = LookupHelper.getLookupInstance(PhoneTypeLookup.class, "D1BS");
			HOME = LookupHelper.getLookupInstance(PhoneTypeLookup.class, "D1HM");
			MOBILE = LookupHelper.getLookupInstance(PhoneTypeLookup.class, "D1MB");
			// Copies from the base constants, so those must be initialized first or null is
			// stored; the cast throws if the value does not implement this interface.
			SMS = (PhoneTypeLookup) com.norritec.base.api.lookup.PhoneTypeLookup.constants.SMS;
			FAX = (PhoneTypeLookup) com.norritec.base.api.lookup.PhoneTypeLookup.constants.FAX;
		}
		public PhoneTypeLookup BUSINESS;
		public PhoneTypeLookup HOME;
		public PhoneTypeLookup MOBILE;
		public PhoneTypeLookup SMS;
		public PhoneTypeLookup FAX;
	}
}
