// Stand-in for the application framework's component class of AccessModeLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class AccessModeLookup_Impl extends AbstractComponentLookup<AccessModeLookup> {

  @Override
  public String fieldName() {
    return "ACCESS_MODE";
  }

  public boolean isActive() {
    return getLookup().equals(AccessModeLookup.constants.ACTIVE);
  }

  public boolean isAdd() {
    return getLookup().equals(AccessModeLookup.constants.ADD);
  }

  public boolean isDelete() {
    return getLookup().equals(AccessModeLookup.constants.DELETE);
  }

  public boolean isInactive() {
    return getLookup().equals(AccessModeLookup.constants.INACTIVE);
  }
}
