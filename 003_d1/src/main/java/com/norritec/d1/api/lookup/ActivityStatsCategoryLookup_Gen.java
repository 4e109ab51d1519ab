/*
 * Reports which of four statistics categories the current lookup holds. Each predicate tests
 * getLookup(), from AbstractComponentLookup, for equality with a field of
 * ActivityStatsCategoryLookup.constants, so Constants.initialize must have run first.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ActivityStatsCategoryLookup_Gen extends AbstractComponentLookup<ActivityStatsCategoryLookup> {

    public ActivityStatsCategoryLookup_Gen() {
    }

    @Override
    public String fieldName() {
        // Padded with trailing spaces to 30 characters, the width shared by the other lookup field
        // names.
        return "ACTIVITY_STATS_CAT_FLG        ";
    }

    public boolean isCommandRequest() {
        return getLookup().equals(ActivityStatsCategoryLookup.constants.COMMAND_REQUEST);
    }

    public boolean isRequestOrchestration() {
        return getLookup().equals(ActivityStatsCategoryLookup.constants.REQUEST_ORCHESTRATION);
    }

    public boolean isFieldActivity() {
        return getLookup().equals(ActivityStatsCategoryLookup.constants.FIELD_ACTIVITY);
    }

    public boolean isOrchestrationMaintenance() {
        return getLookup().equals(ActivityStatsCategoryLookup.constants.ORCHESTRATION_MAINTENANCE);
    }
}
