// Stand-in for the application framework's component class of BusinessObjectStatusTransitionConditionLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class BusinessObjectStatusTransitionConditionLookup_Gen extends AbstractComponentLookup<BusinessObjectStatusTransitionConditionLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("BusinessObjectStatusTransitionConditionLookup_Gen.fieldName");
  }

  public boolean isException() {
    return getLookup().equals(BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION);
  }
}
