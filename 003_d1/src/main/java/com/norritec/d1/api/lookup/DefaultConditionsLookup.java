/*
 * Declares a yes/no lookup whose holder fields initialize fills; DefaultConditionsLookup_Gen
 * answers isYes and isNo against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface DefaultConditionsLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isYes();
  
  public abstract boolean isNo();
  
  public static class Constants
  {
    public DefaultConditionsLookup YES;
    public DefaultConditionsLookup NO;
    
    public void initialize()
    {
      // Uses the same codes as DateTimeInStandardLookup but passes this interface's class, so the
      // instances are requested separately.
      this.YES = ((DefaultConditionsLookup)LookupHelper.getLookupInstance(DefaultConditionsLookup.class, "D1YS"));
      this.NO = ((DefaultConditionsLookup)LookupHelper.getLookupInstance(DefaultConditionsLookup.class, "D1NO"));
    }
  }
}
