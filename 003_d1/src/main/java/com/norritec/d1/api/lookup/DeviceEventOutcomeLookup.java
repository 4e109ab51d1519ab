/*
 * Declares the subscribed and unsubscribed outcome values and one shared Constants holder that
 * initialize fills through LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DeviceEventOutcomeLookup extends Lookup {
    public Constants constants = new Constants();
    
    public boolean isSubscribed();
    
    public boolean isUnsubscribed();
    
    public static class Constants {
        public DeviceEventOutcomeLookup SUBSCRIBED;
        public DeviceEventOutcomeLookup UNSUBSCRIBED;
        
        public void initialize() {
            // These code strings also appear in DeviceEventActionLookup; here they are requested
            // under this interface's class.
            SUBSCRIBED = (DeviceEventOutcomeLookup) LookupHelper.getLookupInstance(DeviceEventOutcomeLookup.class, "D1SB");
            UNSUBSCRIBED = (DeviceEventOutcomeLookup) LookupHelper.getLookupInstance(DeviceEventOutcomeLookup.class, "D1US");
        }
    }
}
