/*
 * Returns this lookup's space-padded field name and answers each basis check by comparing the
 * inherited lookup value with the matching shared constant using equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class HistoricalPercentageRequiredBasisLookup_Gen
  extends AbstractComponentLookup<HistoricalPercentageRequiredBasisLookup>
{
  public String fieldName()
  {
    return "HIST_PERCENT_REQ_BASIS_FLG    ";
  }
  
  public boolean isImdStartEndBasis()
  {
    return getLookup().equals(HistoricalPercentageRequiredBasisLookup.constants.IMD_START_END_BASIS);
  }
  
  public boolean isHistoricalWindowStartEndBasis()
  {
    return getLookup().equals(HistoricalPercentageRequiredBasisLookup.constants.HISTORICAL_WINDOW_START_END_BASIS);
  }
}
