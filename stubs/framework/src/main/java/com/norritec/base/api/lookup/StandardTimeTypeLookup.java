// Stand-in for the application framework's StandardTimeTypeLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface StandardTimeTypeLookup extends Lookup {

  Constants constants = new Constants();

  boolean isPhysicalStandardTime();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public StandardTimeTypeLookup PHYSICAL_STANDARD_TIME;

    Constants() {
      PHYSICAL_STANDARD_TIME = LookupHelper.getLookupInstance(StandardTimeTypeLookup.class, "PHYSICAL_STANDARD_TIME");
    }
  }
}
