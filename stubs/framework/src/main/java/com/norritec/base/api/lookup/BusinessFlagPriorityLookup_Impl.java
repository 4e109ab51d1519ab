// Stand-in for the application framework's component class of BusinessFlagPriorityLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class BusinessFlagPriorityLookup_Impl extends AbstractComponentLookup<BusinessFlagPriorityLookup> {

  @Override
  public String fieldName() {
    return "BUS_FLG_PRIORITY_FLG";
  }
}
