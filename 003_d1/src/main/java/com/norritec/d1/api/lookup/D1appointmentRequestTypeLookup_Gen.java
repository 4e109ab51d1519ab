/*
 * Tests a stored value against the two appointment request constants by equality with getLookup().
 * The trailing blanks in fieldName() are part of the returned name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class D1appointmentRequestTypeLookup_Gen
	extends AbstractComponentLookup<D1appointmentRequestTypeLookup> {

	public String fieldName() {
		return "D1_APPT_REQ_TYPE_FLG          ";
	}

	public boolean isAppointmentNeeded() {
		return this.getLookup().equals(D1appointmentRequestTypeLookup.constants.APPOINTMENT_NEEDED);
	}

	public boolean isAppointmentScheduled() {
		return this.getLookup().equals(D1appointmentRequestTypeLookup.constants.APPOINTMENT_SCHEDULED);
	}
}
