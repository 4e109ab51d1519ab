/*
 * Declares the yes/no predicates for one lookup field and a shared Constants holder whose YES and
 * NO values are filled in by initialize() through LookupHelper. CalculateForGapLookup_Gen answers
 * isYes and isNo by comparing its current lookup against those values.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup interface for Calculate For Gap
 *
 */
public interface CalculateForGapLookup extends Lookup {

    boolean isYes();

    boolean isNo();

    /**
     * Constants class for CalculateForGapLookup
     *
     */
    static class Constants {

        public CalculateForGapLookup YES;

        public CalculateForGapLookup NO;

        /**
         * Both fields stay null until this runs, so it has to come before any isYes or isNo call
         * on the wrapper.
         */
        public void initialize() {
            YES = (CalculateForGapLookup) LookupHelper.getLookupInstance(CalculateForGapLookup.class, "D1YS");
            NO = (CalculateForGapLookup) LookupHelper.getLookupInstance(CalculateForGapLookup.class, "D1NO");
        }
    }

    /**
     * Constants instance for CalculateForGapLookup
     *
     */
    static Constants constants = new Constants();

}
