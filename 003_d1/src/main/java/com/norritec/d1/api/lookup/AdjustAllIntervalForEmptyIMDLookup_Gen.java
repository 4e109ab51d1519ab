/*
 * Answers isYes and isNo by comparing the wrapped lookup with the shared constants; a value equal
 * to neither makes both return false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class AdjustAllIntervalForEmptyIMDLookup_Gen
  extends AbstractComponentLookup<AdjustAllIntervalForEmptyIMDLookup> {
  public String fieldName() {
    return "ADJUST_ALL_INTERVAL_FLG       ";
  }

  public boolean isYes() {
    return this.getLookup().equals(AdjustAllIntervalForEmptyIMDLookup.constants.YES);
  }

  public boolean isNo() {
    return this.getLookup().equals(AdjustAllIntervalForEmptyIMDLookup.constants.NO);
  }
}
