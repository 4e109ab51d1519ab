/*
 * Reports which of the four install event actions the held value is by comparing getLookup() with
 * each constant on DeviceInstallEventActionLookup.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Valid values for device install event action values.
 */
public class DeviceInstallEventActionLookup_Gen extends AbstractComponentLookup<DeviceInstallEventActionLookup> {

    @Override
    public String fieldName() {
        // Trailing spaces make the name 30 characters long.
        return "DVC_INST_ACT_FLG              ";
    }

    public boolean isInstallDevice() {
        // Before the constants are initialized this compares against null and returns false.
        return getLookup().equals(DeviceInstallEventActionLookup.constants.INSTALL_DEVICE);
    }

    public boolean isConnectDevice() {
        return getLookup().equals(DeviceInstallEventActionLookup.constants.CONNECT_DEVICE);
    }

    public boolean isDisconnectDevice() {
        return getLookup().equals(DeviceInstallEventActionLookup.constants.DISCONNECT_DEVICE);
    }

    public boolean isRemoveDevice() {
        return getLookup().equals(DeviceInstallEventActionLookup.constants.REMOVE_DEVICE);
    }
}
