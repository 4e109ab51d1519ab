/*
 * Defines a two-value lookup type whose constants are resolved by code string through LookupHelper
 * when constants.initialize() runs; before that call both fields are null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface GroupTypeLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isD1DG();
  
  public abstract boolean isD1SG();
  
  public static class Constants
  {
    public GroupTypeLookup D1DG;
    public GroupTypeLookup D1SG;
    
    public void initialize()
    {
      this.D1DG = ((GroupTypeLookup)LookupHelper.getLookupInstance(GroupTypeLookup.class, "D1DG"));
      this.D1SG = ((GroupTypeLookup)LookupHelper.getLookupInstance(GroupTypeLookup.class, "D1SG"));
    }
  }
}
