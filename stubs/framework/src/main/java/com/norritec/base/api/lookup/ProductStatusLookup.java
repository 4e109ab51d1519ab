// Stand-in for the application framework's ProductStatusLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ProductStatusLookup extends Lookup {

  Constants constants = new Constants();

  boolean isInactive();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public ProductStatusLookup INACTIVE;

    Constants() {
      INACTIVE = LookupHelper.getLookupInstance(ProductStatusLookup.class, "INACTIVE");
    }
  }
}
