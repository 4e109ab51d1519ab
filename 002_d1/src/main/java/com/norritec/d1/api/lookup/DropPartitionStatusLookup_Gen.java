/*
 * Implements isDropped() and isPendingDrop() by comparing the held lookup value with
 * DropPartitionStatusLookup.constants using equals. A value equal to neither constant makes both
 * checks false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class DropPartitionStatusLookup_Gen extends AbstractComponentLookup<DropPartitionStatusLookup> {
  public java.lang.String fieldName() { return "DROP_PART_STAT_FLG            "; }
  public boolean isDropped() {
    return getLookup().equals(DropPartitionStatusLookup.constants.DROPPED);
  }
  public boolean isPendingDrop() {
    return getLookup().equals(DropPartitionStatusLookup.constants.PENDING_DROP);
  }
}
