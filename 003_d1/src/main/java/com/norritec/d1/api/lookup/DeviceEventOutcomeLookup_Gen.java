/*
 * Reports whether the held outcome is subscribed or unsubscribed; being abstract, it is
 * instantiated only through a subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Valid values for device event outcome flags.
 */
public abstract class DeviceEventOutcomeLookup_Gen extends AbstractComponentLookup<DeviceEventOutcomeLookup> {

    @Override
    public String fieldName() {
        // Padded with trailing spaces to 30 characters.
        return "DVC_EVT_OUTCOME_FLG           ";
    }

    public boolean isSubscribed() {
        return getLookup().equals(DeviceEventOutcomeLookup.constants.SUBSCRIBED);
    }

    public boolean isUnsubscribed() {
        return getLookup().equals(DeviceEventOutcomeLookup.constants.UNSUBSCRIBED);
    }
}
