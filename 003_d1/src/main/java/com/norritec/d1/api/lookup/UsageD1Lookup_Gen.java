/*
 * Names the field and answers isCheck, isAdd and isSubtract by equals tests of getLookup() against
 * the shared constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageD1Lookup_Gen extends AbstractComponentLookup<UsageD1Lookup> {

    public String fieldName() {
        // Padded to thirty characters (12 letters plus 18 spaces).
        return "D1_USAGE_FLG                  ";
    }

    public boolean isCheck() {
        return getLookup().equals(UsageD1Lookup.constants.CHECK);
    }

    public boolean isAdd() {
        return getLookup().equals(UsageD1Lookup.constants.ADD);
    }

    public boolean isSubtract() {
        return getLookup().equals(UsageD1Lookup.constants.SUBTRACT);
    }

}
