/*
 * Declares a lookup whose only named value is AUDIT; isAudit() in the _Gen class compares the held
 * value with constants.AUDIT.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MeasurementLogEntryTypeLookup extends Lookup {

  public static class Constants {

    public MeasurementLogEntryTypeLookup AUDIT;

    /**
     * AUDIT stays null if this is never called.
     */
    public void initialize() {
      AUDIT = LookupHelper.getLookupInstance(MeasurementLogEntryTypeLookup.class, "D1AU");
    }
  }

  static final Constants constants = new Constants();

  public boolean isAudit();

}
