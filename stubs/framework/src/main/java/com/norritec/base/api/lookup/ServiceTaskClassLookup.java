// Stand-in for the application framework's ServiceTaskClassLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ServiceTaskClassLookup extends Lookup {

  Constants constants = new Constants();

  boolean isDefault();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public ServiceTaskClassLookup DEFAULT;
    public ServiceTaskClassLookup SELF_SERVICE;

    Constants() {
      DEFAULT = LookupHelper.getLookupInstance(ServiceTaskClassLookup.class, "DEFAULT");
      SELF_SERVICE = LookupHelper.getLookupInstance(ServiceTaskClassLookup.class, "SELF_SERVICE");
    }
  }
}
