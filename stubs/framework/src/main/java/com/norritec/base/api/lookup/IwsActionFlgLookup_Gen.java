// Stand-in for the application framework's component class of IwsActionFlgLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class IwsActionFlgLookup_Gen extends AbstractComponentLookup<IwsActionFlgLookup> {

  @Override
  public String fieldName() {
    throw new UnsupportedOperationException("IwsActionFlgLookup_Gen.fieldName");
  }
}
