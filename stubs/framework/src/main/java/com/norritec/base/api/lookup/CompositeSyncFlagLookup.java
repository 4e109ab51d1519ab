// Stand-in for the application framework's CompositeSyncFlagLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface CompositeSyncFlagLookup extends Lookup {

  Constants constants = new Constants();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public CompositeSyncFlagLookup COMPOSITE_SYNC_REQUEST;
    public CompositeSyncFlagLookup SINGLE_SYNC_REQUEST;

    Constants() {
      COMPOSITE_SYNC_REQUEST = LookupHelper.getLookupInstance(CompositeSyncFlagLookup.class, "COMPOSITE_SYNC_REQUEST");
      SINGLE_SYNC_REQUEST = LookupHelper.getLookupInstance(CompositeSyncFlagLookup.class, "SINGLE_SYNC_REQUEST");
    }
  }
}
