/*
 * Names the relationship field and answers isAnd and isOr with equals tests of getLookup() against
 * the shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageExceptionCriteriaRelationshipLookup_Gen extends
    AbstractComponentLookup<UsageExceptionCriteriaRelationshipLookup> {

    public String fieldName() {
        // Padded to thirty characters (20 letters plus 10 spaces).
        return "USG_EXCP_CRI_REL_FLG          ";
    }

    public boolean isAnd() {
        return getLookup().equals(UsageExceptionCriteriaRelationshipLookup.constants.AND);
    }

    public boolean isOr() {
        return getLookup().equals(UsageExceptionCriteriaRelationshipLookup.constants.OR);
    }

}
