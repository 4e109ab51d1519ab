package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * This interface defines valid lookup values for the Gap Fill For Streaming Flag field.
 */
public interface GapFillForStreamingLookup extends Lookup {
    /**
     * Two values whose codes start with D2, not D1 like the other lookups in this package.
     */
    public static class Constants {
        public GapFillForStreamingLookup SKIP_IN_PROGRESS_FINAL_I_M_DS;

        public GapFillForStreamingLookup ALWAYS;

        /**
         * Resolves each constant from its lookup value code.
         */
        public void initialize() {
            // Both fields are null before this runs. Each cast must match this interface.
            SKIP_IN_PROGRESS_FINAL_I_M_DS = (GapFillForStreamingLookup) LookupHelper.getLookupInstance(GapFillForStreamingLookup.class, "D2CG");
            ALWAYS = (GapFillForStreamingLookup) LookupHelper.getLookupInstance(GapFillForStreamingLookup.class, "D2AL");
        }
    }

    /**
     * Holds the lookup value constants; filled by {@link Constants#initialize()}.
     */
    public static final Constants constants = new Constants();

    boolean isSkipInProgressFinalIMDs();

    boolean isAlways();
}
