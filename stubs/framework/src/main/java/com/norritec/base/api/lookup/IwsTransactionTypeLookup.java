// Stand-in for the application framework's IwsTransactionTypeLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface IwsTransactionTypeLookup extends Lookup {

  Constants constants = new Constants();

  boolean isAdd();
  boolean isDelete();
  boolean isUpdate();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public IwsTransactionTypeLookup ADD;
    public IwsTransactionTypeLookup CHANGE;
    public IwsTransactionTypeLookup DELETE;
    public IwsTransactionTypeLookup READ;
    public IwsTransactionTypeLookup UPDATE;

    Constants() {
      ADD = LookupHelper.getLookupInstance(IwsTransactionTypeLookup.class, "ADD");
      CHANGE = LookupHelper.getLookupInstance(IwsTransactionTypeLookup.class, "CHANGE");
      DELETE = LookupHelper.getLookupInstance(IwsTransactionTypeLookup.class, "DELETE");
      READ = LookupHelper.getLookupInstance(IwsTransactionTypeLookup.class, "READ");
      UPDATE = LookupHelper.getLookupInstance(IwsTransactionTypeLookup.class, "UPDATE");
    }
  }
}
