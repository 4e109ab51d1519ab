package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * This interface defines valid lookup values for the Find Measurement Event Flag field.
 */
public interface FindMeasurementEventLookup extends Lookup {
    /**
     * Start and stop come from separate codes, and both fields are null until initialize() is
     * called.
     */
    public static class Constants {
        public FindMeasurementEventLookup START_SERVICE;

        public FindMeasurementEventLookup STOP_SERVICE;

        /**
         * Resolves each constant from its lookup value code.
         */
        public void initialize() {
            // Each constant is looked up by this interface's class together with its code.
            START_SERVICE = (FindMeasurementEventLookup) LookupHelper.getLookupInstance(FindMeasurementEventLookup.class, "D1ST");
            STOP_SERVICE = (FindMeasurementEventLookup) LookupHelper.getLookupInstance(FindMeasurementEventLookup.class, "D1SP");
        }
    }

    /**
     * Holds the lookup value constants; filled by {@link Constants#initialize()}.
     */
    public static final Constants constants = new Constants();

    boolean isStartService();

    boolean isStopService();
}
