// Stand-in for the application framework's BusinessObjectSystemEventLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface BusinessObjectSystemEventLookup extends Lookup {

  Constants constants = new Constants();

  boolean isAudit();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name, but where the application's SQL compares with another code. */
  class Constants {
    public BusinessObjectSystemEventLookup AUDIT;
    public BusinessObjectSystemEventLookup INFO;
    public BusinessObjectSystemEventLookup POST_PROCESS;
    public BusinessObjectSystemEventLookup PREPROCESS;
    public BusinessObjectSystemEventLookup RETRIEVE_ACTION_METHOD_DETAILS;
    public BusinessObjectSystemEventLookup VALIDATE;

    Constants() {
      AUDIT = LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "F1AD");
      INFO = LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "INFO");
      POST_PROCESS = LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "POST_PROCESS");
      PREPROCESS = LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "PREPROCESS");
      RETRIEVE_ACTION_METHOD_DETAILS = LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "RETRIEVE_ACTION_METHOD_DETAILS");
      VALIDATE = LookupHelper.getLookupInstance(BusinessObjectSystemEventLookup.class, "VALIDATE");
    }
  }
}
