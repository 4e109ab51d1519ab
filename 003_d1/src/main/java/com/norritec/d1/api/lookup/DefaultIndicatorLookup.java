/*
 * Declares a single-value lookup: one check, isDefault, and a holder whose DEFAULT field is null
 * until initialize fetches it from LookupHelper by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface DefaultIndicatorLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isDefault();
  
  public static class Constants
  {
    public DefaultIndicatorLookup DEFAULT;
    
    public void initialize()
    {
      this.DEFAULT = ((DefaultIndicatorLookup)LookupHelper.getLookupInstance(DefaultIndicatorLookup.class, "D1DE"));
    }
  }
}
