/*
 * Declares a lookup type with two values, NOT_TRACKED and TRACKED_BY_O_D_M, which LookupHelper
 * resolves into a shared Constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface TrackLocationD1Lookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isNotTracked();
  
  /**
   * This check is declared as isTrackedByODM, while the constant it pairs with is named
   * TRACKED_BY_O_D_M.
   */
  public abstract boolean isTrackedByODM();
  
  public static class Constants
  {
    public TrackLocationD1Lookup NOT_TRACKED;
    public TrackLocationD1Lookup TRACKED_BY_O_D_M;
    
    /**
     * Both fields stay null until this method is called, and each lookup is cast to
     * TrackLocationD1Lookup.
     */
    public void initialize()
    {
      NOT_TRACKED = ((TrackLocationD1Lookup)LookupHelper.getLookupInstance(TrackLocationD1Lookup.class, "D1NT"));
      TRACKED_BY_O_D_M = ((TrackLocationD1Lookup)LookupHelper.getLookupInstance(TrackLocationD1Lookup.class, "D1TO"));
    }
  }
}
