package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

/**
 * <p>
 * Lookup Values:
 * </p>
 * <ul>
 * <li>{@link #SP_NOT_LINKED_TO_U_S}
 * <li>{@link #NO_ASSET_MOVEMENT_DETECTED}
 * <li>{@link #SYNC_NOT_REQUIRED_S_P}
 * <li>{@link #NO_CHANGES_DETECTED}
 * </ul>
 *
 */
public interface SyncRequestDiscardReasonLookup extends com.norritec.base.api.lookup.SyncRequestDiscardReasonLookup {

  /** Static instance providing access to all the values of the enumeration */
  Constants constants =
      new Constants();

  /**
   * Returns whether the current instance of the lookup is {@link #SP_NOT_LINKED_TO_U_S}.
   */
  boolean isSpNotLinkedToUS();

  /**
   * Returns whether the current instance of the lookup is {@link #NO_ASSET_MOVEMENT_DETECTED}.
   */
  boolean isNoAssetMovementDetected();

  /**
   * Returns whether the current instance of the lookup is {@link #SYNC_NOT_REQUIRED_S_P}.
   */
  boolean isSyncNotRequiredSP();

  /**
   * Value holder for this enumeration
   */
  public static class Constants {

    /**
     * Service Point not linked to Usage Subscription
     */
    public SyncRequestDiscardReasonLookup SP_NOT_LINKED_TO_U_S;

    /**
     * No Asset movement detected
     */
    public SyncRequestDiscardReasonLookup NO_ASSET_MOVEMENT_DETECTED;

    /**
     * Sync not required for S.P
     */
    public SyncRequestDiscardReasonLookup SYNC_NOT_REQUIRED_S_P;

    /**
     * No Changes detected
     */
    public SyncRequestDiscardReasonLookup NO_CHANGES_DETECTED;

    /**
     * This interface's constants field hides the one in the base interface of the same name. Three
     * fields are resolved from local codes and the fourth is borrowed from the base holder.
     */
    public void initialize() {
      SP_NOT_LINKED_TO_U_S = LookupHelper.getLookupInstance(SyncRequestDiscardReasonLookup.class, "D1NS");
      NO_ASSET_MOVEMENT_DETECTED =
          LookupHelper.getLookupInstance(SyncRequestDiscardReasonLookup.class, "D1NM");
      SYNC_NOT_REQUIRED_S_P = LookupHelper.getLookupInstance(SyncRequestDiscardReasonLookup.class, "D1SP");
      // Reuses the base instance rather than a new code. The base constants must be initialized
      // first, or this field stays null. The cast throws ClassCastException if that instance does
      // not implement this interface.
      NO_CHANGES_DETECTED = (SyncRequestDiscardReasonLookup) com.norritec.base.api.lookup.SyncRequestDiscardReasonLookup.constants.NO_CHANGES_DETECTED;
    }
  }
}
