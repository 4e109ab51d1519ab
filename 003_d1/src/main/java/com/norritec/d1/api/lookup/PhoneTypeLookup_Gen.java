/*
 * Adds business, home and mobile checks to the base generated phone type class, comparing the
 * stored value against this package's constants.
 */
package com.norritec.d1.api.lookup;

public class PhoneTypeLookup_Gen
	extends
		com.norritec.base.api.lookup.PhoneTypeLookup_Gen {

	public boolean isBusiness() {
		return getLookup().equals(
			PhoneTypeLookup.constants.BUSINESS);
	}
	
	public boolean isHome() {
		return getLookup().equals(
			PhoneTypeLookup.constants.HOME);
	}
	
	public boolean isMobile() {
		return getLookup().equals(
			PhoneTypeLookup.constants.MOBILE);
	}
	
}
