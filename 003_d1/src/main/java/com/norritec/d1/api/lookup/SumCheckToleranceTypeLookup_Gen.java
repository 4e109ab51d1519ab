/*
 * Answers whether a lookup field holds one particular value: each is* method compares getLookup()
 * by equals with one of three shared constants on SumCheckToleranceTypeLookup, so the results are
 * only meaningful after those constants are initialized.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SumCheckToleranceTypeLookup_Gen extends AbstractComponentLookup<SumCheckToleranceTypeLookup> {
  public String fieldName() {
    // Unlike the padded names returned by the sibling lookups, this one has no trailing spaces.
    return "SUM_CHK_TOLERANCE_TYPE_SRC_FLG";
  }

  public boolean isPercentage() {
    return this.getLookup().equals(SumCheckToleranceTypeLookup.constants.PERCENTAGE);
  }

  public boolean isMeterMultiplier() {
    return this.getLookup().equals(SumCheckToleranceTypeLookup.constants.METER_MULTIPLIER);
  }

  public boolean isConstant() {
    return this.getLookup().equals(SumCheckToleranceTypeLookup.constants.CONSTANT);
  }
}
