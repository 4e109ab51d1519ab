/*
 * Supplies the stored field name for SkipMonitorValidationErrorLookup and separate equality tests
 * against its NO and YES constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SkipMonitorValidationErrorLookup_Gen extends AbstractComponentLookup<SkipMonitorValidationErrorLookup> {

  public String fieldName() {
    return "D1_SKIP_MON_VAL_ER_FLG        ";
  }

  /**
   * Each test compares with its own constant instead of negating the other.
   */
  public boolean isNo() {
    return ((SkipMonitorValidationErrorLookup) getLookup()).equals(SkipMonitorValidationErrorLookup.constants.NO);
  }

  public boolean isYes() {
    return ((SkipMonitorValidationErrorLookup) getLookup()).equals(SkipMonitorValidationErrorLookup.constants.YES);
  }
}
