// Stand-in for the application framework's component class of InputDateIsInDSTLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class InputDateIsInDSTLookup_Impl extends AbstractComponentLookup<InputDateIsInDSTLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("InputDateIsInDSTLookup_Impl.fieldName");
  }

  public boolean isNo() {
    return getLookup().equals(InputDateIsInDSTLookup.constants.NO);
  }

  public boolean isYes() {
    return getLookup().equals(InputDateIsInDSTLookup.constants.YES);
  }
}
