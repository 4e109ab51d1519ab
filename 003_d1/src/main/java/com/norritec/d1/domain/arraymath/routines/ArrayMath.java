/*
 * Component interface for evaluating formula text against a map of variables and for wrapping
 * values as NumVector or NumArray; ArrayMath_Impl passes each formula to Formula.calc, and the
 * typed calc methods cast that result.
 */
package com.norritec.d1.domain.arraymath.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface ArrayMath extends BusinessComponent {
	
	public Object calculate(String formula, Map<String, Object> vars) throws ReflectiveOperationException;
	
	public NumVector calcVector(String formula, Map<String, Object> vars) throws ReflectiveOperationException;

	public NumArray calcArray(String formula, Map<String, Object> vars) throws ReflectiveOperationException;
	
	public BigDecimal calcNumber(String formula, Map<String, Object> vars) throws ReflectiveOperationException;
	
	public NumVector vector(Object x);
	
	public NumArray array(List<NumVector> x);
	
	public ArrayFunctions getFunctions();
	
	static class Factory {
		/**
		 * Obtains the instance from the current session's business components rather than
		 * constructing one directly.
		 */
		public static ArrayMath newInstance() {
			return (ArrayMath) SessionHolder.getSession().getBusinessComponent(ArrayMath.class);
		}
	}
}
