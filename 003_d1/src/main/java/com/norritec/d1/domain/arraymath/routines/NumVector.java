package com.norritec.d1.domain.arraymath.routines;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Supports operations on a vector of numbers.
 * Defines element wise operations like addition.
 * Compatible with numbers and arrays.
 * 
 * Operations are done on the vector where the right and left operand
 * are of same size. An ArrayIndexOutOfBoundsException may be thrown if this rule is not 
 * followed.
 * 
 * If Vector is to be operated with array, that is carried to every row value.
 *
 */
public class NumVector extends NumMath implements Cloneable, Comparable {

  /**
   * The number array is held by reference. putAt, and writes through valueOf or asType, change it
   * in place, and every vector or NumArray row built on the same array sees the change.
   */
  BigDecimal[] x = null;

  /**
   * Constructor given a vector in an array.
   * @param y number array
   */
  public NumVector(BigDecimal[] y) {
    // Stores the array as given, without copying.
    x = y;
  }

  /**
   * Constructor given a vector in a list/vector
   * @param y number list 
   */
  public NumVector(List<BigDecimal> y) {
    // toArray is sized from the list, so the vector length equals the list size.
    this(y.toArray(new BigDecimal[y.size()]));
  }

  /**
   * Returns the raw number array of this vector.
   * @return number array
   */
  public BigDecimal[] valueOf() {
    return x;
  }

  /**
   * Returns a number array of this vector's size filled with one single number. 
   * @param y number for filling
   * @return vector of filled value
   */
  public BigDecimal[] fill(BigDecimal y) {
    // Length follows this vector. This is how a scalar operand becomes a same-size vector.
    BigDecimal[] z = new BigDecimal[x.length];
    Arrays.fill(z, y);
    return z;
  }

  /**
   * Add a number to vector.
   * @param y number
   * @return added vector of input vector
   */
  public NumVector plus(BigDecimal y) {
    return new NumVector(sum(x, fill(y)));
  }

  /**
   * Subtract a number from vector.
   * @param y number to subtract
   * @return subtracted vector of input vector
   */
  public NumVector minus(BigDecimal y) {
    return new NumVector(diff(x, fill(y)));
  }

  /**
   * Negative of a vector
   * @return negatives of elements of vector.
   */
  public NumVector negative() {
    // Computed as 0 - x, so each element keeps its scale: -1.50 stays at two decimals.
    return new NumVector(diff(fill(BigDecimal.ZERO), x));
  }

  /**
   * Multiply vector with given number.
   * @param y number to be multiplied
   * @return product vector of input
   */
  public NumVector multiply(BigDecimal y) {
    return new NumVector(prod(x, fill(y)));
  }

  /**
   * Divide vector by number.
   * @param y number to divide
   * @return NumVector of vector and divided number
   */
  public NumVector div(BigDecimal y) {
    // Scale 6, half up: [1, 2] divided by 3 gives [0.333333, 0.666667]. Division by zero throws
    // ArithmeticException.
    return new NumVector(frac(x, fill(y)));
  }

  /**
   * Add two same size vectors.
   * @param y  vector to add
   * @return added vector 
   */
  public NumVector plus(NumVector y) {
    return new NumVector(sum(x, y.x));
  }

  /**
   * Subtract two vectors of same size.
   * @param y  Right operand 
   * @return subtracted vector
   */
  public NumVector minus(NumVector y) {
    return new NumVector(diff(x, y.x));
  }

  /**
   * Multiply two vectors of same size.
   * @param y  product operand
   * @return the product vector
   */
  public NumVector multiply(NumVector y) {
    return new NumVector(prod(x, y.x));
  }

  /**
   * Divide Left and Right vector of same size.
   * @param y  Right Vector 
   * @return frac vector Left / Right 
   */
  public NumVector div(NumVector y) {
    return new NumVector(frac(x, y.x));
  }

  /**
   * Max of corresponding indices of two vectors.
   * Left[i] versus Right[i]
   * @param y  Right Vector 
   * @return Max vector from corresponding indices of two vectors.
   */
  public NumVector max(NumVector y) {
    return new NumVector(max(x, y.x));
  }

  /**
   * Min of corresponding indices of two vectors.
   * Left[i] versus Right[i]
   * @param y  Right Vector 
   * @return Min vector from corresponding indices of two vectors.
   */
  public NumVector min(NumVector y) {
    return new NumVector(min(x, y.x));
  }

  /**
   * Add this vector to each row of the array.
   * @param y  array to add
   * @return added array 
   */
  public NumArray plus(NumArray y) {
    // y.fill(this) repeats this vector once per row, so this vector must be as long as each row.
    return new NumArray(sum(y.fill(this), y.x));
  }

  /**
   * Subtract each row of the array from this vector.
   * @param y  Right operand 
   * @return subtracted array
   */
  public NumArray minus(NumArray y) {
    // This vector is the left operand, so each result row is this minus the row, not the row minus
    // this.
    return new NumArray(diff(y.fill(this), y.x));
  }

  /**
   * Multiply this vector with each row of the array.
   * @param y  product operand
   * @return the product array
   */
  public NumArray multiply(NumArray y) {
    return new NumArray(prod(y.fill(this), y.x));
  }

  /**
   * Divide this vector by each row of the array.
   * @param y  Right array 
   * @return frac array Left / Right 
   */
  public NumArray div(NumArray y) {
    // Each result row is this divided by the row at scale 6. A zero in any row throws
    // ArithmeticException.
    return new NumArray(frac(y.fill(this), y.x));
  }

  public String toString() {
    // Prints as "[10, 20, 30]".
    return new StringBuilder("[").append(StringUtils.join(x, ", ")).append("]").toString();
  }

  /**
   * The List is backed by the number array: set writes through, while add or remove throws
   * UnsupportedOperationException. Other classes give null.
   */
  public Object asType(Class<?> clazz) {
    if (clazz == BigDecimal[].class) {
      return x;
    } else if (clazz == List.class) {
      return Arrays.asList(x);
    } else if (clazz == String.class) {
      return toString();
    } else {
      return null;
    }
  }

  /**
   * Get the value at the passed index.
   * Required to support index operations.<br>
   * The index is zero based.<br>
   * Like if the vector is [10, 20, 30, 45]<br>
   * getAt(0) = 10
   * getAt(1) = 20
   * getAt(2) = 30
   * getAt(3) = 45
   * @param i index to get value of.<br> 
   * @return number at that index.
   */
  public BigDecimal getAt(int i) {
    // An index out of range throws ArrayIndexOutOfBoundsException.
    return x[i];
  }

  /**
   * Put the value at the passed index.
   * required to support index operations.<br>
   * put the number at the passed index.<br>
   * The index is zero based.<br>
   * Like if the vector is [10, 20, 30, 45]<br>
   * putAt(0, 10) set x[0] = 10
   * @param i index to put value of.
   * @param y value to put.
   */
  public void putAt(int i, BigDecimal y) {
    // Writes into the held array, so arrays and NumArray rows sharing it see the new value.
    x[i] = y;
  }

  /**
   * Compare two NumVectors.
   * For two vectors to be equal, size should be same and corransponding elements should be equal.
   * If compared with non-vector, false is returned.
   * @param y the object to compare with.
   * @return true if both vectors are equal or false otherwise.
   */
  public boolean equals(Object y) {
    if (y instanceof NumVector) {
      // BigDecimal.equals counts scale, so [2.0] and [2.00] are not equal, although compare gives
      // ZERO for them.
      return Arrays.equals(x, ((NumVector) y).x);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(x);
  }

  public Object clone() throws CloneNotSupportedException {
    // The element array is copied, so putAt on the clone leaves this vector unchanged.
    return new NumVector(x.clone());
  }

  /**
   * Throws CCE. This class is not comparable with anything. <br>
   * Any attempt to compare a vector will throw CCE.
   */
  @Override
  public int compareTo(Object y) {
    // Any sort, or any sorted collection holding vectors, fails here. A null argument throws
    // NullPointerException from getClass instead of ClassCastException.
    throw new ClassCastException(this.getClass().getSimpleName() + " is not comparable with "
        + y.getClass().getSimpleName() + ". Consider max(v1) < 10.0 or min(v1) > 10.0 as condition for all elements");
  }
}
