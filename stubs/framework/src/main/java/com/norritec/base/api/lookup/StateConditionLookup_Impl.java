// Stand-in for the application framework's component class of StateConditionLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class StateConditionLookup_Impl extends AbstractComponentLookup<StateConditionLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("StateConditionLookup_Impl.fieldName");
  }
}
