// Stand-in for the application framework's component class of BusinessFlagRelatedObjectTypeLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class BusinessFlagRelatedObjectTypeLookup_Gen extends AbstractComponentLookup<BusinessFlagRelatedObjectTypeLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("BusinessFlagRelatedObjectTypeLookup_Gen.fieldName");
  }
}
