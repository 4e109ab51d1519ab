/*
 * Implements the outcome checks for a stored lookup value: each method compares getLookup() with
 * one shared constant from the interface, so results depend on that holder being initialized.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class D1ModifyOutcomeLookup_Gen
	extends AbstractComponentLookup<D1ModifyOutcomeLookup> {

	/**
	 * The trailing spaces are part of the returned string, so an exact comparison with this name
	 * must keep them.
	 */
	public String fieldName() {
		return "D1_MODIFY_OUTCOME_FLG         ";
	}

	public boolean isException() {
		return this.getLookup().equals(D1ModifyOutcomeLookup.constants.EXCEPTION);
	}

	public boolean isDeferred() {
		return this.getLookup().equals(D1ModifyOutcomeLookup.constants.DEFERRED);
	}

	public boolean isSuccess() {
		return this.getLookup().equals(D1ModifyOutcomeLookup.constants.SUCCESS);
	}

	public boolean isFailure() {
		return this.getLookup().equals(D1ModifyOutcomeLookup.constants.FAILURE);
	}
}
