/*
 * Declares a lookup type with two values, REPEAT_FOR_EACH_INPUT and ENTIRE_INTERVAL_CUT, that
 * initialize() loads into a shared Constants object.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SpikeCheckLookup extends Lookup {

	public static final Constants constants = new Constants();

	public boolean isRepeatForEachInput();

	public boolean isEntireIntervalCut();

	public static class Constants
	{
		public SpikeCheckLookup REPEAT_FOR_EACH_INPUT;
		public SpikeCheckLookup ENTIRE_INTERVAL_CUT;

		/**
		 * Call before any equality check against these fields, which are null until then.
		 */
		public void initialize()
		{
			REPEAT_FOR_EACH_INPUT = (SpikeCheckLookup) LookupHelper.getLookupInstance(SpikeCheckLookup.class, "D2II");
			ENTIRE_INTERVAL_CUT = (SpikeCheckLookup) LookupHelper.getLookupInstance(SpikeCheckLookup.class, "D2EI");
		}
	}

}
