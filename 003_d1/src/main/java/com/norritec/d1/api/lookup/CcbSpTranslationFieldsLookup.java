/*
 * Defines a lookup type with eleven named values and one boolean test per value. The nested
 * Constants holder keeps one instance per value, each fetched from LookupHelper by passing this
 * interface's class with a four-character code. Those fields stay null until initialize() is
 * called on the shared constants object. Any code that reads them, including the is-methods of the
 * generated implementation, needs that call to have happened first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CcbSpTranslationFieldsLookup extends Lookup {
	/**
	 * The fields are public and not final, so any caller can reassign them, and a second
	 * initialize() call replaces each one with whatever LookupHelper returns at that time.
	 */
	public class Constants {
		public CcbSpTranslationFieldsLookup LIFE_SUPPORT_SENSITIVE_LOAD;

		public CcbSpTranslationFieldsLookup KEY_WARNING;

		public CcbSpTranslationFieldsLookup OK_TO_ENTER;

		public CcbSpTranslationFieldsLookup SP_TYPE;

		public CcbSpTranslationFieldsLookup KEY;

		public CcbSpTranslationFieldsLookup DISCONNECT_LOCATION;

		public CcbSpTranslationFieldsLookup SP_SOURCE_STATUS;

		public CcbSpTranslationFieldsLookup COUNTRY;

		public CcbSpTranslationFieldsLookup BO_STATUS;

		public CcbSpTranslationFieldsLookup SP_INSTRUCTION;

		public CcbSpTranslationFieldsLookup MEASUREMENT_CYCLE;

		public void initialize() {
			LIFE_SUPPORT_SENSITIVE_LOAD = (CcbSpTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbSpTranslationFieldsLookup.class,
					"D1LS");
			KEY_WARNING = (CcbSpTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbSpTranslationFieldsLookup.class, "D1WR");
			OK_TO_ENTER = (CcbSpTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbSpTranslationFieldsLookup.class, "D1OK");
			SP_TYPE = (CcbSpTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbSpTranslationFieldsLookup.class, "D1SP");
			KEY = (CcbSpTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbSpTranslationFieldsLookup.class, "D1KY");
			// The code D1DC also appears in ClearExceptionLookup, where it is passed with a
			// different class. Here the cast requires the returned instance to implement
			// CcbSpTranslationFieldsLookup.
			DISCONNECT_LOCATION = (CcbSpTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbSpTranslationFieldsLookup.class,
					"D1DC");
			SP_SOURCE_STATUS = (CcbSpTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbSpTranslationFieldsLookup.class, "D1SS");
			COUNTRY = (CcbSpTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbSpTranslationFieldsLookup.class, "D1CT");
			BO_STATUS = (CcbSpTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbSpTranslationFieldsLookup.class, "D1ST");
			SP_INSTRUCTION = (CcbSpTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbSpTranslationFieldsLookup.class, "D1IN");
			MEASUREMENT_CYCLE = (CcbSpTranslationFieldsLookup) LookupHelper.getLookupInstance(CcbSpTranslationFieldsLookup.class,
					"D1MC");
		}
	}

	/**
	 * Interface fields are implicitly static and final, so every user shares this one holder. Only
	 * the reference is fixed; its fields are not.
	 */
	public static Constants constants = new Constants();

	public boolean isLifeSupportSensitiveLoad();

	public boolean isKeyWarning();

	public boolean isOkToEnter();

	public boolean isSpType();

	public boolean isKey();

	public boolean isDisconnectLocation();

	public boolean isSpSourceStatus();

	public boolean isCountry();

	public boolean isBoStatus();

	public boolean isSpInstruction();

	public boolean isMeasurementCycle();

}
