// Stand-in for the application framework's component class of BusinessObjectStatusOptionTypeLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class BusinessObjectStatusOptionTypeLookup_Impl extends AbstractComponentLookup<BusinessObjectStatusOptionTypeLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("BusinessObjectStatusOptionTypeLookup_Impl.fieldName");
  }

  public boolean isInactiveAlgorithm() {
    return getLookup().equals(BusinessObjectStatusOptionTypeLookup.constants.INACTIVE_ALGORITHM);
  }

  public boolean isStateCondition() {
    return getLookup().equals(BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
  }
}
