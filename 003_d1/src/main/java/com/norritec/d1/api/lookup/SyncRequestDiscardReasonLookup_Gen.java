/*
 * Adds the check for the extra discard reason to the base implementation, whose other checks it
 * inherits unchanged.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.lookup.SyncRequestDiscardReasonLookup_Impl;

public class SyncRequestDiscardReasonLookup_Gen extends SyncRequestDiscardReasonLookup_Impl {
  public boolean isNoAssetMovementDetected() {
    return this.getLookup().equals(SyncRequestDiscardReasonLookup.constants.NO_ASSET_MOVEMENT_DETECTED);
  }
}
