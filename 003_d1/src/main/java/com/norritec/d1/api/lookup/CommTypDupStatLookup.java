/*
 * Defines an active/inactive lookup type and a shared holder. The holder's two fields receive
 * their instances from LookupHelper, keyed by this interface and a code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface CommTypDupStatLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isInactive();
  
  public abstract boolean isActive();
  
  public static class Constants
  {
    public CommTypDupStatLookup INACTIVE;
    public CommTypDupStatLookup ACTIVE;
    
    /**
     * The fields remain null until this is called, and calling it again replaces them.
     */
    public void initialize()
    {
      this.INACTIVE = ((CommTypDupStatLookup)LookupHelper.getLookupInstance(CommTypDupStatLookup.class, "D1IN"));
      this.ACTIVE = ((CommTypDupStatLookup)LookupHelper.getLookupInstance(CommTypDupStatLookup.class, "D1AC"));
    }
  }
}
