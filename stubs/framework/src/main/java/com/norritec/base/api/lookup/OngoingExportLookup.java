// Stand-in for the application framework's OngoingExportLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface OngoingExportLookup extends Lookup {

  Constants constants = new Constants();

  boolean isDisabled();

  boolean isEnabled();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public OngoingExportLookup DISABLED;
    public OngoingExportLookup ENABLED;

    Constants() {
      DISABLED = LookupHelper.getLookupInstance(OngoingExportLookup.class, "DISABLED");
      ENABLED = LookupHelper.getLookupInstance(OngoingExportLookup.class, "ENABLED");
    }
  }
}
