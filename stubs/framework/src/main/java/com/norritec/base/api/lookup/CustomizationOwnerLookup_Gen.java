// Stand-in for the application framework's component class of CustomizationOwnerLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class CustomizationOwnerLookup_Gen extends AbstractComponentLookup<CustomizationOwnerLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("CustomizationOwnerLookup_Gen.fieldName");
  }
}
