/*
 * Declares the primary related-object type and a shared Constants holder whose PRIMARY field is
 * null until initialize fetches it from LookupHelper by class and code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DeviceEventRelatedObjectTypeLookup extends Lookup {
    public Constants constants = new Constants();
    
    public boolean isPrimary();
    
    public static class Constants {
        public DeviceEventRelatedObjectTypeLookup PRIMARY;
        
        public void initialize() {
            PRIMARY = (DeviceEventRelatedObjectTypeLookup) LookupHelper.getLookupInstance(DeviceEventRelatedObjectTypeLookup.class, "D1PR");
        }
    }
}
