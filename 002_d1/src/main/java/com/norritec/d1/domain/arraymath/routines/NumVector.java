package com.norritec.d1.domain.arraymath.routines;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/*****************************************************************************
 * This class suppose to provide a Numeric Vector Structure which can perform math operation with other NumXxx obj.
 * NumArray is a collection of NumVector with additional 'key' information
 ****************************************************************************/
public class NumVector extends NumMath implements Cloneable, Comparable {
	BigDecimal[] x = null;

	/**
	 * The array is kept as given, so later changes by the caller, or through putAt, show in both
	 * places.
	 */
	public NumVector(BigDecimal[] x) {
		this.x = x;
	}

	public NumVector(List<BigDecimal> x) {
		this(x.toArray(new BigDecimal[x.size()]));
	}

	/** value of the vector as an array */
	public BigDecimal[] valueOf() {
		return x;
	}

	/** internal use to match the NumVector structure */
	public BigDecimal[] fill(BigDecimal y) {
		// Example: for a vector of length 3, fill(2) gives [2, 2, 2], the shape needed for element
		// by element math with x.
		BigDecimal[] z = new BigDecimal[x.length];
		Arrays.fill(z, y);
		return z;
	}

	/**
	 * @param y scalar to be added to each vector element
	 **/
	public NumVector plus(BigDecimal y) {
		return new NumVector(sum(x, fill(y)));
	}

	/**
	 * @param y scalar to be subtracted from each vector element
	 **/
	public NumVector minus(BigDecimal y) {
		return new NumVector(diff(x, fill(y)));
	}

	/**
	 * @return inverse sign of vectors
	 **/
	public NumVector negative() {
		// Computed as zero minus each element. Example: [1, -2] becomes [-1, 2].
		return new NumVector(diff(fill(BigDecimal.ZERO), x));
	}

	/**
	 * @param y scalar each vector element is multiplied by
	 **/
	public NumVector multiply(BigDecimal y) {
		return new NumVector(prod(x, fill(y)));
	}

	/**
	 * @param y scalar each vector element is divided by
	 **/
	public NumVector div(BigDecimal y) {
		return new NumVector(frac(x, fill(y)));
	}

	/**
	 * @param y vector element by element addition
	 */
	public NumVector plus(NumVector y) {
		return new NumVector(sum(x, y.x));
	}

	/**
	 * @param y vector element by element subtraction
	 **/
	public NumVector minus(NumVector y) {
		return new NumVector(diff(x, y.x));
	}

	/**
	 * @param y vector element by element multiplication
	 **/
	public NumVector multiply(NumVector y) {
		return new NumVector(prod(x, y.x));
	}

	/**
	 * element by element division where the i-element is divided by y[i]
	 *
	 * @param y divisor vector
	 **/
	public NumVector div(NumVector y) {
		return new NumVector(frac(x, y.x));
	}

	/**
	 * @param y vector comparison pick up element which is larger
	 *
	 */
	public NumVector max(NumVector y) {
		return new NumVector(max(x, y.x));
	}

	/**
	 * @param y vector comparison pick up element which is smaller
	 */
	public NumVector min(NumVector y) {
		return new NumVector(min(x, y.x));
	}

	/**
	 * @param y NumArray whose vectors are each added element by element to this vector
	 **/
	public NumArray plus(NumArray y) {
		// This vector is repeated once per row of y. Example: [5, 5] minus rows [1, 2] and [3, 4]
		// gives [4, 3] and [2, 1].
		return new NumArray(sum(y.fill(this), y.x));
	}

	/**
	 * @param y NumArray whose vectors are each subtracted element by element from this vector
	 **/
	public NumArray minus(NumArray y) {
		return new NumArray(diff(y.fill(this), y.x));
	}

	/**
	 * @param y NumArray whose vectors are each multiplied element by element with this vector
	 **/
	public NumArray multiply(NumArray y) {
		return new NumArray(prod(y.fill(this), y.x));
	}

	/**
	 * element by element division of this vector by each vector of y
	 *
	 * @param y divisor NumArray
	 **/
	public NumArray div(NumArray y) {
		return new NumArray(frac(y.fill(this), y.x));
	}

	/**
	 * @return renders the objects in an easy to read format
	 **/

	@Override
	public String toString() {
		return new StringBuilder("[").append(StringUtils.join(x, ", ")).append("]").toString();
	}

	/** getAsType */
	public Object asType(Class<?> clazz) {
		if (clazz == BigDecimal[].class) {
			return this.x;
		}
		if (clazz == List.class) {
			// The list is backed by x and has a fixed size. A set on it changes this vector, and
			// add or remove throws.
			return Arrays.asList(this.x);
		}
		if (clazz == String.class) {
			return toString();
		}
		return null;
	}

	/** getAtID where ID must be a valid integer */
	public BigDecimal getAt(int i) {
		// There is no bounds check beyond Java's own, so an index outside 0..length-1 throws
		// ArrayIndexOutOfBoundsException.
		return this.x[i];
	}

	/** put at where ID must be a valid list element starting at 0 */
	public void putAt(int i, BigDecimal y) {
		this.x[i] = y;
	}

	/**
	 * @param y vector element by element value comparison
	 * @return true if equals, false otherwise
	 **/

	@Override
	public boolean equals(Object y) {
		if (y instanceof NumVector) {
			// This uses BigDecimal.equals, so scale counts: [1.0] does not equal [1.00].
			return Arrays.equals(x, ((NumVector) y).x);
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(x);
	}

	/** java clone, copies the element array */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return new NumVector((BigDecimal[]) x.clone());
	}

	/** vectors are not comparable; always throws */
	@Override
	public int compareTo(Object y) {
		// A null argument throws NullPointerException from y.getClass() before the
		// ClassCastException is built.
		throw new ClassCastException(getClass().getSimpleName() + " is not comparable with " + y.getClass().getSimpleName()
				+ ". Consider max(v1) < 10.0 or min(v1) > 10.0 as condition for all elements");
	}
}
