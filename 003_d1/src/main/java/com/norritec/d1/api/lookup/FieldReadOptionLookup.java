package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * This interface defines valid lookup values for the Field Read Option Flag field.
 */
public interface FieldReadOptionLookup extends Lookup {
    /**
     * Both fields are null until initialize() resolves them, so checks made earlier compare
     * against null.
     */
    public static class Constants {
        public FieldReadOptionLookup USE_ON_SERVICE_DATE;

        public FieldReadOptionLookup PRORATE_TO_SERVICE_DATE;

        /**
         * Resolves each constant from its lookup value code.
         */
        public void initialize() {
            // Each call passes this interface's class with the code, so the cast must match that
            // class.
            USE_ON_SERVICE_DATE = (FieldReadOptionLookup) LookupHelper.getLookupInstance(FieldReadOptionLookup.class, "D1NP");
            PRORATE_TO_SERVICE_DATE = (FieldReadOptionLookup) LookupHelper.getLookupInstance(FieldReadOptionLookup.class, "D1PR");
        }
    }

    /**
     * Holds the lookup value constants; filled by {@link Constants#initialize()}.
     */
    public static final Constants constants = new Constants();

    boolean isUseOnServiceDate();

    boolean isProrateToServiceDate();
}
