// Stand-in for the application framework's length of time between two dates or date-times: only what this project calls.
package com.norritec.base.api.datatypes;

import java.io.Serializable;

/** A signed length of time; ordered by length. {@link TimeInterval} is the one kind the stand-in gives. */
public abstract class DateInterval implements Comparable<DateInterval>, Serializable {

  private static final long serialVersionUID = 1L;

  public abstract long getTotalMilliseconds();

  /** Whole seconds, any fraction dropped. */
  public long getAsSeconds() {
    return getTotalMilliseconds() / 1000L;
  }

  /** Whole days, any fraction dropped. */
  public long getActualDays() {
    return getTotalMilliseconds() / 86_400_000L;
  }

  @Override
  public int compareTo(DateInterval other) {
    return Long.compare(getTotalMilliseconds(), other.getTotalMilliseconds());
  }
}
