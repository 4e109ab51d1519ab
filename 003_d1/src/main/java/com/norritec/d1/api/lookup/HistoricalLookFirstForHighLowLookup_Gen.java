/*
 * Supplies the field name and tests the inherited lookup value with equals against each shared
 * constant, so the results depend on initialize() having run first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class HistoricalLookFirstForHighLowLookup_Gen
  extends AbstractComponentLookup<HistoricalLookFirstForHighLowLookup>
{
  public String fieldName()
  {
    return "HIST_LOOK_FLG_HIGH_LOW        ";
  }
  
  public boolean isLastReading()
  {
    return getLookup().equals(HistoricalLookFirstForHighLowLookup.constants.LAST_READING);
  }
  
  public boolean isLastYear()
  {
    return getLookup().equals(HistoricalLookFirstForHighLowLookup.constants.LAST_YEAR);
  }
}
