/*
 * Reports which of eleven relationship types the current lookup holds. Each predicate compares
 * getLookup(), inherited from AbstractComponentLookup, with one field of
 * ActivityRelationshipTypeLookup.constants using equals. The fields are read at call time, so
 * Constants.initialize must have run before these predicates are used.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ActivityRelationshipTypeLookup_Gen extends AbstractComponentLookup<ActivityRelationshipTypeLookup> {

    public ActivityRelationshipTypeLookup_Gen() {
    }

    @Override
    public String fieldName() {
        // Padded with trailing spaces to 30 characters, like the other lookup field names.
        return "ACTIVITY_REL_TYPE_FLG         ";
    }

    public boolean isOnlineBulkRequestHeader() {
        return getLookup().equals(ActivityRelationshipTypeLookup.constants.ONLINE_BULK_REQUEST_HEADER);
    }

    public boolean isPayloadStatistics() {
        return getLookup().equals(ActivityRelationshipTypeLookup.constants.PAYLOAD_STATISTICS);
    }

    /**
     * This checks only CANCEL; a value equal to CANCELATION_ACTIVITY makes isCancelationActivity
     * true instead.
     */
    public boolean isCancel() {
        return getLookup().equals(ActivityRelationshipTypeLookup.constants.CANCEL);
    }

    public boolean isCancelationActivity() {
        return getLookup().equals(ActivityRelationshipTypeLookup.constants.CANCELATION_ACTIVITY);
    }

    public boolean isSpecificActivity() {
        return getLookup().equals(ActivityRelationshipTypeLookup.constants.SPECIFIC_ACTIVITY);
    }

    public boolean isCreatedActivity() {
        return getLookup().equals(ActivityRelationshipTypeLookup.constants.CREATED_ACTIVITY);
    }

    public boolean isResolutionActivity() {
        return getLookup().equals(ActivityRelationshipTypeLookup.constants.RESOLUTION_ACTIVITY);
    }

    public boolean isBulkRequest() {
        return getLookup().equals(ActivityRelationshipTypeLookup.constants.BULK_REQUEST);
    }

    public boolean isBulkResponse() {
        return getLookup().equals(ActivityRelationshipTypeLookup.constants.BULK_RESPONSE);
    }

    public boolean isOrchestrationActivity() {
        return getLookup().equals(ActivityRelationshipTypeLookup.constants.ORCHESTRATION_ACTIVITY);
    }

    /**
     * Like every predicate here, this reads getLookup() again on each call rather than caching the
     * result.
     */
    public boolean isParent() {
        return getLookup().equals(ActivityRelationshipTypeLookup.constants.PARENT);
    }
}
