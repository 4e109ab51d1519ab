/*
 * Supplies the field name for this lookup, padded with trailing spaces, and answers each is* check
 * by testing equality with the shared constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class GroupTypeLookup_Gen
  extends AbstractComponentLookup<GroupTypeLookup>
{
  public String fieldName()
  {
    return "D8_GROUP_TYPE                 ";
  }
  
  public boolean isD1DG()
  {
    return getLookup().equals(GroupTypeLookup.constants.D1DG);
  }
  
  public boolean isD1SG()
  {
    return getLookup().equals(GroupTypeLookup.constants.D1SG);
  }
}
