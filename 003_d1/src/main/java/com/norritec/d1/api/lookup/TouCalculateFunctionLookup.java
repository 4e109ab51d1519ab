/*
 * Declares a lookup type that picks a sum or a max function, whose two instances are filled into a
 * shared holder by initialize.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface TouCalculateFunctionLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isSum();
  
  public abstract boolean isMax();
  
  public static class Constants
  {
    public TouCalculateFunctionLookup SUM;
    public TouCalculateFunctionLookup MAX;
    
    public void initialize()
    {
      // The same code is used by SummarizeBadgedItemsLookup, but here it is paired with
      // TouCalculateFunctionLookup.class.
      SUM = ((TouCalculateFunctionLookup)LookupHelper.getLookupInstance(TouCalculateFunctionLookup.class, "D1SM"));
      MAX = ((TouCalculateFunctionLookup)LookupHelper.getLookupInstance(TouCalculateFunctionLookup.class, "D1MX"));
    }
  }
}
