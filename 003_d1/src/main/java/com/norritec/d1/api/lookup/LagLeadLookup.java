/*
 * Declares the lag/lead lookup with three values (lag, lead, and both), each paired with an is
 * check that LagLeadLookup_Gen implements by comparison.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * This lookup is used to indicate lagging, leading or lagging and leading.
 */
public interface LagLeadLookup extends Lookup {

	public static class Constants {
		public LagLeadLookup LAG_AND_LEAD;
		public LagLeadLookup LEAD;
		public LagLeadLookup LAG;
		/**
		 * Fills the three values by class and code. LAG_AND_LEAD is its own value, so a lookup
		 * holding it does not match LAG or LEAD.
		 */
		public void initialize() {
			LAG_AND_LEAD = (LagLeadLookup) LookupHelper.getLookupInstance(LagLeadLookup.class, "D1LL");
			LEAD = (LagLeadLookup) LookupHelper.getLookupInstance(LagLeadLookup.class, "D1LE");
			LAG = (LagLeadLookup) LookupHelper.getLookupInstance(LagLeadLookup.class, "D1LA");
		}
	}


	public static final Constants constants = new Constants();

	public boolean isLagAndLead();

	public boolean isLead();

	public boolean isLag();
}
