// Stand-in for the application framework's ParentOwnerLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ParentOwnerLookup extends Lookup {

  Constants constants = new Constants();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public ParentOwnerLookup BASE;
    public ParentOwnerLookup CUSTOMER_MODIFICATION;

    Constants() {
      BASE = LookupHelper.getLookupInstance(ParentOwnerLookup.class, "BASE");
      CUSTOMER_MODIFICATION = LookupHelper.getLookupInstance(ParentOwnerLookup.class, "CUSTOMER_MODIFICATION");
    }
  }
}
