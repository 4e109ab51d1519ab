/*
 * Reports the field name D1_HOST_MODIFY_FLG and a size of 32, and tests getLookup() against the
 * CANCEL and UPDATE constants of D1HostActionFlg1Lookup.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/** 
* Lookup Field Name   : D1_HOST_MODIFY_FLG               
 */
public class D1HostActionFlg1Lookup_Gen extends AbstractComponentLookup<D1HostActionFlg1Lookup> {

    public String fieldName() {
        return "D1_HOST_MODIFY_FLG            ";
    }

    private static final int FIELD_SIZE = 32;

    /** Gets Size of the lookup field.
    */
    public int getFieldSize() {
        // Returns the literal and not FIELD_SIZE, so the two values must be kept equal by hand.
        return 32;
    }

    public boolean isCancel() {
        return this.getLookup().equals(D1HostActionFlg1Lookup.constants.CANCEL);
    }

    public boolean isUpdate() {
        return this.getLookup().equals(D1HostActionFlg1Lookup.constants.UPDATE);
    }
}
