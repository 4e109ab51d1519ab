// Stand-in for the application framework's component class of BusinessObjectStatusConditionLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class BusinessObjectStatusConditionLookup_Impl extends AbstractComponentLookup<BusinessObjectStatusConditionLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("BusinessObjectStatusConditionLookup_Impl.fieldName");
  }

  public boolean isFinal() {
    return getLookup().equals(BusinessObjectStatusConditionLookup.constants.FINAL);
  }

  public boolean isInitial() {
    return getLookup().equals(BusinessObjectStatusConditionLookup.constants.INITIAL);
  }
}
