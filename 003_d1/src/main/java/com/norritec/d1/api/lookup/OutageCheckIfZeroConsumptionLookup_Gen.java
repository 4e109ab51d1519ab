/*
 * Abstract yes/no checks for this lookup, each an equals test of getLookup() against one constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

@SuppressWarnings({"all"})
public abstract class OutageCheckIfZeroConsumptionLookup_Gen extends AbstractComponentLookup<OutageCheckIfZeroConsumptionLookup>  {

  // One trailing space pads this name to 30 characters, and the space is part of the returned
  // string.
  public String fieldName() {
    return "OUTAGE_CHECK_IF_ZERO_CONS_FLG ";
  }

  public boolean isNo() {
    return (getLookup().equals(OutageCheckIfZeroConsumptionLookup.constants.NO));
  }

  public boolean isYes() {
    return (getLookup().equals(OutageCheckIfZeroConsumptionLookup.constants.YES));
  }
}
