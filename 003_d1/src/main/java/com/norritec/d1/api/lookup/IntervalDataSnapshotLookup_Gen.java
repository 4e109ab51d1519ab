/*
 * Abstract base for the snapshot lookup that returns the padded field name and tests the current
 * value against the two shared constants; the Impl subclass is the concrete form.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class IntervalDataSnapshotLookup_Gen extends AbstractComponentLookup<IntervalDataSnapshotLookup>
{
  public String fieldName()
  {
    return "INTVL_DATA_SNAP_FLG           ";
  }

  public boolean isWithDttmWithGaps()
  {
    return ((IntervalDataSnapshotLookup)getLookup()).equals(IntervalDataSnapshotLookup.constants.WITH_DTTM_WITH_GAPS);
  }

  public boolean isWithoutDttmWithoutGaps()
  {
    return ((IntervalDataSnapshotLookup)getLookup()).equals(IntervalDataSnapshotLookup.constants.WITHOUT_DTTM_WITHOUT_GAPS);
  }
}
