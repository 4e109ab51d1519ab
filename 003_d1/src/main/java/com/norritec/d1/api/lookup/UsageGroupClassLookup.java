/*
 * Classifies a usage group as usage, settlement bulk calculation or settlement. Each value is
 * resolved from a code by LookupHelper into the shared holder that the generated predicates read.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface UsageGroupClassLookup extends Lookup {
    static class Constants {
        public UsageGroupClassLookup USAGE;
        public UsageGroupClassLookup SETTLEMENT_BULK_CALCULATION;
        public UsageGroupClassLookup SETTLEMENT;

        public void initialize() {
            USAGE = LookupHelper.getLookupInstance(UsageGroupClassLookup.class, "D1US");  //$NON-NLS-1$
            // Each class value has its own code. The SETTLEMENT code matches SUBTRACT in the other
            // usage lookup but is requested under this interface's class.
            SETTLEMENT_BULK_CALCULATION = LookupHelper.getLookupInstance(UsageGroupClassLookup.class, "D1SB");  //$NON-NLS-1$
            SETTLEMENT = LookupHelper.getLookupInstance(UsageGroupClassLookup.class, "D1ST");  //$NON-NLS-1$
        }
    }

    public final static Constants constants = new Constants();

    public boolean isUsage();

    public boolean isSettlementBulkCalculation();

    public boolean isSettlement();

}
