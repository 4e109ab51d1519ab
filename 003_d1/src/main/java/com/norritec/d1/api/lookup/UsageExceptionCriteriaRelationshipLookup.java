/*
 * Defines the AND or OR relationship joining exception criteria, with both values resolved from
 * codes into the shared Constants holder after initialize runs.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageExceptionCriteriaRelationshipLookup extends Lookup {
    static class Constants {
        public UsageExceptionCriteriaRelationshipLookup AND;
        public UsageExceptionCriteriaRelationshipLookup OR;

        /**
         * Until this runs, both fields are null and neither isAnd nor isOr can match a held value.
         */
        public void initialize() {
            AND = LookupHelper.getLookupInstance(UsageExceptionCriteriaRelationshipLookup.class, "D2AD");  //$NON-NLS-1$
            OR = LookupHelper.getLookupInstance(UsageExceptionCriteriaRelationshipLookup.class, "D2OR");  //$NON-NLS-1$
        }
    }

    public final static Constants constants = new Constants();

    public boolean isAnd();

    public boolean isOr();

}
