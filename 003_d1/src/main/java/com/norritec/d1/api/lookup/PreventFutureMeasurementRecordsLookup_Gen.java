/*
 * Implements the yes/no checks by comparing getLookup() with the shared YES and NO constants, so a
 * lookup matching neither makes both false. fieldName() returns a name padded with spaces to 30
 * characters.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class PreventFutureMeasurementRecordsLookup_Gen extends AbstractComponentLookup<PreventFutureMeasurementRecordsLookup> {

  public String fieldName() {
    return "PREVENT_FUTURE_MSRMT_RECS_FLG ";
  }

  public boolean isYes() {
    return getLookup().equals(PreventFutureMeasurementRecordsLookup.constants.YES);
  }

  public boolean isNo() {
    return getLookup().equals(PreventFutureMeasurementRecordsLookup.constants.NO);
  }
}
