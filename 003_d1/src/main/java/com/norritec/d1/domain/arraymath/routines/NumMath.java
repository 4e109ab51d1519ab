package com.norritec.d1.domain.arraymath.routines;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Defines element wise operations like addition on numbers, vectors and arrays.
 * All operations require the Left and Right operands to have same length. 
 * Else a java.lang.ArrayIndexOutOfBoundsException may be thrown.
 * Use NumVector and NumArray for vector and array operations. This class is base for vectors and arrays
 * and provides implementation for array and vector operations.
 * 
 *
 */
public class NumMath {

  /**
   * Sum all values of two vectors. Adds up values with same index in Left and Right vector and puts them in
   * corresponding index in result vector.
   * @param x Left Vector
   * @param y Right Vector
   * @return Result Vector
   */
  public static BigDecimal[] sum(BigDecimal[] x, BigDecimal[] y) {
    // The result length follows x. A longer y is partly ignored, a shorter y throws
    // ArrayIndexOutOfBoundsException, and a null element throws NullPointerException. The same
    // holds for every pairwise method here.
    BigDecimal[] z = new BigDecimal[x.length];
    for (int i = 0; i < x.length; i++) {
      z[i] = x[i].add(y[i]);
    }
    return z;
  }

  /**
   * Subtract all values of two vectors. Subtract each value with same index in Right vector from same index
   *  value in Left vector.
   * @param x Left Vector
   * @param y Right Vector
   * @return Result Vector
   */
  public static BigDecimal[] diff(BigDecimal[] x, BigDecimal[] y) {
    BigDecimal[] z = new BigDecimal[x.length];
    for (int i = 0; i < x.length; i++) {
      z[i] = x[i].subtract(y[i]);
    }
    return z;
  }

  /**
   * Multiply values of all corresponding indices of two vectors. 
   * @param x Left Vector
   * @param y Right Vector
   * @return Result Vector
   */
  public static BigDecimal[] prod(BigDecimal[] x, BigDecimal[] y) {
    BigDecimal[] z = new BigDecimal[x.length];
    for (int i = 0; i < x.length; i++) {
      z[i] = x[i].multiply(y[i]);
    }
    return z;
  }

  /**
   * Divide values in corresponding indices of Left vector by values in the Right vector.<br>
   * Uses scale=6 and rounds half up.<br>
   * Be careful when using this method as 2/3 will give 0.666667, so adding up such fractions
   * may not give exactly the expected total.
   * @param x Left Vector
   * @param y Right Vector
   * @return Result Vector
   */
  public static BigDecimal[] frac(BigDecimal[] x, BigDecimal[] y) {
    BigDecimal[] z = new BigDecimal[x.length];
    for (int i = 0; i < x.length; i++) {
      // Scale is fixed at 6 whatever the operand scales: 1/8 gives 0.125000 and 1/3 gives
      // 0.333333. A zero divisor throws ArithmeticException.
      z[i] = x[i].divide(y[i], 6, RoundingMode.HALF_UP);
    }
    return z;
  }

  /**
   * Max of values from corresponding indices from two vectors. 
   * @param x Left Vector
   * @param y Right Vector
   * @return Result Vector
   */
  public static BigDecimal[] max(BigDecimal[] x, BigDecimal[] y) {
    BigDecimal[] z = new BigDecimal[x.length];
    for (int i = 0; i < x.length; i++) {
      // When the two compare equal, BigDecimal.max keeps the left value, so max(2.0, 2.00) gives
      // 2.0.
      z[i] = x[i].max(y[i]);
    }
    return z;
  }

  /**
   * Min of values from corresponding indices from two vectors. 
   * @param x Left Vector
   * @param y Right Vector
   * @return Result Vector
   */
  public static BigDecimal[] min(BigDecimal[] x, BigDecimal[] y) {
    BigDecimal[] z = new BigDecimal[x.length];
    for (int i = 0; i < x.length; i++) {
      z[i] = x[i].min(y[i]);
    }
    return z;
  }

  /**
   * Sum all values of corresponding vector indices. Adds up values with same index from same field in
   * two arrays and puts them in corresponding index in result array.
   * @param x Left Array
   * @param y Right Array
   * @return Result Array
   */
  public static NumVector[] sum(NumVector[] x, NumVector[] y) {
    NumVector[] z = new NumVector[x.length];
    for (int i = 0; i < x.length; i++) {
      // Each pair is combined by NumVector.plus, so the row lengths must also match pair by pair.
      z[i] = x[i].plus(y[i]);
    }
    return z;
  }

  /**
   * Subtract all values of corresponding vector indices.
   * Subtract values from corresponding vector position in same field from Right array from Left array.
   * @param x Left Array
   * @param y Right Array
   * @return Result Array
   */
  public static NumVector[] diff(NumVector[] x, NumVector[] y) {
    NumVector[] z = new NumVector[x.length];
    for (int i = 0; i < x.length; i++) {
      z[i] = x[i].minus(y[i]);
    }
    return z;
  }

  /**
   * Multiply values of corresponding vector indices.
   * multiply values from corresponding vector position in same field from left and right arrays.
   * @param x Left Array
   * @param y Right Array
   * @return Result Array
   */
  public static NumVector[] prod(NumVector[] x, NumVector[] y) {
    NumVector[] z = new NumVector[x.length];
    for (int i = 0; i < x.length; i++) {
      z[i] = x[i].multiply(y[i]);
    }
    return z;
  }

  /**
   * Divide values of corresponding vector indices.
   * frac values from corresponding vector position in same field from Left and Right arrays.
   * Uses scale=6 and rounds half up.
   * @param x Left Array
   * @param y Right Array
   * @return Result Array
   */
  public static NumVector[] frac(NumVector[] x, NumVector[] y) {
    NumVector[] z = new NumVector[x.length];
    for (int i = 0; i < x.length; i++) {
      // Uses NumVector.div, so every element gets scale 6, half up.
      z[i] = x[i].div(y[i]);
    }
    return z;
  }

  /**
   * Max of values of corresponding vector indices.
   * max of values from corresponding vector position in same field from Left and Right arrays.
   * @param x Left Array
   * @param y Right Array
   * @return Result Array
   */
  public static NumVector[] max(NumVector[] x, NumVector[] y) {
    NumVector[] z = new NumVector[x.length];
    for (int i = 0; i < x.length; i++) {
      z[i] = x[i].max(y[i]);
    }
    return z;
  }

  /**
   * Min of values of corresponding vector indices.
   * min of values from corresponding vector position in same field from Left and Right arrays.
   * @param x Left Array
   * @param y Right Array
   * @return Result Array
   */
  public static NumVector[] min(NumVector[] x, NumVector[] y) {
    NumVector[] z = new NumVector[x.length];
    for (int i = 0; i < x.length; i++) {
      z[i] = x[i].min(y[i]);
    }
    return z;
  }

  //=========================== Folding operations ===================

  /**
   * Sum of numbers in the passed Vector. Calculates sum using implied BigDecimals add method.<br>
   * x1 + x2 + ... + xn
   * @param x Vector to be summed.
   * @return sum of input vector.
   */
  public static BigDecimal sum(BigDecimal[] x) {
    // An empty vector sums to ZERO.
    BigDecimal z = BigDecimal.ZERO;
    for (int i = 0; i < x.length; i++) {
      z = z.add(x[i]);
    }
    return z;
  }

  /**
   * Element wise sum of supplied vectors in the passed array. Calculates sum using implied BigDecimals add method.<br>
   * Result element j is x1j + x2j + ... + xmj.
   * @param x vectors to be summed.
   * @return sum of supplied vectors.
   */
  public static NumVector sum(NumVector[] x) {
    // The zero row takes its length from the first vector, so an empty array throws. A later row
    // that is shorter throws, and one that is longer is cut to that length. The loop starts at 0
    // because the start value is zero, not a row: [1, 2] and [3, 4] give [4, 6].
    BigDecimal[] z = x[0].fill(BigDecimal.ZERO);
    for (int i = 0; i < x.length; i++) {
      z = sum(z, x[i].x);
    }
    return new NumVector(z);
  }

  /**
   * Max of numbers in the passed Vector. Calculates max using implied BigDecimals max method.<br>
   * maxx(xi) for i = 1 to n
   * @param x Vector to be checked in for max.
   * @return max number
   */
  public static BigDecimal max(BigDecimal[] x) {
    // Starts from the first element, so an empty vector throws ArrayIndexOutOfBoundsException
    // instead of returning a value.
    BigDecimal z = x[0];
    for (int i = 1; i < x.length; i++) {
      z = z.max(x[i]);
    }
    return z;
  }

  /**
   * Max of supplied vectors in the passed array. Calculates max using implied BigDecimals max method.<br>
   * <PRE>
   * From (x11, x12, ...,x1n), (x21, x22, ....,x2n),...., (xm1, xm2, ....,xmn)
   * select max xi1 -> max1, max xi2 -> max2 and so on to produce a new vector Vmax
   * </PRE>
   * Precision is not lost here. Same rules of implied BigDecimals max applies.
   * @param x Vectors to be checked in for max.
   * @return maximum vector with break up of each element used in supplied vector
   */
  public static NumVector max(NumVector[] x) {
    // The start value is the first row's own array. Each pass builds a new array, so no input is
    // changed. With a single row, however, the result wraps that same array, and putAt on it
    // writes into the input row. [1, 5] and [4, 2] give [4, 5].
    BigDecimal[] z = x[0].x;
    for (int i = 1; i < x.length; i++) {
      z = max(z, x[i].x);
    }
    return new NumVector(z);
  }

  /**
   * Min of numbers in the passed Vector. Calculates min using implied BigDecimals min method.<br>
   * minx(xi) for i = 1 to n
   * @param x Vector to be checked in for min.
   * @return min number
   */
  public static BigDecimal min(BigDecimal[] x) {
    BigDecimal z = x[0];
    for (int i = 1; i < x.length; i++) {
      z = z.min(x[i]);
    }
    return z;
  }

  /**
   * Min of supplied vectors in the passed array. 
   * <PRE>
   * From (x11, x12, ...,x1n), (x21, x22, ....,x2n),...., (xm1, xm2, ....,xmn)
   * select min xi1 -> min1, min xi2 -> min2 and so on to produce a new vector Vmin
   * </PRE>
   * Calculates min using implied BigDecimals min method.
   * @param x Vectors to be checked in for min.
   * @return minimum vector with break up of each element used in supplied vector
   */
  public static NumVector min(NumVector[] x) {
    // Same sharing as max: a single row gives back a vector over the input row's array.
    BigDecimal[] z = x[0].x;
    for (int i = 1; i < x.length; i++) {
      z = min(z, x[i].x);
    }
    return new NumVector(z);
  }

  /**
   * Number of elements in array or vector or any Object array.
   * @param x Array, vector, whatever...
   * @return number of items
   */
  public static BigDecimal count(Object[] x) {
    // Exact count with scale 0. Works for any object array, including NumVector[].
    return new BigDecimal(x.length);
  }

  /** Used in compare method*/
  public final static BigDecimal MINUS_ONE = BigDecimal.ONE.negate();

  /**
   * Compare each element of Left & Right corresponding values.
   * returns -1 for lessthan, 0 for equal and 1 for greaterthan in the
   * corresponding result position for the compared elements.
   * @param x Left operand
   * @param y Right operand
   * @return result vector
   */
  public static BigDecimal[] compare(BigDecimal[] x, BigDecimal[] y) {
    BigDecimal[] z = new BigDecimal[x.length];
    for (int i = 0; i < x.length; i++) {
      int c = x[i].compareTo(y[i]);
      // compareTo ignores scale, so 2.0 against 2.00 gives ZERO. The shared constants are
      // returned, not copies.
      z[i] = c < 0 ? MINUS_ONE : (c == 0 ? BigDecimal.ZERO : BigDecimal.ONE);
    }
    return z;
  }

}
