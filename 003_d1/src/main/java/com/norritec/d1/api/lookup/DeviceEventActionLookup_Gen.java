/*
 * Checks whether the held event action is subscribe or unsubscribe; the class is abstract, so it
 * is used only through a subclass.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Valid values for device event action flags.
 */
public abstract class DeviceEventActionLookup_Gen extends AbstractComponentLookup<DeviceEventActionLookup> {

    @Override
    public String fieldName() {
        // Padded with trailing spaces to 30 characters.
        return "DVC_EVT_ACTION_FLG            ";
    }

    public boolean isUnsubscribe() {
        return getLookup().equals(DeviceEventActionLookup.constants.UNSUBSCRIBE);
    }

    public boolean isSubscribe() {
        return getLookup().equals(DeviceEventActionLookup.constants.SUBSCRIBE);
    }
}
