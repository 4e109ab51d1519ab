/*
 * Concrete component lookup for the D2_CV_DEST_FLG column. Each of its two checks reads
 * getLookup() and tests equals against PHYSICAL_CHANNEL or SCRATCHPAD_CHANNEL in
 * DestinationIndicatorLookup.constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DestinationIndicatorLookup_Gen
  extends AbstractComponentLookup<DestinationIndicatorLookup>
{
  public String fieldName()
  {
    return "D2_CV_DEST_FLG                ";
  }
  
  public boolean isPhysicalChannel()
  {
    return ((DestinationIndicatorLookup)getLookup()).equals(DestinationIndicatorLookup.constants.PHYSICAL_CHANNEL);
  }
  
  public boolean isScratchpadChannel()
  {
    return ((DestinationIndicatorLookup)getLookup()).equals(DestinationIndicatorLookup.constants.SCRATCHPAD_CHANNEL);
  }
}
