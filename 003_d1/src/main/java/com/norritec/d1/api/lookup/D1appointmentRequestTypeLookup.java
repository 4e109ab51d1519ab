/*
 * Represents whether an appointment is needed or already scheduled as two shared lookup constants,
 * with a check for each. initialize() fills both fields by code, and before it runs they are null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface D1appointmentRequestTypeLookup extends Lookup {

	public Constants constants = new Constants();

	
	public static class Constants {
		public D1appointmentRequestTypeLookup APPOINTMENT_NEEDED;

		public D1appointmentRequestTypeLookup APPOINTMENT_SCHEDULED;

		public void initialize() {
			this.APPOINTMENT_NEEDED = (D1appointmentRequestTypeLookup) LookupHelper.getLookupInstance(D1appointmentRequestTypeLookup.class, "D1AN");
			this.APPOINTMENT_SCHEDULED = (D1appointmentRequestTypeLookup) LookupHelper.getLookupInstance(D1appointmentRequestTypeLookup.class, "D1AS");
		}
	}

	boolean isAppointmentNeeded();

	boolean isAppointmentScheduled();
}
