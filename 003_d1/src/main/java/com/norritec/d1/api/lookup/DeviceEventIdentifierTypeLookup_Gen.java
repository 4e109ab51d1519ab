/*
 * Checks whether the held identifier type equals EXTERNAL_SOURCE_FILE from the constants on
 * DeviceEventIdentifierTypeLookup.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Valid values for device event identifier types.
 */
public class DeviceEventIdentifierTypeLookup_Gen extends AbstractComponentLookup<DeviceEventIdentifierTypeLookup> {

    @Override
    public String fieldName() {
        // Trailing spaces bring the name to 30 characters.
        return "DVC_EVT_ID_TYPE_FLG           ";
    }

    public boolean isExternalSourceFile() {
        return getLookup().equals(DeviceEventIdentifierTypeLookup.constants.EXTERNAL_SOURCE_FILE);
    }
}
