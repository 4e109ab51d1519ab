/*
 * Gives state-condition lookups the twenty queries declared by this package's interface. Each
 * query compares the wrapped value from getLookup() with the matching field of this package's
 * constants holder. Everything else, including getLookup, comes from the base implementation class
 * it extends. Results depend on the holder having been initialized, because before that every
 * field is null and each check compares against null.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.lookup.StateConditionLookup_Impl;

/**
 * The wrapped value is cast only to the base interface, so these checks need it to implement the
 * base type and not this package's subtype. The comparison side is this package's holder.
 */
public class StateConditionLookup_Gen extends StateConditionLookup_Impl {

  /**
   * If getLookup() returns null, the equals call throws NullPointerException. Otherwise the result
   * is whatever the wrapped object's equals returns for VALIDATION_ERROR.
   */
  public boolean isValidationError() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.VALIDATION_ERROR);
  }

  public boolean isAwaitingResponse() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.AWAITING_RESPONSE);
  }

  /**
   * Example: a wrapped value equal to the object initialize resolved for ARE_S_P_AND_DEVICE_READY
   * makes this return true.
   */
  public boolean isAreSPAndDeviceReady() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.ARE_S_P_AND_DEVICE_READY);
  }

  public boolean isRequestBatch() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.REQUEST_BATCH);
  }

  public boolean isWaitingForAppointment() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.WAITING_FOR_APPOINTMENT);
  }

  public boolean isWaitingForEffectiveDate() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.WAITING_FOR_EFFECTIVE_DATE);
  }

  /**
   * The D1 in the method name corresponds to the _D_1 in the constant name, as with FROZEN_D_1 and
   * PENDING_D_1.
   */
  public boolean isCompletedD1() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.COMPLETED_D_1);
  }

  public boolean isFrozenD1() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.FROZEN_D_1);
  }

  public boolean isSubmitJob() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.SUBMIT_JOB);
  }

  public boolean isValidate() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.VALIDATE);
  }

  public boolean isNotApplicable() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.NOT_APPLICABLE);
  }

  public boolean isPendingD1() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.PENDING_D_1);
  }

  public boolean isUnsuppressed() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.UNSUPPRESSED);
  }

  public boolean isAbolished() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.ABOLISHED);
  }

  public boolean isWaitForRunToFinish() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.WAIT_FOR_RUN_TO_FINISH);
  }

  public boolean isHoldForBatch() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.HOLD_FOR_BATCH);
  }

  public boolean isActivityInProgress() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.ACTIVITY_IN_PROGRESS);
  }

  public boolean isRetired() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.RETIRED);
  }

  public boolean isSuppressed() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.SUPPRESSED);
  }

  /**
   * This class has no check for the twelve values the holder copies from the base type, such as
   * ERROR or SYNCHRONIZED.
   */
  public boolean isActivityInError() {
    return ((com.norritec.base.api.lookup.StateConditionLookup) getLookup())
        .equals(StateConditionLookup.constants.ACTIVITY_IN_ERROR);
  }
}
