// Stand-in for the application framework's component class of LogEntryTypeLookup: only what this project calls.
package com.norritec.base.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class LogEntryTypeLookup_Gen extends AbstractComponentLookup<LogEntryTypeLookup> {

  @Override
  public String fieldName() {
    return "LOG_ENTRY_TYPE_FLG";
  }

  public boolean isException() {
    return getLookup().equals(LogEntryTypeLookup.constants.EXCEPTION);
  }

  public boolean isSystem() {
    return getLookup().equals(LogEntryTypeLookup.constants.SYSTEM);
  }
}
