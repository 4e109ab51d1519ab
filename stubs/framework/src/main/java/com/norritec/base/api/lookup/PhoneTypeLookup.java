// Stand-in for the application framework's PhoneTypeLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface PhoneTypeLookup extends Lookup {

  Constants constants = new Constants();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public PhoneTypeLookup FAX;
    public PhoneTypeLookup SMS;

    Constants() {
      FAX = LookupHelper.getLookupInstance(PhoneTypeLookup.class, "FAX");
      SMS = LookupHelper.getLookupInstance(PhoneTypeLookup.class, "SMS");
    }
  }
}
