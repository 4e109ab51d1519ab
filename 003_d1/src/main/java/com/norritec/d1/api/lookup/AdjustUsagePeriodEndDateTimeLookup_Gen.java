/*
 * Answers isYes and isNo by equals comparison with the shared constants; the field name is
 * twenty-nine characters plus one space, which gives the same thirty-character width.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class AdjustUsagePeriodEndDateTimeLookup_Gen
  extends AbstractComponentLookup<AdjustUsagePeriodEndDateTimeLookup> {
  public String fieldName() {
    return "ADJ_USAGE_PERIOD_END_DTTM_FLG ";
  }

  public boolean isYes() {
    return this.getLookup().equals(AdjustUsagePeriodEndDateTimeLookup.constants.YES);
  }

  public boolean isNo() {
    return this.getLookup().equals(AdjustUsagePeriodEndDateTimeLookup.constants.NO);
  }
}
