/*
 * Declares a two-value lookup that tells physical channels from scratchpad channels. Its holder
 * has two fields, which initialize fetches from LookupHelper by this class and a code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface DestinationIndicatorLookup
  extends Lookup
{
  public static final Constants constants = new Constants();
  
  public abstract boolean isPhysicalChannel();
  
  public abstract boolean isScratchpadChannel();
  
  public static class Constants
  {
    public DestinationIndicatorLookup PHYSICAL_CHANNEL;
    public DestinationIndicatorLookup SCRATCHPAD_CHANNEL;
    
    public void initialize()
    {
      // Until this runs both fields are null, so the checks in DestinationIndicatorLookup_Gen find
      // no match.
      this.PHYSICAL_CHANNEL = ((DestinationIndicatorLookup)LookupHelper.getLookupInstance(DestinationIndicatorLookup.class, "D2PC"));
      this.SCRATCHPAD_CHANNEL = ((DestinationIndicatorLookup)LookupHelper.getLookupInstance(DestinationIndicatorLookup.class, "D2SP"));
    }
  }
}
