/*
 * Supplies bodies for the 24 predicates named in the extended condition interface. Each one
 * compares the value from the inherited getLookup() with one field of that interface's shared
 * constants holder using equals. The class is abstract, and the empty _Impl subclass is the
 * concrete one. Because each field is read at call time, results depend on Constants.initialize()
 * having run; before that, every comparison is against null.
 */
package com.norritec.d1.api.lookup;

/**
 * Abstract, so it is only used through a subclass. It adds no fields, and all the state it tests
 * comes from the inherited getLookup().
 */
public abstract class BusinessObjectStatusTransitionConditionLookup_Gen extends com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup_Gen {

  /**
   * The unqualified interface name resolves to this package's extended interface, so the field
   * read is its DISCARDED constant. The cast to the base interface only changes the static type,
   * since equals is chosen by the runtime object.
   */
  public boolean isDiscarded() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.DISCARDED);
  }

  public boolean isOverrideException() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.OVERRIDE_EXCEPTION);
  }

  public boolean isOutageDeactivate() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.OUTAGE_DEACTIVATE);
  }

  public boolean isExport() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.EXPORT);
  }

  public boolean isRederive() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.REDERIVE);
  }

  public boolean isApprovalRequired() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.APPROVAL_REQUIRED);
  }

  public boolean isVerifyCommand() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.VERIFY_COMMAND);
  }

  public boolean isSubsequentCorrection() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.SUBSEQUENT_CORRECTION);
  }

  public boolean isApprove() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.APPROVE);
  }

  /**
   * Compares with D_1_APPROVAL_REQUIRED, which is a different constant from the one
   * isApprovalRequired uses.
   */
  public boolean isD1ApprovalRequired() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.D_1_APPROVAL_REQUIRED);
  }

  public boolean isRecalculate() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.RECALCULATE);
  }

  /**
   * isDiscard tests DISCARD and isDiscarded tests DISCARDED, and the two are separate constants.
   */
  public boolean isDiscard() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.DISCARD);
  }

  public boolean isVeeState() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.VEE_STATE);
  }

  public boolean isWaitingForBatch() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.WAITING_FOR_BATCH);
  }

  public boolean isExecute() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.EXECUTE);
  }

  public boolean isCompleted() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.COMPLETED);
  }

  public boolean isRetry() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.RETRY);
  }

  public boolean isCalculateInProgress() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.CALCULATE_IN_PROGRESS);
  }

  /**
   * Tests D_1_INACTIVE, which is distinct from ACTIVE. A value equal to neither makes both
   * isD1Inactive and isActive return false.
   */
  public boolean isD1Inactive() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.D_1_INACTIVE);
  }

  public boolean isActive() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.ACTIVE);
  }

  public boolean isNotPerformed() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.NOT_PERFORMED);
  }

  public boolean isCalculateDefer() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.CALCULATE_DEFER);
  }

  public boolean isAddlProcessing() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.ADDL_PROCESSING);
  }

  /**
   * This class adds no predicate for the six conditions copied from the base constants, such as OK
   * or CANCEL.
   */
  public boolean isProrated() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup) getLookup()).equals(BusinessObjectStatusTransitionConditionLookup.constants.PRORATED);
  }
}
