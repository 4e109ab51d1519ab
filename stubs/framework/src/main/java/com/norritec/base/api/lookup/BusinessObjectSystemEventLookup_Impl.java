// Stand-in for the application framework's component class of BusinessObjectSystemEventLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class BusinessObjectSystemEventLookup_Impl extends AbstractComponentLookup<BusinessObjectSystemEventLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("BusinessObjectSystemEventLookup_Impl.fieldName");
  }

  public boolean isAudit() {
    return getLookup().equals(BusinessObjectSystemEventLookup.constants.AUDIT);
  }
}
