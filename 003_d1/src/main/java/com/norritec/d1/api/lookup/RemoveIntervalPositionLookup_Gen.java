/*
 * Returns the interval-position field name, padded with trailing spaces to 30 characters, and
 * tests the wrapped value against END and BEGINNING by equality, which gives false for both until
 * they are initialized.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class RemoveIntervalPositionLookup_Gen extends AbstractComponentLookup<com.norritec.d1.api.lookup.RemoveIntervalPositionLookup> {
  public String fieldName() {
    return "REMOVE_INTERVAL_POSITION_FLG  ";
  }

  public boolean isEnd() {
    return getLookup().equals(com.norritec.d1.api.lookup.RemoveIntervalPositionLookup.constants.END);
  }

  public boolean isBeginning() {
    return getLookup().equals(com.norritec.d1.api.lookup.RemoveIntervalPositionLookup.constants.BEGINNING);
  }
}
