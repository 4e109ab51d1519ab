/*
 * Abstract implementation of the seven derived-vector set-function predicates, each an equality
 * test of getLookup() against one field of SetFunctionAgainstDerivedVectorLookup.constants. The
 * concrete class is SetFunctionAgainstDerivedVectorLookup_Impl, and the constants must be
 * initialized before the predicates are used.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class SetFunctionAgainstDerivedVectorLookup_Gen
		extends AbstractComponentLookup<SetFunctionAgainstDerivedVectorLookup> {

	public String fieldName() {
		return "SET_FUNC_DRV_VEC_FLG          ";
	}

	public boolean isCount() {
		return getLookup().equals(SetFunctionAgainstDerivedVectorLookup.constants.COUNT);
	}

	public boolean isMin() {
		return getLookup().equals(SetFunctionAgainstDerivedVectorLookup.constants.MIN);
	}

	/**
	 * isComin tests only the COMIN constant, separately from isMin; isComax and isMax are split
	 * the same way.
	 */
	public boolean isComin() {
		return getLookup().equals(SetFunctionAgainstDerivedVectorLookup.constants.COMIN);
	}

	public boolean isMax() {
		return getLookup().equals(SetFunctionAgainstDerivedVectorLookup.constants.MAX);
	}

	public boolean isTotal() {
		return getLookup().equals(SetFunctionAgainstDerivedVectorLookup.constants.TOTAL);
	}

	public boolean isAverage() {
		return getLookup().equals(SetFunctionAgainstDerivedVectorLookup.constants.AVERAGE);
	}

	public boolean isComax() {
		return getLookup().equals(SetFunctionAgainstDerivedVectorLookup.constants.COMAX);
	}

}
