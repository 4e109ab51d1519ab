/*
 * Lookup type with a single NO value, which initialize() fills and the generated class compares
 * against.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface OptimizeCurveContinuityCheckLookup extends Lookup{

  static final Constants constants = new Constants();

  public boolean isNo();

  static class Constants {
    
    public OptimizeCurveContinuityCheckLookup NO;

    public void initialize() {

      // There is no YES constant, so only the NO case can be tested.
      NO = LookupHelper.getLookupInstance(OptimizeCurveContinuityCheckLookup.class, "D1NO");

    }
  }
}
