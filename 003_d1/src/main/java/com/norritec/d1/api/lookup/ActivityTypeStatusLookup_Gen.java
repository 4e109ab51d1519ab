/*
 * Reports whether the wrapped lookup equals the shared INACTIVE or ACTIVE constant; a value that
 * equals neither makes both queries return false.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ActivityTypeStatusLookup_Gen
  extends AbstractComponentLookup<ActivityTypeStatusLookup> {
  public String fieldName() {
    return "ACTIVITY_TYPE_STAT_FLG        ";
  }

  public boolean isInactive() {
    return this.getLookup().equals(ActivityTypeStatusLookup.constants.INACTIVE);
  }

  public boolean isActive() {
    return this.getLookup().equals(ActivityTypeStatusLookup.constants.ACTIVE);
  }
}
