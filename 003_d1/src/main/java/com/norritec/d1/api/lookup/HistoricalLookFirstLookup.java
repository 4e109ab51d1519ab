/*
 * Defines a three-value lookup type. initialize() on the shared constants asks LookupHelper for
 * one instance per code string, and the abstract _Gen class compares held values against these
 * fields.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface HistoricalLookFirstLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isInputDates();
  
  public abstract boolean isLastYear();
  
  public abstract boolean isLastReading();
  
  public static class Constants
  {
    public HistoricalLookFirstLookup INPUT_DATES;
    public HistoricalLookFirstLookup LAST_YEAR;
    public HistoricalLookFirstLookup LAST_READING;
    
    public void initialize()
    {
      // Two of these codes are also used by the high/low variant, and each variant resolves them
      // against its own interface class.
      this.INPUT_DATES = ((HistoricalLookFirstLookup)LookupHelper.getLookupInstance(HistoricalLookFirstLookup.class, "D2ID"));
      this.LAST_YEAR = ((HistoricalLookFirstLookup)LookupHelper.getLookupInstance(HistoricalLookFirstLookup.class, "D2LY"));
      this.LAST_READING = ((HistoricalLookFirstLookup)LookupHelper.getLookupInstance(HistoricalLookFirstLookup.class, "DRLR"));
    }
  }
}
