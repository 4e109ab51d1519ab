/*
 * Answers isInactive and isActive by testing the held lookup against the shared constants with
 * equals, so the constants must be initialized first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CommTypDupStatLookup_Gen
  extends AbstractComponentLookup<CommTypDupStatLookup>
{
  public String fieldName()
  {
    // The trailing spaces are part of this fixed-width name.
    return "D1_COMM_TYPE_DUP_STA_FLG      ";
  }
  
  public boolean isInactive()
  {
    return ((CommTypDupStatLookup)getLookup()).equals(CommTypDupStatLookup.constants.INACTIVE);
  }
  
  public boolean isActive()
  {
    return ((CommTypDupStatLookup)getLookup()).equals(CommTypDupStatLookup.constants.ACTIVE);
  }
}
