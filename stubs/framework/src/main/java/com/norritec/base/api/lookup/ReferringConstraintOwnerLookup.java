// Stand-in for the application framework's ReferringConstraintOwnerLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ReferringConstraintOwnerLookup extends Lookup {

  Constants constants = new Constants();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public ReferringConstraintOwnerLookup CUSTOMER_MODIFICATION;
    public ReferringConstraintOwnerLookup FRAMEWORK;

    Constants() {
      CUSTOMER_MODIFICATION = LookupHelper.getLookupInstance(ReferringConstraintOwnerLookup.class, "CUSTOMER_MODIFICATION");
      FRAMEWORK = LookupHelper.getLookupInstance(ReferringConstraintOwnerLookup.class, "FRAMEWORK");
    }
  }
}
