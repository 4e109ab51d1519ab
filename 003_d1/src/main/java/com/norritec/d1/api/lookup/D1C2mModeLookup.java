/*
 * Declares the D1_C2M_FLG lookup with four values and a check for each. Constants.initialize
 * resolves them from the codes CCB, MDM, C2MO and C2M, and it must run before the checks are used.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/** 
* Lookup Field Name         : D1_C2M_FLG                       
 */
public interface D1C2mModeLookup extends Lookup {

    Constants constants = new Constants();

    boolean isMdmOnly();

    boolean isC2mo();

    boolean isC2m();

    class Constants {

        public D1C2mModeLookup CCB_ONLY;

        public D1C2mModeLookup MDM_ONLY;

        public D1C2mModeLookup C_2MO;

        public D1C2mModeLookup C_2M;

        public void initialize() {
            // The three-letter codes carry one trailing space to fill four characters, while C2MO
            // needs none.
            CCB_ONLY = (D1C2mModeLookup) LookupHelper.getLookupInstance(D1C2mModeLookup.class, "CCB ");
            MDM_ONLY = (D1C2mModeLookup) LookupHelper.getLookupInstance(D1C2mModeLookup.class, "MDM ");
            C_2MO = (D1C2mModeLookup) LookupHelper.getLookupInstance(D1C2mModeLookup.class, "C2MO");
            C_2M = (D1C2mModeLookup) LookupHelper.getLookupInstance(D1C2mModeLookup.class, "C2M ");
        }
    }

    boolean isCcbOnly();
}
