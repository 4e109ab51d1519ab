// Stand-in for the application framework's ChangeTypeLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ChangeTypeLookup extends Lookup {

  Constants constants = new Constants();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public ChangeTypeLookup UPDATE_OR_INSERT;

    Constants() {
      UPDATE_OR_INSERT = LookupHelper.getLookupInstance(ChangeTypeLookup.class, "UPDATE_OR_INSERT");
    }
  }
}
