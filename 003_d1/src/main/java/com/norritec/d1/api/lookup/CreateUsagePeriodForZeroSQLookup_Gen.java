package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class CreateUsagePeriodForZeroSQLookup_Gen extends AbstractComponentLookup<CreateUsagePeriodForZeroSQLookup>{
    /**
     * Returns the name of the lookup field.
     *
     * @return the name of the field
     */
    public String fieldName() {
        // Exactly 30 characters long, so this name needs no blank padding, unlike the shorter
        // names.
        return "CRE_USG_PERIOD_FOR_ZERO_SQ_FLG";
    }
    
    /**
     * Returns TRUE if the current value is equal to NO.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to NO.
     */
     public boolean isNo() {
        // A value equal to neither constant makes both isNo and isYes false; treat that as its own
        // case.
        return getLookup().equals(CreateUsagePeriodForZeroSQLookup.constants.NO);
     }

    /**
     * Returns TRUE if the current value is equal to YES.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to YES.
     */
     public boolean isYes() {
        return getLookup().equals(CreateUsagePeriodForZeroSQLookup.constants.YES);
     }

}
