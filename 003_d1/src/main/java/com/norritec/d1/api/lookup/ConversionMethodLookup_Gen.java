package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated checks for the conversion method; each tests equality with one constant from
 * ConversionMethodLookup.
 */
public class ConversionMethodLookup_Gen extends AbstractComponentLookup<ConversionMethodLookup>{
    /**
     * Returns the name of the lookup field.
     *
     * @return the name of the field
     */
    public String fieldName() {
        // 17 characters plus 13 blanks pads the name to 30.
        return "D2_CNV_METHOD_FLG             ";
    }
    
    /**
     * Returns TRUE if the current value is equal to USE_STRAIGHT_LINE.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to USE_STRAIGHT_LINE.
     */
     public boolean isUseStraightLine() {
        // Throws NullPointerException if getLookup() returns null; a value matching no constant
        // makes all three checks false.
        return getLookup().equals(ConversionMethodLookup.constants.USE_STRAIGHT_LINE);
     }

    /**
     * Returns TRUE if the current value is equal to USE_DEFAULT_PROFILE.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to USE_DEFAULT_PROFILE.
     */
     public boolean isUseDefaultProfile() {
        return getLookup().equals(ConversionMethodLookup.constants.USE_DEFAULT_PROFILE);
     }

    /**
     * Returns TRUE if the current value is equal to USE_DIFFERENT_PROFILE.
     * This method is used to determine the equality of the object value and Lookup value.
     *
     * @return Returns true if the current value is equal to USE_DIFFERENT_PROFILE.
     */
     public boolean isUseDifferentProfile() {
        return getLookup().equals(ConversionMethodLookup.constants.USE_DIFFERENT_PROFILE);
     }

}
