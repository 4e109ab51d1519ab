// Stand-in for the application framework's component class of PhoneTypeLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class PhoneTypeLookup_Gen extends AbstractComponentLookup<PhoneTypeLookup> {

  @Override
  public String fieldName() {
    // This stub throws, where the framework's class returns the lookup's field name.
    throw new UnsupportedOperationException("PhoneTypeLookup_Gen.fieldName");
  }
}
