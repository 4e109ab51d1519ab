// Stand-in for the application framework's component class of SyncRequestDiscardReasonLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SyncRequestDiscardReasonLookup_Impl extends AbstractComponentLookup<SyncRequestDiscardReasonLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("SyncRequestDiscardReasonLookup_Impl.fieldName");
  }
}
