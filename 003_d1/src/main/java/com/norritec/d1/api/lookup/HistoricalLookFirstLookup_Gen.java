/*
 * Abstract base that holds the field name and three equality checks against the shared constants.
 * A held value that matches none of them makes every check return false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class HistoricalLookFirstLookup_Gen
  extends AbstractComponentLookup<HistoricalLookFirstLookup>
{
  public String fieldName()
  {
    return "HIST_LOOK_FLG                 ";
  }
  
  public boolean isInputDates()
  {
    return getLookup().equals(HistoricalLookFirstLookup.constants.INPUT_DATES);
  }
  
  public boolean isLastYear()
  {
    return getLookup().equals(HistoricalLookFirstLookup.constants.LAST_YEAR);
  }
  
  public boolean isLastReading()
  {
    return getLookup().equals(HistoricalLookFirstLookup.constants.LAST_READING);
  }
}
