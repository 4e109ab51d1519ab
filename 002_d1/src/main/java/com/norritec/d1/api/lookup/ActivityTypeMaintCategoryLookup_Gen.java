/*
 * Checks whether the held lookup value equals the single maintenance category constant, which must
 * be initialized beforehand for a true result.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ActivityTypeMaintCategoryLookup_Gen extends AbstractComponentLookup<ActivityTypeMaintCategoryLookup> {

  public String fieldName() {
    return "ACTIVITY_TYPE_MAINT_CAT       ";
  }

  public boolean isActivityTypeSom() {
    return getLookup().equals(ActivityTypeMaintCategoryLookup.constants.ACTIVITY_TYPE_SOM);
  }
}
