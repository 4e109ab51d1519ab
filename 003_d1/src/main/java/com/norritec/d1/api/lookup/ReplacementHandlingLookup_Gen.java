/*
 * Abstract base supplying the replacement-handling field name and its two equality tests against
 * the shared constants; ReplacementHandlingLookup_Impl is the concrete subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class ReplacementHandlingLookup_Gen extends AbstractComponentLookup<com.norritec.d1.api.lookup.ReplacementHandlingLookup> {
  public String fieldName() {
    return "REP_HANDLING_FLG              ";
  }

  public boolean isRejectAll() {
    return getLookup().equals(com.norritec.d1.api.lookup.ReplacementHandlingLookup.constants.REJECT_ALL);
  }

  public boolean isRejectIfManual() {
    return getLookup().equals(com.norritec.d1.api.lookup.ReplacementHandlingLookup.constants.REJECT_IF_MANUAL);
  }
}
