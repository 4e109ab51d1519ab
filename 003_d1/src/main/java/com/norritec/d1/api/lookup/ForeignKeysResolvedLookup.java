package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * This interface defines valid lookup values for the Foreign Keys Resolved Flag field.
 */
public interface ForeignKeysResolvedLookup extends Lookup {
    /**
     * Both constants are null until initialize() runs, and checks made before then compare against
     * null.
     */
    public static class Constants {
        public ForeignKeysResolvedLookup NO;

        public ForeignKeysResolvedLookup YES;

        /**
         * Resolves each constant from its lookup value code.
         */
        public void initialize() {
            // The D1NO and D1YS codes also appear in other lookups here, and each call passes its
            // own class with them.
            NO = (ForeignKeysResolvedLookup) LookupHelper.getLookupInstance(ForeignKeysResolvedLookup.class, "D1NO");
            YES = (ForeignKeysResolvedLookup) LookupHelper.getLookupInstance(ForeignKeysResolvedLookup.class, "D1YS");
        }
    }

    /**
     * Holds the lookup value constants; filled by {@link Constants#initialize()}.
     */
    public static final Constants constants = new Constants();

    boolean isNo();

    boolean isYes();
}
