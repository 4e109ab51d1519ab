// Stand-in for the application framework's BatchControlSystemEventLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface BatchControlSystemEventLookup extends Lookup {

  Constants constants = new Constants();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public BatchControlSystemEventLookup ERROR_POST_PROCESSING;
    public BatchControlSystemEventLookup FILE_UPLOAD;
    public BatchControlSystemEventLookup GET_LEVEL_OF_SERVICE;
    public BatchControlSystemEventLookup POST_PROCESSING;
    public BatchControlSystemEventLookup PROCESS_RECORD;
    public BatchControlSystemEventLookup SELECT_RECORDS;

    Constants() {
      ERROR_POST_PROCESSING = LookupHelper.getLookupInstance(BatchControlSystemEventLookup.class, "ERROR_POST_PROCESSING");
      FILE_UPLOAD = LookupHelper.getLookupInstance(BatchControlSystemEventLookup.class, "FILE_UPLOAD");
      GET_LEVEL_OF_SERVICE = LookupHelper.getLookupInstance(BatchControlSystemEventLookup.class, "GET_LEVEL_OF_SERVICE");
      POST_PROCESSING = LookupHelper.getLookupInstance(BatchControlSystemEventLookup.class, "POST_PROCESSING");
      PROCESS_RECORD = LookupHelper.getLookupInstance(BatchControlSystemEventLookup.class, "PROCESS_RECORD");
      SELECT_RECORDS = LookupHelper.getLookupInstance(BatchControlSystemEventLookup.class, "SELECT_RECORDS");
    }
  }
}
