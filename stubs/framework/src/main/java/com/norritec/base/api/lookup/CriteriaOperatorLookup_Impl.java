// Stand-in for the application framework's component class of CriteriaOperatorLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CriteriaOperatorLookup_Impl extends AbstractComponentLookup<CriteriaOperatorLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("CriteriaOperatorLookup_Impl.fieldName");
  }

  public boolean isBetween() {
    return getLookup().equals(CriteriaOperatorLookup.constants.BETWEEN);
  }

  public boolean isIn() {
    return getLookup().equals(CriteriaOperatorLookup.constants.IN);
  }
}
