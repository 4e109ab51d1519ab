/*
 * Wraps the value of one lookup field and reports which of four aggregation constants it holds.
 * Each predicate compares getLookup(), inherited from AbstractComponentLookup, against a field of
 * ActivityAggregationTypeLookup.constants, so those constants must be initialized before any
 * predicate is used.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ActivityAggregationTypeLookup_Gen extends AbstractComponentLookup<ActivityAggregationTypeLookup> {

    public ActivityAggregationTypeLookup_Gen() {
    }

    @Override
    public String fieldName() {
        // The name is padded with trailing spaces to 30 characters, like every field name in these
        // lookups; keep that width if it is edited.
        return "ACT_AGG_TYPE_FLG              ";
    }

    public boolean isActivityProcessingDerivedSnapshot() {
        return getLookup().equals(ActivityAggregationTypeLookup.constants.ACTIVITY_PROCESSING_DERIVED_SNAPSHOT);
    }

    public boolean isActivityProcessingSnapshot() {
        return getLookup().equals(ActivityAggregationTypeLookup.constants.ACTIVITY_PROCESSING_SNAPSHOT);
    }

    public boolean isActivityAgingSnapshot() {
        return getLookup().equals(ActivityAggregationTypeLookup.constants.ACTIVITY_AGING_SNAPSHOT);
    }

    public boolean isActivityProcessing() {
        return getLookup().equals(ActivityAggregationTypeLookup.constants.ACTIVITY_PROCESSING);
    }
}
