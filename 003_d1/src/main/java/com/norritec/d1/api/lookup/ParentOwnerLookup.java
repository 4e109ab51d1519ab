/*
 * Extends the base owner lookup with two owners, and also exposes the base's CUSTOMER_MODIFICATION
 * and BASE through one holder of this subtype.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface ParentOwnerLookup extends com.norritec.base.api.lookup.ParentOwnerLookup{

  static final Constants constants = new Constants();

  public boolean isMeterDataFramework();

  public boolean isMeterDataManagement();

  static class Constants {
    
    public ParentOwnerLookup METER_DATA_FRAMEWORK;
    public ParentOwnerLookup METER_DATA_MANAGEMENT;
    public ParentOwnerLookup CUSTOMER_MODIFICATION;
    public ParentOwnerLookup BASE;

    public void initialize() {

      METER_DATA_FRAMEWORK = LookupHelper.getLookupInstance(ParentOwnerLookup.class, "D1  ");
      METER_DATA_MANAGEMENT = LookupHelper.getLookupInstance(ParentOwnerLookup.class, "D2  ");
      // Takes the base values as they stand when initialize() runs; the cast throws
      // ClassCastException if a base instance does not implement this subinterface.
      CUSTOMER_MODIFICATION = (ParentOwnerLookup) com.norritec.base.api.lookup.ParentOwnerLookup.constants.CUSTOMER_MODIFICATION;
      BASE = (ParentOwnerLookup) com.norritec.base.api.lookup.ParentOwnerLookup.constants.BASE;

    }
  }
}
