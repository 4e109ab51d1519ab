/*
 * Holds one set function value and reports which of the seven functions it is. Each predicate
 * makes a single equals call against its constant, so the predicates are independent; if the value
 * matches none of them, for instance because initialize() has not run, all seven return false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ScalarSetFunctionLookup_Gen extends AbstractComponentLookup<ScalarSetFunctionLookup> {

  public String fieldName() {
    // Padded with blanks to 30 characters.
    return "SCALAR_SET_FUNC_FLG           ";
  }

  public boolean isCount() {
    return getLookup().equals(ScalarSetFunctionLookup.constants.COUNT);
  }

  public boolean isMin() {
    return getLookup().equals(ScalarSetFunctionLookup.constants.MIN);
  }

  public boolean isComin() {
    return getLookup().equals(ScalarSetFunctionLookup.constants.COMIN);
  }

  public boolean isMax() {
    return getLookup().equals(ScalarSetFunctionLookup.constants.MAX);
  }

  public boolean isTotal() {
    return getLookup().equals(ScalarSetFunctionLookup.constants.TOTAL);
  }

  public boolean isAverage() {
    return getLookup().equals(ScalarSetFunctionLookup.constants.AVERAGE);
  }

  public boolean isComax() {
    return getLookup().equals(ScalarSetFunctionLookup.constants.COMAX);
  }
}
