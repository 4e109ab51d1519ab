// Stand-in for the application framework's BusinessObjectActionLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface BusinessObjectActionLookup extends Lookup {

  Constants constants = new Constants();

  boolean isUpdate();

  boolean isDelete();

  boolean isAdd();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public BusinessObjectActionLookup UPDATE;
    public BusinessObjectActionLookup DELETE;
    public BusinessObjectActionLookup ADD;

    Constants() {
      UPDATE = LookupHelper.getLookupInstance(BusinessObjectActionLookup.class, "UPDATE");
      DELETE = LookupHelper.getLookupInstance(BusinessObjectActionLookup.class, "DELETE");
      ADD = LookupHelper.getLookupInstance(BusinessObjectActionLookup.class, "ADD");
    }
  }
}
