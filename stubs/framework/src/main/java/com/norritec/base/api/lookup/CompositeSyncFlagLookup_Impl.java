// Stand-in for the application framework's component class of CompositeSyncFlagLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CompositeSyncFlagLookup_Impl extends AbstractComponentLookup<CompositeSyncFlagLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("CompositeSyncFlagLookup_Impl.fieldName");
  }
}
