package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ContactIdentifierTypeLookup_Gen extends AbstractComponentLookup<ContactIdentifierTypeLookup>{
    /**
     * Returns the name of the lookup field.
     *
     * @return the name of the field
     */
    public String fieldName() {
        // 19 characters plus 11 blanks gives the 30-character name; keep the padding.
        return "CONTACT_ID_TYPE_FLG           ";
    }
    
    /**
     * Returns TRUE if the current value is equal to EXTERNAL_ID.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to EXTERNAL_ID.
     */
     public boolean isExternalId() {
        // Throws NullPointerException if getLookup() returns null, since equals is called on it.
        return getLookup().equals(ContactIdentifierTypeLookup.constants.EXTERNAL_ID);
     }

    /**
     * Returns TRUE if the current value is equal to ODM_CONTACT_ID.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to ODM_CONTACT_ID.
     */
     public boolean isOdmContactId() {
        return getLookup().equals(ContactIdentifierTypeLookup.constants.ODM_CONTACT_ID);
     }

}
