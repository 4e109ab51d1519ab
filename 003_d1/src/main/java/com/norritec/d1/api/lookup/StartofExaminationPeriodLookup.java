/*
 * Declares a three-valued lookup and a holder that resolves the three values by code. Query
 * methods on an instance report which value it holds, and they depend on initialize having filled
 * the holder first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface StartofExaminationPeriodLookup extends Lookup {

  /**
   * An interface field is implicitly final, so this holder object never changes, but its public
   * fields are reassigned by initialize.
   */
  public static StartofExaminationPeriodLookup.Constants constants = new StartofExaminationPeriodLookup.Constants();

  boolean isBoth();

  boolean isSameDateLastYear();

  boolean isCurrentDate();

  static class Constants {

    public StartofExaminationPeriodLookup BOTH;

    public StartofExaminationPeriodLookup SAME_DATE_LAST_YEAR;

    public StartofExaminationPeriodLookup CURRENT_DATE;

    /**
     * All three fields are null until this runs.
     */
    public void initialize() {
      BOTH = ((StartofExaminationPeriodLookup) LookupHelper.getLookupInstance(
          StartofExaminationPeriodLookup.class, "D1BO"));
      SAME_DATE_LAST_YEAR = ((StartofExaminationPeriodLookup) LookupHelper.getLookupInstance(
          StartofExaminationPeriodLookup.class, "D1DY"));
      CURRENT_DATE = ((StartofExaminationPeriodLookup) LookupHelper.getLookupInstance(
          StartofExaminationPeriodLookup.class, "D1CD"));
    }
  }
}
