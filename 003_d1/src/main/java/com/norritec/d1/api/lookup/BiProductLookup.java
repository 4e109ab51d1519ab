/*
 * Declares four BI product values, each resolved from a four-character code whose last character
 * is a space. It also declares one check per value, which BiProductLookup_Gen answers by equality.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * The products that BI has extracted data from.
 */
public interface BiProductLookup extends Lookup {

	static class Constants {
		public BiProductLookup CCB;
		public BiProductLookup ODM;
		public BiProductLookup MDM;
		public BiProductLookup MWM;

		/**
		 * Each code is passed with its trailing space intact, and the fields are null until this
		 * runs.
		 */
		public void initialize() {
			this.CCB = (BiProductLookup) LookupHelper.getLookupInstance(BiProductLookup.class,"CCB ");
			this.ODM = (BiProductLookup) LookupHelper.getLookupInstance(BiProductLookup.class,"ODM ");
			this.MDM = (BiProductLookup) LookupHelper.getLookupInstance(BiProductLookup.class,"MDM ");
			this.MWM = (BiProductLookup) LookupHelper.getLookupInstance(BiProductLookup.class,"MWM ");
		}
	}

	public static final Constants constants = new Constants();

	public boolean isCcb();

	public boolean isOdm();

	public boolean isMdm();

	public boolean isMwm();

}
