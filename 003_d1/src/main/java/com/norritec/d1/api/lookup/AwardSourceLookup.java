/*
 * Holds the two award source values in a single shared Constants instance created when the
 * interface loads. Its fields stay null until initialize() fetches the instances for codes D1FA
 * and D1SV, and the is* checks compare against these fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * The source of an award value: a factor or a static value.
 */
public interface AwardSourceLookup extends Lookup {

	static class Constants {
		public AwardSourceLookup FACTOR;
		public AwardSourceLookup STATIC_VALUE;

		public void initialize() {
			this.FACTOR = (AwardSourceLookup) LookupHelper.getLookupInstance(AwardSourceLookup.class,"D1FA");
			this.STATIC_VALUE = (AwardSourceLookup) LookupHelper.getLookupInstance(AwardSourceLookup.class,"D1SV");
		}
	}

	public static final Constants constants = new Constants();

	public boolean isFactor();

	public boolean isStaticValue();

}
