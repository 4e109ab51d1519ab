/*
 * Names the D1_HOST_ACTION_FLG field and tests getLookup() against the single ADD constant, so
 * isAdd is the only check it offers.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/** 
* Lookup Field Name   : D1_HOST_ACTION_FLG               
 */
public class D1HostActionLookup_Gen extends AbstractComponentLookup<D1HostActionLookup> {

    public String fieldName() {
        return "D1_HOST_ACTION_FLG            ";
    }

    public boolean isAdd() {
        return this.getLookup().equals(D1HostActionLookup.constants.ADD);
    }
}
