// Stand-in for the application framework's component class of IwsTransactionTypeLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class IwsTransactionTypeLookup_Impl extends AbstractComponentLookup<IwsTransactionTypeLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("IwsTransactionTypeLookup_Impl.fieldName");
  }

  public boolean isAdd() {
    return getLookup().equals(IwsTransactionTypeLookup.constants.ADD);
  }

  public boolean isDelete() {
    return getLookup().equals(IwsTransactionTypeLookup.constants.DELETE);
  }

  public boolean isUpdate() {
    return getLookup().equals(IwsTransactionTypeLookup.constants.UPDATE);
  }
}
