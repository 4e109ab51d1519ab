// Stand-in for the application framework's InputDateIsInDSTLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface InputDateIsInDSTLookup extends Lookup {

  Constants constants = new Constants();

  boolean isNo();
  boolean isYes();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public InputDateIsInDSTLookup ASSUME_NO;
    public InputDateIsInDSTLookup ASSUME_YES;
    public InputDateIsInDSTLookup NO;
    public InputDateIsInDSTLookup YES;

    Constants() {
      ASSUME_NO = LookupHelper.getLookupInstance(InputDateIsInDSTLookup.class, "ASSUME_NO");
      ASSUME_YES = LookupHelper.getLookupInstance(InputDateIsInDSTLookup.class, "ASSUME_YES");
      NO = LookupHelper.getLookupInstance(InputDateIsInDSTLookup.class, "NO");
      YES = LookupHelper.getLookupInstance(InputDateIsInDSTLookup.class, "YES");
    }
  }
}
