/*
 * Answers isYes() by comparing getLookup() with the shared YES constant, so every other value
 * reads as not yes.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class PreventNegativeAdjustmentLookup_Gen extends AbstractComponentLookup<PreventNegativeAdjustmentLookup> {

  public String fieldName() {
    return "PREVENT_NEG_ADJ_FLG           ";
  }

  public boolean isYes() {
    return getLookup().equals(PreventNegativeAdjustmentLookup.constants.YES);
  }
}
