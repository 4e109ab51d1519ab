package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup: UI Context Fields
 * <p>
 * LookUp values for UI Context key field column
 */
public interface UiContextFieldsLookup extends com.norritec.base.api.lookup.UiContextFieldsLookup {
	
	/**
	 * This nested Constants and the constants field below belong to this extending interface, so
	 * UiContextFieldsLookup.constants in this package reaches these five values.
	 */
	public static class Constants {
	
		public UiContextFieldsLookup CONTACT_ID;
		public UiContextFieldsLookup D1_SP_ID;
		public UiContextFieldsLookup US_ID;
		public UiContextFieldsLookup D1_DEVICE_ID;
		public UiContextFieldsLookup MEASR_COMP_ID;
		
		/**
		 * All five fields stay null until this runs, and every semantic check in the _Gen class
		 * compares against them.
		 */
		public void initialize() {
		
			CONTACT_ID =
				(UiContextFieldsLookup)
						LookupHelper.getLookupInstance(UiContextFieldsLookup.class,
						"D1CO");
			// "D1SP" also names STOP in UpdateOverrideUSSPDateTimeLookup; the class argument keeps
			// the two apart.
			D1_SP_ID =
				(UiContextFieldsLookup)
						LookupHelper.getLookupInstance(UiContextFieldsLookup.class,
						"D1SP");
			US_ID =
				(UiContextFieldsLookup)
						LookupHelper.getLookupInstance(UiContextFieldsLookup.class,
						"D1US");
			D1_DEVICE_ID =
				(UiContextFieldsLookup)
						LookupHelper.getLookupInstance(UiContextFieldsLookup.class,
						"D1DE");
			// "D1MC" also names MAIN_CUSTOMER in UsContactRelationshipTypeLookup; the class
			// argument keeps the two apart.
			MEASR_COMP_ID =
				(UiContextFieldsLookup)
						LookupHelper.getLookupInstance(UiContextFieldsLookup.class,
						"D1MC");
		}
	}
	
	public final Constants 
		constants
			= new Constants();
	
	
	// ----------------------------------------------------------------------
	// Semantic methods
	// ----------------------------------------------------------------------
		
	/**
	 * Return true if the current value of this Lookup is "Contact ID. The value is D1CO.

	 */
	public boolean isCONTACT_ID();
	
	/**
	 * Return true if the current value of this Lookup is "Service Point ID. The value is D1SP.

	 */
	public boolean isD1_SP_ID();
	
	/**
	 * Return true if the current value of this Lookup is "Usage Subscription ID. The value is D1US.

	 */
	public boolean isUS_ID();
	
	/**
	 * Return true if the current value of this Lookup is "Device ID. The value is D1DE.

	 */
	public boolean isD1_DEVICE_ID();
	
	/**
	 * Return true if the current value of this Lookup is "Measurement Component ID. The value is D1MC.

	 */
	public boolean isMEASR_COMP_ID();

}
