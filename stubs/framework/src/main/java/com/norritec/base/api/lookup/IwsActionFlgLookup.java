// Stand-in for the application framework's IwsActionFlgLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface IwsActionFlgLookup extends Lookup {

  Constants constants = new Constants();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public IwsActionFlgLookup CANCEL;
    public IwsActionFlgLookup COMPLETE;
    public IwsActionFlgLookup GENERATE;

    Constants() {
      CANCEL = LookupHelper.getLookupInstance(IwsActionFlgLookup.class, "CANCEL");
      COMPLETE = LookupHelper.getLookupInstance(IwsActionFlgLookup.class, "COMPLETE");
      GENERATE = LookupHelper.getLookupInstance(IwsActionFlgLookup.class, "GENERATE");
    }
  }
}
