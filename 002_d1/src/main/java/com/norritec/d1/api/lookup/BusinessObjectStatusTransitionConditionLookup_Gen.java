/*
 * Adds one boolean test per condition value to the base transition-condition lookup class, so
 * callers can ask which condition a lookup instance holds without comparing constants themselves.
 * Every test follows the same path: it fetches the wrapped value with getLookup(), casts it to the
 * base BusinessObjectStatusTransitionConditionLookup interface, and calls equals with the matching
 * field of BusinessObjectStatusTransitionConditionLookup.constants from this package. The class
 * keeps no state of its own. Results depend only on what getLookup() returns and on those constant
 * fields having been set before the call. Being abstract, it is used through a subclass.
 */
package com.norritec.d1.api.lookup;

/**
 * 
 * BusinessObjectStatusTransitionConditionLookup_Gen base class.
 *  
 */
public abstract class BusinessObjectStatusTransitionConditionLookup_Gen
    extends com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup_Gen {
  
  /**
   * Returns true only when the wrapped lookup equals the DISCARDED constant. A lookup holding
   * DISCARD gives false here and true from isDiscard, because the two are separate constants. If
   * getLookup() returns null, the equals call throws NullPointerException. If it returns a value
   * that does not implement the base interface, the cast throws ClassCastException.
   */
  public boolean isDiscarded() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.DISCARDED);
  }
  
  public boolean isVerifyDates() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.VERIFY_DATES);
  }
  
  public boolean isExport() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.EXPORT);
  }
  
  public boolean isRederive() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.REDERIVE);
  }
  
  /**
   * Compares against APPROVAL_REQUIRED only. A lookup holding D_1_APPROVAL_REQUIRED fails this
   * test and passes isD1ApprovalRequired, so code that accepts either value must call both.
   */
  public boolean isApprovalRequired() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.APPROVAL_REQUIRED);
  }
  
  public boolean isEvaluate() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.EVALUATE);
  }
  
  public boolean isVerifyCommand() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.VERIFY_COMMAND);
  }
  
  public boolean isApprove() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.APPROVE);
  }
  
  public boolean isD1ApprovalRequired() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.D_1_APPROVAL_REQUIRED);
  }
  
  public boolean isRecalculate() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.RECALCULATE);
  }
  
  public boolean isVeeState() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.VEE_STATE);
  }
  
  public boolean isExecute() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.EXECUTE);
  }
  
  public boolean isConfirmed() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.CONFIRMED);
  }
  
  public boolean isCompleted() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.COMPLETED);
  }
  
  /**
   * Matches CALCULATE_IN_PROGRESS alone. CALCULATE_DEFER and RECALCULATE each have their own test,
   * so no single method here answers for every calculation-related value.
   */
  public boolean isCalculateInProgress() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.CALCULATE_IN_PROGRESS);
  }
  
  /**
   * Checks D_1_INACTIVE, while ACTIVE is tested separately by isActive. A lookup equal to neither
   * makes both methods return false.
   */
  public boolean isD1Inactive() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.D_1_INACTIVE);
  }
  
  public boolean isActive() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.ACTIVE);
  }
  
  /**
   * True only for CALCULATE_DEFER. A lookup equal to DEFER still returns false here and is matched
   * by isDefer further down.
   */
  public boolean isCalculateDefer() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.CALCULATE_DEFER);
  }
  
  public boolean isAddlProcessing() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.ADDL_PROCESSING);
  }
  
  public boolean isOpen() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.OPEN);
  }
  
  public boolean isInconclusive() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.INCONCLUSIVE);
  }
  
  public boolean isOverrideException() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.OVERRIDE_EXCEPTION);
  }
  
  public boolean isOutageDeactivate() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.OUTAGE_DEACTIVATE);
  }
  
  public boolean isSubsequentCorrection() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.SUBSEQUENT_CORRECTION);
  }
  
  /**
   * Compares against DISCARD, which is a different field from the DISCARDED used by isDiscarded. A
   * caller that treats both as discarded must check each one.
   */
  public boolean isDiscard() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.DISCARD);
  }
  
  public boolean isWaitingForBatch() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.WAITING_FOR_BATCH);
  }
  
  /**
   * Compares with RETRY. As with every test here, the answer reflects the lookup returned by
   * getLookup() at the moment of the call, since nothing is cached between calls.
   */
  public boolean isRetry() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.RETRY);
  }
  
  public boolean isDefer() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.DEFER);
  }
  
  public boolean isNotPerformed() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.NOT_PERFORMED);
  }
  
  /**
   * This is the last of the tests. Each method differs only in which constants field it passes to
   * equals. Adding a condition therefore means adding that field to the constants holder and one
   * more method of this exact shape here.
   */
  public boolean isProrated() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals
      (BusinessObjectStatusTransitionConditionLookup.constants.PRORATED);
  }
  
}
