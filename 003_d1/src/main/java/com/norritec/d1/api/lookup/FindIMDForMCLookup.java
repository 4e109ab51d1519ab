package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * This interface defines valid lookup values for the Find Interval Measurement Data For Measuring Component Flag field.
 */
public interface FindIMDForMCLookup extends Lookup {
    /**
     * Defines a single value. isNonFinalIMD is the only check, and every other stored value fails
     * it.
     */
    public static class Constants {
        public FindIMDForMCLookup NON_FINAL_I_M_D;

        /**
         * Resolves each constant from its lookup value code.
         */
        public void initialize() {
            // NON_FINAL_I_M_D stays null until this runs.
            NON_FINAL_I_M_D = (FindIMDForMCLookup) LookupHelper.getLookupInstance(FindIMDForMCLookup.class, "D1NF");
        }
    }

    /**
     * Holds the lookup value constants; filled by {@link Constants#initialize()}.
     */
    public static final Constants constants = new Constants();

    boolean isNonFinalIMD();
}
