// Stand-in for the application framework's DateTimeDataTypeLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DateTimeDataTypeLookup extends Lookup {

  Constants constants = new Constants();

  boolean isLocalStandardTime();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public DateTimeDataTypeLookup LOCAL_STANDARD_TIME;
    public DateTimeDataTypeLookup LOCAL_LEGAL_TIME;

    Constants() {
      LOCAL_STANDARD_TIME = LookupHelper.getLookupInstance(DateTimeDataTypeLookup.class, "LOCAL_STANDARD_TIME");
      LOCAL_LEGAL_TIME = LookupHelper.getLookupInstance(DateTimeDataTypeLookup.class, "LOCAL_LEGAL_TIME");
    }
  }
}
