/*
 * Tells whether the held lookup value is the item or the meter classification by comparing
 * getLookup() with the constants on DeviceClassificationLookup.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Valid values for identifying the class of a device.
 */
public class DeviceClassificationLookup_Gen extends AbstractComponentLookup<DeviceClassificationLookup> {

    @Override
    public String fieldName() {
        // Padded to 30 characters with trailing spaces.
        return "DVC_CLASS_FLG                 ";
    }

    public boolean isItem() {
        return getLookup().equals(DeviceClassificationLookup.constants.ITEM);
    }

    public boolean isMeter() {
        return getLookup().equals(DeviceClassificationLookup.constants.METER);
    }
}
