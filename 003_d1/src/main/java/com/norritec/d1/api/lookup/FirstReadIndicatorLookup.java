package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * This interface defines valid lookup values for the First Read Indicator Flag field.
 */
public interface FirstReadIndicatorLookup extends Lookup {
    /**
     * NO and YES are filled only by initialize(). Other lookups in this package reuse the same
     * codes under their own class.
     */
    public static class Constants {
        public FirstReadIndicatorLookup NO;

        public FirstReadIndicatorLookup YES;

        /**
         * Resolves each constant from its lookup value code.
         */
        public void initialize() {
            // The cast must match the interface passed in.
            NO = (FirstReadIndicatorLookup) LookupHelper.getLookupInstance(FirstReadIndicatorLookup.class, "D1NO");
            YES = (FirstReadIndicatorLookup) LookupHelper.getLookupInstance(FirstReadIndicatorLookup.class, "D1YS");
        }
    }

    /**
     * Holds the lookup value constants; filled by {@link Constants#initialize()}.
     */
    public static final Constants constants = new Constants();

    boolean isNo();

    boolean isYes();
}
