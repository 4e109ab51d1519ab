/*
 * Reports whether the held event type status is active or inactive by comparing getLookup() with
 * the constants on DeviceEventTypeStatusLookup.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Valid values for device event type statuses.
 */
public class DeviceEventTypeStatusLookup_Gen extends AbstractComponentLookup<DeviceEventTypeStatusLookup> {

    @Override
    public String fieldName() {
        // Trailing spaces bring the name to 30 characters.
        return "DVC_EVT_TYPE_STAT_FLG         ";
    }

    public boolean isInactive() {
        return getLookup().equals(DeviceEventTypeStatusLookup.constants.INACTIVE);
    }

    public boolean isActive() {
        return getLookup().equals(DeviceEventTypeStatusLookup.constants.ACTIVE);
    }
}
