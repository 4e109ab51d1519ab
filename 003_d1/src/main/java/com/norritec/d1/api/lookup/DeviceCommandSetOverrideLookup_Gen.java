/*
 * Reports whether the held command set override value is allowed or not allowed by equality
 * against the constants on DeviceCommandSetOverrideLookup.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Valid values for Command Set Override flag.
 */
public class DeviceCommandSetOverrideLookup_Gen extends AbstractComponentLookup<DeviceCommandSetOverrideLookup> {

    @Override
    public String fieldName() {
        // Returned with trailing spaces, 30 characters in all.
        return "D1_OVERRIDE_CMDSET_FLG        ";
    }

    public boolean isNotAllowed() {
        return getLookup().equals(DeviceCommandSetOverrideLookup.constants.NOT_ALLOWED);
    }

    public boolean isAllowed() {
        return getLookup().equals(DeviceCommandSetOverrideLookup.constants.ALLOWED);
    }
}
