/*
 * Reports whether the held lookup equals the NO or the YES constant; both checks return false
 * while those constants are still null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SuppressZeroLookup_Gen extends AbstractComponentLookup<SuppressZeroLookup> {
  public String fieldName() {
    return "D2_SUP_ZERO_FLG               ";
  }

  public boolean isNo() {
    return this.getLookup().equals(SuppressZeroLookup.constants.NO);
  }

  public boolean isYes() {
    return this.getLookup().equals(SuppressZeroLookup.constants.YES);
  }
}
