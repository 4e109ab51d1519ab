/*
 * Supplies the field name and reports whether the current lookup value equals the shared YES
 * constant; every other value gives false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * @see IgnoreIntervalsWhenDisconnectedLookup
 */
public class IgnoreIntervalsWhenDisconnectedLookup_Gen extends AbstractComponentLookup<IgnoreIntervalsWhenDisconnectedLookup> {

  @Override
  public String fieldName() {
    return "IGN_INTERVALS_WHEN_DISCON_FLG "; //$NON-NLS-1$
  }

  public boolean isYes() {
    return getLookup().equals(IgnoreIntervalsWhenDisconnectedLookup.constants.YES);
  }
}
