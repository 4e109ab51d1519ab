package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ContactNameTypeLookup_Gen extends AbstractComponentLookup<ContactNameTypeLookup>{
    /**
     * Returns the name of the lookup field.
     *
     * @return the name of the field
     */
    public String fieldName() {
        // 16 characters plus 14 blanks gives the fixed 30-character width.
        return "D1_NAME_TYPE_FLG              ";
    }
    
    /**
     * Returns TRUE if the current value is equal to PRIMARY.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to PRIMARY.
     */
     public boolean isPrimary() {
        // False covers every value other than PRIMARY; there is no second check to pair with it.
        return getLookup().equals(ContactNameTypeLookup.constants.PRIMARY);
     }

}
