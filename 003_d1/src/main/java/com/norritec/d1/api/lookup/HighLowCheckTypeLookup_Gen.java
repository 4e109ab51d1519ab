/*
 * Abstract base that holds the field name and three equality checks against the shared constants.
 * It declares nothing abstract itself, and the empty _Impl subclass provides the concrete type.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class HighLowCheckTypeLookup_Gen
  extends AbstractComponentLookup<HighLowCheckTypeLookup>
{
  public String fieldName()
  {
    return "HIGH_LOW_CHECK_FLG            ";
  }
  
  public boolean isHigh()
  {
    return getLookup().equals(HighLowCheckTypeLookup.constants.HIGH);
  }
  
  public boolean isLow()
  {
    return getLookup().equals(HighLowCheckTypeLookup.constants.LOW);
  }
  
  public boolean isBoth()
  {
    return getLookup().equals(HighLowCheckTypeLookup.constants.BOTH);
  }
}
