package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Supplies only the field name; this lookup has no value checks.
 */
public class ContactRelationshipTypeLookup_Gen extends AbstractComponentLookup<ContactRelationshipTypeLookup>{
    /**
     * Returns the name of the lookup field.
     *
     * @return the name of the field
     */
    public String fieldName() {
        // 20 characters plus 10 blanks pads the name to 30.
        return "CONTACT_REL_TYPE_FLG          ";
    }
    
}
