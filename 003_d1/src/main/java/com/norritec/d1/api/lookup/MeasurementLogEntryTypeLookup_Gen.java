package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class MeasurementLogEntryTypeLookup_Gen extends AbstractComponentLookup<MeasurementLogEntryTypeLookup> {

  // Get the field name for the lookup field.
  public String fieldName() {
    // Trailing spaces pad the name to 30 characters and are part of the returned value.
    return "MSRMT_LOG_ENTRY_TYPE_FLG      ";
  }

  /**
  * Returns true if the current state of this lookup is AUDIT, false otherwise.
  */
  public boolean isAudit() {
    return getLookup().equals(MeasurementLogEntryTypeLookup.constants.AUDIT);
  }
}
