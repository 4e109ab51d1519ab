// Stand-in for the application framework's YesNoOptionLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface YesNoOptionLookup extends Lookup {

  Constants constants = new Constants();

  boolean isNo();
  boolean isYes();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public YesNoOptionLookup NO;
    public YesNoOptionLookup YES;

    Constants() {
      NO = LookupHelper.getLookupInstance(YesNoOptionLookup.class, "NO");
      YES = LookupHelper.getLookupInstance(YesNoOptionLookup.class, "YES");
    }
  }
}
