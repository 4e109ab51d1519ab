/*
 * Declares a yes/no lookup type and a shared constants holder. Its YES and NO fields are fetched
 * from LookupHelper by interface class and code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface CompletedSIOFoundLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isYes();
  
  public abstract boolean isNo();
  
  public static class Constants
  {
    public CompletedSIOFoundLookup YES;
    public CompletedSIOFoundLookup NO;
    
    /**
     * Run this before any query, because the fields start out null.
     */
    public void initialize()
    {
      this.YES = ((CompletedSIOFoundLookup)LookupHelper.getLookupInstance(CompletedSIOFoundLookup.class, "D1YS"));
      this.NO = ((CompletedSIOFoundLookup)LookupHelper.getLookupInstance(CompletedSIOFoundLookup.class, "D1NO"));
    }
  }
}
