/*
 * Compares getLookup() with the shared YES and NO constants; a value matching neither, or
 * constants not yet initialized, makes both checks false under the equals contract.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class PreventOldMeasurementRecordsLookup_Gen extends AbstractComponentLookup<PreventOldMeasurementRecordsLookup> {

  public String fieldName() {
    return "PREVENT_OLD_MSRMT_RECS_FLG    ";
  }

  public boolean isYes() {
    return getLookup().equals(PreventOldMeasurementRecordsLookup.constants.YES);
  }

  public boolean isNo() {
    return getLookup().equals(PreventOldMeasurementRecordsLookup.constants.NO);
  }
}
