/*
 * Implements the lag/lead checks; each method compares the held value with a single LagLeadLookup
 * constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class LagLeadLookup_Gen extends AbstractComponentLookup<LagLeadLookup> {


	/**
	 * Constructor
	 */
	public LagLeadLookup_Gen() {
	}
	
	

	@Override
	public String fieldName() {
		// The name is returned with its trailing spaces intact.
		return "LAG_LEAD_FLAG                 ";
	}

	public boolean isLagAndLead() {
			return (this.getLookup().equals(LagLeadLookup.constants.LAG_AND_LEAD));
	}

	public boolean isLead() {
			return (this.getLookup().equals(LagLeadLookup.constants.LEAD));
	}

	public boolean isLag() {
			return (this.getLookup().equals(LagLeadLookup.constants.LAG));
	}
}
