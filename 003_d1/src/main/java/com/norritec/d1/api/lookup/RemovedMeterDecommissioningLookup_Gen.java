/*
 * Abstract base that supplies the field name and both decommissioning tests; it cannot be
 * instantiated itself, so RemovedMeterDecommissioningLookup_Impl provides the concrete class. Each
 * test is an equals comparison with a shared constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class RemovedMeterDecommissioningLookup_Gen extends AbstractComponentLookup<com.norritec.d1.api.lookup.RemovedMeterDecommissioningLookup> {
  public String fieldName() {
    return "D1_RMV_MTR_DECOMM_FLG         ";
  }

  public boolean isDoNotDecommission() {
    return getLookup().equals(com.norritec.d1.api.lookup.RemovedMeterDecommissioningLookup.constants.DO_NOT_DECOMMISSION);
  }

  public boolean isDecommission() {
    return getLookup().equals(com.norritec.d1.api.lookup.RemovedMeterDecommissioningLookup.constants.DECOMMISSION);
  }
}
