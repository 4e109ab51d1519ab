package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * The shift that usage data falls on.
 *
 * An incoming date data may be shifted or not shifted.
 *
 * @see IncomingDataShiftLookup
 */
public class IncomingDataShiftLookup_Gen
	extends AbstractComponentLookup<IncomingDataShiftLookup> {

	/**
	* Name of the underlying database field associated with this lookup.
	*/
	@Override
	public String fieldName() {
		// Returned with thirteen trailing blanks, a fixed width of 30 characters.
		return "IN_DATA_SHIFT_FLG             ";
	}

	/**
	 * False for SHIFTED and for any value outside the two codes.
	 */
	public boolean isNotShifted() {
		return getLookup().equals(IncomingDataShiftLookup.constants.NOT_SHIFTED);
	}

	public boolean isShifted() {
		return getLookup().equals(IncomingDataShiftLookup.constants.SHIFTED);
	}

}
