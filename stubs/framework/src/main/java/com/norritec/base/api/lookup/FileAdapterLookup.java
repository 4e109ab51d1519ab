// Stand-in for the application framework's FileAdapterLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface FileAdapterLookup extends Lookup {

  Constants constants = new Constants();

  boolean isNativeFileSystem();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public FileAdapterLookup NATIVE_FILE_SYSTEM;

    Constants() {
      NATIVE_FILE_SYSTEM = LookupHelper.getLookupInstance(FileAdapterLookup.class, "NATIVE_FILE_SYSTEM");
    }
  }
}
