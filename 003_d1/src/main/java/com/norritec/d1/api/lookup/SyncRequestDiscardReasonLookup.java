/*
 * Extends the base discard-reason lookup with one more value; its Constants holder fetches that
 * value itself and takes the other value from the base lookup's constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface SyncRequestDiscardReasonLookup
  extends com.norritec.base.api.lookup.SyncRequestDiscardReasonLookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isNoAssetMovementDetected();
  
  public static class Constants
  {
    public SyncRequestDiscardReasonLookup NO_ASSET_MOVEMENT_DETECTED;
    public SyncRequestDiscardReasonLookup NO_CHANGES_DETECTED;
    
    public void initialize()
    {
      NO_ASSET_MOVEMENT_DETECTED = ((SyncRequestDiscardReasonLookup)LookupHelper.getLookupInstance(SyncRequestDiscardReasonLookup.class, "D1NM"));
      // The value is copied from the base constants, so those must be initialized first or null is
      // copied; the cast succeeds only if the base instance also implements this interface.
      NO_CHANGES_DETECTED = ((SyncRequestDiscardReasonLookup)com.norritec.base.api.lookup.SyncRequestDiscardReasonLookup.constants.NO_CHANGES_DETECTED);
    }
  }
}
