/*
 * Turns a component's RepeatLookup value into three boolean tests. Each test is an exact equals
 * check against one field of RepeatLookup.constants, so an uninitialized constant yields false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class RepeatLookup_Gen extends AbstractComponentLookup<RepeatLookup>
{
  @Override
  public String fieldName()
  {
    return "REPEAT_FLG                    ";
  }

  public boolean isArchive()
  {
    return getLookup().equals(RepeatLookup.constants.ARCHIVE);
  }

  public boolean isDrop()
  {
    return getLookup().equals(RepeatLookup.constants.DROP);
  }

  public boolean isRepeat()
  {
    return getLookup().equals(RepeatLookup.constants.REPEAT);
  }
}
