/*
 * Static aggregate functions (sum, max, min and count) over NumVector and NumArray, each
 * unwrapping the x field and delegating to the inherited NumMath overloads; Formula imports them
 * statically so formula text can call them by name.
 */
package com.norritec.d1.domain.arraymath.routines;

import java.math.BigDecimal;

public class ArrayFunctions extends NumMath {

	public static BigDecimal sum(NumVector x) { return sum(x.x); }
	
	public static NumVector sum(NumArray x) { return sum(x.x); }
	
	/**
	 * Applies the scalar overload to each element of x.x in turn, so an array with n elements
	 * yields a vector of n results.
	 */
	public static NumVector sum_each(NumArray x) {
		BigDecimal[] z = new BigDecimal[x.x.length];
		for (int i = 0; i < x.x.length; i++)
			z[i] = sum(x.x[i]);
		return new NumVector(z);
	}
	
	public static BigDecimal max(NumVector x) { return max(x.x); }

	public static NumVector max(NumArray x) { return max(x.x); }
	
	public static NumVector max_each(NumArray x) {
		BigDecimal[] z = new BigDecimal[x.x.length];
		for (int i = 0; i < x.x.length; i++)
			z[i] = max(x.x[i]);
		return new NumVector(z);
	}
	
	public static BigDecimal min(NumVector x) { return min(x.x); }

	public static NumVector min(NumArray x) { return min(x.x); }

	public static NumVector min_each(NumArray x) {
		BigDecimal[] z = new BigDecimal[x.x.length];
		for (int i = 0; i < x.x.length; i++)
			z[i] = min(x.x[i]);
		return new NumVector(z);
	}
	
	/**
	 * The cast to Object[] selects the count overload that takes Object[].
	 */
	public static BigDecimal count(NumVector x) { return count((Object[]) x.x); }

	public static BigDecimal count(NumArray x) { return count((Object[]) x.x); }

	public static NumVector count_each(NumArray x) { return new NumVector(x.fill(count(x.x[0]))); }
}
