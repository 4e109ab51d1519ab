/*
 * Declares a lookup for how replacement values are evaluated, with four named values: compare
 * value change, compare percentage change, both, and either. Constants.initialize fetches each
 * from LookupHelper by class and code, and the four is* methods test a value against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ReplacementEvaluationTypeLookup extends Lookup {
  /**
   * Implicitly static, so all code shares this one Constants object and its fields.
   */
  public final Constants constants = new Constants();

  public boolean isBothValueAndPercentageChange();

  public boolean isComparePercentageChange();

  public boolean isEitherValueOrPercentageChange();

  public boolean isCompareValueChange();

  public static class Constants {
    public ReplacementEvaluationTypeLookup BOTH_VALUE_AND_PERCENTAGE_CHANGE;

    public ReplacementEvaluationTypeLookup COMPARE_PERCENTAGE_CHANGE;

    public ReplacementEvaluationTypeLookup EITHER_VALUE_OR_PERCENTAGE_CHANGE;

    public ReplacementEvaluationTypeLookup COMPARE_VALUE_CHANGE;

    /**
     * If a call throws, fields already assigned keep their values and the rest stay null.
     */
    public void initialize() {
      BOTH_VALUE_AND_PERCENTAGE_CHANGE = (ReplacementEvaluationTypeLookup) LookupHelper.getLookupInstance(ReplacementEvaluationTypeLookup.class, "D2BH");
      COMPARE_PERCENTAGE_CHANGE = (ReplacementEvaluationTypeLookup) LookupHelper.getLookupInstance(ReplacementEvaluationTypeLookup.class, "D2PC");
      EITHER_VALUE_OR_PERCENTAGE_CHANGE = (ReplacementEvaluationTypeLookup) LookupHelper.getLookupInstance(ReplacementEvaluationTypeLookup.class, "D2ET");
      COMPARE_VALUE_CHANGE = (ReplacementEvaluationTypeLookup) LookupHelper.getLookupInstance(ReplacementEvaluationTypeLookup.class, "D2VC");
    }
  }
}
