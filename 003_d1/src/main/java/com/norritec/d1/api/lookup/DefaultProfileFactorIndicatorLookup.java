/*
 * Declares a one-value lookup with isDefault and a holder that initialize fills.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface DefaultProfileFactorIndicatorLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isDefault();
  
  public static class Constants
  {
    public DefaultProfileFactorIndicatorLookup DEFAULT;
    
    public void initialize()
    {
      // Same code as DefaultIndicatorLookup's DEFAULT, but requested under this interface's class.
      this.DEFAULT = ((DefaultProfileFactorIndicatorLookup)LookupHelper.getLookupInstance(DefaultProfileFactorIndicatorLookup.class, "D1DE"));
    }
  }
}
