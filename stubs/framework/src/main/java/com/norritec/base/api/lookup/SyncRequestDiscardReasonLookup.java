// Stand-in for the application framework's SyncRequestDiscardReasonLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SyncRequestDiscardReasonLookup extends Lookup {

  Constants constants = new Constants();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public SyncRequestDiscardReasonLookup NO_CHANGES_DETECTED;

    Constants() {
      NO_CHANGES_DETECTED = LookupHelper.getLookupInstance(SyncRequestDiscardReasonLookup.class, "NO_CHANGES_DETECTED");
    }
  }
}
