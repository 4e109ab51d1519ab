/*
 * Implements the two checks with equals against the holder's fields. If getLookup() returns null,
 * the check throws NullPointerException.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class StatisticsTypeLookup_Gen extends AbstractComponentLookup<StatisticsTypeLookup> {

  public String fieldName() {
    // Spaces pad the name to 30 characters, and the method returns them as part of it.
    return "STATS_TYPE_FLG                ";
  }

  public boolean isInitialMeasurements() {
    return ((StatisticsTypeLookup) getLookup())
        .equals(StatisticsTypeLookup.constants.INITIAL_MEASUREMENTS);
  }

  public boolean isEvents() {
    return ((StatisticsTypeLookup) getLookup()).equals(StatisticsTypeLookup.constants.EVENTS);
  }
}
