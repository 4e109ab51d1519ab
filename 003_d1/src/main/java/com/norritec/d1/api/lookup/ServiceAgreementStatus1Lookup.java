package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Status of SA
 */
public interface ServiceAgreementStatus1Lookup extends Lookup {
  /**
   * Static constants instance. Use as ServiceAgreementStatus1Lookup.constants.constantName
   */
  static final Constants constants = new Constants();

  /**
   * Check if field is equal to value CANCELED
   */
  public boolean isCanceled();

  /**
   * Check if field is equal to value INCOMPLETE
   */
  public boolean isIncomplete();

  /**
   * Check if field is equal to value ACTIVE
   */
  public boolean isActive();

  /**
   * Check if field is equal to value PENDING_START
   */
  public boolean isPendingStart();

  /**
   * Check if field is equal to value CLOSED
   */
  public boolean isClosed();

  /**
   * Check if field is equal to value REACTIVATED
   */
  public boolean isReactivated();

  /**
   * Check if field is equal to value STOPPED
   */
  public boolean isStopped();

  /**
   * Check if field is equal to value PENDING_STOP
   */
  public boolean isPendingStop();

  /**
   * Constants holder class. All fields in this class will be instances of ServiceAgreementStatus1Lookup.
   */
  public static class Constants {
    /**
     * Declaration order does not follow the code values: CANCELED is D170 and INCOMPLETE is D105.
     * Nothing in these classes depends on either order.
     */
    public ServiceAgreementStatus1Lookup CANCELED;
    public ServiceAgreementStatus1Lookup INCOMPLETE;
    public ServiceAgreementStatus1Lookup ACTIVE;
    public ServiceAgreementStatus1Lookup PENDING_START;
    public ServiceAgreementStatus1Lookup CLOSED;
    public ServiceAgreementStatus1Lookup REACTIVATED;
    public ServiceAgreementStatus1Lookup STOPPED;
    public ServiceAgreementStatus1Lookup PENDING_STOP;

    /**
     * Every constant stays null until this runs. It must run before any isX() check on this
     * lookup, or each check compares against null.
     */
    public void initialize() {
      // The eight codes differ only in their last two digits. Keep them distinct so that each
      // constant, and its isX() check, stays separate.
      this.CANCELED =
          (ServiceAgreementStatus1Lookup) LookupHelper.getLookupInstance(ServiceAgreementStatus1Lookup.class,
              "D170");
      this.INCOMPLETE =
          (ServiceAgreementStatus1Lookup) LookupHelper.getLookupInstance(ServiceAgreementStatus1Lookup.class,
              "D105");
      this.ACTIVE =
          (ServiceAgreementStatus1Lookup) LookupHelper.getLookupInstance(ServiceAgreementStatus1Lookup.class,
              "D120");
      this.PENDING_START =
          (ServiceAgreementStatus1Lookup) LookupHelper.getLookupInstance(ServiceAgreementStatus1Lookup.class,
              "D110");
      this.CLOSED =
          (ServiceAgreementStatus1Lookup) LookupHelper.getLookupInstance(ServiceAgreementStatus1Lookup.class,
              "D160");
      this.REACTIVATED =
          (ServiceAgreementStatus1Lookup) LookupHelper.getLookupInstance(ServiceAgreementStatus1Lookup.class,
              "D150");
      this.STOPPED =
          (ServiceAgreementStatus1Lookup) LookupHelper.getLookupInstance(ServiceAgreementStatus1Lookup.class,
              "D140");
      this.PENDING_STOP =
          (ServiceAgreementStatus1Lookup) LookupHelper.getLookupInstance(ServiceAgreementStatus1Lookup.class,
              "D130");
    }
  }
}
