/*
 * Implements the three checks by casting getLookup() to the interface and calling equals with one
 * shared holder field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class StartofExaminationPeriodLookup_Gen extends
    AbstractComponentLookup<StartofExaminationPeriodLookup> {

  /**
   * Trailing spaces pad the name to 30 characters, and they are part of the returned string.
   */
  public String fieldName() {
    return "START_OF_EXAM_PERIOD_FLG      ";
  }

  /**
   * If getLookup() returns null, this equals call throws NullPointerException.
   */
  public boolean isBoth() {
    return ((StartofExaminationPeriodLookup) getLookup())
        .equals(StartofExaminationPeriodLookup.constants.BOTH);
  }

  public boolean isSameDateLastYear() {
    return ((StartofExaminationPeriodLookup) getLookup())
        .equals(StartofExaminationPeriodLookup.constants.SAME_DATE_LAST_YEAR);
  }

  public boolean isCurrentDate() {
    return ((StartofExaminationPeriodLookup) getLookup())
        .equals(StartofExaminationPeriodLookup.constants.CURRENT_DATE);
  }
}
