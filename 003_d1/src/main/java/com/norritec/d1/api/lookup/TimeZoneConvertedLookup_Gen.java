/*
 * Answers the yes and no checks by comparing the held lookup value with equals against the shared
 * constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class TimeZoneConvertedLookup_Gen extends AbstractComponentLookup<TimeZoneConvertedLookup> {
  public String fieldName() {
    return "TIME_ZONE_CONVERTED_FLG       ";
  }

  public boolean isNo() {
    return this.getLookup().equals(TimeZoneConvertedLookup.constants.NO);
  }

  public boolean isYes() {
    return this.getLookup().equals(TimeZoneConvertedLookup.constants.YES);
  }
}
