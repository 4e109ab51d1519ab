/*
 * Declares a one-value flag lookup whose YES instance is loaded into the shared Constants object
 * by initialize(). There is no NO constant, so other values show only as isYes being false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Implementations of this extendable lookup must specify a unique lookup
 * value.
 */
@SuppressWarnings("unused")
public interface DstEffectForIntervalLookup extends Lookup {

	public boolean isYes();

	static public class Constants {
		public DstEffectForIntervalLookup YES;

		public void initialize() {
			YES = (DstEffectForIntervalLookup) LookupHelper.getLookupInstance(
					DstEffectForIntervalLookup.class, "D1YS");
		}
	}

	public static final Constants constants = new Constants();

}
