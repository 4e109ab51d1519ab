/*
 * Declares a second award source lookup type whose static value and factor constants come from
 * codes D1SV and D1FC. Its factor code is D1FC, while AwardSourceLookup requests D1FA, so the two
 * types' factor constants come from different codes.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * The source of an award value: a static value or a factor.
 */
public interface AwardSourceValueLookup extends Lookup {

	static class Constants {
		public AwardSourceValueLookup STATIC_VALUE;
		public AwardSourceValueLookup FACTOR;

		public void initialize() {
			this.STATIC_VALUE = (AwardSourceValueLookup) LookupHelper.getLookupInstance(AwardSourceValueLookup.class,"D1SV");
			this.FACTOR = (AwardSourceValueLookup) LookupHelper.getLookupInstance(AwardSourceValueLookup.class,"D1FC");
		}
	}

	public static final Constants constants = new Constants();

	public boolean isStaticValue();

	public boolean isFactor();

}
