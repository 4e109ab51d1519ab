package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * The lookup to denote whether the device config is attached to the Service point or the meter.
 *
 */
public interface AttachedToLookup
	extends Lookup {

	/**
	 * Shared static instance. Both constants stay null until initialize() is called.
	 */
	final public  Constants constants = new Constants();

	/**
	 * @return true if the field is equal to the constant value specified by the constants class, false otherwise.
	 */
	public boolean isAttachedToSp();

	/**
	 * @return true if the field is equal to the constant value specified by the constants class, false otherwise.
	 */
	public boolean isAttachedToMeter();

	/**
	 * The constant values of the lookup used to do comparisons.
	 */
	public static class Constants {
		public AttachedToLookup ATTACHED_TO_SP;
		public AttachedToLookup ATTACHED_TO_METER;
		/**
		 * Only two constants are defined, so a value equal to neither leaves both isAttachedToSp
		 * and isAttachedToMeter false.
		 */
		public void initialize() {
					this.ATTACHED_TO_SP = LookupHelper.getLookupInstance(AttachedToLookup.class,"D1AS");
					this.ATTACHED_TO_METER = LookupHelper.getLookupInstance(AttachedToLookup.class,"D1AM");
		}
	}
}
