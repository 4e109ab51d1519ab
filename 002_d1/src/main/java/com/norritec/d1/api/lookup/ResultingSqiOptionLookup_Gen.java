/*
 * Binds ResultingSqiOptionLookup to its field name and offers a single test. Any value other than
 * ALWAYS_USE_RESULT_SQI gives false, as does any value checked before initialization.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ResultingSqiOptionLookup_Gen extends AbstractComponentLookup<ResultingSqiOptionLookup>
{
  @Override
  public String fieldName()
  {
    return "RESULTING_SQI_OPTION          ";
  }

  public boolean isAlwaysUseResultSqi()
  {
    return getLookup().equals(ResultingSqiOptionLookup.constants.ALWAYS_USE_RESULT_SQI);
  }
}
