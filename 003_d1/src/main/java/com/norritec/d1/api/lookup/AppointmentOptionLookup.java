/*
 * Declares the three appointment option checks and a shared holder of the matching instances, each
 * fetched from LookupHelper by this interface and a code; the _Gen class answers its is* checks by
 * comparing against these fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Defines whether appointments are required, optional, or not applicable.
 */
public interface AppointmentOptionLookup extends Lookup{

	/**
	 * One holder shared by every user of the interface; its fields stay null until initialize()
	 * runs.
	 */
	final public static Constants constants = new Constants();

	public boolean isOptional();

	public boolean isRequired();

	public boolean isNotApplicable();

	public static class Constants {
		public AppointmentOptionLookup OPTIONAL;
		public AppointmentOptionLookup REQUIRED;
		public AppointmentOptionLookup NOT_APPLICABLE;

		/**
		 * Must run before any is* check is relied on, because the checks compare against the
		 * fields set here.
		 */
		public void initialize() {
			OPTIONAL = LookupHelper.getLookupInstance(AppointmentOptionLookup.class, "D1AO");
			REQUIRED = LookupHelper.getLookupInstance(AppointmentOptionLookup.class, "D1AR");
			NOT_APPLICABLE = LookupHelper.getLookupInstance(AppointmentOptionLookup.class, "D1NA");
		}
	}

}
