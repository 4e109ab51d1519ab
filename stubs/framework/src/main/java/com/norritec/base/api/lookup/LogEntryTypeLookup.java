// Stand-in for the application framework's LogEntryTypeLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface LogEntryTypeLookup extends Lookup {

  Constants constants = new Constants();

  boolean isException();
  boolean isSystem();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public LogEntryTypeLookup CREATED;
    public LogEntryTypeLookup EXCEPTION;
    public LogEntryTypeLookup STATUS_TRANSITION;
    public LogEntryTypeLookup STATUS_TRANSITION_ERROR;
    public LogEntryTypeLookup SYSTEM;
    public LogEntryTypeLookup TO_DO;
    public LogEntryTypeLookup USER_DETAILS;

    Constants() {
      CREATED = LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "CREATED");
      EXCEPTION = LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "EXCEPTION");
      STATUS_TRANSITION = LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "STATUS_TRANSITION");
      STATUS_TRANSITION_ERROR = LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "STATUS_TRANSITION_ERROR");
      SYSTEM = LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "SYSTEM");
      TO_DO = LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "TO_DO");
      USER_DETAILS = LookupHelper.getLookupInstance(LogEntryTypeLookup.class, "USER_DETAILS");
    }
  }
}
