/*
 * Lookup type with no checks; its Constants.initialize() assigns nothing, so calling it has no
 * effect.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

public interface ActRelLookup extends Lookup {
    public static class Constants {
        public void initialize() {
        }
    }

    public static final Constants constants = new Constants();
}
