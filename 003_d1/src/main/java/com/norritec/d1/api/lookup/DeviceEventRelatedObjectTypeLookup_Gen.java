/*
 * Checks whether the held related-object type equals PRIMARY from the constants on
 * DeviceEventRelatedObjectTypeLookup.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Valid values for device event related object types.
 */
public class DeviceEventRelatedObjectTypeLookup_Gen extends AbstractComponentLookup<DeviceEventRelatedObjectTypeLookup> {

    @Override
    public String fieldName() {
        // Padded to 30 characters with trailing spaces.
        return "DVC_EVT_REL_OBJ_TYPE_FLG      ";
    }

    public boolean isPrimary() {
        return getLookup().equals(DeviceEventRelatedObjectTypeLookup.constants.PRIMARY);
    }
}
