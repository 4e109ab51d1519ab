package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Its constants share codes with CriteriaTypeD1Lookup but are requested under a different lookup
 * class and field name.
 */
public class CriteriaTypeLookup_Gen extends AbstractComponentLookup<CriteriaTypeLookup>{
    /**
     * Returns the name of the lookup field.
     *
     * @return the name of the field
     */
    public String fieldName() {
        // 20 characters plus 10 blanks makes 30.
        return "MC_SET_CRIT_TYPE_FLG          ";
    }
    
    /**
     * Returns TRUE if the current value is equal to MEASURING_COMPONENT_SE_EXCLUDE.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to MEASURING_COMPONENT_SE_EXCLUDE.
     */
     public boolean isMeasuringComponentSeExclude() {
        // Throws NullPointerException if getLookup() returns null; a value matching no constant
        // leaves all three checks false.
        return getLookup().equals(CriteriaTypeLookup.constants.MEASURING_COMPONENT_SE_EXCLUDE);
     }

    /**
     * Returns TRUE if the current value is equal to INDIVIDUALLY_MANAGED.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to INDIVIDUALLY_MANAGED.
     */
     public boolean isIndividuallyManaged() {
        return getLookup().equals(CriteriaTypeLookup.constants.INDIVIDUALLY_MANAGED);
     }

    /**
     * Returns TRUE if the current value is equal to MEASURING_COMPONENT_SET_INCLUDE.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to MEASURING_COMPONENT_SET_INCLUDE.
     */
     public boolean isMeasuringComponentSetInclude() {
        return getLookup().equals(CriteriaTypeLookup.constants.MEASURING_COMPONENT_SET_INCLUDE);
     }

}
