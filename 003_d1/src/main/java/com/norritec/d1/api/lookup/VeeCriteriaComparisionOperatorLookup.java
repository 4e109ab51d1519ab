/*
 * Declares the comparison operators a VEE eligibility criterion can use, one boolean test per
 * operator, and holds one shared Constants object whose fields map each operator to its lookup
 * instance. Code must call constants.initialize() before it reads or compares against any field,
 * since nothing here runs it automatically.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Comparison operator of a VEE eligibility criterion. Codes as in UsageCriteriaComparisionOperatorLookup.
 */
public interface VeeCriteriaComparisionOperatorLookup extends Lookup {

  /**
   * Interface fields are implicitly public, static and final, so every implementation and caller
   * shares this one object; only its fields change when initialize runs, never the reference
   * itself.
   */
  static final Constants constants = new Constants();

  public boolean isGreaterThanEqualTo();
  public boolean isGreaterThan();
  public boolean isEqual();
  public boolean isBlank();
  public boolean isLessThanEqualTo();
  public boolean isLessThan();
  public boolean isNotEqual();
  public boolean isBetween();
  public boolean isIn();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public VeeCriteriaComparisionOperatorLookup GREATER_THAN_EQUAL_TO;

    public VeeCriteriaComparisionOperatorLookup GREATER_THAN;

    public VeeCriteriaComparisionOperatorLookup EQUAL;

    public VeeCriteriaComparisionOperatorLookup BLANK;

    public VeeCriteriaComparisionOperatorLookup LESS_THAN_EQUAL_TO;

    public VeeCriteriaComparisionOperatorLookup LESS_THAN;

    public VeeCriteriaComparisionOperatorLookup NOT_EQUAL;

    public VeeCriteriaComparisionOperatorLookup BETWEEN;

    public VeeCriteriaComparisionOperatorLookup IN;

    /**
     * Each field gets whatever LookupHelper returns for this interface and a four-character code,
     * for example EQUAL from D1EQ and BETWEEN from D1BW. Calling it again repeats all nine lookups
     * and reassigns every field.
     */
    public void initialize() {
      GREATER_THAN_EQUAL_TO = LookupHelper.getLookupInstance(VeeCriteriaComparisionOperatorLookup.class, "D1GE");
      GREATER_THAN = LookupHelper.getLookupInstance(VeeCriteriaComparisionOperatorLookup.class, "D1GT");
      EQUAL = LookupHelper.getLookupInstance(VeeCriteriaComparisionOperatorLookup.class, "D1EQ");
      BLANK = LookupHelper.getLookupInstance(VeeCriteriaComparisionOperatorLookup.class, "D1BL");
      LESS_THAN_EQUAL_TO = LookupHelper.getLookupInstance(VeeCriteriaComparisionOperatorLookup.class, "D1LE");
      LESS_THAN = LookupHelper.getLookupInstance(VeeCriteriaComparisionOperatorLookup.class, "D1LT");
      NOT_EQUAL = LookupHelper.getLookupInstance(VeeCriteriaComparisionOperatorLookup.class, "D1NE");
      BETWEEN = LookupHelper.getLookupInstance(VeeCriteriaComparisionOperatorLookup.class, "D1BW");
      IN = LookupHelper.getLookupInstance(VeeCriteriaComparisionOperatorLookup.class, "D1IN");
    }
  }
}
