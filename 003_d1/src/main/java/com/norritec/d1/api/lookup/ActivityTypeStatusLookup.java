/*
 * Declares the active and inactive status lookup for activity types. Constants holds the two
 * values, which are null until initialize fetches them from LookupHelper by code, and the static
 * constants field shares that one holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ActivityTypeStatusLookup extends Lookup {
  public static class Constants {
    public ActivityTypeStatusLookup INACTIVE;
    public ActivityTypeStatusLookup ACTIVE;

    public void initialize() {
      INACTIVE = (ActivityTypeStatusLookup) LookupHelper.getLookupInstance(ActivityTypeStatusLookup.class, "D1IN");
      ACTIVE = (ActivityTypeStatusLookup) LookupHelper.getLookupInstance(ActivityTypeStatusLookup.class, "D1AC");
    }
  }

  public static final Constants constants = new Constants();

  public boolean isInactive();

  public boolean isActive();
}
