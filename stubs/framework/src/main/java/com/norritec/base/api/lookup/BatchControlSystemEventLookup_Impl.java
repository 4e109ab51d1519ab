// Stand-in for the application framework's component class of BatchControlSystemEventLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class BatchControlSystemEventLookup_Impl extends AbstractComponentLookup<BatchControlSystemEventLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("BatchControlSystemEventLookup_Impl.fieldName");
  }
}
