/*
 * Abstract base answering isNo and isYes by comparing getLookup() with the shared constants;
 * IntervalDttmPopulatedLookup_Impl supplies the concrete class.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class IntervalDttmPopulatedLookup_Gen extends AbstractComponentLookup<IntervalDttmPopulatedLookup>
{
  public String fieldName()
  {
    return "INTVAL_DTTM_POPULATED_FLG     ";
  }

  public boolean isNo()
  {
    return ((IntervalDttmPopulatedLookup)getLookup()).equals(IntervalDttmPopulatedLookup.constants.NO);
  }

  public boolean isYes()
  {
    return ((IntervalDttmPopulatedLookup)getLookup()).equals(IntervalDttmPopulatedLookup.constants.YES);
  }
}
