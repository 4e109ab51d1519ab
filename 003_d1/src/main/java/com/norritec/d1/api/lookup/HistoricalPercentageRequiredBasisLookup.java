/*
 * Defines a two-value lookup type and its shared Constants holder, whose fields are filled by
 * initialize() through LookupHelper using one code string each.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface HistoricalPercentageRequiredBasisLookup
  extends Lookup
{
  /**
   * Interface fields are implicitly static, so this one instance serves all callers, and calling
   * initialize() again replaces both values.
   */
  public static final Constants constants = new Constants();
  
  public abstract boolean isImdStartEndBasis();
  
  public abstract boolean isHistoricalWindowStartEndBasis();
  
  public static class Constants
  {
    public HistoricalPercentageRequiredBasisLookup IMD_START_END_BASIS;
    public HistoricalPercentageRequiredBasisLookup HISTORICAL_WINDOW_START_END_BASIS;
    
    public void initialize()
    {
      this.IMD_START_END_BASIS = ((HistoricalPercentageRequiredBasisLookup)LookupHelper.getLookupInstance(HistoricalPercentageRequiredBasisLookup.class, "D2IM"));
      this.HISTORICAL_WINDOW_START_END_BASIS = ((HistoricalPercentageRequiredBasisLookup)LookupHelper.getLookupInstance(HistoricalPercentageRequiredBasisLookup.class, "D2HW"));
    }
  }
}
