/*
 * Tests a lookup's current value against the OffRemovalIndicatorLookup constants; the class is
 * abstract, so only subclasses are instantiated.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings({"all"})
public abstract class OffRemovalIndicatorLookup_Gen extends AbstractComponentLookup<OffRemovalIndicatorLookup>  {

  // Trailing spaces pad the name to 30 characters and are part of the returned value.
  public String fieldName() {
    return "OFF_REMOVAL_IND_FLG           ";
  }

  public boolean isRem() {
    return (getLookup().equals(OffRemovalIndicatorLookup.constants.REM));
  }

  public boolean isOff() {
    return (getLookup().equals(OffRemovalIndicatorLookup.constants.OFF));
  }
}
