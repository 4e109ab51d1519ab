/*
 * Backs the YES/NO checks by testing the held value from getLookup() with equals() against the
 * shared constants, which must already be initialized.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ActiveInactiveD1Lookup_Gen extends AbstractComponentLookup<ActiveInactiveD1Lookup> {

  public String fieldName() {
    // The returned name keeps its trailing space padding, so it does not equal the bare column
    // name unless trimmed.
    return "ACTIVE_INACTIVE_FLG           ";
  }

  public boolean isYes() {
    return getLookup().equals(ActiveInactiveD1Lookup.constants.YES);
  }

  public boolean isNo() {
    return getLookup().equals(ActiveInactiveD1Lookup.constants.NO);
  }
}
