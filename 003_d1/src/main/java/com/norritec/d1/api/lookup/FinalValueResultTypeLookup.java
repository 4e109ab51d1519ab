package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * This interface defines valid lookup values for the Final Value Result Type Flag field.
 */
public interface FinalValueResultTypeLookup extends Lookup {
    /**
     * Four values, each resolved from its own code. The coincident variants are separate from
     * plain minimum and maximum, so each needs its own check.
     */
    public static class Constants {
        public FinalValueResultTypeLookup COINCIDENT_MINIMUM;

        public FinalValueResultTypeLookup MAXIMUM;

        public FinalValueResultTypeLookup MINIMUM;

        public FinalValueResultTypeLookup COINCIDENT_MAXIMUM;

        /**
         * Resolves each constant from its lookup value code.
         */
        public void initialize() {
            // These assignments do not depend on each other, so their order does not matter.
            // Dropping one leaves that constant null.
            COINCIDENT_MINIMUM = (FinalValueResultTypeLookup) LookupHelper.getLookupInstance(FinalValueResultTypeLookup.class, "D1CN");
            MAXIMUM = (FinalValueResultTypeLookup) LookupHelper.getLookupInstance(FinalValueResultTypeLookup.class, "D1MX");
            MINIMUM = (FinalValueResultTypeLookup) LookupHelper.getLookupInstance(FinalValueResultTypeLookup.class, "D1MN");
            COINCIDENT_MAXIMUM = (FinalValueResultTypeLookup) LookupHelper.getLookupInstance(FinalValueResultTypeLookup.class, "D1CM");
        }
    }

    /**
     * Holds the lookup value constants; filled by {@link Constants#initialize()}.
     */
    public static final Constants constants = new Constants();

    boolean isCoincidentMinimum();

    boolean isMaximum();

    boolean isMinimum();

    boolean isCoincidentMaximum();
}
