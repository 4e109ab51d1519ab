/*
 * Names the stored field for SkipMonitorKeyResolutionErrorLookup and tells whether the current
 * value equals its NO or its YES constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SkipMonitorKeyResolutionErrorLookup_Gen
    extends AbstractComponentLookup<SkipMonitorKeyResolutionErrorLookup> {

  public String fieldName() {
    return "D1_SKIP_MON_KEY_RES_ER_FLG    ";
  }

  /**
   * isNo() is not computed as the negation of isYes(); each method compares with its own constant.
   */
  public boolean isNo() {
    return ((SkipMonitorKeyResolutionErrorLookup) getLookup())
        .equals(SkipMonitorKeyResolutionErrorLookup.constants.NO);
  }

  public boolean isYes() {
    return ((SkipMonitorKeyResolutionErrorLookup) getLookup())
        .equals(SkipMonitorKeyResolutionErrorLookup.constants.YES);
  }
}
