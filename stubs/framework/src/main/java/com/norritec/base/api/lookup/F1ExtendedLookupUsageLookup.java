// Stand-in for the application framework's F1ExtendedLookupUsageLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface F1ExtendedLookupUsageLookup extends Lookup {

  Constants constants = new Constants();

  boolean isActive();
  boolean isInactive();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name, but where the application's SQL compares with another code. */
  class Constants {
    public F1ExtendedLookupUsageLookup ACTIVE;
    public F1ExtendedLookupUsageLookup INACTIVE;

    Constants() {
      ACTIVE = LookupHelper.getLookupInstance(F1ExtendedLookupUsageLookup.class, "F1AC");
      INACTIVE = LookupHelper.getLookupInstance(F1ExtendedLookupUsageLookup.class, "INACTIVE");
    }
  }
}
