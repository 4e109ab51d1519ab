// Stand-in for the application framework's component class of YesNoOptionLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class YesNoOptionLookup_Gen extends AbstractComponentLookup<YesNoOptionLookup> {

  @Override
  public String fieldName() {
    return "YES_NO_OPTION";
  }

  public boolean isNo() {
    return getLookup().equals(YesNoOptionLookup.constants.NO);
  }

  public boolean isYes() {
    return getLookup().equals(YesNoOptionLookup.constants.YES);
  }
}
