/*
 * Wraps the CUST_DVC_COMP_FLG field and reports whether its current value equals the COMPATIBLE or
 * the NOT_COMPATIBLE constant of CustomerDeviceCompatibilityLookup.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/** 
* Lookup Field Name       : CUST_DVC_COMP_FLG                
 */
public class CustomerDeviceCompatibilityLookup_Gen extends AbstractComponentLookup<CustomerDeviceCompatibilityLookup> {

    /**
     * The returned name keeps its trailing spaces, so trim it before comparing it with a bare
     * field name.
     */
    public String fieldName() {
        return "CUST_DVC_COMP_FLG             ";
    }

    public boolean isCompatible() {
        return this.getLookup().equals(CustomerDeviceCompatibilityLookup.constants.COMPATIBLE);
    }

    public boolean isNotCompatible() {
        return this.getLookup().equals(CustomerDeviceCompatibilityLookup.constants.NOT_COMPATIBLE);
    }
}
