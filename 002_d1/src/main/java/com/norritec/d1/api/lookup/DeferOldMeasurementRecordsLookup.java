/*
 * Defines a two-valued lookup, NO and YES with codes D1NO and D1YS. initialize() resolves both
 * into the shared constants object, and isNo() and isYes() test against them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DeferOldMeasurementRecordsLookup extends Lookup {
  public static class Constants {

    public DeferOldMeasurementRecordsLookup NO;

    public DeferOldMeasurementRecordsLookup YES;

    public void initialize() {
      NO = (DeferOldMeasurementRecordsLookup) LookupHelper.getLookupInstance(DeferOldMeasurementRecordsLookup.class, "D1NO");
      YES = (DeferOldMeasurementRecordsLookup) LookupHelper.getLookupInstance(DeferOldMeasurementRecordsLookup.class, "D1YS");
    }

  }
  public static final Constants constants = new Constants();

  public boolean isNo();

  public boolean isYes();

}
