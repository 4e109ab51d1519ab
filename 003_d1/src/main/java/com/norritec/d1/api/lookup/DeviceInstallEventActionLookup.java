/*
 * Declares the four install event actions, to install, connect, disconnect or remove a device, and
 * one shared Constants holder. DeviceInstallEventActionLookup_Gen answers each check by comparing
 * its held value with the matching field, which stays null until initialize fetches it from
 * LookupHelper by this interface's class and code.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface DeviceInstallEventActionLookup extends Lookup {
    public Constants constants = new Constants();
    
    public boolean isInstallDevice();
    
    public boolean isConnectDevice();
    
    public boolean isDisconnectDevice();
    
    public boolean isRemoveDevice();
    
    public static class Constants {
        public DeviceInstallEventActionLookup INSTALL_DEVICE;
        public DeviceInstallEventActionLookup CONNECT_DEVICE;
        public DeviceInstallEventActionLookup DISCONNECT_DEVICE;
        public DeviceInstallEventActionLookup REMOVE_DEVICE;
        
        /**
         * Calling this again reassigns all four fields.
         */
        public void initialize() {
            INSTALL_DEVICE = (DeviceInstallEventActionLookup) LookupHelper.getLookupInstance(DeviceInstallEventActionLookup.class, "D1ID");
            CONNECT_DEVICE = (DeviceInstallEventActionLookup) LookupHelper.getLookupInstance(DeviceInstallEventActionLookup.class, "D1CD");
            DISCONNECT_DEVICE = (DeviceInstallEventActionLookup) LookupHelper.getLookupInstance(DeviceInstallEventActionLookup.class, "D1DD");
            REMOVE_DEVICE = (DeviceInstallEventActionLookup) LookupHelper.getLookupInstance(DeviceInstallEventActionLookup.class, "D1RD");
        }
    }
}
