/*
 * Defines a three-value lookup type whose shared Constants holder is populated by initialize().
 * That method asks LookupHelper for the instance matching each code string and casts it to this
 * interface.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface HistoricalUsageOptionD2Lookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isPreviousUsage();
  
  public abstract boolean isBoth();
  
  public abstract boolean isPreviousYearUsage();
  
  public static class Constants
  {
    /**
     * These public fields are null until initialize() runs, and any caller may reassign them
     * afterwards.
     */
    public HistoricalUsageOptionD2Lookup PREVIOUS_USAGE;
    public HistoricalUsageOptionD2Lookup BOTH;
    public HistoricalUsageOptionD2Lookup PREVIOUS_YEAR_USAGE;
    
    public void initialize()
    {
      this.PREVIOUS_USAGE = ((HistoricalUsageOptionD2Lookup)LookupHelper.getLookupInstance(HistoricalUsageOptionD2Lookup.class, "D2PU"));
      this.BOTH = ((HistoricalUsageOptionD2Lookup)LookupHelper.getLookupInstance(HistoricalUsageOptionD2Lookup.class, "D2BO"));
      this.PREVIOUS_YEAR_USAGE = ((HistoricalUsageOptionD2Lookup)LookupHelper.getLookupInstance(HistoricalUsageOptionD2Lookup.class, "D2PY"));
    }
  }
}
