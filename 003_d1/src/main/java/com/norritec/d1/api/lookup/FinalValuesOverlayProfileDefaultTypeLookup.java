package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * This interface defines valid lookup values for the Final Values Overlay Profile Default Type Flag field.
 */
public interface FinalValuesOverlayProfileDefaultTypeLookup extends Lookup {
    /**
     * Three values. MEASURING_COMPONENT_BY_IDENTIFIER is its own constant, so isMeasuringComponent
     * returns false for it. The single shared instance has public, non-final fields, so
     * reassigning one affects every caller.
     */
    public static class Constants {
        public FinalValuesOverlayProfileDefaultTypeLookup MEASURING_COMPONENT;

        public FinalValuesOverlayProfileDefaultTypeLookup PROFILE_FACTOR;

        public FinalValuesOverlayProfileDefaultTypeLookup MEASURING_COMPONENT_BY_IDENTIFIER;

        /**
         * Resolves each constant from its lookup value code.
         */
        public void initialize() {
            // Each cast throws ClassCastException if the helper returns an object that does not
            // implement this interface.
            MEASURING_COMPONENT = (FinalValuesOverlayProfileDefaultTypeLookup) LookupHelper.getLookupInstance(FinalValuesOverlayProfileDefaultTypeLookup.class, "D1MC");
            PROFILE_FACTOR = (FinalValuesOverlayProfileDefaultTypeLookup) LookupHelper.getLookupInstance(FinalValuesOverlayProfileDefaultTypeLookup.class, "D1PF");
            MEASURING_COMPONENT_BY_IDENTIFIER = (FinalValuesOverlayProfileDefaultTypeLookup) LookupHelper.getLookupInstance(FinalValuesOverlayProfileDefaultTypeLookup.class, "D1MI");
        }
    }

    /**
     * Holds the lookup value constants; filled by {@link Constants#initialize()}.
     */
    public static final Constants constants = new Constants();

    boolean isMeasuringComponent();

    boolean isProfileFactor();

    boolean isMeasuringComponentByIdentifier();
}
