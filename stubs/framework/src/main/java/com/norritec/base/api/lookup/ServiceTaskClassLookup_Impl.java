// Stand-in for the application framework's component class of ServiceTaskClassLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ServiceTaskClassLookup_Impl extends AbstractComponentLookup<ServiceTaskClassLookup> {

  @Override
  public String fieldName() {
    // This stub throws, where the framework's class returns the lookup's field name.
    throw new UnsupportedOperationException("ServiceTaskClassLookup_Impl.fieldName");
  }

  public boolean isDefault() {
    return getLookup().equals(ServiceTaskClassLookup.constants.DEFAULT);
  }
}
