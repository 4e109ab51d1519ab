package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Each check tests one exact class value by equals, so related classes never match each other's
 * checks.
 */
public class MeasuringComponentClassLookup_Gen extends AbstractComponentLookup<MeasuringComponentClassLookup> {

  // Get the field name for the lookup field.
  public String fieldName() {
    // Padded with trailing spaces to 30 characters, and the spaces are part of the returned value.
    return "MC_CLASS_FLG                  ";
  }

  /**
  * Returns true if the current state of this lookup is PHYSICAL, false otherwise.
  */
  public boolean isPhysical() {
    return getLookup().equals(MeasuringComponentClassLookup.constants.PHYSICAL);
  }
  /**
  * Returns true if the current state of this lookup is AGGREGATOR, false otherwise.
  */
  public boolean isAggregator() {
    return getLookup().equals(MeasuringComponentClassLookup.constants.AGGREGATOR);
  }
  /**
  * Returns true if the current state of this lookup is STATISTICS, false otherwise.
  */
  public boolean isStatistics() {
    return getLookup().equals(MeasuringComponentClassLookup.constants.STATISTICS);
  }
  /**
  * Returns true if the current state of this lookup is STANDALONE, false otherwise.
  */
  public boolean isStandalone() {
    // True only for STANDALONE. A STANDALONE_DATA_REQUEST value makes this false.
    return getLookup().equals(MeasuringComponentClassLookup.constants.STANDALONE);
  }
  /**
  * Returns true if the current state of this lookup is STANDALONE_DATA_REQUEST, false otherwise.
  */
  public boolean isStandaloneDataRequest() {
    return getLookup().equals(MeasuringComponentClassLookup.constants.STANDALONE_DATA_REQUEST);
  }
  /**
  * Returns true if the current state of this lookup is SCRATCHPAD, false otherwise.
  */
  public boolean isScratchpad() {
    return getLookup().equals(MeasuringComponentClassLookup.constants.SCRATCHPAD);
  }
}
