/*
 * Declares a lookup with three values, EXTERNAL_BUSINESS_FLAG_I_D, POINT_TYPE and
 * EXTERVICE_POINT_I_D, each tested by one isX method. The instances are held in the single static
 * Constants object. They stay null until initialize() loads them from LookupHelper with this
 * interface's class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Implementations of this extendable lookup must specify a unique lookup
 * value.
 */
@SuppressWarnings("unused")
public interface DubstitutionVariableLookup extends Lookup {

	public boolean isExternalBusinessFlagID();

	public boolean isPointType();

	public boolean isExtervicePointID();

	/**
	 * Field names are spelled differently from the method names, so a search for
	 * isExternalBusinessFlagID will not find EXTERNAL_BUSINESS_FLAG_I_D.
	 */
	static public class Constants {
		public DubstitutionVariableLookup EXTERNAL_BUSINESS_FLAG_I_D;
		public DubstitutionVariableLookup POINT_TYPE;
		public DubstitutionVariableLookup EXTERVICE_POINT_I_D;

		/**
		 * These are three independent fetches; an exception in one leaves the fields after it
		 * null.
		 */
		public void initialize() {
			EXTERNAL_BUSINESS_FLAG_I_D = (DubstitutionVariableLookup) LookupHelper.getLookupInstance(
					DubstitutionVariableLookup.class, "D1FI");
			POINT_TYPE = (DubstitutionVariableLookup) LookupHelper.getLookupInstance(
					DubstitutionVariableLookup.class, "D1PT");
			EXTERVICE_POINT_I_D = (DubstitutionVariableLookup) LookupHelper.getLookupInstance(
					DubstitutionVariableLookup.class, "D1PI");
		}
	}

	public static final Constants constants = new Constants();

}
