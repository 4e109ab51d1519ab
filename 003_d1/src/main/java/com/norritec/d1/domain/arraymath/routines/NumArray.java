package com.norritec.d1.domain.arraymath.routines;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Supports matrix operations.
 * 
 * Supports addition, subtraction, multiplication and division 
 * as in NumVector, done row wise. Operations are
 * done row by row.
 *
 */
public class NumArray extends NumMath implements Cloneable {

  /**
   * Rows are held by reference, and the key list maps a caller key to a row position. Arithmetic
   * results get positional keys 0..n-1, so the operands' keys are not carried over.
   */
  NumVector[] x = null;
  List<?> key = null;

  /**
   * Constructor given a two level array.
   * @param y input 2 level array
   * @param k keys by which other arrays can be aligned for operator overloading
   */
  public NumArray(NumVector[] y, List<?> k) {
    x = y;
    // With no keys given, row i gets Integer key i, so get(0) returns the first row. The row array
    // is stored as given, not copied.
    if (k == null) {
      List<Integer> kk = new ArrayList<Integer>();
      for (int i = 0; i < y.length; i++) {
        kk.add(i);
      }
      k = kk;
    }
    key = k;
  }

  /**
   * Constructor given a two level array with default keys. Default keys will be based on position.
   * @param y  input 2 level array
   */
  public NumArray(NumVector[] y) {
    this(y, null);
  }

  /**
   * Constructor given a two level list or array or vector
   * @param y  input list/ vector
   */
  public NumArray(List<?> y) {
    // Every list element must be a NumVector, otherwise toArray throws ArrayStoreException.
    this(y.toArray(new NumVector[y.size()]));
  }

  /**
   * Returns the two level array
   * @return the rows of this array
   */
  public NumVector[] valueOf() {
    // This is the array held here, so writing to it changes this object.
    return x;
  }

  /**
   * Fill array with given vector
   * @param y Vector to fill array with
   * @return result array
   */
  public NumVector[] fill(NumVector y) {
    // Every slot holds the same vector instance, so a putAt on one row of the result shows in all
    // rows.
    NumVector[] z = new NumVector[x.length];
    Arrays.fill(z, y);
    return z;
  }

  /**
   * Fill a number array of this array's row count with the given number.
   * @param y  Number to repeat row wise
   * @return result array
   */
  public BigDecimal[] fill(BigDecimal y) {
    BigDecimal[] z = new BigDecimal[x.length];
    Arrays.fill(z, y);
    return z;
  }

  /**
   * Fill array with given number array. The number array is used as vector and repeated for each row.
   * @param y  Number array 
   * @return result array
   */
  public NumVector[] fill(BigDecimal[] y) {
    return fill(new NumVector(y));
  }

  /**
   * Add a number to each element of the array.
   * @param y  Number
   * @return  new Vector array
   */
  public NumArray plus(BigDecimal y) {
    // The scalar row takes its length from the first row, so all rows must match that length, and
    // an empty array throws. For a 2x3 array, plus(1) adds [1, 1, 1] to each row.
    return new NumArray(sum(x, fill(x[0].fill(y))));
  }

  /**
   * Subtract a number from each element of the array.
   * @param y  Number
   * @return  new subtracted Vector array
   */
  public NumArray minus(BigDecimal y) {
    return new NumArray(diff(x, fill(x[0].fill(y))));
  }

  /**
   * Multiply each element of the array by a number.
   * @param y  Number 
   * @return  new multiplied vector array
   */
  public NumArray multiply(BigDecimal y) {
    return new NumArray(prod(x, fill(x[0].fill(y))));
  }

  /**
   * Divide each element of the array by a number.
   * @param y  Number
   * @return  divided array
   */
  public NumArray div(BigDecimal y) {
    return new NumArray(frac(x, fill(x[0].fill(y))));
  }

  /**
   * Add column wise a vector to array.
   * @param y  vector
   * @return  new added array
   */
  public NumArray plus(NumVector y) {
    return new NumArray(sum(x, fill(y)));
  }

  /**
   * Subtract column wise a vector from array.
   * @param y  vector
   * @return  new subtracted array
   */
  public NumArray minus(NumVector y) {
    return new NumArray(diff(x, fill(y)));
  }

  /**
   * Multiply column wise a vector by array.
   * @param y  vector
   * @return  new multiplied array
   */
  public NumArray multiply(NumVector y) {
    return new NumArray(prod(x, fill(y)));
  }

  /**
   * Divide column wise a vector from array.
   * @param y  vector
   * @return  new divided array
   */
  public NumArray div(NumVector y) {
    // Each row is divided by the same vector at scale 6, half up. A zero element throws
    // ArithmeticException.
    return new NumArray(frac(x, fill(y)));
  }

  /**
   * Add a vector array to array row by row.
   * @param y  vector array
   * @return  new added array
   */
  public NumArray plus(NumArray y) {
    // Rows pair by position, not by key, and y needs at least as many rows as this array.
    return new NumArray(sum(x, y.x));
  }

  /**
   * Subtract a vector array from array row by row.
   * @param y  vector array
   * @return  new subtracted array
   */
  public NumArray minus(NumArray y) {
    return new NumArray(diff(x, y.x));
  }

  /**
   * Multiply a vector array by array row by row.
   * @param y  vector array
   * @return  new multiplied array
   */
  public NumArray multiply(NumArray y) {
    return new NumArray(prod(x, y.x));
  }

  /**
   * Divide array by a vector array row by row.
   * @param y  vector array
   * @return  new divided array
   */
  public NumArray div(NumArray y) {
    return new NumArray(frac(x, y.x));
  }

  /**
   * Returns the string representation of array.
   *@return row1, row2 and so on enclosed in brackets separated by new lines.
   */
  public String toString() {
    // Two rows print as "[[1, 2],\n [3, 4]]".
    return new StringBuilder("[").append(StringUtils.join(x, ",\n ")).append("]").toString();
  }

  /**
   * Method to support casting. Casts this array to Array of values
   * @param clazz array class
   * @return array if clazz is array.
   */
  public NumVector[] asType(Class<?> clazz) {
    if (clazz == NumVector[].class) {
      return x;
    } else {
      // Any other class, including List or String, gives null.
      return null;
    }
  }

  /**
   * Method to support substitution operator
   * @param i key 
   * @return vector value for given key
   */
  public NumVector getAt(Object i) {
    return get(i);
  }

  /**
   * Get the vector value for given key.
   * @param i key
   * @return vector for that key
   */
  public NumVector get(Object i) {
    // Duplicate keys resolve to the first match. A key not in the list gives index -1, so the
    // lookup throws ArrayIndexOutOfBoundsException.
    int j = key.indexOf(i);
    return x[j];
  }

  /**
   * Check if passed array equals this array.
   * @param y array to compare 
   * @return true if equal or false if not.
   */
  public boolean equals(NumVector[] y) {
    // Rows are compared with NumVector.equals, so values must also match in scale: 2.0 and 2.00
    // differ.
    return Arrays.equals(x, y);
  }

  public Object clone() throws CloneNotSupportedException {
    // Only the row array is copied. The row vectors are shared with this object, and keys reset to
    // positional ones.
    return new NumArray(x.clone());
  }

}
