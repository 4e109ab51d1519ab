// Stand-in for the application framework's CustomizationOwnerLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CustomizationOwnerLookup extends Lookup {

  Constants constants = new Constants();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public CustomizationOwnerLookup BASE;
    public CustomizationOwnerLookup CM;
    public CustomizationOwnerLookup UM;

    Constants() {
      BASE = LookupHelper.getLookupInstance(CustomizationOwnerLookup.class, "BASE");
      CM = LookupHelper.getLookupInstance(CustomizationOwnerLookup.class, "CM");
      UM = LookupHelper.getLookupInstance(CustomizationOwnerLookup.class, "UM");
    }
  }
}
