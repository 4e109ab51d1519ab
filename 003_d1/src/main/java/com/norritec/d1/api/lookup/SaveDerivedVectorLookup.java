/*
 * Declares the save derived vector flag with a single named value, YES, fetched into the shared
 * holder by initialize().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Whether a derived vector is saved.
 */
public interface SaveDerivedVectorLookup extends Lookup {

  static final Constants constants = new Constants();

  public boolean isYes();

  /**
   * One field per value; each stays null until initialize() has run.
   */
  public static class Constants {

    public SaveDerivedVectorLookup YES;

    /**
     * Only YES is loaded; there is no NO constant to compare against.
     */
    public void initialize() {
      YES = LookupHelper.getLookupInstance(SaveDerivedVectorLookup.class, "D2YS");
    }
  }
}
