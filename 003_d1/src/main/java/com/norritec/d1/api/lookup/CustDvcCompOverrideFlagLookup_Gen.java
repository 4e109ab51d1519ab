package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CustDvcCompOverrideFlagLookup_Gen extends AbstractComponentLookup<CustDvcCompOverrideFlagLookup>{
    /**
     * Returns the name of the lookup field.
     *
     * @return the name of the field
     */
    public String fieldName() {
        // 22 characters plus 8 blanks pads the name to 30.
        return "CUST_DVC_COMP_OVRD_FLG        ";
    }
    
    /**
     * Returns TRUE if the current value is equal to SKIP_COMPATIBILITY_CHECK.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to SKIP_COMPATIBILITY_CHECK.
     */
     public boolean isSkipCompatibilityCheck() {
        // Calls equals on getLookup(); a null held value throws NullPointerException rather than
        // returning false.
        return getLookup().equals(CustDvcCompOverrideFlagLookup.constants.SKIP_COMPATIBILITY_CHECK);
     }

}
