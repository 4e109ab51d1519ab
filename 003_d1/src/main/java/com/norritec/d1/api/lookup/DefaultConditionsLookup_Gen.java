/*
 * Concrete component lookup that names the default-conditions column. It answers isYes or isNo by
 * testing getLookup() with equals against the matching holder field, which gives false while that
 * field is null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DefaultConditionsLookup_Gen
  extends AbstractComponentLookup<DefaultConditionsLookup>
{
  public String fieldName()
  {
    return "DEFAULT_CONDITIONS_FLG        ";
  }
  
  public boolean isYes()
  {
    return ((DefaultConditionsLookup)getLookup()).equals(DefaultConditionsLookup.constants.YES);
  }
  
  public boolean isNo()
  {
    return ((DefaultConditionsLookup)getLookup()).equals(DefaultConditionsLookup.constants.NO);
  }
}
