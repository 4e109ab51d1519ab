/*
 * Declares whether a vector formula is simple or conditional, with one constant and one predicate
 * for each, loaded into the shared holder by initialize().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Where a vector formula comes from.
 */
public interface VectorFormulaSourceLookup extends Lookup {

  static final Constants constants = new Constants();

  public boolean isSimpleVectorFormula();
  public boolean isConditionalVectorFormula();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public VectorFormulaSourceLookup SIMPLE_VECTOR_FORMULA;

    public VectorFormulaSourceLookup CONDITIONAL_VECTOR_FORMULA;

    /**
     * Simple is fetched before conditional; both are null until the call, so both predicates give
     * false before it.
     */
    public void initialize() {
      SIMPLE_VECTOR_FORMULA = LookupHelper.getLookupInstance(VectorFormulaSourceLookup.class, "D2SV");
      CONDITIONAL_VECTOR_FORMULA = LookupHelper.getLookupInstance(VectorFormulaSourceLookup.class, "D2CV");
    }
  }
}
