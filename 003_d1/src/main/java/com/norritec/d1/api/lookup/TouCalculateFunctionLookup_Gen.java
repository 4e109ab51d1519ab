/*
 * Abstract, so TouCalculateFunctionLookup_Impl is the concrete subclass; the checks here compare
 * the held value with the SUM and MAX constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class TouCalculateFunctionLookup_Gen extends AbstractComponentLookup<TouCalculateFunctionLookup> {
  public String fieldName() {
    return "TOU_CALC_FUNC_FLG             ";
  }

  public boolean isSum() {
    return this.getLookup().equals(TouCalculateFunctionLookup.constants.SUM);
  }

  public boolean isMax() {
    return this.getLookup().equals(TouCalculateFunctionLookup.constants.MAX);
  }
}
