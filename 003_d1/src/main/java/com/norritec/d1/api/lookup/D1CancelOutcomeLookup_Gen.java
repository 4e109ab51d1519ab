/*
 * Wraps D1_CANCEL_OUTCOME_FLG, reports a field size of 32, and tests getLookup() against the
 * UNABLE and CANCEL constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/** 
* Lookup Field Name   : D1_CANCEL_OUTCOME_FLG            
 */
public class D1CancelOutcomeLookup_Gen extends AbstractComponentLookup<D1CancelOutcomeLookup> {

    public String fieldName() {
        return "D1_CANCEL_OUTCOME_FLG         ";
    }

    private static final int FIELD_SIZE = 32;

    /** Gets Size of the lookup field.
    */
    public int getFieldSize() {
        // Returns the literal and not FIELD_SIZE, so the two values must be kept equal by hand.
        return 32;
    }

    public boolean isUnable() {
        return this.getLookup().equals(D1CancelOutcomeLookup.constants.UNABLE);
    }

    public boolean isCancel() {
        return this.getLookup().equals(D1CancelOutcomeLookup.constants.CANCEL);
    }
}
