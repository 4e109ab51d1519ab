/*
 * Implements the four checks for the narrower category lookup by comparing the value from
 * getLookup() with the matching field of ActivityTypeCategorySOMLookup.constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ActivityTypeCategorySOMLookup_Gen extends AbstractComponentLookup<ActivityTypeCategorySOMLookup> {

  public String fieldName() {
    // As with the other lookups, the returned name carries trailing space padding.
    return "ACTIVITY_TYPE_CAT_SOM_FLG     ";
  }

  public boolean isRequestOrchestration() {
    // A null held value throws here, because equals() is called on it.
    return getLookup().equals(ActivityTypeCategorySOMLookup.constants.REQUEST_ORCHESTRATION);
  }

  public boolean isFieldActivity() {
    return getLookup().equals(ActivityTypeCategorySOMLookup.constants.FIELD_ACTIVITY);
  }

  public boolean isOrchestrationMaintenance() {
    return getLookup().equals(ActivityTypeCategorySOMLookup.constants.ORCHESTRATION_MAINTENANCE);
  }

  public boolean isNonDispatchableActivity() {
    return getLookup().equals(ActivityTypeCategorySOMLookup.constants.NON_DISPATCHABLE_ACTIVITY);
  }
}
