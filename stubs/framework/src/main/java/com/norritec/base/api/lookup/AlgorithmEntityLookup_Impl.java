// Stand-in for the application framework's component class of AlgorithmEntityLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class AlgorithmEntityLookup_Impl extends AbstractComponentLookup<AlgorithmEntityLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("AlgorithmEntityLookup_Impl.fieldName");
  }
}
