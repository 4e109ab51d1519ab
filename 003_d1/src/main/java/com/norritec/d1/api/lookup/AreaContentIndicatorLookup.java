package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Indicates whether the source of the read contains final measurements or needs validation (previous collected data).
 */
public interface AreaContentIndicatorLookup extends Lookup{

	/**
	 * Shared holder; fields stay null until initialize() is called.
	 */
	final public static Constants constants = new Constants();

	public boolean isFinalMeasurement();

	public boolean isPreVEE();

	public static class Constants {
		public AreaContentIndicatorLookup FINAL_MEASUREMENT;
		public AreaContentIndicatorLookup PRE_V_E_E;

		/**
		 * Both assignments are needed; a constant left unset makes its check compare against null.
		 */
		public void initialize() {
			FINAL_MEASUREMENT = LookupHelper.getLookupInstance(AreaContentIndicatorLookup.class, "D2FM");
			PRE_V_E_E = LookupHelper.getLookupInstance(AreaContentIndicatorLookup.class, "D2PR");
		}
	}

}
