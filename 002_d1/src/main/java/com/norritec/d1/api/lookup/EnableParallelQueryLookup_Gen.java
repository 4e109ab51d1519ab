/*
 * Answers isAdvanced() and isSimple() by comparing getLookup() with
 * EnableParallelQueryLookup.constants using equals. fieldName() returns a 26-character name padded
 * with four spaces to 30 characters.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class EnableParallelQueryLookup_Gen extends AbstractComponentLookup<EnableParallelQueryLookup> {
  public java.lang.String fieldName() { return "D1_ENABLE_PARALLEL_QRY_FLG    "; }
  public boolean isAdvanced() {
    return getLookup().equals(EnableParallelQueryLookup.constants.ADVANCED);
  }
  public boolean isSimple() {
    return getLookup().equals(EnableParallelQueryLookup.constants.SIMPLE);
  }
}
