/*
 * Declares the active and inactive event type statuses and a shared Constants holder that
 * initialize fills through LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DeviceEventTypeStatusLookup extends Lookup {
    public Constants constants = new Constants();
    
    public boolean isInactive();
    
    public boolean isActive();
    
    public static class Constants {
        public DeviceEventTypeStatusLookup INACTIVE;
        public DeviceEventTypeStatusLookup ACTIVE;
        
        public void initialize() {
            // This code string is also requested for INTERNAL_METER_NUMBER on
            // DeviceIdentifierTypeLookup; the class argument separates the two.
            INACTIVE = (DeviceEventTypeStatusLookup) LookupHelper.getLookupInstance(DeviceEventTypeStatusLookup.class, "D1IN");
            ACTIVE = (DeviceEventTypeStatusLookup) LookupHelper.getLookupInstance(DeviceEventTypeStatusLookup.class, "D1AC");
        }
    }
}
