/*
 * Names the math-function flag field and tests the held lookup against the shared SUM, MAX and MIN
 * constants with equals; it is abstract, so a concrete subclass is instantiated.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class MathFunctionLookup_Gen extends AbstractComponentLookup<MathFunctionLookup> {

	@Override
	public String fieldName() {
		return "MATH_FUNC_FLG                 ";
	}

	public boolean isSum() {
		return getLookup().equals(MathFunctionLookup.constants.SUM);
	}
	
	public boolean isMax() {
		return getLookup().equals(MathFunctionLookup.constants.MAX);
	}
	
	public boolean isMin() {
		return getLookup().equals(MathFunctionLookup.constants.MIN);
	}
	
}
