/*
 * Declares a sub-classification lookup with no values; its Constants holder has no fields, so
 * initialize does nothing.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;

public interface DeviceSubClassificationLookup extends Lookup {
    public Constants constants = new Constants();
    
    public static class Constants {
        
        
        public void initialize() {
            
        }
    }
}
