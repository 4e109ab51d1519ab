// Stand-in for the application framework's component class of MaintenanceObjectOptionTypeLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MaintenanceObjectOptionTypeLookup_Impl extends AbstractComponentLookup<MaintenanceObjectOptionTypeLookup> {

  @Override
  public String fieldName() {
    // This stub throws, where the framework's class returns the lookup's field name.
    throw new UnsupportedOperationException("MaintenanceObjectOptionTypeLookup_Impl.fieldName");
  }

  public boolean isInactiveAlgorithm() {
    return getLookup().equals(MaintenanceObjectOptionTypeLookup.constants.INACTIVE_ALGORITHM);
  }
}
