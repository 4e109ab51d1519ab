/*
 * Checks a display mode lookup against MONTH, HOUR and DAY and names its field; each check is a
 * separate equals comparison against the shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings("unused")
public abstract class DisplayModeLookup_Gen extends
		AbstractComponentLookup<DisplayModeLookup> {

	@Override
	public String fieldName() {
		return "DISP_MODE_FLG                 ";
	}

	/**
	 * A stored value equal to none of the three constants makes all three checks return false.
	 */
	public boolean isMonth() {
		return this.getLookup().equals(DisplayModeLookup.constants.MONTH);
	}

	public boolean isHour() {
		return this.getLookup().equals(DisplayModeLookup.constants.HOUR);
	}

	public boolean isDay() {
		return this.getLookup().equals(DisplayModeLookup.constants.DAY);
	}

}
