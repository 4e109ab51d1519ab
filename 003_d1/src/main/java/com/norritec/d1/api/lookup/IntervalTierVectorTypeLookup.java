/*
 * Declares the interval tier vector type lookup with a shared Constants holder whose initialize()
 * loads nothing, so it has no named values to compare against.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

/**
 * Vector type of an interval tier calculation.
 */
public interface IntervalTierVectorTypeLookup extends Lookup {

  static final Constants constants = new Constants();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public void initialize() {
    }
  }
}
