/*
 * Defines a two-valued snapshot lookup with the values WITH_DTTM_WITH_GAPS and
 * WITHOUT_DTTM_WITHOUT_GAPS, kept in a shared Constants holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface IntervalDataSnapshotLookup
  extends Lookup
{
  public final static Constants constants = new Constants();

  public abstract boolean isWithDttmWithGaps();

  public abstract boolean isWithoutDttmWithoutGaps();

  public static class Constants
  {
    public IntervalDataSnapshotLookup WITH_DTTM_WITH_GAPS;

    public IntervalDataSnapshotLookup WITHOUT_DTTM_WITHOUT_GAPS;

    /**
     * Resolves both values by this interface's class and a code string; reading them before this
     * call yields null.
     */
    public void initialize()
    {
      this.WITH_DTTM_WITH_GAPS = ((IntervalDataSnapshotLookup)LookupHelper.getLookupInstance(IntervalDataSnapshotLookup.class, "D2WG"));

      this.WITHOUT_DTTM_WITHOUT_GAPS = ((IntervalDataSnapshotLookup)LookupHelper.getLookupInstance(IntervalDataSnapshotLookup.class, "D2WO"));
    }
  }
}
