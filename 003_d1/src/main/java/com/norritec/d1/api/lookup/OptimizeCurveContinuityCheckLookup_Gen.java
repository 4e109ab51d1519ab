/*
 * Abstract class giving the single isNo check; instances come from the _Impl subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings({"all"})
public abstract class OptimizeCurveContinuityCheckLookup_Gen extends AbstractComponentLookup<OptimizeCurveContinuityCheckLookup>  {

  public String fieldName() {
    return "OPTIMIZE_CURVE_CHK_FLG        ";
  }

  // Any value other than NO yields false.
  public boolean isNo() {
    return (getLookup().equals(OptimizeCurveContinuityCheckLookup.constants.NO));
  }
}
