/*
 * Declares a lookup type with allowed and not-allowed values, both of which LookupHelper resolves
 * into a shared holder once initialize is called.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface ToAllowCutLifeSupportLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isAllowed();
  
  public abstract boolean isNotAllowed();
  
  public static class Constants
  {
    public ToAllowCutLifeSupportLookup ALLOWED;
    public ToAllowCutLifeSupportLookup NOT_ALLOWED;
    
    /**
     * ALLOWED and NOT_ALLOWED stay null until this method runs, so checks made before then return
     * false.
     */
    public void initialize()
    {
      ALLOWED = ((ToAllowCutLifeSupportLookup)LookupHelper.getLookupInstance(ToAllowCutLifeSupportLookup.class, "D1AL"));
      NOT_ALLOWED = ((ToAllowCutLifeSupportLookup)LookupHelper.getLookupInstance(ToAllowCutLifeSupportLookup.class, "D1NA"));
    }
  }
}
