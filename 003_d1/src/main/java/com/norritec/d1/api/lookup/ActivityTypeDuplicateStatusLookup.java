/*
 * Declares the activity type duplicate status lookup with two values. The Constants holder fills
 * both through LookupHelper in initialize; until then they are null. The holder is reached through
 * the static constants field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ActivityTypeDuplicateStatusLookup extends Lookup {
  public static class Constants {
    public ActivityTypeDuplicateStatusLookup ACT_TYPE_CREATE_INACTIVE;
    public ActivityTypeDuplicateStatusLookup ACT_TYPE_CREATE_ACTIVE_DEATIVATE_ORIGINAL;

    public void initialize() {
      // The code D1IN is also passed for ActivityTypeStatusLookup's INACTIVE value, together with
      // that interface's own class.
      ACT_TYPE_CREATE_INACTIVE = (ActivityTypeDuplicateStatusLookup) LookupHelper.getLookupInstance(ActivityTypeDuplicateStatusLookup.class, "D1IN");
      ACT_TYPE_CREATE_ACTIVE_DEATIVATE_ORIGINAL = (ActivityTypeDuplicateStatusLookup) LookupHelper.getLookupInstance(ActivityTypeDuplicateStatusLookup.class, "D1AD");
    }
  }

  public static final Constants constants = new Constants();

  public boolean isActTypeCreateInactive();

  public boolean isActTypeCreateActiveDeativateOriginal();
}
