/*
 * Defines a maintenance category lookup with a single named value, which stays null on the shared
 * constants object until initialize() fetches it from LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ActivityTypeMaintCategoryLookup extends Lookup {

  public final Constants constants = new Constants();

  public static class Constants {
    public ActivityTypeMaintCategoryLookup ACTIVITY_TYPE_SOM;

    public void initialize() {
      ACTIVITY_TYPE_SOM =
        LookupHelper.getLookupInstance(ActivityTypeMaintCategoryLookup.class, "D1SO");
    }
  }

  boolean isActivityTypeSom();
}
