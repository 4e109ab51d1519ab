/*
 * Reports whether the held parameter type equals the one exclusion constant on
 * DeviceEventBOsToExcludeParameterTypeLookup.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Valid values for technical parameter type value.
 */
public class DeviceEventBOsToExcludeParameterTypeLookup_Gen extends AbstractComponentLookup<DeviceEventBOsToExcludeParameterTypeLookup> {

    @Override
    public String fieldName() {
        // This name already fills 30 characters, so unlike the others it carries no trailing
        // spaces.
        return "DVC_EVT_BO_EXCLD_PARM_TYPE_FLG";
    }

    public boolean isExcludeDeviceEventBO() {
        return getLookup().equals(DeviceEventBOsToExcludeParameterTypeLookup.constants.EXCLUDE_DEVICE_EVENT_B_O);
    }
}
