/*
 * Declares the allowed and not-allowed override values and a shared Constants holder; the
 * interface field is implicitly static and final, so every user reads the same holder.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DeviceCommandSetOverrideLookup extends Lookup {
    public Constants constants = new Constants();
    
    public boolean isNotAllowed();
    
    public boolean isAllowed();
    
    public static class Constants {
        public DeviceCommandSetOverrideLookup NOT_ALLOWED;
        public DeviceCommandSetOverrideLookup ALLOWED;
        
        /**
         * Both fields are null until this has run.
         */
        public void initialize() {
            NOT_ALLOWED = (DeviceCommandSetOverrideLookup) LookupHelper.getLookupInstance(DeviceCommandSetOverrideLookup.class, "D1NA");
            ALLOWED = (DeviceCommandSetOverrideLookup) LookupHelper.getLookupInstance(DeviceCommandSetOverrideLookup.class, "D1AL");
        }
    }
}
