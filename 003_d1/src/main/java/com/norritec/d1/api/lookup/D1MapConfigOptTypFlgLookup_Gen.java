/*
 * Names the D1MC_OPT_TYP_FLG field, trailing spaces included, and answers isMapSRID by comparing
 * getLookup() with the MAP_S_R_I_D constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/** 
* Lookup Field Name         : D1MC_OPT_TYP_FLG                 
 */
public class D1MapConfigOptTypFlgLookup_Gen extends AbstractComponentLookup<D1MapConfigOptTypFlgLookup> {

    public String fieldName() {
        return "D1MC_OPT_TYP_FLG              ";
    }

    public boolean isMapSRID() {
        return this.getLookup().equals(D1MapConfigOptTypFlgLookup.constants.MAP_S_R_I_D);
    }
}
