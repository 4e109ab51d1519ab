package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Status of SA
 * 
 * <p>
 * Lookup to store and display values of D1_SA_STATUS_FLG.
 * 
 */
public class ServiceAgreementStatus1Lookup_Gen extends AbstractComponentLookup<ServiceAgreementStatus1Lookup> {
  /**
   * This matches the padded name below: D1_SA_STATUS_FLG is 16 characters plus 14 spaces, 30 in
   * all. Change the two together.
   */
  private static final int FIELD_SIZE = 30;

  /**
   * Returns the field that this lookup represents.
   */
  public String fieldName() {
    return "D1_SA_STATUS_FLG              ";
  }

  /**
   * Returns the size of the underlying field.
   */
  public int getFieldSize() {
    return FIELD_SIZE;
  }

  /**
   * Check if field is equal to value CANCELED.
   */
  public boolean isCanceled() {
    // Statuses are tested one at a time. Nothing here groups them, so a caller wanting both stop
    // states must combine isStopped() and isPendingStop() itself.
    return this.getLookup().equals(ServiceAgreementStatus1Lookup.constants.CANCELED);
  }

  /**
   * Check if field is equal to value INCOMPLETE.
   */
  public boolean isIncomplete() {
    return this.getLookup().equals(ServiceAgreementStatus1Lookup.constants.INCOMPLETE);
  }

  /**
   * Check if field is equal to value ACTIVE.
   */
  public boolean isActive() {
    return this.getLookup().equals(ServiceAgreementStatus1Lookup.constants.ACTIVE);
  }

  /**
   * Check if field is equal to value PENDING_START.
   */
  public boolean isPendingStart() {
    return this.getLookup().equals(ServiceAgreementStatus1Lookup.constants.PENDING_START);
  }

  /**
   * Check if field is equal to value CLOSED.
   */
  public boolean isClosed() {
    return this.getLookup().equals(ServiceAgreementStatus1Lookup.constants.CLOSED);
  }

  /**
   * Check if field is equal to value REACTIVATED.
   */
  public boolean isReactivated() {
    return this.getLookup().equals(ServiceAgreementStatus1Lookup.constants.REACTIVATED);
  }

  /**
   * Check if field is equal to value STOPPED.
   */
  public boolean isStopped() {
    return this.getLookup().equals(ServiceAgreementStatus1Lookup.constants.STOPPED);
  }

  /**
   * Check if field is equal to value PENDING_STOP.
   */
  public boolean isPendingStop() {
    return this.getLookup().equals(ServiceAgreementStatus1Lookup.constants.PENDING_STOP);
  }
}
