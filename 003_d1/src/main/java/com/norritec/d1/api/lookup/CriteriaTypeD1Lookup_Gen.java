package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Checks against CriteriaTypeD1Lookup constants, not those of CriteriaTypeLookup, which uses two
 * of the same codes under a different field name.
 */
public class CriteriaTypeD1Lookup_Gen extends AbstractComponentLookup<CriteriaTypeD1Lookup>{
    /**
     * Returns the name of the lookup field.
     *
     * @return the name of the field
     */
    public String fieldName() {
        // 17 characters plus 13 blanks makes 30.
        return "CRITERIA_TYPE_FLG             ";
    }
    
    /**
     * Returns TRUE if the current value is equal to EXCLUDE.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to EXCLUDE.
     */
     public boolean isExclude() {
        return getLookup().equals(CriteriaTypeD1Lookup.constants.EXCLUDE);
     }

    /**
     * Returns TRUE if the current value is equal to INCLUDE.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to INCLUDE.
     */
     public boolean isInclude() {
        return getLookup().equals(CriteriaTypeD1Lookup.constants.INCLUDE);
     }

    /**
     * Returns TRUE if the current value is equal to DOES_NOT_EXIST.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to DOES_NOT_EXIST.
     */
     public boolean isDoesNotExist() {
        // DOES_NOT_EXIST is a held value of its own; a null getLookup() throws here instead of
        // matching it.
        return getLookup().equals(CriteriaTypeD1Lookup.constants.DOES_NOT_EXIST);
     }

}
