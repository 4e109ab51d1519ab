// Stand-in for the application framework's component class of F1ExtendedLookupUsageLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class F1ExtendedLookupUsageLookup_Impl extends AbstractComponentLookup<F1ExtendedLookupUsageLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("F1ExtendedLookupUsageLookup_Impl.fieldName");
  }

  public boolean isActive() {
    return getLookup().equals(F1ExtendedLookupUsageLookup.constants.ACTIVE);
  }

  public boolean isInactive() {
    return getLookup().equals(F1ExtendedLookupUsageLookup.constants.INACTIVE);
  }
}
