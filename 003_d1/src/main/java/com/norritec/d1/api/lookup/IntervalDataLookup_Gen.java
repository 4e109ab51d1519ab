/*
 * Tells whether the component value is EXIST or DOES_NOT_EXIST by comparing getLookup() with those
 * shared constants using equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class IntervalDataLookup_Gen extends AbstractComponentLookup<IntervalDataLookup>
{
  public String fieldName()
  {
    return "INTRVL_DATA_FLG               ";
  }

  public boolean isExist()
  {
    return ((IntervalDataLookup)getLookup()).equals(IntervalDataLookup.constants.EXIST);
  }

  public boolean isDoesNotExist()
  {
    return ((IntervalDataLookup)getLookup()).equals(IntervalDataLookup.constants.DOES_NOT_EXIST);
  }
}
