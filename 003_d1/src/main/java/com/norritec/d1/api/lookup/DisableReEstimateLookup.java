/*
 * Declares a yes/no lookup whose YES and NO instances are kept in the shared Constants object and
 * filled by initialize(). The value string requested for YES also appears in other lookups here;
 * each request passes this interface's class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Implementations of this extendable lookup must specify a unique lookup
 * value.
 */
@SuppressWarnings("unused")
public interface DisableReEstimateLookup extends Lookup {

	public boolean isYes();

	public boolean isNo();

	static public class Constants {
		public DisableReEstimateLookup YES;
		public DisableReEstimateLookup NO;

		/**
		 * Both fields are null before this call.
		 */
		public void initialize() {
			YES = (DisableReEstimateLookup) LookupHelper.getLookupInstance(DisableReEstimateLookup.class,
					"D1YS");
			NO = (DisableReEstimateLookup) LookupHelper.getLookupInstance(DisableReEstimateLookup.class,
					"D1NO");
		}
	}

	public static final Constants constants = new Constants();

}
