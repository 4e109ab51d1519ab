/*
 * Declares the drop-partition status lookup with DROPPED and PENDING_DROP values, each fetched
 * from LookupHelper by code when Constants.initialize() runs. Until then both are null, so
 * isDropped() and isPendingDrop() have nothing to match.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DropPartitionStatusLookup extends Lookup {
  static public Constants constants = new Constants();
  static public class Constants {
    public DropPartitionStatusLookup DROPPED;
    public DropPartitionStatusLookup PENDING_DROP;
    public void initialize() {
      DROPPED = (DropPartitionStatusLookup) LookupHelper.getLookupInstance(DropPartitionStatusLookup.class, "F1DR");
      PENDING_DROP = (DropPartitionStatusLookup) LookupHelper.getLookupInstance(DropPartitionStatusLookup.class,
          "F1PD");
    }
  }
  public boolean isDropped();
  public boolean isPendingDrop();
}
