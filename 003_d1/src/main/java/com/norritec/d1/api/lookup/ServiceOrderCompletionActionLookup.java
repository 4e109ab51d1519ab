package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * SO Completion Action
 */
public interface ServiceOrderCompletionActionLookup extends Lookup {
  /**
   * Static constants instance. Use as ServiceOrderCompletionActionLookup.constants.constantName
   */
  static final Constants constants = new Constants();

  /**
   * Check if field is equal to value COMPLETE
   */
  public boolean isComplete();

  /**
   * Check if field is equal to value CANCEL
   */
  public boolean isCancel();

  /**
   * Constants holder class. All fields in this class will be instances of ServiceOrderCompletionActionLookup.
   */
  public static class Constants {
    /**
     * Both stay null until initialize() runs. COMPLETE here is a different constant from
     * ScheduleStatusD1Lookup's COMPLETE, which has its own code, so the two are never
     * interchangeable.
     */
    public ServiceOrderCompletionActionLookup COMPLETE;
    public ServiceOrderCompletionActionLookup CANCEL;

    public void initialize() {
      // The two codes must stay distinct, or isComplete() and isCancel() could not tell their
      // values apart.
      this.COMPLETE =
          (ServiceOrderCompletionActionLookup) LookupHelper.getLookupInstance(ServiceOrderCompletionActionLookup.class,
              "D1CP");
      this.CANCEL =
          (ServiceOrderCompletionActionLookup) LookupHelper.getLookupInstance(ServiceOrderCompletionActionLookup.class,
              "D1CN");
    }
  }
}
