// Stand-in for the application framework's UiContextFieldsLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UiContextFieldsLookup extends Lookup {

  Constants constants = new Constants();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public UiContextFieldsLookup MIGR_REQ_CD;

    Constants() {
      MIGR_REQ_CD = LookupHelper.getLookupInstance(UiContextFieldsLookup.class, "MIGR_REQ_CD");
    }
  }
}
