/*
 * Typed accessor for the status condition field, splitting values into active and inactive by
 * equals against shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsStatusConditionLookup_Gen extends AbstractComponentLookup<UsStatusConditionLookup> {
	public String fieldName() {	         
		return "US_STAT_COND_FLG              ";	         
	}
	public boolean isActive() {	         
		// ACTIVE is set by Constants.initialize(), which must run before this check.
		return (getLookup().equals(UsStatusConditionLookup.constants.ACTIVE));	         
	}
	public boolean isInactive() {	         
		return (getLookup().equals(UsStatusConditionLookup.constants.INACTIVE));	         
	}
}
