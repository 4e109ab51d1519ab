package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Names the detail type field and reports interval or scalar by equals against the shared
 * constants.
 */
public class UsageDetailTypeLookup_Gen extends AbstractComponentLookup<UsageDetailTypeLookup> {

    public String fieldName() {
        // Padded to thirty characters (18 letters plus 12 spaces).
        return "USAGE_DTL_TYPE_FLG            ";
    }

    public boolean isInterval() {
        return getLookup().equals(UsageDetailTypeLookup.constants.INTERVAL);
    }

    public boolean isScalar() {
        return getLookup().equals(UsageDetailTypeLookup.constants.SCALAR);
    }

}
