/*
 * Declares the lookup type for relationships between activities, with eleven predicates and a
 * shared Constants holder. constants is an implicitly static final interface field, so every
 * caller reads the same instance. Its fields start out null and are assigned only inside
 * initialize, each from LookupHelper using this interface class and a four-character code.
 * Implementations answer each predicate by an equality test against the matching field.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ActivityRelationshipTypeLookup extends Lookup {
    Constants constants = new Constants();

    public boolean isOnlineBulkRequestHeader();

    public boolean isPayloadStatistics();

    /**
     * isCancel and isCancelationActivity are separate checks, backed by separate constants.
     */
    public boolean isCancel();

    public boolean isCancelationActivity();

    public boolean isSpecificActivity();

    public boolean isCreatedActivity();

    public boolean isResolutionActivity();

    public boolean isBulkRequest();

    public boolean isBulkResponse();

    public boolean isOrchestrationActivity();

    /**
     * Each predicate matches the Constants field of the same name in upper case; for example,
     * isParent matches PARENT.
     */
    public boolean isParent();

    /**
     * All eleven fields are public and non-final and are assigned only inside initialize.
     */
    public static class Constants {
        public ActivityRelationshipTypeLookup ONLINE_BULK_REQUEST_HEADER;

        public ActivityRelationshipTypeLookup PAYLOAD_STATISTICS;

        public ActivityRelationshipTypeLookup CANCEL;

        public ActivityRelationshipTypeLookup CANCELATION_ACTIVITY;

        public ActivityRelationshipTypeLookup SPECIFIC_ACTIVITY;

        public ActivityRelationshipTypeLookup CREATED_ACTIVITY;

        public ActivityRelationshipTypeLookup RESOLUTION_ACTIVITY;

        public ActivityRelationshipTypeLookup BULK_REQUEST;

        public ActivityRelationshipTypeLookup BULK_RESPONSE;

        public ActivityRelationshipTypeLookup ORCHESTRATION_ACTIVITY;

        public ActivityRelationshipTypeLookup PARENT;

        /**
         * Every comparison against these fields depends on this having run first.
         */
        public void initialize() {

                ONLINE_BULK_REQUEST_HEADER = (ActivityRelationshipTypeLookup) LookupHelper.getLookupInstance(ActivityRelationshipTypeLookup.class, "D1OR");

                PAYLOAD_STATISTICS = (ActivityRelationshipTypeLookup) LookupHelper.getLookupInstance(ActivityRelationshipTypeLookup.class, "D1PS");

                // CANCEL uses code D1CN, and CANCELATION_ACTIVITY on the next assignment uses
                // D1CA, so the two resolve independently.
                CANCEL = (ActivityRelationshipTypeLookup) LookupHelper.getLookupInstance(ActivityRelationshipTypeLookup.class, "D1CN");

                CANCELATION_ACTIVITY = (ActivityRelationshipTypeLookup) LookupHelper.getLookupInstance(ActivityRelationshipTypeLookup.class, "D1CA");

                SPECIFIC_ACTIVITY = (ActivityRelationshipTypeLookup) LookupHelper.getLookupInstance(ActivityRelationshipTypeLookup.class, "D1SA");

                // The code D1CR is also used by ActivityStatsCategoryLookup, but there it is
                // passed with a different interface class.
                CREATED_ACTIVITY = (ActivityRelationshipTypeLookup) LookupHelper.getLookupInstance(ActivityRelationshipTypeLookup.class, "D1CR");

                RESOLUTION_ACTIVITY = (ActivityRelationshipTypeLookup) LookupHelper.getLookupInstance(ActivityRelationshipTypeLookup.class, "D1RA");

                // BULK_REQUEST and BULK_RESPONSE below use the distinct codes D1BR and D1BS.
                BULK_REQUEST = (ActivityRelationshipTypeLookup) LookupHelper.getLookupInstance(ActivityRelationshipTypeLookup.class, "D1BR");

                BULK_RESPONSE = (ActivityRelationshipTypeLookup) LookupHelper.getLookupInstance(ActivityRelationshipTypeLookup.class, "D1BS");

                ORCHESTRATION_ACTIVITY = (ActivityRelationshipTypeLookup) LookupHelper.getLookupInstance(ActivityRelationshipTypeLookup.class, "D1OA");

                PARENT = (ActivityRelationshipTypeLookup) LookupHelper.getLookupInstance(ActivityRelationshipTypeLookup.class, "D1PR");

        }
    }
}
