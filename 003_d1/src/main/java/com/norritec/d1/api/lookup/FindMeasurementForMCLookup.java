package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * This interface defines valid lookup values for the Find Measurement For Measuring Component Flag field.
 */
public interface FindMeasurementForMCLookup extends Lookup {
    /**
     * Scalar, interval and combined are three distinct values. The combined value satisfies
     * neither isScalarMeasuringComponent nor isIntervalMeasuringComponent.
     */
    public static class Constants {
        public FindMeasurementForMCLookup INTERVAL_MEASURING_COMPONENT;

        public FindMeasurementForMCLookup SCALAR_MEASURING_COMPONENT;

        public FindMeasurementForMCLookup SCALAR_AND_INTERVAL_MEASURING_COMPONENT;

        /**
         * Resolves each constant from its lookup value code.
         */
        public void initialize() {
            INTERVAL_MEASURING_COMPONENT = (FindMeasurementForMCLookup) LookupHelper.getLookupInstance(FindMeasurementForMCLookup.class, "D1FI");
            SCALAR_MEASURING_COMPONENT = (FindMeasurementForMCLookup) LookupHelper.getLookupInstance(FindMeasurementForMCLookup.class, "D1FS");
            // Assigned last, but order does not matter, because each line sets only its own field.
            SCALAR_AND_INTERVAL_MEASURING_COMPONENT = (FindMeasurementForMCLookup) LookupHelper.getLookupInstance(FindMeasurementForMCLookup.class, "D1FB");
        }
    }

    /**
     * Holds the lookup value constants; filled by {@link Constants#initialize()}.
     */
    public static final Constants constants = new Constants();

    boolean isIntervalMeasuringComponent();

    boolean isScalarMeasuringComponent();

    boolean isScalarAndIntervalMeasuringComponent();
}
