/*
 * Ties SkipNegativeUsageCheckLookup to its stored field name and checks the current value against
 * the NO and YES constants by equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SkipNegativeUsageCheckLookup_Gen extends AbstractComponentLookup<SkipNegativeUsageCheckLookup> {

  public String fieldName() {
    return "SKIP_NEG_USG_CHK_FLG          ";
  }

  public boolean isNo() {
    return ((SkipNegativeUsageCheckLookup) getLookup()).equals(SkipNegativeUsageCheckLookup.constants.NO);
  }

  public boolean isYes() {
    return ((SkipNegativeUsageCheckLookup) getLookup()).equals(SkipNegativeUsageCheckLookup.constants.YES);
  }
}
