package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * This interface defines valid lookup values for the Fill Missing Data With Zero Flag field.
 */
public interface FillMissingDataWithZeroLookup extends Lookup {
    /**
     * Only a YES value is defined. There is no NO constant, so any other stored value just reads
     * as not yes.
     */
    public static class Constants {
        public FillMissingDataWithZeroLookup YES;

        /**
         * Resolves each constant from its lookup value code.
         */
        public void initialize() {
            YES = (FillMissingDataWithZeroLookup) LookupHelper.getLookupInstance(FillMissingDataWithZeroLookup.class, "D1YS");
        }
    }

    /**
     * Holds the lookup value constants; filled by {@link Constants#initialize()}.
     */
    public static final Constants constants = new Constants();

    boolean isYes();
}
