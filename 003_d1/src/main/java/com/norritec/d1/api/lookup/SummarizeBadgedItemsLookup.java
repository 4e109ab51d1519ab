/*
 * Declares a two-valued lookup type together with a shared holder for its two instances, which
 * LookupHelper resolves from this interface class and a code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface SummarizeBadgedItemsLookup
  extends Lookup
{
  /**
   * One holder is shared by all users of the interface, and its fields stay null until initialize
   * runs, so any is* check made earlier compares against null.
   */
  public static final Constants constants = new Constants();
  
  public abstract boolean isSummarize();
  
  public abstract boolean isDoNotSummarize();
  
  public static class Constants
  {
    public SummarizeBadgedItemsLookup SUMMARIZE;
    public SummarizeBadgedItemsLookup DO_NOT_SUMMARIZE;
    
    /**
     * Must be called once before any is* check, because that is the only place the SUMMARIZE and
     * DO_NOT_SUMMARIZE fields are filled.
     */
    public void initialize()
    {
      SUMMARIZE = ((SummarizeBadgedItemsLookup)LookupHelper.getLookupInstance(SummarizeBadgedItemsLookup.class, "D1SM"));
      DO_NOT_SUMMARIZE = ((SummarizeBadgedItemsLookup)LookupHelper.getLookupInstance(SummarizeBadgedItemsLookup.class, "D1DS"));
    }
  }
}
