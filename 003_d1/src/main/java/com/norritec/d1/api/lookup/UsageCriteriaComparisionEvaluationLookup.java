/*
 * Defines a three-valued result (false, insufficient data, true) whose named values are resolved
 * from short codes through LookupHelper into one shared Constants holder. The generated base class
 * answers which of these a held value is.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageCriteriaComparisionEvaluationLookup extends Lookup {
    static class Constants {
        public UsageCriteriaComparisionEvaluationLookup FALSE;
        public UsageCriteriaComparisionEvaluationLookup INSUFFICIENT_DATA;
        public UsageCriteriaComparisionEvaluationLookup TRUE;

        /**
         * Must run before any isFalse, isInsufficientData or isTrue check is relied on, since the
         * three fields stay null until this call assigns them. Calling it again re-resolves and
         * overwrites all three.
         */
        public void initialize() {
            FALSE = LookupHelper.getLookupInstance(UsageCriteriaComparisionEvaluationLookup.class, "D1FL");  //$NON-NLS-1$
            INSUFFICIENT_DATA = LookupHelper.getLookupInstance(UsageCriteriaComparisionEvaluationLookup.class,
                "D1IN");  //$NON-NLS-1$
            TRUE = LookupHelper.getLookupInstance(UsageCriteriaComparisionEvaluationLookup.class, "D1TR");  //$NON-NLS-1$
        }
    }

    /**
     * A single holder instance shared by every user of the interface. Its fields are public and
     * mutable rather than final.
     */
    public final static Constants constants = new Constants();

    public boolean isFalse();

    public boolean isInsufficientData();

    public boolean isTrue();

}
