package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Indicates the control state of the device, whether it is armed or not armed.
 */
public class ArmingStatusLookup_Gen extends AbstractComponentLookup<ArmingStatusLookup>{

	/**
	 * Padded with trailing blanks to 30 characters.
	 */
	public String fieldName() {
		return "ARM_STAT_FLG                  ";
	}

	/**
	 * Other codes make both checks false.
	 */
	public boolean isArmed() {
		return getLookup().equals(ArmingStatusLookup.constants.ARMED);
	}

	public boolean isNotArmed() {
		return getLookup().equals(ArmingStatusLookup.constants.NOT_ARMED);
	}

}
