/*
 * Declares an efficiency lookup with four values and one isX check for each. The instances are
 * held in the shared static Constants object and filled by initialize(). Their value strings are a
 * single digit padded with spaces to four characters, the same width as the other lookups' codes.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Implementations of this extendable lookup must specify a unique lookup
 * value.
 */
@SuppressWarnings("unused")
public interface EfficiencyLookup extends Lookup {

	public boolean isVeryVeryLate();

	public boolean isLate();

	public boolean isVeryLate();

	public boolean isWithinTolerance();

	static public class Constants {
		public EfficiencyLookup VERY_VERY_LATE;
		public EfficiencyLookup LATE;
		public EfficiencyLookup VERY_LATE;
		public EfficiencyLookup WITHIN_TOLERANCE;

		/**
		 * Fields are assigned in declaration order, not digit order; for example VERY_VERY_LATE
		 * takes "4   " before LATE takes "2   ".
		 */
		public void initialize() {
			VERY_VERY_LATE = (EfficiencyLookup) LookupHelper.getLookupInstance(EfficiencyLookup.class, "4   ");
			LATE = (EfficiencyLookup) LookupHelper.getLookupInstance(EfficiencyLookup.class, "2   ");
			VERY_LATE = (EfficiencyLookup) LookupHelper.getLookupInstance(EfficiencyLookup.class, "3   ");
			WITHIN_TOLERANCE = (EfficiencyLookup) LookupHelper.getLookupInstance(EfficiencyLookup.class,
					"1   ");
		}
	}

	public static final Constants constants = new Constants();

}
