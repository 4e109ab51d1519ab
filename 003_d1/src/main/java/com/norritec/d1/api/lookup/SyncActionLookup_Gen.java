/*
 * Provides the three sync-action checks, each one comparing the held lookup with one shared
 * constant through equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class SyncActionLookup_Gen extends AbstractComponentLookup<SyncActionLookup> {
  public String fieldName() {
    return "SYNC_ACTION_FLG               ";
  }

  /**
   * A value that matches none of DELETE, ADD or UPDATED makes all three checks return false.
   */
  public boolean isDelete() {
    return this.getLookup().equals(SyncActionLookup.constants.DELETE);
  }

  public boolean isAdd() {
    return this.getLookup().equals(SyncActionLookup.constants.ADD);
  }

  public boolean isUpdated() {
    return this.getLookup().equals(SyncActionLookup.constants.UPDATED);
  }
}
