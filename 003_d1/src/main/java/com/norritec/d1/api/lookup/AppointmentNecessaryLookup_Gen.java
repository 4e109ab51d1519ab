/*
 * Wraps one appointment-necessary flag value and answers yes or no by comparing the value from
 * getLookup() with the shared AppointmentNecessaryLookup constants, which must already be
 * initialized.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Indicates whether an appointment is necessary.
 */
public class AppointmentNecessaryLookup_Gen extends AbstractComponentLookup<AppointmentNecessaryLookup>{

	/**
	 * The width reported by getFieldSize; only this class in these files reports a field size.
	 */
	private static final int FIELD_SIZE = 1;

	public String fieldName() {
		// The trailing spaces are part of the returned string and pad it to 30 characters.
		return "D1_APPOINTMENT_FLG            ";
	}

	public int getFieldSize() {
		return FIELD_SIZE;
	}

	public boolean isYes() {
		return getLookup().equals(AppointmentNecessaryLookup.constants.YES);
	}

	public boolean isNo() {
		return getLookup().equals(AppointmentNecessaryLookup.constants.NO);
	}

}
