/*
 * Abstract base answering isMin, isMax and isSum by comparing getLookup() with
 * SetFunctionLookup.constants. SetFunctionLookup_Impl supplies the concrete class, and fieldName
 * gives the space-padded field name.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class SetFunctionLookup_Gen
		extends AbstractComponentLookup<SetFunctionLookup> {

	public String fieldName() {
		return "SET_FUNC_FLG                  ";
	}

	public boolean isMin() {
		return getLookup().equals(SetFunctionLookup.constants.MIN);
	}

	public boolean isMax() {
		return getLookup().equals(SetFunctionLookup.constants.MAX);
	}

	public boolean isSum() {
		return getLookup().equals(SetFunctionLookup.constants.SUM);
	}

}
