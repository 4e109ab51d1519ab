package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Provides only the field name; there are no value checks.
 */
public class CreateImdOptionLookup_Gen extends AbstractComponentLookup<CreateImdOptionLookup>{
    /**
     * Returns the name of the lookup field.
     *
     * @return the name of the field
     */
    public String fieldName() {
        // 20 characters plus 10 blanks pads the name to 30.
        return "REP_IMD_OPT_TYPE_FLG          ";
    }
    
}
