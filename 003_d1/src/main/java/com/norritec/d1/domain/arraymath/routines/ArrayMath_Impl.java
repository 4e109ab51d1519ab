package com.norritec.d1.domain.arraymath.routines;

import com.norritec.base.api.GenericBusinessComponent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ArrayMath_Impl extends GenericBusinessComponent implements ArrayMath {

	public ArrayMath_Impl() {
	}
	/**
	 * Evaluates a Groovy expression with Number column vectors (NumVector) and returns a Number column vector (NumVector)
	 * @param formula		Any Groovy expression that yields a Number or Number column vector (NumVector)
	 * @param vars			Ordinary scalar Number variables OR Number vector variables
	 * @return the formula result
	 */
	public Object calculate(String formula, Map<String, Object> vars) throws ReflectiveOperationException {
		return Formula.calc(formula, vars);
	}

	public NumVector calcVector(String formula, Map<String, Object> vars) throws ReflectiveOperationException {
		// Throws ClassCastException if the formula yields anything other than a NumVector.
		return (NumVector) Formula.calc(formula, vars);
	}
	
	public NumArray calcArray(String formula, Map<String, Object> vars) throws ReflectiveOperationException {
		// Throws ClassCastException if the formula yields anything other than a NumArray.
		return (NumArray) Formula.calc(formula, vars);
	}
	
	public BigDecimal calcNumber(String formula, Map<String, Object> vars) throws ReflectiveOperationException {
		Number num = (Number) Formula.calc(formula, vars);
		// Other Number types go through their string form, so a double 0.1 becomes BigDecimal 0.1
		// rather than its long binary expansion.
		if (num instanceof BigDecimal) return (BigDecimal)num; 
		return new BigDecimal(num.toString());
	}
	
	/**
	 * Returns null for null input, an empty list, or any type not handled below.
	 */
	public NumVector vector(Object x) {
		if (x == null) return null;
		// flatten a NumArray into a NumVector...
		if (x instanceof NumVector) return (NumVector) x;
		// A NumArray is flattened to a vector by ArrayFunctions.sum.
		if (x instanceof NumArray) return ArrayFunctions.sum((NumArray)x);
		if (x instanceof BigDecimal[]) return new NumVector((BigDecimal[])x);
		if (x instanceof List) {
			List<?> y = (List<?>)x;
			if (y.size() == 0) return null;
			if (y.get(0) instanceof NumVector) return ArrayFunctions.sum(array((List<NumVector>)y));
			// convert a list of ICU BigDecimals into java.math.BigDecimals
			if (y.get(0) instanceof com.ibm.icu.math.BigDecimal) {
				List<com.ibm.icu.math.BigDecimal> z = (List<com.ibm.icu.math.BigDecimal>)y;
				List<BigDecimal> yy = new ArrayList<>();
				for (com.ibm.icu.math.BigDecimal bd : z)
					yy.add(bd.toBigDecimal());
				y = yy;
			}
			if (y.get(0) instanceof BigDecimal) return new NumVector((List<BigDecimal>)y);
		}
		return null;		
	}
	
	public NumArray array(List<NumVector> x) {
		return new NumArray(x);
	}
	
	public ArrayFunctions getFunctions() { return new ArrayFunctions(); }

}
