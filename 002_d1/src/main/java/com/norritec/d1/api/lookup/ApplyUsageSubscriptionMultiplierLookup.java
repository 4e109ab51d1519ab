package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * The lookup that identifies whether the usage subscription multiplier is to be applied or not.
 *
 */
public interface ApplyUsageSubscriptionMultiplierLookup
	extends Lookup {

	/**
	 * Interface fields are implicitly static, so this one Constants instance is shared by every
	 * user. YES stays null until initialize() is called.
	 */
	final public  Constants constants = new Constants();

	/**
	 * @return true if the field is equal to the constant value specified by the constants class, false otherwise.
	 */
	public boolean isYes();

	/**
	 * The constant values of the lookup used to do comparisons.
	 */
	public static class Constants {
		public ApplyUsageSubscriptionMultiplierLookup YES;
		public void initialize() {
					this.YES = LookupHelper.getLookupInstance(ApplyUsageSubscriptionMultiplierLookup.class,"D1YS");
		}
	}
}
