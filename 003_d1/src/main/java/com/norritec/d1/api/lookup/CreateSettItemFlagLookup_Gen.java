package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CreateSettItemFlagLookup_Gen extends AbstractComponentLookup<CreateSettItemFlagLookup>{
    /**
     * Returns the name of the lookup field.
     *
     * @return the name of the field
     */
    public String fieldName() {
        // 20 characters plus 10 blanks, giving the 30-character width.
        return "CREATE_SETT_ITEM_FLG          ";
    }
    
    /**
     * Returns TRUE if the current value is equal to YES.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to YES.
     */
     public boolean isYes() {
        // Throws NullPointerException when getLookup() returns null, rather than returning false.
        return getLookup().equals(CreateSettItemFlagLookup.constants.YES);
     }

}
