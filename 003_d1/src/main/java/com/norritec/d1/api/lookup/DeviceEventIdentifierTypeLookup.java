/*
 * Declares the external-source-file identifier type and a shared Constants holder for it.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DeviceEventIdentifierTypeLookup extends Lookup {
    public Constants constants = new Constants();
    
    public boolean isExternalSourceFile();
    
    public static class Constants {
        public DeviceEventIdentifierTypeLookup EXTERNAL_SOURCE_FILE;
        
        public void initialize() {
            // EXTERNAL_SOURCE_FILE stays null until this runs; its code string is also used by
            // DeviceEventBOsToExcludeParameterTypeLookup under a different class.
            EXTERNAL_SOURCE_FILE = (DeviceEventIdentifierTypeLookup) LookupHelper.getLookupInstance(DeviceEventIdentifierTypeLookup.class, "D1EX");
        }
    }
}
