// Stand-in for the application framework's component class of ParentOwnerLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class ParentOwnerLookup_Gen extends AbstractComponentLookup<ParentOwnerLookup> {

  @Override
  public String fieldName() {
    // This stub throws, where the framework's class returns the lookup's field name.
    throw new UnsupportedOperationException("ParentOwnerLookup_Gen.fieldName");
  }
}
