/*
 * Adds nine checks to the base customization-owner implementation. Each compares getLookup() with
 * one of the owner constants. The unqualified CustomizationOwnerLookup name resolves to the
 * interface in this package, so the comparisons read its holder, which Constants.initialize must
 * have filled.
 */
package com.norritec.d1.api.lookup;

/** 
* Lookup Description  : Customization Owner              
 */
public class CustomizationOwnerLookup_Gen extends com.norritec.base.api.lookup.CustomizationOwnerLookup_Gen {

    /**
     * Each check reads its constant at call time, so it sees the value set by initialize even if
     * this object was built before that call.
     */
    public boolean isD1() {
        return this.getLookup().equals(CustomizationOwnerLookup.constants.D_1);
    }

    public boolean isD2() {
        return this.getLookup().equals(CustomizationOwnerLookup.constants.D_2);
    }

    public boolean isD3() {
        return this.getLookup().equals(CustomizationOwnerLookup.constants.D_3);
    }

    public boolean isD4() {
        return this.getLookup().equals(CustomizationOwnerLookup.constants.D_4);
    }

    public boolean isD5() {
        return this.getLookup().equals(CustomizationOwnerLookup.constants.D_5);
    }

    public boolean isD6() {
        return this.getLookup().equals(CustomizationOwnerLookup.constants.D_6);
    }

    public boolean isD8() {
        return this.getLookup().equals(CustomizationOwnerLookup.constants.D_8);
    }

    public boolean isD7() {
        return this.getLookup().equals(CustomizationOwnerLookup.constants.D_7);
    }

    public boolean isDg() {
        return this.getLookup().equals(CustomizationOwnerLookup.constants.DG);
    }
}
