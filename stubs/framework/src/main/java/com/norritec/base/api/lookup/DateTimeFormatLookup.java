// Stand-in for the application framework's DateTimeFormatLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DateTimeFormatLookup extends Lookup {

  Constants constants = new Constants();

  boolean isOuaf();
  boolean isXsd();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public DateTimeFormatLookup OUAF;
    public DateTimeFormatLookup XSD;

    Constants() {
      OUAF = LookupHelper.getLookupInstance(DateTimeFormatLookup.class, "OUAF");
      XSD = LookupHelper.getLookupInstance(DateTimeFormatLookup.class, "XSD");
    }
  }
}
