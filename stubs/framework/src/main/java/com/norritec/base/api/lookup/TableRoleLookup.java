// Stand-in for the application framework's TableRoleLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface TableRoleLookup extends Lookup {

  Constants constants = new Constants();

  boolean isPrimary();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public TableRoleLookup PRIMARY;

    Constants() {
      PRIMARY = LookupHelper.getLookupInstance(TableRoleLookup.class, "PRIMARY");
    }
  }
}
