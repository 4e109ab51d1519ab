// Stand-in for the application framework's component class of ModuleLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ModuleLookup_Impl extends AbstractComponentLookup<ModuleLookup> {

  @Override
  public String fieldName() {
    // This stub throws, where the framework's class returns the lookup's field name.
    throw new UnsupportedOperationException("ModuleLookup_Impl.fieldName");
  }
}
