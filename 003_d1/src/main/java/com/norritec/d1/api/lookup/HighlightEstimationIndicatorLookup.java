/*
 * Defines a two-value lookup type with a shared Constants holder that initialize() populates
 * through LookupHelper, one instance per code string.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface HighlightEstimationIndicatorLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isNotEstimated();
  
  public abstract boolean isEstimated();
  
  public static class Constants
  {
    public HighlightEstimationIndicatorLookup NOT_ESTIMATED;
    public HighlightEstimationIndicatorLookup ESTIMATED;
    
    public void initialize()
    {
      // Until this method runs both fields are null, so the _Gen checks that compare against them
      // depend on it having been called.
      this.NOT_ESTIMATED = ((HighlightEstimationIndicatorLookup)LookupHelper.getLookupInstance(HighlightEstimationIndicatorLookup.class, "D2NE"));
      this.ESTIMATED = ((HighlightEstimationIndicatorLookup)LookupHelper.getLookupInstance(HighlightEstimationIndicatorLookup.class, "D2ES"));
    }
  }
}
