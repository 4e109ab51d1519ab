/*
 * Names the group class field and reports which of the three classes the held value is, comparing
 * getLookup() with each shared constant by equals.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageGroupClassLookup_Gen extends AbstractComponentLookup<UsageGroupClassLookup> {

    public String fieldName() {
        // Padded to thirty characters (17 letters plus 13 spaces).
        return "USG_GRP_CLASS_FLG             ";
    }

    public boolean isUsage() {
        return getLookup().equals(UsageGroupClassLookup.constants.USAGE);
    }

    public boolean isSettlementBulkCalculation() {
        return getLookup().equals(UsageGroupClassLookup.constants.SETTLEMENT_BULK_CALCULATION);
    }

    public boolean isSettlement() {
        return getLookup().equals(UsageGroupClassLookup.constants.SETTLEMENT);
    }

}
