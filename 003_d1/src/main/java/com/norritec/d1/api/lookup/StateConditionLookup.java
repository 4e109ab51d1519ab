/*
 * Extends the base state-condition lookup with twenty values resolved from their own codes, and
 * re-exposes twelve values the base type already holds, so code in this package reaches all
 * thirty-two through one holder. Each of the twenty own values has a query method here, and none
 * of the twelve re-exposed ones does. The holder starts empty. Its initialize method both resolves
 * codes through LookupHelper and reads the base holder's fields, so the base holder must be filled
 * first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface StateConditionLookup extends
    com.norritec.base.api.lookup.StateConditionLookup {

  /**
   * This field hides the base interface's field of the same name. Written from this package,
   * StateConditionLookup.constants means this holder, and the base holder is reached only by its
   * fully qualified name.
   */
  public static StateConditionLookup.Constants constants = new StateConditionLookup.Constants();

  /**
   * Each of these twenty queries matches one of the first twenty holder fields, which initialize
   * below resolves from a code.
   */
  boolean isValidationError();

  boolean isAwaitingResponse();

  boolean isAreSPAndDeviceReady();

  boolean isRequestBatch();

  boolean isWaitingForAppointment();

  boolean isWaitingForEffectiveDate();

  boolean isCompletedD1();

  boolean isFrozenD1();

  boolean isSubmitJob();

  boolean isValidate();

  boolean isNotApplicable();

  boolean isPendingD1();

  boolean isUnsuppressed();

  boolean isAbolished();

  boolean isWaitForRunToFinish();

  boolean isHoldForBatch();

  boolean isActivityInProgress();

  boolean isRetired();

  boolean isSuppressed();

  boolean isActivityInError();

  /**
   * The fields are public and mutable. Each is null until initialize runs, and a later call
   * replaces them with whatever LookupHelper and the base holder return at that time.
   */
  static class Constants {

    public StateConditionLookup VALIDATION_ERROR;

    public StateConditionLookup AWAITING_RESPONSE;

    public StateConditionLookup ARE_S_P_AND_DEVICE_READY;

    public StateConditionLookup REQUEST_BATCH;

    public StateConditionLookup WAITING_FOR_APPOINTMENT;

    public StateConditionLookup WAITING_FOR_EFFECTIVE_DATE;

    public StateConditionLookup COMPLETED_D_1;

    public StateConditionLookup FROZEN_D_1;

    public StateConditionLookup SUBMIT_JOB;

    public StateConditionLookup VALIDATE;

    public StateConditionLookup NOT_APPLICABLE;

    public StateConditionLookup PENDING_D_1;

    public StateConditionLookup UNSUPPRESSED;

    public StateConditionLookup ABOLISHED;

    public StateConditionLookup WAIT_FOR_RUN_TO_FINISH;

    public StateConditionLookup HOLD_FOR_BATCH;

    public StateConditionLookup ACTIVITY_IN_PROGRESS;

    public StateConditionLookup RETIRED;

    public StateConditionLookup SUPPRESSED;

    public StateConditionLookup ACTIVITY_IN_ERROR;

    /**
     * From here on the fields mirror base values, and this interface declares no query method for
     * them.
     */
    public StateConditionLookup F_1ACTIVE;

    public StateConditionLookup F_1_PROCESSED;

    public StateConditionLookup AWAITING_ACKNOWLEDGEMENT;

    public StateConditionLookup REQUEST_SENT;

    public StateConditionLookup DISCARDED;

    public StateConditionLookup DETERMINE_SYNC_NEEDED;

    public StateConditionLookup ERROR;

    public StateConditionLookup F_1CANCELED;

    public StateConditionLookup SYNCHRONIZED;

    public StateConditionLookup F_1_QUEUED;

    public StateConditionLookup F_1INACTIVE;

    public StateConditionLookup PENDING_STATE;

    /**
     * The order matters for the last twelve assignments. They copy the base holder's current field
     * values, so if the base holder has not been initialized they copy null. A cast of null
     * succeeds without error, which leaves these fields null.
     */
    public void initialize() {
      // Each code lookup is cast to this subtype. If LookupHelper returns an object that does not
      // implement it, the cast throws ClassCastException and the assignments after it do not run.
      VALIDATION_ERROR = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1VE"));
      AWAITING_RESPONSE = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1AR"));
      ARE_S_P_AND_DEVICE_READY = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1SD"));
      REQUEST_BATCH = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1RB"));
      WAITING_FOR_APPOINTMENT = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1WA"));
      WAITING_FOR_EFFECTIVE_DATE = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1WD"));
      COMPLETED_D_1 = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1CO"));
      FROZEN_D_1 = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1FR"));
      SUBMIT_JOB = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1SJ"));
      VALIDATE = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1VL"));
      NOT_APPLICABLE = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1NA"));
      PENDING_D_1 = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1PE"));
      UNSUPPRESSED = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1US"));
      ABOLISHED = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1AB"));
      WAIT_FOR_RUN_TO_FINISH = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1WR"));
      HOLD_FOR_BATCH = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1HB"));
      ACTIVITY_IN_PROGRESS = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1AC"));
      RETIRED = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1RT"));
      SUPPRESSED = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1SU"));
      ACTIVITY_IN_ERROR = ((StateConditionLookup) LookupHelper.getLookupInstance(
          StateConditionLookup.class, "D1AE"));
      // These casts succeed only if the base holder's objects also implement this subtype. A base
      // value of another class makes initialize throw ClassCastException here.
      F_1ACTIVE = ((StateConditionLookup) com.norritec.base.api.lookup.StateConditionLookup.constants.F_1ACTIVE);
      F_1_PROCESSED = ((StateConditionLookup) com.norritec.base.api.lookup.StateConditionLookup.constants.F_1_PROCESSED);
      AWAITING_ACKNOWLEDGEMENT = ((StateConditionLookup) com.norritec.base.api.lookup.StateConditionLookup.constants.AWAITING_ACKNOWLEDGEMENT);
      REQUEST_SENT = ((StateConditionLookup) com.norritec.base.api.lookup.StateConditionLookup.constants.REQUEST_SENT);
      DISCARDED = ((StateConditionLookup) com.norritec.base.api.lookup.StateConditionLookup.constants.DISCARDED);
      DETERMINE_SYNC_NEEDED = ((StateConditionLookup) com.norritec.base.api.lookup.StateConditionLookup.constants.DETERMINE_SYNC_NEEDED);
      ERROR = ((StateConditionLookup) com.norritec.base.api.lookup.StateConditionLookup.constants.ERROR);
      F_1CANCELED = ((StateConditionLookup) com.norritec.base.api.lookup.StateConditionLookup.constants.F_1CANCELED);
      SYNCHRONIZED = ((StateConditionLookup) com.norritec.base.api.lookup.StateConditionLookup.constants.SYNCHRONIZED);
      F_1_QUEUED = ((StateConditionLookup) com.norritec.base.api.lookup.StateConditionLookup.constants.F_1_QUEUED);
      F_1INACTIVE = ((StateConditionLookup) com.norritec.base.api.lookup.StateConditionLookup.constants.F_1INACTIVE);
      // PENDING_STATE is the last of the twelve copied fields and, like the others, is null if the
      // base holder was empty.
      PENDING_STATE = ((StateConditionLookup) com.norritec.base.api.lookup.StateConditionLookup.constants.PENDING_STATE);
    }
  }
}
