/*
 * Declares the lookup type for activity statistics categories, with four predicates and a shared
 * Constants holder. The holder's fields are null until initialize assigns each one from
 * LookupHelper, using this interface class and a four-character code. Implementations answer each
 * predicate by comparing against the matching field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ActivityStatsCategoryLookup extends Lookup {
    Constants constants = new Constants();

    public boolean isCommandRequest();

    public boolean isRequestOrchestration();

    public boolean isFieldActivity();

    public boolean isOrchestrationMaintenance();

    public static class Constants {
        public ActivityStatsCategoryLookup COMMAND_REQUEST;

        public ActivityStatsCategoryLookup REQUEST_ORCHESTRATION;

        public ActivityStatsCategoryLookup FIELD_ACTIVITY;

        public ActivityStatsCategoryLookup ORCHESTRATION_MAINTENANCE;

        /**
         * Must run before any of the predicates compare against these fields.
         */
        public void initialize() {

                // D1CR and D1RO here also appear in other lookups in this package; what differs is
                // the class argument passed alongside them.
                COMMAND_REQUEST = (ActivityStatsCategoryLookup) LookupHelper.getLookupInstance(ActivityStatsCategoryLookup.class, "D1CR");

                REQUEST_ORCHESTRATION = (ActivityStatsCategoryLookup) LookupHelper.getLookupInstance(ActivityStatsCategoryLookup.class, "D1RO");

                FIELD_ACTIVITY = (ActivityStatsCategoryLookup) LookupHelper.getLookupInstance(ActivityStatsCategoryLookup.class, "D1FA");

                ORCHESTRATION_MAINTENANCE = (ActivityStatsCategoryLookup) LookupHelper.getLookupInstance(ActivityStatsCategoryLookup.class, "D1RM");

        }
    }
}
