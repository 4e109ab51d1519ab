package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Generated Field wrapper for CalculationMethodLookup
 *
 */
public class CalculationMethodLookup_Gen extends AbstractComponentLookup<CalculationMethodLookup> {

    public String fieldName() {
        // CALC_METHD_FLG is 14 characters plus 16 trailing spaces, 30 in all. The spaces are part
        // of the name.
        return "CALC_METHD_FLG                ";
    }

    /**
     * Method to check if the lookup is USE_PROFILE_BY_IDENTIFIER.
     *
     */
    public boolean isUseProfileByIdentifier() {
        return getLookup().equals(CalculationMethodLookup.constants.USE_PROFILE_BY_IDENTIFIER);
    }

    /**
     * Method to check if the lookup is USE_STRAIGHT_LINE.
     *
     */
    public boolean isUseStraightLine() {
        return getLookup().equals(CalculationMethodLookup.constants.USE_STRAIGHT_LINE);
    }

    /**
     * Method to check if the lookup is USE_PROFILE.
     *
     */
    public boolean isUseProfile() {
        // Compares against USE_PROFILE alone. USE_PROFILE_BY_IDENTIFIER is checked separately.
        return getLookup().equals(CalculationMethodLookup.constants.USE_PROFILE);
    }

}
