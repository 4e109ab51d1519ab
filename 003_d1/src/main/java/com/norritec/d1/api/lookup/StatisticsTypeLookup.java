/*
 * Declares a two-valued lookup whose holder fields, INITIAL_MEASUREMENTS and EVENTS, stay null
 * until initialize resolves them by code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface StatisticsTypeLookup extends Lookup {

  public static StatisticsTypeLookup.Constants constants = new StatisticsTypeLookup.Constants();

  boolean isInitialMeasurements();

  boolean isEvents();

  static class Constants {

    public StatisticsTypeLookup INITIAL_MEASUREMENTS;

    public StatisticsTypeLookup EVENTS;

    /**
     * Each result is cast to this interface. A helper result of another type throws
     * ClassCastException, and the assignments after it do not run.
     */
    public void initialize() {
      INITIAL_MEASUREMENTS = ((StatisticsTypeLookup) LookupHelper.getLookupInstance(
          StatisticsTypeLookup.class, "D1IM"));
      EVENTS = ((StatisticsTypeLookup) LookupHelper.getLookupInstance(StatisticsTypeLookup.class,
          "D1EV"));
    }
  }
}
