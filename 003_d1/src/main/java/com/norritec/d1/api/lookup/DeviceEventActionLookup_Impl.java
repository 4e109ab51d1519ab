package com.norritec.d1.api.lookup;

/**
 * Valid values for device event action flags.
 */
public class DeviceEventActionLookup_Impl extends DeviceEventActionLookup_Gen {
}
