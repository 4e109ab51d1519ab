package com.norritec.d1.domain.arraymath.routines;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/*****************************************************************************
 * This class suppose to provide a Numeric Vector Structure which can perform math operation with other NumXxx obj.
 * NumArray is a collection of NumVector with additional 'key' information
 ****************************************************************************/
public class NumArray extends NumMath implements Cloneable {
	NumVector[] x = null;
	List<?> key = null;

	/**
	 * The array is held as given, not copied. Without keys, the keys default to 0..n-1, so get(2)
	 * returns the third vector.
	 */
	public NumArray(NumVector[] y, List<?> k) {
		x = y;
		if (k == null) {
			List<Integer> kk = new ArrayList<Integer>();
			for (int i = 0; i < y.length; i++)
				kk.add(Integer.valueOf(i));
			k = kk;
		}
		key = k;
	}

	public NumArray(NumVector[] y) {
		this(y, null);
	}

	public NumArray(List<?> y) {
		this(y.toArray(new NumVector[y.size()]));
	}

	/** value of NumVector[] as an array */
	public NumVector[] valueOf() {
		return x;
	}

	/** internal use to match the NumArray structure */
	public NumVector[] fill(NumVector y) {
		NumVector[] z = new NumVector[x.length];
		Arrays.fill(z, y);
		return z;
	}

	/** internal use to match the NumArray structure */
	public BigDecimal[] fill(BigDecimal y) {
		BigDecimal[] z = new BigDecimal[x.length];
		Arrays.fill(z, y);
		return z;
	}

	/** internal use to match the NumArray structure */
	public NumVector[] fill(BigDecimal[] y) {
		return fill(new NumVector(y));
	}

	/**
	 * @param y scalar to be added to each vector element
	 **/
	public NumArray plus(BigDecimal y) {
		// The scalar is spread to the length of the first vector, so every vector is expected to
		// be that long. An empty NumArray throws ArrayIndexOutOfBoundsException here.
		return new NumArray(sum(x, fill(x[0].fill(y))));
	}

	/**
	 * @param y scalar to be subtracted from each vector element
	 **/
	public NumArray minus(BigDecimal y) {
		return new NumArray(diff(x, fill(x[0].fill(y))));
	}

	/**
	 * @param y scalar each vector element is multiplied by
	 **/
	public NumArray multiply(BigDecimal y) {
		return new NumArray(prod(x, fill(x[0].fill(y))));
	}

	/**
	 * @param y scalar each vector element is divided by
	 **/
	public NumArray div(BigDecimal y) {
		return new NumArray(frac(x, fill(x[0].fill(y))));
	}

	/**
	 * @param y vector added element by element to each vector of this NumArray
	 */
	public NumArray plus(NumVector y) {
		// The vector is repeated once per row, so each row is combined with the same y.
		return new NumArray(sum(x, fill(y)));
	}

	/**
	 * @param y vector subtracted element by element from each vector of this NumArray
	 **/
	public NumArray minus(NumVector y) {
		return new NumArray(diff(x, fill(y)));
	}

	/**
	 * @param y vector multiplied element by element with each vector of this NumArray
	 **/
	public NumArray multiply(NumVector y) {
		return new NumArray(prod(x, fill(y)));
	}

	/**
	 * element by element division of each vector of this NumArray by y
	 *
	 * @param y divisor vector
	 **/
	public NumArray div(NumVector y) {
		return new NumArray(frac(x, fill(y)));
	}

	/**
	 * @param y NumArray matrix element by element addition
	 **/
	public NumArray plus(NumArray y) {
		// The result is built without keys, so it gets keys 0..n-1 whatever keys this NumArray
		// had. The same holds for every arithmetic result.
		return new NumArray(sum(x, y.x));
	}

	/**
	 * @param y NumArray matrix element by element subtraction
	 **/
	public NumArray minus(NumArray y) {
		return new NumArray(diff(x, y.x));
	}

	/**
	 * @param y NumArray matrix element by element multiplication
	 **/
	public NumArray multiply(NumArray y) {
		return new NumArray(prod(x, y.x));
	}

	/**
	 * element by element division of this NumArray by y
	 *
	 * @param y divisor NumArray
	 **/
	public NumArray div(NumArray y) {
		return new NumArray(frac(x, y.x));
	}

	/**
	 * @return renders the objects in an easy to read format
	 **/

	@Override
	public String toString() { // matrix viewer display newVector content for each row
		return new StringBuilder("[").append(StringUtils.join(x, ",\n ")).append("]").toString();
	}

	/** getAsType: only NumVector[] is supported, otherwise null */
	public NumVector[] asType(Class<?> clazz) {
		if (clazz == NumVector[].class) {
			return this.x;
		}
		return null;
	}

	/** gets a NumArray element such as [i] but indexed by key instead. */
	// get vector by column name
	public NumVector getAt(Object i) {
		return get(i);
	}

	/** gets a NumArray element such as [i] but indexed by key instead. */
	// get vector by column name
	public NumVector get(Object i) {
		// If the key is not present, indexOf gives -1 and the array access throws
		// ArrayIndexOutOfBoundsException.
		int j = key.indexOf(i);
		return this.x[j]; // does not support slicing
	}

	/**
	 * @param y element by element value comparison
	 * @return true if equals, false otherwise
	 **/

	public boolean equals(NumVector[] y) {
		// This takes a raw array, not an Object, so it compares row by row through
		// NumVector.equals. It is not used when NumArray objects are compared as Objects.
		return Arrays.equals(x, y);
	}

	/** java clone, copies the vector array */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Only the outer array is copied. The NumVector objects are shared, so putAt on a row
		// shows in both copies. The clone's keys are reset to 0..n-1.
		return new NumArray((NumVector[]) x.clone());
	}

}
