package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Specifies when outage check should be performed.
 *
 *
 * This is a generated class. Do not modify.
 * Apply business logic in the implementation class.
 */
public abstract class PerformOutageCheckLookup_Gen
	extends
		AbstractComponentLookup<PerformOutageCheckLookup> {

	@Override
	public String fieldName() {

		return "PERFORM_OUTAGE_FLG            ";
	}
	
	/**
	 * The class is abstract here, and PerformOutageCheckLookup_Impl supplies the concrete class.
	 * Any value other than D2LC returns false.
	 */
	public boolean isPerformIfLowConsumption() {
		return getLookup().equals(
			PerformOutageCheckLookup.constants.PERFORM_IF_LOW_CONSUMPTION);
	}
	
}
