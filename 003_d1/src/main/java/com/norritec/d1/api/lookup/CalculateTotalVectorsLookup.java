/*
 * Names a two-valued lookup (NO, YES) whose predicates CalculateTotalVectorsLookup_Gen implements
 * by equality against the shared constants instance. Those values exist only after initialize()
 * resolves each code through LookupHelper.getLookupInstance.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Lookup interface for Calculate Total Vectors
 *
 */
public interface CalculateTotalVectorsLookup extends Lookup {

    boolean isNo();

    boolean isYes();

    /**
     * Constants class for CalculateTotalVectorsLookup
     *
     */
    static class Constants {

        public CalculateTotalVectorsLookup NO;

        public CalculateTotalVectorsLookup YES;

        public void initialize() {
            NO = (CalculateTotalVectorsLookup) LookupHelper.getLookupInstance(CalculateTotalVectorsLookup.class, "D2NO");
            // The cast throws ClassCastException if the helper returns an object that does not
            // implement this interface.
            YES = (CalculateTotalVectorsLookup) LookupHelper.getLookupInstance(CalculateTotalVectorsLookup.class, "D2YS");
        }
    }

    /**
     * Constants instance for CalculateTotalVectorsLookup
     *
     */
    static Constants constants = new Constants();

}
