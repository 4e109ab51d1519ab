// Stand-in for the application framework's BatchJobStatusLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

public interface BatchJobStatusLookup extends Lookup {

  Constants constants = new Constants();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    Constants() {
    }
  }
}
