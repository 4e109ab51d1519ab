/*
 * Returns the space-padded field name for this lookup and answers the two checks by testing
 * equality between the inherited lookup value and the shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class HighlightEstimationIndicatorLookup_Gen
  extends AbstractComponentLookup<HighlightEstimationIndicatorLookup>
{
  public String fieldName()
  {
    return "HIGHLIGHT_EST_FLG             ";
  }
  
  public boolean isNotEstimated()
  {
    return getLookup().equals(HighlightEstimationIndicatorLookup.constants.NOT_ESTIMATED);
  }
  
  public boolean isEstimated()
  {
    return getLookup().equals(HighlightEstimationIndicatorLookup.constants.ESTIMATED);
  }
}
