/*
 * Declares the item and meter classification checks and one shared Constants holder, whose values
 * are fetched from LookupHelper by interface class and code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DeviceClassificationLookup extends Lookup {
    public Constants constants = new Constants();
    
    public boolean isItem();
    
    public boolean isMeter();
    
    public static class Constants {
        public DeviceClassificationLookup ITEM;
        public DeviceClassificationLookup METER;
        
        /**
         * Until this runs, ITEM and METER are null; calling it again reassigns both.
         */
        public void initialize() {
            ITEM = (DeviceClassificationLookup) LookupHelper.getLookupInstance(DeviceClassificationLookup.class, "D1IT");
            METER = (DeviceClassificationLookup) LookupHelper.getLookupInstance(DeviceClassificationLookup.class, "D1MT");
        }
    }
}
