/*
 * Declares the single exclude-device-event-BO parameter type value, fetched into a shared
 * Constants holder by initialize.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DeviceEventBOsToExcludeParameterTypeLookup extends Lookup {
    public Constants constants = new Constants();
    
    public boolean isExcludeDeviceEventBO();
    
    public static class Constants {
        public DeviceEventBOsToExcludeParameterTypeLookup EXCLUDE_DEVICE_EVENT_B_O;
        
        public void initialize() {
            // The same code string is requested for DeviceEventIdentifierTypeLookup, told apart
            // only by the class argument.
            EXCLUDE_DEVICE_EVENT_B_O = (DeviceEventBOsToExcludeParameterTypeLookup) LookupHelper.getLookupInstance(DeviceEventBOsToExcludeParameterTypeLookup.class, "D1EX");
        }
    }
}
