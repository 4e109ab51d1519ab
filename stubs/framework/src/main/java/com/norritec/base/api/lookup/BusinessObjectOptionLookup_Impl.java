// Stand-in for the application framework's component class of BusinessObjectOptionLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class BusinessObjectOptionLookup_Impl extends AbstractComponentLookup<BusinessObjectOptionLookup> {

  /** The field whose values are a business object's option types (F1_BUS_OBJ_OPT.BUS_OBJ_OPT_FLG). */
  @Override
  public String fieldName() {
    return "BUS_OBJ_OPT_FLG";
  }

  public boolean isInactiveAlgorithm() {
    return getLookup().equals(BusinessObjectOptionLookup.constants.INACTIVE_ALGORITHM);
  }
}
