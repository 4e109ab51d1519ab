/*
 * Abstract base giving SkipReasonLookup its stored field name and one equality test per reason
 * constant; SkipReasonLookup_Impl is the concrete subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public abstract class SkipReasonLookup_Gen extends AbstractComponentLookup<SkipReasonLookup> {

  public String fieldName() {
    return "SKIP_REASON_FLG               ";
  }

  /**
   * Each test casts getLookup() to the interface, so the wrapped value must be a SkipReasonLookup
   * or the cast throws ClassCastException.
   */
  public boolean isFailedToCreateEstimateMeasurements() {
    return ((SkipReasonLookup) getLookup()).equals(SkipReasonLookup.constants.FAILED_TO_CREATE_ESTIMATE_MEASUREMENTS);
  }

  public boolean isDoesNotSupportWSS() {
    return ((SkipReasonLookup) getLookup()).equals(SkipReasonLookup.constants.DOES_NOT_SUPPORT_W_S_S);
  }

  public boolean isUnableToIdentifyUsageSubscriptionId() {
    return ((SkipReasonLookup) getLookup()).equals(SkipReasonLookup.constants.UNABLE_TO_IDENTIFY_USAGE_SUBSCRIPTION_ID);
  }
}
