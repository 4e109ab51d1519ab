/*
 * Defines the comparison operators a usage criterion can use, each resolved from a short code by
 * LookupHelper into the shared Constants holder. The generated class tests a held value against
 * these constants, so initialize must run before the predicates give meaningful answers.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageCriteriaComparisionOperatorLookup extends Lookup {
    static class Constants {
        public UsageCriteriaComparisionOperatorLookup GREATER_THAN_EQUAL_TO;
        public UsageCriteriaComparisionOperatorLookup EQUAL;
        public UsageCriteriaComparisionOperatorLookup GREATER_THAN;
        /**
         * BLANK is a named value in its own right, resolved from its own code like the comparison
         * operators, not an absence of a value.
         */
        public UsageCriteriaComparisionOperatorLookup BLANK;
        public UsageCriteriaComparisionOperatorLookup LESS_THAN;
        public UsageCriteriaComparisionOperatorLookup LESS_THAN_EQUAL_TO;
        public UsageCriteriaComparisionOperatorLookup NOT_EQUAL;
        public UsageCriteriaComparisionOperatorLookup BETWEEN;
        public UsageCriteriaComparisionOperatorLookup IN;

        /**
         * Each field is resolved independently, so the order of these assignments does not matter;
         * until this runs, every field is null.
         */
        public void initialize() {
            GREATER_THAN_EQUAL_TO = LookupHelper.getLookupInstance(UsageCriteriaComparisionOperatorLookup.class,
                "D1GE");  //$NON-NLS-1$
            EQUAL = LookupHelper.getLookupInstance(UsageCriteriaComparisionOperatorLookup.class, "D1EQ");  //$NON-NLS-1$
            GREATER_THAN = LookupHelper.getLookupInstance(UsageCriteriaComparisionOperatorLookup.class, "D1GT");  //$NON-NLS-1$
            BLANK = LookupHelper.getLookupInstance(UsageCriteriaComparisionOperatorLookup.class, "D1BL");  //$NON-NLS-1$
            LESS_THAN = LookupHelper.getLookupInstance(UsageCriteriaComparisionOperatorLookup.class, "D1LT");  //$NON-NLS-1$
            LESS_THAN_EQUAL_TO = LookupHelper.getLookupInstance(UsageCriteriaComparisionOperatorLookup.class,
                "D1LE");  //$NON-NLS-1$
            NOT_EQUAL = LookupHelper.getLookupInstance(UsageCriteriaComparisionOperatorLookup.class, "D1NE");  //$NON-NLS-1$
            BETWEEN = LookupHelper.getLookupInstance(UsageCriteriaComparisionOperatorLookup.class, "D1BW");  //$NON-NLS-1$
            // The code here is the same string used for INSUFFICIENT_DATA in the evaluation
            // lookup, but it is requested with this interface's class, so it is a separate lookup
            // request.
            IN = LookupHelper.getLookupInstance(UsageCriteriaComparisionOperatorLookup.class, "D1IN");  //$NON-NLS-1$
        }
    }

    /**
     * Shared holder read by every predicate in the generated class; its fields are public and can
     * be reassigned.
     */
    public final static Constants constants = new Constants();

    public boolean isGreaterThanEqualTo();

    public boolean isEqual();

    public boolean isGreaterThan();

    public boolean isBlank();

    public boolean isLessThan();

    public boolean isLessThanEqualTo();

    public boolean isNotEqual();

    public boolean isBetween();

    public boolean isIn();

}
