package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * This interface defines valid lookup values for the Flag Future Estimate As Do Not Use Flag field.
 */
public interface FlagFutureEstimateAsDoNotUseLookup extends Lookup {
    /**
     * Three values. YES_ONLY_ON_NEXT_ACTUAL has its own code, so isYes returns false for it, and
     * callers wanting any yes must test both.
     */
    public static class Constants {
        public FlagFutureEstimateAsDoNotUseLookup NO;

        public FlagFutureEstimateAsDoNotUseLookup YES_ONLY_ON_NEXT_ACTUAL;

        public FlagFutureEstimateAsDoNotUseLookup YES;

        /**
         * Resolves each constant from its lookup value code.
         */
        public void initialize() {
            // The fields remain null until this method runs.
            NO = (FlagFutureEstimateAsDoNotUseLookup) LookupHelper.getLookupInstance(FlagFutureEstimateAsDoNotUseLookup.class, "D1NO");
            YES_ONLY_ON_NEXT_ACTUAL = (FlagFutureEstimateAsDoNotUseLookup) LookupHelper.getLookupInstance(FlagFutureEstimateAsDoNotUseLookup.class, "D1YA");
            YES = (FlagFutureEstimateAsDoNotUseLookup) LookupHelper.getLookupInstance(FlagFutureEstimateAsDoNotUseLookup.class, "D1YS");
        }
    }

    /**
     * Holds the lookup value constants; filled by {@link Constants#initialize()}.
     */
    public static final Constants constants = new Constants();

    boolean isNo();

    boolean isYesOnlyOnNextActual();

    boolean isYes();
}
