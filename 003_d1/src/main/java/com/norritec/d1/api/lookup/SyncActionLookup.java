/*
 * Declares a three-valued lookup type for sync actions; DELETE, ADD and UPDATED are filled in from
 * LookupHelper by Constants.initialize.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface SyncActionLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isDelete();
  
  public abstract boolean isAdd();
  
  public abstract boolean isUpdated();
  
  public static class Constants
  {
    public SyncActionLookup DELETE;
    public SyncActionLookup ADD;
    public SyncActionLookup UPDATED;
    
    /**
     * Each of the three codes is paired with SyncActionLookup.class, and the fields stay null
     * until this method has been called.
     */
    public void initialize()
    {
      DELETE = ((SyncActionLookup)LookupHelper.getLookupInstance(SyncActionLookup.class, "D1DE"));
      ADD = ((SyncActionLookup)LookupHelper.getLookupInstance(SyncActionLookup.class, "D1AD"));
      UPDATED = ((SyncActionLookup)LookupHelper.getLookupInstance(SyncActionLookup.class, "D1UP"));
    }
  }
}
