/*
 * Declares ResultingSqiOptionLookup with a single named value, ALWAYS_USE_RESULT_SQI. It is kept
 * in a shared static Constants object and stays null until initialize() fetches it from
 * LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ResultingSqiOptionLookup extends Lookup
{
  static final Constants constants = new Constants();

  boolean isAlwaysUseResultSqi();

  static class Constants
  {
    public ResultingSqiOptionLookup ALWAYS_USE_RESULT_SQI;

    public void initialize()
    {
      ALWAYS_USE_RESULT_SQI = (ResultingSqiOptionLookup) LookupHelper.getLookupInstance(
          ResultingSqiOptionLookup.class, "D1AU");
    }
  }
}
