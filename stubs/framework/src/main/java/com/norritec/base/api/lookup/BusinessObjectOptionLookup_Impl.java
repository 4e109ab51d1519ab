// Stand-in for the application framework's component class of BusinessObjectOptionLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class BusinessObjectOptionLookup_Impl extends AbstractComponentLookup<BusinessObjectOptionLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("BusinessObjectOptionLookup_Impl.fieldName");
  }

  public boolean isInactiveAlgorithm() {
    return getLookup().equals(BusinessObjectOptionLookup.constants.INACTIVE_ALGORITHM);
  }
}
