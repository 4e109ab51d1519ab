/*
 * Defines a two-value lookup type whose constants are resolved by code string through LookupHelper
 * when initialize() runs; both constants are null before that.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface HistoricalLookFirstForHighLowLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isLastReading();
  
  public abstract boolean isLastYear();
  
  public static class Constants
  {
    public HistoricalLookFirstForHighLowLookup LAST_READING;
    public HistoricalLookFirstForHighLowLookup LAST_YEAR;
    
    public void initialize()
    {
      // The same two code strings appear in the other historical-look lookup, but here each is
      // resolved against this interface's own class.
      this.LAST_READING = ((HistoricalLookFirstForHighLowLookup)LookupHelper.getLookupInstance(HistoricalLookFirstForHighLowLookup.class, "DRLR"));
      this.LAST_YEAR = ((HistoricalLookFirstForHighLowLookup)LookupHelper.getLookupInstance(HistoricalLookFirstForHighLowLookup.class, "D2LY"));
    }
  }
}
