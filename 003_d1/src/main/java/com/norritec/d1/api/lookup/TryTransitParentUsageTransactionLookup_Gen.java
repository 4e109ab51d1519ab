/*
 * Abstract accessor for the try-transit-parent flag; the empty _Impl subclass supplies the
 * concrete type, and the is-methods compare against shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class TryTransitParentUsageTransactionLookup_Gen extends AbstractComponentLookup<TryTransitParentUsageTransactionLookup> {
	public String fieldName() {	         
		return "TRY_TRANSIT_PARENT_UT_FLG     ";	         
	}
	public boolean isYes() {	         
		// YES is assigned only inside Constants.initialize(), so the comparison depends on that
		// call having run.
		return (getLookup().equals(TryTransitParentUsageTransactionLookup.constants.YES));	         
	}
	public boolean isNo() {	         
		return (getLookup().equals(TryTransitParentUsageTransactionLookup.constants.NO));	         
	}
}
