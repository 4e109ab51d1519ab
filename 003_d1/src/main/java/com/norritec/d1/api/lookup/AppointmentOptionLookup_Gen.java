/*
 * Implements the appointment option checks: each is* method compares the value from getLookup()
 * with one field of AppointmentOptionLookup.constants, so results depend on those fields being
 * initialized.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Defines whether appointments are required, optional, or not applicable.
 */
public class AppointmentOptionLookup_Gen extends AbstractComponentLookup<AppointmentOptionLookup>{

	public String fieldName() {
		// Trailing spaces are part of the name, padding it to 30 characters.
		return "APPOINTMENT_OPTION_FLG        ";
	}

	public boolean isOptional() {
		return getLookup().equals(AppointmentOptionLookup.constants.OPTIONAL);
	}

	public boolean isRequired() {
		return getLookup().equals(AppointmentOptionLookup.constants.REQUIRED);
	}

	public boolean isNotApplicable() {
		return getLookup().equals(AppointmentOptionLookup.constants.NOT_APPLICABLE);
	}

}
