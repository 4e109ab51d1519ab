// Stand-in for the application framework's component class of StandardTimeTypeLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class StandardTimeTypeLookup_Impl extends AbstractComponentLookup<StandardTimeTypeLookup> {

  @Override
  public String fieldName() {
    // This stub throws, where the framework's class returns the lookup's field name.
    throw new UnsupportedOperationException("StandardTimeTypeLookup_Impl.fieldName");
  }

  public boolean isPhysicalStandardTime() {
    return getLookup().equals(StandardTimeTypeLookup.constants.PHYSICAL_STANDARD_TIME);
  }
}
