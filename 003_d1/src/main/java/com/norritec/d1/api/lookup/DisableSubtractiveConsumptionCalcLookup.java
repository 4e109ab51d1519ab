/*
 * Declares a yes/no lookup for the subtractive consumption flag, with YES and NO instances held in
 * one static Constants object shared by every caller. Both fields are null until initialize()
 * fetches them through LookupHelper using this interface's class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Implementations of this extendable lookup must specify a unique lookup
 * value.
 */
@SuppressWarnings("unused")
public interface DisableSubtractiveConsumptionCalcLookup extends Lookup {

	public boolean isYes();

	public boolean isNo();

	static public class Constants {
		public DisableSubtractiveConsumptionCalcLookup YES;
		public DisableSubtractiveConsumptionCalcLookup NO;

		/**
		 * Casting each result to this interface fails with ClassCastException if LookupHelper
		 * returns another type.
		 */
		public void initialize() {
			YES = (DisableSubtractiveConsumptionCalcLookup) LookupHelper.getLookupInstance(
					DisableSubtractiveConsumptionCalcLookup.class, "D1YS");
			NO = (DisableSubtractiveConsumptionCalcLookup) LookupHelper.getLookupInstance(
					DisableSubtractiveConsumptionCalcLookup.class, "D1NO");
		}
	}

	public static final Constants constants = new Constants();

}
