/*
 * Declares a two-valued lookup type for the sync mode, with asynchronous and synchronous instances
 * that are created on demand in a shared holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface SyncModeLookup
  extends Lookup
{
  /**
   * The holder is created eagerly, but its fields are set only inside initialize.
   */
  public static final Constants constants = new Constants();
  
  public abstract boolean isAsynchronous();
  
  public abstract boolean isSynchronous();
  
  public static class Constants
  {
    public SyncModeLookup ASYNCHRONOUS;
    public SyncModeLookup SYNCHRONOUS;
    
    public void initialize()
    {
      ASYNCHRONOUS = ((SyncModeLookup)LookupHelper.getLookupInstance(SyncModeLookup.class, "D1AS"));
      SYNCHRONOUS = ((SyncModeLookup)LookupHelper.getLookupInstance(SyncModeLookup.class, "D1SY"));
    }
  }
}
