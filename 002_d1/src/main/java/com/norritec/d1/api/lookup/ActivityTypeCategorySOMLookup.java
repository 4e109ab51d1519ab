/*
 * Defines a narrower category lookup with four values and one check for each, using the same
 * shared-constants pattern. The fields start out null, and initialize() binds each one to the
 * instance LookupHelper returns for its code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ActivityTypeCategorySOMLookup extends Lookup {

  public final Constants constants = new Constants();

  public static class Constants {
    public ActivityTypeCategorySOMLookup REQUEST_ORCHESTRATION;

    public ActivityTypeCategorySOMLookup FIELD_ACTIVITY;

    public ActivityTypeCategorySOMLookup ORCHESTRATION_MAINTENANCE;

    public ActivityTypeCategorySOMLookup NON_DISPATCHABLE_ACTIVITY;

    /**
     * These codes also appear in ActivityTypeCategoryLookup, but here each instance is requested
     * under this interface's class rather than that one.
     */
    public void initialize() {
      REQUEST_ORCHESTRATION =
        LookupHelper.getLookupInstance(ActivityTypeCategorySOMLookup.class, "D1RO");
      FIELD_ACTIVITY = LookupHelper.getLookupInstance(ActivityTypeCategorySOMLookup.class, "D1FA");
      ORCHESTRATION_MAINTENANCE =
        LookupHelper.getLookupInstance(ActivityTypeCategorySOMLookup.class, "D1RM");
      NON_DISPATCHABLE_ACTIVITY =
        LookupHelper.getLookupInstance(ActivityTypeCategorySOMLookup.class, "D1ND");
    }
  }

  boolean isRequestOrchestration();

  boolean isFieldActivity();

  boolean isOrchestrationMaintenance();

  boolean isNonDispatchableActivity();
}
