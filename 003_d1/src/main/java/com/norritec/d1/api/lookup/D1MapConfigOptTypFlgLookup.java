/*
 * Declares the D1MC_OPT_TYP_FLG lookup with one value, MAP_S_R_I_D, and the isMapSRID check.
 * Constants.initialize resolves MAP_S_R_I_D from the code D1ID, and the field is null before that
 * call.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/** 
* Lookup Field Name         : D1MC_OPT_TYP_FLG                 
 */
public interface D1MapConfigOptTypFlgLookup extends Lookup {

    Constants constants = new Constants();

    class Constants {

        public D1MapConfigOptTypFlgLookup MAP_S_R_I_D;

        public void initialize() {
            MAP_S_R_I_D = (D1MapConfigOptTypFlgLookup) LookupHelper.getLookupInstance(D1MapConfigOptTypFlgLookup.class, "D1ID");
        }
    }

    boolean isMapSRID();
}
