/*
 * Gives the field name and answers isYes by comparing the current lookup value with the shared YES
 * constant through equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * @see IncludeNonIMDIntervalConditionsLookup
 */
public class IncludeNonIMDIntervalConditionsLookup_Gen extends AbstractComponentLookup<IncludeNonIMDIntervalConditionsLookup> {

  @Override
  public String fieldName() {
    return "INCL_NON_IMD_INT_CONDS_FLG    "; //$NON-NLS-1$
  }

  public boolean isYes() {
    return getLookup().equals(IncludeNonIMDIntervalConditionsLookup.constants.YES);
  }
}
