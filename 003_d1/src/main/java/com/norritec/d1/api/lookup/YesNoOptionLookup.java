/*
 * Redeclares constants for the base yes/no option lookup as this package's type; the new field
 * hides the inherited one, and initialize() copies the base values into it.
 */
package com.norritec.d1.api.lookup;

public interface YesNoOptionLookup extends com.norritec.base.api.lookup.YesNoOptionLookup {

	/**
	 * The properties class for this lookup object.
	 */
	static final Constants constants = new Constants();

	class Constants {
		public YesNoOptionLookup NO;

		public YesNoOptionLookup YES;

		public void initialize() {
			// Copies null unless the base constants are initialized first.
			NO = (YesNoOptionLookup) com.norritec.base.api.lookup.YesNoOptionLookup.constants.NO;
			YES = (YesNoOptionLookup) com.norritec.base.api.lookup.YesNoOptionLookup.constants.YES;
		}
	}
}
