/*
 * Implements the interim status checks on top of AbstractComponentLookup: each is* method takes
 * the current value from getLookup(), casts it to InterimStatusLookup and compares it with equals
 * against the matching shared constant. Results therefore depend on
 * InterimStatusLookup.constants.initialize() having run first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class InterimStatusLookup_Gen extends AbstractComponentLookup<InterimStatusLookup>
{
  /**
   * Returns the field name padded with trailing blanks to thirty characters; the blanks are part
   * of the returned value.
   */
  public String fieldName()
  {
    return "INTERIM_STATUS_FLG            ";
  }

  /**
   * Before initialize() the SCHEDULED constant is null, so this compares the current value with
   * null.
   */
  public boolean isScheduled()
  {
    return ((InterimStatusLookup)getLookup()).equals(InterimStatusLookup.constants.SCHEDULED);
  }

  public boolean isQueuedForDispatch()
  {
    return ((InterimStatusLookup)getLookup()).equals(InterimStatusLookup.constants.QUEUED_FOR_DISPATCH);
  }

  public boolean isEnroute()
  {
    return ((InterimStatusLookup)getLookup()).equals(InterimStatusLookup.constants.ENROUTE);
  }

  public boolean isOnHold()
  {
    return ((InterimStatusLookup)getLookup()).equals(InterimStatusLookup.constants.ON_HOLD);
  }

  public boolean isCompleted()
  {
    return ((InterimStatusLookup)getLookup()).equals(InterimStatusLookup.constants.COMPLETED);
  }

  public boolean isError()
  {
    return ((InterimStatusLookup)getLookup()).equals(InterimStatusLookup.constants.ERROR);
  }

  public boolean isSuspended()
  {
    return ((InterimStatusLookup)getLookup()).equals(InterimStatusLookup.constants.SUSPENDED);
  }

  public boolean isArrived()
  {
    return ((InterimStatusLookup)getLookup()).equals(InterimStatusLookup.constants.ARRIVED);
  }

  public boolean isCanceled()
  {
    return ((InterimStatusLookup)getLookup()).equals(InterimStatusLookup.constants.CANCELED);
  }

  public boolean isDeclined()
  {
    return ((InterimStatusLookup)getLookup()).equals(InterimStatusLookup.constants.DECLINED);
  }

  public boolean isDispatched()
  {
    return ((InterimStatusLookup)getLookup()).equals(InterimStatusLookup.constants.DISPATCHED);
  }

  public boolean isStarted()
  {
    return ((InterimStatusLookup)getLookup()).equals(InterimStatusLookup.constants.STARTED);
  }
}
