/*
 * Extends the base customization-owner lookup with nine owner codes, D1 to D8 and DG, and a check
 * for each. Its own Constants holder also republishes the base CM, BASE and UM values under this
 * interface's type, so code can reach all twelve through one constants field. Constants.initialize
 * fills every field and must run before any check or read.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

/** 
* Lookup Description  : Customization Owner              
 */
public interface CustomizationOwnerLookup extends com.norritec.base.api.lookup.CustomizationOwnerLookup {

    /**
     * This field hides the base interface's constants field. CustomizationOwnerLookup.constants
     * named from this package therefore reaches this holder and not the base one.
     */
    Constants constants = new Constants();

    boolean isD2();

    boolean isD8();

    boolean isDg();

    class Constants {

        public CustomizationOwnerLookup D_1;

        public CustomizationOwnerLookup D_2;

        public CustomizationOwnerLookup D_3;

        public CustomizationOwnerLookup D_4;

        public CustomizationOwnerLookup D_5;

        public CustomizationOwnerLookup D_6;

        public CustomizationOwnerLookup D_8;

        public CustomizationOwnerLookup D_7;

        public CustomizationOwnerLookup DG;

        public CustomizationOwnerLookup CM;

        public CustomizationOwnerLookup BASE;

        public CustomizationOwnerLookup UM;

        public void initialize() {
            // Each code is padded to four characters, so "D1  " carries two trailing spaces that
            // belong to the code.
            D_1 = (CustomizationOwnerLookup) LookupHelper.getLookupInstance(CustomizationOwnerLookup.class, "D1  ");
            D_2 = (CustomizationOwnerLookup) LookupHelper.getLookupInstance(CustomizationOwnerLookup.class, "D2  ");
            D_3 = (CustomizationOwnerLookup) LookupHelper.getLookupInstance(CustomizationOwnerLookup.class, "D3  ");
            D_4 = (CustomizationOwnerLookup) LookupHelper.getLookupInstance(CustomizationOwnerLookup.class, "D4  ");
            D_5 = (CustomizationOwnerLookup) LookupHelper.getLookupInstance(CustomizationOwnerLookup.class, "D5  ");
            D_6 = (CustomizationOwnerLookup) LookupHelper.getLookupInstance(CustomizationOwnerLookup.class, "D6  ");
            D_8 = (CustomizationOwnerLookup) LookupHelper.getLookupInstance(CustomizationOwnerLookup.class, "D8  ");
            D_7 = (CustomizationOwnerLookup) LookupHelper.getLookupInstance(CustomizationOwnerLookup.class, "D7  ");
            DG = (CustomizationOwnerLookup) LookupHelper.getLookupInstance(CustomizationOwnerLookup.class, "DG  ");
            // These three are copied from the base holder and not resolved again. The base
            // constants must therefore be initialized first, or these fields receive whatever the
            // base fields hold at that moment. Each cast also needs the base object to implement
            // this interface.
            CM = (CustomizationOwnerLookup) com.norritec.base.api.lookup.CustomizationOwnerLookup.constants.CM;
            BASE = (CustomizationOwnerLookup) com.norritec.base.api.lookup.CustomizationOwnerLookup.constants.BASE;
            UM = (CustomizationOwnerLookup) com.norritec.base.api.lookup.CustomizationOwnerLookup.constants.UM;
        }
    }

    boolean isD1();

    boolean isD3();

    boolean isD4();

    boolean isD5();

    boolean isD6();

    boolean isD7();
}
