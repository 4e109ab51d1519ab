// Stand-in for the application framework's component class of BusinessObjectActionLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class BusinessObjectActionLookup_Impl extends AbstractComponentLookup<BusinessObjectActionLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("BusinessObjectActionLookup_Impl.fieldName");
  }

  public boolean isAdd() {
    return getLookup().equals(BusinessObjectActionLookup.constants.ADD);
  }

  public boolean isDelete() {
    return getLookup().equals(BusinessObjectActionLookup.constants.DELETE);
  }

  public boolean isUpdate() {
    return getLookup().equals(BusinessObjectActionLookup.constants.UPDATE);
  }
}
