/*
 * Declares the subscribe and unsubscribe event action values, held in one shared Constants object
 * that initialize fills from LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DeviceEventActionLookup extends Lookup {
    public Constants constants = new Constants();
    
    public boolean isUnsubscribe();
    
    public boolean isSubscribe();
    
    public static class Constants {
        public DeviceEventActionLookup UNSUBSCRIBE;
        public DeviceEventActionLookup SUBSCRIBE;
        
        public void initialize() {
            // These code strings are also used by DeviceEventOutcomeLookup; only the class
            // argument differs between the two sets of requests.
            UNSUBSCRIBE = (DeviceEventActionLookup) LookupHelper.getLookupInstance(DeviceEventActionLookup.class, "D1US");
            SUBSCRIBE = (DeviceEventActionLookup) LookupHelper.getLookupInstance(DeviceEventActionLookup.class, "D1SB");
        }
    }
}
