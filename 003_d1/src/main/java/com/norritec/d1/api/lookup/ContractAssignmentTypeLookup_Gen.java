package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Each check compares the held value with one constant; a value equal to none of the three makes
 * every check false.
 */
public class ContractAssignmentTypeLookup_Gen extends AbstractComponentLookup<ContractAssignmentTypeLookup>{
    /**
     * Returns the name of the lookup field.
     *
     * @return the name of the field
     */
    public String fieldName() {
        // 25 characters plus 5 blanks pads the name to 30.
        return "CNTRCT_ASSIGNMNT_TYPE_FLG     ";
    }
    
    /**
     * Returns TRUE if the current value is equal to AWARD.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to AWARD.
     */
     public boolean isAward() {
        return getLookup().equals(ContractAssignmentTypeLookup.constants.AWARD);
     }

    /**
     * Returns TRUE if the current value is equal to NONE.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to NONE.
     */
     public boolean isNone() {
        // NONE is a stored lookup value, not an absent one; a null getLookup() makes this throw
        // rather than return true.
        return getLookup().equals(ContractAssignmentTypeLookup.constants.NONE);
     }

    /**
     * Returns TRUE if the current value is equal to SPECIFIED.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to SPECIFIED.
     */
     public boolean isSpecified() {
        return getLookup().equals(ContractAssignmentTypeLookup.constants.SPECIFIED);
     }

}
