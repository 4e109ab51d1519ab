/*
 * Wraps D1_COMPLETION_STATUS_FLG, reports a field size of 32, and tests getLookup() against the
 * CANCELLED and COMPLETED constants.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/** 
* Lookup Field Name         : D1_COMPLETION_STATUS_FLG         
 */
public class D1ComStatLookup_Gen extends AbstractComponentLookup<D1ComStatLookup> {

    public String fieldName() {
        return "D1_COMPLETION_STATUS_FLG      ";
    }

    private static final int FIELD_SIZE = 32;

    /** Gets Size of the lookup field.
    */
    public int getFieldSize() {
        // Returns the literal and not FIELD_SIZE, so the two values must be kept equal by hand.
        return 32;
    }

    public boolean isCancelled() {
        return this.getLookup().equals(D1ComStatLookup.constants.CANCELLED);
    }

    public boolean isCompleted() {
        return this.getLookup().equals(D1ComStatLookup.constants.COMPLETED);
    }
}
