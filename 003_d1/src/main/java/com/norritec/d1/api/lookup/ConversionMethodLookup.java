/*
 * Declares the conversion method lookup with three checks, each comparing the current value with
 * one of three constants held in a single shared holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ConversionMethodLookup
    extends
    Lookup {
	static Constants constants = new Constants();

    public boolean isUseStraightLine();
    public boolean isUseDefaultProfile();
    public boolean isUseDifferentProfile();

    static class Constants {
        public ConversionMethodLookup USE_STRAIGHT_LINE;
        public ConversionMethodLookup USE_DEFAULT_PROFILE;
        public ConversionMethodLookup USE_DIFFERENT_PROFILE;
        /**
         * Resolves the three constants by interface class and code via LookupHelper; before this
         * runs each field is null and every check compares against null.
         */
        public void initialize() {
            USE_STRAIGHT_LINE = LookupHelper.getLookupInstance(ConversionMethodLookup.class, "D2SL");
            USE_DEFAULT_PROFILE = LookupHelper.getLookupInstance(ConversionMethodLookup.class, "D2DP");
            USE_DIFFERENT_PROFILE = LookupHelper.getLookupInstance(ConversionMethodLookup.class, "D2OP");
        }
    }
}
