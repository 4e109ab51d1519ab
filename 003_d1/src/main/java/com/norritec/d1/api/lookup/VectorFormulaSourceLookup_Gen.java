/*
 * Holds a vector formula source value and checks it against SIMPLE_VECTOR_FORMULA and
 * CONDITIONAL_VECTOR_FORMULA; these are separate equals calls, so a value matching neither fails
 * both.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class VectorFormulaSourceLookup_Gen extends AbstractComponentLookup<VectorFormulaSourceLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "VECTOR_FORMULA_SRC_FLG        ";
  }

  public boolean isSimpleVectorFormula() {
    return getLookup().equals(VectorFormulaSourceLookup.constants.SIMPLE_VECTOR_FORMULA);
  }

  public boolean isConditionalVectorFormula() {
    return getLookup().equals(VectorFormulaSourceLookup.constants.CONDITIONAL_VECTOR_FORMULA);
  }
}
