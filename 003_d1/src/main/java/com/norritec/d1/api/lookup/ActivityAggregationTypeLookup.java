/*
 * Declares the four activity aggregation types as a lookup interface with one check each, plus a
 * shared Constants holder. The constant fields start out null and are filled only when
 * initialize() runs, each by asking LookupHelper for the instance that matches a code string.
 * Callers must make sure initialize() has run before reading the constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ActivityAggregationTypeLookup extends Lookup {
    public boolean isActivityProcessingDerivedSnapshot();
    
    public boolean isActivityProcessingSnapshot();
    
    public boolean isActivityAgingSnapshot();
    
    public boolean isActivityProcessing();
    
    public static class Constants {
        public ActivityAggregationTypeLookup ACTIVITY_PROCESSING_DERIVED_SNAPSHOT;
        public ActivityAggregationTypeLookup ACTIVITY_PROCESSING_SNAPSHOT;
        public ActivityAggregationTypeLookup ACTIVITY_AGING_SNAPSHOT;
        public ActivityAggregationTypeLookup ACTIVITY_PROCESSING;

        public void initialize() {
            // Derived Processing snapshot
            ACTIVITY_PROCESSING_DERIVED_SNAPSHOT = (ActivityAggregationTypeLookup) LookupHelper.getLookupInstance(ActivityAggregationTypeLookup.class, "D1PD");
            // Processing snapshot
            ACTIVITY_PROCESSING_SNAPSHOT = (ActivityAggregationTypeLookup) LookupHelper.getLookupInstance(ActivityAggregationTypeLookup.class, "D1PS");
            // Aging snapshot
            ACTIVITY_AGING_SNAPSHOT = (ActivityAggregationTypeLookup) LookupHelper.getLookupInstance(ActivityAggregationTypeLookup.class, "D1AS");
            // Processing
            ACTIVITY_PROCESSING = (ActivityAggregationTypeLookup) LookupHelper.getLookupInstance(ActivityAggregationTypeLookup.class, "D1AP");
        }
    }

    /**
     * Single shared holder. Its fields stay null until initialize() is called on this instance.
     */
    public static final Constants constants = new Constants();
}
