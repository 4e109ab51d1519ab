/*
 * Declares a single-value lookup whose only constant, YES, is filled from code D1YS when the
 * framework calls initialize on the shared constants object; the matching isYes check lives in
 * IgnoreInstallationConstantLookup_Gen.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * @api
 */
public interface IgnoreInstallationConstantLookup extends Lookup {
		public static class Constants {

		public IgnoreInstallationConstantLookup YES;

		/**
		 * Initialization method called by the Framework.
		 */
		public void initialize() {
			// D1YS is also requested by other lookups in this package; here it is requested under
			// IgnoreInstallationConstantLookup.class.
			YES = (IgnoreInstallationConstantLookup) LookupHelper.getLookupInstance(IgnoreInstallationConstantLookup.class,
				"D1YS");
		}

	}

	public static final IgnoreInstallationConstantLookup.Constants constants = new IgnoreInstallationConstantLookup.Constants();

	/**
	Yes

	 */
	public boolean isYes();

}
