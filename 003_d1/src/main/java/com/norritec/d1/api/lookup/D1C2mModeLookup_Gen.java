/*
 * Implements the four D1_C2M_FLG checks. Each one compares getLookup() with one D1C2mModeLookup
 * constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/** 
* Lookup Field Name         : D1_C2M_FLG                       
 */
public class D1C2mModeLookup_Gen extends AbstractComponentLookup<D1C2mModeLookup> {

    public String fieldName() {
        return "D1_C2M_FLG                    ";
    }

    public boolean isCcbOnly() {
        return this.getLookup().equals(D1C2mModeLookup.constants.CCB_ONLY);
    }

    public boolean isMdmOnly() {
        return this.getLookup().equals(D1C2mModeLookup.constants.MDM_ONLY);
    }

    /**
     * "C2MO" and "C2M " are distinct codes, so isC2mo and isC2m test different constants despite
     * their similar names.
     */
    public boolean isC2mo() {
        return this.getLookup().equals(D1C2mModeLookup.constants.C_2MO);
    }

    public boolean isC2m() {
        return this.getLookup().equals(D1C2mModeLookup.constants.C_2M);
    }
}
