// Stand-in for the application framework's component class of BusinessFlagConfidenceLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class BusinessFlagConfidenceLookup_Impl extends AbstractComponentLookup<BusinessFlagConfidenceLookup> {

  @Override
  public String fieldName() {
    return "BUS_FLG_CONF_FLG";
  }
}
