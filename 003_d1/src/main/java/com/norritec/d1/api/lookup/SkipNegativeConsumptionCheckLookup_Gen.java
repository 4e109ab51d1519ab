/*
 * Gives SkipNegativeConsumptionCheckLookup its stored field name, whose trailing spaces are part
 * of the returned string, and equality tests for NO and YES.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SkipNegativeConsumptionCheckLookup_Gen extends AbstractComponentLookup<SkipNegativeConsumptionCheckLookup> {

  public String fieldName() {
    return "SKIP_NEG_CONSUMPTN_CHK_FLG    ";
  }

  public boolean isNo() {
    return ((SkipNegativeConsumptionCheckLookup) getLookup()).equals(SkipNegativeConsumptionCheckLookup.constants.NO);
  }

  public boolean isYes() {
    return ((SkipNegativeConsumptionCheckLookup) getLookup()).equals(SkipNegativeConsumptionCheckLookup.constants.YES);
  }
}
