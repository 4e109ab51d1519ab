package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * This interface defines valid lookup values for the Field Activity Complete Flag field.
 */
public interface FieldActivityCompleteLookup extends Lookup {
    /**
     * Fields stay null until initialize() runs. They are public and not final, so any caller can
     * reassign them.
     */
    public static class Constants {
        public FieldActivityCompleteLookup NO;

        public FieldActivityCompleteLookup YES;

        /**
         * Resolves each constant from its lookup value code.
         */
        public void initialize() {
            // The cast throws ClassCastException if the returned instance does not implement this
            // interface.
            NO = (FieldActivityCompleteLookup) LookupHelper.getLookupInstance(FieldActivityCompleteLookup.class, "D1NO");
            YES = (FieldActivityCompleteLookup) LookupHelper.getLookupInstance(FieldActivityCompleteLookup.class, "D1YS");
        }
    }

    /**
     * Holds the lookup value constants; filled by {@link Constants#initialize()}.
     */
    public static final Constants constants = new Constants();

    boolean isNo();

    boolean isYes();
}
