/*
 * Declares the twelve interim status values as a lookup type, with one boolean check per value and
 * a nested Constants holder that keeps one resolved instance per value. The holder is a single
 * shared object, but its fields stay null until initialize() runs. So initialize() must be called
 * before any constant, or any is* check that compares against one, is used.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public abstract interface InterimStatusLookup
  extends Lookup
{
  /**
   * Interface fields are implicitly static and final, so every caller shares this one holder; only
   * the reference is final, and its fields stay public and reassignable.
   */
  public final static Constants constants = new Constants();

  public abstract boolean isScheduled();

  public abstract boolean isQueuedForDispatch();

  public abstract boolean isEnroute();

  public abstract boolean isOnHold();

  public abstract boolean isCompleted();

  public abstract boolean isError();

  public abstract boolean isSuspended();

  public abstract boolean isArrived();

  public abstract boolean isCanceled();

  public abstract boolean isDeclined();

  public abstract boolean isDispatched();

  public abstract boolean isStarted();

  public static class Constants
  {
    public InterimStatusLookup SCHEDULED;

    public InterimStatusLookup QUEUED_FOR_DISPATCH;

    public InterimStatusLookup ENROUTE;

    public InterimStatusLookup ON_HOLD;

    public InterimStatusLookup COMPLETED;

    public InterimStatusLookup ERROR;

    public InterimStatusLookup SUSPENDED;

    public InterimStatusLookup ARRIVED;

    public InterimStatusLookup CANCELED;

    public InterimStatusLookup DECLINED;

    public InterimStatusLookup DISPATCHED;

    public InterimStatusLookup STARTED;

    /**
     * Resolves each constant by passing this interface's class and a fixed code string to
     * LookupHelper.getLookupInstance and casting the result. The twelve calls are independent, so
     * their order does not matter. Calling again assigns every field once more.
     */
    public void initialize()
    {
      this.SCHEDULED = ((InterimStatusLookup)LookupHelper.getLookupInstance(InterimStatusLookup.class, "D1SH"));

      this.QUEUED_FOR_DISPATCH = ((InterimStatusLookup)LookupHelper.getLookupInstance(InterimStatusLookup.class, "D1QD"));

      this.ENROUTE = ((InterimStatusLookup)LookupHelper.getLookupInstance(InterimStatusLookup.class, "D1EN"));

      this.ON_HOLD = ((InterimStatusLookup)LookupHelper.getLookupInstance(InterimStatusLookup.class, "D1OH"));

      this.COMPLETED = ((InterimStatusLookup)LookupHelper.getLookupInstance(InterimStatusLookup.class, "D1CO"));

      this.ERROR = ((InterimStatusLookup)LookupHelper.getLookupInstance(InterimStatusLookup.class, "D1ER"));

      this.SUSPENDED = ((InterimStatusLookup)LookupHelper.getLookupInstance(InterimStatusLookup.class, "D1SP"));

      this.ARRIVED = ((InterimStatusLookup)LookupHelper.getLookupInstance(InterimStatusLookup.class, "D1AR"));

      this.CANCELED = ((InterimStatusLookup)LookupHelper.getLookupInstance(InterimStatusLookup.class, "D1CA"));

      this.DECLINED = ((InterimStatusLookup)LookupHelper.getLookupInstance(InterimStatusLookup.class, "D1DC"));

      this.DISPATCHED = ((InterimStatusLookup)LookupHelper.getLookupInstance(InterimStatusLookup.class, "D1DS"));

      this.STARTED = ((InterimStatusLookup)LookupHelper.getLookupInstance(InterimStatusLookup.class, "D1ON"));
    }
  }
}
