package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * The lookup identifies whether the device configuration is to be installed on a new meter, existing device and to which service point  it is being attached to.
 *
 */
public interface AttachedToTargetObjectLookup
	extends Lookup {

	/**
	 * Shared static instance. All four constants stay null until initialize() is called.
	 */
	final public  Constants constants = new Constants();

	/**
	 * @return true if the field is equal to the constant value specified by the constants class, false otherwise.
	 */
	public boolean isExistingDevice();

	/**
	 * @return true if the field is equal to the constant value specified by the constants class, false otherwise.
	 */
	public boolean isActivity();

	/**
	 * @return true if the field is equal to the constant value specified by the constants class, false otherwise.
	 */
	public boolean isServicePoint();

	/**
	 * @return true if the field is equal to the constant value specified by the constants class, false otherwise.
	 */
	public boolean isNewDevice();

	/**
	 * The constant values of the lookup used to do comparisons.
	 */
	public static class Constants {
		public AttachedToTargetObjectLookup EXISTING_DEVICE;
		public AttachedToTargetObjectLookup ACTIVITY;
		public AttachedToTargetObjectLookup SERVICE_POINT;
		public AttachedToTargetObjectLookup NEW_DEVICE;
		/**
		 * These codes are two letters padded with two blanks to four characters, the same width as
		 * the codes in the other lookups. The blanks are part of the string passed to
		 * getLookupInstance, so "ED" without them is a different code.
		 */
		public void initialize() {
					this.EXISTING_DEVICE = LookupHelper.getLookupInstance(AttachedToTargetObjectLookup.class,"ED  ");
					this.ACTIVITY = LookupHelper.getLookupInstance(AttachedToTargetObjectLookup.class,"AC  ");
					this.SERVICE_POINT = LookupHelper.getLookupInstance(AttachedToTargetObjectLookup.class,"SP  ");
					this.NEW_DEVICE = LookupHelper.getLookupInstance(AttachedToTargetObjectLookup.class,"ND  ");
		}
	}
}
