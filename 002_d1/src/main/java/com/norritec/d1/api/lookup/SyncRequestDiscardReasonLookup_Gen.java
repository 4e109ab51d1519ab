package com.norritec.d1.api.lookup;

import com.norritec.base.api.lookup.SyncRequestDiscardReasonLookup_Impl;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link SyncRequestDiscardReasonLookup#SP_NOT_LINKED_TO_U_S}
 * <li>{@link SyncRequestDiscardReasonLookup#NO_ASSET_MOVEMENT_DETECTED}
 * <li>{@link SyncRequestDiscardReasonLookup#SYNC_NOT_REQUIRED_S_P}
 * <li>{@link SyncRequestDiscardReasonLookup#NO_CHANGES_DETECTED}
 * </ul>
 *
 */
public class SyncRequestDiscardReasonLookup_Gen extends SyncRequestDiscardReasonLookup_Impl {

  /**
   * Default constructor
   */
  public SyncRequestDiscardReasonLookup_Gen() {
  }

  /**
   * Returns whether the current instance of the lookup is {@link SyncRequestDiscardReasonLookup#SP_NOT_LINKED_TO_U_S}.
   */
  public boolean isSpNotLinkedToUS() {
    // Extends the base SyncRequestDiscardReasonLookup_Impl, not AbstractComponentLookup. fieldName
    // is not overridden here, so whatever that class returns applies. Only the three codes added
    // here get checks in this class.
    return getLookup().equals(SyncRequestDiscardReasonLookup.constants.SP_NOT_LINKED_TO_U_S);
  }

  /**
   * Returns whether the current instance of the lookup is {@link SyncRequestDiscardReasonLookup#NO_ASSET_MOVEMENT_DETECTED}.
   */
  public boolean isNoAssetMovementDetected() {
    return getLookup().equals(SyncRequestDiscardReasonLookup.constants.NO_ASSET_MOVEMENT_DETECTED);
  }

  /**
   * Returns whether the current instance of the lookup is {@link SyncRequestDiscardReasonLookup#SYNC_NOT_REQUIRED_S_P}.
   */
  public boolean isSyncNotRequiredSP() {
    // Compares against this package's constant, which is null until its initialize() has run.
    return getLookup().equals(SyncRequestDiscardReasonLookup.constants.SYNC_NOT_REQUIRED_S_P);
  }
}
