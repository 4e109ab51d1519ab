/*
 * Defines three snapshot count types: SCALAR, FREQUENT_SCALAR and INTERVAL. Constants.initialize()
 * fetches each type from LookupHelper using this interface class and a four-character code. The
 * generated class answers isScalar(), isFrequentScalar() and isInterval() by equality.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface SnapshotCountTypeLookup extends Lookup {

  public static class Constants {
    /**
     * Scalar
     */
    public SnapshotCountTypeLookup SCALAR;
    /**
     * Frequent Scalar
     */
    public SnapshotCountTypeLookup FREQUENT_SCALAR;
    /**
     * Interval
     */
    public SnapshotCountTypeLookup INTERVAL;

    /**
     * Every field stays null until this runs, so each check returns false before then.
     */
    public void initialize() {
      this.SCALAR = LookupHelper.getLookupInstance(SnapshotCountTypeLookup.class, "D1SC");
      this.FREQUENT_SCALAR = LookupHelper.getLookupInstance(SnapshotCountTypeLookup.class, "D1FS");
      this.INTERVAL = LookupHelper.getLookupInstance(SnapshotCountTypeLookup.class, "D1IN");
    }
  }

  Constants constants = new Constants();

  boolean isScalar();

  boolean isFrequentScalar();

  boolean isInterval();
}
