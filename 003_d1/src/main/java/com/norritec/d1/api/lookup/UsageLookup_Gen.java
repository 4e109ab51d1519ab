/*
 * Generated base that supplies only the field name and no value predicates.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class UsageLookup_Gen extends AbstractComponentLookup<UsageLookup> {

    public String fieldName() {
        // Padded to thirty characters (7 letters plus 23 spaces).
        return "D1_TEST                       ";
    }

}
