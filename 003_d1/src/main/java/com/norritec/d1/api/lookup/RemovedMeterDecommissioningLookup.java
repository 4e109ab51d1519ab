/*
 * Declares a lookup with two named values, do-not-decommission and decommission, which
 * Constants.initialize fetches from LookupHelper by class and code; the matching is* methods test
 * a value against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface RemovedMeterDecommissioningLookup extends Lookup {
  public final Constants constants = new Constants();

  public boolean isDoNotDecommission();

  public boolean isDecommission();

  public static class Constants {
    public RemovedMeterDecommissioningLookup DO_NOT_DECOMMISSION;

    public RemovedMeterDecommissioningLookup DECOMMISSION;

    /**
     * Both fields stay null until this runs.
     */
    public void initialize() {
      DO_NOT_DECOMMISSION = (RemovedMeterDecommissioningLookup) LookupHelper.getLookupInstance(RemovedMeterDecommissioningLookup.class, "D1ND");
      DECOMMISSION = (RemovedMeterDecommissioningLookup) LookupHelper.getLookupInstance(RemovedMeterDecommissioningLookup.class, "D1DC");
    }
  }
}
