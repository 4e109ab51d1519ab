/*
 * Declares a lookup with six measuring component classes, each resolved from its own code into a
 * field of the shared constants object; MeasuringComponentClassLookup_Gen maps each is-method to
 * one field by equality.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MeasuringComponentClassLookup extends Lookup {

  public static class Constants {

    public MeasuringComponentClassLookup PHYSICAL;

    public MeasuringComponentClassLookup AGGREGATOR;

    public MeasuringComponentClassLookup STATISTICS;

    public MeasuringComponentClassLookup STANDALONE;

    public MeasuringComponentClassLookup STANDALONE_DATA_REQUEST;

    public MeasuringComponentClassLookup SCRATCHPAD;

    /**
     * Assigns all six fields. Adding a class needs a field here, an assignment, an interface
     * method and a matching check in the _Gen class.
     */
    public void initialize() {
      PHYSICAL = LookupHelper.getLookupInstance(MeasuringComponentClassLookup.class, "D1PH");
      AGGREGATOR = LookupHelper.getLookupInstance(MeasuringComponentClassLookup.class, "D1AG");
      STATISTICS = LookupHelper.getLookupInstance(MeasuringComponentClassLookup.class, "D1SS");
      STANDALONE = LookupHelper.getLookupInstance(MeasuringComponentClassLookup.class, "D1ST");
      STANDALONE_DATA_REQUEST =
          LookupHelper.getLookupInstance(MeasuringComponentClassLookup.class, "D1SR");
      SCRATCHPAD = LookupHelper.getLookupInstance(MeasuringComponentClassLookup.class, "D1SP");
    }
  }

  static final Constants constants = new Constants();

  public boolean isPhysical();

  public boolean isAggregator();

  public boolean isStatistics();

  public boolean isStandalone();

  /**
   * STANDALONE and STANDALONE_DATA_REQUEST are separate values, so isStandalone() is false for a
   * data request.
   */
  public boolean isStandaloneDataRequest();

  public boolean isScratchpad();

}
