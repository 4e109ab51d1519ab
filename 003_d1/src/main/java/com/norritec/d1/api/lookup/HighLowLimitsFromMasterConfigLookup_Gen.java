/*
 * Abstract base that gives the field name, which fills the fixed width with no padding, and two
 * equality checks against the shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class HighLowLimitsFromMasterConfigLookup_Gen
  extends AbstractComponentLookup<HighLowLimitsFromMasterConfigLookup>
{
  public String fieldName()
  {
    return "HIGH_LOW_LIMIT_MASTER_CNFG_FLG";
  }
  
  public boolean isYes()
  {
    return getLookup().equals(HighLowLimitsFromMasterConfigLookup.constants.YES);
  }
  
  public boolean isNo()
  {
    return getLookup().equals(HighLowLimitsFromMasterConfigLookup.constants.NO);
  }
}
