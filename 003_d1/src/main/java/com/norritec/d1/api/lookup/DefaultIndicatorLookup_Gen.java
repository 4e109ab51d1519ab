/*
 * Abstract base naming the default-indicator column; isDefault compares getLookup() with
 * DefaultIndicatorLookup.constants.DEFAULT using equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class DefaultIndicatorLookup_Gen
  extends AbstractComponentLookup<DefaultIndicatorLookup>
{
  public String fieldName()
  {
    return "DEFAULT_INDICATOR_FLG         ";
  }
  
  public boolean isDefault()
  {
    return ((DefaultIndicatorLookup)getLookup()).equals(DefaultIndicatorLookup.constants.DEFAULT);
  }
}
